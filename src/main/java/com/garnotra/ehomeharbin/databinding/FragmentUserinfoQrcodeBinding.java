/*
 * Fills a user QR card from a UserQrCodeVM: the avatar URL, name and autograph come from three
 * observable fields, and the save button is wired to the view model's onConfirmClick command. Each
 * observable has its own slot and dirty bit. Replacing the view model sets 0x8, and invalidateAll
 * sets 0x10. executeBindings snapshots the bits and refreshes each view only when its mask
 * matches. The constructor maps six views by tag or id and then forces a full first pass through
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
 * Binds the user QR card: avatar from viewModel.faces, viewModel.name and viewModel.autograph, the code
 * image the view model draws, and the save button running viewModel.onConfirmClick.
 */
public class FragmentUserinfoQrcodeBinding extends ViewDataBinding {

    /**
     * No included layouts, so sIncludes stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // userQrcodeImg is found by id at index 5 rather than by a binding tag. It is given no
        // values in executeBindings, and its tag is left as is.
        sViewsWithIds.put(R.id.user_qrcode_img, 5);
    }

    // views
    public final android.widget.Button btnSave;
    public final android.widget.ImageView ivAvatar;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvAutograph;
    public final android.widget.TextView tvName;
    public final android.widget.ImageView userQrcodeImg;
    // variables
    private com.garnotra.ehomeharbin.ui.user.UserQrCodeVM mViewModel;

    /* Dirty flags
        0x1L: viewModel.faces
        0x2L: viewModel.name
        0x4L: viewModel.autograph
        0x8L: viewModel
        0x10L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentUserinfoQrcodeBinding(DataBindingComponent bindingComponent, View root) {
        // 3 observable slots: 0 for faces, 1 for name, 2 for autograph, matching the
        // updateRegistration calls.
        super(bindingComponent, root, 3);
        // 6 is the number of mapped views, indices 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvAutograph = (android.widget.TextView) bindings[3];
        this.tvAutograph.setTag(null);
        this.btnSave = (android.widget.Button) bindings[4];
        this.btnSave.setTag(null);
        this.userQrcodeImg = (android.widget.ImageView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask below (0x18, 0x19, 0x1a, 0x1c), so one full rebind
                // refreshes every bound view.
                mDirtyFlags = 0x10L;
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
        // Only id 160 is accepted. Other ids return false and change nothing, and a value of the
        // wrong type fails the cast.
        switch(variableId) {
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.user.UserQrCodeVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.user.UserQrCodeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all four masks, so swapping the model re-reads the three fields and
            // the click command together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.user.UserQrCodeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by slot to its field's handler; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFaces((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAutograph((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFaces(android.databinding.ObservableField<java.lang.String> ViewModelFaces, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutograph(android.databinding.ObservableField<java.lang.String> ViewModelAutograph, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one lock means changes made during the pass land in
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.ui.user.UserQrCodeVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelFaces = null;
        java.lang.String viewModelFacesGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAutograph = null;
        java.lang.String viewModelAutographGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnConfirmClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // onConfirmClick is read as a plain field with no listener, so it is re-read only when
            // the model is set or on a full rebind (0x18). Assigning a new command to the same
            // model does not reach the button until then.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onConfirmClick
                    viewModelOnConfirmClick = viewModel.onConfirmClick;
                }
            }

            // 0x19 is faces (0x1) plus model (0x8) plus full rebind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.faces
                    viewModelFaces = viewModel.faces;
                }
                // Registers slot 0 on the current faces field, or on null when there is no model,
                // so the old model's field stops marking this binding dirty.
                updateRegistration(0, viewModelFaces);
                if (viewModelFaces != null) {
                    // read viewModel.faces.get()
                    viewModelFacesGet = viewModelFaces.get();
                }
            }

            // 0x1a adds bit 0x2 for name to the model and full-rebind bits.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(1, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }

            // 0x1c adds bit 0x4 for autograph to the model and full-rebind bits.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.autograph
                    viewModelAutograph = viewModel.autograph;
                }
                updateRegistration(2, viewModelAutograph);
                if (viewModelAutograph != null) {
                    // read viewModel.autograph.get()
                    viewModelAutographGet = viewModelAutograph.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With no model the command is null and is still passed to clickCommand.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnSave, viewModelOnConfirmClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null or empty faces value still goes to the adapter, together with default_avatar
            // as the placeholder drawable.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivAvatar, viewModelFacesGet, getDrawableFromResource(ivAvatar, R.drawable.default_avatar), true, 0, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Only the name bits reach here, so a change to autograph alone leaves tvName
            // untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAutograph, viewModelAutographGet);
        }
    }

    public static FragmentUserinfoQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserinfoQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentUserinfoQrcodeBinding>inflate(inflater, R.layout.fragment_userinfo_qrcode, root, attachToRoot, bindingComponent);
    }
    public static FragmentUserinfoQrcodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserinfoQrcodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_userinfo_qrcode, null, false), bindingComponent);
    }
    public static FragmentUserinfoQrcodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserinfoQrcodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's binding tag makes bind throw rather than build a binding on
        // the wrong layout.
        if (!"layout/fragment_userinfo_qrcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserinfoQrcodeBinding(bindingComponent, view);
    }
}
