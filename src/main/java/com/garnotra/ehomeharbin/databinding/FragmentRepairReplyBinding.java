/*
 * Binds the repair reply layout to a RepairReplyVM. The constructor caches four views from the
 * inflated root. executeBindings then copies the view model's hint, content and reply number
 * strings into the edit text and text view, and attaches the view model's text-change and commit
 * commands. Observable fields register under slots 0–2, and their changes set dirty bits through
 * onFieldChange. Each rebind reads and clears mDirtyFlags, then updates only the views whose mask
 * matches. Text typed into contentEdit flows back into viewModel.content through
 * contentEditTextAttrChanged, so content is two-way.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.ui.mbutler.repair.RepairReplyVM;

public class FragmentRepairReplyBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve, and the next constant
     * likewise names no views picked out by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private RepairReplyVM mViewModel;

    /**
     * This is the inverse half of the two-way content binding. On each text change it reads the
     * edit text's string and writes it into viewModel.content, and it does nothing if the view
     * model or its content field is null. Setting the field fires onChangeViewModelContent, so the
     * value comes back through the next executeBindings.
     */
    private InverseBindingListener contentEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String contentEditTextAttrChanged = TextViewBindingAdapter.getTextString(contentEdit);


            RepairReplyVM viewModel = mViewModel;
            if ((viewModel != null)) {

                android.databinding.ObservableField<java.lang.String> content = viewModel.content;
                if ((content != null)) {
                    content.set(contentEditTextAttrChanged);
                }
            }
        }
    };

    /**
     * Pending-update bits: 0x1 hintText, 0x2 content and 0x4 replyNum changed, 0x8 a view model
     * was set, 0x10 full rebind. It starts at -1, with all bits set, but the constructor's
     * invalidateAll replaces that with 0x10. Every read and write of it is inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    // views
    private final android.widget.LinearLayout contentLayout;

    private final android.widget.EditText contentEdit;

    private final android.widget.TextView replyNumText;

    private final android.widget.Button commitButton;

    public FragmentRepairReplyBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots, matching localFieldId 0–2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Collects 4 views from the root; indices 0–3 are the layout, the edit text, the reply
        // number text and the commit button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.contentEdit = (android.widget.EditText) bindings[1];
        this.contentEdit.setTag(null);
        this.replyNumText = (android.widget.TextView) bindings[2];
        this.replyNumText.setTag(null);
        this.commitButton = (android.widget.Button) bindings[3];
        this.commitButton.setTag(null);
        // invalidateAll comes last so the first rebind is requested only after every view field is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough because every mask tested in executeBindings includes it, so
            // all views update and the text watcher is installed.
            mDirtyFlags = 0x10L;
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
            // Only variable id 160 is recognised; any other id returns false to signal that
            // nothing was applied.
            case 160:
                setViewModel((RepairReplyVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RepairReplyVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is in every mask except the 0x10-only test. A new view model therefore refreshes
            // hint, content, reply number and both commands, but does not reinstall the text
            // watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public RepairReplyVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 hintText, 1 content, 2 replyNum.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHintText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReplyNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHintText(android.databinding.ObservableField<java.lang.String> ViewModelHintText, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; other ids return false and cause no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Same rule as for hintText, marking bit 0x2 so only the content-dependent block reruns.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelReplyNum(android.databinding.ObservableField<java.lang.String> ViewModelReplyNum, int fieldId) {
        // Same rule again, marking bit 0x4 for the reply number text.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits together, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintTextGet = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.String> viewModelOnTextChange = null;
        android.databinding.ObservableField<java.lang.String> viewModelHintText = null;
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelReplyNumGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnCommitClick = null;
        com.garnotra.ehomeharbin.ui.mbutler.repair.RepairReplyVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelReplyNum = null;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;

        // 0x1f covers all five bits. Each nested mask combines one field's bit with 0x8 and 0x10.
        // Example: if only content changes, bit 0x2 is set, so only the 0x1a block runs and hint
        // and reply number stay untouched.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hintText
                    viewModelHintText = viewModel.hintText;
                }
                // Re-registers slot 0 on the field just read, so change tracking follows the
                // current view model's hintText; this runs even when the field is null.
                updateRegistration(0, viewModelHintText);


                if (viewModelHintText != null) {
                    // read viewModel.hintText.get()
                    viewModelHintTextGet = viewModelHintText.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                // The commands have no observable slot, so they are reread only when the view
                // model is new or everything is invalidated.
                if (viewModel != null) {
                    // read viewModel.onTextChange
                    viewModelOnTextChange = viewModel.onTextChange;
                    // read viewModel.onCommitClick
                    viewModelOnCommitClick = viewModel.onCommitClick;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Slot 1 now tracks the current content field, which is also the field the inverse
                // listener writes to.
                updateRegistration(1, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.replyNum
                    viewModelReplyNum = viewModel.replyNum;
                }
                // Slot 2 now tracks the current replyNum field.
                updateRegistration(2, viewModelReplyNum);


                if (viewModelReplyNum != null) {
                    // read viewModel.replyNum.get()
                    viewModelReplyNumGet = viewModelReplyNum.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            this.contentEdit.setHint(viewModelHintTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelContentGet);
        }
        // The watcher is attached only on a full invalidation, which the constructor triggers.
        // Later view-model swaps keep it, and it reads mViewModel when it fires.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEditTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // viewModelOnTextChange is the only command passed here; it is null when there is no
            // view model.
            com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.editTextCommand(this.contentEdit,  (com.kelin.mvvmlight.command.ReplyCommand)null,  (com.kelin.mvvmlight.command.ReplyCommand)null, viewModelOnTextChange);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.commitButton, viewModelOnCommitClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.replyNumText, viewModelReplyNumGet);
        }
    }

    /**
     * Each overload without a component falls back to DataBindingUtil's default component.
     */
    public static FragmentRepairReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRepairReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentRepairReplyBinding)DataBindingUtil.<FragmentRepairReplyBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_repair_reply, root, attachToRoot, bindingComponent);
    }
    public static FragmentRepairReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRepairReplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_repair_reply, null, false), bindingComponent);
    }
    public static FragmentRepairReplyBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRepairReplyBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's marker, so a binding is never built
        // over another layout's views.
        if (!"layout/fragment_repair_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRepairReplyBinding(bindingComponent, view);
    }
}
