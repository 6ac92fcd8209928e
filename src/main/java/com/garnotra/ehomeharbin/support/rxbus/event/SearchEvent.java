package com.garnotra.ehomeharbin.support.rxbus.event;

import com.ixtetro.remote.entity.Remote;

/**
 * Wraps a Remote from the ixtetro library so it can be published on the bus.
 */
public class SearchEvent {
    public Remote remote;

    public SearchEvent(Remote remote) {
        this.remote = remote;
    }
}
