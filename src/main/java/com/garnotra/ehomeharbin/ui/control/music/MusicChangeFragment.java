/*
 * Shows a song's title and a circular image taken from the fragment's arguments, using the device
 * also passed in. Taps on the row, the image or the title all go to one CustomOnItemClick that the
 * host must set through setCustomOnItemClick before any tap.
 */
package com.garnotra.ehomeharbin.ui.control.music;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.alrevan.smarthome.smartlib.bean.home.HopeDevice;

import com.bumptech.glide.Glide;
import com.kelin.mvvmlight.util.BitmapUtil;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentMusicChangeBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.widget.impl.CustomOnItemClick;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class MusicChangeFragment extends BaseFragment {
    private static String EXTRA_MUSIC_TITLE = "music_title";
    private static String EXTRA_MUSIC_IMG = "music_img";
    private static String EXTRA_HOPE_DEVICE = "hopeDevice";

    private FragmentMusicChangeBinding mBinding;
    private CustomOnItemClick customOnItemClick;
    private HopeDevice hopeDevice;

    /**
     * Stores the title, image and device under the keys that onViewCreated reads back.
     */
    public static Fragment newInstance(String title, String img, HopeDevice hopeDevice) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_HOPE_DEVICE, hopeDevice);
        bundle.putString(EXTRA_MUSIC_TITLE, title);
        bundle.putString(EXTRA_MUSIC_IMG, img);
        MusicChangeFragment fragment = new MusicChangeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_change, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hopeDevice = (HopeDevice) getArguments().getSerializable(EXTRA_HOPE_DEVICE);
        // Loads the image string through Glide, cropped to a circle, with a circular default
        // avatar shown while loading or when none is given.
        Glide.with(this)
                .load(getArguments().getString(EXTRA_MUSIC_IMG))
                .bitmapTransform(new CropCircleTransformation(mActivity))
                .placeholder(BitmapUtil.INSTANCE.getCircleRes(mActivity, R.drawable.ic_default_avatar))
                .into(mBinding.ivIcon);
        mBinding.tvSongName.setText(getArguments().getString(EXTRA_MUSIC_TITLE));
        mBinding.llMusicChange.setOnClickListener((v) -> {
            // Passes a fresh Object as the item, so no song data goes to the listener; with no
            // listener set, the tap fails on a null field.
            customOnItemClick.onItemClick(new Object());
        });
        mBinding.ivIcon.setOnClickListener((v) -> {
            customOnItemClick.onItemClick(new Object());
        });
        mBinding.tvSongName.setOnClickListener((v) -> {
            customOnItemClick.onItemClick(new Object());
        });
    }

    /**
     * Must be called before the user can tap, since all three click handlers call this field
     * directly.
     */
    public void setCustomOnItemClick(CustomOnItemClick customOnItemClick) {
        this.customOnItemClick = customOnItemClick;
    }
}
