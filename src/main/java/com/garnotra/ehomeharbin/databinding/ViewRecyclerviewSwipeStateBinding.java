/*
 * Binds a layout whose root is a LoadingFrameLayout wrapping an included swipe-list binding. It
 * forwards padding, layout manager and view model to that inner binding, and drives the frame's
 * loading status and retry commands from the view model. Each setter ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings takes a snapshot of the flags, clears them and applies
 * only the parts whose bits are set, then runs the inner binding in the same pass. The view
 * model's pageStatus observable is watched under local field id 0, so a change to it sets bit 0x1
 * through onFieldChange.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.base.BaseListViewModel;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter;

public class ViewRecyclerviewSwipeStateBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private LayoutManagers.LayoutManagerFactory mLayoutManager;
    /**
     * Starting at -1 sets every bit, so the binding reports pending work even before the
     * constructor reaches invalidateAll. The meaning of each bit is given in the flag mapping
     * below executeBindings.
     */
    private long mDirtyFlags = -1;
    private final ViewRecyclerviewSwipeBinding swipeBinding;
    private final LoadingFrameLayout loadingFrameLayout;
    private Integer mPadding;
    private BaseListViewModel mViewModel;


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The root (index 0) includes one layout. Its binding is stored at slot 1 of the two-slot
        // array that mapBindings returns.
        sIncludes.setIncludes(0, new String[]{"view_recyclerview_swipe"}, new int[]{1}, new int[]{R.layout.view_recyclerview_swipe});
        sViewsWithIds = null;
    }
    public ViewRecyclerviewSwipeStateBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-field slot, used as id 0 for pageStatus in
        // executeBindings.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.swipeBinding = (ViewRecyclerviewSwipeBinding) bindings[1];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.swipeBinding);
        this.loadingFrameLayout = (LoadingFrameLayout) bindings[0];
        this.loadingFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is part of every mask tested in executeBindings
                // (0x19, 0x18, 0x14, 0x12), so the next pass reapplies everything.
                mDirtyFlags = 0x10L;
        }
        swipeBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or the included child does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (swipeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller can tell that this layout has no such variable.
        boolean variableSet = true;
        switch(variableId) {
            case 115 :
                setPadding((Integer) variable);
                break;
            case 86 :
                setLayoutManager((LayoutManagers.LayoutManagerFactory) variable);
                break;
            case 160 :
                setViewModel((BaseListViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPadding(Integer Padding) {
        this.mPadding = Padding;
        synchronized(this) {
            // Example: setPadding leaves mDirtyFlags at 0x2. The next pass matches only mask 0x12,
            // so only swipeBinding.setPadding runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    public Integer getPadding() {
        return mPadding;
    }
    public void setLayoutManager(LayoutManagers.LayoutManagerFactory layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public LayoutManagers.LayoutManagerFactory getLayoutManager() {
        return mLayoutManager;
    }
    public void setViewModel(BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public BaseListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the pageStatus registration made in executeBindings.
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with field id 0, which marks pageStatus dirty. Any
            // other id is ignored.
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
        // The flags are copied and cleared under the lock. A change that arrives while bindings
        // run sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ReplyCommand ViewModelOnEmptyRetryCommand = null;
        Integer padding = mPadding;
        LayoutManagers.LayoutManagerFactory layoutManager = mLayoutManager;
        ReplyCommand ViewModelOnErrorRetryCommand = null;
        android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus = null;
        int ViewModelPageStatusGet = 0;
        BaseListViewModel viewModel = mViewModel;
        java.lang.Integer ViewModelPageStatusGet1 = null;

        // Mask 0x19 covers a pageStatus change, a view model swap and a full refresh. The
        // registration is redone so that a new view model's pageStatus is the one observed. When
        // the view model is null, null is registered.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pageStatus
                    ViewModelPageStatus = viewModel.pageStatus;
                }
                updateRegistration(0, ViewModelPageStatus);


                // If the view model, its pageStatus or the stored value is null, safeUnbox yields
                // 0, and that 0 is what changeLoadingStatus receives.
                if (ViewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    ViewModelPageStatusGet1 = ViewModelPageStatus.get();
                }


                // read DynamicUtil.safeUnbox(viewModel.pageStatus.get())
                ViewModelPageStatusGet = DynamicUtil.safeUnbox(ViewModelPageStatusGet1);
        }

        // The retry commands are read only on a view model swap or a full refresh. With a null
        // view model, both are passed on as null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onEmptyRetryCommand
                    ViewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    // read viewModel.onErrorRetryCommand
                    ViewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                }
        }

        if ((dirtyFlags & 0x14L) != 0) {
                this.swipeBinding.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                this.swipeBinding.setPadding(padding);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                this.swipeBinding.setViewModel(viewModel);
                // The error retry command comes before the empty retry command in the argument
                // order.
                ViewBindingAdapter.retryCommand(this.loadingFrameLayout, ViewModelOnErrorRetryCommand, ViewModelOnEmptyRetryCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                ViewBindingAdapter.changeLoadingStatus(this.loadingFrameLayout, ViewModelPageStatusGet);
        }
        // Makes the included binding apply the values it was just given within this same pass.
        executeBindingsOn(swipeBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pageStatus
        flag 1 (0x2L): padding
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    public static ViewRecyclerviewSwipeStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewRecyclerviewSwipeStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewRecyclerviewSwipeStateBinding)DataBindingUtil.inflate(inflater, R.layout.view_recyclerview_swipe_state, root, attachToRoot, bindingComponent);
    }
    public static ViewRecyclerviewSwipeStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewRecyclerviewSwipeStateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.view_recyclerview_swipe_state, null, false), bindingComponent);
    }
    public static ViewRecyclerviewSwipeStateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewRecyclerviewSwipeStateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this string, a null tag included, is rejected before
        // construction.
        if (!"layout/view_recyclerview_swipe_state_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRecyclerviewSwipeStateBinding(bindingComponent, view);
    }
}
