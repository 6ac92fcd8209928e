/*
 * Binds one ModeSwitchInfo to a clickable row: a key name and a title text, plus a click command
 * on the inner layout. The item is registered as observable slot 0, so property-change
 * notifications from it arrive in onFieldChange, which turns them into dirty bits for
 * executeBindings. Bit 1 stands for the item being replaced or reporting a whole-object change,
 * bit 2 for a change reported with field id 152, and bit 4 for invalidateAll. Views are written
 * only in executeBindings, which runs after requestRebind schedules it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.ModeSwitchInfo;

public class ItemDeviceModeSwitchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private ModeSwitchInfo mModeSwitchinfo;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private long mDirtyFlags = -1;

    public ItemDeviceModeSwitchBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, and setModeSwitchinfo fills it with the item.
        super(bindingComponent, root, 1);
        // No view here carries an id without a binding, so the four slots are exactly the bound
        // views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks tested in executeBindings, 5 and 7, so it redraws
            // every view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            // Any other id leaves the binding unchanged and reports false.
            case 100:
                setModeSwitchinfo((ModeSwitchInfo) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setModeSwitchinfo(ModeSwitchInfo Modeswitchinfo) {
        // Registering before storing moves the listener from the previous item to this one;
        // passing null drops the registration, and the next rebind clears the views.
        updateRegistration(0, Modeswitchinfo);
        this.mModeSwitchinfo = Modeswitchinfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    public ModeSwitchInfo getModeSwitchinfo() {
        return this.mModeSwitchinfo;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModeSwitchinfo((ModeSwitchInfo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returning true tells the base class the change matters, so it requests a rebind; any other
     * field id returns false and that notification is ignored.
     */
    private boolean onChangeModeSwitchinfo(ModeSwitchInfo Modeswitchinfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // A notification carrying field id 152 marks only bit 2, which executeBindings uses
            // for the title alone.
            case 152:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String modeSwitchinfoKeyname = null;
        String modeSwitchinfoTitle = null;
        ReplyCommand replyCommand = null;
        synchronized (this) {
            // Reading and clearing under the lock leaves any notification that arrives during
            // binding for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ModeSwitchInfo modeSwitchinfo = this.mModeSwitchinfo;
        // Mask 7 accepts any bit, so the title follows every kind of change.
        if ((dirtyFlags & 7) != 0 && modeSwitchinfo != null) {
            modeSwitchinfoTitle = modeSwitchinfo.getTitle();
        }
        // Mask 5 leaves out bit 2. Example: a notification with field id 152 sets the mask to 2,
        // and 2 & 5 is 0, so the key name and click command stay as they are while 2 & 7 refreshes
        // the title.
        if ((dirtyFlags & 5) != 0 && modeSwitchinfo != null) {
            replyCommand = modeSwitchinfo.onItemClick;
            modeSwitchinfoKeyname = modeSwitchinfo.getKeyname();
        }
        if ((dirtyFlags & 5) != 0) {
            // The command is re-read only under mask 5, so a new ReplyCommand assigned inside the
            // same item is picked up only after a whole-object change, a new item or
            // invalidateAll.
            ViewBindingAdapter.clickCommand(this.mboundView1, replyCommand);
            TextViewBindingAdapter.setText(this.mboundView2, modeSwitchinfoKeyname);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modeSwitchinfoTitle);
        }
    }

    public static ItemDeviceModeSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceModeSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDeviceModeSwitchBinding) DataBindingUtil.inflate(inflater, R.layout.item_device_mode_switch, root, attachToRoot, bindingComponent);
    }

    public static ItemDeviceModeSwitchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceModeSwitchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_device_mode_switch, null, false), bindingComponent);
    }

    public static ItemDeviceModeSwitchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceModeSwitchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; otherwise a RuntimeException reports the
        // tag it found.
        if ("layout/item_device_mode_switch_0".equals(view.getTag())) {
            return new ItemDeviceModeSwitchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
