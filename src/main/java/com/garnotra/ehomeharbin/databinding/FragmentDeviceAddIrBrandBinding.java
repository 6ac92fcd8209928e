/*
 * Binds the IR brand-selection layout to a DeviceAddIrBrandVM, mapping its views once in the
 * constructor and then pushing view-model values into them as they change. setViewModel and the
 * listeners registered through updateRegistration record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads only the values whose
 * masks match, and applies them to the views. The included search bar has its own binding, which
 * gets the same view model and is run at the end of each pass.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

/**
 * Dirty bits: 0x1 brand list contents, 0x2 search list contents, 0x4 page status, 0x8 view model
 * replaced or wholly changed, 0x10 and 0x20 single view-model properties, 0x40 full invalidation.
 * Every view-model mask in executeBindings contains 0x48, so replacing the model or invalidating
 * refreshes every group.
 */
public class FragmentDeviceAddIrBrandBinding extends android.databinding.ViewDataBinding {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized for the nine slots mapBindings fills; index 1, the inner LinearLayout, holds the
    // view_search include, whose binding lands at index 7.
    sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1,
        new String[] {"view_search"},
        new int[] {7},
        new int[] {com.garnotra.ehomeharbin.R.layout.view_search});
    sViewsWithIds = new android.util.SparseIntArray();
    // The overlay text view is located by id at index 8; it has no bound values, so the
    // constructor leaves its tag as is.
    sViewsWithIds.put(com.garnotra.ehomeharbin.R.id.tv_letter_overlay, 8);
  }
  // views
  public final android.support.v7.widget.RecyclerView rlBrandList;
  public final android.support.v7.widget.RecyclerView rlBrandSearchList;
  public final com.garnotra.ehomeharbin.support.widget.search.SideLetterBar sideLetterBar;
  public final android.widget.TextView tvLetterOverlay;
  private final android.widget.LinearLayout mboundView0;
  private final android.widget.LinearLayout mboundView1;
  /**
   * Binding of the included search bar; it gets the view model in the 0x48 block and is executed
   * at the end of every pass.
   */
  private final com.garnotra.ehomeharbin.databinding.ViewSearchBinding mboundView11;
  /**
   * Loading container driven by pageStatus and by the two retry commands.
   */
  private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView2;
  private final android.widget.TextView mboundView6;
  // variables
  private com.garnotra.ehomeharbin.ui.device.add.ir.DeviceAddIrBrandVM mViewModel;
  // OnDirty Flags
  private long mDirtyFlags = -1;

  public FragmentDeviceAddIrBrandBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 4 is the number of observable slots, matching local field ids 0 to 3 handled in
    // onFieldChange.
    super(bindingComponent, root, 4);
    // Walks the inflated tree once and returns the views in a nine-element array, indexed as the
    // casts below expect.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.garnotra.ehomeharbin.databinding.ViewSearchBinding) bindings[7];
    // Attaches the included binding to this one as a child binding.
    setContainedBinding(this.mboundView11);
    this.mboundView2 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.rlBrandList = (android.support.v7.widget.RecyclerView) bindings[3];
    this.rlBrandList.setTag(null);
    this.rlBrandSearchList = (android.support.v7.widget.RecyclerView) bindings[4];
    this.rlBrandSearchList.setTag(null);
    this.sideLetterBar = (com.garnotra.ehomeharbin.support.widget.search.SideLetterBar) bindings[5];
    this.sideLetterBar.setTag(null);
    this.tvLetterOverlay = (android.widget.TextView) bindings[8];
    setRootTag(root);
    // Sets bit 0x40, so the first pass sets the layout managers and every bound value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits, including the initial -1, with the single full-invalidation
        // bit that every mask in executeBindings contains.
        mDirtyFlags = 0x40L;
    }
    // The included search binding keeps its own flags, so it must be invalidated separately.
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts, since this binding executes it.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
        // Same id that setViewModel passes to notifyPropertyChanged.
        case 160 :
            setViewModel((com.garnotra.ehomeharbin.ui.device.add.ir.DeviceAddIrBrandVM) variable);
            break;
        default :
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
            break;
    }
    return variableSet;
  }

  public void setViewModel(com.garnotra.ehomeharbin.ui.device.add.ir.DeviceAddIrBrandVM ViewModel) {
    // Slot 3 listens to the view model itself; its property changes arrive in onFieldChange as
    // local id 3.
    updateRegistration(3, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 refreshes every view-model-driven group but not the layout managers, which only 0x40
      // covers.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }
  public com.garnotra.ehomeharbin.ui.device.add.ir.DeviceAddIrBrandVM getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns true only when a dirty bit was set, which is what requests a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelItemViewModels((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.NewBrand>) object, fieldId);
        case 1 :
            return onChangeViewModelItemSearchModels((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.NewBrand>) object, fieldId);
        case 2 :
            return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 3 :
            return onChangeViewModel((com.garnotra.ehomeharbin.ui.device.add.ir.DeviceAddIrBrandVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItemViewModels(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.NewBrand> ViewModelItemViewModels, int fieldId) {
    // Only field id 0 marks the list dirty; any other id returns false and triggers no rebind.
    switch (fieldId) {
        case 0 :
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemSearchModels(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.NewBrand> ViewModelItemSearchModels, int fieldId) {
    switch (fieldId) {
        case 0 :
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
    switch (fieldId) {
        case 0 :
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.garnotra.ehomeharbin.ui.device.add.ir.DeviceAddIrBrandVM ViewModel, int fieldId) {
    // Field id 0 marks the whole model; 65 sets 0x20, which gates the empty-result text; 131 sets
    // 0x10, which gates the keyword-length visibility group.
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        case 65: {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        case 131: {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the same lock the listeners use, so a change arriving during this pass
    // sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int viewModelSearchKeywordLengthInt0ViewVISIBLEViewGONE = 0;
    int viewModelSearchKeywordLengthInt0ViewGONEViewVISIBLE = 0;
    com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemSearchView = null;
    java.lang.Integer viewModelPageStatusGet = null;
    com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
    int viewModelSearchKeywordLength = 0;
    boolean viewModelSearchKeywordLengthInt0 = false;
    int androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet = 0;
    int viewModelEmptySearchResultVisiableViewVISIBLEViewGONE = 0;
    com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
    android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.NewBrand> viewModelItemSearchModels = null;
    com.garnotra.ehomeharbin.ui.device.add.ir.DeviceAddIrBrandVM ViewModel = mViewModel;
    com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
    android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.NewBrand> viewModelItemViewModels = null;
    boolean viewModelEmptySearchResultVisiable = false;
    android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;

    // 0x7f covers bits 0x1 to 0x40; with none of them set, nothing is read.
    if ((dirtyFlags & 0x7fL) != 0) {


        // The retry commands have no observable slot, so they are reread only when the model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x48L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.onEmptyRetryCommand
                    viewModelOnEmptyRetryCommand = ViewModel.onEmptyRetryCommand;
                    // read viewModel.onErrorRetryCommand
                    viewModelOnErrorRetryCommand = ViewModel.onErrorRetryCommand;
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.itemViewModels
                    viewModelItemViewModels = ViewModel.itemViewModels;
                    // read viewModel.itemView
                    viewModelItemView = ViewModel.itemView;
                }
                // Re-registers slot 0 against the list now held, so a list swapped in on the model
                // is the one observed afterwards.
                updateRegistration(0, viewModelItemViewModels);
        }
        if ((dirtyFlags & 0x58L) != 0) {

                // With no view model the length stays 0, so the full brand list and letter bar
                // show and the search list is hidden.
                if (ViewModel != null) {
                    // read viewModel.searchKeywordLength
                    viewModelSearchKeywordLength = ViewModel.getSearchKeywordLength();
                }


                // read viewModel.searchKeywordLength == 0
                viewModelSearchKeywordLengthInt0 = (viewModelSearchKeywordLength) == (0);
            if((dirtyFlags & 0x58L) != 0) {
                if(viewModelSearchKeywordLengthInt0) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.searchKeywordLength == 0 ? View.VISIBLE : View.GONE
                viewModelSearchKeywordLengthInt0ViewVISIBLEViewGONE = ((viewModelSearchKeywordLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.searchKeywordLength == 0 ? View.GONE : View.VISIBLE
                viewModelSearchKeywordLengthInt0ViewGONEViewVISIBLE = ((viewModelSearchKeywordLengthInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x4a: the search list's contents changed, or the model was replaced, or a full
        // invalidation.
        if ((dirtyFlags & 0x4aL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.itemSearchModels
                    viewModelItemSearchModels = ViewModel.itemSearchModels;
                    // read viewModel.itemSearchView
                    viewModelItemSearchView = ViewModel.itemSearchView;
                }
                updateRegistration(1, viewModelItemSearchModels);
        }
        // Any page-status change triggers only this group and the loading call below, leaving
        // lists and visibility alone.
        if ((dirtyFlags & 0x4cL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = ViewModel.pageStatus;
                }
                updateRegistration(2, viewModelPageStatus);


                // A null pageStatus field or a null value inside it both reach safeUnbox, which
                // yields 0.
                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }


                // read android.databinding.DynamicUtil.safeUnbox(viewModel.pageStatus.get())
                androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusGet);
        }
        // Mask 0x68 responds to property id 65 through bit 0x20, besides model replacement and
        // full invalidation.
        if ((dirtyFlags & 0x68L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.emptySearchResultVisiable
                    viewModelEmptySearchResultVisiable = ViewModel.isEmptySearchResultVisiable();
                }
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelEmptySearchResultVisiable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.emptySearchResultVisiable ? View.VISIBLE : View.GONE
                viewModelEmptySearchResultVisiableViewVISIBLEViewGONE = ((viewModelEmptySearchResultVisiable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // The included binding gets the model here, before executeBindingsOn at the end runs it in the
    // same pass.
    if ((dirtyFlags & 0x48L) != 0) {

        this.mboundView11.setViewModel(ViewModel);
        // With no view model both commands are null and are passed on as null.
        com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView2, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
    }
    if ((dirtyFlags & 0x4cL) != 0) {

        // Example: pageStatus changes, bit 0x4 is set, and only this call and the read above run.
        com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView2, androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        this.mboundView6.setVisibility(viewModelEmptySearchResultVisiableViewVISIBLEViewGONE);
    }
    // Example: length 0 shows the brand list and letter bar and hides the search list; length 3
    // hides both and shows the search list.
    if ((dirtyFlags & 0x58L) != 0) {

        this.rlBrandList.setVisibility(viewModelSearchKeywordLengthInt0ViewVISIBLEViewGONE);
        this.rlBrandSearchList.setVisibility(viewModelSearchKeywordLengthInt0ViewGONEViewVISIBLE);
        this.sideLetterBar.setVisibility(viewModelSearchKeywordLengthInt0ViewVISIBLEViewGONE);
    }
    // Only bit 0x40 gates this, so layout managers are set on invalidateAll, not on later model or
    // list changes.
    if ((dirtyFlags & 0x40L) != 0) {

        com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.rlBrandList, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.rlBrandSearchList, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x49L) != 0) {

        // Passes null for the adapter factory, item ids, view holder factory and both item
        // commands, so only the item layout and the list are supplied.
        com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.rlBrandList, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModels, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
    }
    if ((dirtyFlags & 0x4aL) != 0) {

        com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.rlBrandSearchList, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemSearchView), viewModelItemSearchModels, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
    }
    // Runs the included search binding's pending work after this binding's own updates.
    executeBindingsOn(mboundView11);
  }

  public static FragmentDeviceAddIrBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentDeviceAddIrBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // Inflates through DataBindingUtil so the binding is created for the inflated layout,
    // optionally attached to root.
    return DataBindingUtil.<FragmentDeviceAddIrBrandBinding>inflate(inflater, R.layout.fragment_device_add_ir_brand, root, attachToRoot, bindingComponent);
  }
  public static FragmentDeviceAddIrBrandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentDeviceAddIrBrandBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflated with no parent and not attached, then bound through the tag check below.
    return bind(inflater.inflate(R.layout.fragment_device_add_ir_brand, null, false), bindingComponent);
  }
  public static FragmentDeviceAddIrBrandBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentDeviceAddIrBrandBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects a view not inflated from this layout, whose root tag would differ, before any casts
    // in the constructor.
    if (!"layout/fragment_device_add_ir_brand_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentDeviceAddIrBrandBinding(bindingComponent, view);
  }
}
