/*
 * Binds the fragment_device_match_seach layout to a SeachFragment. The fragment's keyText
 * observable and the keyword EditText are kept in sync both ways. Values from keyText are written
 * into the field, and the user's edits are written back through an inverse binding listener. A tap
 * on the search ImageView runs the fragment's replyCommand. As with the other bindings, setSeach
 * and keyText changes set bits in mDirtyFlags and request a rebind, and executeBindings consumes
 * those bits under the lock.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.device.control.ir.SeachFragment;

public class FragmentDeviceMatchSeachBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tabs and ViewPager carry no expressions; mapBindings finds them by id and stores them in
        // slots 3 and 4.
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.ViewPager, 4);
    }
    // views
    public final android.support.v4.view.ViewPager ViewPager;
    public final android.widget.EditText etSearchKeyword;
    public final android.widget.ImageView ivSearchSearch;
    private final android.widget.LinearLayout mboundView0;
    public final com.garnotra.ehomeharbin.support.view.PagerSlidingTabStrip tabs;
    // variables
    private SeachFragment mSeach;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etSearchKeywordTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText text changes. It reads the current text and stores it in
        // seach.keyText. That set notifies the slot 0 listener, which marks 0x1 so the next pass
        // rebinds the field.
        @Override
        public void onChange() {
            // Inverse of seach.keyText.get()
            //         is seach.keyText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchKeyword);
            // localize variables for thread safety
            com.garnotra.ehomeharbin.ui.device.control.ir.SeachFragment seach = mSeach;
            // seach != null
            boolean seachJavaLangObjectNull = false;
            // seach
            seachJavaLangObjectNull = (seach) != (null);
            // Edits made while no fragment is set, or while its keyText is null, are not stored
            // anywhere.
            if (seachJavaLangObjectNull) {
                // seach.keyText != null
                boolean seachKeyTextJavaLangObjectNull = false;
                // seach.keyText
                android.databinding.ObservableField<java.lang.String> seachKeyText = seach.keyText;
                // seach.keyText != null
                seachKeyTextJavaLangObjectNull = (seachKeyText) != (null);
                if (seachKeyTextJavaLangObjectNull) {
                    // seach.keyText.set((java.lang.String) callbackArg_0)
                    seachKeyText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentDeviceMatchSeachBinding(DataBindingComponent bindingComponent, View root) {
        // There is one local observable slot, used for seach.keyText.
        super(bindingComponent, root, 1);
        // Five slots: three tagged views (0 to 2) plus the two views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ViewPager = (android.support.v4.view.ViewPager) bindings[4];
        this.etSearchKeyword = (android.widget.EditText) bindings[1];
        this.etSearchKeyword.setTag(null);
        this.ivSearchSearch = (android.widget.ImageView) bindings[2];
        this.ivSearchSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tabs and ViewPager were located by id, so no binding tag of theirs is cleared.
        this.tabs = (com.garnotra.ehomeharbin.support.view.PagerSlidingTabStrip) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes all three masks used in executeBindings (0x7, 0x4 and 0x6), so every
                // step runs, including installing the text watcher.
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
        switch (variableId) {
        
            // 130 matches the id that setSeach passes to notifyPropertyChanged; an unknown id
            // returns false.
            case 130 :
                setSeach((com.garnotra.ehomeharbin.ui.device.control.ir.SeachFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSeach(SeachFragment Seach) {
        // Setting the variable marks 0x2, which refreshes the click command and re-registers
        // keyText from the new fragment.
        this.mSeach = Seach;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    public SeachFragment getSeach() {
        return mSeach;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the keyText field registered in executeBindings.
                return onChangeSeachKeyText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeachKeyText(android.databinding.ObservableField<java.lang.String> SeachKeyText, int fieldId) {
        switch (fieldId) {
            // ObservableField signals a value change with field id 0, which marks 0x1.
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
        // The flags are swapped out under the lock so changes made during binding are kept for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand seachReplyCommand = null;
        com.garnotra.ehomeharbin.ui.device.control.ir.SeachFragment seach = mSeach;
        java.lang.String seachKeyTextGet = null;
        android.databinding.ObservableField<java.lang.String> seachKeyText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // replyCommand is re-read only when the fragment changed or everything was
                // invalidated; a keyText change alone does not re-read it.
                if ((dirtyFlags & 0x6L) != 0 && seach != null) {
                    // read seach.replyCommand
                    seachReplyCommand = seach.replyCommand;
                }


                if (seach != null) {
                    // read seach.keyText
                    seachKeyText = seach.keyText;
                }
                // This moves the slot 0 listener to the current keyText, or releases it when there
                // is no fragment.
                updateRegistration(0, seachKeyText);


                if (seachKeyText != null) {
                    // read seach.keyText.get()
                    seachKeyTextGet = seachKeyText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The field is rewritten on any of the three bits, including keyText changes that
            // began as the user's own typing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchKeyword, seachKeyTextGet);
        }
        // The watcher is installed only when 0x4 is set: at construction and on any later
        // invalidateAll. The same listener instance is reused each time.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchKeyword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchKeywordTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When seach is null, the search icon is given a null command.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivSearchSearch, seachReplyCommand);
        }
    }
    // dirty flag: 0x1 seach.keyText, 0x2 seach, 0x4 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentDeviceMatchSeachBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceMatchSeachBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDeviceMatchSeachBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_device_match_seach, root, attachToRoot, bindingComponent);
    }
    public static FragmentDeviceMatchSeachBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceMatchSeachBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated detached, and bind then validates the root tag.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_device_match_seach, null, false), bindingComponent);
    }
    public static FragmentDeviceMatchSeachBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceMatchSeachBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view that does not carry this layout's root tag is rejected with a RuntimeException
        // that includes the tag it found.
        if (!"layout/fragment_device_match_seach_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceMatchSeachBinding(bindingComponent, view);
    }
}
