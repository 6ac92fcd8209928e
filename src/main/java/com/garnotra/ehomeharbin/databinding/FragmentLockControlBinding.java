/*
 * Binds the lock control layout to a LockControlViewModel, so that the view model's
 * isShowOpenLockAnim field picks which of two images is visible and its onOpenLockCommand handles
 * taps on the open-lock area. Changes are recorded as bits in mDirtyFlags: setViewModel,
 * invalidateAll and the observed field's change callback each set a bit and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. The static inflate and bind methods are the entry points that create an
 * instance from the fragment_lock_control layout.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.product.lock.f300.LockControlViewModel;

public class FragmentLockControlBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-work bits: 1 means the watched isShowOpenLockAnim field reported a change, 2 means a
     * new view model was set and 4 means a full invalidate. Starting at -1 marks every bit until
     * the constructor's invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;
    private LockControlViewModel mViewModel;
    public final ImageView animImageview;
    private final LinearLayout lockControlLayout;
    private final FrameLayout openLockLayout;
    private final ImageView openLockIcon;

    public FragmentLockControlBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots this binding can watch. Only slot 0 is used, for
        // isShowOpenLockAnim.
        super(bindingComponent, root, 1);
        // mapBindings gathers the layout's 4 bound views into an array indexed 0 to 3, which the
        // casts below rely on. Each view's tag is cleared once it has been picked up.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.animImageview = (ImageView)bindings[2];
        this.animImageview.setTag((Object)null);
        this.lockControlLayout = (LinearLayout)bindings[0];
        this.lockControlLayout.setTag((Object)null);
        this.openLockLayout = (FrameLayout)bindings[1];
        this.openLockLayout.setTag((Object)null);
        this.openLockIcon = (ImageView)bindings[3];
        this.openLockIcon.setTag((Object)null);
        this.setRootTag(root);
        // Queues the first executeBindings, so the views get their state even before any view
        // model is set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because bit 4 alone passes both masks tested in
            // executeBindings (7 and 6), so the next pass recomputes everything.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 160 is handled, the same id setViewModel announces. Any other id returns false so
     * the caller knows this layout has no such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        case 160:
            this.setViewModel((LockControlViewModel)variable);
            break;
        default:
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(LockControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes the next pass re-read both the visibility field and the click command
            // from the new model.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(160);
        super.requestRebind();
    }

    public LockControlViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeViewModelViewStyleIsShowOpenLockAnim((ObservableField)object, fieldId);
        default:
            return false;
        }
    }

    /**
     * fieldId 0 is the catch-all id an ObservableField reports from set. Returning true lets the
     * base class request a rebind, while any other id returns false and nothing is redrawn.
     */
    private boolean onChangeViewModelViewStyleIsShowOpenLockAnim(ObservableField<Boolean> ViewModelViewStyleIsShowOpenLockAnim, int fieldId) {
        switch(fieldId) {
        case 0:
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        default:
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears the bits under the lock, so a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int androidxDatabindingViewDataBindingSafeUnboxViewModelViewStyleIsShowOpenLockAnimViewViewVISIBLEViewVISIBLEGONE = 0;
        Boolean viewModelViewStyleIsShowOpenLockAnimGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelViewStyleIsShowOpenLockAnimViewViewGONEViewGONEVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelViewStyleIsShowOpenLockAnim = false;
        ObservableField<Boolean> viewModelViewStyleIsShowOpenLockAnim = null;
        LockControlViewModel.ViewStyle viewModelViewStyle = null;
        ReplyCommand viewModelOnOpenLockCommand = null;
        LockControlViewModel viewModel = this.mViewModel;
        // Mask 7 covers a field change, a new model and an invalidate, since any of them can
        // change the visibility pair.
        if ((7L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                viewModelViewStyle = viewModel.viewStyle;
            }

            if (viewModelViewStyle != null) {
                viewModelViewStyleIsShowOpenLockAnim = viewModelViewStyle.isShowOpenLockAnim;
            }

            // Points slot 0 at the field currently reached through the model, or at nothing when
            // it is null, so later set calls on it return here through onFieldChange with
            // localFieldId 0.
            this.updateRegistration(0, viewModelViewStyleIsShowOpenLockAnim);
            if (viewModelViewStyleIsShowOpenLockAnim != null) {
                viewModelViewStyleIsShowOpenLockAnimGet = (Boolean)viewModelViewStyleIsShowOpenLockAnim.get();
            }

            // safeUnbox turns a null Boolean into false, so a missing model, style or value leaves
            // the static icon showing.
            androidxDatabindingViewDataBindingSafeUnboxViewModelViewStyleIsShowOpenLockAnim = DynamicUtil.safeUnbox(viewModelViewStyleIsShowOpenLockAnimGet);
            if ((7L & dirtyFlags) != 0L) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelViewStyleIsShowOpenLockAnim) {
                    dirtyFlags |= 80L;
                } else {
                    dirtyFlags |= 40L;
                }
            }

            // 8 is View.GONE and 0 is View.VISIBLE. With true, openLockIcon gets 8 and
            // animImageview gets 0; with false it is the reverse, so exactly one of the two images
            // is shown.
            androidxDatabindingViewDataBindingSafeUnboxViewModelViewStyleIsShowOpenLockAnimViewViewVISIBLEViewVISIBLEGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelViewStyleIsShowOpenLockAnim ? 8 : 0;
            androidxDatabindingViewDataBindingSafeUnboxViewModelViewStyleIsShowOpenLockAnimViewViewGONEViewGONEVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelViewStyleIsShowOpenLockAnim ? 0 : 8;
        }

        // Mask 6 leaves out bit 1, so a change to isShowOpenLockAnim alone does not fetch the
        // command again or rebind the click.
        if ((6L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                viewModelOnOpenLockCommand = viewModel.onOpenLockCommand;
            }
        }

        if ((7L & dirtyFlags) != 0L) {
            this.animImageview.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelViewStyleIsShowOpenLockAnimViewViewGONEViewGONEVISIBLE);
            this.openLockIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelViewStyleIsShowOpenLockAnimViewViewVISIBLEViewVISIBLEGONE);
        }

        if ((6L & dirtyFlags) != 0L) {
            // With no view model, a null command is passed to the adapter.
            ViewBindingAdapter.clickCommand(this.openLockLayout, viewModelOnOpenLockCommand);
        }

    }

    public static FragmentLockControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads that take a parent go through DataBindingUtil.inflate; the ones without a
        // parent inflate the layout detached and then go through bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentLockControlBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_lock_control, root, attachToRoot, bindingComponent);
    }

    public static FragmentLockControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockControlBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_lock_control, (ViewGroup)null, false), bindingComponent);
    }

    public static FragmentLockControlBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockControlBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag that data binding gives this layout. A view from another
        // layout throws here instead of failing later in the casts.
        if (!"layout/fragment_lock_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentLockControlBinding(bindingComponent, view);
        }
    }
}
