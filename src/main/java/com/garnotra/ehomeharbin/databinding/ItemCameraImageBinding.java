/*
 * Binds one CameraFile to a layout made of a RelativeLayout root, an image view and a second image
 * view. A caller gets the binding through inflate or bind and supplies the file through
 * setCameraFile or setVariable. Each change sets a dirty bit and asks for a rebind.
 * executeBindings then copies the file's path, click command and visibility flag onto the views in
 * a single pass. The setters and that pass share only mDirtyFlags, which is guarded by the
 * instance lock.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.camera.CameraFile;

public class ItemCameraImageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView image;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    private CameraFile mCameraFile;
    /**
     * Bit 0x1 marks a replaced camera file and bit 0x2 a full refresh. The starting value of -1 is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemCameraImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the three tagged views by index: 0 is the root, 1 the image and 2
        // the second image. Their tags are then cleared so they are not read as binding tags
        // again.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidate all flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only the full-refresh bit is enough, because every binding step tests the
            // mask 0x3, which includes it.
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
            // Variable id 18 is the only one this layout accepts. Any other id returns false, so
            // the caller can tell the value was not applied.
            case 18:
                setCameraFile((CameraFile) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCameraFile(@Nullable CameraFile cameraFile) {
        // The file is not registered for change listening. Edits made inside the same CameraFile
        // show up only after this setter runs again or the binding is invalidated.
        this.mCameraFile = cameraFile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public CameraFile getCameraFile() {
        return mCameraFile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setter that runs during the pass
            // therefore re-marks the binding for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CameraFile cameraFile = mCameraFile;

        String cameraFilePath = null;
        int cameraFileVisibility = 0;
        ReplyCommand cameraFileReplyCommand = null;
        boolean cameraFileVisable = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null file, the path and command stay null and the flag stays false. The image
            // gets a null url, the click command is null and the second image is set to GONE.
            if (cameraFile != null) {
                // read cameraFile.path
                cameraFilePath = cameraFile.getPath();
                // read cameraFile.replyCommand and cameraFile.visable
                cameraFileReplyCommand = cameraFile.replyCommand;
                cameraFileVisable = cameraFile.isVisable();
            }


            // Records in the local copy which side of the visibility choice applies: 0x8 for
            // visible, 0x4 for gone.
            if ((dirtyFlags & 0x3L) != 0) {
                if (cameraFileVisable) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read isVisable ? View.VISIBLE : View.GONE
            cameraFileVisibility = cameraFileVisable ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setImageUrlWithCameraHolders(this.image, cameraFilePath);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView0, cameraFileReplyCommand);
            this.mboundView2.setVisibility(cameraFileVisibility);
        }
    }

    @NonNull
    public static ItemCameraImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCameraImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCameraImageBinding>inflate(inflater, R.layout.item_camera_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCameraImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCameraImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent means the root's layout params are not resolved against a
        // container. The result still goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_camera_image, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCameraImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCameraImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag after inflation. A view from any other layout
        // is rejected with a RuntimeException instead of being wired up wrongly.
        if (!"layout/item_camera_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCameraImageBinding(bindingComponent, view);
    }
}
