/*
 * Wraps the city-picker layout in a data binding object with no variables. It maps six views, root
 * included, to fields: the filter field, the list frame, the list, the overlay text and the side
 * letter bar. bind checks the root's layout tag, and the constructor maps the views and schedules
 * a rebind. executeBindings only clears the dirty flags, so callers set up every view directly.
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
 * The city picker: a filter field over the city list with its letter bar and letter overlay. The
 * fragment drives them.
 */
public class FragmentSelecteCityBinding extends ViewDataBinding {

    /**
     * No included layouts; views are found by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 5 after the root at 0, so mapBindings allocates 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_edit, 1);
        sViewsWithIds.put(R.id.fl_list, 2);
        sViewsWithIds.put(R.id.country_lvcountry, 3);
        sViewsWithIds.put(R.id.dialog, 4);
        sViewsWithIds.put(R.id.sidrbar, 5);
    }

    // views
    public final android.widget.ListView countryLvcountry;
    public final android.widget.TextView dialog;
    /**
     * Typed as the project's ClearEditText, so the constructor's cast throws if the layout puts
     * another class under filter_edit.
     */
    public final com.garnotra.ehomeharbin.ui.common.ClearEditText filterEdit;
    public final android.widget.FrameLayout flList;
    /**
     * The root sits in slot 0 and stays private, having no id entry.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Field name follows the layout id sidrbar as it stands; the type is the project's SideBar.
     */
    public final com.garnotra.ehomeharbin.ui.common.SideBar sidrbar;
    // variables

    /* Dirty flags
        0x1L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentSelecteCityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 6 must stay the highest slot plus one when views are added.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag bind checked; setRootTag below records this binding on the root.
        this.mboundView0.setTag(null);
        this.filterEdit = (com.garnotra.ehomeharbin.ui.common.ClearEditText) bindings[1];
        this.flList = (android.widget.FrameLayout) bindings[2];
        this.countryLvcountry = (android.widget.ListView) bindings[3];
        this.dialog = (android.widget.TextView) bindings[4];
        this.sidrbar = (com.garnotra.ehomeharbin.ui.common.SideBar) bindings[5];
        setRootTag(root);
        // Schedules the first executeBindings pass.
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
            // Pending from construction (-1) until the first executeBindings.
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
            // No variables, so every id returns false.
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; no observable field is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock; no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentSelecteCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelecteCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent supplies layout params; attachToRoot decides whether the view is added to it.
        return DataBindingUtil.<FragmentSelecteCityBinding>inflate(inflater, R.layout.fragment_selecte_city, root, attachToRoot, bindingComponent);
    }
    public static FragmentSelecteCityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelecteCityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.fragment_selecte_city, null, false), bindingComponent);
    }
    public static FragmentSelecteCityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelecteCityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or missing layout tag throws a RuntimeException showing the tag found.
        if (!"layout/fragment_selecte_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSelecteCityBinding(bindingComponent, view);
    }
}
