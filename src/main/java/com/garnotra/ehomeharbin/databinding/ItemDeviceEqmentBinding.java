/*
 * Binds one equipment list item to a NewEqment: its title, icon and click command, plus a check
 * mark and a title colour that follow the item's observable selection flag. Setting the item
 * through setEqment or setVariable, or a change in the observed isSelect field, ORs a bit into
 * mDirtyFlags and asks the base class to rebind. executeBindings later takes and clears those bits
 * and updates only the views they cover. Bit 1 marks a selection change, bit 2 a new item and bit
 * 4 a full invalidation, so mask 7 means any change and mask 6 means anything except a selection
 * change alone.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.garnotra.ehomeharbin.data.bean.NewEqment;

public class ItemDeviceEqmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private NewEqment mEqment;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4 before any
     * bind can run.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
    private final LinearLayout mClickLayout;
    private final ImageView mIconView;
    private final TextView mTitleView;
    private final ImageView mSelectedView;

    public ItemDeviceEqmentBinding(DataBindingComponent dataBindingComponent, View root) {
        // The 1 passed up reserves one observed-field slot, which executeBindings fills with the
        // item's isSelect field.
        super(dataBindingComponent, root, 1);
        // Collects the layout's five tagged views in order; clearing each tag afterwards keeps
        // them from being taken for binding tags again.
        Object[] bindings = mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout)bindings[0];
        this.mRootLayout.setTag(null);
        this.mClickLayout = (LinearLayout)bindings[1];
        this.mClickLayout.setTag(null);
        this.mIconView = (ImageView)bindings[2];
        this.mIconView.setTag(null);
        this.mTitleView = (TextView)bindings[3];
        this.mTitleView.setTag(null);
        this.mSelectedView = (ImageView)bindings[4];
        this.mSelectedView.setTag(null);
        this.setRootTag(root);
        // Schedules the first bind so every view is filled even before an item is set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, since bit 4 alone already makes every view group in
            // executeBindings refresh.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only this variable id is accepted, the same id that setEqment reports through
            // notifyPropertyChanged; any other id returns false so the caller can tell it was not
            // handled.
            case 68:
                this.setEqment((NewEqment)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setEqment(NewEqment Eqment) {
        // The field is written outside the lock and only the dirty bit is guarded; executeBindings
        // reads mEqment afresh when it runs.
        this.mEqment = Eqment;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(68);
        super.requestRebind();
    }

    public NewEqment getEqment() {
        return this.mEqment;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeEqmentIsSelect((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Handles notifications from the isSelect field registered in slot 0; only field id 0 sets bit
     * 1 and returns true, and other ids are ignored.
     */
    private boolean onChangeEqmentIsSelect(ObservableField<Boolean> EqmentIsSelect, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a change that arrives while views
            // are being updated marks fresh work for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String EqmentTitle = null;
        NewEqment Eqment = this.mEqment;
        int isSelectedVIEWGONE = 0;
        ObservableField<Boolean> EqmentIsSelect = null;
        ReplyCommand EqmentOnItemClik = null;
        int EqmentIcon = 0;
        int isNotSelectedTITLEColor = 0;
        Boolean EqmentIsSelectGet = null;
        if((7L & dirtyFlags) != 0L) {
            // Title, click command and icon are read only when the item itself changed or
            // everything was invalidated. When only the selection changed they stay null, but the
            // block that applies them is skipped too, so the views keep their old values.
            if((6L & dirtyFlags) != 0L && Eqment != null) {
                EqmentTitle = Eqment.getTitle();
                EqmentOnItemClik = Eqment.onItemClik;
                EqmentIcon = Eqment.getIcon();
            }

            if(Eqment != null) {
                EqmentIsSelect = Eqment.isSelect;
            }

            // Re-registers slot 0 on the current item's isSelect field; a null item or field
            // passes null, which drops the previous registration so an old item's selection no
            // longer triggers rebinds.
            this.updateRegistration(0, EqmentIsSelect);
            if(EqmentIsSelect != null) {
                EqmentIsSelectGet = EqmentIsSelect.get();
            }

            // A null item, null field or null value all unbox to false and show as not selected.
            boolean selectValue = DynamicUtil.safeUnbox(EqmentIsSelectGet);
            boolean isSelected = selectValue;
            boolean isNotSelected = !selectValue;
            if((7L & dirtyFlags) != 0L) {
                if(isSelected) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if((7L & dirtyFlags) != 0L) {
                if(isNotSelected) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // For example, isSelect true gives visibility 0 (View.VISIBLE) and the text_blue
            // colour; false or null gives 8 (View.GONE) and tc_333.
            isSelectedVIEWGONE = isSelected?0:8;
            isNotSelectedTITLEColor = isNotSelected?this.getColorFromResource(this.mTitleView, R.color.tc_333):this.getColorFromResource(this.mTitleView, R.color.text_blue);
        }

        if((6L & dirtyFlags) != 0L) {
            // Runs on a new item or a full invalidation, so with a null item the adapters receive
            // a null command, icon 0 and a null title.
            ViewBindingAdapter.clickCommand(this.mClickLayout, EqmentOnItemClik);
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageUrlWithHolders(this.mIconView, EqmentIcon);
            TextViewBindingAdapter.setText(this.mTitleView, EqmentTitle);
        }

        if((7L & dirtyFlags) != 0L) {
            this.mTitleView.setTextColor(isNotSelectedTITLEColor);
            this.mSelectedView.setVisibility(isSelectedVIEWGONE);
        }

    }

    public static ItemDeviceEqmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceEqmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDeviceEqmentBinding)DataBindingUtil.inflate(inflater, R.layout.item_device_eqment, root, attachToRoot, bindingComponent);
    }

    public static ItemDeviceEqmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceEqmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(R.layout.item_device_eqment, (ViewGroup)null, false), bindingComponent);
    }

    public static ItemDeviceEqmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceEqmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's binding tag is accepted; any other view,
        // including one with no tag, throws.
        if(!"layout/item_device_eqment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemDeviceEqmentBinding(bindingComponent, view);
        }
    }
}
