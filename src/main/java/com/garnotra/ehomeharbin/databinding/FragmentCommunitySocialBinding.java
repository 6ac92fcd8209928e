/*
 * Binds the community social fragment layout to a CommunitySocialVM. It looks up the layout's
 * views once, then on each rebind copies the view model's observable values into them and wires
 * its commands to the refresh layout, loading frame and send button. Six observables are
 * registered under local ids 0–5. When one changes, its handler sets one bit in mDirtyFlags, and
 * executeBindings later takes and clears that word under the lock and re-reads only the values
 * whose masks match. Text typed into etReply flows back into viewModel.content through an inverse
 * listener.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomeharbin.ui.community.CommunitySocialVM;

public class FragmentCommunitySocialBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings places them at slots 7 and 8 so
     * they can be exposed as public fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.cb_expression, 8);
    }
    public final CheckBox cbExpression;
    public final EditText etReply;
    public final LinearLayout layListEtReply;
    /**
     * Root LinearLayout; in the shown code it is used only to clear its tag in the constructor.
     */
    private final LinearLayout mboundView0;
    private final LoadingFrameLayout mboundView1;
    private final Button mboundView5;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout swipeRefreshLayout;
    /**
     * Current view model, which may be null. In that case executeBindings falls back to false, 0,
     * null and View.GONE for the values it binds, and to null commands.
     */
    private CommunitySocialVM mViewModel;
    public final ViewPager vpExpression;
    /**
     * Two-way half of the etReply text binding. The text watcher installed in executeBindings
     * calls this on each edit, and it copies the EditText's text into viewModel.content. If the
     * view model or its content field is null, the edit is dropped and nothing is written.
     */
    private InverseBindingListener etReplyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etReply);
            // localize variables for thread safety
            // viewModel
            CommunitySocialVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            ObservableField<java.lang.String> viewModelContent = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // Setting content fires the registration at local id 5, so a rebind writes the
                    // same text back to etReply through TextViewBindingAdapter.setText.
                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 isExpressionVisible, 0x2
     * isRefreshing, 0x4 pageStatus, 0x8 isLoadingmore, 0x10 isCommentVisible, 0x20 content, 0x40
     * viewModel and 0x80 everything. The word starts at -1 and the constructor replaces it with
     * 0x80 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentCommunitySocialBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of observable slots, matching the local ids 0–5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // Collects 9 views: slots 0–6 are the tagged bound views, and slots 7–8 come from
        // sViewsWithIds. The setTag(null) calls below clear the binding tags once each view is
        // captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cbExpression = (CheckBox) bindings[8];
        this.etReply = (EditText) bindings[4];
        this.etReply.setTag(null);
        this.layListEtReply = (LinearLayout) bindings[3];
        this.layListEtReply.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        this.vpExpression = (ViewPager) bindings[6];
        this.vpExpression.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every block, and that first pass is what
        // installs the etReply text watcher.
        invalidateAll();
    }

    public static FragmentCommunitySocialBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone refreshes everything, because each mask tested in executeBindings
            // includes that bit.
            mDirtyFlags = 128L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x80, counts as pending until executeBindings
            // clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static FragmentCommunitySocialBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCommunitySocialBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_community_social, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 160 is the variable id this binding uses for viewModel, and setViewModel sends the
            // same id to notifyPropertyChanged. Any other id returns false, telling the caller the
            // variable does not belong to this layout.
            case 160:
                setViewModel((com.garnotra.ehomeharbin.ui.community.CommunitySocialVM) variable);
                break;
            default:
                variableSet = false;
                break;

        }
        return variableSet;
    }

    public static FragmentCommunitySocialBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommunitySocialBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root view's tag.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_community_social, null, false), bindingComponent);
    }

    public void setViewModel(CommunitySocialVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in every mask of executeBindings, so a new view model re-reads all its
            // fields and moves every observable registration to the new instance.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.community.CommunitySocialVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so the cast in
        // each case must match the type registered in that slot. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsExpressionVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelIsLoadingmore((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelIsCommentVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelContent((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsExpressionVisible(ObservableBoolean ViewModelIsExpressionVisible, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-object change, marks the value dirty. Returning true lets
            // the base class schedule a rebind, while any other id returns false and causes none.
            // The five handlers below follow the same pattern with their own bit.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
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

    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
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

    private boolean onChangeViewModelIsLoadingmore(ObservableField<Boolean> ViewModelIsLoadingmore, int fieldId) {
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

    private boolean onChangeViewModelIsCommentVisible(ObservableBoolean ViewModelIsCommentVisible, int fieldId) {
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

    private boolean onChangeViewModelContent(ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits under the lock, so a change that arrives while
        // binding sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        CommunitySocialVM viewModel = mViewModel;
        // viewModel.isExpressionVisible.get()
        boolean viewModelIsExpressionVisibleGet = false;
        // viewModel.pageStatus.get()
        int viewModelPageStatusGet = 0;
        // viewModel.isExpressionVisible
        ObservableBoolean viewModelIsExpressionVisible = null;
        // viewModel.isRefreshing.get()
        boolean viewModelIsRefreshingGet = false;
        // viewModel.onSendClick
        ReplyCommand viewModelOnSendClick = null;
        // viewModel.isLoadingmore.get()
        boolean viewModelIsLoadingmoreGet = false;
        // viewModel.isLoadingmore
        ObservableField<Boolean> viewModelIsLoadingmore = null;
        // viewModel.onEmptyRetryCommand
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        // viewModel.content.get()
        java.lang.String viewModelContentGet = null;
        // viewModel.pageStatus
        ObservableField<Integer> viewModelPageStatus = null;
        // viewModel.isExpressionVisible.get() ? View.VISIBLE : View.GONE
        int viewModelIsExpressionVisibleVISIBLEViewVISIBLEGONE = 0;
        // viewModel.onLoadMoreCommand
        ReplyCommand viewModelOnLoadMoreCommand = null;
        // viewModel.isCommentVisible.get()
        boolean viewModelIsCommentVisibleGet = false;
        // viewModel.isRefreshing
        ObservableField<Boolean> viewModelIsRefreshing = null;
        // viewModel.isCommentVisible
        ObservableBoolean viewModelIsCommentVisible = null;
        // viewModel.onErrorRetryCommand
        ReplyCommand viewModelOnErrorRetryCommand = null;
        // viewModel.onRefreshCommand
        ReplyCommand viewModelOnRefreshCommand = null;
        // viewModel.content
        ObservableField<java.lang.String> viewModelContent = null;
        // viewModel.isCommentVisible.get() ? View.VISIBLE : View.GONE
        int viewModelIsCommentVisibleVISIBLEViewVISIBLEGONE = 0;

        // 0xff covers every change bit; if none is set, nothing is read and no view setter in the
        // blocks below receives a value from the view model.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc0 means a new view model or a full refresh. The commands are plain fields rather
            // than observables, so they are re-read only then.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onSendClick
                    viewModelOnSendClick = viewModel.onSendClick;
                    // read viewModel.onEmptyRetryCommand
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onErrorRetryCommand
                    viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
            }
            // Example: if only isExpressionVisible changed, dirtyFlags is 0x1. 0x1 & 0xc1 is
            // nonzero, so this block runs, while the 0xc0, 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 blocks
            // are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isExpressionVisible
                    viewModelIsExpressionVisible = viewModel.isExpressionVisible;
                }
                // Registering slot 0 with the current field, or with null, replaces any listener
                // on a previous view model's field, so the old instance stops triggering rebinds.
                updateRegistration(0, viewModelIsExpressionVisible);

                if (viewModelIsExpressionVisible != null) {
                    // read viewModel.isExpressionVisible.get()
                    viewModelIsExpressionVisibleGet = viewModelIsExpressionVisible.get();
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsExpressionVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isExpressionVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIsExpressionVisibleVISIBLEViewVISIBLEGONE = ((viewModelIsExpressionVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                updateRegistration(1, viewModelIsRefreshing);

                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = DynamicUtil.safeUnbox(viewModelIsRefreshing.get());
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                updateRegistration(2, viewModelPageStatus);

                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet = DynamicUtil.safeUnbox(viewModelPageStatus.get());
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadingmore
                    viewModelIsLoadingmore = viewModel.isLoadingmore;
                }
                updateRegistration(3, viewModelIsLoadingmore);

                if (viewModelIsLoadingmore != null) {
                    // read viewModel.isLoadingmore.get()
                    viewModelIsLoadingmoreGet = DynamicUtil.safeUnbox(viewModelIsLoadingmore.get());
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCommentVisible
                    viewModelIsCommentVisible = viewModel.isCommentVisible;
                }
                // Slot 4 must be registered even when the view model is null, so that a previous
                // isCommentVisible listener is dropped.
                updateRegistration(4, viewModelIsCommentVisible);

                if (viewModelIsCommentVisible != null) {
                    // read viewModel.isCommentVisible.get()
                    viewModelIsCommentVisibleGet = viewModelIsCommentVisible.get();
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsCommentVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isCommentVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIsCommentVisibleVISIBLEViewVISIBLEGONE = ((viewModelIsCommentVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe0 means a content change (0x20) or a new view model or full refresh.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                updateRegistration(5, viewModelContent);

                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // With a null view model or content field, viewModelContentGet stays null and is
            // passed to setText as is.
            TextViewBindingAdapter.setText(this.etReply, viewModelContentGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The watcher is installed only on a full refresh (0x80), which happens after
            // construction or any invalidateAll. Swapping the view model does not reinstall it,
            // because the listener reads mViewModel on each call.
            TextViewBindingAdapter.setTextWatcher(this.etReply, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etReplyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Example: isCommentVisible true gives View.VISIBLE; false, or a null view model or
            // field, gives View.GONE.
            this.layListEtReply.setVisibility(viewModelIsCommentVisibleVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // With no view model or a null status, 0 is passed as the loading status.
            ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelPageStatusGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The four command bindings share the 0xc0 mask, so they are replaced together; a null
            // view model passes null for each command.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnSendClick);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A false value is passed when the view model or its isLoadingmore field is null.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, viewModelIsLoadingmoreGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Example: isExpressionVisible true gives View.VISIBLE; false, or a null view model or
            // field, gives View.GONE.
            this.vpExpression.setVisibility(viewModelIsExpressionVisibleVISIBLEViewVISIBLEGONE);
        }
    }

    public static FragmentCommunitySocialBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommunitySocialBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag; a view from another layout, or one with no
        // tag, throws with the tag it found.
        if (!"layout/fragment_community_social_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommunitySocialBinding(bindingComponent, view);
    }
}
