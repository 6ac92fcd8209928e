/*
 * Binds a service-entry layout to one OTOMenuInfo. It loads the type icon URL into an ImageView,
 * shows the type title in a TextView, and wires a row click to the item's onChildClick command.
 * inflate and bind build the binding. setOTOMenuInfo stores the item and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings clears both bits under a lock, then applies the
 * command, the icon and the title from the same item.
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
 * One service entry of a butler menu group: icon and title of oTOMenuInfo, a click runs
 * oTOMenuInfo.onChildClick.
 */
public class ItemButlerChildBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.ImageView ivIcon;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvTitle;
    // variables
    private com.garnotra.ehomeharbin.data.bean.OTOMenuInfo mOTOMenuInfo;

    /* Dirty flags
        0x1L: oTOMenuInfo
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    public ItemButlerChildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has three slots: root LinearLayout, icon ImageView and title TextView,
        // matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass run the image adapter and set the title, even
        // with no item set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only this id stores an item, and it is the id that setOTOMenuInfo notifies. Other
            // ids return false.
            case 110 :
                setOTOMenuInfo((com.garnotra.ehomeharbin.data.bean.OTOMenuInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOTOMenuInfo(com.garnotra.ehomeharbin.data.bean.OTOMenuInfo OTOMenuInfo) {
        this.mOTOMenuInfo = OTOMenuInfo;
        synchronized(this) {
            // The OR merges with any pending full-rebind bit, so flags become 0x3 if a rebind is
            // already queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.OTOMenuInfo getOTOMenuInfo() {
        return mOTOMenuInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock turns hasPendingBindings false for the rest of
            // this pass, while any later setter queues a new one.
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.OTOMenuInfo oTOMenuInfo = mOTOMenuInfo;
        com.kelin.mvvmlight.command.ReplyCommand oTOMenuInfoOnChildClick = null;
        java.lang.String oTOMenuInfoGetTypeIcon = null;
        java.lang.String oTOMenuInfoGetTypeTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the command, the icon URL and the title all stay null and are
                // still written below.
                if (oTOMenuInfo != null) {
                    // read oTOMenuInfo.onChildClick
                    oTOMenuInfoOnChildClick = oTOMenuInfo.onChildClick;
                    // read oTOMenuInfo.getType_icon()
                    oTOMenuInfoGetTypeIcon = oTOMenuInfo.getType_icon();
                    // read oTOMenuInfo.getType_title()
                    oTOMenuInfoGetTypeTitle = oTOMenuInfo.getType_title();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The click is attached to the whole row. With a null command the row is bound to
            // null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView0, oTOMenuInfoOnChildClick);
            // Unlike the avatar row, this call passes false and uses default_image as the
            // placeholder. The boolean and the zeros are passed to the library exactly as written.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivIcon, oTOMenuInfoGetTypeIcon, getDrawableFromResource(ivIcon, R.drawable.default_image), false, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, oTOMenuInfoGetTypeTitle);
        }
    }

    public static ItemButlerChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemButlerChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemButlerChildBinding>inflate(inflater, R.layout.item_butler_child, root, attachToRoot, bindingComponent);
    }
    public static ItemButlerChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemButlerChildBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_butler_child without a parent, then checks the root's tag in
        // bind.
        return bind(inflater.inflate(R.layout.item_butler_child, null, false), bindingComponent);
    }
    public static ItemButlerChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemButlerChildBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, or a view with no tag, throws a
        // RuntimeException.
        if (!"layout/item_butler_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemButlerChildBinding(bindingComponent, view);
    }
}
