/*
 * Hosts the topic list screen: the "TYPEID" string extra from the launching intent becomes the
 * list fragment's type argument.
 */
package com.garnotra.ehomeharbin.ui.mbutler.news;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class LifeCultureActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return LifeCultureFragment.newInstance(getIntent().getStringExtra("TYPEID"));
    }
}
