/*
 * Connects a PhoneVM to a LinearLayout that holds a LoadingFrameLayout and a RecyclerView. The
 * setter and the two change listeners only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, re-reads only the view-model members they cover, moves
 * the listeners onto the current list and page-status field, and pushes the values to the views.
 * Bit 0x1 is the list, 0x2 the page status, 0x4 a new view model and 0x8 a full refresh; only a
 * full refresh installs the layout manager.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomeharbin.ui.mbutler.PhoneVM;

public class FragmentPhoneListBinding extends ViewDataBinding {
    /**
     * Both stay null (set in the static block), so mapBindings gets no included layouts and no id
     * table.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout linearLayout;
    private final LoadingFrameLayout loadingFrameLayout;
    private final RecyclerView recyclerView;
    // variables
    private PhoneVM mViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any pass runs; any nonzero value counts as pending work.
     */
    private long mDirtyFlags = -1L;

    public FragmentPhoneListBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observables this binding listens to through updateRegistration: slot
        // 0 is the item list and slot 1 is the page-status field.
        super(bindingComponent, root, 2);
        // Finds the 3 views of the layout: index 0 is the root LinearLayout, 1 the loading frame
        // and 2 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.loadingFrameLayout = (LoadingFrameLayout) bindings[1];
        this.loadingFrameLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be found from the view later;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone passes every mask that executeBindings
            // tests (0xf, 0xd, 0xe and 0x8), so every view is refreshed.
            mDirtyFlags = 0x8L;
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
        // Only variable id 160 is accepted; any other id returns false and changes nothing.
        switch (variableId) {
            case 160:
                setViewModel((PhoneVM) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(PhoneVM ViewModel) {
        // Only the dirty bit is written under the lock. Passing the same model again, or null,
        // still sets 0x4 and forces a rebind.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property-change observers of this binding that variable 160 changed, then
        // schedules executeBindings.
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public PhoneVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. A true result means a
        // dirty bit was set, which makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemViewModel((ObservableList<com.garnotra.ehomeharbin.data.bean.PhoneRing>) object, fieldId);
            case 1:
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItemViewModel(ObservableList<com.garnotra.ehomeharbin.data.bean.PhoneRing> ViewModelItemViewModel, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id is ignored.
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
        // Only fieldId 0 marks the page status dirty; any other id is ignored.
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
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a change that arrives during
        // this pass sets new bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.collectionadapter.ItemView ViewModelItemView = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.PhoneRing> ViewModelItemViewModel = null;
        android.databinding.ObservableField<Integer> ViewModelPageStatus = null;
        int viewModelPageStatusGet = 0;
        com.garnotra.ehomeharbin.ui.mbutler.PhoneVM viewModel = mViewModel;
        java.lang.Integer viewModelPageStatusGetGet = null;

        // 0xf covers all four bits, so any pending work reaches the reads below.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: the item layout and list are re-read when the list changed, the
            // model was replaced or everything was invalidated, but not when only the page status
            // changed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.itemView
                    ViewModelItemView = viewModel.itemView;
                    // read ViewModel.itemViewModel
                    ViewModelItemViewModel = viewModel.itemViewModel;
                }
                // Moves listener slot 0 onto the current list, or onto null when there is no
                // model, so later edits to the list reach onChangeViewModelItemViewModel.
                updateRegistration(0, ViewModelItemViewModel);
            }
            // 0xe is 0x2|0x4|0x8. For example, a page-status change leaves dirtyFlags at 0x2: 0x2
            // & 0xd is 0, so the adapter is left alone, while 0x2 & 0xe is 0x2, so only the
            // loading frame is updated.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.pageStatus
                    ViewModelPageStatus = viewModel.pageStatus;
                }
                updateRegistration(1, ViewModelPageStatus);


                // A null model, a null field or a null stored value all end up as status 0 after
                // safeUnbox.
                if (ViewModelPageStatus != null) {
                    // read ViewModel.pageStatus.get()
                    viewModelPageStatusGetGet = ViewModelPageStatus.get();
                }


                // read ViewModel.pageStatus.get()
                viewModelPageStatusGet = DynamicUtil.safeUnbox(viewModelPageStatusGetGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The status reaches the loading frame as a plain int; changeLoadingStatus decides
            // what each value shows.
            ViewBindingAdapter.changeLoadingStatus(this.loadingFrameLayout, viewModelPageStatusGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on a full invalidate, so the linear layout manager is set once per
            // invalidateAll and not on each data change.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Rebinds the adapter to the item layout and the list, both null when there is no
            // model. The factory, item-id, view-holder and both command arguments are all passed
            // as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(ViewModelItemView), ViewModelItemViewModel, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.itemViewModel
        flag 1 (0x2L): viewModel.pageStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public static FragmentPhoneListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPhoneListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding for it.
        return (FragmentPhoneListBinding) DataBindingUtil.<FragmentPhoneListBinding>inflate(inflater, R.layout.fragment_phone_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentPhoneListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPhoneListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // there applies.
        return bind(inflater.inflate(R.layout.fragment_phone_list, null, false), bindingComponent);
    }

    public static FragmentPhoneListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPhoneListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other tag, or no tag, throws a
        // RuntimeException before a binding is built.
        if (!"layout/fragment_phone_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPhoneListBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
