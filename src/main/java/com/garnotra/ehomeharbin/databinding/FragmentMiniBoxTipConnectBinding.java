/*
 * Binds a connection-tip screen to a MiniBoxTipConnectVm; its one dynamic effect is wiring the
 * view model's onConnectCommand to nextButton as a click command. No observable fields are
 * tracked. Rebinds come only from setViewMoel (bit 0x1) and invalidateAll (bit 0x2), and
 * executeBindings re-applies the command whenever either bit is set.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.ehomeharbin.R;

public class FragmentMiniBoxTipConnectBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unlike mboundView0 this is public, so holders of the binding can reach the button directly;
     * it is slot 1 of the mapBindings result.
     */
    public final android.support.v7.widget.AppCompatButton nextButton;

    // Property setters
    private com.garnotra.ehomeharbin.ui.product.minibox.MiniBoxTipConnectVm mViewMoel;
    private long mDirtyFlags = -1;

    public FragmentMiniBoxTipConnectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.nextButton = ((android.support.v7.widget.AppCompatButton) bindings[1]);
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentMiniBoxTipConnectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMiniBoxTipConnectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMiniBoxTipConnectBinding>inflate(inflater, R.layout.fragment_mini_box_tip_connect, root, attachToRoot, bindingComponent);
    }

    public static FragmentMiniBoxTipConnectBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMiniBoxTipConnectBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mini_box_tip_connect, null, false), bindingComponent);
    }

    public static FragmentMiniBoxTipConnectBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMiniBoxTipConnectBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged by the default layout variant passes; any other tag, or none, throws.
        if (!"layout/fragment_mini_box_tip_connect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMiniBoxTipConnectBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation; bit 0x1, set by setViewMoel, marks a replaced
            // view model.
            mDirtyFlags = 0x2L;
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
            // Variable id 161 is routed to setViewMoel; every other id returns false and changes
            // nothing.
            case 161:
                setViewMoel((com.garnotra.ehomeharbin.ui.product.minibox.MiniBoxTipConnectVm) (variable));
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewMoel(com.garnotra.ehomeharbin.ui.product.minibox.MiniBoxTipConnectVm viewMoel) {
        this.mViewMoel = viewMoel;
        synchronized (this) {
            // The next pass re-reads onConnectCommand from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.product.minibox.MiniBoxTipConnectVm getViewMoel() {
        return mViewMoel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps a concurrent setViewMoel from being
            // lost: its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewMoel.onConnectCommand
        com.kelin.mvvmlight.command.ReplyCommand viewMoelOnConnectCommand = null;
        // viewMoel != null
        boolean viewMoelBoolean = false;
        // viewMoel
        com.garnotra.ehomeharbin.ui.product.minibox.MiniBoxTipConnectVm viewMoel = mViewMoel;

        // Mask 0x3 matches either bit. With a null model the command stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            viewMoelBoolean = (viewMoel) != (null);
            if (viewMoelBoolean) {
                // read viewMoel.onConnectCommand
                viewMoelOnConnectCommand = viewMoel.onConnectCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as the read above, so the button is rebound exactly when the
            // command was read; a null command is passed through as is.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.nextButton, viewMoelOnConnectCommand);
        }
    }
}
