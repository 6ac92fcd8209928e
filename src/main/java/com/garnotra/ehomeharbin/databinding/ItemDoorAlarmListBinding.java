/*
 * Binds one door-bell alarm list row to a DoorBellAlarmInfo bean, pushing its values into the
 * row's views. Changes are recorded as bits in mDirtyFlags, and executeBindings later reads and
 * clears them: 0x1 means the bean's isdelete ObservableBoolean changed, 0x2 means the bean was
 * replaced or reported a change, and 0x4 means a full refresh. The isdelete value picks the delete
 * icon's checked or unchecked drawable. The bean's edit flag, click command, name, time and URL
 * drive the icon's visibility, its click handling, the texts and the image. The static inflate and
 * bind methods build an instance, and the constructor schedules a first full binding.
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
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellAlarmInfo;

public class ItemDoorAlarmListBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 6 to 8 of the bindings array, for views found by id rather than by
     * binding tag.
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
    private DoorBellAlarmInfo mDoorBellAlarmInfo;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.item_ring_alarm_line_top, 6);
        viewsWithIds.put(R.id.item_ring_alarm_line_image, 7);
        viewsWithIds.put(R.id.item_ring_alarm_line_bottom, 8);
    }

    public ItemDoorAlarmListBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields, matching local ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Fills 9 slots: 0 is the root, 1 to 5 are views carrying binding tags, and 6 to 8 come
        // from viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.delete = (ImageView) bindings[5];
        // Tags are cleared only on views found by binding tag; the id-only views in slots 6 to 8
        // keep theirs.
        this.delete.setTag(null);
        this.itemRingAlarmContent = (TextView) bindings[2];
        this.itemRingAlarmContent.setTag(null);
        this.itemRingAlarmDate = (TextView) bindings[1];
        this.itemRingAlarmDate.setTag(null);
        this.itemRingAlarmImage = (ImageView) bindings[4];
        this.itemRingAlarmImage.setTag(null);
        this.itemRingAlarmLineBottom = (TextView) bindings[8];
        this.itemRingAlarmLineImage = (ImageView) bindings[7];
        this.itemRingAlarmLineTop = (TextView) bindings[6];
        this.itemRingAlarmTime = (TextView) bindings[3];
        this.itemRingAlarmTime.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass so the row shows defaults even before any bean is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment is enough because 0x4 passes both the 0x7 and 0x6 checks, so it
                // covers any pending 0x1 or 0x2 work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from any change until executeBindings zeroes the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 44 is handled, and it matches the id passed to notifyPropertyChanged below;
     * any other id returns false so the caller knows the variable is not part of this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 44:
                setDoorBellAlarmInfo((DoorBellAlarmInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDoorBellAlarmInfo(DoorBellAlarmInfo DoorBellAlarmInfo) {
        // Registering under local id 1 moves the change listener from the previous bean to the new
        // one, so the old bean's notifications stop reaching this row.
        updateRegistration(1, DoorBellAlarmInfo);
        this.mDoorBellAlarmInfo = DoorBellAlarmInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public DoorBellAlarmInfo getDoorBellAlarmInfo() {
        return mDoorBellAlarmInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the isdelete observable registered in executeBindings, and 1 is the bean
        // registered in the setter; returning true marks the change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDoorBellAlarmInfoIsdelete((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDoorBellAlarmInfo((DoorBellAlarmInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoorBellAlarmInfoIsdelete(ObservableBoolean DoorBellAlarmInfoIsdelete, int fieldId) {
        // Only fieldId 0 sets the bit; any other property id returns false and leaves the views
        // untouched.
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
    private boolean onChangeDoorBellAlarmInfo(DoorBellAlarmInfo DoorBellAlarmInfo, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change that lands while views are being
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateMdBeanTimeLong = null;
        java.lang.String dateHmsBeanTimeLong = null;
        boolean beanIsEdit = false;
        android.graphics.drawable.Drawable valIsdeleteBoolean = null;
        com.kelin.mvvmlight.command.ReplyCommand beanOnDeleteImageClick = null;
        long beanTimeLong = 0;
        com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellAlarmInfo DoorBellAlarmInfo = mDoorBellAlarmInfo;
        boolean valIsdeleteBoolean_1 = false;
        int beanIsEditViewVISIBLEViewGONE = 0;
        java.lang.String beanName = null;
        android.databinding.ObservableBoolean DoorBellAlarmInfoIsdelete = null;
        java.lang.String beanURL = null;

        // After setDoorBellAlarmInfo the flags are 0x2, which passes both 0x7 and 0x6, so every
        // view is refreshed. After only an isdelete toggle they are 0x1, which passes 0x7 but not
        // 0x6, so only the delete drawable is reset.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null bean the defaults stand: edit false hides the delete icon, a time of
                // 0 is still formatted, and name, URL and command stay null.
                if (DoorBellAlarmInfo != null) {
                    beanIsEdit = DoorBellAlarmInfo.isEdit();
                    beanTimeLong = DoorBellAlarmInfo.getTime();
                    beanName = DoorBellAlarmInfo.getName();
                    beanURL = DoorBellAlarmInfo.getURL();
                        beanOnDeleteImageClick = DoorBellAlarmInfo.onDeleteImageClick;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(beanIsEdit) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // GONE rather than INVISIBLE, so the icon takes no room outside edit mode.
                    beanIsEditViewVISIBLEViewGONE = beanIsEdit ? View.VISIBLE : View.GONE;
                    dateMdBeanTimeLong = com.garnotra.ehomeharbin.support.util.TimeUtil.parseDateMD(beanTimeLong);
                    dateHmsBeanTimeLong = com.garnotra.ehomeharbin.support.util.TimeUtil.parseDateHMS(beanTimeLong);
            }
            if (DoorBellAlarmInfo != null) {
                DoorBellAlarmInfoIsdelete = DoorBellAlarmInfo.isdelete;
            }
            // Registering on every pass keeps the listener on the current bean's isdelete after
            // the bean is swapped, so a later toggle arrives as local id 0.
            updateRegistration(0, DoorBellAlarmInfoIsdelete);
            if (DoorBellAlarmInfoIsdelete != null) {
                valIsdeleteBoolean_1 = DoorBellAlarmInfoIsdelete.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(valIsdeleteBoolean_1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // A null isdelete counts as false and picks the unchecked drawable.
                if(valIsdeleteBoolean_1) {
                    valIsdeleteBoolean = getDrawableFromResource(this.delete, R.drawable.doorbell_edit_btn_choiceon);
                }
                else {
                    valIsdeleteBoolean = getDrawableFromResource(this.delete, R.drawable.doorbell_edit_btn_choicenoumal);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.delete, valIsdeleteBoolean);
        }
        // Bean-derived values are written only for bits 0x2 or 0x4, so an isdelete-only change
        // leaves the texts, image and click command as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            this.delete.setVisibility(beanIsEditViewVISIBLEViewGONE);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.delete, beanOnDeleteImageClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemRingAlarmContent, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemRingAlarmDate, dateMdBeanTimeLong);
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageDoorUrl(this.itemRingAlarmImage, beanURL);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemRingAlarmTime, dateHmsBeanTimeLong);
        }
    }


    public static ItemDoorAlarmListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDoorAlarmListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDoorAlarmListBinding)DataBindingUtil.inflate(inflater, R.layout.item_door_alarm_list, root, attachToRoot, bindingComponent);
    }
    public static ItemDoorAlarmListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDoorAlarmListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.item_door_alarm_list, null, false), bindingComponent);
    }
    public static ItemDoorAlarmListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDoorAlarmListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout is rejected with a
        // RuntimeException that includes the tag it found.
        if (!"layout/item_door_alarm_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDoorAlarmListBinding(bindingComponent, view);
    }
}
