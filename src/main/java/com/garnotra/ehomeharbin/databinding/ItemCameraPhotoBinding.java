/*
 * Binds one CameraGroupByTime to a LinearLayout that holds a text view and a RecyclerView of the
 * group's camera files. setCameraGroupByTime or setVariable stores the group, sets a dirty bit and
 * requests a rebind. executeBindings then reads the group's file list, item view and time, and
 * hands them to the list adapter and the text view. A full refresh, which the constructor
 * triggers, also installs the grid layout manager. As a result, the layout manager is set on
 * creation rather than on every group change.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.camera.CameraFile;
import com.garnotra.ehomeharbin.data.bean.camera.CameraGroupByTime;

import java.util.List;

public class ItemCameraPhotoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RecyclerView itemRingGrid;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private CameraGroupByTime mCameraGroupByTime;
    /**
     * Bit 0x1 marks a new group and bit 0x2 a full refresh. invalidateAll in the constructor
     * replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public ItemCameraPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 the time text and 2 the grid. Clearing the tags keeps them from
        // being read as binding tags again.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemRingGrid = (RecyclerView) bindings[2];
        this.itemRingGrid.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidate all flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 19 is handled. Any other id leaves the binding unchanged and
            // returns false.
            case 19:
                setCameraGroupByTime((CameraGroupByTime) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCameraGroupByTime(@Nullable CameraGroupByTime cameraGroupByTime) {
        // The group is not observed. A change to its file list or time inside the same object
        // shows only after this setter runs again or invalidateAll is called.
        this.mCameraGroupByTime = cameraGroupByTime;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public CameraGroupByTime getCameraGroupByTime() {
        return mCameraGroupByTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock. A set that arrives during the
            // pass raises the flag again and gets its own rebind.
            mDirtyFlags = 0;
        }
        final CameraGroupByTime cameraGroupByTime = mCameraGroupByTime;

        List<CameraFile> cameraGroupByTimeCameraFiles = null;
        ItemView cameraGroupByTimeItemView = null;
        String cameraGroupByTimeTime = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null group leaves the list, the item view and the time null. The adapter call then
            // receives null data and the text is set to null.
            if (cameraGroupByTime != null) {
                // read cameraGroupByTime.cameraFiles
                cameraGroupByTimeCameraFiles = cameraGroupByTime.getCameraFiles();
                // read cameraGroupByTime.itemView
                cameraGroupByTimeItemView = cameraGroupByTime.itemView;
                // read cameraGroupByTime.time
                cameraGroupByTimeTime = cameraGroupByTime.getTime();
            }
        }
        // Bit 0x2 is set only by invalidateAll. The layout manager is therefore installed on
        // creation or a full refresh, and not each time a new group is bound.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.itemRingGrid, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the item view and the file list vary between rebinds. The adapter factory, item
            // ids, view holder factory and both item commands are always passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.itemRingGrid, BindingCollectionAdapters.toItemViewArg(cameraGroupByTimeItemView), cameraGroupByTimeCameraFiles, (BindingRecyclerViewAdapterFactory) null,
                    (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (ReplyItemCommand) null, (ReplyItemCommand) null);
            // Runs on the same mask as the adapter, so the time text and the grid contents always
            // change together.
            TextViewBindingAdapter.setText(this.mboundView1, cameraGroupByTimeTime);
        }
    }

    @NonNull
    public static ItemCameraPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCameraPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCameraPhotoBinding>inflate(inflater, R.layout.item_camera_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCameraPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCameraPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent means the root's layout params are not resolved against a
        // container. The result goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_camera_photo, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCameraPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCameraPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view fails with a
        // RuntimeException that includes the tag it did have.
        if (!"layout/item_camera_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCameraPhotoBinding(bindingComponent, view);
    }
}
