/*
 * Supplies two tables of byte arrays through getGCBytes2 and getDCBytes2.
 */
package com.garnotra.ehomeharbin.support.widget.esptouch.task;

public interface IEsptouchGenerator {
    public byte[][] getGCBytes2();

    public byte[][] getDCBytes2();
}
