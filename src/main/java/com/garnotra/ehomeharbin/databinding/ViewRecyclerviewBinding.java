/*
 * Binds a layout whose root is a single RecyclerView to four variables: padding, a layout manager
 * factory, a background color and a list view model. Each setter stores its value, ORs a dirty bit
 * and requests a rebind. executeBindings later takes and clears those bits and reapplies only the
 * view properties whose inputs changed. The view model's items list is watched through
 * registration slot 0, so a change to it also marks a bit. Instances come from the static inflate
 * and bind methods, which reject a root view without the expected layout tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.base.BaseListViewModel;

public class ViewRecyclerviewBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  public final RecyclerView recyclerView;
  private Integer mPadding;
  private LayoutManagers.LayoutManagerFactory mLayoutManager;
  private Integer mBackground;
  private BaseListViewModel mViewModel;
  /**
   * Dirty bits: 0x1 items list, 0x2 padding, 0x4 layout manager, 0x8 background, 0x10 view model,
   * 0x20 full invalidate. Bits 0x40 to 0x800 exist only in the local copy inside executeBindings,
   * where they record which side of a null or zero test was taken.
   */
  private long mDirtyFlags = -1L;

  public ViewRecyclerviewBinding(android.databinding.DataBindingComponent bindingComponent,
      View root) {
    super(bindingComponent, root, 1);
    // With no includes and no id table, the only mapped view is the root, so entry 0 is the
    // RecyclerView itself.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.recyclerView = (RecyclerView) bindings[0];
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Sets the full-invalidate bit so the first pass applies all four values, including the
    // fallbacks for null ones.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is part of every group mask in executeBindings (0x22, 0x24, 0x28, 0x31), so assigning
      // it rather than OR-ing it still forces every group to run.
      mDirtyFlags = 0x20L;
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

  /**
   * Ids 115, 86, 7 and 160 select padding, layout manager, background and view model. Any other id
   * changes nothing and returns false. A value of the wrong type fails the cast with
   * ClassCastException.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (115 == variableId) {
      setPadding((Integer) variable);
    } else if (86 == variableId) {
      setLayoutManager((LayoutManagers.LayoutManagerFactory) variable);
    } else if (7 == variableId) {
      setBackground((Integer) variable);
    } else if (160 == variableId) {
      setViewModel((BaseListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Null is accepted here; executeBindings turns a null padding into 0.
   */
  public void setPadding(Integer Padding) {
    this.mPadding = Padding;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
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
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  public LayoutManagers.LayoutManagerFactory getLayoutManager() {
    return mLayoutManager;
  }

  public void setBackground(Integer Background) {
    this.mBackground = Background;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  public Integer getBackground() {
    return mBackground;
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
    // Only slot 0, the items list registered in executeBindings, is observed.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelItems((ObservableList<Object>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelItems(ObservableList<Object> ViewModelItems, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks bit 0x1 and reports a change; any other id returns false.
      case 0: {
        synchronized (this) {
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
    // Bits are copied and cleared under the lock, so a setter called during the pass sets bits for
    // the next pass and none are lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean layoutManagerNull = false;
    int paddingUnboxed = 0;
    ReplyItemCommand<Integer, View> viewModelItemClickCommand = null;
    Integer padding = mPadding;
    int backgroundUnboxed = 0;
    int backgroundColor = 0;
    LayoutManagers.LayoutManagerFactory layoutManager = mLayoutManager;
    ItemView viewModelItemView = null;
    int paddingValue = 0;
    boolean backgroundZero = false;
    boolean paddingNull = false;
    Integer background = mBackground;
    LayoutManagers.LayoutManagerFactory layoutManagerOrLinear = null;
    ObservableList<Object> viewModelItems = null;
    BaseListViewModel viewModel = mViewModel;

    // Example: setPadding(null) leaves dirtyFlags at 0x2, so paddingNull is true and 0x200 is
    // added; later paddingValue becomes 0 and padding 0 is applied. With padding 8, 0x100 is added
    // instead and 8 is unboxed.
    if ((dirtyFlags & 0x22L) != 0) {
      paddingNull = (padding) == (null);
      if ((dirtyFlags & 0x22L) != 0) {
        if (paddingNull) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
    }
    if ((dirtyFlags & 0x24L) != 0) {
      layoutManagerNull = (layoutManager) == (null);
      if ((dirtyFlags & 0x24L) != 0) {
        if (layoutManagerNull) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
    }
    // safeUnbox turns null into 0, so a null background and an explicit 0 both take the gray
    // fallback branch.
    if ((dirtyFlags & 0x28L) != 0) {
      backgroundUnboxed = DynamicUtil.safeUnbox(background);
      backgroundZero = backgroundUnboxed == 0;
      if ((dirtyFlags & 0x28L) != 0) {
        if (backgroundZero) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
    }
    // Runs on an items change, a view model change or a full invalidate. A null view model leaves
    // items null, and updateRegistration(0, null) then stops observing any previous list.
    if ((dirtyFlags & 0x31L) != 0) {
      if ((viewModel) != (null)) {
        viewModelItemClickCommand = viewModel.itemClickCommand;
        viewModelItemView = viewModel.itemView;
        viewModelItems = viewModel.items;
      }
      updateRegistration(0, viewModelItems);
    }
    // 0x100 is set only for a non-null padding, so unboxing runs only when there is a value.
    if ((dirtyFlags & 0x100L) != 0) {
      paddingUnboxed = DynamicUtil.safeUnbox(padding);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // a background of 0 falls back to the gray main background
      if (backgroundZero) {
        backgroundColor = getColorFromResource(recyclerView, R.color.main_bg_gray);
      } else {
        backgroundColor = backgroundUnboxed;
      }
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // A null factory falls back to LayoutManagers.linear().
      if (layoutManagerNull) {
        layoutManagerOrLinear = LayoutManagers.linear();
      } else {
        layoutManagerOrLinear = layoutManager;
      }
    }
    if ((dirtyFlags & 0x22L) != 0) {
      if (paddingNull) {
        paddingValue = 0;
      } else {
        paddingValue = paddingUnboxed;
      }
    }
    if ((dirtyFlags & 0x22L) != 0) {
      ViewBindingAdapter.setPadding(this.recyclerView, paddingValue);
    }
    // View.setBackground(Drawable) exists from API 16 onward; on older builds the color is not
    // applied.
    if ((dirtyFlags & 0x28L) != 0 && getBuildSdkInt() >= 16) {
      this.recyclerView.setBackground(Converters.convertColorToDrawable(backgroundColor));
    }
    if ((dirtyFlags & 0x24L) != 0) {
      BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, layoutManagerOrLinear);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // The adapter receives the view model's item layout, its items and its click command. The
      // adapter factory, item ids, view holder factory and the other command are all passed as
      // null.
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
          BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems,
          (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
          (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null,
          viewModelItemClickCommand);
    }
  }

  public static ViewRecyclerviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewRecyclerviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
      return (ViewRecyclerviewBinding)android.databinding.DataBindingUtil.<ViewRecyclerviewBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.view_recyclerview, root, attachToRoot, bindingComponent);
  }

  public static ViewRecyclerviewBinding inflate(android.view.LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewRecyclerviewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
      // Inflating without a parent goes through bind, so the tag check applies on this path too.
      return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.view_recyclerview, null, false), bindingComponent);
  }

  public static ViewRecyclerviewBinding bind(android.view.View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewRecyclerviewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // A root that does not carry this layout's tag is rejected with a RuntimeException before any
    // binding is built.
    if (!"layout/view_recyclerview_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewRecyclerviewBinding(bindingComponent, view);
  }
}
