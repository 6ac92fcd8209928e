package com.garnotra.ehomeharbin.data.bean.im;

/**
 * A record of the servers' answers, as the screens that show it read it.
 */
public class DragPointView {
}
