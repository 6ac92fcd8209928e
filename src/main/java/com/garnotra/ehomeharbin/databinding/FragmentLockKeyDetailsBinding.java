/*
 * Connects the lock key details screen's views to a LockKeyDetailsVM and keeps them in step with
 * it. The constructor pulls the views out of the inflated layout by binding index, and the static
 * inflate and bind methods are the ways to build it. Changes are recorded as bits in mDirtyFlags:
 * the three observables in the view model set 0x1, 0x2 and 0x4 through onFieldChange, setViewModel
 * sets 0x8, and invalidateAll sets 0x10. executeBindings then takes the mask and recomputes and
 * applies only the groups of values whose bits are set. A caller inflates or binds first and then
 * calls setViewModel; until a view model is set, every read falls back to null, 0 or false.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.FamilyMember;

/**
 * Holds the views and the single view model variable of the lock key details layout, plus the
 * bitmask that says which bound values must be pushed to the views on the next pass.
 */
public class FragmentLockKeyDetailsBinding extends ViewDataBinding {

    /**
     * No other layout is included, so mapBindings has nothing extra to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the receiver and remark edit texts to binding slots 11 and 12, so
     * mapBindings finds those two views by id; they carry no bound values, which is why the
     * constructor never clears their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.receiver_edittext, 11);
        sViewsWithIds.put(R.id.remark_edittext, 12);
    }
    // views
    public final android.widget.TextView endTimeEdittext;
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.Button mboundView10;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.view.View mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.view.View mboundView9;
    public final android.widget.EditText receiverEdittext;
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final android.widget.EditText remarkEdittext;
    public final android.widget.TextView startTimeEdittext;
    // variables
    private com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockKeyDetailsVM mViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x10
     * before the first pass runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStyleIsSendButtonCanClick((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.FamilyMember>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStylePageStatus((android.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the observable as a whole changed, marks bit 0x1 and returns true so
     * the base class schedules a rebind; any other property id is ignored.
     */
    private boolean onChangeViewModelViewStyleIsSendButtonCanClick(android.databinding.ObservableField<Boolean> ViewModelViewStyleIsSendButtonCanClick, int fieldId) {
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
    /**
     * Same rule as the send-button handler, but for the member list, whose changes mark bit 0x2.
     */
    private boolean onChangeViewModelItemViewModel(ObservableList<FamilyMember> ViewModelItemViewModel, int fieldId) {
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
     * Same rule again for the page status, whose changes mark bit 0x4.
     */
    private boolean onChangeViewModelViewStylePageStatus(android.databinding.ObservableField<Integer> ViewModelViewStylePageStatus, int fieldId) {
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
        // The mask is copied and cleared under the lock, so a change that arrives while this pass
        // runs sets a new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand onSendCommand = null;
        java.lang.Boolean isSendButtonCanClick = null;
        com.kelin.mvvmlight.command.ReplyCommand onContactsClickViewModel = null;
        boolean androidDatabindingDynamicUtilSafeUnboxIsSendButtonCanClick = false;
        com.kelin.mvvmlight.command.ReplyCommand onChooseEndDateCommand = null;
        int viewModelPositionInt0ViewINVISIBLEViewVISIBLE = 0;
        java.lang.Integer pageStatusJavaLangObjectNull = null;
        int viewModelPosition = 0;
        com.kelin.mvvmlight.collectionadapter.ItemView itemView = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStyleIsSendButtonCanClick = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.FamilyMember> viewModelItemViewModel = null;
        com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockKeyDetailsVM.ViewStyle viewStyle = null;
        int androidDatabindingDynamicUtilSafeUnboxPageStatus = 0;
        com.kelin.mvvmlight.command.ReplyCommand onChooseStartDateCommand = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelViewStylePageStatus = null;
        com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockKeyDetailsVM viewModel = mViewModel;

        // 0x1f covers bits 0 to 4. Every group mask below includes 0x10, so an invalidateAll
        // recomputes every value.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x18 means a new view model or a full invalidate. The commands and the position
                // are plain fields with no listener, so they are re-read only then.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onSendCommand
                            onSendCommand = viewModel.onSendCommand;
                            // read viewModel.onContactsClick
                            onContactsClickViewModel = viewModel.onContactsClick;
                            // read viewModel.onChooseEndDateCommand
                            onChooseEndDateCommand = viewModel.onChooseEndDateCommand;
                            // read viewModel.position
                            viewModelPosition = viewModel.position;
                            // read viewModel.onChooseStartDateCommand
                            onChooseStartDateCommand = viewModel.onChooseStartDateCommand;
                        }

                        // read (viewModel.position) == (0)
                        boolean viewModelPositionInt0 = viewModelPosition == 0;
                        // The chosen branch is recorded as bit 0x40 (position is 0) or bit 0x20
                        // (any other position) in the local copy of the mask.
                        if ((dirtyFlags & 0x18L) != 0) {
                            if ((viewModelPositionInt0)) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }

                        // read (viewModel.position) == (0) ? View.INVISIBLE : View.VISIBLE
                        viewModelPositionInt0ViewINVISIBLEViewVISIBLE = ((viewModelPositionInt0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // 0x1a means the list changed, the view model changed, or a full invalidate;
                // itemView and itemViewModel are read together because the adapter needs both.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemView
                            itemView = viewModel.itemView;
                            // read viewModel.itemViewModel
                            viewModelItemViewModel = viewModel.itemViewModel;
                        }
                        // Points listener slot 1 at the current list, so that later changes to
                        // that list reach onFieldChange with localFieldId 1.
                        updateRegistration(1, viewModelItemViewModel);
                }
                // 0x1d joins the send-button and page-status groups, which both need viewStyle,
                // together with bits 0x8 and 0x10.
                if ((dirtyFlags & 0x1dL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.viewStyle
                            viewStyle = viewModel.viewStyle;
                        }
                    if ((dirtyFlags & 0x19L) != 0) {
                            if (viewStyle != null) {
                                // read viewModel.viewStyle.isSendButtonCanClick
                                viewModelViewStyleIsSendButtonCanClick = viewStyle.isSendButtonCanClick;
                            }
                            // Points listener slot 0 at the current send-button field before its
                            // value is read, so a later set on it marks bit 0x1.
                            updateRegistration(0, viewModelViewStyleIsSendButtonCanClick);

                            // A null view model, viewStyle or field leaves isSendButtonCanClick
                            // null; safeUnbox then turns that into false, so the send button is
                            // disabled.
                            if (viewModelViewStyleIsSendButtonCanClick != null) {
                                // read viewModel.viewStyle.isSendButtonCanClick.get()
                                isSendButtonCanClick = viewModelViewStyleIsSendButtonCanClick.get();
                            }

                            // read safeUnbox(viewModel.viewStyle.isSendButtonCanClick.get())
                            androidDatabindingDynamicUtilSafeUnboxIsSendButtonCanClick = android.databinding.DynamicUtil.safeUnbox(isSendButtonCanClick);
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                            if (viewStyle != null) {
                                // read viewModel.viewStyle.pageStatus
                                viewModelViewStylePageStatus = viewStyle.pageStatus;
                            }
                            // Points listener slot 2 at the current page-status field, so a later
                            // set on it marks bit 0x4.
                            updateRegistration(2, viewModelViewStylePageStatus);

                            // A missing field or a null value leaves the Integer null, and
                            // safeUnbox then gives 0.
                            if (viewModelViewStylePageStatus != null) {
                                // read viewModel.viewStyle.pageStatus.get()
                                pageStatusJavaLangObjectNull = viewModelViewStylePageStatus.get();
                            }

                            // read safeUnbox(viewModel.viewStyle.pageStatus.get())
                            androidDatabindingDynamicUtilSafeUnboxPageStatus = android.databinding.DynamicUtil.safeUnbox(pageStatusJavaLangObjectNull);
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.endTimeEdittext, onChooseEndDateCommand);
            // Click commands go on the end time text, the contacts image, the send button and the
            // start time text. With no view model all four are null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, onContactsClickViewModel);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView10, onSendCommand);
            // For example, position 0 gives INVISIBLE for the five views mboundView3, 4, 6, 7 and
            // 9, and position 2 gives VISIBLE. A null view model leaves position at 0, so the
            // views are hidden.
            this.mboundView3.setVisibility(viewModelPositionInt0ViewINVISIBLEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelPositionInt0ViewINVISIBLEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelPositionInt0ViewINVISIBLEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelPositionInt0ViewINVISIBLEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelPositionInt0ViewINVISIBLEViewVISIBLE);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.startTimeEdittext, onChooseStartDateCommand);
        }
        // The unboxed page status goes to the loading frame layout at the root of the screen; how
        // each number is shown is decided by changeLoadingStatus.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView0, androidDatabindingDynamicUtilSafeUnboxPageStatus);
        }
        // The send button's enabled state follows only bit 0x1 and the groups that refresh
        // viewStyle.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView10.setEnabled(androidDatabindingDynamicUtilSafeUnboxIsSendButtonCanClick);
        }
        // Only bit 0x10 covers this, so the layout manager is set on a full invalidate, such as
        // the one in the constructor, and not when the view model or the list changes.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            // horizontal, not reversed
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerview, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear(0, false));
        }
        // The adapter is set again with the current itemView and list; the factory, item ids, view
        // holder factory and both item commands are all passed as null.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(itemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
    }

    public FragmentLockKeyDetailsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 3 is the number of listener slots used with updateRegistration (0, 1 and 2).
        super(bindingComponent, root, 3);
        // The 13 is the size of the bindings array, indexes 0 to 12: tagged views take indexes 0
        // to 10 and the two id-mapped edit texts take 11 and 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.endTimeEdittext = (android.widget.TextView) bindings[8];
        // Each tagged view has its binding tag cleared once it has been captured.
        this.endTimeEdittext.setTag(null);
        this.mboundView0 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.receiverEdittext = (android.widget.EditText) bindings[11];
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerview.setTag(null);
        this.remarkEdittext = (android.widget.EditText) bindings[12];
        this.startTimeEdittext = (android.widget.TextView) bindings[5];
        this.startTimeEdittext.setTag(null);
        // Tags the root view with this binding, so that later lookups through DataBindingUtil on
        // the root find the same instance.
        setRootTag(root);
        // Marks everything dirty and asks for the first pass, so the views are filled in even
        // before setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it; nothing is lost, because 0x10 is in
                // every group mask and so recomputes every group.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 160, the viewModel variable, is accepted; any other id leaves the
        // binding unchanged and returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockKeyDetailsVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without checking for null, marks bit 0x8, tells property listeners that id
     * 160 changed, and then asks for a rebind, where the listener slots are moved to the new
     * model's observables.
     */
    public void setViewModel(com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockKeyDetailsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockKeyDetailsVM getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; the four-argument form inflates through DataBindingUtil
     * with the given parent and attach flag.
     */
    public static FragmentLockKeyDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLockKeyDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentLockKeyDetailsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_lock_key_details, root, attachToRoot, bindingComponent);
    }
    /**
     * These two forms inflate with no parent and then go through bind, so the root layout params
     * are not resolved against any container.
     */
    public static FragmentLockKeyDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLockKeyDetailsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_lock_key_details, null, false), bindingComponent);
    }
    public static FragmentLockKeyDetailsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLockKeyDetailsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects a view that was not inflated from this layout by throwing a
        // RuntimeException, before any view casts are tried.
        if (!"layout/fragment_lock_key_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLockKeyDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStyle.isSendButtonCanClick
        flag 1 (0x2L): viewModel.itemViewModel
        flag 2 (0x4L): viewModel.viewStyle.pageStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): (viewModel.position) == (0) ? View.INVISIBLE : View.VISIBLE, false branch
        flag 6 (0x40L): (viewModel.position) == (0) ? View.INVISIBLE : View.VISIBLE, true branch
    flag mapping end*/
}
