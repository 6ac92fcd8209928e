/*
 * Binds the music pager layout to a MusicMainPagerVM: it finds the layout's views once, then keeps
 * a bit set of pending changes and copies view model values and commands onto those views when the
 * data binding framework runs executeBindings. Setting the view model, calling invalidateAll, or a
 * change in any of six observed view model fields only ORs a bit into mDirtyFlags and requests a
 * rebind. The view updates happen later, in one pass that rereads the dirty sources, re-registers
 * listeners on them and applies only the updates whose bits were set. Instances come from the
 * static inflate and bind factories.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.MusicInfo;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.control.music.MusicMainPagerVM;

public class FragmentMusicPagerBinding extends ViewDataBinding {
    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views found by id rather than by binding tag to their slot in the bindings array; here
     * only the ViewPager, slot 8, is found this way.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_music_info, 8);
    }

    public final ImageView ivMode;
    public final ImageView musicPlay;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout swipeRefreshLayout;
    public final ViewPager vpMusicInfo;
    private final LinearLayout mboundView0;
    private final LoadingFrameLayout mboundView1;
    private final RelativeLayout mboundView3;
    private final TextView mboundView4;
    /**
     * May be null; every read of it in executeBindings is null-checked, and the views then get
     * default values.
     */
    private MusicMainPagerVM mViewModel;
    /**
     * Pending-change bits: 0x1 isPlayState, 0x2 isRefreshing, 0x4 totalMusics, 0x8 itemViewModel,
     * 0x10 pageStatus, 0x20 isLoadingmore, 0x40 view model replaced, 0x80 full invalidation.
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x80; every write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentMusicPagerBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 reserves six observable listener slots, ids 0 to 5, which must match the cases in
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 6);
        // Walks the root view into a 9-slot array, indices 0 to 8; the slot numbers read below
        // must fit this layout or the casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivMode = (ImageView) bindings[7];
        // Each tagged view's tag is cleared once it has been located; vpMusicInfo, found by id, is
        // left as is.
        this.ivMode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.musicPlay = (ImageView) bindings[6];
        this.musicPlay.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        this.vpMusicInfo = (ViewPager) bindings[8];
        // Links the root view back to this binding object.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x80 is in every block mask of executeBindings, for
            // example 0xc1 = 0x80 | 0x40 | 0x1, so this single bit makes every block run, and it
            // alone triggers the layout-manager setup.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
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
            // 160 is the variable id for this binding's view model; any other id returns false,
            // telling the caller the variable does not belong to this layout.
            case 160:
                setViewModel((MusicMainPagerVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MusicMainPagerVM ViewModel) {
        // Stored before flagging so the next pass reads the new model. Bit 0x40 sits in every
        // block mask except the layout-manager one, so swapping the model rereads all fields and
        // commands; notifyPropertyChanged(160) tells observers of this binding that its view model
        // changed.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public MusicMainPagerVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 isPlayState,
        // 1 isRefreshing, 2 totalMusics, 3 itemViewModel, 4 pageStatus, 5 isLoadingmore. Returning
        // true asks the framework for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsPlayState((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelTotalMusics((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelItemViewModel((ObservableList<MusicInfo>) object, fieldId);
            case 4:
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelIsLoadingmore((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsPlayState(ObservableField<Boolean> ViewModelIsPlayState, int fieldId) {
        // Only field id 0 counts as a change of the observed value; any other id is ignored and
        // causes no rebind, the same rule as in the five handlers below.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 reruns only block 0xc1, which reselects the play button background.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 reruns only the refresh-state reads and setRefresh.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelTotalMusics(ObservableField<String> ViewModelTotalMusics, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 reruns only the total-count text.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelItemViewModel(ObservableList<MusicInfo> ViewModelItemViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x8 rebuilds the list adapter.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x10 reruns only the loading status update.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeViewModelIsLoadingmore(ObservableField<Boolean> ViewModelIsLoadingmore, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x20 reruns only setLoadMore.
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<Boolean> viewModelIsPlayState = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalMusics = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.MusicInfo> viewModelItemViewModel = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore = null;
        boolean viewModelIsPlayStateGet = false;
        java.lang.String viewModelTotalMusicsGet = null;
        int viewModelPageStatusGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        boolean viewModelIsRefreshingGet = false;
        boolean viewModelIsLoadingmoreGet = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnClickMode = null;
        android.graphics.drawable.Drawable musicPlayAndroidViewDrawableJavaLangObjectViewModelIsPlayStateBooleanDrawableIcPlayBtnPausePressedAndroidGraphicsDrawableDrawableIcPlayBtnPlay = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSearchClick = null;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        com.garnotra.ehomeharbin.ui.control.music.MusicMainPagerVM viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnClickMusicPlay = null;

        // 0xff covers every bit that can be set outside this method, and each mask below lies
        // inside it, so with none of them set nothing is read or updated.
        if ((dirtyFlags & 0xffL) != 0) {


            // Worked example: after only isPlayState changes, dirtyFlags is 0x1; 0x1 & 0xc1 is
            // non-zero so this read and the background update run, while 0x1 & 0xc0 is zero so the
            // commands are not rebound.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPlayState
                    viewModelIsPlayState = viewModel.isPlayState;
                }
                    // Runs even when the observable is null, so slot 0 drops a listener left on a
                    // previous view model's field.
                    updateRegistration(0, viewModelIsPlayState);


                // safeUnbox turns a null Boolean into false, so a missing state shows the play
                // icon.
                if (viewModelIsPlayState != null) {
                    // read viewModel.isPlayState.get()
                    viewModelIsPlayStateGet = DynamicUtil.safeUnbox(viewModelIsPlayState.get());
                }
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelIsPlayStateGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.isPlayState.get() ? @drawable/ic_play_btn_pause_pressed : @drawable/ic_play_btn_play
                musicPlayAndroidViewDrawableJavaLangObjectViewModelIsPlayStateBooleanDrawableIcPlayBtnPausePressedAndroidGraphicsDrawableDrawableIcPlayBtnPlay = viewModelIsPlayStateGet ? getDrawableFromResource(musicPlay, R.drawable.ic_play_btn_pause_pressed) : getDrawableFromResource(musicPlay, R.drawable.ic_play_btn_play);
            }
            // Commands are plain fields, not observables, so they are reread only when the view
            // model is replaced (0x40) or everything is invalidated (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onEmptyRetryCommand
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onSearchClick
                    viewModelOnSearchClick = viewModel.onSearchClick;
                    // read viewModel.onClickMusicPlay
                    viewModelOnClickMusicPlay = viewModel.onClickMusicPlay;
                    // read viewModel.onScrollChangeCommand
                    viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                    // read viewModel.onClickMode
                    viewModelOnClickMode = viewModel.onClickMode;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.itemViewModel
                    viewModelItemViewModel = viewModel.itemViewModel;
                }

                    // Slot 3 listens to the list itself, so list changes set 0x8 and rebuild the
                    // adapter.
                    updateRegistration(3, viewModelItemViewModel);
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
                    // read viewModel.totalMusics
                    viewModelTotalMusics = viewModel.totalMusics;
                }

                    updateRegistration(2, viewModelTotalMusics);


                if (viewModelTotalMusics != null) {
                    // read viewModel.totalMusics.get()
                    viewModelTotalMusicsGet = viewModelTotalMusics.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }

                    updateRegistration(4, viewModelPageStatus);


                // A null page status unboxes to 0.
                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet = DynamicUtil.safeUnbox(viewModelPageStatus.get());
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadingmore
                    viewModelIsLoadingmore = viewModel.isLoadingmore;
                }

                    updateRegistration(5, viewModelIsLoadingmore);


                if (viewModelIsLoadingmore != null) {
                    // read viewModel.isLoadingmore.get()
                    viewModelIsLoadingmoreGet = DynamicUtil.safeUnbox(viewModelIsLoadingmore.get());
                }
            }
        }
        // With a null view model each command here is null and is passed on as null.
        // onEmptyRetryCommand serves both as the loading view's retry action, given twice, and as
        // the pull-to-refresh action.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivMode, viewModelOnClickMode);
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnEmptyRetryCommand, viewModelOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnSearchClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.musicPlay, viewModelOnClickMusicPlay);
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand) null);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnEmptyRetryCommand);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Bit 0x10 alone, or a new model, reruns this.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelPageStatusGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTotalMusicsGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.musicPlay, musicPlayAndroidViewDrawableJavaLangObjectViewModelIsPlayStateBooleanDrawableIcPlayBtnPausePressedAndroidGraphicsDrawableDrawableIcPlayBtnPlay);
        }
        // Only a full invalidation sets the linear layout manager; replacing the view model alone
        // leaves the current one in place.
        if ((dirtyFlags & 0x80L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Passes the item view and list, with null for the adapter factory, item ids,
            // view-holder factory and both item commands.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A null isLoadingmore gives false here.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, viewModelIsLoadingmoreGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingGet);
        }
    }

    /**
     * Uses the process-wide default binding component.
     */
    public static FragmentMusicPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMusicPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMusicPagerBinding) DataBindingUtil.<FragmentMusicPagerBinding>inflate(inflater, R.layout.fragment_music_pager, root, attachToRoot, bindingComponent);
    }

    public static FragmentMusicPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMusicPagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the root directly, so the root's layout_ attributes
        // produce no layout params until it is added to a parent.
        return bind(inflater.inflate(R.layout.fragment_music_pager, null, false), bindingComponent);
    }

    public static FragmentMusicPagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMusicPagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root marker, so views of another layout
        // are never cast into these slots.
        if (!"layout/fragment_music_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMusicPagerBinding(bindingComponent, view);
    }

}
