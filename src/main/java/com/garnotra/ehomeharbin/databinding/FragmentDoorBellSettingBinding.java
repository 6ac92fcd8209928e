/*
 * Binds the door bell settings screen's views to a DoorBellSettingVM, so the VM's four click
 * commands, its alarm flag and its name drive the screen. Setting the VM or an observed field ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views whose inputs changed. Bits 0x1 and 0x2 mark isAlarm and name
 * changes, 0x4 a new VM, and 0x8 a full refresh. The static inflate and bind methods are the entry
 * points for building an instance.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.view.SwitchView;
import com.garnotra.ehomeharbin.ui.control.doorbell.setting.DoorBellSettingVM;

public class FragmentDoorBellSettingBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps view ids to slots 7–15 of the bindings array; views in slots 0–6 are found by their
	 * layout binding tags instead.
	 */
	private static final SparseIntArray sViewsWithIds;
	public final LinearLayout llRingName;
	public final LinearLayout llRingSettingDeviceDoorbellRing;
	public final LinearLayout llRingSettingDeviceRingSetting;
	public final TextView ringSettingDelteDevice;
	public final SwitchView ringSettingDeviceCheckSb;
	public final TextView ringSettingDeviceCheckState;
	public final TextView ringSettingDeviceDoorbellRing;
	public final TextView ringSettingDeviceId;
	public final SwitchView ringSettingDeviceLightSb;
	public final TextView ringSettingDeviceLightState;
	public final TextView ringSettingDeviceVesion;
	public final TextView ringSettingDeviceWifi;
	public final TextView ringSettingNick;
	public final SwitchView svDisturb;
	private final TextView alarmStateText;
	private final LinearLayout rootLayout;
	private DoorBellSettingVM mDoorBellSettingVM;
	/**
	 * Starts all-ones so a binding is pending even before the constructor's invalidateAll narrows
	 * it to 0x8.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ring_setting_device_id, 7);
		sViewsWithIds.put(R.id.ring_setting_device_vesion, 8);
		sViewsWithIds.put(R.id.sv_disturb, 9);
		sViewsWithIds.put(R.id.ring_setting_device_check_state, 10);
		sViewsWithIds.put(R.id.ring_setting_device_check_sb, 11);
		sViewsWithIds.put(R.id.ring_setting_device_light_state, 12);
		sViewsWithIds.put(R.id.ring_setting_device_light_sb, 13);
		sViewsWithIds.put(R.id.ring_setting_device_doorbell_ring, 14);
		sViewsWithIds.put(R.id.ring_setting_device_wifi, 15);
	}

	public FragmentDoorBellSettingBinding(DataBindingComponent bindingComponent, View root) {
		// The 2 reserves listener slots for the two observed fields, local ids 0 (isAlarm) and 1
		// (name), which updateRegistration and onFieldChange use.
		super(bindingComponent, root, 2);
		// Fills 16 slots: the root at 0, expression-bound views at 1–6 and id-only views at 7–15.
		Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
		llRingName = (LinearLayout) bindings[1];
		// Clearing the tag removes the layout binding marker; views taken only by id (slots 7–15)
		// carry no such tag and are left alone.
		llRingName.setTag(null);
		llRingSettingDeviceDoorbellRing = (LinearLayout) bindings[4];
		llRingSettingDeviceDoorbellRing.setTag(null);

		llRingSettingDeviceRingSetting = (LinearLayout) bindings[5];
		llRingSettingDeviceRingSetting.setTag(null);
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		alarmStateText = (TextView) bindings[3];
		alarmStateText.setTag(null);
		ringSettingDelteDevice = (TextView) bindings[6];
		ringSettingDelteDevice.setTag(null);

		ringSettingDeviceCheckSb = (SwitchView) bindings[11];
		ringSettingDeviceCheckState = (TextView) bindings[10];

		ringSettingDeviceDoorbellRing = (TextView) bindings[14];

		ringSettingDeviceId = (TextView) bindings[7];

		ringSettingDeviceLightSb = (SwitchView) bindings[13];
		ringSettingDeviceLightState = (TextView) bindings[12];

		ringSettingDeviceVesion = (TextView) bindings[8];

		ringSettingDeviceWifi = (TextView) bindings[15];

		ringSettingNick = (TextView) bindings[2];
		ringSettingNick.setTag(null);

		svDisturb = (SwitchView) bindings[9];

		setRootTag(root);
		// Schedules a first pass with flag 0x8, so every view is filled once even if no VM is ever
		// set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
		boolean variableSet = true;
		switch (variableId) {

		// Only this variable id is accepted; any other id returns false so the caller knows
		// nothing was assigned.
		case 56:
			setDoorBellSettingVM((DoorBellSettingVM) variable);
			break;
		default:
			variableSet = false;
		}
		return variableSet;
	}

	public void setDoorBellSettingVM(DoorBellSettingVM DoorBellSettingVM) {
		this.mDoorBellSettingVM = DoorBellSettingVM;
		synchronized (this) {
			// Bit 0x4 makes the next pass re-read all VM members and re-register both field
			// listeners.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(56);
		super.requestRebind();
	}

	public DoorBellSettingVM getDoorBellSettingVM() {
		return mDoorBellSettingVM;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			// Local ids match the updateRegistration calls in executeBindings, so each callback is
			// routed to the handler for the field it came from.
			return onChangeDoorBellSettingVMIsAlarm((ObservableField<Boolean>) object, fieldId);
		case 1:
			return onChangeDoorBellSettingVMName((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeDoorBellSettingVMIsAlarm(ObservableField<Boolean> isAlarm, int fieldId) {
		switch (fieldId) {
		// Field id 0 means the whole ObservableField changed; any other property id is ignored and
		// returns false.
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		}
		return false;
	}

	private boolean onChangeDoorBellSettingVMName(ObservableField<String> name, int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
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
			// Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
			// bits and triggers another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ReplyCommand updateNameCommand = null;
		java.lang.String nameValue = null;
		ReplyCommand onDeleteClickCommand = null;
		java.lang.String alarmStateValue = null;
		com.kelin.mvvmlight.command.ReplyCommand doorBellSettingVMOnAlarmRingClick = null;
		boolean doorBellSettingVMIsAlarmGet = false;
		java.lang.Boolean doorBellSettingVMIsAlarmValue = null;
		android.databinding.ObservableField<java.lang.Boolean> doorBellSettingVMIsAlarm = null;
		com.kelin.mvvmlight.command.ReplyCommand doorBellSettingVMOnAlarmClick = null;
		android.databinding.ObservableField<java.lang.String> doorBellSettingVMName = null;

		DoorBellSettingVM doorBellSettingVM = mDoorBellSettingVM;

		// Masks combine the change bits with 0x4 and 0x8. For example, 0xd covers isAlarm, a new
		// VM or a full refresh. If only isAlarm changed (0x1), just the alarm text block runs; the
		// 0xc and 0xe blocks are skipped.
		if ((dirtyFlags & 0xfL) != 0) {

			if ((dirtyFlags & 0xcL) != 0) {

				// With a null VM the commands stay null, so the click handlers below are bound
				// with null commands.
				if (doorBellSettingVM != null) {
					// read DoorBellSettingVM.onUpdateNameClick
					updateNameCommand = doorBellSettingVM.onUpdateNameClick;
					// read DoorBellSettingVM.onDeleteClick
					onDeleteClickCommand = doorBellSettingVM.onDeleteClick;
					// read DoorBellSettingVM.onAlarmRingClick
					doorBellSettingVMOnAlarmRingClick = doorBellSettingVM.onAlarmRingClick;
					// read DoorBellSettingVM.onAlarmClick
					doorBellSettingVMOnAlarmClick = doorBellSettingVM.onAlarmClick;
				}
			}
			if ((dirtyFlags & 0xdL) != 0) {

				if (doorBellSettingVM != null) {
					// read DoorBellSettingVM.isAlarm
					doorBellSettingVMIsAlarm = doorBellSettingVM.isAlarm;
				}
				// Moves the listener from any previous isAlarm field to the current one, or drops
				// it when the field is null.
				updateRegistration(0, doorBellSettingVMIsAlarm);

				if (doorBellSettingVMIsAlarm != null) {
					// read DoorBellSettingVM.isAlarm.get()
					doorBellSettingVMIsAlarmValue = doorBellSettingVMIsAlarm.get();
				}

				// A null VM, field or value unboxes to false, so the text then shows the
				// already_close string.
				doorBellSettingVMIsAlarmGet = DynamicUtil.safeUnbox(doorBellSettingVMIsAlarmValue);
				// These bits go only into the local copy of the flags and record which string
				// branch was taken.
				if ((dirtyFlags & 0xdL) != 0) {
					if (doorBellSettingVMIsAlarmGet) {
						dirtyFlags |= 0x20L;
					} else {
						dirtyFlags |= 0x10L;
					}
				}
				// read DoorBellSettingVM.isAlarm.get() ? @string/already_open : @string/already_close
				alarmStateValue = doorBellSettingVMIsAlarmGet ? alarmStateText.getResources().getString(R.string.already_open) : alarmStateText.getResources()
						.getString(R.string.already_close);
			}
			if ((dirtyFlags & 0xeL) != 0) {

				if (doorBellSettingVM != null) {
					// read DoorBellSettingVM.name
					doorBellSettingVMName = doorBellSettingVM.name;
				}
				// Same re-registration as for isAlarm, on listener slot 1, so name changes set bit
				// 0x2.
				updateRegistration(1, doorBellSettingVMName);

				if (doorBellSettingVMName != null) {
					// read DoorBellSettingVM.name.get()
					nameValue = doorBellSettingVMName.get();
				}
			}
		}
		if ((dirtyFlags & 0xcL) != 0) {
			// Runs only for a new VM or a full refresh, because the commands are plain fields that
			// are not observed.
			ViewBindingAdapter.clickCommand(llRingName, updateNameCommand);
			ViewBindingAdapter.clickCommand(llRingSettingDeviceDoorbellRing, doorBellSettingVMOnAlarmRingClick);
			ViewBindingAdapter.clickCommand(llRingSettingDeviceRingSetting, doorBellSettingVMOnAlarmClick);
			ViewBindingAdapter.clickCommand(ringSettingDelteDevice, onDeleteClickCommand);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			TextViewBindingAdapter.setText(alarmStateText, alarmStateValue);
		}
		if ((dirtyFlags & 0xeL) != 0) {
			// A null VM or name passes null, so the nick text is set from null rather than keeping
			// its old value.
			TextViewBindingAdapter.setText(ringSettingNick, nameValue);
		}
	}

	// flag mapping
	// flag 0: DoorBellSettingVM.isAlarm
	// flag 1: DoorBellSettingVM.name
	// flag 2: DoorBellSettingVM
	// flag 3: null
	// flag 4: DoorBellSettingVM.isAlarm.get() ? @string/already_open
	// : @string/already_close
	// flag 5: DoorBellSettingVM.isAlarm.get() ? @string/already_open
	// : @string/already_close
	public static FragmentDoorBellSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Uses the app-wide default component; the overload below takes an explicit one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static FragmentDoorBellSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		// Inflates through the data binding library, which sees this layout and returns an
		// instance of this class.
		return (FragmentDoorBellSettingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_door_bell_setting, root, attachToRoot, bindingComponent);
	}

	public static FragmentDoorBellSettingBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static FragmentDoorBellSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent and not attached, then binds the resulting root view directly.
		return bind(inflater.inflate(R.layout.fragment_door_bell_setting, null, false), bindingComponent);
	}

	public static FragmentDoorBellSettingBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static FragmentDoorBellSettingBinding bind(View view, DataBindingComponent bindingComponent) {
		// The tag is the layout's root marker; any other view, including one from another layout,
		// throws instead of binding wrongly.
		if (!"layout/fragment_door_bell_setting_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentDoorBellSettingBinding(bindingComponent, view);
	}
}
