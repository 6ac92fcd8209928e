package com.garnotra.ehomeharbin.support.rxbus.event;

/**
 * The server socket's notice that a device finished its access-point configuration.
 */
public class ApconfigEvent {
}
