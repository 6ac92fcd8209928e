/*
 * Binds one camera alarm row to a CameraAlarmInfo: the picture URL goes into a circular ImageView
 * together with a default drawable, and the alarm name and start time go into two TextViews.
 * setCameraAlarmInfo or setVariable stores the info, sets a dirty bit and requests a rebind.
 * executeBindings later takes the bits under the lock and refreshes all three views together. The
 * static inflate and bind methods build instances and reject views from other layouts.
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
 * One camera alarm: picture, name and time of cameraAlarmInfo.
 */
public class ItemCameraAlarmBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the four views are located by binding tags, not by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.ImageView ivAlarmPic;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvAlarmName;
    public final android.widget.TextView tvAlarmTime;
    // variables
    private com.garnotra.ehomeharbin.ui.control.camera.common.CameraAlarmInfo mCameraAlarmInfo;

    /* Dirty flags
        0x1L: cameraAlarmInfo
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    /**
     * Collects four views by tag index (root, picture, name, time), clears their tags, registers
     * the binding on the root and requests a first full rebind. super gets 0 because no observable
     * fields are watched.
     */
    public ItemCameraAlarmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAlarmPic = (android.widget.ImageView) bindings[1];
        this.ivAlarmPic.setTag(null);
        this.tvAlarmName = (android.widget.TextView) bindings[2];
        this.tvAlarmName.setTag(null);
        this.tvAlarmTime = (android.widget.TextView) bindings[3];
        this.tvAlarmTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind is bit 0x2; executeBindings tests 0x3, so this bit alone refreshes
                // all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setter
            // call.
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
            // Any other id returns false and leaves the row unchanged.
            case 15 :
                setCameraAlarmInfo((com.garnotra.ehomeharbin.ui.control.camera.common.CameraAlarmInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCameraAlarmInfo(com.garnotra.ehomeharbin.ui.control.camera.common.CameraAlarmInfo CameraAlarmInfo) {
        // Stored before the dirty bit is set, so the scheduled pass sees this object.
        this.mCameraAlarmInfo = CameraAlarmInfo;
        synchronized(this) {
            // OR keeps other pending bits: 0x2 from construction plus this bit gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.control.camera.common.CameraAlarmInfo getCameraAlarmInfo() {
        return mCameraAlarmInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed together under the lock, so a setter call racing with this pass
            // leaves a new bit and another rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all three values come from the same object.
        com.garnotra.ehomeharbin.ui.control.camera.common.CameraAlarmInfo cameraAlarmInfo = mCameraAlarmInfo;
        java.lang.String cameraAlarmInfoGetAlarmPicUrl = null;
        java.lang.String cameraAlarmInfoGetAlarmName = null;
        java.lang.String cameraAlarmInfoGetAlarmStartTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // A null info leaves URL, name and time null: both texts are cleared and the image
                // adapter gets a null URL.
                if (cameraAlarmInfo != null) {
                    // read cameraAlarmInfo.getAlarmPicUrl()
                    cameraAlarmInfoGetAlarmPicUrl = cameraAlarmInfo.getAlarmPicUrl();
                    // read cameraAlarmInfo.getAlarmName()
                    cameraAlarmInfoGetAlarmName = cameraAlarmInfo.getAlarmName();
                    // read cameraAlarmInfo.getAlarmStartTime()
                    cameraAlarmInfoGetAlarmStartTime = cameraAlarmInfo.getAlarmStartTime();
                }
            }
        }
        // No work here is reserved for a full rebind, so either bit leads to the same three
        // updates.
        if ((dirtyFlags & 0x3L) != 0) {
            // The default_image drawable is resolved on every pass and handed to the adapter with
            // the URL; the trailing false, 0, 0 are passed unchanged.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivAlarmPic, cameraAlarmInfoGetAlarmPicUrl, getDrawableFromResource(ivAlarmPic, R.drawable.default_image), false, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmName, cameraAlarmInfoGetAlarmName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmTime, cameraAlarmInfoGetAlarmStartTime);
        }
    }

    public static ItemCameraAlarmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCameraAlarmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which creates the binding for the inflated layout.
        return DataBindingUtil.<ItemCameraAlarmBinding>inflate(inflater, R.layout.item_camera_alarm, root, attachToRoot, bindingComponent);
    }
    public static ItemCameraAlarmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCameraAlarmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflation; the result must still pass the tag check in bind.
        return bind(inflater.inflate(R.layout.item_camera_alarm, null, false), bindingComponent);
    }
    public static ItemCameraAlarmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCameraAlarmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout, as processed by data binding, carries this tag; any other
        // view throws with the tag it has.
        if (!"layout/item_camera_alarm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCameraAlarmBinding(bindingComponent, view);
    }
}
