/*
 * Binds one NewBrand item to a row with a first-letter header and a brand-name label, copying the
 * brand's texts, the header's visibility and the brand's click command onto those views. A caller
 * gets an instance from inflate or bind and then passes the brand through setBrand or setVariable.
 * Each setter sets a dirty bit and schedules a rebind, and executeBindings later reads the brand
 * once and pushes its values to the views. The dirty-flag field is shared by the setters and
 * executeBindings, and each read or write of it is done under the instance lock.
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

public class ItemIrBrandBinding extends ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no view found by id alone, so
     * mapBindings finds the three bound views by their binding tags.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView firstLetterView;
    private final TextView bandCnView;
    private NewBrand mBrand;
    /**
     * Bit 1 marks a new brand and bit 2 a full invalidation; the constructor replaces the starting
     * value of -1 with 2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemIrBrandBinding(DataBindingComponent bindingComponent, View root) {
        // No observable local fields are declared, so changes made inside a NewBrand are not
        // watched and the row only updates when setBrand is called again.
        super(bindingComponent, root, 0);
        // Collects three views at indexes 0 to 2, which the casts below rely on; their binding
        // tags are cleared once they are read.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLetterView = (TextView) bindings[1];
        this.firstLetterView.setTag(null);
        this.bandCnView = (TextView) bindings[2];
        this.bandCnView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 2 alone already falls inside the mask 3
            // that executeBindings tests, so every view is rebound.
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
            // 13 is the same id that setBrand reports through notifyPropertyChanged; any other id
            // returns false, telling the caller the value was not applied.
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
            // ORing keeps a pending invalidation bit that invalidateAll may already have set.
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
        String firstLetter;
        String bandCn;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setter running during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReplyCommand itemClick = null;
        firstLetter = null;
        boolean isFirst = false;
        NewBrand brand = this.mBrand;
        int firstLetterViewVISIBLE_ViewGONE = 0;
        bandCn = null;
        if ((dirtyFlags & 3L) != 0L) {
            // With a null brand every value keeps its default: null texts, no command and isFirst
            // false, so the header letter is hidden.
            if (brand != null) {
                itemClick = brand.itemClick;
                firstLetter = brand.getFirstLetter();
                bandCn = brand.getBand_cn();
                isFirst = brand.isFirst();
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isFirst) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // 0 and 8 are the platform values of View.VISIBLE and View.GONE; for example, isFirst
            // true gives 0 and the header letter is shown.
            if (isFirst) {
                firstLetterViewVISIBLE_ViewGONE = 0;
            } else {
                firstLetterViewVISIBLE_ViewGONE = 8;
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.firstLetterView, firstLetter);
            this.firstLetterView.setVisibility(firstLetterViewVISIBLE_ViewGONE);
            TextViewBindingAdapter.setText(this.bandCnView, bandCn);
            // The click command goes on the name label, not on the root layout.
            ViewBindingAdapter.clickCommand(this.bandCnView, itemClick);
        }
    }

    public static ItemIrBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIrBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemIrBrandBinding) DataBindingUtil.inflate(inflater, R.layout.item_ir_brand, root, attachToRoot, bindingComponent);
    }

    public static ItemIrBrandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIrBrandBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_ir_brand, null, false), bindingComponent);
    }

    public static ItemIrBrandBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIrBrandBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root carries this tag, so a view from any other layout makes bind throw.
        if ("layout/item_ir_brand_0".equals(view.getTag())) {
            return new ItemIrBrandBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
