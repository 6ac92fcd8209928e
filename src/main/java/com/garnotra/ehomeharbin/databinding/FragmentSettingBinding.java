/*
 * Connects the fragment_setting layout to a SettingVM: one TextView shows the version name, and a
 * row plus five TextViews forward clicks to the view model's commands. Bits in mDirtyFlags record
 * what changed. The static versionName field, the view model reference and a full invalidation
 * each have their own bit. executeBindings clears the mask under the lock and rewrites only the
 * text, the click handlers, or both.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.ehomeharbin.R;

public class FragmentSettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row bound to the update command; mboundView2 shows the version text, and mboundView3 to
     * mboundView7 are the other click targets.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    // variables
    private com.garnotra.ehomeharbin.ui.setting.SettingVM mViewModel;
    /**
     * Bit map: 0x1 versionName changed, 0x2 view model replaced, 0x4 full invalidation; -1 marks
     * everything pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, holds versionName.
        super(bindingComponent, root, 1);
        // Eight bound views, indexed 0 to 7 as cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only 0x4, which both masks 0x5 and 0x6 include, so the next pass rewrites
                // the text and all click handlers.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 160 is accepted; other ids return false.
            if (160 == variableId) {
                setViewModel((com.garnotra.ehomeharbin.ui.setting.SettingVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x2 matches mask 0x6 but not 0x5, so a new model rebinds the six click commands while
     * the version text is left as it is, since versionName does not come from the instance.
     */
    public void setViewModel(com.garnotra.ehomeharbin.ui.setting.SettingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.setting.SettingVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionName((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(android.databinding.ObservableField<String> ViewModelVersionName, int fieldId) {
        // A change to versionName, reported with field id 0, marks bit 0x1; other ids are ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared atomically, so changes arriving during the pass set fresh
        // bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionNameGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnAboutUsClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnUpdateClcik = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnClearClcik = null;
        android.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnUpdatePassClcik = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelLogout = null;
        com.garnotra.ehomeharbin.ui.setting.SettingVM viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnFeedBackClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Without a view model the commands stay null and are passed on as null below.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.onAboutUsClick
                    viewModelOnAboutUsClick = viewModel.onAboutUsClick;
                    // read viewModel.onUpdateClcik
                    viewModelOnUpdateClcik = viewModel.onUpdateClcik;
                    // read viewModel.onClearClcik
                    viewModelOnClearClcik = viewModel.onClearClcik;
                    // read viewModel.onUpdatePassClcik
                    viewModelOnUpdatePassClcik = viewModel.onUpdatePassClcik;
                    // read viewModel.logout
                    viewModelLogout = viewModel.logout;
                    // read viewModel.onFeedBackClick
                    viewModelOnFeedBackClick = viewModel.onFeedBackClick;
                }
                // Example: versionName.set(...) sets 0x1; 0x5 & 0x1 is non-zero, so the text is
                // re-read, while 0x6 & 0x1 is zero and no click handler is touched.
                if ((dirtyFlags & 0x5L) != 0) {

                        // versionName is static on SettingVM, so it is read even without a view model
                        viewModelVersionName = com.garnotra.ehomeharbin.ui.setting.SettingVM.versionName;
                        // Attaches the listener for slot 0 to the static field, or drops it when
                        // the field is null.
                        updateRegistration(0, viewModelVersionName);
                        if (viewModelVersionName != null) {
                            // read viewModel.versionName.get()
                            viewModelVersionNameGet = viewModelVersionName.get();
                        }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The text is null when the field or its content is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVersionNameGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The row handles update, and TextViews 3 to 7 handle password update, clear, about
            // us, feedback and logout; mboundView2 gets no click command.
            ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnUpdateClcik);
            ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnUpdatePassClcik);
            ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnClearClcik);
            ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnAboutUsClick);
            ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnFeedBackClick);
            ViewBindingAdapter.clickCommand(this.mboundView7, viewModelLogout);
        }
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentSettingBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }
    public static FragmentSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_setting, null, false), bindingComponent);
    }
    public static FragmentSettingBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must be tagged exactly "layout/fragment_setting_0"; otherwise a
        // RuntimeException is thrown before construction.
        if (!"layout/fragment_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingBinding(bindingComponent, view);
    }
}
