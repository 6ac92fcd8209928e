/*
 * Ties the door-bell person fragment layout to a DoorBellPersonVM. It binds a ListView, a loading
 * frame and two click areas, and exposes the select-all and delete views to callers.
 * setDoorBellPersonVM and onFieldChange record changes as bits in mDirtyFlags under a lock;
 * onFieldChange serves the item list and page status observables that executeBindings registers in
 * slots 0 and 1. The next executeBindings pass consumes those bits and repeats only the adapter
 * calls whose masks match. The static inflate and bind methods build instances and refuse a root
 * view whose tag belongs to another layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.control.doorbell.person.DoorBellPersonVM;

public class FragmentDoorBellPersonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps four view ids to array slots 5 to 8, so mapBindings can find views that have an id
        // but no bound expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_delete, 5);
        sViewsWithIds.put(R.id.iv_selete_all, 6);
        sViewsWithIds.put(R.id.tv_selete_all_text, 7);
        sViewsWithIds.put(R.id.iv_delte, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivDelte;
    @NonNull
    public final android.widget.ImageView ivSeleteAll;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView1;
    /**
     * ListView that receives the person list adapter in executeBindings.
     */
    @NonNull
    private final android.widget.ListView mboundView2;
    /**
     * mboundView3 and mboundView4 get the select and delete click commands.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * rlDelete, ivDelte, ivSeleteAll and tvSeleteAllText come from the id table and get no binding
     * calls here; they are public so the fragment can work with them directly.
     */
    @NonNull
    public final android.widget.RelativeLayout rlDelete;
    @NonNull
    public final android.widget.TextView tvSeleteAllText;
    // variables
    private DoorBellPersonVM mDoorBellPersonVM;

    /**
     * The 2 reserves listener slots for itemViewModel and pageStatus. The array of 9 holds slots 0
     * to 4, found by tag, and slots 5 to 8, found by id.
     */
    public FragmentDoorBellPersonBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Views found by id keep their tags; only the tag-located views below get setTag(null).
        this.ivDelte = (android.widget.ImageView) bindings[8];
        this.ivSeleteAll = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ListView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlDelete = (android.widget.RelativeLayout) bindings[5];
        this.tvSeleteAllText = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask of executeBindings (0x8 & 0xc, 0x8 & 0xd and 0x8 & 0xe
                // are all 0x8), so a full invalidate reruns each branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a recorded change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is recognised; any other id returns false and changes nothing.
        switch (variableId) {
            case 50 :
                setDoorBellPersonVM((DoorBellPersonVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null model is allowed; the views then get null commands, a null list and page status 0.
     */
    public void setDoorBellPersonVM(@Nullable DoorBellPersonVM DoorBellPersonVM) {
        this.mDoorBellPersonVM = DoorBellPersonVM;
        synchronized(this) {
            // Bit 0x4 is part of 0xc, 0xd and 0xe, so a new model rebinds every view it feeds.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public DoorBellPersonVM getDoorBellPersonVM() {
        return mDoorBellPersonVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the updateRegistration calls: 0 is the item list and 1 is
        // the page status. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDoorBellPersonVMItemViewModel((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellPersonListInfo>) object, fieldId);
            case 1 :
                return onChangeDoorBellPersonVMPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoorBellPersonVMItemViewModel(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellPersonListInfo> DoorBellPersonVMItemViewModel, int fieldId) {
        // Only fieldId 0 counts: it sets bit 0x1 and returns true so the base class schedules a
        // rebind.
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
    private boolean onChangeDoorBellPersonVMPageStatus(android.databinding.ObservableField<java.lang.Integer> DoorBellPersonVMPageStatus, int fieldId) {
        // Same pattern for page status with bit 0x2.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps changes that arrive mid-pass as fresh bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int doorBellPersonVMPageStatusGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand doorBellPersonVMOnDeleteClick = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellPersonVMOnErrorRetryCommand = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellPersonListInfo> doorBellPersonVMItemViewModel = null;
        com.garnotra.ehomeharbin.ui.control.doorbell.person.DoorBellPersonVM doorBellPersonVM = mDoorBellPersonVM;
        com.kelin.mvvmlight.command.ReplyCommand doorBellPersonVMOnSelectClick = null;
        java.lang.Integer doorBellPersonVMPageStatusGetBoxed2 = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellPersonVMOnEmptyRetryCommand = null;
        android.databinding.ObservableField<java.lang.Integer> doorBellPersonVMPageStatus = null;
        com.kelin.mvvmlight.collectionadapter.ItemView doorBellPersonVMItemView = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The commands are plain fields, so they are reread only on a new model (0x4) or a
            // full invalidate (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (doorBellPersonVM != null) {
                        // read DoorBellPersonVM.onDeleteClick
                        doorBellPersonVMOnDeleteClick = doorBellPersonVM.onDeleteClick;
                        // read DoorBellPersonVM.onErrorRetryCommand
                        doorBellPersonVMOnErrorRetryCommand = doorBellPersonVM.onErrorRetryCommand;
                        // read DoorBellPersonVM.onSelectClick
                        doorBellPersonVMOnSelectClick = doorBellPersonVM.onSelectClick;
                        // read DoorBellPersonVM.onEmptyRetryCommand
                        doorBellPersonVMOnEmptyRetryCommand = doorBellPersonVM.onEmptyRetryCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (doorBellPersonVM != null) {
                        // read DoorBellPersonVM.itemView
                        doorBellPersonVMItemView = doorBellPersonVM.itemView;
                        // read DoorBellPersonVM.itemViewModel
                        doorBellPersonVMItemViewModel = doorBellPersonVM.itemViewModel;
                    }
                    // Points listener slot 0 at the current list, or drops it when the model or
                    // list is null.
                    updateRegistration(0, doorBellPersonVMItemViewModel);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (doorBellPersonVM != null) {
                        // read DoorBellPersonVM.pageStatus
                        doorBellPersonVMPageStatus = doorBellPersonVM.pageStatus;
                    }
                    updateRegistration(1, doorBellPersonVMPageStatus);

                    if (doorBellPersonVMPageStatus != null) {
                        // read DoorBellPersonVM.pageStatus.get()
                        doorBellPersonVMPageStatusGetBoxed2 = doorBellPersonVMPageStatus.get();
                    }

                    // Any null in the pageStatus chain unboxes to 0.
                    doorBellPersonVMPageStatusGet = android.databinding.DynamicUtil.safeUnbox(doorBellPersonVMPageStatusGetBoxed2);
            }
        }
        // A pageStatus change alone sets 0x2. Since 0x2 & 0xe = 0x2 but 0x2 & 0xc = 0 and 0x2 &
        // 0xd = 0, only the loading status call runs.
        if ((dirtyFlags & 0xeL) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, doorBellPersonVMPageStatusGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, doorBellPersonVMOnErrorRetryCommand, doorBellPersonVMOnEmptyRetryCommand);
            // The select and delete layouts get their click commands here; with no model, both
            // commands are null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, doorBellPersonVMOnSelectClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, doorBellPersonVMOnDeleteClick);
        }
        // A list change sets 0x1, and 0x1 & 0xd = 0x1, so the adapter is set again with the
        // current item layout and list.
        if ((dirtyFlags & 0xdL) != 0) {

            // The factory, dropdown item layout, id and enabled-item arguments are all null.
            com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.setAdapter(this.mboundView2, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(doorBellPersonVMItemView), doorBellPersonVMItemViewModel, (com.kelin.mvvmlight.collectionadapter.factories.BindingAdapterViewFactory) null, (com.kelin.mvvmlight.collectionadapter.ItemView) null, (com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DoorBellPersonVM.itemViewModel
        flag 1 (0x2L): DoorBellPersonVM.pageStatus
        flag 2 (0x4L): DoorBellPersonVM
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public static FragmentDoorBellPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorBellPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_door_bell_person under the optional parent and returns
        // its binding.
        return (FragmentDoorBellPersonBinding)android.databinding.DataBindingUtil.<FragmentDoorBellPersonBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_door_bell_person, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDoorBellPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorBellPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root through bind.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_door_bell_person, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDoorBellPersonBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorBellPersonBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the fragment_door_bell_person tag; any other tag, or none, throws
        // rather than mapping the wrong views.
        if (!"layout/fragment_door_bell_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoorBellPersonBinding(bindingComponent, view);
    }
}
