/*
 * Shows one Week as a day cell: the day string goes to a text view, and an icon is visible only
 * while the model's isChecked observable holds true. isChecked is registered as observed slot 0,
 * so toggling it reaches onFieldChange, which raises the check bit and requests a rebind without
 * touching the model. executeBindings takes and clears mDirtyFlags under a lock, recomputes the
 * icon visibility on any change, and rereads the day only when the model changed or a full refresh
 * is pending. The static inflate and bind methods build the binding and reject views that lack
 * this layout's tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.butler.look.model.Week;

public class ItemLookWeekBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rootForm is found by its id into slot 3; slots 0 to 2 are the frame, the day text and
        // the check icon, whose tags the constructor clears.
        sViewsWithIds.put(R.id.root_form, 3);
    }
    // views
    public final android.widget.RelativeLayout rootForm;
    private final android.widget.FrameLayout frameLayout;
    private final android.widget.TextView dayText;
    private final android.widget.ImageView checkedIcon;
    // variables
    private Week mModel;

    /**
     * Bit 0x1 means isChecked changed, 0x2 means the model was replaced and 0x4 means a full
     * refresh. Bits 0x8 and 0x10 are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemLookWeekBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves observed slot 0, which executeBindings attaches to model.isChecked.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.dayText = (android.widget.TextView) bindings[1];
        this.dayText.setTag(null);
        this.checkedIcon = (android.widget.ImageView) bindings[2];
        this.checkedIcon.setTag(null);
        this.rootForm = (android.widget.RelativeLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x6 masks, so a full refresh rewrites the day
                // text and the icon visibility.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 101 is the only accepted variable id and is routed to setModel; any other id returns
            // false.
            case 101 :
                setModel((Week) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(Week Model) {
        // The model is stored before the 0x2 bit is raised, so the scheduled rebind reads the new
        // week.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public Week getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (isChecked) is handled; changes reported for any other slot return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsChecked(android.databinding.ObservableField<java.lang.Boolean> ModelIsChecked, int fieldId) {
        // fieldId 0 marks the check state dirty (0x1) and returns true; other field ids are
        // ignored.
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
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a toggle that arrives mid-pass sets
        // 0x1 again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Boolean> modelIsChecked = null;
        java.lang.Boolean modelIsCheckedGet = null;
        int modelIsCheckedVisibility = 0;
        java.lang.String modelDay = null;
        boolean modelIsCheckedModelIsCheckedGetBooleanTrueBooleanFalse = false;
        Week model = mModel;

        // Any of the three real bits leads to rereading isChecked, because both a new model and a
        // toggle can change the icon.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.isChecked
                    modelIsChecked = model.isChecked;
                }
                // Moves slot 0 onto the current week's isChecked, or onto null when there is none,
                // dropping the listener on the previous week's field.
                updateRegistration(0, modelIsChecked);


                // Without a field the value stays null, and safeUnbox turns that into false, so a
                // missing model or isChecked hides the icon.
                if (modelIsChecked != null) {
                    // read model.isChecked.get()
                    modelIsCheckedGet = modelIsChecked.get();
                }


                // read model.isChecked.get() ? true : false
                modelIsCheckedModelIsCheckedGetBooleanTrueBooleanFalse = android.databinding.DynamicUtil.safeUnbox(modelIsCheckedGet);
            // Records the branch taken, 0x10 for checked and 0x8 for unchecked, in the local copy
            // only; mDirtyFlags is not affected.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelIsCheckedModelIsCheckedGetBooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.isChecked.get() ? true : false ? View.VISIBLE : View.INVISIBLE
                modelIsCheckedVisibility = ((modelIsCheckedModelIsCheckedGetBooleanTrueBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // The day depends only on the model: a toggle alone gives 0x1 & 0x6 = 0, so the day is
            // neither reread nor rewritten and keeps its current text.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (model != null) {
                        // read model.day
                        modelDay = model.getDay();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, modelDay);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the cell does
            // not change size when it is toggled.
            this.checkedIcon.setVisibility(modelIsCheckedVisibility);
        }
    }
    public static ItemLookWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLookWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemLookWeekBinding)DataBindingUtil.<ItemLookWeekBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_look_week, root, attachToRoot, bindingComponent);
    }
    public static ItemLookWeekBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and goes through bind, so the tag check applies.
     */
    public static ItemLookWeekBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_look_week, null, false), bindingComponent);
    }
    public static ItemLookWeekBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLookWeekBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for item_look_week is accepted; anything else throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/item_look_week_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLookWeekBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.isChecked
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.isChecked.get() ? true : false ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): model.isChecked.get() ? true : false ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
