/*
 * Subclasses the support FileProvider without adding anything, so it behaves as FileProvider under
 * its own name.
 */
package com.garnotra.ehomeharbin.support.im;

import android.support.v4.content.FileProvider;

public class ImProvider extends FileProvider {
}
