/*
 * Binds one DoorBellPicInfo to a row layout: its date goes into a TextView, and its url list, laid
 * out with its itemView, fills a three-column RecyclerView grid. Setters, field-change callbacks
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * a snapshot of those bits, clears them and writes just the affected values into the views. The
 * setter registers the bean in observable slot 0 so that its property notifications reach
 * onFieldChange. Instances come from the static inflate and bind helpers, which require the
 * layout's root tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.view.View;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellPicInfo;

public class ItemRingPicBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the array that
     * mapBindings returns; the top and bottom line views get slots 3 and 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_ring_alarm_line_top, 3);
        sViewsWithIds.put(R.id.item_ring_alarm_line_bottom, 4);
    }
    // views
    public final android.widget.TextView itemRingAlarmDate;
    public final android.widget.TextView itemRingAlarmLineBottom;
    public final android.widget.TextView itemRingAlarmLineTop;
    public final android.support.v7.widget.RecyclerView itemRingGrid;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private DoorBellPicInfo mDoorBellPicInfo;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRingPicBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observable slot, index 0, which setDoorBellPicInfo fills
        // with the bean.
        super(bindingComponent, root, 1);
        // Collects the layout's five views into an array; bound views land at the indices encoded
        // in their tags, and the id-only lines land at 3 and 4 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemRingAlarmDate = (android.widget.TextView) bindings[1];
        this.itemRingAlarmDate.setTag(null);
        this.itemRingAlarmLineBottom = (android.widget.TextView) bindings[4];
        this.itemRingAlarmLineTop = (android.widget.TextView) bindings[3];
        this.itemRingGrid = (android.support.v7.widget.RecyclerView) bindings[2];
        this.itemRingGrid.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every view, including the grid layout manager,
        // which is installed only on a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 on its own selects every branch in
                // executeBindings.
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
            // 51: doorBellPicInfo
            if (51 == variableId) {
                setDoorBellPicInfo((DoorBellPicInfo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setDoorBellPicInfo(DoorBellPicInfo DoorBellPicInfo) {
        // Moves the slot 0 listener to the new bean before storing it, so later notifications come
        // from the bean being shown.
        updateRegistration(0, DoorBellPicInfo);
        this.mDoorBellPicInfo = DoorBellPicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public DoorBellPicInfo getDoorBellPicInfo() {
        return mDoorBellPicInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so it goes to the bean handler;
                // returning true tells the base class that a rebind is needed.
                return onChangeDoorBellPicInfo((DoorBellPicInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoorBellPicInfo(DoorBellPicInfo DoorBellPicInfo, int fieldId) {
        // Field id 0 is a whole-object notification and marks everything derived from the bean as
        // dirty; 28 is the date property and marks only the text; any other id returns false and
        // triggers no rebind.
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // date changed
            case 28: {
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String doorBellPicInfoDate = null;
        java.util.List<com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellPicListInfo> doorBellPicInfoUrl = null;
        com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellPicInfo doorBellPicInfo = mDoorBellPicInfo;
        com.kelin.mvvmlight.collectionadapter.ItemView doorBellPicInfoItemView = null;

        // The date is read for any dirty bit, but url and itemView only for 0x1 or 0x4. With a
        // null bean all three stay null, so the text is cleared and the adapter gets a null list.
        if ((dirtyFlags & 0x7L) != 0) {


                if (doorBellPicInfo != null) {
                    // read doorBellPicInfo.date
                    doorBellPicInfoDate = doorBellPicInfo.getDate();
                }
                if ((dirtyFlags & 0x5L) != 0) {

                        if (doorBellPicInfo != null) {
                            // read doorBellPicInfo.url
                            doorBellPicInfoUrl = doorBellPicInfo.getUrl();
                            // read doorBellPicInfo.itemView
                            doorBellPicInfoItemView = doorBellPicInfo.itemView;
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemRingAlarmDate, doorBellPicInfoDate);
        }
        // Only a full refresh (0x4) installs the 3-column grid layout manager, so bean changes do
        // not replace it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.itemRingGrid, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.grid(3));
        }
        // Example: a date change leaves dirtyFlags at 0x2, and 0x2 & 0x5 == 0, so the adapter is
        // not rebuilt. The factory, id, holder and command arguments are passed as null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.itemRingGrid, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(doorBellPicInfoItemView), doorBellPicInfoUrl, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
    }
    public static ItemRingPicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRingPicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemRingPicBinding>inflate(inflater, R.layout.item_ring_pic, root, attachToRoot, bindingComponent);
    }
    public static ItemRingPicBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRingPicBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so that the root tag is checked.
        return bind(inflater.inflate(R.layout.item_ring_pic, null, false), bindingComponent);
    }
    public static ItemRingPicBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRingPicBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must match this layout's tag string, so a view from another layout is
        // refused with a RuntimeException that names the tag it found.
        if (!"layout/item_ring_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRingPicBinding(bindingComponent, view);
    }
}
