/*
 * Wraps the brand-picker layout, which includes the search bar layout as a nested binding. The
 * search view model is both stored and observed in listener slot 0. When the model reports a
 * general change, or property 65 alone, a dirty bit is set. executeBindings then re-sends the
 * model to the nested search binding, recomputes the empty-text visibility, or does both. This
 * binding's own methods invalidate the nested binding, ask it about pending work and execute it,
 * so it is refreshed in the same pass right after it receives the model.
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
 * Binds the brand picker: the search bar (view_search) gets searchVModel, the empty text shows while
 * searchVModel.emptySearchResultVisiable (id 65) is true. The fragment fills the list and the letter bar.
 */
public class FragmentDeviceSelectBinding extends ViewDataBinding {

    /**
     * Holds the one include, the search bar layout, placed inside the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 is the root that holds the include; the include takes slot 2 and is inflated
        // from view_search.
        sIncludes.setIncludes(0, new String[] {"view_search"}, new int[] {2}, new int[] {R.layout.view_search});
        // Slots 0 to 2 go to the root, tvEmpty and the include, and the four id'd views take 3 to
        // 6, for 7 in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_list, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.tv_letter_overlay, 5);
        sViewsWithIds.put(R.id.side_letter_bar, 6);
    }

    // views
    public final android.widget.FrameLayout flList;
    private final android.widget.LinearLayout mboundView0;
    private final com.garnotra.ehomeharbin.databinding.ViewSearchBinding mboundView2;
    public final android.support.v7.widget.RecyclerView recycler;
    public final com.garnotra.ehomeharbin.support.widget.search.SideLetterBar sideLetterBar;
    public final android.widget.TextView tvEmpty;
    public final android.widget.TextView tvLetterOverlay;
    // variables
    private com.garnotra.ehomeharbin.ui.device.control.ir.SelectFragment.SearchVModel mSearchVModel;
    private com.garnotra.ehomeharbin.ui.device.control.ir.SelectFragment mSelect;

    /* Dirty flags
        0x2L: emptySearchResultVisiable (@Bindable, id 65)
        0x1L: searchVModel
        0x4L: select
        0x8L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentDeviceSelectBinding(DataBindingComponent bindingComponent, View root) {
        // 1 listener slot, used for the search view model itself.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmpty = (android.widget.TextView) bindings[1];
        this.tvEmpty.setTag(null);
        this.mboundView2 = (ViewSearchBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView2);
        this.flList = (android.widget.FrameLayout) bindings[3];
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tvLetterOverlay = (android.widget.TextView) bindings[5];
        this.sideLetterBar = (com.garnotra.ehomeharbin.support.widget.search.SideLetterBar) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidates the nested search bar too, so a full rebind covers both layouts.
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the nested binding has changes left to apply.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 133 and 134 are this layout's ids for searchVModel and select.
            case 133 :
                setSearchVModel((com.garnotra.ehomeharbin.ui.device.control.ir.SelectFragment.SearchVModel) variable);
                break;
            case 134 :
                setSelect((com.garnotra.ehomeharbin.ui.device.control.ir.SelectFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setSearchVModel(com.garnotra.ehomeharbin.ui.device.control.ir.SelectFragment.SearchVModel SearchVModel) {
        // Switches slot 0's listener to the new model before storing it; a null model just drops
        // the old listener.
        updateRegistration(0, SearchVModel);
        this.mSearchVModel = SearchVModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.device.control.ir.SelectFragment.SearchVModel getSearchVModel() {
        return mSearchVModel;
    }

    public void setSelect(com.garnotra.ehomeharbin.ui.device.control.ir.SelectFragment Select) {
        this.mSelect = Select;
        synchronized(this) {
            // Bit 0x4 is outside the 0x9 and 0xb masks, so setting select alone changes neither
            // the search bar nor the empty text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.device.control.ir.SelectFragment getSelect() {
        return mSelect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchVModel((com.garnotra.ehomeharbin.ui.device.control.ir.SelectFragment.SearchVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchVModel(com.garnotra.ehomeharbin.ui.device.control.ir.SelectFragment.SearchVModel SearchVModel, int fieldId) {
        // fieldId 0 means the model reported that any property may have changed. Bit 0x1 then
        // reruns both the include and the visibility, while 65, a single property, needs only 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 65: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.ui.device.control.ir.SelectFragment.SearchVModel searchVModel = mSearchVModel;
        com.garnotra.ehomeharbin.ui.device.control.ir.SelectFragment select = mSelect;
        boolean searchVModelIsEmptySearchResultVisiable = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x1, 0x2 and 0x8 together. Example: the model notifies 65, leaving flags 0x2.
            // 0x2 & 0xb is nonzero, so the visibility is reread, but 0x2 & 0x9 is 0, so the search
            // bar keeps its model.
            if ((dirtyFlags & 0xbL) != 0) {
                // A null model leaves the flag false, so the empty text ends up GONE.
                if (searchVModel != null) {
                    // read searchVModel.isEmptySearchResultVisiable()
                    searchVModelIsEmptySearchResultVisiable = searchVModel.isEmptySearchResultVisiable();
                }
            }
        }
        // The model is passed on only when it was swapped, reported a general change, or a full
        // rebind is due.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setViewModel(searchVModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.tvEmpty.setVisibility(searchVModelIsEmptySearchResultVisiable ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The nested binding runs last, so it applies the model set just above in this same pass.
        executeBindingsOn(mboundView2);
    }

    /**
     * Uses the app's default binding component and attaches to root only when attachToRoot is
     * true.
     */
    public static FragmentDeviceSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDeviceSelectBinding>inflate(inflater, R.layout.fragment_device_select, root, attachToRoot, bindingComponent);
    }
    public static FragmentDeviceSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, which also builds the included search bar, then goes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_device_select, null, false), bindingComponent);
    }
    public static FragmentDeviceSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not this layout's root; an untagged view or one already bound
        // throws.
        if (!"layout/fragment_device_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceSelectBinding(bindingComponent, view);
    }
}
