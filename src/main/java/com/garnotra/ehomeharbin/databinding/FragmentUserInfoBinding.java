/*
 * Binds a ten-view user-info layout to a UserInfoVm: an avatar image, name, nickname and remark
 * texts, a LableFormView and a RelativeLayout that respond to clicks, and two buttons. The
 * buttons' labels, the text colour of one of them, their click commands and the visibility of the
 * RelativeLayout all switch on viewModel.viewStyle.isShowRemarkForm. Changes are recorded as bits
 * in mDirtyFlags. setViewModel, invalidateAll and the per-field callbacks routed through
 * onFieldChange set those bits, and each of these paths ends in a rebind request. executeBindings
 * later takes and clears the bits, reads only the view-model values they cover, re-registers for
 * changes to those values and writes them into the views. Three inverse listeners, attached on a
 * full rebind, copy edited text from the name, remark and nickname TextViews back into the
 * matching observable fields.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomeharbin.R;

 public class FragmentUserInfoBinding extends ViewDataBinding {


    /**
     * Both stay null, so mapBindings below is given no included layouts and no id lookup table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Only avatarImageview, markNameTextview and nickNameTextview are public; the other mapped
     * views are reachable only inside this binding.
     */
    @NonNull
    public final android.widget.ImageView avatarImageview;
    @NonNull
    public final android.widget.TextView markNameTextview;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.garnotra.ehomeharbin.support.view.LableFormView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView8;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView9;
    @NonNull
    public final android.widget.TextView nickNameTextview;
    @Nullable
    private com.garnotra.ehomeharbin.ui.community.UserInfoVm mViewModel;
    /**
     * Two-way listener for markNameTextview: it reads the view's current text and stores it in
     * viewModel.realname. If the view model or its realname field is null, the edit is dropped
     * without error.
     */
    private android.databinding.InverseBindingListener markNameTextAttrChanged = new android.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.realname.get()
            //         is viewModel.realname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(markNameTextview);
            // localize variables for thread safety
            // viewModel
            com.garnotra.ehomeharbin.ui.community.UserInfoVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.realname != null
            boolean viewModelRealnameJavaLangObjectNull = false;
            // viewModel.realname
            android.databinding.ObservableField<java.lang.String> viewModelRealname = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRealname = (viewModel).realname;

                viewModelRealnameJavaLangObjectNull = (viewModelRealname) != (null);
                if (viewModelRealnameJavaLangObjectNull) {




                    (viewModelRealname).set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as markNameTextAttrChanged, for mboundView7 and viewModel.remark; a null model
     * or a null remark field discards the edit.
     */
    private android.databinding.InverseBindingListener mboundView7AttrChanged = new android.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.garnotra.ehomeharbin.ui.community.UserInfoVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;
            // viewModel.remark
            android.databinding.ObservableField<java.lang.String> viewModelRemark = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemark = (viewModel).remark;

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    (viewModelRemark).set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for nickNameTextview and viewModel.nickname; a null model or a null nickname
     * field discards the edit.
     */
    private android.databinding.InverseBindingListener nickNameTextAttrChanged = new android.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.get()
            //         is viewModel.nickname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nickNameTextview);
            // localize variables for thread safety
            // viewModel
            com.garnotra.ehomeharbin.ui.community.UserInfoVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickname != null
            boolean viewModelNicknameJavaLangObjectNull = false;
            // viewModel.nickname
            android.databinding.ObservableField<java.lang.String> viewModelNickname = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickname = (viewModel).nickname;

                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {




                    (viewModelNickname).set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any rebind runs. Bits 0x1 to 0x10 mark the faces, isShowRemarkForm, realname, remark and
     * nickname fields as changed, 0x20 marks a new view model and 0x40 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 5 reserves one listener slot for each localFieldId from 0 to 4; these are the ids
        // passed to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 5);
        // Collects the root's 10 bound views into an array indexed by binding index. The casts
        // below must match the view types in the layout, or they throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.avatarImageview = ((android.widget.ImageView) bindings[2]);
        // Each view's tag is cleared once the view has been captured; indices do not follow field
        // order, for example nickNameTextview is index 4.
        this.avatarImageview.setTag(null);
        this.markNameTextview = ((android.widget.TextView) bindings[3]);
        this.markNameTextview.setTag(null);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.RelativeLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView5 = ((com.garnotra.ehomeharbin.support.view.LableFormView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((android.widget.RelativeLayout) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((android.widget.TextView) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((android.support.v7.widget.AppCompatButton) bindings[8]);
        this.mboundView8.setTag(null);
        this.mboundView9 = ((android.support.v7.widget.AppCompatButton) bindings[9]);
        this.mboundView9.setTag(null);
        this.nickNameTextview = ((android.widget.TextView) bindings[4]);
        this.nickNameTextview.setTag(null);
        // Associates root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Makes the first pass bind every view and attach the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Because 0x40 is part of every mask executeBindings
            // tests, any bits pending before are covered anyway.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This reads under the same lock the writers use. Any non-zero value counts as pending,
        // including the 0x40 full-rebind bit.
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
        // Only variable id 160 is recognised. The cast throws ClassCastException if the object is
        // not a UserInfoVm. Null passes the cast and unbinds the model, which leaves the views
        // with null text and commands.
        switch (variableId) {
            case 160:
                setViewModel((com.garnotra.ehomeharbin.ui.community.UserInfoVm) variable);
                break;
            // Returning false tells the caller that this binding has no variable with that id.
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.garnotra.ehomeharbin.ui.community.UserInfoVm viewModel) {
        // This is written outside the lock. executeBindings copies mViewModel into a local once,
        // so a single pass works with one model throughout.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is part of every view-model mask (0x60, 0x61, 0x62, 0x64, 0x68 and 0x70)
            // but not of the 0x40-only test. A new model therefore refreshes all values and
            // commands without attaching the text watchers again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(160);
        // The rebind is requested after the notification, so the views catch up on the next
        // executeBindings pass rather than inside this call.
        super.requestRebind();
    }

    @Nullable
    public com.garnotra.ehomeharbin.ui.community.UserInfoVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 faces, 1
        // isShowRemarkForm, 2 realname, 3 remark, 4 nickname. Returning true means a dirty bit was
        // set and a rebind is wanted; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFaces((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelViewStyleIsShowRemarkForm((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelRealname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelNickname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1; any other property id reported by the faces field is ignored
     * and returns false. The four handlers below follow the same pattern with bits 0x2, 0x4, 0x8
     * and 0x10.
     */
    private boolean onChangeViewModelFaces(android.databinding.ObservableField<java.lang.String> ViewModelFaces, int fieldId) {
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

    private boolean onChangeViewModelViewStyleIsShowRemarkForm(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStyleIsShowRemarkForm, int fieldId) {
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

    private boolean onChangeViewModelRealname(android.databinding.ObservableField<java.lang.String> ViewModelRealname, int fieldId) {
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

    private boolean onChangeViewModelRemark(android.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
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

    private boolean onChangeViewModelNickname(android.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that lands while this pass
        // runs sets a new bit in mDirtyFlags, so it is handled by a later pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.realname.get()
        java.lang.String viewModelRealnameGet = null;
        // viewModel.viewStyle.isShowRemarkForm.get()
        java.lang.Boolean viewModelViewStyleIsShowRemarkFormGet = null;
        // DynamicUtil.safeUnbox(viewModel.viewStyle.isShowRemarkForm.get())
        boolean viewModelViewStyleIsShowRemarkFormUnboxed = false;
        // viewModel.sendMessageCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelSendMessageCommand = null;
        // viewModel.remark.get()
        java.lang.String viewModelRemarkGet = null;
        // viewModel.lookHomePageCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelLookHomePageCommand = null;
        // viewModel.viewStyle.isShowRemarkForm.get() ? viewModel.sendMessageCommand : viewModel.addFriendCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelViewStyleIsShowRemarkFormViewMo = null;
        // viewModel.addFriendCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelAddFriendCommand = null;
        // viewModel.nickname
        android.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        // viewModel.deleteFriendCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelDeleteFriendCommand = null;
        // viewModel
        com.garnotra.ehomeharbin.ui.community.UserInfoVm viewModel = mViewModel;
        // viewModel.faces.get()
        java.lang.String viewModelFacesGet = null;
        // viewModel.faces
        android.databinding.ObservableField<java.lang.String> viewModelFaces = null;
        // viewModel.viewStyle.isShowRemarkForm.get() ? viewModel.deleteFriendCommand : viewModel.sendMessageCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelViewStyleIsShowRemarkFormViewMoOne = null;
        // viewModel.realname
        android.databinding.ObservableField<java.lang.String> viewModelRealname = null;
        // viewModel.viewStyle.isShowRemarkForm.get() ? 0 : 8
        int viewModelViewStyleIsShowRemarkFormVisibil = 0;
        // viewModel.nickname.get()
        java.lang.String viewModelNicknameGet = null;
        // viewModel.remarkCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelRemarkCommand = null;
        // viewModel.viewStyle.isShowRemarkForm.get() ? @string/deleteFriend : @string/sendMessage
        java.lang.String viewModelViewStyleIsShowRemarkFormLong = null;
        // viewModel.viewStyle.isShowRemarkForm.get() ? @color/env_bg_red : @color/colorPrimary
        int viewModelViewStyleIsShowRemarkFormLongAndr = 0;
        // viewModel.remark
        android.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        // viewModel.viewStyle
        com.garnotra.ehomeharbin.ui.community.UserInfoVm.ViewStyle viewModelViewStyle = null;
        // viewModel.viewStyle.isShowRemarkForm
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStyleIsShowRemarkForm = null;
        // viewModel.viewStyle.isShowRemarkForm.get() ? @string/sendMessage : @string/addFriend
        java.lang.String viewModelViewStyleIsShowRemarkFormStr = null;


        // 0x7f covers bits 0x1 through 0x40. When none of them is set, nothing is read and the
        // locals keep their null, false or 0 defaults.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means faces changed, a new model, or a full rebind; the realname, remark,
            // nickname and flag blocks below pair their own bit with 0x60 in the same way.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.faces
                viewModelFaces = (viewModel != null) ? viewModel.faces : null;
                // Registers slot 0 on the current faces field. Passing null, when there is no
                // model, drops the listener from any earlier field, so an old model's changes stop
                // reaching this binding.
                updateRegistration(0, viewModelFaces);
                // read viewModel.faces.get()
                viewModelFacesGet = (viewModelFaces != null) ? viewModelFaces.get() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.realname
                viewModelRealname = (viewModel != null) ? viewModel.realname : null;
                updateRegistration(2, viewModelRealname);
                // read viewModel.realname.get()
                viewModelRealnameGet = (viewModelRealname != null) ? viewModelRealname.get() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.remark
                viewModelRemark = (viewModel != null) ? viewModel.remark : null;
                updateRegistration(3, viewModelRemark);
                // read viewModel.remark.get()
                viewModelRemarkGet = (viewModelRemark != null) ? viewModelRemark.get() : null;
            }
            // Example: if only nickname changed, dirtyFlags is 0x10. That matches 0x70 here and at
            // the nickNameTextview write below, while 0x61, 0x62, 0x64, 0x68 and 0x60 all miss, so
            // only that one view is rewritten.
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.nickname
                viewModelNickname = (viewModel != null) ? viewModel.nickname : null;
                updateRegistration(4, viewModelNickname);
                // read viewModel.nickname.get()
                viewModelNicknameGet = (viewModelNickname != null) ? viewModelNickname.get() : null;
            }
            // Only isShowRemarkForm is registered for changes. viewStyle itself is read as a plain
            // field, so a replaced viewStyle object is picked up only through a new model or
            // invalidateAll.
            if ((dirtyFlags & 0x62L) != 0) {


                // read viewModel.viewStyle
                viewModelViewStyle = (viewModel != null) ? viewModel.viewStyle : null;
                // read viewModel.viewStyle.isShowRemarkForm
                viewModelViewStyleIsShowRemarkForm = (viewModelViewStyle != null) ? viewModelViewStyle.isShowRemarkForm : null;
                updateRegistration(1, viewModelViewStyleIsShowRemarkForm);
                // read viewModel.viewStyle.isShowRemarkForm.get()
                viewModelViewStyleIsShowRemarkFormGet = (viewModelViewStyleIsShowRemarkForm != null) ? viewModelViewStyleIsShowRemarkForm.get() : null;
                // safeUnbox turns a null Boolean, coming from a missing model, viewStyle or value,
                // into false, so that case takes the false branch everywhere below.
                viewModelViewStyleIsShowRemarkFormUnboxed = DynamicUtil.safeUnbox(viewModelViewStyleIsShowRemarkFormGet);

                // These extra bits exist only in the local copy and steer the command reads
                // further down. True requests 0x100 (deleteFriendCommand) and 0x400
                // (sendMessageCommand); false requests 0x80 (sendMessageCommand) and 0x200
                // (addFriendCommand). They must be set before the tests against 0x480, 0x100 and
                // 0x200.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelViewStyleIsShowRemarkFormUnboxed) {
                        dirtyFlags |= 0x4000L;
                        // request the deleteFriendCommand and sendMessageCommand reads
                        dirtyFlags |= 0x100L | 0x400L | 0x1000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        // request the sendMessageCommand and addFriendCommand reads
                        dirtyFlags |= 0x80L | 0x200L | 0x800L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelViewStyleIsShowRemarkFormUnboxed) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelViewStyleIsShowRemarkFormUnboxed) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.viewStyle.isShowRemarkForm.get() ? @string/sendMessage : @string/addFriend
                    viewModelViewStyleIsShowRemarkFormStr = viewModelViewStyleIsShowRemarkFormUnboxed ? mboundView8.getResources().getString(R.string.sendMessage) : mboundView8.getResources().getString(R.string.addFriend);
                    // read viewModel.viewStyle.isShowRemarkForm.get() ? @string/deleteFriend : @string/sendMessage
                    viewModelViewStyleIsShowRemarkFormLong = viewModelViewStyleIsShowRemarkFormUnboxed ? mboundView9.getResources().getString(R.string.deleteFriend) : mboundView9.getResources().getString(R.string.sendMessage);
                    // read viewModel.viewStyle.isShowRemarkForm.get() ? @color/env_bg_red : @color/colorPrimary
                    viewModelViewStyleIsShowRemarkFormLongAndr = viewModelViewStyleIsShowRemarkFormUnboxed ? getColorFromResource(mboundView9, R.color.env_bg_red) : getColorFromResource(mboundView9, R.color.colorPrimary);
                    // read viewModel.viewStyle.isShowRemarkForm.get() ? 0 : 8
                    viewModelViewStyleIsShowRemarkFormVisibil = viewModelViewStyleIsShowRemarkFormUnboxed ? 0 : 8;
            }
            // lookHomePageCommand and remarkCommand are plain fields with no change registration,
            // so only a new model or a full rebind refreshes them.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read viewModel.lookHomePageCommand
                    viewModelLookHomePageCommand = (viewModel != null) ? viewModel.lookHomePageCommand : null;
                    // read viewModel.remarkCommand
                    viewModelRemarkCommand = (viewModel != null) ? viewModel.remarkCommand : null;
            }
            // 0x480 combines the sendMessageCommand bit from each branch, so this command is read
            // whether the flag is true or false; with a null model it stays null.
            if ((dirtyFlags & 0x480L) != 0) {
                if(viewModel != null) {
                    // read viewModel.sendMessageCommand
                    viewModelSendMessageCommand = viewModel.sendMessageCommand;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if(viewModel != null) {
                    // read viewModel.deleteFriendCommand
                    viewModelDeleteFriendCommand = viewModel.deleteFriendCommand;
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if(viewModel != null) {
                    // read viewModel.addFriendCommand
                    viewModelAddFriendCommand = viewModel.addFriendCommand;
                }
            }
            // The button commands are chosen only after all three command reads. True gives
            // mboundView8 sendMessageCommand and mboundView9 deleteFriendCommand; false gives
            // mboundView8 addFriendCommand and mboundView9 sendMessageCommand.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.viewStyle.isShowRemarkForm.get() ? viewModel.deleteFriendCommand : viewModel.sendMessageCommand
                    viewModelViewStyleIsShowRemarkFormViewMoOne = viewModelViewStyleIsShowRemarkFormUnboxed ? viewModelDeleteFriendCommand : viewModelSendMessageCommand;
                    // read viewModel.viewStyle.isShowRemarkForm.get() ? viewModel.sendMessageCommand : viewModel.addFriendCommand
                    viewModelViewStyleIsShowRemarkFormViewMo = viewModelViewStyleIsShowRemarkFormUnboxed ? viewModelSendMessageCommand : viewModelAddFriendCommand;
            }
        }
        // The write steps use the same masks as the read steps, so a view is touched only when a
        // value it shows was read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            // Hands the faces URL to the circle-image adapter together with the default_avatar
            // drawable; with no model the URL is null.
            ViewBindingAdapter.setCircleImageUrlWithHolders(this.avatarImageview, viewModelFacesGet, getDrawableFromResource(avatarImageview, R.drawable.default_avatar), true, 0, 0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.markNameTextview, viewModelRealnameGet);
        }
        // The watchers are attached only when 0x40 is set, which happens through invalidateAll. A
        // new view model keeps the existing watchers, because each listener reads mViewModel at
        // edit time.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.markNameTextview, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, markNameTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7AttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickNameTextview, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nickNameTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With a null model, a null command is passed to the adapter unchanged.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, viewModelLookHomePageCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, viewModelRemarkCommand);
        }
        // Example with isShowRemarkForm true: mboundView6 gets visibility 0 (VISIBLE), mboundView8
        // shows sendMessage, and mboundView9 shows deleteFriend in env_bg_red. False or null gives
        // mboundView6 visibility 8 (GONE), mboundView8 shows addFriend, and mboundView9 shows
        // sendMessage in colorPrimary.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView6.setVisibility(viewModelViewStyleIsShowRemarkFormVisibil);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelViewStyleIsShowRemarkFormStr);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView8, viewModelViewStyleIsShowRemarkFormViewMo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelViewStyleIsShowRemarkFormLong);
            this.mboundView9.setTextColor(viewModelViewStyleIsShowRemarkFormLongAndr);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView9, viewModelViewStyleIsShowRemarkFormViewMoOne);
        }
        // When the change came from the user editing mboundView7, this writes the same text back
        // to that view.
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameTextview, viewModelNicknameGet);
        }
    }

    /**
     * Uses the default DataBindingComponent; the four-argument overload does the inflating.
     */
    @NonNull
    public static com.garnotra.ehomeharbin.databinding.FragmentUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates R.layout.fragment_user_info into root and returns its binding. The
     * cast relies on this class being the binding for that layout.
     */
    @NonNull
    public static com.garnotra.ehomeharbin.databinding.FragmentUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.garnotra.ehomeharbin.databinding.FragmentUserInfoBinding)android.databinding.DataBindingUtil.<FragmentUserInfoBinding>inflate(inflater, R.layout.fragment_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.garnotra.ehomeharbin.databinding.FragmentUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attach set to false, so no parent layout params are applied,
     * then validates the root through bind.
     */
    @NonNull
    public static com.garnotra.ehomeharbin.databinding.FragmentUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_user_info, null, false), bindingComponent);
    }
    @NonNull
    public static com.garnotra.ehomeharbin.databinding.FragmentUserInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garnotra.ehomeharbin.databinding.FragmentUserInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged "layout/fragment_user_info_0" is accepted; a view from any other
        // layout throws RuntimeException naming the tag it found.
        if (!"layout/fragment_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and calls invalidateAll, so the new binding starts with a
        // full rebind pending.
        return new com.garnotra.ehomeharbin.databinding.FragmentUserInfoBinding(bindingComponent, view);
    }
}
