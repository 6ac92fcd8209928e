/*
 * Binds one social item layout to a SocialInfo model. setModel or setVariable stores the model and
 * marks it dirty, and executeBindings later copies its content, avatar URL and observable time
 * onto the views. mDirtyFlags tracks what changed: bit 1 means the time field changed, bit 2 means
 * a new model, and bit 4 means a full refresh. Changes inside the model's time field arrive
 * through onFieldChange, which sets only bit 1. A time update therefore rewrites the time views
 * without reloading the avatar and content.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialInfo;

public class ItemPersonalHomePageItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the root_form view id to slot 5 of the bindings array, which is how rootForm gets
     * filled; the other views are located by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final CardView cardView;
    private final TextView timeText;
    private final ImageView timeIcon;
    private final ImageView imgAvatar;
    private final TextView contentText;
    public final LinearLayout rootForm;
    /**
     * May be null, in which case every value pushed to the views is null.
     */
    private SocialInfo mModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemPersonalHomePageItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 is used for the model's time field.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        // Clearing each tag drops the binding marker once the view is held in a field.
        this.cardView.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.timeIcon = (ImageView) bindings[2];
        this.timeIcon.setTag(null);
        this.imgAvatar = (ImageView) bindings[3];
        this.imgAvatar.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        // rootForm keeps its tag because it was found by id, not by a binding tag.
        this.rootForm = (LinearLayout) bindings[5];
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks used by executeBindings, 7 and 6, so every branch
            // runs.
            this.mDirtyFlags = 4L;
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
        // Any id other than the model's returns false, so the caller learns this binding has no
        // such variable.
        switch (variableId) {
            case 101:
                this.setModel((SocialInfo) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setModel(SocialInfo model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 2 selects both the time branch and the content and avatar branch on the next
            // pass.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(101);
        super.requestRebind();
    }

    public SocialInfo getModel() {
        return this.mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebindRequired = false;
        // Slot 0 is the only registered observable; its result comes from onChangeModelTime, and
        // any other slot yields false.
        switch (localFieldId) {
            case 0:
                rebindRequired = this.onChangeModelTime((ObservableField<String>) object, fieldId);
            default:
                return rebindRequired;
        }
    }

    private boolean onChangeModelTime(ObservableField<String> modelTime, int fieldId) {
        boolean result;
        switch (fieldId) {
            // Only field id 0 marks the time dirty and requests a rebind; other ids leave the
            // flags untouched.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a change that lands during binding sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String modelContent = null;
        ObservableField<String> modelTime = null;
        String modelTimeGet = null;
        int modelTimeEmptyViewGONEViewVISIBLE = 0;
        int modelTimeEmptyViewINVISIBLEViewVISIBLE = 0;
        SocialInfo model = this.mModel;
        boolean modelTimeEmpty = false;
        String modelImgUrl = null;
        if ((dirtyFlags & 7L) != 0L) {
            // Content and avatar are reread only for a new model (bit 2) or a full refresh (bit
            // 4), not for a bare time change (bit 1).
            if ((dirtyFlags & 6L) != 0L && model != null) {
                modelContent = model.getContent();
                modelImgUrl = model.getImg_url();
            }

            if (model != null) {
                modelTime = model.time;
            }

            // Registers a listener on the current time field in slot 0, replacing any listener on
            // a previous model's field; with no model, null is passed.
            this.updateRegistration(0, modelTime);
            if (modelTime != null) {
                modelTimeGet = modelTime.get();
            }

            // A null time counts as not empty, so both time views stay visible and the text is set
            // to null.
            if (modelTimeGet != null) {
                modelTimeEmpty = modelTimeGet.isEmpty();
            }

            if ((dirtyFlags & 7L) != 0L) {
                if (modelTimeEmpty) {
                    dirtyFlags = dirtyFlags | 16L | 64L;
                } else {
                    dirtyFlags = dirtyFlags | 8L | 32L;
                }
            }

            // Example: time "" gives timeIcon View.GONE (8) and timeText View.INVISIBLE (4); time
            // "10:00" gives 0, View.VISIBLE, to both.
            modelTimeEmptyViewGONEViewVISIBLE = modelTimeEmpty ? 8 : 0;
            modelTimeEmptyViewINVISIBLEViewVISIBLE = modelTimeEmpty ? 4 : 0;
        }

        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, modelTimeGet);
            this.timeText.setVisibility(modelTimeEmptyViewINVISIBLEViewVISIBLE);
            this.timeIcon.setVisibility(modelTimeEmptyViewGONEViewVISIBLE);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // The avatar is drawn as a circle from the model's image URL, with default_image as
            // the placeholder drawable.
            ViewBindingAdapter.setCircleImageUrlWithHolders(this.imgAvatar, modelImgUrl,
                    this.getDrawableFromResource(this.imgAvatar, R.drawable.default_image), false, 0, 0);
            TextViewBindingAdapter.setText(this.contentText, modelContent);
        }

    }

    public static ItemPersonalHomePageItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPersonalHomePageItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and creates the
        // binding for the tagged layout.
        return (ItemPersonalHomePageItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_personal_home_page_item, root, attachToRoot, bindingComponent);
    }

    public static ItemPersonalHomePageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPersonalHomePageItemBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly.
        return bind(inflater.inflate(R.layout.item_personal_home_page_item, (ViewGroup) null, false), bindingComponent);
    }

    public static ItemPersonalHomePageItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPersonalHomePageItemBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout throws a
        // RuntimeException.
        if (!"layout/item_personal_home_page_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemPersonalHomePageItemBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_form, 5);
    }
}
