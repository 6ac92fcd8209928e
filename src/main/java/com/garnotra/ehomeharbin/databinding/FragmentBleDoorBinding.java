/*
 * Binds the BLE door fragment layout by holding the root LinearLayout, a LoadingFrameLayout and
 * the RecyclerView from the inflated view, and by pushing the fragment's pageStatus into the
 * loading layout. setBledoor (or setVariable) stores the fragment, marks a dirty bit and requests
 * a rebind. executeBindings then reads pageStatus, registers it as observed slot 0 and passes the
 * unboxed value to changeLoadingStatus. Later changes to that ObservableField arrive in
 * onFieldChange, set bit 0x1 and lead to another pass. mDirtyFlags is only touched under the
 * instance lock and is cleared at the start of each executeBindings.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.mbutler.entrance.bledoor.BLEDoorFragment;

public class FragmentBleDoorBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the array that mapBindings returns; the RecyclerView has an id, so
     * it lands at index 2, while slots 0 and 1 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerview, 2);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
    private final LoadingFrameLayout mLoadingLayout;
    public final RecyclerView recyclerview;
    private BLEDoorFragment mBledoor;

    public FragmentBleDoorBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one local observer slot, the one updateRegistration(0, ...)
        // uses for pageStatus.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers from the bound views; the RecyclerView is
        // found by id, and its tag is left as is.
        this.mRootLayout.setTag(null);
        this.mLoadingLayout = (LoadingFrameLayout) bindings[1];
        this.mLoadingLayout.setTag(null);
        this.recyclerview = (RecyclerView) bindings[2];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes an initial status even before
        // any fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; executeBindings tests the 0x7 mask, so this one bit forces
                // a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        
            // Any other id reaches default and returns false, so the caller learns this binding
            // has no such variable.
            case 12 :
                setBledoor((BLEDoorFragment) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }

    public void setBledoor(BLEDoorFragment Bledoor) {
        this.mBledoor = Bledoor;
        synchronized(this) {
            // Bit 0x2 records a new fragment; because executeBindings tests 0x7, the next pass
            // rereads pageStatus from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public BLEDoorFragment getBledoor() {
        return mBledoor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the pageStatus registration made in executeBindings; other slots
                // return false and trigger no rebind.
                return onChangeBledoorPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBledoorPageStatus(ObservableField<Integer> BledoorPageStatus, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole value changed; returning true lets the base class
            // schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ObservableField<Integer> BledoorPageStatus = null;
        int bledoorPageStatusGet = 0;
        Integer bledoorPageStatusJavaLangObjectNull = null;
        com.garnotra.ehomeharbin.ui.mbutler.entrance.bledoor.BLEDoorFragment bledoor = mBledoor;

        if ((dirtyFlags & 0x7L) != 0) {



                if (bledoor != null) {
                    // read Bledoor.pageStatus
                    BledoorPageStatus = bledoor.pageStatus;
                }
                // Registering even when the field is null replaces any observer on a previous
                // fragment's field, so a replaced fragment no longer triggers rebinds.
                updateRegistration(0, BledoorPageStatus);


                if (BledoorPageStatus != null) {
                    // read Bledoor.pageStatus.get()
                    bledoorPageStatusJavaLangObjectNull = BledoorPageStatus.get();
                }

                // A null fragment, a null field or a null value all give 0 here, so
                // changeLoadingStatus always receives an int.
                bledoorPageStatusGet = DynamicUtil.safeUnbox(bledoorPageStatusJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mLoadingLayout, bledoorPageStatusGet);
        }
    }

    public static FragmentBleDoorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBleDoorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentBleDoorBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_ble_door, root, attachToRoot, bindingComponent);
    }
    public static FragmentBleDoorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBleDoorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_ble_door, null, false), bindingComponent);
    }
    public static FragmentBleDoorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBleDoorBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails here, because equals on the literal returns false for null; the
        // message shows the tag that was actually found.
        if (!"layout/fragment_ble_door_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBleDoorBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bledoor.pageStatus
        flag 1 (0x2L): bledoor
        flag 2 (0x4L): null
    flag mapping end*/
}
