/*
 * Binds the bulb control layout: two ImageViews get their click commands from
 * BulbControlViewModel, and a BulbBoardView is exposed by id for other code to use directly. No
 * fields are observed (zero observer slots and an empty onFieldChange), so the views refresh only
 * after setViewModel or invalidateAll sets a dirty bit and requests a rebind. executeBindings
 * takes and clears the flags under the lock, reads onOpenCommand and onCloseCommand from the view
 * model, and hands each one to clickCommand for its view.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.view.avi.BulbBoardView;
import com.garnotra.ehomeharbin.ui.product.actuator.BulbControlViewModel;

public class FragmentBulbControlBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the board view is found by id, at index 3; indexes 0 to 2 are the tagged root and
        // the two image views.
        sViewsWithIds.put(R.id.bulbboardview, 3);
    }

    private long mDirtyFlags = -1L;
    public final BulbBoardView bulbboardview;
    private final LinearLayout mRootLayout;
    private final ImageView mOpenView;
    private final ImageView mCloseView;
    private BulbControlViewModel mViewModel;

    public FragmentBulbControlBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observer slots: the commands are read as plain fields, so replacing a command
        // inside the same view model shows up only after setViewModel or invalidateAll.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bulbboardview = (BulbBoardView) bindings[3];
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers from the bound views; the board view,
        // found by id, keeps its tag.
        this.mRootLayout.setTag(null);
        this.mOpenView = (ImageView) bindings[1];
        this.mOpenView.setTag(null);
        this.mCloseView = (ImageView) bindings[2];
        this.mCloseView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings tests the 0x3 mask and any set
                // bit in it causes a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        
            // Unknown ids return false so callers can tell this binding lacks the variable.
            case 160 :
                setViewModel((BulbControlViewModel) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(BulbControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model; it falls inside the 0x3 mask, so both click commands
            // are rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public BulbControlViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no local field change can ask for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock lets a setViewModel during this pass leave its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnCloseCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnOpenCommand = null;
        com.garnotra.ehomeharbin.ui.product.actuator.BulbControlViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both commands stay null and are still passed to
                // clickCommand.
                if (viewModel != null) {
                    // read viewModel.onCloseCommand
                    viewModelOnCloseCommand = viewModel.onCloseCommand;
                    // read viewModel.onOpenCommand
                    viewModelOnOpenCommand = viewModel.onOpenCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mOpenView, viewModelOnOpenCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mCloseView, viewModelOnCloseCommand);
        }
    }

    public static FragmentBulbControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBulbControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentBulbControlBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_bulb_control, root, attachToRoot, bindingComponent);
    }
    public static FragmentBulbControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBulbControlBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_bulb_control, null, false), bindingComponent);
    }
    public static FragmentBulbControlBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBulbControlBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout is rejected with its actual tag in the
        // message; a null tag fails too, since equals on the literal returns false.
        if (!"layout/fragment_bulb_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBulbControlBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
