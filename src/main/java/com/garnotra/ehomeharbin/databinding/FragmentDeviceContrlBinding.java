/*
 * Binds a device list screen to a DeviceControlVM. The screen is a loading frame wrapping a
 * pull-to-refresh layout with a RecyclerView inside. Three observable fields drive refresh,
 * load-more and page status, and the view model itself carries the commands. Each of these, plus a
 * full invalidation, owns one bit of mDirtyFlags. onFieldChange sets bits, and executeBindings
 * consumes them to update only the affected widgets. The three-column grid layout manager is
 * applied only on full invalidation, which the constructor triggers.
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

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.device.control.DeviceControlVM;

public class FragmentDeviceContrlBinding extends ViewDataBinding {

  /**
   * With both null, each bound view is located solely through its layout tag.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Public so callers can reach the loading frame directly; its loading state and retry commands
   * are also set by the binding.
   */
  public final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout llDevice;
  public final android.support.v7.widget.RecyclerView recyclerView;
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
  private final android.widget.LinearLayout layoutRoot;
  private DeviceControlVM mViewModel;
  /**
   * Bits: 0x1 isRefreshing, 0x2 pageStatus, 0x4 isLoadingmore, 0x8 viewModel, 0x10 full
   * invalidation. The initial -1 keeps hasPendingBindings true until the first pass.
   */
  private long mDirtyFlags = -1;
  public FragmentDeviceContrlBinding(DataBindingComponent bindingComponent, View root) {
    // Three observable slots, matching localFieldId 0 to 2.
    super(bindingComponent, root, 3);
    // Four tagged views: index 0 root, 1 loading frame, 2 refresh layout, 3 RecyclerView.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.llDevice = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
    this.llDevice.setTag(null);
    this.layoutRoot = (android.widget.LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
    this.recyclerView.setTag(null);
    this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x10 is pending after this; it matches every mask, and it is the only bit that
      // installs the grid layout manager.
      mDirtyFlags = 0x10L;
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
        // The variable id 160 is routed to setViewModel; other ids are rejected with false.
        case 160 :
            setViewModel((com.garnotra.ehomeharbin.ui.device.control.DeviceControlVM) variable);
            break;
        default:
            variableSet = false;
            break;
    }
    return variableSet;
  }

  public void setViewModel(DeviceControlVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x8 refreshes commands and observable values but not the layout manager, so swapping view
      // models keeps the existing grid.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }
  public DeviceControlVM getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers follow the updateRegistration calls: 0 isRefreshing, 1 pageStatus, 2
    // isLoadingmore.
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
      // Only a whole-value change (fieldId 0) marks the bit; other ids return false and skip the
      // rebind.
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
    // Snapshot and clear in one locked step, so a change made during this pass schedules a new
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsLoadingmoreGet = null;
    java.lang.Boolean viewModelIsRefreshingGet = null;
    boolean viewModelIsRefreshingGet_ = false;
    com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
    android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore = null;
    boolean viewModelIsLoadingmoreGet_ = false;
    com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
    com.kelin.mvvmlight.command.ReplyCommand viewModelOnScrollChangeCommand = null;
    com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
    com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
    com.garnotra.ehomeharbin.ui.device.control.DeviceControlVM viewModel = mViewModel;
    android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
    android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
    int viewModelPageStatusGet = 0;
    java.lang.Integer viewModelPageStatusGet_ = null;

    // 0x1f covers all five bits; nothing runs when none is set.
    if ((dirtyFlags & 0x1fL) != 0) {



        // All five commands are plain fields, reread only when the view model changes (0x8) or on
        // full invalidation (0x10); a null view model leaves them all null.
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
        if (((dirtyFlags & 0x19L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Re-registers slot 0 on the current isRefreshing field, so a different or null
                // view model stops updates from the old one.
                updateRegistration(0, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }


                // read DynamicUtil.safeUnbox(viewModel.isRefreshing.get())
                viewModelIsRefreshingGet_ = DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
        }
        // Despite the names, viewModelPageStatusGet_ holds the raw Integer and
        // viewModelPageStatusGet the unboxed int; null becomes 0.
        if (((dirtyFlags & 0x1aL) != 0)) {


                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                updateRegistration(1, viewModelPageStatus);


                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet_ = viewModelPageStatus.get();
                }


                // read DynamicUtil.safeUnbox(viewModel.pageStatus.get())
                viewModelPageStatusGet = DynamicUtil.safeUnbox(viewModelPageStatusGet_);
        }
        // isLoadingmore is unboxed with safeUnbox, so null becomes false and load-more is reported
        // as not running.
        if (((dirtyFlags & 0x1cL) != 0)) {


                if (viewModel != null) {
                    // read viewModel.isLoadingmore
                    viewModelIsLoadingmore = viewModel.isLoadingmore;
                }
                updateRegistration(2, viewModelIsLoadingmore);


                if (viewModelIsLoadingmore != null) {
                    // read viewModel.isLoadingmore.get()
                    viewModelIsLoadingmoreGet = viewModelIsLoadingmore.get();
                }


                // read DynamicUtil.safeUnbox(viewModel.isLoadingmore.get())
                viewModelIsLoadingmoreGet_ = DynamicUtil.safeUnbox(viewModelIsLoadingmoreGet);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1aL) != 0) {
        // For example, when only pageStatus changes, dirtyFlags is 0x2, so this call runs and the
        // refresh and load-more setters are skipped.
        com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.llDevice, viewModelPageStatusGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.llDevice, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
        // Only the scroll-change command is given; the second command argument is always null
        // here.
        com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand)null);
        // Load-more and refresh commands are attached to the same refresh layout and share the
        // 0x18 mask, so they always change together.
        com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
        com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Runs only under 0x10, that is on invalidateAll, which the constructor calls, and not on
        // a view-model change.
        com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.grid(3));
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // Passes the unboxed flag, so false covers both an explicit false and a missing value.
        com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, viewModelIsLoadingmoreGet_);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // Mirrors isRefreshing onto the refresh layout; triggered by that field (0x1), a new view
        // model or full invalidation.
        com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingGet_);
    }
  }
  public static FragmentDeviceContrlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentDeviceContrlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // Inflates this layout into the given parent through the data-binding utility, which creates
    // the binding for the inflated root.
    return (FragmentDeviceContrlBinding)DataBindingUtil.<FragmentDeviceContrlBinding>inflate(inflater, R.layout.fragment_device_contrl, root, attachToRoot, bindingComponent);
  }
  public static FragmentDeviceContrlBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentDeviceContrlBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // No parent is given, so the root is created detached; bind then checks its tag.
    return bind(inflater.inflate(R.layout.fragment_device_contrl, null, false), bindingComponent);
  }
  public static FragmentDeviceContrlBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentDeviceContrlBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // Any view not inflated from this layout's tagged root is rejected with a RuntimeException
    // naming the tag it found.
    if (!"layout/fragment_device_contrl_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentDeviceContrlBinding(bindingComponent, view);
  }
}
