/*
 * Connects the visitor door-list layout to a VisitorDoorListVM. The constructor pulls the views
 * out of the inflated tree. setViewModel and the observable-field callbacks set bits in
 * mDirtyFlags and ask for a rebind, and executeBindings later reads and clears those bits and
 * pushes only the affected values into the views. Three ObservableFields of the view model
 * (isRefreshing, pageStatus, isLoadingmore) are watched through registration slots 0, 1 and 2,
 * each tied to its own dirty bit, while the five commands are re-read only when the view model
 * itself changes. The static inflate and bind helpers are the entry points, and bind rejects any
 * view whose tag does not belong to this layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.mbutler.parking.VisitorDoorListVM;

public class FragmentDoorListVisitorBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @SuppressWarnings("IncompleteArgNullabilityInspection")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are found by id rather than by binding tag; load_empty_text is placed at
     * index 5 of the bindings array, which is where the constructor reads it from.
     */
    @SuppressWarnings("IncompleteArgNullabilityInspection")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.load_empty_text, 5);
    }
    // views
    public final android.widget.TextView loadEmptyText;
    /**
     * The three mboundView fields are reached only through this binding and are not exposed to
     * callers.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView2;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    // variables
    private VisitorDoorListVM mViewModel;

    public FragmentDoorListVisitorBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable registration slots, matching the cases 0, 1 and 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3);
        // Six slots, indices 0 to 5, one per bound view; the index used for each cast below must
        // match the position mapBindings assigned.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.loadEmptyText = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag from each view found by tag; loadEmptyText is found by id, so its
        // tag is left as is.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings (0x1f, 0x18, 0x19,
                // 0x1a, 0x1c), so this one bit makes every block run; assigning instead of OR-ing
                // loses nothing because it already covers all pending work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a field change that has not been bound yet,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through to default and return false, telling the caller this
        // layout has no such variable.
        switch (variableId) {
        
            case 160 :
                setViewModel((VisitorDoorListVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(VisitorDoorListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is also in every read mask, so a new view model re-reads all commands and
            // fields and moves the observable registrations to its fields.
            mDirtyFlags |= 0x8L;
        }
        // Notifies anyone observing this binding that the view model property changed, before the
        // rebind is queued.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public VisitorDoorListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so slot
        // 0 is isRefreshing, 1 is pageStatus and 2 is isLoadingmore.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingmore((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object notice an ObservableField sends on set; any other id
            // is ignored and returns false, so no rebind is requested.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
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
    private boolean onChangeViewModelIsLoadingmore(ObservableField<Boolean> ViewModelIsLoadingmore, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a field change arriving while views are updated
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingmoreGet = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        boolean viewModelIsRefreshingGet = false;
        boolean viewModelPageStatusInt3 = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        int viewModelPageStatusInt3ViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsLoadingmoreGetBoolean = null;
        java.lang.Boolean viewModelIsRefreshingGetBoolean = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        int viewModelPageStatusUnboxed = 0;
        java.lang.Integer viewModelPageStatusGet = null;

        VisitorDoorListVM viewModel = mViewModel;

        // 0x1f covers bits 0 to 4, so when none of them is set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are read only on a new view model or full invalidation because nothing
            // observes them; a null view model leaves all five as null.
            if (((dirtyFlags & 0x18L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onErrorRetryCommand
                        viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onScrollChangeCommand
                        viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                    }
            }
            // 0x19 means isRefreshing changed, the view model changed, or a full invalidation.
            if (((dirtyFlags & 0x19L) != 0)) {
                if(viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Re-pointing slot 0 at the current field keeps exactly one listener attached; a
                // null field only drops the previous one.
                updateRegistration(0, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGetBoolean = viewModelIsRefreshing.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // field reads as not refreshing.
                viewModelIsRefreshingGet = DynamicUtil.safeUnbox(viewModelIsRefreshingGetBoolean);
            }
            // Example: pageStatus holding 3 unboxes to 3, gives viewModelPageStatusInt3 true and
            // visibility 0; a null field unboxes to 0 and gives 8.
            if (((dirtyFlags & 0x1aL) != 0)) {
                if(viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                // Slot 1 follows the current pageStatus field, the same way slot 0 follows
                // isRefreshing.
                updateRegistration(1, viewModelPageStatus);


                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }


                // read android.databinding.DynamicUtil.safeUnbox(viewModel.pageStatus.get())
                viewModelPageStatusUnboxed = DynamicUtil.safeUnbox(viewModelPageStatusGet);


                // read (android.databinding.DynamicUtil.safeUnbox(viewModel.pageStatus.get())) == (3)
                viewModelPageStatusInt3 = (viewModelPageStatusUnboxed) == (3);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelPageStatusInt3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read (android.databinding.DynamicUtil.safeUnbox(viewModel.pageStatus.get())) == (3) ? View.VISIBLE : View.GONE
                viewModelPageStatusInt3ViewVISIBLEViewGONE = ((viewModelPageStatusInt3) ? (0) : (8));
            }
            // isLoadingmore is read the same way, with a null value unboxing to false.
            if (((dirtyFlags & 0x1cL) != 0)) {
                if(viewModel != null) {
                    // read viewModel.isLoadingmore
                    viewModelIsLoadingmore = viewModel.isLoadingmore;
                }
                updateRegistration(2, viewModelIsLoadingmore);


                if (viewModelIsLoadingmore != null) {
                    // read viewModel.isLoadingmore.get()
                    viewModelIsLoadingmoreGetBoolean = viewModelIsLoadingmore.get();
                }
                viewModelIsLoadingmoreGet = DynamicUtil.safeUnbox(viewModelIsLoadingmoreGetBoolean);
            }
        }
        // pageStatus drives two views: mboundView1's visibility and the loading frame's status,
        // which gets the raw unboxed value, so a null view model sends 0.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setVisibility(viewModelPageStatusInt3ViewVISIBLEViewGONE);
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView2, viewModelPageStatusUnboxed);
        }
        // All command setters run together, so passing a null view model hands null commands to
        // each of them.
        if ((dirtyFlags & 0x18L) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView2, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            // The second command argument is passed as null; only the scroll-change command is
            // bound here.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, null);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Only runs when isLoadingmore, the view model, or full invalidation is dirty, so
            // refresh changes do not re-send the load-more state.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, viewModelIsLoadingmoreGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingGet);
        }
    }

    public static FragmentDoorListVisitorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDoorListVisitorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDoorListVisitorBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_door_list_visitor, root, attachToRoot, bindingComponent);
    }

    public static FragmentDoorListVisitorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDoorListVisitorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent means the root's XML layout parameters are not resolved
        // against any container.
        return bind(inflater.inflate(R.layout.fragment_door_list_visitor, null, false), bindingComponent);
    }

    public static FragmentDoorListVisitorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDoorListVisitorBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag (shown as null in the message), fails
        // here with a RuntimeException instead of a bad cast in the constructor.
        if (!"layout/fragment_door_list_visitor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoorListVisitorBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel.pageStatus
        flag 2 (0x4L): viewModel.isLoadingmore
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): android.databinding.DynamicUtil.safeUnbox(viewModel.pageStatus.get()) == 3 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): android.databinding.DynamicUtil.safeUnbox(viewModel.pageStatus.get()) == 3 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
