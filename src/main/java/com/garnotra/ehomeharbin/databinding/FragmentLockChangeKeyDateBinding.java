/*
 * Binds a date-range editing layout to a LockChangeKeyDateVm. Two rows show the start and end date
 * strings held in the model's observable fields, and those rows plus a complete text pass clicks
 * to three of its commands. Setting the model, or a change in either date field, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits under the lock
 * and updates only the views whose inputs changed. The toolbar and its title are exposed as public
 * fields but receive no bound values.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.ViewDataBinding;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockChangeKeyDateVm;

/**
 * Bits of mDirtyFlags: 0x1 end date field, 0x2 start date field, 0x4 view model replaced, 0x8 full
 * invalidation. The masks are 0xc for commands, 0xd for the end date and 0xe for the start date,
 * and each contains 0xc.
 */
public class FragmentLockChangeKeyDateBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar and its title are found by id rather than by tag and placed in slots 6 and 7
        // after the tagged views 0 to 5, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
    }
    
    // views
    public final android.widget.TextView completeTextview;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Start date row, which forwards clicks to onStartDateCommand; mboundView3 inside it shows
     * startDateStr.
     */
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    /**
     * End date row, which forwards clicks to onEndDateCommand; mboundView5 shows endDateStr.
     */
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;
    // variables
    private LockChangeKeyDateVm mViewModel;
    // bit set of bindings that still have to be refreshed
    private long mDirtyFlags = -1L;

    public FragmentLockChangeKeyDateBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two observable slots: 0 for endDateStr and 1 for startDateStr.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.completeTextview = (android.widget.TextView) bindings[1];
        this.completeTextview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        // The toolbar views are only captured; no tag is reset on them and no binding writes to
        // them.
        this.toolbarTitle = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full refresh, because every mask tested in executeBindings
                // contains it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 160 is the view model's variable id, the same one passed to notifyPropertyChanged in
            // setViewModel.
            case 160 :
                setViewModel((LockChangeKeyDateVm) variable);
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LockChangeKeyDateVm ViewModel) {
        // Stored before bit 0x4 is set so the rebind sees the new model; null leaves every read
        // value null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public LockChangeKeyDateVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Local id 0 is the end date field and 1 the start date field, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDateStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStartDateStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndDateStr(android.databinding.ObservableField<java.lang.String> ViewModelEndDateStr, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (fieldId 0) marks the end date dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStartDateStr(android.databinding.ObservableField<java.lang.String> ViewModelStartDateStr, int fieldId) {
        switch (fieldId) {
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
            // Bits set by changes during this pass survive for the next one, because the field is
            // zeroed before any view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEndDateStrGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnStartDateCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndDateStr = null;
        android.databinding.ObservableField<java.lang.String> viewModelStartDateStr = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnCompleteCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEndDateCommand = null;
        java.lang.String viewModelStartDateStrGet = null;
        com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockChangeKeyDateVm viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // The commands are plain fields, reread only on a new model or invalidation; with
                // no model all three stay null, and clickCommand receives null.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.onStartDateCommand
                    viewModelOnStartDateCommand = viewModel.onStartDateCommand;
                    // read viewModel.onCompleteCommand
                    viewModelOnCompleteCommand = viewModel.onCompleteCommand;
                    // read viewModel.onEndDateCommand
                    viewModelOnEndDateCommand = viewModel.onEndDateCommand;
                }
                // End date path: a new endDateStr value sets only 0x1, which matches 0xd but not
                // 0xc or 0xe, so only mboundView5's text is rewritten.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.endDateStr
                            viewModelEndDateStr = viewModel.endDateStr;
                        }
                        // Moves the slot 0 listener to the current endDateStr field, dropping any
                        // from a previous model.
                        updateRegistration(0, viewModelEndDateStr);


                        if (viewModelEndDateStr != null) {
                            // read viewModel.endDateStr.get()
                            viewModelEndDateStrGet = viewModelEndDateStr.get();
                        }
                }
                // Start date path, 0x2 plus model or invalidation, mirroring the end date path for
                // mboundView3.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.startDateStr
                            viewModelStartDateStr = viewModel.startDateStr;
                        }
                        updateRegistration(1, viewModelStartDateStr);


                        if (viewModelStartDateStr != null) {
                            // read viewModel.startDateStr.get()
                            viewModelStartDateStrGet = viewModelStartDateStr.get();
                        }
                }
        }
        // Click handlers are reattached only when the commands were reread above.
        if ((dirtyFlags & 0xcL) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.completeTextview, viewModelOnCompleteCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnStartDateCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnEndDateCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStartDateStrGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEndDateStrGet);
        }
    }

    public static FragmentLockChangeKeyDateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockChangeKeyDateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentLockChangeKeyDateBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_lock_change_key_date, root, attachToRoot, bindingComponent);
    }

    public static FragmentLockChangeKeyDateBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockChangeKeyDateBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_lock_change_key_date, null, false), bindingComponent);
    }

    public static FragmentLockChangeKeyDateBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockChangeKeyDateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Views not inflated from fragment_lock_change_key_date fail this tag check with a
        // RuntimeException.
        if (!"layout/fragment_lock_change_key_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLockChangeKeyDateBinding(bindingComponent, view);
    }
}
