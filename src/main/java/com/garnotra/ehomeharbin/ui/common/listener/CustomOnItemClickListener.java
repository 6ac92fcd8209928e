/*
 * Callback contract for item clicks that hands over the clicked item as an untyped Object.
 */
package com.garnotra.ehomeharbin.ui.common.listener;

public interface CustomOnItemClickListener {
    void onItemClick(Object object);
}
