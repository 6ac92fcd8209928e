/*
 * Binds the fragment_device_ir_detail layout to a DeviceIRDetailVM. It finds the views once,
 * watches six observable members of the model, and pushes their values into views and two included
 * child bindings. setDeviceIrDetail, invalidateAll and onFieldChange each OR a bit into
 * mDirtyFlags, and the first two also request a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose mask they touch. Bits 0x1 to 0x20 stand for
 * observable slots 0 to 5, 0x40 for a new model and 0x80 for a full refresh, so those last two
 * appear in every mask.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.ShareMember;
import com.garnotra.ehomeharbin.support.view.MultiLineRadioGroup;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomeharbin.ui.device.detail.DeviceIRDetailVM;

/**
 * Holds the view references and the dirty-bit state for one inflated fragment_device_ir_detail
 * tree; instances come from the static bind and inflate methods below.
 */
public class FragmentDeviceIrDetailBinding extends ViewDataBinding {
    @SuppressWarnings("UnusedDeclaration")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("UnusedDeclaration")
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80. Reads
     * and writes happen under synchronized(this) because observable callbacks and the rebind pass
     * can run at different times.
     */
    @SuppressWarnings("UnusedDeclaration")
    private long mDirtyFlags = -1L;
    @SuppressWarnings("UnusedDeclaration")
    private final LinearLayout rootLayout;
    @SuppressWarnings("UnusedDeclaration")
    private final LoadingFrameLayout loadingFrame;
    @SuppressWarnings("UnusedDeclaration")
    private final LinearLayout contentLayout;
    /**
     * Child binding for the included device_detail_device_info layout, held in binding slot 7; it
     * receives the device name, id and edit command.
     */
    @SuppressWarnings("UnusedDeclaration")
    private final DeviceDetailDeviceInfoBinding deviceInfoBinding;
    /**
     * Child binding for the included device_detail_manager_setting layout, held in binding slot 8;
     * it receives the share list and its item view.
     */
    @SuppressWarnings("UnusedDeclaration")
    private final DeviceDetailManagerSettingBinding managerSettingBinding;
    @SuppressWarnings("UnusedDeclaration")
    private final LinearLayout backgroundLayout;
    @SuppressWarnings("UnusedDeclaration")
    private final TextView deviceNameText;
    @SuppressWarnings("UnusedDeclaration")
    private final ImageView iconImage;
    @SuppressWarnings("UnusedDeclaration")
    private final Button updateButton;
    /**
     * Public and bound to no expression, so callers reach the radio group directly through this
     * field; it is found by id through sViewsWithIds rather than by tag.
     */
    public final MultiLineRadioGroup multiRadioControlDevice;
    /**
     * The model may be null; executeBindings checks for null before each read, so a null model
     * leaves views bound to null or 0 values.
     */
    private DeviceIRDetailVM mDeviceIrDetail;

