/*
 * Connects the fragment_doorbell_alarm_setting layout to a DoorBellAlarmRingVM by giving each of
 * five setting rows one of the VM's click commands. The binding watches no observable fields, so
 * it changes only when a VM is set or everything is invalidated; each of these ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes the flags and, if either bit is
 * set, reapplies all five commands at once. The text views and the seek bar are exposed for
 * callers but receive no bound values here.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.control.doorbell.setting.DoorBellAlarmRingVM;

/**
 * Instances come from the static inflate and bind methods, which all reach the constructor through
 * bind or DataBindingUtil.
 */
public class FragmentDoorbellAlarmSettingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the six unbound views to slots 6 to 11 so mapBindings can find them by id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llRingSetttingLing;
    public final LinearLayout llRingSetttingMode;
    public final LinearLayout llRingSetttingNumber;
    public final LinearLayout llRingSetttingTime;
    public final LinearLayout llRingSetttingVoice;
    public final TextView ringSetttingLing;
    public final TextView ringSetttingMode;
    public final TextView ringSetttingNumber;
    public final TextView ringSetttingTime;
    public final TextView ringSetttingVoice;
    public final SeekBar skBarVoiceSeekbar;
    /**
     * May be null; then every row gets a null click command.
     */
    private DoorBellAlarmRingVM mDoorBellAlarmRingVM;
    /**
     * Starts with every bit set; the constructor narrows it to bit 2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public FragmentDoorbellAlarmSettingBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Slots 0 to 5 are the root and the rows found by binding tag, 6 to 11 the views listed in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.llRingSetttingLing = (LinearLayout)bindings[2];
        this.llRingSetttingLing.setTag((Object)null);
        this.llRingSetttingMode = (LinearLayout)bindings[3];
        this.llRingSetttingMode.setTag((Object)null);
        this.llRingSetttingNumber = (LinearLayout)bindings[4];
        this.llRingSetttingNumber.setTag((Object)null);
        this.llRingSetttingTime = (LinearLayout)bindings[1];
        this.llRingSetttingTime.setTag((Object)null);
        this.llRingSetttingVoice = (LinearLayout)bindings[5];
        this.llRingSetttingVoice.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.ringSetttingLing = (TextView)bindings[7];
        this.ringSetttingMode = (TextView)bindings[8];
        this.ringSetttingNumber = (TextView)bindings[9];
        this.ringSetttingTime = (TextView)bindings[6];
        this.ringSetttingVoice = (TextView)bindings[10];
        this.skBarVoiceSeekbar = (SeekBar)bindings[11];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full refresh; it falls inside mask 3 tested by executeBindings.
            this.mDirtyFlags = 2L;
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
            // The id of the doorBellAlarmRingVM variable; other ids return false without changing
            // anything.
            case 45:
                this.setDoorBellAlarmRingVM((DoorBellAlarmRingVM)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setDoorBellAlarmRingVM(DoorBellAlarmRingVM DoorBellAlarmRingVM) {
        this.mDoorBellAlarmRingVM = DoorBellAlarmRingVM;
        synchronized(this) {
            // Bit 1 marks a new VM; both bits lead to the same work, so either one rebinds all
            // five rows.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    public DoorBellAlarmRingVM getDoorBellAlarmRingVM() {
        return this.mDoorBellAlarmRingVM;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Clearing under the lock lets a VM set during this pass raise a fresh bit and another
            // rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DoorBellAlarmRingVM doorBellAlarmRingVM = this.mDoorBellAlarmRingVM;
        ReplyCommand doorBellAlarmRingVMOnCaptureNumClick = null;
        ReplyCommand doorBellAlarmRingVMOnModeClick = null;
        ReplyCommand doorBellAlarmRingVMOnLingClick = null;
        ReplyCommand doorBellAlarmRingVMOnAutoRingClick = null;
        ReplyCommand doorBellAlarmRingVMOnTimeClick = null;
        // Flags are 1 after setDoorBellAlarmRingVM and 2 after invalidateAll; both give a non-zero
        // result against 3, so the commands are read and then applied.
        if((dirtyFlags & 3L) != 0L) {
                if(doorBellAlarmRingVM != null) {
                    doorBellAlarmRingVMOnCaptureNumClick = doorBellAlarmRingVM.onCapture_numClick;
                    doorBellAlarmRingVMOnModeClick = doorBellAlarmRingVM.onModeClick;
                    doorBellAlarmRingVMOnLingClick = doorBellAlarmRingVM.onLingClick;
                    doorBellAlarmRingVMOnAutoRingClick = doorBellAlarmRingVM.onAutoRingClick;
                    doorBellAlarmRingVMOnTimeClick = doorBellAlarmRingVM.onTimeClick;
                }
            }

            // Same mask as the read above, so the five commands are always applied together, null
            // ones included when no VM is bound. The Number row takes onCapture_numClick and the
            // Voice row onAutoRingClick.
            if((dirtyFlags & 3L) != 0L) {
                ViewBindingAdapter.clickCommand(this.llRingSetttingLing, doorBellAlarmRingVMOnLingClick);
                ViewBindingAdapter.clickCommand(this.llRingSetttingMode, doorBellAlarmRingVMOnModeClick);
                ViewBindingAdapter.clickCommand(this.llRingSetttingNumber, doorBellAlarmRingVMOnCaptureNumClick);
                ViewBindingAdapter.clickCommand(this.llRingSetttingTime, doorBellAlarmRingVMOnTimeClick);
                ViewBindingAdapter.clickCommand(this.llRingSetttingVoice, doorBellAlarmRingVMOnAutoRingClick);
            }
    }

    public static FragmentDoorbellAlarmSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDoorbellAlarmSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates this binding for it and attaches to root
        // when attachToRoot is true.
        return (FragmentDoorbellAlarmSettingBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_alarm_setting, root, attachToRoot, bindingComponent);
    }

    public static FragmentDoorbellAlarmSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDoorbellAlarmSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is unattached, then bind checks its tag.
        return bind(inflater.inflate(R.layout.fragment_doorbell_alarm_setting, (ViewGroup)null, false), bindingComponent);
    }

    public static FragmentDoorbellAlarmSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDoorbellAlarmSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag identifies this layout; any other view, or one with no tag, throws.
        if(!"layout/fragment_doorbell_alarm_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentDoorbellAlarmSettingBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Built once for all instances; the six ids here belong to views that have no bound
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ring_settting_time, 6);
        sViewsWithIds.put(R.id.ring_settting_ling, 7);
        sViewsWithIds.put(R.id.ring_settting_mode, 8);
        sViewsWithIds.put(R.id.ring_settting_number, 9);
        sViewsWithIds.put(R.id.ring_settting_voice, 10);
        sViewsWithIds.put(R.id.skBar_voice_seekbar, 11);
    }
}
