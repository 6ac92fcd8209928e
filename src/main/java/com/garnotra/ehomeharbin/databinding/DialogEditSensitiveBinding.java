/*
 * Connects a three-row dialog layout to a SensitiveVM. Each RelativeLayout row sends clicks to one
 * of the view model's commands (clickLow, clickMedium, clickHigh). Each row's ImageView is VISIBLE
 * only when the view model's sensitive string equals the matching string resource; otherwise it is
 * INVISIBLE. setViewModel, invalidateAll and changes to the observed sensitive field set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * object lock and reapplies only the parts they cover. The constructor must map every view before
 * it calls invalidateAll, because the first pass touches all six bound views.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

public class DialogEditSensitiveBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings fills only this layout's own seven slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No views are looked up by id alone; every field below is found through its binding index.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Root at index 0; it is kept only so the constructor can clear its tag.
     */
    private final android.widget.LinearLayout mboundView0;

    /**
     * Rows at indices 1, 3 and 5 take the low, medium and high click commands in that order.
     */
    private final android.widget.RelativeLayout mboundView1;

    private final android.widget.RelativeLayout mboundView3;

    private final android.widget.RelativeLayout mboundView5;

    // views
    private final android.widget.ImageView mboundView2;

    /**
     * Images at indices 2, 4 and 6 show or hide according to the low, medium and high comparisons.
     */
    private final android.widget.ImageView mboundView4;

    private final android.widget.ImageView mboundView6;


    // variables
    private com.garnotra.ehomeharbin.ui.device.detail.SensitiveVM mViewModel;

    /* Dirty flags
        0x1L: viewModel.sensitive
        0x2L: viewModel
        0x4L: full rebind
    */
    private long mDirtyFlags = -1;


    /**
     * A pass reads only what the collected bits call for, so a change to sensitive alone never
     * re-reads or reapplies the click commands.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // The bits are copied and cleared in one locked step. A change that arrives during the
        // pass sets fresh bits and gets its own rebind instead of being wiped out.
        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }

        // These defaults stand when the view model is null: the commands stay null, all three
        // comparisons are false and every image becomes INVISIBLE.
        boolean viewModelSensitiveEqualsSensitiveMedium = false;
        int viewModelSensitiveEqualsSensitiveMediumMboundView4AndroidVisibilityVISIBLEViewModelSensitiveEqualsSensitiveMediumMboundView4AndroidVisibilityINVISIBLE = 0;
        com.garnotra.ehomeharbin.ui.device.detail.SensitiveVM viewModel = mViewModel;
        boolean viewModelSensitiveEqualsSensitiveHigh = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelClickLow = null;
        android.databinding.ObservableField<java.lang.String> viewModelSensitive = null;
        boolean viewModelSensitiveEqualsSensitiveLow = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelClickHigh = null;
        java.lang.String viewModelSensitiveGet = null;
        int viewModelSensitiveEqualsSensitiveHighMboundView6AndroidVisibilityVISIBLEViewModelSensitiveEqualsSensitiveHighMboundView6AndroidVisibilityINVISIBLE = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelClickMedium = null;
        int viewModelSensitiveEqualsSensitiveLowMboundView2AndroidVisibilityVISIBLEViewModelSensitiveEqualsSensitiveLowMboundView2AndroidVisibilityINVISIBLE = 0;

        // 0x7 covers all three causes: 0x1 is a sensitive change, 0x2 a new view model and 0x4 a
        // full rebind.
        if ((dirtyFlags & 0x7L) != 0) {


            // Commands are re-read only for a new view model or a full rebind, because a sensitive
            // change leaves them as they were.
            if (((dirtyFlags & 0x6L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.clickLow
                        viewModelClickLow = viewModel.clickLow;
                        // read viewModel.clickHigh
                        viewModelClickHigh = viewModel.clickHigh;
                        // read viewModel.clickMedium
                        viewModelClickMedium = viewModel.clickMedium;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.sensitive
                    viewModelSensitive = viewModel.sensitive;
                }
                // Slot 0 now listens to the current field, so later set() calls reach
                // onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelSensitive);


                // TextUtils.equals is null-safe, so a null string matches none of the three
                // resources. For example, if sensitive holds the sensitive_medium text, only the
                // medium flag is true: mboundView4 becomes VISIBLE while mboundView2 and
                // mboundView6 become INVISIBLE.
                if (viewModelSensitive != null) {
                    // read viewModel.sensitive.get()
                    viewModelSensitiveGet = viewModelSensitive.get();
                }


                // read viewModel.sensitive.get().equals(@string/sensitive_medium)
                viewModelSensitiveEqualsSensitiveMedium = android.text.TextUtils.equals(viewModelSensitiveGet, mboundView4.getResources().getString(R.string.sensitive_medium));
                // read viewModel.sensitive.get().equals(@string/sensitive_low)
                viewModelSensitiveEqualsSensitiveLow = android.text.TextUtils.equals(viewModelSensitiveGet, mboundView2.getResources().getString(R.string.sensitive_low));
                // read viewModel.sensitive.get().equals(@string/sensitive_high)
                viewModelSensitiveEqualsSensitiveHigh = android.text.TextUtils.equals(viewModelSensitiveGet, mboundView6.getResources().getString(R.string.sensitive_high));
            if (((dirtyFlags & 0x7L) != 0)) {
                if (viewModelSensitiveEqualsSensitiveMedium) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if (((dirtyFlags & 0x7L) != 0)) {
                if (viewModelSensitiveEqualsSensitiveLow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (((dirtyFlags & 0x7L) != 0)) {
                if (viewModelSensitiveEqualsSensitiveHigh) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.sensitive.get().equals(@string/sensitive_medium) ? View.VISIBLE : View.INVISIBLE
                viewModelSensitiveEqualsSensitiveMediumMboundView4AndroidVisibilityVISIBLEViewModelSensitiveEqualsSensitiveMediumMboundView4AndroidVisibilityINVISIBLE = ((viewModelSensitiveEqualsSensitiveMedium) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.sensitive.get().equals(@string/sensitive_low) ? View.VISIBLE : View.INVISIBLE
                viewModelSensitiveEqualsSensitiveLowMboundView2AndroidVisibilityVISIBLEViewModelSensitiveEqualsSensitiveLowMboundView2AndroidVisibilityINVISIBLE = ((viewModelSensitiveEqualsSensitiveLow) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.sensitive.get().equals(@string/sensitive_high) ? View.VISIBLE : View.INVISIBLE
                viewModelSensitiveEqualsSensitiveHighMboundView6AndroidVisibilityVISIBLEViewModelSensitiveEqualsSensitiveHighMboundView6AndroidVisibilityINVISIBLE = ((viewModelSensitiveEqualsSensitiveHigh) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Row 1 takes clickLow, row 3 clickMedium and row 5 clickHigh; these run only under bit
        // 0x2 or 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelClickLow);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelClickMedium);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, viewModelClickHigh);
        }
        // INVISIBLE rather than GONE keeps the space of hidden images, so rows do not shift when
        // the selection changes.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(viewModelSensitiveEqualsSensitiveLowMboundView2AndroidVisibilityVISIBLEViewModelSensitiveEqualsSensitiveLowMboundView2AndroidVisibilityINVISIBLE);
            this.mboundView4.setVisibility(viewModelSensitiveEqualsSensitiveMediumMboundView4AndroidVisibilityVISIBLEViewModelSensitiveEqualsSensitiveMediumMboundView4AndroidVisibilityINVISIBLE);
            this.mboundView6.setVisibility(viewModelSensitiveEqualsSensitiveHighMboundView6AndroidVisibilityVISIBLEViewModelSensitiveEqualsSensitiveHighMboundView6AndroidVisibilityINVISIBLE);
        }
    }

    /**
     * Replacing all bits with 0x4 falls inside both the 0x6 and 0x7 masks, so the next pass
     * refreshes the commands and the visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings has consumed every bit.
     */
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
     * Only id 160 is accepted and routed to setViewModel; any other id returns false and leaves
     * this binding unchanged. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.device.detail.SensitiveVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read the commands and re-register slot 0 on the new model's
     * sensitive field, dropping the old field's listener.
     */
    public void setViewModel(com.garnotra.ehomeharbin.ui.device.detail.SensitiveVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.device.detail.SensitiveVM getViewModel() {
        return mViewModel;
    }

    /**
     * Slot 0 is the only observed field, so any other localFieldId returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSensitive((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableField.set reports. It marks 0x1, which
     * recomputes visibility only, and returning true asks for a rebind.
     */
    private boolean onChangeViewModelSensitive(android.databinding.ObservableField<java.lang.String> ViewModelSensitive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * These overloads fall back to DataBindingUtil's default component when the caller gives none.
     */
    public static DialogEditSensitiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogEditSensitiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogEditSensitiveBinding)DataBindingUtil.<DialogEditSensitiveBinding>inflate(inflater, R.layout.dialog_edit_sensitive, root, attachToRoot, bindingComponent);
    }
    public static DialogEditSensitiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then checks the root tag through bind.
     */
    public static DialogEditSensitiveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_edit_sensitive, null, false), bindingComponent);
    }
    public static DialogEditSensitiveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only the root of dialog_edit_sensitive carries this tag; any other view throws, and the
     * message shows the tag that was found.
     */
    public static DialogEditSensitiveBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_edit_sensitive_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogEditSensitiveBinding(bindingComponent, view);
    }
    public DialogEditSensitiveBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, and mapBindings collects the seven tagged views
        // into indices 0 to 6.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding find it from the view
        // later.
        setRootTag(root);
        // This must come last, since the first pass dereferences every view field assigned above.
        invalidateAll();
    }
}
