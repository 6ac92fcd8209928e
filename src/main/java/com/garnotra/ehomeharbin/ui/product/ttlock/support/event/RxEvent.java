package com.garnotra.ehomeharbin.ui.product.ttlock.support.event;

/**
 * A tagged event on the RxBus; the message is whatever the sender attaches (a code, a flag, a
 * name) and is read by the subscriber that knows the tag.
 */
public class RxEvent {
    private final String tag;
    private final Object message;

    public RxEvent(String tag) {
        this(tag, null);
    }

    public RxEvent(String tag, Object message) {
        this.tag = tag;
        this.message = message;
    }

    public String getTag() {
        return tag;
    }

    public Object getMessage() {
        return message;
    }
}
