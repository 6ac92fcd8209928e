/*
 * Binds the butler page: a notice text, two action texts, a SwipeRefreshLayout and a RecyclerView
 * are wired to ButlerVM, while three header and no-data LinearLayouts are exposed by id only. Two
 * observables are watched, isRefreshing in slot 0 (dirty bit 0x1) and the itemViewModel list in
 * slot 1 (bit 0x2); setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings uses masks
 * so that each trigger redoes only its own work: refresh state on 0xd, the list adapter on 0xe,
 * commands on 0xc, and the linear layout manager on 0x8 alone. Flags are read and cleared under
 * the instance lock, so changes made during a pass carry over to the next one.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.OTOMenu;
import com.garnotra.ehomeharbin.support.view.refresh.SwipeRefreshLayout;
import com.garnotra.ehomeharbin.ui.mbutler.ButlerVM;

public class FragmentButlerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids take indexes 6 to 8 in the mapBindings array, after the root at 0 and the
        // five bound views at 1 to 5.
        sViewsWithIds.put(R.id.ll_wuye_nodata, 6);
        sViewsWithIds.put(R.id.ll_headtitle, 7);
        sViewsWithIds.put(R.id.butler_headtitle, 8);
    }

    private long mDirtyFlags = -1L;
    public final LinearLayout butlerHeadtitle;
    public final LinearLayout llHeadtitle;
    public final LinearLayout llWuyeNodata;
    private final LinearLayout mRootLayout;
    private final TextView mNoticeText;
    private final SwipeRefreshLayout mRefreshLayout;
    private final RecyclerView mRecyclerView;
    public final TextView textOnekeyCall;
    public final TextView textServerProgress;
    private ButlerVM mViewModel;

    public FragmentButlerBinding(DataBindingComponent bindingComponent, View root) {
        // Two observer slots, one each for isRefreshing and the itemViewModel list.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.butlerHeadtitle = (LinearLayout) bindings[8];
        this.llHeadtitle = (LinearLayout) bindings[7];
        this.llWuyeNodata = (LinearLayout) bindings[6];
        this.mRootLayout = (LinearLayout) bindings[0];
        // Tags are cleared only on the bound views; the three layouts found by id keep theirs.
        this.mRootLayout.setTag(null);
        this.mNoticeText = (TextView) bindings[1];
        this.mNoticeText.setTag(null);
        this.mRefreshLayout = (SwipeRefreshLayout) bindings[4];
        this.mRefreshLayout.setTag(null);
        this.mRecyclerView = (RecyclerView) bindings[5];
        this.mRecyclerView.setTag(null);
        this.textOnekeyCall = (TextView) bindings[3];
        this.textOnekeyCall.setTag(null);
        this.textServerProgress = (TextView) bindings[2];
        this.textServerProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in each of the masks 0xc, 0xd and 0xe and is the only bit behind the
                // layout manager step, so this forces every step to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        
            // Unknown ids fall to default and return false, so callers can tell this binding lacks
            // the variable.
            case 160 :
                setViewModel((ButlerVM) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(ButlerVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in 0xc, 0xd and 0xe, so a new view model rereads all its members, but the
            // layout manager already set on the RecyclerView is kept.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public ButlerVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 fires for isRefreshing changes and slot 1 for list changes; any other slot
            // returns false and schedules nothing.
            case 0 :
                return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItemViewModel((ObservableList<OTOMenu>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole value changed; bit 0x1 then reruns only the setRefresh
            // step, whose mask is 0xd.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModel(ObservableList<OTOMenu> ViewModelItemViewModel, int fieldId) {
        switch (fieldId) {
            // List changes also arrive as field id 0; bit 0x2 reruns only the adapter step, whose
            // mask is 0xe.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Clearing inside the lock means an observable change during this pass sets a fresh
            // bit for the next rebind instead of being dropped.
            mDirtyFlags = 0;
        }
        ItemView viewModelItemView = null;
        android.databinding.ObservableField<Boolean> viewModelIsRefreshing = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnServerClick = null;
        com.garnotra.ehomeharbin.ui.mbutler.ButlerVM viewModel = mViewModel;
        android.databinding.ObservableList<OTOMenu> viewModelItemViewModel = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnCallClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnNoticeClick = null;
        boolean viewModelIsRefreshingJavaLangObjectNull = false;
        Boolean viewModelIsRefreshingJavaLangObjectNull1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Taken on a list change, a new view model or a full invalidate; itemView is read
                // together with the list because the adapter call needs both.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemView
                            viewModelItemView = viewModel.itemView;
                            // read viewModel.itemViewModel
                            viewModelItemViewModel = viewModel.itemViewModel;
                        }
                        // Re-registering slot 1 moves the list observer to the current list, or
                        // drops it when the view model or the list is null.
                        updateRegistration(1, viewModelItemViewModel);
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isRefreshing
                            viewModelIsRefreshing = viewModel.isRefreshing;
                        }
                        // The same for slot 0, so only the current view model's isRefreshing can
                        // trigger a rebind.
                        updateRegistration(0, viewModelIsRefreshing);


                        if (viewModelIsRefreshing != null) {
                            // read viewModel.isRefreshing.get()
                            viewModelIsRefreshingJavaLangObjectNull1 = viewModelIsRefreshing.get();
                        }

                    // A null view model, null field or null value all become false, so setRefresh
                    // always receives a plain boolean.
                    viewModelIsRefreshingJavaLangObjectNull = DynamicUtil.safeUnbox(viewModelIsRefreshingJavaLangObjectNull1);
                }
                // Mask 0xc covers only a new view model or a full invalidate, since the commands
                // are plain fields with no observer.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onServerClick
                            viewModelOnServerClick = viewModel.onServerClick;
                            // read viewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                            // read viewModel.onCallClick
                            viewModelOnCallClick = viewModel.onCallClick;
                            // read viewModel.onNoticeClick
                            viewModelOnNoticeClick = viewModel.onNoticeClick;
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mNoticeText, viewModelOnNoticeClick);
            // The refresh command goes to the swipe layout and the three click commands to their
            // texts; with a null view model all four are passed as null.
            com.garnotra.ehomeharbin.support.view.refresh.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.mRefreshLayout, viewModelOnRefreshCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.textOnekeyCall, viewModelOnCallClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.textServerProgress, viewModelOnServerClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on every isRefreshing change (bit 0x1) as well as on a new view model or a full
            // invalidate.
            com.garnotra.ehomeharbin.support.view.refresh.bindingadapter.ViewBindingAdapter.setRefresh(this.mRefreshLayout, viewModelIsRefreshingJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full invalidate, including the one in the constructor, sets the layout
            // manager; a later setViewModel leaves the existing one in place.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.mRecyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Also runs on list change notifications (bit 0x2), so the adapter is handed the
            // current list and item layout description after each change.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, null, null, null, null, null);
        }
    }

    public static FragmentButlerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentButlerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentButlerBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_butler, root, attachToRoot, bindingComponent);
    }
    public static FragmentButlerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentButlerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_butler, null, false), bindingComponent);
    }
    public static FragmentButlerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentButlerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails, because equals on the literal returns false for null; the message
        // shows the tag that was actually found.
        if (!"layout/fragment_butler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentButlerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel.itemViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
