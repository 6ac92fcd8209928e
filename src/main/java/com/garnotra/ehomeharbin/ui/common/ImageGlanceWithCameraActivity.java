/*
 * Full-screen pager that previews a list of image paths, with a dot indicator kept in step with
 * the current page. The intent decides whether a toolbar appears and, within it, whether a confirm
 * action is offered. Confirming returns the single path now on screen to the caller as the result
 * and closes the activity. The indicator and the pager both start at the same intent index, and a
 * page-change listener moves the indicator as the user swipes.
 */
package com.garnotra.ehomeharbin.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.base.BaseActivity;
import com.garnotra.ehomeharbin.support.view.ExceptionViewPager;
import com.garnotra.ehomeharbin.support.view.IndicatorView;
import com.garnotra.ehomeharbin.ui.common.adapter.ImageGlancePagerAdapter;

import java.util.ArrayList;

public class ImageGlanceWithCameraActivity extends BaseActivity {


    ExceptionViewPager mViewpager;
    IndicatorView mIndicatorView;

    private ArrayList<String> paths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_glance);

        mViewpager = (ExceptionViewPager) findViewById(R.id.viewpager);
        mIndicatorView = (IndicatorView) findViewById(R.id.indicator_view);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The confirm menu is added only when both is_show_toolbar and is_show_save are true; with
        // the toolbar hidden, the save flag has no effect.
        if (getIntent().getBooleanExtra("is_show_toolbar", false)) {
            toolbar.setVisibility(View.VISIBLE);
            TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            toolbarTitle.setText("图片预览");
            toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            if (getIntent().getBooleanExtra("is_show_save", false)) {
                toolbar.inflateMenu(R.menu.menu_fragment_confirm);
                toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        boolean isToolbarClickHandled = false;
                        if (item.getItemId() == R.id.menu_confirm) {
                            Logger.d("点击确定");
                            Intent intent = new Intent();
                            ArrayList<String> selectedPaths = new ArrayList<>();
                            // paths is assigned further down in onCreate, but this runs only on a
                            // click, so the list is set by then. Only the page shown now is
                            // returned, as a one-element list.
                            selectedPaths.add(paths.get(mViewpager.getCurrentItem()));
                            intent.putStringArrayListExtra("select_img_from_glance", selectedPaths);
                            setResult(RESULT_OK, intent);
                            finish();
                            isToolbarClickHandled = true;
                        }
                        return isToolbarClickHandled;
                    }
                });
            }
        } else {
            toolbar.setVisibility(View.GONE);
        }

        // Required extra: its size sets the number of indicator dots and pages.
        paths = getIntent().getStringArrayListExtra("image_glance_paths");

        mIndicatorView.setEnabled(true);
        // Example: five paths and a current_photo_index of 2 give five dots with the third
        // selected, and the pager opens on the third page.
        mIndicatorView.init(paths.size());
        mIndicatorView.selectTo(getIntent().getIntExtra("current_photo_index", 0));

        ImageGlancePagerAdapter imageGlancePagerAdapter = new ImageGlancePagerAdapter(getSupportFragmentManager(), paths);
        mViewpager.setAdapter(imageGlancePagerAdapter);
        mViewpager.setCurrentItem(getIntent().getIntExtra("current_photo_index", 0));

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

    public ArrayList<String> getPaths() {
        return paths;
    }

}
