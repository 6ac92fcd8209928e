package com.garnotra.ehomeharbin.support.view.discretescrollview.transform;

import android.view.View;

/**
 * Shrinks the items of a DiscreteScrollView as they move away from the centre: full size at the
 * centre (position 0), the minimum scale one item or more away (position -1 or 1).
 */
public class ScaleTransformer {
    private float minScale = 0.8f;
    private float maxMinDiff = 0.2f;

    public void transformItem(View item, float position) {
        float closenessToCenter = 1f - Math.min(1f, Math.abs(position));
        float scale = minScale + maxMinDiff * closenessToCenter;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();
        private float maxScale = 1f;

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            transformer.maxMinDiff = maxScale - transformer.minScale;
            return transformer;
        }
    }
}
