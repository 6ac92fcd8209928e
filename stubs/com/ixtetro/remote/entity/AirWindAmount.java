/*
 * Stand-in for the infrared remote SDK's AirWindAmount (com.ixtetro, not served by a registry): the fan speed of an air conditioner, in the order its wind key steps through them.
 */
package com.ixtetro.remote.entity;

public enum AirWindAmount {
    AUTO,
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
    LEVEL_4
}
