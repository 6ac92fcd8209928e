/*
 * Binds a screen with a ListView of WeekInfo items and a confirm button to a ModeTimeRepVM. Dirty
 * bit 0x1 tracks the observed list, 0x2 the view model variable and 0x4 a full invalidation.
 * setViewModel and the list listener set bits and request a rebind. executeBindings snapshots the
 * bits, reads the view model's fields, re-registers on the list, and resets the list adapter and
 * the click command.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.control.mode.ModeTimeRepVM;

public class FragmentModeTimeRepBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout mRootLayout;
    private final android.widget.ListView mListView;
    private final android.widget.Button mConfirmButton;
    // variables
    private ModeTimeRepVM mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentModeTimeRepBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves slot 0 for the item list; mapBindings finds 3 views: root 0, list 1 and
        // confirm button 2.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mListView = (android.widget.ListView) bindings[1];
        this.mListView.setTag(null);
        this.mConfirmButton = (android.widget.Button) bindings[2];
        this.mConfirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both masks 0x7 and 0x6, so the whole screen is rebound.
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
        switch (variableId) {
            // 160 matches the id that setViewModel reports; other ids return false.
            case 160:
                setViewModel((ModeTimeRepVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ModeTimeRepVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 matches 0x7 and 0x6, so a new view model rebinds both the list adapter and the
            // confirm command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public ModeTimeRepVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.WeekInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.WeekInfo> ViewModelItemViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the bit; other ids return false and trigger no rebind.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so changes made during binding
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnConfirmClick = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.WeekInfo> viewModelItemViewModel = null;
        com.garnotra.ehomeharbin.ui.control.mode.ModeTimeRepVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // onConfirmClick is read only when the view model or everything changed. A list-only
            // change gives 0x1 & 0x6 = 0, so the button keeps its current command.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onConfirmClick
                    viewModelOnConfirmClick = viewModel.onConfirmClick;
                }
            }
            // itemView and the list are read on every pass that gets here, including list-only
            // changes, because the adapter below is reset whenever any bit is set.
            if (viewModel != null) {
                // read viewModel.itemView
                viewModelItemView = viewModel.itemView;
                // read viewModel.itemViewModel
                viewModelItemViewModel = viewModel.itemViewModel;
            }

            // Registering the current list, or null, replaces the listener that was set for the
            // previous view model's list.
            updateRegistration(0, viewModelItemViewModel);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The item layout and list from the view model are passed, with null for the four
            // remaining adapter options.
            com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.setAdapter(this.mListView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.factories.BindingAdapterViewFactory)null, (com.kelin.mvvmlight.collectionadapter.ItemView)null, (com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter.ItemIds)null, (com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter.ItemIsEnabled)null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model passes a null command to the button.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mConfirmButton, viewModelOnConfirmClick);
        }
    }

    public static FragmentModeTimeRepBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentModeTimeRepBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentModeTimeRepBinding>inflate(inflater, R.layout.fragment_mode_time_rep, root, attachToRoot, bindingComponent);
    }
    public static FragmentModeTimeRepBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentModeTimeRepBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so the root is not attached to
        // any view group.
        return bind(inflater.inflate(R.layout.fragment_mode_time_rep, null, false), bindingComponent);
    }
    public static FragmentModeTimeRepBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentModeTimeRepBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's, including a null tag, throws before the
        // constructor casts any views.
        if (!"layout/fragment_mode_time_rep_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentModeTimeRepBinding(bindingComponent, view);
    }
}
