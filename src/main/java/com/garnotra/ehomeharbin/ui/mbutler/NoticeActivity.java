/*
 * An activity whose root fragment, supplied to BaseFragmentActivity through getRootFragment, is a
 * new NoticeFragment.
 */
package com.garnotra.ehomeharbin.ui.mbutler;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

/**
 * 小区公告
 */
public class NoticeActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new NoticeFragment();
    }
}
