/*
 * Binds one group of parking visitors. The group name goes into a text view, the group's list of
 * VisitorListInfo goes into a nested RecyclerView whose rows use the group's itemView, and a
 * divider is hidden while the group's isFirst observable is true. Two paths lead to a rebind:
 * setVisitorGroupInfo sets bit 0x2, and a change of the observed isFirst reaches onFieldChange and
 * sets bit 0x1. executeBindings takes and clears the flags under the lock and updates only what
 * the set bits cover. It re-registers the isFirst listener on each pass so the listener follows
 * the current group.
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
 * One group of parking passes: a divider hidden for the first group, the group name and the group's
 * passes (visitorGroupInfo.itemView with visitorGroupInfo.getList()).
 */
public class ItemVisitorBinding extends ViewDataBinding {

    /**
     * Both are null because there are no included layouts and no extra id-only views, so all four
     * views are found through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.view.View firstDivider;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvGroupName;
    // variables
    private com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorGroupInfo mVisitorGroupInfo;

    /* Dirty flags
        0x1L: visitorGroupInfo.isFirst
        0x2L: visitorGroupInfo
        0x4L: full rebind
    */
    private long mDirtyFlags = -1;

    public ItemVisitorBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, index 0, for visitorGroupInfo.isFirst. Both
        // updateRegistration and onFieldChange use that index.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, slot 1 the divider, slot 2 the group name and slot 3 the nested
        // list. Each binding tag is cleared once it has been read.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstDivider = (android.view.View) bindings[1];
        this.firstDivider.setTag(null);
        this.tvGroupName = (android.widget.TextView) bindings[2];
        this.tvGroupName.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only the full-rebind bit 0x4, so the first pass sets the
        // layout manager, the adapter, the name and the divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops pending 0x1 or 0x2 bits. That is harmless, since 0x4 passes
                // every test in executeBindings: 0x4 & 0x6 and 0x4 & 0x7 are both non-zero.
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
            // Only this id is taken, and it is routed to visitorGroupInfo; any other id returns
            // false. An object of another type throws ClassCastException at the cast.
            case 166 :
                setVisitorGroupInfo((com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorGroupInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVisitorGroupInfo(com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorGroupInfo VisitorGroupInfo) {
        this.mVisitorGroupInfo = VisitorGroupInfo;
        synchronized(this) {
            // Bit 0x2 alone still re-reads isFirst, because the isFirst block tests 0x7. A new
            // group therefore brings its own divider state and its own listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorGroupInfo getVisitorGroupInfo() {
        return mVisitorGroupInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observed slot, so any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVisitorGroupInfoIsFirst((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisitorGroupInfoIsFirst(android.databinding.ObservableBoolean VisitorGroupInfoIsFirst, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean reports when it is set. Only
        // then is bit 0x1 marked and true returned, which tells the framework to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so an isFirst change during this
            // pass sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorGroupInfo visitorGroupInfo = mVisitorGroupInfo;
        android.databinding.ObservableBoolean visitorGroupInfoIsFirst = null;
        boolean visitorGroupInfoIsFirstGet = false;
        java.lang.String visitorGroupInfoGetGroupname = null;
        com.kelin.mvvmlight.collectionadapter.ItemView visitorGroupInfoItemView = null;
        java.util.List<com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorListInfo> visitorGroupInfoGetList = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The name, row layout and list depend only on the group object. They are read on 0x2
            // or 0x4 but not when only isFirst changed, since 0x1 & 0x6 = 0.
            if ((dirtyFlags & 0x6L) != 0) {
                if (visitorGroupInfo != null) {
                    // read visitorGroupInfo.getGroupname()
                    visitorGroupInfoGetGroupname = visitorGroupInfo.getGroupname();
                    // read visitorGroupInfo.itemView
                    visitorGroupInfoItemView = visitorGroupInfo.itemView;
                    // read visitorGroupInfo.getList()
                    visitorGroupInfoGetList = visitorGroupInfo.getList();
                }
            }

            // Any of the three bits reads isFirst again, the same mask as the outer test.
            if ((dirtyFlags & 0x7L) != 0) {
                if (visitorGroupInfo != null) {
                    // read visitorGroupInfo.isFirst
                    visitorGroupInfoIsFirst = visitorGroupInfo.isFirst;
                }
                // Moves the listener from the previously observed ObservableBoolean to this one,
                // or drops it when the group or its isFirst is null. Changes on an old group then
                // no longer touch this row.
                updateRegistration(0, visitorGroupInfoIsFirst);
                // A null group or a null isFirst leaves the value false, which keeps the divider
                // visible.
                if (visitorGroupInfoIsFirst != null) {
                    // read visitorGroupInfo.isFirst.get()
                    visitorGroupInfoIsFirstGet = visitorGroupInfoIsFirst.get();
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The layout manager does not depend on the group, so it is installed only on a full
            // rebind.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, visitorGroupInfoGetGroupname);
            // The adapter gets the group's row layout and list, with every optional factory, id
            // source and item command left null. With a null group, both itemView and the list are
            // null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(visitorGroupInfoItemView), visitorGroupInfoGetList, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // INVISIBLE hides the divider but keeps its space in the layout. For example,
            // isFirst.set(true) sets 0x1: 0x1 & 0x6 = 0 leaves the name and list untouched, while
            // 0x1 & 0x7 ≠ 0 hides the divider.
            this.firstDivider.setVisibility(visitorGroupInfoIsFirstGet ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        }
    }

    public static ItemVisitorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemVisitorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the view to root only when attachToRoot
        // is true.
        return DataBindingUtil.<ItemVisitorBinding>inflate(inflater, R.layout.item_visitor, root, attachToRoot, bindingComponent);
    }
    public static ItemVisitorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemVisitorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes the view through bind so the root
        // tag is checked.
        return bind(inflater.inflate(R.layout.item_visitor, null, false), bindingComponent);
    }
    public static ItemVisitorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemVisitorBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view fails here with a RuntimeException
        // that shows the tag it has.
        if (!"layout/item_visitor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVisitorBinding(bindingComponent, view);
    }
}
