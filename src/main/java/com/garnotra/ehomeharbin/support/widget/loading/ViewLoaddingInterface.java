/*
 * View contract to switch to a PGSTATUS page state and to trigger a reload.
 */
package com.garnotra.ehomeharbin.support.widget.loading;

public interface ViewLoaddingInterface {
    void NoDate(@PGSTATUS int pageStatus);

    void Reload();
}
