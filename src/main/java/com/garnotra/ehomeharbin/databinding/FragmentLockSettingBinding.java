/*
 * Connects the lock settings layout to a LockSettingVM: a root LinearLayout and two inner
 * LinearLayouts, where the first inner row runs the view model's onNameClick command and the
 * second runs its onPwdClick command. Setting the view model or invalidating raises a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, and if any relevant bit was set it hands both commands to ViewBindingAdapter.clickCommand.
 * Instances come from the static inflate or bind factories, which require the root view to carry
 * this layout's tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockSettingVM;

public class FragmentLockSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private LockSettingVM mViewModel;
    /**
     * Bit 1 means a new view model was set and bit 2 means a full invalidation. The starting value
     * of all ones is replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;

    public FragmentLockSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three views are mapped: slot 0 is the root and slots 1 and 2 are the clickable rows.
        // With no includes and no id table, they are found through their tags, which are then
        // cleared to null.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (LinearLayout)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending view-model bit is dropped. That has no effect
            // on the result because mask 3 in executeBindings treats bit 2 alone as enough to
            // rebind both commands.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns true only for id 160, whose object is cast to LockSettingVM and passed to
     * setViewModel. Any other id is rejected with false, and an object of another type under 160
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        case 160:
            this.setViewModel((LockSettingVM)variable);
            break;
        default:
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable LockSettingVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Observers of this binding are told about the change first, then a rebind is scheduled so
        // executeBindings picks up bit 1.
        this.notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Nullable
    public LockSettingVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are copied and zeroed in one synchronized block, so a change arriving during
        // binding sets a fresh bit for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ReplyCommand viewModelOnPwdClick = null;
        ReplyCommand viewModelOnNameClick = null;
        LockSettingVM viewModel = this.mViewModel;
        // After invalidateAll the flags are 2, and 2 & 3 is nonzero, so both commands are read. A
        // null view model leaves them null, and the block below still passes those nulls to
        // clickCommand.
        if((dirtyFlags & 3L) != 0L && viewModel != null) {
            viewModelOnPwdClick = viewModel.onPwdClick;
            viewModelOnNameClick = viewModel.onNameClick;
        }

        if((dirtyFlags & 3L) != 0L) {
            ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnNameClick);
            ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnPwdClick);
        }

    }

    public static FragmentLockSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentLockSettingBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_lock_setting, root, attachToRoot, bindingComponent);
    }

    public static FragmentLockSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // applies; the variant taking a parent delegates to DataBindingUtil.inflate instead.
        return bind(inflater.inflate(R.layout.fragment_lock_setting, (ViewGroup)null, false), bindingComponent);
    }

    public static FragmentLockSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/fragment_lock_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentLockSettingBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
