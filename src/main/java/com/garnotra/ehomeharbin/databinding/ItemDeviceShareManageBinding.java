/*
 * Binds one ShareMember to a list row: a role marker image, a circular avatar, a nickname whose
 * color depends on the member's ismain value, a second image shown or hidden by role, and a click
 * command on the inner layout. The member itself is not observed. Its roleField ObservableField is
 * registered as slot 0 each time executeBindings reads it, so a role change redraws only the
 * role-dependent views. In the dirty mask, bit 1 marks a role change, bit 2 a replaced member and
 * bit 4 invalidateAll, and executeBindings tests masks 7 and 6 to pick which views to write.
 * Changing other member values needs a new setShareMember call or invalidateAll.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.ShareMember;

public class ItemDeviceShareManageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private ShareMember mShareMember;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final ImageView mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    private final ImageView mboundView5;
    public final FrameLayout rlAvatar;

    static {
        sViewsWithIds = new SparseIntArray();
        // rl_avatar has an id but no binding, so it takes slot 6, after the six bound views.
        sViewsWithIds.put(R.id.rl_avatar, 6);
    }

    public ItemDeviceShareManageBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, and it is used for the member's roleField.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // rlAvatar keeps its tag because it is not a bound view.
        this.rlAvatar = (FrameLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside both masks 6 and 7, so every view is rewritten.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 138:
                setShareMember((ShareMember) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Nothing is registered here. The next executeBindings pass registers the new member's
     * roleField, and that also drops the old member's field from slot 0.
     */
    public void setShareMember(ShareMember ShareMember) {
        this.mShareMember = ShareMember;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    public ShareMember getShareMember() {
        return this.mShareMember;
    }

    /**
     * Only slot 0 exists, so any other id does not belong to this binding.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShareMemberRoleField((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeShareMemberRoleField(ObservableField<Integer> ShareMemberRoleField, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled; returning true makes the base class schedule a rebind
            // with bit 1 set.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<Integer> shareMemberRoleField = null;
        Integer shareMemberRoleFieldGet = null;
        int mboundView4Color = 0;
        ShareMember shareMember = this.mShareMember;
        String shareMemberNickname = null;
        ReplyCommand shareMemberOnItemClick = null;
        Drawable mboundView2AndroidDrawableShapeOvalGreenMboundView2AndroidDrawableShapeOvalRed = null;
        String shareMemberFaces = null;
        int shareMemberIsmain = 0;
        int mboundView5Visibility = 0;
        if ((dirtyFlags & 7) != 0) {
            if (shareMember != null) {
                shareMemberRoleField = shareMember.roleField;
            }
            // Registration runs on every pass through this block, so slot 0 follows the roleField
            // of whichever member is current, or is cleared when the member or its field is null.
            updateRegistration(0, shareMemberRoleField);
            if (shareMemberRoleField != null) {
                shareMemberRoleFieldGet = (Integer) shareMemberRoleField.get();
            }
            // safeUnbox turns a null role into 0, so a missing member, field or value falls into
            // the non-1 branch.
            boolean roleFieldBoolean1 = DynamicUtil.safeUnbox(shareMemberRoleFieldGet) == 1;
            if ((dirtyFlags & 7) != 0) {
                if (roleFieldBoolean1) {
                    dirtyFlags |= 320;
                } else {
                    dirtyFlags |= 160;
                }
            }
            // Example: role 1 gives the green oval and visibility 0 (View.VISIBLE); role 0, 2 or
            // null gives the red oval and 4 (View.INVISIBLE), which hides the image but keeps its
            // space.
            if (roleFieldBoolean1) {
                mboundView2AndroidDrawableShapeOvalGreenMboundView2AndroidDrawableShapeOvalRed = getDrawableFromResource(this.mboundView2, R.drawable.shape_oval_green);
            } else {
                mboundView2AndroidDrawableShapeOvalGreenMboundView2AndroidDrawableShapeOvalRed = getDrawableFromResource(this.mboundView2, R.drawable.shape_oval_red);
            }
            if (roleFieldBoolean1) {
                mboundView5Visibility = 0;
            } else {
                mboundView5Visibility = 4;
            }
        }
        // Mask 6 leaves out bit 1, so a role change alone skips the nickname, avatar and click
        // updates: with the mask at 1, 1 & 7 runs the role block and 1 & 6 is 0.
        if ((dirtyFlags & 6) != 0) {
            if (shareMember != null) {
                shareMemberNickname = shareMember.getNickname();
                shareMemberOnItemClick = shareMember.onItemClick;
                shareMemberFaces = shareMember.getFaces();
                shareMemberIsmain = shareMember.getIsmain();
            }
            // A missing member leaves ismain at 0, so the nickname color falls back to tc_333.
            boolean shareMemberIsmainInt1 = shareMemberIsmain == 1;
            if ((dirtyFlags & 6) != 0) {
                if (shareMemberIsmainInt1) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // Only ismain equal to 1 gets tc_46bc62; any other value, such as 0 or 2, gets tc_333.
            if (shareMemberIsmainInt1) {
                mboundView4Color = getColorFromResource(this.mboundView4, R.color.tc_46bc62);
            } else {
                mboundView4Color = getColorFromResource(this.mboundView4, R.color.tc_333);
            }
        }
        if ((dirtyFlags & 6) != 0) {
            ViewBindingAdapter.clickCommand(this.mboundView1, shareMemberOnItemClick);
            // The default_image drawable is fetched again on each pass and handed, together with
            // the avatar URL, to the circle-image adapter.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.mboundView3, shareMemberFaces, getDrawableFromResource(this.mboundView3, R.drawable.default_image), true, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView4, shareMemberNickname);
            // getColorFromResource has already resolved the color, so setTextColor receives the
            // color value and not a resource id.
            this.mboundView4.setTextColor(mboundView4Color);
        }
        if ((dirtyFlags & 7) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidDrawableShapeOvalGreenMboundView2AndroidDrawableShapeOvalRed);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
    }

    public static ItemDeviceShareManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceShareManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDeviceShareManageBinding) DataBindingUtil.inflate(inflater, R.layout.item_device_share_manage, root, attachToRoot, bindingComponent);
    }

    public static ItemDeviceShareManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceShareManageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_device_share_manage, null, false), bindingComponent);
    }

    public static ItemDeviceShareManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceShareManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws with the tag it
        // carried.
        if ("layout/item_device_share_manage_0".equals(view.getTag())) {
            return new ItemDeviceShareManageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
