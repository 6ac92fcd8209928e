/*
 * Binds one FamilyMember to a list row. The row shows the member's nickname, real name and round
 * avatar, and a tap on it runs the member's click command. The nickname turns green when the
 * member's ssoid equals its pssoid. A setter or invalidateAll sets a bit in mDirtyFlags and asks
 * for a rebind; executeBindings later takes and clears those bits, reads the member once and
 * writes every view. No listener is placed on the member, so edits to its fields appear only after
 * setFamilyMember is called again.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.FamilyMember;

public class ItemFamilyMemberBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Lets mapBindings find iv_right by its id and put it in slot 5; it has no bound value, so its
     * tag is not cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_right, 5);
    }

    public final ImageView ivIcon;
    public final ImageView ivRight;

    private final LinearLayout mboundView0;
    private final TextView mboundView4;
    public final RelativeLayout rlItem;
    public final TextView tvName;
    private FamilyMember mFamilyMember;

    /**
     * Bit 0x1 marks a new member and 0x2 a full invalidation. The starting value of all ones makes
     * hasPendingBindings report true until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemFamilyMemberBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observed fields; it is zero here, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Fills a 6-slot array with one slot per bound view plus iv_right; the casts below rely on
        // that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[2];
        // The tag has served to locate the view, so it is cleared here, as for each bound view
        // below.
        this.ivIcon.setTag(null);
        this.ivRight = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlItem = (RelativeLayout) bindings[1];
        this.rlItem.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because every view update in executeBindings tests the
            // 0x3 mask, which covers both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 72, the same id setFamilyMember notifies. Any other id changes
     * nothing and returns false, so the caller can tell the variable does not belong here.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 72:
                setFamilyMember((FamilyMember) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted. executeBindings then passes null texts, image URL and command, and picks
     * the tc_333 color.
     */
    public void setFamilyMember(FamilyMember FamilyMember) {
        this.mFamilyMember = FamilyMember;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification and rebind run even when the same member is set again, so setting it
        // again refreshes the whole row.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public FamilyMember getFamilyMember() {
        return mFamilyMember;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under one lock means a setter called during this pass
            // sets a fresh bit and schedules another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String familyMemberNickname = null;
        com.garnotra.ehomeharbin.data.bean.FamilyMember familyMember = mFamilyMember;
        java.lang.String familyMemberSsoid = null;
        int tvNameColorGreenTextTvNameColorTc333 = 0;
        com.kelin.mvvmlight.command.ReplyCommand familyMemberOnItemClick = null;
        java.lang.String familyMemberPssoid = null;
        boolean tvNameColorBoolean = false;
        java.lang.String familyMemberFaces = null;
        java.lang.String familyMemberRealname = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (familyMember != null) {
                    // read familyMember.nickname
                    familyMemberNickname = familyMember.getNickname();
                    // read familyMember.ssoid
                    familyMemberSsoid = familyMember.getSsoid();
                    // read familyMember.onItemClick
                    familyMemberOnItemClick = familyMember.onItemClick;
                    // read familyMember.pssoid
                    familyMemberPssoid = familyMember.getPssoid();
                    // read familyMember.faces
                    familyMemberFaces = familyMember.getFaces();
                    // read familyMember.realname
                    familyMemberRealname = familyMember.getRealname();
                }


                // The flag stays false when ssoid is null, and equals gives false when only pssoid
                // is null. For example, ssoid and pssoid holding the same text make the name
                // green, and a member with no ssoid gets tc_333.
                if (familyMemberSsoid != null) {
                    // read familyMember.ssoid.equals(familyMember.pssoid)
                    tvNameColorBoolean = familyMemberSsoid.equals(familyMemberPssoid);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(tvNameColorBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read familyMember.ssoid.equals(familyMember.pssoid) ? @color/green_text : @color/tc_333
                tvNameColorGreenTextTvNameColorTc333 = ((tvNameColorBoolean) ? (getColorFromResource(tvName, R.color.green_text)) : (getColorFromResource(tvName, R.color.tc_333)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the faces URL into a circular image, with default_image passed as the holder
            // drawable.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivIcon, familyMemberFaces, getDrawableFromResource(this.ivIcon, R.drawable.default_image), true, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, familyMemberRealname);
            // A tap anywhere on rlItem runs the member's onItemClick command.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.rlItem, familyMemberOnItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, familyMemberNickname);
            this.tvName.setTextColor(tvNameColorGreenTextTvNameColorTc333);
        }
    }

    /**
     * Overloads without a component use the default one. Overloads with a parent leave inflation
     * to DataBindingUtil; those without one inflate a detached view and hand it to bind.
     */
    public static ItemFamilyMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFamilyMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFamilyMemberBinding>inflate(inflater, R.layout.item_family_member, root, attachToRoot, bindingComponent);
    }

    public static ItemFamilyMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFamilyMemberBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_family_member, null, false), bindingComponent);
    }

    public static ItemFamilyMemberBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFamilyMemberBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted, which holds for views inflated
        // from item_family_member; any other view throws.
        if (!"layout/item_family_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFamilyMemberBinding(bindingComponent, view);
    }
}
