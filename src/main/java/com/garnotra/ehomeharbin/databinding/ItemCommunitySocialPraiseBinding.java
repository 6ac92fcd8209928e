/*
 * Binds one FamilyMember, held as personInfo, onto a praise list item made of a root row, a
 * clickable inner row and a round avatar image. The constructor looks up the three views, and
 * invalidateAll marks everything stale. setPersonInfo marks only the person stale, and both paths
 * ask for a rebind. executeBindings later takes and clears the dirty bits under the object lock,
 * then pushes the person's click command and face URL into the views. The static inflate and bind
 * factories create instances, and bind first checks the root view's layout tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.view.View;

import com.garnotra.ehomeharbin.R;

public class ItemCommunitySocialPraiseBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner row that receives the person's click command; the root row only has its tag cleared.
     */
    private final android.widget.LinearLayout mboundView1;
    /**
     * Avatar drawn as a circle from the person's face URL.
     */
    private final android.widget.ImageView mboundView2;
    // variables
    private com.garnotra.ehomeharbin.data.bean.FamilyMember mPersonInfo;

    public ItemCommunitySocialPraiseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the 3 tagged views of the inflated tree into an array indexed by binding index:
        // 0 root row, 1 inner row, 2 avatar.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with every binding stale, so the first rebind fills all views even if no person
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole flag word with bit 0x2, the refresh-everything bit.
            // executeBindings tests 0x3, so this bit alone triggers a full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, 0x1 from setPersonInfo or 0x2 from invalidateAll, means executeBindings
            // has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 116 is the variable id for personInfo. Any other id is ignored and reported with
            // false, and a value of another type fails with ClassCastException.
            case 116:
                setPersonInfo((com.garnotra.ehomeharbin.data.bean.FamilyMember) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPersonInfo(com.garnotra.ehomeharbin.data.bean.FamilyMember personInfo) {
        // The reference is written outside the lock; only the dirty bits are guarded.
        this.mPersonInfo = personInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.FamilyMember getPersonInfo() {
        return mPersonInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a setPersonInfo during the rebind sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.garnotra.ehomeharbin.data.bean.FamilyMember personInfo = mPersonInfo;
        // variable declarations
        java.lang.String personInfoFaces = null;
        com.kelin.mvvmlight.command.ReplyCommand personInfoOnItemClick = null;

        // With a null person both values stay null and are still handed to the adapters below, so
        // the views receive null rather than keeping the previous person's values.
        if (
        // variable not null
                (personInfo) != (null)
                        // bitwise scope with non zero value
                        && ((0x3L & dirtyFlags) != 0)) {
            // read personInfo.faces and Invoke personInfo.getFaces()
            personInfoFaces = personInfo.getFaces();
            personInfoOnItemClick = personInfo.onItemClick;
        }
        if ((0x3L & dirtyFlags) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, personInfoOnItemClick);
            // Supplies the default_avatar drawable as the holder image. The trailing true, 0 and 0
            // go to the adapter unchanged.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.mboundView2, personInfoFaces, getDrawableFromResource(mboundView2, R.drawable.default_avatar), true, 0, 0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static com.garnotra.ehomeharbin.databinding.ItemCommunitySocialPraiseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.garnotra.ehomeharbin.databinding.ItemCommunitySocialPraiseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.garnotra.ehomeharbin.databinding.ItemCommunitySocialPraiseBinding) android.databinding.DataBindingUtil.<com.garnotra.ehomeharbin.databinding.ItemCommunitySocialPraiseBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_community_social_praise, root, attachToRoot, bindingComponent);
    }

    public static com.garnotra.ehomeharbin.databinding.ItemCommunitySocialPraiseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.garnotra.ehomeharbin.databinding.ItemCommunitySocialPraiseBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then routes through bind so the layout tag
        // check still applies.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_community_social_praise, null, false), bindingComponent);
    }

    public static com.garnotra.ehomeharbin.databinding.ItemCommunitySocialPraiseBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.garnotra.ehomeharbin.databinding.ItemCommunitySocialPraiseBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from item_community_social_praise carries this tag. The constructor
        // clears the root's tag, so binding the same view a second time also throws.
        if (!"layout/item_community_social_praise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.garnotra.ehomeharbin.databinding.ItemCommunitySocialPraiseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): personInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
