/*
 * Source-only IntDef restricting an int to the five LoadingConstant codes, as
 * ViewLoaddingInterface.NoDate requires.
 */
package com.garnotra.ehomeharbin.support.widget.loading;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({LoadingConstant.LOADING, LoadingConstant.CONTENT, LoadingConstant.EMPTY, LoadingConstant.ERROR,
        LoadingConstant.INVISIBLE})
@Retention(RetentionPolicy.SOURCE)
public @interface PGSTATUS {

}
