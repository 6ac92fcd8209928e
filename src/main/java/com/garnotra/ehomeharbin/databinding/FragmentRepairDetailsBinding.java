/*
 * Binds the repair details layout to a RepairDetailsVM. It shows one RepairInfo's avatar, title,
 * room number, nickname and description, shows a three-column grid of images from the view model's
 * observable list, and wires back, phone and reply clicks to the view model's commands. The view
 * model, the list and the mRepairInfo field each have a dirty bit, and a fourth bit forces a full
 * pass. setViewModel and field-change callbacks set bits and request a rebind, and executeBindings
 * clears them and re-applies only the matching adapters. Construction goes through inflate or
 * bind, which reject a root view without this layout's tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.garnotra.ehomeharbin.BR;
import com.garnotra.ehomeharbin.data.bean.community.ImageInfo;
import com.garnotra.ehomeharbin.ui.mbutler.repair.RepairDetailsVM;

public class FragmentRepairDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These two views have ids but no bound values, so they are found by id and placed at indexes
     * 12 and 13 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garnotra.ehomeharbin.R.id.tv_desc_title, 12);
        sViewsWithIds.put(com.garnotra.ehomeharbin.R.id.repairRecyclerView, 13);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.Button mboundView10;
    private final android.widget.Button mboundView11;
    private final android.widget.Button mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.support.v7.widget.RecyclerView mboundView9;
    public final android.widget.ImageView imgUserRepairBack;
    public final android.widget.ImageView ivAvatar;
    public final android.support.v7.widget.RecyclerView repairRecyclerView;
    public final android.widget.TextView tvDesc;
    public final android.widget.TextView tvDescTitle;
    public final android.widget.TextView tvNick;
    private RepairDetailsVM mViewModel;

    public FragmentRepairDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 observable slots are 0 for the itemImgViewModel list and 1 for the mRepairInfo
        // field, matching onFieldChange.
        super(bindingComponent, root, 2);
        // 14 views are collected: indexes 0 to 11 by binding tag, and 12 and 13 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.imgUserRepairBack = (android.widget.ImageView) bindings[6];
        this.imgUserRepairBack.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[7];
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.support.v7.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        // repairRecyclerView and tvDescTitle carry no bound values and are taken as found, without
        // clearing their tags.
        this.repairRecyclerView = (android.support.v7.widget.RecyclerView) bindings[13];
        this.tvDesc = (android.widget.TextView) bindings[8];
        this.tvDesc.setTag(null);
        this.tvDescTitle = (android.widget.TextView) bindings[12];
        this.tvNick = (android.widget.TextView) bindings[4];
        this.tvNick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces the all-ones start value; every mask in executeBindings includes
                // 0x8, so the first pass also sets the grid layout manager, which no other bit
                // does.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
                // Only id 160, the id setViewModel notifies, is accepted and cast to
                // RepairDetailsVM; a non-null value of another type throws ClassCastException, and
                // any other id returns false.
                case 160 :
                    setViewModel((com.garnotra.ehomeharbin.ui.mbutler.repair.RepairDetailsVM) variable);
                    break;
                default :
                    variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.mbutler.repair.RepairDetailsVM viewModel) {
        // Storing before flagging means the rebind reads the new model; with null, every string,
        // command and list stays null in executeBindings.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public RepairDetailsVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result from either handler makes the base class request a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemImgViewModel((android.databinding.ObservableList<ImageInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelMRepairInfo((android.databinding.ObservableField<com.garnotra.ehomeharbin.data.bean.community.repair.RepairInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemImgViewModel(android.databinding.ObservableList<ImageInfo> ViewModelItemImgViewModel, int fieldId) {
        switch (fieldId) {
            // List changes reach this handler with id BR._all, so any change to the image list
            // sets bit 0x1 and leads to a new adapter call.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMRepairInfo(android.databinding.ObservableField<com.garnotra.ehomeharbin.data.bean.community.repair.RepairInfo> ViewModelMRepairInfo, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 re-applies the two images and four texts drawn from the RepairInfo.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock keeps changes that arrive during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemImgViewModelTypes = null;
        java.lang.String viewModelMRepairInfoRenovationTitle = null;
        android.databinding.ObservableList<ImageInfo> viewModelItemImgViewModel = null;
        java.lang.String viewModelMRepairInfoReportContent = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnReplyClick = null;
        java.lang.String viewModelMRepairInfoFaces = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnPhoneClick = null;
        java.lang.String viewModelMRepairInfoReportNickname = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnImgBackClick = null;
        android.databinding.ObservableField<com.garnotra.ehomeharbin.data.bean.community.repair.RepairInfo> viewModelMRepairInfo = null;
        java.lang.String viewModelMRepairInfoReportRoomnumber = null;
        com.garnotra.ehomeharbin.ui.mbutler.repair.RepairDetailsVM viewModel = mViewModel;
        com.garnotra.ehomeharbin.data.bean.community.repair.RepairInfo viewModelMRepairInfoGet = null;

        // itemImgView is read under 0xd rather than 0xc. For example, a list change gives flags
        // 0x1, which fails 0xc but passes 0xd, so setAdapter below still gets the item view
        // alongside the list.
        if (((dirtyFlags & 0xdL) != 0) && (viewModel != null)) {
            viewModelItemImgViewModelTypes = viewModel.itemImgView;
        }
        // 0xc is the view model bit plus the full bit: the click commands are plain fields, read
        // again only when the view model changes.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onReplyClick
                    viewModelOnReplyClick = viewModel.onReplyClick;
                    // read viewModel.onPhoneClick
                    viewModelOnPhoneClick = viewModel.onPhoneClick;
                    // read viewModel.onImgBackClick
                    viewModelOnImgBackClick = viewModel.onImgBackClick;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemImgViewModel
                    viewModelItemImgViewModel = viewModel.itemImgViewModel;
                }
                // Slot 0 watches the current list so that its changes reach
                // onChangeViewModelItemImgViewModel; a null list leaves the slot unregistered.
                updateRegistration(0, viewModelItemImgViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.mRepairInfo
                    viewModelMRepairInfo = viewModel.mRepairInfo;
                }

                // Slot 1 watches the ObservableField itself, so replacing the RepairInfo via set
                // triggers a rebind, while changes made inside the same RepairInfo object do not.
                updateRegistration(1, viewModelMRepairInfo);


                if (viewModelMRepairInfo != null) {
                    // read viewModel.mRepairInfo.get()
                    viewModelMRepairInfoGet = viewModelMRepairInfo.get();
                }


                // When the field holds no RepairInfo, all five strings stay null, and the text and
                // image adapters receive null.
                if (viewModelMRepairInfoGet != null) {
                    // read viewModel.mRepairInfo.get().report_content
                    viewModelMRepairInfoReportContent = viewModelMRepairInfoGet.getReport_content();
                    // read viewModel.mRepairInfo.get().renovation_title
                    viewModelMRepairInfoRenovationTitle = viewModelMRepairInfoGet.getRenovation_title();
                    // read viewModel.mRepairInfo.get().faces
                    viewModelMRepairInfoFaces = viewModelMRepairInfoGet.getFaces();
                    // read viewModel.mRepairInfo.get().report_nickname
                    viewModelMRepairInfoReportNickname = viewModelMRepairInfoGet.getReport_nickname();
                    // read viewModel.mRepairInfo.get().report_roomnumber
                    viewModelMRepairInfoReportRoomnumber = viewModelMRepairInfoGet.getReport_roomnumber();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Views 10 and 11 share the reply command, while the back image and the phone image at
            // 3 each get their own command.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imgUserRepairBack, viewModelOnImgBackClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView10, viewModelOnReplyClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView11, viewModelOnReplyClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnPhoneClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The faces URL feeds two images: the avatar as a circle and view 1 as a blurred copy,
            // each given the default_avatar drawable as its holder.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivAvatar, viewModelMRepairInfoFaces, getDrawableFromResource(this.ivAvatar, com.garnotra.ehomeharbin.R.drawable.default_avatar), true, 0, 0);
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setBlurImageUrl(this.mboundView1, viewModelMRepairInfoFaces, true, getDrawableFromResource(this.mboundView1, com.garnotra.ehomeharbin.R.drawable.default_avatar));
            // Title, room number, description and nickname are set as text; a null string reaches
            // setText unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMRepairInfoRenovationTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMRepairInfoReportRoomnumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelMRepairInfoReportContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, viewModelMRepairInfoReportNickname);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The 3-column grid is set only under bit 0x8, meaning the first bind or
            // invalidateAll; a new view model alone (0x4) does not set it again.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView9, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.grid(3, false));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter is re-applied on list, view model or full changes, pairing the item view
            // from itemImgView with the list; null is passed for the factory, item ids, view
            // holder factory and both item commands.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView9, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemImgViewModelTypes), viewModelItemImgViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.itemImgViewModel
        flag 1 (0x2L): viewModel.mRepairInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public static FragmentRepairDetailsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRepairDetailsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attached to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentRepairDetailsBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_repair_details, root, attachToRoot, bindingComponent);
    }
    public static FragmentRepairDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRepairDetailsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then binds through the tag check below.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_repair_details, null, false), bindingComponent);
    }
    public static FragmentRepairDetailsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRepairDetailsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root view without this layout's tag throws RuntimeException rather than having the
        // wrong indexes mapped.
        if (!"layout/fragment_repair_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRepairDetailsBinding(bindingComponent, view);
    }
}
