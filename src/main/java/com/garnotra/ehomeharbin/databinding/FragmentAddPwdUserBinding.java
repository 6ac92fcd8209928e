/*
 * Binds the add-password-user form layout to an AddPwdUserViewModel in both directions: five
 * ObservableField<String> values (nickName, pwd, contactPhoneNumber, startTime, endTime) are
 * pushed into text views, and edits in those views are written back through inverse listeners.
 * Three ReplyCommand objects from the view model are attached as click handlers to two layout rows
 * and the confirm button. Field changes arrive through onFieldChange, and a new view model through
 * setViewModel; both OR bits into mDirtyFlags under a lock and lead to a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose bits are set. Instances
 * come from the static inflate and bind factories, whose constructor performs one full
 * invalidation.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.product.lock.f300.AddPwdUserViewModel;

/**
 * Holds ten view slots from mapBindings: indices 0 to 8 come from binding tags in the layout, and
 * index 9 comes from the pwd_form id.
 */
public class FragmentAddPwdUserBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included, so mapBindings has nothing to resolve through include
        // tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 9 is found by view id rather than by binding tag, which is why pwdForm is assigned
        // without clearing a tag in the constructor.
        sViewsWithIds.put(R.id.pwd_form, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1, 2 and 3 are EditTexts bound two-way to nickName, pwd and contactPhoneNumber
     * respectively.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Slots 5 and 7 show startTime and endTime, and they also get inverse listeners, so any change
     * to their text is written back to the view model as well.
     */
    @Nullable
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final android.widget.TextView mboundView7;
    /**
     * The confirm button, wired to viewModel.onConfirmCommand.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView8;
    /**
     * Slots 4 and 6 are rows that receive onStartTiemCommand and onEndTiemCommand as click
     * commands.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Public handle on the form container; no expression is bound to it.
     */
    @Nullable
    public final android.widget.LinearLayout pwdForm;
    // variables
    @Nullable
    private AddPwdUserViewModel mViewModel;
    // listeners
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Inverse half of the nickName binding. The text watcher installed in executeBindings
        // calls this on each text change of slot 1, and it stores the current text into
        // viewModel.nickName. That set then reaches onFieldChange with local id 4, marking bit
        // 0x10, so the next rebind pushes the value back to slot 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelNickNameJavaLangObjectNull = false;
            // viewModel.nickName
            android.databinding.ObservableField<java.lang.String> viewModelNickName = null;
            // viewModel
            AddPwdUserViewModel viewModel = mViewModel;



            // With no view model attached, the edit is dropped and nothing is recorded.
            viewModelNickNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNickNameJavaLangObjectNull) {


                viewModelNickName = viewModel.nickName;
                // viewModel.nickName != null
                boolean viewModelNickNameJavaLangObjectNull1 = false;
                viewModelNickNameJavaLangObjectNull1 = (viewModelNickName) != (null);
                // A null nickName field is skipped rather than replaced, so the view model must
                // hold non-null fields for edits to be kept.
                if (viewModelNickNameJavaLangObjectNull1) {




                    viewModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for slot 2 and viewModel.pwd; the resulting change comes back as local id 3 and
     * bit 0x8.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.get()
            //         is viewModel.pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelPwdJavaLangObjectNull = false;
            // viewModel.pwd
            android.databinding.ObservableField<java.lang.String> viewModelPwd = null;
            // viewModel
            AddPwdUserViewModel viewModel = mViewModel;



            viewModelPwdJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPwdJavaLangObjectNull) {


                viewModelPwd = viewModel.pwd;
                // viewModel.pwd != null
                boolean viewModelPwdJavaLangObjectNull1 = false;
                viewModelPwdJavaLangObjectNull1 = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull1) {




                    viewModelPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for slot 3 and viewModel.contactPhoneNumber, which comes back as local id 2 and
     * bit 0x4.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactPhoneNumber.get()
            //         is viewModel.contactPhoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelContactPhoneNumberJavaLangObjectNull = false;
            // viewModel.contactPhoneNumber
            android.databinding.ObservableField<java.lang.String> viewModelContactPhoneNumber = null;
            // viewModel
            AddPwdUserViewModel viewModel = mViewModel;



            viewModelContactPhoneNumberJavaLangObjectNull = (viewModel) != (null);
            if (viewModelContactPhoneNumberJavaLangObjectNull) {


                viewModelContactPhoneNumber = viewModel.contactPhoneNumber;
                // viewModel.contactPhoneNumber != null
                boolean viewModelContactPhoneNumberJavaLangObjectNull1 = false;
                viewModelContactPhoneNumberJavaLangObjectNull1 = (viewModelContactPhoneNumber) != (null);
                if (viewModelContactPhoneNumberJavaLangObjectNull1) {




                    viewModelContactPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for slot 5 and viewModel.startTime, reported as local id 0 and bit 0x1.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startTime.get()
            //         is viewModel.startTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.startTime
            android.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
            // viewModel
            AddPwdUserViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelStartTimeJavaLangObjectNull = false;



            viewModelStartTimeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelStartTimeJavaLangObjectNull) {


                viewModelStartTime = viewModel.startTime;
                // viewModel.startTime != null
                boolean viewModelStartTimeJavaLangObjectNull1 = false;
                viewModelStartTimeJavaLangObjectNull1 = (viewModelStartTime) != (null);
                if (viewModelStartTimeJavaLangObjectNull1) {




                    viewModelStartTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for slot 7 and viewModel.endTime, reported as local id 1 and bit 0x2.
     */
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.endTime.get()
            //         is viewModel.endTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelEndTimeJavaLangObjectNull = false;
            // viewModel.endTime
            android.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
            // viewModel
            AddPwdUserViewModel viewModel = mViewModel;



            viewModelEndTimeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEndTimeJavaLangObjectNull) {


                viewModelEndTime = viewModel.endTime;
                // viewModel.endTime != null
                boolean viewModelEndTimeJavaLangObjectNull1 = false;
                viewModelEndTimeJavaLangObjectNull1 = (viewModelEndTime) != (null);
                if (viewModelEndTimeJavaLangObjectNull1) {




                    viewModelEndTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // runtime flag mapping
    private static final int REBIND_FLAG_0 = 1 << 0;
    /**
     * Bits 0 to 4 each mark one observable field and match the local ids given to
     * updateRegistration. Bit 5 (0x20) marks a new view model and bit 6 (0x40) a full
     * invalidation. These constants name only bits 0 to 4; the other bits appear as literals.
     */
    private static final int REBIND_FLAG_1 = 1 << 1;
    private static final int REBIND_FLAG_2 = 1 << 2;
    private static final int REBIND_FLAG_3 = 1 << 3;
    private static final int REBIND_FLAG_4 = 1 << 4;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any binding runs. Any nonzero value means work is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Called for an observable registered with updateRegistration. localFieldId is the slot 0 to 4
     * it was registered under, and the result tells the framework whether a rebind is needed.
     * Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEndTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContactPhoneNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which an ObservableField reports when its value is replaced, marks the
     * startTime bit; other ids are ignored and return false.
     */
    private boolean onChangeViewModelStartTime(android.databinding.ObservableField<java.lang.String> viewModelStartTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                // This lock is the same one executeBindings holds while it takes and clears the
                // flags. A bit set here is therefore either seen by the pass that is taking the
                // flags or left for the next pass.
                synchronized(this) {
                        mDirtyFlags |= REBIND_FLAG_0;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x2 for endTime under the same field-id-0 rule.
     */
    private boolean onChangeViewModelEndTime(android.databinding.ObservableField<java.lang.String> viewModelEndTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= REBIND_FLAG_1;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x4 for contactPhoneNumber under the same rule.
     */
    private boolean onChangeViewModelContactPhoneNumber(android.databinding.ObservableField<java.lang.String> viewModelContactPhoneNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= REBIND_FLAG_2;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x8 for pwd under the same rule.
     */
    private boolean onChangeViewModelPwd(android.databinding.ObservableField<java.lang.String> viewModelPwd, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= REBIND_FLAG_3;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x10 for nickName under the same rule.
     */
    private boolean onChangeViewModelNickName(android.databinding.ObservableField<java.lang.String> viewModelNickName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= REBIND_FLAG_4;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Expects a root inflated from the fragment_add_pwd_user layout; bind checks its tag before
     * calling this.
     */
    public FragmentAddPwdUserBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves five observable listener slots, one per ObservableField local id 0 to 4.
        super(bindingComponent, root, 5);
        // mapBindings walks the view tree and returns ten views, indexed by binding tag and, for
        // slot 9, through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once each view is captured; only the root keeps a tag, set by
        // setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.support.v7.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.pwdForm = (android.widget.LinearLayout) bindings[9];
        // Associates this binding with the root view so the library can find it from that view
        // later.
        setRootTag(root);
        // Schedules the first executeBindings pass, which reads every field, attaches the commands
        // and installs the text watchers.
        invalidateAll();
    }

    /**
     * Resets the flags to 0x40 alone. Every mask in executeBindings includes 0x40, so this one bit
     * is enough to refresh all views, commands and watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, that is, between a change and the executeBindings pass that
     * clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the data binding library. Id 160 routes to setViewModel; any other id
     * returns false as not handled. A value of the wrong type for id 160 fails with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {

            case 160 :
                setViewModel((AddPwdUserViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x20 and requests a rebind. Because 0x20 is part of every
     * field mask, the next pass re-reads all five fields and three commands and moves the listener
     * registrations to the new object. Passing null makes that pass unregister the fields, set
     * every bound text from null and hand null to the click commands.
     */
    public void setViewModel(@Nullable AddPwdUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies property listeners under id 160, the same id setVariable accepts.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Nullable
    public AddPwdUserViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Copies and clears the dirty bits under the lock, then works from the copy, so changes that
     * arrive mid-pass set new bits for a later pass. For example, after the user edits the
     * nickname only 0x10 is set. The outer 0x7f test passes, only the 0x70 block re-reads nickName
     * and re-registers slot 4, and only slot 1's text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field element type
        java.lang.String viewModelStartTimeGet = null;
        // field element type
        java.lang.String viewModelEndTimeGet = null;
        // field element type
        java.lang.String viewModelContactPhoneNumberGet = null;
        // field element type
        java.lang.String viewModelPwdGet = null;
        // localize variables for thread safety
        // viewModel.onStartTiemCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnStartTiemCommand = null;
        // viewModel
        AddPwdUserViewModel viewModel = mViewModel;
        // viewModel.startTime
        android.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        // viewModel.startTime.get()
        java.lang.String viewModelStartTimeGet1 = null;
        // viewModel.onConfirmCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnConfirmCommand = null;
        // viewModel.onEndTiemCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEndTiemCommand = null;
        // viewModel.endTime.get()
        java.lang.String viewModelEndTimeGet1 = null;
        // viewModel.endTime
        android.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        // viewModel.contactPhoneNumber.get()
        java.lang.String viewModelContactPhoneNumberGet1 = null;
        // viewModel.contactPhoneNumber
        android.databinding.ObservableField<java.lang.String> viewModelContactPhoneNumber = null;
        // viewModel.nickName.get()
        java.lang.String viewModelNickNameGet = null;
        // viewModel.nickName
        android.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        // viewModel.pwd
        android.databinding.ObservableField<java.lang.String> viewModelPwd = null;
        // viewModel.pwd.get()
        java.lang.String viewModelPwdGet1 = null;

        // 0x7f covers all seven bits; when the copy has none of them, nothing is read and every
        // later test also fails.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Commands are read only on a new view model or a full invalidation. They are plain
            // fields rather than observables, so a later reassignment of one is not seen until one
            // of those events happens.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onStartTiemCommand
                        viewModelOnStartTiemCommand = viewModel.onStartTiemCommand;
                        // read viewModel.onConfirmCommand
                        viewModelOnConfirmCommand = viewModel.onConfirmCommand;
                        // read viewModel.onEndTiemCommand
                        viewModelOnEndTiemCommand = viewModel.onEndTiemCommand;
                    }
            }
            // 0x61 is the startTime bit plus the view-model and invalidation bits. The four field
            // blocks below follow the same shape, each with its own bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.startTime;
                    }
                    // Re-registering moves the listener from any previous startTime object to the
                    // current one, or removes it when the field is null.
                    updateRegistration(0, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet1 = viewModelStartTime.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                    }
                    updateRegistration(1, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelEndTimeGet1 = viewModelEndTime.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactPhoneNumber
                        viewModelContactPhoneNumber = viewModel.contactPhoneNumber;
                    }
                    updateRegistration(2, viewModelContactPhoneNumber);


                    if (viewModelContactPhoneNumber != null) {
                        // read viewModel.contactPhoneNumber.get()
                        viewModelContactPhoneNumberGet1 = viewModelContactPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwd
                        viewModelPwd = viewModel.pwd;
                    }
                    updateRegistration(3, viewModelPwd);


                    if (viewModelPwd != null) {
                        // read viewModel.pwd.get()
                        viewModelPwdGet1 = viewModelPwd.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    updateRegistration(4, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

                // read viewModel.startTime.get()
                viewModelStartTimeGet = viewModelStartTimeGet1;
        }
        // As with the startTime copy just above, each value read earlier is copied under the same
        // mask that read it, so a local is used only when it was filled.
        if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.endTime.get()
                viewModelEndTimeGet = viewModelEndTimeGet1;
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel.contactPhoneNumber.get()
                viewModelContactPhoneNumberGet = viewModelContactPhoneNumberGet1;
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // read viewModel.pwd.get()
                viewModelPwdGet = viewModelPwdGet1;
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNickNameGet);
        }
        // Text watchers are attached only on a full invalidation, each passing only the inverse
        // listener, so edits flow back into the view model. A new view model alone does not
        // reinstall them, because each listener reads mViewModel at the moment it fires.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContactPhoneNumberGet);
        }
        // Click commands are replaced together on a view model change or an invalidation: slot 4
        // gets the start-time command, slot 6 the end-time command and slot 8 the confirm command.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnStartTiemCommand);
            ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnEndTiemCommand);
            ViewBindingAdapter.clickCommand(this.mboundView8, viewModelOnConfirmCommand);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEndTimeGet);
        }
    }
    /**
     * Inflates the layout with the default binding component; when attachToRoot is true, the view
     * is added to the given parent.
     */
    public static FragmentAddPwdUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and constructs the binding, passing along the given
     * component, which may be null.
     */
    public static FragmentAddPwdUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentAddPwdUserBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_add_pwd_user, root, attachToRoot, bindingComponent);
    }
    public static FragmentAddPwdUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, then checks and binds the result; with no
     * parent, the layout parameters of the layout's root element are not applied.
     */
    public static FragmentAddPwdUserBinding inflate(LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_add_pwd_user, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    public static FragmentAddPwdUserBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddPwdUserBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's generated tag is accepted. Any other view, including
        // one with a null tag, causes a RuntimeException that reports the tag found.
        if (!"layout/fragment_add_pwd_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddPwdUserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.endTime
        flag 2 (0x4L): viewModel.contactPhoneNumber
        flag 3 (0x8L): viewModel.pwd
        flag 4 (0x10L): viewModel.nickName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
