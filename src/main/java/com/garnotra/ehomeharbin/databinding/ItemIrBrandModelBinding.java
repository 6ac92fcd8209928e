/*
 * Binds one NewBrand to a row with a single label that shows the brand's model name and takes the
 * brand's click command. After inflate or bind creates the binding, setBrand or setVariable stores
 * the brand, sets a dirty bit under the lock and schedules a rebind; executeBindings then copies
 * the model name and the command to the label. Changes made inside the brand are not observed.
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

public class ItemIrBrandModelBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView modelCnView;
    private NewBrand mBrand;
    /**
     * Bit 1 marks a new brand and bit 2 a full invalidation; invalidateAll in the constructor
     * replaces the starting value of -1 with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemIrBrandModelBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so only setBrand triggers an update.
        super(bindingComponent, root, 0);
        // Two views: index 0 is the root layout and index 1 is the label.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.modelCnView = (TextView) bindings[1];
        this.modelCnView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside the mask 3 that executeBindings tests, so the label is fully
            // rebound.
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
            // 13 matches the id that setBrand reports; other ids return false so the caller knows
            // the value was not taken.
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
            // ORing keeps an invalidation bit that is already pending.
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
            // Reading and clearing under one lock lets a setter that runs mid-pass schedule a new
            // pass with its own bits.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String modelCn = null;
        ReplyCommand itemClick = null;
        NewBrand brand = this.mBrand;
        // Both values stay null when the brand is null; for example, after setBrand(null) the
        // flags are 1, which passes mask 3, and the label gets null text and a null command.
        if ((dirtyFlags & 3L) != 0L && brand != null) {
            modelCn = brand.getModel_cn();
            itemClick = brand.itemClick;
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.modelCnView, modelCn);
            ViewBindingAdapter.clickCommand(this.modelCnView, itemClick);
        }
    }

    public static ItemIrBrandModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIrBrandModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemIrBrandModelBinding) DataBindingUtil.inflate(inflater, R.layout.item_ir_brand_model, root, attachToRoot, bindingComponent);
    }

    public static ItemIrBrandModelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIrBrandModelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_ir_brand_model, null, false), bindingComponent);
    }

    public static ItemIrBrandModelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIrBrandModelBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and makes bind throw.
        if ("layout/item_ir_brand_model_0".equals(view.getTag())) {
            return new ItemIrBrandModelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
