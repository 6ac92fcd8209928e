/*
 * Pages through the images listed in the guide_img array resource, one inflated page per image,
 * and shows a start button only on the last page. The activity passed in supplies resources,
 * inflation, Glide loading and navigation, and its finish() ends the guide. The guideFrom value
 * set at construction decides whether leaving the guide goes on to login or only closes it.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.Intent;
import android.content.res.TypedArray;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.ui.login.GuideActivity;
import com.garnotra.ehomeharbin.ui.login.LoginActivity;

public class GuideAdapter extends PagerAdapter {

    private final GuideActivity mContext;
    /**
     * Read once in the constructor; its length is the page count, so adding an entry to guide_img
     * adds a page.
     */
    private final TypedArray mGuideImgs;
    private final String mGuideFrom;

    public GuideAdapter(GuideActivity context, String guideFrom) {
        mContext = context;
        mGuideImgs = context.getResources().obtainTypedArray(R.array.guide_img);
        mGuideFrom = guideFrom;
    }

    @Override
    public int getCount() {
        return mGuideImgs.length();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page view itself as the page key, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_guide, container, false);
        ImageView ivGuideStart = (ImageView) view.findViewById(R.id.iv_guide_start);
        ImageView ivGuideBg = (ImageView) view.findViewById(R.id.iv_guide_bg);
        // getResourceId falls back to 0 when the entry at this position is not a resource
        // reference.
        Glide.with(mContext)
                .load(Integer.valueOf(mGuideImgs.getResourceId(position, 0)))
                .into(ivGuideBg);
        // With five images, only position 4 gets the visible, clickable button.
        if (position == getCount() - 1) {
            ivGuideStart.setVisibility(View.VISIBLE);
            ivGuideStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opened from "about us": just close the guide instead of going to login
                    if (!TextUtils.equals(mGuideFrom, "from_about_us")) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        // The first-launch flag is cleared only on the login path, before the
                        // login screen starts.
                        Injection.provideUserRepo().setFirstLanuncher(false);
                        mContext.startActivity(intent);
                    }
                    mContext.finish();
                }
            });
        } else {
            // Hidden explicitly on every other page, so the button does not depend on the layout's
            // default visibility.
            ivGuideStart.setVisibility(View.GONE);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
