/*
 * Binds the music search layout to a MusicSearchVM. The search EditText is two-way bound to the
 * view model's searchStr, a clear image and a cancel text get click commands, and two
 * RecyclerViews show the history and search lists, with isHaveSearch choosing which is visible.
 * setViewModel and the observable callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits under a lock and refreshes only the affected views.
 * The static inflate and bind methods build instances and check the root view's layout tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.MusicHistory;
import com.garnotra.ehomeharbin.data.bean.MusicInfo;
import com.garnotra.ehomeharbin.ui.control.music.MusicSearchVM;

public class FragmentMusicSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final EditText etSearch;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final RecyclerView mboundView5;
    @NonNull
    private final RecyclerView mboundView6;
    @Nullable
    private MusicSearchVM mViewModel;
    @Nullable
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.searchStr.get()
            //         is mViewModel.searchStr.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // mViewModel.searchStr != null
            boolean viewModelSearchStrJavaLangObjectNull = false;
            // mViewModel
            com.garnotra.ehomeharbin.ui.control.music.MusicSearchVM viewModel = mViewModel;
            // mViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mViewModel.searchStr
            android.databinding.ObservableField<java.lang.String> viewModelSearchStr = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchStr = viewModel.searchStr;

                viewModelSearchStrJavaLangObjectNull = (viewModelSearchStr) != (null);
                if (viewModelSearchStrJavaLangObjectNull) {

                    viewModelSearchStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMusicSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, local ids 0 to 3, that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 4);
        // Slot 0 is the root LinearLayout and slot 1 the EditText; the other indexes follow the
        // casts below. Each view's tag is cleared once it has been captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[1];
        this.etSearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the views are filled before the binding is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 160:
                setViewModel((MusicSearchVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MusicSearchVM viewModel) {
        // The reference is stored before the flag is raised, so the pass triggered below sees the
        // new view model. Bit 0x10 is in every mask, so a swap re-reads all fields and moves every
        // observer registration to the new objects.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Nullable
    public MusicSearchVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchStr((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelItemSearchViewModel((ObservableList<MusicInfo>) object, fieldId);
            case 2:
                return onChangeViewModelItemHisViewModel((ObservableList<MusicHistory>) object, fieldId);
            case 3:
                return onChangeViewModelIsHaveSearch((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSearchStr(ObservableField<String> ViewModelSearchStr, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the field dirty. Any other id returns
        // false, so no rebind follows.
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

    private boolean onChangeViewModelItemSearchViewModel(ObservableList<MusicInfo> ViewModelItemSearchViewModel, int fieldId) {
        // List modifications arrive here as fieldId 0. Any add, remove or replace sets 0x2, and
        // the next pass re-applies the search adapter.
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

    private boolean onChangeViewModelItemHisViewModel(ObservableList<MusicHistory> ViewModelItemHisViewModel, int fieldId) {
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

    private boolean onChangeViewModelIsHaveSearch(ObservableBoolean ViewModelIsHaveSearch, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsHaveSearchGet = false;
        ObservableField<String> viewModelSearchStr = null;
        String viewModelSearchStrGet = null;
        int viewModelIsHaveSearchViewVISIBLEViewGONE = 0;
        ObservableList<MusicHistory> viewModelItemHisViewModel = null;
        ItemView viewModelItemHistoryView = null;
        ItemView viewModelItemSearchView = null;
        ReplyCommand viewModelOnCancelClick = null;
        int viewModelIsHaveSearchViewGONEViewVISIBLE = 0;
        ReplyCommand<String> viewModelSearchTextChanged = null;
        ObservableList<MusicInfo> viewModelItemSearchViewModel = null;
        ObservableBoolean viewModelIsHaveSearch = null;
        ReplyCommand viewModelOnClearClick = null;
        MusicSearchVM viewModel = mViewModel;

        // 0x3f covers all six flags, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is searchStr (0x1), viewModel (0x10) and full invalidation (0x20).
            // updateRegistration runs even when the field is null, which detaches the listener
            // from the previous view model's field.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.searchStr
                    viewModelSearchStr = viewModel.searchStr;
                }
                updateRegistration(0, viewModelSearchStr);
                if (viewModelSearchStr != null) {
                    // read ViewModel.searchStr.get()
                    viewModelSearchStrGet = viewModelSearchStr.get();
                }
            }
            // The search list and its item view are read together because the adapter call below
            // needs both. A null view model leaves both null.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.itemSearchViewModel
                    viewModelItemSearchViewModel = viewModel.itemSearchViewModel;
                    // read ViewModel.itemSearchView
                    viewModelItemSearchView = viewModel.itemSearchView;
                }
                updateRegistration(1, viewModelItemSearchViewModel);
            }
            // These commands are plain fields with no change listener. They are re-read only on a
            // view model swap or a full invalidation; with a null view model they stay null, and
            // the click handlers are cleared.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read ViewModel.searchTextChanged
                viewModelSearchTextChanged = viewModel.searchTextChanged;
                // read ViewModel.onCancelClick
                viewModelOnCancelClick = viewModel.onCancelClick;
                // read ViewModel.onClearClick
                viewModelOnClearClick = viewModel.onClearClick;
            }
            // 0x34 re-reads the history list and its item view when the list changes, the view
            // model is swapped or all is invalidated.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.itemHistoryView
                    viewModelItemHistoryView = viewModel.itemHistoryView;
                    // read ViewModel.itemHisViewModel
                    viewModelItemHisViewModel = viewModel.itemHisViewModel;
                }
                updateRegistration(2, viewModelItemHisViewModel);
            }
            // With isHaveSearch true, the history container and mboundView5 become GONE and
            // mboundView6 VISIBLE. With false, or a null view model where the value defaults to
            // false, the reverse applies.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isHaveSearch
                    viewModelIsHaveSearch = viewModel.isHaveSearch;
                }
                updateRegistration(3, viewModelIsHaveSearch);
                if (viewModelIsHaveSearch != null) {
                    // read ViewModel.isHaveSearch.get()
                    viewModelIsHaveSearchGet = viewModelIsHaveSearch.get();
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelIsHaveSearchGet) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                    }
                }
                viewModelIsHaveSearchViewGONEViewVISIBLE = viewModelIsHaveSearchGet ? View.GONE : View.VISIBLE;
                viewModelIsHaveSearchViewVISIBLEViewGONE = viewModelIsHaveSearchGet ? View.VISIBLE : View.GONE;
            }
        }

        // With a null view model or field, the EditText text is set to null.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, viewModelSearchStrGet);
        }
        // Runs only with 0x20, so the text watcher and the linear layout managers are set once per
        // full invalidation and not on a view model swap.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etSearchandroidTextAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView5, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView6, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // searchTextChanged is the only command given to the EditText; the other two slots are
            // null.
            ViewBindingAdapter.editTextCommand(this.etSearch, (ReplyCommand) null, (ReplyCommand) null, viewModelSearchTextChanged);
            // The fully qualified name is needed because the imported ViewBindingAdapter is the
            // EditText variant.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnClearClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnCancelClick);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The history container and the history RecyclerView always share one visibility, and
            // the search RecyclerView always takes the opposite one.
            this.mboundView4.setVisibility(viewModelIsHaveSearchViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelIsHaveSearchViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelIsHaveSearchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The history RecyclerView gets the history list and its item view. No custom factory,
            // item ids, view holder factory or item commands are passed.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, BindingCollectionAdapters.toItemViewArg(viewModelItemHistoryView), viewModelItemHisViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The search RecyclerView is refreshed under 0x32, independently of the history
            // adapter.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView6, BindingCollectionAdapters.toItemViewArg(viewModelItemSearchView), viewModelItemSearchViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
    }

    @NonNull
    public static FragmentMusicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads fill in the default binding component and delegate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMusicSearchBinding)DataBindingUtil.<FragmentMusicSearchBinding>inflate(inflater, R.layout.fragment_music_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.fragment_music_search, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMusicSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails here with a RuntimeException naming its
        // actual tag, before any cast or mapping is attempted.
        if (!"layout/fragment_music_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMusicSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.searchStr
        flag 1 (0x2L): viewModel.itemSearchViewModel
        flag 2 (0x4L): viewModel.itemHisViewModel
        flag 3 (0x8L): viewModel.isHaveSearch
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
