/*
 * Builds one avatar page per Pupillus up front and hands those pages to a ViewPager. The
 * constructor inflates every page at once and makes the avatar at the second position larger than
 * the rest. The image and name are filled in only when the pager requests a page through
 * instantiateItem, and destroyItem detaches the same cached views again. The page count follows
 * the cached views, not the data list.
 */
package com.garnotra.ehomeharbin.ui.butler.look.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.DensityUtils;
import com.garnotra.ehomeharbin.support.util.Glides;
import com.garnotra.ehomeharbin.ui.butler.look.model.Pupillus;

import java.util.ArrayList;
import java.util.List;

public class AvatarPagerAdapter extends PagerAdapter {
    private BaseFragment mBaseFragment;
    private List<Pupillus> mPuplilluses;
    /**
     * Holds one inflated page per data item, in the same order, so one position indexes both lists
     * alike.
     */
    private List<View> mViewList = new ArrayList<>();

    public AvatarPagerAdapter(BaseFragment baseFragment, List<Pupillus> puplilluses) {
        mBaseFragment = baseFragment;
        mPuplilluses = puplilluses;
        configItemView();
    }

    public List<View> getmViewList() {
        return mViewList;
    }

    /**
     * With a null list no pages are built and getCount returns 0. The inflater comes from the
     * fragment's activity, so the fragment must be attached. Only index 1 gets 120dp; for three
     * items the avatar sizes are 60, 120 and 60dp.
     */
    private void configItemView() {
        if(mPuplilluses != null){
            for (int i = 0; i < mPuplilluses.size(); i++) {
                View avatarRootForm = mBaseFragment.getActivity().getLayoutInflater().inflate(R.layout.item_look_avatar, null, false);
                ImageView avatarView = (ImageView) avatarRootForm.findViewById(R.id.avatar_imageview);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) avatarView.getLayoutParams();
                if (i == 1) {
                    layoutParams.width = DensityUtils.dip2px(120);
                    layoutParams.height = DensityUtils.dip2px(120);
                } else {
                    layoutParams.width = DensityUtils.dip2px(60);
                    layoutParams.height = DensityUtils.dip2px(60);
                }
                avatarView.setLayoutParams(layoutParams);
                mViewList.add(avatarRootForm);
            }
        }
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the very view it adds to the container.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Image and name are set again each time a page is re-added, so the data at that position
        // is read afresh.
        container.addView(mViewList.get(position));
        ImageView avatarView = (ImageView) mViewList.get(position).findViewById(R.id.avatar_imageview);
        Glides.INSTANCE.loadCircle(avatarView, mPuplilluses.get(position).getCard_face());
        TextView nameTextView = (TextView) mViewList.get(position).findViewById(R.id.name_textview);
        nameTextView.setText(mPuplilluses.get(position).getCard_name());
        return mViewList.get(position);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in mViewList, so it can be re-added for the same position later.
        container.removeView(mViewList.get(position));
    }
}
