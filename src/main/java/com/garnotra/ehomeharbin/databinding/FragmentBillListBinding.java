/*
 * Connects the bill-list fragment layout to a UtilityBillVM so that view state follows the model's
 * observable fields. The factory methods inflate or adopt the layout and run the constructor,
 * which picks the views out of the inflated tree. A bitmask records what has changed: the
 * observable-field callbacks, the model setter and invalidateAll each set bits. executeBindings
 * then reads only the affected values and pushes them into the views. Three text views also write
 * their edits back into the model through inverse listeners, so the model and those views share
 * state in both directions.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.mbutler.bill.UtilityBillVM;

/**
 * Bit layout of mDirtyFlags: bits 0 to 5 stand for the six observed fields, local ids 0 to 5, in
 * the order listed at the bottom of the class. Bit 6 (0x40) means the model was replaced and bit 7
 * (0x80) means a full rebind was requested.
 */
public class FragmentBillListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, stored at slots 10 and 11 of the mapped
     * view array so the constructor can expose them as public fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bill_lay, 10);
        sViewsWithIds.put(R.id.bill_laytwo, 11);
    }

    public final LinearLayout billLay;
    public final LinearLayout billLaytwo;
    public final ImageView imgUserCommBack;
    public final SmartRefreshLayout swipeRefreshLayout;
    public final TextView tvBilllistPay;
    public final RecyclerView utilityRecyclerview;
    private final TextView mAdvanceButton;
    /**
     * Two-way path for the advance text: when the view's text changes, the text is read back and
     * stored in utilityBillVM.advance. Nothing is written if either the model or that field is
     * null. Bit 7 of executeBindings attaches this listener to mAdvanceText.
     */
    private InverseBindingListener mAdvanceTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mAdvanceText);
            // localize variables for thread safety
            UtilityBillVM utilityBillVM = mUtilityBillVM;
            boolean utilityBillVMJavaLangObjectNull = false;
            boolean utilityBillVMAdvanceJavaLangObjectNull = false;
            ObservableField<String> utilityBillVMAdvance = null;

            // A null model is possible before setUtilityBillVM runs, so each level is checked
            // before the write.
            utilityBillVMJavaLangObjectNull = (utilityBillVM) != (null);
            if (utilityBillVMJavaLangObjectNull) {
                utilityBillVMAdvance = utilityBillVM.advance;

                utilityBillVMAdvanceJavaLangObjectNull = (utilityBillVMAdvance) != (null);
                if (utilityBillVMAdvanceJavaLangObjectNull) {
                    utilityBillVMAdvance.set((String) callbackArg_0);
                }
            }
        }
    };
    private final TextView mAdvanceText;
    /**
     * Same inverse path as for advance, but copying mRoomTitleText into utilityBillVM.room_title.
     */
    private InverseBindingListener mRoomTitleTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mRoomTitleText);
            // localize variables for thread safety
            UtilityBillVM utilityBillVM = mUtilityBillVM;
            boolean utilityBillVMJavaLangObjectNull = false;
            boolean utilityBillVMRoomTitleJavaLangObjectNull = false;
            ObservableField<String> utilityBillVMRoomTitle = null;

            utilityBillVMJavaLangObjectNull = (utilityBillVM) != (null);
            if (utilityBillVMJavaLangObjectNull) {
                utilityBillVMRoomTitle = utilityBillVM.room_title;

                utilityBillVMRoomTitleJavaLangObjectNull = (utilityBillVMRoomTitle) != (null);
                if (utilityBillVMRoomTitleJavaLangObjectNull) {
                    utilityBillVMRoomTitle.set((String) callbackArg_0);
                }
            }
        }
    };
    private final TextView mRoomTitleText;
    private final LinearLayout mRoot;
    private final LoadingFrameLayout mLoadingLayout;
    private UtilityBillVM mUtilityBillVM;
    /**
     * Same inverse path again, copying mUnpaidText into utilityBillVM.unpaid.
     */
    private InverseBindingListener mUnpaidTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mUnpaidText);
            // localize variables for thread safety
            UtilityBillVM utilityBillVM = mUtilityBillVM;
            boolean utilityBillVMJavaLangObjectNull = false;
            boolean utilityBillVMUnpaidJavaLangObjectNull = false;
            ObservableField<String> utilityBillVMUnpaid = null;

            utilityBillVMJavaLangObjectNull = (utilityBillVM) != (null);
            if (utilityBillVMJavaLangObjectNull) {
                utilityBillVMUnpaid = utilityBillVM.unpaid;

                utilityBillVMUnpaidJavaLangObjectNull = (utilityBillVMUnpaid) != (null);
                if (utilityBillVMUnpaidJavaLangObjectNull) {
                    utilityBillVMUnpaid.set((String) callbackArg_0);
                }
            }
        }
    };
    private final TextView mUnpaidText;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call immediately replaces
     * this with 0x80 alone, so the first executeBindings takes every branch whose mask includes
     * bit 7.
     */
    private long mDirtyFlags = -1;

    /**
     * Meant to be reached through bind or inflate, which check or create the correctly tagged root
     * before calling here.
     */
    public FragmentBillListBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 tells the base class how many observable slots to keep; updateRegistration later
        // fills slots 0 to 5.
        super(bindingComponent, root, 6);
        // Walks the tree under root into a 12-slot array, one slot per tagged or id-bearing view.
        // Each cast below depends on the layout placing the right view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.billLay = (LinearLayout) bindings[10];
        this.billLaytwo = (LinearLayout) bindings[11];
        this.imgUserCommBack = (ImageView) bindings[1];
        // Clearing the tag drops the marker that mapBindings used to find the view, so the view
        // tag is free for other use.
        this.imgUserCommBack.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mUnpaidText = (TextView) bindings[2];
        this.mUnpaidText.setTag(null);
        this.mAdvanceText = (TextView) bindings[3];
        this.mAdvanceText.setTag(null);
        this.mRoomTitleText = (TextView) bindings[4];
        this.mRoomTitleText.setTag(null);
        this.mLoadingLayout = (LoadingFrameLayout) bindings[5];
        this.mLoadingLayout.setTag(null);
        this.mAdvanceButton = (TextView) bindings[8];
        this.mAdvanceButton.setTag(null);
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[6];
        this.swipeRefreshLayout.setTag(null);
        this.tvBilllistPay = (TextView) bindings[9];
        this.tvBilllistPay.setTag(null);
        this.utilityRecyclerview = (RecyclerView) bindings[7];
        this.utilityRecyclerview.setTag(null);
        // Marks the root view with this binding so that later lookups on the same root can find
        // it.
        setRootTag(root);
        // Schedules the first full pass, which sets the 0x80 bit that wires the text watchers and,
        // together with the other masks, every command and value.
        invalidateAll();
    }

    public static FragmentBillListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag matches this layout's first variant. Any other view throws a
     * RuntimeException with the tag it found, so a binding is never built over the wrong
     * hierarchy.
     */
    public static FragmentBillListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_bill_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBillListBinding(bindingComponent, view);
    }

    public static FragmentBillListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through the same tag check as bind.
     */
    public static FragmentBillListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_bill_list, null, false), bindingComponent);
    }

    public static FragmentBillListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Leaves inflation, parenting and binding creation to DataBindingUtil; the cast holds because
     * that call returns the binding class generated for this layout.
     */
    public static FragmentBillListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentBillListBinding) DataBindingUtil.<FragmentBillListBinding>inflate(inflater, R.layout.fragment_bill_list, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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
            case 158:
                setUtilityBillVM((com.garnotra.ehomeharbin.ui.mbutler.bill.UtilityBillVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting bit 6, so the rebind that follows reads the new instance.
     * Bit 6 is part of every field mask (0xc1, 0xc2 and so on), so swapping models refreshes all
     * values and re-registers every observed field on the new model.
     */
    public void setUtilityBillVM(com.garnotra.ehomeharbin.ui.mbutler.bill.UtilityBillVM UtilityBillVM) {
        this.mUtilityBillVM = UtilityBillVM;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells anyone observing this binding itself that variable 158 changed, separately from
        // scheduling the view update.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.mbutler.bill.UtilityBillVM getUtilityBillVM() {
        return mUtilityBillVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUtilityBillVMUnpaid((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeUtilityBillVMIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeUtilityBillVMPageStatus((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeUtilityBillVMIsLoadingmore((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeUtilityBillVMAdvance((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeUtilityBillVMRoomTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 0 (0x1) dirty; any other fieldId returns false and triggers no
     * rebind. The five handlers below follow the same rule for bits 1 to 5.
     */
    private boolean onChangeUtilityBillVMUnpaid(ObservableField<String> UtilityBillVMUnpaid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUtilityBillVMIsRefreshing(ObservableField<Boolean> UtilityBillVMIsRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUtilityBillVMPageStatus(ObservableField<Integer> UtilityBillVMPageStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUtilityBillVMIsLoadingmore(ObservableField<Boolean> UtilityBillVMIsLoadingmore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUtilityBillVMAdvance(ObservableField<String> UtilityBillVMAdvance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUtilityBillVMRoomTitle(ObservableField<String> UtilityBillVMRoomTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a change that arrives during
        // the pass sets a fresh bit and is handled by the next rebind, not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer utilityBillVMPageStatusGet = null;
        com.kelin.mvvmlight.command.ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> utilityBillVMOnScrollChangeCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand utilityBillVMOnImgBackClick = null;
        int utilityBillVMPageStatusInt = 0;
        com.garnotra.ehomeharbin.ui.mbutler.bill.UtilityBillVM utilityBillVM = mUtilityBillVM;
        com.kelin.mvvmlight.command.ReplyCommand utilityBillVMOnLoadMoreCommand = null;
        java.lang.String utilityBillVMRoomTitleGet = null;
        com.kelin.mvvmlight.command.ReplyCommand utilityBillVMOnEmptyRetryCommand = null;
        java.lang.Boolean utilityBillVMIsLoadingmoreGet = null;
        com.kelin.mvvmlight.command.ReplyCommand utilityBillVMOnErrorRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand utilityBillVMOnAdvanceCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand utilityBillVMOnRefreshCommand = null;
        java.lang.Boolean utilityBillVMIsRefreshingGet = null;
        com.kelin.mvvmlight.command.ReplyCommand utilityBillVMOnPayCommand = null;
        java.lang.String utilityBillVMUnpaidGet = null;
        boolean utilityBillVMIsLoadingmoreGet2 = false;
        android.databinding.ObservableField<java.lang.Boolean> utilityBillVMIsRefreshing = null;
        android.databinding.ObservableField<java.lang.String> utilityBillVMAdvance = null;
        android.databinding.ObservableField<java.lang.Boolean> utilityBillVMIsLoadingmore = null;
        boolean utilityBillVMIsRefreshingGet2 = false;
        java.lang.String utilityBillVMAdvanceGet = null;
        android.databinding.ObservableField<java.lang.Integer> utilityBillVMPageStatus = null;
        android.databinding.ObservableField<java.lang.String> utilityBillVMUnpaid = null;
        android.databinding.ObservableField<java.lang.String> utilityBillVMRoomTitle = null;

        // 0xff covers bits 0 to 7, so this block runs whenever anything is dirty. It only computes
        // values; the writes to views come after it.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (utilityBillVM != null) {
                        // read utilityBillVM.unpaid
                        utilityBillVMUnpaid = utilityBillVM.unpaid;
                    }
                    // Registration runs even when the field is null. Slot 0 then follows whatever
                    // the current model exposes, and a listener on a previous model's field is
                    // dropped.
                    updateRegistration(0, utilityBillVMUnpaid);


                    // A null field leaves the text null, and setText below receives that null.
                    if (utilityBillVMUnpaid != null) {
                        // read utilityBillVM.unpaid.get()
                        utilityBillVMUnpaidGet = utilityBillVMUnpaid.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (utilityBillVM != null) {
                        // read utilityBillVM.isRefreshing
                        utilityBillVMIsRefreshing = utilityBillVM.isRefreshing;
                    }
                    updateRegistration(1, utilityBillVMIsRefreshing);


                    if (utilityBillVMIsRefreshing != null) {
                        // read utilityBillVM.isRefreshing.get()
                        utilityBillVMIsRefreshingGet = utilityBillVMIsRefreshing.get();
                    }


                    // read DynamicUtil.safeUnbox(utilityBillVM.isRefreshing.get())
                    utilityBillVMIsRefreshingGet2 = DynamicUtil.safeUnbox(utilityBillVMIsRefreshingGet);
            }
            // Commands are not observable fields, so they are re-read only when the model changes
            // or on a full rebind (bits 6 and 7). Reassigning a command on the same model is not
            // picked up until one of those happens.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (utilityBillVM != null) {
                        // read utilityBillVM.onAdvanceCommand
                        utilityBillVMOnAdvanceCommand = utilityBillVM.onAdvanceCommand;
                        // read utilityBillVM.onRefreshCommand
                        utilityBillVMOnRefreshCommand = utilityBillVM.onRefreshCommand;
                        // read utilityBillVM.onScrollChangeCommand
                        utilityBillVMOnScrollChangeCommand = utilityBillVM.onScrollChangeCommand;
                        // read utilityBillVM.onPayCommand
                        utilityBillVMOnPayCommand = utilityBillVM.onPayCommand;
                        // read utilityBillVM.onErrorRetryCommand
                        utilityBillVMOnErrorRetryCommand = utilityBillVM.onErrorRetryCommand;
                        // read utilityBillVM.onEmptyRetryCommand
                        utilityBillVMOnEmptyRetryCommand = utilityBillVM.onEmptyRetryCommand;
                        // read utilityBillVM.onImgBackClick
                        utilityBillVMOnImgBackClick = utilityBillVM.onImgBackClick;
                        // read utilityBillVM.onLoadMoreCommand
                        utilityBillVMOnLoadMoreCommand = utilityBillVM.onLoadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (utilityBillVM != null) {
                        // read utilityBillVM.pageStatus
                        utilityBillVMPageStatus = utilityBillVM.pageStatus;
                    }
                    updateRegistration(2, utilityBillVMPageStatus);


                    if (utilityBillVMPageStatus != null) {
                        // read utilityBillVM.pageStatus.get()
                        utilityBillVMPageStatusGet = utilityBillVMPageStatus.get();
                    }


                    // read DynamicUtil.safeUnbox(utilityBillVM.pageStatus.get())
                    utilityBillVMPageStatusInt = DynamicUtil.safeUnbox(utilityBillVMPageStatusGet);
            }
            // Mask 0xc8 is bit 3 (isLoadingmore) plus the model and full-rebind bits; a null value
            // unboxes to false for setLoadMore.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (utilityBillVM != null) {
                        // read utilityBillVM.isLoadingmore
                        utilityBillVMIsLoadingmore = utilityBillVM.isLoadingmore;
                    }
                    updateRegistration(3, utilityBillVMIsLoadingmore);


                    if (utilityBillVMIsLoadingmore != null) {
                        // read utilityBillVM.isLoadingmore.get()
                        utilityBillVMIsLoadingmoreGet = utilityBillVMIsLoadingmore.get();
                    }


                    // read DynamicUtil.safeUnbox(utilityBillVM.isLoadingmore.get())
                    utilityBillVMIsLoadingmoreGet2 = DynamicUtil.safeUnbox(utilityBillVMIsLoadingmoreGet);
            }
            // 0xd0 selects bit 4 for advance and 0xe0 below selects bit 5 for room_title, each
            // combined with bits 6 and 7.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (utilityBillVM != null) {
                        // read utilityBillVM.advance
                        utilityBillVMAdvance = utilityBillVM.advance;
                    }
                    updateRegistration(4, utilityBillVMAdvance);


                    if (utilityBillVMAdvance != null) {
                        // read utilityBillVM.advance.get()
                        utilityBillVMAdvanceGet = utilityBillVMAdvance.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (utilityBillVM != null) {
                        // read utilityBillVM.room_title
                        utilityBillVMRoomTitle = utilityBillVM.room_title;
                    }
                    updateRegistration(5, utilityBillVMRoomTitle);


                    if (utilityBillVMRoomTitle != null) {
                        // read utilityBillVM.room_title.get()
                        utilityBillVMRoomTitleGet = utilityBillVMRoomTitle.get();
                    }
            }
        }
        // All click, retry, refresh, load-more and scroll handlers are rebound together whenever
        // the model changes. With a null model every command passed here is null.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imgUserCommBack, utilityBillVMOnImgBackClick);
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mLoadingLayout, utilityBillVMOnErrorRetryCommand, utilityBillVMOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mAdvanceButton, utilityBillVMOnAdvanceCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, utilityBillVMOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, utilityBillVMOnRefreshCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvBilllistPay, utilityBillVMOnPayCommand);
            // Only the scroll command is bound; the second command slot of the scroll adapter is
            // always given null.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.utilityRecyclerview, utilityBillVMOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand) null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mUnpaidText, utilityBillVMUnpaidGet);
        }
        // Bit 7 alone gates this block, so the inverse text watchers are attached on the initial
        // pass and on later invalidateAll calls, not on ordinary field changes. Their change
        // callbacks are the inverse listeners declared as fields.
        if ((dirtyFlags & 0x80L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mUnpaidText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mUnpaidTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mAdvanceText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mAdvanceTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mRoomTitleText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mRoomTitleTextandroidTextAttrChanged);
        }
        // Writing the text here can fire the watcher attached above, which copies the same text
        // back into the model's field.
        if ((dirtyFlags & 0xd0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mAdvanceText, utilityBillVMAdvanceGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRoomTitleText, utilityBillVMRoomTitleGet);
        }
        // The loading frame gets the page status only when pageStatus, the model or a full rebind
        // is dirty.
        if ((dirtyFlags & 0xc4L) != 0) {
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mLoadingLayout, utilityBillVMPageStatusInt);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, utilityBillVMIsLoadingmoreGet2);
        }
        // Refresh state is applied last, after load-more, on the same refresh layout.
        if ((dirtyFlags & 0xc2L) != 0) {
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, utilityBillVMIsRefreshingGet2);
        }
    }
    // dirty flag bits:
    // 0=unpaid
    // 1=isRefreshing
    // 2=pageStatus
    // 3=isLoadingmore
    // 4=advance
    // 5=room_title
    // 6=utilityBillVM
    // 7=invalidateAll
}
