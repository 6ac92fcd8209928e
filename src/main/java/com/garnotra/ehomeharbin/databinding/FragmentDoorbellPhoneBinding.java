/*
 * Binds a doorbell ring screen to a DoorBellTriggerVM: an image and a time label follow the
 * model's observable fields, and three layouts run the model's click commands. Setting the model
 * or an observed field ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose bits are set. The static inflate
 * and bind methods build the binding and reject a view whose root tag does not match this layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.control.doorbell.DoorBellTriggerVM;

public class FragmentDoorbellPhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ring_phone_name, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.tv_voice, 8);
        sViewsWithIds.put(R.id.ring_phone_click, 9);
    }

    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final Button ringPhoneClick;
    @NonNull
    public final LinearLayout ringPhoneClose;
    @NonNull
    public final ImageView ringPhoneImage;
    @NonNull
    public final TextView ringPhoneName;
    @NonNull
    public final LinearLayout ringPhoneTalk;
    @NonNull
    public final TextView ringPhoneTime;
    @NonNull
    public final LinearLayout ringPhoneVedio;
    @NonNull
    public final TextView tvVoice;
    /**
     * Bits: 0x1 imageUrl changed, 0x2 time changed, 0x4 model replaced, 0x8 full invalidate;
     * starting at -1 (every bit set) is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private DoorBellTriggerVM mDoorBellTriggerVM;

    public FragmentDoorbellPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots, matching localFieldId 0 (imageUrl) and 1 (time)
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Array size 10 covers indexes 0 to 9: tagged views at 0 to 5 plus the four id-mapped
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imageView2 = (ImageView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Bound views have their layout tags cleared once they are captured into fields.
        this.mboundView0.setTag(null);
        this.ringPhoneClick = (Button) bindings[9];
        this.ringPhoneClose = (LinearLayout) bindings[3];
        this.ringPhoneClose.setTag(null);
        this.ringPhoneImage = (ImageView) bindings[1];
        this.ringPhoneImage.setTag(null);
        this.ringPhoneName = (TextView) bindings[6];
        this.ringPhoneTalk = (LinearLayout) bindings[5];
        this.ringPhoneTalk.setTag(null);
        this.ringPhoneTime = (TextView) bindings[2];
        this.ringPhoneTime.setTag(null);
        this.ringPhoneVedio = (LinearLayout) bindings[4];
        this.ringPhoneVedio.setTag(null);
        this.tvVoice = (TextView) bindings[8];
        setRootTag(root);
        // Schedules a first full pass so every expression is written even before a model is set,
        // which clears the views to null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already satisfies every mask in
            // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 57 is known here; any other id returns false so callers can tell it was
        // ignored.
        switch (variableId) {
            case 57:
                setDoorBellTriggerVM((DoorBellTriggerVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDoorBellTriggerVM(@Nullable DoorBellTriggerVM DoorBellTriggerVM) {
        // Stores the model before setting bit 0x4 so the next executeBindings sees the new
        // instance; null is allowed and binds null commands, image and text.
        this.mDoorBellTriggerVM = DoorBellTriggerVM;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Nullable
    public DoorBellTriggerVM getDoorBellTriggerVM() {
        return mDoorBellTriggerVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot: 0 is the registered imageUrl field and 1 the time field; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeDoorBellTriggerVMImageUrl((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDoorBellTriggerVMTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDoorBellTriggerVMImageUrl(ObservableField<String> DoorBellTriggerVMImageUrl, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets a dirty bit and returns true; any other id leaves the views
            // alone.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeDoorBellTriggerVMTime(ObservableField<String> DoorBellTriggerVMTime, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand doorBellTriggerVMOnSpeakClick = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellTriggerVMOnCloseClick = null;
        ReplyCommand doorBellTriggerVMOnVedioClick = null;
        java.lang.String doorBellTriggerVMImageUrlGet = null;
        DoorBellTriggerVM doorBellTriggerVM = mDoorBellTriggerVM;
        ObservableField<String> doorBellTriggerVMImageUrl = null;
        java.lang.String doorBellTriggerVMTimeGet = null;
        ObservableField<String> doorBellTriggerVMTime = null;

        // 0xf is the union of all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the model was replaced or everything was invalidated; the click commands
            // are plain fields, so only these two events re-read them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (doorBellTriggerVM != null) {
                        // read DoorBellTriggerVM.onCloseClick
                        doorBellTriggerVMOnCloseClick = doorBellTriggerVM.onCloseClick;
                        // read DoorBellTriggerVM.onSpeakClick
                        doorBellTriggerVMOnSpeakClick = doorBellTriggerVM.onSpeakClick;
                        // read DoorBellTriggerVM.onVedioClick
                        doorBellTriggerVMOnVedioClick = doorBellTriggerVM.onVedioClick;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (doorBellTriggerVM != null) {
                        // read DoorBellTriggerVM.imageUrl
                        doorBellTriggerVMImageUrl = doorBellTriggerVM.imageUrl;
                    }
                    // Runs even when the model is null, so passing null drops the listener on a
                    // previous model's imageUrl field.
                    updateRegistration(0, doorBellTriggerVMImageUrl);


                if (doorBellTriggerVMImageUrl != null) {
                    // read DoorBellTriggerVM.imageUrl.get()
                    doorBellTriggerVMImageUrlGet = doorBellTriggerVMImageUrl.get();
                }
            }
            // Example: if only time fires, the flags are 0x2; 0x2 & 0xc and 0x2 & 0xd are 0, but
            // 0x2 & 0xe is 2, so only the time text is re-read and set.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (doorBellTriggerVM != null) {
                        // read DoorBellTriggerVM.time
                        doorBellTriggerVMTime = doorBellTriggerVM.time;
                    }
                    updateRegistration(1, doorBellTriggerVMTime);


                if (doorBellTriggerVMTime != null) {
                    // read DoorBellTriggerVM.time.get()
                    doorBellTriggerVMTimeGet = doorBellTriggerVMTime.get();
                }
            }
        }
        // Rebinds all three click layouts together, since they share the 0xc condition under which
        // the commands were read.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.clickCommand(this.ringPhoneClose, doorBellTriggerVMOnCloseClick);
            ViewBindingAdapter.clickCommand(this.ringPhoneTalk, doorBellTriggerVMOnSpeakClick);
            ViewBindingAdapter.clickCommand(this.ringPhoneVedio, doorBellTriggerVMOnVedioClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the resource drawable bg_video as the holder image, and passes the URL even
            // if it is null.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageDoorUrlWithHolders(this.ringPhoneImage, doorBellTriggerVMImageUrlGet, getDrawableFromResource(ringPhoneImage, R.drawable.bg_video));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null time (no model, or an empty field) is passed on to setText unchanged.
            TextViewBindingAdapter.setText(this.ringPhoneTime, doorBellTriggerVMTimeGet);
        }

    }

    @NonNull
    public static FragmentDoorbellPhoneBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDoorbellPhoneBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so the cast relies on that
        // layout being mapped to this class.
        return (FragmentDoorbellPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDoorbellPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDoorbellPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_doorbell_phone, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDoorbellPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDoorbellPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from this layout; any other view, or one whose tag
        // was already cleared by an earlier binding, makes bind throw.
        if (!"layout/fragment_doorbell_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoorbellPhoneBinding(bindingComponent, view);
    }
}
