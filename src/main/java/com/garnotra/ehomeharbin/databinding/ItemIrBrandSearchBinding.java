/*
 * Binds one NewBrand to a search-result row with a single label that shows the brand's band_cn
 * text and takes the brand's click command. After inflate or bind creates the binding, setBrand or
 * setVariable stores the brand, sets a dirty bit under the lock and schedules a rebind;
 * executeBindings then copies the text and the command to the label. Changes inside the brand are
 * not watched, so a new value needs another setBrand call.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.NewBrand;

public class ItemIrBrandSearchBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView bandCnView;
    private NewBrand mBrand;
    /**
     * Bit 1 marks a new brand and bit 2 a full invalidation; the constructor's invalidateAll
     * replaces the starting value of -1 with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemIrBrandSearchBinding(DataBindingComponent bindingComponent, View root) {
        // No observable local fields are registered, so onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        // Two views: the root layout at index 0 and the label at index 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bandCnView = (TextView) bindings[1];
        this.bandCnView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so the next pass rebinds the label even with no brand set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 13 is the id setBrand passes to notifyPropertyChanged; any other id returns false.
            case 13:
                setBrand((NewBrand) variable);
                return true;
            default:
                return false;
        }
    }

    public void setBrand(NewBrand Brand) {
        this.mBrand = Brand;
        synchronized (this) {
            // ORing keeps a pending invalidation bit set by invalidateAll.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public NewBrand getBrand() {
        return this.mBrand;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing in the same locked step as reading lets changes made during the pass set
            // bits for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String bandCn = null;
        ReplyCommand itemClick = null;
        NewBrand brand = this.mBrand;
        // With a null brand the text and the command stay null, so the label is emptied.
        if ((dirtyFlags & 3L) != 0L && brand != null) {
            itemClick = brand.itemClick;
            bandCn = brand.getBand_cn();
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.bandCnView, bandCn);
            ViewBindingAdapter.clickCommand(this.bandCnView, itemClick);
        }
    }

    public static ItemIrBrandSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIrBrandSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemIrBrandSearchBinding) DataBindingUtil.inflate(inflater, R.layout.item_ir_brand_search, root, attachToRoot, bindingComponent);
    }

    public static ItemIrBrandSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIrBrandSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching; bind then checks the tag.
        return bind(inflater.inflate(R.layout.item_ir_brand_search, null, false), bindingComponent);
    }

    public static ItemIrBrandSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIrBrandSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // This tag marks the root of this layout; any other view makes bind throw.
        if ("layout/item_ir_brand_search_0".equals(view.getTag())) {
            return new ItemIrBrandSearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
