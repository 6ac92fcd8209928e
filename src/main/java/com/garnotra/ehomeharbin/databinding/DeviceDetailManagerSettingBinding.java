/*
 * Connects an observable list of share members to the RecyclerView through the mvvmlight binding
 * adapters, with itemView giving the row layout. setItemViewModel registers the list as observed
 * slot 0, so any change to the list comes back through onFieldChange, sets the list's dirty bit
 * and leads to a rebind. executeBindings gives the RecyclerView a linear layout manager only on a
 * full rebind, and hands it the current itemView and list whenever any bit is set. The title text
 * view is exposed but never bound.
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
 * The shared-members list of the device detail pages: itemViewModel with itemView.
 */
public class DeviceDetailManagerSettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id; the RecyclerView in slot 1 is found by its binding tag.
        sViewsWithIds.put(R.id.tv_share_title, 2);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerShare;
    public final android.widget.TextView tvShareTitle;
    // variables
    private com.kelin.mvvmlight.collectionadapter.ItemView mItemView;
    private android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.ShareMember> mItemViewModel;

    /* Dirty flags
        0x2L: itemView
        0x1L: itemViewModel
        0x4L: full rebind
    */
    private long mDirtyFlags = -1;

    public DeviceDetailManagerSettingBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-object slot, used by the item list at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerShare = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerShare.setTag(null);
        this.tvShareTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, the only bit that reinstalls the layout manager.
                mDirtyFlags = 0x4L;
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
            case 84 :
                setItemView((com.kelin.mvvmlight.collectionadapter.ItemView) variable);
                break;
            case 85 :
                // The raw cast does not check the element type; a list of other items is accepted
                // here.
                setItemViewModel((android.databinding.ObservableList) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItemView(com.kelin.mvvmlight.collectionadapter.ItemView ItemView) {
        this.mItemView = ItemView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public com.kelin.mvvmlight.collectionadapter.ItemView getItemView() {
        return mItemView;
    }

    public void setItemViewModel(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.ShareMember> ItemViewModel) {
        // Moves the list observer from the previous list to this one, or drops it when given null,
        // before the field changes.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind request; the RecyclerView is updated only when
        // executeBindings runs.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.ShareMember> getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other local field id returns false.
                return onChangeItemViewModel((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.ShareMember> ItemViewModel, int fieldId) {
        switch (fieldId) {
            // List change callbacks arrive with field id 0, so every change to the list marks 0x1
            // and returning true schedules a rebind.
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.collectionadapter.ItemView itemView = mItemView;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.ShareMember> itemViewModel = mItemViewModel;
        // Runs only on the first pass and after invalidateAll; setting a new list or itemView
        // keeps the existing layout manager.
        if ((dirtyFlags & 0x4L) != 0) {
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerShare, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        // 0x7 covers every bit; for example, a list change gives 0x1, which passes here but not
        // the 0x4 test above, so only the adapter call runs. The factory, item ids, view holder
        // factory and both item commands are passed as null.
        if ((dirtyFlags & 0x7L) != 0) {
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerShare, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(itemView), itemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
    }

    public static DeviceDetailManagerSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceDetailManagerSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DeviceDetailManagerSettingBinding>inflate(inflater, R.layout.device_detail_manager_setting, root, attachToRoot, bindingComponent);
    }
    public static DeviceDetailManagerSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceDetailManagerSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.device_detail_manager_setting, null, false), bindingComponent);
    }
    public static DeviceDetailManagerSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceDetailManagerSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or with a null tag, throws.
        if (!"layout/device_detail_manager_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceDetailManagerSettingBinding(bindingComponent, view);
    }
}
