/*
 * Lets the user pick pictures, either through the system content picker or, when enabled, through
 * a nested SelectSystemImgFragment. Arguments from newInstance set the picture limit and whether
 * the system-picture entry shows. onActivityResult reads the picker's answer, and addPicked copies
 * each picture into the app cache. The file paths then go back to the host activity under
 * "select_img_from_glance", and that activity finishes.
 */
package com.garnotra.ehomeharbin.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 选择图片:pictures from the phone's album (at most max_selected_img) or, where enabled, the
 * system pictures; the chosen paths go back to the caller under "select_img_from_glance", as the
 * glance screen returns them.
 */
public class SelectImageFragment extends BaseFragment {

    /**
     * This request code tells the picker's answer apart from other results that reach
     * onActivityResult.
     */
    public static final int REQUEST_ALBUM = 103;

    /**
     * The settings travel as fragment arguments, which Android keeps when it recreates the
     * fragment; plain fields set here would be lost.
     */
    public static SelectImageFragment newInstance(int maxSelectedImg, boolean enableSystemImg, boolean imgIsCrop) {
        Bundle args = new Bundle();
        args.putInt("max_selected_img", maxSelectedImg);
        args.putBoolean("enable_system_img", enableSystemImg);
        args.putBoolean("img_is_crop", imgIsCrop);
        SelectImageFragment fragment = new SelectImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_image, container, false);
        View systemImg = view.findViewById(R.id.select_system_img);
        // With the flag false, the entry is gone from the layout and can't be tapped.
        systemImg.setVisibility(getArguments().getBoolean("enable_system_img") ? View.VISIBLE : View.GONE);
        systemImg.setOnClickListener(v -> addFragment(new SelectSystemImgFragment()));
        view.findViewById(R.id.select_album).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // Multiple selection is only asked for when the limit is above 1. The picker doesn't
            // enforce the count, so onActivityResult trims the result.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getArguments().getInt("max_selected_img") > 1);
            startActivityForResult(intent, REQUEST_ALBUM);
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "选择图片");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other requests, a cancelled pick or an empty answer return without touching the
        // activity.
        if (requestCode != REQUEST_ALBUM || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        int max = getArguments().getInt("max_selected_img");
        ArrayList<String> paths = new ArrayList<>();
        // A multiple pick arrives as ClipData, a single pick as the data URI. The loop stops once
        // max paths are collected: with max 3 and five pictures picked, only the first three are
        // kept. A picture whose copy fails adds no path, so a later one takes its place.
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount() && paths.size() < max; i++) {
                addPicked(data.getClipData().getItemAt(i).getUri(), paths);
            }
        } else if (data.getData() != null) {
            addPicked(data.getData(), paths);
        }
        // When nothing was picked or every copy failed, no result is set and the activity stays
        // open.
        if (paths.isEmpty()) {
            return;
        }
        Intent result = new Intent();
        result.putStringArrayListExtra("select_img_from_glance", paths);
        // The result is set on the host activity and that activity is finished, so whoever started
        // it receives the paths.
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }

    /** The callers read and upload the pictures as files: each picked one is copied into the cache. */
    private void addPicked(Uri uri, ArrayList<String> paths) {
        // nanoTime in the name keeps the files of one pick apart; every copy gets the .jpg ending,
        // whatever its type.
        File file = new File(getActivity().getCacheDir(), "picked_" + System.nanoTime() + ".jpg");
        // try-with-resources closes both streams, whether the copy succeeds or throws.
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // The copy runs in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The path is added only after the whole copy; a picture whose copy throws is left out
            // of the result.
            paths.add(file.getPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
