/*
 * Connects a FamilyMemberRelationVM to the fragment_family_member_relation layout, which holds a
 * root LinearLayout, a LoadingFrameLayout and a RecyclerView. Setting the view model, or a change
 * in its observed item list or page status, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. The static inflate and bind helpers create instances, and bind first checks the root
 * view's tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.FamilyMemberRelation;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomeharbin.ui.family.FamilyMemberRelationVM;

public class FragmentFamilyMemberRelationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LoadingFrameLayout mboundView1;
    @NonNull
    public final RecyclerView recyclerView;
    private FamilyMemberRelationVM mViewModel;
    /**
     * Bit mask of pending work, read and changed only under this object's lock: 0x1 item list
     * changed, 0x2 page status changed, 0x4 view model replaced, 0x8 full refresh; the
     * constructor's invalidateAll replaces the -1 start value with 0x8.
     */
    private long mDirtyFlags = -1;

    public FragmentFamilyMemberRelationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 tracks the item list and slot 1 the page
        // status, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the 3 bound views by index (0 root, 1 loading frame, 2 recycler); their tags
        // are then cleared so the tags no longer carry binding markers.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((LoadingFrameLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[2]);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass so every view is filled before first use.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, yet each mask tested in executeBindings (0xc, 0xd, 0xe) includes
            // 0x8; for example 0x8 & 0xd = 0x8, so a full refresh rereads every value.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 160 is the one variable id routed to setViewModel; any other id returns false and leaves
     * the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 160:
                setViewModel((FamilyMemberRelationVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FamilyMemberRelationVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is part of 0xc, 0xd and 0xe, so a new view model causes its commands, list
            // and page status all to be read again.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that the view-model variable changed before the rebind
        // is requested.
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Nullable
    public FamilyMemberRelationVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemViewModel((ObservableList<FamilyMemberRelation>) object, fieldId);
            case 1:
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItemViewModel(ObservableList<FamilyMemberRelation> ViewModelItemViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the list dirty; any other id
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits and are handled by the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        ItemView viewModelItemView = null;
        ReplyCommand viewModelOnErrorRetryCommand = null;
        ObservableList<FamilyMemberRelation> viewModelItemViewModel = null;
        ObservableField<Integer> viewModelPageStatus = null;
        int pageStatusGet = 0;
        Integer pageStatusGetViewModelPageStatus = null;
        FamilyMemberRelationVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is view model replaced or full refresh; only then are the two retry commands
            // read again.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onEmptyRetryCommand
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    // read viewModel.onErrorRetryCommand
                    viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                }
            }
            // 0xd adds the list bit, so a change in the item list alone (0x1) also rebuilds the
            // adapter below.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                        // read viewModel.itemViewModel
                        viewModelItemViewModel = viewModel.itemViewModel;
                    }
                    // Moves observation of slot 0 to the current list; with a null view model the
                    // list is null and the old registration is dropped.
                    updateRegistration(0, viewModelItemViewModel);
            }
            if ((dirtyFlags & 0xeL) != 0) {
            

                    if (viewModel != null) {
                        // read viewModel.pageStatus
                        viewModelPageStatus = viewModel.pageStatus;
                    }
                    // Moves observation of slot 1 to the current page-status field, or drops it
                    // when that is null.
                    updateRegistration(1, viewModelPageStatus);


                    if (viewModelPageStatus != null) {
                        // read viewModel.pageStatus.get()
                        pageStatusGetViewModelPageStatus = viewModelPageStatus.get();
                    }

                // A null view model, field or value unboxes to 0 instead of throwing.
                pageStatusGet = DynamicUtil.safeUnbox(pageStatusGetViewModelPageStatus);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Applied for status changes (0x2), a new view model (0x4) or a full refresh (0x8).
            ViewBindingAdapter.changeLoadingStatus(this.mboundView1, pageStatusGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The error command comes before the empty command in this call; both are null when
            // the view model is null.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The layout manager depends on no view-model data, so it is set only on a full
            // refresh.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the item view and the list; the four nulls leave adapter factory, item ids,
            // view-holder factory and the item commands unset.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (ReplyItemCommand)null, (ReplyItemCommand)null);
        }
    }
    @NonNull
    public static FragmentFamilyMemberRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFamilyMemberRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((FragmentFamilyMemberRelationBinding)DataBindingUtil.<FragmentFamilyMemberRelationBinding>inflate(inflater, R.layout.fragment_family_member_relation, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static FragmentFamilyMemberRelationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFamilyMemberRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the same tag check applies.
        return bind(inflater.inflate(R.layout.fragment_family_member_relation, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFamilyMemberRelationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFamilyMemberRelationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout gives its root the tag layout/fragment_family_member_relation_0; any other
        // view fails with a RuntimeException naming the tag found.
        if (!"layout/fragment_family_member_relation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFamilyMemberRelationBinding(bindingComponent, view);
    }

}
