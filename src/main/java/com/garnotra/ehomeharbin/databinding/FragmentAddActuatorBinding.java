/*
 * Binds the add-actuator fragment layout to an AddActuatorVm and keeps the views in step with it.
 * Changes arrive three ways: setViewModel, invalidateAll, and the two observed fields,
 * startScanAnim and step. Each sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the lock and refreshes only the views whose inputs
 * changed. Bit 1 is startScanAnim, bit 2 is step, bit 4 is a new view model and bit 8 is
 * invalidateAll.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.product.actuator.AddActuatorVm;

/**
 * Views 0 to 6 take values from the view model. Views 7 to 9 are only looked up by id and are
 * never written by executeBindings.
 */
public class FragmentAddActuatorBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView addActuatorImg;
    public final TextView addActuatorText;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private final ImageView mboundView3;
    private final ImageView mboundView5;
    private final TextView mboundView6;
    public final ImageView scanImageview;
    public final FrameLayout search;
    /**
     * Holds one bit per pending change, and is read and reset only inside synchronized blocks. 15
     * means every bit is set.
     */
    private long mDirtyFlags;
    private AddActuatorVm mViewModel;

    public FragmentAddActuatorBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots. Slot 0 is startScanAnim and slot 1 is step, and
        // onFieldChange and updateRegistration use the same indices.
        super(bindingComponent, root, 2);
        // Every bit starts set. invalidateAll at the end then narrows this to 8, which still
        // touches every binding group on the first executeBindings.
        this.mDirtyFlags = -1;
        // Walks the inflated tree into a 10-slot array. It finds tagged views by their tag index
        // and id-only views through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addActuatorImg = (ImageView) bindings[8];
        this.addActuatorText = (TextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag only served to locate this view during mapping, so it is cleared once the view
        // has been captured.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.scanImageview = (ImageView) bindings[7];
        this.search = (FrameLayout) bindings[4];
        this.search.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentAddActuatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then goes through bind. A root that lacks the expected layout tag
     * therefore throws.
     */
    public static FragmentAddActuatorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_add_actuator, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentAddActuatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddActuatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentAddActuatorBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_add_actuator, root, attachToRoot, bindingComponent);
    }

    public static FragmentAddActuatorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddActuatorBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must name this exact layout. Any other tag, or none, ends in the
        // RuntimeException below.
        if ("layout/fragment_add_actuator_0".equals(view.getTag())) {
            return new FragmentAddActuatorBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 8 alone is enough, because each mask in executeBindings (12, 13, 14, 15)
            // includes 8.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is set. executeBindings resets this to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 160 is the same id that setViewModel notifies. A variable passed with any other
            // id is ignored and false is returned.
            case 160:
                setViewModel((AddActuatorVm) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(AddActuatorVm ViewModel) {
        // The reference is stored before bit 4 is set, so a rebind triggered by the flag already
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public AddActuatorVm getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 routes to startScanAnim and 1 to
        // step. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelViewStyleStartScanAnim((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelStep((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelViewStyleStartScanAnim(ObservableField<Boolean> ViewModelViewStyleStartScanAnim, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the scan group dirty; any other id is reported as no change.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelStep(ObservableField<Integer> ViewModelStep, int fieldId) {
        switch (fieldId) {
            // Same rule as the scan field, except the change sets bit 2, which only the lamp
            // images read.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock. A change that lands during the work
            // below sets fresh bits and leads to another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReplyCommand viewModelOnSearchCommand = null;
        AddActuatorVm.ViewStyle viewModelViewStyle = null;
        ObservableField<Boolean> viewModelViewStyleStartScanAnim = null;
        Boolean viewModelViewStyleStartScanAnimGet = null;
        ObservableField<Integer> viewModelStep = null;
        Integer viewModelStepGet = null;
        Drawable step1Drawable = null;
        Drawable step2Drawable = null;
        Drawable step3Drawable = null;
        int scanAnimVisibility = 0;
        String searchText = null;
        AddActuatorVm viewModel = this.mViewModel;

        // 15 covers all four bits, so values are read from the model only when something changed.
        if ((15 & dirtyFlags) != 0) {
            // Only a new model or a full invalidation (bits 4 or 8) can change the command, since
            // it is a plain field.
            if ((12 & dirtyFlags) != 0 && viewModel != null) {
                viewModelOnSearchCommand = viewModel.onSearchCommand;
            }
            if ((13 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelViewStyle = viewModel.viewStyle;
                }
                if (viewModelViewStyle != null) {
                    viewModelViewStyleStartScanAnim = viewModelViewStyle.startScanAnim;
                }
                // Moves slot 0's listener to the current observable. With a null model or
                // viewStyle this passes null, which leaves the slot without a live field.
                updateRegistration(0, viewModelViewStyleStartScanAnim);
                if (viewModelViewStyleStartScanAnim != null) {
                    viewModelViewStyleStartScanAnimGet = viewModelViewStyleStartScanAnim.get();
                }
                // A missing model, viewStyle or value unboxes to false. The idle case follows:
                // mboundView5 is shown and the click2Search text is used.
                boolean notScanning = !DynamicUtil.safeUnbox(viewModelViewStyleStartScanAnimGet);
                if (notScanning) {
                    scanAnimVisibility = View.VISIBLE;
                    searchText = this.mboundView6.getResources().getString(R.string.click2Search);
                } else {
                    scanAnimVisibility = View.INVISIBLE;
                    searchText = this.mboundView6.getResources().getString(R.string.searching);
                }
            }
            if ((14 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelStep = viewModel.step;
                }
                // Works like slot 0: the listener follows whichever step field the current model
                // holds.
                updateRegistration(1, viewModelStep);
                if (viewModelStep != null) {
                    viewModelStepGet = viewModelStep.get();
                }
                // A null step unboxes to 0. Steps 0, 4 or any other value outside 1 to 3 leave all
                // three lamps extinguished.
                int step = DynamicUtil.safeUnbox(viewModelStepGet);
                boolean step1 = step == 1;
                boolean step2 = step == 2;
                boolean step3 = step == 3;
                // Lamps light up cumulatively: lamp n is lit from step n onwards.
                boolean step2OrStep3 = step2 || step3;
                boolean step1OrStep2OrStep3 = step1 || step2OrStep3;
                // Trace for step 2: step3 is false, so lamp 3 is extinguished. step2OrStep3 is
                // true, so lamp 2 is lit. step1OrStep2OrStep3 is true, so lamp 1 is lit.
                if (step3) {
                    step3Drawable = getDrawableFromResource(this.mboundView3, R.drawable.light_img);
                } else {
                    step3Drawable = getDrawableFromResource(this.mboundView3, R.drawable.lamp_extinguishing_img);
                }
                if (step2OrStep3) {
                    step2Drawable = getDrawableFromResource(this.mboundView2, R.drawable.light_img);
                } else {
                    step2Drawable = getDrawableFromResource(this.mboundView2, R.drawable.lamp_extinguishing_img);
                }
                if (step1OrStep2OrStep3) {
                    step1Drawable = getDrawableFromResource(this.mboundView1, R.drawable.light_img);
                } else {
                    step1Drawable = getDrawableFromResource(this.mboundView1, R.drawable.lamp_extinguishing_img);
                }
            }
        }
        // Views are written only for dirty groups. Untouched groups keep their earlier values,
        // because the locals above stay null for them.
        if ((14 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, step1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, step2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, step3Drawable);
        }
        if ((13 & dirtyFlags) != 0) {
            this.mboundView5.setVisibility(scanAnimVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, searchText);
        }
        if ((12 & dirtyFlags) != 0) {
            // With a null model the command passed here is null.
            ViewBindingAdapter.clickCommand(this.search, viewModelOnSearchCommand);
        }
    }

    static {
        // Lists views that have ids but no binding expressions, at slots 7 to 9. mapBindings uses
        // this to fill those array positions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scan_imageview, 7);
        sViewsWithIds.put(R.id.addActuator_img, 8);
        sViewsWithIds.put(R.id.addActuator_text, 9);
    }
}
