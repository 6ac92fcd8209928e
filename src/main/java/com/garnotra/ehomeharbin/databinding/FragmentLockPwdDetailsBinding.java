/*
 * Binds the lock password details layout to a LockPwdDetailsVM. The view model's four
 * ObservableField<String> values become the texts of the loop, start time, end time and password
 * TextViews, its int position chooses which rows are visible, and its ReplyCommand fields become
 * click handlers. Every change goes through the mDirtyFlags bit set: setViewModel, invalidateAll
 * and the field callbacks set bits, and executeBindings copies and clears them under the lock,
 * then refreshes only the views whose masks match. The observed fields are registered again in
 * slots 0 to 3 on each pass, so a replaced field object is followed. Instances come from the
 * static inflate and bind methods, which require the layout's root tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockPwdDetailsVM;

public class FragmentLockPwdDetailsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns; views that are not listed here
     * are found through their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // createPwdButton is the only view found by id, and it takes the last slot, 16.
        sViewsWithIds.put(R.id.createPwdButton, 16);
    }
    // views
    public final Button createPwdButton;
    public final TextView endTimeEdittext;
    public final CheckBox isDeleteBeforePwdCheckbox;
    /**
     * The mboundView fields are views with no id, reached only through the slot number their names
     * carry.
     */
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final LinearLayout mboundView14;
    private final LinearLayout mboundView15;
    private final View mboundView3;
    private final LinearLayout mboundView4;
    private final LinearLayout mboundView6;
    private final View mboundView8;
    public final TextView loopTextview;
    public final TextView passwordTextview;
    public final TextView startTimeEdittext;
    // variables
    private LockPwdDetailsVM mViewModel;

    public FragmentLockPwdDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 reserves listener slots for the fields that executeBindings registers: 0 loopType,
        // 1 startTime, 2 endTime and 3 password.
        super(bindingComponent, root, 4);
        // Slots 0 to 16 are filled here, and each cast below must match the view type found at
        // that slot.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.createPwdButton = (Button) bindings[16];
        this.endTimeEdittext = (TextView) bindings[7];
        // Each view found by tag has that tag cleared once a field holds it; createPwdButton was
        // found by id and keeps its tag.
        this.endTimeEdittext.setTag(null);
        this.isDeleteBeforePwdCheckbox = (CheckBox) bindings[10];
        this.isDeleteBeforePwdCheckbox.setTag(null);
        this.loopTextview = (TextView) bindings[2];
        this.loopTextview.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.passwordTextview = (TextView) bindings[9];
        this.passwordTextview.setTag(null);
        this.startTimeEdittext = (TextView) bindings[5];
        this.startTimeEdittext.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every mask in executeBindings, so the next pass re-reads
                // every value; assigning it instead of ORing it loses nothing, because it already
                // covers the other bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x10 from setViewModel or 0x1 to 0x8 from field changes, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 160 is the variable id that this layout maps to setViewModel; any other id changes
            // nothing and returns false.
            case 160 :
                setViewModel((LockPwdDetailsVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setViewModel(LockPwdDetailsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask in executeBindings, so a new view model, or null,
            // refreshes all text, visibility and click bindings.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners under the same id, then requestRebind schedules executeBindings
        // instead of running it at once, so several changes made before the next frame share one
        // pass.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public LockPwdDetailsVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and each handler casts to
        // ObservableField<String>, so only such objects may be registered in slots 0 to 3.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoopType((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStartTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEndTime((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoopType(ObservableField<String> ViewModelLoopType, int fieldId) {
        // Only fieldId 0, a change of the whole field, sets bit 0x1; apart from 0x3f, only mask
        // 0x31 tests it, so the next pass refreshes just loopTextview.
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
    private boolean onChangeViewModelStartTime(ObservableField<String> ViewModelStartTime, int fieldId) {
        // Same pattern with bit 0x2, which only the startTime mask 0x32 tests besides 0x3f.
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
    private boolean onChangeViewModelEndTime(ObservableField<String> ViewModelEndTime, int fieldId) {
        // Same pattern with bit 0x4, which leads to the endTime mask 0x34.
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
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        // Same pattern with bit 0x8, which leads to the password mask 0x38.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelLoopType = null;
        String viewModelStartTimeGet = null;
        int viewModelPositionInt1ViewModelPositionInt0ViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelStartTime = null;
        int viewModelPositionInt3ViewVISIBLEViewGONE = 0;
        int viewModelPosition = 0;
        int viewModelPositionInt1ViewModelPositionInt2ViewVISIBLEViewGONE = 0;
        ReplyCommand viewModelOnLoopTypeCommand = null;
        ReplyCommand viewModelOnEndTimeCommand = null;
        ObservableField<String> viewModelEndTime = null;
        String viewModelEndTimeGet = null;
        ReplyCommand viewModelOnSendWeChatCommand = null;
        ObservableField<String> viewModelPassword = null;
        String viewModelLoopTypeGet = null;
        ReplyCommand viewModelOnStartTimeCommand = null;
        String viewModelPasswordGet = null;
        int viewModelPositionInt2ViewVISIBLEViewGONE = 0;
        ReplyCommand viewModelOnSendSmsCommand = null;
        // A null view model leaves every field and command null and position 0, and the passes
        // below still run with those values.
        LockPwdDetailsVM viewModel = mViewModel;

        // 0x3f covers bits 0x1 to 0x20, and each inner mask pairs one field bit with 0x30; a
        // loopType change that sets only 0x1 therefore runs just the 0x31 block.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loopType
                        viewModelLoopType = viewModel.loopType;
                    }
                    // Registering again on each pass follows whatever loopType object the current
                    // view model holds; a null view model passes null, so slot 0 is no longer
                    // observed.
                    updateRegistration(0, viewModelLoopType);

                if (viewModelLoopType != null) {
                    // read viewModel.loopType.get()
                    viewModelLoopTypeGet = viewModelLoopType.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.startTime;
                    }
                    // Slot 1 follows startTime in the same way, and its text is read only when the
                    // field object is present.
                    updateRegistration(1, viewModelStartTime);

                if (viewModelStartTime != null) {
                    // read viewModel.startTime.get()
                    viewModelStartTimeGet = viewModelStartTime.get();
                }
            }
            // Position and the commands are not observable, so they are read again only after a
            // new view model or a full invalidation, never after a field change.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.position;
                        // read viewModel.onLoopTypeCommand
                        viewModelOnLoopTypeCommand = viewModel.onLoopTypeCommand;
                        // read viewModel.onEndTimeCommand
                        viewModelOnEndTimeCommand = viewModel.onEndTimeCommand;
                        // read viewModel.onSendWeChatCommand
                        viewModelOnSendWeChatCommand = viewModel.onSendWeChatCommand;
                        // read viewModel.onStartTimeCommand
                        viewModelOnStartTimeCommand = viewModel.onStartTimeCommand;
                        // read viewModel.onSendSmsCommand
                        viewModelOnSendSmsCommand = viewModel.onSendSmsCommand;
                    }


                    // read viewModel.position == 0
                    boolean viewModelPositionInt0 = (viewModelPosition) == (0);
                    // read viewModel.position == 2
                    boolean viewModelPositionInt2 = (viewModelPosition) == (2);
                    // read viewModel.position == 3
                    boolean viewModelPositionInt3 = (viewModelPosition) == (3);
                    // read viewModel.position == 1
                    boolean viewModelPositionInt1 = (viewModelPosition) == (1);
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelPositionInt2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelPositionInt3) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.position == 2 ? View.VISIBLE : View.GONE
                    viewModelPositionInt2ViewVISIBLEViewGONE = ((viewModelPositionInt2) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.position == 3 ? View.VISIBLE : View.GONE
                    viewModelPositionInt3ViewVISIBLEViewGONE = ((viewModelPositionInt3) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.position == 1 | viewModel.position == 0
                    boolean viewModelPositionInt1ViewModelPositionInt0 = (viewModelPositionInt1) | (viewModelPositionInt0);
                    // read viewModel.position == 1 | viewModel.position == 2
                    boolean viewModelPositionInt1ViewModelPositionInt2 = (viewModelPositionInt1) | (viewModelPositionInt2);
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelPositionInt1ViewModelPositionInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelPositionInt1ViewModelPositionInt2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.position == 1 | viewModel.position == 0 ? View.VISIBLE : View.GONE
                    viewModelPositionInt1ViewModelPositionInt0ViewVISIBLEViewGONE = ((viewModelPositionInt1ViewModelPositionInt0) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.position == 1 | viewModel.position == 2 ? View.VISIBLE : View.GONE
                    viewModelPositionInt1ViewModelPositionInt2ViewVISIBLEViewGONE = ((viewModelPositionInt1ViewModelPositionInt2) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                    }
                    // Slot 2 follows endTime in the same way as the other text fields.
                    updateRegistration(2, viewModelEndTime);

                if (viewModelEndTime != null) {
                    // read viewModel.endTime.get()
                    viewModelEndTimeGet = viewModelEndTime.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Slot 3 follows password, and its text lands in passwordTextview.
                    updateRegistration(3, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // Views are written only after all reads, so each view is set once per pass; a missing
            // field or view model passes null text to the adapter.
            TextViewBindingAdapter.setText(this.endTimeEdittext, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Example with position 1: the checkbox and mboundView11 (shown for 0 or 1) and
            // mboundView6 and mboundView8 (shown for 1 or 2) are VISIBLE, while mboundView1,
            // mboundView12 and mboundView3 (2 only) and mboundView13 (3 only) are GONE. A position
            // outside 0 to 3 hides them all, and a null view model counts as position 0.
            this.isDeleteBeforePwdCheckbox.setVisibility(viewModelPositionInt1ViewModelPositionInt0ViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelPositionInt2ViewVISIBLEViewGONE);
            // Click commands are applied again on each view-model change, each passing whatever
            // command the current view model holds.
            ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnLoopTypeCommand);
            this.mboundView11.setVisibility(viewModelPositionInt1ViewModelPositionInt0ViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelPositionInt2ViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(viewModelPositionInt3ViewVISIBLEViewGONE);
            ViewBindingAdapter.clickCommand(this.mboundView14, viewModelOnSendWeChatCommand);
            ViewBindingAdapter.clickCommand(this.mboundView15, viewModelOnSendSmsCommand);
            this.mboundView3.setVisibility(viewModelPositionInt2ViewVISIBLEViewGONE);
            ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnStartTimeCommand);
            this.mboundView6.setVisibility(viewModelPositionInt1ViewModelPositionInt2ViewVISIBLEViewGONE);
            // mboundView6 is both shown only at positions 1 and 2 and clickable through
            // onEndTimeCommand.
            ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnEndTimeCommand);
            this.mboundView8.setVisibility(viewModelPositionInt1ViewModelPositionInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.loopTextview, viewModelLoopTypeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.passwordTextview, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.startTimeEdittext, viewModelStartTimeGet);
        }
    }

    public static FragmentLockPwdDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form inflates into root and
        // attaches only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockPwdDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentLockPwdDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_lock_pwd_details,
                root, attachToRoot, bindingComponent);
    }

    public static FragmentLockPwdDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockPwdDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params that depend on a parent are not applied, and
        // then leaves the tag check to bind.
        return bind(inflater.inflate(R.layout.fragment_lock_pwd_details, null, false), bindingComponent);
    }

    public static FragmentLockPwdDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockPwdDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, fails
        // with a RuntimeException that names the tag it had.
        if (!"layout/fragment_lock_pwd_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLockPwdDetailsBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
