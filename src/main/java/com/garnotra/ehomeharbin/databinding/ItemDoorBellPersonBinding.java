/*
 * Binds one door-bell person list row to a DoorBellPersonListInfo bean. The setter and the bean's
 * change notifications set bits in mDirtyFlags, and executeBindings consumes them. 0x1 is an
 * isdelete toggle, 0x2 is a bean replacement or bean-wide change, and 0x4 is a full refresh.
 * isdelete selects the delete icon's drawable. The bean's edit flag, click command, ring time and
 * URL set the icon's visibility, its click handling, the date and time texts and the image. The
 * static factories inflate or wrap a view, and the constructor queues the first binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellPersonListInfo;

public class ItemDoorBellPersonBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Slots 5 to 8 of the bindings array are views found by id, including the content text view.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ImageView delete;
    public final TextView itemRingAlarmContent;
    public final TextView itemRingAlarmDate;
    public final ImageView itemRingAlarmImage;
    public final TextView itemRingAlarmLineBottom;
    public final ImageView itemRingAlarmLineImage;
    public final TextView itemRingAlarmLineTop;
    public final TextView itemRingAlarmTime;
    private DoorBellPersonListInfo mDoorBellPersonListInfo;
    /**
     * Every bit is set until invalidateAll in the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.item_ring_alarm_line_top, 5);
        viewsWithIds.put(R.id.item_ring_alarm_line_image, 6);
        viewsWithIds.put(R.id.item_ring_alarm_line_bottom, 7);
        viewsWithIds.put(R.id.item_ring_alarm_content, 8);
    }

    public ItemDoorBellPersonBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: 0 for isdelete and 1 for the bean.
        super(bindingComponent, root, 2);
        // Slot 0 is the root, 1 to 4 are views with binding tags, and 5 to 8 are the id-only views
        // mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.delete = (ImageView) bindings[4];
        this.delete.setTag(null);
        // itemRingAlarmContent is found by id only, so its tag is left as it is, and
        // executeBindings writes no value to it.
        this.itemRingAlarmContent = (TextView) bindings[8];
        this.itemRingAlarmDate = (TextView) bindings[1];
        this.itemRingAlarmDate.setTag(null);
        this.itemRingAlarmImage = (ImageView) bindings[3];
        this.itemRingAlarmImage.setTag(null);
        this.itemRingAlarmLineBottom = (TextView) bindings[7];
        this.itemRingAlarmLineImage = (ImageView) bindings[6];
        this.itemRingAlarmLineTop = (TextView) bindings[5];
        this.itemRingAlarmTime = (TextView) bindings[2];
        this.itemRingAlarmTime.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures defaults are applied on the first frame even if no bean is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x4 outright suffices because it passes both later mask checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 49 matches the id sent through notifyPropertyChanged; unknown ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 49:
                setDoorBellPersonListInfo((DoorBellPersonListInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDoorBellPersonListInfo(DoorBellPersonListInfo DoorBellPersonListInfo) {
        // Local id 1 now observes the new bean, and the previous bean is no longer listened to.
        updateRegistration(1, DoorBellPersonListInfo);
        this.mDoorBellPersonListInfo = DoorBellPersonListInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public DoorBellPersonListInfo getDoorBellPersonListInfo() {
        return mDoorBellPersonListInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class that a rebind is due; unknown local ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDoorBellPersonListInfoIsdelete((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDoorBellPersonListInfo((DoorBellPersonListInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoorBellPersonListInfoIsdelete(ObservableBoolean DoorBellPersonListInfoIsdelete, int fieldId) {
        // Only whole-object notifications with fieldId 0 mark the row dirty; other property ids
        // are ignored.
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeDoorBellPersonListInfo(DoorBellPersonListInfo DoorBellPersonListInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes arriving mid-pass set new bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateMdBeanRingtimeLong = null;
        java.lang.String dateHmsBeanRingtimeLong = null;
        boolean beanIsEdit = false;
        android.databinding.ObservableBoolean DoorBellPersonListInfoIsdelete = null;
        int beanIsEditViewVISIBLEViewGONE = 0;
        boolean valIsdeleteBoolean_1 = false;
        com.kelin.mvvmlight.command.ReplyCommand beanOnDeleteImageClick = null;
        java.lang.String beanUrl = null;
        com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellPersonListInfo DoorBellPersonListInfo = mDoorBellPersonListInfo;
        android.graphics.drawable.Drawable valIsdeleteBoolean = null;
        long beanRingtimeLong = 0;

        // The isdelete branch runs for any bit. For example, flags of 0x1 from an isdelete toggle
        // refresh only the drawable, because 0x1 fails the inner 0x6 check.
        if ((dirtyFlags & 0x7L) != 0) {
            if (DoorBellPersonListInfo != null) {
                DoorBellPersonListInfoIsdelete = DoorBellPersonListInfo.isdelete;
            }
            // Re-registering each pass keeps the observer on the current bean's isdelete after the
            // bean changes.
            updateRegistration(0, DoorBellPersonListInfoIsdelete);
            if (DoorBellPersonListInfoIsdelete != null) {
                valIsdeleteBoolean_1 = DoorBellPersonListInfoIsdelete.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(valIsdeleteBoolean_1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // An unset isdelete counts as false, giving the unchecked drawable.
                if(valIsdeleteBoolean_1) {
                    valIsdeleteBoolean = getDrawableFromResource(this.delete, R.drawable.doorbell_edit_btn_choiceon);
                }
                else {
                    valIsdeleteBoolean = getDrawableFromResource(this.delete, R.drawable.doorbell_edit_btn_choicenoumal);
                }
            // Flags of 0x2 from setDoorBellPersonListInfo or 0x4 from invalidateAll pass this
            // check and re-read every bean field.
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null bean, edit stays false so the icon is GONE, ring time 0 is still
                // formatted, and the URL and command stay null.
                if (DoorBellPersonListInfo != null) {
                    beanIsEdit = DoorBellPersonListInfo.isEdit();
                    beanRingtimeLong = DoorBellPersonListInfo.getRingtime();
                    beanUrl = DoorBellPersonListInfo.getUrl();
                        beanOnDeleteImageClick = DoorBellPersonListInfo.onDeleteImageClick;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(beanIsEdit) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // Only edit mode shows the delete icon; GONE keeps it from taking room
                    // otherwise.
                    beanIsEditViewVISIBLEViewGONE = beanIsEdit ? View.VISIBLE : View.GONE;
                    dateMdBeanRingtimeLong = com.garnotra.ehomeharbin.support.util.TimeUtil.parseDateMD(beanRingtimeLong);
                    dateHmsBeanRingtimeLong = com.garnotra.ehomeharbin.support.util.TimeUtil.parseDateHMS(beanRingtimeLong);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.delete, valIsdeleteBoolean);
        }
        // The views fed from the bean are written only for 0x2 or 0x4, so a selection toggle
        // leaves the texts, image and click command as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            this.delete.setVisibility(beanIsEditViewVISIBLEViewGONE);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.delete, beanOnDeleteImageClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemRingAlarmDate, dateMdBeanRingtimeLong);
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageDoorUrl(this.itemRingAlarmImage, beanUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemRingAlarmTime, dateHmsBeanRingtimeLong);
        }
    }


    public static ItemDoorBellPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDoorBellPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDoorBellPersonBinding)DataBindingUtil.inflate(inflater, R.layout.item_door_bell_person, root, attachToRoot, bindingComponent);
    }
    public static ItemDoorBellPersonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDoorBellPersonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied to the root.
        return bind(inflater.inflate(R.layout.item_door_bell_person, null, false), bindingComponent);
    }
    public static ItemDoorBellPersonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDoorBellPersonBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Anything else throws a RuntimeException
        // that reports the tag it found.
        if (!"layout/item_door_bell_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDoorBellPersonBinding(bindingComponent, view);
    }
}
