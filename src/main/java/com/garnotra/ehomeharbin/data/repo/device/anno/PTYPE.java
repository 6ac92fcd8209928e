/*
 * Marker annotation with no members, kept only in source code.
 */
package com.garnotra.ehomeharbin.data.repo.device.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PTYPE {
}
