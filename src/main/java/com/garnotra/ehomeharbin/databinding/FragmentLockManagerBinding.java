/*
 * Connects the lock-manager layout's ten views to a LockManegeVM. The views are a name text, two
 * form rows for the name and id, a list of ShareMember entries, three tappable rows and a switch
 * image. Data flows one way: setViewModel, or a change in one of five watched observables, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock, reads only the view-model members whose bit group is dirty, and pushes them into the
 * views. updateRegistration keeps a listener on whichever observable instances the current view
 * model holds, so swapping the view model moves the listeners too.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.ShareMember;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.widget.LinearFormView;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockManegeVM;

public class FragmentLockManagerBinding extends ViewDataBinding {

    /**
     * Passed to mapBindings in the constructor; null here means there are no included layouts to
     * map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null means mapBindings collects only the views carrying binding tags, not extra views looked
     * up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mBoundLinearLayout0;

    private final LinearLayout mBoundLinearLayout1;

    private final TextView mBoundTextView2;

    private final LinearFormView mBoundLinearFormView3;

    private final LinearFormView mBoundLinearFormView4;

    private final RecyclerView mBoundRecyclerView5;

    private final RelativeLayout mBoundRelativeLayout6;

    private final RelativeLayout mBoundRelativeLayout7;

    private final RelativeLayout mBoundRelativeLayout8;

    private final ImageView mBoundImageView9;

    // variables
    @Nullable
    private LockManegeVM mViewModel;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x40.
     * Each bit's meaning is listed in the flag mapping at the end of the class, and every read or
     * write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentLockManagerBinding(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // The 5 is the number of observable slots. Slots 0 to 4 are the ids that executeBindings
        // passes to updateRegistration and that onFieldChange switches on.
        super(bindingComponent, root, 5);
        // Collects the 10 tagged views into indices 0 to 9, which the casts below rely on. A
        // layout with a different view at an index would fail on the cast here.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mBoundLinearLayout0 = (LinearLayout)bindings[0];
        // Clears the binding tag each view got from the layout, leaving the tag free. Only the
        // root keeps a link to this binding, through setRootTag below.
        this.mBoundLinearLayout0.setTag(null);
        this.mBoundLinearLayout1 = (LinearLayout)bindings[1];
        this.mBoundLinearLayout1.setTag(null);
        this.mBoundTextView2 = (TextView)bindings[2];
        this.mBoundTextView2.setTag(null);
        this.mBoundLinearFormView3 = (LinearFormView)bindings[3];
        this.mBoundLinearFormView3.setTag(null);
        this.mBoundLinearFormView4 = (LinearFormView)bindings[4];
        this.mBoundLinearFormView4.setTag(null);
        this.mBoundRecyclerView5 = (RecyclerView)bindings[5];
        this.mBoundRecyclerView5.setTag(null);
        this.mBoundRelativeLayout6 = (RelativeLayout)bindings[6];
        this.mBoundRelativeLayout6.setTag(null);
        this.mBoundRelativeLayout7 = (RelativeLayout)bindings[7];
        this.mBoundRelativeLayout7.setTag(null);
        this.mBoundRelativeLayout8 = (RelativeLayout)bindings[8];
        this.mBoundRelativeLayout8.setTag(null);
        this.mBoundImageView9 = (ImageView)bindings[9];
        this.mBoundImageView9.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to write every view instead of waiting for a
        // variable or observable to change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet each group mask in executeBindings (0x60, 0x61, 0x62,
                // 0x64, 0x68, 0x70, 0x40) contains 0x40, so a full pass writes every view. It is
                // also the only bit that installs the layout manager.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some change has been recorded that executeBindings has not yet
            // applied.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 160 is the id under which this layout's viewModel variable is set. Any other id
            // returns false so the caller can tell the variable does not belong to this layout.
            case 160 :
                setViewModel((LockManegeVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LockManegeVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 appears in every group mask except the layout-manager one. A new view model
            // therefore rereads all members and re-registers all listeners, but keeps the existing
            // layout manager.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the viewModel variable changed, using the same id
        // 160 that setVariable accepts.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Nullable
    public LockManegeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 isLockSwitch, 1 deviceId, 2
        // viewStyle.isAdmin, 3 deviceName, 4 items. A true result means a dirty bit was set and a
        // rebind should follow; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLockSwitch((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceId((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStyleIsAdmin((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((ObservableList<ShareMember>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change these observables report, sets bit 0x1; any other id
     * returns false and triggers no rebind. For example, toggling isLockSwitch sets 0x1, so only
     * groups whose mask has bit 0x1 run (0x61), and only the switch image is redrawn.
     */
    private boolean onChangeViewModelIsLockSwitch(ObservableField<Boolean> ViewModelIsLockSwitch, int fieldId) {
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
     * Bit 0x2 reaches only the 0x62 group, so a new deviceId rewrites just the second form row.
     */
    private boolean onChangeViewModelDeviceId(ObservableField<String> ViewModelDeviceId, int fieldId) {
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
     * Bit 0x4 reaches only the 0x64 group, which recomputes whether the three action rows are
     * clickable.
     */
    private boolean onChangeViewModelViewStyleIsAdmin(ObservableField<Boolean> ViewModelViewStyleIsAdmin, int fieldId) {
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
     * Bit 0x8 reaches only the 0x68 group. For example, renaming the device updates the name text
     * and the first form row, and leaves the list and the switch alone.
     */
    private boolean onChangeViewModelDeviceName(ObservableField<String> ViewModelDeviceName, int fieldId) {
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
     * Bit 0x10 reaches only the 0x70 group, so any list change re-runs setAdapter with the current
     * items, item layout and click commands.
     */
    private boolean onChangeViewModelItems(ObservableList<ShareMember> ViewModelItems, int fieldId) {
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
        // The flags are copied and zeroed in one locked step, so a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.onEditNameClickCommand
        ReplyCommand viewModelOnEditNameClickCommand = null;
        // viewModel.isLockSwitch.get()
        Boolean viewModelIsLockSwitchGet = null;
        // safeUnbox(viewModel.isLockSwitch.get())
        boolean viewModelIsLockSwitchGetBoolean0 = false;
        // viewModel.onUserManageCommand
        ReplyCommand viewModelOnUserManageCommand = null;
        // viewModel.onSwitchClick
        ReplyCommand viewModelOnSwitchClick = null;
        // viewModel.deviceId
        ObservableField<String> viewModelDeviceId = null;
        // viewModel.deviceId.get()
        String viewModelDeviceIdGet = null;
        // viewModel.itemView
        ItemView viewModelItemView = null;
        // viewModel.items
        ObservableList<ShareMember> viewModelItems = null;
        // viewModel
        LockManegeVM viewModel = mViewModel;
        // viewModel.viewStyle.isAdmin.get()
        Boolean viewModelViewStyleIsAdminGet = null;
        // safeUnbox(viewModel.viewStyle.isAdmin.get())
        boolean viewModelViewStyleIsAdminGetBoolean0 = false;
        // viewModel.onItemClickCommand
        ReplyItemCommand<Integer, View> viewModelOnItemClickCommand = null;
        // viewModelIsLockSwitchGetBoolean0 ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
        Drawable viewModelIsLockSwitchGetBooleanViewModelDrawableLockSwitchManageBoxOnViewModelDrawableLockSwitchManageBoxOff2 = null;
        // viewModel.deviceName
        ObservableField<String> viewModelDeviceName = null;
        // viewModel.viewStyle
        LockManegeVM.ViewStyle viewModelViewStyle = null;
        // viewModel.viewStyle.isAdmin
        ObservableField<Boolean> viewModelViewStyleIsAdmin = null;
        // viewModel.onSendKeyCommand
        ReplyCommand viewModelOnSendKeyCommand = null;
        // viewModel.onSendPassWordCommand
        ReplyCommand viewModelOnSendPassWordCommand = null;
        // viewModel.onItemChildClickCommand
        ReplyItemCommand<Integer, View> viewModelOnItemChildClickCommand = null;
        // viewModel.deviceName.get()
        String viewModelDeviceNameGet = null;
        // viewModel.isLockSwitch
        ObservableField<Boolean> viewModelIsLockSwitch = null;

        // 0x7f covers bits 0 to 6. If none is set, nothing is read, though the view-writing groups
        // below still check their own masks.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The five click commands depend only on the view model itself, so only a new view
            // model (0x20) or a full invalidation (0x40) rereads them. With a null view model they
            // stay null.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onEditNameClickCommand
                    viewModelOnEditNameClickCommand = viewModel.onEditNameClickCommand;
                    // read viewModel.onUserManageCommand
                    viewModelOnUserManageCommand = viewModel.onUserManageCommand;
                    // read viewModel.onSwitchClick
                    viewModelOnSwitchClick = viewModel.onSwitchClick;
                    // read viewModel.onSendKeyCommand
                    viewModelOnSendKeyCommand = viewModel.onSendKeyCommand;
                    // read viewModel.onSendPassWordCommand
                    viewModelOnSendPassWordCommand = viewModel.onSendPassWordCommand;
                }
            }

            // Bit 0x1 or a view-model/full change recomputes the switch state. A null view model
            // leaves the Boolean null, and safeUnbox turns it into false, so the off drawable is
            // chosen.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLockSwitch
                    viewModelIsLockSwitch = viewModel.isLockSwitch;
                }
                // Always runs in this group, even with null. Passing null drops the listener on
                // the previous isLockSwitch, and passing a field moves the listener to it.
                updateRegistration(0, viewModelIsLockSwitch);

                    if (viewModelIsLockSwitch != null) {
                        // read viewModel.isLockSwitch.get()
                    viewModelIsLockSwitchGet = viewModelIsLockSwitch.get();
                }
                // read safeUnbox(viewModel.isLockSwitch.get())
                viewModelIsLockSwitchGetBoolean0 = DynamicUtil.safeUnbox(viewModelIsLockSwitchGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsLockSwitchGetBoolean0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewModel.isLockSwitch.get()) ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                viewModelIsLockSwitchGetBooleanViewModelDrawableLockSwitchManageBoxOnViewModelDrawableLockSwitchManageBoxOff2 = viewModelIsLockSwitchGetBoolean0 ? getDrawableFromResource(mBoundImageView9, R.drawable.manage_box_btn_on) : getDrawableFromResource(mBoundImageView9, R.drawable.manage_box_btn_off);
            }
            // Bit 0x2, or a new view model, rereads deviceId and re-registers slot 1 before taking
            // its current string.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceId
                    viewModelDeviceId = viewModel.deviceId;
                }
                updateRegistration(1, viewModelDeviceId);

                    if (viewModelDeviceId != null) {
                        // read viewModel.deviceId.get()
                    viewModelDeviceIdGet = viewModelDeviceId.get();
                }
            }
            // The list, its item layout and both item commands are read together because
            // setAdapter below takes them all in one call.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemClickCommand
                    viewModelOnItemClickCommand = viewModel.onItemClickCommand;
                        // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                        // read viewModel.onItemChildClickCommand
                    viewModelOnItemChildClickCommand = viewModel.onItemChildClickCommand;
                        // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Registering slot 4 on the list makes later list changes set bit 0x10 through
                // onChangeViewModelItems.
                updateRegistration(4, viewModelItems);
            }
            // Bit 0x8 or a view-model change reads deviceName; a null view model or field leaves
            // the text null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                    viewModelDeviceName = viewModel.deviceName;
                }
                updateRegistration(3, viewModelDeviceName);

                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
            }
            // isAdmin is reached through viewStyle. A null at either step leaves the Boolean null,
            // which safeUnbox makes false, so the rows below become unclickable.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewStyle
                    viewModelViewStyle = viewModel.viewStyle;
                }

                    if (viewModelViewStyle != null) {
                        // read viewModel.viewStyle.isAdmin
                    viewModelViewStyleIsAdmin = viewModelViewStyle.isAdmin;
                }
                // The registration is on the isAdmin field itself, which is what feeds bit 0x4
                // back through slot 2.
                updateRegistration(2, viewModelViewStyleIsAdmin);

                    if (viewModelViewStyleIsAdmin != null) {
                        // read viewModel.viewStyle.isAdmin.get()
                    viewModelViewStyleIsAdminGet = viewModelViewStyleIsAdmin.get();
                }
                // read safeUnbox(viewModel.viewStyle.isAdmin.get())
                viewModelViewStyleIsAdminGetBoolean0 = DynamicUtil.safeUnbox(viewModelViewStyleIsAdminGet);
            }

        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // The same device name goes to both the plain text view and the first form row, so
            // both change together on bit 0x8.
            TextViewBindingAdapter.setText(this.mBoundTextView2, viewModelDeviceNameGet);
            this.mBoundLinearFormView3.setContentStr(viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Commands are bound to every action view whatever the admin flag. Whether the three
            // rows respond is governed separately by setClickable in the 0x64 group.
            ViewBindingAdapter.clickCommand(this.mBoundLinearFormView3, viewModelOnEditNameClickCommand);
            ViewBindingAdapter.clickCommand(this.mBoundRelativeLayout6, viewModelOnSendKeyCommand);
            ViewBindingAdapter.clickCommand(this.mBoundRelativeLayout7, viewModelOnSendPassWordCommand);
            ViewBindingAdapter.clickCommand(this.mBoundRelativeLayout8, viewModelOnUserManageCommand);
            ViewBindingAdapter.clickCommand(this.mBoundImageView9, viewModelOnSwitchClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mBoundLinearFormView4.setContentStr(viewModelDeviceIdGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full invalidation (bit 0x40), so later view-model swaps and list
            // changes keep the layout manager set here.
            BindingRecyclerViewAdapters.setLayoutManager(this.mBoundRecyclerView5, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The item layout is wrapped by toItemViewArg. Null is passed for the adapter factory,
            // item ids and view holder factory, and the two item commands come from the view
            // model.
            BindingRecyclerViewAdapters.setAdapter(this.mBoundRecyclerView5, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, viewModelOnItemClickCommand, viewModelOnItemChildClickCommand);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // All three action rows share the single isAdmin value, so they become clickable or
            // unclickable together.
            this.mBoundRelativeLayout6.setClickable(viewModelViewStyleIsAdminGetBoolean0);
            this.mBoundRelativeLayout7.setClickable(viewModelViewStyleIsAdminGetBoolean0);
            this.mBoundRelativeLayout8.setClickable(viewModelViewStyleIsAdminGetBoolean0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Applies the drawable picked in the 0x61 group: manage_box_btn_on when isLockSwitch
            // is true, otherwise manage_box_btn_off, including when no view model is set.
            ImageViewBindingAdapter.setImageDrawable(this.mBoundImageView9, viewModelIsLockSwitchGetBooleanViewModelDrawableLockSwitchManageBoxOnViewModelDrawableLockSwitchManageBoxOff2);
        }
    }

    @NonNull
    public static FragmentLockManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_lock_manager under the given parent and returns the
        // binding it builds for that layout.
        return (FragmentLockManagerBinding)DataBindingUtil.<FragmentLockManagerBinding>inflate(inflater, R.layout.fragment_lock_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLockManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockManagerBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root-tag check applies here too.
        return bind(inflater.inflate(R.layout.fragment_lock_manager, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLockManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockManagerBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root of fragment_lock_manager carries this tag, so a view from any other layout, or
        // one without the tag, throws instead of being mapped with wrong casts.
        if (!"layout/fragment_lock_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLockManagerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLockSwitch
        flag 1 (0x2L): viewModel.deviceId
        flag 2 (0x4L): viewModel.viewStyle.isAdmin
        flag 3 (0x8L): viewModel.deviceName
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModelIsLockSwitchGet ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
        flag 8 (0x100L): viewModelIsLockSwitchGet ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
    flag mapping end*/
}
