/*
 * Declares no fields or methods, and being final it cannot be subclassed.
 */
package com.torvora.smartlocksdk.log;

public final class LogUtil {
}
