/*
 * Connects the views of the fragment_message_record_by_type layout (a loading frame, a
 * SmartRefreshLayout and a RecyclerView) to a MessageRecordByTypeVM. Setting the view model, or a
 * change in one of its three observed fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values to the
 * views through binding adapters. Bit 1 tracks isRefreshing, 2 pageStatus, 4 isLoadingmore, 8 the
 * view model itself and 16 a full invalidation, so each mask tested there combines a field's own
 * bit with 8 and 16. The static inflate and bind methods create instances, and bind refuses any
 * view whose tag does not name this layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.control.message.MessageRecordByTypeVM;

public class FragmentMessageRecordByTypeBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final LinearLayout rootLayout;

  private final LoadingFrameLayout loadingLayout;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout swipeRefreshLayout;

  // variables
  private MessageRecordByTypeVM mViewModel;

  /**
   * Starts with every bit set; the constructor's invalidateAll call then replaces it with the
   * full-invalidation bit 16.
   */
  private long mDirtyFlags = -1L;

  public FragmentMessageRecordByTypeBinding(DataBindingComponent bindingComponent, View root) {
    // The 3 is the number of observable fields this binding can listen to, matching local ids 0 to
    // 2 in onFieldChange.
    super(bindingComponent, root, 3);
    final Object[] bindings =
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loadingLayout = (LoadingFrameLayout) bindings[1];
    this.loadingLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[3];
    this.recyclerView.setTag(null);
    this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    // Forces the first pass to push every value, since no view-model state has been applied to the
    // views yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment rather than an OR, because bit 16 alone satisfies every mask in
        // executeBindings and makes any pending field bits redundant.
        mDirtyFlags = 16L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
        case 160 :
            setViewModel((MessageRecordByTypeVM) variable);
            break;
        default:
            variableSet = false;
            break;
    }
    return variableSet;
  }

  public void setViewModel(MessageRecordByTypeVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 8 makes the next pass re-read the commands and re-register all three observable
        // fields from the new model.
        mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }
  public MessageRecordByTypeVM getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
      // Only a whole-field notification, id 0, marks the field dirty; any other id is reported as
      // unhandled.
      case 0:
        synchronized(this) {
          mDirtyFlags |= 1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoadingmore(ObservableField<Boolean> ViewModelIsLoadingmore, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 4L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits and
    // schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int pageStatusUnboxed = 0;
    boolean isRefreshingUnboxed = false;
    com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
    com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
    android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
    android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
    boolean isLoadingmoreUnboxed = false;
    com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
    java.lang.Integer viewModelPageStatusGet = null;
    com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
    java.lang.Boolean viewModelIsLoadingmoreGet = null;
    com.garnotra.ehomeharbin.ui.control.message.MessageRecordByTypeVM viewModel = mViewModel;
    java.lang.Boolean viewModelIsRefreshingGet = null;
    com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
    android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore = null;

    // Example: if only isRefreshing changed, the flags are 1. The command block (0x18) is skipped,
    // the 0x19 block reads isRefreshing, and of the adapter calls below only setRefresh runs.
    if ((dirtyFlags & 0x1fL) != 0) {

        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                // read viewModel commands
                viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.isRefreshing
                viewModelIsRefreshing = viewModel.isRefreshing;
            }
            // Re-registers local id 0 on the current field, which may be a different object or
            // null after a model swap, so later changes to it reach onFieldChange.
            updateRegistration(0, viewModelIsRefreshing);

            if (viewModelIsRefreshing != null) {
                // read viewModel.isRefreshing.get()
                viewModelIsRefreshingGet = viewModelIsRefreshing.get();
            }
            // A null model, field or value unboxes to false, so the refresh indicator is turned
            // off instead of throwing.
            isRefreshingUnboxed = DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.pageStatus
                viewModelPageStatus = viewModel.pageStatus;
            }
            updateRegistration(1, viewModelPageStatus);

            if (viewModelPageStatus != null) {
                // read viewModel.pageStatus.get()
                viewModelPageStatusGet = viewModelPageStatus.get();
            }
            // As above, a missing page status unboxes to 0 before it reaches the loading frame.
            pageStatusUnboxed = DynamicUtil.safeUnbox(viewModelPageStatusGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoadingmore
                viewModelIsLoadingmore = viewModel.isLoadingmore;
            }
            updateRegistration(2, viewModelIsLoadingmore);

            if (viewModelIsLoadingmore != null) {
                // read viewModel.isLoadingmore.get()
                viewModelIsLoadingmoreGet = viewModelIsLoadingmore.get();
            }
            isLoadingmoreUnboxed = DynamicUtil.safeUnbox(viewModelIsLoadingmoreGet);
        }
    }
    // Commands are re-bound only when the model is replaced or everything is invalidated; a null
    // model hands every adapter a null command.
    if ((dirtyFlags & 0x18L) != 0) {

        com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand) null);
        com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
        com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingLayout, pageStatusUnboxed);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, isLoadingmoreUnboxed);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // Error-retry and empty-retry commands are both attached to the loading frame, which shows
        // the state set by pageStatus.
        com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingLayout, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, isRefreshingUnboxed);
    }
  }

  public static FragmentMessageRecordByTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMessageRecordByTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragmentMessageRecordByTypeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_message_record_by_type, root, attachToRoot, bindingComponent);
  }

  public static FragmentMessageRecordByTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMessageRecordByTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and binds the new view directly through the tag-checked bind method.
    return bind(inflater.inflate(R.layout.fragment_message_record_by_type, null, false), bindingComponent);
  }

  public static FragmentMessageRecordByTypeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMessageRecordByTypeBinding bind(View view, DataBindingComponent bindingComponent) {
    // The expected tag marks this layout's root; any other view is rejected with a
    // RuntimeException before its children are cast.
    if (!"layout/fragment_message_record_by_type_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentMessageRecordByTypeBinding(bindingComponent, view);
  }
}
