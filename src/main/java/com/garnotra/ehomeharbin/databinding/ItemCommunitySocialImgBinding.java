/*
 * Binds one image cell of a community post to a SocialImgDetailsInfo, which supplies an image URL,
 * a cell height and a click command. The cell is a LinearLayout holding an ImageView. A caller
 * obtains the binding through inflate or bind and passes the model to setSocialImg or setVariable.
 * That sets a dirty bit and requests a rebind. The rebind runs executeBindings, which writes the
 * height, the image and the click handler into the views.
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
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialImgDetailsInfo;

public class ItemCommunitySocialImgBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout itemLayout;
    private final ImageView imageView;
    private SocialImgDetailsInfo mSocialImg;
    /**
     * Bit 0x1 means a new model was set and 0x2 means everything was invalidated. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCommunitySocialImgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the two tagged views, the layout at index 0 and the image at index 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so a cell with no model still gets height 0, the
        // placeholder drawable and no click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            case 142:
                setSocialImg((SocialImgDetailsInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setSocialImg(SocialImgDetailsInfo socialImg) {
        this.mSocialImg = socialImg;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    public SocialImgDetailsInfo getSocialImg() {
        return mSocialImg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the instance lock, so a model set during the pass marks a
        // new bit and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int socialImgItemHeight = 0;
        ReplyCommand socialImgOnItemClick = null;
        String socialImgImg = null;
        SocialImgDetailsInfo socialImg = mSocialImg;

        if ((dirtyFlags & 0x3L) != 0) {




            // When the model is null, the URL and command stay null and the height stays 0.
            if (socialImg != null) {
                // read socialImg.onItemClick
                socialImgOnItemClick = socialImg.onItemClick;
                // read socialImg.img
                socialImgImg = socialImg.getImg();
                // read socialImg.itemHeight
                socialImgItemHeight = socialImg.getItemHeight();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The click command goes on the outer layout rather than the image, so the whole cell
            // area responds.
            ViewBindingAdapter.clickCommand(this.itemLayout, socialImgOnItemClick);
            // The height is applied before the image is requested, so the cell has its size when
            // loading starts.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageHeight(this.imageView, socialImgItemHeight);
                // The default_image drawable is passed as the placeholder, so the cell shows it
                // while the URL is null or still loading.
                com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.imageView, socialImgImg, getDrawableFromResource(imageView, R.drawable.default_image), false, 0, 0);
        }
    }

    public static ItemCommunitySocialImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunitySocialImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCommunitySocialImgBinding) DataBindingUtil.<ItemCommunitySocialImgBinding>inflate(inflater, R.layout.item_community_social_img, root, attachToRoot, bindingComponent);
    }

    public static ItemCommunitySocialImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunitySocialImgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_community_social_img, null, false), bindingComponent);
    }

    public static ItemCommunitySocialImgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root view's tag must equal this layout's root tag, otherwise a RuntimeException reports
     * the tag that was found.
     */
    public static ItemCommunitySocialImgBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_community_social_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunitySocialImgBinding(bindingComponent, view);
    }
}
