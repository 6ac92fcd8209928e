/*
 * Connects the fragment_visitor_authorization layout to a VisitorAuthorizationVM: it holds the
 * layout's views, copies the view model's observable fields into them, and writes text typed into
 * five of them back into the model. Every change is first recorded as a bit in mDirtyFlags, by
 * invalidateAll, setViewModel or the onChange helpers that onFieldChange dispatches to.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * While it reads values, it also re-registers the eight observed fields in slots 0 to 7, which is
 * how later changes to them reach onFieldChange. Instances come from the static inflate and bind
 * methods, and bind checks the root view's tag before constructing.
 */
package com.garnotra.ehomeharbin.databinding;

import android.view.View;

import com.garnotra.ehomeharbin.R;

public class FragmentVisitorAuthorizationBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that mapBindings finds by resource id instead of by binding tag; each id is
        // paired with the slot of the bindings array that the constructor reads it from.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 16, 17 and 18 sit after the tagged views in slots 0 to 15, so the bindings array
        // needs 19 entries in total.
        sViewsWithIds.put(R.id.relative_visitor, 16);
        sViewsWithIds.put(R.id.relative_part, 17);
        sViewsWithIds.put(R.id.lay_men, 18);
    }
    // views
    public final android.widget.EditText etNickname;
    /**
     * Public views are for callers such as the fragment; executeBindings drives them too, except
     * layMen, relativePart and relativeVisitor, which it never touches.
     */
    public final android.widget.ImageView imgUserCommBack;
    public final android.widget.ImageView imgUserCommMore;
    public final android.widget.LinearLayout layMen;
    /**
     * Each mboundViewN holds the view from slot N of the bindings array; they stay private because
     * only executeBindings and the text listeners use them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.ImageView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.ImageView mboundView13;
    /**
     * mboundView14 is a plain View that only has its visibility changed, together with
     * mboundView8, by the type field.
     */
    private final android.view.View mboundView14;
    /**
     * mboundView15 gets both the confirm command and its label, which switches between two string
     * resources depending on type.
     */
    private final android.widget.Button mboundView15;
    private final android.widget.ImageView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.EditText mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.EditText mboundView9;
    public final android.widget.RelativeLayout relativePart;
    public final android.widget.RelativeLayout relativeVisitor;
    /**
     * visitor receives its RecyclerView adapter setup from executeBindings whenever the item list
     * is replaced or the view model changes.
     */
    public final com.garnotra.ehomeharbin.support.view.discretescrollview.DiscreteScrollView visitor;
    // variables
    private com.garnotra.ehomeharbin.ui.mbutler.parking.VisitorAuthorizationVM mViewModel;
    // listeners
    private android.databinding.InverseBindingListener etNicknameTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the text in etNickname changes: reads the current text and stores it in
        // viewModel.name. If the view model or its name field is null, the edit is dropped and the
        // model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNickname);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnotra.ehomeharbin.ui.mbutler.parking.VisitorAuthorizationVM viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            android.databinding.ObservableField<java.lang.String> viewModelName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // Setting the field fires its change callback, which sets bit 0x2 and
                    // schedules a pass that writes the same text back with
                    // TextViewBindingAdapter.setText; that adapter leaves the view alone when the
                    // text has not changed, so typing does not feed back into itself.
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, from mboundView10 into viewModel.timebegin. A text watcher also fires on
     * programmatic changes, so the text executeBindings sets from timebegin comes straight back
     * here and is stored again unchanged.
     */
    private android.databinding.InverseBindingListener mboundView10TextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.timebegin.get()
            //         is viewModel.timebegin.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel.timebegin
            android.databinding.ObservableField<java.lang.String> viewModelTimebegin = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.timebegin != null
            boolean viewModelTimebeginJavaLangObjectNull = false;
            // viewModel
            com.garnotra.ehomeharbin.ui.mbutler.parking.VisitorAuthorizationVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTimebegin = viewModel.timebegin;

                viewModelTimebeginJavaLangObjectNull = (viewModelTimebegin) != (null);
                if (viewModelTimebeginJavaLangObjectNull) {




                    viewModelTimebegin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back from mboundView12 into viewModel.timeend, dropped when the view model or that
     * field is null; a successful set leads to bit 0x20.
     */
    private android.databinding.InverseBindingListener mboundView12TextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.timeend.get()
            //         is viewModel.timeend.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel.timeend != null
            boolean viewModelTimeendJavaLangObjectNull = false;
            // viewModel
            com.garnotra.ehomeharbin.ui.mbutler.parking.VisitorAuthorizationVM viewModel = mViewModel;
            // viewModel.timeend
            android.databinding.ObservableField<java.lang.String> viewModelTimeend = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTimeend = viewModel.timeend;

                viewModelTimeendJavaLangObjectNull = (viewModelTimeend) != (null);
                if (viewModelTimeendJavaLangObjectNull) {




                    viewModelTimeend.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back from the EditText mboundView7 into viewModel.phone; a successful set leads to bit
     * 0x1 and a pass that rebinds only that view.
     */
    private android.databinding.InverseBindingListener mboundView7TextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.garnotra.ehomeharbin.ui.mbutler.parking.VisitorAuthorizationVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back from the EditText mboundView9 into viewModel.carnumber; a successful set leads to
     * bit 0x10.
     */
    private android.databinding.InverseBindingListener mboundView9TextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.carnumber.get()
            //         is viewModel.carnumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel
            com.garnotra.ehomeharbin.ui.mbutler.parking.VisitorAuthorizationVM viewModel = mViewModel;
            // viewModel.carnumber
            android.databinding.ObservableField<java.lang.String> viewModelCarnumber = null;
            // viewModel.carnumber != null
            boolean viewModelCarnumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCarnumber = viewModel.carnumber;

                viewModelCarnumberJavaLangObjectNull = (viewModelCarnumber) != (null);
                if (viewModelCarnumberJavaLangObjectNull) {




                    viewModelCarnumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * root must be the inflated layout itself. bind checks its tag before calling here, while
     * DataBindingUtil.inflate is assumed to pass the right view.
     */
    public FragmentVisitorAuthorizationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the number of observable slots this binding registers listeners in, the same slots
        // 0 to 7 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8);
        // mapBindings walks the view tree once and fills the 19-slot array, placing tagged views
        // at their tag index and the id-listed views at 16 to 18.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.etNickname = (android.widget.EditText) bindings[6];
        // The tag that located each view during mapping is cleared to null once the view is
        // captured; the three views found by id never had such a tag and are left as they are.
        this.etNickname.setTag(null);
        this.imgUserCommBack = (android.widget.ImageView) bindings[1];
        this.imgUserCommBack.setTag(null);
        this.imgUserCommMore = (android.widget.ImageView) bindings[2];
        this.imgUserCommMore.setTag(null);
        this.layMen = (android.widget.LinearLayout) bindings[18];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.relativePart = (android.widget.RelativeLayout) bindings[17];
        this.relativeVisitor = (android.widget.RelativeLayout) bindings[16];
        this.visitor = (com.garnotra.ehomeharbin.support.view.discretescrollview.DiscreteScrollView) bindings[3];
        this.visitor.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with just bit 0x200 and schedules the first pass,
        // which binds every view and also attaches the five text watchers that only that bit
        // triggers.
        invalidateAll();
    }

    /**
     * Bit 0x200 stands for a full rebind: every section mask in executeBindings includes it, and
     * it alone attaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next pass are merged into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x200 after invalidateAll, means executeBindings still has work
        // to do; the check is made under the same lock that guards every write to mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 160 is accepted; it is routed to setViewModel, and an object of another type fails
     * the cast with ClassCastException. Any other id changes nothing and returns false, so the
     * caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.mbutler.parking.VisitorAuthorizationVM) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x100 is part of every section mask in executeBindings, so a new view model, or null,
     * makes the next pass reread all eight fields, the five commands and the item view, and move
     * every registration. Only the text watchers are left as they are.
     */
    public void setViewModel(com.garnotra.ehomeharbin.ui.mbutler.parking.VisitorAuthorizationVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding hear that variable 160 changed before the rebind is scheduled.
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.mbutler.parking.VisitorAuthorizationVM getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 phone, 1 name, 2
     * itemViewModel, 3 pageStatus, 4 carnumber, 5 timeend, 6 timebegin, 7 type. Returning true
     * makes the base class request a rebind; an unknown slot returns false and triggers nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCarnumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTimeend((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTimebegin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelType((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper sets one bit, here 0x1 for phone, and only for fieldId 0, which is what
     * an ObservableField reports when set; any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> viewModelPhone, int fieldId) {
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
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> viewModelName, int fieldId) {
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
     * List changes also arrive with fieldId 0 and set 0x4, so any insert, removal or replacement
     * in itemViewModel rebinds the visitor adapter.
     */
    private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorInfo> viewModelItemViewModel, int fieldId) {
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
     * Bit 0x8 makes the next pass recompute the shared visibility of mboundView4 and mboundView5.
     */
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus, int fieldId) {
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
    private boolean onChangeViewModelCarnumber(android.databinding.ObservableField<java.lang.String> viewModelCarnumber, int fieldId) {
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
    private boolean onChangeViewModelTimeend(android.databinding.ObservableField<java.lang.String> viewModelTimeend, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTimebegin(android.databinding.ObservableField<java.lang.String> viewModelTimebegin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 makes the next pass recompute the visibility of mboundView8 and mboundView14 and
     * the text of mboundView15.
     */
    private boolean onChangeViewModelType(android.databinding.ObservableField<java.lang.Integer> viewModelType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock before touching any view, so a change that
     * arrives during the pass sets a fresh bit and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPageStatusInt2ViewVISIBLEViewGONE = 0;
        int viewModelTypeInt1ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        boolean viewModelPageStatusInt2 = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnBthBlueClick = null;
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorInfo> viewModelItemViewModel = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarnumber = null;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        java.lang.Integer viewModelPageStatusGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTimeend = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnImgBackClick = null;
        boolean viewModelTypeInt1 = false;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelTimebeginGet = null;
        java.lang.String viewModelTimeendGet = null;
        java.lang.String stringParkingDsureMboundView15AndroidStringVisitorSure = null;
        java.lang.String viewModelCarnumberGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnKSTimeClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelTimebegin = null;
        java.lang.Integer viewModelTypeGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnJSTimeClick = null;
        com.garnotra.ehomeharbin.ui.mbutler.parking.VisitorAuthorizationVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnImgMoreClick = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelType = null;

        // 0x3ff covers the ten bits that mean something. With none of them set the reading phase
        // is skipped, and the writes below are skipped too, because each of their masks lies
        // inside 0x3ff.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The five click commands are plain fields, not observables, so they are reread only
            // when the view model changes or on a full invalidate (0x300); assigning a new command
            // on the same view model has no effect until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onBthBlueClick
                    viewModelOnBthBlueClick = viewModel.onBthBlueClick;
                    // read viewModel.onImgBackClick
                    viewModelOnImgBackClick = viewModel.onImgBackClick;
                    // read viewModel.onImgMoreClick
                    viewModelOnImgMoreClick = viewModel.onImgMoreClick;
                    // read viewModel.onKSTimeClick
                    viewModelOnKSTimeClick = viewModel.onKSTimeClick;
                    // read viewModel.onJSTimeClick
                    viewModelOnJSTimeClick = viewModel.onJSTimeClick;
                }
            }
            // Each section's mask is its own bit plus 0x300. For example, a phone change leaves
            // dirtyFlags at 0x1, which matches 0x301 but not 0x302 or any other mask, so only
            // mboundView7 is rewritten.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Moves the slot 0 listener onto the current phone field and off any previous one;
                // when the view model is null, null is passed and the slot ends up with nothing
                // observed.
                updateRegistration(0, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // itemView is read together with the list, but only the list is observed, so replacing
            // itemView alone shows up only after a view model change or a full invalidate.
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.itemViewModel
                    viewModelItemViewModel = viewModel.itemViewModel;
                }
                // Slot 2 observes the list itself, so later changes to its contents come back
                // through onChangeViewModelItemViewModel.
                updateRegistration(2, viewModelItemViewModel);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(1, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                updateRegistration(3, viewModelPageStatus);

                // A null pageStatus field or a null value unboxes to 0 through safeUnbox, so both
                // hide mboundView4 and mboundView5; only exactly 2 makes them VISIBLE.
                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }

                // read viewModel.pageStatus.get() == 2
                viewModelPageStatusInt2 = (android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusGet)) == (2);
                if ((dirtyFlags & 0x308L) != 0) {
                    if(viewModelPageStatusInt2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.pageStatus.get() == 2 ? View.VISIBLE : View.GONE
                viewModelPageStatusInt2ViewVISIBLEViewGONE = ((viewModelPageStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.carnumber
                    viewModelCarnumber = viewModel.carnumber;
                }
                updateRegistration(4, viewModelCarnumber);

                if (viewModelCarnumber != null) {
                    // read viewModel.carnumber.get()
                    viewModelCarnumberGet = viewModelCarnumber.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeend
                    viewModelTimeend = viewModel.timeend;
                }
                updateRegistration(5, viewModelTimeend);

                if (viewModelTimeend != null) {
                    // read viewModel.timeend.get()
                    viewModelTimeendGet = viewModelTimeend.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timebegin
                    viewModelTimebegin = viewModel.timebegin;
                }
                updateRegistration(6, viewModelTimebegin);

                if (viewModelTimebegin != null) {
                    // read viewModel.timebegin.get()
                    viewModelTimebeginGet = viewModelTimebegin.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.type;
                }
                updateRegistration(7, viewModelType);

                // As with pageStatus, a null type unboxes to 0, which is not 1. So with type null
                // or 0, mboundView8 and mboundView14 are GONE and the button reads visitor_sure;
                // with type 1 both are VISIBLE and it reads parking_dsure.
                if (viewModelType != null) {
                    // read viewModel.type.get()
                    viewModelTypeGet = viewModelType.get();
                }

                // read viewModel.type.get() == 1
                viewModelTypeInt1 = (android.databinding.DynamicUtil.safeUnbox(viewModelTypeGet)) == (1);
                if ((dirtyFlags & 0x380L) != 0) {
                    if(viewModelTypeInt1) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModel.type.get() == 1 ? View.VISIBLE : View.GONE
                viewModelTypeInt1ViewVISIBLEViewGONE = ((viewModelTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.type.get() == 1 ? @string/parking_dsure : @string/visitor_sure
                if (viewModelTypeInt1) {
                    // The label is looked up from mboundView15's resources on every pass that
                    // matches 0x380, so it follows whatever resources that view's context provides
                    // at that moment.
                    stringParkingDsureMboundView15AndroidStringVisitorSure = mboundView15.getResources().getString(R.string.parking_dsure);
                }
                else {
                    stringParkingDsureMboundView15AndroidStringVisitorSure = mboundView15.getResources().getString(R.string.visitor_sure);
                }
            }
        }
        // Writes happen after all reads, and each reuses the mask of its read section, so a view
        // is written only in the pass where its value was just computed.
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, viewModelNameGet);
        }
        // Watchers are attached only on the 0x200 pass, so they stay across setViewModel; each
        // listener reads mViewModel when it fires, so edits always go to whichever view model is
        // current.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickname, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNicknameTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10TextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12TextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7TextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9TextAttrChanged);
        }
        // All five views take the commands read in the 0x300 section; with no view model, every
        // command passed here is null.
        if ((dirtyFlags & 0x300L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imgUserCommBack, viewModelOnImgBackClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imgUserCommMore, viewModelOnImgMoreClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView11, viewModelOnKSTimeClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView13, viewModelOnJSTimeClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView15, viewModelOnBthBlueClick);
        }
        // A null timebegin field or value reaches setText as null, and the same holds for the
        // other text writes below.
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTimebeginGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTimeendGet);
        }
        // mboundView8 and mboundView14 share one computed visibility, so they always appear or
        // disappear together, in the same pass that changes the button label.
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView14.setVisibility(viewModelTypeInt1ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, stringParkingDsureMboundView15AndroidStringVisitorSure);
            this.mboundView8.setVisibility(viewModelTypeInt1ViewVISIBLEViewGONE);
        }
        // mboundView4 and mboundView5 likewise share the single pageStatus == 2 result.
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView4.setVisibility(viewModelPageStatusInt2ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelPageStatusInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCarnumberGet);
        }
        // visitor gets its adapter setup from the item view and the observed list, with the
        // adapter factory, item ids, view holder factory and both item commands passed as null.
        if ((dirtyFlags & 0x304L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.visitor, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null);
        }
    }

    /**
     * Uses the default binding component; root and attachToRoot have their usual LayoutInflater
     * meaning.
     */
    public static FragmentVisitorAuthorizationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVisitorAuthorizationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates this layout under the given parent and returns the
        // binding for it.
        return android.databinding.DataBindingUtil.<FragmentVisitorAuthorizationBinding>inflate(inflater, R.layout.fragment_visitor_authorization, root, attachToRoot, bindingComponent);
    }
    public static FragmentVisitorAuthorizationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVisitorAuthorizationBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result, so the caller has
        // to add the root view to a parent itself.
        return bind(inflater.inflate(R.layout.fragment_visitor_authorization, null, false), bindingComponent);
    }
    public static FragmentVisitorAuthorizationBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVisitorAuthorizationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's expected root tag, throwing a
        // RuntimeException that names the tag it found, before the constructor can cast views from
        // a different layout.
        if (!"layout/fragment_visitor_authorization_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVisitorAuthorizationBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
