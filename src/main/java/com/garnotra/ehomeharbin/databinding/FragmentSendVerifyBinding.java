/*
 * Binds the fragment_send_verify layout (a phone EditText, a clear ImageView and a send
 * AppCompatButton) to a SendVerifyFragment used as the view model. Text flows both ways:
 * executeBindings writes viewModel.message into the EditText, and an inverse listener attached on
 * the first pass copies each edit back into message. isShowClearButton drives the clear icon's
 * visibility, and three ReplyCommands are hooked to the clear click, the send click and text
 * changes. A new view model, or a change in either observable (local ids 0 and 1), sets bits in
 * mDirtyFlags, which executeBindings consumes under the lock.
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
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.community.SendVerifyFragment;

public class FragmentSendVerifyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView clearButton;
    @NonNull
    private final AppCompatButton sendButton;
    @NonNull
    public final EditText phoneEdittext;

    /**
     * May be null; the inverse listener then drops edits, and executeBindings binds null commands,
     * null text and a GONE clear icon.
     */
    private SendVerifyFragment mViewModel;

    /* dirty flag mapping
        flag 0 (0x1L): viewModel.isShowClearButton
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    */
    private  long mDirtyFlags = -1L;

    // Writes the edited text back into viewModel.message
    @NonNull
    private InverseBindingListener phoneEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String; if the view model or its message field is null,
            // the edit is not stored anywhere.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdittext);
            boolean viewModelMessageJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<String> viewModelMessage = null;
            SendVerifyFragment viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMessage = viewModel.message;
                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {
                    viewModelMessage.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentSendVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 observable slots are 0 for isShowClearButton and 1 for message; of the 4 mapped
        // views, the root is at 0, the edit text at 1, the clear icon at 2 and the send button at
        // 3.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearButton = (ImageView) bindings[2];
        this.clearButton.setTag(null);
        this.sendButton = (AppCompatButton) bindings[3];
        this.sendButton.setTag(null);
        this.phoneEdittext = (EditText) bindings[1];
        this.phoneEdittext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, and it alone attaches the text
                // watcher, so that happens only on a full reset such as the constructor's.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 160 is taken, as the view model; any other id returns false, and a
            // wrong type fails the cast.
            case 160 :
                setViewModel((SendVerifyFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SendVerifyFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 rebinds the commands (0xc), the clear visibility (0xd) and the text (0xe), but
            // not the text watcher, which stays as attached on the first pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public SendVerifyFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is isShowClearButton and 1 is message, matching the updateRegistration calls
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowClearButton((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowClearButton(ObservableField<Boolean> ViewModelIsShowClearButton, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the flag; other ids return false and request no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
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
        // Taking and zeroing the flags under the lock lets changes made during this pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelIsShowClearButtonGet = null;
        ReplyCommand viewModelOnSendVerifyCommand = null;
        ReplyCommand<String> viewModelOnTextWather = null;
        ObservableField<Boolean> viewModelIsShowClearButton = null;
        ObservableField<String> viewModelMessage = null;
        ReplyCommand viewModelOnClearCommand = null;
        String viewModelMessageGet = null;
        int viewModelIsShowClearButtonViewVISIBLEViewGONE = 0;
        SendVerifyFragment viewModel = mViewModel;
        // Example: typing updates message through the inverse listener, which marks 0x2. The next
        // pass matches only the 0xe blocks and writes message's value back into the EditText,
        // while commands and visibility are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelOnSendVerifyCommand = viewModel.onSendVerifyCommand;
                viewModelOnTextWather = viewModel.onTextWather;
                viewModelOnClearCommand = viewModel.onClearCommand;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelIsShowClearButton = viewModel.isShowClearButton;
                }
                // Registering null when there is no view model drops any listener on an earlier
                // field.
                updateRegistration(0, viewModelIsShowClearButton);
                if (viewModelIsShowClearButton != null) {
                    viewModelIsShowClearButtonGet = viewModelIsShowClearButton.get();
                }
                boolean showClearButton = DynamicUtil.safeUnbox(viewModelIsShowClearButtonGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(showClearButton) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // A null field or a null value unboxes to false, which gives GONE.
                viewModelIsShowClearButtonViewVISIBLEViewGONE = ((showClearButton) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelMessage = viewModel.message;
                }
                updateRegistration(1, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageGet = viewModelMessage.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.clearButton.setVisibility(viewModelIsShowClearButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Clicks on the clear icon and the send button run the view model's commands; the
            // text-change command goes in editTextCommand's third argument, with the first two
            // null.
            ViewBindingAdapter.clickCommand(this.clearButton, viewModelOnClearCommand);
            ViewBindingAdapter.clickCommand(this.sendButton, viewModelOnSendVerifyCommand);
            com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.editTextCommand(this.phoneEdittext, (ReplyCommand)null, (ReplyCommand)null, viewModelOnTextWather);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on a message change, a new view model or a full reset, with null when there is
            // no view model or message.
            TextViewBindingAdapter.setText(this.phoneEdittext, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the full-reset pass, so a new view model does not call this again;
            // its only callback is phoneEdittextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdittext, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEdittextAttrChanged);
        }
    }
    @NonNull
    public static FragmentSendVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSendVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching to root only when
        // attachToRoot is true.
        return (FragmentSendVerifyBinding)DataBindingUtil.<FragmentSendVerifyBinding>inflate(inflater, R.layout.fragment_send_verify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSendVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSendVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting view.
        return bind(inflater.inflate(R.layout.fragment_send_verify, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSendVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSendVerifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag throws RuntimeException naming the tag it
        // has.
        if (!"layout/fragment_send_verify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSendVerifyBinding(bindingComponent, view);
    }
    static {
        // No included layouts and no id lookups; all four views are found through their binding
        // tags.
        sIncludes = null;
        
        sViewsWithIds = null;
    }
}
