/*
 * Binds the activity_entrance layout (a loading frame, a refresh layout and a recycler view) to an
 * EntranceListActivity's observable fields and commands. setEntranceActivity marks flag 0x4.
 * Changes to the activity's isRefreshing and pageStatus observables arrive through onFieldChange
 * and mark 0x1 and 0x2. executeBindings takes and clears the flags under the lock, rereads only
 * values whose flags are set, and pushes them to the views through binding adapters. Every read is
 * null-guarded, so with no activity the views get nulls, false and 0.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DynamicUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.ehomeharbin.BR;

public class ActivityEntranceBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views; all
     * four views are found through their binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartrefreshlayout;
    // variables
    @Nullable
    private com.garnotra.ehomeharbin.ui.mbutler.entrance.EntranceListActivity mEntranceActivity;

    /**
     * The 2 passed to super is the number of observables this binding can listen to (local ids 0
     * and 1). The 4 passed to mapBindings is the number of tagged views, filling bindings[0] to
     * bindings[3].
     */
    public ActivityEntranceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.smartrefreshlayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.smartrefreshlayout.setTag(null);
        // Links the root view to this binding so later lookups on that view return it.
        setRootTag(root);
        // Queues a first full bind; with no activity set yet, the views receive nulls, false and
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings (0xd, 0xc and 0xe all contain bit
                // 3), so every view is rebound. The plain assignment also drops any other pending
                // flags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 66 is the variable id of the entrance activity, the same id announced by
        // notifyPropertyChanged. Other ids return false to report that the variable does not
        // belong to this layout.
        switch (variableId) {

            case 66 :
                setEntranceActivity((com.garnotra.ehomeharbin.ui.mbutler.entrance.EntranceListActivity) variable);
                return true;
        }
        return false;
    }

    public void setEntranceActivity(@Nullable com.garnotra.ehomeharbin.ui.mbutler.entrance.EntranceListActivity EntranceActivity) {
        this.mEntranceActivity = EntranceActivity;
        synchronized(this) {
            // 0x4 appears in 0xd, 0xc and 0xe, so swapping the activity rereads both observables,
            // moves the listeners to the new activity's fields and rebinds all commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public com.garnotra.ehomeharbin.ui.mbutler.entrance.EntranceListActivity getEntranceActivity() {
        return mEntranceActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of updateRegistration in executeBindings: 0 for
        // isRefreshing, 1 for pageStatus.
        switch (localFieldId) {
            case 0 :
                return onChangeEntranceActivityIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEntranceActivityPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntranceActivityIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> EntranceActivityIsRefreshing, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (BR._all, as sent by ObservableField.set) marks the field
            // dirty. Returning true makes the base class queue a rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEntranceActivityPageStatus(android.databinding.ObservableField<java.lang.Integer> EntranceActivityPageStatus, int fieldId) {
        switch (fieldId) {
            case BR._all: {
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
        // Flags are copied and cleared under the lock, so a change arriving mid-bind sets a fresh
        // flag for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean entranceActivityIsRefreshingGet = null;
        android.databinding.ObservableField<java.lang.Boolean> entranceActivityIsRefreshing = null;
        int pageStatusUnboxed = 0;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> entranceActivityOnScrollChangeCommand = null;
        boolean isRefreshingUnboxed = false;
        com.garnotra.ehomeharbin.ui.mbutler.entrance.EntranceListActivity entranceActivity = mEntranceActivity;
        android.databinding.ObservableField<java.lang.Integer> entranceActivityPageStatus = null;
        com.kelin.mvvmlight.command.ReplyCommand entranceActivityOnEmptyRetryCommand = null;
        java.lang.Integer entranceActivityPageStatusGet = null;
        com.kelin.mvvmlight.command.ReplyCommand entranceActivityOnRefreshCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand entranceActivityOnErrorRetryCommand = null;

        // 0xf covers all four flags; each inner mask then picks the flags that affect its values.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3: isRefreshing changed, the activity changed, or everything
            // was invalidated. For example, a pageStatus-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (entranceActivity != null) {
                        // read EntranceActivity.isRefreshing
                        entranceActivityIsRefreshing = entranceActivity.isRefreshing;
                    }
                    // Registers a listener on this observable as local id 0, replacing any
                    // listener on a previous activity's field; with null it only removes the old
                    // one.
                    updateRegistration(0, entranceActivityIsRefreshing);


                    // A null activity, field or value unboxes to false, so the refresh layout is
                    // told it is not refreshing.
                    if (entranceActivityIsRefreshing != null) {
                        // read EntranceActivity.isRefreshing.get()
                        entranceActivityIsRefreshingGet = entranceActivityIsRefreshing.get();
                    }

                    // read safeUnbox(EntranceActivity.isRefreshing.get())
                    isRefreshingUnboxed = DynamicUtil.safeUnbox(entranceActivityIsRefreshingGet);
            }
            // 0xc is flags 2 and 3 only. The commands are plain fields with no change listener, so
            // they are reread only when the activity is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (entranceActivity != null) {
                        // read EntranceActivity.onScrollChangeCommand
                        entranceActivityOnScrollChangeCommand = entranceActivity.onScrollChangeCommand;
                        // read EntranceActivity.onEmptyRetryCommand
                        entranceActivityOnEmptyRetryCommand = entranceActivity.onEmptyRetryCommand;
                        // read EntranceActivity.onRefreshCommand
                        entranceActivityOnRefreshCommand = entranceActivity.onRefreshCommand;
                        // read EntranceActivity.onErrorRetryCommand
                        entranceActivityOnErrorRetryCommand = entranceActivity.onErrorRetryCommand;
                    }
            }
            // 0xe is flags 1, 2 and 3, so a change to isRefreshing alone (0x1) leaves the page
            // status untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (entranceActivity != null) {
                        // read EntranceActivity.pageStatus
                        entranceActivityPageStatus = entranceActivity.pageStatus;
                    }
                    updateRegistration(1, entranceActivityPageStatus);


                    // A missing value unboxes to 0 before it reaches changeLoadingStatus.
                    if (entranceActivityPageStatus != null) {
                        // read EntranceActivity.pageStatus.get()
                        entranceActivityPageStatusGet = entranceActivityPageStatus.get();
                    }

                    // read safeUnbox(EntranceActivity.pageStatus.get())
                    pageStatusUnboxed = DynamicUtil.safeUnbox(entranceActivityPageStatusGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, pageStatusUnboxed);
        }
        // This uses the same 0xc mask as the reads, so commands are pushed only after they were
        // reread; otherwise the null locals would overwrite them.
        if ((dirtyFlags & 0xcL) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, entranceActivityOnErrorRetryCommand, entranceActivityOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, entranceActivityOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand) null);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.smartrefreshlayout, entranceActivityOnRefreshCommand);
        }
        // 0xd matches the mask that read isRefreshingUnboxed, so its false default is never pushed
        // without a fresh read.
        if ((dirtyFlags & 0xdL) != 0) {

            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.smartrefreshlayout, isRefreshingUnboxed);
        }
    }
    @NonNull
    public static ActivityEntranceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEntranceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityEntranceBinding)android.databinding.DataBindingUtil.inflate(inflater, com.garnotra.ehomeharbin.R.layout.activity_entrance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEntranceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEntranceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.activity_entrance, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEntranceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEntranceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view, including one
        // with no tag, raises RuntimeException.
        if (!"layout/activity_entrance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEntranceBinding(bindingComponent, view);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entranceActivity.isRefreshing
        flag 1 (0x2L): entranceActivity.pageStatus
        flag 2 (0x4L): entranceActivity
        flag 3 (0x8L): null
    flag mapping end*/
}
