/*
 * Connects the fan remote-control screen's views to a DeviceIrProFragment view model, taking the
 * power and more-menu commands plus a pageStatus observable from it. The constructor maps 13
 * views, labels the buttons through their tags and queues a first rebind. setViewModel and
 * pageStatus changes set bits in mDirtyFlags. executeBindings takes and clears those bits, rebinds
 * commands only when the view model changed or a full refresh is due, and always updates the
 * loading layout. The static inflate and bind methods build an instance from the layout or from an
 * inflated view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.view.WaveView;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment;

public class FragmentControlDeviceFanBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by a binding expression, mapped to slots 9 to 12, which come
     * after the bound slots 0 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fan_bg_imageview, 9);
        sViewsWithIds.put(R.id.fan_bg_rl, 10);
        sViewsWithIds.put(R.id.fan_bg_imageview1, 11);
        sViewsWithIds.put(R.id.feng_ye, 12);
    }
    // views
    public final ImageView fanBgImageview;
    public final ImageView fanBgImageview1;
    public final RelativeLayout fanBgRl;
    public final ImageView fengYe;
    public final WaveView imageView6;
    public final LoadingFrameLayout loadinglayout;
    /**
     * Each mboundViewN holds slot N of the bindings array and is private because only
     * executeBindings uses it.
     */
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final WaveView mboundView4;
    private final WaveView mboundView5;
    private final WaveView mboundView6;
    private final WaveView mboundView7;
    public final WaveView moreMenu;
    // variables
    private DeviceIrProFragment mViewModel;
    /**
     * Bits are 0x1 for a pageStatus change, 0x2 for a new view model and 0x4 for a full refresh;
     * -1 sets all bits until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentControlDeviceFanBinding(DataBindingComponent bindingComponent, View root) {
        // One listener slot, id 0, is reserved for pageStatus.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.fanBgImageview = (ImageView) bindings[9];
        this.fanBgImageview1 = (ImageView) bindings[11];
        this.fanBgRl = (RelativeLayout) bindings[10];
        this.fengYe = (ImageView) bindings[12];
        this.imageView6 = (WaveView) bindings[3];
        // Button tags are replaced with label strings, which also clears the marker tags that
        // mapBindings read.
        this.imageView6.setTag(this.imageView6.getResources().getString(R.string.power));
        this.loadinglayout = (LoadingFrameLayout) bindings[2];
        this.loadinglayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (WaveView) bindings[4];
        this.mboundView4.setTag(this.mboundView4.getResources().getString(R.string.head_shaking));
        this.mboundView5 = (WaveView) bindings[5];
        this.mboundView5.setTag(this.mboundView5.getResources().getString(R.string.wind_velocity));
        this.mboundView6 = (WaveView) bindings[6];
        this.mboundView6.setTag(this.mboundView6.getResources().getString(R.string.air_time));
        this.mboundView7 = (WaveView) bindings[7];
        this.mboundView7.setTag(this.mboundView7.getResources().getString(R.string.wind_class));
        this.moreMenu = (WaveView) bindings[8];
        this.moreMenu.setTag(null);
        // Marks the root so that later lookups can return this binding for it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks in executeBindings, so it triggers a full refresh.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 160 is the view model's variable id and matches the notification sent in
            // setViewModel.
            case 160:
                setViewModel((DeviceIrProFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(DeviceIrProFragment ViewModel) {
        // Written outside the lock; the 0x2 bit set next makes the coming rebind read this value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public DeviceIrProFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change that ObservableField reports; other ids return
            // false and cause no rebind.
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
            // Copying and clearing under the lock means changes that arrive during this pass start
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelOnMoreClick = null;
        ReplyCommand viewModelOnPowerClick = null;
        ObservableField<Integer> viewModelPageStatus = null;
        int safeUnboxViewModelPageStatusGet = 0;
        DeviceIrProFragment viewModel = mViewModel;
        Integer viewModelPageStatusGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Example: dirtyFlags 0x1 skips this read because 0x1 & 0x6 is 0, so only the
                // loading status is refreshed.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read ViewModel.onMoreClick
                    viewModelOnMoreClick = viewModel.onMoreClick;
                    // read ViewModel.onPowerClick
                    viewModelOnPowerClick = viewModel.onPowerClick;
                }
                if (viewModel != null) {
                    // read ViewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }


                // With a null view model this passes null and releases the listener on the
                // previous pageStatus.
                updateRegistration(0, viewModelPageStatus);


                // A missing field or value stays null and becomes 0 through safeUnbox below.
                if (viewModelPageStatus != null) {
                    // read ViewModel.pageStatus.get()
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }


                // read DynamicUtil.safeUnbox(ViewModel.pageStatus.get())
                safeUnboxViewModelPageStatusGet = DynamicUtil.safeUnbox(viewModelPageStatusGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Every fan button shares onPowerClick, and the number passed after it is what
                // separates one button from another.
                ViewBindingAdapter.clickCommand(this.imageView6, viewModelOnPowerClick, 800);
                ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnPowerClick, 836);
                ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnPowerClick, 838);
                ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnPowerClick, 876);
                ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOnPowerClick, 837);
                ViewBindingAdapter.clickCommand(this.moreMenu, viewModelOnMoreClick);
        }
        // Runs after any dirty bit, so a change to pageStatus alone still updates the loading
        // layout.
        if ((dirtyFlags & 0x7L) != 0) {

                com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, safeUnboxViewModelPageStatusGet);
        }
    }
    public static FragmentControlDeviceFanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentControlDeviceFanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, honoring root and
        // attachToRoot.
        return (FragmentControlDeviceFanBinding)DataBindingUtil.<FragmentControlDeviceFanBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_control_device_fan, root, attachToRoot, bindingComponent);
    }
    public static FragmentControlDeviceFanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentControlDeviceFanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, and bind then checks the root tag.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_control_device_fan, null, false), bindingComponent);
    }
    public static FragmentControlDeviceFanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentControlDeviceFanBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's tag throws and is never bound.
        if (!"layout/fragment_control_device_fan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentControlDeviceFanBinding(bindingComponent, view);
    }
}
