/*
 * Binds one card to a PublicNotificationModeList entry, with a click command on its inner layout,
 * an image loaded from a URL, and a title text. setLifeCultureMode stores the entry, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll does the same with bit 0x2. On the next
 * executeBindings pass the entry's getters are read and the three views are updated together. The
 * static inflate and bind routes all end in the constructor after the root tag is checked.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.PublicNotificationModeList;

public class ItemEncyclopediaOfLifeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all four views are found through binding tags, and none only by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.LinearLayout itemLi;
    public final android.widget.ImageView lifeItemImg;
    /**
     * The card root; it is held only so its binding tag can be cleared.
     */
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * Shows the topic title; it has no public field, so callers reach it only through the bound
     * value.
     */
    private final android.widget.TextView mboundView2;
    private com.garnotra.ehomeharbin.data.bean.PublicNotificationModeList mLifeCultureMode;
    /**
     * Bit 0x1 means a new entry and bit 0x2 means a full refresh. Starting at -1 marks everything
     * pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemEncyclopediaOfLifeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Four slots: 0 is the card, 1 the clickable layout, 2 the title and 3 the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemLi = (android.widget.LinearLayout) bindings[1];
        this.itemLi.setTag(null);
        this.lifeItemImg = (android.widget.ImageView) bindings[3];
        this.lifeItemImg.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, which triggers a full pass because executeBindings checks mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 88 is accepted; other ids return false, and a value of the wrong
            // type throws ClassCastException.
            case 88:
                setLifeCultureMode((com.garnotra.ehomeharbin.data.bean.PublicNotificationModeList) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLifeCultureMode(PublicNotificationModeList LifeCultureMode) {
        this.mLifeCultureMode = LifeCultureMode;
        synchronized(this) {
            // ORed under the lock, so a pending full refresh is kept. The views change only on the
            // scheduled pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.data.bean.PublicNotificationModeList getLifeCultureMode() {
        return mLifeCultureMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside the same entry is not shown until it is set
        // again or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a set during the pass gets a
            // pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.PublicNotificationModeList lifeCultureMode = mLifeCultureMode;
        com.kelin.mvvmlight.command.ReplyCommand lifeCultureModeOnItemClick = null;
        java.lang.String lifeCultureModeImgUrl = null;
        java.lang.String lifeCultureModeTopicTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves the command, URL and title null, and they are still applied
                // below.
                if (lifeCultureMode != null) {
                    // read lifeCultureMode.onItemClick
                    lifeCultureModeOnItemClick = lifeCultureMode.onItemClick;
                    // read lifeCultureMode.imgUrl
                    lifeCultureModeImgUrl = lifeCultureMode.getImg_url();
                    // read lifeCultureMode.topicTitle
                    lifeCultureModeTopicTitle = lifeCultureMode.getTopic_title();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.clickCommand(this.itemLi, lifeCultureModeOnItemClick);
            // Passes the URL, and the mode_default drawable looked up from this image view's
            // resources, to the library's circle image adapter on every pass, including when the
            // URL is null.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.lifeItemImg, lifeCultureModeImgUrl, getDrawableFromResource(this.lifeItemImg, R.drawable.mode_default), false, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lifeCultureModeTopicTitle);
        }
    }

    public static ItemEncyclopediaOfLifeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEncyclopediaOfLifeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflates item_encyclopedia_of_life under the given parent; attachToRoot decides whether
        // the card is added to it.
        return (ItemEncyclopediaOfLifeBinding)DataBindingUtil.<ItemEncyclopediaOfLifeBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_encyclopedia_of_life, root, attachToRoot, bindingComponent);
    }
    public static ItemEncyclopediaOfLifeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEncyclopediaOfLifeBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then uses bind so the tag check applies.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_encyclopedia_of_life, null, false), bindingComponent);
    }
    public static ItemEncyclopediaOfLifeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEncyclopediaOfLifeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or with no tag,
        // throws RuntimeException with the tag found.
        if (!"layout/item_encyclopedia_of_life_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEncyclopediaOfLifeBinding(bindingComponent, view);
    }
}
