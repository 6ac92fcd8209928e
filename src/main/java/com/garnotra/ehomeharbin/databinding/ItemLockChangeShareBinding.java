/*
 * Binds one ShareMember to a list row of four views: a round face image, a nickname label and a
 * permission icon inside a RelativeLayout. Setters and observable-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads the
 * member, and writes to the views only the parts the bits mark. The member's isHasPermission field
 * is the one observed value, and its listener is moved to the current field on each pass. A change
 * to that field alone therefore refreshes the icon and text colour without reloading the image or
 * the name.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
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
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.ShareMember;

public class ItemLockChangeShareBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	// views
	private final ImageView faceImageview;

	private final ImageView permissionImageview;

	private final TextView nicknameTextview;

	public final RelativeLayout rootForm;

	// variables
	private ShareMember mMember;
	/**
	 * Bit 1 marks a change inside isHasPermission, bit 2 a new member and bit 4 a full
	 * invalidation. Starting at -1 keeps hasPendingBindings true until the constructor's
	 * invalidateAll narrows it to 4.
	 */
	private long mDirtyFlags = -1L;

	public ItemLockChangeShareBinding(DataBindingComponent bindingComponent,
			View root) {
		// The last argument reserves one observable slot; slot 0 holds the member's
		// isHasPermission field.
		super(bindingComponent, root, 1);
		// Each of the four views is taken from this array by index, and its binding tag is then
		// cleared to null.
		final Object[] bindings = mapBindings(bindingComponent, root, 4,
				sIncludes, sViewsWithIds);
		this.faceImageview = (ImageView) bindings[1];
		this.faceImageview.setTag(null);
		this.permissionImageview = (ImageView) bindings[2];
		this.permissionImageview.setTag(null);
		this.nicknameTextview = (TextView) bindings[3];
		this.nicknameTextview.setTag(null);
		this.rootForm = (RelativeLayout) bindings[0];
		this.rootForm.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning 4 instead of OR-ing is enough, because bit 4 lies in both the 6 and 7
			// masks that executeBindings tests.
			mDirtyFlags = 4;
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
		switch (variableId) {
		// 96 is the variable id for member. Any other id changes nothing and returns false, so the
		// caller knows it was not handled; a value of another type makes the cast throw
		// ClassCastException.
		case 96:
			setMember((ShareMember) variable);
			break;
		default:
			variableSet = false;
			break;
		}
		return variableSet;
	}

	public void setMember(ShareMember Member) {
		this.mMember = Member;
		synchronized (this) {
			// Bit 2 lies in both masks 6 and 7, so a new member refreshes every view.
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(96);
		super.requestRebind();
	}

	public ShareMember getMember() {
		return mMember;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		switch (localFieldId) {
		case 0:
			// Local field 0 is the isHasPermission field registered in executeBindings, and the
			// unchecked cast relies on that registration.
			return onChangeMemberIsHasPermission(
					(ObservableField<Boolean>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeMemberIsHasPermission(
			ObservableField<Boolean> MemberIsHasPermission, int fieldId) {
		switch (fieldId) {
		// Only field id 0 marks the row dirty. Bit 1 is inside mask 7 but outside mask 6, so only
		// the icon visibility and text colour are redone.
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			return true;
		}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copying and zeroing the flags under the lock means a change that lands during this pass
		// sets fresh bits and schedules another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String nicknameIsNullMemberNicknameMemberRealname = null;
		int MemberIsHasPermissionInt0x1VISIBLEInt0x8GONE = 0;
		java.lang.Boolean MemberIsHasPermissionInt0x1 = null;
		android.databinding.ObservableField<java.lang.Boolean> memberIsHasPermission = null;
		java.lang.String memberNickname = null;
		java.lang.String memberFaces = null;
		boolean nicknameIsNull = false;
		java.lang.String memberRealname = null;
		int nicknameTextviewAndroidColorMemberIsHasPermissionInt0x1EnvBgGreenAndroidColorBlack = 0;
		com.garnotra.ehomeharbin.data.bean.ShareMember member = mMember;
		boolean memberIsHasPermissionInt0x1 = false;

		if ((dirtyFlags & 7) != 0) {

			if (member != null) {
				// read member.isHasPermission
				memberIsHasPermission = member.getIsHasPermission();
			}
			// Re-registering slot 0 on each pass moves the listener to the current member's field;
			// with a null member it receives null and no field stays observed.
			updateRegistration(0, memberIsHasPermission);

			// With no field the Boolean stays null, and safeUnbox turns null into false. A missing
			// member or an unset field therefore hides the permission icon and colours the
			// nickname black.
			if (memberIsHasPermission != null) {
				// read member.isHasPermission.get()
				MemberIsHasPermissionInt0x1 = memberIsHasPermission.get();
			}

			// read DynamicUtil.safeUnbox(member.isHasPermission.get())
			memberIsHasPermissionInt0x1 = DynamicUtil
					.safeUnbox(MemberIsHasPermissionInt0x1);
			// The bits 0x8 to 0x40 only record which branch of each ternary was taken and are not
			// tested again in this method.
			if ((dirtyFlags & 7) != 0) {
				if (memberIsHasPermissionInt0x1) {
					dirtyFlags |= 0x10L;
					dirtyFlags |= 0x40L;
				} else {
					dirtyFlags |= 0x8L;
					dirtyFlags |= 0x20L;
				}
			}

			// read member.isHasPermission ? View.VISIBLE : View.GONE
			MemberIsHasPermissionInt0x1VISIBLEInt0x8GONE = ((memberIsHasPermissionInt0x1) ? (android.view.View.VISIBLE)
					: (android.view.View.GONE));
			// read member.isHasPermission ?
			// @color/env_bg_green : @color/black
			nicknameTextviewAndroidColorMemberIsHasPermissionInt0x1EnvBgGreenAndroidColorBlack = ((memberIsHasPermissionInt0x1) ? (getColorFromResource(
					nicknameTextview, R.color.env_bg_green)) : (getColorFromResource(
					nicknameTextview, R.color.black)));

			// Mask 6 excludes bit 1, so when only isHasPermission changed the face and nickname
			// are left as they were.
			if ((dirtyFlags & 6) != 0) {

				if (member != null) {
					// read member.nickname
					memberNickname = member.getNickname();
					// read member.faces
					memberFaces = member.getFaces();
				}

				// read member.nickname == null
				nicknameIsNull = (memberNickname) == (null);
				// Bit 0x100 marks a null nickname, and that is the only case in which realname is
				// read below.
				if ((dirtyFlags & 6) != 0) {
					if (nicknameIsNull) {
						dirtyFlags |= 0x100L;
					} else {
						dirtyFlags |= 0x80L;
					}
				}
			}
		}
		if ((dirtyFlags & 0x100L) != 0) {

			if (member != null) {
				// read member.realname
				memberRealname = member.getRealname();
			}
		}

		// Example: a member with a null nickname and a set realname gets 0x100 above, so the label
		// shows the realname. A null member leaves both values null, and the label text becomes
		// null.
		if ((dirtyFlags & 6) != 0) {

			// read member.nickname == null ? member.realname : member.nickname
			nicknameIsNullMemberNicknameMemberRealname = ((nicknameIsNull) ? (memberRealname)
					: (memberNickname));
		}
		if ((dirtyFlags & 6) != 0) {

			ViewBindingAdapter
					.setCircleImageUrlWithHolders(
							this.faceImageview,
							memberFaces,
							getDrawableFromResource(faceImageview,
									R.drawable.ic_default_avatar),
							true,
							2,
							getColorFromResource(faceImageview,
									R.color.env_bg_green));

			TextViewBindingAdapter.setText(this.nicknameTextview,
					nicknameIsNullMemberNicknameMemberRealname);
		}
		if ((dirtyFlags & 7) != 0) {

			this.permissionImageview
					.setVisibility(MemberIsHasPermissionInt0x1VISIBLEInt0x8GONE);
			this.nicknameTextview
					.setTextColor(nicknameTextviewAndroidColorMemberIsHasPermissionInt0x1EnvBgGreenAndroidColorBlack);
		}
	}

	public static ItemLockChangeShareBinding inflate(
			LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static ItemLockChangeShareBinding inflate(
			LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (ItemLockChangeShareBinding) DataBindingUtil.inflate(inflater,
				R.layout.item_lock_change_share, root, attachToRoot,
				bindingComponent);
	}

	public static ItemLockChangeShareBinding inflate(
			LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ItemLockChangeShareBinding inflate(
			LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.item_lock_change_share, null,
				false), bindingComponent);
	}

	public static ItemLockChangeShareBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ItemLockChangeShareBinding bind(View view,
			DataBindingComponent bindingComponent) {
		// Only a root view carrying this layout's binding tag is accepted. Any other view,
		// including one with a null tag, throws a RuntimeException before a binding is built.
		if (!"layout/item_lock_change_share_0".equals(view.getTag())) {
			throw new RuntimeException(
					"view tag isn't correct on view:" + view.getTag());
		}
		return new ItemLockChangeShareBinding(bindingComponent, view);
	}
}
