/*
 * Shows one zoomable image whose path arrives in the fragment arguments under the image_path key,
 * loaded with Glide into a PhotoView.
 */
package com.garnotra.ehomeharbin.ui.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import uk.co.senab.photoview.PhotoView;

public class ImageGlanceFragment extends BaseFragment {
    private static String EXTRA_IMG_PATH = "image_path";

    private PhotoView mImageView;

    /**
     * The path is kept in the arguments bundle rather than a field, and onCreateView reads it back
     * from getArguments.
     */
    public static ImageGlanceFragment newInstance(String path) {
        Bundle args = new Bundle();
        args.putString(EXTRA_IMG_PATH, path);

        ImageGlanceFragment fragment = new ImageGlanceFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_glance, container, false);
        mImageView = (PhotoView) view.findViewById(R.id.imageView);
        mImageView.setZoomable(true);
        Glide.with(this)
                .load(getArguments().getString(EXTRA_IMG_PATH))
                .into(mImageView);
        return view;
    }

    /**
     * Returns null because the layout is inflated in onCreateView instead of here.
     */
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
