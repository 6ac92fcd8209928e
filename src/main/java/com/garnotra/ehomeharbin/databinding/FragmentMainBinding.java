/*
 * Wraps the main layout in a data binding object that has no variables. It maps nine views, root
 * included, to fields, so callers reach the pager, the tab frame, the radio group with its four
 * buttons and the badge text without findViewById. bind checks the root's layout tag before the
 * constructor maps the views and schedules a rebind. executeBindings clears the single full-rebind
 * bit and writes nothing to any view.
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
 * The main screen: the page pager over the bottom tab bar and the unread badge. Nothing is bound; the
 * fragment drives them.
 */
public class FragmentMainBinding extends ViewDataBinding {

    /**
     * No included layouts, so views are found by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to its slot; slot 0 is the root, so ids take 1 to 8 and mapBindings must
     * allocate 9.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_home, 1);
        sViewsWithIds.put(R.id.fl_tab, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.rb_home, 4);
        sViewsWithIds.put(R.id.rb_butler, 5);
        sViewsWithIds.put(R.id.rb_community, 6);
        sViewsWithIds.put(R.id.rb_mine, 7);
        sViewsWithIds.put(R.id.seal_num, 8);
    }

    // views
    public final android.widget.FrameLayout flTab;
    /**
     * The root sits in slot 0 and has no id entry, so it is kept private.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RadioGroup radioGroup;
    public final android.widget.RadioButton rbButler;
    public final android.widget.RadioButton rbCommunity;
    public final android.widget.RadioButton rbHome;
    public final android.widget.RadioButton rbMine;
    public final android.widget.TextView sealNum;
    public final android.support.v4.view.ViewPager vpHome;
    // variables

    /* Dirty flags
        0x1L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 9 must stay one above the highest slot in sViewsWithIds whenever a view is
        // added.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag bind checked. setRootTag below records this binding on the root
        // view instead.
        this.mboundView0.setTag(null);
        this.vpHome = (android.support.v4.view.ViewPager) bindings[1];
        this.flTab = (android.widget.FrameLayout) bindings[2];
        this.radioGroup = (android.widget.RadioGroup) bindings[3];
        this.rbHome = (android.widget.RadioButton) bindings[4];
        this.rbButler = (android.widget.RadioButton) bindings[5];
        this.rbCommunity = (android.widget.RadioButton) bindings[6];
        this.rbMine = (android.widget.RadioButton) bindings[7];
        this.sealNum = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Schedules the first executeBindings; flags already start at -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only meaningful bit: full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (-1) until the first executeBindings sets 0.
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
            // No variables exist, so every id falls through and false is returned.
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resets the flags so hasPendingBindings turns false. There is nothing to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent gives layout params; with attachToRoot true the view is also added to it.
        return DataBindingUtil.<FragmentMainBinding>inflate(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }
    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent, so the root's own layout params are not resolved against one before bind
        // runs.
        return bind(inflater.inflate(R.layout.fragment_main, null, false), bindingComponent);
    }
    public static FragmentMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one with no tag, throws a RuntimeException
        // showing its tag.
        if (!"layout/fragment_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainBinding(bindingComponent, view);
    }
}
