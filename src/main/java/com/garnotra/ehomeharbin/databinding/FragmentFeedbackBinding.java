/*
 * Connects a FeedBackVM to the fragment_feedback layout. The EditText is two-way bound to content,
 * its input filter comes from etLength, and the button runs the confirm command; tvNum is only
 * exposed as a field. Changes to etLength, to content or to the view model set bits 0x1, 0x2 and
 * 0x4 in mDirtyFlags, and a full refresh sets 0x8; executeBindings applies only the affected
 * parts. Typing goes through the text watcher installed on full refresh to the inverse listener,
 * which writes into content. That change marks 0x2, so the text is set back on the next pass.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.setting.system.FeedBackVM;

public class FragmentFeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Puts tv_num at index 3 of the bindings array, which is why its tag is not cleared below.
        sViewsWithIds.put(R.id.tv_num, 3);
    }
    @NonNull
    public final EditText etContent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView2;
    @NonNull
    public final TextView tvNum;
    private FeedBackVM mViewModel;
    /**
     * Bit mask of pending work, guarded by this object's lock: 0x1 length limit, 0x2 content, 0x4
     * view model, 0x8 full refresh; invalidateAll in the constructor replaces -1 with 0x8.
     */
    private long mDirtyFlags = -1;

    public FragmentFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for etLength and 1 for content.
        super(bindingComponent, root, 2);
        // Maps 4 views: 0 root, 1 EditText, 2 button, 3 the id-only tvNum.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etContent = ((EditText) bindings[1]);
        this.etContent.setTag(null);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView2 = ((Button) bindings[2]);
        this.mboundView2.setTag(null);
        this.tvNum = ((TextView) bindings[3]);
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Each mask tested later (0xc, 0xd, 0xe) contains 0x8, so this value alone makes the
            // pass reread everything and install the text watcher.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 160 reaches setViewModel; other ids return false.
            case 160:
                setViewModel((FeedBackVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FeedBackVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 belongs to 0xc, 0xd and 0xe, so a new view model refreshes the text, the
            // length limit and the confirm command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Nullable
    public FeedBackVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEtLength((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEtLength(ObservableField<Integer> ViewModelEtLength, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks the length dirty.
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

    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        // Only fieldId 0 marks the content dirty; this is also how a write from the inverse
        // listener comes back here.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set during the pass wait for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelContentGet = null;
        ObservableField<Integer> viewModelEtLength = null;
        int viewModelEtLengthGet = 0;
        ObservableField<String> viewModelContent = null;
        ReplyCommand viewModelConfirm = null;
        Integer viewModelEtLengthGetViewModelEtLength = null;
        FeedBackVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.etLength
                    viewModelEtLength = viewModel.etLength;
                }
                // Moves observation of slot 0 to the current etLength, or drops it when that is
                // null.
                updateRegistration(0, viewModelEtLength);


                if (viewModelEtLength != null) {
                    // read viewModel.etLength.get()
                    viewModelEtLengthGetViewModelEtLength = viewModelEtLength.get();
                }

                // A missing length unboxes to 0, and that 0 is what setEditFilter receives.
                viewModelEtLengthGet = DynamicUtil.safeUnbox(viewModelEtLengthGetViewModelEtLength);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Moves observation of slot 1 to the current content field.
                updateRegistration(1, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirm
                    viewModelConfirm = viewModel.confirm;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The library adapter returns early when the text is unchanged, so text the user just
            // typed and copied into content is not set again in a loop.
            TextViewBindingAdapter.setText(this.etContent, viewModelContentGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.setEditFilter(this.etContent, viewModelEtLengthGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher depends on no view-model value, so it is installed once, on a full
            // refresh; its only callback is the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model passes a null command to the click adapter.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelConfirm);
        }
    }
    @Nullable
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            // viewModel
            FeedBackVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<String> viewModelContent = null;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model or no content field the typed text is dropped and nothing is
            // stored.
            if (viewModelJavaLangObjectNull) {

                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // Setting the field notifies its registered observer, so
                    // onChangeViewModelContent marks 0x2 and a rebind follows.
                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((FragmentFeedbackBinding)DataBindingUtil.<FragmentFeedbackBinding>inflate(inflater, R.layout.fragment_feedback, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then uses bind, which checks the tag.
        return bind(inflater.inflate(R.layout.fragment_feedback, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/fragment_feedback_0 by the layout; otherwise a
        // RuntimeException reports the tag found.
        if (!"layout/fragment_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFeedbackBinding(bindingComponent, view);
    }

}
