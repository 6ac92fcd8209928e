/*
 * Stand-in for the infrared remote SDK's AirPower (com.ixtetro, not served by a registry): the power state of an air conditioner.
 */
package com.ixtetro.remote.entity;

public enum AirPower {
    POWER_ON,
    POWER_OFF
}
