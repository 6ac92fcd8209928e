/*
 * Binds one ModeEnv object to a four-view list item: its title and evnval go to the two TextViews
 * and its icon goes to the ImageView. Calling setDesc or invalidateAll sets a bit in mDirtyFlags
 * and asks the base class to rebind. The base class later calls executeBindings, which reads the
 * bits and pushes the values into the views. The static inflate and bind helpers create the
 * binding, and bind first checks that the root view carries this layout's tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomeharbin.data.bean.ModeEnv;

public class ItemModeDescBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private ModeEnv mDesc;
    /**
     * Bit 0x1 is set by setDesc and bit 0x2 by invalidateAll. The starting value of -1 sets every
     * bit, but the constructor's call to invalidateAll replaces it with 0x2 before any binding
     * runs.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;

    public ItemModeDescBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is 0 because this binding registers no observable fields, which is
        // also why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Collects the root and its three child views, in order, into a four-slot array; there are
        // no included layouts and no extra views with ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view, so a leftover tag is not read as
        // a binding marker later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view even if setDesc is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x2 alone makes the 0x3 mask in executeBindings
                // match, so every view is refreshed.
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
        switch(variableId) {
            // Only this variable id is accepted; any other id returns false so the caller knows
            // this layout has no such variable.
            case 29 :
                setDesc((com.garnotra.ehomeharbin.data.bean.ModeEnv) variable);
                return true;
        }
        return false;
    }

    public void setDesc(ModeEnv Desc) {
        // The field is written outside the lock and only the dirty bit is guarded, so a rebind
        // that runs afterwards always sees the new object.
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public ModeEnv getDesc() {
        return mDesc;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy of the flags and clearing them under the lock means a setDesc that
            // arrives during binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descEvnval = null;
        com.garnotra.ehomeharbin.data.bean.ModeEnv desc = mDesc;
        java.lang.String descTitle = null;
        int descIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null desc the title and evnval stay null and the icon stays 0, so the views
            // are cleared rather than left showing the previous item.
            if (desc != null) {
                // read desc.evnval
                descEvnval = desc.getEvnval();
                // read desc.title
                descTitle = desc.getTitle();
                // read desc.icon
                descIcon = desc.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit: a new desc (0x1) or a full invalidation (0x2) both rewrite all
            // three views.
            TextViewBindingAdapter.setText(this.mboundView1, descTitle);
            ViewBindingAdapter.setImageUrlWithHolders(this.mboundView2, descIcon);
            TextViewBindingAdapter.setText(this.mboundView3, descEvnval);
        }
    }
    public static ItemModeDescBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemModeDescBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // When a parent is given, DataBindingUtil inflates the layout and builds the binding, and
        // attachToRoot decides whether the view is added to that parent.
        return (ItemModeDescBinding)DataBindingUtil.<ItemModeDescBinding>inflate(inflater,
                com.garnotra.ehomeharbin.R.layout.item_mode_desc, root, attachToRoot, bindingComponent);
    }
    public static ItemModeDescBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemModeDescBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag is still checked.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_mode_desc, null, false), bindingComponent);
    }
    public static ItemModeDescBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemModeDescBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is written into the layout's root; any other view, including one whose tag is
        // null, is rejected here instead of failing later with a cast error in the constructor.
        if (!"layout/item_mode_desc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemModeDescBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Desc
        flag 1 (0x2L): null
    flag mapping end*/
}
