/*
 * Binds a product item layout to a ProductInfo. setProduct or setVariable stores the product and
 * sets dirty bit 1, while invalidateAll sets bit 2. On either bit, executeBindings loads the
 * commodity image into the image view and attaches the product's click command to that same view.
 * Nothing inside ProductInfo is observed, so the image and click handler change only when the
 * product is replaced or everything is invalidated. The static inflate and bind methods build the
 * binding, and bind rejects views lacking this layout's tag.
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
import com.garnotra.ehomeharbin.data.bean.ProductInfo;

public class ItemProductBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout productLayout;
    private final ImageView imgProduct;
    private ProductInfo mProduct;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemProductBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since no field of ProductInfo is watched.
        super(bindingComponent, root, 0);
        // Two slots, the root layout in 0 and the image in 1, both found through binding tags
        // because no ids are mapped.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.productLayout = (LinearLayout) bindings[0];
        this.productLayout.setTag(null);
        this.imgProduct = (ImageView) bindings[1];
        this.imgProduct.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes mask 3, forcing a full pass on the next executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other variable id returns false and leaves the product unchanged.
            case 121:
                this.setProduct((ProductInfo) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setProduct(ProductInfo product) {
        this.mProduct = product;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies observers first, then schedules the rebind that reads the new product.
        this.notifyPropertyChanged(121);
        super.requestRebind();
    }

    public ProductInfo getProduct() {
        return this.mProduct;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a change made during binding from
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProductInfo product = this.mProduct;
        String productCommodityImages = null;
        ReplyCommand productOnItemClick = null;
        // A null product leaves both values null, and they are still pushed to the image view.
        if ((dirtyFlags & 3L) != 0L && product != null) {
            productCommodityImages = product.getCommodity_images();
            productOnItemClick = product.onItemClick;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The click command goes on the image itself, so taps outside it on productLayout do
            // nothing here.
            ViewBindingAdapter.clickCommand(this.imgProduct, productOnItemClick);
            // The commodity image URL is loaded as a circle image, with default_image as the
            // placeholder drawable.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.imgProduct,
                    productCommodityImages, this.getDrawableFromResource(this.imgProduct, R.drawable.default_image), false, 0, 0);
        }

    }

    public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemProductBinding) DataBindingUtil.inflate(inflater, R.layout.item_product, root, attachToRoot,
                bindingComponent);
    }

    public static ItemProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.item_product, (ViewGroup) null, false), bindingComponent);
    }

    public static ItemProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag, otherwise a RuntimeException is thrown.
        if (!"layout/item_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemProductBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Null because no view in this layout is located by id.
        sViewsWithIds = null;
    }
}
