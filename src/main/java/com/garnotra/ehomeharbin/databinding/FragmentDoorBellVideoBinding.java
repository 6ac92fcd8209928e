/*
 * Binds the fragment_door_bell_video layout to a DoorBellVideoVM. Seven views get the view model's
 * click commands, one TextView gets the error text and its visibility, and a LinearLayout and the
 * loading indicator get opposite visibilities from a single error flag. Setting the view model,
 * calling invalidateAll, or a change in any of the three observed ObservableFields sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the view-model members those bits cover, and pushes the values into the
 * views. Instances come from the static inflate and bind factories, which build the binding over
 * an inflated view tree.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.view.avi.AVLoadingIndicatorView;
import com.garnotra.ehomeharbin.ui.control.doorbell.DoorBellVideoVM;

public class FragmentDoorBellVideoBinding extends ViewDataBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that carry no binding expression are found by resource id rather than by binding tag.
     * Each id maps to its slot in the bindings array, here slots 11 to 15.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ring_detail_surface, 11);
        sViewsWithIds.put(R.id.chronometer, 12);
        sViewsWithIds.put(R.id.sound, 13);
        sViewsWithIds.put(R.id.tv_voice, 14);
        sViewsWithIds.put(R.id.ring_detail_click, 15);
    }

    // views
    public final Chronometer chronometer;
    /**
     * The mboundView fields are expression-bound views without an id. Only executeBindings touches
     * them, so they stay private, and the digit in each name is its slot in the bindings array.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView10;
    private final LinearLayout mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView8;
    private final LinearLayout mboundView9;
    public final AVLoadingIndicatorView ringDetailAvi;
    public final Button ringDetailClick;
    public final LinearLayout ringDetailClose;
    public final LinearLayout ringDetailJingyin;
    public final SurfaceView ringDetailSurface;
    public final LinearLayout ringDetailZhuapai;
    public final ImageView sound;
    public final TextView tvVoice;
    // variables
    private DoorBellVideoVM mDoorBellVideoVM;

    /**
     * The 3 passed to the superclass is the number of observable fields this binding listens to.
     * It matches local field ids 0 to 2, which onFieldChange and updateRegistration use.
     */
    public FragmentDoorBellVideoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // 16 is the number of slots: 0 to 10 hold views found through binding tags, and 11 to 15
        // hold the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.chronometer = (Chronometer) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag-found view has its tag cleared once its slot is filled. The id-found views in
        // slots 11 to 15 keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.ringDetailAvi = (AVLoadingIndicatorView) bindings[1];
        this.ringDetailAvi.setTag(null);
        this.ringDetailClick = (Button) bindings[15];
        this.ringDetailClose = (LinearLayout) bindings[5];
        this.ringDetailClose.setTag(null);
        this.ringDetailJingyin = (LinearLayout) bindings[7];
        this.ringDetailJingyin.setTag(null);
        this.ringDetailSurface = (SurfaceView) bindings[11];
        this.ringDetailZhuapai = (LinearLayout) bindings[6];
        this.ringDetailZhuapai.setTag(null);
        this.sound = (ImageView) bindings[13];
        this.tvVoice = (TextView) bindings[14];
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the invalidate-all bit. It is assigned, not ORed, so it replaces any earlier
            // bits, including the field's all-ones initial value. Every mask tested in
            // executeBindings includes 0x10, so all binding groups rerun.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. Any set bit, including one from a change that
        // arrived after the last executeBindings, means the views are stale.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // 58 is the variable id this layout uses for the view model, and setDoorBellVideoVM
        // notifies with the same id. Any other id leaves the binding unchanged and returns false.
        case 58:
            setDoorBellVideoVM((DoorBellVideoVM) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * A null view model is accepted. The next executeBindings then passes null commands to the
     * click adapter and treats both error flags as false, so mboundView2 and mboundView4 are
     * hidden and ringDetailAvi is shown.
     */
    public void setDoorBellVideoVM(DoorBellVideoVM DoorBellVideoVM) {
        this.mDoorBellVideoVM = DoorBellVideoVM;
        synchronized (this) {
            // 0x8 marks the view model as replaced. It is in the masks 0x18, 0x19, 0x1a and 0x1c,
            // so every binding group is recomputed and the field listeners move to the new model's
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public DoorBellVideoVM getDoorBellVideoVM() {
        return mDoorBellVideoVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // errorText, 1 for errorTextVisiable, 2 for errorVisiable. Returning true tells the
        // superclass to request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDoorBellVideoVMErrorText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDoorBellVideoVMErrorTextVisiable((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeDoorBellVideoVMErrorVisiable((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoorBellVideoVMErrorText(ObservableField<String> DoorBellVideoVMErrorText, int fieldId) {
        // Field id 0 means the whole observable changed, which is what ObservableField.set
        // reports. Other ids are ignored and do not trigger a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Bit 0x1 reruns only the mask 0x19 group, which refreshes the error text.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDoorBellVideoVMErrorTextVisiable(ObservableField<Boolean> DoorBellVideoVMErrorTextVisiable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Bit 0x2 reruns only the mask 0x1a group, which recomputes mboundView4's
                        // visibility.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDoorBellVideoVMErrorVisiable(ObservableField<Boolean> DoorBellVideoVMErrorVisiable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Bit 0x4 reruns only the mask 0x1c group, which sets the visibilities of
                        // mboundView2 and ringDetailAvi.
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
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // the views are being updated therefore sets a fresh bit and schedules another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String doorBellVideoVMErrorTextGet = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellVideoVMOnPhotoClick = null;
        int doorBellVideoVMErrorVisiableViewGONEViewVISIBLE = 0;
        java.lang.Boolean doorBellVideoVMErrorVisiableGet = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellVideoVMOnAlarmClick = null;
        int doorBellVideoVMErrorTextVisiableViewVISIBLEViewGONE = 0;
        java.lang.Boolean doorBellVideoVMErrorTextVisiableGet = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellVideoVMOnNoVoiceClick = null;
        int doorBellVideoVMErrorVisiableViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> doorBellVideoVMErrorText = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellVideoVMOnCloseClick = null;
        android.databinding.ObservableField<java.lang.Boolean> doorBellVideoVMErrorTextVisiable = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellVideoVMOnPersonClick = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellVideoVMRePlay = null;
        android.databinding.ObservableField<java.lang.Boolean> doorBellVideoVMErrorVisiable = null;
        com.garnotra.ehomeharbin.ui.control.doorbell.DoorBellVideoVM doorBellVideoVM = mDoorBellVideoVM;
        com.kelin.mvvmlight.command.ReplyCommand doorBellVideoVMOnCampClick = null;

        // 0x1f is the union of the five meaningful bits, and each inner block tests its own mask.
        // For example, a lone errorText change (0x1) reads only errorText and leaves the commands
        // and visibilities untouched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Only a new view model or invalidateAll sets a bit in 0x18. The commands are plain
            // fields, not observables, so nothing else can change them. With a null view model all
            // seven stay null.
            if ((dirtyFlags & 0x18L) != 0) {
                        if (doorBellVideoVM != null) {
                            // read DoorBellVideoVM.onPhotoClick
                            doorBellVideoVMOnPhotoClick = doorBellVideoVM.onPhotoClick;
                            // read DoorBellVideoVM.onAlarmClick
                            doorBellVideoVMOnAlarmClick = doorBellVideoVM.onAlarmClick;
                            // read DoorBellVideoVM.onNoVoiceClick
                            doorBellVideoVMOnNoVoiceClick = doorBellVideoVM.onNoVoiceClick;
                            // read DoorBellVideoVM.onCloseClick
                            doorBellVideoVMOnCloseClick = doorBellVideoVM.onCloseClick;
                            // read DoorBellVideoVM.onPersonClick
                            doorBellVideoVMOnPersonClick = doorBellVideoVM.onPersonClick;
                            // read DoorBellVideoVM.rePlay
                            doorBellVideoVMRePlay = doorBellVideoVM.rePlay;
                            // read DoorBellVideoVM.onCampClick
                            doorBellVideoVMOnCampClick = doorBellVideoVM.onCampClick;
                        }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                        if (doorBellVideoVM != null) {
                            // read DoorBellVideoVM.errorText
                            doorBellVideoVMErrorText = doorBellVideoVM.errorText;
                        }
                        // Moves the slot 0 listener to the current ObservableField. With a null
                        // model or field the slot is unregistered and the text passed on becomes
                        // null.
                        updateRegistration(0, doorBellVideoVMErrorText);


                        if (doorBellVideoVMErrorText != null) {
                            // read DoorBellVideoVM.errorText.get()
                            doorBellVideoVMErrorTextGet = doorBellVideoVMErrorText.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (doorBellVideoVM != null) {
                            // read DoorBellVideoVM.errorTextVisiable
                            doorBellVideoVMErrorTextVisiable = doorBellVideoVM.errorTextVisiable;
                        }
                        updateRegistration(1, doorBellVideoVMErrorTextVisiable);


                        if (doorBellVideoVMErrorTextVisiable != null) {
                            // read DoorBellVideoVM.errorTextVisiable.get()
                            doorBellVideoVMErrorTextVisiableGet = doorBellVideoVMErrorTextVisiable.get();
                        }


                        // read DynamicUtil.safeUnbox(DoorBellVideoVM.errorTextVisiable.get())
                        boolean errorTextVisiableDoorBellVideoVMErrorTextVisiableGetJavaLangObjectNullBooleanFalseDoorBellVideoVMErrorTextVisiableGet = false;
                        // read DynamicUtil.safeUnbox(DoorBellVideoVM.errorTextVisiable.get()) ? View.VISIBLE : View.GONE
                        int errorTextVisiableViewVISIBLEViewGONE = 0;

                        // safeUnbox turns a null Boolean into false, whether the null comes from a
                        // missing model, a missing field or an unset value.
                        errorTextVisiableDoorBellVideoVMErrorTextVisiableGetJavaLangObjectNullBooleanFalseDoorBellVideoVMErrorTextVisiableGet = DynamicUtil.safeUnbox(doorBellVideoVMErrorTextVisiableGet);
                    // The branch taken is recorded as 0x400 or 0x200 in the local copy only;
                    // mDirtyFlags is not affected.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(errorTextVisiableDoorBellVideoVMErrorTextVisiableGetJavaLangObjectNullBooleanFalseDoorBellVideoVMErrorTextVisiableGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read DynamicUtil.safeUnbox(DoorBellVideoVM.errorTextVisiable.get()) ? View.VISIBLE : View.GONE
                    if (errorTextVisiableDoorBellVideoVMErrorTextVisiableGetJavaLangObjectNullBooleanFalseDoorBellVideoVMErrorTextVisiableGet) {
                            // For example, errorTextVisiable holding true gives View.VISIBLE for
                            // mboundView4. False or null gives View.GONE, which also removes it
                            // from layout.
                            errorTextVisiableViewVISIBLEViewGONE = View.VISIBLE;
                        } else {
                            errorTextVisiableViewVISIBLEViewGONE = View.GONE;
                        }

                        // read DynamicUtil.safeUnbox(DoorBellVideoVM.errorTextVisiable.get()) ? View.VISIBLE : View.GONE
                        doorBellVideoVMErrorTextVisiableViewVISIBLEViewGONE = errorTextVisiableViewVISIBLEViewGONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (doorBellVideoVM != null) {
                            // read DoorBellVideoVM.errorVisiable
                            doorBellVideoVMErrorVisiable = doorBellVideoVM.errorVisiable;
                        }
                        updateRegistration(2, doorBellVideoVMErrorVisiable);


                        if (doorBellVideoVMErrorVisiable != null) {
                            // read DoorBellVideoVM.errorVisiable.get()
                            doorBellVideoVMErrorVisiableGet = doorBellVideoVMErrorVisiable.get();
                        }


                        // read DynamicUtil.safeUnbox(DoorBellVideoVM.errorVisiable.get())
                        boolean errorVisiableDoorBellVideoVMErrorVisiableGetJavaLangObjectNullBooleanFalseDoorBellVideoVMErrorVisiableGet = false;
                        // read DynamicUtil.safeUnbox(DoorBellVideoVM.errorVisiable.get()) ? View.VISIBLE : View.GONE
                        int errorVisiableViewVISIBLEViewGONE = 0;

                        // errorVisiable drives two opposite visibilities. True shows mboundView2
                        // and hides ringDetailAvi; false or null does the reverse.
                        errorVisiableDoorBellVideoVMErrorVisiableGetJavaLangObjectNullBooleanFalseDoorBellVideoVMErrorVisiableGet = DynamicUtil.safeUnbox(doorBellVideoVMErrorVisiableGet);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(errorVisiableDoorBellVideoVMErrorVisiableGetJavaLangObjectNullBooleanFalseDoorBellVideoVMErrorVisiableGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read DynamicUtil.safeUnbox(DoorBellVideoVM.errorVisiable.get()) ? View.VISIBLE : View.GONE
                    if (errorVisiableDoorBellVideoVMErrorVisiableGetJavaLangObjectNullBooleanFalseDoorBellVideoVMErrorVisiableGet) {
                            errorVisiableViewVISIBLEViewGONE = View.VISIBLE;
                        } else {
                            errorVisiableViewVISIBLEViewGONE = View.GONE;
                        }
                        // read DynamicUtil.safeUnbox(DoorBellVideoVM.errorVisiable.get()) ? View.GONE : View.VISIBLE
                        int errorVisiableViewGONEViewVISIBLE = 0;

                        // The same Boolean is unboxed again for the inverse visibility, so this
                        // result always equals the first one.
                        errorVisiableDoorBellVideoVMErrorVisiableGetJavaLangObjectNullBooleanFalseDoorBellVideoVMErrorVisiableGet = DynamicUtil.safeUnbox(doorBellVideoVMErrorVisiableGet);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(errorVisiableDoorBellVideoVMErrorVisiableGetJavaLangObjectNullBooleanFalseDoorBellVideoVMErrorVisiableGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read DynamicUtil.safeUnbox(DoorBellVideoVM.errorVisiable.get()) ? View.GONE : View.VISIBLE
                    if (errorVisiableDoorBellVideoVMErrorVisiableGetJavaLangObjectNullBooleanFalseDoorBellVideoVMErrorVisiableGet) {
                            errorVisiableViewGONEViewVISIBLE = View.GONE;
                        } else {
                            errorVisiableViewGONEViewVISIBLE = View.VISIBLE;
                        }

                        // read DynamicUtil.safeUnbox(DoorBellVideoVM.errorVisiable.get()) ? View.GONE : View.VISIBLE
                        doorBellVideoVMErrorVisiableViewGONEViewVISIBLE = errorVisiableViewGONEViewVISIBLE;
                        // read DynamicUtil.safeUnbox(DoorBellVideoVM.errorVisiable.get()) ? View.VISIBLE : View.GONE
                        doorBellVideoVMErrorVisiableViewVISIBLEViewGONE = errorVisiableViewVISIBLEViewGONE;
            }
        }

        // Each clickable view gets its command through the click adapter of the mvvmlight library,
        // including null commands when no view model is set.
        if ((dirtyFlags & 0x18L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView10, doorBellVideoVMOnPhotoClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, doorBellVideoVMRePlay);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView8, doorBellVideoVMOnAlarmClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView9, doorBellVideoVMOnPersonClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ringDetailClose, doorBellVideoVMOnCloseClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ringDetailJingyin, doorBellVideoVMOnNoVoiceClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ringDetailZhuapai, doorBellVideoVMOnCampClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Trace: errorVisiable true gives mboundView2 VISIBLE and ringDetailAvi GONE; false
            // gives mboundView2 GONE and ringDetailAvi VISIBLE. Exactly one of the two is ever
            // shown.
            this.mboundView2.setVisibility(doorBellVideoVMErrorVisiableViewVISIBLEViewGONE);
            this.ringDetailAvi.setVisibility(doorBellVideoVMErrorVisiableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView4's text and visibility are set in separate groups. An errorText change
            // does not touch its visibility, and a visibility change does not reset its text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, doorBellVideoVMErrorTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView4.setVisibility(doorBellVideoVMErrorTextVisiableViewVISIBLEViewGONE);
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component; root and attachToRoot behave as
     * for LayoutInflater.
     */
    public static FragmentDoorBellVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorBellVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDoorBellVideoBinding>inflate(inflater, R.layout.fragment_door_bell_video, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and binds the resulting view through bind using the default
     * component.
     */
    public static FragmentDoorBellVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorBellVideoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_door_bell_video, null, false), bindingComponent);
    }
    public static FragmentDoorBellVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorBellVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root must carry this tag. Any other view, including one inflated from a
        // different layout, makes binding fail with a RuntimeException rather than casting the
        // wrong views into the fields.
        if (!"layout/fragment_door_bell_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoorBellVideoBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
