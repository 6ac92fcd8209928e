/*
 * Binds the doorbell selection layout to a DoorBellSelectVM: the view model's title fills the
 * TextView and its item list feeds lvRing through a collection adapter. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind, and executeBindings then refreshes
 * only the views whose inputs changed. Bit 0x1 stands for the item list, 0x2 for the title field,
 * 0x4 for a new view model and 0x8 for a full refresh. Instances come from the static inflate and
 * bind methods, which end in the constructor.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ListView;

import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellSettingDate;
import com.garnotra.ehomeharbin.ui.control.doorbell.setting.DoorBellSelectVM;

public class FragmentDoorbellSelectBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final ListView lvRing;
    // variables
    private DoorBellSelectVM mDoorBellSelectVM;

    public FragmentDoorbellSelectBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 matches the two local field ids that onFieldChange handles: 0 for the item
        // list and 1 for the title.
        super(bindingComponent, root, 2);
        // The 3 bound views come back by index: 0 is the root LinearLayout, 1 the title TextView
        // and 2 the ListView. The setTag(null) calls below clear the tags used to find them.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lvRing = (ListView) bindings[2];
        this.lvRing.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills both views even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed because 0x8 already falls in every mask
            // that executeBindings tests (0xd, 0xe and 0xf).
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 54 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (54 == variableId) {
            setDoorBellSelectVM((DoorBellSelectVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDoorBellSelectVM(DoorBellSelectVM DoorBellSelectVM) {
        // A new view model, even null, sets bit 0x4, which lies in both 0xd and 0xe, so the list
        // and the title are reread and re-registered on the next pass.
        this.mDoorBellSelectVM = DoorBellSelectVM;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public DoorBellSelectVM getDoorBellSelectVM() {
        return mDoorBellSelectVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // These ids must match the first argument of the updateRegistration calls in
                // executeBindings. An unknown id returns false and asks for no rebind.
                return onChangeDoorBellSelectVMItemViewModel((ObservableList<DoorBellSettingDate>) object, fieldId);
            case 1:
                return onChangeDoorBellSelectVMTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDoorBellSelectVMItemViewModel(ObservableList<DoorBellSettingDate> DoorBellSelectVMItemViewModel, int fieldId) {
        switch (fieldId) {
            default:
                return false;
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
    }

    private boolean onChangeDoorBellSelectVMTitle(ObservableField<String> DoorBellSelectVMTitle, int fieldId) {
        switch (fieldId) {
            default:
                return false;
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<DoorBellSettingDate> doorBellSelectVMItemViewModel = null;
        java.lang.String doorBellSelectVMTitleGet = null;
        com.kelin.mvvmlight.collectionadapter.ItemView doorBellSelectVMItemView = null;
        DoorBellSelectVM doorBellSelectVM = mDoorBellSelectVM;
        android.databinding.ObservableField<java.lang.String> doorBellSelectVMTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is the list bit, the view model bit or the full-refresh bit. For example, a
            // change to the title alone gives flags 0x2, which fails here and leaves the adapter
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (doorBellSelectVM != null) {
                    // read doorBellSelectVM.itemView
                    doorBellSelectVMItemView = doorBellSelectVM.itemView;
                    // read doorBellSelectVM.itemViewModel
                    doorBellSelectVMItemViewModel = doorBellSelectVM.itemViewModel;
                }
                // Moves the change listener for local field 0 onto the current list, so later list
                // changes reach onChangeDoorBellSelectVMItemViewModel. A null view model leaves
                // the list null.
                updateRegistration(0, doorBellSelectVMItemViewModel);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (doorBellSelectVM != null) {
                    // read doorBellSelectVM.title
                    doorBellSelectVMTitle = doorBellSelectVM.title;
                }
                // The title is registered under local field 1 before it is read, so a later set on
                // the field raises bit 0x2.
                updateRegistration(1, doorBellSelectVMTitle);

                if (doorBellSelectVMTitle != null) {
                    // read doorBellSelectVM.title.get()
                    doorBellSelectVMTitleGet = doorBellSelectVMTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.setAdapter(this.lvRing, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(doorBellSelectVMItemView), doorBellSelectVMItemViewModel, (com.kelin.mvvmlight.collectionadapter.factories.BindingAdapterViewFactory) null, (com.kelin.mvvmlight.collectionadapter.ItemView) null, (com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null title, whether from a null view model or an unset field, is passed on as null
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, doorBellSelectVMTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentDoorbellSelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorbellSelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDoorbellSelectBinding)DataBindingUtil.<FragmentDoorbellSelectBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_doorbell_select, root, attachToRoot, bindingComponent);
    }
    public static FragmentDoorbellSelectBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorbellSelectBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_doorbell_select, null, false), bindingComponent);
    }
    public static FragmentDoorbellSelectBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorbellSelectBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag. Any other view, or one with no
        // tag, fails with a RuntimeException that names the tag it had.
        if (!"layout/fragment_doorbell_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoorbellSelectBinding(bindingComponent, view);
    }
    private android.widget.LinearLayout mboundView0;
    private android.widget.TextView mboundView1;
}
