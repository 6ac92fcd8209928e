/*
 * Attaches an AuthorizationFailureVM to a layout made of a root LinearLayout and a failure text,
 * but pushes no model value into any view. setViewModel stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings only takes and clears the mask and reads the model into a
 * local. What the binding does is keep the model for getViewModel and offer the inflate and bind
 * entry points, which check the root tag.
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
 * Binds the visitor-authorization failure page. The view model holds no fields, so only its variable
 * is kept.
 */
public class FragmentAuthorizationFailureBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_failure is found by id and put in slot 1; it has no binding expression, so its tag is
     * left as it is.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_failure, 1);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvFailure;
    // variables
    private com.garnotra.ehomeharbin.ui.mbutler.parking.AuthorizationFailureVM mViewModel;

    /* Dirty flags
        0x1L: viewModel
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentAuthorizationFailureBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots: nothing in the model is listened to.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFailure = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Starts with a full rebind like any binding, though the pass that follows changes no
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the full-rebind bit; since no view setter exists, this
                // only makes hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 160 :
                // Id 160 is the only variable accepted; any other id returns false and leaves the
                // stored model unchanged.
                setViewModel((com.garnotra.ehomeharbin.ui.mbutler.parking.AuthorizationFailureVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.mbutler.parking.AuthorizationFailureVM ViewModel) {
        // No listener is registered on the model, and onFieldChange always returns false, so
        // changes inside the model never set a bit.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone listening to this binding that its variable 160 now holds a different
        // model.
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.mbutler.parking.AuthorizationFailureVM getViewModel() {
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
            dirtyFlags = mDirtyFlags;
            // Clearing the mask is the pass's only lasting effect; afterwards hasPendingBindings
            // returns false until setViewModel or invalidateAll runs again.
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.ui.mbutler.parking.AuthorizationFailureVM viewModel = mViewModel;
    }

    public static FragmentAuthorizationFailureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAuthorizationFailureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAuthorizationFailureBinding>inflate(inflater, R.layout.fragment_authorization_failure, root, attachToRoot, bindingComponent);
    }
    public static FragmentAuthorizationFailureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAuthorizationFailureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag is
        // checked.
        return bind(inflater.inflate(R.layout.fragment_authorization_failure, null, false), bindingComponent);
    }
    public static FragmentAuthorizationFailureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAuthorizationFailureBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout fails here with RuntimeException, before the constructor
        // casts slot 0 to LinearLayout.
        if (!"layout/fragment_authorization_failure_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAuthorizationFailureBinding(bindingComponent, view);
    }
}
