/*
 * Callback contract receiving each IEsptouchResult as it is added.
 */
package com.garnotra.ehomeharbin.support.widget.esptouch;

public interface IEsptouchListener{
    void onEsptouchResultAdded(final IEsptouchResult result);
}
