/*
 * Stand-in for MagicViewPager's ScaleInTransformer (com.zhy.magicviewpager, not served by a
 * registry): shrinks the pages beside the centred one, down to a minimum scale one page away.
 */
package com.zhy.magicviewpager.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleInTransformer implements ViewPager.PageTransformer {
    private static final float DEFAULT_MIN_SCALE = 0.85f;
    private final float mMinScale;

    public ScaleInTransformer() {
        this(DEFAULT_MIN_SCALE);
    }

    public ScaleInTransformer(float minScale) {
        mMinScale = minScale;
    }

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        view.setPivotY(pageHeight / 2f);
        float distance = Math.min(1f, Math.abs(position));
        float scale = mMinScale + (1f - mMinScale) * (1f - distance);
        view.setScaleX(scale);
        view.setScaleY(scale);
        // The pivot moves towards the centre page, so the smaller pages stay next to it.
        if (position < 0) {
            view.setPivotX(pageWidth * (0.5f + 0.5f * distance));
        } else {
            view.setPivotX(pageWidth * (0.5f - 0.5f * distance));
        }
    }
}
