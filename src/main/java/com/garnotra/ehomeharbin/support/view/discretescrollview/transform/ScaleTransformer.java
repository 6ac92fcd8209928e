/*
 * Scales each item equally on both axes by its distance from the middle, linearly from maxScale at
 * the centre to minScale one item aside.
 */
package com.garnotra.ehomeharbin.support.view.discretescrollview.transform;

import android.view.View;

/** Shrinks items as they leave the middle, down to minScale one item aside. */
public class ScaleTransformer implements DiscreteScrollItemTransformer {
    private float minScale = 0.8f;
    private float maxScale = 1f;

    @Override
    public void transformItem(View item, float position) {
        // With the defaults, position 0.5 gives 1 - 0.2 * 0.5 = 0.9.
        float scale = maxScale - (maxScale - minScale) * Math.abs(position);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        /**
         * build returns this same instance, so setters called afterwards still change it.
         */
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public Builder setMaxScale(float scale) {
            transformer.maxScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
