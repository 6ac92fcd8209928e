/*
 * Binds one ModeInfo to a card: its imageid is loaded as a circular image with a default avatar
 * holder, its title fills a TextView, and an ImageView is visible only while the model's isChoosed
 * field holds true. The model itself is not observed; only its isChoosed ObservableField is.
 * executeBindings registers that field in slot 0 on each pass, so a replaced model brings its own
 * flag along. Setters and the field callback set bits in mDirtyFlags and request a rebind, and
 * executeBindings updates only the views those bits select.
 */
package com.garnotra.ehomeharbin.databinding;

import android.view.View;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.ModeInfo;

public class ItemSceneBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // rootForm has an id but no binding expression, so this table gives it slot 4 and its tag
        // is not cleared.
        sViewsWithIds.put(R.id.root_form, 4);
    }
    // views
    public final android.widget.ImageView lableImageview;
    private final android.support.v7.widget.CardView mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    public final android.widget.RelativeLayout rootForm;
    // variables
    private ModeInfo mModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSceneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, index 0, for the model's isChoosed field.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.lableImageview = (android.widget.ImageView) bindings[1];
        this.lableImageview.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootForm = (android.widget.RelativeLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own selects every branch of executeBindings, so it replaces whatever
                // was pending.
                mDirtyFlags = 0x4L;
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
            // 101: model
            if (101 == variableId) {
                setModel((ModeInfo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setModel(ModeInfo Model) {
        // The model gets no registration here, so its image and title are read only on setModel or
        // a full refresh; later edits to them do not show until one of those runs again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public ModeInfo getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because executeBindings only ever registers the isChoosed field
                // in slot 0.
                return onChangeModelIsChoosed((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsChoosed(android.databinding.ObservableField<java.lang.Boolean> ModelIsChoosed, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means changes made during binding start a new pass instead
            // of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String modelImageid = null;
        boolean modelIsChoosedGet = false;
        java.lang.String modelTitle = null;
        com.garnotra.ehomeharbin.data.bean.ModeInfo model = mModel;
        android.databinding.ObservableField<java.lang.Boolean> modelIsChoosed = null;
        int mboundView3Visibility = 0;
        java.lang.Boolean modelIsChoosedGet1 = null;
        java.lang.Boolean viewModelIsChoosedGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Image and title are read only for 0x2 or 0x4; an isChoosed-only change skips
                // them, since 0x1 & 0x6 == 0.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (model != null) {
                            // read model.imageid
                            modelImageid = model.getImageid();
                            // read model.title
                            modelTitle = model.getTitle();
                        }
                }

                if (model != null) {
                    // read model.isChoosed
                    modelIsChoosed = model.isChoosed;
                }

                // Points slot 0 at the current model's isChoosed on each pass, so a new model's
                // flag is watched from then on.
                updateRegistration(0, modelIsChoosed);


                if (modelIsChoosed != null) {
                    // read model.isChoosed.get()
                    modelIsChoosedGet1 = modelIsChoosed.get();
                }


                viewModelIsChoosedGet = modelIsChoosedGet1;
                // safeUnbox turns a null Boolean, or the null left by a missing model or field,
                // into false, so the indicator defaults to GONE.
                modelIsChoosedGet = android.databinding.DynamicUtil.safeUnbox(viewModelIsChoosedGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelIsChoosedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.isChoosed.get() ? View.VISIBLE : View.GONE
                mboundView3Visibility = ((modelIsChoosedGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The default avatar drawable is the holder shown in place of the circular image.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.lableImageview, modelImageid, getDrawableFromResource(lableImageview, R.drawable.ic_default_avatar), true, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setting isChoosed to true gives dirtyFlags 0x1, and 0x1 & 0x7 != 0, so only
            // the registration and this visibility line run, which makes the indicator VISIBLE.
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
    }
    public static ItemSceneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSceneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSceneBinding>inflate(inflater, R.layout.item_scene, root, attachToRoot, bindingComponent);
    }
    public static ItemSceneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSceneBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_scene, null, false), bindingComponent);
    }
    public static ItemSceneBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSceneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag does not match this layout's tag string is refused with a
        // RuntimeException that names the tag it found.
        if (!"layout/item_scene_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSceneBinding(bindingComponent, view);
    }
}
