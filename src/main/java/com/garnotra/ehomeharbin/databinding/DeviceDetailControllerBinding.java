/*
 * Binds a LinearLayout holding a RecyclerView to two variables: an ObservableList of item models
 * and an ItemView for the items. The list is observed, so adding, removing or changing its items
 * ORs a bit into mDirtyFlags, just as setting either variable does. executeBindings installs a
 * staggered-grid layout manager only on full invalidation, and it rebuilds the adapter from the
 * current ItemView and list whenever any bit is set. The inflate and bind factories validate the
 * layout tag and create instances.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.garnotra.ehomeharbin.R;

public class DeviceDetailControllerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views are located through their binding tags and no view is found by id
     * alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final RecyclerView recyclerView;
    // variables
    private ObservableList mItemViewModel;
    private ItemView mItemView;

    // dirty flag
    private long mDirtyFlags = -1L;

    public DeviceDetailControllerBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, local id 0, is used for the item list.
        super(bindingComponent, root, 1);
        // Two slots: 0 is the root LinearLayout and 1 is the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; it is the only bit that reapplies the layout manager.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 85 selects the item list and 84 the ItemView, matching the ids each setter passes to
            // notifyPropertyChanged.
            if (85 == variableId) {
                setItemViewModel((android.databinding.ObservableList) variable);
            }
            else if (84 == variableId) {
                setItemView((com.kelin.mvvmlight.collectionadapter.ItemView) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItemViewModel(ObservableList ItemViewModel) {
        // Registers before storing so later mutations of this list reach onFieldChange under slot
        // 0; the listener on the previous list is removed, and null leaves no listener.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public ObservableList getItemViewModel() {
        return mItemViewModel;
    }
    public void setItemView(ItemView ItemView) {
        // ItemView has no listener, so only calling this setter makes the adapter use a new one.
        this.mItemView = ItemView;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public ItemView getItemView() {
        return mItemView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item list; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(ObservableList ItemViewModel, int fieldId) {
        switch (fieldId) {
            // List mutations arrive with field id 0, so any insert, remove or replace marks 0x1
            // and triggers a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock, so changes that arrive during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList itemViewModel = mItemViewModel;
        com.kelin.mvvmlight.collectionadapter.ItemView itemView = mItemView;
        // The layout manager comes from mvvmlight's LayoutManagers.staggeredGrid factory; because
        // only 0x4 reaches this line, later list or ItemView changes keep the existing manager.
        if ((0x4L & dirtyFlags) != 0) {
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.staggeredGrid(4, 1));
        }
        // Any bit passes 0x7; for example a list mutation sets 0x1, which skips the layout-manager
        // line (0x1 & 0x4 = 0) but still reapplies setAdapter with the current list and ItemView.
        if ((0x7L & dirtyFlags) != 0) {
            // The factory, item ids, view-holder factory and both item commands are passed as
            // null, so this layout supplies none of them.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(itemView), itemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
    }
    public static DeviceDetailControllerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceDetailControllerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding through the app's binding
        // mapper.
        return (DeviceDetailControllerBinding)DataBindingUtil.<DeviceDetailControllerBinding>inflate(inflater, R.layout.device_detail_controller, root, attachToRoot, bindingComponent);
    }
    public static DeviceDetailControllerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceDetailControllerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through the tag check.
        return bind(inflater.inflate(R.layout.device_detail_controller, null, false), bindingComponent);
    }
    public static DeviceDetailControllerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceDetailControllerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view without this layout's tag throws rather than being cast into the wrong
        // slots.
        if (!"layout/device_detail_controller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceDetailControllerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemView
        flag 2 (0x4L): null
    flag mapping end*/
}
