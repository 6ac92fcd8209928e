/*
 * Keeps the views of the mode-adding layout in step with a ModeAddVM: the mode name edit text is
 * linked both ways to the model's title, the image drives a round picture and a placeholder row,
 * the type picks which of two buttons is shown, and two observable lists feed two recycler views.
 * Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits, reads only the model fields they cover, and
 * pushes the results into the views. The constructor must end with invalidateAll so the first pass
 * sets every view, including the one-time listener and layout managers.
 */
package com.garnotra.ehomeharbin.databinding;

import android.view.View;

import com.garnotra.ehomeharbin.R;

public class FragmentModeAddBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null, so mapBindings below has no included layouts and no id-only views to resolve;
     * every view it returns is one of the eight bound views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.EditText etModeName;
    /**
     * The views named mboundView are private and reachable only through this class, while
     * etModeName, rvDevice and rvUser are public for callers.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.Button mboundView6;
    private final android.widget.Button mboundView7;
    public final android.support.v7.widget.RecyclerView rvDevice;
    public final android.support.v7.widget.RecyclerView rvUser;
    // variables
    private com.garnotra.ehomeharbin.ui.control.mode.ModeAddVM mViewModel;
    // listeners
    private android.databinding.InverseBindingListener etModeNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs whenever the text of etModeName changes, which is how typing in the field reaches
        // the model's title without any rebind pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etModeName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title.set((java.lang.String) callbackArg_0)
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel.title
            android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            // viewModel
            com.garnotra.ehomeharbin.ui.control.mode.ModeAddVM viewModel = null;

            // Reads mViewModel once, so the null check and the later use see the same object even
            // if setViewModel runs at the same moment.
            viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound, the typed text is dropped and nothing is thrown.
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.title;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                // A model whose title field is null also drops the text.
                if (viewModelTitleJavaLangObjectNull) {




                    // Setting the title notifies its observers; because the title is registered
                    // under local id 1, this sets bit 0x2 and schedules a pass that writes the
                    // same text back into the field.
                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentModeAddBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 6 is the number of observable slots, matching local ids 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6);
        // Asks for 8 views, indices 0 to 7; the edit text sits at 3, the user list at 4, the
        // device list at 5 and the two buttons at 6 and 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etModeName = (android.widget.EditText) bindings[3];
        // Each tag is cleared after the view has been found, so the tags play no further part.
        this.etModeName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.rvDevice = (android.support.v7.widget.RecyclerView) bindings[5];
        this.rvDevice.setTag(null);
        this.rvUser = (android.support.v7.widget.RecyclerView) bindings[4];
        this.rvUser.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view can find it.
        setRootTag(root);
        // Called last, after every view field is assigned, because the pass it schedules touches
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 0x80 alone; every mask tested in executeBindings
                // includes 0x80, so this one bit makes every block run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for a pass, including bits set by model changes after
            // the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The caller learns whether the id was accepted: only 160 is, and any other id leaves the
        // binding unchanged and returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 160 :
                // A value of another type fails this cast with a ClassCastException.
                setViewModel((com.garnotra.ehomeharbin.ui.control.mode.ModeAddVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.control.mode.ModeAddVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every mask that reads from the view model, so a new model
            // refreshes all fields and registrations; only the 0x80-only block skips it.
            mDirtyFlags |= 0x40L;
        }
        // Tells anything observing this binding that the variable under id 160 changed.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.control.mode.ModeAddVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; for example, a
        // change in the title field arrives as id 1 and sets bit 0x2. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemViewDeviceModel((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.DeviceControl>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.ModeUserInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelImage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEtLength((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelType((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemViewDeviceModel(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.DeviceControl> ViewModelItemViewDeviceModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change to the whole value or list, marks the binding dirty; any
            // other id returns false and leaves the flags alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
    private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.ModeUserInfo> ViewModelItemViewModel, int fieldId) {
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
    private boolean onChangeViewModelImage(android.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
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
    private boolean onChangeViewModelEtLength(android.databinding.ObservableField<java.lang.Integer> ViewModelEtLength, int fieldId) {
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
    private boolean onChangeViewModelType(android.databinding.ObservableField<java.lang.Integer> ViewModelType, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a change arriving during this pass sets a
        // new bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.DeviceControl> viewModelItemViewDeviceModel = null;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemDeviceView = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnBgClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelImageGet = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.ModeUserInfo> viewModelItemViewModel = null;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        boolean viewModelImageEmptyViewModelImageGetJavaLangStringNullBooleanTrueViewModelImageGetJavaLangStringEmptyBoolean = false;
        int viewModelImageEmptyViewVISIBLEViewGONE = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnDeleteClick = null;
        java.lang.Integer viewModelEtLengthGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelType = null;
        android.databinding.ObservableField<java.lang.String> viewModelImage = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnConfirmClick = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelEtLength = null;
        int viewModelEtLengthGetInt = 0;
        com.garnotra.ehomeharbin.ui.control.mode.ModeAddVM viewModel = mViewModel;
        int viewModelTypeViewModelTypeGetInt1Int1ViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelTypeGet = null;
        int viewModelTypeGetInt = 0;
        boolean viewModelTypeViewModelTypeGetInt1Int1 = false;
        boolean viewModelTypeViewModelTypeGetInt2Int2 = false;
        int viewModelTypeViewModelTypeGetInt2Int2ViewVISIBLEViewGONE = 0;

        // 0xff covers flags 0 to 7, the ones set from outside; if none are set, every local stays
        // at its default and the view blocks below test the same bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80, 0x40 and 0x1, so the device list is read again on invalidateAll, a new
            // view model, or a change in that list.
            if (((dirtyFlags & 0xc1L) != 0)) {

                    // Without a view model both locals stay null and the adapter call below
                    // receives a null list and item view.
                    if (viewModel != null) {
                        // read viewModel.itemDeviceView
                        viewModelItemDeviceView = viewModel.itemDeviceView;
                        // read viewModel.itemViewDeviceModel
                        viewModelItemViewDeviceModel = viewModel.itemViewDeviceModel;
                    }
                    // Registers the current device list under slot 0 so its changes reach
                    // onFieldChange; the new value replaces whatever was registered under that
                    // slot before.
                    updateRegistration(0, viewModelItemViewDeviceModel);
            }
            // The three commands are not observable, so they are read again only on invalidateAll
            // or a new view model.
            if (((dirtyFlags & 0xc0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.onBgClick
                        viewModelOnBgClick = viewModel.onBgClick;
                        // read viewModel.onConfirmClick
                        viewModelOnConfirmClick = viewModel.onConfirmClick;
                        // read viewModel.onDeleteClick
                        viewModelOnDeleteClick = viewModel.onDeleteClick;
                    }
            }
            // The title is read on bit 0x2 as well, so a new string in the same field updates the
            // text without a new model.
            if (((dirtyFlags & 0xc2L) != 0)) {


                    // read viewModel.title
                    viewModelTitle = viewModel != null ? viewModel.title : null;
                    // Registration happens even if the field is null, which clears any earlier
                    // title registration.
                    updateRegistration(1, viewModelTitle);


                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
            }
            if (((dirtyFlags & 0xc4L) != 0)) {

                    // The user list and its item view come from the same model as the device list
                    // but live in their own slot, 2.
                    if (viewModel != null) {
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                        // read viewModel.itemViewModel
                        viewModelItemViewModel = viewModel.itemViewModel;
                    }
                    updateRegistration(2, viewModelItemViewModel);
            }
            if (((dirtyFlags & 0xc8L) != 0)) {


                    // read viewModel.image
                    viewModelImage = viewModel != null ? viewModel.image : null;
                    // Slot 3 tracks the image field, so a new image string sets bit 0x8.
                    updateRegistration(3, viewModelImage);


                    // read viewModel.image.get()
                    viewModelImageGet = viewModelImage != null ? viewModelImage.get() : null;


                    // read android.text.TextUtils.isEmpty(viewModel.image.get())
                    viewModelImageEmptyViewModelImageGetJavaLangStringNullBooleanTrueViewModelImageGetJavaLangStringEmptyBoolean = android.text.TextUtils.isEmpty(viewModelImageGet);
                // Records in the local copy only which result of the emptiness test applied;
                // mDirtyFlags itself is not touched here.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelImageEmptyViewModelImageGetJavaLangStringNullBooleanTrueViewModelImageGetJavaLangStringEmptyBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
// read android.text.TextUtils.isEmpty(viewModel.image.get()) ? View.VISIBLE : View.GONE
                viewModelImageEmptyViewVISIBLEViewGONE = ((viewModelImageEmptyViewModelImageGetJavaLangStringNullBooleanTrueViewModelImageGetJavaLangStringEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null etLength field, or a null value in it, gives 0, which is what reaches the
            // edit filter below.
            if (((dirtyFlags & 0xd0L) != 0)) {


                    // read viewModel.etLength
                    viewModelEtLength = viewModel != null ? viewModel.etLength : null;
                    updateRegistration(4, viewModelEtLength);


                    // read viewModel.etLength.get()
                    viewModelEtLengthGet = viewModelEtLength != null ? viewModelEtLength.get() : null;


                    // read viewModel.etLength.get().intValue()
                    viewModelEtLengthGetInt = viewModelEtLengthGet != null ? viewModelEtLengthGet.intValue() : 0;
            }
            // safeUnbox turns a null type into 0, so both comparisons are false and both buttons
            // end up GONE; type 1 shows only mboundView6, type 2 only mboundView7, and any other
            // value hides both.
            if (((dirtyFlags & 0xe0L) != 0)) {


                    // read viewModel.type
                    viewModelType = viewModel != null ? viewModel.type : null;
                    updateRegistration(5, viewModelType);


                    // read viewModel.type.get()
                    viewModelTypeGet = viewModelType != null ? viewModelType.get() : null;


                    // read viewModel.type.get().intValue()
                    viewModelTypeGetInt = android.databinding.DynamicUtil.safeUnbox(viewModelTypeGet);
                    // read viewModel.type.get().intValue() == 1
                    viewModelTypeViewModelTypeGetInt1Int1 = ((viewModelTypeGetInt) == (1));
                    // read viewModel.type.get().intValue() == 2
                    viewModelTypeViewModelTypeGetInt2Int2 = ((viewModelTypeGetInt) == (2));
                // As with the image, these bits mark the chosen branch in the local copy only.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelTypeViewModelTypeGetInt1Int1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelTypeViewModelTypeGetInt2Int2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
// read viewModel.type.get().intValue() == 1 ? View.VISIBLE : View.GONE
                viewModelTypeViewModelTypeGetInt1Int1ViewVISIBLEViewGONE = ((viewModelTypeViewModelTypeGetInt1Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
// read viewModel.type.get().intValue() == 2 ? View.VISIBLE : View.GONE
                viewModelTypeViewModelTypeGetInt2Int2ViewVISIBLEViewGONE = ((viewModelTypeViewModelTypeGetInt2Int2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Writes the title into the edit text on any of 0x80, 0x40 or 0x2.
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etModeName, viewModelTitleGet);
        }
        // Runs on 0x80, 0x40 or 0x10 and passes the unboxed length, 0 when absent.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.setEditFilter(this.etModeName, viewModelEtLengthGetInt);
        }
        // These settings do not depend on the model, so they run only on invalidateAll: the
        // inverse listener is attached, the device list gets a linear layout and the user list a
        // one-row horizontal grid.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etModeName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etModeNameandroidTextAttrChanged);
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.rvDevice, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.rvUser, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.grid(1, android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both the image and the placeholder row run the same onBgClick command; a null
            // command is passed on as it is.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnBgClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnBgClick);
            // The confirm and delete commands go to the buttons at indices 6 and 7, whose
            // visibility is set by the type.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnConfirmClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOnDeleteClick);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Loads the image URL as a round picture, using R.drawable.mode_default when the URL
            // is missing or fails.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.mboundView1, viewModelImageGet, getDrawableFromResource(mboundView1, R.drawable.mode_default), false, 0, 0);
            // Example: an image of null or "" makes the placeholder row VISIBLE; "x.png" makes it
            // GONE.
            this.mboundView2.setVisibility(viewModelImageEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView6.setVisibility(viewModelTypeViewModelTypeGetInt1Int1ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelTypeViewModelTypeGetInt2Int2ViewVISIBLEViewGONE);
        }
        // The device adapter is set again whenever its list or the model changes, with no factory,
        // ids, holder factory or item commands.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.rvDevice, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemDeviceView), viewModelItemViewDeviceModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Same setup for the user list, driven by bit 0x4 instead of 0x1.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.rvUser, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null);
        }
    }

    public static FragmentModeAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentModeAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which hands the tagged layout root to bind and returns
        // this binding.
        return android.databinding.DataBindingUtil.<FragmentModeAddBinding>inflate(inflater, R.layout.fragment_mode_add, root, attachToRoot, bindingComponent);
    }
    public static FragmentModeAddBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentModeAddBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.fragment_mode_add, null, false), bindingComponent);
    }
    public static FragmentModeAddBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentModeAddBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact tag, which marks a view inflated from this layout; any
        // other view is rejected before a binding is built.
        if (!"layout/fragment_mode_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which schedules a full pass through invalidateAll.
        return new FragmentModeAddBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemViewDeviceModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.itemViewModel
        flag 3 (0x8L): viewModel.image
        flag 4 (0x10L): viewModel.etLength
        flag 5 (0x20L): viewModel.type
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewModel.type.get() == 2 is false
        flag 9 (0x200L): viewModel.type.get() == 2 is true
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.image.get()) is false
        flag 11 (0x800L): TextUtils.isEmpty(viewModel.image.get()) is true
        flag 12 (0x1000L): viewModel.type.get() == 1 is false
        flag 13 (0x2000L): viewModel.type.get() == 1 is true
    flag mapping end*/
}
