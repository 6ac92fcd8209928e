/*
 * Wraps the new-post layout and keeps its text box in step with the view model in both directions.
 * Two observable fields of the view model, content and etLength, are watched in listener slots 0
 * and 1. A change in either sets its own dirty bit, and executeBindings then updates only the text
 * or only the length filter. Typing goes the other way, through the inverse listener into content,
 * which fires slot 0 and feeds the text back on the next pass. Replacing the view model sets a bit
 * that refreshes all three bindings and moves both registrations to the new model's fields.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

/**
 * Binds the new-post screen: the text follows viewModel.content both ways and is cut at
 * viewModel.etLength characters, the send button runs viewModel.onCommitClick. The picture picker
 * goes into fl_pic_add.
 */
public class FragmentCommunitySocialAddBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two unbound views need ids. Slots 0 to 2 are the root, the text box and the send
     * button, giving 5 slots in all.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_social_text, 3);
        sViewsWithIds.put(R.id.fl_pic_add, 4);
    }

    // views
    public final android.widget.EditText addSocialContent;
    public final android.widget.TextView addSocialText;
    public final android.widget.Button btnCommit;
    public final android.widget.FrameLayout flPicAdd;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.garnotra.ehomeharbin.ui.community.CommunitySocialAddVM mViewModel;
    // Two-way text: what the user types in addSocialContent is written back to viewModel.content.
    private android.databinding.InverseBindingListener addSocialContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's current text as a String, ready to be written into content.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(addSocialContent);
            // localize variables for thread safety
            com.garnotra.ehomeharbin.ui.community.CommunitySocialAddVM viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // If the model or its content field is null, the typed text is not stored anywhere.
            if ((viewModel) != (null)) {
                viewModelContent = viewModel.content;
                if ((viewModelContent) != (null)) {
                    // Setting content fires the slot 0 listener, which marks 0x1, so the next pass
                    // writes the same text back into the box.
                    viewModelContent.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    /* Dirty flags
        0x1L: viewModel.content
        0x2L: viewModel.etLength
        0x4L: viewModel
        0x8L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentCommunitySocialAddBinding(DataBindingComponent bindingComponent, View root) {
        // 2 listener slots: 0 for viewModel.content and 1 for viewModel.etLength, matching the
        // updateRegistration calls.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addSocialContent = (android.widget.EditText) bindings[1];
        this.addSocialContent.setTag(null);
        this.btnCommit = (android.widget.Button) bindings[2];
        this.btnCommit.setTag(null);
        this.addSocialText = (android.widget.TextView) bindings[3];
        this.flPicAdd = (android.widget.FrameLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests, so a full rebind refreshes the
                // command, the text and the filter. It also reattaches the text watcher, which
                // only 0x8 triggers.
                mDirtyFlags = 0x8L;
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
        switch(variableId) {
            // 160 is this layout's id for the view model; other ids return false.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.community.CommunitySocialAddVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.community.CommunitySocialAddVM ViewModel) {
        // The fields inside the model are not registered here; executeBindings does that when it
        // sees bit 0x4.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.community.CommunitySocialAddVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for content, 1 for etLength.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEtLength((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // An ObservableField reports a new value with fieldId 0. Any other id returns false, so no
        // rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtLength(android.databinding.ObservableField<java.lang.Integer> ViewModelEtLength, int fieldId) {
        // Same rule for etLength, marking its own bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so every read in this pass comes from the same model.
        com.garnotra.ehomeharbin.ui.community.CommunitySocialAddVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelEtLength = null;
        java.lang.Integer viewModelEtLengthGet = null;
        // safeUnbox turns a null Integer into 0, so a missing etLength field or value reaches the
        // filter as 0.
        int androidDatabindingDynamicUtilSafeUnboxViewModelEtLengthGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnCommitClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is the model bit 0x4 plus the full-rebind bit 0x8, so the send command is reread
            // only when the model itself changes.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onCommitClick
                    viewModelOnCommitClick = viewModel.onCommitClick;
                }
            }

            // 0xd is content 0x1, model 0x4 and full 0x8. Example: typing marks only 0x1. Then 0x1
            // & 0xd is nonzero while 0x1 & 0xc and 0x1 & 0xe are zero, so only the text is
            // refreshed.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Moves slot 0 to the current content field, leaving any earlier field unwatched;
                // with a null model, null is passed.
                updateRegistration(0, viewModelContent);
                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.etLength
                    viewModelEtLength = viewModel.etLength;
                }
                // Moves slot 1 to the current etLength field in the same way.
                updateRegistration(1, viewModelEtLength);
                if (viewModelEtLength != null) {
                    // read viewModel.etLength.get()
                    viewModelEtLengthGet = viewModelEtLength.get();
                }
                // read android.databinding.DynamicUtil.safeUnbox(viewModel.etLength.get())
                androidDatabindingDynamicUtilSafeUnboxViewModelEtLengthGet = android.databinding.DynamicUtil.safeUnbox(viewModelEtLengthGet);
            }
        }
        // The inverse listener is hooked up only on a full rebind, not on each content change.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addSocialContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addSocialContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnCommit, viewModelOnCommitClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addSocialContent, viewModelContentGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Hands the unboxed length to the edit-text filter adapter.
            com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.setEditFilter(this.addSocialContent, androidDatabindingDynamicUtilSafeUnboxViewModelEtLengthGet);
        }
    }

    /**
     * Uses the app's default binding component and attaches to root only when attachToRoot is
     * true.
     */
    public static FragmentCommunitySocialAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCommunitySocialAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCommunitySocialAddBinding>inflate(inflater, R.layout.fragment_community_social_add, root, attachToRoot, bindingComponent);
    }
    public static FragmentCommunitySocialAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCommunitySocialAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_community_social_add, null, false), bindingComponent);
    }
    public static FragmentCommunitySocialAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCommunitySocialAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not this layout's root; an untagged view or one already bound
        // throws.
        if (!"layout/fragment_community_social_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommunitySocialAddBinding(bindingComponent, view);
    }
}
