/*
 * Binds a ModeInfo to a mode row. The row shows a title button, a round image loaded from imageid
 * with a default drawable, two open/close labels taken from istime and isevn, and a text whose
 * visibility follows the observable field mode.isEdit. isEdit is the only value that is watched.
 * executeBindings registers a listener on it, and a later set() on that field comes back through
 * onFieldChange, sets bit 0x1 and starts a rebind that touches only that visibility. setMode sets
 * bit 0x2 and invalidateAll sets bit 0x4; either one refreshes the whole row.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.ModeInfo;

public class ItemModeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ll_parameter has an id but no bound value, so it is found by id and placed at index 6, after
     * the tagged views 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_parameter, 6);
    }
    // views
    public final Button btnModeTitle;
    public final LinearLayout llParameter;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView4;
    private final TextView mboundView5;
    // variables
    private ModeInfo mMode;

    public ItemModeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot. This binding uses it as local field id 0 for
        // mode.isEdit.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnModeTitle = (Button) bindings[3];
        this.btnModeTitle.setTag(null);
        // llParameter's tag is left alone because it was found by its id rather than by a binding
        // tag.
        this.llParameter = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 means isEdit changed, 0x2 means a new mode was set, and 0x4 means
                // a full refresh. Assigning 0x4 replaces the all-ones starting value.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // 99 is the only variable id accepted; it routes to setMode, and every other id
                // returns false.
                case 99 :
                    setMode((ModeInfo) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setMode(ModeInfo Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x2 marks a new mode. It is taken under the same lock that executeBindings uses
            // to copy and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public ModeInfo getMode() {
        return mMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot filled by updateRegistration(0, modeIsEdit) in
        // executeBindings. No other slot exists, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModeIsEdit((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeIsEdit(ObservableField<Integer> ModeIsEdit, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change that ObservableField.set reports. Other field
            // ids are ignored.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that the change affects a binding, so it
                // schedules a rebind with bit 0x1 set.
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modeIstime = 0;
        boolean modeIstimeInt1 = false;
        java.lang.String modeImageid = null;
        java.lang.Integer modeIsEditGet = null;
        boolean modeIsevnInt1 = false;
        java.lang.String modeIsevnInt1MboundView5AndroidStringOpenMboundView5AndroidStringClose = null;
        com.kelin.mvvmlight.command.ReplyCommand modeOnItemClick = null;
        int modeIsEditInt1ViewVISIBLEViewGONE = 0;
        int modeIsevn = 0;
        java.lang.String modeIstimeInt1MboundView4AndroidStringOpenMboundView4AndroidStringClose = null;
        boolean modeIsEditInt1 = false;
        com.garnotra.ehomeharbin.data.bean.ModeInfo mode = mMode;
        android.databinding.ObservableField<java.lang.Integer> modeIsEdit = null;
        java.lang.String modeTitle = null;

        // Any of the three bits enters here. The inner 0x6 test then decides whether the plain
        // ModeInfo fields are read again as well.
        if ((dirtyFlags & 0x7L) != 0) {


            // A change to isEdit alone (bit 0x1) skips this block. The title, image and labels
            // keep what they showed before, because the matching apply block below is skipped too.
            if ((dirtyFlags & 0x6L) != 0) {

                if (mode != null) {
                    // read mode.istime
                    modeIstime = mode.getIstime();
                    // read mode.imageid
                    modeImageid = mode.getImageid();
                    // read mode.onItemClick
                    modeOnItemClick = mode.onItemClick;
                    // read mode.isevn
                    modeIsevn = mode.getIsevn();
                    // read mode.title
                    modeTitle = mode.getTitle();
                }


                // read mode.istime == 1
                modeIstimeInt1 = (modeIstime) == (1);
                // read mode.isevn == 1
                modeIsevnInt1 = (modeIsevn) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(modeIstimeInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modeIsevnInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read mode.istime == 1 ? @string/open : @string/close
                modeIstimeInt1MboundView4AndroidStringOpenMboundView4AndroidStringClose = ((modeIstimeInt1) ? (mboundView4.getResources().getString(R.string.open)) : (mboundView4.getResources().getString(R.string.close)));
                // read mode.isevn == 1 ? @string/open : @string/close
                modeIsevnInt1MboundView5AndroidStringOpenMboundView5AndroidStringClose = ((modeIsevnInt1) ? (mboundView5.getResources().getString(R.string.open)) : (mboundView5.getResources().getString(R.string.close)));
            }
            // read mode.isEdit
            if (mode != null) {
                // isEdit is read outside the 0x6 block so that a pass caused only by isEdit still
                // finds the field.
                modeIsEdit = mode.isEdit;
            }
            // This moves the listener in slot 0 to the current mode's isEdit. After setMode swaps
            // the ModeInfo, the old field is no longer watched, and a null mode or field leaves
            // the slot empty.
            updateRegistration(0, modeIsEdit);

                if (modeIsEdit != null) {
                    // read mode.isEdit.get()
                    modeIsEditGet = modeIsEdit.get();
                }


                // read mode.isEdit.get() == 1
                modeIsEditInt1 = (android.databinding.DynamicUtil.safeUnbox(modeIsEditGet)) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(modeIsEditInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read mode.isEdit.get() == 1 ? View.VISIBLE : View.GONE
                modeIsEditInt1ViewVISIBLEViewGONE = ((modeIsEditInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Title, click command, image and open/close labels are applied only for a new mode or a
        // full refresh, never for an isEdit-only change.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnModeTitle, modeTitle);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView0, modeOnItemClick);
            // The image is loaded from imageid, with default_image as the holder drawable. The
            // false, 0 and 0 arguments go to the mvvmlight adapter unchanged.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.mboundView1, modeImageid, getDrawableFromResource(this.mboundView1, R.drawable.default_image), false, 0, 0);
            // Example: istime 1 shows R.string.open, while 0 or any other value shows
            // R.string.close. The strings come from each label's own resources. isevn drives
            // mboundView5 in the same way.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modeIstimeInt1MboundView4AndroidStringOpenMboundView4AndroidStringClose);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modeIsevnInt1MboundView5AndroidStringOpenMboundView5AndroidStringClose);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // isEdit 1 makes mboundView2 VISIBLE. Any other value, including a null that was
            // unboxed to 0, makes it GONE, which also removes its space in the layout.
            this.mboundView2.setVisibility(modeIsEditInt1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ItemModeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemModeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemModeBinding>inflate(inflater,
            R.layout.item_mode, root, attachToRoot, bindingComponent);
    }
    public static ItemModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemModeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and not attached; bind then checks the root tag
        // before building the binding.
        View view = inflater.inflate(R.layout.item_mode, null, false);
        return bind(view, bindingComponent);
    }
    public static ItemModeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemModeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_mode_0. Any other tag, or none, throws a
        // RuntimeException instead of building a wrong binding.
        if (!"layout/item_mode_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ItemModeBinding(bindingComponent, view);
    }
}
