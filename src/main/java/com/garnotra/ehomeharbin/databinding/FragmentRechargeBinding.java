/*
 * Binds the recharge fragment layout to a RechargeVM: a grid of RechargeInfo items, two
 * payment-option panels whose backgrounds show which option is chosen, and a submit button.
 * Setting the view model, or a change in its isCheckWechat field or item list, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values into the views. The two observables are registered
 * under local ids 0 and 1, which onFieldChange maps back to flag bits, and the constructor marks
 * everything dirty so the first pass fills every view.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DynamicUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.factories.BindingAdapterViewFactory;
import com.garnotra.ehomeharbin.R;

public class FragmentRechargeBinding extends android.databinding.ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the one view found by id rather than by binding tag to its slot in the bindings array;
     * index 5 becomes textView12.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView12, 5);
    }

    /**
     * Read only in executeBindings; it may stay null, and every read through it is null-guarded.
     */
    private com.garnotra.ehomeharbin.ui.mbutler.recharge.RechargeVM mViewModel;

    // bits: 0x1 isCheckWechat, 0x2 itemViewModel, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout mboundView0;

    private final android.widget.GridView mboundView1;

    private final android.widget.LinearLayout mboundView2;

    private final android.widget.LinearLayout mboundView3;

    private final android.widget.Button mboundView4;

    public final TextView textView12;

    public FragmentRechargeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable local fields this binding can watch: isCheckWechat (id
        // 0) and itemViewModel (id 1).
        super(bindingComponent, root, 2);
        // Collects the 6 views of the layout into an array indexed by binding slot; slots 0 to 4
        // come from tagged views and slot 5 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (android.widget.GridView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);

        this.textView12 = (android.widget.TextView) bindings[5];

        // Stores this binding on the root so later lookups of the root view find it.
        setRootTag(root);

        // Guarantees the first executeBindings sees bit 0x8, which is part of every mask checked
        // there, so all views get their initial values.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone already satisfies every mask, so older bits
                // add nothing.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one not yet processed by executeBindings, counts as pending.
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
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.mbutler.recharge.RechargeVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.mbutler.recharge.RechargeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks in executeBindings, so a new view model refreshes the
            // grid, both backgrounds and all click commands.
            mDirtyFlags |= 4L;
        }
        // Notifies listeners with the same id that setVariable accepts for this variable.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.mbutler.recharge.RechargeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCheckWechat((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.community.RechargeInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks isCheckWechat dirty (bit 0x1); other ids return false and trigger no
     * rebind.
     */
    private boolean onChangeViewModelIsCheckWechat(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsCheckWechat, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the item list, using bit 0x2, which only the grid and background-free mask 0xe
     * includes.
     */
    private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.community.RechargeInfo> ViewModelItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change arriving during the
            // pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsCheckWechatGet = null;
        boolean viewModelIsCheckWechatIsCheckWechat = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsCheckWechat = null;
        ItemView viewModelItemView = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSubmitClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnWechatClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnZFBClick = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.community.RechargeInfo> viewModelItemViewModel = null;
        android.graphics.drawable.Drawable viewModelIsCheckWechatIsCheckWechatViewDrawable = null;
        com.garnotra.ehomeharbin.ui.mbutler.recharge.RechargeVM viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIsCheckWechatIsCheckWechatViewBooleanBooleanFalseViewDrawable = null;

        // 0xf covers all four input bits; when none is set nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is isCheckWechat, viewModel or invalidate-all; the item-list bit 0x2 alone
            // skips the background work.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCheckWechat
                        viewModelIsCheckWechat = viewModel.isCheckWechat;
                    }
                    // Re-registers on each pass so that a replaced view model's old field stops
                    // triggering updates and the new one is watched; a null argument drops the
                    // registration.
                    updateRegistration(0, viewModelIsCheckWechat);

                    if (viewModelIsCheckWechat != null) {
                        // read viewModel.isCheckWechat.get()
                        viewModelIsCheckWechatGet = viewModelIsCheckWechat.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.isCheckWechat.get())
                    viewModelIsCheckWechatIsCheckWechat = DynamicUtil.safeUnbox(viewModelIsCheckWechatGet);
                // Bits 0x10 to 0x80 record which branch was taken but are set only on the local
                // copy, never back into mDirtyFlags.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsCheckWechatIsCheckWechat) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read DynamicUtil.safeUnbox(viewModel.isCheckWechat.get()) ? @drawable/shape_rect_cor_gray_white : @drawable/ic_pay_checked
                    viewModelIsCheckWechatIsCheckWechatViewDrawable = viewModelIsCheckWechatIsCheckWechat ? getDrawableFromResource(mboundView2, R.drawable.shape_rect_cor_gray_white) : getDrawableFromResource(mboundView2, R.drawable.ic_pay_checked);


                // Example: isCheckWechat true gives panel two the gray shape and panel three the
                // checked drawable; a null view model or null value unboxes to false and reverses
                // that.
                if((dirtyFlags & 0xdL) != 0) {
                    if(!viewModelIsCheckWechatIsCheckWechat) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !DynamicUtil.safeUnbox(viewModel.isCheckWechat.get()) ? @drawable/shape_rect_cor_gray_white : @drawable/ic_pay_checked
                    viewModelIsCheckWechatIsCheckWechatViewBooleanBooleanFalseViewDrawable = !viewModelIsCheckWechatIsCheckWechat ? getDrawableFromResource(mboundView3, R.drawable.shape_rect_cor_gray_white) : getDrawableFromResource(mboundView3, R.drawable.ic_pay_checked);
            }
            // The click commands depend only on the view model itself, so the isCheckWechat and
            // list bits are excluded from mask 0xc.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onSubmitClick
                        viewModelOnSubmitClick = viewModel.onSubmitClick;
                        // read viewModel.onWechatClick
                        viewModelOnWechatClick = viewModel.onWechatClick;
                        // read viewModel.onZFBClick
                        viewModelOnZFBClick = viewModel.onZFBClick;
                    }
            }
            // Mask 0xe leaves out bit 0x1, so toggling the payment option does not rebuild the
            // grid adapter.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                        // read viewModel.itemViewModel
                        viewModelItemViewModel = viewModel.itemViewModel;
                    }
                    // Registration uses local id 1, which onFieldChange maps to
                    // onChangeViewModelItemViewModel.
                    updateRegistration(1, viewModelItemViewModel);
            }
        }
        if ((0xeL & dirtyFlags) != 0) {
            // Passes null for the factory, item ids and enabled callbacks, leaving those choices
            // to BindingCollectionAdapters.
            BindingCollectionAdapters.setAdapter(this.mboundView1, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (BindingAdapterViewFactory) null, (ItemView) null, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The two panels always get opposite drawables, so exactly one appears checked.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelIsCheckWechatIsCheckWechatViewDrawable);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelIsCheckWechatIsCheckWechatViewBooleanBooleanFalseViewDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Panel two fires onZFBClick and panel three onWechatClick, matching the backgrounds
            // chosen above; null commands are passed through when no view model is set.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnZFBClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnWechatClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnSubmitClick);
        }
    }

    public static FragmentRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil selects this class from the layout id and may attach the root to the parent.
     */
    public static FragmentRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentRechargeBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_recharge, root, attachToRoot, bindingComponent);
    }
    public static FragmentRechargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRechargeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the root tag through bind.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_recharge, null, false), bindingComponent);
    }
    public static FragmentRechargeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRechargeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies the inflated layout; a view from any other layout is rejected
        // with an exception before construction.
        if (!"layout/fragment_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRechargeBinding(bindingComponent, view);
    }
}
