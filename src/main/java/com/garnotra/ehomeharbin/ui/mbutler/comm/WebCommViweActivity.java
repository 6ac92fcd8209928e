/*
 * Shows a web page in a fragment activity, building the root fragment from the URL passed in the
 * "EXTRA_URL" intent extra.
 */
package com.garnotra.ehomeharbin.ui.mbutler.comm;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class WebCommViweActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        String url = getIntent().getStringExtra("EXTRA_URL");
        return WebCommViewFragment.newInstance(url);
    }

}
