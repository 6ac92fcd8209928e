package com.garnotra.ehomeharbin.ui.login;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.base.BaseActivity;
import com.garnotra.ehomeharbin.support.rxbus.RxBusFlag;
import com.garnotra.ehomeharbin.ui.common.adapter.GuideAdapter;

/**
 * The guide shown on first launch (or from "about us"): its pictures one page each; the start
 * button of the last page leads on, as GuideAdapter decides from where the guide was opened.
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ViewPager vpGuide = (ViewPager) findViewById(R.id.vp_guide);
        vpGuide.setAdapter(new GuideAdapter(this, getIntent().getStringExtra(RxBusFlag.FLAG_GUIDE_FROM)));
    }
}
