/*
 * Binds a feeding-device control layout to a DeviceFeedingContorlVM. It holds the eight views
 * found in the inflated layout, watches six observable fields of the view model and copies their
 * values into those views. A change arrives through onFieldChange or setViewModel, which sets a
 * bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose bits are set. The six observables own bits 0x1
 * to 0x20 in field order (timeStr, isOpen, deviceBg, icon, pageStatus, btnTitle), a new view model
 * sets 0x40 and invalidateAll sets 0x80.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.device.control.DeviceFeedingContorlVM;

/**
 * Every refresh mask in executeBindings includes 0xc0, so a new view model or a full invalidate
 * redraws every view, while a single observable's change redraws only the views that depend on it.
 */
public class FragmentDeviceContorlFeedingBinding extends ViewDataBinding {

    /**
     * Passed to mapBindings as null because the layout pulls in no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Passed to mapBindings as null, so views are found only by their binding tags and none is
     * looked up by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Set only through setViewModel; it may be null, and executeBindings then reads every value as
     * null, 0 or false.
     */
    private DeviceFeedingContorlVM mViewModel;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x80 before
     * any binding runs.
     */
    private long mDirtyFlags = -1;

    /**
     * The only public view; the icon resource is drawn into it, and the other views stay private
     * to the binding.
     */
    public final  android.widget.ImageView imageView;

    private final android.widget.LinearLayout rootLayout;

    private final  com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout loadingLayout;

    private final android.widget.LinearLayout bgLayout;

    private final android.widget.TextView titleView;

    private final android.widget.TextView statusView;

    private final android.widget.TextView btnView;

    private final android.widget.TextView timeView;

    public FragmentDeviceContorlFeedingBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots, 0 to 5, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 6);
        // Returns 8 views indexed by binding tag: 0 root, 1 loading frame, 2 background, 3 title,
        // 4 status, 5 icon, 6 button, 7 time; each lookup tag is cleared right after the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[ 5 ];
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[ 0 ];
        this.rootLayout.setTag(null);
        this.loadingLayout = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[ 1 ];
        this.loadingLayout.setTag(null);
        this.bgLayout = (android.widget.LinearLayout) bindings[ 2 ];
        this.bgLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[ 3 ];
        this.titleView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[ 4 ];
        this.statusView.setTag(null);
        this.btnView = (android.widget.TextView) bindings[ 6 ];
        this.btnView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[ 7 ];
        this.timeView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x80 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is owed, including the 0x80 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 160, the view model, belongs to this layout; any other id returns
            // false and changes nothing.
            switch(variableId) {
                case 160 :
                    setViewModel((com.garnotra.ehomeharbin.ui.device.control.DeviceFeedingContorlVM) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.device.control.DeviceFeedingContorlVM ViewModel) {
        // The old view model's observables keep their listeners until the next executeBindings
        // calls updateRegistration on the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that its view model changed, before the rebind is
        // requested.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.device.control.DeviceFeedingContorlVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; true means a
        // view must be refreshed, and any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeStr((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOpen((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceBg((android.databinding.ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIcon((android.databinding.ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBtnTitle((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeStr(android.databinding.ObservableField<String> ViewModelTimeStr, int fieldId) {
        // An ObservableField reports a set value with field id 0, so only that id marks the time
        // text dirty.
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
    private boolean onChangeViewModelIsOpen(android.databinding.ObservableField<Boolean> ViewModelIsOpen, int fieldId) {
        // Only field id 0 marks the status text, button background and button text colour dirty.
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
    private boolean onChangeViewModelDeviceBg(android.databinding.ObservableField<Integer> ViewModelDeviceBg, int fieldId) {
        // Only field id 0 marks the background colour dirty.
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
    private boolean onChangeViewModelIcon(android.databinding.ObservableField<Integer> ViewModelIcon, int fieldId) {
        // Only field id 0 marks the icon dirty.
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
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        // Only field id 0 marks the loading state dirty.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBtnTitle(android.databinding.ObservableField<String> ViewModelBtnTitle, int fieldId) {
        // Only field id 0 marks the button text dirty.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTimeStrGet = null;
        ReplyCommand viewModelOnBtnClick = null;
        ObservableField<String> viewModelTimeStr = null;
        ObservableField<Boolean> viewModelIsOpen = null;
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        Drawable viewModelDeviceBgDrawable = null;
        int viewModelPageStatusSafeUnboxViewModelPageStatusGet = 0;
        Drawable viewModelIsOpenBtnBackground = null;
        int viewModelIsOpenBtnTextColor = 0;
        String viewModelIsOpenStatusText = null;
        String viewModelBtnTitleGet = null;
        String viewModelTitle = null;
        Boolean viewModelIsOpenGet = null;
        boolean viewModelIsOpenBooleanTrue = false;
        boolean viewModelIsClosed = false;
        ReplyCommand viewModelOnErrorRetryCommand = null;
        ObservableField<Integer> viewModelDeviceBg = null;
        Integer viewModelDeviceBgGet = null;
        ObservableField<Integer> viewModelIcon = null;
        Integer viewModelIconGet = null;
        int viewModelIconSafeUnboxViewModelIconGet = 0;
        ObservableField<Integer> viewModelPageStatus = null;
        Integer viewModelPageStatusGet = null;
        ObservableField<String> viewModelBtnTitle = null;
        DeviceFeedingContorlVM ViewModel = mViewModel;
        String viewModelTimeStrGetStringValueOfViewModelTimeStrGet = null;
        ReplyCommand viewModelOnBtnClick1 = null;

        // 0xff covers all eight tracked bits; when it is zero there is nothing to read or write.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is timeStr's bit plus the view-model and invalidate bits; if only isOpen
            // changed (0x2), this test fails and the time text is left alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.timeStr
                        viewModelTimeStr = ViewModel.timeStr;
                    }
                    // Moves slot 0's listener to the current timeStr, or drops it when the view
                    // model is null, so later sets on that field reach onFieldChange.
                    updateRegistration(0, viewModelTimeStr);


                    if (viewModelTimeStr != null) {
                        // read ViewModel.timeStr.get()
                        viewModelTimeStrGet = viewModelTimeStr.get();
                    }

                    // String.valueOf turns a null value into the text "null", which the time view
                    // then shows.
                    viewModelTimeStrGetStringValueOfViewModelTimeStrGet = String.valueOf(viewModelTimeStrGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isOpen
                        viewModelIsOpen = ViewModel.isOpen;
                    }
                    updateRegistration(1, viewModelIsOpen);


                    if (viewModelIsOpen != null) {
                        // read ViewModel.isOpen.get()
                        viewModelIsOpenGet = viewModelIsOpen.get();
                    }

                    // safeUnbox maps a null isOpen to false, so a missing value is shown as
                    // closed.
                    viewModelIsOpenBooleanTrue = DynamicUtil.safeUnbox(viewModelIsOpenGet);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsOpenBooleanTrue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    viewModelIsClosed = !viewModelIsOpenBooleanTrue;

                    // Open shows the already_open string, closed the already_close string; the
                    // text colour below is device_updown_bg when open and white when closed.
                    viewModelIsOpenStatusText = viewModelIsOpenBooleanTrue ? statusView.getResources().getString(R.string.already_open) : statusView.getResources().getString(R.string.already_close);

                    viewModelIsOpenBtnTextColor = viewModelIsOpenBooleanTrue ? getColorFromResource(btnView, R.color.device_updown_bg) : getColorFromResource(btnView, R.color.white);

                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsClosed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // The inverse flag chooses the background: closed gets
                    // control_btn_toushi_pause_on, open gets control_btn_toushi_pause.
                    viewModelIsOpenBtnBackground = viewModelIsClosed ? getDrawableFromResource(btnView, R.drawable.control_btn_toushi_pause_on) : getDrawableFromResource(btnView, R.drawable.control_btn_toushi_pause);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.deviceBg
                        viewModelDeviceBg = ViewModel.deviceBg;
                    }
                    // Slot 2 follows deviceBg so a colour change triggers onFieldChange case 2.
                    updateRegistration(2, viewModelDeviceBg);


                    if (viewModelDeviceBg != null) {
                        // read ViewModel.deviceBg.get()
                        viewModelDeviceBgGet = viewModelDeviceBg.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.icon
                        viewModelIcon = ViewModel.icon;
                    }
                    // Slot 3 follows icon so a new resource id triggers onFieldChange case 3.
                    updateRegistration(3, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read ViewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }

                    // A null icon value becomes resource id 0 here.
                    viewModelIconSafeUnboxViewModelIconGet = DynamicUtil.safeUnbox(viewModelIconGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.pageStatus
                        viewModelPageStatus = ViewModel.pageStatus;
                    }
                    // Slot 4 follows pageStatus so a status change triggers onFieldChange case 4.
                    updateRegistration(4, viewModelPageStatus);


                    if (viewModelPageStatus != null) {
                        // read ViewModel.pageStatus.get()
                        viewModelPageStatusGet = viewModelPageStatus.get();
                    }

                    // A null pageStatus becomes 0 before it reaches the loading frame.
                    viewModelPageStatusSafeUnboxViewModelPageStatusGet = DynamicUtil.safeUnbox(viewModelPageStatusGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.btnTitle
                        viewModelBtnTitle = ViewModel.btnTitle;
                    }
                    // Slot 5 follows btnTitle; the button text is refreshed apart from the
                    // open/closed styling under bit 0x2.
                    updateRegistration(5, viewModelBtnTitle);


                    if (viewModelBtnTitle != null) {
                        // read ViewModel.btnTitle.get()
                        viewModelBtnTitleGet = viewModelBtnTitle.get();
                    }
            }
            // These four members are plain fields, not observables, so they are read only when the
            // view model is replaced or everything is invalidated; changing them in place shows
            // nothing until then.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.onBtnClick
                        viewModelOnBtnClick = ViewModel.onBtnClick;
                        // read ViewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = ViewModel.onEmptyRetryCommand;
                        // read ViewModel.title
                        viewModelTitle = ViewModel.title;
                        // read ViewModel.onErrorRetryCommand
                        viewModelOnErrorRetryCommand = ViewModel.onErrorRetryCommand;
                    }


                    viewModelOnBtnClick1 = viewModelOnBtnClick;
            }
        }

        // Each write below uses the same mask as its read above, so only values computed in this
        // pass are applied.
        if ((dirtyFlags & 0xc8L) != 0) {

                ViewBindingAdapter.setImageViewResource(this.imageView, viewModelIconSafeUnboxViewModelIconGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                // The loading frame receives the unboxed status, which is 0 when the view model or
                // its value is null.
                com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingLayout, viewModelPageStatusSafeUnboxViewModelPageStatusGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // Both retry commands, the title and the button click command are null when no
                // view model is set.
                com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingLayout, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
                TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnView, viewModelOnBtnClick1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                // A null deviceBg unboxes to colour 0 before it is turned into a background
                // drawable.
                viewModelDeviceBgDrawable = Converters.convertColorToDrawable(DynamicUtil.safeUnbox(viewModelDeviceBgGet));
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.bgLayout, viewModelDeviceBgDrawable);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                // Status text, button background and text colour all come from the same isOpen
                // value, so they always change together.
                TextViewBindingAdapter.setText(this.statusView, viewModelIsOpenStatusText);
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnView, viewModelIsOpenBtnBackground);
                this.btnView.setTextColor(viewModelIsOpenBtnTextColor);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                // The button shows btnTitle's value, or null text when the view model or field is
                // null.
                TextViewBindingAdapter.setText(this.btnView, viewModelBtnTitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // Writes the timeStr text built above, including "null" when no value is present.
                TextViewBindingAdapter.setText(this.timeView, viewModelTimeStrGetStringValueOfViewModelTimeStrGet);
        }
    }

    public static FragmentDeviceContorlFeedingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceContorlFeedingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding tied to it.
        return (FragmentDeviceContorlFeedingBinding)android.databinding.DataBindingUtil.<FragmentDeviceContorlFeedingBinding>inflate(inflater, R.layout.fragment_device_contorl_feeding, root, attachToRoot, bindingComponent);
    }
    public static FragmentDeviceContorlFeedingBinding inflate(LayoutInflater inflater) {
        // Inflates with the default binding component and no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceContorlFeedingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached; bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.fragment_device_contorl_feeding, null, false), bindingComponent);
    }
    public static FragmentDeviceContorlFeedingBinding bind(android.view.View view) {
        // Binds an already inflated view with the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceContorlFeedingBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The view must be the root of this layout, carrying its layout tag; any other view,
        // including one with a null tag, gets a RuntimeException that shows the actual tag.
        if (!"layout/fragment_device_contorl_feeding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceContorlFeedingBinding(bindingComponent, view);
    }
}
