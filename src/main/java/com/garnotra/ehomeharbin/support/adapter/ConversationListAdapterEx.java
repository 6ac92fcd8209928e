/*
 * Rewrites how conversations from system accounts look in the messaging kit's conversation list
 * before the base adapter draws each row. bindView matches the conversation's content or raw title
 * against fixed keys and replaces the title with a Chinese display name. For most keys it also
 * sets a bundled drawable as the icon by writing the image to a file and handing over that file's
 * URI. The base class's bindView then renders the row from the changed conversation. Titles that
 * match no key keep their title and icon.
 */
package com.garnotra.ehomeharbin.support.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.util.FileUtil;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

import java.io.File;

public class ConversationListAdapterEx extends ConversationListAdapter {
	private Context context;

	public ConversationListAdapterEx(Context context) {
		super(context);
	}


	/**
	 * Records the context that rows are inflated with, then lets the base class create the view.
	 */
	@Override
	protected View newView(Context context, int position, ViewGroup group) {
		this.context = context;
		return super.newView(context, position, group);
	}

	@Override
    protected void bindView(View v, int position, UIConversation data) {
        // Discussion conversations get the remind-only unread type; the title checks below still
        // run for them as well.
        if (data != null) {
            if (data.getConversationType().equals(Conversation.ConversationType.DISCUSSION)) {
                data.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY);
            }
        // Concatenating with a string turns the content into a String, and null content into
        // "null", so contains needs no null check. This content test runs first, so a matching
        // conversation gets the friend-request title whatever its own title is.
        if((""+data.getConversationContent()).contains("添加申请")){
        	data.setUIConversationTitle("好友申请");

        	// Decodes the bundled image and saves it under a fixed file name. The path FileUtil
        	// returns becomes a file URI, which is how the icon is passed to the conversation.
        	// Every bind decodes and saves the image again.
        	Bitmap mBitmap = BitmapFactory.decodeResource(v.getResources(),
					R.drawable.tz_img);
			String urlpath = FileUtil.saveFile(v.getContext(), "haoyoushenqing.jpg", mBitmap);
			Uri uri = Uri.fromFile(new File(urlpath));
			data.setIconUrl(uri);

        }else if(data.getUIConversationTitle().equals("orderall")) {
			data.setUIConversationTitle("费用催缴");

			Bitmap mBitmap = BitmapFactory.decodeResource(v.getResources(),
					R.drawable.fycj_btn);
			String urlpath = FileUtil.saveFile(v.getContext(), "orderall.jpg", mBitmap);
			Uri uri = Uri.fromFile(new File(urlpath));
			data.setIconUrl(uri);

        }else if(data.getUIConversationTitle().equals("unfriend")) {
			data.setUIConversationTitle("好友删除");
		}else if(data.getUIConversationTitle().equals("report")) {
			data.setUIConversationTitle("审批");
		}else if(data.getUIConversationTitle().equals("culture")) {

			Resources res = v.getResources();
			Bitmap mBitmap = BitmapFactory.decodeResource(res, R.drawable.sqwh_btn);
			String urlpath = FileUtil.saveFile(v.getContext(), "culture.jpg", mBitmap);
			Uri uri = Uri.fromFile(new File(urlpath));
			data.setIconUrl(uri);
			data.setUIConversationTitle("社区文化");

		}else if(data.getUIConversationTitle().equals("health")) {
			data.setUIConversationTitle("健康资讯");

			Bitmap mBitmap = BitmapFactory.decodeResource(v.getResources(),
					R.drawable.jkzx_btn);
			String urlpath = FileUtil.saveFile(v.getContext(), "health.jpg", mBitmap);
			Uri uri = Uri.fromFile(new File(urlpath));
			data.setIconUrl(uri);

		}else if(data.getUIConversationTitle().equals("encyclopedias")) {
			data.setUIConversationTitle("生活百科");

			Bitmap mBitmap = BitmapFactory.decodeResource(v.getResources(),
					R.drawable.shbk_btn);
			String urlpath = FileUtil.saveFile(v.getContext(), "encyclopedias.jpg", mBitmap);
			Uri uri = Uri.fromFile(new File(urlpath));
			data.setIconUrl(uri);

		}else if(data.getUIConversationTitle().equals("news")) {
			data.setUIConversationTitle("社区新闻");

			Bitmap mBitmap = BitmapFactory.decodeResource(v.getResources(),
					R.drawable.sqxw_btn);
			String urlpath = FileUtil.saveFile(v.getContext(), "news.jpg", mBitmap);
			Uri uri = Uri.fromFile(new File(urlpath));
			data.setIconUrl(uri);

		}else if(data.getUIConversationTitle().equals("notice")) {
			data.setUIConversationTitle("社区公告");

			Bitmap mBitmap = BitmapFactory.decodeResource(v.getResources(),
					R.drawable.sqgg_btn);
			String urlpath = FileUtil.saveFile(v.getContext(), "notice.jpg", mBitmap);
			Uri uri = Uri.fromFile(new File(urlpath));
			data.setIconUrl(uri);

		}else if(data.getUIConversationTitle().equals("property_service")) {

			Resources res = v.getResources();
			Bitmap mBitmap = BitmapFactory.decodeResource(res, R.drawable.sqwh_btn);
			String urlpath = FileUtil.saveFile(v.getContext(), "propertyservice.jpg", mBitmap);
			Uri uri = Uri.fromFile(new File(urlpath));
			data.setIconUrl(uri);
			data.setUIConversationTitle("社区服务");


		}else if(data.getUIConversationTitle().equals("wisdom_community")) {
			data.setUIConversationTitle("智慧社区");

			Resources res = v.getResources();
			Bitmap mBitmap = BitmapFactory.decodeResource(res, R.drawable.sqwh_btn);
			String urlpath = FileUtil.saveFile(v.getContext(), "wisdomcommunity.jpg", mBitmap);
			Uri uri = Uri.fromFile(new File(urlpath));
			data.setIconUrl(uri);

        }else if(data.getUIConversationTitle().equals("visitor_permission")) {
			data.setUIConversationTitle("访客授权");

			Bitmap mBitmap = BitmapFactory.decodeResource(v.getResources(),
					R.drawable.fksq_img);
			String urlpath = FileUtil.saveFile(v.getContext(), "visitorpermission.jpg", mBitmap);
			Uri uri = Uri.fromFile(new File(urlpath));
			data.setIconUrl(uri);

		}else if(data.getUIConversationTitle().equals("door")) {
			data.setUIConversationTitle("门禁放行");

			Bitmap mBitmap = BitmapFactory.decodeResource(v.getResources(),
					R.drawable.mjfx_img);
			String urlpath = FileUtil.saveFile(v.getContext(), "door.jpg", mBitmap);
			Uri uri = Uri.fromFile(new File(urlpath));
			data.setIconUrl(uri);

		}else if(data.getUIConversationTitle().equals("visitor_stop")) {
			data.setUIConversationTitle("访客停车");

			Bitmap mBitmap = BitmapFactory.decodeResource(v.getResources(),
					R.drawable.fktc_btn);
			String urlpath = FileUtil.saveFile(v.getContext(), "visitorstop.jpg", mBitmap);
			Uri uri = Uri.fromFile(new File(urlpath));
			data.setIconUrl(uri);

		}else if(data.getUIConversationTitle().equals("take_care")) {
			data.setUIConversationTitle("重点看护");

			Bitmap mBitmap = BitmapFactory.decodeResource(v.getResources(),
					R.drawable.zdkh_btn);
			String urlpath = FileUtil.saveFile(v.getContext(), "takecare.jpg", mBitmap);
			Uri uri = Uri.fromFile(new File(urlpath));
			data.setIconUrl(uri);

		}else if(data.getUIConversationTitle().equals("community_activity")) {

			Bitmap mBitmap = BitmapFactory.decodeResource(v.getResources(),
					R.drawable.sqhd_img);
			String urlpath = FileUtil.saveFile(v.getContext(), "communityactivity.jpg", mBitmap);
			Uri uri = Uri.fromFile(new File(urlpath));
			data.setIconUrl(uri);
			data.setUIConversationTitle("精彩活动");


		}else if(data.getUIConversationTitle().equals("vote")) {

			Bitmap mBitmap = BitmapFactory.decodeResource(v.getResources(),
					R.drawable.yztp_img);
			String urlpath = FileUtil.saveFile(v.getContext(), "vote.jpg", mBitmap);
			Uri uri = Uri.fromFile(new File(urlpath));
			data.setIconUrl(uri);
			data.setUIConversationTitle("业主投票");

        }else if(data.getUIConversationTitle().equals("WY_report6")) {

			Bitmap mBitmap = BitmapFactory.decodeResource(v.getResources(),
					R.drawable.bsbx_btn);
			String urlpath = FileUtil.saveFile(v.getContext(), "report6.jpg", mBitmap);
			Uri uri = Uri.fromFile(new File(urlpath));
			data.setIconUrl(uri);
			data.setUIConversationTitle("报事报修");


        }else if(data.getUIConversationTitle().equals("WY_report7")) {

			Bitmap mBitmap = BitmapFactory.decodeResource(v.getResources(),
					R.drawable.tsjy_btn);
			String urlpath = FileUtil.saveFile(v.getContext(), "report7.jpg", mBitmap);
			Uri uri = Uri.fromFile(new File(urlpath));
			data.setIconUrl(uri);
			data.setUIConversationTitle("投诉建议");


        }
        }
        // Called after every change so the base class draws the rewritten title and icon; it is
        // also reached when data is null.
        super.bindView(v, position, data);
    }
}
