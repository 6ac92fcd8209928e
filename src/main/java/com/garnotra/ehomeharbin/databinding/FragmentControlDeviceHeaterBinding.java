/*
 * Binds the heater remote-control layout to a DeviceIrProFragment view model. The constructor
 * looks up the layout's views, and from then on every change is funnelled into the bit word
 * mDirtyFlags followed by a rebind request. setViewModel, invalidateAll and a change notice from
 * the watched pageStatus field each set their own bit. executeBindings later takes and clears
 * those bits under the lock, reads the view model's commands and page status, and pushes them into
 * the views. Page status is reapplied on any change, while click and touch commands are reattached
 * only when the view model was replaced or everything was invalidated.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.view.WaveView;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment;

public class FragmentControlDeviceHeaterBinding extends ViewDataBinding {
    /**
     * No included layouts exist here, so mapBindings has nothing of that kind to resolve.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the right menu is found by its view id, into slot 12; every other view is found
        // through the marker tags placed in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_menu, 12);
    }
    public final LoadingFrameLayout loadinglayout;
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;
    private final WaveView orderBathView;
    private final WaveView moreView;
    private final WaveView powerView;
    private final WaveView modeView;
    private final WaveView volUpView;
    private final WaveView volDownView;
    private final WaveView settingView;
    private final WaveView confirmView;
    private final WaveView keepWarmView;
    public final LinearLayout rightMenu;
    /**
     * Source of the commands and the observed pageStatus; it may be null, in which case
     * executeBindings binds null commands and a page status of 0.
     */
    private DeviceIrProFragment mViewModel;


    public FragmentControlDeviceHeaterBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is how many observable fields this binding can watch; pageStatus occupies local
        // field id 0.
        super(bindingComponent, root, 1);
        // 13 is the number of view slots, and each index below must match the slot the layout
        // assigns, so moving a view in the layout means moving its index here.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.loadinglayout = (LoadingFrameLayout) bindings[2];
        // Clearing the tag removes the lookup marker that mapBindings used to find this view.
        this.loadinglayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.orderBathView = (WaveView) bindings[10];
        // Instead of being cleared, these button tags are replaced by a string resource, so after
        // construction each button carries its label text as its tag; moreView is cleared instead.
        this.orderBathView.setTag(orderBathView.getResources().getString(R.string.order_bath));
        this.moreView = (WaveView) bindings[11];
        this.moreView.setTag(null);
        this.powerView = (WaveView) bindings[3];
        this.powerView.setTag(powerView.getResources().getString(R.string.power));
        this.modeView = (WaveView) bindings[4];
        this.modeView.setTag(modeView.getResources().getString(R.string.mode));
        this.volUpView = (WaveView) bindings[5];
        this.volUpView.setTag(volUpView.getResources().getString(R.string.vol_up));
        this.volDownView = (WaveView) bindings[6];
        this.volDownView.setTag(volDownView.getResources().getString(R.string.vol_down));
        this.settingView = (WaveView) bindings[7];
        this.settingView.setTag(settingView.getResources().getString(R.string.setting_));
        this.confirmView = (WaveView) bindings[8];
        this.confirmView.setTag(confirmView.getResources().getString(R.string.confirmm));
        this.keepWarmView = (WaveView) bindings[9];
        this.keepWarmView.setTag(keepWarmView.getResources().getString(R.string.keep_middle_warm));
        // No tag change here because this view was found by id, not by a marker tag.
        this.rightMenu = (LinearLayout) bindings[12];
        // setRootTag stores this binding on the root view, and invalidateAll then marks everything
        // dirty so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing is enough because bit 2 alone passes both the
                // 0x7 and 0x6 tests in executeBindings; it also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 160 is the only variable id this layout accepts; other ids return false so the
            // caller knows the value was not used, and a non-DeviceIrProFragment under 160 fails
            // the cast.
            case 160 :
                setViewModel((DeviceIrProFragment) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(DeviceIrProFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes executeBindings reread the commands and move the pageStatus listener to
            // the new view model.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear that variable 160 changed, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public DeviceIrProFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the pageStatus registration made in executeBindings; no other local id is
        // registered, so anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change an ObservableField raises on set; bit 0 causes
            // only the loading status to be reapplied, and returning true asks the base class to
            // rebind.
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
            // Taking and clearing the bits under the lock means a change arriving while the views
            // are being updated sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelOnMoreClick = null;
        ReplyCommand viewModelOnPowerClick = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        ReplyCommand viewModelOnTouchCommandDown = null;
        java.lang.Integer viewModelPageStatusGet = null;
        int viewModelPageStatusInt = 0;
        com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment viewModel = mViewModel;
        ReplyCommand viewModelOnTouchCommandUp = null;

        // Example: a pageStatus change alone gives 0x1, and 0x1 & 0x7 is nonzero, so page status
        // is reread; but 0x1 & 0x6 is 0, so the commands stay null and are not reapplied below.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onMoreClick
                    viewModelOnMoreClick = viewModel.onMoreClick;
                    // read viewModel.onPowerClick
                    viewModelOnPowerClick = viewModel.onPowerClick;
                    // read viewModel.onTouchCommandUp
                    viewModelOnTouchCommandUp = viewModel.onTouchCommandUp;
                    // read viewModel.onTouchCommandDown
                    viewModelOnTouchCommandDown = viewModel.onTouchCommandDown;
                }
            }
                // pageStatus is read on every pass because a new view model may hold a different
                // ObservableField.
                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }


                // Moves the listener for local field 0 onto the current pageStatus and drops the
                // one on any earlier field; with null it only unregisters.
                updateRegistration(0, viewModelPageStatus);


                // A null view model, a null field or a null value all end up as 0 through
                // safeUnbox, which is what the loading frame then receives.
                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }


                // read safeUnbox(viewModel.pageStatus.get())
                viewModelPageStatusInt = DynamicUtil.safeUnbox(viewModelPageStatusGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The loading frame receives the latest page status on every pass that has any bit
            // set.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, viewModelPageStatusInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Most buttons share onPowerClick and differ only by the int passed as the command
            // argument, so the handler tells them apart by that number.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.orderBathView, viewModelOnPowerClick, (int) 1021);
            // moreView gets its own command and no extra argument.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.moreView, viewModelOnMoreClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.powerView, viewModelOnPowerClick, (int) 800);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.modeView, viewModelOnPowerClick, (int) 832);
            // Both volume buttons get press and release commands instead of a click, and they
            // share the same pair.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.volUpView, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.volDownView, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.settingView, viewModelOnPowerClick, (int) 1011);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.confirmView, viewModelOnPowerClick, (int) 1022);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.keepWarmView, viewModelOnPowerClick, (int) 1020);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates through DataBindingUtil with the default component, so the root tag check happens
     * before a binding is returned.
     */
    public static FragmentControlDeviceHeaterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentControlDeviceHeaterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentControlDeviceHeaterBinding>inflate(inflater, R.layout.fragment_control_device_heater, root, attachToRoot, bindingComponent);
    }
    public static FragmentControlDeviceHeaterBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the inflated view is then checked and wrapped by bind.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentControlDeviceHeaterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_control_device_heater, null, false), bindingComponent);
    }
    public static FragmentControlDeviceHeaterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentControlDeviceHeaterBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must name this layout; a view from another layout, or one with no
        // tag, fails here with a RuntimeException.
        if (!"layout/fragment_control_device_heater_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Any view that passes the tag check gets a fresh binding, whose constructor takes the
        // view's children as its slots.
        return new FragmentControlDeviceHeaterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pageStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
