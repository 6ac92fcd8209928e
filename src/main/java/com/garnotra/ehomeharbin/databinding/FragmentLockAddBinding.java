/*
 * Binds a layout holding a progress bar, a retry text and a device list to a LockAddVm view model.
 * The model arrives through setViewModel or setVariable. Three of its observables are watched: the
 * view style's retry flag, its scan-progress flag, and the item list. Each change sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and refreshes only the views whose inputs are marked. The static inflate and bind
 * methods build instances from the layout resource, or from an already inflated view whose tag
 * matches.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.product.lock.f300.LockAddVm;

/**
 * Bits of mDirtyFlags: 0x1 retry flag, 0x2 item list, 0x4 scan-progress flag, 0x8 view model
 * replaced, 0x10 full invalidation. Every refresh mask in executeBindings includes 0x10 and 0x8,
 * so a new view model or invalidateAll refreshes all bound views.
 */
public class FragmentLockAddBinding extends android.databinding.ViewDataBinding  {

    /**
     * With no included layouts and no views looked up by id, mapBindings finds all four bound
     * views through their binding tags alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1: the progress bar whose visibility follows the scan-progress flag.
     */
    private final android.widget.ProgressBar mboundView1;
    /**
     * Slot 2: the retry text, whose visibility follows the retry flag and whose clicks go to the
     * model's retry command.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Slot 3: the device list, which gets its layout manager on full invalidation and a new
     * adapter when the model or its item list changes.
     */
    private final android.support.v7.widget.RecyclerView mboundView3;
    // variables
    private LockAddVm mViewModel;
    // bit set of bindings that still have to be refreshed
    private long mDirtyFlags = -1L;

