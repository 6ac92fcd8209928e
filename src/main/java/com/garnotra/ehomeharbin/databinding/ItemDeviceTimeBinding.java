/*
 * Binds one timer entry's layout to an EqmentTimeData object: open and close time texts, a repeat
 * text, a row click command, and a switch image with its own click command and an on or off
 * drawable. Unlike a setter-only binding, it registers itself as an observer of the object in
 * local field slot 0, so change notifications arrive through onFieldChange and raise dirty bits.
 * executeBindings divides its work by bit. Replacing the object, or any notification with field id
 * 0, refreshes every view. A notification with field id 163 only re-reads visible and resets the
 * switch drawable. The view with id ll_time is exposed as the public field llTime.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.EqmentTimeData;

public class ItemDeviceTimeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ll_time id to slot 7, so mapBindings finds that view by its id rather than by a
     * binding tag; slots 0 to 6 hold the tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_time, 7);
    }

    // views
    public final LinearLayout llTime;
    /**
     * Bit 0x1 marks a replaced object or a field-0 notification, bit 0x2 marks a field-163
     * notification, and bit 0x4 marks invalidateAll. executeBindings tests them through the masks
     * 0x5 and 0x7.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final ImageView mboundView6;
    // variables
    private EqmentTimeData mEqmentTime;


    public ItemDeviceTimeBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observed-field slot, which updateRegistration(0, ...)
        // fills in setEqmentTime.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // llTime keeps its tag untouched, because it was matched by id rather than by a binding
        // tag.
        this.llTime = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first pass runs with a null object, so the texts are null, both close views are GONE
        // and the switch shows manage_box_btn_off.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        switch (variableId) {
            // Only variable id 69 is accepted; any other id returns false.
            case 69:
                setEqmentTime((EqmentTimeData) variable);
                return true;
        }
        return false;
    }

    public void setEqmentTime(EqmentTimeData eqmentTime) {
        // Moves the registered listener from the previous object to the new one, so only the
        // current object's notifications reach onFieldChange. Passing null leaves nothing
        // registered.
        updateRegistration(0, eqmentTime);
        this.mEqmentTime = eqmentTime;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    public EqmentTimeData getEqmentTime() {
        return mEqmentTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration this binding makes, so any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeEqmentTime((EqmentTimeData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEqmentTime(EqmentTimeData eqmentTime, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding convention for "all properties changed", so it is
            // treated like setting a new object.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 163: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Other field ids return false and raise no bit, so those notifications cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand eqmentTimeOnItemClick = null;
        int eqmentTimeVisible = 0;
        java.lang.String eqmentTimeOpen = null;
        java.lang.String eqmentTimeClose = null;
        com.garnotra.ehomeharbin.data.bean.EqmentTimeData eqmentTime = mEqmentTime;
        android.graphics.drawable.Drawable eqmentTimeSwitchDrawable = null;
        int eqmentTimeCloseVisibility = 0;
        com.kelin.mvvmlight.command.ReplyCommand eqmentTimeOnSwitchClick = null;
        java.lang.String eqmentTimeRepeatText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Only bit 0x1 or bit 0x4 reaches this block. A notification for field 163 alone
            // leaves dirtyFlags at 0x2, and 0x2 & 0x5 is 0, so the texts, the close visibility and
            // the click commands are not re-read.
            if ((dirtyFlags & 0x5L) != 0) {


                // A null object leaves every value null, which also makes the close time null and
                // so hides both close views.
                if (eqmentTime != null) {
                    // read eqmentTime.onItemClick
                    eqmentTimeOnItemClick = eqmentTime.onItemClick;
                    // read eqmentTime.open
                    eqmentTimeOpen = eqmentTime.getOpen();
                    // read eqmentTime.close
                    eqmentTimeClose = eqmentTime.getClose();
                    // read eqmentTime.onSwitchClick
                    eqmentTimeOnSwitchClick = eqmentTime.onSwitchClick;
                    // read eqmentTime.repeatText
                    eqmentTimeRepeatText = eqmentTime.getRepeatText();
                }


                // read eqmentTime.close == null
                boolean eqmentTimeCloseNull = (eqmentTimeClose) == (null);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (eqmentTimeCloseNull) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read eqmentTime.close == null ? View.GONE : View.VISIBLE
                eqmentTimeCloseVisibility = ((eqmentTimeCloseNull) ? (View.GONE) : (View.VISIBLE));
            }


            // visible is read outside the 0x5 block so that a field-163 notification can refresh
            // it alone. A null object leaves it at 0, which selects the off drawable.
            if (eqmentTime != null) {
                // read eqmentTime.visible
                eqmentTimeVisible = eqmentTime.getVisible();
            }


            // read (eqmentTime.visible) == (1)
            boolean eqmentTimeVisibleOn = (eqmentTimeVisible) == (1);
            if ((dirtyFlags & 0x7L) != 0) {
                if (eqmentTimeVisibleOn) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read (eqmentTime.visible) == (1) ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
            eqmentTimeSwitchDrawable = ((eqmentTimeVisibleOn) ? (getDrawableFromResource(mboundView6, R.drawable.manage_box_btn_on)) : (getDrawableFromResource(mboundView6, R.drawable.manage_box_btn_off)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // These views are rebound only for bit 0x1 or bit 0x4, matching the values computed in
            // the 0x5 block above.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, eqmentTimeOnItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, eqmentTimeOpen);
            // The close text and the view before it share one visibility. When getClose() returns
            // null both become GONE and take no space; any non-null close time shows both.
            this.mboundView3.setVisibility(eqmentTimeCloseVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, eqmentTimeClose);
            this.mboundView4.setVisibility(eqmentTimeCloseVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, eqmentTimeRepeatText);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, eqmentTimeOnSwitchClick);
        }
        // Runs for any bit. Only visible == 1 gives manage_box_btn_on, and every other value gives
        // off. For example, a field-163 notification leaves dirtyFlags at 0x2, and 0x2 & 0x7 is
        // non-zero, so only the switch image changes.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, eqmentTimeSwitchDrawable);
        }
    }

    public static ItemDeviceTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDeviceTimeBinding) DataBindingUtil.<ItemDeviceTimeBinding>inflate(inflater, R.layout.item_device_time, root, attachToRoot, bindingComponent);
    }

    public static ItemDeviceTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceTimeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.item_device_time, null, false), bindingComponent);
    }

    public static ItemDeviceTimeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceTimeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view makes bind throw a
        // RuntimeException.
        if (!"layout/item_device_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeviceTimeBinding(bindingComponent, view);
    }
}
