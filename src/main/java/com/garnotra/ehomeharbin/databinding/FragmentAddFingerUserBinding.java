/*
 * Connects a layout holding a root LinearLayout, a next button and a tip text to an
 * AddFingerUserViewModel, whose next command becomes the button's click handler. The static
 * inflate and bind methods lead to the constructor, which maps the views and then requests a full
 * rebind. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then takes the dirty mask under the lock, clears it, and reapplies the click binding whenever
 * the model bit or the full-rebind bit is set. bind refuses any root view whose tag is not this
 * layout's tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

/**
 * Binds the add-fingerprint screen: the next button runs viewModel.onNextCommand. The progress and
 * confirm dialogs follow viewModel.viewStyle in the fragment itself.
 */
public class FragmentAddFingerUserBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tv_tip is looked up by id, into slot 2; it carries no binding expression, so unlike the
     * other views its tag is not cleared below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 2);
    }

    // views
    public final android.widget.Button btnNext;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvTip;
    // variables
    private com.garnotra.ehomeharbin.ui.product.lock.f300.AddFingerUserViewModel mViewModel;

    /* Dirty flags
        0x1L: viewModel
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentAddFingerUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills three slots: 0 is the root LinearLayout, 1 the button, 2 the tip text; the casts
        // that follow depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnNext = (android.widget.Button) bindings[1];
        this.btnNext.setTag(null);
        this.tvTip = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Replaces the starting mask of -1 with the full-rebind bit alone, so the first pass still
        // binds the button even if no view model is ever set; the command is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, because 0x2 by itself already passes every 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setViewModel or invalidateAll until executeBindings zeroes the
            // mask; this layout has no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 160 is the only variable id this layout accepts; any other id leaves the binding
            // untouched and returns false so the caller knows it was not applied.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.product.lock.f300.AddFingerUserViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.product.lock.f300.AddFingerUserViewModel ViewModel) {
        // The model is not registered for change callbacks (onFieldChange always returns false),
        // so replacing onNextCommand inside the same model reaches the button only after another
        // setViewModel or invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.product.lock.f300.AddFingerUserViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a bit set while this pass runs lands in
            // the fresh mask and is kept for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.ui.product.lock.f300.AddFingerUserViewModel viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnNextCommand = null;

        // 0x3 is the model bit 0x1 or the full-rebind bit 0x2; with a null model the command stays
        // null and null is what the button receives.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onNextCommand
                    viewModelOnNextCommand = viewModel.onNextCommand;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The button's click handling is whatever ReplyCommand the model held when this pass
            // read it.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnNext, viewModelOnNextCommand);
        }
    }

    public static FragmentAddFingerUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddFingerUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAddFingerUserBinding>inflate(inflater, R.layout.fragment_add_finger_user, root, attachToRoot, bindingComponent);
    }
    public static FragmentAddFingerUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddFingerUserBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.fragment_add_finger_user, null, false), bindingComponent);
    }
    public static FragmentAddFingerUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddFingerUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // Example: a view inflated from any other layout carries a different tag and fails here
        // with RuntimeException before any cast in the constructor can run.
        if (!"layout/fragment_add_finger_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddFingerUserBinding(bindingComponent, view);
    }
}
