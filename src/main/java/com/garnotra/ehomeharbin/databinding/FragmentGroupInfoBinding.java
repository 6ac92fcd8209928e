/*
 * Connects the group-info screen's views to a GroupInfoVm and keeps them in step with it. A
 * binding is built by inflate or bind, which run the constructor; the constructor picks the
 * thirteen views out of the inflated tree and marks everything dirty. Observable changes in the
 * view model reach onFieldChange, set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes the pending bits, re-reads only the affected values and pushes them into the views.
 * Edits typed into the group name and remark views flow back into the view model through two
 * inverse listeners. mDirtyFlags is the shared state, read and written only under
 * synchronized(this).
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemViewSelector;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.im.User;
import com.garnotra.ehomeharbin.support.view.LableFormView;
import com.garnotra.ehomeharbin.ui.community.GroupInfoVm;

/**
 * Holds a view model and a bitmask of pending work. Bits 0x1 to 0x40 stand for the seven
 * observables in local field ids 0 to 6, 0x80 for a new view model and 0x100 for a full refresh.
 */
public class FragmentGroupInfoBinding extends ViewDataBinding {
    
    /**
     * Null because the layout includes no sub-layouts, so mapBindings has nothing of that kind to
     * resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Null because no views are mapped by id alone; every view the binding keeps is reached
     * through its bindings index.
     */
    private static final SparseIntArray sViewsWithIds = null;
    
    /**
     * Receives the refresh and load-more commands as well as the isRefreshing and isLoadingmore
     * flags in executeBindings.
     */
    public final SmartRefreshLayout refreshLayout;
    
    /**
     * Shown as a four-column grid of the view model's items.
     */
    public final RecyclerView recyclerview;
    
    private final LinearLayout rootLayout;
    
    private final ImageView notifyMessageSwitch;
    
    private final LableFormView clearMessagesView;
    
    private final AppCompatButton quitGroupButton;
    
    private final LinearLayout contentLayout;
    
    private final TextView groupMemberNumView;
    
    private final RelativeLayout groupNameLayout;
    
    private final TextView groupNameView;
    
    private final LinearLayout qunQrCodeView;
    
    private final RelativeLayout nickNameView;
    
    private final TextView remarkView;
    
    // viewModel
    private GroupInfoVm mViewModel;
    
    /**
     * Starts with every bit set, so the first executeBindings pass writes all views even before
     * invalidateAll narrows the mask to 0x100.
     */
    private long mDirtyFlags = -1L;
    
    /**
     * Two-way half for the group name: called when groupNameView's text changes, it copies that
     * text into viewModel.groupName.
     */
    private InverseBindingListener groupNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.groupName.get()
            //         is viewModel.groupName.set((java.lang.String) value)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentGroupInfoBinding.this.groupNameView);
            // localize variables for thread safety
            // viewModel.groupName
            ObservableField<String> viewModelGroupName = null;
            // viewModel
            GroupInfoVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.groupName != null
            boolean viewModelGroupNameJavaLangObjectNull = false;
            
            
            // With no view model or no groupName field the edit is dropped silently rather than
            // throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                
                
                viewModelGroupName = viewModel.groupName;
                
                
                viewModelGroupNameJavaLangObjectNull = (viewModelGroupName) != (null);
                if (viewModelGroupNameJavaLangObjectNull) {
                    
                    
                    // Setting the field notifies its observers, which routes back through
                    // onChangeViewModelGroupName and schedules a rebind of groupNameView.
                    viewModelGroupName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as groupNameAttrChanged, but it carries remarkView's text into viewModel.remark
     * and drops the edit when either is null.
     */
    private InverseBindingListener remarkAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((java.lang.String) value)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentGroupInfoBinding.this.remarkView);
            // localize variables for thread safety
            // viewModel
            GroupInfoVm viewModel = mViewModel;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark
            ObservableField<String> viewModelRemark = null;
            
            
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                
                
