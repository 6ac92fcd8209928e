/*
 * Binds a ControllerDevice to a card that shows its title and eqmsn text plus a check image, with
 * the text colors and the check image following the device's isChecked field. Unlike a plain
 * holder, it listens for changes. The device is registered as observable at local id 0 and its
 * isChecked ObservableField at local id 1, and each notification sets a dirty bit through
 * onFieldChange. executeBindings reads those bits, re-registers the isChecked field of the current
 * device, and updates only the views whose inputs changed. The setter, the listeners and the
 * binding pass share mDirtyFlags under the instance lock.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.ControllerDevice;

public class ItemChooseControlDeviceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // lable_imageview has no bound expressions, so it is found by its id and placed in slot 4
        // of the mapped views rather than located through a binding tag.
        sViewsWithIds.put(R.id.lable_imageview, 4);
    }

    // views
    @NonNull
    public final ImageView lableImageview;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    private ControllerDevice mDevice;
    /**
     * Bit 0x1 is a device change, 0x2 an isChecked change and 0x4 a full refresh. The starting -1
     * is replaced by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemChooseControlDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots, which hold the device and its isChecked field.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Unlike slots 0 to 3, this view's tag is left alone because the view was found by id.
        this.lableImageview = (ImageView) bindings[4];
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidate all flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit 0x4 falls inside both masks 0x5 and 0x7, so every view is
            // rewritten.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setDevice((ControllerDevice) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDevice(@Nullable ControllerDevice device) {
        // Moves the local id 0 listener from any previous device to this one, or drops it for
        // null. Later property changes on the device then reach onFieldChange.
        updateRegistration(0, device);
        this.mDevice = device;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public ControllerDevice getDevice() {
        return mDevice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the device and 1 is its isChecked field. Returning true tells the binding
        // library that a rebind is needed. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDevice((ControllerDevice) object, fieldId);
            case 1:
                return onChangeDeviceIsChecked((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDevice(ControllerDevice device, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the binding library's id for a change of the whole object. A
            // notification for any single property returns false and triggers no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDeviceIsChecked(ObservableField<Boolean> deviceIsChecked, int fieldId) {
        switch (fieldId) {
            // An ObservableField reports each set() with field id 0, so every new isChecked value
            // marks bit 0x2.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ControllerDevice device = mDevice;
        Boolean deviceIsCheckedGet = null;
        ObservableField<Boolean> deviceIsChecked = null;
        String deviceEqmsn = null;
        int deviceEqmsnTextColor = 0;
        int deviceTitleTextColor = 0;
        int deviceCheckedVisibility = 0;
        boolean deviceIsCheckedGetBoolean = false;
        String deviceTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Title and eqmsn are re-read only for a device change or a full refresh (mask 0x5),
            // not when only isChecked changed.
            if ((dirtyFlags & 0x5L) != 0) {
                if (device != null) {
                    // read device.eqmsn
                    deviceEqmsn = device.getEqmsn();
                    // read device.title
                    deviceTitle = device.getTitle();
                }
            }

            // The isChecked field is read on any of the three bits, because a new device brings a
            // different field.
            if (device != null) {
                // read device.isChecked
                deviceIsChecked = device.isChecked;
            }
            // Re-registering on every pass keeps the listener on the isChecked field of the device
            // now bound. With a null device or field, slot 1 is cleared.
            updateRegistration(1, deviceIsChecked);


            if (deviceIsChecked != null) {
                // read device.isChecked.get()
                deviceIsCheckedGet = deviceIsChecked.get();
            }


            // read device.isChecked.get()
            deviceIsCheckedGetBoolean = DynamicUtil.safeUnbox(deviceIsCheckedGet);

            if ((dirtyFlags & 0x7L) != 0) {
                if (deviceIsCheckedGetBoolean) {
                    // Records in the local copy which side of the checked choice was taken, using
                    // three bits per side.
                    dirtyFlags |= 0x10L | 0x40L | 0x100L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L;
                }
            }


            // read device.isChecked.get() ? @color/tc_4aacd6 : @color/tc_989898
            deviceEqmsnTextColor = deviceIsCheckedGetBoolean ? getColorFromResource(mboundView2, R.color.tc_4aacd6) : getColorFromResource(mboundView2, R.color.tc_989898);
            // read device.isChecked.get() ? View.VISIBLE : View.GONE
            deviceCheckedVisibility = deviceIsCheckedGetBoolean ? View.VISIBLE : View.GONE;
            // read device.isChecked.get() ? @color/tc_4aacd6 : @color/black
            deviceTitleTextColor = deviceIsCheckedGetBoolean ? getColorFromResource(mboundView1, R.color.tc_4aacd6) : getColorFromResource(mboundView1, R.color.black);
        }
        // Text is pushed only on a device change or a full refresh. A toggle of isChecked alone
        // skips it.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, deviceTitle);
            TextViewBindingAdapter.setText(this.mboundView2, deviceEqmsn);
        }
        // Colors and visibility depend on isChecked, so they are rewritten on any dirty bit,
        // including a lone isChecked change.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setTextColor(deviceTitleTextColor);
            this.mboundView2.setTextColor(deviceEqmsnTextColor);
            this.mboundView3.setVisibility(deviceCheckedVisibility);
        }
    }

    @NonNull
    public static ItemChooseControlDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseControlDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemChooseControlDeviceBinding>inflate(inflater, R.layout.item_choose_control_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChooseControlDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseControlDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_choose_control_device, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChooseControlDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseControlDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view is rejected
        // before the constructor maps its children.
        if (!"layout/item_choose_control_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChooseControlDeviceBinding(bindingComponent, view);
    }
}
