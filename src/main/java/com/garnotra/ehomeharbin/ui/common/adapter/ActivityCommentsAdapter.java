/*
 * Supplies a ListView with one header row describing a community activity, followed by one row per
 * comment. The activity's message list is the data source for both: the constructor and
 * setActivityInfo insert an empty CommentInfo at index 0, so position 0 maps to the header and
 * positions 1..n map to comments, and addCommentList appends to that same list. For the header,
 * getView fills in the ActivityList fields, builds an image pager with indicator dots and shows a
 * strip of signed-up users. Comment rows show name, time, text and an avatar loaded with Glide.
 * Clicks on header controls are forwarded to the OnclickListener given at construction.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.ActivityList;
import com.garnotra.ehomeharbin.data.bean.community.ActivityUserList;
import com.garnotra.ehomeharbin.data.bean.community.CommentInfo;
import com.garnotra.ehomeharbin.data.bean.community.SNSImage;
import com.garnotra.ehomeharbin.ui.community.CommunityEnvenDetailFragment;
import com.zhy.magicviewpager.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

public class ActivityCommentsAdapter extends BaseAdapter {


    /**
     * Indicator dots, one per thumbnail, replaced on each setViewPager call; selector lights one
     * of them.
     */
    private List<ImageView> tips;
    private ActivityList activityList;
    private Handler handler;
    private LayoutInflater mLayoutInflater;
    private CommunityEnvenDetailFragment mfragment;
    private boolean isUpDown = true;
    /**
     * Header holder most recently created or taken from a recycled view; setComment and the
     * send-button listener read it through this field.
     */
    private CommentViewHolder viewHolder = null;

    private OnclickListener onclickListener;
    private String contentStr;


    /**
     * Two layouts, header (type 0) and comment row (type 1), matching the values getItemViewType
     * returns.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * The placeholder goes straight into the activity's own message list, so the caller's
     * ActivityList is changed; with 5 comments getCount becomes 6 and comments sit at positions 1
     * to 5.
     */
    public ActivityCommentsAdapter(CommunityEnvenDetailFragment fragment, ActivityList activity, OnclickListener onclickListener) {
        mfragment = fragment;
        mLayoutInflater = LayoutInflater.from(mfragment.getActivity());
        List<CommentInfo> list;
        if (activity.getMessage() == null) {
            list = new ArrayList<>();
        }else{
            list = activity.getMessage();
        }
        // position 0 is reserved for the activity details header
        list.add(0,new CommentInfo());
        activity.setMessage(list);
        activityList = activity;
        this.onclickListener = onclickListener;
    }

    @Override
    public int getCount() {
        // Counts the header placeholder too, so an activity with no comments still yields one row.
        return activityList.getMessage().size();
    }

    @Override
    public CommentInfo getItem(int position) {
        return activityList.getMessage().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; the placeholder CommentInfo stored there is never read
        // for display.
        if (position == 0)
            return 0;
        return 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (type == 0) {
            // Only one header holder is ever kept in a field; it is created whenever no recycled
            // header view is given and its views are reused afterwards, which setComment relies on.
            if (viewHolder == null || convertView == null || convertView.getTag() == null) {
                viewHolder = new CommentViewHolder();
                convertView = mLayoutInflater.inflate(R.layout.item_activity_details_top, parent, false);
                viewHolder.group = (ViewGroup) convertView.findViewById(R.id.viewGroup);
                viewHolder.detail_title = (TextView) convertView.findViewById(R.id.detail_title);
                viewHolder.detail_type = (TextView) convertView.findViewById(R.id.detail_type);
                viewHolder.detail_state = (TextView) convertView.findViewById(R.id.detail_state);
                viewHolder.detail_address = (TextView) convertView.findViewById(R.id.detail_address);
                viewHolder.detail_count = (TextView) convertView.findViewById(R.id.detail_count);
                viewHolder.detail_price = (TextView) convertView.findViewById(R.id.detail_price);
                viewHolder.detail_etime = (TextView) convertView.findViewById(R.id.detail_etime);
                viewHolder.detail_signup_etime = (TextView) convertView.findViewById(R.id.detail_signup_etime);
                viewHolder.detail_desc = (TextView) convertView.findViewById(R.id.detail_desc);
                viewHolder.send_message_tv = (TextView) convertView.findViewById(R.id.send_message_tv);
                viewHolder.message_content_et = (EditText) convertView.findViewById(R.id.message_content_et);
                viewHolder.detail_exceptions = (ImageView) convertView.findViewById(R.id.detail_exceptions);
                viewHolder.id_gallery = (LinearLayout) convertView.findViewById(R.id.id_gallery);
                viewHolder.activities_user_img = (ImageView) convertView.findViewById(R.id.activities_user_img);
                viewHolder.layout_canyu = (LinearLayout) convertView.findViewById(R.id.layout_canyu);
                viewHolder.mViewpage_image = (ViewPager) convertView.findViewById(R.id.viewpage_image);


                viewHolder.detail_exceptions.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onclickListener.onExceptionsClick();
                    }
                });
                // The captured position is always 0 here, since only the header row reaches this
                // branch.
                viewHolder.activities_user_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onclickListener.onUserClick(v, position);
                    }
                });
                viewHolder.send_message_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The edit text is read through the field at click time, so the listener
                        // gets the input of the header holder kept last.
                        onclickListener.onCommentSendClick(v, position, viewHolder.message_content_et);
                    }
                });
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (CommentViewHolder) convertView.getTag();
            }

            if (activityList == null || viewHolder == null)
                return convertView;
            // The header is refilled on every getView call, which rebuilds the dots, the pager
            // adapter and the user strip each time.
            setActivityDetails(viewHolder);
            setViewPager(viewHolder);
            setActivityUsers(activityList.getSignup(), viewHolder);

        } else {
            MyGridViewHolder myGridViewHolder = null;
            // comment rows are always inflated anew
            if (0 == 0) {
                myGridViewHolder = new MyGridViewHolder();
                convertView = mLayoutInflater.inflate(R.layout.item_ly, parent, false);
                myGridViewHolder.imageView = (ImageView) convertView.findViewById(R.id.ly_image);
                myGridViewHolder.ly_name = (TextView) convertView.findViewById(R.id.ly_name);
                myGridViewHolder.ly_time = (TextView) convertView.findViewById(R.id.ly_time);
                myGridViewHolder.ly_content = (TextView) convertView.findViewById(R.id.ly_content);
                convertView.setTag(myGridViewHolder);
            } else {
                myGridViewHolder = (MyGridViewHolder) convertView.getTag();
            }


            // Fields come from the list entry at this position; index 0, the placeholder, never
            // reaches this branch.
            String facesUrl= getItem(position).getFaces();

            myGridViewHolder.ly_name.setText((getItem(position).getNickname()));
            myGridViewHolder.ly_time.setText(getItem(position).getCreatetime());
            myGridViewHolder.ly_content.setText(getItem(position).getContent());
            // Glide.with(mfragment) ties the request to the fragment's lifecycle; the default
            // avatar shows while loading and when the url fails to load.
            Glide.with(mfragment).load(facesUrl).placeholder(R.drawable.icon_vote_default_avatar).error(R.drawable.icon_vote_default_avatar).into(myGridViewHolder.imageView);
        }

        return convertView;
    }

    /**
     * Like the constructor, prepends a header placeholder to the new activity's message list; a
     * null list is replaced by an empty one, and a list already shown here is not prefixed again.
     */
    public void setActivityInfo(ActivityList activity) {
        List<CommentInfo> list = activity.getMessage();
        if (list == null) {
            list = new ArrayList<>();
        }
        // Identity check: an ActivityList whose list is the one already shown skips the insert,
        // which would otherwise add a second placeholder and shift every comment down by one.
        if (list != activityList.getMessage())
            list.add(0, new CommentInfo());
        activity.setMessage(list);
        activityList = activity;
        notifyDataSetChanged();
    }

    /**
     * Calls equals on the price and count strings, so both must be non-null. Price "0.00" shows
     * the free label and any other value gets a yuan sign, e.g. "12.50" becomes "￥12.50"; count
     * "0" shows the unlimited label, otherwise it shows signed-up over capacity, e.g. 3 of 20
     * gives "3|20".
     */
    private void setActivityDetails(CommentViewHolder viewHolder) {
        viewHolder.detail_title.setText(activityList.getEvent_title());
        viewHolder.detail_address.setText(activityList.getEvent_address());
        if (activityList.getEvent_price().equals("0.00"))
            viewHolder.detail_price.setText("免费");
        else
            viewHolder.detail_price.setText("￥" + activityList.getEvent_price());

        viewHolder.detail_etime.setText("活动时间：" + activityList.getEvent_btime() + "-" + activityList.getEvent_etime());
        viewHolder.detail_signup_etime.setText("报名时间：" + activityList.getEvent_signup_btime() + "-" + activityList.getEvent_signup_etime());
        viewHolder.detail_desc.setText("   " + activityList.getEvent_desc());
        viewHolder.detail_type.setText(activityList.getTitle());
        viewHolder.detail_state.setText(activityList.getState());
        if (activityList.getEvent_count().equals("0"))
            viewHolder.detail_count.setText("不限");
        else
            viewHolder.detail_count.setText(activityList.getSignupcount() + "|" + activityList.getEvent_count());
    }

    /**
     * Clears the comment input once a comment is sent; it works on the holder kept by getView, so
     * the header must have been drawn before this is called.
     */
    public void setComment() {
        viewHolder.message_content_et.setText("");
    }

    private void setViewPager(CommentViewHolder viewHolder) {
        SNSImage snsImage = activityList.getImage();
        // With no image or no thumbnail list, the pager and dots are left as they were.
        if (snsImage == null || snsImage.getThumb() == null)
            return;
        tips = new ArrayList<>();
        viewHolder.mViewpage_image.setPageMargin(18);
        // An offscreen limit equal to the thumbnail count keeps every page alive instead of
        // recreating pages while swiping.
        viewHolder.mViewpage_image.setOffscreenPageLimit(snsImage.getThumb().size());
        viewHolder.mViewpage_image.setPageTransformer(true, new ScaleInTransformer());
        // Old dots are removed first so the dot count equals the current thumbnail count, keeping
        // pages and dots aligned for selector.
        viewHolder.group.removeAllViews();
        for (int i = 0; i < snsImage.getThumb().size(); i++) {
            ImageView dotIv = new ImageView(mfragment.getActivity());
            dotIv.setImageResource(R.drawable.dot_off_guide_page);
            dotIv.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            tips.add(dotIv);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParams.leftMargin = 5;
            layoutParams.rightMargin = 5;
            viewHolder.group.addView(dotIv, layoutParams);
        }

        ImageAdapter imageAdapter = new ImageAdapter(mfragment.getActivity(), snsImage.getThumb());
        viewHolder.mViewpage_image.setAdapter(imageAdapter);
        viewHolder.mViewpage_image.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selector(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Starts on the first image and lights its dot directly, without relying on onPageSelected
        // for the initial page.
        viewHolder.mViewpage_image.setCurrentItem(0);
        selector(0);
    }

    /**
     * Shows signed-up users as a horizontal strip with one inflated item, nickname plus avatar,
     * per user. Earlier items are cleared first so repeated header binds do not duplicate them. A
     * null or empty list returns before visibility or the strip is touched.
     */
    public void setActivityUsers(List<ActivityUserList> list, CommentViewHolder viewHolder) {
        if (list == null || list.size() == 0)
            return;
        if (list.size() > 0) {
            viewHolder.layout_canyu.setVisibility(View.VISIBLE);
            viewHolder.activities_user_img.setVisibility(View.VISIBLE);
        } else {
            viewHolder.layout_canyu.setVisibility(View.GONE);
            viewHolder.activities_user_img.setVisibility(View.GONE);
        }
        viewHolder.id_gallery.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = mLayoutInflater.inflate(R.layout.sns_activity_gridview_item, viewHolder.id_gallery, false);
            ImageView img = (ImageView) view.findViewById(R.id.head_image);
            TextView txt = (TextView) view.findViewById(R.id.name_TextView);
            txt.setText(list.get(i).getNickname());
            Glide.with(mfragment).load(list.get(i).getFaces()).placeholder(R.drawable.icon_vote_default_avatar).error(R.drawable.icon_vote_default_avatar).into(img);
            viewHolder.id_gallery.addView(view);
        }
    }

    /**
     * Callbacks for the header controls: the exception icon, the user avatars and the send button
     * together with its input field.
     */
    public interface OnclickListener {
        void onExceptionsClick();

        void onUserClick(View view, int position);

        void onCommentSendClick(View view, int position, EditText editText);
    }

    /**
     * Appends after the existing comments, so the header placeholder stays at index 0; the list
     * passed in must be non-null.
     */
    public void addCommentList(List<CommentInfo> list) {
        List<CommentInfo> messages = activityList.getMessage();
        messages.addAll(list);
        activityList.setMessage(messages);
        notifyDataSetChanged();
    }


    /**
     * Holds the header views found once at inflation, so rebinding a recycled header skips
     * findViewById.
     */
    private static class CommentViewHolder {
        ImageView activities_user_img;
        ViewGroup group;
        EditText message_content_et;
        TextView detail_address;
        TextView detail_count;
        TextView detail_desc;
        TextView detail_etime;
        TextView detail_signup_etime;
        TextView detail_price;
        TextView detail_state;
        TextView detail_title;
        TextView detail_type;
        LinearLayout id_gallery;
        LinearLayout layout_canyu;
        TextView send_message_tv;

        ViewPager mViewpage_image;
        ImageView detail_exceptions;
    }

    private static class MyGridViewHolder {
        ImageView imageView;
        TextView ly_time;
        TextView ly_name;
        TextView ly_content;
    }

    /**
     * Wraps the index by the dot count and lights only that dot; e.g. with 3 dots, page 4 becomes
     * 1, so dot 1 is on and dots 0 and 2 are off. With no dots it does nothing.
     */
    private void selector(int i) {
        if (tips.size() == 0)
            return;
        i = i % tips.size();
        for (int i1 = 0, length = tips.size(); i1 < length; i1++) {
            if (i == i1) {
                tips.get(i1).setImageResource(R.drawable.dot_on_guide_page);
            } else {
                tips.get(i1).setImageResource(R.drawable.dot_off_guide_page);
            }
        }
    }
}
