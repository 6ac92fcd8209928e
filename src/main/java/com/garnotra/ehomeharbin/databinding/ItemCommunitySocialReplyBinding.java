/*
 * Binds one ReplyInfo onto a reply row: a root row and four text views for the replier's nickname,
 * a target-only view, the target's nickname and the reply content. setReplyInfo and invalidateAll
 * set dirty bits and request a rebind. executeBindings clears the bits under the lock and reads
 * the reply's fields. It then decides from to_comment_id whether the reply answers another
 * comment, and writes text, visibility and one shared click command to the views. The static
 * inflate and bind factories produce instances, and bind rejects views lacking this layout's tag.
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

public class ItemCommunitySocialReplyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private ReplyInfo mReplyInfo;
    public ItemCommunitySocialReplyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps the five tagged views: 0 root row, 1 nickname, 2 and 3 shown only for replies with
        // a target, 4 content.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x2. Bit 0x1 means the
     * reply changed.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setReplyInfo during binding
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String replyInfoContent = null;
        ReplyCommand<Integer> replyInfoOnReplyClick = null;
        ReplyInfo replyInfo = mReplyInfo;
        String replyInfoNickname = null;
        String replyInfoToCommentNick = null;
        String replyInfoToCommentId = null;
        boolean replyInfoToCommentIdTo = false;
        int replyInfoToCommentIdToViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null reply every value stays null. hasNoTargetComment then sees null,
            // parseInt throws, and the target views are hidden.
            if (replyInfo != null) {
                // read replyInfo.content
                replyInfoContent = replyInfo.getContent();
                // read replyInfo.onReplyClick
                replyInfoOnReplyClick = replyInfo.onReplyClick;
                // read replyInfo.nickname
                replyInfoNickname = replyInfo.getNickname();
                // read replyInfo.to_comment_nick
                replyInfoToCommentNick = replyInfo.getTo_comment_nick();
                // read replyInfo.to_comment_id
                replyInfoToCommentId = replyInfo.getTo_comment_id();
            }


            // A null or non-numeric target comment id is treated like 0, meaning the reply has
            // no target.
            if (hasNoTargetComment(replyInfoToCommentId)) {
                replyInfoToCommentIdTo = true;
            }
                else replyInfoToCommentIdTo = false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (replyInfoToCommentIdTo) {
                     dirtyFlags |= 0x8L;
                }
                else {
                     dirtyFlags |= 0x4L;
                }
            }
            // Integer.parseInt(replyInfo.to_comment_id) == 0 ? View.GONE : View.VISIBLE
            replyInfoToCommentIdToViewGONEViewVISIBLE = ((replyInfoToCommentIdTo) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same command is attached to four views, each with its own integer: 0 root, 1
            // nickname, 2 target nickname, 3 content. The integer is the only thing that differs
            // between taps on different parts.
            ViewBindingAdapter.clickCommand(this.mboundView0, replyInfoOnReplyClick, 0);
            TextViewBindingAdapter.setText(this.mboundView1, replyInfoNickname);
            ViewBindingAdapter.clickCommand(this.mboundView1, replyInfoOnReplyClick, 1);
            // View 2 gets visibility only, no text, and always matches the target nickname's
            // visibility.
            this.mboundView2.setVisibility(replyInfoToCommentIdToViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, replyInfoToCommentNick);
            this.mboundView3.setVisibility(replyInfoToCommentIdToViewGONEViewVISIBLE);
            ViewBindingAdapter.clickCommand(this.mboundView3, replyInfoOnReplyClick, 2);
            TextViewBindingAdapter.setText(this.mboundView4, replyInfoContent);
            ViewBindingAdapter.clickCommand(this.mboundView4, replyInfoOnReplyClick, 3);
        }
    }

    /**
     * Any value Integer.parseInt rejects lands in the catch and counts as no target, including
     * null, surrounding spaces or numbers beyond int range. "-3" parses and counts as having a
     * target, since only exactly 0 hides.
     */
    private static boolean hasNoTargetComment(String toCommentId) {
        try {
            return Integer.parseInt(toCommentId) == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 0x2, which the 0x3 tests in executeBindings treat as a full
            // refresh.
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
            // 128 is the id for replyInfo. Other ids return false and leave the binding untouched;
            // a non-ReplyInfo value throws ClassCastException.
            case 128 :
                setReplyInfo((ReplyInfo) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setReplyInfo(ReplyInfo replyInfo) {
        // The reference is stored before the bit is set, so the rebind that follows reads the new
        // reply.
        this.mReplyInfo = replyInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    public ReplyInfo getReplyInfo() {
        return mReplyInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never dirty this binding.
        return false;
    }

    public static ItemCommunitySocialReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunitySocialReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCommunitySocialReplyBinding) DataBindingUtil.<ItemCommunitySocialReplyBinding>inflate(inflater, R.layout.item_community_social_reply, root, attachToRoot, bindingComponent);
    }

    public static ItemCommunitySocialReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunitySocialReplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through bind so the tag check applies here too.
        return bind(inflater.inflate(R.layout.item_community_social_reply, null, false), bindingComponent);
    }

    public static ItemCommunitySocialReplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunitySocialReplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from item_community_social_reply. It also rejects a root that
        // is already bound, since the constructor clears that root's tag.
        if (!"layout/item_community_social_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunitySocialReplyBinding(bindingComponent, view);
    }
}
