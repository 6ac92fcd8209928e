/*
 * Binds one Pupillus contact to a card row with an avatar, a name and a duty-status text; a phone
 * text view is looked up but never written. Setters and the contact's isStart observable only set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reads the
 * contact and updates the views the bits select. A change to isStart alone rewrites only the
 * status text, while a new contact or invalidateAll also reloads the avatar and name.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.butler.look.model.Pupillus;

public class ItemLookPupillusBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// phone_textview is found by id at index 5, so its tag is kept and no binding ever writes
		// to it.
		sViewsWithIds.put(R.id.phone_textview, 5);
	}
	// views
	public final ImageView avatarImageview;

	public final TextView dutyTextview;

	private final CardView cardView;
	public final TextView nameTextview;
	public final TextView phoneTextview;
	public final RelativeLayout rootForm;

	// variables
	private Pupillus mContact;
	/**
	 * Bit 1 marks a change inside isStart, bit 2 a new contact and bit 4 a full invalidation.
	 * Starting at -1 keeps the binding pending until invalidateAll sets 4.
	 */
	private long mDirtyFlags = -1L;

	public ItemLookPupillusBinding(DataBindingComponent bindingComponent,
			View root) {
		// One observable slot is reserved, and contact.isStart uses it.
		super(bindingComponent, root, 1);
		final Object[] bindings = mapBindings(bindingComponent, root, 6,
				sIncludes, sViewsWithIds);
		this.avatarImageview = (ImageView) bindings[2];
		this.avatarImageview.setTag(null);
		this.dutyTextview = (TextView) bindings[4];
		this.dutyTextview.setTag(null);
		this.cardView = (CardView) bindings[0];
		this.cardView.setTag(null);
		this.nameTextview = (TextView) bindings[3];
		this.nameTextview.setTag(null);
		this.phoneTextview = (TextView) bindings[5];
		this.rootForm = (RelativeLayout) bindings[1];
		this.rootForm.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
		// 26 is the variable id for contact. Other ids return false and change nothing.
		case 26:
			setContact((Pupillus) variable);
			break;
		default:
			variableSet = false;
			break;
		}
		return variableSet;
	}

	public void setContact(Pupillus Contact) {
		this.mContact = Contact;
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(26);
		super.requestRebind();
	}

	public Pupillus getContact() {
		return mContact;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		switch (localFieldId) {
		case 0:
			// Local field 0 is the isStart field registered in executeBindings.
			return onChangeContactIsStart(
					(ObservableField<Boolean>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeContactIsStart(
			ObservableField<Boolean> ContactIsStart, int fieldId) {
		switch (fieldId) {
		// Only field id 0 sets bit 1, which lies outside mask 6, so only the status text is
		// rebuilt.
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
		synchronized (this) {
			// Taking and zeroing the flags under the lock lets a change during this pass schedule
			// a new pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String contactCardName = null;
		java.lang.Boolean contactIsStartGet = null;
		android.databinding.ObservableField<java.lang.Boolean> contactIsStart = null;
		boolean contactIsStartValue = false;
		java.lang.String dutyTextviewAndroidTextJavaLangStringStartedDutyTextviewAndroidTextJavaLangStringNoStart = null;
		java.lang.String contactCardFace = null;
		com.garnotra.ehomeharbin.ui.butler.look.model.Pupillus contact = mContact;

		if ((dirtyFlags & 7) != 0) {

			// Name and face are read only when the contact itself changed or everything was
			// invalidated.
			if ((dirtyFlags & 6) != 0) {

				if (contact != null) {
					// read contact.card_name
					contactCardName = contact.getCard_name();
					// read contact.card_face
					contactCardFace = contact.getCard_face();
				}
			}
			// isStart is read as a public field, not through a getter, and stays null when there
			// is no contact.
			if (contact != null) {
				// read contact.isStart
				contactIsStart = contact.isStart;
			}
			// Re-registering slot 0 moves the listener to the current contact's isStart field, or
			// to none when the contact or the field is null.
			updateRegistration(0, contactIsStart);

			// A null Boolean is turned into false by safeUnbox, so a missing contact or an unset
			// isStart shows the noStart string.
			if (contactIsStart != null) {
				// read contact.isStart.get()
				contactIsStartGet = contactIsStart.get();
			}

			// read DynamicUtil.safeUnbox(contact.isStart.get())
			contactIsStartValue = DynamicUtil.safeUnbox(contactIsStartGet);

			// 0x8 and 0x10 only note the branch taken and are not tested again in this method.
			if ((dirtyFlags & 7) != 0) {
				if (contactIsStartValue) {
					dirtyFlags |= 0x10L;
				} else {
					dirtyFlags |= 0x8L;
				}
			}
			// read contact.isStart ? @string/started : @string/noStart
			dutyTextviewAndroidTextJavaLangStringStartedDutyTextviewAndroidTextJavaLangStringNoStart = ((contactIsStartValue) ? (dutyTextview
					.getResources().getString(R.string.started))
					: (dutyTextview.getResources()
							.getString(R.string.noStart)));
		}
		if ((dirtyFlags & 6) != 0) {

			// card_face is loaded into the avatar with default_avatar as the placeholder drawable;
			// true, 0 and 0 are passed to the adapter as they are.
			ViewBindingAdapter.setCircleImageUrlWithHolders(this.avatarImageview,
					contactCardFace, getDrawableFromResource(avatarImageview,
							R.drawable.default_avatar), true, 0, 0);
			TextViewBindingAdapter.setText(this.nameTextview,
					contactCardName);
		}
		// This runs for any dirty bit. Example: setting isStart to true raises only bit 1, which
		// skips the avatar and name and shows the started string.
		if ((dirtyFlags & 7) != 0) {

			TextViewBindingAdapter.setText(this.dutyTextview,
					dutyTextviewAndroidTextJavaLangStringStartedDutyTextviewAndroidTextJavaLangStringNoStart);
		}
	}

	public static ItemLookPupillusBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static ItemLookPupillusBinding inflate(
			LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (ItemLookPupillusBinding) DataBindingUtil.inflate(inflater,
				R.layout.item_look_pupillus, root, attachToRoot,
				bindingComponent);
	}

	public static ItemLookPupillusBinding inflate(
			LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ItemLookPupillusBinding inflate(
			LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.item_look_pupillus, null, false),
				bindingComponent);
	}

	public static ItemLookPupillusBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ItemLookPupillusBinding bind(View view,
			DataBindingComponent bindingComponent) {
		// A view whose tag is not this layout's binding tag, or is null, is rejected with a
		// RuntimeException before a binding is built.
		if (!"layout/item_look_pupillus_0".equals(view.getTag())) {
			throw new RuntimeException(
					"view tag isn't correct on view:" + view.getTag());
		}
		return new ItemLookPupillusBinding(bindingComponent, view);
	}
}
