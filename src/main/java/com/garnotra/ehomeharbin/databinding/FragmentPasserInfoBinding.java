/*
 * Binds a PasserInfoViewModel to a ten-view layout showing one PwdUser.ListBean: its display name,
 * phone, begin and end times, and an attention toggle image, plus three clickable rows for
 * attention, contact editing and deletion. Only the view model's mAttention field is observed. The
 * user bean and the commands are read again only when the view model is set or on a full
 * invalidate. setViewModel and the mAttention callback OR bits into mDirtyFlags and request a
 * rebind. executeBindings consumes those bits to decide which views to refresh. Instances come
 * from the static inflate and bind methods, whose constructor runs invalidateAll for the first
 * pass.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.util.TimeUtil;
import com.garnotra.ehomeharbin.ui.product.lock.f300.PasserInfoViewModel;

public class FragmentPasserInfoBinding extends ViewDataBinding {
    /**
     * No included layouts and no views bound only by id, so both tables passed to mapBindings are
     * null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final com.garnotra.ehomeharbin.ui.product.ttlock.support.widget.LinearFormView mboundView4;
    private final com.garnotra.ehomeharbin.ui.product.ttlock.support.widget.LinearFormView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.ImageView mboundView7;
    private final com.garnotra.ehomeharbin.ui.product.ttlock.support.widget.LinearFormView mboundView8;
    private final android.widget.TextView mboundView9;
    // variables
    private PasserInfoViewModel mViewModel;
    /**
     * Bits: 0x1 mAttention changed, 0x2 view model replaced, 0x4 full invalidate. Every access is
     * inside synchronized(this), and the -1 start value is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentPasserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, which holds mAttention as local field id 0.
        super(bindingComponent, root, 1);
        // Maps the layout's ten views into an array whose indexes match the casts that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.garnotra.ehomeharbin.ui.product.ttlock.support.widget.LinearFormView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.garnotra.ehomeharbin.ui.product.ttlock.support.widget.LinearFormView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.garnotra.ehomeharbin.ui.product.ttlock.support.widget.LinearFormView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks executeBindings tests (0x7 and 0x6), so a full
                // invalidate rebinds every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only id 160 is routed to setViewModel; other ids change nothing and return false.
            case 160 :
                setViewModel((PasserInfoViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setViewModel(PasserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in both masks, so a new view model refreshes the texts, the commands and
            // the attention image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public PasserInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is mAttention and no other slot exists, so any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMAttention((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMAttention(ObservableField<Boolean> ViewModelMAttention, int fieldId) {
        switch (fieldId) {
            // A change on mAttention sets 0x1, which only the 0x7 mask covers. So just the
            // attention image is refreshed, not the user texts or commands.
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so changes during the pass schedule
            // another rebind rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String timeUtilParseDateViewModelMPwdUserEtimeTimeUtilYMDHMSS = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelMAttention = null;
        boolean viewModelMPwdUserNicknameJavaLangObjectNull = false;
        java.lang.String viewModelMPwdUserNicknameJavaLangObjectNullViewModelMPwdUserPhoneViewModelMPwdUserNickname = null;
        android.graphics.drawable.Drawable viewModelMAttentionMboundView7AndroidDrawableManageBoxBtnOnMboundView7AndroidDrawableManageBoxBtnOff = null;
        java.lang.String viewModelMPwdUserNickname = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelDeleteCommand = null;
        java.lang.String timeUtilParseDateViewModelMPwdUserBtimeTimeUtilYMDHMSS = null;
        java.lang.String viewModelMPwdUserBtime = null;
        java.lang.String viewModelMPwdUserEtime = null;
        java.lang.String viewModelMPwdUserPhone = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelAttentionCommand = null;
        java.lang.Boolean viewModelMAttentionGet = null;
        com.garnotra.ehomeharbin.data.bean.f300.PwdUser.ListBean viewModelMPwdUser = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelEditContactCommand = null;
        com.garnotra.ehomeharbin.ui.product.lock.f300.PasserInfoViewModel viewModel = mViewModel;

        // Worked case: mAttention toggles, so dirty is 0x1. This block runs, the nested 0x6 block
        // is skipped, and only the image on mboundView7 is set below.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mAttention
                    viewModelMAttention = viewModel.mAttention;
                }
                // Slot 0 follows whichever mAttention field the current view model holds; with no
                // view model it is registered with null.
                updateRegistration(0, viewModelMAttention);


                // A null field or null value leaves the Boolean null. safeUnbox then yields false,
                // so manage_box_btn_off is chosen, and a true value picks manage_box_btn_on.
                if (viewModelMAttention != null) {
                    // read viewModel.mAttention.get()
                    viewModelMAttentionGet = viewModelMAttention.get();
                }


                // read safeUnbox(viewModel.mAttention.get())
                boolean androidDatabindingDynamicUtilSafeUnboxViewModelMAttentionGet = DynamicUtil.safeUnbox(viewModelMAttentionGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidDatabindingDynamicUtilSafeUnboxViewModelMAttentionGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(viewModel.mAttention.get()) ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                viewModelMAttentionMboundView7AndroidDrawableManageBoxBtnOnMboundView7AndroidDrawableManageBoxBtnOff = (androidDatabindingDynamicUtilSafeUnboxViewModelMAttentionGet) ? (getDrawableFromResource(mboundView7, R.drawable.manage_box_btn_on)) : (getDrawableFromResource(mboundView7, R.drawable.manage_box_btn_off));
            // mPwdUser and the command fields are not registered for changes here. Changing the
            // bean in place does not refresh these views until setViewModel or invalidateAll sets
            // 0x2 or 0x4.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                        // read viewModel.attentionCommand
                        viewModelAttentionCommand = viewModel.attentionCommand;
                        // read viewModel.mPwdUser
                        viewModelMPwdUser = viewModel.mPwdUser;
                        // read viewModel.editContactCommand
                        viewModelEditContactCommand = viewModel.editContactCommand;
                    }


                    // With no view model or no user, all four strings stay null, and a null
                    // nickname makes the phone the displayed name.
                    if (viewModelMPwdUser != null) {
                        // read viewModel.mPwdUser.nickname
                        viewModelMPwdUserNickname = viewModelMPwdUser.getNickname();
                        // read viewModel.mPwdUser.btime
                        viewModelMPwdUserBtime = viewModelMPwdUser.getBtime();
                        // read viewModel.mPwdUser.etime
                        viewModelMPwdUserEtime = viewModelMPwdUser.getEtime();
                        // read viewModel.mPwdUser.phone
                        viewModelMPwdUserPhone = viewModelMPwdUser.getPhone();
                    }


                    // read viewModel.mPwdUser.nickname == null
                    viewModelMPwdUserNicknameJavaLangObjectNull = (viewModelMPwdUserNickname) == (null);
                    // read TimeUtil.parseDate(viewModel.mPwdUser.btime, yyyy-MM-dd HH:mm:ss)
                    timeUtilParseDateViewModelMPwdUserBtimeTimeUtilYMDHMSS = TimeUtil.parseDate(viewModelMPwdUserBtime, "yyyy-MM-dd HH:mm:ss");
                    // read TimeUtil.parseDate(viewModel.mPwdUser.etime, yyyy-MM-dd HH:mm:ss)
                    timeUtilParseDateViewModelMPwdUserEtimeTimeUtilYMDHMSS = TimeUtil.parseDate(viewModelMPwdUserEtime, "yyyy-MM-dd HH:mm:ss");
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelMPwdUserNicknameJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
        }
        // Display name is the nickname when non-null, otherwise the phone. Example: nickname null
        // and phone set, so mboundView2 shows the phone. If the nickname is set, it is shown even
        // when empty.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (viewModel.mPwdUser.nickname == null) ? (viewModel.mPwdUser.phone) : (viewModel.mPwdUser.nickname)
                viewModelMPwdUserNicknameJavaLangObjectNullViewModelMPwdUserPhoneViewModelMPwdUserNickname = ((viewModelMPwdUserNicknameJavaLangObjectNull) ? (viewModelMPwdUserPhone) : (viewModelMPwdUserNickname));
        }
        // mboundView3 always shows the phone. The two form views get the begin and end times
        // passed through TimeUtil.parseDate with pattern yyyy-MM-dd HH:mm:ss. Rows 6, 8 and 9 get
        // the attention, edit-contact and delete commands, which are null when no view model is
        // set.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMPwdUserNicknameJavaLangObjectNullViewModelMPwdUserPhoneViewModelMPwdUserNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMPwdUserPhone);
            this.mboundView4.setContentStr(timeUtilParseDateViewModelMPwdUserBtimeTimeUtilYMDHMSS);
            this.mboundView5.setContentStr(timeUtilParseDateViewModelMPwdUserEtimeTimeUtilYMDHMSS);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, viewModelAttentionCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView8, viewModelEditContactCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView9, viewModelDeleteCommand);
        }
        // Runs for any of the three bits, so the image follows both attention changes and
        // view-model swaps.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelMAttentionMboundView7AndroidDrawableManageBoxBtnOnMboundView7AndroidDrawableManageBoxBtnOff);
        }
    }
    public static FragmentPasserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPasserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with the given component; root and attachToRoot decide parenting as with
        // LayoutInflater.
        return (FragmentPasserInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_passer_info, root, attachToRoot, bindingComponent);
    }
    public static FragmentPasserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPasserInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before the binding is
        // constructed.
        return bind(inflater.inflate(R.layout.fragment_passer_info, null, false), bindingComponent);
    }
    public static FragmentPasserInfoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPasserInfoBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or with no tag, throws a RuntimeException carrying the tag
        // it found.
        if (!"layout/fragment_passer_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPasserInfoBinding(bindingComponent, view);
    }
}
