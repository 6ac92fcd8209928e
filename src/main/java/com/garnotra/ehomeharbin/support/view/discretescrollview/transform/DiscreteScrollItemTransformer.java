package com.garnotra.ehomeharbin.support.view.discretescrollview.transform;

import android.view.View;

/** Reshapes an item of a DiscreteScrollView by its position: 0 in the middle, -1 / 1 one item aside. */
public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
