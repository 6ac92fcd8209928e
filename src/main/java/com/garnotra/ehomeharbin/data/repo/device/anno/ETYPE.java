package com.garnotra.ehomeharbin.data.repo.device.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 使能类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ETYPE {
}
