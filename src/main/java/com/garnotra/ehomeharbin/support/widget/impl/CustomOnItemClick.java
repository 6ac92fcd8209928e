/*
 * Item-click callback that passes only the clicked object, untyped.
 */
package com.garnotra.ehomeharbin.support.widget.impl;

public interface CustomOnItemClick {
    void onItemClick(Object object);
}
