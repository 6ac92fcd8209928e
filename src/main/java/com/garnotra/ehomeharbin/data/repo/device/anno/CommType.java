package com.garnotra.ehomeharbin.data.repo.device.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 通信类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CommType {
}
