/*
 * Binds the activity_security_set layout to a SecuritySetVM, showing the security state and wiring
 * two click commands. The view model's isSecurityOpen ObservableBoolean is registered as
 * observable slot 0, so a change to it goes through onFieldChange, sets flag 0x1 and leads to a
 * rebind; setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings reads the boolean to
 * choose the status text and the switch drawable. It reads onSecurityClick and onCloseClick only
 * when the view model itself or the invalidate flag is dirty, and bind checks the root tag before
 * constructing.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.control.security.SecuritySetVM;

public class ActivitySecuritySetBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    private static final android.util.SparseIntArray sViewsWithIds =
    new android.util.SparseIntArray();
    static {
        // The icon and label are looked up by id without expressions, filling slots 4 and 5 of the
        // six-slot bindings array.
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.home_safety_text, 5);
    }
    // views
    public final android.widget.TextView homeSafetyStatus;
    public final android.widget.ImageView homeSafetySwicth;
    public final android.widget.TextView homeSafetyText;
    public final android.widget.ImageView ivIcon;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView3;
    // variables
    private SecuritySetVM mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySecuritySetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable slot, index 0, which executeBindings fills with
        // isSecurityOpen.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The slots are 0 root, 1 status text, 2 switch image, 3 close image, 4 icon and 5 label,
        // and only the views with expressions have their tag cleared.
        this.homeSafetyStatus = (android.widget.TextView) bindings[1];
        this.homeSafetyStatus.setTag(null);
        this.homeSafetySwicth = (android.widget.ImageView) bindings[2];
        this.homeSafetySwicth.setTag(null);
        this.homeSafetyText = (android.widget.TextView) bindings[5];
        this.ivIcon = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 falls inside both the 0x7 and 0x6 masks, so the text, the drawable and
                // both commands are all refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        switch(variableId) {
            // Only id 160 sets a variable, and every other id returns false.
            case 160 :
                setViewModel((SecuritySetVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SecuritySetVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 is in both masks, so a new view model refreshes the displayed state as well
            // as the commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public SecuritySetVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot id returns false.
                return onChangeViewModelIsSecurityOpen((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSecurityOpen(android.databinding.ObservableBoolean ViewModelIsSecurityOpen, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks flag 0x1, and returning true tells the base class that this
            // binding needs a rebind.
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a change that arrives mid-pass
            // stays pending for the next one.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelIsSecurityOpen = null;
        boolean viewModelIsSecurityOpenGet = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnCloseClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSecurityClick = null;
        java.lang.String viewModelIsSecurityOpenBooleanViewHomeSafetyStatusAndroidStringSecurityOpenViewHomeSafetyStatusAndroidStringSecurityClose = null;
        com.garnotra.ehomeharbin.ui.control.security.SecuritySetVM viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIsSecurityOpenBooleanViewHomeSafetySwicthAndroidDrawableManageBoxBtnOnViewHomeSafetySwicthAndroidDrawableManageBoxBtnOff = null;

        // Mask 0x7 matches the observable, view model or invalidate flag, so a change to
        // isSecurityOpen alone still re-reads the boolean.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.isSecurityOpen
                viewModelIsSecurityOpen = viewModel.isSecurityOpen;
            }
            // Registering again on each pass keeps the listener on whichever ObservableBoolean the
            // current view model holds.
            updateRegistration(0, viewModelIsSecurityOpen);


            // With a null view model or a null observable the value stays false, so the view shows
            // the closed text and the off drawable.
            if (viewModelIsSecurityOpen != null) {
                // read viewModel.isSecurityOpen.get()
                viewModelIsSecurityOpenGet = viewModelIsSecurityOpen.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsSecurityOpenGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read viewModel.isSecurityOpen.get() ? @string/security_open : @string/security_close
            viewModelIsSecurityOpenBooleanViewHomeSafetyStatusAndroidStringSecurityOpenViewHomeSafetyStatusAndroidStringSecurityClose = viewModelIsSecurityOpenGet ? homeSafetyStatus.getResources().getString(R.string.security_open) : homeSafetyStatus.getResources().getString(R.string.security_close);
            // read viewModel.isSecurityOpen.get() ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
            viewModelIsSecurityOpenBooleanViewHomeSafetySwicthAndroidDrawableManageBoxBtnOnViewHomeSafetySwicthAndroidDrawableManageBoxBtnOff = viewModelIsSecurityOpenGet ? getDrawableFromResource(homeSafetySwicth, R.drawable.manage_box_btn_on) : getDrawableFromResource(homeSafetySwicth, R.drawable.manage_box_btn_off);
            // The commands are re-read only under 0x6; for example, dirty 0x1 gives 0x1 & 0x6 = 0,
            // so this is skipped along with the click block below, and the earlier commands stay
            // attached.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onCloseClick
                    viewModelOnCloseClick = viewModel.onCloseClick;
                    // read viewModel.onSecurityClick
                    viewModelOnSecurityClick = viewModel.onSecurityClick;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, isSecurityOpen true gives the security_open string and the
            // manage_box_btn_on drawable, while false or null gives security_close and
            // manage_box_btn_off.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.homeSafetyStatus, viewModelIsSecurityOpenBooleanViewHomeSafetyStatusAndroidStringSecurityOpenViewHomeSafetyStatusAndroidStringSecurityClose);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.homeSafetySwicth, viewModelIsSecurityOpenBooleanViewHomeSafetySwicthAndroidDrawableManageBoxBtnOnViewHomeSafetySwicthAndroidDrawableManageBoxBtnOff);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The switch image carries both the state drawable and the security command, while the
            // close image carries only the close command.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.homeSafetySwicth, viewModelOnSecurityClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnCloseClick);
        }
    }
    public static ActivitySecuritySetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySecuritySetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySecuritySetBinding)DataBindingUtil.inflate(inflater, R.layout.activity_security_set, root, attachToRoot, bindingComponent);
    }
    public static ActivitySecuritySetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySecuritySetBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_security_set, null, false), bindingComponent);
    }
    public static ActivitySecuritySetBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySecuritySetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag, so a mismatched view throws with its actual tag in
        // the message.
        if (!"layout/activity_security_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySecuritySetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isSecurityOpen
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3, 5 (0x8L, 0x20L): viewModel.isSecurityOpen.get() is false
        flags 4, 6 (0x10L, 0x40L): viewModel.isSecurityOpen.get() is true
    flag mapping end*/
}
