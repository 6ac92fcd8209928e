/*
 * Builds the home menu entries, gives them to HomeMenuPagerAdapter for a paged ViewPager and draws
 * one indicator dot per page under it. Dots are created in page order and kept in dotViews, so a
 * page position from the page-change listener indexes the matching dot. The first dot starts
 * highlighted to match setCurrentItem(0), and each page selection resets all dots to off before
 * turning the selected one on.
 */
package com.garnotra.ehomeharbin.ui.control;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.GridItemInfo;
import com.garnotra.ehomeharbin.databinding.FragmentHomeMenuPagerBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.common.adapter.HomeMenuPagerAdapter;

import java.util.ArrayList;

/**
 * 首页菜单分页Fragment
 */

public class HomeMenuPagerFragment extends BaseFragment {

    /**
     * Same length and order as the adapter's pages; index i is the dot for page i.
     */
    private ArrayList<ImageView> dotViews;
    private FragmentHomeMenuPagerBinding mBinding;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_menu_pager, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in initBinding so the view and mActivity are ready before dots are
        // added.
        initAdapter();
    }

    private void initAdapter() {
        ArrayList<GridItemInfo> itemInfoList = new ArrayList<>();
        // The third argument is the id HomeMenuVM switches on to pick a screen; this list uses ids
        // 0, 2, 3, 6, 8 and 10, so the 4, 5 and 9 cases there are never reached from it.
        itemInfoList.add(new GridItemInfo(R.drawable.btn_home_device_control, "远程控制", 0));
        itemInfoList.add(new GridItemInfo(R.drawable.btn_home_mode, "情景模式", 2));
        itemInfoList.add(new GridItemInfo(R.drawable.btn_home_evo, "家庭环境", 3));
        itemInfoList.add(new GridItemInfo(R.drawable.btn_home_doorbell,  "智能猫眼", 6));
        itemInfoList.add(new GridItemInfo(R.drawable.btn_home_camera, "视频监控", 8));
        itemInfoList.add(new GridItemInfo(R.drawable.btn_home_music, "背景音乐", 10));

        // How the six items are split into pages is decided by the adapter; the dot count below
        // follows its getCount.
        HomeMenuPagerAdapter adapter = new HomeMenuPagerAdapter(getChildFragmentManager(), itemInfoList);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setCurrentItem(0);//设置为第1页

        //每页一个小圆点
        dotViews = new ArrayList<>();//用来存放小圆点对象
        for (int i = 0; i < adapter.getCount(); i++) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView imageView = new ImageView(mActivity);

            LinearLayout llView = new LinearLayout(mActivity);
            // Each dot sits centered in a 40 by 20 wrapper sized in raw pixels, not dp, so spacing
            // varies with screen density.
            llView.setLayoutParams(new ViewGroup.LayoutParams(40, 20));
            llView.setGravity(Gravity.CENTER);

            // Only the dot for page 0 starts on, matching the current item set above.
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.home_caro_on);
                llView.addView(imageView, layoutParams);
            } else {
                imageView.setBackgroundResource(R.drawable.home_caro_off);
                llView.addView(imageView, layoutParams);
            }
            mBinding.llTab.addView(llView);
            dotViews.add(imageView);
        }

        //注册滑动页面的监听器
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //改变滑动时所在的选项卡标签背景为选中状态
                for (ImageView view : dotViews) {
                    view.setBackgroundResource(R.drawable.home_caro_off);//未选中时图标
                }
                dotViews.get(position).setBackgroundResource(R.drawable.home_caro_on);//选中时图标
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }
}
