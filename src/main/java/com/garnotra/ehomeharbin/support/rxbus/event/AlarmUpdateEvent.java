/*
 * Wraps one AlarmEvent reference in a mutable holder, so it can be posted as its own event type
 * and swapped later through the setter.
 */
package com.garnotra.ehomeharbin.support.rxbus.event;

public class AlarmUpdateEvent{
    private AlarmEvent mAlarmEvent;

    public AlarmUpdateEvent(AlarmEvent alarmEvent) {
        this.mAlarmEvent = alarmEvent;
    }

    public AlarmEvent getAlarmEvent() {
        return mAlarmEvent;
    }

    public void setAlarmEvent(AlarmEvent alarmEvent) {
        this.mAlarmEvent = alarmEvent;
    }
}