    static {
        // Sized for the ten binding slots that mapBindings fills: indices 0 to 6 are tagged views,
        // 7 and 8 are includes, and 9 is the radio group.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Declares the two includes as children of view index 2 (contentLayout), placing their
        // bindings in slots 7 and 8 in the same order as the layout names.
        sIncludes.setIncludes(2,
                new String[] {"device_detail_device_info", "device_detail_manager_setting"},
                new int[] {7, 8},
                new int[] {R.layout.device_detail_device_info, R.layout.device_detail_manager_setting});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiRadio_control_device, 9);
    }

    public FragmentDeviceIrDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots; it must match the highest updateRegistration
        // index plus one (slots 0 to 5 in executeBindings).
        super(bindingComponent, root, 6);
        // Fills the slot array from the view tree, using the tags for indices 0 to 6, sIncludes
        // for 7 and 8, and sViewsWithIds for 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag so the view no longer carries it; the same is done for each
        // tagged view below but not for the radio group, which was located by id.
        this.rootLayout.setTag(null);
        this.loadingFrame = (LoadingFrameLayout) bindings[1];
        this.loadingFrame.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.deviceInfoBinding = (DeviceDetailDeviceInfoBinding) bindings[7];
        // Registers the include as contained so it is tied to this binding.
        setContainedBinding(this.deviceInfoBinding);
        this.managerSettingBinding = (DeviceDetailManagerSettingBinding) bindings[8];
        setContainedBinding(this.managerSettingBinding);
        this.backgroundLayout = (LinearLayout) bindings[3];
        this.backgroundLayout.setTag(null);
        this.deviceNameText = (TextView) bindings[4];
        this.deviceNameText.setTag(null);
        this.iconImage = (ImageView) bindings[5];
        this.iconImage.setTag(null);
        this.updateButton = (Button) bindings[6];
        this.updateButton.setTag(null);
        this.multiRadioControlDevice = (MultiLineRadioGroup) bindings[9];
        setRootTag(root);
        // Ends construction with a full refresh pending, so the first executeBindings pass pushes
        // every value even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is contained in every mask used in executeBindings (0xc0, 0xc1, 0xe1 and so
                // on), so the next pass re-reads and re-applies everything.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, since their own expressions are not covered by this
        // binding's flags.
        deviceInfoBinding.invalidateAll();
        managerSettingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 left by setDeviceIrDetail, means a pass is still
            // due; otherwise the answer falls through to the two child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deviceInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (managerSettingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 36 is the variable id that setDeviceIrDetail also reports in notifyPropertyChanged;
            // any other id is rejected with false and nothing changes.
            case 36 :
                setDeviceIrDetail((DeviceIRDetailVM) variable);
                return true;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setDeviceIrDetail(DeviceIRDetailVM DeviceIrDetail) {
        // The model is stored before the bit is set, so a rebind triggered in between still reads
        // the new reference.
        this.mDeviceIrDetail = DeviceIrDetail;
        synchronized(this) {
            // 0x40 is in every mask, so replacing the model refreshes all bindings, including the
            // non-observable commands and itemShareView that only 0xc0 covers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public DeviceIRDetailVM getDeviceIrDetail() {
        return mDeviceIrDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so each
        // case maps to one bit: slot n sets bit 1 << n, for example slot 3 (pageStatus) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceIrDetailMDeviceInfoDeviceName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDeviceIrDetailItemShareViewModel((ObservableList<ShareMember>) object, fieldId);
            case 2 :
                return onChangeDeviceIrDetailDeviceBg((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeDeviceIrDetailPageStatus((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeDeviceIrDetailIcon((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeDeviceIrDetailMDeviceInfoDeviceId((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceIrDetailMDeviceInfoDeviceName(ObservableField<String> DeviceIrDetailMDeviceInfoDeviceName, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false, so no rebind is asked
        // for. The five handlers below follow the same rule for their own bit.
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
    private boolean onChangeDeviceIrDetailItemShareViewModel(ObservableList<ShareMember> DeviceIrDetailItemShareViewModel, int fieldId) {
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
    private boolean onChangeDeviceIrDetailDeviceBg(ObservableField<Integer> DeviceIrDetailDeviceBg, int fieldId) {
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
    private boolean onChangeDeviceIrDetailPageStatus(ObservableField<Integer> DeviceIrDetailPageStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDeviceIrDetailIcon(ObservableField<Integer> DeviceIrDetailIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDeviceIrDetailMDeviceInfoDeviceId(ObservableField<String> DeviceIrDetailMDeviceInfoDeviceId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Takes a snapshot and zeroes the flags inside the lock, so a change that arrives
            // while views are being updated sets fresh bits and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> deviceIrDetailMDeviceInfoDeviceName = null;
        DeviceIRDetailVM.DeviceInfo deviceIrDetailMDeviceInfo = null;
        int deviceIrDetailIconValue = 0;
        String deviceIrDetailMDeviceInfoDeviceNameGet = null;
        ReplyCommand deviceIrDetailMDeviceInfoEditDeviceName = null;
        int deviceIrDetailPageStatusValue = 0;
        ObservableList<ShareMember> deviceIrDetailItemShareViewModel = null;
        Integer deviceIrDetailPageStatusGet = null;
        ReplyCommand deviceIrDetailOnUpdateClick = null;
        String deviceIrDetailMDeviceInfoDeviceIdGet = null;
        ObservableField<Integer> deviceIrDetailDeviceBg = null;
        DeviceIRDetailVM deviceIrDetail = mDeviceIrDetail;
        ObservableField<Integer> deviceIrDetailPageStatus = null;
        Integer deviceIrDetailIconGet = null;
        Integer deviceIrDetailDeviceBgGet = null;
        ReplyCommand deviceIrDetailOnErrorRetryCommand = null;
        ObservableField<Integer> deviceIrDetailIcon = null;
        ReplyCommand deviceIrDetailOnEmptyRetryCommand = null;
        ObservableField<String> deviceIrDetailMDeviceInfoDeviceId = null;
        ItemView deviceIrDetailItemShareView = null;

        // 0xff covers every bit; with no bits set, all reads are skipped and the apply steps below
        // see only their default null or 0 values.
        if ((dirtyFlags & 0xffL) != 0) {
            // mDeviceInfo is read when the name (0x1), the id (0x20), the model (0x40) or a full
            // refresh (0x80) is dirty. Example: a deviceName change gives flags 0x1, so this block
            // and the 0xc1 block run, while the 0xc0 and 0xe0 blocks are skipped.
            if ((dirtyFlags & 0xe1L) != 0) {
                if (deviceIrDetail != null) {
                    // read DeviceIrDetail.mDeviceInfo
                    deviceIrDetailMDeviceInfo = deviceIrDetail.mDeviceInfo;
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (deviceIrDetailMDeviceInfo != null) {
                        // read DeviceIrDetail.mDeviceInfo.deviceName
                        deviceIrDetailMDeviceInfoDeviceName = deviceIrDetailMDeviceInfo.deviceName;
                    }
                    // Re-registers slot 0 against the current deviceName field, so a field object
                    // replaced after a new model is listened to in place of the old one.
                    updateRegistration(0, deviceIrDetailMDeviceInfoDeviceName);
                    if (deviceIrDetailMDeviceInfoDeviceName != null) {
                        // read DeviceIrDetail.mDeviceInfo.deviceName.get()
                        deviceIrDetailMDeviceInfoDeviceNameGet = deviceIrDetailMDeviceInfoDeviceName.get();
                    }
                }
                // editDeviceName is a plain field with no observable slot, so it is re-read only
                // when the model changes or all bindings are invalidated.
                if ((dirtyFlags & 0xc0L) != 0 && deviceIrDetailMDeviceInfo != null) {
                    // read DeviceIrDetail.mDeviceInfo.editDeviceName
                    deviceIrDetailMDeviceInfoEditDeviceName = deviceIrDetailMDeviceInfo.editDeviceName;
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (deviceIrDetailMDeviceInfo != null) {
                        // read DeviceIrDetail.mDeviceInfo.deviceId
                        deviceIrDetailMDeviceInfoDeviceId = deviceIrDetailMDeviceInfo.deviceId;
                    }
                    // Slot 5 is tied to bit 0x20, which is why the id block tests 0xe0.
                    updateRegistration(5, deviceIrDetailMDeviceInfoDeviceId);
                    if (deviceIrDetailMDeviceInfoDeviceId != null) {
                        // read DeviceIrDetail.mDeviceInfo.deviceId.get()
                        deviceIrDetailMDeviceInfoDeviceIdGet = deviceIrDetailMDeviceInfoDeviceId.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (deviceIrDetail != null) {
                    // read DeviceIrDetail.itemShareViewModel
                    deviceIrDetailItemShareViewModel = deviceIrDetail.itemShareViewModel;
                }
                // The list itself is registered in slot 1, so a list change is observed through
                // slot 1 and sets 0x2.
                updateRegistration(1, deviceIrDetailItemShareViewModel);
            }
            // These four commands and the item view are not observable, so they are picked up only
            // under 0xc0; changing them on a live model has no effect until the model is set again
            // or invalidateAll runs.
            if ((dirtyFlags & 0xc0L) != 0 && deviceIrDetail != null) {
                deviceIrDetailOnUpdateClick = deviceIrDetail.onUpdateClick;
                deviceIrDetailOnErrorRetryCommand = deviceIrDetail.onErrorRetryCommand;
                deviceIrDetailOnEmptyRetryCommand = deviceIrDetail.onEmptyRetryCommand;
                deviceIrDetailItemShareView = deviceIrDetail.itemShareView;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (deviceIrDetail != null) {
                    // read DeviceIrDetail.deviceBg
                    deviceIrDetailDeviceBg = deviceIrDetail.deviceBg;
                }
                updateRegistration(2, deviceIrDetailDeviceBg);
                if (deviceIrDetailDeviceBg != null) {
                    // read DeviceIrDetail.deviceBg.get()
                    deviceIrDetailDeviceBgGet = deviceIrDetailDeviceBg.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (deviceIrDetail != null) {
                    // read DeviceIrDetail.pageStatus
                    deviceIrDetailPageStatus = deviceIrDetail.pageStatus;
                }
                updateRegistration(3, deviceIrDetailPageStatus);
                if (deviceIrDetailPageStatus != null) {
                    // read DeviceIrDetail.pageStatus.get()
                    deviceIrDetailPageStatusGet = deviceIrDetailPageStatus.get();
                }
                // read safeUnbox(DeviceIrDetail.pageStatus.get())
                deviceIrDetailPageStatusValue = DynamicUtil.safeUnbox(deviceIrDetailPageStatusGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (deviceIrDetail != null) {
                    // read DeviceIrDetail.icon
                    deviceIrDetailIcon = deviceIrDetail.icon;
                }
                updateRegistration(4, deviceIrDetailIcon);
                if (deviceIrDetailIcon != null) {
                    // read DeviceIrDetail.icon.get()
                    deviceIrDetailIconGet = deviceIrDetailIcon.get();
                }
                // read safeUnbox(DeviceIrDetail.icon.get())
                deviceIrDetailIconValue = DynamicUtil.safeUnbox(deviceIrDetailIconGet);
            }
        }
        // The apply steps reuse the same masks as the reads above, so a value is pushed only in
        // the pass in which it was read; otherwise the local stays at its default null or 0.
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewBindingAdapter.changeLoadingStatus(this.loadingFrame, deviceIrDetailPageStatusValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Both retry commands go to the loading frame together, and either may be null when
            // there is no model.
            ViewBindingAdapter.retryCommand(this.loadingFrame, deviceIrDetailOnErrorRetryCommand, deviceIrDetailOnEmptyRetryCommand);
            this.deviceInfoBinding.setEditDeviceName(deviceIrDetailMDeviceInfoEditDeviceName);
            this.managerSettingBinding.setItemView(deviceIrDetailItemShareView);
            // Bound only under 0xc0, as with the other commands read in this pass.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.updateButton, deviceIrDetailOnUpdateClick);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.deviceInfoBinding.setDeviceId(deviceIrDetailMDeviceInfoDeviceIdGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The device name goes to both the include and this layout's own TextView, so both
            // change on the same 0x1 bit.
            this.deviceInfoBinding.setDeviceName(deviceIrDetailMDeviceInfoDeviceNameGet);
            TextViewBindingAdapter.setText(this.deviceNameText, deviceIrDetailMDeviceInfoDeviceNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Passes the list reference itself to the include, which carries out its own binding
            // on it.
            this.managerSettingBinding.setItemViewModel(deviceIrDetailItemShareViewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // deviceBgGet goes through safeUnbox before the color converter, so a null deviceBg
            // value becomes 0 in convertColorToDrawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, Converters.convertColorToDrawable(DynamicUtil.safeUnbox(deviceIrDetailDeviceBgGet)));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.iconImage, deviceIrDetailIconValue);
        }
        // The includes run after their setters above, so they bind the values delivered in this
        // same pass.
        executeBindingsOn(deviceInfoBinding);
        executeBindingsOn(managerSettingBinding);
    }

    /**
     * Inflates the view and sets the binding into the View.
     */
    public static FragmentDeviceIrDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, as do the other short overloads below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a {@link FragmentDeviceIrDetailBinding} object from the passed in LayoutInflater.
     * <p>
     * This method let's you use a custom DataBindingComponent to load layouts
     * with binding adapters that this component provides.
     *
     * @param inflater The LayoutInflater to use to inflate the view.
     * @param root The parent view in which the new hierarchy is to be placed.
     * @param attachToRoot Whether the new view hierarchy should be attached to the parent or not.
     * @param component The component which knows the binding adapters to use. Usually the default
     *                  component should be used.
     * @return A new FragmentDeviceIrDetailBinding for the inflated view.
     */
    public static FragmentDeviceIrDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent component) {
        // Lets DataBindingUtil inflate the layout and attach it as asked; the cast holds because
        // this layout maps to this class.
        return (FragmentDeviceIrDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_device_ir_detail, root, attachToRoot, component);
    }

    /**
     * Inflates the view and sets the binding into the View.
     */
    public static FragmentDeviceIrDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a {@link FragmentDeviceIrDetailBinding} object from the passed in LayoutInflater.
     * <p>
     * This method let's you use a custom DataBindingComponent to load layouts
     * with binding adapters that this component provides.
     *
     * @param inflater The LayoutInflater to use to inflate the view.
     * @param component The component which knows the binding adapters to use. Usually the default
     *                  component should be used.
     * @return A new FragmentDeviceIrDetailBinding for the inflated view.
     */
    public static FragmentDeviceIrDetailBinding inflate(LayoutInflater inflater,
        DataBindingComponent component) {
        // Inflates with no parent and no attach, then goes through bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.fragment_device_ir_detail, null, false), component);
    }
    /**
     * Bind to the input view.
     *
     * @param view The view for the binding. The view tag must contain a "android:tag" with the binding
     * layout name such as: {@code <LinearLayout android:tag="layout/binding_layout_item_0" >}.
     * @return The FragmentDeviceIrDetailBinding bound to the view.
     */
    public static FragmentDeviceIrDetailBinding bind(View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind to the input view.
     *
     * @param view The view for the binding. The view tag must contain a "android:tag" with the binding
     * layout name such as: {@code <LinearLayout android:tag="layout/binding_layout_item_0" >}.
     * @param component The component which knows the binding adapters to use. Usually the default
     *                  component should be used.
     * @return The FragmentDeviceIrDetailBinding bound to the view.
     */
    public static FragmentDeviceIrDetailBinding bind(View view, DataBindingComponent component) {
        Object tag = view.getTag();
        // The root of this layout must carry exactly this tag; any other view, including one with
        // a null tag, is rejected before fields are mapped.
        if (!"layout/fragment_device_ir_detail_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        // The constructor then maps the views and leaves a full refresh pending.
        return new FragmentDeviceIrDetailBinding(component, view);
    }
}
