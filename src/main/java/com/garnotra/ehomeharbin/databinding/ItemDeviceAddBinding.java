/*
 * Binds one device-type list row to a DeviceType item: the image, the name text and the row's
 * click command all come from that item. setDeviceAdd and invalidateAll only set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings later takes those bits, reads
 * the item's values and writes them to the views. When the item has no image URL, the image and
 * the name are hidden together. The static inflate and bind helpers create the binding for the
 * item_device_add layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.bean.DeviceType;

public class ItemDeviceAddBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    // variables
    private DeviceType mDeviceAdd;

    /**
     * Bit 0x1 marks a new DeviceType and bit 0x2 marks a full refresh. The value -1 sets every
     * bit, so the binding counts as pending until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemDeviceAddBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings finds the four views of the layout in one pass over the tree, from the root
        // at index 0 to the TextView at index 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that the layout used to locate this view, so the view's tag is free
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings bind every view even before a DeviceType is set. With a
        // null item the views receive null values and become INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 32 is the only variable id this binding accepts. Any other id returns false, which
            // tells the caller the value was not applied.
            case 32:
                setDeviceAdd((DeviceType) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stores the item and marks bit 0x1. The views change later, when executeBindings runs,
     * not during this call.
     */
    public void setDeviceAdd(DeviceType DeviceAdd) {
        this.mDeviceAdd = DeviceAdd;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public DeviceType getDeviceAdd() {
        return mDeviceAdd;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step. A setter call during binding then
        // sets its bit again for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.DeviceType deviceAdd = mDeviceAdd;
        int deviceAddOnDrawable = 0;
        java.lang.String deviceAddOnImageurl = null;
        java.lang.String deviceAddOnIntypename = null;
        ReplyCommand deviceAddOnItemClick = null;
        boolean javaLangObjectNull = false;
        int viewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both a new item and invalidateAll, so every value is read and every view
        // is written together.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, drawable stays 0 and the URL, the name and the click command stay
            // null.
            if (deviceAdd != null) {
                // read deviceAdd.drawable
                deviceAddOnDrawable = deviceAdd.getDrawable();
                // read deviceAdd.imageurl
                deviceAddOnImageurl = deviceAdd.getImageurl();
                // read deviceAdd.intypename
                deviceAddOnIntypename = deviceAdd.getIntypename();
                // read deviceAdd.onItemClick
                deviceAddOnItemClick = deviceAdd.onItemClick;
            }

            if ((dirtyFlags & 0x3L) != 0) {

                // read deviceAdd.imageurl == null
                javaLangObjectNull = (deviceAddOnImageurl) == (null);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (javaLangObjectNull) {
                        // Bits 0x8 and 0x4 only record, in the local copy, which side of the null
                        // test was taken.
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }


                // read (deviceAdd.imageurl == null) ? View.INVISIBLE : View.VISIBLE
                viewVISIBLEViewGONE = ((javaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.clickCommand(this.mboundView1, deviceAddOnItemClick);
            // The image and the name share one visibility. A null imageurl, for example from a
            // null item, makes both INVISIBLE so they keep their space, while the row's click
            // command is still bound.
            this.mboundView2.setVisibility(viewVISIBLEViewGONE);
            // The drawable id is passed to the library image adapter along with the URL.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageUrlWithHolders(this.mboundView2, deviceAddOnImageurl, deviceAddOnDrawable);
            this.mboundView3.setVisibility(viewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, deviceAddOnIntypename);
        }
    }

    public static ItemDeviceAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDeviceAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDeviceAddBinding)DataBindingUtil.<ItemDeviceAddBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_device_add, root, attachToRoot, bindingComponent);
    }
    public static ItemDeviceAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDeviceAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and then
        // checks it through bind.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_device_add, null, false), bindingComponent);
    }
    public static ItemDeviceAddBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDeviceAddBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's data binding tag passes. Any other view,
        // including one with no tag, throws.
        if (!"layout/item_device_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeviceAddBinding(bindingComponent, view);
    }
}
