/*
 * Binds one phone-list row to a PhoneRing. setPhoneRing or setVariable stores the item and sets
 * dirty bit 1, while invalidateAll sets bit 2. When either bit is set, executeBindings copies the
 * ambassador's face URL, telephone and name, plus the item's click command, onto the views. No
 * field inside PhoneRing is observed, so the row changes only when the item is replaced or fully
 * invalidated. The static inflate and bind methods create the binding after checking the layout
 * tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.PhoneRing;

public class ItemPhoneListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout container;
    public final ImageView imgPicture;
    public final ImageView imgRing;
    public final RelativeLayout myLinearLayout;
    public final TextView name;
    public final TextView tvPhoneName;
    private PhoneRing mPhoneRing;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemPhoneListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so nothing inside PhoneRing is watched.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.imgPicture = (ImageView) bindings[1];
        this.imgPicture.setTag(null);
        // Slot order differs from field order: imgRing is slot 4, name slot 3 and tvPhoneName slot
        // 2.
        this.imgRing = (ImageView) bindings[4];
        this.imgRing.setTag(null);
        // Found by id in slot 5, so its tag is left in place.
        this.myLinearLayout = (RelativeLayout) bindings[5];
        this.name = (TextView) bindings[3];
        this.name.setTag(null);
        this.tvPhoneName = (TextView) bindings[2];
        this.tvPhoneName.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 satisfies mask 3 just as bit 1 does, so a full refresh reruns the same single
            // branch.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only this id is accepted; any other returns false without changing state.
            case 117:
                this.setPhoneRing((PhoneRing) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setPhoneRing(PhoneRing phoneRing) {
        this.mPhoneRing = phoneRing;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies this binding's observers, then schedules executeBindings.
        this.notifyPropertyChanged(117);
        super.requestRebind();
    }

    public PhoneRing getPhoneRing() {
        return this.mPhoneRing;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, no field change ever asks for a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a concurrent setPhoneRing from losing its
            // dirty bit.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String phoneRingAmbassadorFace = null;
        ReplyCommand phoneRingOnItemClick = null;
        PhoneRing phoneRing = this.mPhoneRing;
        String phoneRingAmbassadorTelephone = null;
        String phoneRingAmbassadorName = null;
        // With a null item all four values stay null, and null is still passed to every view
        // setter below.
        if ((dirtyFlags & 3L) != 0L && phoneRing != null) {
            phoneRingAmbassadorFace = phoneRing.getAmbassador_face();
            phoneRingOnItemClick = phoneRing.onItemClick;
            phoneRingAmbassadorTelephone = phoneRing.getAmbassador_telephone();
            phoneRingAmbassadorName = phoneRing.getAmbassador_name();
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The face URL is drawn as a circle with icon_vote_default_avatar as the placeholder.
            ViewBindingAdapter.setCircleImageUrlWithHolders(this.imgPicture, phoneRingAmbassadorFace,
                    this.getDrawableFromResource(this.imgPicture, R.drawable.icon_vote_default_avatar), true, 0, 0);
            // The item's onItemClick command is attached to imgRing only, not to the whole row.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imgRing, phoneRingOnItemClick);
            // The name view receives the telephone number, while tvPhoneName receives the
            // ambassador name.
            TextViewBindingAdapter.setText(this.name, phoneRingAmbassadorTelephone);
            TextViewBindingAdapter.setText(this.tvPhoneName, phoneRingAmbassadorName);
        }

    }

    public static ItemPhoneListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPhoneListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPhoneListBinding) DataBindingUtil.inflate(inflater, R.layout.item_phone_list, root, attachToRoot,
                bindingComponent);
    }

    public static ItemPhoneListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPhoneListBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and binds the result through bind.
        return bind(inflater.inflate(R.layout.item_phone_list, (ViewGroup) null, false), bindingComponent);
    }

    public static ItemPhoneListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPhoneListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag, otherwise a RuntimeException is thrown.
        if (!"layout/item_phone_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemPhoneListBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // myLinearLayout is the only view located by id.
        sViewsWithIds.put(R.id.myLinearLayout, 5);
    }
}
