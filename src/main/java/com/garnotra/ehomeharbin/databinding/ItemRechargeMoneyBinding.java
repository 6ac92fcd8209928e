/*
 * Keeps a recharge amount row in step with a RechargeInfo. The amount text goes into a TextView,
 * and the row's LinearLayout gets a click command plus a background chosen from the info's
 * observable isChecked flag. Setting the variable, a change to isChecked, or invalidateAll each OR
 * a bit into mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the lock and rewrites only the views those bits reach. The static inflate and bind methods
 * create the binding over the item_recharge_money layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.RechargeInfo;

public class ItemRechargeMoneyBinding extends ViewDataBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to collect and
     * returns just the tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private RechargeInfo mRecharge;
    /**
     * Bit field of pending work: 0x1 means the observed isChecked changed, 0x2 means the recharge
     * variable was set, and 0x4 means a full invalidate. Starting at -1 sets every bit until the
     * constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout itemLayout;
    private final TextView moneyView;

    /**
     * The 1 passed up is the number of observable slots this binding may watch, used for
     * isChecked. mapBindings fills a two-slot array with the root layout at 0 and the amount
     * TextView at 1. Clearing their tags afterwards removes the binding markers, and invalidateAll
     * schedules the first full bind.
     */
    public ItemRechargeMoneyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.itemLayout = ((LinearLayout) bindings[0]);
        this.itemLayout.setTag(null);
        this.moneyView = ((TextView) bindings[1]);
        this.moneyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the bits rather than ORing into them. 0x4 alone passes both the 0x7 and
        // the 0x6 tests in executeBindings, so every view is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            case 122 :
                setRecharge((RechargeInfo) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Stores the info first, then marks bit 0x2, notifies id 122 and schedules executeBindings. A
     * null info is allowed and leaves the text and click command null on the next bind.
     */
    public void setRecharge(RechargeInfo Recharge) {
        this.mRecharge = Recharge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public RechargeInfo getRecharge() {
        return mRecharge;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeIsChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 marks bit 0x1 and returns true so a rebind follows; other field ids are
     * ignored.
     */
    private boolean onChangeRechargeIsChecked(ObservableBoolean RechargeIsChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared under the lock, so a set or change arriving
        // during the bind marks new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean RechargeIsCheckedGet = false;
        java.lang.String rechargeMoneyNum = null;
        android.graphics.drawable.Drawable background = null;
        com.garnotra.ehomeharbin.data.bean.community.RechargeInfo recharge = mRecharge;
        android.databinding.ObservableBoolean RechargeIsChecked = null;
        com.kelin.mvvmlight.command.ReplyCommand rechargeOnItemClick = null;

        // Example: after only an isChecked change the bits are 0x1, so this block runs but the 0x6
        // test below fails. Text and click command stay as they were, and only the background is
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (recharge != null) {
                    // read Recharge.moneyNum
                    rechargeMoneyNum = recharge.getMoneyNum();
                    // read Recharge.onItemClick
                    rechargeOnItemClick = recharge.onItemClick;
                }
            }


                // isChecked is read and re-registered in slot 0 on every pass through this block,
                // so the listener follows the current info. With a null info the slot is
                // registered with null and the flag reads false.
                if (recharge != null) {
                    // read Recharge.isChecked
                    RechargeIsChecked = recharge.isChecked;
                }
                updateRegistration(0, RechargeIsChecked);


                if (RechargeIsChecked != null) {
                    // read Recharge.isChecked.get()
                    RechargeIsCheckedGet = RechargeIsChecked.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(RechargeIsCheckedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Recharge.isChecked.get() ? @drawable/ic_red_checked : @drawable/shape_rect_cor_gray_white
                background = RechargeIsCheckedGet ? getDrawableFromResource(itemLayout, R.drawable.ic_red_checked) : getDrawableFromResource(itemLayout, R.drawable.shape_rect_cor_gray_white);
        }
        // Runs for any of the three bits. When the flag is false or the info is null the gray
        // rounded-rectangle drawable is used; otherwise the red checked one is used.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.itemLayout, background);
        }
        // Only a new info or a full invalidate reaches here, so text and click command are
        // refreshed together. Nulls from a null info are passed straight to the adapters.
        if ((dirtyFlags & 0x6L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.itemLayout, rechargeOnItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyView, rechargeMoneyNum);
        }
    }
    /**
     * Uses the default binding component. The overloads without a parent inflate the layout
     * detached and then go through bind.
     */
    public static ItemRechargeMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRechargeMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRechargeMoneyBinding)DataBindingUtil.<ItemRechargeMoneyBinding>inflate(inflater, R.layout.item_recharge_money, root, attachToRoot, bindingComponent);
    }
    public static ItemRechargeMoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRechargeMoneyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_recharge_money, null, false), bindingComponent);
    }
    public static ItemRechargeMoneyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRechargeMoneyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the tag layout/item_recharge_money_0. A view from any other
        // layout is rejected with a RuntimeException before any cast.
        if (!"layout/item_recharge_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRechargeMoneyBinding(bindingComponent, view);
    }
}
