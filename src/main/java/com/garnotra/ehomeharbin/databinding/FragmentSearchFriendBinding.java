/*
 * Binds a friend-search screen to a SearchFriendVm: a phone value shown in an EditText and a
 * TextView, two visibility flags, clear and cancel click commands, and a list of User items shown
 * in a RecyclerView. Each source of change owns one bit in mDirtyFlags. Observable callbacks and
 * setViewModel set these bits and ask for a rebind. executeBindings later takes the whole mask and
 * clears it under the lock, reads only the view model parts whose bits are set, and pushes the
 * results into the views. Text typed into the EditText flows back into the view model's phone
 * field through an inverse listener, so the phone binding works in both directions.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.im.User;
import com.garnotra.ehomeharbin.ui.community.SearchFriendVm;

public class FragmentSearchFriendBinding extends ViewDataBinding {
	
	/**
	 * Both are null: there are no included layouts and no extra id-only views, so each bound view
	 * is located by mapBindings through its tag.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * The only public view; the phone text is written into it, and phoneEdittextTextAttrChanged
     * reads it back out.
     */
    public final EditText phoneEdittext;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final LinearLayout mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private final RecyclerView mboundView7;
    // variables
    private SearchFriendVm mViewModel;

    /**
     * Mask of pending work: 0x1 isShowCantacts, 0x2 phone, 0x4 items, 0x8 isShowClear, 0x10 new
     * view model, 0x20 full refresh. It starts at -1, so hasPendingBindings is true until the
     * first pass. Every access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchFriendBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, ids 0 to 3, that executeBindings registers
        // through updateRegistration and that onFieldChange maps back to dirty bits.
        super(bindingComponent, root, 4);
        // Collects the eight tagged views into an array indexed 0 to 7; the casts below depend on
        // that order, with index 1 being the EditText.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // View tags are cleared after lookup, and setRootTag then marks the root view with this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = ((ImageView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((LinearLayout) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((TextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((LinearLayout) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((RecyclerView) bindings[7]);
        this.mboundView7.setTag(null);
        this.phoneEdittext = ((EditText) bindings[1]);
        this.phoneEdittext.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the views are filled before any view model is
        // set, with null values and hidden sections.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every mask tested in executeBindings includes 0x20, so
                // each block runs. The layout manager and text watcher are installed only on this
                // bit.
                mDirtyFlags = 0x20L;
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
            // 160 is the variable id this class handles, the same id that setViewModel passes to
            // notifyPropertyChanged. Any other id returns false.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.community.SearchFriendVm) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the model without reading it. The 0x10 bit makes the next pass re-read every field
     * and re-register the observables, which replaces the old model's registrations. A null model
     * is accepted and hides the flagged sections.
     */
    public void setViewModel(com.garnotra.ehomeharbin.ui.community.SearchFriendVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.community.SearchFriendVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 isShowCantacts, 1 phone,
        // 2 items, 3 isShowClear. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStyleIsShowCantacts((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableList<User>) object, fieldId);
            case 3 :
                return onChangeViewModelViewStyleIsShowClear((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStyleIsShowCantacts(ObservableField<Boolean> ViewModelViewStyleIsShowCantacts, int fieldId) {
        // Only fieldId 0, a change to the whole observable, sets the bit; any other property id
        // returns false.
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
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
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
    private boolean onChangeViewModelItems(ObservableList<User> ViewModelItems, int fieldId) {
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
    private boolean onChangeViewModelViewStyleIsShowClear(ObservableField<Boolean> ViewModelViewStyleIsShowClear, int fieldId) {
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
        // Because the mask is copied and cleared under the lock, a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewStyleIsShowCantactsViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewStyleIsShowClearGet = null;
        java.lang.String phoneGet = null;
        com.garnotra.ehomeharbin.ui.community.SearchFriendVm ViewModel = mViewModel;
        int viewStyleIsShowClearViewVISIBLEViewGONE = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnCancelCommand = null;
        com.garnotra.ehomeharbin.ui.community.SearchFriendVm.ViewStyle viewModelViewStyle = null;
        java.lang.Boolean viewStyleIsShowCantactsGet = null;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        com.kelin.mvvmlight.command.ReplyItemCommand<Integer,View> viewModelOnItemClickCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnClearCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewStyleIsShowCantacts = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.im.User> viewModelItems = null;
        android.databinding.ObservableField<java.lang.Boolean> viewStyleIsShowClear = null;
        com.kelin.mvvmlight.command.ReplyItemCommand<Integer,View> viewModelOnItemChildClickCommand = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x32 means phone, new view model or full refresh. Example: a typed edit sets only
            // 0x2. Since 0x2 & 0x32 is nonzero, phone is re-read, while 0x2 & 0x30 and 0x2 & 0x39
            // are zero, so the commands and visibility are skipped.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.phone
                        viewModelPhone = ViewModel.phone;
                    }
                    // This runs even when the field is null, so slot 1 drops its previous
                    // registration when the model or its phone field goes away.
                    updateRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read ViewModel.phone.get()
                        phoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.onCancelCommand
                        viewModelOnCancelCommand = ViewModel.onCancelCommand;
                        // read ViewModel.onClearCommand
                        viewModelOnClearCommand = ViewModel.onClearCommand;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.onItemClickCommand
                        viewModelOnItemClickCommand = ViewModel.onItemClickCommand;
                        // read ViewModel.itemView
                        viewModelItemView = ViewModel.itemView;
                        // read ViewModel.onItemChildClickCommand
                        viewModelOnItemChildClickCommand = ViewModel.onItemChildClickCommand;
                        // read ViewModel.items
                        viewModelItems = ViewModel.items;
                    }
                    // Registering the list makes an item change set 0x4, which calls setAdapter
                    // again with the current list and commands.
                    updateRegistration(2, viewModelItems);
            }
            // 0x39 groups both visibility flags with the model bits because both flags are reached
            // through viewStyle; the inner masks choose which flag to refresh.
            if ((dirtyFlags & 0x39L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.viewStyle
                        viewModelViewStyle = ViewModel.viewStyle;
                    }


                    if ((dirtyFlags & 0x31L) != 0) {


                            if (viewModelViewStyle != null) {
                                // read ViewModel.viewStyle.isShowCantacts
                                viewStyleIsShowCantacts = viewModelViewStyle.isShowCantacts;
                            }
                            updateRegistration(0, viewStyleIsShowCantacts);


                            if (viewStyleIsShowCantacts != null) {
                                // read ViewModel.viewStyle.isShowCantacts.get()
                                viewStyleIsShowCantactsGet = viewStyleIsShowCantacts.get();
                            }
                        // safeUnbox turns a null Boolean into false, so a missing model, viewStyle
                        // or field hides the contacts section instead of throwing.
                        viewStyleIsShowCantactsGet = DynamicUtil.safeUnbox(viewStyleIsShowCantactsGet);
                        if((dirtyFlags & 0x31L) != 0) {
                            if(viewStyleIsShowCantactsGet){
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read ViewModel.viewStyle.isShowCantacts.get() ? View.VISIBLE : View.GONE
                        viewStyleIsShowCantactsViewVISIBLEViewGONE = ((viewStyleIsShowCantactsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    if ((dirtyFlags & 0x38L) != 0) {


                            if (viewModelViewStyle != null) {
                                // read ViewModel.viewStyle.isShowClear
                                viewStyleIsShowClear = viewModelViewStyle.isShowClear;
                            }
                            updateRegistration(3, viewStyleIsShowClear);


                            if (viewStyleIsShowClear != null) {
                                // read ViewModel.viewStyle.isShowClear.get()
                                viewStyleIsShowClearGet = viewStyleIsShowClear.get();
                            }
                        // The same null-to-false rule applies here: with no value, the clear icon
                        // and the container at index 4 are GONE.
                        viewStyleIsShowClearGet = DynamicUtil.safeUnbox(viewStyleIsShowClearGet);
                        if((dirtyFlags & 0x38L) != 0) {
                            if(viewStyleIsShowClearGet){
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read ViewModel.viewStyle.isShowClear.get() ? View.VISIBLE : View.GONE
                        viewStyleIsShowClearViewVISIBLEViewGONE = ((viewStyleIsShowClearGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
        }
        // One flag drives two views at once: the clear ImageView and the LinearLayout at index 4.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView2.setVisibility(viewStyleIsShowClearViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewStyleIsShowClearViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // mboundView2 is hidden by the clear flag and also bound to onClearCommand, so the
            // command can only be clicked while the icon is visible.
            ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnClearCommand);
            ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnCancelCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The same phone value feeds the display TextView and the EditText. The library's
            // setText leaves a view alone when its text already matches, so the round trip through
            // phoneEdittextTextAttrChanged stops after one pass.
            TextViewBindingAdapter.setText(this.mboundView5, phoneGet);
            TextViewBindingAdapter.setText(this.phoneEdittext, phoneGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView6.setVisibility(viewStyleIsShowCantactsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This runs only on a full refresh, so the vertical layout manager and the text
            // watcher are set once per invalidateAll rather than on every data change.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView7, LayoutManagers.linear(RecyclerView.VERTICAL, false));
            TextViewBindingAdapter.setTextWatcher(this.phoneEdittext, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEdittextTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // All arguments are re-read under 0x34, so a change to items alone still passes the
            // current item view and both click commands. The factory, item ids and view holder
            // factory are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView7, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, viewModelOnItemClickCommand, viewModelOnItemChildClickCommand);
        }
    }
    /**
     * The text watcher calls this after each edit. It copies the EditText text into
     * viewModel.phone, which fires onChangeViewModelPhone and a rebind. If the model or its phone
     * field is null, the edit is dropped.
     */
    private InverseBindingListener phoneEdittextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String phoneGet = TextViewBindingAdapter.getTextString(phoneEdittext);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnotra.ehomeharbin.ui.community.SearchFriendVm ViewModel = mViewModel;

            viewModelJavaLangObjectNull = (ViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull = false;
                // viewModel.phone
                android.databinding.ObservableField<java.lang.String> viewModelPhone = ViewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {


                    viewModelPhone.set(((java.lang.String) (phoneGet)));
                }
            }
        }
    };

    /**
     * Inflates through DataBindingUtil with the default binding component, using root as the
     * parent.
     */
    public static FragmentSearchFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSearchFriendBinding>inflate(inflater, R.layout.fragment_search_friend, root, attachToRoot, bindingComponent);
    }

    public static FragmentSearchFriendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the XML root's layout params are not applied, and then wraps the
     * result with bind.
     */
    public static FragmentSearchFriendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_search_friend, null, false), bindingComponent);
    }

    public static FragmentSearchFriendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchFriendBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must name this layout; any other view fails here, and the exception
        // message shows the tag it actually had.
        if (!"layout/fragment_search_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchFriendBinding(bindingComponent, view);
    }
}
