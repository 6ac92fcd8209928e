/*
 * Binds one FamilyMemberRelation to a selectable row. The title goes into a TextView, a tap runs
 * the relation's onItemClick command, and an ImageView is visible only while the relation's
 * selected field holds true. The selected ObservableField is watched, so setting it updates the
 * icon without the relation being set again. mDirtyFlags uses 0x1 for the selected field, 0x2 for
 * a new relation and 0x4 for invalidateAll. executeBindings takes these bits and rewrites only the
 * views they affect.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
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
import com.garnotra.ehomeharbin.data.bean.FamilyMemberRelation;

public class ItemFamilyMemberRelationBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * No view is looked up by id alone, so mapBindings works only from the bound views.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    private FamilyMemberRelation mFamilyMemberRelation;

    private long mDirtyFlags = -1L;

    public ItemFamilyMemberRelationBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, slot 0, which executeBindings points at the relation's selected
        // field.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The 0x4 bit meets every mask in executeBindings, so the first pass writes the title, the
        // click command and the icon visibility.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 73:
                setFamilyMemberRelation((FamilyMemberRelation) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setFamilyMemberRelation(FamilyMemberRelation FamilyMemberRelation) {
        this.mFamilyMemberRelation = FamilyMemberRelation;
        synchronized (this) {
            // Only the relation bit is set here. The listener moves to the new relation's selected
            // field later, when executeBindings calls updateRegistration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    public FamilyMemberRelation getFamilyMemberRelation() {
        return mFamilyMemberRelation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the selected field registered in executeBindings; changes reported for any
            // other slot are ignored.
            case 0 :
                return onChangeFamilyMemberRelationSelected((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFamilyMemberRelationSelected(ObservableField<java.lang.Boolean> FamilyMemberRelationSelected, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what an ObservableField reports when its value is set. It sets bit 0x1
            // and returns true, so the base class requests a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.FamilyMemberRelation familyMemberRelation = mFamilyMemberRelation;
        android.databinding.ObservableField<java.lang.Boolean> familyMemberRelationSelected = null;
        java.lang.Boolean familyMemberRelationSelectedGet = null;
        int familyMemberRelationSelectedVisibleInvisible = 0;
        com.kelin.mvvmlight.command.ReplyCommand familyMemberRelationOnItemClick = null;
        java.lang.String familyMemberRelationTitle = null;

        // 0x7 matches any of the three bits, so the selected value and visibility are recomputed
        // on every pass. The title and command are read only under 0x6, which means a new relation
        // or an invalidation.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {

                        if (familyMemberRelation != null) {
                            // read familyMemberRelation.onItemClick
                            familyMemberRelationOnItemClick = familyMemberRelation.onItemClick;
                        }
                        if (familyMemberRelation != null) {
                            // read familyMemberRelation.title
                            familyMemberRelationTitle = familyMemberRelation.getTitle();
                        }
                }


                if (familyMemberRelation != null) {
                    // read familyMemberRelation.selected
                    familyMemberRelationSelected = familyMemberRelation.selected;
                }
            // Points slot 0 at the current selected field, replacing any earlier one. With a null
            // relation or field, no field is watched.
            updateRegistration(0, familyMemberRelationSelected);


                if (familyMemberRelationSelected != null) {
                    // read familyMemberRelation.selected.get()
                    familyMemberRelationSelectedGet = familyMemberRelationSelected.get();
                }


                // read DynamicUtil.safeUnbox(familyMemberRelation.selected.get())
                familyMemberRelationSelectedGet = DynamicUtil.safeUnbox(familyMemberRelationSelectedGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(familyMemberRelationSelectedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read DynamicUtil.safeUnbox(familyMemberRelation.selected.get()) ? View.VISIBLE : View.INVISIBLE
                familyMemberRelationSelectedVisibleInvisible = ((familyMemberRelationSelectedGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // For example, selected.set(true) on the watched field yields dirty 0x1. This block is
        // then skipped and only the icon visibility below is rewritten, to VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, familyMemberRelationOnItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, familyMemberRelationTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // INVISIBLE rather than GONE keeps the icon's space, so the row's layout does not
            // shift when the selection changes.
            this.mboundView3.setVisibility(familyMemberRelationSelectedVisibleInvisible);
        }
    }

    /**
     * Overloads without a component use the default one. Overloads with a parent leave inflation
     * to DataBindingUtil; the others inflate a detached view and pass it to bind.
     */
    public static ItemFamilyMemberRelationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFamilyMemberRelationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFamilyMemberRelationBinding>inflate(inflater, R.layout.item_family_member_relation, root, attachToRoot, bindingComponent);
    }

    public static ItemFamilyMemberRelationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFamilyMemberRelationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_family_member_relation, null, false), bindingComponent);
    }

    public static ItemFamilyMemberRelationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFamilyMemberRelationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted, as one inflated from
        // item_family_member_relation does; any other view throws.
        if (!"layout/item_family_member_relation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFamilyMemberRelationBinding(bindingComponent, view);
    }
}
