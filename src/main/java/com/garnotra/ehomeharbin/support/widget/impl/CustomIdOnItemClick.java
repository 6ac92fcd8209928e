/*
 * Item-click callback passing the clicked object and a boxed Integer mediaid, which may be null.
 */
package com.garnotra.ehomeharbin.support.widget.impl;

public interface CustomIdOnItemClick {
    void onItemClick(Object object, Integer mediaid);
}
