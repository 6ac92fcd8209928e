/*
 * Binds a repair photo cell to an ImageInfo. The image URL is loaded into an ImageView with a
 * default drawable as placeholder, and the info's click command is attached to an inner
 * RelativeLayout. No observable fields are watched, so only setRepairImage and invalidateAll mark
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits and sets both
 * views together. The static inflate and bind methods create the binding over the item_repair_img
 * layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.ImageInfo;

public class ItemRepairImgBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private ImageInfo mRepairImage;
    /**
     * Bits: 0x1 means repairImage was set, and 0x2 means a full invalidate. The value -1 marks
     * everything until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final RelativeLayout clickableLayout;
    private final ImageView imageView;

    public ItemRepairImgBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 sent to the superclass means no observable slots, which is why onFieldChange has
        // nothing to handle. mapBindings returns the root, the clickable layout and the image view
        // in that order.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.clickableLayout = ((RelativeLayout) bindings[1]);
        this.clickableLayout.setTag(null);
        this.imageView = ((ImageView) bindings[2]);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which alone passes the 0x3 test, so both
                // views are rewritten on the next bind.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 123, the one setRepairImage notifies, is accepted; other ids return false.
            case 123 :
                setRepairImage((ImageInfo) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * A null info is allowed. The next bind then gives the image helper a null URL and the click
     * helper a null command.
     */
    public void setRepairImage(ImageInfo RepairImage) {
        this.mRepairImage = RepairImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public ImageInfo getRepairImage() {
        return mRepairImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setRepairImage call made during the bind
        // from being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand repairImageOnItemClick = null;
        java.lang.String repairImageImgUrl = null;
        com.garnotra.ehomeharbin.data.bean.community.ImageInfo repairImage = mRepairImage;

        // Either bit, 0x1 or 0x2, is enough. With one variable, every pass reads both the command
        // and the URL and rewrites both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (repairImage != null) {
                    // read RepairImage.onItemClick
                    repairImageOnItemClick = repairImage.onItemClick;
                    // read RepairImage.imgUrl
                    repairImageImgUrl = repairImage.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.clickableLayout, repairImageOnItemClick);
            // The default_image drawable is looked up again on each bind and passed as the
            // placeholder alongside the URL.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.imageView, repairImageImgUrl, getDrawableFromResource(imageView, R.drawable.default_image), false, 0, 0);
        }
    }
    /**
     * Uses the default binding component. The overloads without a parent inflate the layout
     * detached and then go through bind.
     */
    public static ItemRepairImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRepairImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRepairImgBinding)DataBindingUtil.<ItemRepairImgBinding>inflate(inflater, R.layout.item_repair_img, root, attachToRoot, bindingComponent);
    }
    public static ItemRepairImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRepairImgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_repair_img, null, false), bindingComponent);
    }
    public static ItemRepairImgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRepairImgBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_repair_img_0; any other tag, including none,
        // throws a RuntimeException.
        if (!"layout/item_repair_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRepairImgBinding(bindingComponent, view);
    }
}
