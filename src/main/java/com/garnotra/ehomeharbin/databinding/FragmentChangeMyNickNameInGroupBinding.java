/*
 * Keeps the EditText's text and the view model's nickName field in step in both directions, for a
 * layout whose root is a LinearLayout. Calling setViewModel, a change to nickName, or a full
 * invalidation each sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits, re-attaches the observer to the current nickName field and copies its
 * value into the EditText. On the first pass it also installs a text watcher, so that user edits
 * flow back through nickNameTextAttrChanged. The bits are 0x1 for a nickName change, 0x2 for a new
 * view model and 0x4 for a full invalidation.
 */
package com.garnotra.ehomeharbin.databinding;

public class FragmentChangeMyNickNameInGroupBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables stay null: the layout includes no other layouts, and it has no views that are
     * found only by id, so mapBindings finds every bound view through its tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * The EditText is at binding index 1, after the root at index 0.
     */
    private final android.widget.EditText nickNameEdit;
    // variables
    private com.garnotra.ehomeharbin.ui.community.ChangeMyNickNameInGroupFragment mViewModel;
    // listeners
    private android.databinding.InverseBindingListener nickNameTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text edit once the watcher is in place, and writes the EditText's current
        // string into viewModel.nickName. If there is no view model or no nickName field, the edit
        // is dropped and nothing else happens. mViewModel is read into a local once, so the null
        // check and the later use see the same object.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nickNameEdit);
            // localize variables for thread safety
            com.garnotra.ehomeharbin.ui.community.ChangeMyNickNameInGroupFragment viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;
            // viewModel.nickName
            android.databinding.ObservableField<java.lang.String> viewModelNickName = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNickName = viewModel.nickName;
                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {
                    viewModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1;

    public FragmentChangeMyNickNameInGroupBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves a single observable slot, local field id 0, which executeBindings fills
        // with nickName.
        super(bindingComponent, root, 1);
        // The 2 is the count of tagged views to collect: the root and the EditText.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameEdit = (android.widget.EditText) bindings[1];
        this.nickNameEdit.setTag(null);
        setRootTag(root);
        // Queues the first binding pass with every bit set, so that the text is copied in and the
        // watcher is installed.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already passes the 0x7 mask and so
                // redoes every step.
                mDirtyFlags = 0x4L;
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
        switch(variableId) {
            // 160 is the id of the viewModel variable; any other id leaves the binding unchanged
            // and returns false.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.community.ChangeMyNickNameInGroupFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.community.ChangeMyNickNameInGroupFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread nickName from the new model and move the observer
            // onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.community.ChangeMyNickNameInGroupFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the slot that updateRegistration(0, ...) fills with
                // nickName.
                return onChangeViewModelNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNickName(android.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 marks the whole observable as changed, which is what a set() call on
            // the ObservableField reports; any other property id is ignored and returns false.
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
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change that arrives while the views
            // update sets fresh bits and calls for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNickNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        com.garnotra.ehomeharbin.ui.community.ChangeMyNickNameInGroupFragment viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Any of the three bits causes a reread; for example a nickName.set() gives flags 0x1, so
        // the text is copied again but the watcher is left alone.
        if ((dirtyFlags & 0x7L) != 0) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    viewModelNickName = viewModel.nickName;
            }
            // Moves observer slot 0 onto the current field, or clears it when the value is null,
            // so that set() calls on a replaced model's field no longer mark this binding dirty.
            updateRegistration(0, viewModelNickName);


            if (viewModelNickName != null) {
                        viewModelNickNameGet = viewModelNickName.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or no field, the EditText is given null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameEdit, viewModelNickNameGet);
        }
        // Bit 0x4 is only set by invalidateAll, so the watcher is attached once at construction
        // and not again on ordinary changes.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nickNameTextAttrChanged);
        }
    }
    public static FragmentChangeMyNickNameInGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChangeMyNickNameInGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentChangeMyNickNameInGroupBinding)android.databinding.DataBindingUtil.<FragmentChangeMyNickNameInGroupBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_change_my_nick_name_in_group, root, attachToRoot, bindingComponent);
    }
    public static FragmentChangeMyNickNameInGroupBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChangeMyNickNameInGroupBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root's layout
        // tag.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_change_my_nick_name_in_group, null, false), bindingComponent);
    }
    public static FragmentChangeMyNickNameInGroupBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChangeMyNickNameInGroupBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or a view with no tag, causes a
        // RuntimeException that shows the tag it found.
        if (!"layout/fragment_change_my_nick_name_in_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChangeMyNickNameInGroupBinding(bindingComponent, view);
    }
}
