/*
 * Stand-in for the infrared remote SDK's AirMode (com.ixtetro, not served by a registry): the mode of an air conditioner, in the order its mode key steps through them.
 */
package com.ixtetro.remote.entity;

public enum AirMode {
    AUTO,
    COOL,
    DRY,
    WIND,
    HOT
}
