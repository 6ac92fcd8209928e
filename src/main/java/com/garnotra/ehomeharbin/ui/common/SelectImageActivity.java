/*
 * Hosts the image picker fragment, passing the allowed count, the system-image flag and the crop
 * flag from the intent. Missing extras default to 1 image, no system images and cropping on. Back
 * presses call removeFragment instead of the default handling.
 */
package com.garnotra.ehomeharbin.ui.common;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

/**
 * 选择图片
 */
public class SelectImageActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return SelectImageFragment.newInstance(getIntent().getIntExtra("max_selected_img", 1), getIntent().getBooleanExtra("enable_system_img", false), getIntent().getBooleanExtra("img_is_crop", true));
    }

    @Override
    public void onBackPressed() {
        removeFragment();
    }

}
