/*
 * Wraps the fragment_doorbell_add_perfect layout, binding an EditText two ways to
 * DoorPerfect.deviceName, its input filter to DoorPerfect.etLength, and a button's click to
 * DoorPerfect.onNextClick. executeBindings registers the two ObservableFields under local ids 0
 * and 1. When either field later changes, onFieldChange sets that field's dirty bit and the next
 * bind updates only the affected views. Edits typed into the EditText flow back through the
 * inverse listener into deviceName. The bits are 0x1 for etLength, 0x2 for deviceName, 0x4 for the
 * fragment and 0x8 for everything.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.garnotra.ehomeharbin.ui.control.doorbell.add.DoorPerfectFragment;

public class FragmentDoorbellAddPerfectBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public final android.widget.EditText editText;
    public final android.widget.Button ringoneNext;
    // views
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private DoorPerfectFragment mDoorPerfect;

    private long mDirtyFlags = -1L;
    /**
     * Runs when the EditText's text changes. It copies the current text into deviceName, and the
     * edit is dropped when the fragment or its deviceName field is null. The set re-enters
     * onFieldChange, so bit 0x2 is marked and a rebind follows.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DoorPerfect.deviceName.get()
            //         is DoorPerfect.deviceName.set((java.lang.String) callbackArg_0)
            
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // DoorPerfect
            DoorPerfectFragment DoorPerfect = mDoorPerfect;
            // DoorPerfect.deviceName != null
            boolean DoorPerfectDeviceNameJavaLangObjectNull = false;
            // DoorPerfect.deviceName
            android.databinding.ObservableField<java.lang.String> DoorPerfectDeviceName = null;
            // DoorPerfect != null
            boolean DoorPerfectJavaLangObjectNull = false;



            // The fragment reference is read from a local copy, so a concurrent setDoorPerfect
            // cannot make the null check and the field read disagree.
            DoorPerfectJavaLangObjectNull = (DoorPerfect) != (null);
            if (DoorPerfectJavaLangObjectNull) {




                DoorPerfectDeviceName = DoorPerfect.deviceName;

                DoorPerfectDeviceNameJavaLangObjectNull = (DoorPerfectDeviceName) != (null);
                if (DoorPerfectDeviceNameJavaLangObjectNull) {




                    DoorPerfectDeviceName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentDoorbellAddPerfectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable fields tracked. It must match local ids 0 and 1, which
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2);
        // There are 3 slots: the root RelativeLayout at 0, the EditText at 1 and the button at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.editText = (android.widget.EditText) bindings[1];
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ringoneNext = (android.widget.Button) bindings[2];
        this.ringoneNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings (0xf, 0xc, 0xd, 0xe and 0x8), so a full
            // invalidate reruns every branch, including the one-time text watcher setup.
            mDirtyFlags = 0x8L;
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
            // 61 is the id this binding accepts for the fragment variable, and it matches the id
            // setDoorPerfect notifies with.
            case 61 :
                setDoorPerfect((DoorPerfectFragment) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 0x4 lies in masks 0xc, 0xd and 0xe, so a new fragment re-reads the click command and
     * re-registers both fields. A null fragment leaves the command null, the filter length 0 and
     * the text null.
     */
    public void setDoorPerfect(DoorPerfectFragment DoorPerfect) {
        this.mDoorPerfect = DoorPerfect;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public DoorPerfectFragment getDoorPerfect() {
        return mDoorPerfect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for etLength and 1 for
        // deviceName. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDoorPerfectEtLength((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDoorPerfectDeviceName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoorPerfectEtLength(android.databinding.ObservableField<java.lang.Integer> DoorPerfectEtLength, int fieldId) {
        switch (fieldId) {
            // An ObservableField set reports fieldId 0. Other field ids are ignored and return
            // false, so they do not trigger a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDoorPerfectDeviceName(android.databinding.ObservableField<java.lang.String> DoorPerfectDeviceName, int fieldId) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment is read once into a local so the whole bind works against one fragment even
        // if the setter runs concurrently.
        com.garnotra.ehomeharbin.ui.control.doorbell.add.DoorPerfectFragment DoorPerfect = mDoorPerfect;
        java.lang.String DoorPerfectDeviceNameGet = null;
        java.lang.Integer DoorPerfectEtLengthGet = null;
        android.databinding.ObservableField<java.lang.String> DoorPerfectDeviceName = null;
        int DoorPerfectEtLengthGetUnboxed = 0;
        android.databinding.ObservableField<java.lang.Integer> DoorPerfectEtLength = null;
        com.kelin.mvvmlight.command.ReplyCommand DoorPerfectOnNextClick = null;

        // 0xf is the union of all four bits. Only bits 0x4 and 0x8 drive the click branch, while
        // each field's own bit, the fragment bit and the all bit drive its branch.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (DoorPerfect != null) {
                        // read DoorPerfect.onNextClick
                        DoorPerfectOnNextClick = DoorPerfect.onNextClick;
                    }
            }
            // Example: etLength.set(20) marks bit 0x1, and 0x1 & 0xd is not 0, so the filter is
            // rebuilt with 20. Since 0x1 & 0xe = 0, the text is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (DoorPerfect != null) {
                        // read DoorPerfect.etLength
                        DoorPerfectEtLength = DoorPerfect.etLength;
                    }
                // Re-points slot 0 at the current fragment's field, or unregisters it when the
                // field is null, so later changes on an old fragment's field are no longer heard.
                updateRegistration(0, DoorPerfectEtLength);


                if (DoorPerfectEtLength != null) {
                    // read DoorPerfect.etLength.get()
                    DoorPerfectEtLengthGet = DoorPerfectEtLength.get();
                }


                // read safeUnbox(DoorPerfect.etLength.get())
                DoorPerfectEtLengthGetUnboxed = DynamicUtil.safeUnbox(DoorPerfectEtLengthGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (DoorPerfect != null) {
                        // read DoorPerfect.deviceName
                        DoorPerfectDeviceName = DoorPerfect.deviceName;
                    }
                // Does for slot 1 and deviceName what slot 0 does for etLength, so text changes
                // made in code come back through onFieldChange.
                updateRegistration(1, DoorPerfectDeviceName);


                if (DoorPerfectDeviceName != null) {
                    // read DoorPerfect.deviceName.get()
                    DoorPerfectDeviceNameGet = DoorPerfectDeviceName.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The library's setText leaves the view alone when the text already matches. That
            // stops the inverse listener's write-back from resetting the text it just read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, DoorPerfectDeviceNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.setEditFilter(this.editText, DoorPerfectEtLengthGetUnboxed);
        }
        // This branch runs only on bit 0x8, so the watcher is installed at the first bind and on
        // full invalidates. The same listener instance is passed each time.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs when the fragment changes or on a full refresh; a null fragment passes a null
            // command.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ringoneNext, DoorPerfectOnNextClick);
        }
    }

    public static FragmentDoorbellAddPerfectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorbellAddPerfectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentDoorbellAddPerfectBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_doorbell_add_perfect, root, attachToRoot, bindingComponent);
    }
    public static FragmentDoorbellAddPerfectBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorbellAddPerfectBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_doorbell_add_perfect, null, false), bindingComponent);
    }
    public static FragmentDoorbellAddPerfectBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry this layout's root tag, or a RuntimeException naming the found tag is
     * thrown.
     */
    public static FragmentDoorbellAddPerfectBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_doorbell_add_perfect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoorbellAddPerfectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): DoorPerfect.etLength
        flag 1 (0x2L): DoorPerfect.deviceName
        flag 2 (0x4L): DoorPerfect
        flag 3 (0x8L): null
    flag mapping end*/
}
