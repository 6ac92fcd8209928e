/*
 * Connects the fragment_group_qrcode layout to a UserGroupQrCodeVM. The constructor maps the
 * inflated view tree into fields, and executeBindings copies the view model's faces path, name
 * text and confirm command onto the avatar image, the name text view and the confirm button. The
 * long bitmask mDirtyFlags records what has changed: setViewModel, the observable-field callbacks
 * and invalidateAll set bits, requestRebind schedules a pass, and executeBindings takes and clears
 * the mask under the object's lock, then refreshes only the views whose bits are set. Text typed
 * into the name view is written back into the view model's name field through nameTextAttrChanged,
 * so that binding runs both ways.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.user.UserGroupQrCodeVM;

public class FragmentGroupQrcodeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that get fields but carry no bound expression to their slots in the
     * bindings array, here slots 4 and 5; slots 0 to 3 hold the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.user_qrcode_img, 4);
        sViewsWithIds.put(R.id.text_qrcode, 5);
    }

    private final LinearLayout rootLayout;
    private final ImageView avatarImg;
    private final android.widget.TextView nameText;
    private final android.widget.Button confirmButton;
    public final android.widget.TextView textQrcode;
    public final ImageView userQrcodeImg;

    private UserGroupQrCodeVM mViewModel;

    /**
     * Bit 0 marks faces changed, bit 1 name changed, bit 2 the view model replaced, and bit 3 a
     * full refresh that also attaches the text watcher. The -1 start is overwritten by the
     * constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentGroupQrcodeBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable registration slots: slot 0 for faces and slot 1 for
        // name, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // The 6 is the total view count, four bound views plus the two id-only ones, so the array
        // covers indexes 0 to 5.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImg = (ImageView)bindings[1];
        this.avatarImg.setTag(null);
        this.nameText = (android.widget.TextView)bindings[2];
        this.nameText.setTag(null);
        this.confirmButton = (android.widget.Button)bindings[3];
        this.confirmButton.setTag(null);
        this.textQrcode = (android.widget.TextView)bindings[5];
        this.userQrcodeImg = (ImageView)bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only bit 3 remains. A value of 0x8 passes every
                // guard in executeBindings (0xf, 0xd, 0xc, 0xe and 0x8), so each view is refreshed
                // and the watcher is attached.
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
            // Only the viewModel variable (id 160) is accepted; any other id leaves the binding
            // untouched and returns false.
            case 160 /* viewModel */ :
                setViewModel((UserGroupQrCodeVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(UserGroupQrCodeVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 passes the guards 0xf, 0xd, 0xc and 0xe, so faces, name and the command are
            // all re-read and re-registered from the new model. It does not pass 0x8, so the
            // watcher is not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public UserGroupQrCodeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the faces
        // field and 1 for the name field.
        switch (localFieldId) {
            case 0 :
                return onChangeFaces((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFaces(ObservableField<String> Faces, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the observable's whole value changed. Setting bit 0 makes the next
            // pass rebind only the avatar, because 0x1 passes the 0xd guard and fails 0xe and 0xc.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeName(ObservableField<String> Name, int fieldId) {
        switch (fieldId) {
            // Setting bit 1 reaches only the name text view: 0x2 passes 0xe but fails 0xd and 0xc.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Taking and clearing the mask in one locked step means changes that arrive while the
            // pass runs set fresh bits and get a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<String> viewModelFacesGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnConfirmClick = null;
        java.lang.String viewModelNameGet = null;
        android.databinding.ObservableField<String> viewModelName = null;
        java.lang.String viewModelFacesGetAvatarPath = null;
        com.garnotra.ehomeharbin.ui.user.UserGroupQrCodeVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3, meaning faces changed, model replaced or full refresh. A
            // name change alone gives 0x2 & 0xd = 0, so the avatar is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Faces
                        viewModelFacesGet = viewModel.faces;
                    }
                    // Registering on every pass, even with null, moves the listener to the current
                    // model's faces field, so a replaced model's old field no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelFacesGet);


                    if (viewModelFacesGet != null) {
                        // read viewModel.Faces.get()
                        viewModelFacesGetAvatarPath = viewModelFacesGet.get();
                    }
            }
            // 0xc covers only bits 2 and 3, because onConfirmClick is a plain field with no change
            // listener. It is re-read only when the model is replaced or on a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.OnConfirmClick
                        viewModelOnConfirmClick = viewModel.onConfirmClick;
                    }
            }
            // 0xe covers bits 1, 2 and 3: name changed, model replaced or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.Name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the faces value and the default_avatar drawable to the library image adapter.
            // The value is null when the model or its faces field is null.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.avatarImg, viewModelFacesGetAvatarPath, getDrawableFromResource(this.avatarImg, R.drawable.default_avatar), true, 0, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh (bit 3)
            // and later passes leave it in place.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The command is null when no view model is set.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.confirmButton, viewModelOnConfirmClick);
        }
    }
    /**
     * Runs when the name view's text changes, copying the text into viewModel.name. That set fires
     * onChangeName, which sets bit 1 and schedules another pass over the name view.
     */
    private android.databinding.InverseBindingListener nameTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Name.get()
            //         is viewModel.Name.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameText);
            // localize variables for thread safety
            // viewModel.Name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.Name
            android.databinding.ObservableField<String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnotra.ehomeharbin.ui.user.UserGroupQrCodeVM viewModel = mViewModel;



            // If the model or its name field is null, the typed text is dropped rather than
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public static FragmentGroupQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGroupQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentGroupQrcodeBinding) DataBindingUtil.inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_group_qrcode, root, attachToRoot, bindingComponent);
    }
    public static FragmentGroupQrcodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGroupQrcodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_group_qrcode, null, false), bindingComponent);
    }
    public static FragmentGroupQrcodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGroupQrcodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's tag, such as one inflated from
        // another layout, with a RuntimeException showing the tag that was found.
        if (!"layout/fragment_group_qrcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGroupQrcodeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.Faces
        flag 1 (0x2L): viewModel.Name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
