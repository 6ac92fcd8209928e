/*
 * Exposes the same data as chars from getU8s and as bytes.
 */
package com.garnotra.ehomeharbin.support.widget.esptouch.task;

public interface ICodeData {
    public char[] getU8s();
    public byte[] getBytes();
}
