/*
 * Connects a layout made of a loading frame, a SmartRefreshLayout and a RecyclerView to a
 * ViewPagerFragment model. Setting the model, or a change in its isRefreshing or pageStatus
 * observable fields, sets bits in the shared mDirtyFlags word and requests a rebind.
 * executeBindings then takes and clears those bits under the lock. It pushes only the affected
 * values and commands into the views through binding adapters. The static inflate and bind
 * factories build instances, and bind first checks the root view's layout tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.device.control.ir.ViewPagerFragment;

public class FragmentDeviceMatchSeachPagerBinding extends ViewDataBinding  {

    /**
     * Both are null because the layout has no included layouts and no views that are found only by
     * id, so mapBindings locates the four views by their tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    public final SmartRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    private ViewPagerFragment mViewPager;
    /**
     * Bit 0x1 is isRefreshing, 0x2 is pageStatus, 0x4 is the model, and 0x8 means rebind
     * everything. The constructor's invalidateAll call replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout contentLayout;
    private final LoadingFrameLayout loadingLayout;

    /**
     * The argument 2 reserves two observed-field slots, 0 for isRefreshing and 1 for pageStatus.
     * Each view's tag is cleared after it is mapped so the layout tags do not stay on the views.
     */
    public FragmentDeviceMatchSeachPagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.loadingLayout = (LoadingFrameLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in, because 0x8 alone already passes every mask in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only id 162 is accepted, and it routes to setViewPager. Any other id returns false so the
     * caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 162 :
                setViewPager((ViewPagerFragment) variable);
                return true;
            default:
            {
                variableSet = false;
            }
        }
        return variableSet;
    }

    /**
     * The model is stored before the 0x4 bit is set, so a rebind that reads the flag also sees the
     * new model.
     */
    public void setViewPager(ViewPagerFragment ViewPager) {
        this.mViewPager = ViewPager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public ViewPagerFragment getViewPager() {
        return mViewPager;
    }

    /**
     * localFieldId matches the slot given to updateRegistration in executeBindings, so slot 0
     * always carries the Boolean field and slot 1 the Integer field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewPagerIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewPagerPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole field value, marks 0x1 dirty. Returning true tells the
     * base class a rebind is needed.
     */
    private boolean onChangeViewPagerIsRefreshing(ObservableField<Boolean> ViewPagerIsRefreshing, int fieldId) {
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
     * Works like onChangeViewPagerIsRefreshing, but marks bit 0x2 so that only
     * pageStatus-dependent views rebind.
     */
    private boolean onChangeViewPagerPageStatus(ObservableField<Integer> ViewPagerPageStatus, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one synchronized block, so a change that arrives
        // during binding sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewPagerIsRefreshingGet = false;
        ReplyCommand ViewPagerOnRefreshCommand = null;
        ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> viewPagerOnScrollChangeCommand = null;
        ObservableField<Boolean> viewPagerIsRefreshing = null;
        ReplyCommand ViewPagerOnEmptyRetryCommand = null;
        ReplyCommand onScrollStateChangedCommand = null;
        ViewPagerFragment viewPager = mViewPager;
        int viewPagerPageStatusGet = 0;
        java.lang.Integer viewPagerPageStatusJavaLangInteger = null;
        ObservableField<Integer> viewPagerPageStatus = null;
        java.lang.Boolean viewPagerIsRefreshingJavaLangBoolean = null;

        // 0xf covers all four bits. If none is set, every value keeps its null, false or 0 default
        // and no adapter below runs.
        if ((dirtyFlags & 0xfL) != 0) {


            // The mask 0xd is 0x8, 0x4 and 0x1. For example, a pageStatus-only change gives flags
            // 0x2, and 0x2 & 0xd is 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewPager != null) {
                        // read ViewPager.isRefreshing
                        viewPagerIsRefreshing = viewPager.isRefreshing;
                    }
                    // Re-registers slot 0 on the current field so its later changes reach
                    // onFieldChange. With a null model the field is null, and the slot no longer
                    // observes anything.
                    updateRegistration(0, viewPagerIsRefreshing);


                    if (viewPagerIsRefreshing != null) {
                        // read ViewPager.isRefreshing.get()
                        viewPagerIsRefreshingJavaLangBoolean = viewPagerIsRefreshing.get();
                    }


                    // read safeUnbox(ViewPager.isRefreshing.get())
                    viewPagerIsRefreshingGet = DynamicUtil.safeUnbox(viewPagerIsRefreshingJavaLangBoolean);
            }
            // The commands depend only on the model itself (bits 0x8 and 0x4), so a change in
            // either observable field does not re-read them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewPager != null) {
                        // read ViewPager.onRefreshCommand
                        ViewPagerOnRefreshCommand = viewPager.onRefreshCommand;
                        // read ViewPager.onScrollChangeCommand
                        viewPagerOnScrollChangeCommand = viewPager.onScrollChangeCommand;
                        // read ViewPager.onEmptyRetryCommand
                        ViewPagerOnEmptyRetryCommand = viewPager.onEmptyRetryCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewPager != null) {
                        // read ViewPager.pageStatus
                        viewPagerPageStatus = viewPager.pageStatus;
                    }
                    // Follows the same registration pattern as slot 0, but for pageStatus.
                    updateRegistration(1, viewPagerPageStatus);


                    if (viewPagerPageStatus != null) {
                        // read ViewPager.pageStatus.get()
                        viewPagerPageStatusJavaLangInteger = viewPagerPageStatus.get();
                    }


                    // read safeUnbox(ViewPager.pageStatus.get())
                    viewPagerPageStatusGet = DynamicUtil.safeUnbox(viewPagerPageStatusJavaLangInteger);
            }
        }
        // This test uses the same 0xe mask as the read block, so the loading layout is updated
        // only when viewPagerPageStatusGet was actually computed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingLayout, viewPagerPageStatusGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingLayout, ViewPagerOnEmptyRetryCommand, ViewPagerOnEmptyRetryCommand);
            // onScrollStateChangedCommand is never assigned in this method, so the adapter
            // receives null for it.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewPagerOnScrollChangeCommand, onScrollStateChangedCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, ViewPagerOnRefreshCommand);
        }
        // Worked case: flags 0x1 pass the 0xd mask here but fail 0xe and 0xc, so only setRefresh
        // runs.
        if ((dirtyFlags & 0xdL) != 0) {

            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewPagerIsRefreshingGet);
        }
    }

    public static FragmentDeviceMatchSeachPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates the layout and creates the binding, using the root only as
     * a parent for layout parameters unless attachToRoot is true.
     */
    public static FragmentDeviceMatchSeachPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDeviceMatchSeachPagerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_match_seach_pager, root, attachToRoot, bindingComponent);
    }

    public static FragmentDeviceMatchSeachPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the same root tag check applies.
     */
    public static FragmentDeviceMatchSeachPagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_device_match_seach_pager, null, false), bindingComponent);
    }

    public static FragmentDeviceMatchSeachPagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root view must carry the layout's tag. Any other view, including one without a tag,
     * causes a RuntimeException instead of a wrongly mapped binding.
     */
    public static FragmentDeviceMatchSeachPagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // checkView
        if (!"layout/fragment_device_match_seach_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceMatchSeachPagerBinding(bindingComponent, view);
    }
}
