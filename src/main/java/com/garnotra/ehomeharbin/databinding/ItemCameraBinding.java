/*
 * Binds one camera row to an ItemCameraVM. The camera's video image and name fill a circular
 * ImageView and a TextView, and three ReplyCommands from the view model become click handlers on
 * the picture, the alarm text and the setting text. A new view model set through setItemCameraVM
 * or setVariable marks bit 0x1 and requests a rebind. executeBindings then reads the view model
 * and its camera, tolerating null at each level, and applies all five updates. Instances come from
 * the static inflate and bind methods, which check the root's layout tag.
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

/**
 * One camera of the camera list: picture and name of itemCameraVM.camera; the picture runs seeVedio, the
 * alarm and setting buttons their commands.
 */
public class ItemCameraBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all five views are found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.ImageView ivCamera;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvAlarm;
    public final android.widget.TextView tvCameraName;
    public final android.widget.TextView tvSetting;
    // variables
    private com.garnotra.ehomeharbin.ui.control.camera.ItemCameraVM mItemCameraVM;

    /* Dirty flags
        0x1L: itemCameraVM
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    /**
     * Gathers five tagged views by index (root, picture, name, alarm, setting), clears their tags,
     * stores the binding on the root and schedules a full rebind. The 0 passed to super means no
     * observable fields are watched.
     */
    public ItemCameraBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivCamera = (android.widget.ImageView) bindings[1];
        this.ivCamera.setTag(null);
        this.tvCameraName = (android.widget.TextView) bindings[2];
        this.tvCameraName.setTag(null);
        this.tvAlarm = (android.widget.TextView) bindings[3];
        this.tvAlarm.setTag(null);
        this.tvSetting = (android.widget.TextView) bindings[4];
        this.tvSetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2; executeBindings tests 0x3 everywhere, so a full rebind refreshes every
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed every bit.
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
            // This id is shared with notifyPropertyChanged in the setter; other ids return false.
            case 79 :
                setItemCameraVM((com.garnotra.ehomeharbin.ui.control.camera.ItemCameraVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItemCameraVM(com.garnotra.ehomeharbin.ui.control.camera.ItemCameraVM ItemCameraVM) {
        // Set before the dirty bit, so the pending pass reads this view model.
        this.mItemCameraVM = ItemCameraVM;
        synchronized(this) {
            // ORed with pending bits: 0x2 after construction becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.control.camera.ItemCameraVM getItemCameraVM() {
        return mItemCameraVM;
    }

    /**
     * Always false: changes inside the view model or its camera are not observed, so the row
     * updates only when a view model is set again or the binding is invalidated.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped for zero under the lock, so a concurrent setter's bit survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy so the reads below use one view model.
        com.garnotra.ehomeharbin.ui.control.camera.ItemCameraVM itemCameraVM = mItemCameraVM;
        com.garnotra.ehomeharbin.data.bean.camera.Camera itemCameraVMCamera = null;
        java.lang.String itemCameraVMCameraGetVideoimage = null;
        com.kelin.mvvmlight.command.ReplyCommand itemCameraVMSeeVedio = null;
        java.lang.String itemCameraVMCameraGetVideoname = null;
        com.kelin.mvvmlight.command.ReplyCommand itemCameraVMAlarm = null;
        com.kelin.mvvmlight.command.ReplyCommand itemCameraVMSetting = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves the camera and all three commands null.
                if (itemCameraVM != null) {
                    // read itemCameraVM.camera
                    itemCameraVMCamera = itemCameraVM.camera;
                }
                // A view model whose camera is null still supplies its commands, but the image URL
                // and name stay null.
                if (itemCameraVMCamera != null) {
                    // read itemCameraVM.camera.getVideoimage()
                    itemCameraVMCameraGetVideoimage = itemCameraVMCamera.getVideoimage();
                }
                if (itemCameraVM != null) {
                    // read itemCameraVM.seeVedio
                    itemCameraVMSeeVedio = itemCameraVM.seeVedio;
                    // read itemCameraVM.camera
                    itemCameraVMCamera = itemCameraVM.camera;
                }
                if (itemCameraVMCamera != null) {
                    // read itemCameraVM.camera.getVideoname()
                    itemCameraVMCameraGetVideoname = itemCameraVMCamera.getVideoname();
                }
                if (itemCameraVM != null) {
                    // read itemCameraVM.alarm
                    itemCameraVMAlarm = itemCameraVM.alarm;
                    // read itemCameraVM.setting
                    itemCameraVMSetting = itemCameraVM.setting;
                }
            }
        }
        // Every update runs for either bit, so a new view model replaces the image, the name and
        // all three click commands at once.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the default_image drawable with the URL on each pass; the false, 0, 0
            // arguments are passed unchanged.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivCamera, itemCameraVMCameraGetVideoimage, getDrawableFromResource(ivCamera, R.drawable.default_image), false, 0, 0);
            // Tapping the picture runs seeVedio; tvAlarm and tvSetting get the alarm and setting
            // commands the same way below.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivCamera, itemCameraVMSeeVedio);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCameraName, itemCameraVMCameraGetVideoname);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvAlarm, itemCameraVMAlarm);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvSetting, itemCameraVMSetting);
        }
    }

    public static ItemCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which creates this binding for the inflated item_camera
        // layout.
        return DataBindingUtil.<ItemCameraBinding>inflate(inflater, R.layout.item_camera, root, attachToRoot, bindingComponent);
    }
    public static ItemCameraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCameraBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflation; the root still has to pass the tag check in bind.
        return bind(inflater.inflate(R.layout.item_camera, null, false), bindingComponent);
    }
    public static ItemCameraBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCameraBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not the data-binding root of item_camera, throwing with the tag
        // it found.
        if (!"layout/item_camera_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCameraBinding(bindingComponent, view);
    }
}
