/*
 * Binds one visitor-door group row: the VisitorDoorGroupInfo set on it drives a divider's
 * visibility, a group-name label and a nested RecyclerView of VisitorDoorInfo entries. Setting the
 * group, or a change in its observable isFirst flag, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes that mask, clears it under the lock and pushes only the
 * affected values to the views. isFirst is the one observed field, in slot 0, so onFieldChange
 * routes its changes back into the same mask. The static inflate and bind factories create
 * instances, and bind rejects any view whose tag does not name this row layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorDoorGroupInfo;
import com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorDoorInfo;

public class ItemVisitorDoorBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is reached through binding tags in mapBindings, not through
     * layout ids.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mRootLayout;
    private final android.view.View mFirstDivider;
    private final android.widget.TextView mGroupName;
    private final android.support.v7.widget.RecyclerView mDoorRecycler;
    // variables
    private VisitorDoorGroupInfo mVisitorDoorGroupInfo;

    public ItemVisitorDoorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings returns 4 views ordered by binding index, and the casts below depend on that
        // order: 0 root layout, 1 divider, 2 group name, 3 recycler. setTag(null) clears the tag
        // each view was found by.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFirstDivider = (android.view.View) bindings[1];
        this.mFirstDivider.setTag(null);
        this.mGroupName = (android.widget.TextView) bindings[2];
        this.mGroupName.setTag(null);
        this.mDoorRecycler = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mDoorRecycler.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no group is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than ORed: 0x4 is the full-rebind bit, and the 0x7, 0x6 and 0x4
                // masks in executeBindings all include it, so this one bit refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero mask counts as pending work, including the initial all-bits value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false so the caller can tell that this binding has no such
        // variable.
        boolean variableSet = true;
        switch (variableId) {
            case 164 :
                setVisitorDoorGroupInfo((VisitorDoorGroupInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setVisitorDoorGroupInfo(VisitorDoorGroupInfo visitorDoorGroupInfo) {
        // The field is written before the dirty bit is set, so the rebind the bit triggers reads
        // the new group.
        this.mVisitorDoorGroupInfo = visitorDoorGroupInfo;
        synchronized(this) {
            // Bit 0x2 lies inside both the 0x7 and 0x6 masks, so the divider, label and list are
            // all recomputed for a new group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    public VisitorDoorGroupInfo getVisitorDoorGroupInfo() {
        return mVisitorDoorGroupInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isFirst ObservableBoolean registered in executeBindings; any other
                // slot is not observed and yields false.
                return onChangeVisitorDoorGroupInfoIsFirst((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisitorDoorGroupInfoIsFirst(ObservableBoolean VisitorDoorGroupInfoIsFirst, int fieldId) {
        switch (fieldId) {
            // Sets only bit 0x1, which is inside 0x7 but outside 0x6, so a flip of isFirst
            // recomputes the divider alone and leaves the name and list untouched; returning true
            // asks the base class for a rebind.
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
            // Copying and zeroing under the lock means a bit set by another thread after this
            // point survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visitorDoorGroupInfoIsFirstViewINVISIBLEViewVISIBLE = 0;
        android.databinding.ObservableBoolean visitorDoorGroupInfoIsFirst = null;
        VisitorDoorGroupInfo visitorDoorGroupInfo = mVisitorDoorGroupInfo;
        java.util.List<VisitorDoorInfo> visitorDoorGroupInfoList = null;
        java.lang.String visitorDoorGroupInfoGroupname = null;
        boolean visitorDoorGroupInfoIsFirstGet = false;
        com.kelin.mvvmlight.collectionadapter.ItemView visitorDoorGroupInfoItemView = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (visitorDoorGroupInfo != null) {
                    // read visitorDoorGroupInfo.isFirst
                    visitorDoorGroupInfoIsFirst = visitorDoorGroupInfo.isFirst;
                }
                // Points observed slot 0 at the current isFirst, or drops the listener when there
                // is none, so a replaced or null group stops reporting the old flag.
                updateRegistration(0, visitorDoorGroupInfoIsFirst);


                // With a null group or null isFirst the value stays false, so the divider ends up
                // visible.
                if (visitorDoorGroupInfoIsFirst != null) {
                    // read visitorDoorGroupInfo.isFirst.get()
                    visitorDoorGroupInfoIsFirstGet = visitorDoorGroupInfoIsFirst.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(visitorDoorGroupInfoIsFirstGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read visitorDoorGroupInfo.isFirst.get() ? View.INVISIBLE : View.VISIBLE
                visitorDoorGroupInfoIsFirstViewINVISIBLEViewVISIBLE = ((visitorDoorGroupInfoIsFirstGet) ? (4) : (0));
        }
        // 0x6 means the group was replaced or a full rebind was asked for; a change of isFirst
        // alone skips reading the name, list and item view.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null group leaves the name, list and item view null, and they are passed on to
                // the views as null.
                if (visitorDoorGroupInfo != null) {
                    // read visitorDoorGroupInfo.list
                    visitorDoorGroupInfoList = visitorDoorGroupInfo.getList();
                    // read visitorDoorGroupInfo.groupname
                    visitorDoorGroupInfoGroupname = visitorDoorGroupInfo.getGroupname();
                    // read visitorDoorGroupInfo.itemView
                    visitorDoorGroupInfoItemView = visitorDoorGroupInfo.itemView;
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isFirst true gives 4 (INVISIBLE), so the first group hides its divider but
            // keeps its space; false gives 0 (VISIBLE).
            this.mFirstDivider.setVisibility(visitorDoorGroupInfoIsFirstViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mGroupName, visitorDoorGroupInfoGroupname);
            // The item layout comes from the group's itemView, wrapped by toItemViewArg; the
            // factory, item-id, view-holder and both command arguments are null, so only the item
            // view and the list are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.mDoorRecycler, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(visitorDoorGroupInfoItemView), visitorDoorGroupInfoList,
                (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory)null,
                (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds)null,
                (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory)null,
                (com.kelin.mvvmlight.command.ReplyItemCommand)null,(com.kelin.mvvmlight.command.ReplyItemCommand)null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Only the full-rebind bit sets the linear layout manager, so it is applied after
                // construction or invalidateAll, not each time a new group is set.
                BindingRecyclerViewAdapters.setLayoutManager(this.mDoorRecycler, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
    }

    public static ItemVisitorDoorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemVisitorDoorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and returns this binding type
        // for it.
        return (ItemVisitorDoorBinding) DataBindingUtil.inflate(inflater, R.layout.item_visitor_door, root, attachToRoot, bindingComponent);
    }
    public static ItemVisitorDoorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemVisitorDoorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed through bind so the layout tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_visitor_door, null, false), bindingComponent);
    }
    public static ItemVisitorDoorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemVisitorDoorBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check keeps a view from another layout from reaching the constructor, where the
        // fixed index casts would fail.
        if (!"layout/item_visitor_door_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVisitorDoorBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): visitorDoorGroupInfo.isFirst
        flag 1 (0x2L): visitorDoorGroupInfo
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): visitorDoorGroupInfo.isFirst.get() is false
        flag 4 (0x10L): visitorDoorGroupInfo.isFirst.get() is true
    flag mapping end*/
}
