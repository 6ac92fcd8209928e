/*
 * Pages of pictures built from plain views. instantiateItem makes a new ImageView for each page,
 * lets Glide load the page's address into it and adds it to the pager; destroyItem removes that
 * view again.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pages of pictures, one per address, for an activity's photo pager.
 */
public class ImageAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<String> mImages;

    public ImageAdapter(Context context, List<String> images) {
        mContext = context;
        mImages = images;
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key instantiateItem returns is the ImageView itself, so an identity test matches a
        // page to its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        // CENTER_CROP fills the whole page and crops whatever overflows the edges.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(mImages.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view returned by instantiateItem is removed; views are not reused.
        container.removeView((View) object);
    }
}
