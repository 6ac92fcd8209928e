/*
 * Wraps the sign-up form layout, mapping its views once and attaching the view model's two command
 * fields as click handlers on each rebind. setViewModel stores the model and sets a dirty bit.
 * executeBindings later reads both commands from that model and hands each, with its view, to the
 * click adapter. The model is not observed, so a command replaced inside it reaches the views only
 * after setViewModel or invalidateAll is called again. Views without expressions are exposed as
 * plain fields for the form logic.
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
 * Binds the event sign-up form: the notes row runs viewModel.onExceptionsCommand and the submit button
 * viewModel.onCommitClick. The view model fills the fields and the photo pager itself.
 */
public class FragmentCommunitySingUpBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views without bindings, placed after the three tagged slots: root 0, tvExceptions 1
     * and btnSubmit 2. Slots 3 to 12 then bring the array to the 13 that mapBindings is told.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpage_image, 3);
        sViewsWithIds.put(R.id.view_group, 4);
        sViewsWithIds.put(R.id.tv_room_number, 5);
        sViewsWithIds.put(R.id.et_nickname, 6);
        sViewsWithIds.put(R.id.iv_nick_cancel, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.iv_phone_cancel, 9);
        sViewsWithIds.put(R.id.et_remark, 10);
        sViewsWithIds.put(R.id.iv_remark_cancel, 11);
        sViewsWithIds.put(R.id.cb_statement, 12);
    }

    // views
    public final android.widget.Button btnSubmit;
    public final android.widget.CheckBox cbStatement;
    public final android.widget.EditText etNickname;
    public final android.widget.EditText etPhone;
    public final android.widget.EditText etRemark;
    public final android.widget.ImageView ivNickCancel;
    public final android.widget.ImageView ivPhoneCancel;
    public final android.widget.ImageView ivRemarkCancel;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvExceptions;
    public final android.widget.TextView tvRoomNumber;
    public final android.widget.LinearLayout viewGroup;
    public final android.support.v4.view.ViewPager viewpageImage;
    // variables
    private com.garnotra.ehomeharbin.ui.community.CommunityEventSignVM mViewModel;

    /* Dirty flags
        0x1L: viewModel
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentCommunitySingUpBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are registered, hence 0.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExceptions = (android.widget.TextView) bindings[1];
        // Only the root and the two views with click bindings had tags used for mapping, and each
        // is cleared once its view is found.
        this.tvExceptions.setTag(null);
        this.btnSubmit = (android.widget.Button) bindings[2];
        this.btnSubmit.setTag(null);
        this.viewpageImage = (android.support.v4.view.ViewPager) bindings[3];
        this.viewGroup = (android.widget.LinearLayout) bindings[4];
        this.tvRoomNumber = (android.widget.TextView) bindings[5];
        this.etNickname = (android.widget.EditText) bindings[6];
        this.ivNickCancel = (android.widget.ImageView) bindings[7];
        this.etPhone = (android.widget.EditText) bindings[8];
        this.ivPhoneCancel = (android.widget.ImageView) bindings[9];
        this.etRemark = (android.widget.EditText) bindings[10];
        this.ivRemarkCancel = (android.widget.ImageView) bindings[11];
        this.cbStatement = (android.widget.CheckBox) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings tests the mask 0x3, which
                // covers both this bit and the viewModel bit.
                mDirtyFlags = 0x2L;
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
            // 160 is the variable id this layout uses for its view model; any other id is rejected
            // with false.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.community.CommunityEventSignVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.community.CommunityEventSignVM ViewModel) {
        // The model is stored before the bit is set, so a pass triggered by the bit reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the viewModel variable changed, then schedules a
        // rebind.
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.community.CommunityEventSignVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied once so the whole pass works on one model, even if setViewModel runs
        // meanwhile.
        com.garnotra.ehomeharbin.ui.community.CommunityEventSignVM viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnExceptionsCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnCommitClick = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // commands are reread. A null model leaves both commands null.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onExceptionsCommand
                    viewModelOnExceptionsCommand = viewModel.onExceptionsCommand;
                    // read viewModel.onCommitClick
                    viewModelOnCommitClick = viewModel.onCommitClick;
                }
            }
        }
        // Both click commands are always set together, since one bit covers them.
        if ((dirtyFlags & 0x3L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvExceptions, viewModelOnExceptionsCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnSubmit, viewModelOnCommitClick);
        }
    }

    /**
     * Uses the app's default binding component and attaches to root only when attachToRoot is
     * true.
     */
    public static FragmentCommunitySingUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCommunitySingUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCommunitySingUpBinding>inflate(inflater, R.layout.fragment_community_sing_up, root, attachToRoot, bindingComponent);
    }
    public static FragmentCommunitySingUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCommunitySingUpBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_community_sing_up, null, false), bindingComponent);
    }
    public static FragmentCommunitySingUpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCommunitySingUpBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not this layout's root; an untagged view or one already bound
        // throws.
        if (!"layout/fragment_community_sing_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommunitySingUpBinding(bindingComponent, view);
    }
}
