/*
 * Connects the fragment_doorbell_add_two layout to a DoorTwoStepFragment so the views follow its
 * observable fields and the password field writes back into it. setDoorTwoStep and the two
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates just the views whose bits are set. Bit 1 marks a
 * wifiName change, bit 2 an etLength change, bit 4 a new fragment and bit 8 a full refresh.
 * Instances come from the static inflate and bind methods, and bind rejects a view whose root tag
 * is not this layout's.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.control.doorbell.add.DoorTwoStepFragment;

/**
 * Binds fragment_doorbell_add_two to a DoorTwoStepFragment: the Wi-Fi name text, the password
 * field's length filter and two-way text, and the connect button's click command.
 */
public class FragmentDoorbellAddTwoBinding extends ViewDataBinding {
    /**
     * Null, since the layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, since each of the four views is found through its binding tag rather than by id alone.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button ringtwoConnect;
    public final TextView wifiName;
    public final EditText wifiPass;
    /**
     * Source of every bound value; may be null, and then the views receive null text, a zero
     * length filter and a null click command.
     */
    private DoorTwoStepFragment mDoorTwoStep;
    // Two-way text: what the user types in wifiPass is written back to doorTwoStep.wifiPass.
    private android.databinding.InverseBindingListener wifiPassandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Read when the text changes, so the text goes to whichever fragment is bound at that
            // moment; with no fragment or no wifiPass field the typed text is dropped.
            DoorTwoStepFragment doorTwoStep = mDoorTwoStep;
            if (doorTwoStep != null && doorTwoStep.wifiPass != null) {
                doorTwoStep.wifiPass.set(TextViewBindingAdapter.getTextString(wifiPass));
            }
        }
    };
    /**
     * Starts with every bit set; the constructor narrows it to the full-refresh bit through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public FragmentDoorbellAddTwoBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable fields this binding can watch: local id 0 for wifiName
        // and 1 for etLength.
        super(bindingComponent, root, 2);
        // Collects the root and the three child views into slots 0 to 3 by their binding tags.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.ringtwoConnect = (Button)bindings[3];
        this.ringtwoConnect.setTag((Object)null);
        this.wifiName = (TextView)bindings[1];
        this.wifiName.setTag((Object)null);
        this.wifiPass = (EditText)bindings[2];
        this.wifiPass.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings also installs the password text
        // watcher.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; bit 8 alone passes every mask executeBindings tests, so
            // every view updates.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass of executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // The id of the doorTwoStep variable; any other id leaves the binding untouched and
            // returns false.
            case 63:
                this.setDoorTwoStep((DoorTwoStepFragment)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setDoorTwoStep(DoorTwoStepFragment DoorTwoStep) {
        this.mDoorTwoStep = DoorTwoStep;
        synchronized(this) {
            // Bit 4 refreshes the name text, click command and length filter but not the text
            // watcher, which only bit 8 installs.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    public DoorTwoStepFragment getDoorTwoStep() {
        return this.mDoorTwoStep;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local id 0 is the wifiName field registered in executeBindings, 1 is etLength.
                return this.onChangeDoorTwoStepWifiName((ObservableField)object, fieldId);
            case 1:
                return this.onChangeDoorTwoStepEtLength((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDoorTwoStepWifiName(ObservableField<String> DoorTwoStepWifiName, int fieldId) {
        switch(fieldId) {
            // fieldId 0 is the whole-value change an ObservableField reports from set; other ids
            // are ignored and return false.
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeDoorTwoStepEtLength(ObservableField<Integer> DoorTwoStepEtLength, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets new bits and gets its own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String doorTwoStepWifiNameGet = null;
        Integer doorTwoStepEtLengthGet = 0;
        ObservableField<String> doorTwoStepWifiName = null;
        DoorTwoStepFragment doorTwoStep = this.mDoorTwoStep;
        int etLengthValue = 0;
        ReplyCommand doorTwoStepOnNextClick = null;
        ObservableField<Integer> doorTwoStepEtLength = null;
        // Mask 15 is every bit; the inner masks pick the views each input feeds. For example,
        // flags of 2 after an etLength change pass only the 14 test, so just the length filter is
        // reapplied.
        if((dirtyFlags & 15L) != 0L) {
                if((dirtyFlags & 13L) != 0L) {
                    if(doorTwoStep != null) {
                        doorTwoStepWifiName = doorTwoStep.wifiName;
                    }

                    // Moves the listener onto the current fragment's wifiName field, dropping the
                    // one on a replaced field; a null field just unregisters.
                    this.updateRegistration(0, doorTwoStepWifiName);
                    if(doorTwoStepWifiName != null) {
                        doorTwoStepWifiNameGet = (String)doorTwoStepWifiName.get();
                    }
                }

                if((dirtyFlags & 12L) != 0L) {
                    if(doorTwoStep != null) {
                        doorTwoStepOnNextClick = doorTwoStep.onNextClick;
                    }
                }

                if((dirtyFlags & 14L) != 0L) {
                    if(doorTwoStep != null) {
                        doorTwoStepEtLength = doorTwoStep.etLength;
                    }

                    // Same re-registration for etLength under local id 1, so later set calls on it
                    // reach onChangeDoorTwoStepEtLength.
                    this.updateRegistration(1, doorTwoStepEtLength);
                    if(doorTwoStepEtLength != null) {
                        doorTwoStepEtLengthGet = (Integer)doorTwoStepEtLength.get();
                    }

                    // A null length becomes 0 instead of throwing on unboxing.
                    etLengthValue = DynamicUtil.safeUnbox(doorTwoStepEtLengthGet);
                }
            }

            if((dirtyFlags & 12L) != 0L) {
               ViewBindingAdapter.clickCommand(this.ringtwoConnect, doorTwoStepOnNextClick);
            }

            if((dirtyFlags & 13L) != 0L) {
                TextViewBindingAdapter.setText(this.wifiName, doorTwoStepWifiNameGet);
            }

            if((dirtyFlags & 14L) != 0L) {
                com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.setEditFilter(this.wifiPass, etLengthValue);
            }
            // Only the full refresh installs the watcher, since the inverse listener it carries
            // never changes.
            if((dirtyFlags & 8L) != 0L) {
                TextViewBindingAdapter.setTextWatcher(this.wifiPass, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, wifiPassandroidTextAttrChanged);
            }
    }

    public static FragmentDoorbellAddTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDoorbellAddTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDoorbellAddTwoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_add_two, root, attachToRoot, bindingComponent);
    }

    public static FragmentDoorbellAddTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDoorbellAddTwoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is unattached, then bind checks its tag.
        return bind(inflater.inflate(R.layout.fragment_doorbell_add_two, (ViewGroup)null, false), bindingComponent);
    }

    public static FragmentDoorbellAddTwoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDoorbellAddTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag identifies this layout; a view from another layout throws instead of being
        // cast wrongly.
        if(!"layout/fragment_doorbell_add_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentDoorbellAddTwoBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
