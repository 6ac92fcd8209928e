/*
 * Binds a repair group row to a RepairParentInfo. Its data string fills a title TextView, its item
 * view and list drive a RecyclerView adapter, and its observable isFirst flag hides a divider
 * View. Setting the variable, an isFirst change or invalidateAll each OR a bit into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the bits and updates only the views
 * those bits reach, and the linear layout manager is set only on a full invalidate. The static
 * inflate and bind methods create the binding over the item_repair layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.repair.RepairParentInfo;

public class ItemRepairBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private RepairParentInfo mRepairParentInfo;
    /**
     * Bits: 0x1 means isFirst changed, 0x2 means repairParentInfo was set, and 0x4 means a full
     * invalidate. The value -1 marks everything until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout itemLayout;
    private final View firstDivider;
    private final TextView titleView;
    private final RecyclerView recyclerView;

    /**
     * mapBindings returns four tagged views in order: root LinearLayout, divider, title and
     * RecyclerView. The 1 sent to the superclass reserves the single observable slot used for
     * isFirst.
     */
    public ItemRepairBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemLayout = ((LinearLayout) bindings[0]);
        this.itemLayout.setTag(null);
        this.firstDivider = ((View) bindings[1]);
        this.firstDivider.setTag(null);
        this.titleView = ((TextView) bindings[2]);
        this.titleView.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[3]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 drives setLayoutManager. The layout manager is therefore attached
                // on this full invalidate and not when just the info or isFirst changes.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 125 :
                setRepairParentInfo((RepairParentInfo) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * A null info is accepted. The next bind then clears the title, passes a null item view and
     * list to the adapter helper, and shows the divider.
     */
    public void setRepairParentInfo(RepairParentInfo RepairParentInfo) {
        this.mRepairParentInfo = RepairParentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public RepairParentInfo getRepairParentInfo() {
        return mRepairParentInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRepairParentInfoIsFirst((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 for fieldId 0, so the next bind recomputes only the divider visibility.
     */
    private boolean onChangeRepairParentInfoIsFirst(ObservableBoolean RepairParentInfoIsFirst, int fieldId) {
        switch (fieldId) {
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
        // Bits are read and cleared together under the lock, so marks made while views are being
        // set wait for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean RepairParentInfoIsFirstGet = false;
        java.lang.String repairParentInfoData = null;
        int RepairParentInfoIsFirstViewINVISIBLEViewVISIBLE = 0;
        ItemView repairParentInfoItemView = null;
        com.garnotra.ehomeharbin.data.bean.community.repair.RepairParentInfo repairParentInfo = mRepairParentInfo;
        android.databinding.ObservableBoolean RepairParentInfoIsFirst = null;
        java.util.List<com.garnotra.ehomeharbin.data.bean.community.repair.RepairInfo> repairParentInfoList = null;

        // Example: invalidateAll leaves 0x4, which passes 0x7 and 0x6 here and 0x4 below, so the
        // title, adapter, divider and layout manager are all set. An isFirst change alone (0x1)
        // passes only the 0x7 test.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (repairParentInfo != null) {
                    // read repairParentInfo.data
                    repairParentInfoData = repairParentInfo.getData();
                    // read repairParentInfo.itemView
                    repairParentInfoItemView = repairParentInfo.itemView;
                    // read repairParentInfo.list
                    repairParentInfoList = repairParentInfo.getList();
                }
            }


                // isFirst is read again and re-registered in slot 0 on each pass, so the listener
                // follows the current info's observable. With no info, null is registered and the
                // flag reads false.
                if (repairParentInfo != null) {
                    // read repairParentInfo.isFirst
                    RepairParentInfoIsFirst = repairParentInfo.isFirst;
                }
                updateRegistration(0, RepairParentInfoIsFirst);


                if (RepairParentInfoIsFirst != null) {
                    // read repairParentInfo.isFirst.get()
                    RepairParentInfoIsFirstGet = RepairParentInfoIsFirst.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(RepairParentInfoIsFirstGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read repairParentInfo.isFirst.get() ? View.INVISIBLE : View.VISIBLE
                RepairParentInfoIsFirstViewINVISIBLEViewVISIBLE = RepairParentInfoIsFirstGet ? View.INVISIBLE : View.VISIBLE;
        }
        // The divider is INVISIBLE, keeping its space, when isFirst is true. It is VISIBLE when
        // the flag is false or when there is no info or flag.
        if ((dirtyFlags & 0x7L) != 0) {

            this.firstDivider.setVisibility(RepairParentInfoIsFirstViewINVISIBLEViewVISIBLE);
        }
        // The item view is wrapped with toItemViewArg and handed with the list to the adapter
        // helper. The factory, item ids, view holder factory and both item commands are all passed
        // as null.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, repairParentInfoData);
                com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(repairParentInfoItemView), repairParentInfoList, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
        // Reached only through invalidateAll or the initial -1, since neither setRepairParentInfo
        // nor an isFirst change sets bit 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
    }
    /**
     * Uses the default binding component. The overloads without a parent inflate the layout
     * detached and then go through bind.
     */
    public static ItemRepairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRepairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRepairBinding)DataBindingUtil.<ItemRepairBinding>inflate(inflater, R.layout.item_repair, root, attachToRoot, bindingComponent);
    }
    public static ItemRepairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRepairBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_repair, null, false), bindingComponent);
    }
    public static ItemRepairBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRepairBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_repair_0; otherwise a RuntimeException reports
        // the tag that was found.
        if (!"layout/item_repair_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRepairBinding(bindingComponent, view);
    }
}
