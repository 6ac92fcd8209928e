/*
 * Shows an activity's detail page as one RecyclerView list: position 0 is a header holding the
 * activity's fields, an image pager with dot indicators and the signed-up users, and every later
 * position is one comment. The constructor and setActivityInfo insert a blank CommentInfo at index
 * 0 of the message list, so list position p reads message p. The header views live in one shared
 * field that setActivityDetails, setViewPager, setActivityUsers and setComment all work on. Clicks
 * in the header are forwarded to the OnclickListener supplied by the host.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.garnotra.ehomeharbin.support.base.adapter.ViewHolder;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.view.html.HtmlTextView;
import com.garnotra.ehomeharbin.ui.community.CommunityEnvenDetailFragment;
import com.zhy.magicviewpager.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

public class ActivityDetailAdapter extends
	RecyclerView.Adapter<ViewHolder> {

    /**
     * Header views from the most recent header creation; onBindViewHolder and setComment act on
     * this field rather than on the holder passed in.
     */
    private CommentViewHolder viewHolder = null;
    private ActivityList activityList;
    /**
     * Dot indicators for the image pager, one per thumbnail, rebuilt by each setViewPager call and
     * read by selector.
     */
    private List<ImageView> tips;
    protected LayoutInflater mInflater;
    protected Context mContext;
	/**
	 * Set to position + 1 on every bind and read by onCreateViewHolder to pick the comment it
	 * pre-fills; starts at 0.
	 */
	private int num ;
	private CommunityEnvenDetailFragment mfragment;
	private OnclickListener onclickListener;

    public ActivityDetailAdapter(Context context, CommunityEnvenDetailFragment mfragment,
							 ActivityList activityList, OnclickListener onclickListener) {
		this.mContext = context;
		this.mInflater = LayoutInflater.from(mContext);
		this.mfragment = mfragment;

        // A null message list becomes an empty one, so with no comments getItemCount is 1 and only
        // the header shows.
        final List<CommentInfo> list = activityList.getMessage() == null?new ArrayList<CommentInfo>():activityList.getMessage();
		// The blank entry at index 0 stands for the header and shifts the comments so that adapter
		// position p shows message index p; for example, two comments give three items.
		list.add(0,new CommentInfo());
		activityList.setMessage(list);
		this.activityList = activityList;
		this.onclickListener = onclickListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
		// viewType is 0 or 1 from getItemViewType, and mapping it again leaves it unchanged, so
		// type 0 means the header.
		int type = getItemViewType(viewType);
		ViewHolder vhType = null;
        if(type == 0){
        	// a header view is inflated for each new holder; the latest one is kept in the field
        	if (vhType == null) {
				this.viewHolder = new CommentViewHolder();
				vhType = ViewHolder.get(mContext, parent,R.layout.item_activity_details_top);
				this.viewHolder.group = vhType.getViewGroup(R.id.viewGroup);
				this.viewHolder.detail_title = vhType.getTextView(R.id.detail_title);
				this.viewHolder.detail_type = vhType.getTextView(R.id.detail_type);
				this.viewHolder.detail_state = vhType.getTextView(R.id.detail_state);
				this.viewHolder.detail_address = vhType.getTextView(R.id.detail_address);
				this.viewHolder.detail_count = vhType.getTextView(R.id.detail_count);
				this.viewHolder.detail_price = vhType.getTextView(R.id.detail_price);
				this.viewHolder.detail_etime = vhType.getTextView(R.id.detail_etime);
				this.viewHolder.detail_signup_etime = vhType.getTextView(R.id.detail_signup_etime);
				this.viewHolder.detail_desc = vhType.getHtmlTextView(R.id.detail_desc);
				this.viewHolder.send_message_tv = vhType.getTextView(R.id.send_message_tv);
				this.viewHolder.message_content_et = vhType.getEditText(R.id.message_content_et);
				this.viewHolder.detail_exceptions = vhType.getImageView(R.id.detail_exceptions);
				this.viewHolder.id_gallery = vhType.getLinearLayout(R.id.id_gallery);
				this.viewHolder.activities_user_img = vhType.getImageView(R.id.activities_user_img);
				this.viewHolder.layout_canyu = vhType.getLinearLayout(R.id.layout_canyu);
				this.viewHolder.mViewpage_image = vhType.getViewPager(R.id.viewpage_image);

				// Listeners are attached once per created header; the send callback reads the
				// input through the field, so it gets the latest header's EditText.
				this.viewHolder.detail_exceptions.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onclickListener.onExceptionsClick();
					}
				});
				this.viewHolder.activities_user_img.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The position argument here receives the header's view type, 0.
						onclickListener.onUserClick(v, viewType);
					}
				});
				this.viewHolder.send_message_tv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onclickListener.onCommentSendClick(v, viewType,ActivityDetailAdapter.this.viewHolder.message_content_et);
					}
				});
			}

			// Header content is written when a holder is created and again each time position 0
			// is bound.
			if (activityList != null && this.viewHolder !=null) {
				setActivityDetails(this.viewHolder);
				setViewPager(this.viewHolder);
				setActivityUsers(activityList.getSignup(),this.viewHolder);
			}
        }else{
			MyGridViewHolder viewHolder = null;
        	if (viewHolder == null) {
				viewHolder = new MyGridViewHolder();
				vhType = ViewHolder.get(mContext, parent,R.layout.item_ly);
                viewHolder.lay_item_ly = vhType.getLinearLayout(R.id.lay_item_ly);
                viewHolder.imageView = vhType.getImageView(R.id.ly_image);
				viewHolder.ly_name = vhType.getTextView(R.id.ly_name);
				viewHolder.ly_time = vhType.getTextView(R.id.ly_time);
				viewHolder.ly_content = vhType.getTextView(R.id.ly_content);
            }
	        if (activityList != null && viewHolder !=null && num < activityList.getMessage().size()) {
				// Comment content is first filled here from num, which holds the last bound
				// position plus one; onBindViewHolder then writes the comment at the bound
				// position. A comment with null content is hidden instead of shown empty.
				if(activityList.getMessage().get(num).getContent() != null){
					viewHolder.lay_item_ly.setVisibility(View.VISIBLE);
					String url = activityList.getMessage().get(num).getFaces();
					viewHolder.ly_name.setText(activityList.getMessage().get(num).getNickname());
					viewHolder.ly_time.setText(activityList.getMessage().get(num).getCreatetime());
					viewHolder.ly_content.setText(activityList.getMessage().get(num).getContent());
					Glide.with(mfragment).load(url)
							.placeholder(R.drawable.icon_vote_default_avatar)
							.error(R.drawable.icon_vote_default_avatar)
							.into(viewHolder.imageView);
				}else{
					viewHolder.lay_item_ly.setVisibility(View.GONE);
				}
		}
        }

		// Only the holder created in this call is returned.
		return vhType;
    }

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Recorded first so that the next onCreateViewHolder pre-fills the comment after this one.
		num = position+1;
		if (position == 0) {
			// The header is filled through the shared field, not through the passed holder; the
			// field's views come from the most recently created header.
			if (activityList != null && this.viewHolder != null) {
				setActivityDetails(this.viewHolder);
				setViewPager(this.viewHolder);
				setActivityUsers(activityList.getSignup(),this.viewHolder);
			}
		} else if (activityList != null) {
			// Because of the blank entry at index 0, position equals the message index, and views
			// are found by id through the generic holder.
			CommentInfo comment = activityList.getMessage().get(position);
			if (comment.getContent() != null) {
				holder.getLinearLayout(R.id.lay_item_ly).setVisibility(View.VISIBLE);
				holder.getTextView(R.id.ly_name).setText(comment.getNickname());
				holder.getTextView(R.id.ly_time).setText(comment.getCreatetime());
				holder.getTextView(R.id.ly_content).setText(comment.getContent());
				Glide.with(mfragment).load(comment.getFaces())
						.placeholder(R.drawable.icon_vote_default_avatar)
						.error(R.drawable.icon_vote_default_avatar)
						.into(holder.getImageView(R.id.ly_image));
			} else {
				holder.getLinearLayout(R.id.lay_item_ly).setVisibility(View.GONE);
			}
		}
	}

	@Override
	public int getItemCount() {
		// The count includes the blank header entry.
		return activityList.getMessage().size();
	}
	
	@Override
	public int getItemViewType(int position) {
		// 0 marks the header at position 0; every other position is a comment row of type 1.
		return position == 0 ? 0:1;
	}

	@Override
	public long getItemId(int position) {
		// The position itself serves as the item id.
		return position;
	}

	/**
	 * The new list also gets a dummy entry at index 0, keeping the header-at-0 layout. As in the
	 * constructor, a null message list is replaced with an empty one.
	 */
	public void setActivityInfo(ActivityList activityList) {
		final List<CommentInfo> list = activityList.getMessage() == null?new ArrayList<CommentInfo>():activityList.getMessage();
		list.add(0,new CommentInfo());
		activityList.setMessage(list);
		this.activityList = activityList;
		notifyDataSetChanged();
	}

	private void setActivityDetails(CommentViewHolder viewHolder) {

		viewHolder.detail_title.setText(activityList.getEvent_title());
		viewHolder.detail_address.setText(activityList.getEvent_address());

		// A price of exactly 0.00 shows a free label; any other value gets the yuan sign, for
		// example 25.00 becomes ￥25.00.
		if (activityList.getEvent_price().equals("0.00")) {
			viewHolder.detail_price.setText("免费");
		}else{
			viewHolder.detail_price.setText("￥"+activityList.getEvent_price());
		}
		// Start and end are joined with a hyphen after the time label; the sign-up window on the
		// next line uses the same pattern.
		viewHolder.detail_etime.setText("活动时间："+ activityList.getEvent_btime()+"-"+activityList.getEvent_etime());
        viewHolder.detail_signup_etime.setText("报名时间："+ activityList.getEvent_signup_btime()+"-"+activityList.getEvent_signup_etime());

		// Descriptions judged to be HTML go to the HTML renderer; plain text is indented with
		// three spaces.
		if(ToastUtil.isHtml(activityList.getEvent_desc())){
			viewHolder.detail_desc.setHtmltext(""+activityList.getEvent_desc());
		}else{
			viewHolder.detail_desc.setText("   "+activityList.getEvent_desc());
		}

		viewHolder.detail_type.setText(activityList.getTitle());
		viewHolder.detail_state.setText(activityList.getState());

		// An event count of 0 shows an unlimited label; otherwise sign-ups and capacity show as
		// signed|total, for example 5|20.
		if (activityList.getEvent_count().equals("0")) {
			viewHolder.detail_count.setText("不限");
		}else{
			viewHolder.detail_count.setText(activityList.getSignupcount()+"|"+activityList.getEvent_count());
		}

	}


	/**
	 * Clears the comment input of the header held in the viewHolder field, so a header must have
	 * been created first.
	 */
	public void setComment() {
		viewHolder.message_content_et.setText("");
	}

	private void setViewPager(CommentViewHolder viewHolder) {
		SNSImage image = activityList.getImage();
		// Without an image or thumbnail list, the pager, the dots and tips stay as they were.
		if (image == null || image.getThumb() == null){
			return;
		}

		// tips and the dot group are rebuilt from scratch so that rebinding the header adds no
		// duplicate dots.
		tips = new ArrayList<ImageView>();
		viewHolder.mViewpage_image.setPageMargin(18);
		// Keeping as many offscreen pages as there are thumbnails holds every page instead of
		// recreating pages while swiping.
		viewHolder.mViewpage_image.setOffscreenPageLimit(image.getThumb().size());
		viewHolder.mViewpage_image.setPageTransformer(true, new ScaleInTransformer());
		viewHolder.group.removeAllViews();
		for (int i = 0; i < image.getThumb().size(); i++) {
			ImageView imageView = new ImageView(mfragment.getActivity());
			imageView.setImageResource(R.drawable.dot_off_guide_page);
			imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
			tips.add(imageView);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
			params.leftMargin = 5;
			params.rightMargin = 5;
			viewHolder.group.addView(imageView, params);
		}

        ImageAdapter mImageAdapter = new ImageAdapter(mfragment.getActivity(),image.getThumb());
		viewHolder.mViewpage_image.setAdapter(mImageAdapter);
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
		// Starts on the first page and lights its dot directly.
		viewHolder.mViewpage_image.setCurrentItem(0);
		selector(0);

	}

	public void setActivityUsers(List<ActivityUserList> activityUserLists, CommentViewHolder viewHolder) {
		// A null or empty list returns early and leaves the participant row's visibility and
		// gallery as previously set.
		if (activityUserLists == null || activityUserLists.size() == 0) {
			return;
		}
		if (activityUserLists.size() > 0) {
			viewHolder.layout_canyu.setVisibility(View.VISIBLE);
			viewHolder.activities_user_img.setVisibility(View.VISIBLE);
		}else{
			viewHolder.layout_canyu.setVisibility(View.GONE);
			viewHolder.activities_user_img.setVisibility(View.GONE);
		}
		// Earlier entries are removed so that rebinding the header does not duplicate
		// participants.
		viewHolder.id_gallery.removeAllViews();

		for (int i = 0; i < activityUserLists.size(); i++) {
			// Each user gets one inflated item, inflated against the gallery for its layout params
			// but added explicitly afterwards.
			View v = mInflater.inflate(R.layout.sns_activity_gridview_item, viewHolder.id_gallery,false);
			ImageView image = (ImageView) v.findViewById(R.id.head_image);
			TextView title = (TextView) v.findViewById(R.id.name_TextView);
			title.setText(activityUserLists.get(i).getNickname());
			Glide.with(mfragment).load(activityUserLists.get(i).getFaces())
					.placeholder(R.drawable.icon_vote_default_avatar)
					.error(R.drawable.icon_vote_default_avatar)
					.into(image);
			viewHolder.id_gallery.addView(v);
		}
	}

	public void addCommentList(List<CommentInfo> list) {
		// New comments are appended after the current ones, behind the blank header entry at index
		// 0, so they show at the end of the list.
		final List<CommentInfo> messages = activityList.getMessage();
		messages.addAll(list);
		activityList.setMessage(messages);
		notifyDataSetChanged();
	}

	private void selector(int position) {
		if(tips.size()==0){
			return;
		}
		
		// The modulo keeps the index within the dots; for example, with 3 dots position 4 lights
		// dot 1 and turns the others off.
		int i = position % tips.size();
		for (int j = 0, length = tips.size(); j < length; j++) {
			if (i == j) {
				tips.get(j).setImageResource(R.drawable.dot_on_guide_page);
			}else{
				tips.get(j).setImageResource(R.drawable.dot_off_guide_page);
			}
		}
	
	}

    /**
     * Header views looked up once when a header holder is created.
     */
    private static class CommentViewHolder {
        ViewPager mViewpage_image;
        ViewGroup group;
        TextView detail_title;
        TextView detail_type;
        TextView detail_state;
        TextView detail_address;
		TextView detail_count;
        TextView detail_price;
        TextView detail_etime;
		TextView detail_signup_etime;
        HtmlTextView detail_desc;
		TextView send_message_tv;
		EditText message_content_et;
		ImageView detail_exceptions;
		LinearLayout id_gallery;
		ImageView activities_user_img;
		LinearLayout layout_canyu;
    }

    /**
     * Comment row views used only to pre-fill a row inside onCreateViewHolder.
     */
    private static class MyGridViewHolder{
		LinearLayout lay_item_ly;
        ImageView imageView;
        TextView ly_name;
        TextView ly_time;
        TextView ly_content;
    }

	/**
	 * Callbacks to the host for header clicks; the send callback hands over the input field so the
	 * host can read its text.
	 */
	public interface OnclickListener {
		void onCommentSendClick(View v, int position, EditText editText);
		void onUserClick(View v, int position);
		void onExceptionsClick();
	}

}
