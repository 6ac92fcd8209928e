/*
 * Binds a four-step progress header to a DeviceFTTAddStepVM. The model's step number sets badge
 * backgrounds and title colors, and its icon value sets the image button. setFttStep registers the
 * model for change notifications, and onFieldChange turns those into dirty bits. requestRebind
 * then schedules a pass in which executeBindings reads the bits, recomputes only what they cover
 * and writes the views. mDirtyFlags is the state shared by setters, change callbacks and the
 * binding pass, and each access to it is guarded by synchronized(this).
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceFTTAddStepVM;

/**
 * Holds direct references to the nine views of the layout, reached through binding indices 0 to 8,
 * plus the one model they render.
 */
public class FttDeviceAddStepBinding extends ViewDataBinding {
    /**
     * Null tables mean mapBindings resolves no included layouts and no id-only views; each of the
     * nine views is found by its binding index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout stepRoot;
    @NonNull
    private final ImageButton stepIcon;
    @NonNull
    private final TextView step1Badge;
    @NonNull
    private final TextView step2Badge;
    @NonNull
    private final TextView step3Badge;
    @NonNull
    private final TextView step1Title;
    @NonNull
    private final TextView step2Title;
    @NonNull
    private final TextView step3Title;
    @NonNull
    private final TextView step4Title;
    // variables
    private DeviceFTTAddStepVM mFttStep;
    /**
     * Bit 0x1 marks a new or wholly changed model, 0x2 a change notified with field id 150, and
     * 0x4 a full invalidation. Starting at -1 makes every bit pending until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FttDeviceAddStepBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, used as local field id 0 by setFttStep's
        // updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.stepRoot = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.stepRoot.setTag(null);
        this.stepIcon = (ImageButton) bindings[1];
        this.stepIcon.setTag(null);
        this.step1Badge = (TextView) bindings[2];
        this.step1Badge.setTag(null);
        this.step2Badge = (TextView) bindings[3];
        this.step2Badge.setTag(null);
        this.step3Badge = (TextView) bindings[4];
        this.step3Badge.setTag(null);
        this.step1Title = (TextView) bindings[5];
        this.step1Title.setTag(null);
        this.step2Title = (TextView) bindings[6];
        this.step2Title.setTag(null);
        this.step3Title = (TextView) bindings[7];
        this.step3Title.setTag(null);
        this.step4Title = (TextView) bindings[8];
        this.step4Title.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Forces the first pass to compute every view before any model is set; with a null model
        // that pass shows step 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone falls inside both the 0x5 and 0x7 masks, so
                // the next pass rewrites the icon and every color.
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

    /**
     * Answers to the single variable id 74; any other id returns false, so callers can tell the
     * variable does not belong to this layout. A value of the wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                case 74 :
                    setFttStep((DeviceFTTAddStepVM) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setFttStep(DeviceFTTAddStepVM FttStep) {
        // Slot 0 starts observing the new model in place of the old one, so its later
        // notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, FttStep);
        this.mFttStep = FttStep;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself, then schedules the pass that reads the new
        // model.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public DeviceFTTAddStepVM getFttStep() {
        return mFttStep;
    }

    /**
     * Only slot 0 is registered, so any other local id is ignored and reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFttStep((DeviceFTTAddStepVM) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks the framework for a rebind; unknown field ids return false and leave the
     * views untouched.
     */
    private boolean onChangeFttStep(DeviceFTTAddStepVM FttStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field 150 sets only 0x2, which is inside 0x7 but not 0x5, so the step colors are
        // recomputed while the icon is neither re-read nor re-set.
        if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // written sets fresh bits for a following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int step2BadgeColor = 0;
        int step4TitleColor = 0;
        int step1BadgeColor = 0;
        int fttStepIcon = 0;
        int step3BadgeColor = 0;
        int step3TitleColor = 0;
        int fttStepStep = 0;
        int step2TitleColor = 0;
        // Read once, so the whole pass works from one model even if setFttStep runs meanwhile.
        DeviceFTTAddStepVM fttStep = mFttStep;
        int step1TitleColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                // fttStepIcon stays 0 when the model is null or when only field 150 changed; in
                // the latter case it goes unused, because the icon block below needs 0x5.
                if ((dirtyFlags & 0x5L) != 0 && fttStep != null) {
                    fttStepIcon = fttStep.getIcon();
                }
                // A null model leaves step at 0, so every comparison below is false: all badges
                // get tc_gray_line and all titles tc_666.
                if (fttStep != null) {
                    fttStepStep = fttStep.getStep();
                }
                // Equality picks the single highlighted title, and the >= tests fill badges
                // cumulatively. Example: step 2 gives green badges 1 and 2, a gray badge 3, a
                // white step2Title and tc_666 for titles 1, 3 and 4.
                boolean fttStepStepEqual1 = fttStepStep == 1;
                boolean fttStepStepGe2 = fttStepStep >= 2;
                boolean fttStepStepEqual4 = fttStepStep == 4;
                boolean fttStepStepGe1 = fttStepStep >= 1;
                boolean fttStepStepEqual2 = fttStepStep == 2;
                boolean fttStepStepGe3 = fttStepStep >= 3;
                boolean fttStepStepEqual3 = fttStepStep == 3;
            if((dirtyFlags & 0x7L) != 0) {
                if(fttStepStepEqual1) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(fttStepStepGe2) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(fttStepStepEqual4) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(fttStepStepGe1) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(fttStepStepEqual2) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(fttStepStepGe3) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(fttStepStepEqual3) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
                // the current step's title is white, the others gray
                step1TitleColor = fttStepStepEqual1 ? getColorFromResource(step1Title, R.color.white) : getColorFromResource(step1Title, R.color.tc_666);
                // reached steps get a green background
                step2BadgeColor = fttStepStepGe2 ? getColorFromResource(step2Badge, R.color.green_text) : getColorFromResource(step2Badge, R.color.tc_gray_line);
                // Step 4 has a title but no badge, so reaching it turns its title white and leaves
                // the three badges green through their >= tests.
                step4TitleColor = fttStepStepEqual4 ? getColorFromResource(step4Title, R.color.white) : getColorFromResource(step4Title, R.color.tc_666);
                step1BadgeColor = fttStepStepGe1 ? getColorFromResource(step1Badge, R.color.green_text) : getColorFromResource(step1Badge, R.color.tc_gray_line);
                step2TitleColor = fttStepStepEqual2 ? getColorFromResource(step2Title, R.color.white) : getColorFromResource(step2Title, R.color.tc_666);
                step3BadgeColor = fttStepStepGe3 ? getColorFromResource(step3Badge, R.color.green_text) : getColorFromResource(step3Badge, R.color.tc_gray_line);
                step3TitleColor = fttStepStepEqual3 ? getColorFromResource(step3Title, R.color.white) : getColorFromResource(step3Title, R.color.tc_666);
        }
        // Skipped for a field-150-only change, so the current image stays in place.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setImageUrlWithHolders(this.stepIcon, fttStepIcon);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Backgrounds take a Drawable, so each resolved color int is wrapped by Converters;
            // title colors are set as plain ints.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.step1Badge, Converters.convertColorToDrawable(step1BadgeColor));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.step2Badge, Converters.convertColorToDrawable(step2BadgeColor));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.step3Badge, Converters.convertColorToDrawable(step3BadgeColor));
            this.step1Title.setTextColor(step1TitleColor);
            this.step2Title.setTextColor(step2TitleColor);
            this.step3Title.setTextColor(step3TitleColor);
            this.step4Title.setTextColor(step4TitleColor);
        }
    }
    /**
     * The overloads without a component fall back to the default DataBindingComponent.
     */
    @NonNull
    public static FttDeviceAddStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FttDeviceAddStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given root and attachToRoot and returns the
        // binding it creates for it.
        return (FttDeviceAddStepBinding) DataBindingUtil.<FttDeviceAddStepBinding>inflate(inflater, R.layout.ftt_device_add_step, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FttDeviceAddStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FttDeviceAddStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied, then validates
        // and wraps the view through bind.
        return bind(inflater.inflate(R.layout.ftt_device_add_step, null, false), bindingComponent);
    }
    @NonNull
    public static FttDeviceAddStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FttDeviceAddStepBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not match this layout's tag, so a view from another
        // layout fails fast instead of being mis-cast in mapBindings.
        if (!"layout/ftt_device_add_step_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FttDeviceAddStepBinding(bindingComponent, view);
    }
}
