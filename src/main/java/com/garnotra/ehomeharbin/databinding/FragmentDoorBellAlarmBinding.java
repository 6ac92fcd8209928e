/*
 * Binds the fragment_door_bell_alarm layout to a DoorBellAlarmVM. The model's alarm list goes
 * through a list adapter into a ListView, and its page status into a LoadingFrameLayout that also
 * receives error and empty retry commands. Select and delete commands go onto two RelativeLayouts.
 * setDoorBellAlarmVM or setVariable stores the model, marks it dirty and requests a rebind.
 * Changes to the observed list and page status set their own dirty bits through listener slots 0
 * and 1, and executeBindings then updates only the views whose inputs changed. Four further views
 * have ids but no bindings and are exposed as public fields.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

public class FragmentDoorBellAlarmBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These four views have ids but no binding expressions; they take array slots 5 to 8, after
     * the bound views 0 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_delete, 5);
        sViewsWithIds.put(R.id.iv_selete_all, 6);
        sViewsWithIds.put(R.id.tv_selete_all_text, 7);
        sViewsWithIds.put(R.id.iv_delte, 8);
    }
    // views
    public final android.widget.ImageView ivDelte;
    public final android.widget.ImageView ivSeleteAll;
    private final android.widget.LinearLayout mboundView0;
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView1;
    private final android.widget.ListView mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.RelativeLayout mboundView4;
    public final android.widget.RelativeLayout rlDelete;
    public final android.widget.TextView tvSeleteAllText;
    // variables
    private com.garnotra.ehomeharbin.ui.control.doorbell.alarm.DoorBellAlarmVM mDoorBellAlarmVM;

    public FragmentDoorBellAlarmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 listener slots: slot 0 watches the itemViewModel list and slot 1 the pageStatus field,
        // matching onFieldChange.
        super(bindingComponent, root, 2);
        // The 9-entry array holds the five tagged bound views at 0 to 4 and the four id-only views
        // at the indexes given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Id-only views are taken as found; only the bound views 0 to 4 have their layout tags
        // cleared below.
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
        // setRootTag attaches this binding to the root, and invalidateAll replaces the all-ones
        // start value of mDirtyFlags so the first pass sets every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask executeBindings tests (0xd, 0xe, 0xc), so a full
                // invalidation reapplies the adapter, the loading status and all commands.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 46 is accepted, and it stores the view model; any other id returns false.
            case 46 :
                setDoorBellAlarmVM((com.garnotra.ehomeharbin.ui.control.doorbell.alarm.DoorBellAlarmVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Setting bit 0x4 makes every mask match, so list, item layout, status and commands are all
     * reread from the new model; a null model leaves them null and status 0.
     */
    public void setDoorBellAlarmVM(com.garnotra.ehomeharbin.ui.control.doorbell.alarm.DoorBellAlarmVM DoorBellAlarmVM) {
        this.mDoorBellAlarmVM = DoorBellAlarmVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are notified under the same id 46 before the rebind is
        // scheduled.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.control.doorbell.alarm.DoorBellAlarmVM getDoorBellAlarmVM() {
        return mDoorBellAlarmVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the alarm list, 1 for
        // pageStatus; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDoorBellAlarmVMItemViewModel((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellAlarmInfo>) object, fieldId);
            case 1 :
                return onChangeDoorBellAlarmVMPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoorBellAlarmVMItemViewModel(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellAlarmInfo> DoorBellAlarmVMItemViewModel, int fieldId) {
        // Only fieldId 0 sets the list bit 0x1 and returns true, which makes the base class
        // schedule a rebind; other ids change nothing.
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
    private boolean onChangeDoorBellAlarmVMPageStatus(android.databinding.ObservableField<java.lang.Integer> DoorBellAlarmVMPageStatus, int fieldId) {
        // Only fieldId 0 sets the status bit 0x2; returning true is what schedules the rebind.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellAlarmInfo> doorBellAlarmVMItemViewModel = null;
        com.garnotra.ehomeharbin.ui.control.doorbell.alarm.DoorBellAlarmVM doorBellAlarmVM = mDoorBellAlarmVM;
        android.databinding.ObservableField<java.lang.Integer> doorBellAlarmVMPageStatus = null;
        com.kelin.mvvmlight.collectionadapter.ItemView doorBellAlarmVMItemView = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellAlarmVMOnSelectClick = null;
        int doorBellAlarmVMPageStatusGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand doorBellAlarmVMOnDeleteClick = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellAlarmVMOnErrorRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellAlarmVMOnEmptyRetryCommand = null;
        java.lang.Integer doorBellAlarmVMPageStatusGetInt = null;

        // 0xf covers all four flags; with none set, nothing is read and every view update below is
        // skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is list 0x1 plus model 0x4 plus invalidate 0x8; the item layout is read together
            // with the list so the adapter always gets both from the same model.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (doorBellAlarmVM != null) {
                        // read doorBellAlarmVM.itemViewModel
                        doorBellAlarmVMItemViewModel = doorBellAlarmVM.itemViewModel;
                        // read doorBellAlarmVM.itemView
                        doorBellAlarmVMItemView = doorBellAlarmVM.itemView;
                    }
                    // Registering the current list, or null when there is no model, moves listener
                    // slot 0 to it, so an earlier model's list stops triggering rebinds.
                    updateRegistration(0, doorBellAlarmVMItemViewModel);
            }
            // 0xe is status 0x2 plus model and invalidate bits. Example: only pageStatus changing
            // gives dirtyFlags 0x2, which passes this check and the 0xe update only, so just
            // changeLoadingStatus runs while the adapter and commands are untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (doorBellAlarmVM != null) {
                        // read doorBellAlarmVM.pageStatus
                        doorBellAlarmVMPageStatus = doorBellAlarmVM.pageStatus;
                    }
                    updateRegistration(1, doorBellAlarmVMPageStatus);


                    if (doorBellAlarmVMPageStatus != null) {
                        // read doorBellAlarmVM.pageStatus.get()
                        doorBellAlarmVMPageStatusGetInt = doorBellAlarmVMPageStatus.get();
                    }


                    // read safeUnbox(doorBellAlarmVM.pageStatus.get())
                    doorBellAlarmVMPageStatusGet = android.databinding.DynamicUtil.safeUnbox(doorBellAlarmVMPageStatusGetInt);
            }
            // The four commands are plain fields, so they are reread only when the model changes
            // or on full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (doorBellAlarmVM != null) {
                        // read doorBellAlarmVM.onSelectClick
                        doorBellAlarmVMOnSelectClick = doorBellAlarmVM.onSelectClick;
                        // read doorBellAlarmVM.onDeleteClick
                        doorBellAlarmVMOnDeleteClick = doorBellAlarmVM.onDeleteClick;
                        // read doorBellAlarmVM.onErrorRetryCommand
                        doorBellAlarmVMOnErrorRetryCommand = doorBellAlarmVM.onErrorRetryCommand;
                        // read doorBellAlarmVM.onEmptyRetryCommand
                        doorBellAlarmVMOnEmptyRetryCommand = doorBellAlarmVM.onEmptyRetryCommand;
                    }
            }
        }
        // Each view update reuses the mask of its read above, so a view is set only from values
        // read in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, doorBellAlarmVMPageStatusGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The loading layout gets both retry commands at once, the error one first;
            // mboundView3 gets the select command and mboundView4 the delete command.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, doorBellAlarmVMOnErrorRetryCommand, doorBellAlarmVMOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, doorBellAlarmVMOnSelectClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, doorBellAlarmVMOnDeleteClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // toItemViewArg wraps the model's item layout for the adapter; the factory, extra item
            // view, item ids and enabled callbacks are all passed as null.
            com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.setAdapter(this.mboundView2, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(doorBellAlarmVMItemView), doorBellAlarmVMItemViewModel, (com.kelin.mvvmlight.collectionadapter.factories.BindingAdapterViewFactory) null, (com.kelin.mvvmlight.collectionadapter.ItemView) null, (com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doorBellAlarmVM.itemViewModel
        flag 1 (0x2L): doorBellAlarmVM.pageStatus
        flag 2 (0x4L): doorBellAlarmVM
        flag 3 (0x8L): null
    flag mapping end*/

    public static FragmentDoorBellAlarmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorBellAlarmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_door_bell_alarm into root and returns the binding
        // registered for that layout, cast to this type.
        return (FragmentDoorBellAlarmBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_door_bell_alarm, root, attachToRoot, bindingComponent);
    }
    public static FragmentDoorBellAlarmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorBellAlarmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_door_bell_alarm, null, false), bindingComponent);
    }
    public static FragmentDoorBellAlarmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorBellAlarmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker string is accepted; any other tag, null
        // included, throws a RuntimeException.
        if (!"layout/fragment_door_bell_alarm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoorBellAlarmBinding(bindingComponent, view);
    }
}
