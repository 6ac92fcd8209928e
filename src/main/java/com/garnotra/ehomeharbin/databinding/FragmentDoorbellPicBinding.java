/*
 * Binds a doorbell picture history screen to a DoorBellPicVM: a ListView shows the model's
 * observable item list, a loading frame follows an integer page status, and two layouts and the
 * frame's retry actions run the model's commands. Changes to the model, the item list or the
 * status field OR a bit into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits and updates only the affected views. The static inflate and bind methods create
 * the binding and check the root view's layout tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.factories.BindingAdapterViewFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellPicInfo;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomeharbin.ui.control.doorbell.history.DoorBellPicVM;

public class FragmentDoorbellPicBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_delete, 5);
        sViewsWithIds.put(R.id.iv_selete_all, 6);
        sViewsWithIds.put(R.id.tv_selete_all_text, 7);
        sViewsWithIds.put(R.id.iv_delte, 8);
    }

    @NonNull
    public final ImageView ivDelte;
    @NonNull
    public final ImageView ivSeleteAll;
    @NonNull
    public final RelativeLayout rlDelete;
    @NonNull
    public final TextView tvSeleteAllText;
    /**
     * Bits: 0x1 item list changed, 0x2 pageStatus changed, 0x4 model replaced, 0x8 full
     * invalidate; the -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LoadingFrameLayout mboundView1;
    @NonNull
    private final ListView mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @Nullable
    private DoorBellPicVM mDoorBellPicVM;

    public FragmentDoorbellPicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 holds the item list and 1 the pageStatus field.
        super(bindingComponent, root, 2);
        // Nine entries, indexes 0 to 8, cover the five bound views and the four id-mapped ones.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivDelte = (ImageView) bindings[8];
        this.ivSeleteAll = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ListView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlDelete = (RelativeLayout) bindings[5];
        this.tvSeleteAllText = (TextView) bindings[7];
        setRootTag(root);
        // Forces one full pass so the loading frame, click handlers and adapter are all set, even
        // with no model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough, since 0x8 matches every mask tested during binding.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 53 maps to the model; other ids are reported as not set.
            case 53:
                setDoorBellPicVM((DoorBellPicVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDoorBellPicVM(@Nullable DoorBellPicVM DoorBellPicVM) {
        // The model is stored before bit 0x4 is raised; a null model leads to null commands, a
        // null list and a status of 0.
        this.mDoorBellPicVM = DoorBellPicVM;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Nullable
    public DoorBellPicVM getDoorBellPicVM() {
        return mDoorBellPicVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the observable list and slot 1 the observable Integer field; unknown
        // slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeDoorBellPicVMItemViewModel((ObservableList<DoorBellPicInfo>) object, fieldId);
            case 1:
                return onChangeDoorBellPicVMPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDoorBellPicVMItemViewModel(ObservableList<DoorBellPicInfo> DoorBellPicVMItemViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the list dirty; other ids return false and schedule nothing.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeDoorBellPicVMPageStatus(ObservableField<Integer> DoorBellPicVMPageStatus, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock keeps changes made during the pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand doorBellPicVMOnEmptyRetryCommand = null;
        ObservableList<DoorBellPicInfo> doorBellPicVMItemViewModel = null;
        ItemView doorBellPicVMItemView = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellPicVMOnErrorRetryCommand = null;
        DoorBellPicVM doorBellPicVM = mDoorBellPicVM;
        java.lang.Integer doorBellPicVMPageStatusGet = null;
        int doorBellPicVMPageStatusGetJavaLangIntegerBoxed = 0;
        ReplyCommand doorBellPicVMOnDeleteClick = null;
        ObservableField<Integer> doorBellPicVMPageStatus = null;
        ReplyCommand doorBellPicVMOnSelectClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is model replaced or full invalidate; the four commands are plain fields, so
            // nothing else re-reads them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (doorBellPicVM != null) {
                        // read DoorBellPicVM.onEmptyRetryCommand
                        doorBellPicVMOnEmptyRetryCommand = doorBellPicVM.onEmptyRetryCommand;
                        // read DoorBellPicVM.onErrorRetryCommand
                        doorBellPicVMOnErrorRetryCommand = doorBellPicVM.onErrorRetryCommand;
                        // read DoorBellPicVM.onDeleteClick
                        doorBellPicVMOnDeleteClick = doorBellPicVM.onDeleteClick;
                        // read DoorBellPicVM.onSelectClick
                        doorBellPicVMOnSelectClick = doorBellPicVM.onSelectClick;
                    }
            }
            // 0xd adds the list bit, so a list change also re-reads itemView, and both feed the
            // adapter call below.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (doorBellPicVM != null) {
                        // read DoorBellPicVM.itemViewModel
                        doorBellPicVMItemViewModel = doorBellPicVM.itemViewModel;
                        // read DoorBellPicVM.itemView
                        doorBellPicVMItemView = doorBellPicVM.itemView;
                    }
                    // Registering null when there is no model removes the listener from any list
                    // held before.
                    updateRegistration(0, doorBellPicVMItemViewModel);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (doorBellPicVM != null) {
                        // read DoorBellPicVM.pageStatus
                        doorBellPicVMPageStatus = doorBellPicVM.pageStatus;
                    }
                    // Slot 1 moves to the new pageStatus field, or is cleared when the model or
                    // field is null.
                    updateRegistration(1, doorBellPicVMPageStatus);


                if (doorBellPicVMPageStatus != null) {
                    // read DoorBellPicVM.pageStatus.get()
                    doorBellPicVMPageStatusGet = doorBellPicVMPageStatus.get();
                }


                // read safeUnbox(DoorBellPicVM.pageStatus.get())

                doorBellPicVMPageStatusGetJavaLangIntegerBoxed = DynamicUtil.safeUnbox(doorBellPicVMPageStatusGet);
            }
        }
        // Example: a status change alone gives flags 0x2; 0x2 & 0xe is nonzero while 0x2 & 0xc and
        // 0x2 & 0xd are 0, so only the loading status is reapplied.
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapter.changeLoadingStatus(this.mboundView1, doorBellPicVMPageStatusGetJavaLangIntegerBoxed);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The error retry command is passed before the empty retry command; both are reapplied
            // only when the model changes or everything is invalidated.
            ViewBindingAdapter.retryCommand(this.mboundView1, doorBellPicVMOnErrorRetryCommand, doorBellPicVMOnEmptyRetryCommand);
            // mboundView3 runs the select command and mboundView4 the delete command.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, doorBellPicVMOnSelectClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, doorBellPicVMOnDeleteClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Wraps itemView in an item-view argument and passes null for the factory, the
            // drop-down item view, the item ids and the enabled check, leaving those to the
            // adapter's defaults.
            BindingCollectionAdapters.setAdapter(this.mboundView2, BindingCollectionAdapters.toItemViewArg(doorBellPicVMItemView), doorBellPicVMItemViewModel, (BindingAdapterViewFactory) null, (ItemView) null, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
    }

    @NonNull
    public static FragmentDoorbellPicBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDoorbellPicBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil maps this layout id to this binding class.
        return (FragmentDoorbellPicBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_pic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDoorbellPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDoorbellPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and binds through bind so the tag is still verified.
        return bind(inflater.inflate(R.layout.fragment_doorbell_pic, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDoorbellPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDoorbellPicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, throws a
        // RuntimeException that includes the tag found.
        if (!"layout/fragment_doorbell_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoorbellPicBinding(bindingComponent, view);
    }
}
