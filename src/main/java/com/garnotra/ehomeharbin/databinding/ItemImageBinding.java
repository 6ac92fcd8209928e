/*
 * Binds one item view, a RelativeLayout holding an image and a delete icon, to a
 * DoorBellPicListInfo. Setting the bean sets a bit in mDirtyFlags and requests a rebind, and so
 * does a change to its isdelete or edit ObservableBoolean. executeBindings then takes and clears
 * those bits and updates only the views whose inputs are dirty. The bean and its two booleans are
 * watched through listener slots 0, 1 and 2. Each pass re-registers the booleans it reads, so a
 * replaced boolean object is watched in place of the old one.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

public class ItemImageBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts and no id-only views are declared, so mapBindings finds views only by
     * their binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView delete;
    public final android.widget.ImageView imageview;
    /**
     * Root of the layout; its tag is cleared but nothing is bound to it.
     */
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellPicListInfo mDoorBellPicListInfo;

    public ItemImageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 reserves three listener slots: 0 for the bean, 1 for isdelete, 2 for edit,
        // matching the updateRegistration calls below.
        super(bindingComponent, root, 3);
        // Walks the view tree and returns the three tagged views by tag index, which the casts
        // below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.delete = (android.widget.ImageView) bindings[2];
        // Clears the layout-time binding marker from the view so the tag is free afterwards.
        this.delete.setTag(null);
        this.imageview = (android.widget.ImageView) bindings[1];
        this.imageview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit; each block in executeBindings tests a mask that
                // includes it (0xb, 0x9, 0xd), so all of them run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 52 is accepted; any other id is refused with false.
        switch (variableId) {
            case 52 :
                setDoorBellPicListInfo((com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellPicListInfo) variable);
                return true;
            default :
                return false;
        }
    }

    public void setDoorBellPicListInfo(com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellPicListInfo DoorBellPicListInfo) {
        // Moves slot 0's listener to the new bean, or drops it when the bean is null, so later
        // change events from the bean reach onFieldChange.
        updateRegistration(0, DoorBellPicListInfo);
        this.mDoorBellPicListInfo = DoorBellPicListInfo;
        synchronized(this) {
            // Bit 0x1 falls in all three masks, so a new bean refreshes the drawable, the click
            // command with the URL, and the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellPicListInfo getDoorBellPicListInfo() {
        return this.mDoorBellPicListInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so it tells which watched
        // object fired; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDoorBellPicListInfo((com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellPicListInfo) object, fieldId);
            case 1 :
                return onChangeDoorBellPicListInfoIsdelete((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDoorBellPicListInfoEdit((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoorBellPicListInfo(com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellPicListInfo DoorBellPicListInfo, int fieldId) {
        // Only field id 0, a change of the whole object, marks the bean dirty; a notice naming one
        // property returns false and rebinds nothing.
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
    private boolean onChangeDoorBellPicListInfoIsdelete(android.databinding.ObservableBoolean DoorBellPicListInfoIsdelete, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is tested only by mask 0xb, so a toggle of isdelete redraws just
                        // the delete icon's drawable.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDoorBellPicListInfoEdit(android.databinding.ObservableBoolean DoorBellPicListInfoEdit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 is tested only by mask 0xd, so a toggle of edit changes just the
                        // delete icon's visibility.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are updated sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellPicListInfo doorBellPicListInfo = mDoorBellPicListInfo;
        android.databinding.ObservableBoolean doorBellPicListInfoIsdelete = null;
        boolean doorBellPicListInfoIsdeleteGet = false;
        com.kelin.mvvmlight.command.ReplyCommand doorBellPicListInfoOnDeleteImageClick = null;
        android.databinding.ObservableBoolean doorBellPicListInfoEdit = null;
        boolean doorBellPicListInfoEditGet = false;
        android.graphics.drawable.Drawable doorBellPicListInfoIsdeleteDeleteAndroidDrawableDoorbellEditBtnChoiceonDeleteAndroidDrawableDoorbellEditBtnChoicenoumal = null;
        java.lang.String doorBellPicListInfoUrl = null;
        int doorBellPicListInfoEditViewVISIBLEViewGONE = 0;

        // 0xf covers bits 0x1 to 0x8; when none is set nothing is read, and the view updates below
        // are skipped as well.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xbL) != 0) {

                    if (doorBellPicListInfo != null) {
                        // read doorBellPicListInfo.isdelete
                        doorBellPicListInfoIsdelete = doorBellPicListInfo.isdelete;
                    }
                    // Re-registers slot 1 on the isdelete object the bean now holds, or clears the
                    // slot when the bean or the field is null.
                    updateRegistration(1, doorBellPicListInfoIsdelete);


                    // With a null bean or a null isdelete the value stays false, which selects the
                    // doorbell_edit_btn_choicenoumal drawable.
                    if (doorBellPicListInfoIsdelete != null) {
                        // read doorBellPicListInfo.isdelete.get()
                        doorBellPicListInfoIsdeleteGet = doorBellPicListInfoIsdelete.get();
                    }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(doorBellPicListInfoIsdeleteGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read doorBellPicListInfo.isdelete.get() ? @drawable/doorbell_edit_btn_choiceon : @drawable/doorbell_edit_btn_choicenoumal
                        doorBellPicListInfoIsdeleteDeleteAndroidDrawableDoorbellEditBtnChoiceonDeleteAndroidDrawableDoorbellEditBtnChoicenoumal = doorBellPicListInfoIsdeleteGet ? getDrawableFromResource(delete, R.drawable.doorbell_edit_btn_choiceon) : getDrawableFromResource(delete, R.drawable.doorbell_edit_btn_choicenoumal);
                }
                // Example: after setDoorBellPicListInfo only bit 0x1 is set; 0x1 & 0x9 is nonzero,
                // so the command and URL are read here, and the same bit also passes 0xb and 0xd.
                if ((dirtyFlags & 0x9L) != 0) {

                    if (doorBellPicListInfo != null) {
                        // read doorBellPicListInfo.onDeleteImageClick
                        doorBellPicListInfoOnDeleteImageClick = doorBellPicListInfo.onDeleteImageClick;
                        // read doorBellPicListInfo.url
                        doorBellPicListInfoUrl = doorBellPicListInfo.getUrl();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                    if (doorBellPicListInfo != null) {
                        // read doorBellPicListInfo.edit
                        doorBellPicListInfoEdit = doorBellPicListInfo.edit;
                    }
                    // Same as slot 1: watches the current edit object so later changes to it reach
                    // onChangeDoorBellPicListInfoEdit.
                    updateRegistration(2, doorBellPicListInfoEdit);


                    // A false or missing edit yields View.GONE, hiding the delete icon; true
                    // yields View.VISIBLE.
                    if (doorBellPicListInfoEdit != null) {
                        // read doorBellPicListInfo.edit.get()
                        doorBellPicListInfoEditGet = doorBellPicListInfoEdit.get();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(doorBellPicListInfoEditGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read doorBellPicListInfo.edit.get() ? View.VISIBLE : View.GONE
                        doorBellPicListInfoEditViewVISIBLEViewGONE = doorBellPicListInfoEditGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // The view writes reuse the masks of the reads above, so a view is touched only when the
        // values computed for it are fresh.
        if ((dirtyFlags & 0xdL) != 0) {

            this.delete.setVisibility(doorBellPicListInfoEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null bean both calls receive null, for the command and for the URL; the image
            // call also passes a null drawable and the fixed values false, 0, 0.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.delete, doorBellPicListInfoOnDeleteImageClick);
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.imageview, doorBellPicListInfoUrl, (android.graphics.drawable.Drawable) null, false, 0, 0);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.delete, doorBellPicListInfoIsdeleteDeleteAndroidDrawableDoorbellEditBtnChoiceonDeleteAndroidDrawableDoorbellEditBtnChoicenoumal);
        }
    }

    /**
     * Uses the default binding component.
     */
    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_image through DataBindingUtil, which creates the binding for the
     * inflated root.
     */
    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemImageBinding>inflate(inflater, R.layout.item_image, root, attachToRoot, bindingComponent);
    }

    public static ItemImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and hands the view to bind, so the tag check there applies.
     */
    public static ItemImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_image, null, false), bindingComponent);
    }

    public static ItemImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the item_image layout tag; any other view, including one with no
        // tag, gets a RuntimeException naming the tag it found.
        if (!"layout/item_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImageBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doorBellPicListInfo
        flag 1 (0x2L): doorBellPicListInfo.isdelete
        flag 2 (0x4L): doorBellPicListInfo.edit
        flag 3 (0x8L): null
        flag 4 (0x10L): doorBellPicListInfo.isdelete.get() false
        flag 5 (0x20L): doorBellPicListInfo.isdelete.get() true
        flag 6 (0x40L): doorBellPicListInfo.edit.get() false
        flag 7 (0x80L): doorBellPicListInfo.edit.get() true
    flag mapping end*/
}
