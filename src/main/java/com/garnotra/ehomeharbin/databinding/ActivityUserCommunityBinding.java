/*
 * Keeps the user community screen's views in step with a UserCommunityVM. The constructor maps the
 * inflated views and the included user-info binding. setViewModel and the observable-field
 * callbacks set bits in a shared dirty mask. executeBindings drains that mask, rereads only the
 * affected view-model values, moves field listeners, and pushes the values into the views and the
 * child binding. Bits 0 to 4 each track one observable field, bit 5 the view model reference and
 * bit 6 a full refresh. mDirtyFlags is only read or written under the object lock, so field
 * changes can arrive while a pass is running.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.user.UserCommunityVM;

public class ActivityUserCommunityBinding extends ViewDataBinding {

    /**
     * Describes one include: the view at slot 1 (the FrameLayout) holds include_user_info, whose
     * binding is placed in slot 7 of the 8-slot binding array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"include_user_info"},
                new int[] {7}, new int[] {R.layout.include_user_info});
        // No views need lookup by id, so no id table is passed to mapBindings.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x40
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public final ImageView imgUserCommBack;

    public final ImageView imgUserCommMore;

    private final LinearLayout mboundView0;

    private final FrameLayout mboundView1;

    /**
     * Child binding for the included user-info layout; invalidateAll, hasPendingBindings and
     * executeBindings all forward to it.
     */
    private final IncludeUserInfoBinding mboundView11;

    /**
     * Loading container that receives both the page status and the error and empty retry commands.
     */
    private final LoadingFrameLayout mboundView4;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout swipeRefreshLayout;

    public ActivityUserCommunityBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable-field listener slots, matching local field ids 0 to 4
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);

        // Walks the view tree and fills an 8-entry array; the indexes cast below (0 to 7) are the
        // slots this mapping assigns.
        final Object[] bindings = mapBindings(bindingComponent, root, 8 ,
                sIncludes, sViewsWithIds);

        this.imgUserCommBack = (ImageView) bindings[2];
        // Clears the tag this view carried for mapping, so the tag is free once the view is bound.
        this.imgUserCommBack.setTag(null);
        this.imgUserCommMore = (ImageView) bindings[3];
        this.imgUserCommMore.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView11 = (IncludeUserInfoBinding) bindings[7];
        // Registers the include as a child, so it is handled along with this binding.
        setContainedBinding(this.mboundView11);

        this.mboundView4 = (LoadingFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[5];
        this.swipeRefreshLayout.setTag(null);

                // Stores this binding on the root view, so it can later be looked up from that
                // view.
                setRootTag(root);
        // Schedules the first full bind; without it no values reach the views until some field
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask tested in executeBindings (0x60 through 0x70)
                // includes it, so every view value is recomputed. Assigning instead of OR-ing is
                // harmless because this bit already covers all the others.
                mDirtyFlags = 0x40L;
        }

        // The child is invalidated too, because this binding's dirty bits do not cover the child's
        // own views.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the derived bits 7 and 8, counts as pending work. A clean
            // parent can still report pending work through its child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {

            // 160 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
            // returns false, so the caller knows this layout has no such variable.
            case 160:
                // The cast throws ClassCastException if the object is not a UserCommunityVM.
                setViewModel((UserCommunityVM) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
    return variableSet;
    }

    public void setViewModel(UserCommunityVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 5 (0x20) is part of every field mask (0x60 to 0x70). Replacing the model
            // therefore rereads every field and command, and moves every listener to the new
            // model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that the viewModel variable changed, then schedules a
        // pass.
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public UserCommunityVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so case 2 is always pageStatus. A
        // true return tells the base class the bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMUserInfo((ObservableField<UserInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoadingmore((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsMore((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        // ObservableField reports a value change with field id 0. Any other id leaves the mask
        // unchanged and returns false. The four handlers below follow the same pattern with their
        // own bits.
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
    private boolean onChangeViewModelMUserInfo(ObservableField<UserInfo> ViewModelMUserInfo, int fieldId) {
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
    private boolean onChangeViewModelIsLoadingmore(ObservableField<Boolean> ViewModelIsLoadingmore, int fieldId) {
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
    private boolean onChangeViewModelIsMore(ObservableField<Boolean> ViewModelIsMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock. A change arriving mid-pass sets a fresh bit
        // for the next pass instead of being wiped out at the end of this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. A value whose mask is clean stays at its default, but
        // it is only written to a view under the same mask, so defaults never overwrite views.
        java.lang.Boolean viewModelIsRefreshingGet = null;
        com.garnotra.ehomeharbin.data.bean.UserInfo viewModelMUserInfoGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        java.lang.Integer viewModelPageStatusGet = null;
        int viewModelIsMoreViewGONEViewVISIBLE = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnImgBackClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        // Reads the model reference once, so the whole pass uses one object even if setViewModel
        // runs concurrently.
        com.garnotra.ehomeharbin.ui.user.UserCommunityVM viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingmoreGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        android.databinding.ObservableField<com.garnotra.ehomeharbin.data.bean.UserInfo> viewModelMUserInfo = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        com.kelin.mvvmlight.command.ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore = null;
        int viewModelPageStatusJavaLangObjectNullJavaLangIntegerSafeUnboxViewModelPageStatusGetViewModelPageStatus = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnImgMoreClick = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsMore = null;
        java.lang.Boolean viewModelIsMoreGet1 = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsMoreGet = false;
        boolean viewModelIsRefreshingJavaLangObjectNullJavaLangBooleanSafeUnboxViewModelIsRefreshingGetViewModelIsRefreshingGet = false;
        boolean viewModelIsLoadingmoreJavaLangObjectNullJavaLangBooleanSafeUnboxViewModelIsLoadingmoreGetViewModelIsLoadingmoreGet = false;

        // 0x7f is bits 0 to 6, the only bits the callbacks and setters set. With none of them set,
        // nothing is reread.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Commands are plain fields, not observables, so they change only when the model
            // changes (bit 5) or on a full refresh (bit 6). A null model leaves all of them null.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onImgBackClick
                        viewModelOnImgBackClick = viewModel.onImgBackClick;
                        // read viewModel.onErrorRetryCommand
                        viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onImgMoreClick
                        viewModelOnImgMoreClick = viewModel.onImgMoreClick;
                        // read viewModel.onScrollChangeCommand
                        viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                    }

            }
            // 0x61 is the isRefreshing bit (0x1) plus bits 5 and 6. A mask of 0x20 after
            // setViewModel matches, since 0x20 & 0x61 is 0x20.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    // Moves the slot-0 listener to the current field. When the model or field is
                    // null, the listener is dropped instead.
                    updateRegistration(0, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.isRefreshing.get())
                    viewModelIsRefreshingJavaLangObjectNullJavaLangBooleanSafeUnboxViewModelIsRefreshingGetViewModelIsRefreshingGet = DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mUserInfo
                        viewModelMUserInfo = viewModel.mUserInfo;
                    }
                    // Listening to mUserInfo keeps the header in step when the field is set, but
                    // changes inside the UserInfo object are not observed here.
                    updateRegistration(1, viewModelMUserInfo);


                    if (viewModelMUserInfo != null) {
                        // read viewModel.mUserInfo.get()
                        viewModelMUserInfoGet = viewModelMUserInfo.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pageStatus
                        viewModelPageStatus = viewModel.pageStatus;
                    }
                    // If the model or field is null, safeUnbox below yields 0. That 0 is what
                    // changeLoadingStatus receives.
                    updateRegistration(2, viewModelPageStatus);


                    if (viewModelPageStatus != null) {
                        // read viewModel.pageStatus.get()
                        viewModelPageStatusGet = viewModelPageStatus.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.pageStatus.get())
                    viewModelPageStatusJavaLangObjectNullJavaLangIntegerSafeUnboxViewModelPageStatusGetViewModelPageStatus = DynamicUtil.safeUnbox(viewModelPageStatusGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoadingmore
                        viewModelIsLoadingmore = viewModel.isLoadingmore;
                    }
                    // A null isLoadingmore, like a null isRefreshing, unboxes to false.
                    updateRegistration(3, viewModelIsLoadingmore);


                    if (viewModelIsLoadingmore != null) {
                        // read viewModel.isLoadingmore.get()
                        viewModelIsLoadingmoreGet = viewModelIsLoadingmore.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.isLoadingmore.get())
                    viewModelIsLoadingmoreJavaLangObjectNullJavaLangBooleanSafeUnboxViewModelIsLoadingmoreGetViewModelIsLoadingmoreGet = DynamicUtil.safeUnbox(viewModelIsLoadingmoreGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isMore
                        viewModelIsMore = viewModel.isMore;
                    }
                    // Same slot pattern as the fields above, using slot 4 and bit 0x10.
                    updateRegistration(4, viewModelIsMore);


                    if (viewModelIsMore != null) {
                        // read viewModel.isMore.get()
                        viewModelIsMoreGet1 = viewModelIsMore.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.isMore.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelIsMoreGet = DynamicUtil.safeUnbox(viewModelIsMoreGet1);
                // Records which branch the isMore condition took, as flag 8 (true) or flag 7
                // (false), in the local copy of the mask.
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelIsMoreGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read DynamicUtil.safeUnbox(viewModel.isMore.get()) ? View.GONE : View.VISIBLE
                    viewModelIsMoreViewGONEViewVISIBLE = DynamicUtil.safeUnbox(viewModelIsMoreGet1) ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x60L) != 0) {

                // Command wiring runs only under 0x60, so a field change alone never reattaches
                // click, scroll, refresh or retry handlers. A null model passes null commands to
                // each adapter.
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imgUserCommBack, viewModelOnImgBackClick);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imgUserCommMore, viewModelOnImgMoreClick);
                com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView4, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
                // The second command argument is passed as null, so only the scroll command is
                // attached.
                ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, null);
                // Load-more and refresh handlers go onto the same SmartRefreshLayout, so both read
                // from the same model.
                com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
                com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // isMore true gives View.GONE and hides the more icon. A false or null isMore
                // unboxes to false and shows it.
                this.imgUserCommMore.setVisibility(viewModelIsMoreViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // Hands the current UserInfo to the child binding. When the model or field is
                // null, the child receives null.
                this.mboundView11.setUserInfo(viewModelMUserInfoGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // Example: a pageStatus field holding null unboxes to 0, so the loading layout is
                // told status 0.
                com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView4, viewModelPageStatusJavaLangObjectNullJavaLangIntegerSafeUnboxViewModelPageStatusGetViewModelPageStatus);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // The load-more and refresh states are applied separately under their own masks,
                // so one changing does not resend the other.
                com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, viewModelIsLoadingmoreJavaLangObjectNullJavaLangBooleanSafeUnboxViewModelIsLoadingmoreGetViewModelIsLoadingmoreGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingJavaLangObjectNullJavaLangBooleanSafeUnboxViewModelIsRefreshingGetViewModelIsRefreshingGet);
        }
        // Runs after setUserInfo, so the child binds the new user info in this same pass instead
        // of waiting for its own rebind.
        executeBindingsOn(mboundView11);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel.mUserInfo
        flag 2 (0x4L): viewModel.pageStatus
        flag 3 (0x8L): viewModel.isLoadingmore
        flag 4 (0x10L): viewModel.isMore
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isMore.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.isMore.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
    private UserCommunityVM mViewModel;

    /**
     * Uses the default binding component; the overloads below differ only in parent and component.
     */
    @NonNull
    public static ActivityUserCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which may attach to root and returns this binding
        // type.
        return (ActivityUserCommunityBinding)DataBindingUtil.<ActivityUserCommunityBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.activity_user_community, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.activity_user_community, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserCommunityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of activity_user_community carries this tag. A view inflated from any other
        // layout fails here with a RuntimeException instead of a bad cast during mapping.
        if (!"layout/activity_user_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserCommunityBinding(bindingComponent, view);
    }
}
