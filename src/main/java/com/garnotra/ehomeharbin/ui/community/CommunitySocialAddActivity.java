/*
 * Activity shell whose only content comes from getRootFragment, which returns a new
 * CommunitySocialAddFragment each time it is called.
 */
package com.garnotra.ehomeharbin.ui.community;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

/**
 * 社区-新增微信朋友圈样式activity页面
 */
public class CommunitySocialAddActivity extends BaseFragmentActivity{
    @Override
    protected BaseFragment getRootFragment() {
        return new CommunitySocialAddFragment();
    }
}
