/*
 * Hosts the security settings screen: it passes the HomeInfo from its launching intent to
 * SecuritySetFragment as the root fragment, and it slides out toward the top when leaving.
 */
package com.garnotra.ehomeharbin.ui.control.security;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.HomeInfo;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

/**
 * 文件描述：安防设置界面
 */

public class HomeSecurityActivity extends BaseFragmentActivity {

    public static final String EXTRA_HOME_INFO = "homeinfo";

    @Override
    protected BaseFragment getRootFragment() {
        HomeInfo homeInfo = getIntent().getParcelableExtra(EXTRA_HOME_INFO);
        return SecuritySetFragment.newInstance(homeInfo);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after super, so the upward exit animation replaces the default one.
        overridePendingTransition(0, R.anim.activity_out_to_top);
    }



}
