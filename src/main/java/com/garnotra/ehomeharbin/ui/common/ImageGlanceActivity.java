/*
 * Hosts the multi-image preview fragment, passing on the save flag, path list and starting index
 * from the launching intent; missing extras mean no save button and index 0.
 */
package com.garnotra.ehomeharbin.ui.common;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class ImageGlanceActivity extends BaseFragmentActivity {
    @Override
    protected BaseFragment getRootFragment() {
        return ImageMulGlanceFragment.newInstance(getIntent().getBooleanExtra("is_show_save", false),getIntent().getStringArrayListExtra("image_glance_paths"), getIntent().getIntExtra("current_photo_index", 0));
    }
}
