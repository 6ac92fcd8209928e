/*
 * Connects a lock operation screen to a LockOperateVm: one text shows the lock name, one of three
 * views is shown according to the lock state, and five views forward clicks to the model's
 * commands. setViewModel or a change in lockname or lockState sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings clears those bits under the lock and updates only the
 * affected views. The two observable fields use registration slots 0 and 1, which match
 * onFieldChange.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockOperateVm;

public class FragmentOperateBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit meanings: 1 lockname changed, 2 lockState changed, 4 view model replaced, 8 full
     * invalidation; guarded by the object lock. Initially every bit is set, until invalidateAll in
     * the constructor assigns 8.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final RelativeLayout mboundView2;
    private final ImageView mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private LockOperateVm mViewModel;

    public FragmentOperateBinding(DataBindingComponent bindingComponent, View root) {
        // 2 observable slots, for lockname (0) and lockState (1).
        super(bindingComponent, root, 2);
        // Gathers the 9 bound views by binding position; the casts below depend on that order.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);

        // Ensures the first pass sets text, visibility and click commands.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {

            // Bit 8 lies in every tested mask (12, 13, 14), so a full pass follows and earlier
            // bits no longer matter.
            this.mDirtyFlags = 8;

        }

        requestRebind();
    }

    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {

                return false;
            }
        }

    }

    /**
     * Only variable id 160 is handled; other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;

        switch (variableId) {
            case 160:
                setViewModel((LockOperateVm) variable);
                variableSet = true;
                break;
        }

        return variableSet;
    }

    public void setViewModel(LockOperateVm ViewModel) {
        this.mViewModel = ViewModel;

        synchronized (this) {
            // Bit 4 is in masks 12, 13 and 14, so replacing the model rebinds commands and moves
            // both registrations; a null model leaves the name null and the state 0.
            this.mDirtyFlags |= 4;

        }

        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public LockOperateVm getViewModel() {
        return this.mViewModel;
    }

    /**
     * Slot numbers come from updateRegistration calls in executeBindings; returning true requests
     * a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLockname((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelLockState((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLockname(ObservableField<String> ViewModelLockname, int fieldId) {
        // Only fieldId 0, the whole-value notification from ObservableField.set, marks the name
        // dirty.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelLockState(ObservableField<Integer> ViewModelLockState, int fieldId) {
        // Same rule for lockState: fieldId 0 sets bit 2, others are ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock ensures a change arriving during the pass sets new bits for
            // another rebind.
            this.mDirtyFlags = 0L;
        }
        int viewModelLockState2Visibility = 0;
        ReplyCommand viewModelOnUserManageCommand = null;
        ReplyCommand viewModelOnUnLockCommand = null;
        ObservableField<String> viewModelLockname = null;
        ReplyCommand viewModelOnUnLockRecordCommand = null;
        int viewModelLockState0Visibility = 0;
        int viewModelLockState1Visibility = 0;
        ReplyCommand viewModelOnSendKeyCommand = null;
        ReplyCommand viewModelOnSendPassWordCommand = null;
        ObservableField<Integer> viewModelLockState = null;
        String viewModelLocknameGet = null;
        Integer viewModelLockStateGet1 = null;
        LockOperateVm viewModel = this.mViewModel;
        if ((dirtyFlags & 15) != 0) {
            // 12 = 4|8: commands change only with the model itself or a full invalidation.
            if ((dirtyFlags & 12) != 0 && viewModel != null) {
                viewModelOnUserManageCommand = viewModel.onUserManageCommand;
                viewModelOnUnLockCommand = viewModel.OnUnLockCommand;
                viewModelOnUnLockRecordCommand = viewModel.onUnLockRecordCommand;
                viewModelOnSendKeyCommand = viewModel.onSendKeyCommand;
                viewModelOnSendPassWordCommand = viewModel.onSendPassWordCommand;
            }
            // 13 = 1|4|8. updateRegistration runs even with a null field so the old model's field
            // is unregistered.
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    viewModelLockname = viewModel.lockname;
                }
                updateRegistration(0, viewModelLockname);
                if (viewModelLockname != null) {
                    viewModelLocknameGet = viewModelLockname.get();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    viewModelLockState = viewModel.lockState;
                }
                updateRegistration(1, viewModelLockState);
                if (viewModelLockState != null) {
                    viewModelLockStateGet1 = viewModelLockState.get();
                }
                // A null state unboxes to 0, so a missing value shows the state-0 view.
                int viewModelLockStateGet = DynamicUtil.safeUnbox(viewModelLockStateGet1);
                boolean viewModelLockStateIs2 = viewModelLockStateGet == 2;
                boolean viewModelLockStateIs0 = viewModelLockStateGet == 0;
                boolean viewModelLockStateIs1 = viewModelLockStateGet == 1;
                // bits above 0x8 mark the chosen branch of each condition; nothing below reads them
                dirtyFlags |= viewModelLockStateIs2 ? 32 : 16;
                dirtyFlags |= viewModelLockStateIs0 ? 128 : 64;
                dirtyFlags |= viewModelLockStateIs1 ? 512 : 256;
                // Exactly one of three views is visible for states 0, 1 and 2. Example: state 1
                // makes mboundView2 VISIBLE and mboundView3 and mboundView4 GONE. Any other value,
                // such as 5, hides all three.
                viewModelLockState2Visibility = viewModelLockStateIs2 ? View.VISIBLE : View.GONE;
                viewModelLockState0Visibility = viewModelLockStateIs0 ? View.VISIBLE : View.GONE;
                viewModelLockState1Visibility = viewModelLockStateIs1 ? View.VISIBLE : View.GONE;
            }
        }
        // Apply steps reuse the read masks, so each value pushed here was computed in this pass; a
        // null name is passed on to the text adapter as it is.
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelLocknameGet);
        }
        if ((dirtyFlags & 14) != 0) {
            this.mboundView2.setVisibility(viewModelLockState1Visibility);
            this.mboundView3.setVisibility(viewModelLockState0Visibility);
            this.mboundView4.setVisibility(viewModelLockState2Visibility);
        }
        if ((dirtyFlags & 12) != 0) {
            // mboundView3 is both the state-0 view and the unlock button, so unlocking is
            // clickable only while it is visible; a null command is bound as given.
            ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnUnLockCommand);
            ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnSendKeyCommand);
            ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnSendPassWordCommand);
            ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOnUserManageCommand);
            ViewBindingAdapter.clickCommand(this.mboundView8, viewModelOnUnLockRecordCommand);
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    public static FragmentOperateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOperateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentOperateBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_operate, root, attachToRoot, bindingComponent);
    }

    public static FragmentOperateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOperateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then validates the root tag via bind.
        return bind(inflater.inflate(R.layout.fragment_operate, null, false), bindingComponent);
    }

    public static FragmentOperateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOperateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other tag, including null, raises a
        // RuntimeException naming it.
        if ("layout/fragment_operate_0".equals(view.getTag())) {
            return new FragmentOperateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
