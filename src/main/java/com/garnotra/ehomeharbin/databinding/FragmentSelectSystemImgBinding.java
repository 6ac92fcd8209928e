/*
 * Connects the fragment_select_system_img layout to a SelectSystemImgVM. It finds the root
 * LinearLayout, a LoadingFrameLayout and a RecyclerView, then pushes the view model's page status,
 * retry commands, item layout and item list into them. Setting the view model, or a change in its
 * itemViewModel list or pageStatus field, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views tied
 * to them. The two observables are watched under local field ids 0 and 1, which onFieldChange
 * routes back to their flags, and instances come from the inflate and bind factories, which check
 * the root view's layout tag.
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
import com.garnotra.ehomeharbin.data.bean.SystemImg;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomeharbin.ui.common.SelectSystemImgVM;

public class FragmentSelectSystemImgBinding extends ViewDataBinding {

    /**
     * Both are null, so the layout has no included layouts and no views looked up by resource id;
     * mapBindings finds all three views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LoadingFrameLayout loadingLayout;

    /**
     * Set through setViewModel or setVariable and may be null, in which case executeBindings hands
     * null commands, a null list and a page status of 0 to the views.
     */
    private SelectSystemImgVM mViewModel;

    /* dirty flag mapping
        flag 0 (0x1L): viewModel.itemViewModel
        flag 1 (0x2L): viewModel.pageStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    */
    private  long mDirtyFlags = -1L;

    public FragmentSelectSystemImgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is how many observables this binding can register (local ids 0 and 1); mapBindings
        // fills a 3-slot array with the root at 0, the loading layout at 1 and the recycler at 2.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingFrameLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll sets the 0x8 bit, so the first executeBindings runs every branch,
        // including the one-time layout manager setup.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; because every branch mask below (0xc, 0xd,
                // 0xe, 0x8) includes 0x8, the next pass rebinds everything.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 160 is taken, as the view model; any other id returns false and
            // changes nothing, and a value of the wrong type fails the cast with
            // ClassCastException.
            case 160 :
                setViewModel((SelectSystemImgVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SelectSystemImgVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x4 bit falls inside masks 0xc, 0xd and 0xe, so a new view model rereads the
            // commands, the item list and the page status together.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public SelectSystemImgVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change: local id 0 is the item list and 1
        // the page status, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemViewModel((ObservableList<SystemImg>) object, fieldId);
            case 1 :
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModel(ObservableList<SystemImg> ViewModelItemViewModel, int fieldId) {
        switch (fieldId) {
            // Only a change reported with field id 0 marks the list dirty; any other id returns
            // false, so no rebind is requested.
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        ItemView viewModelItemView = null;
        ReplyCommand viewModelOnErrorRetryCommand = null;
        ObservableList<SystemImg> viewModelItemViewModel = null;
        ObservableField<Integer> viewModelPageStatus = null;
        int viewModelPageStatusValue = 0;
        Integer viewModelPageStatusGet = null;
        SelectSystemImgVM viewModel = mViewModel;
        // Masks choose what to reread: 0xc for the retry commands, 0xd for the list (adds its own
        // 0x1) and 0xe for status (adds 0x2). A pageStatus change alone gives flags 0x2, so only
        // the 0xe blocks run and the adapter is left untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelItemView = viewModel.itemView;
                    viewModelItemViewModel = viewModel.itemViewModel;
                }
                // Runs even when viewModel is null, so registering null drops the listener on any
                // earlier list.
                updateRegistration(0, viewModelItemViewModel);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelPageStatus = viewModel.pageStatus;
                }
                updateRegistration(1, viewModelPageStatus);
                if (viewModelPageStatus != null) {
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }
                // A null field or a null value unboxes to 0.
                viewModelPageStatusValue = DynamicUtil.safeUnbox(viewModelPageStatusGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.changeLoadingStatus(this.loadingLayout, viewModelPageStatusValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both retry commands are passed together whenever the view model changes; either may
            // be null.
            ViewBindingAdapter.retryCommand(this.loadingLayout, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the full-reset bit sets the linear layout manager, so a new view model keeps
            // the existing one.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter is set again from the item layout and list whenever the list or the view
            // model changes; no factory, item ids, view holder factory or item click commands are
            // passed.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
    }
    @NonNull
    public static FragmentSelectSystemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSelectSystemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it, attaching to root
        // only when attachToRoot is true.
        return (FragmentSelectSystemImgBinding)DataBindingUtil.<FragmentSelectSystemImgBinding>inflate(inflater, R.layout.fragment_select_system_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSelectSystemImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSelectSystemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting view.
        return bind(inflater.inflate(R.layout.fragment_select_system_img, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSelectSystemImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSelectSystemImgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks the view as inflated from this layout; a view from any other layout
        // throws RuntimeException naming the tag it has.
        if (!"layout/fragment_select_system_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSelectSystemImgBinding(bindingComponent, view);
    }
    static {
        sIncludes = null;
        
        sViewsWithIds = null;
    }
}
