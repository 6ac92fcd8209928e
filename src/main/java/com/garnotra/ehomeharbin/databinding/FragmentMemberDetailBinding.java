/*
 * Binds a FamilyMemberDetailVM to a member detail form with these parts: a circular image from
 * faces, text views for nickname and birthday, an EditText two-way bound to realname, and a button
 * wired to onSaveClick. The four observable fields are tracked as local field ids 0 to 3, and each
 * sets its own bit in mDirtyFlags when it changes; setViewModel sets 0x10 and invalidateAll sets
 * 0x20. executeBindings takes and clears those bits, re-reads only the fields whose masks match,
 * re-registers their observers, and then pushes the values into the views. Text typed into the
 * EditText flows back into realname through mboundView4androidTextAttrChanged.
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
import com.garnotra.ehomeharbin.ui.family.FamilyMemberDetailVM;

public class FragmentMemberDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.Button mboundView5;
    private final android.widget.EditText mboundView4;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    private final android.widget.LinearLayout mboundView0;
    // variables
    private FamilyMemberDetailVM mViewModel;
    /**
     * Bits: 0x1 faces, 0x2 birthday, 0x4 realname, 0x8 nickname, 0x10 model replaced, 0x20 full
     * refresh. Each view update checks its own field bit together with 0x10 and 0x20.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.realname.get()
            //         is viewModel.realname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            com.garnotra.ehomeharbin.ui.family.FamilyMemberDetailVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.realname != null
            boolean viewModelRealnameJavaLangObjectNull = false;
            // viewModel.realname
            android.databinding.ObservableField<java.lang.String> viewModelRealname = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRealname = viewModel.realname;

                viewModelRealnameJavaLangObjectNull = (viewModelRealname) != (null);
                if (viewModelRealnameJavaLangObjectNull) {





                    viewModelRealname.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentMemberDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 4 as the count of local observable fields, matching ids 0 to 3 handled in
        // onFieldChange. mapBindings is given 6 for the six views stored below.
        super(bindingComponent, root, 4);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bits with 0x20 alone. Every mask in executeBindings
                // includes 0x20, so all fields are re-read and the text watcher on mboundView4 is
                // installed.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 160 : // viewModel
                setViewModel((FamilyMemberDetailVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flag 0x10 makes the next pass re-read all four fields and the save command from the new
     * model. A null model leaves them all null, so the views receive null text, a null image URL
     * and a null click command.
     */
    public void setViewModel(FamilyMemberDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public FamilyMemberDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 faces, 1 birthday, 2
        // realname, 3 nickname. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFaces((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthday((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRealname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNickname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers reacts only to field id 0, sets one bit and returns true to
     * request a rebind; any other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelFaces(android.databinding.ObservableField<java.lang.String> ViewModelFaces, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(android.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRealname(android.databinding.ObservableField<java.lang.String> ViewModelRealname, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * For example, a nickname change sets 0x8. That bit matches only the 0x38 checks, so
     * mboundView2 is the only view updated.
     */
    private boolean onChangeViewModelNickname(android.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set new bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.faces.get()
        java.lang.String viewModelFacesGet = null;
        // viewModel.onSaveClick
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSaveClick = null;
        // viewModel.faces
        android.databinding.ObservableField<java.lang.String> viewModelFaces = null;
        // viewModel.realname.get()
        java.lang.String viewModelRealnameGet = null;
        // viewModel.realname
        android.databinding.ObservableField<java.lang.String> viewModelRealname = null;
        // viewModel.birthday
        android.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
        // viewModel.birthday.get()
        java.lang.String viewModelBirthdayGet = null;
        // viewModel
        com.garnotra.ehomeharbin.ui.family.FamilyMemberDetailVM viewModel = mViewModel;
        // viewModel.nickname
        android.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        // viewModel.nickname.get()
        java.lang.String viewModelNicknameGet = null;



        // 0x3f covers all six bits, so any pending change enters this block, and the inner masks
        // then narrow it. For example, flags 0x4 after a realname edit match only 0x34 and skip
        // the command, faces, birthday and nickname reads.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onSaveClick
                    viewModelOnSaveClick = viewModel.onSaveClick;
                }
            }


            if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.faces
                    viewModelFaces = viewModel.faces;
                }
                // Moves the faces observer to the current field, or drops it when the model is
                // null, so updates to a replaced model's field no longer mark this binding.
                updateRegistration(0, viewModelFaces);


                if (viewModelFaces != null) {
                    // read viewModel.faces.get()
                    viewModelFacesGet = viewModelFaces.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.birthday
                    viewModelBirthday = viewModel.birthday;
                }
                updateRegistration(1, viewModelBirthday);


                if (viewModelBirthday != null) {
                    // read viewModel.birthday.get()
                    viewModelBirthdayGet = viewModelBirthday.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.realname
                    viewModelRealname = viewModel.realname;
                }
                updateRegistration(2, viewModelRealname);


                if (viewModelRealname != null) {
                    // read viewModel.realname.get()
                    viewModelRealnameGet = viewModelRealname.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.nickname;
                }
                updateRegistration(3, viewModelNickname);


                if (viewModelNickname != null) {
                    // read viewModel.nickname.get()
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs on the faces, model or full-refresh bits, passing the faces value and the
            // default_image drawable to the image adapter. A null value still reaches the adapter.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.mboundView1, viewModelFacesGet, getDrawableFromResource(mboundView1, R.drawable.default_image), true, 0, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRealnameGet);
        }
        // The text watcher is set only on a full refresh, which the constructor triggers. It is
        // therefore attached on the first pass and again only on later invalidateAll calls, not on
        // model swaps.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // Rebinds the save button's click command only when the model changes or on a full
        // refresh, because onSaveClick is read without any observer registration.
        if ((dirtyFlags & 0x30L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnSaveClick);
        }
    }
    public static FragmentMemberDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMemberDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMemberDetailBinding)DataBindingUtil.<FragmentMemberDetailBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_member_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentMemberDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind so the layout tag
     * check still runs.
     */
    public static FragmentMemberDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_member_detail, null, false), bindingComponent);
    }
    public static FragmentMemberDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMemberDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a view whose tag is not this layout's marker, including a
        // null tag, instead of binding a view hierarchy of another layout.
        if (!"layout/fragment_member_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMemberDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.faces
        flag 1 (0x2L): viewModel.birthday
        flag 2 (0x4L): viewModel.realname
        flag 3 (0x8L): viewModel.nickname
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
