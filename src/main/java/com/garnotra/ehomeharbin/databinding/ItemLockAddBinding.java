/*
 * Binds a LockDevice to a card that shows the lock's name and either an icon or a progress bar,
 * switching between them from the device's isShowProgress observable. setModel or setVariable
 * stores the device and schedules a rebind. executeBindings reads the name, moves the listener
 * onto the device's current isShowProgress field and sets both visibilities. When that field
 * changes, onFieldChange sets its own dirty bit, so the next pass updates only the visibilities.
 * The dirty flags are shared by these paths and changed under the instance lock.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.f300.LockDevice;

public class ItemLockAddBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the root_form id to binding index 4, because that view has no binding expression and is
     * found by id instead of by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CardView cardView;
    private final TextView lockNameView;
    private final ImageView iconView;
    private final ProgressBar progressBar;
    /**
     * Public so callers can reach the form container; its tag is not cleared, since it is looked
     * up by id rather than by binding tag.
     */
    public final LinearLayout rootForm;
    private LockDevice mModel;
    /**
     * Bit 1 marks an isShowProgress change, bit 2 a new model and bit 4 a full invalidation; mask
     * 7 means any of them, and mask 6 leaves out the progress-only change.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.root_form, 4);
    }

    public ItemLockAddBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, slot 0, which executeBindings fills with the model's
        // isShowProgress.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.lockNameView = (TextView) bindings[1];
        this.lockNameView.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.rootForm = (LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside both masks 6 and 7, so every bound view is refreshed.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 101 is the id setModel reports through notifyPropertyChanged; other ids return
            // false.
            case 101:
                setModel((LockDevice) variable);
                return true;
            default:
                return false;
        }
    }

    public void setModel(LockDevice Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    public LockDevice getModel() {
        return this.mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the one updateRegistration fills in executeBindings.
                return onChangeModelIsShowProgress((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelIsShowProgress(ObservableField<Boolean> ModelIsShowProgress, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the ObservableField sets bit 1 and returns true, which makes
            // the library schedule a rebind; other ids are ignored.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String lockName = null;
        ObservableField<Boolean> modelIsShowProgress = null;
        Boolean isShowProgressGet = null;
        LockDevice model = this.mModel;
        int iconViewVISIBLE_ViewGONE = 0;
        int progressBarVISIBLE_ViewGONE = 0;
        if ((dirtyFlags & 7L) != 0L) {
            // A progress-only change (flags 1) skips reading the name, and the text update below
            // is skipped too, since 1 & 6 is 0.
            if ((dirtyFlags & 6L) != 0L && model != null) {
                lockName = model.getLockName();
            }
            if (model != null) {
                modelIsShowProgress = model.isShowProgress;
            }
            // Runs on every pass, so after setModel the listener moves to the new device's field;
            // a null model passes null here.
            updateRegistration(0, modelIsShowProgress);
            if (modelIsShowProgress != null) {
                isShowProgressGet = modelIsShowProgress.get();
            }
            // A null field or a null value unboxes to false, which gives the idle state: icon
            // shown, progress bar hidden.
            boolean isShowProgress = DynamicUtil.safeUnbox(isShowProgressGet);
            if ((dirtyFlags & 7L) != 0L) {
                if (isShowProgress) {
                    dirtyFlags = dirtyFlags | 16L | 64L;
                } else {
                    dirtyFlags = dirtyFlags | 8L | 32L;
                }
            }
            // The two visibilities are always opposite; true gives the icon 8 (View.GONE) and the
            // bar 0 (View.VISIBLE).
            if (isShowProgress) {
                iconViewVISIBLE_ViewGONE = 8;
            } else {
                iconViewVISIBLE_ViewGONE = 0;
            }
            if (isShowProgress) {
                progressBarVISIBLE_ViewGONE = 0;
            } else {
                progressBarVISIBLE_ViewGONE = 8;
            }
        }
        if ((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.lockNameView, lockName);
        }
        if ((7L & dirtyFlags) != 0L) {
            this.iconView.setVisibility(iconViewVISIBLE_ViewGONE);
            this.progressBar.setVisibility(progressBarVISIBLE_ViewGONE);
        }
    }

    public static ItemLockAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLockAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemLockAddBinding) DataBindingUtil.inflate(inflater, R.layout.item_lock_add, root, attachToRoot, bindingComponent);
    }

    public static ItemLockAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLockAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_lock_add, null, false), bindingComponent);
    }

    public static ItemLockAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLockAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag makes bind throw.
        if ("layout/item_lock_add_0".equals(view.getTag())) {
            return new ItemLockAddBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
