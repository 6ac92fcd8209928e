/*
 * Binds one reply row in a community post's details list to a SocialDetailsInfo: its nested
 * ReplyInfo supplies the nickname, the reply-to nickname, the content and one click command shared
 * by four views. A caller gets an instance from inflate or bind, then hands the model to
 * setSocialDetailsInfo or setVariable. Those calls set a dirty bit and request a rebind.
 * executeBindings later reads the model and writes it into the views. The dirty-flag field is
 * guarded by synchronizing on the instance, and the views are final references found once in the
 * constructor.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.social.ReplyInfo;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialDetailsInfo;

public class ItemCommunitySocialDetailsReplyBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout replyLayout;
    private final TextView nicknameText;
    private final TextView replyToText;
    private final TextView toCommentNickText;
    private final TextView contentText;
    private SocialDetailsInfo mSocialDetailsInfo;
    /**
     * Bit 0x1 marks a new model and bit 0x2 marks a full invalidation. The initial all-ones value
     * is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemCommunitySocialDetailsReplyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree and collects the five tagged views into an array, with indexes 0
        // to 4 matching the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.replyLayout = (LinearLayout) bindings[0];
        // The view is already held in a field, so its lookup tag is cleared here and the same is
        // done for each view below.
        this.replyLayout.setTag(null);
        this.nicknameText = (TextView) bindings[1];
        this.nicknameText.setTag(null);
        this.replyToText = (TextView) bindings[2];
        this.replyToText.setTag(null);
        this.toCommentNickText = (TextView) bindings[3];
        this.toCommentNickText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills the views even if no model is
        // ever set, leaving them empty and the reply-to views hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which drops any pending 0x1. That is harmless because
            // executeBindings treats both bits alike through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 141:
                setSocialDetailsInfo((SocialDetailsInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the pass triggered by requestRebind
     * always reads this model.
     */
    public void setSocialDetailsInfo(SocialDetailsInfo socialDetailsInfo) {
        this.mSocialDetailsInfo = socialDetailsInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    public SocialDetailsInfo getSocialDetailsInfo() {
        return mSocialDetailsInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a model set during this pass raises
        // a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int socialDetailsInfoReplyInfoToCommentIdParseInt = 0;
        ReplyCommand<Integer> socialDetailsInfoReplyInfoOnReplyClick = null;
        String socialDetailsInfoReplyInfoNickname = null;
        SocialDetailsInfo socialDetailsInfo = mSocialDetailsInfo;
        int toCommentVisibility = 0;
        boolean socialDetailsInfoReplyInfoToCommentIdParseInt0 = false;
        String socialDetailsInfoReplyInfoToCommentNick = null;
        String socialDetailsInfoReplyInfoContent = null;
        ReplyInfo socialDetailsInfoReplyInfo = null;
        String socialDetailsInfoReplyInfoToCommentId = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model or a null replyInfo leaves every local at null or 0. The views then get
            // null text, no click command and the reply-to part hidden.
            if (socialDetailsInfo != null) {
                // read socialDetailsInfo.replyInfo
                socialDetailsInfoReplyInfo = socialDetailsInfo.getReplyInfo();
            }


            if (socialDetailsInfoReplyInfo != null) {
                // read socialDetailsInfo.replyInfo.onReplyClick
                socialDetailsInfoReplyInfoOnReplyClick = socialDetailsInfoReplyInfo.onReplyClick;
                // read socialDetailsInfo.replyInfo.nickname
                socialDetailsInfoReplyInfoNickname = socialDetailsInfoReplyInfo.getNickname();
                // read socialDetailsInfo.replyInfo.to_comment_nick
                socialDetailsInfoReplyInfoToCommentNick = socialDetailsInfoReplyInfo.getTo_comment_nick();
                // read socialDetailsInfo.replyInfo.content
                socialDetailsInfoReplyInfoContent = socialDetailsInfoReplyInfo.getContent();
                // read socialDetailsInfo.replyInfo.to_comment_id
                socialDetailsInfoReplyInfoToCommentId = socialDetailsInfoReplyInfo.getTo_comment_id();
            }


            // Integer.parseInt throws NumberFormatException for a non-numeric id, which propagates
            // out of the binding pass. A null id skips parsing and stays 0.
            if (socialDetailsInfoReplyInfoToCommentId != null) {
                // read socialDetailsInfo.replyInfo.to_comment_id.parseInt()
                socialDetailsInfoReplyInfoToCommentIdParseInt = Integer.parseInt(socialDetailsInfoReplyInfoToCommentId);
            }


            // Example: an id of "0" or null gives 0, so the views become GONE. An id of "57" gives
            // 57, so they become VISIBLE.
            socialDetailsInfoReplyInfoToCommentIdParseInt0 = (socialDetailsInfoReplyInfoToCommentIdParseInt) == (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (socialDetailsInfoReplyInfoToCommentIdParseInt0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the reply-to part is hidden when the reply targets no comment
            toCommentVisibility = ((socialDetailsInfoReplyInfoToCommentIdParseInt0) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All four views receive the same command, each with its own trailing number 0 to 3.
            ViewBindingAdapter.clickCommand(this.replyLayout, socialDetailsInfoReplyInfoOnReplyClick, 0);
            TextViewBindingAdapter.setText(this.nicknameText, socialDetailsInfoReplyInfoNickname);
            ViewBindingAdapter.clickCommand(this.nicknameText, socialDetailsInfoReplyInfoOnReplyClick, 1);
            // The "reply to" label and the target nickname share one visibility, so they always
            // appear or disappear together.
            this.replyToText.setVisibility(toCommentVisibility);
            TextViewBindingAdapter.setText(this.toCommentNickText, socialDetailsInfoReplyInfoToCommentNick);
            this.toCommentNickText.setVisibility(toCommentVisibility);
            ViewBindingAdapter.clickCommand(this.toCommentNickText, socialDetailsInfoReplyInfoOnReplyClick, 2);
            TextViewBindingAdapter.setText(this.contentText, socialDetailsInfoReplyInfoContent);
            ViewBindingAdapter.clickCommand(this.contentText, socialDetailsInfoReplyInfoOnReplyClick, 3);
        }
    }

    public static ItemCommunitySocialDetailsReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunitySocialDetailsReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCommunitySocialDetailsReplyBinding) DataBindingUtil.<ItemCommunitySocialDetailsReplyBinding>inflate(inflater, R.layout.item_community_social_details_reply, root, attachToRoot, bindingComponent);
    }

    public static ItemCommunitySocialDetailsReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunitySocialDetailsReplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_community_social_details_reply, null, false), bindingComponent);
    }

    public static ItemCommunitySocialDetailsReplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the tag the layout gives this binding's root, so a view from another
     * layout is rejected before any field is cast.
     */
    public static ItemCommunitySocialDetailsReplyBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_community_social_details_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunitySocialDetailsReplyBinding(bindingComponent, view);
    }
}
