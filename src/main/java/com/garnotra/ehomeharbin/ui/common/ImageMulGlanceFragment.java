/*
 * Fragment form of the multi-image preview: it pages through image paths from its arguments, with
 * an indicator that follows the current page, and can offer a confirm action. initBinding inflates
 * the layout through data binding and stores the pager and indicator, which onViewCreated then
 * fills. When is_show_save is set, the toolbar gets a back icon that removes this fragment and a
 * confirm item that hands the shown path back as the host activity's result and finishes that
 * activity. Otherwise the toolbar is hidden.
 */
package com.garnotra.ehomeharbin.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.ActivityImageGlanceBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.view.ExceptionViewPager;
import com.garnotra.ehomeharbin.support.view.IndicatorView;
import com.garnotra.ehomeharbin.ui.common.adapter.ImageGlancePagerAdapter;

import java.util.ArrayList;

public class ImageMulGlanceFragment extends BaseFragment {


    private ExceptionViewPager mViewpager;
    private IndicatorView mIndicatorView;

    private ArrayList<String> paths;

    /**
     * Everything travels in the arguments bundle under the same keys the activity reads from its
     * intent, so later callbacks read it back with getArguments.
     */
    public static BaseFragment newInstance(boolean is_show_save, ArrayList<String> strings, int current_photo_index) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_show_save", is_show_save);
        bundle.putStringArrayList("image_glance_paths",strings);
        bundle.putInt("current_photo_index", current_photo_index);
        ImageMulGlanceFragment imageMulGlanceFragment = new ImageMulGlanceFragment();
        imageMulGlanceFragment.setArguments(bundle);
        return imageMulGlanceFragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The two view fields are assigned here and used in onViewCreated, so the binding has to
        // be inflated before that callback runs.
        ActivityImageGlanceBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_image_glance, container, false);
        mViewpager = mBinding.viewpager;
        mIndicatorView = mBinding.indicatorView;
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "图片预览");

        // The toolbar is hidden whenever saving is off, so the preview then shows no back or
        // confirm button of its own.
        if(!getArguments().getBoolean("is_show_save")){
            getToolbar().setVisibility(View.GONE);
        }

        paths = getArguments().getStringArrayList("image_glance_paths");

        mIndicatorView.setEnabled(true);
        mIndicatorView.init(paths.size());

       int currentPosition= getArguments().getInt("current_photo_index",0);
        mIndicatorView.selectTo(currentPosition);

        // Uses the child fragment manager because the page fragments live inside this fragment
        // rather than directly in the activity.
        ImageGlancePagerAdapter imageGlancePagerAdapter = new ImageGlancePagerAdapter(getChildFragmentManager(), paths);
        mViewpager.setAdapter(imageGlancePagerAdapter);
        // Example: a current_photo_index of 2 selects the third dot and opens the third page.
        mViewpager.setCurrentItem(currentPosition);

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mIndicatorView.selectTo(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        if (getArguments().getBoolean("is_show_save")) {
            // The menu and listeners are added only with is_show_save, which is the case in which
            // the toolbar stays visible.
            toolbar.setNavigationIcon(R.drawable.ic_back_white);
            toolbar.inflateMenu(R.menu.menu_fragment_confirm);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    removeFragment();
                }
            });
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    boolean isToolbarClickHandled = false;
                    if (item.getItemId() == R.id.menu_confirm) {
                        Logger.d("点击确定");
                        Intent intent = new Intent();
                        ArrayList<String> selectedPaths = new ArrayList<>();
                        // The result uses the key select_img_from_glance, the same one
                        // PicAddFragment reads; only the path shown now is returned, as a
                        // one-element list.
                        selectedPaths.add(paths.get(mViewpager.getCurrentItem()));
                        intent.putStringArrayListExtra("select_img_from_glance", selectedPaths);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                        isToolbarClickHandled = true;
                    }
                    return isToolbarClickHandled;
                }
            });
        }
    }

    public ArrayList<String> getPaths() {
        return paths;
    }

}
