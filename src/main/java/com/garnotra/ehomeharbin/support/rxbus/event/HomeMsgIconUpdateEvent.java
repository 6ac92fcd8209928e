/*
 * Carries no data. Receiving an instance of this type is the whole signal.
 */
package com.garnotra.ehomeharbin.support.rxbus.event;

public class HomeMsgIconUpdateEvent {
}