                viewModelRemark = viewModel.remark;
                
                
                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {
                    
                    
                    viewModelRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The 7 passed to super is the number of observable slots, matching local field ids 0 to 6
     * used by updateRegistration and onFieldChange. The 13 passed to mapBindings is the number of
     * indexed views, 0 to 12. Each view's tag is cleared after it is picked up, and the root is
     * tagged so later lookups find this binding.
     */
    public FragmentGroupInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.notifyMessageSwitch = ((ImageView) bindings[10]);
        this.notifyMessageSwitch.setTag(null);
        this.clearMessagesView = ((LableFormView) bindings[11]);
        this.clearMessagesView.setTag(null);
        this.quitGroupButton = ((AppCompatButton) bindings[12]);
        this.quitGroupButton.setTag(null);
        this.contentLayout = ((LinearLayout) bindings[2]);
        this.contentLayout.setTag(null);
        this.groupMemberNumView = ((TextView) bindings[4]);
        this.groupMemberNumView.setTag(null);
        this.groupNameLayout = ((RelativeLayout) bindings[5]);
        this.groupNameLayout.setTag(null);
        this.groupNameView = ((TextView) bindings[6]);
        this.groupNameView.setTag(null);
        this.qunQrCodeView = ((LinearLayout) bindings[7]);
        this.qunQrCodeView.setTag(null);
        this.nickNameView = ((RelativeLayout) bindings[8]);
        this.nickNameView.setTag(null);
        this.remarkView = ((TextView) bindings[9]);
        this.remarkView.setTag(null);
        this.recyclerview = ((RecyclerView) bindings[3]);
        this.recyclerview.setTag(null);
        this.refreshLayout = ((SmartRefreshLayout) bindings[1]);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass; without it nothing would be shown until some
        // field changed.
        invalidateAll();
    }

