/*
 * Connects the fragment_vote_detail layout to a VotedetailVM. It finds the layout's views, shows
 * the view model's title, time, choice and content strings in four TextViews, hands its item list
 * to a RecyclerView and attaches its submit command to a click on tvVoteDetail. Edits in those
 * four TextViews flow back into the same ObservableFields through InverseBindingListeners, so the
 * text binding works in both directions. Changes are tracked as bits in mDirtyFlags: setViewModel,
 * invalidateAll and the observable callbacks set bits and request a rebind. executeBindings later
 * takes and clears the bits and updates only the views whose bits are set.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.VotedetailInfo;
import com.garnotra.ehomeharbin.support.view.AutoScrollViewPager;
import com.garnotra.ehomeharbin.ui.mbutler.vote.VotedetailVM;

public class FragmentVoteDetailBinding extends ViewDataBinding {
  /**
   * The layout has no included layouts, so mapBindings gets null here.
   */
  private static final IncludedLayouts sIncludes = null;
  /**
   * Maps resource ids of views that have no expressions to their slots in the bindings array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final LinearLayout autoChangePoint;
  public final RecyclerView commentsRecyclerView;
  public final TextView endToupiaoTimeTv;
  public final LinearLayout layVote;
  public final RelativeLayout relativeLife;
  public final TextView toupiaoTitleTv;
  public final TextView tvVoteDetail;
  public final AutoScrollViewPager voteChangeViewpager;
  /**
   * Copies the current text of endToupiaoTimeTv into viewModel.time on each text change. A missing
   * view model or a null time field makes it do nothing, so edits made before setViewModel are not
   * stored.
   */
  private InverseBindingListener endToupiaoTimeTvandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.time.get()
      //         is viewModel.time.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(endToupiaoTimeTv);
      // localize variables for thread safety
      // viewModel
      VotedetailVM viewModel = mViewModel;

      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        // viewModel.time
        ObservableField<String> viewModelTime = viewModel.time;
        boolean viewModelTimeJavaLangObjectNull = (viewModelTime) != (null);
        if (viewModelTimeJavaLangObjectNull) {
          // Setting the field notifies this binding through registration slot 3, which marks 0x8
          // and schedules a rebind that writes the same string back to endToupiaoTimeTv.
          viewModelTime.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Same two-way step as for time, but from mboundView3 into viewModel.choice, which then marks
   * 0x4 through slot 2.
   */
  private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.choice.get()
      //         is viewModel.choice.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
      // localize variables for thread safety
      // viewModel
      VotedetailVM viewModel = mViewModel;

      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        // viewModel.choice
        ObservableField<String> viewModelChoice = viewModel.choice;
        boolean viewModelChoiceJavaLangObjectNull = (viewModelChoice) != (null);
        if (viewModelChoiceJavaLangObjectNull) {
          viewModelChoice.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Same two-way step from mboundView4 into viewModel.content, which then marks 0x10 through slot
   * 4.
   */
  private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.content.get()
      //         is viewModel.content.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
      // localize variables for thread safety
      // viewModel
      VotedetailVM viewModel = mViewModel;

      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        // viewModel.content
        ObservableField<String> viewModelContent = viewModel.content;
        boolean viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
        if (viewModelContentJavaLangObjectNull) {
          viewModelContent.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Same two-way step from toupiaoTitleTv into viewModel.title, which then marks 0x1 through slot
   * 0.
   */
  private InverseBindingListener toupiaoTitleTvandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.title.get()
      //         is viewModel.title.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(toupiaoTitleTv);
      // localize variables for thread safety
      // viewModel
      VotedetailVM viewModel = mViewModel;

      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        // viewModel.title
        ObservableField<String> viewModelTitle = viewModel.title;
        boolean viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
        if (viewModelTitleJavaLangObjectNull) {
          viewModelTitle.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x40, so the
   * first executeBindings runs every block, including the one-time setup.
   */
  private long mDirtyFlags = -1;
  /**
   * The root and two TextViews that carry bindings but are not exposed as public fields.
   */
  private final LinearLayout mboundView0;
  private final TextView mboundView3;
  private final TextView mboundView4;

  static {
    // Slots 7 to 10 follow the tag-found views 0 to 6, so the indices here must not overlap with
    // those.
    sViewsWithIds.put(R.id.relative_life, 7);
    sViewsWithIds.put(R.id.vote_change_viewpager, 8);
    sViewsWithIds.put(R.id.auto_change_point, 9);
    sViewsWithIds.put(R.id.lay_vote, 10);
  }

  public FragmentVoteDetailBinding(DataBindingComponent bindingComponent, View root) {
    // The 5 is the number of observable slots used by updateRegistration, one for each id 0 to 4
    // handled in onFieldChange.
    super(bindingComponent, root, 5);
    // Fills an 11-slot array: indices 0 to 6 come from the views' binding tags, and 7 to 10 come
    // from the ids in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.autoChangePoint = (LinearLayout) bindings[9];
    this.commentsRecyclerView = (RecyclerView) bindings[5];
    // Once the view is stored, its lookup tag is cleared so it no longer marks a binding position.
    this.commentsRecyclerView.setTag(null);
    this.endToupiaoTimeTv = (TextView) bindings[2];
    this.endToupiaoTimeTv.setTag(null);
    this.layVote = (LinearLayout) bindings[10];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.relativeLife = (RelativeLayout) bindings[7];
    this.toupiaoTitleTv = (TextView) bindings[1];
    this.toupiaoTitleTv.setTag(null);
    this.tvVoteDetail = (TextView) bindings[6];
    this.tvVoteDetail.setTag(null);
    this.voteChangeViewpager = (AutoScrollViewPager) bindings[8];
    // Attaches this binding to the root view so it can be looked up again from that view.
    setRootTag(root);
    invalidateAll();
  }

  public static FragmentVoteDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVoteDetailBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a view inflated from this layout carries this root tag. Any other view, including one
    // with no tag, raises a RuntimeException instead of being mapped to the wrong slots.
    if (!"layout/fragment_vote_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentVoteDetailBinding(bindingComponent, view);
  }

  public static FragmentVoteDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVoteDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return DataBindingUtil.<FragmentVoteDetailBinding>inflate(inflater, R.layout.fragment_vote_detail, root, attachToRoot, bindingComponent);
  }

  public static FragmentVoteDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVoteDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so no parent layout params apply. The result
    // then still has to pass the tag check in bind.
    return bind(inflater.inflate(R.layout.fragment_vote_detail, null, false), bindingComponent);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than ORing them, because 0x40 alone is enough: every mask tested
      // in executeBindings includes 0x40.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means executeBindings still has changes that have not reached the views.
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
      // 160 is the variable id this binding accepts for the view model. Any other id leaves the
      // binding unchanged and returns false, so the caller can tell the variable is not used here.
      case 160:
        setViewModel((VotedetailVM) variable);
        return true;
      default:
        variableSet = false;
        return variableSet;
    }
  }

  public VotedetailVM getViewModel() {
    return mViewModel;
  }

  public void setViewModel(VotedetailVM ViewModel) {
    // The field is written outside the lock. The 0x20 bit makes the next pass read every member of
    // the new view model and move all five registrations to its fields.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 title, 1 item
    // list, 2 choice, 3 time, 4 content. Returning true tells the base class a rebind is needed.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeViewModelItemViewModel((ObservableList<VotedetailInfo>) object, fieldId);
      case 2:
        return onChangeViewModelChoice((ObservableField<String>) object, fieldId);
      case 3:
        return onChangeViewModelTime((ObservableField<String>) object, fieldId);
      case 4:
        return onChangeViewModelContent((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    switch (fieldId) {
      // Only property id 0, the whole-value change reported for the field, sets a bit. Any other
      // id returns false and leaves the flags alone.
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelItemViewModel(ObservableList<VotedetailInfo> ViewModelItemViewModel, int fieldId) {
    switch (fieldId) {
      // Changes to the list arrive here and mark 0x2, which makes the next pass hand the list to
      // the RecyclerView adapter again.
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelChoice(ObservableField<String> ViewModelChoice, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the flags under the lock means a change that arrives during this pass
    // sets a fresh bit and is handled by the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReplyCommand viewModelOnSubmitClick = null;
    String viewModelContentGet = null;
    ObservableField<String> viewModelTitle = null;
    String viewModelTimeGet = null;
    ItemView viewModelItemView = null;
    String viewModelTitleGet = null;
    String viewModelChoiceGet = null;
    ObservableList<VotedetailInfo> viewModelItemViewModel = null;
    ObservableField<String> viewModelChoice = null;
    ObservableField<String> viewModelTime = null;
    ObservableField<String> viewModelContent = null;
    VotedetailVM viewModel = mViewModel;

    // 0x7f covers all seven bits. With none set, no view model value is read.
    if ((dirtyFlags & 0x7fL) != 0) {
      if ((dirtyFlags & 0x60L) != 0) {
        if (viewModel != null) {
          // read viewModel.onSubmitClick
          viewModelOnSubmitClick = viewModel.onSubmitClick;
        }
      }
      // Example: after only the title changes, the flags are 0x1. Then 0x1 & 0x61 is nonzero, so
      // title is read, re-registered and later set on toupiaoTitleTv. The masks 0x60, 0x62, 0x64,
      // 0x68 and 0x70 each give zero, so those blocks are skipped.
      if ((dirtyFlags & 0x61L) != 0) {
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.title;
        }
        // Registering even a null field drops the listener on the previous view model's field, so
        // an old view model stops marking this binding dirty.
        updateRegistration(0, viewModelTitle);
        if (viewModelTitle != null) {
          // read viewModel.title.get()
          viewModelTitleGet = viewModelTitle.get();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
        if (viewModel != null) {
          // read viewModel.itemView
          viewModelItemView = viewModel.itemView;
          // read viewModel.itemViewModel
          viewModelItemViewModel = viewModel.itemViewModel;
        }
        // The list itself is registered, but its items are not read here; the adapter receives the
        // list as it is.
        updateRegistration(1, viewModelItemViewModel);
      }
      if ((dirtyFlags & 0x64L) != 0) {
        if (viewModel != null) {
          // read viewModel.choice
          viewModelChoice = viewModel.choice;
        }
        updateRegistration(2, viewModelChoice);
        if (viewModelChoice != null) {
          // read viewModel.choice.get()
          viewModelChoiceGet = viewModelChoice.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {
        if (viewModel != null) {
          // read viewModel.time
          viewModelTime = viewModel.time;
        }
        // Slot 3 must match case 3 in onFieldChange, or time changes would set the wrong bit.
        updateRegistration(3, viewModelTime);
        if (viewModelTime != null) {
          // read viewModel.time.get()
          viewModelTimeGet = viewModelTime.get();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {
        if (viewModel != null) {
          // read viewModel.content
          viewModelContent = viewModel.content;
        }
        updateRegistration(4, viewModelContent);
        if (viewModelContent != null) {
          // read viewModel.content.get()
          viewModelContentGet = viewModelContent.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x40L) != 0) {
      // initial bind: layout manager and text watchers for two-way binding
      BindingRecyclerViewAdapters.setLayoutManager(this.commentsRecyclerView, LayoutManagers.linear());
      // The text watchers are attached only in the 0x40 pass, so each TextView gets one listener
      // for the life of the binding rather than a new one per view model.
      TextViewBindingAdapter.setTextWatcher(this.endToupiaoTimeTv, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, endToupiaoTimeTvandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.toupiaoTitleTv, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, toupiaoTitleTvandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      // Runs when the list changes or the view model is replaced. A null view model passes null
      // for both the item layout and the list.
      BindingRecyclerViewAdapters.setAdapter(this.commentsRecyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // A null view model or a null time field results in null text here.
      TextViewBindingAdapter.setText(this.endToupiaoTimeTv, viewModelTimeGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, viewModelChoiceGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, viewModelContentGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // Texts are written only for fields whose bits are set, so typing into one TextView does not
      // rewrite the other three.
      TextViewBindingAdapter.setText(this.toupiaoTitleTv, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      // With no view model, the command passed is null.
      ViewBindingAdapter.clickCommand(this.tvVoteDetail, viewModelOnSubmitClick);
    }
  }

  // variables
  private VotedetailVM mViewModel;
}
