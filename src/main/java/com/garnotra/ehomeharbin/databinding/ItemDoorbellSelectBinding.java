/*
 * Binds one selectable row to a DoorBellSettingDate: name and content text, a click command on the
 * row body, and three visibility rules. setDoorBellSettingDate stores the item, sets dirty bit 0x1
 * and requests a rebind, and invalidateAll does the same with bit 0x2. On the next executeBindings
 * pass the item's getters are read once, the visibility of the check mark, image and second text
 * is worked out, and everything is applied together. As in the other rows here, the static inflate
 * and bind routes all end in the constructor after the root tag is checked.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellSettingDate;

public class ItemDoorbellSelectBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is found through its binding tag, and none only by
     * id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The row root; it is held only so its tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * The clickable body of the row, bound to the item's onSelectClick.
     */
    private final android.widget.RelativeLayout mboundView1;
    public final android.widget.ImageView ringChecked1;
    public final android.widget.ImageView ringImage;
    public final android.widget.TextView ringText1;
    public final android.widget.TextView ringText2;
    private com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellSettingDate mDoorBellSettingDate;
    /**
     * Bit 0x1 means a new item and bit 0x2 means a full refresh. Starting at -1 marks everything
     * pending until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemDoorbellSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Six slots, indexes 0 to 5, and each one is cast to its view type below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ringChecked1 = (android.widget.ImageView) bindings[4];
        this.ringChecked1.setTag(null);
        this.ringImage = (android.widget.ImageView) bindings[3];
        this.ringImage.setTag(null);
        this.ringText1 = (android.widget.TextView) bindings[2];
        this.ringText1.setTag(null);
        this.ringText2 = (android.widget.TextView) bindings[5];
        this.ringText2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so a row with no item still gets its default state as traced
        // in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 55 is accepted; other ids return false. A value of the wrong type
            // throws ClassCastException.
            case 55:
                setDoorBellSettingDate((com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellSettingDate) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDoorBellSettingDate(DoorBellSettingDate DoorBellSettingDate) {
        this.mDoorBellSettingDate = DoorBellSettingDate;
        synchronized(this) {
            // ORs rather than assigns, so a pending full refresh set by invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellSettingDate getDoorBellSettingDate() {
        return mDoorBellSettingDate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a later change to the same item's code, currentCode, show or
        // content is not shown until the setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so an update that arrives during the
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of 0 are used when the item is null, so both code values stay 0 and compare
        // equal.
        int doorBellSettingDateCurrentCode = 0;
        com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellSettingDate doorBellSettingDate = mDoorBellSettingDate;
        com.kelin.mvvmlight.command.ReplyCommand onSelectClick = null;
        java.lang.String doorBellSettingDateShow = null;
        java.lang.String doorBellSettingDateName = null;
        int doorBellSettingDateCode = 0;
        int ringChecked1AndroidVisibility = 0;
        java.lang.String doorBellSettingDateContent = null;
        boolean doorBellSettingDateShowIsEmpty = false;
        boolean doorBellSettingDateCodeJavaLangIntegerDoorBellSettingDateCurrentCode = false;
        boolean doorBellSettingDateContentIsEmpty = false;
        int ringImageAndroidVisibility = 0;
        int ringText2AndroidVisibility = 0;

        // A null item still passes this check and takes the defaults. It gives code 0 ==
        // currentCode 0, so the check mark is VISIBLE, while show and content are null, so
        // TextUtils.isEmpty is true for both.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass; the values are kept in locals so the text
                // and the visibility rules use the same snapshot.
                if (doorBellSettingDate != null) {
                    // read doorBellSettingDate.currentCode
                    doorBellSettingDateCurrentCode = doorBellSettingDate.getCurrentCode();
                    // read doorBellSettingDate.onSelectClick
                    onSelectClick = doorBellSettingDate.onSelectClick;
                    // read doorBellSettingDate.show
                    doorBellSettingDateShow = doorBellSettingDate.getShow();
                    // read doorBellSettingDate.name
                    doorBellSettingDateName = doorBellSettingDate.getName();
                    // read doorBellSettingDate.code
                    doorBellSettingDateCode = doorBellSettingDate.getCode();
                    // read doorBellSettingDate.content
                    doorBellSettingDateContent = doorBellSettingDate.getContent();
                }


                // read TextUtils.isEmpty(doorBellSettingDate.show)
                doorBellSettingDateShowIsEmpty = android.text.TextUtils.isEmpty(doorBellSettingDateShow);


                // read doorBellSettingDate.code == doorBellSettingDate.currentCode
                doorBellSettingDateCodeJavaLangIntegerDoorBellSettingDateCurrentCode = (doorBellSettingDateCode) == (doorBellSettingDateCurrentCode);
                // read TextUtils.isEmpty(doorBellSettingDate.content)
                doorBellSettingDateContentIsEmpty = android.text.TextUtils.isEmpty(doorBellSettingDateContent);
        // Example: code 3 with currentCode 3 gives a VISIBLE check mark, and code 2 with
        // currentCode 3 gives INVISIBLE, which keeps its space. An empty or null show makes the
        // image INVISIBLE. An empty or null content makes ringText2 GONE, so it takes no space.
        if((dirtyFlags & 0x3L) != 0) {
            if(doorBellSettingDateShowIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(doorBellSettingDateCodeJavaLangIntegerDoorBellSettingDateCurrentCode) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(doorBellSettingDateContentIsEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read doorBellSettingDate.code == doorBellSettingDate.currentCode ? View.VISIBLE : View.INVISIBLE
                ringChecked1AndroidVisibility = ((doorBellSettingDateCodeJavaLangIntegerDoorBellSettingDateCurrentCode) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read TextUtils.isEmpty(doorBellSettingDate.show) ? View.INVISIBLE : View.VISIBLE
                ringImageAndroidVisibility = ((doorBellSettingDateShowIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(doorBellSettingDate.content) ? View.GONE : View.VISIBLE
                ringText2AndroidVisibility = ((doorBellSettingDateContentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All six view properties are applied together. ringText2 gets its text even when that
        // text is empty, and is then hidden by its visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.clickCommand(this.mboundView1, onSelectClick);
            this.ringChecked1.setVisibility(ringChecked1AndroidVisibility);
            this.ringImage.setVisibility(ringImageAndroidVisibility);
            TextViewBindingAdapter.setText(this.ringText1, doorBellSettingDateName);
            TextViewBindingAdapter.setText(this.ringText2, doorBellSettingDateContent);
            this.ringText2.setVisibility(ringText2AndroidVisibility);
        }
    }

    public static ItemDoorbellSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDoorbellSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflates item_doorbell_select under the given parent; attachToRoot decides whether the
        // row is added to it.
        return (ItemDoorbellSelectBinding)DataBindingUtil.<ItemDoorbellSelectBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_doorbell_select, root, attachToRoot, bindingComponent);
    }
    public static ItemDoorbellSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDoorbellSelectBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still runs.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_doorbell_select, null, false), bindingComponent);
    }
    public static ItemDoorbellSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDoorbellSelectBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or none, throws RuntimeException
        // with the tag found.
        if (!"layout/item_doorbell_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDoorbellSelectBinding(bindingComponent, view);
    }
}
