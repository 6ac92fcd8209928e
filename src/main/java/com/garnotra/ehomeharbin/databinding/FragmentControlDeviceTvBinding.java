/*
 * Connects an inflated TV control screen to a DeviceIrProFragment view model, so that its buttons
 * send click and touch commands and a loading frame follows the model's page status. Setting the
 * view model or the page status sets bits in a shared dirty mask. Each change then asks for a
 * rebind, and executeBindings reads and clears the mask under the object lock before applying only
 * the parts that changed. The static inflate and bind methods are the entry points, and every one
 * of them ends in the constructor.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment;

/**
 * Holds one final reference per bound view, so callers and executeBindings never look views up
 * again after construction.
 */
public class FragmentControlDeviceTvBinding extends ViewDataBinding {

    /**
     * No included sub-layouts are bound, so mapBindings is given null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array, for views that are located by id rather than
     * by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These three slots (22, 23 and 24) are filled by id lookup. The 25-slot array passed to
        // mapBindings must stay large enough to hold them.
        sViewsWithIds.put(R.id.left_menu, 22);
        sViewsWithIds.put(R.id.menu_bg, 23);
        sViewsWithIds.put(R.id.right_menu, 24);
    }
    // views
    public final com.garnotra.ehomeharbin.support.view.WaveView imageView6;
    /**
     * The public views can be reached by callers; the mboundView fields below are only used inside
     * this binding.
     */
    public final com.garnotra.ehomeharbin.support.view.WaveView imageView7;
    public final android.widget.LinearLayout leftMenu;
    public final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout loadinglayout;
    public final android.widget.RelativeLayout menuBg;
    public final com.garnotra.ehomeharbin.support.view.WaveView moreMenu;
    public final com.garnotra.ehomeharbin.support.view.WaveView number;
    public final android.widget.LinearLayout rightMenu;
    public final com.garnotra.ehomeharbin.support.view.WaveView waveView2;
    public final com.garnotra.ehomeharbin.support.view.WaveView waveView3;
    /**
     * The root RelativeLayout at slot 0, whose tag setRootTag later replaces.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView10;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView11;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView13;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView14;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView16;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView17;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView19;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView20;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView4;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView5;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView6;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView7;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView8;
    // variables
    private DeviceIrProFragment mViewModel;
    // runtime
    private long mDirtyFlags = -1;

    /**
     * Casts each bindings slot to its view type and sets each view's tag. Most buttons get a
     * string resource as their tag, while views with no string tag get null. It then marks
     * everything dirty so the first rebind applies all bindings.
     */
    public FragmentControlDeviceTvBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable-field slot, which is local field id 0 and is used for
        // pageStatus in executeBindings.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.imageView6 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[3];
        // The string resource stays as this view's tag after binding, so any code that reads
        // getTag sees the label text and not a binding marker.
        this.imageView6.setTag(imageView6.getResources().getString(R.string.power));
        this.imageView7 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[15];
        this.imageView7.setTag(imageView7.getResources().getString(R.string.back));
        this.leftMenu = (android.widget.LinearLayout) bindings[22];
        this.loadinglayout = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[2];
        this.loadinglayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[10];
        this.mboundView10.setTag(mboundView10.getResources().getString(R.string.menu_left));
        this.mboundView11 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[11];
        this.mboundView11.setTag(mboundView11.getResources().getString(R.string.menu_right));
        this.mboundView13 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[13];
        this.mboundView13.setTag(mboundView13.getResources().getString(R.string.vol_up));
        this.mboundView14 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[14];
        this.mboundView14.setTag(mboundView14.getResources().getString(R.string.vol_down));
        this.mboundView16 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[16];
        this.mboundView16.setTag(mboundView16.getResources().getString(R.string.information));
        this.mboundView17 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[17];
        this.mboundView17.setTag(mboundView17.getResources().getString(R.string.mute));
        this.mboundView19 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[19];
        this.mboundView19.setTag(mboundView19.getResources().getString(R.string.menu));
        this.mboundView20 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[20];
        this.mboundView20.setTag(mboundView20.getResources().getString(R.string.menu_exit));
        this.mboundView4 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[4];
        this.mboundView4.setTag(mboundView4.getResources().getString(R.string.favorites));
        this.mboundView5 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[5];
        this.mboundView5.setTag(mboundView5.getResources().getString(R.string.signal));
        this.mboundView6 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[6];
        this.mboundView6.setTag(mboundView6.getResources().getString(R.string.channel_up));
        this.mboundView7 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[7];
        this.mboundView7.setTag(mboundView7.getResources().getString(R.string.channel_down));
        this.mboundView8 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[8];
        this.mboundView8.setTag(mboundView8.getResources().getString(R.string.menu_down));
        this.menuBg = (android.widget.RelativeLayout) bindings[23];
        this.moreMenu = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[21];
        this.moreMenu.setTag(null);
        this.number = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[18];
        this.number.setTag(null);
        this.rightMenu = (android.widget.LinearLayout) bindings[24];
        this.waveView2 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[12];
        this.waveView2.setTag(waveView2.getResources().getString(R.string.menu_ok));
        this.waveView3 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[9];
        this.waveView3.setTag(waveView3.getResources().getString(R.string.menu_up));
        // Has to come after the per-view tags are set, because it stores this binding on the root
        // view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4 alone already passes both the 0x6 and 0x7 tests
            // in executeBindings. This means one full rebind covers everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x4 written by the constructor, counts as pending until
            // executeBindings clears the mask.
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
            // Variable id 160 is the only id this binding accepts. Any other id returns false and
            // leaves state unchanged.
            case 160:
                setViewModel((DeviceIrProFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DeviceIrProFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings reattach every command handler and
            // re-register pageStatus from the new model, even if the model is null.
            mDirtyFlags |= 0x2L;
        }
        // Fires the same id 160 that setVariable dispatches on, so observers of this binding learn
        // that the view model changed.
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public DeviceIrProFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field id 0 is the pageStatus observable that was registered in
                // executeBindings, and it is the only one this binding watches.
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1. Other field ids return false, so no rebind is
            // scheduled for them.
            case 0: {
                synchronized (this) {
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
        // Copies and clears the mask in one locked step. A change that arrives while bindings run
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnMoreClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnPowerClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnTouchCommandUp = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnNumberClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnTouchCommandDown = null;
        java.lang.Integer viewModelPageStatusGet1 = null;
        int viewModelPageStatusGet = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        DeviceIrProFragment viewModel = mViewModel;

        // Covers all three bits, so pageStatus is read and registered again whenever the model,
        // the status or the whole binding changes.
        if ((dirtyFlags & 0x7L) != 0) {

            // The command fields are read only when the model was replaced or everything was
            // invalidated. A change to pageStatus alone (mask 0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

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
                }
            }
            // With a null model, pageStatus stays null. updateRegistration then drops any earlier
            // listener, and the status unboxes to 0.
            if (viewModel != null) {
                // read viewModel.pageStatus
                viewModelPageStatus = viewModel.pageStatus;
            }
            // Registers pageStatus at local id 0 and replaces any previous observable in that
            // slot, so later set calls on it arrive in onFieldChange.
            updateRegistration(0, viewModelPageStatus);


            if (viewModelPageStatus != null) {
                // read viewModel.pageStatus.get()
                viewModelPageStatusGet1 = viewModelPageStatus.get();
            }

            // safeUnbox turns a null Integer into 0, so a missing model or an unset status still
            // hands changeLoadingStatus a plain int.
            viewModelPageStatusGet = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusGet1);
        }
        // Example: setViewModel yields mask 0x2, and 0x2 & 0x6 is nonzero, so every handler is
        // rebound. A bare pageStatus change yields 0x1, and 0x1 & 0x6 is 0, so the handlers are
        // left as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.clickCommand(this.imageView6, viewModelOnPowerClick, 800);
            // Most click buttons share onPowerClick and differ only in the integer passed
            // alongside it. This view gets 806, which differs from the 800 on imageView6.
            ViewBindingAdapter.clickCommand(this.imageView7, viewModelOnPowerClick, 806);
            // Press-and-hold buttons share one pair of down and up commands. They are told apart
            // by the view each event comes from, not by an integer argument.
            ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView10, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView11, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView13, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView14, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            ViewBindingAdapter.clickCommand(this.mboundView16, viewModelOnPowerClick, 802);
            ViewBindingAdapter.clickCommand(this.mboundView17, viewModelOnPowerClick, 804);
            ViewBindingAdapter.clickCommand(this.mboundView19, viewModelOnPowerClick, 822);
            ViewBindingAdapter.clickCommand(this.mboundView20, viewModelOnPowerClick, 823);
            ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnPowerClick, 2001);
            ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnPowerClick, 801);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView6, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView7, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView8, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            // moreMenu and number have their own commands and no integer argument.
            ViewBindingAdapter.clickCommand(this.moreMenu, viewModelOnMoreClick);
            ViewBindingAdapter.clickCommand(this.number, viewModelOnNumberClick);
            ViewBindingAdapter.clickCommand(this.waveView2, viewModelOnPowerClick, 817);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.waveView3, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
        }
        // The loading frame is updated on every pass that had any dirty bit set. This includes a
        // bare pageStatus change, which skipped the handler block above.
        if ((dirtyFlags & 0x7L) != 0) {

            // This is the project's own loading ViewBindingAdapter, not the mvvmlight one imported
            // at the top, so the fully qualified name is needed.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, viewModelPageStatusGet);
        }
    }

    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    public static FragmentControlDeviceTvBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentControlDeviceTvBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
                                                         DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout and returns the binding created
        // for it, attached to root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentControlDeviceTvBinding>inflate(inflater, R.layout.fragment_control_device_tv, root, attachToRoot, bindingComponent);
    }

    public static FragmentControlDeviceTvBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentControlDeviceTvBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching. The caller must add the returned root
        // view to a hierarchy itself.
        return bind(inflater.inflate(R.layout.fragment_control_device_tv, null, false), bindingComponent);
    }

    public static FragmentControlDeviceTvBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentControlDeviceTvBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view, or a view whose
        // tag was already replaced by setRootTag, fails the check and throws instead of being
        // bound.
        if (!"layout/fragment_control_device_tv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentControlDeviceTvBinding(bindingComponent, view);
    }
}
