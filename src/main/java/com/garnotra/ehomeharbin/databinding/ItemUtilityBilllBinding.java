/*
 * Binds one bill of the bill list: the order number, account and times of a
 * UtilityBillCostorderInfo go to three text views, and the bill's onItemBillClick command is
 * attached to the row root. setUtilityBillInfo or setVariable sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, reads the four values
 * once and writes all of them. The static inflate and bind methods create an instance over the
 * matching layout after checking its root tag.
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
 * One bill of the bill list: number, amount and time of utilityBillInfo, a click runs
 * utilityBillInfo.onItemBillClick.
 */
public class ItemUtilityBilllBinding extends ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no extra id-only views, so all
     * four views come from their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvAccount;
    public final android.widget.TextView tvSn;
    public final android.widget.TextView tvTime;
    // variables
    private com.garnotra.ehomeharbin.data.bean.butler.news.UtilityBillCostorderInfo mUtilityBillInfo;

    /* Dirty flags
        0x1L: utilityBillInfo
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    public ItemUtilityBilllBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root that takes the click, and slots 1 to 3 are the order number, account
        // and time views. Each binding tag is cleared once it has been read.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSn = (android.widget.TextView) bindings[1];
        this.tvSn.setTag(null);
        this.tvAccount = (android.widget.TextView) bindings[2];
        this.tvAccount.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only the full-rebind bit 0x2. The first pass therefore
        // writes the click command and all texts even if no bill is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. That is harmless
                // because 0x2 also passes every 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, bill or full rebind, still waits for executeBindings.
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
            // Only this id is taken, and it is routed to utilityBillInfo. Other ids return false,
            // so the caller knows this binding has no such variable. A wrong object type throws
            // ClassCastException at the cast.
            case 157 :
                setUtilityBillInfo((com.garnotra.ehomeharbin.data.bean.butler.news.UtilityBillCostorderInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setUtilityBillInfo(com.garnotra.ehomeharbin.data.bean.butler.news.UtilityBillCostorderInfo UtilityBillInfo) {
        // Null is accepted. The next pass then blanks the texts and hands a null command to the
        // row.
        this.mUtilityBillInfo = UtilityBillInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.butler.news.UtilityBillCostorderInfo getUtilityBillInfo() {
        return mUtilityBillInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are declared in the constructor, so nothing inside the bill triggers
        // a rebind. New values show only after setUtilityBillInfo is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked block means a setter that runs while views are
            // being written sets a new bit and gets its own pass.
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.butler.news.UtilityBillCostorderInfo utilityBillInfo = mUtilityBillInfo;
        com.kelin.mvvmlight.command.ReplyCommand utilityBillInfoOnItemBillClick = null;
        java.lang.String utilityBillInfoGetCostorderSn = null;
        java.lang.String utilityBillInfoGetCostorderAccount = null;
        java.lang.String utilityBillInfoGetCostlogTimes = null;

        // Mask 0x3 covers the bill bit and the full-rebind bit. For example, right after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the block runs even with a null
        // bill.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if (utilityBillInfo != null) {
                    // read utilityBillInfo.onItemBillClick
                    utilityBillInfoOnItemBillClick = utilityBillInfo.onItemBillClick;
                    // read utilityBillInfo.getCostorder_sn()
                    utilityBillInfoGetCostorderSn = utilityBillInfo.getCostorder_sn();
                    // read utilityBillInfo.getCostorder_account()
                    utilityBillInfoGetCostorderAccount = utilityBillInfo.getCostorder_account();
                    // read utilityBillInfo.getCostlog_times()
                    utilityBillInfoGetCostlogTimes = utilityBillInfo.getCostlog_times();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The command goes on the root, not on a single text view, so the whole row reacts to
            // a tap. It is rebound together with the texts whenever the bill changes, so the row
            // never keeps the previous bill's command.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView0, utilityBillInfoOnItemBillClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSn, utilityBillInfoGetCostorderSn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, utilityBillInfoGetCostorderAccount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, utilityBillInfoGetCostlogTimes);
        }
    }

    public static ItemUtilityBilllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUtilityBilllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the view to root only when attachToRoot
        // is true.
        return DataBindingUtil.<ItemUtilityBilllBinding>inflate(inflater, R.layout.item_utility_billl, root, attachToRoot, bindingComponent);
    }
    public static ItemUtilityBilllBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUtilityBilllBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes the view through bind so the root
        // tag is checked.
        return bind(inflater.inflate(R.layout.item_utility_billl, null, false), bindingComponent);
    }
    public static ItemUtilityBilllBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUtilityBilllBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view fails here with a RuntimeException
        // naming the tag it actually has.
        if (!"layout/item_utility_billl_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUtilityBilllBinding(bindingComponent, view);
    }
}
