/*
 * Shows one PhotoEntity as a thumbnail ImageView that runs the entity's onItemclick command when
 * clicked. setPhotoEntity or setVariable stores the entity, sets bit 0x1 and requests a rebind.
 * executeBindings then reads getThumbimg() and onItemclick and hands them to the image and click
 * adapters. No field of the entity is observed, so edits to it appear only after the entity is set
 * again or invalidateAll is called.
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
 * One system picture: the thumbnail of photoEntity, a click runs photoEntity.onItemclick.
 */
public class ItemSystemImgBinding extends ViewDataBinding {

    /**
     * Null here means no included layouts and no id-only views in item_system_img.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.ImageView ivThumb;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.garnotra.ehomeharbin.data.bean.PhotoEntity mPhotoEntity;

    /* Dirty flags
        0x1L: photoEntity
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    public ItemSystemImgBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 passed to super means no observed fields, so onFieldChange returns false.
        // mapBindings returns the root LinearLayout at index 0 and the ImageView at index 1.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivThumb = (android.widget.ImageView) bindings[1];
        this.ivThumb.setTag(null);
        setRootTag(root);
        // Tags are cleared and the binding is attached to the root before invalidateAll schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. The 0x3 mask in executeBindings covers it, so the image and
                // click command are re-sent.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true for any non-zero flags, including the starting -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 118 is the only variable. Other ids return false, and a value that is not a
        // PhotoEntity fails the cast.
        switch(variableId) {
            case 118 :
                setPhotoEntity((com.garnotra.ehomeharbin.data.bean.PhotoEntity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPhotoEntity(com.garnotra.ehomeharbin.data.bean.PhotoEntity PhotoEntity) {
        // The entity is stored before bit 0x1 is set, so the scheduled bind reads it. A null
        // entity is accepted.
        this.mPhotoEntity = PhotoEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.PhotoEntity getPhotoEntity() {
        return mPhotoEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear under the lock keeps a setPhotoEntity made during the bind for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.PhotoEntity photoEntity = mPhotoEntity;
        java.lang.String photoEntityGetThumbimg = null;
        com.kelin.mvvmlight.command.ReplyCommand photoEntityOnItemclick = null;

        // The 0x3 mask covers both an entity change and a full rebind. A null entity leaves both
        // the URL and the command null.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if (photoEntity != null) {
                    // read photoEntity.getThumbimg()
                    photoEntityGetThumbimg = photoEntity.getThumbimg();
                    // read photoEntity.onItemclick
                    photoEntityOnItemclick = photoEntity.onItemclick;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The default_image drawable is fetched from resources on each pass and given to the
            // adapter along with the URL. The trailing false, 0, 0 are fixed arguments, with false
            // where the user-list row passes true.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivThumb, photoEntityGetThumbimg, getDrawableFromResource(ivThumb, R.drawable.default_image), false, 0, 0);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivThumb, photoEntityOnItemclick);
        }
    }

    public static ItemSystemImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSystemImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSystemImgBinding>inflate(inflater, R.layout.item_system_img, root, attachToRoot, bindingComponent);
    }
    public static ItemSystemImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSystemImgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_system_img, null, false), bindingComponent);
    }
    public static ItemSystemImgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSystemImgBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not item_system_img's own tag throws a RuntimeException that names
        // the tag found.
        if (!"layout/item_system_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSystemImgBinding(bindingComponent, view);
    }
}
