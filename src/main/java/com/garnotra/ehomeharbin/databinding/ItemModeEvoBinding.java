/*
 * Binds one ModeEnv, set through setEvo or through setVariable with id 71, to an icon and two text
 * views in the item_mode_evo layout. Setting the variable sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads the icon, title and evnval from the bean and writes all three
 * views in one pass. The constructor sets the full-rebind bit 0x2, so the first pass runs even
 * when no ModeEnv has been set; in that case it passes resource 0 and null texts. All views are
 * found through binding tags, so sViewsWithIds is null.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

/**
 * One environment condition of a mode: icon, title and value of evo.
 */
public class ItemModeEvoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.ImageView ivIcon;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvValue;
    // variables
    private com.garnotra.ehomeharbin.data.bean.ModeEnv mEvo;

    /* Dirty flags
        0x1L: evo
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    public ItemModeEvoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots in layout order: the root at 0, the icon at 1, the title at 2 and the value
        // at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvValue = (android.widget.TextView) bindings[3];
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Under mask 0x3 in executeBindings, this bit or
                // the evo bit 0x1 is enough to refresh all three views.
                mDirtyFlags = 0x2L;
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
        switch(variableId) {
            case 71 :
                // The cast throws ClassCastException for an object that is not a ModeEnv; null is
                // accepted and resets the row to its defaults.
                setEvo((com.garnotra.ehomeharbin.data.bean.ModeEnv) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setEvo(com.garnotra.ehomeharbin.data.bean.ModeEnv Evo) {
        this.mEvo = Evo;
        synchronized(this) {
            // OR-ing keeps a full-rebind bit that is already pending instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 71, the same id that setVariable accepts.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.ModeEnv getEvo() {
        return mEvo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setEvo that arrives during the pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one ModeEnv even if setEvo runs in the
        // meantime.
        com.garnotra.ehomeharbin.data.bean.ModeEnv evo = mEvo;
        int evoGetIcon = 0;
        java.lang.String evoGetTitle = null;
        java.lang.String evoGetEvnval = null;

        // 0x3 covers both the evo bit and the full-rebind bit. Setting evo alone gives dirtyFlags
        // 0x1 and the first pass gives 0x2, and both take this branch; the inner check repeats the
        // same mask.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // With a null evo the defaults stay in place: resource 0 for the icon and null for
                // both texts.
                if (evo != null) {
                    // read evo.getIcon()
                    evoGetIcon = evo.getIcon();
                    // read evo.getTitle()
                    evoGetTitle = evo.getTitle();
                    // read evo.getEvnval()
                    evoGetEvnval = evo.getEvnval();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon resource id is handed to the image adapter unchanged, including 0 when evo
            // is null.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.ivIcon, evoGetIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, evoGetTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, evoGetEvnval);
        }
    }

    public static ItemModeEvoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemModeEvoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemModeEvoBinding>inflate(inflater, R.layout.item_mode_evo, root, attachToRoot, bindingComponent);
    }
    public static ItemModeEvoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemModeEvoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_mode_evo, null, false), bindingComponent);
    }
    public static ItemModeEvoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemModeEvoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view that is not the root of item_mode_evo.
        if (!"layout/item_mode_evo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemModeEvoBinding(bindingComponent, view);
    }
}
