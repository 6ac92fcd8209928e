/*
 * Binds the doorbell add-complete layout to a DoorCompleteFragment instance, which serves as the
 * binding variable: its stringObservableField supplies the help text, its integerObservableField
 * the image resource, and its onNextClick command the button click. Setting the variable, or a
 * change in either observable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then reads and clears those bits and updates only the views they cover. The two observables are
 * watched through registration slots 0 and 1.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.control.doorbell.add.DoorCompleteFragment;

public class FragmentDoorbellAddCompleteBinding extends ViewDataBinding {
    @SuppressWarnings("IncompleteArgNullabilityInspection")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("IncompleteArgNullabilityInspection")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view here is reached through its binding tag, not by id.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView ringfourEwm;
    public final android.widget.Button ringsixNext;
    public final android.widget.TextView ringthreeHelp;
    // variables
    private DoorCompleteFragment mDoorComplete;

    public FragmentDoorbellAddCompleteBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable registration slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // Four slots, indices 0 to 3; ringsixNext sits at 3 and ringthreeHelp at 2, so the casts
        // must follow these positions rather than field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ringfourEwm = (android.widget.ImageView) bindings[1];
        this.ringfourEwm.setTag(null);
        this.ringsixNext = (android.widget.Button) bindings[3];
        this.ringsixNext.setTag(null);
        this.ringthreeHelp = (android.widget.TextView) bindings[2];
        this.ringthreeHelp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask tested in executeBindings (0xf, 0xc, 0xd, 0xe), so
                // setting it alone forces a full rebind.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than the one handled here returns false.
        switch (variableId) {
        
            case 59 :
                setDoorComplete((DoorCompleteFragment) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setDoorComplete(DoorCompleteFragment DoorComplete) {
        this.mDoorComplete = DoorComplete;
        synchronized(this) {
            // Bit 0x4 marks the fragment itself; it is in all three read masks, so a new fragment
            // re-reads the command and both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public DoorCompleteFragment getDoorComplete() {
        return mDoorComplete;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is stringObservableField and slot 1 is integerObservableField, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDoorCompleteStringObservableField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDoorCompleteIntegerObservableField((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoorCompleteStringObservableField(ObservableField<String> DoorCompleteStringObservableField, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notice (fieldId 0) marks the text dirty; other ids return
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDoorCompleteIntegerObservableField(ObservableField<Integer> DoorCompleteIntegerObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Bits are copied and cleared in one locked step so changes during binding schedule a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String doorCompleteStringObservableFieldGet = null;
        int doorCompleteIntegerObservableFieldGetInt = 0;
        com.kelin.mvvmlight.command.ReplyCommand doorCompleteOnNextClick = null;
        com.garnotra.ehomeharbin.ui.control.doorbell.add.DoorCompleteFragment doorComplete = mDoorComplete;
        android.databinding.ObservableField<java.lang.String> doorCompleteStringObservableField = null;
        android.databinding.ObservableField<java.lang.Integer> doorCompleteIntegerObservableField = null;
        java.lang.Integer doorCompleteIntegerObservableFieldGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the fragment bit plus full invalidation; the click command is not observed,
            // so it is re-read only then.
            if (((dirtyFlags & 0xcL) != 0)) {



                    if (doorComplete != null) {
                        // read doorComplete.onNextClick
                        doorCompleteOnNextClick = doorComplete.onNextClick;
                    }
            }
            // 0xd adds the string field's own bit, so a text change alone re-reads only the text.
            if (((dirtyFlags & 0xdL) != 0)) {
                if(doorComplete != null) {
                    // read doorComplete.stringObservableField
                    doorCompleteStringObservableField = doorComplete.stringObservableField;
                }
                // Moves slot 0's listener to the current field; with a null fragment only the old
                // listener is removed.
                updateRegistration(0, doorCompleteStringObservableField);


                if (doorCompleteStringObservableField != null) {
                    // read doorComplete.stringObservableField.get()
                    doorCompleteStringObservableFieldGet = doorCompleteStringObservableField.get();
                }
            }
            // 0xe adds the integer field's bit. Example: a null field or fragment leaves the
            // Integer null, and safeUnbox turns it into 0, which is what the image adapter then
            // receives.
            if (((dirtyFlags & 0xeL) != 0)) {
                if(doorComplete != null) {
                    // read doorComplete.integerObservableField
                    doorCompleteIntegerObservableField = doorComplete.integerObservableField;
                }
                // Slot 1 follows the current integerObservableField the same way slot 0 follows
                // the string field.
                updateRegistration(1, doorCompleteIntegerObservableField);


                if (doorCompleteIntegerObservableField != null) {
                    // read doorComplete.integerObservableField.get()
                    doorCompleteIntegerObservableFieldGet = doorCompleteIntegerObservableField.get();
                }


                // read android.databinding.DynamicUtil.safeUnbox(doorComplete.integerObservableField.get())
                doorCompleteIntegerObservableFieldGetInt = DynamicUtil.safeUnbox(doorCompleteIntegerObservableFieldGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The resource id is re-applied only when the integer field, the fragment, or
            // everything is dirty.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.ringfourEwm, doorCompleteIntegerObservableFieldGetInt);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null fragment hands a null command to the click adapter.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ringsixNext, doorCompleteOnNextClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null fragment or unset field passes null text to the text view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ringthreeHelp, doorCompleteStringObservableFieldGet);
        }
    }

    public static FragmentDoorbellAddCompleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDoorbellAddCompleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDoorbellAddCompleteBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_add_complete, root, attachToRoot, bindingComponent);
    }

    public static FragmentDoorbellAddCompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDoorbellAddCompleteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent leaves the root's XML layout parameters unresolved against any
        // container.
        return bind(inflater.inflate(R.layout.fragment_doorbell_add_complete, null, false), bindingComponent);
    }

    public static FragmentDoorbellAddCompleteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDoorbellAddCompleteBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, including an untagged one, fails here with a
        // RuntimeException instead of a bad cast in the constructor.
        if (!"layout/fragment_doorbell_add_complete_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoorbellAddCompleteBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doorComplete.stringObservableField
        flag 1 (0x2L): doorComplete.integerObservableField
        flag 2 (0x4L): doorComplete
        flag 3 (0x8L): null
    flag mapping end*/
}
