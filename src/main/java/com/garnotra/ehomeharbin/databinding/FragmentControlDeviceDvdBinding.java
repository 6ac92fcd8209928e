/*
 * Connects the DVD remote-control screen's views to a DeviceIrProFragment view model, which
 * supplies the click and touch commands and a pageStatus observable that drives the loading
 * layout. The constructor locates all 25 views, labels most buttons through their tags and queues
 * a first rebind. setViewModel and pageStatus changes each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and re-applies only the
 * parts they cover. The static inflate and bind methods are the entry points that build an
 * instance from the layout or from an already inflated view.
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

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.view.WaveView;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment;

public class FragmentControlDeviceDvdBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by id, with their slot in the
     * bindings array as value; mapBindings uses it to place them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 23 and 24 sit after the bound views in slots 0 to 22, so they fill the 25-slot
        // array without overlapping any of them.
        sViewsWithIds.put(R.id.menu_bg, 23);
        sViewsWithIds.put(R.id.right_menu, 24);
    }
    // views
    public final WaveView imageView6;
    public final LoadingFrameLayout loadinglayout;
    /**
     * Each mboundViewN field holds the view in slot N of the bindings array; these are private
     * because only executeBindings reaches them.
     */
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final WaveView mboundView10;
    private final WaveView mboundView11;
    private final WaveView mboundView13;
    private final WaveView mboundView14;
    private final WaveView mboundView15;
    private final WaveView mboundView16;
    private final WaveView mboundView17;
    private final WaveView mboundView18;
    private final WaveView mboundView20;
    private final WaveView mboundView21;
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
    /**
     * Bit 0x1 means pageStatus changed, 0x2 means the view model was replaced, and 0x4 means a
     * full refresh; the starting value of -1 has every bit set until the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentControlDeviceDvdBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable listener slot, which is local field id 0 and is used for
        // pageStatus.
        super(bindingComponent, root, 1);
        // Fills a 25-slot array with the layout's views, using sViewsWithIds for views that are
        // found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.imageView6 = (WaveView) bindings[3];
        // Each button's tag is replaced with a label string from resources, which also clears the
        // marker tag that mapBindings read.
        this.imageView6.setTag(this.imageView6.getResources().getString(R.string.power));
        this.loadinglayout = (LoadingFrameLayout) bindings[2];
        // Containers with no label only have their marker tag cleared.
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
        this.mboundView15.setTag(this.mboundView15.getResources().getString(R.string.play_pause));
        this.mboundView16 = (WaveView) bindings[16];
        this.mboundView16.setTag(this.mboundView16.getResources().getString(R.string.stop));
        this.mboundView17 = (WaveView) bindings[17];
        this.mboundView17.setTag(this.mboundView17.getResources().getString(R.string.previous));
        this.mboundView18 = (WaveView) bindings[18];
        this.mboundView18.setTag(this.mboundView18.getResources().getString(R.string.next));
        this.mboundView20 = (WaveView) bindings[20];
        this.mboundView20.setTag(this.mboundView20.getResources().getString(R.string.rewind));
        this.mboundView21 = (WaveView) bindings[21];
        this.mboundView21.setTag(this.mboundView21.getResources().getString(R.string.forward));
        this.mboundView4 = (WaveView) bindings[4];
        this.mboundView4.setTag(this.mboundView4.getResources().getString(R.string.favorites));
        this.mboundView5 = (WaveView) bindings[5];
        this.mboundView5.setTag(this.mboundView5.getResources().getString(R.string.open_));
        this.mboundView6 = (WaveView) bindings[6];
        this.mboundView6.setTag(this.mboundView6.getResources().getString(R.string.menu));
        this.mboundView7 = (WaveView) bindings[7];
        this.mboundView7.setTag(this.mboundView7.getResources().getString(R.string.mute));
        this.mboundView8 = (WaveView) bindings[8];
        this.mboundView8.setTag(this.mboundView8.getResources().getString(R.string.menu_down));
        // menuBg and rightMenu were found by id in sViewsWithIds rather than by a marker tag, so
        // no tag is reset on them.
        this.menuBg = (RelativeLayout) bindings[23];
        this.moreMenu = (WaveView) bindings[22];
        this.moreMenu.setTag(null);
        this.number = (WaveView) bindings[19];
        this.number.setTag(null);
        this.rightMenu = (LinearLayout) bindings[24];
        this.waveView2 = (WaveView) bindings[12];
        this.waveView2.setTag(this.waveView2.getResources().getString(R.string.menu_ok));
        this.waveView3 = (WaveView) bindings[9];
        this.waveView3.setTag(this.waveView3.getResources().getString(R.string.menu_up));
        // Marks the root view so that later lookups can return this binding for it.
        setRootTag(root);
        // Queues the first executeBindings with bit 0x4 set, so every binding is applied once the
        // view model is known.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing is enough, because 0x4 alone passes both the 0x7
                // and 0x6 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work that has not been applied.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 160 is the variable id this layout declares for its view model; setViewModel
            // notifies with the same id.
            case 160:
                setViewModel((DeviceIrProFragment) variable);
                break;
            default:
                // Returning false tells the caller that this layout has no variable with that id.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(DeviceIrProFragment ViewModel) {
        // The field is written outside the lock; the dirty bit set next is what makes the rebind
        // read the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        // Calls the base rebind request directly to schedule executeBindings.
        super.requestRebind();
    }
    public DeviceIrProFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one that updateRegistration assigns to pageStatus, so every
                // notification on it comes from that field.
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        switch (fieldId) {
            // An ObservableField reports a change of its value with field id 0; other ids are
            // ignored and cause no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true asks the framework to rebind, which then refreshes only the
                // loading status.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelOnMoreClick = null;
        ReplyCommand viewModelOnPowerClick = null;
        ReplyCommand viewModelOnTouchCommandUp = null;
        ReplyCommand viewModelOnNumberClick = null;
        ObservableField<Integer> viewModelPageStatus = null;
        ReplyCommand viewModelOnTouchCommandDown = null;
        int safeUnboxViewModelPageStatusGet = 0;
        DeviceIrProFragment viewModel = mViewModel;
        Integer viewModelPageStatusGet = null;

        // Example: after only a pageStatus change, dirtyFlags is 0x1, so this block runs because
        // 0x1 & 0x7 is nonzero, while the command block below is skipped because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x7L) != 0) {



                // Commands are read only when the view model changed or a full refresh is due,
                // since a pageStatus change alone leaves them as they are.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read ViewModel.onMoreClick
                    viewModelOnMoreClick = viewModel.onMoreClick;
                    // read ViewModel.onPowerClick
                    viewModelOnPowerClick = viewModel.onPowerClick;
                    // read ViewModel.onTouchCommandUp
                    viewModelOnTouchCommandUp = viewModel.onTouchCommandUp;
                    // read ViewModel.onNumberClick
                    viewModelOnNumberClick = viewModel.onNumberClick;
                    // read ViewModel.onTouchCommandDown
                    viewModelOnTouchCommandDown = viewModel.onTouchCommandDown;
                }
                // pageStatus is read on every pass so that the listener registration below always
                // follows the current view model.
                if (viewModel != null) {
                    // read ViewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }


                // Moves the slot-0 listener to the current pageStatus; when the view model is null
                // this passes null, which drops the listener on the old field.
                updateRegistration(0, viewModelPageStatus);


                // A null field or a null value leaves the Integer null, and safeUnbox then turns
                // it into 0.
                if (viewModelPageStatus != null) {
                    // read ViewModel.pageStatus.get()
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }


                // read DynamicUtil.safeUnbox(ViewModel.pageStatus.get())
                safeUnboxViewModelPageStatusGet = DynamicUtil.safeUnbox(viewModelPageStatusGet);
        }
        // Example: setViewModel alone gives dirtyFlags 0x2, and 0x2 & 0x6 is nonzero, so every
        // command below is rebound.
        if ((dirtyFlags & 0x6L) != 0) {

                // All of these click buttons share onPowerClick and differ only in the number
                // passed as the third argument, so the command tells buttons apart by that number.
                ViewBindingAdapter.clickCommand(this.imageView6, viewModelOnPowerClick, 800);
                // The direction, menu and volume buttons use the touch-down and touch-up command
                // pair instead of a click.
                ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView10, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
                ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView11, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
                ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView13, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
                ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView14, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
                ViewBindingAdapter.clickCommand(this.mboundView15, viewModelOnPowerClick, 826);
                ViewBindingAdapter.clickCommand(this.mboundView16, viewModelOnPowerClick, 827);
                ViewBindingAdapter.clickCommand(this.mboundView17, viewModelOnPowerClick, 828);
                ViewBindingAdapter.clickCommand(this.mboundView18, viewModelOnPowerClick, 829);
                ViewBindingAdapter.clickCommand(this.mboundView20, viewModelOnPowerClick, 825);
                ViewBindingAdapter.clickCommand(this.mboundView21, viewModelOnPowerClick, 824);
                ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnPowerClick, 2001);
                ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnPowerClick, 839);
                ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnPowerClick, 822);
                ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOnPowerClick, 804);
                ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView8, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
                // moreMenu and number use their own commands and take no extra number argument.
                ViewBindingAdapter.clickCommand(this.moreMenu, viewModelOnMoreClick);
                ViewBindingAdapter.clickCommand(this.number, viewModelOnNumberClick);
                ViewBindingAdapter.clickCommand(this.waveView2, viewModelOnPowerClick, 817);
                ViewBindingAdapter.onTouchCommandDownAndUp(this.waveView3, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // This is reached after any of the three bits, so a pageStatus change alone still
                // updates the loading layout.
                com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, safeUnboxViewModelPageStatusGet);
        }
    }
    /**
     * Uses the app-wide default binding component.
     */
    public static FragmentControlDeviceDvdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentControlDeviceDvdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil returns the binding for the layout, and passes root
        // and attachToRoot to the inflater.
        return (FragmentControlDeviceDvdBinding)DataBindingUtil.<FragmentControlDeviceDvdBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_control_device_dvd, root, attachToRoot, bindingComponent);
    }
    public static FragmentControlDeviceDvdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentControlDeviceDvdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag in bind.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_control_device_dvd, null, false), bindingComponent);
    }
    public static FragmentControlDeviceDvdBinding bind(View view) {
        // Binds an existing view with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentControlDeviceDvdBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view from any other layout throws here and
        // is never bound.
        if (!"layout/fragment_control_device_dvd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentControlDeviceDvdBinding(bindingComponent, view);
    }
}
