/*
 * Binds one security-device list row: a DeviceManage object supplies the title text, an alarm flag
 * that picks both the status string and the switch image, and a click command for the switch
 * image. Callers create the binding through the static inflate or bind methods and set the device
 * with setDevice or setVariable. The base ViewDataBinding later runs executeBindings on its own
 * schedule. The long mDirtyFlags is state shared under synchronized(this): setters and
 * invalidateAll set bits, and executeBindings reads and clears them before pushing values into the
 * three child views.
 */
package com.garnotra.ehomeharbin.databinding;

import com.garnotra.ehomeharbin.R;

public class ItemSecurityDeviceBinding extends android.databinding.ViewDataBinding {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra id-only views to
     * collect.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mRootLayout;
    private final android.widget.TextView mTitleView;
    private final android.widget.TextView mStatusView;
    private final android.widget.ImageView mSwitchView;
    // variables
    private com.garnotra.ehomeharbin.data.bean.DeviceManage mDevice;

    /**
     * Bit 0x1 means the device was replaced and 0x2 means everything must be rebound; -1 sets
     * every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemSecurityDeviceBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 4-slot array by each view's binding index, so slot 0 is the root and
        // slots 1 to 3 are the title, status and switch views; these casts fail if the layout's
        // view types change.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding markers once mapBindings has read them.
        this.mRootLayout.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[1];
        this.mTitleView.setTag(null);
        this.mStatusView = (android.widget.TextView) bindings[2];
        this.mStatusView.setTag(null);
        this.mSwitchView = (android.widget.ImageView) bindings[3];
        this.mSwitchView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even if setDevice is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x2 alone already makes executeBindings
                // rebind every view.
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
        switch (variableId) {
            // 30 is the variable id this binding uses for the device; any other id is ignored and
            // reported as not handled by returning false.
            case 30 :
                setDevice((com.garnotra.ehomeharbin.data.bean.DeviceManage) variable);
                return true;
        }
        return false;
    }

    public void setDevice(com.garnotra.ehomeharbin.data.bean.DeviceManage Device) {
        // Only the dirty bit is written under the lock. notifyPropertyChanged reports id 30 to
        // listeners, and requestRebind schedules executeBindings rather than updating the views
        // here.
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.data.bean.DeviceManage getDevice() {
        return mDevice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so changes inside an existing
        // DeviceManage do not refresh the row until setDevice or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setDevice that arrives during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.DeviceManage device = mDevice;
        java.lang.String stringGetTitle = null;
        java.lang.String stringGetIsalarmParseInt = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceItemOnclick = null;
        java.lang.String StatusViewAndroidStringSafe_mode_close = null;
        android.graphics.drawable.Drawable SwitchViewAndroidStringManage_box_btn_offInt0 = null;

        // 0x3 covers both a new device (0x1) and a full invalidate (0x2); either one recomputes
        // every view value.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null device, the title, alarm string and click command all stay null.
            if (device != null) {
                    // read device.title
                    stringGetTitle = device.getTitle();
                    // read device.isalarm
                    stringGetIsalarmParseInt = device.getIsalarm();
                    // read device.itemOnclick
                    deviceItemOnclick = device.itemOnclick;
            }
            // read Integer.parseInt(device.isalarm) == 1
            boolean boolean1 = false;
            try {
                boolean1 = (java.lang.Integer.parseInt(stringGetIsalarmParseInt)) == (1);
            } catch (java.lang.NumberFormatException e) {
                // A missing or non-numeric isalarm is treated like any value other than 1.
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(boolean1) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }

            // Example: isalarm "1" gives safe_mode_close text and the manage_box_btn_off image;
            // "0", "2" or a null device give safe_mode_open and manage_box_btn_on. Text and image
            // always change together because both test boolean1.
            if(boolean1) {
                // read Integer.parseInt(device.isalarm) == 1 ? @string/safe_mode_close : @string/safe_mode_open
                StatusViewAndroidStringSafe_mode_close = mStatusView.getResources().getString(R.string.safe_mode_close);
            }
            else {
                StatusViewAndroidStringSafe_mode_close = mStatusView.getResources().getString(R.string.safe_mode_open);
            }
            if(boolean1) {
                // read Integer.parseInt(device.isalarm) == 1 ? @drawable/manage_box_btn_off : @drawable/manage_box_btn_on
                SwitchViewAndroidStringManage_box_btn_offInt0 = getDrawableFromResource(mSwitchView, R.drawable.manage_box_btn_off);
            }
            else {
                SwitchViewAndroidStringManage_box_btn_offInt0 = getDrawableFromResource(mSwitchView, R.drawable.manage_box_btn_on);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, stringGetTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusView, StatusViewAndroidStringSafe_mode_close);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mSwitchView, SwitchViewAndroidStringManage_box_btn_offInt0);
            // The click command is attached to the switch image rather than the row root; with no
            // device a null command is passed.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mSwitchView, deviceItemOnclick);
        }
    }

    public static ItemSecurityDeviceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSecurityDeviceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSecurityDeviceBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_security_device, root, attachToRoot, bindingComponent);
    }
    public static ItemSecurityDeviceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSecurityDeviceBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then bind checks the root tag before
        // building the binding.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_security_device, null, false), bindingComponent);
    }
    public static ItemSecurityDeviceBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSecurityDeviceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag is the layout marker the data binding inflater puts on the root; a view inflated
        // from any other layout fails here with a RuntimeException that shows the tag found.
        if (!"layout/item_security_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSecurityDeviceBinding(bindingComponent, view);
    }
}
