/*
 * Binds the IR remote control layout to a DeviceIrProFragment that serves as its view model. The
 * fragment's click and press-and-release commands go onto the keypad views, and its pageStatus
 * observable goes into the loading frame. A caller gets an instance through the static factories
 * and then calls setViewModel. That call, or any change to pageStatus, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the object lock
 * and masks them to decide what to redo: the commands when the view model changed or everything
 * was invalidated, and the loading status on any change.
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
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.view.WaveView;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment;

public class FragmentDeviceIrProBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of laid-out views that have no binding expression to their slots in the
     * mapBindings result (slots 16 to 19), so they can still be exposed as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_menu, 16);
        sViewsWithIds.put(R.id.menu_bg, 17);
        sViewsWithIds.put(R.id.right_menu, 18);
        sViewsWithIds.put(R.id.textView13, 19);
    }
    // views
    public final WaveView imageView6;
    public final WaveView imageView7;
    public final LinearLayout leftMenu;
    public final LoadingFrameLayout loadinglayout;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final WaveView mboundView10;
    private final WaveView mboundView12;
    private final WaveView mboundView7;
    private final WaveView mboundView9;
    public final RelativeLayout menuBg;
    public final WaveView moreMenu;
    public final LinearLayout rightMenu;
    public final TextView textView13;
    public final WaveView waveView2;
    public final WaveView waveView3;
    public final WaveView waveView4;
    public final WaveView waveView5;
    public final WaveView waveView6;
    public final WaveView waveView7;
    // variables
    private DeviceIrProFragment mViewModel;

    public FragmentDeviceIrProBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable fields this binding listens to; here that is only
        // pageStatus, under local id 0.
        super(bindingComponent, root, 1);
        // Collects the 20 views of the layout into an array indexed by binding slot: slots 0 to 15
        // come from binding tags in the layout and 16 to 19 from sViewsWithIds. Each cast below
        // relies on these slot numbers matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.imageView6 = (WaveView) bindings[3];
        // After mapping, each bound view's tag is overwritten: with a string resource where the
        // layout gave one, with null otherwise, so the tags used for slot lookup do not remain on
        // the views.
        this.imageView6.setTag(imageView6.getResources().getString(R.string.power));
        this.imageView7 = (WaveView) bindings[4];
        this.imageView7.setTag(imageView7.getResources().getString(R.string.back));
        this.leftMenu = (LinearLayout) bindings[16];
        this.loadinglayout = (LoadingFrameLayout) bindings[2];
        this.loadinglayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (WaveView) bindings[10];
        this.mboundView10.setTag(mboundView10.getResources().getString(R.string.menu_right));
        this.mboundView12 = (WaveView) bindings[12];
        this.mboundView12.setTag(mboundView12.getResources().getString(R.string.vol_up));
        this.mboundView7 = (WaveView) bindings[7];
        this.mboundView7.setTag(mboundView7.getResources().getString(R.string.menu_down));
        this.mboundView9 = (WaveView) bindings[9];
        this.mboundView9.setTag(mboundView9.getResources().getString(R.string.menu_left));
        this.menuBg = (RelativeLayout) bindings[17];
        this.moreMenu = (WaveView) bindings[15];
        this.moreMenu.setTag(null);
        this.rightMenu = (LinearLayout) bindings[18];
        this.textView13 = (TextView) bindings[19];
        this.waveView2 = (WaveView) bindings[11];
        this.waveView2.setTag(waveView2.getResources().getString(R.string.menu_ok));
        this.waveView3 = (WaveView) bindings[8];
        this.waveView3.setTag(waveView3.getResources().getString(R.string.menu_up));
        this.waveView4 = (WaveView) bindings[13];
        this.waveView4.setTag(waveView4.getResources().getString(R.string.vol_down));
        this.waveView5 = (WaveView) bindings[5];
        this.waveView5.setTag(waveView5.getResources().getString(R.string.d_zoom_up));
        this.waveView6 = (WaveView) bindings[14];
        this.waveView6.setTag(waveView6.getResources().getString(R.string.menu));
        this.waveView7 = (WaveView) bindings[6];
        this.waveView7.setTag(waveView7.getResources().getString(R.string.d_zoom_down));
        // Tags the root so the binding can later be found from the view, then marks everything
        // dirty so the first executeBindings pass sets up the listener and all commands.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0x4 alone stands for a full refresh, and every mask in
        // executeBindings includes it. This also replaces the all-ones value the field starts
        // with.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment a change is recorded until executeBindings clears the flags.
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
        // Only variable id 160, the id this binding uses for the view model, is accepted. Any
        // other id leaves the binding untouched and returns false so the caller can tell nothing
        // was applied.
        switch(variableId) {
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(DeviceIrProFragment ViewModel) {
        // Bit 0x2 makes the next executeBindings pass reread all commands and pageStatus from the
        // new object, also when it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that property 160 changed, then schedules a rebind;
        // the views update on that later pass, not inside this call.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public DeviceIrProFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot under which executeBindings registers pageStatus through
        // updateRegistration; other ids are not tracked and yield false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        // Only fieldId 0, which an ObservableField sends when its whole value is set, marks bit
        // 0x1. Returning true tells the base class to schedule a rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelOnMoreClick = null;
        ReplyCommand viewModelOnPowerClick = null;
        int viewModelPageStatusInt0 = 0;
        ReplyCommand viewModelOnTouchCommandUp = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment viewModel = mViewModel;
        java.lang.Integer viewModelPageStatusInt = null;
        ReplyCommand viewModelOnTouchCommandDown = null;

        // Mask 0x7 covers all three bits. Example: when only pageStatus changes, the flags are
        // 0x1, so pageStatus is reread and the loading frame updated, but 0x1 & 0x6 is 0, so the
        // commands are neither reread nor rebound.
        if ((dirtyFlags & 0x7L) != 0) {



                // Commands are read only when the view model was replaced or everything was
                // invalidated. With a null view model they stay null, and null is what the
                // adapters below receive.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.onMoreClick
                    viewModelOnMoreClick = viewModel.onMoreClick;
                    // read viewModel.onPowerClick
                    viewModelOnPowerClick = viewModel.onPowerClick;
                    // read viewModel.onTouchCommandUp
                    viewModelOnTouchCommandUp = viewModel.onTouchCommandUp;
                    // read viewModel.onTouchCommandDown
                    viewModelOnTouchCommandDown = viewModel.onTouchCommandDown;
                }


                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                // Registers pageStatus as observed field 0 even when it is null, so replacing the
                // view model moves the listener to the new observable.
                updateRegistration(0, viewModelPageStatus);


                // A missing view model or an unset pageStatus leaves the Integer null, and
                // safeUnbox turns that into 0, so the loading frame then receives status 0.
                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusInt = viewModelPageStatus.get();
                }


                // read DynamicUtil.safeUnbox(viewModel.pageStatus.get())
                viewModelPageStatusInt0 = DynamicUtil.safeUnbox(viewModelPageStatusInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Several views get the same onPowerClick command, each with its own integer,
                // which is handed to the adapter as written.
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imageView6, viewModelOnPowerClick, 800);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imageView7, viewModelOnPowerClick, 806);
                // All press-and-release keys share the onTouchCommandDown and onTouchCommandUp
                // pair; each view carries its own string tag from the constructor.
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView10, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView12, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView7, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView9, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.moreMenu, viewModelOnMoreClick);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.waveView2, viewModelOnPowerClick, 817);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.waveView3, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.waveView4, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.waveView5, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.waveView6, viewModelOnPowerClick, 822);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.waveView7, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
        }
        // Same mask as the reading block, so the loading frame is updated on every pass that had
        // any flag set and always gets the value computed in that pass.
        if ((dirtyFlags & 0x7L) != 0) {

                com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, viewModelPageStatusInt0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pageStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public static FragmentDeviceIrProBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceIrProBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_device_ir_pro with the given component, optionally
        // attaching it to root, and returns the binding created for it.
        return (FragmentDeviceIrProBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_ir_pro, root, attachToRoot, bindingComponent);
    }

    public static FragmentDeviceIrProBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceIrProBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the new root to bind, which
        // checks its tag.
        return bind(inflater.inflate(R.layout.fragment_device_ir_pro, null, false), bindingComponent);
    }

    public static FragmentDeviceIrProBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceIrProBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout, or one without a
        // tag, makes bind throw rather than cast slots to the wrong view types.
        if (!"layout/fragment_device_ir_pro_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceIrProBinding(bindingComponent, view);
    }
}
