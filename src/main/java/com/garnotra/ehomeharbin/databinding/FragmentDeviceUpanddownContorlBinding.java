/*
 * Binds a device-control screen to a view model that exposes four integer observables (current
 * status, background color, icon, page status) and several click commands. Setting the view model,
 * or any of those observables changing, sets bits in a shared dirty mask and asks for a rebind.
 * The next `executeBindings` pass snapshots and clears that mask, reads only the view-model values
 * whose bits are set, and pushes them into the views through binding adapters. Instances come from
 * the static `inflate` and `bind` factories, which check the root view's layout tag before
 * building the binding.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

public class FragmentDeviceUpanddownContorlBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included sub-layouts, so `mapBindings` receives null for the includes table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but carry no binding expressions to their slot in the bindings
     * array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 9 is the only id-only view; slots 0–8 are views found by their binding tags.
        sViewsWithIds.put(R.id.iv_online_state, 9);
    }
    // views
    public final android.widget.ImageView imageView;
    public final android.widget.ImageView ivLeft;
    public final android.widget.ImageView ivOnlineState;
    public final android.widget.ImageView ivRight;
    /**
     * Bound views with no id are reached only through these private fields, named by their slot
     * index in the bindings array.
     */
    private final android.widget.LinearLayout boundView0;
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout boundView1;
    private final android.widget.LinearLayout boundView2;
    private final android.widget.TextView boundView3;
    private final android.widget.TextView boundView4;
    private final android.widget.ImageView boundView7;
    // variables
    private com.garnotra.ehomeharbin.ui.device.control.DeviceUPAndDownContorlVM mViewModel;
    /**
     * Bit meanings: 0x1 currentStatus, 0x2 deviceBg, 0x4 icon, 0x8 pageStatus, 0x10 view model,
     * 0x20 full invalidate. Bits 0x40–0x800 are derived only inside a pass. It starts all ones so
     * the object reports pending work before the constructor runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDeviceUpanddownContorlBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots this binding can listen to, matching local field
        // ids 0–3 in `onFieldChange`.
        super(bindingComponent, root, 4);
        // Walks the inflated tree once and fills 10 slots, each view placed at the index encoded
        // in its tag or given in `sViewsWithIds`.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[5];
        // Clearing the tag after lookup removes the binding marker so the view's tag is free for
        // other use.
        this.imageView.setTag(null);
        this.ivLeft = (android.widget.ImageView) bindings[6];
        this.ivLeft.setTag(null);
        // This view is found by id rather than by tag, so its tag is left as it is.
        this.ivOnlineState = (android.widget.ImageView) bindings[9];
        this.ivRight = (android.widget.ImageView) bindings[8];
        this.ivRight.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.LinearLayout) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView7 = (android.widget.ImageView) bindings[7];
        this.boundView7.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so every view receives its initial value.
        invalidateAll();
    }

    /**
     * Sets only the 0x20 bit. Every mask tested in `executeBindings` includes 0x20, so this single
     * bit forces every section to run.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Pending means any bit is still set; `executeBindings` resets the mask to zero at the start
     * of each pass.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry used by the data-binding runtime. Only variable id 160 (the view model) is
     * recognised; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.device.control.DeviceUPAndDownContorlVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the model before marking bit 0x10, so a pass triggered by `requestRebind` reads the
     * new model. Passing null is allowed: `executeBindings` then takes null or zero defaults and
     * unregisters the observables.
     */
    public void setViewModel(com.garnotra.ehomeharbin.ui.device.control.DeviceUPAndDownContorlVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.device.control.DeviceUPAndDownContorlVM getViewModel() {
        return mViewModel;
    }

    /**
     * Dispatches a change notification by the slot under which the observable was registered with
     * `updateRegistration`; unknown slots return false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceBg((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIcon((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change an `ObservableField` reports on `set`, marks bit
     * 0x1. Any other id returns false.
     */
    private boolean onChangeViewModelCurrentStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelCurrentStatus, int fieldId) {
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
     * Same pattern as above for the background observable, setting bit 0x2.
     */
    private boolean onChangeViewModelDeviceBg(android.databinding.ObservableField<java.lang.Integer> ViewModelDeviceBg, int fieldId) {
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
    /**
     * Same pattern for the icon observable, setting bit 0x4.
     */
    private boolean onChangeViewModelIcon(android.databinding.ObservableField<java.lang.Integer> ViewModelIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the page-status observable, setting bit 0x8.
     */
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the binding's scheduled rebind. Each section is guarded by the mask of the inputs it
     * depends on, so a change to one observable touches only its own views.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a change arriving mid-pass sets fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCurrentStatusGet = 0;
        boolean isPause = false;
        boolean isOpen = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        java.lang.Integer viewModelCurrentStatus = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        java.lang.String viewModelTitle = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRightClick = null;
        java.lang.Integer viewModelDeviceBgGet = null;
        int viewModelIconViewModelGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnCenterClick = null;
        java.lang.Integer viewModelIconGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelCurrentStatus1 = null;
        int viewModelPageStatusGet = 0;
        int viewModelRightDrawable = 0;
        android.graphics.drawable.Drawable viewModelPauseDrawable = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus1 = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIcon1 = null;
        java.lang.String viewModelOpenText = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelDeviceBg1 = null;
        int viewModelLeftDrawable = 0;
        java.lang.Integer viewModelPageStatusViewModelGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLeftClick = null;
        java.lang.String viewModelPauseCloseText = null;
        com.garnotra.ehomeharbin.ui.device.control.DeviceUPAndDownContorlVM viewModel = mViewModel;

        // 0x3f covers every input bit; when none is set, no view-model reads happen.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Status-dependent values are recomputed when the status, the model or everything
            // changed (0x1 | 0x10 | 0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentStatus
                        viewModelCurrentStatus1 = viewModel.currentStatus;
                    }
                    // Re-registers slot 0 on the current observable, dropping the listener on any
                    // previous one. With a null model it unregisters, and the status unboxes to 0.
                    updateRegistration(0, viewModelCurrentStatus1);

                    if (viewModelCurrentStatus1 != null) {
                        // read viewModel.currentStatus.get()
                        viewModelCurrentStatus = viewModelCurrentStatus1.get();
                    }


                    // read safeUnbox(viewModel.currentStatus.get())
                    viewModelCurrentStatusGet = android.databinding.DynamicUtil.safeUnbox(viewModelCurrentStatus);


                    // read (safeUnbox(viewModel.currentStatus.get())) == (2)
                    isPause = (viewModelCurrentStatusGet) == (2);
                    // read (safeUnbox(viewModel.currentStatus.get())) == (1)
                    isOpen = (viewModelCurrentStatusGet) == (1);
                // Records the pause outcome as bit 0x80 (paused) or 0x40 (not paused).
                if((dirtyFlags & 0x31L) != 0) {
                    if(isPause) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if(isPause) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Bit 0x100 means "not open". It gates the pause-or-close text below, so that text
                // is built only when the open text will not replace it.
                if((dirtyFlags & 0x31L) != 0) {
                    if(isOpen) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Left and right icons are resource ids that the view model picks from the unboxed
                // status; with a null model both stay 0.
                if (viewModel != null) {
                    // read viewModel.getLeftDrawable(safeUnbox(viewModel.currentStatus.get()))
                    viewModelLeftDrawable = viewModel.getLeftDrawable(viewModelCurrentStatusGet);
                    // read viewModel.getRightDrawable(safeUnbox(viewModel.currentStatus.get()))
                    viewModelRightDrawable = viewModel.getRightDrawable(viewModelCurrentStatusGet);
                }

                // Status 2 shows the selected pause drawable on the centre button; any other
                // status, including a null status that unboxes to 0, shows the plain one.
                if(isPause) {
                    viewModelPauseDrawable = getDrawableFromResource(boundView7, R.drawable.control_btn_curtain_pause_select);
                }
                else {
                    viewModelPauseDrawable = getDrawableFromResource(boundView7, R.drawable.control_btn_curtain_pause);
                }
            }
            // Commands and title are plain fields, not observables, so they refresh only when the
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                        // read viewModel.onRightClick
                        viewModelOnRightClick = viewModel.onRightClick;
                        // read viewModel.onErrorRetryCommand
                        viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                        // read viewModel.onCenterClick
                        viewModelOnCenterClick = viewModel.onCenterClick;
                        // read viewModel.onLeftClick
                        viewModelOnLeftClick = viewModel.onLeftClick;
                    }
            }
            // The background color is re-read and its listener re-registered under slot 1 whenever
            // bits 0x2, 0x10 or 0x20 are set.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceBg
                        viewModelDeviceBg1 = viewModel.deviceBg;
                    }
                    updateRegistration(1, viewModelDeviceBg1);

                    if (viewModelDeviceBg1 != null) {
                        // read viewModel.deviceBg.get()
                        viewModelDeviceBgGet = viewModelDeviceBg1.get();
                    }
            }
            // Unboxing turns a null icon into resource id 0.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon1 = viewModel.icon;
                    }
                    updateRegistration(2, viewModelIcon1);

                    if (viewModelIcon1 != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon1.get();
                    }


                    // read safeUnbox(viewModel.icon.get())
                    viewModelIconViewModelGet = android.databinding.DynamicUtil.safeUnbox(viewModelIconGet);
            }
            // Page status drives the loading frame; a null value unboxes to 0.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageStatus
                        viewModelPageStatus1 = viewModel.pageStatus;
                    }
                    updateRegistration(3, viewModelPageStatus1);

                    if (viewModelPageStatus1 != null) {
                        // read viewModel.pageStatus.get()
                        viewModelPageStatusViewModelGet = viewModelPageStatus1.get();
                    }


                    // read safeUnbox(viewModel.pageStatus.get())
                    viewModelPageStatusGet = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusViewModelGet);
            }
        }
        // Reached only when status is not 1. For example, status 2 gives `already_pause`, and
        // status 0 or null gives `already_close`.
        if ((dirtyFlags & 0x100L) != 0) {

                // read isPause ? @string/already_pause : @string/already_close
                viewModelPauseCloseText = ((isPause) ? (boundView4.getResources().getString(R.string.already_pause)) : (boundView4.getResources().getString(R.string.already_close)));
        }
        // For example, status 1 gives `already_open` without building the pause-or-close string,
        // because bit 0x100 was not set.
        if((dirtyFlags & 0x31L) != 0) {

                // read isOpen ? @string/already_open : viewModelPauseCloseText
                viewModelOpenText = ((isOpen) ? (boundView4.getResources().getString(R.string.already_open)) : (viewModelPauseCloseText));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs when the icon, the model or everything changed.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.imageView, viewModelIconViewModelGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Swaps the centre button's drawable to match the pause state derived above.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.boundView7, viewModelPauseDrawable);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Click commands are bound here; a null model passes null commands.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivLeft, viewModelOnLeftClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivRight, viewModelOnRightClick);
            // Hands both retry commands to the loading frame, one for its error state and one for
            // its empty state.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.boundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView3, viewModelTitle);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.boundView7, viewModelOnCenterClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Converts the unboxed color int into a drawable; a null color becomes 0.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView2, android.databinding.adapters.Converters.convertColorToDrawable(android.databinding.DynamicUtil.safeUnbox(viewModelDeviceBgGet)));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.ivLeft, viewModelLeftDrawable);
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.ivRight, viewModelRightDrawable);
            // `viewModelOpenText` was chosen above from the three status strings.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView4, viewModelOpenText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Pushes the unboxed page status into the loading frame at slot 1.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.boundView1, viewModelPageStatusGet);
        }
    }

    /**
     * Uses the application's default binding component.
     */
    public static FragmentDeviceUpanddownContorlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceUpanddownContorlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through `DataBindingUtil`, which inflates the layout into the given parent and
        // returns this binding for its root.
        return (FragmentDeviceUpanddownContorlBinding)android.databinding.DataBindingUtil.<FragmentDeviceUpanddownContorlBinding>inflate(inflater, R.layout.fragment_device_upanddown_contorl, root, attachToRoot, bindingComponent);
    }
    public static FragmentDeviceUpanddownContorlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceUpanddownContorlBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the root, so the caller must attach the view
        // itself.
        return bind(inflater.inflate(R.layout.fragment_device_upanddown_contorl, null, false), bindingComponent);
    }
    public static FragmentDeviceUpanddownContorlBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceUpanddownContorlBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag; any other view, including one with no
        // tag, throws before any binding is created.
        if (!"layout/fragment_device_upanddown_contorl_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceUpanddownContorlBinding(bindingComponent, view);
    }
}