    /**
     * Only bit 0x100 is set, yet every mask tested in executeBindings includes 0x100, so all
     * values are re-read and every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings to consume it.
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
     * Only variable id 160 is accepted and passed to setViewModel; any other id leaves the binding
     * unchanged and returns false. A non-GroupInfoVm value under id 160 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        
            case 160 :
                setViewModel((GroupInfoVm) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Setting bit 0x80 forces every view-model-derived value to be re-read, because each read mask
     * includes 0x80. A null view model is allowed and leads to null commands, texts and list, and
     * false flags.
     */
    public void setViewModel(GroupInfoVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Reports the change under the same id 160 that setVariable routes here.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public GroupInfoVm getViewModel() {
        return mViewModel;
    }

    /**
     * Dispatches by observable slot: ids 0 to 6 are the slots registered in executeBindings. The
     * cast for each case must match the type registered in that slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupMemberNum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRemark((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStyleIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGroupName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((ObservableList<User>) object, fieldId);
            case 5 :
                return onChangeViewModelIsNotifyMessage((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelViewStyleIsLoadingmore((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 counts as a change here, setting bit 0x1; any other property id returns
     * false and schedules nothing. The five handlers after this one follow the same rule with
     * their own bits.
     */
    private boolean onChangeViewModelGroupMemberNum(ObservableField<String> ViewModelGroupMemberNum, int fieldId) {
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
     * Sets bit 0x2, which makes executeBindings re-read remark and rewrite remarkView.
     */
    private boolean onChangeViewModelRemark(ObservableField<String> ViewModelRemark, int fieldId) {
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
     * Sets bit 0x4, which leads to a new setRefresh call on refreshLayout.
     */
    private boolean onChangeViewModelViewStyleIsRefreshing(ObservableField<Boolean> ViewModelViewStyleIsRefreshing, int fieldId) {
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
    /**
     * Sets bit 0x8. This is also reached after groupNameAttrChanged writes the field, which
     * rebinds groupNameView from the view model.
     */
    private boolean onChangeViewModelGroupName(ObservableField<String> ViewModelGroupName, int fieldId) {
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
    /**
     * Sets bit 0x10, after which the items list and item selector are re-read and the adapter is
     * set again.
     */
    private boolean onChangeViewModelItems(ObservableList<User> ViewModelItems, int fieldId) {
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
    /**
     * Sets bit 0x20, which re-picks the on or off drawable for notifyMessageSwitch.
     */
    private boolean onChangeViewModelIsNotifyMessage(ObservableField<Boolean> ViewModelIsNotifyMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x40, which leads to a new setLoadMore call on refreshLayout.
     */
    private boolean onChangeViewModelViewStyleIsLoadingmore(ObservableField<Boolean> ViewModelViewStyleIsLoadingmore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Consumes the pending bits and updates only the views whose masks match. For example, after
     * only groupName changes the bits are 0x8: the 0x188 group re-reads the name and rewrites
     * groupNameView, while the commands (0x180) and the list (0x190) are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands during the pass sets a
        // fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.viewStyle.isLoadingmore.get()
        Boolean viewModelViewStyleIsLoadingmoreGet = null;
        // viewModel.onClearMessagesCommand
        ReplyCommand viewModelOnClearMessagesCommand = null;
        // viewModel.onLoadMoreCommand
        ReplyCommand viewModelOnLoadMoreCommand = null;
        // viewModel.viewStyle.isRefreshing.get()
        Boolean viewModelViewStyleIsRefreshingGet = null;
        // viewModel.groupMemberNum
        ObservableField<String> viewModelGroupMemberNum = null;
        // viewModel.qunQrCodeClick
        ReplyCommand viewModelQunQrCodeClick = null;
        // viewModel.groupName.get()
        String viewModelGroupNameGet = null;
        // viewModel.itemImgView
        ItemViewSelector<User> viewModelItemImgView = null;
        // viewModel.onChangeNickNameCommand
        ReplyCommand viewModelOnChangeNickNameCommand = null;
        // viewModel.onChangeGroupNameCommand
        ReplyCommand viewModelOnChangeGroupNameCommand = null;
        // viewModel.remark
        ObservableField<String> viewModelRemark = null;
        // viewModel.onQuitGroupCommand
        ReplyCommand viewModelOnQuitGroupCommand = null;
        // viewModel.viewStyle.isRefreshing
        ObservableField<Boolean> viewModelViewStyleIsRefreshing = null;
        // viewModel.onSwichNotifyMessage
        ReplyCommand viewModelOnSwichNotifyMessage = null;
        // viewModel.groupName
        ObservableField<String> viewModelGroupName = null;
        // viewModel.onRefreshCommand
        ReplyCommand viewModelOnRefreshCommand = null;
        // viewModel.viewStyle
        GroupInfoVm.ViewStyle viewModelViewStyle = null;
        // viewModel.isNotifyMessage.get()
        Boolean viewModelIsNotifyMessageGet = null;
        // viewModel.items
        ObservableList<User> viewModelItems = null;
        // viewModel.isNotifyMessage
        ObservableField<Boolean> viewModelIsNotifyMessage = null;
        // viewModel.viewStyle.isLoadingmore
        ObservableField<Boolean> viewModelViewStyleIsLoadingmore = null;
        // viewModel.viewStyle.isRefreshing.get(), unboxed
        boolean viewModelViewStyleIsRefreshingGet2 = false;
        // viewModel.isNotifyMessage.get() ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
        Drawable isNotifyMessageNotifyMessageSwitchAndroidDrawableManageBoxBtnOnNotifyMessageSwitchAndroidDrawableManageBoxBtnOff = null;
        // viewModel.onAllGroupMemberCommand
        ReplyCommand viewModelOnAllGroupMemberCommand = null;
        // viewModel.remark.get()
        String viewModelRemarkGet = null;
        // viewModel.groupMemberNum.get()
        String viewModelGroupMemberNumGet = null;
        // viewModel.viewStyle.isLoadingmore.get(), unboxed
        boolean viewModelViewStyleIsLoadingmoreGet2 = false;
        // viewModel
        GroupInfoVm viewModel = mViewModel;

        // 0x1ff is the union of all nine bits in use, so an empty mask skips every read.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Commands are read only for a new view model or a full refresh, since they are plain
            // fields with no change notification. With a null view model they stay null and are
            // bound as null.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read viewModel.onClearMessagesCommand
                viewModelOnClearMessagesCommand = viewModel.onClearMessagesCommand;
                // read viewModel.onLoadMoreCommand
                viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                // read viewModel.qunQrCodeClick
                viewModelQunQrCodeClick = viewModel.QunQrCodeClick;
                // read viewModel.onChangeNickNameCommand
                viewModelOnChangeNickNameCommand = viewModel.onChangeNickNameCommand;
                // read viewModel.onChangeGroupNameCommand
                viewModelOnChangeGroupNameCommand = viewModel.onChangeGroupNameCommand;
                // read viewModel.onQuitGroupCommand
                viewModelOnQuitGroupCommand = viewModel.onQuitGroupCommand;
                // read viewModel.onSwichNotifyMessage
                viewModelOnSwichNotifyMessage = viewModel.onSwichNotifyMessage;
                // read viewModel.onRefreshCommand
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                // read viewModel.onAllGroupMemberCommand
                viewModelOnAllGroupMemberCommand = viewModel.onAllGroupMemberCommand;
            }
            // 0x181 means groupMemberNum's own change, a new view model or a full refresh.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.groupMemberNum
                    viewModelGroupMemberNum = viewModel.groupMemberNum;
                }
                // Moves slot 0's listener to the current field, or drops it when the field is
                // null, so changes to an old view model's field stop reaching this binding.
                updateRegistration(0, viewModelGroupMemberNum);
                if (viewModelGroupMemberNum != null) {
                    // read viewModel.groupMemberNum.get()
                    viewModelGroupMemberNumGet = viewModelGroupMemberNum.get();
                }
            }
            // The item selector and the list are read together because setAdapter takes both; only
            // the list is observed, in slot 4.
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemImgView
                    viewModelItemImgView = viewModel.itemImgView;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Registering the list in slot 4 means changes to it set bit 0x10 and rebind the
                // adapter.
                updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.remark;
                }
                updateRegistration(1, viewModelRemark);
                if (viewModelRemark != null) {
                    // read viewModel.remark.get()
                    viewModelRemarkGet = viewModelRemark.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.groupName
                    viewModelGroupName = viewModel.groupName;
                }
                updateRegistration(3, viewModelGroupName);
                if (viewModelGroupName != null) {
                    // read viewModel.groupName.get()
                    viewModelGroupNameGet = viewModelGroupName.get();
                }
            }
            // 0x1c4 joins the two view-style flags with 0x80 and 0x100, so viewStyle is fetched
            // when either flag changed. Each inner test then narrows the work to the flag that
            // needs it.
            if ((dirtyFlags & 0x1c4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewStyle
                    viewModelViewStyle = viewModel.viewStyle;
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelViewStyle != null) {
                        // read viewModel.viewStyle.isRefreshing
                        viewModelViewStyleIsRefreshing = viewModelViewStyle.isRefreshing;
                    }
                    updateRegistration(2, viewModelViewStyleIsRefreshing);
                    if (viewModelViewStyleIsRefreshing != null) {
                        // read viewModel.viewStyle.isRefreshing.get()
                        viewModelViewStyleIsRefreshingGet = viewModelViewStyleIsRefreshing.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing viewStyle or flag
                    // leaves refreshing off.
                    viewModelViewStyleIsRefreshingGet2 = DynamicUtil.safeUnbox(viewModelViewStyleIsRefreshingGet);
                }
                // 0x1c0 is isLoadingmore's own bit 0x40 plus the view model and full-refresh bits.
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModelViewStyle != null) {
                        // read viewModel.viewStyle.isLoadingmore
                        viewModelViewStyleIsLoadingmore = viewModelViewStyle.isLoadingmore;
                    }
                    updateRegistration(6, viewModelViewStyleIsLoadingmore);
                    if (viewModelViewStyleIsLoadingmore != null) {
                        // read viewModel.viewStyle.isLoadingmore.get()
                        viewModelViewStyleIsLoadingmoreGet = viewModelViewStyleIsLoadingmore.get();
                    }
                    // As above, a null value unboxes to false, so load-more is set off.
                    viewModelViewStyleIsLoadingmoreGet2 = DynamicUtil.safeUnbox(viewModelViewStyleIsLoadingmoreGet);
                }
            }
            // 0x1a0 means isNotifyMessage's bit 0x20, a new view model or a full refresh.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isNotifyMessage
                    viewModelIsNotifyMessage = viewModel.isNotifyMessage;
                }
                updateRegistration(5, viewModelIsNotifyMessage);
                if (viewModelIsNotifyMessage != null) {
                    // read viewModel.isNotifyMessage.get()
                    viewModelIsNotifyMessageGet = viewModelIsNotifyMessage.get();
                }
                // A null flag counts as false, which selects the manage_box_btn_off drawable.
                boolean viewModelIsNotifyMessageGet2 = DynamicUtil.safeUnbox(viewModelIsNotifyMessageGet);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelIsNotifyMessageGet2) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read viewModel.isNotifyMessage.get() ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                isNotifyMessageNotifyMessageSwitchAndroidDrawableManageBoxBtnOnNotifyMessageSwitchAndroidDrawableManageBoxBtnOff = viewModelIsNotifyMessageGet2 ? getDrawableFromResource(notifyMessageSwitch, R.drawable.manage_box_btn_on) : getDrawableFromResource(notifyMessageSwitch, R.drawable.manage_box_btn_off);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1a0L) != 0) {
            // Uses the same 0x1a0 mask as the read block above, so the drawable applied here was
            // always just computed.
            ImageViewBindingAdapter.setImageDrawable(this.notifyMessageSwitch, isNotifyMessageNotifyMessageSwitchAndroidDrawableManageBoxBtnOnNotifyMessageSwitchAndroidDrawableManageBoxBtnOff);
        }
        // Click and refresh commands are attached only when the command fields were re-read under
        // the same 0x180 mask.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindingAdapter.clickCommand(this.notifyMessageSwitch, viewModelOnSwichNotifyMessage);
            ViewBindingAdapter.clickCommand(this.clearMessagesView, viewModelOnClearMessagesCommand);
            ViewBindingAdapter.clickCommand(this.quitGroupButton, viewModelOnQuitGroupCommand);
            ViewBindingAdapter.clickCommand(this.groupMemberNumView, viewModelOnAllGroupMemberCommand);
            ViewBindingAdapter.clickCommand(this.groupNameLayout, viewModelOnChangeGroupNameCommand);
            ViewBindingAdapter.clickCommand(this.qunQrCodeView, viewModelQunQrCodeClick);
            ViewBindingAdapter.clickCommand(this.nickNameView, viewModelOnChangeNickNameCommand);
            // Load-more and refresh use the refresh-layout adapters from the app's own
            // bindingadapter.refresh package, not the library ViewBindingAdapter used for clicks.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        // The text is written only when groupMemberNum was read in this pass; otherwise the local
        // would be null and would blank the view.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.groupMemberNumView, viewModelGroupMemberNumGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.groupNameView, viewModelGroupNameGet);
        }
        // Bit 0x100 is set only by the initial flags and invalidateAll. That limits adding the
        // inverse text watchers and creating the grid layout manager to those passes, not every
        // field change.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.groupNameView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, groupNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.remarkView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarkAttrChanged);
            // A grid of four columns is set before any adapter, since both first happen in the
            // initial pass, where the initial flags include 0x100 and 0x190.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerview, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.remarkView, viewModelRemarkGet);
        }
        // The three nulls for factory, item ids and view-holder factory, and the two null item
        // commands, leave those choices to BindingRecyclerViewAdapters. With a null view model the
        // list passed is null.
        if ((dirtyFlags & 0x190L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerview, BindingCollectionAdapters.toItemViewArg(viewModelItemImgView), viewModelItems, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (ReplyItemCommand)null, (ReplyItemCommand)null);
        }
        // Applies the unboxed isLoadingmore value, which is false when the flag or viewStyle was
        // null.
        if ((dirtyFlags & 0x1c0L) != 0) {
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.refreshLayout, viewModelViewStyleIsLoadingmoreGet2);
        }
        // Applies the unboxed isRefreshing value, which is false when the flag or viewStyle was
        // null.
        if ((dirtyFlags & 0x184L) != 0) {
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.refreshLayout, viewModelViewStyleIsRefreshingGet2);
        }
    }
    /**
     * Uses the default component; the parent and attach flag go on to DataBindingUtil.inflate.
     */
    public static FragmentGroupInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_group_info under the given parent; DataBindingUtil builds the binding from
     * the inflated layout.
     */
    public static FragmentGroupInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentGroupInfoBinding)DataBindingUtil.<FragmentGroupInfoBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_group_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component and inflates with no parent.
     */
    public static FragmentGroupInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is inflated unattached and with no parent, so layout parameters from a container
     * are not applied, and is then checked by bind.
     */
    public static FragmentGroupInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_group_info, null, false), bindingComponent);
    }
    /**
     * Binds an existing view tree using the default component.
     */
    public static FragmentGroupInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag test accepts only a root that carries this layout's tag; any other view, including
     * one with no tag, throws a RuntimeException whose message includes the tag found.
     */
    public static FragmentGroupInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_group_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGroupInfoBinding(bindingComponent, view);
    }
}
