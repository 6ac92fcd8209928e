/*
 * Binds one charge of a utility bill to a row of three text views: cost type title, account and
 * times, all read from one UtilityBillDetailOrderInfo. Setting that object through
 * setBilldetailInfo or setVariable marks a dirty bit and asks for a rebind. The later
 * executeBindings pass takes and clears the flags under the lock, then copies the three strings
 * into the views. Every access to mDirtyFlags is synchronized because setters and the binding pass
 * share it. The static inflate and bind methods build an instance over the matching layout.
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
 * One charge of a bill: type, amount and time of billdetailInfo.
 */
public class ItemUtilityBillDetaillBinding extends ViewDataBinding {

    /**
     * Both are null because the layout includes no other layouts and exposes no id-only views, so
     * mapBindings finds all four views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvAccount;
    public final android.widget.TextView tvCostType;
    public final android.widget.TextView tvTime;
    // variables
    private com.garnotra.ehomeharbin.data.bean.butler.news.UtilityBillDetailOrderInfo mBilldetailInfo;

    /* Dirty flags
        0x1L: billdetailInfo
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    public ItemUtilityBillDetaillBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slots 1 to 3 are the cost type, account and time views. Each
        // view's binding tag is cleared once it has been read.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCostType = (android.widget.TextView) bindings[1];
        this.tvCostType.setTag(null);
        this.tvAccount = (android.widget.TextView) bindings[2];
        this.tvAccount.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only the full-rebind bit 0x2. The first executeBindings
        // therefore writes all three texts even if no bill is ever set, and with no bill it sets
        // them to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost,
                // because 0x2 also passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the bill bit or the full-rebind bit, means the views still lag
            // behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only this id is accepted, and it is routed to billdetailInfo. Any other id returns
            // false, so the caller can tell the variable belongs elsewhere. An object of another
            // type throws ClassCastException at the cast.
            case 9 :
                setBilldetailInfo((com.garnotra.ehomeharbin.data.bean.butler.news.UtilityBillDetailOrderInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBilldetailInfo(com.garnotra.ehomeharbin.data.bean.butler.news.UtilityBillDetailOrderInfo BilldetailInfo) {
        this.mBilldetailInfo = BilldetailInfo;
        synchronized(this) {
            // The field is written before the flag is set, then listeners are notified and a
            // rebind is requested. A null bill is accepted and later blanks all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.butler.news.UtilityBillDetailOrderInfo getBilldetailInfo() {
        return mBilldetailInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares no observed fields, so a field change never marks this binding
        // dirty. A change inside the bill shows only after setBilldetailInfo is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.butler.news.UtilityBillDetailOrderInfo billdetailInfo = mBilldetailInfo;
        java.lang.String billdetailInfoGetCosttypeTitle = null;
        java.lang.String billdetailInfoGetCostlogAccount = null;
        java.lang.String billdetailInfoGetCostlogTimes = null;

        // Mask 0x3 joins the bill bit and the full-rebind bit. For example, after
        // setBilldetailInfo the flags are 0x1, and 0x1 & 0x3 = 1, so all three getters are read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // With a null bill the three strings stay null, so the views are emptied rather
                // than left showing earlier values.
                if (billdetailInfo != null) {
                    // read billdetailInfo.getCosttype_title()
                    billdetailInfoGetCosttypeTitle = billdetailInfo.getCosttype_title();
                    // read billdetailInfo.getCostlog_account()
                    billdetailInfoGetCostlogAccount = billdetailInfo.getCostlog_account();
                    // read billdetailInfo.getCostlog_times()
                    billdetailInfoGetCostlogTimes = billdetailInfo.getCostlog_times();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three texts are written together under the same mask that guarded the reads.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCostType, billdetailInfoGetCosttypeTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, billdetailInfoGetCostlogAccount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, billdetailInfoGetCostlogTimes);
        }
    }

    public static ItemUtilityBillDetaillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUtilityBillDetaillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the view to root only when attachToRoot
        // is true.
        return DataBindingUtil.<ItemUtilityBillDetaillBinding>inflate(inflater, R.layout.item_utility_bill_detaill, root, attachToRoot, bindingComponent);
    }
    public static ItemUtilityBillDetaillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUtilityBillDetaillBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes the view through bind so the root
        // tag is checked.
        return bind(inflater.inflate(R.layout.item_utility_bill_detaill, null, false), bindingComponent);
    }
    public static ItemUtilityBillDetaillBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUtilityBillDetaillBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout marks its root with this tag. A view from any other layout fails here with a
        // RuntimeException instead of failing later on a cast in the constructor.
        if (!"layout/item_utility_bill_detaill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUtilityBillDetaillBinding(bindingComponent, view);
    }
}
