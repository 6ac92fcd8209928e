/*
 * Binds a SmartRefreshLayout that includes the view_recyclerview layout. Padding, layout manager
 * and view model are passed down to the included ViewRecyclerviewBinding, and the view model's
 * refresh and load-more commands are wired to the refresh layout. The view model's isLoadingMore
 * and isRefreshing fields are observed in slots 0 and 1, so their values switch the layout's
 * loading-more and refreshing states on each change. invalidateAll and hasPendingBindings also
 * cover the included binding, and executeBindings ends by running the included binding's pending
 * work. No background is passed down, so the inner list keeps its gray fallback.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.base.BaseListViewModel;
import com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter;

public class ViewRecyclerviewSwipeBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two bound views: the root at index 0 includes view_recyclerview, whose binding is placed at
    // index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
      new String[] {"view_recyclerview"},
      new int[] {1},
      new int[] {com.garnotra.ehomeharbin.R.layout.view_recyclerview});
    sViewsWithIds = null;
  }
  private final com.garnotra.ehomeharbin.databinding.ViewRecyclerviewBinding includedBinding;
  private final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
  private Integer mPadding;
  private LayoutManagers.LayoutManagerFactory mLayoutManager;
  private BaseListViewModel mViewModel;
  /**
   * Dirty bits: 0x1 isLoadingMore, 0x2 isRefreshing, 0x4 padding, 0x8 layout manager, 0x10 view
   * model, 0x20 full invalidate.
   */
  private long mDirtyFlags = -1L;

  public ViewRecyclerviewSwipeBinding(android.databinding.DataBindingComponent bindingComponent,
      View root) {
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.includedBinding = (com.garnotra.ehomeharbin.databinding.ViewRecyclerviewBinding) bindings[1];
    setContainedBinding(this.includedBinding);
    this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    // The child is invalidated too, so values this binding never forwards, such as the background
    // fallback, are still applied on the first pass.
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Same ids as the inner binding, except that 7 (background) is not accepted here and returns
   * false.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (115 == variableId) {
      setPadding((Integer) variable);
    } else if (86 == variableId) {
      setLayoutManager((LayoutManagers.LayoutManagerFactory) variable);
    } else if (160 == variableId) {
      setViewModel((BaseListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPadding(Integer Padding) {
    this.mPadding = Padding;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }

  public Integer getPadding() {
    return mPadding;
  }

  public void setLayoutManager(LayoutManagers.LayoutManagerFactory LayoutManager) {
    this.mLayoutManager = LayoutManager;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  public LayoutManagers.LayoutManagerFactory getLayoutManager() {
    return mLayoutManager;
  }

  public void setViewModel(BaseListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }

  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is isLoadingMore and slot 1 is isRefreshing; both are registered in executeBindings.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelIsLoadingMore((ObservableField<Boolean>) object, fieldId);
      }
      case 1: {
        return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelIsLoadingMore(ObservableField<Boolean> ViewModelIsLoadingMore, int fieldId) {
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

  private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.databinding.ObservableField<Boolean> viewModelIsLoadingMore = null;
    android.databinding.ObservableField<Boolean> viewModelIsRefreshing = null;
    Boolean viewModelIsLoadingMoreGet = null;
    boolean viewModelIsLoadingMoreValue = false;
    Integer padding = mPadding;
    com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
    boolean viewModelIsRefreshingValue = false;
    com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.LayoutManagerFactory layoutManager = mLayoutManager;
    com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
    BaseListViewModel viewModel = mViewModel;
    Boolean viewModelIsRefreshingGet = null;

    // 0x33 is the union of every group that reads from the view model. The commands are read only
    // under 0x30, that is, on a view model change or a full invalidate.
    if ((dirtyFlags & 0x33L) != 0) {
      if ((dirtyFlags & 0x30L) != 0) {
        if ((viewModel) != (null)) {
          // read viewModel.onLoadMoreCommand
          viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
          // read viewModel.onRefreshCommand
          viewModelOnRefreshCommand = viewModel.onRefreshCommand;
        }
      }
      if ((dirtyFlags & 0x31L) != 0) {
        if ((viewModel) != (null)) {
          // read viewModel.isLoadingMore
          viewModelIsLoadingMore = viewModel.isLoadingMore;
        }
        // Registering on every pass keeps slot 0 pointed at the current view model's field; null
        // stops observing the previous one.
        updateRegistration(0, viewModelIsLoadingMore);
        if (viewModelIsLoadingMore != null) {
          // read viewModel.isLoadingMore.get()
          viewModelIsLoadingMoreGet = viewModelIsLoadingMore.get();
        }
        // safeUnbox maps a missing field or unset value to false, so the load-more state is
        // switched off.
        viewModelIsLoadingMoreValue = DynamicUtil.safeUnbox(viewModelIsLoadingMoreGet);
      }
      if ((dirtyFlags & 0x32L) != 0) {
        if ((viewModel) != (null)) {
          // read viewModel.isRefreshing
          viewModelIsRefreshing = viewModel.isRefreshing;
        }
        updateRegistration(1, viewModelIsRefreshing);
        if (viewModelIsRefreshing != null) {
          // read viewModel.isRefreshing.get()
          viewModelIsRefreshingGet = viewModelIsRefreshing.get();
        }
        viewModelIsRefreshingValue = DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
      }
    }

    // Forwarding through the child's setters sets the child's own dirty bits. Example:
    // setLayoutManager(null) sets 0x8 here, then 0x4 in the child, and the child applies
    // LayoutManagers.linear().
    if ((dirtyFlags & 0x28L) != 0) {
      // read layoutManager
      includedBinding.setLayoutManager(layoutManager);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // read padding
      includedBinding.setPadding(padding);
    }
    // Passing the view model down makes the child re-register its items list and rebuild its
    // adapter.
    if ((dirtyFlags & 0x30L) != 0) {
      // read viewModel
      includedBinding.setViewModel(viewModel);
      // read viewModel.onLoadMoreCommand,viewModel.onRefreshCommand
      ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
      ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // read viewModel.isLoadingMore.get()
      ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, viewModelIsLoadingMoreValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // read viewModel.isRefreshing.get()
      ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingValue);
    }
    // Runs last, so the child binds the values forwarded earlier in this same pass.
    executeBindingsOn(includedBinding);
  }

  public static ViewRecyclerviewSwipeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewRecyclerviewSwipeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
      return (ViewRecyclerviewSwipeBinding)android.databinding.DataBindingUtil.<ViewRecyclerviewSwipeBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.view_recyclerview_swipe, root, attachToRoot, bindingComponent);
  }

  public static ViewRecyclerviewSwipeBinding inflate(android.view.LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewRecyclerviewSwipeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
      // Inflating without a parent goes through bind, so the tag check applies on this path too.
      return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.view_recyclerview_swipe, null, false), bindingComponent);
  }

  public static ViewRecyclerviewSwipeBinding bind(android.view.View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewRecyclerviewSwipeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // A root that does not carry this layout's tag is rejected with a RuntimeException.
    if (!"layout/view_recyclerview_swipe_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewRecyclerviewSwipeBinding(bindingComponent, view);
  }
}
