/*
 * A single-constant enum whose methods hand a URL to Glide with a bitmap transformation applied
 * before the result is set on the view, using the view's own context for the request.
 */
package com.garnotra.ehomeharbin.support.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * Loads pictures from their addresses into the screens: round (avatars) or blurred (backgrounds).
 */
public enum Glides {

    INSTANCE;

    public void loadCircle(ImageView view, String url) {
        Context context = view.getContext();
        Glide.with(context).load(url).bitmapTransform(new CropCircleTransformation(context)).into(view);
    }

    public void loadVague(ImageView view, String url) {
        Context context = view.getContext();
        // 25 is the blur radius passed to the transformation.
        Glide.with(context).load(url).bitmapTransform(new BlurTransformation(context, 25)).into(view);
    }
}
