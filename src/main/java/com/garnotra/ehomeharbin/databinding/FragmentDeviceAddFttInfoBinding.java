/*
 * Binds the FTT device info layout to a DeviceAddFttInfoVM in both directions. deviceId is shown
 * in a TextView, deviceBg drives an image, deviceName fills an EditText whose length limit comes
 * from etLength, and onConfigClick is attached to a Button. Text typed into the EditText flows
 * back through an InverseBindingListener into deviceName, whose change then schedules a rebind of
 * that text. Each of the four observable fields has its own registration slot and dirty bit,
 * setViewModel and invalidateAll set further bits, and executeBindings reads and clears them to
 * update only the affected views. The MultiLineRadioGroup is only looked up by id and receives no
 * bound values.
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
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.view.MultiLineRadioGroup;
import com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttInfoVM;

public class FragmentDeviceAddFttInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private DeviceAddFttInfoVM mViewModel;
    public final EditText editText;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView3;
    private final Button mboundView4;
    public final MultiLineRadioGroup multiRadioControlDevice;
    /**
     * Pending-change bits: 1 is deviceId, 2 is deviceBg, 4 is deviceName, 8 is etLength, 16 means
     * the view model was replaced, and 32 is a full refresh. The field starts fully set, and the
     * constructor's invalidateAll then sets it to 32.
     */
    private long mDirtyFlags = -1L;
    /**
     * Inverse listener for the EditText's text: on each change it copies the current string into
     * the view model's deviceName. It does nothing while the view model or deviceName is null, so
     * text typed before setViewModel is not stored.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String valueEditText = TextViewBindingAdapter.getTextString(FragmentDeviceAddFttInfoBinding.this.editText);
            DeviceAddFttInfoVM viewModel = FragmentDeviceAddFttInfoBinding.this.mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if(viewModelNotNull) {
                ObservableField<String> viewModelDeviceName = viewModel.deviceName;
                boolean viewModelDeviceNameNotNull = viewModelDeviceName != null;
                if(viewModelDeviceNameNotNull) {
                    // Setting deviceName notifies slot 2, which marks bit 4 and schedules a rebind
                    // of the EditText with the value just typed.
                    viewModelDeviceName.set(valueEditText);
                }
            }

        }
    };

    public FragmentDeviceAddFttInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        // Collects six views. Index 5 is found through its id registered in sViewsWithIds, and
        // only indices 0 to 4 have their tags cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.editText = (EditText)bindings[2];
        this.editText.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (Button)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.multiRadioControlDevice = (MultiLineRadioGroup)bindings[5];
        this.setRootTag(root);
        // Queues a first full pass, which among other things installs the text watcher that only
        // bit 32 triggers.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning bit 32 alone is enough, because every mask in executeBindings (48, 49, 50,
            // 52, 56, 63) includes 32.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // This is the only accepted variable id, and it is the one setViewModel notifies.
            // Other ids return false.
            case 160:
                this.setViewModel((DeviceAddFttInfoVM)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(DeviceAddFttInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 is part of every field mask except the watcher's 32, so a new view model
            // rereads all four fields and the click command.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(160);
        super.requestRebind();
    }

    public DeviceAddFttInfoVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is deviceId, 1 is deviceBg, 2 is
        // deviceName and 3 is etLength.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelDeviceId((ObservableField)object, fieldId);
            case 1:
                return this.onChangeViewModelDeviceBg((ObservableField)object, fieldId);
            case 2:
                return this.onChangeViewModelDeviceName((ObservableField)object, fieldId);
            case 3:
                return this.onChangeViewModelEtLength((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDeviceId(ObservableField<String> ViewModelDeviceId, int fieldId) {
        switch(fieldId) {
            // Each of these handlers reacts only to fieldId 0 and sets its own dirty bit. Other
            // ids return false and cause no rebind.
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDeviceBg(ObservableField<Integer> ViewModelDeviceBg, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDeviceName(ObservableField<String> ViewModelDeviceName, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEtLength(ObservableField<Integer> ViewModelEtLength, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass produce a new pass
            // rather than being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableField<String> viewModelDeviceId = null;
        int viewModelDeviceBgGet = 0;
        ObservableField<Integer> viewModelDeviceBg = null;
        String viewModelDeviceNameGet = null;
        ObservableField<String> viewModelDeviceName = null;
        DeviceAddFttInfoVM viewModel = this.mViewModel;
        int viewModelEtLengthGet = 0;
        String viewModelDeviceIdGet = null;
        ObservableField<Integer> viewModelEtLength = null;
        ReplyCommand viewModelOnConfigClick = null;
        // Mask 63 is the union of every bit, so this block is skipped only when nothing is
        // pending.
        if((dirtyFlags & 63L) != 0L) {
            // Each field's mask is 48 plus its own bit. Example: a deviceId change alone gives
            // dirtyFlags 1, and of the masks only 1 & 49 is nonzero, so just the TextView's text
            // is refreshed.
            if((dirtyFlags & 49L) != 0L) {
                if(viewModel != null) {
                    viewModelDeviceId = viewModel.deviceId;
                }

                // Registration runs even with a null field, keeping slot 0 tied to the current
                // view model's deviceId.
                this.updateRegistration(0, viewModelDeviceId);
                String viewModelDeviceId1 = viewModelDeviceId != null?viewModelDeviceId.get():null;
                viewModelDeviceIdGet = viewModelDeviceId1;
            }

            if((dirtyFlags & 50L) != 0L) {
                if(viewModel != null) {
                    viewModelDeviceBg = viewModel.deviceBg;
                }

                this.updateRegistration(1, viewModelDeviceBg);
                Integer viewModelDeviceBg1 = viewModelDeviceBg != null?viewModelDeviceBg.get():null;
                // A null deviceBg field or value unboxes to 0, and that 0 is then handed to
                // setImageUrlWithHolders.
                viewModelDeviceBgGet = DynamicUtil.safeUnbox(viewModelDeviceBg1);
            }

            if((dirtyFlags & 52L) != 0L) {
                if(viewModel != null) {
                    viewModelDeviceName = viewModel.deviceName;
                }

                this.updateRegistration(2, viewModelDeviceName);
                String viewModelDeviceName1 = viewModelDeviceName != null?viewModelDeviceName.get():null;
                viewModelDeviceNameGet = viewModelDeviceName1;
            }

            if((dirtyFlags & 56L) != 0L) {
                if(viewModel != null) {
                    viewModelEtLength = viewModel.etLength;
                }

                this.updateRegistration(3, viewModelEtLength);
                Integer viewModelEtLength1 = viewModelEtLength != null?viewModelEtLength.get():null;
                // etLength unboxes the same way, so a null length reaches setEditFilter as 0.
                viewModelEtLengthGet = DynamicUtil.safeUnbox(viewModelEtLength1);
            }

            // onConfigClick is a plain field, so it is reread only on a new view model or a full
            // refresh (mask 48).
            if((dirtyFlags & 48L) != 0L && viewModel != null) {
                viewModelOnConfigClick = viewModel.onConfigClick;
            }
        }

        if((dirtyFlags & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.editText, viewModelDeviceNameGet);
        }

        if((dirtyFlags & 56L) != 0L) {
            ViewBindingAdapter.setEditFilter(this.editText, viewModelEtLengthGet);
        }

        if((dirtyFlags & 32L) != 0L) {
            // The watcher carrying the inverse listener is installed once per full refresh, not
            // once per view model, because the listener reads mViewModel at the moment of each
            // change.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.editTextandroidTextAttrChanged);
        }

        if((dirtyFlags & 50L) != 0L) {
            // The image adapter is written with its full name because this file already imports a
            // different class called ViewBindingAdapter.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageUrlWithHolders(this.mboundView1, viewModelDeviceBgGet);
        }

        if((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDeviceIdGet);
        }

        if((dirtyFlags & 48L) != 0L) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnConfigClick);
        }

    }

    public static FragmentDeviceAddFttInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceAddFttInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation variants without a component use DataBindingUtil's default one.
        return (FragmentDeviceAddFttInfoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_ftt_info, root, attachToRoot, bindingComponent);
    }

    public static FragmentDeviceAddFttInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceAddFttInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, relying on bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_device_add_ftt_info, (ViewGroup)null, false), bindingComponent);
    }

    public static FragmentDeviceAddFttInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceAddFttInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from this layout's tag, including a null tag, with a
        // RuntimeException.
        if(!"layout/fragment_device_add_ftt_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentDeviceAddFttInfoBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Lists the views found by id rather than by tag: the radio group goes into slot 5 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiRadio_control_device, 5);
    }
}
