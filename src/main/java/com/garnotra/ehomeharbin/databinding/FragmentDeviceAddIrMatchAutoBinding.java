/*
 * Binds the automatic infrared matching layout to a DeviceAddIrMatchAutoVM. It shows the device
 * icon and match name, the current command number and name hint, and wires three buttons to the
 * view model's reply, no-reply and button commands. The isTips flag swaps two containers, showing
 * one and hiding the other. Changes to observed fields and calls to setViewModel set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits and updates only
 * the views whose inputs changed. The inflate and bind factories build instances, and bind checks
 * the root view's tag first.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.device.add.ir.DeviceAddIrMatchAutoVM;

public class FragmentDeviceAddIrMatchAutoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ic_device and iv_progress carry no binding expression, so they take slots 10 and 11,
        // after the bound indices 0 to 9 in the 12-slot array.
        sViewsWithIds.put(R.id.ic_device, 10);
        sViewsWithIds.put(R.id.iv_progress, 11);
    }
    // views
    public final LinearLayout icDevice;
    public final Button btnNoReply;
    public final Button btnReply;
    // variables
    private DeviceAddIrMatchAutoVM mViewModel;

    /**
     * Uses the bit layout from the flag mapping at the end: bits 0 to 2 for isTips, commandNumber
     * and commandNameTips, bit 3 for a new view model, and bit 4 for a full refresh. It stays -1
     * until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;
    public final ImageView ivProgress;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView5;
    public final TextView tvCommandNumber;
    private final LinearLayout mboundView8;
    private final Button mboundView9;

    public FragmentDeviceAddIrMatchAutoBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of local field ids, 0 to 2, used for the isTips, commandNumber and
        // commandNameTips observables.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnNoReply = (Button) bindings[6];
        this.btnNoReply.setTag(null);
        this.btnReply = (Button) bindings[7];
        this.btnReply.setTag(null);
        this.icDevice = (LinearLayout) bindings[10];
        this.ivProgress = (ImageView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        // tvCommandNumber is bound at slot 4 and receives the commandNumber text.
        this.tvCommandNumber = (TextView) bindings[4];
        this.tvCommandNumber.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which reads every value from the view model, or clears the
        // views to null text and icon 0 when none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 lies inside every mask executeBindings tests, so this single bit reruns
                // every branch.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 160 :
                setViewModel((DeviceAddIrMatchAutoVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 3. The next pass rereads all values from it and moves the
     * three registrations onto its observables, or drops them when it is null.
     */
    public void setViewModel(DeviceAddIrMatchAutoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public DeviceAddIrMatchAutoVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTips((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCommandNumber((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCommandNameTips((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTips(ObservableField<java.lang.Boolean> ViewModelIsTips, int fieldId) {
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
    private boolean onChangeViewModelCommandNumber(ObservableField<java.lang.String> ViewModelCommandNumber, int fieldId) {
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
    private boolean onChangeViewModelCommandNameTips(ObservableField<java.lang.String> ViewModelCommandNameTips, int fieldId) {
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
        // Copies and clears the bits under the lock, so bits set while views are updating wait for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceMatchName = null;
        int deviceIcon = 0;
        ReplyCommand onNoReplyClick = null;
        ReplyCommand onButtonClick = null;
        java.lang.Boolean isTips = null;
        ObservableField<java.lang.String> commandNameTips = null;
        ReplyCommand onReplyClick = null;
        int isTipsVISIBLEGONE = 0;
        int isTipsGONEVISIBLE = 0;
        java.lang.String javaLangStringCommandNumber = null;
        DeviceAddIrMatchAutoVM viewModel = mViewModel;
        boolean isTipsSafeUnboxIsTips = false;
        ObservableField<java.lang.String> commandNumber = null;
        java.lang.String commandNameTipsGet = null;
        ObservableField<java.lang.Boolean> viewModelIsTips = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The three commands, match name and icon are not observed; they refresh only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onReplyClick
                        onReplyClick = viewModel.onReplyClick;
                        // read viewModel.onButtonClick
                        onButtonClick = viewModel.onButtonClick;
                        // read viewModel.onNoReplyClick
                        onNoReplyClick = viewModel.onNoReplyClick;
                        // read viewModel.deviceMatchName
                        deviceMatchName = viewModel.getDeviceMatchName();
                        // read viewModel.deviceIcon
                        deviceIcon = viewModel.getDeviceIcon();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTips
                        viewModelIsTips = viewModel.isTips;
                    }
                    // Registers isTips under local id 0, replacing any earlier observable there; a
                    // null field just removes the registration.
                    updateRegistration(0, viewModelIsTips);


                    // A missing isTips field or a null value becomes false after safeUnbox, which
                    // hides mboundView3 and shows mboundView8.
                    if (viewModelIsTips != null) {
                        // read viewModel.isTips.get()
                        isTips = viewModelIsTips.get();
                    }


                    // read safeUnbox(viewModel.isTips.get())
                    isTipsSafeUnboxIsTips = DynamicUtil.safeUnbox(isTips);
                if((dirtyFlags & 0x19L) != 0) {
                    if(isTipsSafeUnboxIsTips) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewModel.isTips.get()) ? View.VISIBLE : View.GONE
                    isTipsVISIBLEGONE = ((isTipsSafeUnboxIsTips) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(viewModel.isTips.get()) ? View.GONE : View.VISIBLE
                    isTipsGONEVISIBLE = ((isTipsSafeUnboxIsTips) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commandNumber
                        commandNumber = viewModel.commandNumber;
                    }
                    // Registers commandNumber under local id 1; a later change to it sets bit 1
                    // through onChangeViewModelCommandNumber.
                    updateRegistration(1, commandNumber);


                    if (commandNumber != null) {
                        // read viewModel.commandNumber.get()
                        javaLangStringCommandNumber = commandNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commandNameTips
                        commandNameTips = viewModel.commandNameTips;
                    }
                    // Registers commandNameTips under local id 2, the id that onFieldChange sends
                    // to onChangeViewModelCommandNameTips.
                    updateRegistration(2, commandNameTips);


                    if (commandNameTips != null) {
                        // read viewModel.commandNameTips.get()
                        commandNameTipsGet = commandNameTips.get();
                    }
            }
        }
        // Example: a new commandNumber value sets 0x2, and of the masks below only 0x1a matches
        // it, so just tvCommandNumber is updated; setViewModel's 0x8 matches all four.
        if ((dirtyFlags & 0x18L) != 0) {

            // btnNoReply, btnReply and mboundView9 each get their command here; a null view model
            // passes null commands to clickCommand.
            ViewBindingAdapter.clickCommand(this.btnNoReply, onNoReplyClick);
            ViewBindingAdapter.clickCommand(this.btnReply, onReplyClick);
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mboundView1, deviceIcon);
            TextViewBindingAdapter.setText(this.mboundView2, deviceMatchName);
            ViewBindingAdapter.clickCommand(this.mboundView9, onButtonClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The two containers always receive opposite values: true shows mboundView3 and sets
            // mboundView8 to GONE, so it takes no layout space; false does the reverse.
            this.mboundView3.setVisibility(isTipsVISIBLEGONE);
            this.mboundView8.setVisibility(isTipsGONEVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null commandNameTips field or value reaches setText as null.
            TextViewBindingAdapter.setText(this.mboundView5, commandNameTipsGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvCommandNumber, javaLangStringCommandNumber);
        }
    }
    public static FragmentDeviceAddIrMatchAutoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceAddIrMatchAutoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns this binding for the layout's root view.
        return (FragmentDeviceAddIrMatchAutoBinding)DataBindingUtil.<FragmentDeviceAddIrMatchAutoBinding>inflate(inflater, R.layout.fragment_device_add_ir_match_auto, root, attachToRoot, bindingComponent);
    }
    public static FragmentDeviceAddIrMatchAutoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceAddIrMatchAutoBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the new root view.
        return bind(inflater.inflate(R.layout.fragment_device_add_ir_match_auto, null, false), bindingComponent);
    }
    public static FragmentDeviceAddIrMatchAutoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceAddIrMatchAutoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; anything else, including no tag, fails
        // here with the tag in the message.
        if (!"layout/fragment_device_add_ir_match_auto_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceAddIrMatchAutoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isTips
        flag 1 (0x2L): viewModel.commandNumber
        flag 2 (0x4L): viewModel.commandNameTips
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
