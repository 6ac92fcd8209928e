/*
 * Kinds of notification passed to Observer.notify; currently one value.
 */
package cn.alrevan.smarthome.smartlib.net.observer;

public enum Type {
    NO_OPERATE
}
