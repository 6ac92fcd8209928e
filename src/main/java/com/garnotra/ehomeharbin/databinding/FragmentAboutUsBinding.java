/*
 * Binds the about-us layout to an AboutUsFragmentVM. Four TextViews send clicks to the view
 * model's intro, notice, provision and protocol commands, and tvVersion shows the string held in
 * visionName. setViewModel, invalidateAll and onFieldChange set bits and request a rebind.
 * executeBindings reads and clears them under the lock, re-reads the commands only for a new view
 * model or a full rebind, and refreshes the version text for any bit. The constructor maps six
 * views and ends with invalidateAll so the first pass sets everything.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

public class FragmentAboutUsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No views are looked up by id alone; even the public tvProtocol and tvVersion are found by
     * binding index.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Root at index 0; it is kept only so its tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;

    // views
    private final android.widget.TextView mboundView2;

    private final android.widget.TextView mboundView3;

    private final android.widget.TextView mboundView4;

    /**
     * Index 5; it takes onProtocolClick.
     */
    public final android.widget.TextView tvProtocol;

    /**
     * Index 1; it shows visionName's current value.
     */
    public final android.widget.TextView tvVersion;


    // variables
    private com.garnotra.ehomeharbin.ui.setting.system.AboutUsFragmentVM mViewModel;

    /* Dirty flags
        0x1L: viewModel.visionName
        0x2L: viewModel
        0x4L: full rebind
    */
    private long mDirtyFlags = -1;


    /**
     * The pass decides its work from the collected bits, so a visionName change alone refreshes
     * the text without reapplying any click command.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Copying and clearing under the lock means a change during the pass sets new bits for
        // another rebind rather than being lost.
        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }

        // With a null view model these stay null, so tvVersion gets null text and the commands are
        // null.
        java.lang.String viewModelVisionNameGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnProvisionClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnProtocolClick = null;
        com.garnotra.ehomeharbin.ui.setting.system.AboutUsFragmentVM viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnIntroClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelVisionName = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnNoticeClick = null;

        // 0x7 is any of 0x1 (visionName changed), 0x2 (new view model) or 0x4 (full rebind).
        if ((dirtyFlags & 0x7L) != 0) {


            // Only a new view model or a full rebind re-reads the four commands.
            if (((dirtyFlags & 0x6L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.onProvisionClick
                        viewModelOnProvisionClick = viewModel.onProvisionClick;
                        // read viewModel.onProtocolClick
                        viewModelOnProtocolClick = viewModel.onProtocolClick;
                        // read viewModel.onIntroClick
                        viewModelOnIntroClick = viewModel.onIntroClick;
                        // read viewModel.onNoticeClick
                        viewModelOnNoticeClick = viewModel.onNoticeClick;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.visionName
                    viewModelVisionName = viewModel.visionName;
                }
                // Slot 0 follows the current visionName field, so its set() calls come back
                // through onFieldChange.
                updateRegistration(0, viewModelVisionName);


                if (viewModelVisionName != null) {
                    // read viewModel.visionName.get()
                    viewModelVisionNameGet = viewModelVisionName.get();
                }
        }
        // Index 2 takes onIntroClick, 3 onNoticeClick, 4 onProvisionClick and tvProtocol
        // onProtocolClick.
        if ((dirtyFlags & 0x6L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnIntroClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnNoticeClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnProvisionClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvProtocol, viewModelOnProtocolClick);
        }
        // This also runs for 0x1 alone, so visionName.set() updates the version text and nothing
        // else.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelVisionNameGet);
        }
    }

    /**
     * Setting only 0x4 falls inside both masks used in executeBindings, so the next pass redoes
     * the commands and the text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings has cleared every bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 160 goes to setViewModel and returns true; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.setting.system.AboutUsFragmentVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read the commands and move slot 0's listener to the new
     * model's visionName.
     */
    public void setViewModel(com.garnotra.ehomeharbin.ui.setting.system.AboutUsFragmentVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.setting.system.AboutUsFragmentVM getViewModel() {
        return mViewModel;
    }

    /**
     * Slot 0 is the only observed field; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisionName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change from ObservableField.set. It marks 0x1 and returns true
     * so a rebind follows.
     */
    private boolean onChangeViewModelVisionName(android.databinding.ObservableField<java.lang.String> ViewModelVisionName, int fieldId) {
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

    /**
     * These overloads use DataBindingUtil's default component when none is given.
     */
    public static FragmentAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentAboutUsBinding)DataBindingUtil.<FragmentAboutUsBinding>inflate(inflater, R.layout.fragment_about_us, root, attachToRoot, bindingComponent);
    }
    public static FragmentAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAboutUsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_about_us, null, false), bindingComponent);
    }
    public static FragmentAboutUsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only the fragment_about_us root carries this tag; any other view throws.
     */
    public static FragmentAboutUsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAboutUsBinding(bindingComponent, view);
    }
    public FragmentAboutUsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves the single visionName slot, and mapBindings fills indices 0 to 5.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvProtocol = (android.widget.TextView) bindings[5];
        this.tvProtocol.setTag(null);
        this.tvVersion = (android.widget.TextView) bindings[1];
        this.tvVersion.setTag(null);
        // Keeping the binding on the root lets DataBindingUtil.getBinding find it from the view.
        setRootTag(root);
        // This runs last because the first pass uses every view field assigned above.
        invalidateAll();
    }
}
