/*
 * Binds the fragment_device_mini_detail layout to a DeviceMiniDetailVM. It caches the layout's
 * views and a nested device info binding, watches seven ObservableFields on the view model and its
 * mDeviceInfo, and writes their values into the loading layout, the background, the icon, the text
 * views and the nested binding. setDeviceminiDetail, invalidateAll and the per-field change
 * callbacks only record what changed, as bits in mDirtyFlags. executeBindings later takes those
 * bits and refreshes just the matching views. Instances come from inflate or bind, and the
 * constructor invalidates everything so the first pass writes every view.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomeharbin.ui.device.detail.DeviceMiniDetailVM;

public class FragmentDeviceMiniDetailBinding extends ViewDataBinding {
    /**
     * Describes the one included layout, so mapBindings can create the nested binding instead of
     * returning a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is referenced only by its id; every cached view is located through its
     * binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private final LinearLayout rootView;
    private final LinearLayout backgroundLayout;
    /**
     * Nested binding for the included device_detail_device_info layout; it receives its variables
     * from this class and is executed at the end of each pass here.
     */
    private final DeviceDetailDeviceInfoBinding deviceInfoBinding;
    private final TextView deviceNameView;
    private final LoadingFrameLayout loadingLayout;
    private final LinearLayout infoLayout;
    private final ImageView iconView;
    private final TextView adminView;
    private final TextView gjView;
    /**
     * Current view model; it may be null, and then every derived value in executeBindings falls
     * back to null or 0.
     */
    private DeviceMiniDetailVM mDeviceminiDetail;
    /**
     * Bit set of pending work: 1 deviceGJ, 2 pageStatus, 4 icon, 8 deviceBg, 16 deviceName, 32
     * deviceAdmin, 64 deviceId, 128 the view model was replaced, and 256 full invalidation;
     * guarded by synchronized(this).
     */
    private long mDirtyFlags = -1;

    static {
        // Nine binding slots: indices 0 to 7 are the views cast below and index 8 is the included
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside slot 2 (infoLayout) and its binding is stored at slot 8.
        sIncludes.setIncludes(2, new String[]{"device_detail_device_info"}, new int[]{8}, new int[]{R.layout.device_detail_device_info});
        sViewsWithIds = null;
    }

    public FragmentDeviceMiniDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of observable local fields, ids 0 to 6, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 7);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        // Binding tags are only needed to find views during mapBindings, so each one is cleared
        // after its view is cached.
        this.rootView.setTag(null);
        this.loadingLayout = (LoadingFrameLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.infoLayout = (LinearLayout) bindings[2];
        this.infoLayout.setTag(null);
        this.deviceInfoBinding = (DeviceDetailDeviceInfoBinding) bindings[8];
        // Registering the nested binding ties it to this binding's lifecycle, so the nested
        // binding is not run on its own schedule.
        setContainedBinding(this.deviceInfoBinding);
        this.backgroundLayout = (LinearLayout) bindings[3];
        this.backgroundLayout.setTag(null);
        this.deviceNameView = (TextView) bindings[4];
        this.deviceNameView.setTag(null);
        this.iconView = (ImageView) bindings[5];
        this.iconView.setTag(null);
        this.adminView = (TextView) bindings[6];
        this.adminView.setTag(null);
        this.gjView = (TextView) bindings[7];
        this.gjView.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings reads every field even though no
        // view model is set yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: 256 alone is enough, because every branch in
            // executeBindings also checks bit 256.
            this.mDirtyFlags = 256;
        }
        // The nested binding has its own dirty state, so it must be invalidated separately.
        this.deviceInfoBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Local bits are checked first, and the nested binding is only asked when nothing is
            // pending here.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.deviceInfoBinding.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 43 is the only variable id this layout accepts; any other id returns false so the caller
        // knows the value was not taken.
        switch (variableId) {
            case 43:
                setDeviceminiDetail((DeviceMiniDetailVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Replacing the view model sets bit 128, which makes executeBindings re-read every field and
     * re-register every observable from the new object.
     */
    public void setDeviceminiDetail(DeviceMiniDetailVM Deviceminidetail) {
        this.mDeviceminiDetail = Deviceminidetail;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        // Lets observers of this binding's own property 43 know the variable changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public DeviceMiniDetailVM getDeviceminiDetail() {
        return this.mDeviceminiDetail;
    }

    /**
     * localFieldId is the id passed to updateRegistration in executeBindings (0 deviceGJ to 6
     * deviceId), and each case sets the matching dirty bit. Returning true tells the base class to
     * schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDeviceminiDetailMDeviceInfoDeviceGJ((ObservableField) object, fieldId);
            case 1:
                return onChangeDeviceminiDetailPageStatus((ObservableField) object, fieldId);
            case 2:
                return onChangeDeviceminiDetailIcon((ObservableField) object, fieldId);
            case 3:
                return onChangeDeviceminiDetailDeviceBg((ObservableField) object, fieldId);
            case 4:
                return onChangeDeviceminiDetailMDeviceInfoDeviceName((ObservableField) object, fieldId);
            case 5:
                return onChangeDeviceminiDetailMDeviceInfoDeviceAdmin((ObservableField) object, fieldId);
            case 6:
                return onChangeDeviceminiDetailMDeviceInfoDeviceId((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 is the whole-value change an ObservableField reports when set. Other ids are
     * ignored and return false, so no rebind follows. The six handlers below follow the same
     * pattern with their own bits.
     */
    private boolean onChangeDeviceminiDetailMDeviceInfoDeviceGJ(ObservableField<String> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDeviceminiDetailPageStatus(ObservableField<Integer> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDeviceminiDetailIcon(ObservableField<Integer> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDeviceminiDetailDeviceBg(ObservableField<Integer> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDeviceminiDetailMDeviceInfoDeviceName(ObservableField<String> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDeviceminiDetailMDeviceInfoDeviceAdmin(ObservableField<String> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDeviceminiDetailMDeviceInfoDeviceId(ObservableField<String> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Runs on the binding pass. It reads only the view-model fields whose bits are dirty,
     * re-registers those observables, then writes only the affected views. The nested binding is
     * executed last.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<String> deviceminiDetailMDeviceInfoDeviceGJ = null;
        ObservableField<Integer> deviceminiDetailPageStatus = null;
        ObservableField<Integer> deviceminiDetailIcon = null;
        ObservableField<Integer> deviceminiDetailDeviceBg = null;
        ObservableField<String> deviceminiDetailMDeviceInfoDeviceName = null;
        ObservableField<String> deviceminiDetailMDeviceInfoDeviceAdmin = null;
        ObservableField<String> deviceminiDetailMDeviceInfoDeviceId = null;
        DeviceMiniDetailVM.DeviceInfo deviceminiDetailMDeviceInfo = null;
        Integer deviceminiDetailPageStatusGet = null;
        String deviceminiDetailMDeviceInfoDeviceIdGet = null;
        Integer deviceminiDetailIconGet = null;
        String deviceminiDetailMDeviceInfoDeviceAdminGet = null;
        String deviceminiDetailMDeviceInfoDeviceNameGet = null;
        DeviceMiniDetailVM deviceminiDetail = this.mDeviceminiDetail;
        ReplyCommand deviceminiDetailOnErrorRetryCommand = null;
        ReplyCommand deviceminiDetailOnEmptyRetryCommand = null;
        ReplyCommand deviceminiDetailMDeviceInfoEditDeviceName = null;
        String deviceminiDetailMDeviceInfoDeviceGJGet = null;
        Integer deviceminiDetailDeviceBgGet = null;
        // 511 is all nine bits; with nothing dirty the whole read phase is skipped.
        if ((511 & dirtyFlags) != 0) {
            // 384 is bits 128 and 256. The retry commands are plain fields and not observables, so
            // they are only refreshed when the view model is replaced or everything is
            // invalidated.
            if ((384 & dirtyFlags) != 0) {
                if (deviceminiDetail != null) {
                    deviceminiDetailOnErrorRetryCommand = deviceminiDetail.onErrorRetryCommand;
                    deviceminiDetailOnEmptyRetryCommand = deviceminiDetail.onEmptyRetryCommand;
                }
            }
            if ((386 & dirtyFlags) != 0) {
                if (deviceminiDetail != null) {
                    deviceminiDetailPageStatus = deviceminiDetail.pageStatus;
                }
                // Called even when the field is null, so a listener left on a previous view
                // model's field is dropped rather than kept.
                updateRegistration(1, deviceminiDetailPageStatus);
                if (deviceminiDetailPageStatus != null) {
                    deviceminiDetailPageStatusGet = deviceminiDetailPageStatus.get();
                }
            }
            if ((388 & dirtyFlags) != 0) {
                if (deviceminiDetail != null) {
                    deviceminiDetailIcon = deviceminiDetail.icon;
                }
                updateRegistration(2, deviceminiDetailIcon);
                if (deviceminiDetailIcon != null) {
                    deviceminiDetailIconGet = deviceminiDetailIcon.get();
                }
            }
            if ((392 & dirtyFlags) != 0) {
                if (deviceminiDetail != null) {
                    deviceminiDetailDeviceBg = deviceminiDetail.deviceBg;
                }
                updateRegistration(3, deviceminiDetailDeviceBg);
                if (deviceminiDetailDeviceBg != null) {
                    deviceminiDetailDeviceBgGet = deviceminiDetailDeviceBg.get();
                }
            }
            // 497 combines bits 1, 16, 32 and 64 with 128 and 256, which are the four fields under
            // mDeviceInfo. mDeviceInfo is fetched once and shared by the blocks below.
            if ((497 & dirtyFlags) != 0) {
                if (deviceminiDetail != null) {
                    deviceminiDetailMDeviceInfo = deviceminiDetail.mDeviceInfo;
                }
                // For example, if only deviceName changed, the flags are 16: 497 & 16 and 400 & 16
                // are nonzero, but 385 & 16 is zero. So only the name is re-read here, while GJ,
                // admin and id keep their views untouched.
                if ((385 & dirtyFlags) != 0) {
                    if (deviceminiDetailMDeviceInfo != null) {
                        deviceminiDetailMDeviceInfoDeviceGJ = deviceminiDetailMDeviceInfo.deviceGJ;
                    }
                    updateRegistration(0, deviceminiDetailMDeviceInfoDeviceGJ);
                    if (deviceminiDetailMDeviceInfoDeviceGJ != null) {
                        deviceminiDetailMDeviceInfoDeviceGJGet = deviceminiDetailMDeviceInfoDeviceGJ.get();
                    }
                }
                // editDeviceName is a command, not an observable, so, like the retry commands, it
                // only follows view-model replacement or full invalidation.
                if ((384 & dirtyFlags) != 0) {
                    if (deviceminiDetailMDeviceInfo != null) {
                        deviceminiDetailMDeviceInfoEditDeviceName = deviceminiDetailMDeviceInfo.editDeviceName;
                    }
                }
                if ((400 & dirtyFlags) != 0) {
                    if (deviceminiDetailMDeviceInfo != null) {
                        deviceminiDetailMDeviceInfoDeviceName = deviceminiDetailMDeviceInfo.deviceName;
                    }
                    updateRegistration(4, deviceminiDetailMDeviceInfoDeviceName);
                    if (deviceminiDetailMDeviceInfoDeviceName != null) {
                        deviceminiDetailMDeviceInfoDeviceNameGet = deviceminiDetailMDeviceInfoDeviceName.get();
                    }
                }
                if ((416 & dirtyFlags) != 0) {
                    if (deviceminiDetailMDeviceInfo != null) {
                        deviceminiDetailMDeviceInfoDeviceAdmin = deviceminiDetailMDeviceInfo.deviceAdmin;
                    }
                    updateRegistration(5, deviceminiDetailMDeviceInfoDeviceAdmin);
                    if (deviceminiDetailMDeviceInfoDeviceAdmin != null) {
                        deviceminiDetailMDeviceInfoDeviceAdminGet = deviceminiDetailMDeviceInfoDeviceAdmin.get();
                    }
                }
                if ((448 & dirtyFlags) != 0) {
                    if (deviceminiDetailMDeviceInfo != null) {
                        deviceminiDetailMDeviceInfoDeviceId = deviceminiDetailMDeviceInfo.deviceId;
                    }
                    updateRegistration(6, deviceminiDetailMDeviceInfoDeviceId);
                    if (deviceminiDetailMDeviceInfoDeviceId != null) {
                        deviceminiDetailMDeviceInfoDeviceIdGet = deviceminiDetailMDeviceInfoDeviceId.get();
                    }
                }
            }
        }
        if ((386 & dirtyFlags) != 0) {
            // safeUnbox turns a null status, or a null view model, into 0 before it reaches the
            // loading layout.
            ViewBindingAdapter.changeLoadingStatus(this.loadingLayout, DynamicUtil.safeUnbox(deviceminiDetailPageStatusGet));
        }
        if ((384 & dirtyFlags) != 0) {
            // Both retry commands are passed together; with no view model they are both null.
            ViewBindingAdapter.retryCommand(this.loadingLayout, deviceminiDetailOnErrorRetryCommand, deviceminiDetailOnEmptyRetryCommand);
            // The nested binding receives its values through setters; they take effect when
            // executeBindingsOn runs at the end of this pass.
            this.deviceInfoBinding.setEditDeviceName(deviceminiDetailMDeviceInfoEditDeviceName);
        }
        if ((448 & dirtyFlags) != 0) {
            this.deviceInfoBinding.setDeviceId(deviceminiDetailMDeviceInfoDeviceIdGet);
        }
        // 400 is bit 16 plus 128 and 256. The device name feeds two places, the nested binding and
        // deviceNameView, so both are updated together.
        if ((400 & dirtyFlags) != 0) {
            this.deviceInfoBinding.setDeviceName(deviceminiDetailMDeviceInfoDeviceNameGet);
            TextViewBindingAdapter.setText(this.deviceNameView, deviceminiDetailMDeviceInfoDeviceNameGet);
        }
        if ((392 & dirtyFlags) != 0) {
            // A null deviceBg is unboxed to 0 before it is passed to the color converter.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, Converters.convertColorToDrawable(DynamicUtil.safeUnbox(deviceminiDetailDeviceBgGet)));
        }
        if ((388 & dirtyFlags) != 0) {
            // A null icon is passed on as resource id 0.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.iconView, DynamicUtil.safeUnbox(deviceminiDetailIconGet));
        }
        if ((416 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.adminView, deviceminiDetailMDeviceInfoDeviceAdminGet);
        }
        if ((385 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.gjView, deviceminiDetailMDeviceInfoDeviceGJGet);
        }
        // Runs the nested binding after all its setters above, so it binds with this pass's
        // values.
        executeBindingsOn(this.deviceInfoBinding);
    }

    public static FragmentDeviceMiniDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceMiniDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding class generated for it.
        return (FragmentDeviceMiniDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_mini_detail, root, attachToRoot, bindingComponent);
    }

    public static FragmentDeviceMiniDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceMiniDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.fragment_device_mini_detail, null, false), bindingComponent);
    }

    public static FragmentDeviceMiniDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceMiniDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag after inflation. A view from any other layout
        // fails the check.
        if ("layout/fragment_device_mini_detail_0".equals(view.getTag())) {
            return new FragmentDeviceMiniDetailBinding(bindingComponent, view);
        }
        // A view without the expected tag cannot be mapped to this class's slots, so no binding is
        // created.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
