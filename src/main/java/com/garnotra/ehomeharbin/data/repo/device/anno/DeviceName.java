package com.garnotra.ehomeharbin.data.repo.device.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 具体的设备
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DeviceName {
}
