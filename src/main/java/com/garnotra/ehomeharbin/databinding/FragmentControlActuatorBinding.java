/*
 * Connects the views of the fragment_control_actuator layout to an ActuatorControlVM so that
 * changes in the view model reach the screen. The constructor collects eight views and calls
 * invalidateAll. After that, setViewModel and the four observable-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, rereads only the view-model members whose bits are set, re-registers the observed fields,
 * and pushes the values into the views through binding adapters. The static inflate and bind
 * methods are the ways to create an instance.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;

public class FragmentControlActuatorBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final ImageView imageView;

    private final LinearLayout mboundView0;

    private final LoadingFrameLayout mboundView1;

    private final LinearLayout mboundView2;

    private final TextView mboundView3;

    private final TextView mboundView4;

    private final ImageView mboundView6;

    private final ImageView mboundView7;

    private com.garnotra.ehomeharbin.ui.product.actuator.ActuatorControlVM mViewModel;

    /**
     * Holds one pending-change bit per entry in the flag mapping at the end of the class; the
     * constructor's invalidateAll replaces the initial -1 with 0x20 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentControlActuatorBinding(android.databinding.DataBindingComponent bindingComponent,
            android.view.View root) {
        // The count 4 matches the four observable-field slots, 0 to 3, that executeBindings
        // registers and onFieldChange dispatches.
        super(bindingComponent, root, 4);
        // Builds an array of eight views whose indexes 0 to 7 match the fields below, with no
        // included layouts and no extra id lookups.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[5];
        // Clears the binding tag now that the view has been found, and each assignment below does
        // the same for its own view.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to the root view so the view can be mapped back to it later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x20 falls inside every mask in executeBindings
            // (0x31, 0x30, 0x32, 0x34, 0x38), so a single bit forces a full refresh.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the never-cleared-before-binding 0x20 from construction,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 160 is recognised; any other id stores nothing and reports false.
        switch (variableId) {
            // viewModel variable id
            case 160:
                setViewModel((com.garnotra.ehomeharbin.ui.product.actuator.ActuatorControlVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.product.actuator.ActuatorControlVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is also inside every mask, so swapping the view model rereads and
            // re-registers all of its members; for example 0x10 & 0x38 is nonzero, so pageStatus
            // is observed again on the new object.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding that id 160 changed before the rebind is scheduled.
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.product.actuator.ActuatorControlVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 isOpen, 1 deviceBg, 2 icon, 3
        // pageStatus; an unknown slot returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsOpen((android.databinding.ObservableField<java.lang.Boolean>) object,
                        fieldId);
            case 1:
                return onChangeViewModelDeviceBg((android.databinding.ObservableField<java.lang.Integer>) object,
                        fieldId);
            case 2:
                return onChangeViewModelIcon((android.databinding.ObservableField<java.lang.Integer>) object,
                        fieldId);
            case 3:
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsOpen(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsOpen,
            int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 appears only in mask 0x31, so an isOpen change recomputes just the
                    // status text in mboundView4.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDeviceBg(android.databinding.ObservableField<java.lang.Integer> ViewModelDeviceBg,
            int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 appears only in mask 0x32, so this refreshes only the background of
                    // mboundView2.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIcon(android.databinding.ObservableField<java.lang.Integer> ViewModelIcon,
            int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x4 appears only in mask 0x34, so only the icon in imageView is set
                    // again.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPageStatus(
            android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x8 appears only in mask 0x38, so only the loading status of mboundView1
                    // is updated.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelPageStatusGet = null;
        java.lang.String TextViewText = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsOpen = null;
        com.garnotra.ehomeharbin.ui.product.actuator.ActuatorControlVM viewModel = mViewModel;
        int androidViewImageViewIconDefaultValue = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        java.lang.Integer viewModelDeviceBgGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIcon = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnCloseBtnClick = null;
        java.lang.String viewModelTitle = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        java.lang.Integer viewModelIconGet = null;
        int androidViewImageViewIconDefaultValueViewModelPageStatus = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelDeviceBg = null;
        java.lang.Boolean viewModelIsOpenGet = null;
        boolean viewModelIsOpenUnboxed = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnOpenBtnClick = null;

        // 0x3f covers bits 0 to 5; when none of them is set, no view-model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOpen
                    viewModelIsOpen = viewModel.isOpen;
                }
                // Re-registering slot 0 routes later isOpen changes to onFieldChange case 0; when
                // the view model is absent, null is passed for the slot.
                updateRegistration(0, viewModelIsOpen);


                // A missing view model or field leaves viewModelIsOpenGet null, safeUnbox turns
                // that into false, and the text becomes already_close.
                if (viewModelIsOpen != null) {
                    // read viewModel.isOpen.get()
                    viewModelIsOpenGet = viewModelIsOpen.get();
                }


                // read DynamicUtil.safeUnbox(viewModel.isOpen.get())
                viewModelIsOpenUnboxed = DynamicUtil.safeUnbox(viewModelIsOpenGet);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelIsOpenUnboxed) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read DynamicUtil.safeUnbox(viewModel.isOpen.get()) ? @string/already_open : @string/already_close
                TextViewText = viewModelIsOpenUnboxed ? mboundView4.getResources().getString(R.string.already_open) : mboundView4.getResources().getString(R.string.already_close);
            }
            // These five members are plain fields with no registration, so they are read only when
            // the view model is replaced or everything is invalidated; reassigning them inside the
            // view model does not refresh the views by itself.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onEmptyRetryCommand
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.onOpenBtnClick
                    viewModelOnOpenBtnClick = viewModel.onOpenBtnClick;
                    // read viewModel.onErrorRetryCommand
                    viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                    // read viewModel.onCloseBtnClick
                    viewModelOnCloseBtnClick = viewModel.onCloseBtnClick;
                }
            }
            // Runs for a deviceBg change (0x2), a new view model (0x10) or a full invalidation
            // (0x20).
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceBg
                    viewModelDeviceBg = viewModel.deviceBg;
                }
                // Keeps slot 1 pointed at the current deviceBg so later set calls mark bit 0x2.
                updateRegistration(1, viewModelDeviceBg);


                if (viewModelDeviceBg != null) {
                    // read viewModel.deviceBg.get()
                    viewModelDeviceBgGet = viewModelDeviceBg.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                }
                updateRegistration(2, viewModelIcon);


                // A null icon unboxes to 0, and that 0 is what setImageViewResource receives.
                if (viewModelIcon != null) {
                    // read viewModel.icon.get()
                    viewModelIconGet = viewModelIcon.get();
                }


                // read DynamicUtil.safeUnbox(viewModel.icon.get())
                androidViewImageViewIconDefaultValue = DynamicUtil.safeUnbox(viewModelIconGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                updateRegistration(3, viewModelPageStatus);


                // A null pageStatus likewise becomes 0 before it reaches changeLoadingStatus.
                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }


                // read DynamicUtil.safeUnbox(viewModel.pageStatus.get())
                androidViewImageViewIconDefaultValueViewModelPageStatus = DynamicUtil.safeUnbox(viewModelPageStatusGet);
            }
        }
        // Each write block uses the same mask as the read block that fills its values, so a view
        // is written only with a value computed in this pass and never with a leftover default.
        if ((dirtyFlags & 0x34L) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.imageView, androidViewImageViewIconDefaultValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes the page status as an int for the loading layout to switch its displayed
            // state.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, androidViewImageViewIconDefaultValueViewModelPageStatus);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Hands both retry commands to the loading layout; with no view model both arrive as
            // null.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
            // The two image views fire the open and close commands respectively.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnOpenBtnClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOnCloseBtnClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null deviceBg unboxes to colour 0 before it is converted to a drawable and set as
            // the background of mboundView2.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, android.databinding.adapters.Converters.convertColorToDrawable(DynamicUtil.safeUnbox(viewModelDeviceBgGet)));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewText is set only in the 0x31 block, so it is always computed in the same
            // pass that reaches this line.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, TextViewText);
        }
    }

    public static FragmentControlActuatorBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component, and each overload below with fewer parameters does
        // the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentControlActuatorBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the binding, so the result is cast to
        // this type.
        return (FragmentControlActuatorBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_control_actuator, root, attachToRoot, bindingComponent);
    }

    public static FragmentControlActuatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentControlActuatorBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the new view through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.fragment_control_actuator, null, false), bindingComponent);
    }

    public static FragmentControlActuatorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentControlActuatorBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; a view from any other layout, or one
        // with no tag, causes the exception.
        if (!"layout/fragment_control_actuator_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentControlActuatorBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.isOpen
        flag 1 (0x2L): viewModel.deviceBg
        flag 2 (0x4L): viewModel.icon
        flag 3 (0x8L): viewModel.pageStatus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isOpen ? @string/already_open : @string/already_close
        flag 7 (0x80L): viewModel.isOpen ? @string/already_open : @string/already_close
    flag mapping end*/
}
