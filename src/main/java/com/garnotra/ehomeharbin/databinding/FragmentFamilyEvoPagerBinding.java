/*
 * Binds the fragment_family_evo_pager layout to a FamilyEvoPagerVM and drives the loading status
 * and retry commands of the LoadingFrameLayout llDevice. The view model's pageStatus
 * ObservableField is registered as local field 0, so a change in its value comes in through
 * onFieldChange and sets bit 0x1, while setViewModel sets 0x2 and invalidateAll sets 0x4.
 * executeBindings clears the bits, re-reads and re-registers pageStatus whenever any bit is set,
 * and re-reads the two retry commands only when the view model changed or on a full refresh.
 * viewPager and llPoint are found by id and exposed as fields for other code to fill.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

public class FragmentFamilyEvoPagerBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // viewPager goes to slot 2 and ll_point to slot 3; no expression in this class writes to
        // either.
        sViewsWithIds.put(com.garnotra.ehomeharbin.R.id.viewPager, 2);
        sViewsWithIds.put(com.garnotra.ehomeharbin.R.id.ll_point, 3);
    }
    // views
    public final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout llDevice;
    public final android.widget.LinearLayout llPoint;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private com.garnotra.ehomeharbin.ui.control.evo.FamilyEvoPagerVM mViewModel;

    public FragmentFamilyEvoPagerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 passed to super reserves one observable local field, index 0, which
        // executeBindings uses for pageStatus.
        super(bindingComponent, root, 1);
        // Fills 4 slots: 0 is the root, 1 is llDevice, 2 is viewPager and 3 is llPoint.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llDevice = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.llDevice.setTag(null);
        this.llPoint = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 160 goes to setViewModel; any other id returns false.
        if (160 == variableId) {
            setViewModel((com.garnotra.ehomeharbin.ui.control.evo.FamilyEvoPagerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model and marks bit 0x2; the listener on its pageStatus is attached in
     * the next executeBindings.
     */
    public void setViewModel(com.garnotra.ehomeharbin.ui.control.evo.FamilyEvoPagerVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.control.evo.FamilyEvoPagerVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is whatever executeBindings last registered with updateRegistration(0,
        // ...), that is, the current view model's pageStatus.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        // An ObservableField signals a new value with field id 0, so only that id sets bit 0x1 and
        // returns true, which asks for a rebind; other ids are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        java.lang.Integer viewModelPageStatusGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        int androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet = 0;
        com.garnotra.ehomeharbin.ui.control.evo.FamilyEvoPagerVM viewModel = mViewModel;

        // Mask 0x7 is true for any bit, because llDevice's status depends on both the view model
        // and its pageStatus.
        if ((dirtyFlags & 0x7L) != 0) {


                // The retry commands are plain fields, not observables, so they are re-read only
                // when the view model was set (0x2) or on a full refresh (0x4), not when
                // pageStatus alone changed.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onEmptyRetryCommand
                            viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                            // read viewModel.onErrorRetryCommand
                            viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                        }
                }

                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                // Registers the current pageStatus as local field 0 on every pass, replacing the
                // previous one; with a null view model a null is registered, so a field from an
                // earlier view model no longer triggers rebinds.
                updateRegistration(0, viewModelPageStatus);


                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }


                // unbox viewModel.pageStatus.get(), null becomes 0
                androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet = DynamicUtil.safeUnbox(viewModelPageStatusGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Runs for any dirty bit, matching the 0x7 block that computed the status.
                com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.llDevice, androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Runs under the same 0x6 mask that read the commands; with a null view model both
                // commands are passed as null.
                com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.llDevice, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
        }
    }

    public static FragmentFamilyEvoPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFamilyEvoPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentFamilyEvoPagerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_family_evo_pager, root, attachToRoot, bindingComponent);
    }

    public static FragmentFamilyEvoPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFamilyEvoPagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_family_evo_pager, null, false), bindingComponent);
    }

    public static FragmentFamilyEvoPagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFamilyEvoPagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_family_evo_pager_0"; otherwise a
        // RuntimeException reports the tag found.
        if (!"layout/fragment_family_evo_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFamilyEvoPagerBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pageStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    */
}
