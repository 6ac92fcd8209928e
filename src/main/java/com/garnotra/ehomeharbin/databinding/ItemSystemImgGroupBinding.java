/*
 * Shows one SystemImg as a group name above a RecyclerView of its photos. setSystemImg or
 * setVariable stores the group, sets bit 0x1 and requests a rebind. executeBindings reads the
 * group name, the item view and the photo list, sets the name on the TextView, and hands the item
 * view and list to the RecyclerView's adapter. The three-column grid layout manager is set only on
 * a full rebind, so replacing the group keeps the existing layout manager.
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
 * One group of system pictures: the group name of systemImg over its pictures (systemImg.itemView with
 * systemImg.getPhoto()).
 */
public class ItemSystemImgGroupBinding extends ViewDataBinding {

    /**
     * Null here means no included layouts and no id-only views, so only tagged views are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvGroupName;
    // variables
    private com.garnotra.ehomeharbin.data.bean.SystemImg mSystemImg;

    /* Dirty flags
        0x1L: systemImg
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    public ItemSystemImgGroupBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 passed to super means no observed fields, so onFieldChange returns false.
        // mapBindings returns 3 views: the root at index 0, the name TextView at 1 and the
        // RecyclerView at 2.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGroupName = (android.widget.TextView) bindings[1];
        this.tvGroupName.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that reaches the layout-manager step in executeBindings,
                // so invalidateAll resets the grid as well as the name and adapter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true for any non-zero flags, including the starting -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 151 is the only variable. Other ids return false, and a value that is not a SystemImg
        // fails the cast.
        switch(variableId) {
            case 151 :
                setSystemImg((com.garnotra.ehomeharbin.data.bean.SystemImg) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setSystemImg(com.garnotra.ehomeharbin.data.bean.SystemImg SystemImg) {
        // The group is stored before bit 0x1 is set so the scheduled bind reads it. Bit 0x1 alone
        // does not reset the layout manager.
        this.mSystemImg = SystemImg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.SystemImg getSystemImg() {
        return mSystemImg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setSystemImg made during the bind for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.SystemImg systemImg = mSystemImg;
        java.lang.String systemImgGetGroupname = null;
        com.kelin.mvvmlight.collectionadapter.ItemView systemImgItemView = null;
        java.util.List<com.garnotra.ehomeharbin.data.bean.PhotoEntity> systemImgGetPhoto = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // A null group leaves the name, the item view and the photo list all null, and
                // they are passed on that way.
                if (systemImg != null) {
                    // read systemImg.getGroupname()
                    systemImgGetGroupname = systemImg.getGroupname();
                    // read systemImg.itemView
                    systemImgItemView = systemImg.itemView;
                    // read systemImg.getPhoto()
                    systemImgGetPhoto = systemImg.getPhoto();
                }
            }
        }
        // Only the full-rebind bit resets the layout manager. For example, after setSystemImg the
        // flags are 0x1, and 0x1 & 0x2 = 0, so the grid is kept. The first bind starts from -1 and
        // invalidateAll sets 0x2, so both of those pass this check.
        if ((dirtyFlags & 0x2L) != 0) {
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, systemImgGetGroupname);
            // The item view is wrapped by toItemViewArg and given to the adapter with the photo
            // list. The adapter factory, item ids, view holder factory and both item commands are
            // passed as null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(systemImgItemView), systemImgGetPhoto, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
    }

    public static ItemSystemImgGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSystemImgGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSystemImgGroupBinding>inflate(inflater, R.layout.item_system_img_group, root, attachToRoot, bindingComponent);
    }
    public static ItemSystemImgGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSystemImgGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_system_img_group, null, false), bindingComponent);
    }
    public static ItemSystemImgGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSystemImgGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not item_system_img_group's own tag throws a RuntimeException that
        // names the tag found.
        if (!"layout/item_system_img_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSystemImgGroupBinding(bindingComponent, view);
    }
}
