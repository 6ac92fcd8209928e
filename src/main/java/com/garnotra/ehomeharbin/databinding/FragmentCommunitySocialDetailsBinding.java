/*
 * Binds the community social details fragment layout to a CommunitySocialDetailsVM. Observable
 * view-model fields flow into the views, and text typed in the reply box flows back into
 * inputContent. Changes reach onFieldChange through registered observables, which set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * updates only the views whose inputs changed. setViewModel and invalidateAll also set bits, and
 * the static inflate and bind methods build an instance from the layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemViewSelector;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialDetailsInfo;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomeharbin.ui.community.CommunitySocialDetailsVM;

public class FragmentCommunitySocialDetailsBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array for views that have an id but no binding
   * expression; here only cb_expression, at slot 7.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cb_expression, 7);
  }
  public final CheckBox cbExpression;
  public final LinearLayout container;
  public final EditText etReply;
  /**
   * Two-way binding listener for etReply: on each text change it reads the EditText's current text
   * and stores it in viewModel.inputContent, doing nothing when the view model or that field is
   * null. The store makes inputContent notify, which sets bit 0x8 and schedules a setText with the
   * same string.
   */
  private InverseBindingListener etReplyandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.inputContent.get()
      //         is viewModel.inputContent.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etReply);
      // viewModel
      CommunitySocialDetailsVM viewModel = mViewModel;

      boolean viewModelJavaLangObjectNull = false;
      // viewModel.inputContent != null
      boolean viewModelInputContentJavaLangObjectNull = false;
      // viewModel != null
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        ObservableField<String> viewModelInputContent = viewModel.inputContent;

        // viewModel.inputContent != null
        viewModelInputContentJavaLangObjectNull = (viewModelInputContent) != (null);
        if (viewModelInputContentJavaLangObjectNull) {
          viewModelInputContent.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  public final LinearLayout layEtReply;
  private CommunitySocialDetailsVM mViewModel;
  private final LoadingFrameLayout mboundView1;
  private final RecyclerView mboundView2;
  private final Button mboundView5;
  public final FrameLayout vpExpression;
  /**
   * Dirty bits: 0x1 isExpressionVisible, 0x2 itemViewModel, 0x4 pageStatus, 0x8 inputContent, 0x10
   * the view model itself, 0x20 full rebind. It starts as -1 (all bits set), but the constructor
   * replaces that with 0x20 through invalidateAll.
   */
  private long mDirtyFlags = -1;

  public FragmentCommunitySocialDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // 4 is the number of observable local fields, ids 0 to 3, that onFieldChange handles.
    super(bindingComponent, root, 4);
    // The array holds 8 slots: 0 to 6 come from views found in the layout, and slot 7 comes from
    // sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.cbExpression = (android.widget.CheckBox) bindings[7];
    this.container = (android.widget.LinearLayout) bindings[0];
    // Each captured view has its tag cleared right after it is read from the bindings array; only
    // the root keeps a tag, set by setRootTag below.
    this.container.setTag(null);
    this.etReply = (android.widget.EditText) bindings[4];
    this.etReply.setTag(null);
    this.layEtReply = (android.widget.LinearLayout) bindings[3];
    this.layEtReply.setTag(null);
    this.mboundView1 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (android.widget.Button) bindings[5];
    this.mboundView5.setTag(null);
    this.vpExpression = (android.widget.FrameLayout) bindings[6];
    this.vpExpression.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings with bit 0x20, which runs every section there.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone is enough, because every mask tested in executeBindings includes 0x20.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including bits set by observable callbacks whose pass has
      // not run yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only the id that setViewModel also passes to notifyPropertyChanged is accepted; any other
      // id returns false, so the caller knows this binding has no such variable.
      if (160 == variableId) {
        setViewModel((CommunitySocialDetailsVM) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  /**
   * Replacing the view model sets bit 0x10. That re-reads every view-model field in
   * executeBindings and moves the observable registrations to the new model's fields. Passing null
   * leaves all reads null, so both visibilities fall to GONE and pageStatus unboxes to 0.
   */
  public void setViewModel(CommunitySocialDetailsVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }
  public CommunitySocialDetailsVM getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration: 0 isExpressionVisible, 1 itemViewModel,
    // 2 pageStatus, 3 inputContent; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsExpressionVisible((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelItemViewModel((ObservableList<com.garnotra.ehomeharbin.data.bean.community.social.SocialDetailsInfo>) object, fieldId);
      case 2 :
        return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelInputContent((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsExpressionVisible(ObservableBoolean ViewModelIsExpressionVisible, int fieldId) {
    // Only fieldId 0, the value-changed notification from the observable, sets bit 0x1; other ids
    // return false and schedule nothing.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelItemViewModel(ObservableList<com.garnotra.ehomeharbin.data.bean.community.social.SocialDetailsInfo> ViewModelItemViewModel, int fieldId) {
    // A list change arriving as fieldId 0 sets bit 0x2, so the RecyclerView adapter binding is run
    // again.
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
  private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
    // Bit 0x4 drives both the visibility of the reply bar and the status of the loading layout.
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
  private boolean onChangeViewModelInputContent(ObservableField<String> ViewModelInputContent, int fieldId) {
    // Bit 0x8 leads to setText on etReply in the next pass.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A change that arrives while the views are
    // being updated therefore sets a fresh bit and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReplyCommand viewModelOnSendClick = null;
    int viewModelPageStatusInt2ViewVISIBLEViewGONE = 0;
    int viewModelIsExpressionVisibleViewVISIBLEViewGONE = 0;
    ItemViewSelector<SocialDetailsInfo> viewModelItemView = null;
    ObservableBoolean viewModelIsExpressionVisible = null;
    ReplyCommand viewModelOnErrorRetryCommand = null;
    ObservableList<SocialDetailsInfo> viewModelItemViewModel = null;
    ObservableField<Integer> viewModelPageStatus = null;
    java.lang.String viewModelInputContentGet = null;
    int androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet = 0;
    boolean viewModelIsExpressionVisibleGet = false;
    ObservableField<String> viewModelInputContent = null;
    CommunitySocialDetailsVM viewModel = mViewModel;
    java.lang.Integer viewModelPageStatusGet = null;

    // 0x3f covers all six input bits; when none is set, no view-model field is read, and every
    // view update below also tests a mask inside 0x3f.
    if ((dirtyFlags & 0x3fL) != 0) {

        // The commands are plain fields, not observables, so they are re-read only when the view
        // model is replaced (0x10) or on a full rebind (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            if (viewModel != null) {
                // read viewModel.onSendClick
                viewModelOnSendClick = viewModel.onSendClick;
                // read viewModel.onErrorRetryCommand
                viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemView
                viewModelItemView = viewModel.itemView;
                // read viewModel.itemViewModel
                viewModelItemViewModel = viewModel.itemViewModel;
            }
            // Registration runs even when viewModelItemViewModel is null, so the list that was
            // registered before is replaced by the current value rather than kept.
            updateRegistration(1, viewModelItemViewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                // read viewModel.isExpressionVisible
                viewModelIsExpressionVisible = viewModel.isExpressionVisible;
            }
            updateRegistration(0, viewModelIsExpressionVisible);

            if (viewModelIsExpressionVisible != null) {
                // read viewModel.isExpressionVisible.get()
                viewModelIsExpressionVisibleGet = viewModelIsExpressionVisible.get();
            }
            // Bit 0x200 or 0x100 records which branch was taken; the visibility itself comes from
            // the ternary below, e.g. true gives View.VISIBLE and false gives View.GONE.
            if((dirtyFlags & 0x31L) != 0) {
              if(viewModelIsExpressionVisibleGet) {
                      dirtyFlags |= 0x200L;
              }
              else {
                      dirtyFlags |= 0x100L;
              }
            }
            // read viewModel.isExpressionVisible.get() ? View.VISIBLE : View.GONE
            viewModelIsExpressionVisibleViewVISIBLEViewGONE = ((viewModelIsExpressionVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                // read viewModel.pageStatus
                viewModelPageStatus = viewModel.pageStatus;
            }
            updateRegistration(2, viewModelPageStatus);

            if (viewModelPageStatus != null) {
              // read viewModel.pageStatus.get()
              viewModelPageStatusGet = viewModelPageStatus.get();
            }
            // safeUnbox turns a null pageStatus value into 0, so a missing status hides the reply
            // bar instead of failing on unboxing.
            androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet = DynamicUtil.safeUnbox(viewModelPageStatusGet);

            // read viewModel.pageStatus.get() == 2
            boolean viewModelPageStatusInt2 = (androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet) == (2);
            // Status 2 is the only value that shows the reply bar. For example, 2 sets 0x80 and
            // yields View.VISIBLE, while any other value, such as 0, sets 0x40 and yields
            // View.GONE.
            if((dirtyFlags & 0x34L) != 0) {
              if(viewModelPageStatusInt2) {
                      dirtyFlags |= 0x80L;
              }
              else {
                      dirtyFlags |= 0x40L;
              }
            }
            // read viewModel.pageStatus.get() == 2 ? View.VISIBLE : View.GONE
            viewModelPageStatusInt2ViewVISIBLEViewGONE = ((viewModelPageStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
                // read viewModel.inputContent
                viewModelInputContent = viewModel.inputContent;
            }
            // Registers inputContent under id 3, so both typing (through the inverse listener) and
            // writes from the view model come back as bit 0x8.
            updateRegistration(3, viewModelInputContent);

            if (viewModelInputContent != null) {
                // read viewModel.inputContent.get()
                viewModelInputContentGet = viewModelInputContent.get();
            }
        }
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // On the first pass this runs before the watcher is attached below, so the initial text is
      // not written back into inputContent.
      TextViewBindingAdapter.setText(this.etReply, viewModelInputContentGet);
    }
    // The text watcher and the linear layout manager do not depend on the view model, so they are
    // installed only on a full rebind (0x20).
    if ((dirtyFlags & 0x20L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.etReply, ((TextViewBindingAdapter.BeforeTextChanged)null), ((TextViewBindingAdapter.OnTextChanged)null), ((TextViewBindingAdapter.AfterTextChanged)null), etReplyandroidTextAttrChanged);
      BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x34L) != 0) {
      this.layEtReply.setVisibility(viewModelPageStatusInt2ViewVISIBLEViewGONE);
      // The loading layout receives the unboxed status, e.g. 2, or 0 when pageStatus or its value
      // is null.
      ViewBindingAdapter.changeLoadingStatus(this.mboundView1, androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // The loading layout gets the retry command, and the send button mboundView5 gets
      // onSendClick as its click command; both are null when no view model is set.
      ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnErrorRetryCommand);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnSendClick);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // The adapter gets the item view selector, wrapped by toItemViewArg, and the observable
      // list; the factory, item ids, view holder factory and both item commands are passed as
      // null.
      BindingRecyclerViewAdapters.setAdapter(this.mboundView2, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, ((BindingRecyclerViewAdapterFactory)null), ((BindingRecyclerViewAdapter.ItemIds)null), ((BindingRecyclerViewAdapter.ViewHolderFactory)null), ((ReplyItemCommand)null), ((ReplyItemCommand)null));
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // vpExpression is shown only when isExpressionVisible holds true; a null view model or null
      // field leaves it GONE.
      this.vpExpression.setVisibility(viewModelIsExpressionVisibleViewVISIBLEViewGONE);
    }
  }

  /**
   * Uses the default binding component and hands over to the four-argument overload.
   */
  public static FragmentCommunitySocialDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentCommunitySocialDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout under root and returns the binding it creates, cast to
    // this class.
    return (FragmentCommunitySocialDetailsBinding)DataBindingUtil.<FragmentCommunitySocialDetailsBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_community_social_details, root, attachToRoot, bindingComponent);
  }
  public static FragmentCommunitySocialDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentCommunitySocialDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent and unattached, then checks and wraps the root through bind.
    return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_community_social_details, null, false), bindingComponent);
  }
  public static FragmentCommunitySocialDetailsBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentCommunitySocialDetailsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // Only a root view whose tag equals this layout's tag string is accepted; any other tag,
    // including null, throws a RuntimeException that shows the tag.
    if (!"layout/fragment_community_social_details_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentCommunitySocialDetailsBinding(bindingComponent, view);
  }
}
