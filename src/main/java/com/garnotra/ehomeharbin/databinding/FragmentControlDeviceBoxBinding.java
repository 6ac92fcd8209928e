/*
 * Binds the set-top-box remote layout to a DeviceIrProFragment in the same way as the AV screen,
 * with a smaller set of buttons. The constructor fetches 18 views from mapBindings and tags the
 * buttons with resource strings, and invalidateAll queues the first pass. Changes to the view
 * model (bit 0x2) or to its pageStatus observable (bit 0x1) accumulate in mDirtyFlags.
 * executeBindings consumes those bits to rewire button commands and to refresh the loading layout.
 * bind accepts only a root that carries this layout's tag.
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

public class FragmentControlDeviceBoxBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views fill slots 16 and 17, after the expression-bound views in slots 0 through 15.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.menu_bg, 16);
        sViewsWithIds.put(R.id.right_menu, 17);
    }
    // views
    public final com.garnotra.ehomeharbin.support.view.WaveView imageView6;
    public final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout loadinglayout;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView10;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView12;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView13;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView14;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView4;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView5;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView6;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView7;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView9;
    public final android.widget.RelativeLayout menuBg;
    public final com.garnotra.ehomeharbin.support.view.WaveView moreMenu;
    public final android.widget.LinearLayout rightMenu;
    public final com.garnotra.ehomeharbin.support.view.WaveView waveView2;
    public final com.garnotra.ehomeharbin.support.view.WaveView waveView3;
    // variables
    private com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment mViewModel;

    public FragmentControlDeviceBoxBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable field is tracked: pageStatus in local slot 0.
        super(bindingComponent, root, 1);
        // 18 slots, indexes 0 to 17. Every cast below depends on the layout placing each view at
        // that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.imageView6 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[3];
        this.imageView6.setTag(imageView6.getResources().getString(R.string.power));
        this.loadinglayout = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[2];
        this.loadinglayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[10];
        // The string tag replaces the tag that mapBindings used to find the view.
        this.mboundView10.setTag(mboundView10.getResources().getString(R.string.menu_right));
        this.mboundView12 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[12];
        this.mboundView12.setTag(mboundView12.getResources().getString(R.string.vol_up));
        this.mboundView13 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[13];
        this.mboundView13.setTag(mboundView13.getResources().getString(R.string.vol_down));
        this.mboundView14 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[14];
        this.mboundView14.setTag(mboundView14.getResources().getString(R.string.back));
        this.mboundView4 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[4];
        this.mboundView4.setTag(mboundView4.getResources().getString(R.string.setting_));
        this.mboundView5 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[5];
        this.mboundView5.setTag(mboundView5.getResources().getString(R.string.home));
        this.mboundView6 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[6];
        this.mboundView6.setTag(mboundView6.getResources().getString(R.string.menu));
        this.mboundView7 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[7];
        this.mboundView7.setTag(mboundView7.getResources().getString(R.string.menu_down));
        this.mboundView9 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[9];
        this.mboundView9.setTag(mboundView9.getResources().getString(R.string.menu_left));
        this.menuBg = (android.widget.RelativeLayout) bindings[16];
        this.moreMenu = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[15];
        this.moreMenu.setTag(moreMenu.getResources().getString(R.string.vol_down));
        this.rightMenu = (android.widget.LinearLayout) bindings[17];
        this.waveView2 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[11];
        this.waveView2.setTag(waveView2.getResources().getString(R.string.menu_ok));
        this.waveView3 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[8];
        this.waveView3.setTag(waveView3.getResources().getString(R.string.menu_up));
        setRootTag(root);
        // After the initializer sets all bits, this leaves only 0x4, so the first executeBindings
        // runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks used by executeBindings, so overwriting the flags still
                // forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any outstanding bit.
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
            // Id 160 is the only variable this layout takes. Any other id leaves state unchanged
            // and returns false.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass refresh both the commands and the pageStatus subscription.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 160 before scheduling the rebind.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered observable, pageStatus.
            case 0 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true. Other ids are reported as unhandled.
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
            // The flags are copied and cleared atomically, so a change arriving mid-pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnPowerClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnTouchCommandUp = null;
        java.lang.Integer viewModelPageStatusGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnTouchCommandDown = null;
        int androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet = 0;

        // Skipped when only pageStatus changed (0x1 & 0x6 is 0). It runs after setViewModel (0x2)
        // or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves all three commands null for the adapters.
                if (viewModel != null) {
                    // read viewModel.onPowerClick
                    viewModelOnPowerClick = viewModel.onPowerClick;
                    // read viewModel.onTouchCommandUp
                    viewModelOnTouchCommandUp = viewModel.onTouchCommandUp;
                    // read viewModel.onTouchCommandDown
                    viewModelOnTouchCommandDown = viewModel.onTouchCommandDown;
                }
        }
        // Any bit enters this block. For example, flags 0x1 give 0x1 & 0x7 = 1, so a pageStatus
        // change is re-read here.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                // Re-subscribes slot 0 to the current view model's pageStatus, so later changes to
                // it reach onFieldChange.
                updateRegistration(0, viewModelPageStatus);


                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }
                // read android.databinding.DynamicUtil.safeUnbox(viewModel.pageStatus.get())
                androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // onPowerClick serves every click-style button here, each with its own int argument.
            // The touch-style buttons share one down/up command pair.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imageView6, viewModelOnPowerClick, 800);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView10, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView12, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView13, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView14, viewModelOnPowerClick, 806);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnPowerClick, 1011);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnPowerClick, 1010);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnPowerClick, 822);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView7, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView9, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            // moreMenu passes onPowerClick without an int argument.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.moreMenu, viewModelOnPowerClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.waveView2, viewModelOnPowerClick, 817);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.waveView3, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Kept outside the 0x6 block so pageStatus updates reach the loading layout on their
            // own.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet);
        }
    }

    public static FragmentControlDeviceBoxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentControlDeviceBoxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentControlDeviceBoxBinding>inflate(inflater, R.layout.fragment_control_device_box, root, attachToRoot, bindingComponent);
    }
    public static FragmentControlDeviceBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentControlDeviceBoxBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and then routes through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_control_device_box, null, false), bindingComponent);
    }
    public static FragmentControlDeviceBoxBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentControlDeviceBoxBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, with a
        // RuntimeException.
        if (!"layout/fragment_control_device_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentControlDeviceBoxBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pageStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
