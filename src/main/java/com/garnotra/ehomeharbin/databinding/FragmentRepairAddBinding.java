/*
 * Connects the repair-add screen's views to a RepairAddVM in both directions. The constructor
 * takes the views from the inflated hierarchy by index and schedules a first full bind. Later
 * changes to the view model's observable fields each set one bit in mDirtyFlags through
 * onFieldChange. executeBindings then takes a snapshot of those bits, reads only the fields they
 * mark, re-registers listeners and writes the values into the views. In the other direction, three
 * InverseBindingListeners copy text typed into the name, phone and content EditTexts back into the
 * matching view model fields, and the static inflate and bind methods create the instance, with
 * bind first checking the root view's tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.repair.RepairTypeItemInfo;
import com.garnotra.ehomeharbin.ui.mbutler.repair.RepairAddVM;

public class FragmentRepairAddBinding extends ViewDataBinding {

    /**
     * No included layouts; mapBindings receives this null.
     */
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array;
     * fl_pic_add gets slot 9, after the root (0) and the eight bound views (1 to 8).
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_pic_add, 9);
    }

    public final EditText etName;
    /**
     * Reached only through the id map, so executeBindings never touches it.
     */
    public final FrameLayout flPicAdd;
    private final LinearLayout llRoot;
    private final ImageView ivAvatar;
    private final TextView tvId;
    private final TextView tvHouseName;
    private final EditText etPhone;
    private final RecyclerView rvPic;
    private final EditText etContent;
    private final android.widget.Button btnSubmit;
    // etName
    private InverseBindingListener etNameTextAttrChanged = new InverseBindingListener() {
        // Runs when etName's text changes, through the watcher that executeBindings installs on a
        // full rebind (flag 0x100). It reads the current text and stores it in viewModel.nickName.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel
            RepairAddVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickName
            ObservableField<String> viewModelNickName = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;
            // Both null checks must pass. If no view model has been set yet, or its nickName field
            // is null, the typed text is not stored anywhere.
            if (viewModelJavaLangObjectNull) {



                viewModelNickName = viewModel.nickName;

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {




                    // Setting nickName notifies this binding (local field 6), which sets 0x40 and
                    // causes a rebind that writes the same string back into etName;
                    // TextViewBindingAdapter.setText returns early when the text is unchanged, so
                    // the cycle stops there.
                    viewModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // etPhone
    private InverseBindingListener etPhoneTextAttrChanged = new InverseBindingListener() {
        // Same two-way path as etName, but for etPhone and viewModel.phone; the write-back from
        // the store below arrives through local field 0 and flag 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            RepairAddVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<String> viewModelPhone = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // A null view model or a null phone field means the typed phone text is kept only in
            // the EditText.
            if (viewModelJavaLangObjectNull) {



                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // etContent
    private InverseBindingListener etContentTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etContent and viewModel.content. The locals are declared in a different
        // order, but the checks and the result are the same.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            ObservableField<String> viewModelContent = null;
            // viewModel
            RepairAddVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                // The write-back from this store arrives through local field 4 and flag 0x10.
                if (viewModelContentJavaLangObjectNull) {




                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * May be null; every read in executeBindings and in the inverse listeners checks for that
     * first.
     */
    private RepairAddVM mViewModel;
    /**
     * Holds one bit per entry of the flag mapping at the end of the class. It starts at -1, but
     * the constructor's invalidateAll replaces that with 0x100 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 7 given to super is the number of observable slots this binding tracks, matching local
     * field ids 0 to 6 in onFieldChange; the 10 given to mapBindings is the size of the bindings
     * array (slots 0 to 9).
     */
    public FragmentRepairAddBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etName = (EditText) bindings[4];
        // Each bound view's tag is cleared after lookup because mapBindings used it only to locate
        // the view.
        this.etName.setTag(null);
        this.flPicAdd = (FrameLayout) bindings[9];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvId = (TextView) bindings[2];
        this.tvId.setTag(null);
        this.tvHouseName = (TextView) bindings[3];
        this.tvHouseName.setTag(null);
        this.etPhone = (EditText) bindings[5];
        this.etPhone.setTag(null);
        this.rvPic = (RecyclerView) bindings[6];
        this.rvPic.setTag(null);
        this.etContent = (EditText) bindings[7];
        this.etContent.setTag(null);
        this.btnSubmit = (android.widget.Button) bindings[8];
        this.btnSubmit.setTag(null);
        setRootTag(root);
        // Must come last so the first bind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            case 160 :
                setViewModel((RepairAddVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x80, which every mask except the setup-only 0x100 check includes. For example, 0x80 &
     * 0x181 is not zero, so phone is read again from the new model and its listener is moved
     * there.
     */
    public void setViewModel(RepairAddVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells anyone observing this binding's own properties that the view model changed, then
        // schedules a pass through executeBindings.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public RepairAddVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelId((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelItemViewModel((ObservableList<RepairTypeItemInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelHouseName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelAvatar((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelNickName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the notification ObservableField sends from set. Other ids return
     * false and cause no rebind.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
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
    private boolean onChangeViewModelId(ObservableField<String> ViewModelId, int fieldId) {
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
    /**
     * The list's change callbacks reach this with fieldId 0, so any add, remove or replace sets
     * 0x4 and the RecyclerView adapter is bound again.
     */
    private boolean onChangeViewModelItemViewModel(ObservableList<RepairTypeItemInfo> ViewModelItemViewModel, int fieldId) {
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
    private boolean onChangeViewModelHouseName(ObservableField<String> ViewModelHouseName, int fieldId) {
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
    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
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
    private boolean onChangeViewModelAvatar(ObservableField<String> ViewModelAvatar, int fieldId) {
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
    private boolean onChangeViewModelNickName(ObservableField<String> ViewModelNickName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelAvatarGet = null;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        java.lang.String viewModelIdGet = null;
        java.lang.String viewModelNickNameGet = null;
        java.lang.String viewModelContentGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSubmitClick = null;
        java.lang.String viewModelHouseNameGet = null;
        com.garnotra.ehomeharbin.ui.mbutler.repair.RepairAddVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        android.databinding.ObservableField<java.lang.String> viewModelId = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.community.repair.RepairTypeItemInfo> viewModelItemViewModel = null;
        android.databinding.ObservableField<java.lang.String> viewModelHouseName = null;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        android.databinding.ObservableField<java.lang.String> viewModelNickName = null;

        // 0x1ff covers all nine flags. It also passes for the 0x100 left by invalidateAll, so the
        // first bind reads every field.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // onSubmitClick has no observable slot. It is read again only when the view model is
            // replaced (0x80) or on a full rebind (0x100).
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read viewModel.onSubmitClick
                viewModelOnSubmitClick = viewModel.onSubmitClick;
            }
            // 0x181 combines phone (0x1), view model (0x80) and full rebind (0x100).
            // updateRegistration must run even with a null view model so the listener on the
            // previous phone field is dropped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // 0x182 is id (0x2) together with the view model and full-rebind bits; slot 1 tracks
            // the id field.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.id
                        viewModelId = viewModel.id;
                    }
                    updateRegistration(1, viewModelId);


                    if (viewModelId != null) {
                        // read viewModel.id.get()
                        viewModelIdGet = viewModelId.get();
                    }
            }
            // itemView is read together with the list, but only the list is registered. A new
            // itemView on an unchanged view model reaches the views only after the list changes,
            // the model is replaced or all is invalidated.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemViewModel
                        viewModelItemViewModel = viewModel.itemViewModel;
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                    }
                    updateRegistration(2, viewModelItemViewModel);
            }
            // 0x188 is houseName (0x8) together with the view model and full-rebind bits; slot 3.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.houseName
                        viewModelHouseName = viewModel.houseName;
                    }
                    updateRegistration(3, viewModelHouseName);


                    if (viewModelHouseName != null) {
                        // read viewModel.houseName.get()
                        viewModelHouseNameGet = viewModelHouseName.get();
                    }
            }
            // 0x190 is content (0x10) together with the view model and full-rebind bits; slot 4,
            // shared with etContent's inverse listener.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(4, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // 0x1a0 is avatar (0x20) together with the view model and full-rebind bits; slot 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(5, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            // 0x1c0 is nickName (0x40) together with the view model and full-rebind bits; slot 6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    updateRegistration(6, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
        }
        // The writes below use the same masks as the reads above. A view is updated only when its
        // group was dirty, and it gets null when the view model or the field is null.
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.etName, viewModelNickNameGet);
        }
        // Runs only on a full rebind. The watchers and the three-column grid layout manager are
        // set up once, not on each field change.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneTextAttrChanged);
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.rvPic, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.grid(3, false));
            TextViewBindingAdapter.setTextWatcher(this.etContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Loads the avatar address into ivAvatar through the circle-image adapter, with
            // default_avatar as the holder drawable; a null address is passed through unchanged.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivAvatar, viewModelAvatarGet, getDrawableFromResource(this.ivAvatar, R.drawable.default_avatar), true, 0, 0);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Like the other text views, tvId is one-way: no watcher is installed on it.
            TextViewBindingAdapter.setText(this.tvId, viewModelIdGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.tvHouseName, viewModelHouseNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Gives rvPic the item layout and the observable list. The optional factory, id,
            // holder-factory and item-command arguments are passed as null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.rvPic, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.etContent, viewModelContentGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Binds the submit button's click to the view model's command. It is set again only
            // when that command was read again (flag 0x80 or 0x100), so it is null while no view
            // model is set.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnSubmit, viewModelOnSubmitClick);
        }
    }

    public static FragmentRepairAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRepairAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which picks the binding class for this layout, so the
        // cast holds for this layout id.
        return (FragmentRepairAddBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_repair_add, root, attachToRoot, bindingComponent);
    }
    public static FragmentRepairAddBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRepairAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // is checked.
        return bind(inflater.inflate(R.layout.fragment_repair_add, null, false), bindingComponent);
    }
    public static FragmentRepairAddBinding bind(View view) {
        // Uses the default component, as the matching inflate overload does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRepairAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted. Any other view, including
        // one with a null tag, throws before the constructor runs.
        if (!"layout/fragment_repair_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRepairAddBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.id
        flag 2 (0x4L): viewModel.itemViewModel
        flag 3 (0x8L): viewModel.houseName
        flag 4 (0x10L): viewModel.content
        flag 5 (0x20L): viewModel.avatar
        flag 6 (0x40L): viewModel.nickName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
