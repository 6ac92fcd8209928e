/*
 * Binds a door-pass row layout to one VisitorDoorInfo so that its three TextViews show the door
 * name, the visitor name and the visit time. The static inflate and bind methods create the
 * binding. The constructor maps the tagged views and marks everything dirty, and
 * setVisitorDoorInfo stores the item and sets its flag. mDirtyFlags is the shared state: setters
 * and invalidateAll set bits under a lock, and executeBindings takes and clears those bits before
 * copying the item's values into the views.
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
 * One door pass in a visitor group: door, visitor and time of visitorDoorInfo.
 */
public class ItemAuthorizationDoorinfoBinding extends ViewDataBinding {

    /**
     * Both are passed as null to mapBindings, because the layout has no included layouts and no
     * views that are found by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvDoorName;
    public final android.widget.TextView tvVisitorName;
    public final android.widget.TextView tvVisitorTime;
    // variables
    private com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorDoorInfo mVisitorDoorInfo;

    /* Dirty flags
        0x1L: visitorDoorInfo
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    public ItemAuthorizationDoorinfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 sizes the array. Slot 0 is the root LinearLayout, and slots 1 to 3 are the
        // door, visitor and time TextViews, which is the order the casts below depend on.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDoorName = (android.widget.TextView) bindings[1];
        this.tvDoorName.setTag(null);
        this.tvVisitorName = (android.widget.TextView) bindings[2];
        this.tvVisitorName.setTag(null);
        this.tvVisitorTime = (android.widget.TextView) bindings[3];
        this.tvVisitorTime.setTag(null);
        // invalidateAll runs last and sets the full-rebind bit, so the first executeBindings fills
        // every view even if no item was ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Only this id is accepted, and it is the same id that setVisitorDoorInfo passes to
            // notifyPropertyChanged. Any other id returns false, and a value of the wrong type
            // fails the cast with ClassCastException.
            case 165 :
                setVisitorDoorInfo((com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorDoorInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVisitorDoorInfo(com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorDoorInfo VisitorDoorInfo) {
        this.mVisitorDoorInfo = VisitorDoorInfo;
        synchronized(this) {
            // The OR keeps any pending full-rebind bit, so flags of 0x2 from the constructor
            // become 0x3 until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorDoorInfo getVisitorDoorInfo() {
        return mVisitorDoorInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setter that runs during the update
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorDoorInfo visitorDoorInfo = mVisitorDoorInfo;
        java.lang.String visitorDoorInfoGetVisitorDoorName = null;
        java.lang.String visitorDoorInfoGetVisitorName = null;
        java.lang.String visitorDoorInfoGetVisitorTime = null;

        // The mask 0x3 covers the item bit and the full-rebind bit. Flags of 0x1 after
        // setVisitorDoorInfo, 0x2 after invalidateAll, or 0x3 after both all pass.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the three strings stay null, and that null is what the
                // TextViews receive below.
                if (visitorDoorInfo != null) {
                    // read visitorDoorInfo.getVisitor_door_name()
                    visitorDoorInfoGetVisitorDoorName = visitorDoorInfo.getVisitor_door_name();
                    // read visitorDoorInfo.getVisitor_name()
                    visitorDoorInfoGetVisitorName = visitorDoorInfo.getVisitor_name();
                    // read visitorDoorInfo.getVisitor_time()
                    visitorDoorInfoGetVisitorTime = visitorDoorInfo.getVisitor_time();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoorName, visitorDoorInfoGetVisitorDoorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitorName, visitorDoorInfoGetVisitorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitorTime, visitorDoorInfoGetVisitorTime);
        }
    }

    public static ItemAuthorizationDoorinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAuthorizationDoorinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAuthorizationDoorinfoBinding>inflate(inflater, R.layout.item_authorization_doorinfo, root, attachToRoot, bindingComponent);
    }
    public static ItemAuthorizationDoorinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAuthorizationDoorinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then goes through bind, so the root's tag is
        // still checked.
        return bind(inflater.inflate(R.layout.item_authorization_doorinfo, null, false), bindingComponent);
    }
    public static ItemAuthorizationDoorinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAuthorizationDoorinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag, or the root of any other layout, throws a RuntimeException that names the
        // tag it found.
        if (!"layout/item_authorization_doorinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAuthorizationDoorinfoBinding(bindingComponent, view);
    }
}
