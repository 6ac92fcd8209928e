/*
 * Binds one Group to a card layout: the group's name and member list are joined into one label, an
 * avatar image is loaded, and tapping the card runs the group's click command. Callers get an
 * instance from inflate or bind, then call setGroup directly or through setVariable. Each setter
 * sets a bit in mDirtyFlags and requests a rebind, and executeBindings later reads the Group and
 * pushes the values to the views. The dirty bits are the only state the setters share with
 * executeBindings, and they are guarded by synchronizing on the binding itself.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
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
import com.garnotra.ehomeharbin.data.bean.im.Group;

public class ItemCommunityGroupBinding extends ViewDataBinding {

    private final RelativeLayout mContentLayout;
    public final CardView rootForm;
    public final TextView dutyTextview;
    public final TextView phoneTextview;
    public final ImageView avatarImageview;
    public final TextView nameTextview;

    private Group mGroup;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2. Bit 0x1
     * means a new Group was set and bit 0x2 means a full rebind; executeBindings acts when either
     * bit is present.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that mapBindings locates by id rather
     * than by binding tag; here slots 4 and 5 hold the duty and phone text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.duty_textview, 4);
        sViewsWithIds.put(R.id.phone_textview, 5);
    }

    public ItemCommunityGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills six slots from the view tree. The tag-located views in slots 0 to 3 have their
        // tags cleared below, while the id-located slots 4 and 5 keep theirs and are never bound
        // to data.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarImageview = (ImageView) bindings[2];
        this.avatarImageview.setTag(null);
        this.dutyTextview = (TextView) bindings[4];
        this.mContentLayout = (RelativeLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.nameTextview = (TextView) bindings[3];
        this.nameTextview.setTag(null);
        this.phoneTextview = (TextView) bindings[5];
        this.rootForm = (CardView) bindings[0];
        this.rootForm.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills the views even if setGroup is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is plain assignment, not OR. A pending 0x1 bit is dropped, but nothing is lost,
            // because the 0x3 mask in executeBindings treats 0x2 the same way.
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            case 75 :
                setGroup((Group) variable);
                return true;
        }
        return false;
    }

    public void setGroup(Group Group) {
        // The field is written outside the lock and only the dirty bit is synchronized, so
        // executeBindings binds whichever Group was stored last.
        this.mGroup = Group;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public Group getGroup() {
        return mGroup;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setGroup call that arrives during the pass
        // sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nameTextviewAndroidStringLeftfMemberlistNameTextviewAndroidStringRightf = null;
        String groupList = null;
        String groupName = null;
        ReplyCommand groupClickCommand = null;
        Group group = mGroup;

        // With a null group, every read stays null, but the label is still built below.
        if ((dirtyFlags & 0x3L) != 0) {

            if (group != null) {
                // read Group.group_name
                groupName = group.getGroup_name();
                // read Group.clickCommand
                groupClickCommand = group.getClickCommand();
                // read Group.group_list
                groupList = group.getGroup_list();
            }


            // read Group.group_name + @string/leftf + Group.group_list
            nameTextviewAndroidStringLeftfMemberlistNameTextviewAndroidStringRightf = groupName + nameTextview.getResources().getString(R.string.leftf) + String.valueOf(groupList);
            // append @string/rightf
            nameTextviewAndroidStringLeftfMemberlistNameTextviewAndroidStringRightf = nameTextviewAndroidStringLeftfMemberlistNameTextviewAndroidStringRightf + nameTextview.getResources().getString(R.string.rightf);
        }
        // For example, name "North Block" with list "12" gives "North Block" + leftf + "12" +
        // rightf. With a null group, Java string concatenation yields "null" + leftf + "null" +
        // rightf. The avatar uses the default group portrait drawable as its placeholder.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setCircleImageUrlWithHolders(this.avatarImageview, groupName, getDrawableFromResource(avatarImageview, R.drawable.rc_default_group_portrait), true, 0, 0);
            TextViewBindingAdapter.setText(this.nameTextview, nameTextviewAndroidStringLeftfMemberlistNameTextviewAndroidStringRightf);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.rootForm, groupClickCommand);
        }
    }
    /**
     * Inflates under root with the default binding component and attaches only when attachToRoot
     * is true.
     */
    public static ItemCommunityGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCommunityGroupBinding)DataBindingUtil.<ItemCommunityGroupBinding>inflate(inflater, R.layout.item_community_group, root, attachToRoot, bindingComponent);
    }
    public static ItemCommunityGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and goes through bind, so the root tag is checked.
     */
    public static ItemCommunityGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_community_group, null, false), bindingComponent);
    }
    public static ItemCommunityGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view from another layout fails here with a
        // RuntimeException instead of a ClassCastException later in mapBindings.
        if (!"layout/item_community_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityGroupBinding(bindingComponent, view);
    }
}
