/*
 * Binds the infrared device info layout to a DeviceAddIrInfoVM. It shows the device icon, match
 * name and id, and wires the start button to the view model's startConfig command. It also keeps
 * an edit text two-way bound to deviceName, with a length filter taken from etLength. Changes to
 * observed fields and calls to setDeviceInfo only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates just the views whose inputs
 * changed. Text typed into the edit text flows back into deviceName through an inverse listener,
 * and the inflate and bind factories build instances after bind checks the root view's tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.view.MultiLineRadioGroup;
import com.garnotra.ehomeharbin.ui.device.add.ir.DeviceAddIrInfoVM;

public class FragmentDeviceAddIrInfoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids but no binding expression get slots past the bound ones, so 6 to 8
        // follow the bound indices 0 to 5 in the 9-slot array.
        sViewsWithIds.put(R.id.ic_device, 6);
        sViewsWithIds.put(R.id.multiRadio_control_device, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    public final LinearLayout icDevice;
    /**
     * The mboundView fields hold views that have no id; mapBindings finds them by their binding
     * slot, and the constructor clears each tag once it is mapped.
     */
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final EditText mboundView4;
    private final TextView mboundView5;
    public final MultiLineRadioGroup multiRadioControlDevice;
    public final Button startConfig;
    public final View toolbar;
    // variables
    private DeviceAddIrInfoVM mDeviceInfo;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deviceInfo.deviceName.get()
            //         is deviceInfo.deviceName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // deviceInfo != null
            boolean deviceInfoJavaLangObjectNull = false;
            // deviceInfo.deviceName
            ObservableField<java.lang.String> deviceInfoDeviceName = null;
            // deviceInfo.deviceName != null
            boolean deviceInfoDeviceNameJavaLangObjectNull = false;
            // deviceInfo
            DeviceAddIrInfoVM deviceInfo = mDeviceInfo;


            deviceInfoJavaLangObjectNull = (deviceInfo) != (null);
            if (deviceInfoJavaLangObjectNull) {


                deviceInfoDeviceName = deviceInfo.deviceName;

                deviceInfoDeviceNameJavaLangObjectNull = (deviceInfoDeviceName) != (null);
                if (deviceInfoDeviceNameJavaLangObjectNull) {

                    deviceInfoDeviceName.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Holds the pending work as bits, laid out in the flag mapping at the end: bits 0 to 2 for
     * etLength, deviceName and deviceId, bit 3 for a new view model, and bit 4 for a full refresh.
     * It starts at -1 so every bit reads as pending until the constructor's invalidateAll narrows
     * it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeviceAddIrInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of local field ids, 0 to 2, that updateRegistration and
        // onFieldChange use for etLength, deviceName and deviceId.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.icDevice = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.multiRadioControlDevice = (MultiLineRadioGroup) bindings[7];
        // startConfig takes slot 3, between the match name text at 2 and the edit text at 4.
        this.startConfig = (Button) bindings[3];
        this.startConfig.setTag(null);
        // The included toolbar is found by its id.
        this.toolbar = (View) bindings[8];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Queues the first pass; with only bit 4 set, it reads every value and also installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment is enough because 0x10 lies inside every mask executeBindings
                // tests, so this one bit forces every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means some update has not been applied yet; reading under the same
            // lock as the writers keeps the check in step with them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 35 :
                setDeviceInfo((DeviceAddIrInfoVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without comparing it to the old one, sets bit 3 and requests a rebind.
     * The next pass rereads every value and moves the three field registrations onto the new
     * observables. A null view model is accepted: the views get null text, icon 0 and filter
     * length 0.
     */
    public void setDeviceInfo(DeviceAddIrInfoVM DeviceInfo) {
        this.mDeviceInfo = DeviceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public DeviceAddIrInfoVM getDeviceInfo() {
        return mDeviceInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceInfoEtLength((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDeviceInfoDeviceName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDeviceInfoDeviceId((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the observable's whole value changed, marks bit 0. Any other
     * property id is ignored and returns false; the deviceName and deviceId handlers below work
     * the same way with bits 1 and 2.
     */
    private boolean onChangeDeviceInfoEtLength(ObservableField<java.lang.Integer> DeviceInfoEtLength, int fieldId) {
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
    private boolean onChangeDeviceInfoDeviceName(ObservableField<java.lang.String> DeviceInfoDeviceName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDeviceInfoDeviceId(ObservableField<java.lang.String> DeviceInfoDeviceId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and zeroes them under the lock, so a change that arrives while views are
        // updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceInfoDeviceMatchName = null;
        int deviceInfoDeviceIcon = 0;
        int deviceInfoEtLengthSafeUnboxDeviceInfoEtLength = 0;
        ObservableField<java.lang.Integer> deviceInfoEtLength = null;
        java.lang.Integer deviceInfoEtLengthGet = null;
        java.lang.String javaLangStringDeviceInfoDeviceName = null;
        ReplyCommand deviceInfoStartConfig = null;
        DeviceAddIrInfoVM deviceInfo = mDeviceInfo;
        ObservableField<java.lang.String> deviceInfoDeviceId = null;
        java.lang.String deviceInfoDeviceIdGet = null;
        ObservableField<java.lang.String> deviceInfoDeviceName = null;

        // 0x1f covers all five flags. Each inner test pairs one field's bit with bits 3 and 4, so
        // that field is reread when it changed itself, when the view model was replaced, or on a
        // full refresh.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Icon, match name and command are read without being observed, so later changes to
            // them reach the views only through setDeviceInfo or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (deviceInfo != null) {
                        // read deviceInfo.deviceMatchName
                        deviceInfoDeviceMatchName = deviceInfo.getDeviceMatchName();
                        // read deviceInfo.startConfig
                        deviceInfoStartConfig = deviceInfo.startConfig;
                        // read deviceInfo.deviceIcon
                        deviceInfoDeviceIcon = deviceInfo.getDeviceIcon();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (deviceInfo != null) {
                        // read deviceInfo.etLength
                        deviceInfoEtLength = deviceInfo.etLength;
                    }
                    // Registers etLength under local id 0 and replaces whatever was registered
                    // there before; passing null just drops the registration.
                    updateRegistration(0, deviceInfoEtLength);
                    // A null field or a null value leaves deviceInfoEtLengthGet null, and
                    // safeUnbox then turns it into 0 before it reaches setEditFilter.
                    if (deviceInfoEtLength != null) {
                        // read deviceInfo.etLength.get()
                        deviceInfoEtLengthGet = deviceInfoEtLength.get();
                    }


                    // read safeUnbox(deviceInfo.etLength.get())
                    deviceInfoEtLengthSafeUnboxDeviceInfoEtLength = DynamicUtil.safeUnbox(deviceInfoEtLengthGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (deviceInfo != null) {
                        // read deviceInfo.deviceName
                        deviceInfoDeviceName = deviceInfo.deviceName;
                    }
                    updateRegistration(1, deviceInfoDeviceName);


                    if (deviceInfoDeviceName != null) {
                        // read deviceInfo.deviceName.get()
                        javaLangStringDeviceInfoDeviceName = deviceInfoDeviceName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (deviceInfo != null) {
                        // read deviceInfo.deviceId
                        deviceInfoDeviceId = deviceInfo.deviceId;
                    }
                    updateRegistration(2, deviceInfoDeviceId);


                    if (deviceInfoDeviceId != null) {
                        // read deviceInfo.deviceId.get()
                        deviceInfoDeviceIdGet = deviceInfoDeviceId.get();
                    }
            }
        }
        // Example: a new deviceName value sets 0x2; 0x2 & 0x18 and 0x2 & 0x19 are both 0, so only
        // the 0x1a branch below refreshes the edit text. By contrast, 0x8 from setDeviceInfo
        // matches every mask except the bare 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapter.setImageViewResource(this.mboundView1, deviceInfoDeviceIcon);
            TextViewBindingAdapter.setText(this.mboundView2, deviceInfoDeviceMatchName);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.startConfig, deviceInfoStartConfig);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, javaLangStringDeviceInfoDeviceName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.setEditFilter(this.mboundView4, deviceInfoEtLengthSafeUnboxDeviceInfoEtLength);
        }
        // The watcher is attached only on a full refresh (bit 4), and never on setDeviceInfo.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, deviceInfoDeviceIdGet);
        }
    }
    public static FragmentDeviceAddIrInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the next overload inflates through DataBindingUtil,
        // which returns this binding for the layout's root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceAddIrInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentDeviceAddIrInfoBinding)DataBindingUtil.<FragmentDeviceAddIrInfoBinding>inflate(inflater, R.layout.fragment_device_add_ir_info, root, attachToRoot, bindingComponent);
    }
    public static FragmentDeviceAddIrInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceAddIrInfoBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the new root view.
        return bind(inflater.inflate(R.layout.fragment_device_add_ir_info, null, false), bindingComponent);
    }
    public static FragmentDeviceAddIrInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceAddIrInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; any other tag, or none, fails here rather
        // than later with a class cast error.
        if (!"layout/fragment_device_add_ir_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceAddIrInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): deviceInfo.etLength
        flag 1 (0x2L): deviceInfo.deviceName
        flag 2 (0x4L): deviceInfo.deviceId
        flag 3 (0x8L): deviceInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
