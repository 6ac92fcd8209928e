/*
 * Shows the sender and send time of a lock key from a LockEditKeyVM and wires the more row to its
 * onMore command. Each text is an observable field with its own slot, sender in slot 0 and
 * sendTime in slot 1. A change in either field, or a new model, sets a bit in mDirtyFlags, and
 * executeBindings uses masks so that only views depending on the set bits are touched. onMore is
 * read but not observed, so a new command on the same model shows up only after setViewModel or
 * invalidateAll.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

/**
 * Binds the lock key detail: sender and send time show viewModel.sender and viewModel.sendTime, the
 * more row runs viewModel.onMore.
 */
public class FragmentLockEditKeyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvMore;
    public final android.widget.TextView tvSendTime;
    public final android.widget.TextView tvSender;
    // variables
    private com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockEditKeyVM mViewModel;

    /* Dirty flags
        0x1L: viewModel.sender
        0x2L: viewModel.sendTime
        0x4L: viewModel
        0x8L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentLockEditKeyBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots, matching updateRegistration(0, sender) and updateRegistration(1,
        // sendTime).
        super(bindingComponent, root, 2);
        // Four tagged views by index: root 0, sender 1, send time 2, more row 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSender = (android.widget.TextView) bindings[1];
        this.tvSender.setTag(null);
        this.tvSendTime = (android.widget.TextView) bindings[2];
        this.tvSendTime.setTag(null);
        this.tvMore = (android.widget.TextView) bindings[3];
        this.tvMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask executeBindings tests (0xc, 0xd, 0xe), so one full pass
                // refreshes all three views.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        switch(variableId) {
            // 160 is the one id accepted; any other returns false.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockEditKeyVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockEditKeyVM ViewModel) {
        // A new model sets 0x4, which is in all three masks, so sender, send time and the click
        // command are all reread from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockEditKeyVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by slot, 0 for sender and 1 for sendTime; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSender((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSendTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSender(android.databinding.ObservableField<java.lang.String> ViewModelSender, int fieldId) {
        // Only fieldId 0 counts; it sets 0x1, which executeBindings tests through mask 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendTime(android.databinding.ObservableField<java.lang.String> ViewModelSendTime, int fieldId) {
        // Sets 0x2, which executeBindings tests through mask 0xe, so only the send time view is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the bits under the lock, so a change during this pass triggers
            // another one.
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockEditKeyVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelSender = null;
        java.lang.String viewModelSenderGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSendTime = null;
        java.lang.String viewModelSendTimeGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnMore = null;

        // 0xf is the union of all four bits; the masks below pick subsets. Example: a sender
        // change alone leaves 0x1; 0x1 & 0xc and 0x1 & 0xe are 0, only 0x1 & 0xd is nonzero, so
        // only tvSender is reset.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is model plus full rebind; onMore has no bit of its own because it is not
            // observed.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onMore
                    viewModelOnMore = viewModel.onMore;
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.sender
                    viewModelSender = viewModel.sender;
                }
                // Points slot 0 at the current sender field, dropping the field of a replaced
                // model; with a null model or field the text becomes null.
                updateRegistration(0, viewModelSender);
                if (viewModelSender != null) {
                    // read viewModel.sender.get()
                    viewModelSenderGet = viewModelSender.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendTime
                    viewModelSendTime = viewModel.sendTime;
                }
                // Same for slot 1 and the send time field.
                updateRegistration(1, viewModelSendTime);
                if (viewModelSendTime != null) {
                    // read viewModel.sendTime.get()
                    viewModelSendTimeGet = viewModelSendTime.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Attaches onMore to the more row; a null model passes a null command.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvMore, viewModelOnMore);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model or null field puts null text here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSender, viewModelSenderGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendTime, viewModelSendTimeGet);
        }
    }

    public static FragmentLockEditKeyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLockEditKeyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentLockEditKeyBinding>inflate(inflater, R.layout.fragment_lock_edit_key, root, attachToRoot, bindingComponent);
    }
    public static FragmentLockEditKeyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLockEditKeyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_lock_edit_key, null, false), bindingComponent);
    }
    public static FragmentLockEditKeyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLockEditKeyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag.
        if (!"layout/fragment_lock_edit_key_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLockEditKeyBinding(bindingComponent, view);
    }
}
