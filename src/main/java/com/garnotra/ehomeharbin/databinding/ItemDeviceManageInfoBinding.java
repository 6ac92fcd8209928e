/*
 * Binds one DeviceManage item to a swipeable row, filling an icon and two text views from the
 * item's icon, title and eqmsn values. A caller inflates or binds the row through the static
 * factories, then hands the item to setDeviceItemInfo or setVariable. Both paths mark the binding
 * dirty and request a rebind, and executeBindings later copies the values onto the views. Dirty
 * state lives in one bit mask guarded by the binding's own lock: bit 1 means the item was replaced
 * and bit 2 means everything must be redrawn.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.support.view.SwipeLayout;

public class ItemDeviceManageInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private DeviceManage mDeviceItemInfo;
    public final ImageView ivIcon;
    public final ImageView ivRight;
    private final TextView mboundView3;
    private long mDirtyFlags = -1;
    public final RelativeLayout rlDevice;
    public final SwipeLayout slDevice;
    public final TextView tvDelete;
    public final TextView tvName;

    static {
        // Views that carry an id but no bound expression take slots 4 to 6 in the seven-entry
        // array that mapBindings fills; the bound views sit at 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_delete, 4);
        sViewsWithIds.put(R.id.rl_device, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
    }

    public ItemDeviceManageInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree once and returns the views by slot index, so each
        // cast below depends on that slot order.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        // Clearing the tag removes the marker mapBindings used to find this view; the root gets
        // its own tag from setRootTag instead.
        this.ivIcon.setTag(null);
        this.ivRight = (ImageView) bindings[6];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlDevice = (RelativeLayout) bindings[5];
        this.slDevice = (SwipeLayout) bindings[0];
        this.slDevice.setTag(null);
        this.tvDelete = (TextView) bindings[4];
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // The first rebind is scheduled here, so the views show item values, or defaults while no
        // item is set, without the caller forcing it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing drops any earlier bits; bit 2 alone is enough because
            // executeBindings tests the combined mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 that exists before the
            // constructor's invalidateAll runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 38 returns false, so the caller can tell that this layout did not take
        // the variable.
        boolean z = true;
        switch (variableId) {
            case 38:
                setDeviceItemInfo((DeviceManage) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Only replacing the item triggers a rebind. The item is not registered as observable and
     * onFieldChange always returns false, so changes made inside the same DeviceManage stay off
     * screen until it is set again or invalidateAll runs.
     */
    public void setDeviceItemInfo(DeviceManage DeviceItemInfo) {
        this.mDeviceItemInfo = DeviceItemInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public DeviceManage getDeviceItemInfo() {
        return this.mDeviceItemInfo;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int deviceItemInfoIcon = 0;
        String deviceItemInfoTitle = null;
        String deviceItemInfoEqmsn = null;
        synchronized (this) {
            // The mask is read and cleared in one locked step, so a setter that runs after this
            // point sets fresh bits and gets its own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeviceManage deviceItemInfo = this.mDeviceItemInfo;
        // With no item the locals keep 0 and null, so the row is cleared instead of still showing
        // an earlier item.
        if (!((dirtyFlags & 3) == 0 || deviceItemInfo == null)) {
            deviceItemInfoTitle = deviceItemInfo.getTitle();
            deviceItemInfoIcon = deviceItemInfo.getIcon();
            deviceItemInfoEqmsn = deviceItemInfo.getEqmsn();
        }
        // Example: after setDeviceItemInfo the mask is 1, and 1 & 3 is nonzero, so all three views
        // are written.
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapter.setImageUrlWithHolders(this.ivIcon, deviceItemInfoIcon);
            TextViewBindingAdapter.setText(this.mboundView3, deviceItemInfoEqmsn);
            TextViewBindingAdapter.setText(this.tvName, deviceItemInfoTitle);
        }
    }

    public static ItemDeviceManageInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceManageInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDeviceManageInfoBinding) DataBindingUtil.inflate(inflater, R.layout.item_device_manage_info, root, attachToRoot, bindingComponent);
    }

    public static ItemDeviceManageInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceManageInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and relies on bind for the tag check, not on DataBindingUtil.
        return bind(inflater.inflate(R.layout.item_device_manage_info, null, false), bindingComponent);
    }

    public static ItemDeviceManageInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceManageInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, including one with no
        // tag, throws with the tag it found.
        if ("layout/item_device_manage_info_0".equals(view.getTag())) {
            return new ItemDeviceManageInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
