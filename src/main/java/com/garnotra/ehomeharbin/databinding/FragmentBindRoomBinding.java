/*
 * Attaches the BindHouseVM click commands to the two text views of fragment_bind_room:
 * tvVerifyPhone receives onVerifyPhoneClick and tvQrCode receives onQRCodeClick, both through the
 * clickCommand adapter. setViewModel sets bit 0x1 and requests a rebind, and executeBindings then
 * reads both commands and attaches them together. The commands are read as plain fields with no
 * listener, so a command replaced inside the view model reaches the views only on a later rebind,
 * such as one started by setViewModel or invalidateAll.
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
 * Binds the bind-house start page: the two ways to bind run viewModel.onVerifyPhoneClick and
 * viewModel.onQRCodeClick.
 */
public class FragmentBindRoomBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvQrCode;
    public final android.widget.TextView tvVerifyPhone;
    // variables
    private com.garnotra.ehomeharbin.ui.mbutler.bindhouse.BindHouseVM mViewModel;

    /* Dirty flags
        0x1L: viewModel
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentBindRoomBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed fields: both commands are plain reads, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // All three views carry marker tags, so no id table is needed: slot 0 is the root, slot 1
        // is tvVerifyPhone and slot 2 is tvQrCode.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVerifyPhone = (android.widget.TextView) bindings[1];
        this.tvVerifyPhone.setTag(null);
        this.tvQrCode = (android.widget.TextView) bindings[2];
        this.tvQrCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The 0x3 mask in executeBindings makes it do the same
                // work as a view-model change.
                mDirtyFlags = 0x2L;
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
            // 160 is the only id handled and it routes to setViewModel. Every other id returns
            // false.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.mbutler.bindhouse.BindHouseVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each call sets 0x1 even for the same object, so both commands are re-read and reattached. A
     * null model leaves both views with null commands.
     */
    public void setViewModel(com.garnotra.ehomeharbin.ui.mbutler.bindhouse.BindHouseVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.mbutler.bindhouse.BindHouseVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.ui.mbutler.bindhouse.BindHouseVM viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnVerifyPhoneClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnQRCodeClick = null;

        // Example: if no pass ran between construction (0x2) and setViewModel (0x1), the flags are
        // 0x3, and 0x3 & 0x3 = 3, so a single pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // With no view model, both commands stay null.
                if (viewModel != null) {
                    // read viewModel.onVerifyPhoneClick
                    viewModelOnVerifyPhoneClick = viewModel.onVerifyPhoneClick;
                    // read viewModel.onQRCodeClick
                    viewModelOnQRCodeClick = viewModel.onQRCodeClick;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are updated in one step, so they always hold commands from the same view
            // model, or both hold null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvVerifyPhone, viewModelOnVerifyPhoneClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvQrCode, viewModelOnQRCodeClick);
        }
    }

    public static FragmentBindRoomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBindRoomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBindRoomBinding>inflate(inflater, R.layout.fragment_bind_room, root, attachToRoot, bindingComponent);
    }
    public static FragmentBindRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBindRoomBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view is unattached, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_bind_room, null, false), bindingComponent);
    }
    public static FragmentBindRoomBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBindRoomBinding bind(View view, DataBindingComponent bindingComponent) {
        // Checked before the constructor clears the view tags. An untagged view also fails,
        // because equals on the literal is false for null.
        if (!"layout/fragment_bind_room_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBindRoomBinding(bindingComponent, view);
    }
}
