/*
 * Integer codes for actuator kinds: single-channel, four-channel, and single-channel bulb.
 */
package com.garnotra.ehomeharbin.ui.product.actuator.constants;

public class ActuatorType {
    public static final int DNALU = 0x81;//单路
    public static final int SILU = 0x84;//四路
    public static final int BULB = 0xA1;//单路，灯泡用的
}
