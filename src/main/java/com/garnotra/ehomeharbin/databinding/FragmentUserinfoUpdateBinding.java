/*
 * Keeps the views of the fragment_userinfo_update layout in step with a UserInfoUpdateVM. The
 * constructor looks up the views once, and invalidateAll schedules the first full pass. The view
 * model's six ObservableFields (faces, age, nickname, autograph, sex, phoneNum) are watched
 * through registration slots 0 to 5. A change in one of them sets its own bit in mDirtyFlags and
 * requests a rebind, and replacing the view model does the same with its own bit. executeBindings
 * then takes and clears the bits under the instance lock and updates only the views whose masks
 * match, setting text, the avatar image and click commands.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.user.UserInfoUpdateVM;

/**
 * Bits of mDirtyFlags: 0x1 faces, 0x2 age, 0x4 nickname, 0x8 autograph, 0x10 sex, 0x20 phoneNum,
 * 0x40 the view model reference, 0x80 a full invalidation. Every view mask tested in
 * executeBindings includes 0x40 and 0x80, so a new view model or invalidateAll refreshes every
 * view. A single field change refreshes only its own view: a new age sets 0x2, which matches only
 * the 0xc2 mask and so only the age text.
 */
public class FragmentUserinfoUpdateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression; imageView6 goes to index 14 of the
     * array mapBindings fills, after the bound views at 0 to 13.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView6, 14);
    }

    /**
     * The only public view field; the private bound views below change only through
     * executeBindings.
     */
    public final android.widget.ImageView imageView6;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * Read once per pass in executeBindings and may be null; in that case every field read is
     * skipped and the views get null or default values, as traced there.
     */
    private UserInfoUpdateVM mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentUserinfoUpdateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots, matching the local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // Walks the view tree once and returns 15 entries, indices 0 to 14; each cast below needs
        // the layout to put a view of that type at that index, otherwise a ClassCastException is
        // thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.imageView6 = (android.widget.ImageView) bindings[14];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag of each bound view once it has been mapped; the same is done for every
        // bound view below, but not for imageView6.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the library can later find the binding from the
        // view.
        setRootTag(root);
        // Together with the initial all-ones value of mDirtyFlags, makes the first executeBindings
        // refresh every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone falls within every mask, so the earlier
            // bits need not be kept.
            mDirtyFlags = 0x80L;
        }
        // Only schedules a pass; the views change when pending bindings run, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is still owed; executeBindings
            // sets the field back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the view model id; any other id returns false so the caller learns that
        // this layout has no such variable. An object of the wrong type under id 160 throws
        // ClassCastException.
        switch (variableId) {
            case 160:
                setViewModel((UserInfoUpdateVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(UserInfoUpdateVM ViewModel) {
        // The field is written outside the lock, which guards only the dirty bits.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in every view mask, so the next pass rereads all six fields and all
            // click commands and points each registration slot at the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that the view model variable changed.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public UserInfoUpdateVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each slot
        // maps to its field's bit. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFaces((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAge((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNickname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAutograph((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSex((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelPhoneNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFaces(android.databinding.ObservableField<java.lang.String> ViewModelFaces, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports from set. Only that id
        // sets the bit and returns true, which makes the base class request a rebind; other ids
        // return false.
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
    /**
     * Same pattern with bit 0x2, which refreshes only the age text.
     */
    private boolean onChangeViewModelAge(android.databinding.ObservableField<java.lang.Integer> ViewModelAge, int fieldId) {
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
    /**
     * Same pattern with bit 0x4, which refreshes only the nickname text.
     */
    private boolean onChangeViewModelNickname(android.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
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
    /**
     * Same pattern with bit 0x8, which refreshes only the autograph text.
     */
    private boolean onChangeViewModelAutograph(android.databinding.ObservableField<java.lang.String> ViewModelAutograph, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern with bit 0x10, which recomputes the sex string.
     */
    private boolean onChangeViewModelSex(android.databinding.ObservableField<java.lang.Integer> ViewModelSex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern with bit 0x20, which refreshes only the phone number text.
     */
    private boolean onChangeViewModelPhoneNum(android.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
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
            // Takes the bits and clears them in one locked step, so a field change that arrives
            // while views are updating sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSexJavaLangStringSex = null;
        android.databinding.ObservableField<java.lang.String> viewModelFaces = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSexClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnAvatarClick = null;
        java.lang.String viewModelPhoneNumGet = null;
        java.lang.String viewModelAutographGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelAge = null;
        java.lang.String viewModelAgeInt = null;
        java.lang.Integer viewModelSexGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnAgeClick = null;
        java.lang.Integer viewModelAgeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOneQrCodeClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnNameClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelAutograph = null;
        java.lang.String viewModelNicknameGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelSex = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnAutographClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        java.lang.String viewModelFacesGet = null;
        // Reading the field once gives the whole pass a single model even if setViewModel runs
        // meanwhile; that call sets 0x40 again, so another pass follows.
        com.garnotra.ehomeharbin.ui.user.UserInfoUpdateVM viewModel = mViewModel;

        // 0xff covers all eight bits; inside, each field is read only when its bit or 0x40 or 0x80
        // is set.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.faces
                    viewModelFaces = viewModel.faces;
                }
                // Points slot 0 at the current faces field and drops any listener on an earlier
                // one; with a null model the slot is cleared and the image gets a null URL.
                updateRegistration(0, viewModelFaces);
                if (viewModelFaces != null) {
                    viewModelFacesGet = viewModelFaces.get();
                }
            }
            // The click commands are plain fields, not observables, so they are reread only when
            // the model is replaced or on a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onSexClick
                    viewModelOnSexClick = viewModel.onSexClick;
                    // read viewModel.onAvatarClick
                    viewModelOnAvatarClick = viewModel.onAvatarClick;
                    // read viewModel.onAgeClick
                    viewModelOnAgeClick = viewModel.onAgeClick;
                    // read viewModel.oneQrCodeClick
                    viewModelOneQrCodeClick = viewModel.oneQrCodeClick;
                    // read viewModel.onNameClick
                    viewModelOnNameClick = viewModel.onNameClick;
                    // read viewModel.onAutographClick
                    viewModelOnAutographClick = viewModel.onAutographClick;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.age
                    viewModelAge = viewModel.age;
                }
                // Registers before reading, so a later set on this field reaches
                // onChangeViewModelAge.
                updateRegistration(1, viewModelAge);
                if (viewModelAge != null) {
                    viewModelAgeGet = viewModelAge.get();
                }
                // read String.valueOf(viewModel.age)
                viewModelAgeInt = java.lang.String.valueOf(android.databinding.DynamicUtil.safeUnbox(viewModelAgeGet));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.nickname;
                }
                updateRegistration(2, viewModelNickname);
                if (viewModelNickname != null) {
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.autograph
                    viewModelAutograph = viewModel.autograph;
                }
                updateRegistration(3, viewModelAutograph);
                if (viewModelAutograph != null) {
                    viewModelAutographGet = viewModelAutograph.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sex
                    viewModelSex = viewModel.sex;
                }
                updateRegistration(4, viewModelSex);
                if (viewModelSex != null) {
                    viewModelSexGet = viewModelSex.get();
                }
                // read viewModel.sex == 2
                boolean viewModelSexInt2 = android.databinding.DynamicUtil.safeUnbox(viewModelSexGet) == 2;
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelSexInt2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.sex == 2 ? @string/woman : @string/man
                    viewModelSexJavaLangStringSex = ((viewModelSexInt2) ? (mboundView9.getResources().getString(R.string.woman)) : (mboundView9.getResources().getString(R.string.man)));
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNum
                    viewModelPhoneNum = viewModel.phoneNum;
                }
                // Slot 5 is the last one; it must stay within the 6 slots given to the
                // constructor.
                updateRegistration(5, viewModelPhoneNum);
                if (viewModelPhoneNum != null) {
                    viewModelPhoneNumGet = viewModelPhoneNum.get();
                }
            }
        }
        // mboundView1, mboundView2 and mboundView3 all get the avatar command, so a tap on any of
        // them runs the same command; with a null model, null commands are passed to the adapter.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnAvatarClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView10, viewModelOnAgeClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView12, viewModelOnAutographClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnAvatarClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnAvatarClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOneQrCodeClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnNameClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView8, viewModelOnSexClick);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Loads the faces value into mboundView1 through the circle-image adapter and passes
            // the default_avatar drawable with it; this runs only when the faces bit, the model
            // bit or the full bit is set.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.mboundView1, viewModelFacesGet, getDrawableFromResource(this.mboundView1, R.drawable.default_avatar), true, 0, 0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Sets the age string built above, which is never null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelAgeInt);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelAutographGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Sets the man or woman string chosen above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelSexJavaLangStringSex);
        }
    }

    public static FragmentUserinfoUpdateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below inflates through DataBindingUtil,
        // which creates this class for the layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserinfoUpdateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters,
        // as LayoutInflater does.
        return android.databinding.DataBindingUtil.<FragmentUserinfoUpdateBinding>inflate(inflater, R.layout.fragment_userinfo_update, root, attachToRoot, bindingComponent);
    }
    public static FragmentUserinfoUpdateBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserinfoUpdateBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout parameters come from a parent; the tag check in
        // bind then runs on the new view.
        return bind(inflater.inflate(R.layout.fragment_userinfo_update, null, false), bindingComponent);
    }
    public static FragmentUserinfoUpdateBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserinfoUpdateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag fails here with a RuntimeException naming
        // that tag, instead of failing later with a cast error in the constructor.
        if (!"layout/fragment_userinfo_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserinfoUpdateBinding(bindingComponent, view);
    }
}
