/*
 * Binds one SocialInfo to a row layout: a clickable LinearLayout, an ImageView loaded from the
 * info's image URL, and a TextView showing its content. Setting the variable or invalidating ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and pushes the values to the views. Instances come from the inflate and bind
 * factories, which route through bind's tag check.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialInfo;

public class ItemCommunityRecordContentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private SocialInfo mSocialInfo;

    public ItemCommunityRecordContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and fills an array of 4 slots, indexed by the binding
        // tags, with index 0 being the root. Each view's tag is then set to null so the tag text
        // does not stay on the view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view.
        // invalidateAll then sets bit 0x2, so the first executeBindings pushes every value even if
        // setSocialInfo is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone triggers every binding here: the only
            // mask tested is 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until the next executeBindings zeroes
            // the flags.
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
            // Any other id returns false so the caller learns this layout has no such variable.
            // For this id, a value that is not a SocialInfo fails the cast with
            // ClassCastException.
            case 143 :
                setSocialInfo((SocialInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the reference is stored and no field of SocialInfo is registered for changes. An edited
     * object must be set again, or invalidateAll called, before the views update. Bit 0x1 marks
     * the variable dirty.
     */
    public void setSocialInfo(SocialInfo SocialInfo) {
        this.mSocialInfo = SocialInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    public SocialInfo getSocialInfo() {
        return mSocialInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a set that lands during
        // binding re-marks the flags. That set is then bound on the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String socialInfoImgUrl = null;
        java.lang.String socialInfoContent = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Integer> socialInfoOnItemClick = null;
        com.garnotra.ehomeharbin.data.bean.community.social.SocialInfo socialInfo = mSocialInfo;

        // Mask 0x3 covers both the variable bit and the invalidate bit. With a null socialInfo the
        // three locals stay null, so the views receive a null URL, null text and a null click
        // command.
        if ((dirtyFlags & 0x3L) != 0) {

                if (socialInfo != null) {
                    // read socialInfo.img_url
                    socialInfoImgUrl = socialInfo.getImg_url();
                    // read socialInfo.content
                    socialInfoContent = socialInfo.getContent();
                    // read socialInfo.onItemClick
                    socialInfoOnItemClick = socialInfo.onItemClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, socialInfoOnItemClick, 0);
            // The default_image drawable is passed alongside the URL, with false and two zeros as
            // the remaining arguments.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.mboundView2, socialInfoImgUrl, getDrawableFromResource(this.mboundView2, R.drawable.default_image), false, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, socialInfoContent);
        }
    }

    public static ItemCommunityRecordContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunityRecordContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCommunityRecordContentBinding) DataBindingUtil.inflate(inflater, R.layout.item_community_record_content, root, attachToRoot, bindingComponent);
    }

    public static ItemCommunityRecordContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunityRecordContentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(R.layout.item_community_record_content, null, false), bindingComponent);
    }

    public static ItemCommunityRecordContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunityRecordContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal also rejects a null tag. A view not inflated from this
        // layout therefore fails with a RuntimeException that shows the tag it had.
        if (!"layout/item_community_record_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityRecordContentBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): socialInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
