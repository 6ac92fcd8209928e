/*
 * Wraps the inflated community pager layout and hands its seven views to the fragment as fields.
 * Inflation goes through DataBindingUtil or through bind, which checks the root's layout tag and
 * then maps the views by id into a seven-slot array. The layout declares no variables. The
 * dirty-flag cycle therefore only records a full rebind, and executeBindings just clears it so
 * that hasPendingBindings turns false once a pass has run.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

/**
 * The community page: a title bar with the social/contacts tabs and the add button, over the pager.
 * Nothing is bound; the fragment drives the views.
 */
public class FragmentCommunityPagerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 holds the root layout, so the six id'd
     * views fill slots 1 to 6, which is why mapBindings is asked for 7 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_toolbar, 1);
        sViewsWithIds.put(R.id.rg_tab, 2);
        sViewsWithIds.put(R.id.community_radiobutton, 3);
        sViewsWithIds.put(R.id.contact_radiobutton, 4);
        sViewsWithIds.put(R.id.ib_add, 5);
        sViewsWithIds.put(R.id.vp_community, 6);
    }

    // views
    public final android.widget.RadioButton communityRadiobutton;
    public final android.widget.RadioButton contactRadiobutton;
    public final android.widget.ImageView ibAdd;
    public final android.widget.LinearLayout layToolbar;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RadioGroup rgTab;
    public final android.support.v4.view.ViewPager vpCommunity;
    // variables

    /* Dirty flags
        0x1L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentCommunityPagerBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable fields this binding listens to; with no variables
        // there are none.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag after mapping means a later bind on this same view fails its tag
        // check.
        this.mboundView0.setTag(null);
        this.layToolbar = (android.widget.LinearLayout) bindings[1];
        this.rgTab = (android.widget.RadioGroup) bindings[2];
        this.communityRadiobutton = (android.widget.RadioButton) bindings[3];
        this.contactRadiobutton = (android.widget.RadioButton) bindings[4];
        this.ibAdd = (android.widget.ImageView) bindings[5];
        this.vpCommunity = (android.support.v4.view.ViewPager) bindings[6];
        setRootTag(root);
        // Replaces the initial all-bits-set flags with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means no pass has run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The layout has no variables, so every id falls to default, and false tells the caller
        // nothing was set.
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so an invalidation arriving afterwards
        // schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the app's default binding component and attaches to root only when attachToRoot is
     * true.
     */
    public static FragmentCommunityPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCommunityPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCommunityPagerBinding>inflate(inflater, R.layout.fragment_community_pager, root, attachToRoot, bindingComponent);
    }
    public static FragmentCommunityPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCommunityPagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from one, then goes through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_community_pager, null, false), bindingComponent);
    }
    public static FragmentCommunityPagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCommunityPagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag marks it as this layout's root is accepted; any other tag, or
        // none, throws.
        if (!"layout/fragment_community_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommunityPagerBinding(bindingComponent, view);
    }
}
