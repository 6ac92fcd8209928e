/*
 * Holds the views of the activity_image_glance layout for the picture preview. The constructor
 * maps the inflated tree once and keeps the FrameLayout root, the pager, the toolbar, its title
 * and the page indicator as fields. The layout declares no variables, so setVariable accepts none
 * and executeBindings only clears the dirty flag. Every inflate and bind factory ends in the
 * constructor, and bind first checks the root's tag.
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
 * The picture preview: the toolbar (shown when asked), the picture pager and its page indicator.
 */
public class ActivityImageGlanceBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the four ids
     * take slots 1 to 4 and mapBindings is asked for 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.indicator_view, 4);
    }

    // views
    public final com.garnotra.ehomeharbin.support.view.IndicatorView indicatorView;
    private final android.widget.FrameLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;
    public final com.garnotra.ehomeharbin.support.view.ExceptionViewPager viewpager;
    // variables

    /* Dirty flags
        0x1L: full rebind
    */
    private long mDirtyFlags = -1;

    public ActivityImageGlanceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag has already served the check in bind and is cleared once the views
        // are mapped.
        this.mboundView0.setTag(null);
        this.viewpager = (com.garnotra.ehomeharbin.support.view.ExceptionViewPager) bindings[1];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.toolbarTitle = (android.widget.TextView) bindings[3];
        this.indicatorView = (com.garnotra.ehomeharbin.support.view.IndicatorView) bindings[4];
        // Ties the root view back to this binding so it can be found from the view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag counts as a pending binding.
                mDirtyFlags = 0x1L;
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
        // With no variables declared, every id falls to default and false is returned.
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock; nothing is bound after that.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityImageGlanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityImageGlanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityImageGlanceBinding>inflate(inflater, R.layout.activity_image_glance, root, attachToRoot, bindingComponent);
    }
    public static ActivityImageGlanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityImageGlanceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout parameters are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.activity_image_glance, null, false), bindingComponent);
    }
    public static ActivityImageGlanceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityImageGlanceBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and makes bind throw, naming
        // the tag it found.
        if (!"layout/activity_image_glance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityImageGlanceBinding(bindingComponent, view);
    }
}
