/*
 * Connects a CameraPVFragment to a LinearLayout holding a RecyclerView, reading the fragment's
 * public itemView and itemViewModel fields. setCameraPhoto and the list listener only set bits in
 * mDirtyFlags, 0x2 for a new fragment and 0x1 for a list change, and request a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads both fields, moves the
 * list listener and resets the adapter. The extra bit 0x4 comes from invalidateAll and is the only
 * case that installs the linear layout manager.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.control.camera.CameraPVFragment;

public class FragmentPhotoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout linearLayout;
    private final RecyclerView recyclerView;
    // variables
    private CameraPVFragment mCameraPhoto;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4; a
     * nonzero value means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // One listener slot: slot 0 watches the fragment's item list.
        super(bindingComponent, root, 1);
        // Two views: index 0 is the root LinearLayout and index 1 is the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Stores this binding on the root view before the first pass is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 also passes the 0x7 mask, so a full refresh installs the layout manager and
            // resets the adapter in the same pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 21 is the only one handled; any other id returns false.
        switch (variableId) {
            case 21:
                setCameraPhoto((CameraPVFragment) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCameraPhoto(CameraPVFragment CameraPhoto) {
        // Only the flag update is locked. Setting the same fragment again, or null, still sets 0x2
        // and forces a rebind.
        this.mCameraPhoto = CameraPhoto;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public CameraPVFragment getCameraPhoto() {
        return mCameraPhoto;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other localFieldId returns false and no
        // rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeCameraPhotoItemViewModel((ObservableList<com.garnotra.ehomeharbin.data.bean.camera.CameraGroupByTime>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCameraPhotoItemViewModel(ObservableList<com.garnotra.ehomeharbin.data.bean.camera.CameraGroupByTime> CameraPhotoItemViewModel, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id is ignored.
        switch (fieldId) {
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
        // The bits are copied and cleared in one locked step, so changes made while the views are
        // updated set new bits and start another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.camera.CameraGroupByTime> cameraPhotoItemViewModel = null;
        com.kelin.mvvmlight.collectionadapter.ItemView cameraPhotoItemView = null;
        com.garnotra.ehomeharbin.ui.control.camera.CameraPVFragment cameraPhoto = mCameraPhoto;

        // 0x7 spans all three bits, so a new fragment, a list change or a full refresh each
        // re-read both fields. For example, a list edit sets 0x1: 0x1 & 0x7 is nonzero, so the
        // adapter is reset, and 0x1 & 0x4 is 0, so the layout manager is kept.
        if ((dirtyFlags & 0x7L) != 0) {

            if (cameraPhoto != null) {
                // read cameraPhoto.itemViewModel
                cameraPhotoItemViewModel = cameraPhoto.itemViewModel;
                // read cameraPhoto.itemView
                cameraPhotoItemView = cameraPhoto.itemView;
            }
            // Moves listener slot 0 to the current list, or to null when there is no fragment, so
            // edits to the list come back through onChangeCameraPhotoItemViewModel.
            updateRegistration(0, cameraPhotoItemViewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when invalidateAll set 0x4, which gives one linear layout manager per full
            // refresh.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no fragment, both the item layout and the list passed here are null; every
            // other optional argument is null in all cases.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(cameraPhotoItemView), cameraPhotoItemViewModel, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): cameraPhoto.itemViewModel
        flag 1 (0x2L): cameraPhoto
        flag 2 (0x4L): null
    flag mapping end*/
    public static FragmentPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding.
        return (FragmentPhotoBinding) DataBindingUtil.<FragmentPhotoBinding>inflate(inflater, R.layout.fragment_photo, root, attachToRoot, bindingComponent);
    }

    public static FragmentPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPhotoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, so the tag
        // check applies.
        return bind(inflater.inflate(R.layout.fragment_photo, null, false), bindingComponent);
    }

    public static FragmentPhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other tag, including null,
        // throws a RuntimeException.
        if (!"layout/fragment_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPhotoBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
