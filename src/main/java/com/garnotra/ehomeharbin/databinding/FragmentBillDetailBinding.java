/*
 * Connects a bill-detail layout to a UtilityBillDetailVM model in both directions. When one of the
 * model's observable fields changes, onFieldChange sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock and writes only the
 * affected values into the views. Text the user edits in mboundView1, mboundView3 and mboundView4
 * flows back through the three inverse listeners into the model's time, advance and unpaid fields.
 * Instances come from inflate or bind, and the constructor marks everything dirty so the first
 * pass fills every view.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.ehomeharbin.R;

public class FragmentBillDetailBinding extends ViewDataBinding {

    /**
     * No other layouts are included here, so mapBindings gets null for the included-layout table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of the two layouts that no expression uses to their slots, 8 and 9, in the
     * array mapBindings returns. The bound views fill slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bill_lay, 8);
        sViewsWithIds.put(R.id.bill_laytwo, 9);
    }

    /**
     * Exposed through its id only; nothing in this class writes to it after the constructor.
     */
    public final android.widget.LinearLayout billLay;
    public final android.widget.LinearLayout billLaytwo;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.support.v7.widget.RecyclerView mboundView5;
    private final android.widget.TextView mboundView6;
    public final android.widget.TextView tvBillDetailPay;

    /**
     * The only bound variable. It may be null, and every read of it below checks for that before
     * touching its fields.
     */
    private com.garnotra.ehomeharbin.ui.mbutler.bill.UtilityBillDetailVM mUtilityBillDetailVM;
    /**
     * Runs when mboundView1's text changes and copies that text into the model's time field. If
     * either the model or the field is null, the edit is dropped. Setting the field fires
     * onChangeUtilityBillDetailVMTime through the registration in slot 0, so a rebind follows.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UtilityBillDetailVM.time
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // UtilityBillDetailVM
            com.garnotra.ehomeharbin.ui.mbutler.bill.UtilityBillDetailVM utilityBillDetailVM = mUtilityBillDetailVM;
            // UtilityBillDetailVM.time != null
            boolean utilityBillDetailVMTimeJavaLangObjectNull = false;
            // UtilityBillDetailVM.time
            android.databinding.ObservableField<java.lang.String> utilityBillDetailVMTime = null;
            // UtilityBillDetailVM != null
            boolean utilityBillDetailVMJavaLangObjectNull = false;



            utilityBillDetailVMJavaLangObjectNull = (utilityBillDetailVM) != (null);
            if (utilityBillDetailVMJavaLangObjectNull) {


                utilityBillDetailVMTime = utilityBillDetailVM.time;
                utilityBillDetailVMTimeJavaLangObjectNull = (utilityBillDetailVMTime) != (null);
                if (utilityBillDetailVMTimeJavaLangObjectNull) {




                    utilityBillDetailVMTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the time listener, here from mboundView3 into the model's advance field,
     * which is observed in slot 3.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UtilityBillDetailVM.advance
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // UtilityBillDetailVM
            com.garnotra.ehomeharbin.ui.mbutler.bill.UtilityBillDetailVM utilityBillDetailVM = mUtilityBillDetailVM;
            // UtilityBillDetailVM.advance != null
            boolean utilityBillDetailVMAdvanceJavaLangObjectNull = false;
            // UtilityBillDetailVM != null
            boolean utilityBillDetailVMJavaLangObjectNull = false;
            // UtilityBillDetailVM.advance
            android.databinding.ObservableField<java.lang.String> utilityBillDetailVMAdvance = null;



            utilityBillDetailVMJavaLangObjectNull = (utilityBillDetailVM) != (null);
            if (utilityBillDetailVMJavaLangObjectNull) {


                utilityBillDetailVMAdvance = utilityBillDetailVM.advance;
                utilityBillDetailVMAdvanceJavaLangObjectNull = (utilityBillDetailVMAdvance) != (null);
                if (utilityBillDetailVMAdvanceJavaLangObjectNull) {




                    utilityBillDetailVMAdvance.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip again, from mboundView4 into the model's unpaid field, which is observed in
     * slot 4.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UtilityBillDetailVM.unpaid
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // UtilityBillDetailVM.unpaid != null
            boolean utilityBillDetailVMUnpaidJavaLangObjectNull = false;
            // UtilityBillDetailVM.unpaid
            android.databinding.ObservableField<java.lang.String> utilityBillDetailVMUnpaid = null;
            // UtilityBillDetailVM != null
            boolean utilityBillDetailVMJavaLangObjectNull = false;
            // UtilityBillDetailVM
            com.garnotra.ehomeharbin.ui.mbutler.bill.UtilityBillDetailVM utilityBillDetailVM = mUtilityBillDetailVM;



            utilityBillDetailVMJavaLangObjectNull = (utilityBillDetailVM) != (null);
            if (utilityBillDetailVMJavaLangObjectNull) {


                utilityBillDetailVMUnpaid = utilityBillDetailVM.unpaid;
                utilityBillDetailVMUnpaidJavaLangObjectNull = (utilityBillDetailVMUnpaid) != (null);
                if (utilityBillDetailVMUnpaidJavaLangObjectNull) {




                    utilityBillDetailVMUnpaid.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 time, 0x2 item list, 0x4 status, 0x8 advance, 0x10 unpaid, 0x20 model
     * replaced, 0x40 full refresh. The starting value of -1 is overwritten with 0x40 by the
     * invalidateAll call in the constructor.
     */
    private long mDirtyFlags = -1;

    public FragmentBillDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observed local fields, ids 0 to 4. It matches the cases in
        // onFieldChange and the slots passed to updateRegistration.
        super(bindingComponent, root, 5);
        // Finds the 10 views under root and returns them in an array indexed by slot: the bound
        // views in 0 to 7 and the two id-mapped layouts in 8 and 9. The casts below depend on this
        // slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.billLay = (android.widget.LinearLayout) bindings[8];
        this.billLaytwo = (android.widget.LinearLayout) bindings[9];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to find each bound view are cleared once the view is
        // stored in its field.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBillDetailPay = (android.widget.TextView) bindings[7];
        this.tvBillDetailPay.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Queues the first full pass. Without it the views would stay empty until some model field
        // changed.
        invalidateAll();
    }

    /**
     * A plain assignment of 0x40 is enough to refresh every view, because every mask tested in
     * executeBindings (0x60, 0x61, 0x62, 0x64, 0x68, 0x70, 0x40) includes 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Handles only variable id 1, the same id setUtilityBillDetailVM passes to
     * notifyPropertyChanged. Any other id returns false, meaning this layout has no such variable.
     * A value of the wrong type fails in the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                setUtilityBillDetailVM((com.garnotra.ehomeharbin.ui.mbutler.bill.UtilityBillDetailVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the new model and sets 0x20, so the next pass re-reads every model field and moves
     * all five registrations to the new object. Example: 0x20 & 0x61 = 0x20, so time is read
     * again. But 0x20 & 0x40 = 0, so the text watchers and the layout manager are not set up
     * again.
     */
    public void setUtilityBillDetailVM(com.garnotra.ehomeharbin.ui.mbutler.bill.UtilityBillDetailVM UtilityBillDetailVM) {
        this.mUtilityBillDetailVM = UtilityBillDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.mbutler.bill.UtilityBillDetailVM getUtilityBillDetailVM() {
        return mUtilityBillDetailVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUtilityBillDetailVMTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUtilityBillDetailVMItemViewModel((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.butler.news.UtilityBillDetailOrderInfo>) object, fieldId);
            case 2 :
                return onChangeUtilityBillDetailVMStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeUtilityBillDetailVMAdvance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUtilityBillDetailVMUnpaid((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the observable's whole value changed, marks time dirty. Any other
     * property id is ignored and returns false.
     */
    private boolean onChangeUtilityBillDetailVMTime(android.databinding.ObservableField<java.lang.String> UtilityBillDetailVMTime, int fieldId) {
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
     * Marking 0x2 makes the next pass hand the list to the RecyclerView adapter again.
     */
    private boolean onChangeUtilityBillDetailVMItemViewModel(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.butler.news.UtilityBillDetailOrderInfo> UtilityBillDetailVMItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 drives three outputs: the status text, the colour of mboundView2 and the pay button
     * background.
     */
    private boolean onChangeUtilityBillDetailVMStatus(android.databinding.ObservableField<java.lang.Integer> UtilityBillDetailVMStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass refresh mboundView3 from advance.
     */
    private boolean onChangeUtilityBillDetailVMAdvance(android.databinding.ObservableField<java.lang.String> UtilityBillDetailVMAdvance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass refresh mboundView4 from unpaid.
     */
    private boolean onChangeUtilityBillDetailVMUnpaid(android.databinding.ObservableField<java.lang.String> UtilityBillDetailVMUnpaid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A change that arrives during this
        // pass sets a new bit and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so the whole pass uses one object even if
        // setUtilityBillDetailVM runs meanwhile.
        com.garnotra.ehomeharbin.ui.mbutler.bill.UtilityBillDetailVM utilityBillDetailVM = mUtilityBillDetailVM;
        com.kelin.mvvmlight.command.ReplyCommand utilityBillDetailVMOnPayCommand = null;
        com.kelin.mvvmlight.collectionadapter.ItemView utilityBillDetailVMItemView = null;
        android.databinding.ObservableField<java.lang.String> utilityBillDetailVMTime = null;
        com.kelin.mvvmlight.command.ReplyCommand utilityBillDetailVMOnAdvanceCommand = null;
        java.lang.String utilityBillDetailVMTimeGet = null;
        android.databinding.ObservableField<java.lang.String> utilityBillDetailVMUnpaid = null;
        java.lang.String utilityBillDetailVMUnpaidGet = null;
        java.lang.String utilityBillDetailVMAdvanceGet = null;
        int utilityBillDetailVMStatusInt0 = 0;
        boolean utilityBillDetailVMStatusInt1Int1 = false;
        java.lang.Integer utilityBillDetailVMStatusGet = null;
        boolean utilityBillDetailVMStatusInt0Int0 = false;
        int tvBillDetailPayAndroidColorColorYe = 0;
        int mboundView2AndroidColorTc46bc62MboundView2AndroidColorColorEaad44 = 0;
        java.lang.String utilityBillDetailVMStatusInt0Int0String = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.butler.news.UtilityBillDetailOrderInfo> utilityBillDetailVMItemViewModel = null;
        android.databinding.ObservableField<java.lang.Integer> utilityBillDetailVMStatus = null;
        android.databinding.ObservableField<java.lang.String> utilityBillDetailVMAdvance = null;

        // 0x7f is the union of all seven bits. If none is set, every read is skipped and the
        // locals stay null or 0, but in that case none of the view updates below run either.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {

                    // The commands are plain fields, not observables. A new command on the same
                    // model is only picked up after the model is set again or invalidateAll is
                    // called.
                    if (utilityBillDetailVM != null) {
                        // read UtilityBillDetailVM.onPayCommand
                        utilityBillDetailVMOnPayCommand = utilityBillDetailVM.onPayCommand;
                        // read UtilityBillDetailVM.onAdvanceCommand
                        utilityBillDetailVMOnAdvanceCommand = utilityBillDetailVM.onAdvanceCommand;
                    }
            }
            // Runs when the list changed (0x2), the model was replaced (0x20) or a full refresh is
            // due (0x40).
            if ((dirtyFlags & 0x62L) != 0) {

                    if (utilityBillDetailVM != null) {
                        // read UtilityBillDetailVM.itemView
                        utilityBillDetailVMItemView = utilityBillDetailVM.itemView;
                        // read UtilityBillDetailVM.itemViewModel
                        utilityBillDetailVMItemViewModel = utilityBillDetailVM.itemViewModel;
                    }
                // Moves the listener from the previous list to this one. With a null model the
                // argument is null, so the listener is dropped and the adapter below receives a
                // null list.
                updateRegistration(1, utilityBillDetailVMItemViewModel);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (utilityBillDetailVM != null) {
                        // read UtilityBillDetailVM.time
                        utilityBillDetailVMTime = utilityBillDetailVM.time;
                    }
                // Keeps slot 0 watching whichever time field the current model holds.
                updateRegistration(0, utilityBillDetailVMTime);


                if (utilityBillDetailVMTime != null) {
                    // read UtilityBillDetailVM.time.get()
                    utilityBillDetailVMTimeGet = utilityBillDetailVMTime.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (utilityBillDetailVM != null) {
                        // read UtilityBillDetailVM.status
                        utilityBillDetailVMStatus = utilityBillDetailVM.status;
                    }
                // Keeps slot 2 watching the current model's status field.
                updateRegistration(2, utilityBillDetailVMStatus);


                if (utilityBillDetailVMStatus != null) {
                    // read UtilityBillDetailVM.status.get()
                    utilityBillDetailVMStatusGet = utilityBillDetailVMStatus.get();
                }


                // safeUnbox turns a null Integer into 0. A null model, a null field or a null
                // value therefore all display as status 0.
                utilityBillDetailVMStatusInt0 = android.databinding.DynamicUtil.safeUnbox(utilityBillDetailVMStatusGet);


                // The text depends on status being 0, while both colours depend on it being 1, so
                // the two tests are kept separately.
                utilityBillDetailVMStatusInt0Int0 = (utilityBillDetailVMStatusInt0) == (0);
                utilityBillDetailVMStatusInt1Int1 = (utilityBillDetailVMStatusInt0) == (1);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (utilityBillDetailVMStatusInt0Int0) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (utilityBillDetailVMStatusInt1Int1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }


                // Example: status 0 shows the uncleared string; any other value, such as 1 or 2,
                // shows the cleared string.
                if (utilityBillDetailVMStatusInt0Int0) {
                        utilityBillDetailVMStatusInt0Int0String = mboundView2.getResources().getString(R.string.butler_ui_pmha_visitor_uncleared);
                }
                else {
                        utilityBillDetailVMStatusInt0Int0String = mboundView2.getResources().getString(R.string.butler_ui_pmha_cleared);
                }
                // Example: status 1 gives the pay button tc_999 and mboundView2 tc_46bc62. Any
                // other value, including 0 and 2, gives color_ye and color_eaad44.
                if (utilityBillDetailVMStatusInt1Int1) {
                        tvBillDetailPayAndroidColorColorYe = getColorFromResource(tvBillDetailPay, R.color.tc_999);
                }
                else {
                        tvBillDetailPayAndroidColorColorYe = getColorFromResource(tvBillDetailPay, R.color.color_ye);
                }
                if (utilityBillDetailVMStatusInt1Int1) {
                        mboundView2AndroidColorTc46bc62MboundView2AndroidColorColorEaad44 = getColorFromResource(mboundView2, R.color.tc_46bc62);
                }
                else {
                        mboundView2AndroidColorTc46bc62MboundView2AndroidColorColorEaad44 = getColorFromResource(mboundView2, R.color.color_eaad44);
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (utilityBillDetailVM != null) {
                        // read UtilityBillDetailVM.advance
                        utilityBillDetailVMAdvance = utilityBillDetailVM.advance;
                    }
                // Keeps slot 3 watching the current model's advance field.
                updateRegistration(3, utilityBillDetailVMAdvance);


                if (utilityBillDetailVMAdvance != null) {
                    // read UtilityBillDetailVM.advance.get()
                    utilityBillDetailVMAdvanceGet = utilityBillDetailVMAdvance.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (utilityBillDetailVM != null) {
                        // read UtilityBillDetailVM.unpaid
                        utilityBillDetailVMUnpaid = utilityBillDetailVM.unpaid;
                    }
                // Keeps slot 4 watching the current model's unpaid field.
                updateRegistration(4, utilityBillDetailVMUnpaid);


                if (utilityBillDetailVMUnpaid != null) {
                    // read UtilityBillDetailVM.unpaid.get()
                    utilityBillDetailVMUnpaidGet = utilityBillDetailVMUnpaid.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, utilityBillDetailVMTimeGet);
        }
        // Runs only on a full refresh. It attaches the text watchers that feed the inverse
        // listeners and gives the RecyclerView a linear layout manager. The listeners read
        // mUtilityBillDetailVM each time they fire, so they keep working after a model swap
        // without being attached again.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView5, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        // Shows the status outputs computed above. The background colour int is wrapped into a
        // drawable for setBackground.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, utilityBillDetailVMStatusInt0Int0String);
            this.mboundView2.setTextColor(mboundView2AndroidColorTc46bc62MboundView2AndroidColorColorEaad44);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBillDetailPay, android.databinding.adapters.Converters.convertColorToDrawable(tvBillDetailPayAndroidColorColorYe));
        }
        // Writes the advance text; a model change here and a user edit through
        // mboundView3androidTextAttrChanged meet in the same field.
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, utilityBillDetailVMAdvanceGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, utilityBillDetailVMUnpaidGet);
        }
        // Rebuilds the adapter from the model's item layout and list. The factory, item ids,
        // holder factory and item commands are all left null.
        if ((dirtyFlags & 0x62L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(utilityBillDetailVMItemView), utilityBillDetailVMItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null);
        }
        // Re-attaches the click commands for mboundView6 and the pay button whenever the model is
        // replaced or a full refresh runs.
        if ((dirtyFlags & 0x60L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, utilityBillDetailVMOnAdvanceCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvBillDetailPay, utilityBillDetailVMOnPayCommand);
        }
    }
    /**
     * Uses the default binding component; the overload below does the work.
     */
    public static FragmentBillDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout through DataBindingUtil, which creates this binding for the inflated
     * root, with root and attachToRoot passed through.
     */
    public static FragmentBillDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentBillDetailBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_bill_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentBillDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the result directly.
     */
    public static FragmentBillDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_bill_detail, null, false), bindingComponent);
    }
    public static FragmentBillDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag marks it as the root of fragment_bill_detail. Any other view
     * throws a RuntimeException naming the tag found.
     */
    public static FragmentBillDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_bill_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBillDetailBinding(bindingComponent, view);
    }
}
