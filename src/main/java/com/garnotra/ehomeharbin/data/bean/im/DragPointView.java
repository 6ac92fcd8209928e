package com.garnotra.ehomeharbin.data.bean.im;

/**
 * The unread-count badge that can be dragged away; its listener hears when it is dragged out.
 */
public class DragPointView {

    public interface OnDragListencer {
        void onDragOut();
    }
}
