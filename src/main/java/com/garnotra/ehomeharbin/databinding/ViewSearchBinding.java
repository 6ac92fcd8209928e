/*
 * Binds a search bar made of an EditText and a clear icon to a SearchVM in both directions. The
 * keyword and hint observables flow into the EditText's text and hint, and the clear icon turns
 * invisible when the keyword is empty. Edits made by the user flow back into searchKeyword through
 * an inverse listener. Three slots are observed: searchKeyword (0), searchEtHint (1) and the view
 * model itself (2). Each one ORs its own dirty bit in onFieldChange. executeBindings takes a
 * snapshot of the bits and reapplies only the views those bits affect.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.device.add.ir.SearchVM;

public class ViewSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final EditText etSearch;
    public final ImageView ivSearchClear;
    private final LinearLayout rootLayout;
    private SearchVM mViewModel;
    private long mDirtyFlags = -1;
    /**
     * The text watcher calls this after each edit, and it copies the EditText's text into
     * viewModel.searchKeyword. It reads mViewModel at call time, so swapping the view model needs
     * no new watcher. When the view model or its field is null, the edit is not stored.
     */
    private InverseBindingListener etSearchTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            final String ViosearchKeywordGet = TextViewBindingAdapter.getTextString(etSearch);
            final SearchVM viewModel = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {


                final android.databinding.ObservableField<java.lang.String> viewModelSearchKeyword = viewModel.searchKeyword;
                final boolean viewModelSearchKeywordJavaLangObjectNull = viewModel.searchKeyword != null;
                if (viewModelSearchKeywordJavaLangObjectNull) {
                    // Setting the field notifies slot 0, which marks bit 0x1 and schedules a
                    // rebind that writes the text back into etSearch.
                    viewModel.searchKeyword.set(ViosearchKeywordGet);
                }
            }
        }
    };
    public ViewSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves three observed slots: keyword, hint and the view model.
        super(bindingComponent, root, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[1];
        this.etSearch.setTag(null);
        this.ivSearchClear = (ImageView) bindings[2];
        this.ivSearchClear.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only full-refresh bit. Every mask in executeBindings (0xf, 0xd, 0xe,
                // 0xc, 0x8) includes it, so the next pass sets the hint, text, icon visibility,
                // watcher and commands.
                mDirtyFlags = 0x8L;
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
                setViewModel((SearchVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(SearchVM ViewModel) {
        // Watching the view model itself in slot 2 means a whole-object change notification sets
        // 0x4, and 0x4 re-reads every field.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public SearchVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchKeyword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchEtHint((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModel((SearchVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchKeyword(ObservableField<String> ViewModelSearchKeyword, int fieldId) {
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
    private boolean onChangeViewModelSearchEtHint(ObservableField<String> ViewModelSearchEtHint, int fieldId) {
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
    /**
     * Only field id 0 (a whole-object change) marks the view model dirty. Other property ids
     * return false and cause no rebind.
     */
    private boolean onChangeViewModel(SearchVM ViewModel, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchKeywordGet = null;
        ReplyCommand<java.lang.String> viewModelSearchKeywordTextChanged = null;
        java.lang.String viewModelSearchEtHintGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchKeyword = null;
        boolean viewModelSearchKeywordIsEmpty = false;
        ReplyCommand viewModelClearSearchKeyword = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchEtHint = null;
        int viewModelSearchKeywordIsEmptyViewVISIBLEViewINVISIBLE = 0;
        com.garnotra.ehomeharbin.ui.device.add.ir.SearchVM viewModel = mViewModel;

        // 0xf matches any of the bits 0x1 to 0x8, so this block runs unless the snapshot is zero.
        if ((dirtyFlags & 0xfL) != 0) {



                // The commands are read whenever this block runs, but they are applied only under
                // mask 0xc.
                if (viewModel != null) {
                    // read viewModel.searchKeywordTextChanged
                    viewModelSearchKeywordTextChanged = viewModel.searchKeywordTextChanged;
                    // read viewModel.clearSearchKeyword
                    viewModelClearSearchKeyword = viewModel.clearSearchKeyword;
                }


                // 0xd covers a keyword change, a view model swap and a full refresh. Example: a
                // typed character sets only 0x1, so this branch runs and the hint branch (0xe)
                // does not.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchKeyword
                            viewModelSearchKeyword = viewModel.searchKeyword;
                        }
                        updateRegistration(0, viewModelSearchKeyword);


                        if (viewModelSearchKeyword != null) {
                            // read viewModel.searchKeyword.get()
                            viewModelSearchKeywordGet = viewModelSearchKeyword.get();
                        }


                        // read TextUtils.isEmpty(viewModel.searchKeyword.get())
                        viewModelSearchKeywordIsEmpty = TextUtils.isEmpty(viewModelSearchKeywordGet);
                    // An empty or null keyword gives INVISIBLE, which keeps the icon's space in
                    // the layout; any other text gives VISIBLE. The bits 0x20 and 0x10 are ORed
                    // only into the local snapshot, because mDirtyFlags was already cleared.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelSearchKeywordIsEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.searchKeyword.get()) ? View.INVISIBLE : View.VISIBLE
                        viewModelSearchKeywordIsEmptyViewVISIBLEViewINVISIBLE = viewModelSearchKeywordIsEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchEtHint
                            viewModelSearchEtHint = viewModel.searchEtHint;
                        }
                        // The hint observable is registered again, so that after a view model swap
                        // the new hint is watched.
                        updateRegistration(1, viewModelSearchEtHint);


                        if (viewModelSearchEtHint != null) {
                            // read viewModel.searchEtHint.get()
                            viewModelSearchEtHintGet = viewModelSearchEtHint.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // A null view model or a null hint passes null to setHint.
                this.etSearch.setHint(viewModelSearchEtHintGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Text and icon visibility change together, because both come from the same
                // keyword read.
                TextViewBindingAdapter.setText(this.etSearch, viewModelSearchKeywordGet);
                this.ivSearchClear.setVisibility(viewModelSearchKeywordIsEmptyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // The watcher is attached only on a full refresh. Since the listener looks up the
                // current view model itself, it does not need to be reattached on a swap.
                TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // On a view model swap or a full refresh, the text-changed command and the
                // clear-click command are rebound. editTextCommand gets null for its first two
                // command arguments.
                ViewBindingAdapter.editTextCommand(this.etSearch, null, null, viewModelSearchKeywordTextChanged);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivSearchClear, viewModelClearSearchKeyword);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.searchKeyword
        flag 1 (0x2L): viewModel.searchEtHint
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.searchKeyword.get()) ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.searchKeyword.get()) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
    public static ViewSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewSearchBinding)DataBindingUtil.inflate(inflater, R.layout.view_search, root, attachToRoot, bindingComponent);
    }
    public static ViewSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.view_search, null, false), bindingComponent);
    }
    public static ViewSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged exactly with this string is accepted. Any other tag, including null,
        // throws.
        if (!"layout/view_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSearchBinding(bindingComponent, view);
    }
}