    public FragmentLockAddBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 3 is the number of observable slots used with updateRegistration: 0 for the retry
        // flag, 1 for the items and 2 for scan progress, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // The 4 is the size of the returned array, one entry per bound view index from 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag reset to null once mapBindings has read it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This replaces the initial -1L with 0x10; the layout manager is set only under that bit,
        // so the first executeBindings must see it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR drops any pending bits, which is harmless because
                // 0x10 alone satisfies every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first clears the bits, and again
            // whenever a setter or change handler marks one.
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
            // 160 is the only variable id this binding accepts, and it is the id reported through
            // notifyPropertyChanged; any other id stores nothing and returns false.
            case 160 :
                setViewModel((LockAddVm) variable);
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LockAddVm ViewModel) {
        // The model is stored before its bit is set, so the scheduled rebind reads the new one;
        // with null, executeBindings reads no model fields and passes nulls to the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public LockAddVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Dispatches on the local id given to updateRegistration; true marks the binding dirty so
        // a rebind follows, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStyleIsShowReTry((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.f300.LockDevice>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStyleIsShowScanProgress((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStyleIsShowReTry(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStyleIsShowReTry, int fieldId) {
        // Only fieldId 0, reported when the observable as a whole changes, sets the bit; any other
        // id returns false and schedules nothing.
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
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.f300.LockDevice> ViewModelItems, int fieldId) {
        // Same rule as the other handlers: fieldId 0 sets bit 0x2 for the item list.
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
    private boolean onChangeViewModelViewStyleIsShowScanProgress(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStyleIsShowScanProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing under the lock means changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewStyleIsShowReTryGet = null;
        com.garnotra.ehomeharbin.ui.product.lock.f300.LockAddVm.ViewStyle viewModelViewStyle = null;
        android.databinding.ObservableField<java.lang.Boolean> viewStyleIsShowScanProgress = null;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        android.databinding.ObservableField<java.lang.Boolean> viewStyleIsShowReTry = null;
        int viewModelViewStyleIsShowScanProgressViewVISIBLEViewGONE = 0;
        int viewModelViewStyleIsShowReTryViewVISIBLEViewINVISIBLE = 0;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.f300.LockDevice> viewModelItems = null;
        java.lang.Boolean viewStyleIsShowScanProgressGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyItemCommand<java.lang.Integer, android.view.View> viewModelOnItemChildClickCommand = null;
        com.garnotra.ehomeharbin.ui.product.lock.f300.LockAddVm viewModel = mViewModel;

        // 0x1f is all five input bits; when none is set nothing is read or applied.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a covers an item-list change, a new model or full invalidation; itemView, the
            // child click command and items are read together because the adapter call needs all
            // three.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                        // read viewModel.onItemChildClickCommand
                        viewModelOnItemChildClickCommand = viewModel.onItemChildClickCommand;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Moves the slot 1 listener onto the current list and off any previous one;
                    // with a null list the slot stays unregistered, so later list edits set no
                    // bit.
                    updateRegistration(1, viewModelItems);
            }
            // 0x1d covers either flag changing plus a new model or invalidation; viewStyle is read
            // once here and shared by both nested blocks.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewStyle
                        viewModelViewStyle = viewModel.viewStyle;
                    }
                // Retry path under 0x19: if isShowReTry holds true the text becomes VISIBLE, and
                // if it holds false or null it becomes INVISIBLE, still keeping its layout space.
                if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModelViewStyle != null) {
                        // read viewModel.viewStyle.isShowReTry
                        viewStyleIsShowReTry = viewModelViewStyle.isShowReTry;
                    }
                    // Registering slot 0 again on every pass makes the listener follow a replaced
                    // viewStyle or field object.
                    updateRegistration(0, viewStyleIsShowReTry);


                    if (viewStyleIsShowReTry != null) {
                        // read viewModel.viewStyle.isShowReTry.get()
                        viewStyleIsShowReTryGet = viewStyleIsShowReTry.get();
                    }


                    // null is treated as false
                    boolean safeUnboxViewStyleIsShowReTryGet = android.databinding.DynamicUtil.safeUnbox(viewStyleIsShowReTryGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(safeUnboxViewStyleIsShowReTryGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.viewStyle.isShowReTry.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelViewStyleIsShowReTryViewVISIBLEViewINVISIBLE = ((safeUnboxViewStyleIsShowReTryGet) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                // Scan-progress path under 0x1c: if isShowScanProgress holds true the bar becomes
                // VISIBLE, and if it holds false or null it becomes GONE, taking no space.
                if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModelViewStyle != null) {
                        // read viewModel.viewStyle.isShowScanProgress
                        viewStyleIsShowScanProgress = viewModelViewStyle.isShowScanProgress;
                    }
                    // Slot 2 follows the current isShowScanProgress field in the same way as slot
                    // 0 above.
                    updateRegistration(2, viewStyleIsShowScanProgress);


                    if (viewStyleIsShowScanProgress != null) {
                        // read viewModel.viewStyle.isShowScanProgress.get()
                        viewStyleIsShowScanProgressGet = viewStyleIsShowScanProgress.get();
                    }

                    // null is treated as false
                    boolean safeUnboxViewStyleIsShowScanProgressGet = android.databinding.DynamicUtil.safeUnbox(viewStyleIsShowScanProgressGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(safeUnboxViewStyleIsShowScanProgressGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.viewStyle.isShowScanProgress.get() ? View.VISIBLE : View.GONE
                    viewModelViewStyleIsShowScanProgressViewVISIBLEViewGONE = ((safeUnboxViewStyleIsShowScanProgressGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // The retry command is not observable, so it is reread only on a new model or full
            // invalidation.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRetryCommand
                        viewModelOnRetryCommand = viewModel.onRetryCommand;
                    }
            }
        }
        // Each setter is guarded by the same mask that computed its value, so no view receives an
        // uncomputed default; with only 0x2 set, for example, neither visibility changes.
        if ((dirtyFlags & 0x1cL) != 0) {

                this.mboundView1.setVisibility(viewModelViewStyleIsShowScanProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                this.mboundView2.setVisibility(viewModelViewStyleIsShowReTryViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnRetryCommand);
        }
        // The linear layout manager is installed only under 0x10, meaning from the constructor or
        // invalidateAll, and not when the model is swapped.
        if ((dirtyFlags & 0x10L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter takes its item layout from itemView, its data from items and child
            // clicks from the child click command; the factory, item ids, view holder factory and
            // item click command are passed as null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null, viewModelOnItemChildClickCommand);
        }
    }

    public static FragmentLockAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when the caller supplies none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentLockAddBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_lock_add, root, attachToRoot, bindingComponent);
    }

    public static FragmentLockAddBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockAddBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check below still applies.
        return bind(inflater.inflate(R.layout.fragment_lock_add, null, false), bindingComponent);
    }

    public static FragmentLockAddBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockAddBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, throwing a RuntimeException that
        // includes the tag found.
        if (!"layout/fragment_lock_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLockAddBinding(bindingComponent, view);
    }
}
