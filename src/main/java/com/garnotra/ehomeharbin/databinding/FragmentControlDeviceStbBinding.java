/*
 * Binds the set-top box remote-control layout to a DeviceIrProFragment that serves as the view
 * model. The constructor pulls the 27 views out of the inflated layout, tags the button views with
 * string resources, and then marks everything dirty. Setters and the observable callback set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later clears those bits and, depending on
 * which were set, attaches the view model's ReplyCommands to the buttons and pushes pageStatus
 * into the loading layout. The static inflate and bind methods are the entry points, and bind
 * rejects a root view whose tag does not name this layout.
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

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.view.WaveView;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment;

public class FragmentControlDeviceStbBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings uses this table to place them
     * in the bindings array alongside the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three id-only views take slots 24 to 26, after the bound views in slots 0 to 23,
        // which is why mapBindings is asked for 27 slots.
        sViewsWithIds.put(R.id.left_menu, 24);
        sViewsWithIds.put(R.id.menu_bg, 25);
        sViewsWithIds.put(R.id.right_menu, 26);
    }
    // views
    public final WaveView imageView6;
    public final WaveView imageView7;
    public final LinearLayout leftMenu;
    public final LoadingFrameLayout loadinglayout;
    /**
     * Slot 0 is the layout's root RelativeLayout.
     */
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final WaveView mboundView10;
    private final WaveView mboundView11;
    private final WaveView mboundView13;
    private final WaveView mboundView14;
    private final WaveView mboundView15;
    private final WaveView mboundView16;
    private final WaveView mboundView18;
    private final WaveView mboundView19;
    private final WaveView mboundView21;
    private final WaveView mboundView22;
    private final WaveView mboundView4;
    private final WaveView mboundView5;
    private final WaveView mboundView6;
    private final WaveView mboundView7;
    private final WaveView mboundView8;
    public final RelativeLayout menuBg;
    public final WaveView moreMenu;
    public final WaveView number;
    public final LinearLayout rightMenu;
    public final WaveView waveView2;
    public final WaveView waveView3;
    // variables
    private DeviceIrProFragment mViewModel;

    public FragmentControlDeviceStbBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable listener slot; slot 0 is the only one used, registered for
        // pageStatus in executeBindings.
        super(bindingComponent, root, 1);
        // Each view lands at a fixed index, so every cast below depends on the layout keeping the
        // same structure; a changed layout makes these casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.imageView6 = (WaveView) bindings[3];
        // mapBindings finds bound views through their tags, so once a view is captured its tag is
        // free to replace; button views get a string resource, the others get null.
        this.imageView6.setTag(this.imageView6.getResources().getString(R.string.power));
        this.imageView7 = (WaveView) bindings[17];
        this.imageView7.setTag(this.imageView7.getResources().getString(R.string.back));
        this.leftMenu = (LinearLayout) bindings[24];
        this.loadinglayout = (LoadingFrameLayout) bindings[2];
        this.loadinglayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (WaveView) bindings[10];
        this.mboundView10.setTag(this.mboundView10.getResources().getString(R.string.menu_left));
        this.mboundView11 = (WaveView) bindings[11];
        this.mboundView11.setTag(this.mboundView11.getResources().getString(R.string.menu_right));
        this.mboundView13 = (WaveView) bindings[13];
        this.mboundView13.setTag(this.mboundView13.getResources().getString(R.string.vol_up));
        this.mboundView14 = (WaveView) bindings[14];
        this.mboundView14.setTag(this.mboundView14.getResources().getString(R.string.vol_down));
        this.mboundView15 = (WaveView) bindings[15];
        this.mboundView15.setTag(this.mboundView15.getResources().getString(R.string.previous));
        this.mboundView16 = (WaveView) bindings[16];
        this.mboundView16.setTag(this.mboundView16.getResources().getString(R.string.next));
        this.mboundView18 = (WaveView) bindings[18];
        this.mboundView18.setTag(this.mboundView18.getResources().getString(R.string.play_pause));
        this.mboundView19 = (WaveView) bindings[19];
        this.mboundView19.setTag(this.mboundView19.getResources().getString(R.string.stop));
        this.mboundView21 = (WaveView) bindings[21];
        this.mboundView21.setTag(this.mboundView21.getResources().getString(R.string.mute));
        this.mboundView22 = (WaveView) bindings[22];
        this.mboundView22.setTag(this.mboundView22.getResources().getString(R.string.menu_exit));
        this.mboundView4 = (WaveView) bindings[4];
        this.mboundView4.setTag(this.mboundView4.getResources().getString(R.string.favorites));
        this.mboundView5 = (WaveView) bindings[5];
        this.mboundView5.setTag(this.mboundView5.getResources().getString(R.string.menu));
        this.mboundView6 = (WaveView) bindings[6];
        this.mboundView6.setTag(this.mboundView6.getResources().getString(R.string.channel_up));
        this.mboundView7 = (WaveView) bindings[7];
        this.mboundView7.setTag(this.mboundView7.getResources().getString(R.string.channel_down));
        this.mboundView8 = (WaveView) bindings[8];
        this.mboundView8.setTag(this.mboundView8.getResources().getString(R.string.menu_down));
        this.menuBg = (RelativeLayout) bindings[25];
        this.moreMenu = (WaveView) bindings[23];
        this.moreMenu.setTag(null);
        this.number = (WaveView) bindings[20];
        this.number.setTag(null);
        this.rightMenu = (LinearLayout) bindings[26];
        this.waveView2 = (WaveView) bindings[12];
        this.waveView2.setTag(this.waveView2.getResources().getString(R.string.menu_ok));
        this.waveView3 = (WaveView) bindings[9];
        this.waveView3.setTag(this.waveView3.getResources().getString(R.string.menu_up));
        // The root view's tag is set here; bind later checks that tag before constructing a
        // binding.
        setRootTag(root);
        // Marks the whole binding dirty so the first executeBindings pass wires every command and
        // sets the loading status.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding the all-ones starting value; 0x4 on its own
                // passes both the 0x6 and 0x7 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a setter or observable change until
     * executeBindings takes its snapshot.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 160 is the variable id for viewModel, the same id passed to notifyPropertyChanged in
            // setViewModel; any other id returns false so the caller knows the variable was not
            // accepted.
            case 160 :
                setViewModel((DeviceIrProFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(DeviceIrProFragment viewModel) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 means the view model itself changed, which forces the commands to be rebound
            // as well as the status re-read.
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
                // Local id 0 is the slot that executeBindings registers for pageStatus, so every
                // notification from that observable arrives here.
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets a dirty bit; notifications with any other field id return false
            // and trigger no rebind.
            case 0:
            {
                synchronized(this) {
                        // Bit 0x1 alone only refreshes the loading layout; the click and touch
                        // commands are left as they are.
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
        // Taking the flags and clearing them under the same lock means a change that lands during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnMoreClick = null;;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnPowerClick = null;;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnTouchCommandUp = null;;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnNumberClick = null;;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnTouchCommandDown = null;;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;;
        int androidDatabindingViewDataBindingSafeUnboxViewModelPageStatusGet = 0;;
        com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment viewModel = mViewModel;
        java.lang.Integer viewModelPageStatusGet = null;;

        // 0x7 covers every flag, so any pass re-reads the view model's commands and pageStatus
        // from the current mViewModel.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, every command stays null and pageStatus stays null, so
                // the views are bound to null commands and the status falls back to 0.
                if (viewModel != null) {
                    // read viewModel.onMoreClick
                    viewModelOnMoreClick = viewModel.onMoreClick;
                    // read viewModel.onPowerClick
                    viewModelOnPowerClick = viewModel.onPowerClick;
                    // read viewModel.onTouchCommandUp
                    viewModelOnTouchCommandUp = viewModel.onTouchCommandUp;
                    // read viewModel.onNumberClick
                    viewModelOnNumberClick = viewModel.onNumberClick;
                    // read viewModel.onTouchCommandDown
                    viewModelOnTouchCommandDown = viewModel.onTouchCommandDown;
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                // Re-registers slot 0 on each pass so the listener follows whichever pageStatus
                // instance the current view model holds; if the view model is null, null is
                // registered in that slot.
                updateRegistration(0, viewModelPageStatus);


                // read viewModel.pageStatus.get()
                if (viewModelPageStatus != null) {
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }
                // safeUnbox turns a null Integer into 0, so an unset pageStatus reaches
                // changeLoadingStatus as 0 instead of throwing on unboxing.
                androidDatabindingViewDataBindingSafeUnboxViewModelPageStatusGet = DynamicUtil.safeUnbox(viewModelPageStatusGet);
        }
        // 0x6 means the view model changed or everything was invalidated. For example, a
        // pageStatus-only change gives flags 0x1, 0x1 & 0x6 is 0, so this block is skipped and
        // only the loading status below runs.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each clickCommand call with a third argument attaches onPowerClick together with a
            // fixed integer for that button, so one command serves many buttons. The
            // onTouchCommandDownAndUp calls attach separate press and release commands instead.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(imageView6, viewModelOnPowerClick, 800);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(imageView7, viewModelOnPowerClick, 806);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(mboundView10, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(mboundView11, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(mboundView13, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(mboundView14, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(mboundView15, viewModelOnPowerClick, 828);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(mboundView16, viewModelOnPowerClick, 829);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(mboundView18, viewModelOnPowerClick, 826);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(mboundView19, viewModelOnPowerClick, 827);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(mboundView21, viewModelOnPowerClick, 804);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(mboundView22, viewModelOnPowerClick, 823);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(mboundView4, viewModelOnPowerClick, 2001);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(mboundView5, viewModelOnPowerClick, 822);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(mboundView6, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(mboundView7, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(mboundView8, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            // moreMenu and number each get their own command with no extra argument, and their
            // tags were set to null in the constructor.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(moreMenu, viewModelOnMoreClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(number, viewModelOnNumberClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(waveView2, viewModelOnPowerClick, 817);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(waveView3, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
        }
        // Runs for any dirty bit, including pageStatus-only changes, so the loading layout follows
        // every status update.
        if ((dirtyFlags & 0x7L) != 0) {

            // The status value computed above, 0 when the view model or its value is missing,
            // decides the state that changeLoadingStatus gives the loading layout.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, androidDatabindingViewDataBindingSafeUnboxViewModelPageStatusGet);
        }
    }

    public static FragmentControlDeviceStbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentControlDeviceStbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding it
        // creates, so the cast relies on the layout producing this class.
        return (FragmentControlDeviceStbBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_control_device_stb,
                root, attachToRoot, bindingComponent);
    }

    public static FragmentControlDeviceStbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentControlDeviceStbBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies here too.
        return bind(inflater.inflate(R.layout.fragment_control_device_stb, null, false), bindingComponent);
    }

    public static FragmentControlDeviceStbBinding bind(View view) {
        // Uses the default binding component, like the no-component inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentControlDeviceStbBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is missing or names another layout is rejected here; a null tag fails
        // the equals check and throws with "null" in the message.
        if (!"layout/fragment_control_device_stb_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and invalidates everything, so a new binding needs an
        // executeBindings pass before its commands and loading status appear.
        return new FragmentControlDeviceStbBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.pageStatus.get()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
