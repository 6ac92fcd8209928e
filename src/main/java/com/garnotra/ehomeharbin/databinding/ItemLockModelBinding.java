/*
 * Binds one LockModel to a card row holding a label image and a name text. Setting the model sets
 * bit 1 of mDirtyFlags and requests a rebind. executeBindings then reads the model's res and name
 * and writes both views in one pass. No observable fields are watched, so later changes inside the
 * model appear only after setModel or invalidateAll is called again.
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
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.f300.LockModel;

public class ItemLockModelBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes = null;
	/**
	 * This maps root_form to index 3, so rootForm is found by its id rather than by a binding tag,
	 * and the constructor does not clear its tag.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.root_form, 3);
	}
	// views
	public final ImageView lableImageview;
	private final CardView cardView;
	public final RelativeLayout rootForm;
	private final TextView nameTextview;
	// variables
	private LockModel mModel;
	/**
	 * Bit 1 marks a new model and bit 2 a full invalidation, and both lie in the mask 3 that
	 * executeBindings tests. Starting at -1 keeps the binding pending until invalidateAll sets 2.
	 */
	private long mDirtyFlags = -1L;

	public ItemLockModelBinding(DataBindingComponent bindingComponent,
			View root) {
		// The zero reserves no observable slots, and onFieldChange accordingly always returns
		// false.
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 4,
				sIncludes, sViewsWithIds);
		this.lableImageview = (ImageView) bindings[1];
		this.lableImageview.setTag(null);
		this.cardView = (CardView) bindings[0];
		this.cardView.setTag(null);
		this.nameTextview = (TextView) bindings[2];
		this.nameTextview.setTag(null);
		this.rootForm = (RelativeLayout) bindings[3];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2;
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
		// 101 is the variable id for model. Other ids return false and change nothing.
		case 101:
			setModel((LockModel) variable);
			break;
		default:
			variableSet = false;
			break;
		}
		return variableSet;
	}

	public void setModel(LockModel Model) {
		this.mModel = Model;
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(101);
		super.requestRebind();
	}

	public LockModel getModel() {
		return mModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Zeroing the flags under the lock lets a setModel call made during this pass schedule
			// another pass.
			mDirtyFlags = 0;
		}
		java.lang.String modelName = null;
		int modelRes = 0;
		com.garnotra.ehomeharbin.data.bean.f300.LockModel model = mModel;

		if ((dirtyFlags & 3) != 0) {

			// A null model leaves res at 0 and name null, and both values are still pushed to the
			// views below.
			if (model != null) {
				// read model.res
				modelRes = model.getRes();
				// read model.name
				modelName = model.getName();
			}
		}
		if ((dirtyFlags & 3) != 0) {

			// The integer res goes to the adapter's int-taking overload, not to a URL-taking one.
			ViewBindingAdapter.setCircleImageUrlWithHolders(this.lableImageview, modelRes);
			TextViewBindingAdapter.setText(this.nameTextview, modelName);
		}
	}

	public static ItemLockModelBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static ItemLockModelBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return (ItemLockModelBinding) DataBindingUtil.inflate(inflater,
				R.layout.item_lock_model, root, attachToRoot, bindingComponent);
	}

	public static ItemLockModelBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ItemLockModelBinding inflate(LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.item_lock_model, null, false),
				bindingComponent);
	}

	public static ItemLockModelBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ItemLockModelBinding bind(View view,
			DataBindingComponent bindingComponent) {
		// A view whose tag is not this layout's binding tag, or is null, is rejected with a
		// RuntimeException.
		if (!"layout/item_lock_model_0".equals(view.getTag())) {
			throw new RuntimeException(
					"view tag isn't correct on view:" + view.getTag());
		}
		return new ItemLockModelBinding(bindingComponent, view);
	}
}
