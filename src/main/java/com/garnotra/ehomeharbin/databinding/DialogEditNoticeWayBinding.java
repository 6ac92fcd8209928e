/*
 * Connects a notice-way view model to a three-row dialog: each row's text view gets one of the
 * view model's click commands, and each row's image is visible only while the view model's
 * noticeway field equals that row's fixed string. The noticeway field is registered as observed
 * slot 0 during executeBindings, so setting it marks 0x1 and reruns only the visibility step.
 * Replacing the view model marks 0x2, which also rereads and rebinds the three commands.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

/**
 * Binds the notice-way dialog: each row runs its click command (push, message, call) and its check mark
 * shows while viewModel.noticeway holds that row's way.
 */
public class DialogEditNoticeWayBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in the layout carries a binding, so no view is looked up by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.ImageView ivCall;
    public final android.widget.ImageView ivMessage;
    public final android.widget.ImageView ivPush;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvCall;
    public final android.widget.TextView tvMessage;
    public final android.widget.TextView tvPush;
    // variables
    private com.garnotra.ehomeharbin.ui.device.detail.NoticeWayVM mViewModel;

    /* Dirty flags
        0x1L: viewModel.noticeway
        0x2L: viewModel
        0x4L: full rebind
    */
    private long mDirtyFlags = -1;

    public DialogEditNoticeWayBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot is reserved, for viewModel.noticeway at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPush = (android.widget.TextView) bindings[1];
        this.tvPush.setTag(null);
        this.ivPush = (android.widget.ImageView) bindings[2];
        this.ivPush.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[3];
        this.tvMessage.setTag(null);
        this.ivMessage = (android.widget.ImageView) bindings[4];
        this.ivMessage.setTag(null);
        this.tvCall = (android.widget.TextView) bindings[5];
        this.tvCall.setTag(null);
        this.ivCall = (android.widget.ImageView) bindings[6];
        this.ivCall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // 160 is the only variable id this layout accepts.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.device.detail.NoticeWayVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.device.detail.NoticeWayVM ViewModel) {
        // The setter does not register noticeway; the new view model's field is observed only
        // after the pending rebind runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.device.detail.NoticeWayVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 is registered only with
                // viewModel.noticeway.
                return onChangeViewModelNoticeway((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoticeway(android.databinding.ObservableField<java.lang.String> ViewModelNoticeway, int fieldId) {
        // An ObservableField reports a set with field id 0, so each new value marks 0x1 and
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.garnotra.ehomeharbin.ui.device.detail.NoticeWayVM viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelClickPush = null;
        android.databinding.ObservableField<java.lang.String> viewModelNoticeway = null;
        java.lang.String viewModelNoticewayGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelClickMessage = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelClickCall = null;

        // 0x7 covers every bit, so this block runs on any rebind.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x6 is viewModel (0x2) plus full rebind (0x4); a change to noticeway alone (0x1)
            // leaves the commands as they are.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickPush
                    viewModelClickPush = viewModel.clickPush;
                    // read viewModel.clickMessage
                    viewModelClickMessage = viewModel.clickMessage;
                    // read viewModel.clickCall
                    viewModelClickCall = viewModel.clickCall;
                }
            }

            // Always true inside the outer block; noticeway is reread on every pass.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noticeway
                    viewModelNoticeway = viewModel.noticeway;
                }
                // Swaps the observer to the current field, or drops it when the view model or its
                // field is null.
                updateRegistration(0, viewModelNoticeway);
                // With no view model or field, viewModelNoticewayGet stays null, and all three
                // images end up invisible below.
                if (viewModelNoticeway != null) {
                    // read viewModel.noticeway.get()
                    viewModelNoticewayGet = viewModelNoticeway.get();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model, the three rows are given null commands.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvPush, viewModelClickPush);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvMessage, viewModelClickMessage);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvCall, viewModelClickCall);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // equals is called on the literal, so a null value is harmless. When noticeway holds
            // the second row's string, only ivMessage shows; a value matching none of the three
            // hides all three. INVISIBLE keeps each image's space in the layout.
            this.ivPush.setVisibility("推送通知".equals(viewModelNoticewayGet) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            this.ivMessage.setVisibility("短信通知".equals(viewModelNoticewayGet) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            this.ivCall.setVisibility("电话通知".equals(viewModelNoticewayGet) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }

    public static DialogEditNoticeWayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogEditNoticeWayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogEditNoticeWayBinding>inflate(inflater, R.layout.dialog_edit_notice_way, root, attachToRoot, bindingComponent);
    }
    public static DialogEditNoticeWayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogEditNoticeWayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_edit_notice_way, null, false), bindingComponent);
    }
    public static DialogEditNoticeWayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogEditNoticeWayBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or with a null tag, throws.
        if (!"layout/dialog_edit_notice_way_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogEditNoticeWayBinding(bindingComponent, view);
    }
}
