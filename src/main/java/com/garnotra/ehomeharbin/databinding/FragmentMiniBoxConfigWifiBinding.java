/*
 * Binds a Wi-Fi setup screen's six views to a MiniBoxConfigWifiVm: a TextView shows wifiName, an
 * EditText edits wifiPassWord in both directions, an ImageView toggles password visibility and a
 * button runs onNextCommand. Changes are recorded in the mDirtyFlags bitmask. setViewModel,
 * invalidateAll and the three observed ObservableFields each set a bit and request a rebind.
 * executeBindings later snapshots the mask and updates only the views whose inputs changed. Typing
 * in the EditText flows back through an inverse listener into viewModel.wifiPassWord, which in
 * turn marks the password bit dirty.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.ehomeharbin.R;

public class FragmentMiniBoxConfigWifiBinding extends ViewDataBinding {
    /**
     * Both are handed to mapBindings in the constructor; null means there is no included-layout
     * table and no extra id lookup table.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * These hold the slots 0 to 5 of the array returned by mapBindings. mboundView3 is the
     * password EditText, written by setText and read back by the inverse listener.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.EditText mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.support.v7.widget.AppCompatButton mboundView5;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.wifiPassWord.get()
            //         is viewModel.wifiPassWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            com.garnotra.ehomeharbin.ui.product.minibox.MiniBoxConfigWifiVm viewModel = mViewModel;
            // viewModel.wifiPassWord
            android.databinding.ObservableField<java.lang.String> viewModelWifiPassWord = null;
            boolean viewModelBoolean = false;
            // viewModel != null
            viewModelBoolean = viewModel != null;
            // viewModel.wifiPassWord != null
            boolean viewModelWifiPassWordJavaLangObjectNull = false;

            if (viewModelBoolean) {
                viewModelWifiPassWord = viewModel.wifiPassWord;

                viewModelWifiPassWordJavaLangObjectNull = (viewModelWifiPassWord) != (null);
                if (viewModelWifiPassWordJavaLangObjectNull) {

                    // Setting the field notifies the registration made under local id 2, which
                    // marks bit 0x4 and schedules setText back onto this same EditText.
                    viewModelWifiPassWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Property setters
    private com.garnotra.ehomeharbin.ui.product.minibox.MiniBoxConfigWifiVm mViewModel;
    /**
     * Bit meanings: 0x1 wifiName changed, 0x2 isShowPassWord changed, 0x4 wifiPassWord changed,
     * 0x8 view model replaced, 0x10 full invalidation. It starts at -1, with every bit set, until
     * the constructor's invalidateAll overwrites it with 0x10.
     */
    private long mDirtyFlags = -1;

    public FragmentMiniBoxConfigWifiBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots, matching the local field ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the 6 bound views from the inflated tree by their tags. Each tag is cleared
        // afterwards so the views carry no binding markers.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((android.widget.TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((android.widget.EditText) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((android.widget.ImageView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((android.support.v7.widget.AppCompatButton) bindings[5]);
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and installs the
        // text watcher.
        invalidateAll();
    }

    public static FragmentMiniBoxConfigWifiBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMiniBoxConfigWifiBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMiniBoxConfigWifiBinding>inflate(inflater, R.layout.fragment_mini_box_config_wifi, root, attachToRoot, bindingComponent);
    }

    public static FragmentMiniBoxConfigWifiBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMiniBoxConfigWifiBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is detached; it still passes through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_mini_box_config_wifi, null, false), bindingComponent);
    }

    public static FragmentMiniBoxConfigWifiBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMiniBoxConfigWifiBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names the layout that produced the view. Only the layout-v21 variant is
        // accepted; any other view, including one with no tag, throws.
        if (!"layout-v21/fragment_mini_box_config_wifi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMiniBoxConfigWifiBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 alone is enough, because every mask tested in executeBindings includes it,
            // so each branch runs.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any recorded change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 160 is routed to setViewModel, and a value of another type fails the
            // cast. Any other id leaves state unchanged and returns false.
            case 160:
                setViewModel((com.garnotra.ehomeharbin.ui.product.minibox.MiniBoxConfigWifiVm) (variable));
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.product.minibox.MiniBoxConfigWifiVm viewModel) {
        // The field is written outside the lock; the lock guards only mDirtyFlags.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 makes every view-model branch re-read its fields, which also moves the three
            // registrations onto the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.product.minibox.MiniBoxConfigWifiVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for wifiName, 1 for
        // isShowPassWord, 2 for wifiPassWord. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelWifiName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelViewStyleIsShowPassWord((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelWifiPassWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelWifiName(android.databinding.ObservableField<java.lang.String> ViewModelWifiName, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the bit. Any other id returns false and causes no rebind; the
            // two handlers below follow the same rule.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelViewStyleIsShowPassWord(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStyleIsShowPassWord, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelWifiPassWord(android.databinding.ObservableField<java.lang.String> ViewModelWifiPassWord, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // The mask is copied and cleared under the lock. A change arriving during binding
            // therefore sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelBoolean = false;
        // viewModel.viewStyle.isShowPassWord
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStyleIsShowPassWord = null;
        // viewModel.onShowPasswordCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnShowPasswordCommand = null;
        // viewModel.onNextCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnNextCommand = null;
        // viewModel.wifiPassWord
        android.databinding.ObservableField<java.lang.String> viewModelWifiPassWord = null;
        // viewModel.viewStyle
        com.garnotra.ehomeharbin.ui.product.minibox.MiniBoxConfigWifiVm.ViewStyle viewModelViewStyle = null;
        // viewModel.wifiName
        android.databinding.ObservableField<java.lang.String> viewModelWifiName = null;
        // viewModel
        com.garnotra.ehomeharbin.ui.product.minibox.MiniBoxConfigWifiVm viewModel = mViewModel;
        // viewModel.viewStyle.isShowPassWord.get()
        java.lang.Boolean viewModelViewStyleIsShowPassWordGet = null;
        // viewModel.wifiPassWord.get()
        java.lang.String viewModelWifiPassWordGet = null;
        // viewModel.wifiName.get()
        java.lang.String viewModelWifiNameGet = null;
        boolean viewModelViewStyleIsShowPassWordAndroidDatabindingViewDataBindingSafeUnboxViewModelViewStyleIsShowPassWordGet = false;
        // viewModel.viewStyle.isShowPassWord.get() ? @drawable/display_password_btn : @drawable/hide_password_btn
        android.graphics.drawable.Drawable viewModelViewStyleIsShowPassWordBooleanTrueMboundView4AndroidDrawableDisplayPasswordBtnMboundView4AndroidDrawableHidePasswordBtn = null;

        // Mask 0x1f covers all five bits, so any pending change needs at least one read from the
        // view model.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read viewModel != null
                viewModelBoolean = (viewModel) != (null);
            // Mask 0x19 means invalidation, a new view model, or a wifiName change. Example: if
            // only the password changed (0x4), 0x4 & 0x19 is 0, so this read and mboundView2's
            // setText are both skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelBoolean) {
                        // read viewModel.wifiName
                        viewModelWifiName = viewModel.wifiName;
                    }
                    // Runs even when the value is null, so slot 0 always tracks the current
                    // model's field.
                    updateRegistration(0, viewModelWifiName);


                    if (viewModelWifiName != null) {
                        // read viewModel.wifiName.get()
                        viewModelWifiNameGet = viewModelWifiName.get();
                    }
            }
            // The commands are plain fields, not observables, so only invalidation or a new model
            // (0x18) re-reads them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModelBoolean) {
                        // read viewModel.onShowPasswordCommand
                        viewModelOnShowPasswordCommand = viewModel.onShowPasswordCommand;
                        // read viewModel.onNextCommand
                        viewModelOnNextCommand = viewModel.onNextCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModelBoolean) {
                        // read viewModel.viewStyle
                        viewModelViewStyle = viewModel.viewStyle;
                    }


                    if (viewModelViewStyle != null) {
                        // read viewModel.viewStyle.isShowPassWord
                        viewModelViewStyleIsShowPassWord = viewModelViewStyle.isShowPassWord;
                    }
                    updateRegistration(1, viewModelViewStyleIsShowPassWord);


                    if (viewModelViewStyleIsShowPassWord != null) {
                        // read viewModel.viewStyle.isShowPassWord.get()
                        viewModelViewStyleIsShowPassWordGet = viewModelViewStyleIsShowPassWord.get();
                    }


                    // safeUnbox turns a null Boolean into false. A missing model or field
                    // therefore shows the hidden input type and hide_password_btn.
                    viewModelViewStyleIsShowPassWordAndroidDatabindingViewDataBindingSafeUnboxViewModelViewStyleIsShowPassWordGet = android.databinding.DynamicUtil.safeUnbox(viewModelViewStyleIsShowPassWordGet);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelViewStyleIsShowPassWordAndroidDatabindingViewDataBindingSafeUnboxViewModelViewStyleIsShowPassWordGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
            // read viewModel.viewStyle.isShowPassWord.get() ? @drawable/display_password_btn : @drawable/hide_password_btn
            viewModelViewStyleIsShowPassWordBooleanTrueMboundView4AndroidDrawableDisplayPasswordBtnMboundView4AndroidDrawableHidePasswordBtn = viewModelViewStyleIsShowPassWordAndroidDatabindingViewDataBindingSafeUnboxViewModelViewStyleIsShowPassWordGet ? getDrawableFromResource(mboundView4, R.drawable.display_password_btn) : getDrawableFromResource(mboundView4, R.drawable.hide_password_btn);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelBoolean) {
                        // read viewModel.wifiPassWord
                        viewModelWifiPassWord = viewModel.wifiPassWord;
                    }
                    updateRegistration(2, viewModelWifiPassWord);


                    if (viewModelWifiPassWord != null) {
                        // read viewModel.wifiPassWord.get()
                        viewModelWifiPassWordGet = viewModelWifiPassWord.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelWifiNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            if(getBuildSdkInt() >= 3) {
                // 144: visible password text, 129: hidden password text
                this.mboundView3.setInputType(viewModelViewStyleIsShowPassWordAndroidDatabindingViewDataBindingSafeUnboxViewModelViewStyleIsShowPassWordGet ? 144 : 129);
            }
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelViewStyleIsShowPassWordBooleanTrueMboundView4AndroidDrawableDisplayPasswordBtnMboundView4AndroidDrawableHidePasswordBtn);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelWifiPassWordGet);
        }
        // Only a full invalidation installs the watcher. Its listener reads mViewModel each time
        // it fires, so a later setViewModel needs no new watcher.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // Clicks on the toggle image and on the button go to the current model's ReplyCommands;
        // with no model, null is passed to both.
        if ((dirtyFlags & 0x18L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnShowPasswordCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnNextCommand);
        }
    }
}
