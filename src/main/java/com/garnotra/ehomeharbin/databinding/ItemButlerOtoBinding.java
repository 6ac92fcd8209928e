/*
 * Binds one butler menu group layout to an OTOMenu: the group's type title goes into a TextView,
 * and its list of OTOMenuInfo entries, rendered with the menu's own itemView, goes into a
 * RecyclerView laid out as a grid. Setting the menu through setOtoMenu or setVariable stores it,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the dirty bits
 * under the lock and pushes the new values into the views. The layout manager is set only on a
 * full rebind, while the title and adapter are refreshed on any change. Instances come from the
 * static inflate and bind factories, which check the root's layout tag.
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
 * One butler menu group: its title over the grid of its entries (otoMenu.itemView with otoMenu.getList()).
 */
public class ItemButlerOtoBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so null is passed on to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found through its binding tag rather than by view id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Public so callers can reach the grid directly; executeBindings replaces its adapter on every
     * pass and its layout manager on a full rebind.
     */
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvTitle;
    // variables
    private com.garnotra.ehomeharbin.data.bean.OTOMenu mOtoMenu;

    /* Dirty flags
        0x1L: otoMenu
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    /**
     * Maps the three tagged views (root LinearLayout, title, grid) into an array by index, clears
     * their binding tags, stores this binding on the root and schedules a first full rebind. The 0
     * passed to super means no observable fields are watched, which is why onFieldChange always
     * returns false.
     */
    public ItemButlerOtoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        // Lets DataBindingUtil find this binding from the root view later.
        setRootTag(root);
        // Sets the dirty bits to full rebind, so the first executeBindings also installs the grid
        // layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: a full rebind (0x2) covers the otoMenu bit too,
                // because executeBindings tests 0x3 for every menu-derived value.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means the views lag behind the variables.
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
            // This id must match the one the setter passes to notifyPropertyChanged. Any other id
            // returns false, so a caller can tell the layout has no such variable.
            case 112 :
                // A value of another type throws ClassCastException here.
                setOtoMenu((com.garnotra.ehomeharbin.data.bean.OTOMenu) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOtoMenu(com.garnotra.ehomeharbin.data.bean.OTOMenu OtoMenu) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // menu.
        this.mOtoMenu = OtoMenu;
        synchronized(this) {
            // OR keeps a pending full rebind: right after construction the flags are 0x2, and this
            // makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.OTOMenu getOtoMenu() {
        return mOtoMenu;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed in one locked step, so a setter running meanwhile sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once into a local so every read below sees the same menu.
        com.garnotra.ehomeharbin.data.bean.OTOMenu otoMenu = mOtoMenu;
        java.lang.String otoMenuGetTypeTitle = null;
        com.kelin.mvvmlight.collectionadapter.ItemView otoMenuItemView = null;
        java.util.List<com.garnotra.ehomeharbin.data.bean.OTOMenuInfo> otoMenuGetList = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // With a null menu all three values stay null, so the title is cleared and the
                // adapter is given null items and a null item view.
                if (otoMenu != null) {
                    // read otoMenu.getType_title()
                    otoMenuGetTypeTitle = otoMenu.getType_title();
                    // read otoMenu.itemView
                    otoMenuItemView = otoMenu.itemView;
                    // read otoMenu.getList()
                    otoMenuGetList = otoMenu.getList();
                }
            }
        }
        // Runs only on a full rebind. With flags 0x3 the grid gets its layout manager and adapter,
        // but a later setOtoMenu alone leaves 0x1, and 0x1 & 0x2 is 0, so the existing layout
        // manager is kept.
        if ((dirtyFlags & 0x2L) != 0) {
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, otoMenuGetTypeTitle);
            // The trailing nulls leave the adapter factory, item ids, view holder factory and both
            // item commands unset.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(otoMenuItemView), otoMenuGetList, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
    }

    public static ItemButlerOtoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil.inflate creates the binding for the
        // inflated layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemButlerOtoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemButlerOtoBinding>inflate(inflater, R.layout.item_butler_oto, root, attachToRoot, bindingComponent);
    }
    public static ItemButlerOtoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemButlerOtoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container layout params apply; the new root still has
        // to pass the tag check in bind.
        return bind(inflater.inflate(R.layout.item_butler_oto, null, false), bindingComponent);
    }
    public static ItemButlerOtoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemButlerOtoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag that data binding writes for this layout. A view from any
        // other layout fails with a RuntimeException naming the tag it found.
        if (!"layout/item_butler_oto_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemButlerOtoBinding(bindingComponent, view);
    }
}
