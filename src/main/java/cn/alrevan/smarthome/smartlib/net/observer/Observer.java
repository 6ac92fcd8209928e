/*
 * Callback contract for receivers notified with a Type value.
 */
package cn.alrevan.smarthome.smartlib.net.observer;

public interface Observer {
    void notify(Type type);
}
