/*
 * Binds a gender-selection layout to a UserSexCheckVM: two clickable rows get the view model's
 * click commands, and two check images show or hide according to its observable sex value. Setting
 * the view model, or a change to that observable field, sets bits in a shared dirty mask under the
 * object lock and requests a rebind. executeBindings later takes and clears the mask and applies
 * only the parts it marks. The sex field is registered as observed field 0 during each rebind, so
 * later changes to it come back through onFieldChange. Instances come from the static inflate and
 * bind factories, which require the root view to carry this layout's tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.user.UserSexCheckVM;

public class FragmentGenderCheckBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id-only views, mapBindings finds the five bound views only
     * through their layout tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The bindings array index order is: 0 is the root, 1 and 3 are the rows that receive the man
     * and woman click commands, and 2 and 4 are the check images whose visibility follows the sex
     * value.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ImageView mboundView2;
    private final LinearLayout mboundView3;
    private final ImageView mboundView4;
    private UserSexCheckVM mViewModel;
    // bit 0: sex field, bit 1: view model, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentGenderCheckBinding(DataBindingComponent bindingComponent, View root) {
        // The count 1 reserves one observed-field slot, which the sex field uses as local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask with the invalidate-all bit. Every check in executeBindings tests
            // against 7 or 6, so bit 2 alone makes it re-read the view model, re-register sex and
            // reapply both clicks and visibility.
            this.mDirtyFlags = 4L;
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
            // Id 160 is the one this binding routes to setViewModel. Any other id returns false,
            // so the caller knows the variable was not consumed.
            case 160:
                this.setViewModel((UserSexCheckVM)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(UserSexCheckVM ViewModel) {
        // Bit 2 makes the next rebind reload the commands and the sex field from the new model,
        // which may be null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(160);
        super.requestRebind();
    }

    public UserSexCheckVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local id 0 is the slot registered for the sex field in executeBindings.
                return this.onChangeViewModelSex((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSex(ObservableField<Integer> ViewModelSex, int fieldId) {
        switch(fieldId) {
            // Only fieldId 0 sets the sex bit. Other ids return false and request no rebind.
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        int viewModelSexValue = 0;
        ReplyCommand viewModelOnWomanClick = null;
        Integer viewModelSexInt = null;
        boolean viewModelSexIsMan = false;
        int womanCheckVisibility = 0;
        ReplyCommand viewModelOnManClick = null;
        int manCheckVisibility = 0;
        boolean viewModelSexIsWoman = false;
        ObservableField viewModelSex = null;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserSexCheckVM viewModel = this.mViewModel;

        if((7L & dirtyFlags) != 0L) {
            // Commands are read only when the view model changed or everything was invalidated. A
            // sex-only change leaves the click handlers as they are.
            if((6L & dirtyFlags) != 0L && viewModel != null) {
                viewModelOnManClick = viewModel.onManClick;
                viewModelOnWomanClick = viewModel.onWomanClick;
            }

            if(viewModel != null) {
                viewModelSex = viewModel.sex;
            }

            // Registering even a null field releases the listener on a previous model's sex field,
            // so a replaced model no longer triggers rebinds here.
            this.updateRegistration(0, viewModelSex);
            if(viewModelSex != null) {
                viewModelSexInt = (Integer)viewModelSex.get();
            }

            // A null view model or null value unboxes to 0, which matches neither 1 nor 2, so both
            // check images end up invisible.
            viewModelSexValue = DynamicUtil.safeUnbox(viewModelSexInt);
            viewModelSexIsWoman = viewModelSexValue == 2;
            viewModelSexIsMan = viewModelSexValue == 1;
            if((7L & dirtyFlags) != 0L) {
                if(viewModelSexIsWoman) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if((7L & dirtyFlags) != 0L) {
                if(viewModelSexIsMan) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // For example, sex 2 gives womanCheckVisibility 0 (View.VISIBLE) and
            // manCheckVisibility 4 (View.INVISIBLE); sex 1 gives the reverse.
            womanCheckVisibility = viewModelSexIsWoman?0:4;
            manCheckVisibility = viewModelSexIsMan?0:4;
        }

        // When the view model is null, both commands handed to the adapter here are null.
        if((6L & dirtyFlags) != 0L) {
            ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnManClick);
            ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnWomanClick);
        }

        if((7L & dirtyFlags) != 0L) {
            this.mboundView2.setVisibility(manCheckVisibility);
            this.mboundView4.setVisibility(womanCheckVisibility);
        }

    }

    public static FragmentGenderCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the whole app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGenderCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentGenderCheckBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_gender_check, root, attachToRoot, bindingComponent);
    }

    public static FragmentGenderCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGenderCheckBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.fragment_gender_check, (ViewGroup)null, false), bindingComponent);
    }

    public static FragmentGenderCheckBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGenderCheckBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with a null tag,
        // throws before a binding is built.
        if(!"layout/fragment_gender_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentGenderCheckBinding(bindingComponent, view);
        }
    }
}
