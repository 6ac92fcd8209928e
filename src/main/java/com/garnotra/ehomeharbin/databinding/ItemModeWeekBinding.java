/*
 * Binds one week-selection list row to a WeekInfo. The row's click command and name text come from
 * the WeekInfo itself, and the check icon follows its observable isCheck field. Setters and field
 * listeners only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates just the views whose bits are set. The isCheck
 * field is watched through observable slot 0, which executeBindings re-points at the current
 * WeekInfo's field on each pass, and the static inflate and bind methods are how instances are
 * created.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.WeekInfo;

public class ItemModeWeekBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout mRootLayout;
    private WeekInfo mWeekInfo;
    private final LinearLayout mItemLayout;
    private final TextView mNameText;
    private final ImageView mCheckIcon;
    /**
     * Bit 0x1 means the watched isCheck field changed, 0x2 means a new WeekInfo was set, and 0x4
     * means everything must be rebound; the starting value is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public ItemModeWeekBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, used for the isCheck field.
        super(bindingComponent, root, 1);
        // Collects the four tagged views of the layout into an array in tag order, root first; the
        // casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mItemLayout = (LinearLayout) bindings[1];
        this.mItemLayout.setTag(null);
        this.mNameText = (TextView) bindings[2];
        this.mNameText.setTag(null);
        this.mCheckIcon = (ImageView) bindings[3];
        this.mCheckIcon.setTag(null);
        setRootTag(root);
        // Schedules the first binding so the row is filled even if no WeekInfo is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 is inside every mask checked in executeBindings, so all
            // views are refreshed.
            mDirtyFlags = 0x4L;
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
            // Only variable id 171 is applied here; any other id returns false so the caller can
            // tell it was not taken.
            case 171:
                setWeekInfo((WeekInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setWeekInfo(WeekInfo weekInfo) {
        // The WeekInfo itself is not registered as an observable, so only replacing it through
        // this setter refreshes the name and click command; passing the same object again still
        // marks it dirty.
        this.mWeekInfo = weekInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    public WeekInfo getWeekInfo() {
        return mWeekInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the isCheck field registered in executeBindings.
                return onChangeWeekInfoIsCheck((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWeekInfoIsCheck(ObservableField<Boolean> WeekInfoIsCheck, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change notification of the ObservableField; returning
            // true tells the base class a rebind is needed.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags together means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand weekInfoOnItemClick = null;
        WeekInfo weekInfo = mWeekInfo;
        String weekInfoName = null;
        ObservableField<Boolean> weekInfoIsCheck = null;
        Boolean weekInfoIsCheckGet = null;
        Drawable weekInfoIsCheckAndroidDrawableSelfBtnGouOffMCheckIconAndroidDrawableSelfBtnGouOn = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Name and click command are read only when the WeekInfo was replaced (0x2) or
            // everything was invalidated (0x4); an isCheck change alone (0x1) skips them.
            if (((dirtyFlags & 0x6L) != 0)) {

                if (weekInfo != null) {
                    // read weekInfo.onItemClick
                    weekInfoOnItemClick = weekInfo.onItemClick;
                    // read weekInfo.name
                    weekInfoName = weekInfo.getName();
                }
            }
            if (weekInfo != null) {
                // read weekInfo.isCheck
                weekInfoIsCheck = weekInfo.getIsCheck();
            }
            // Runs for any dirty bit so the listener always follows the current WeekInfo's field;
            // with a null WeekInfo it registers null and stops watching the old field.
            updateRegistration(0, weekInfoIsCheck);


            if (weekInfoIsCheck != null) {
                // read weekInfo.isCheck.get()
                weekInfoIsCheckGet = weekInfoIsCheck.get();
            }


            // A null WeekInfo, null field or null value unboxes to false, which picks the
            // unchecked drawable.
            boolean weekInfoIsCheckBooleanTrue = DynamicUtil.safeUnbox(weekInfoIsCheckGet);
            if ((dirtyFlags & 0x7L) != 0) {
                if (weekInfoIsCheckBooleanTrue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // a checked item shows self_btn_gou_off, an unchecked one self_btn_gou_on
            weekInfoIsCheckAndroidDrawableSelfBtnGouOffMCheckIconAndroidDrawableSelfBtnGouOn = ((weekInfoIsCheckBooleanTrue) ? (getDrawableFromResource(mCheckIcon, R.drawable.self_btn_gou_off)) : (getDrawableFromResource(mCheckIcon, R.drawable.self_btn_gou_on)));
        }
        // Example: if only isCheck fired, dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so text and click
        // are left alone while 0x1 & 0x7 still updates the icon below.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null WeekInfo both values stay null and are passed on as null.
            ViewBindingAdapter.clickCommand(this.mItemLayout, weekInfoOnItemClick);
            TextViewBindingAdapter.setText(this.mNameText, weekInfoName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mCheckIcon, weekInfoIsCheckAndroidDrawableSelfBtnGouOffMCheckIconAndroidDrawableSelfBtnGouOn);
        }
    }

    public static ItemModeWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemModeWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets the layout be attached to the given parent.
        return (ItemModeWeekBinding) DataBindingUtil.<ItemModeWeekBinding>inflate(inflater, R.layout.item_mode_week, root, attachToRoot, bindingComponent);
    }

    public static ItemModeWeekBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemModeWeekBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_mode_week, null, false), bindingComponent);
    }

    public static ItemModeWeekBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemModeWeekBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag comes from the layout; a view inflated from another layout fails here with
        // the tag it carries in the message.
        if (!"layout/item_mode_week_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemModeWeekBinding(bindingComponent, view);
    }
}
