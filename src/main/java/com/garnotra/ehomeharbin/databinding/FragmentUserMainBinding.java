/*
 * Binds a user-profile layout to a UserMainVM. It pushes the view model's observable faces,
 * nickname, age, autograph and sex fields into image and text views, and sends clicks on ten views
 * to one command. Pending work is kept as bits in mDirtyFlags: each observed field, the view model
 * itself and a full-refresh marker own one bit each. The onChangeViewModel handlers set those
 * bits, and executeBindings takes and clears them, then updates only the views whose bits are set.
 * Text typed into the nickname, age and autograph views flows back through three inverse listeners
 * that write it into the matching fields. Instances come from the static inflate and bind
 * factories, which check the root view's layout tag before constructing.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.user.UserMainVM;

public class FragmentUserMainBinding extends ViewDataBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that are found by resource id rather than by binding tag to their slot in the
     * bindings array; only ll_nick is listed, in slot 16, the one slot after the sixteen bound
     * views 0 to 15.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_nick, 16);
    }
    // views
    public final ImageView ivAvatar;
    /**
     * Located by id only; no expression in executeBindings writes to it.
     */
    public final LinearLayout llNick;
    /**
     * The number in each mboundView name is that view's slot in the bindings array built by the
     * constructor.
     */
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final Button mboundView15;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    // variables
    private UserMainVM mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener nicknameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.get()
            //         is viewModel.nickname.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickname.set((java.lang.String) callbackArg_0)
            boolean viewModelNicknameJavaLangObjectNull = false;
            // viewModel
            UserMainVM viewModel = mViewModel;
            // viewModel.nickname
            android.databinding.ObservableField<java.lang.String> viewModelNickname = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNickname = viewModel.nickname;

                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {




                    viewModelNickname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for mboundView5 and viewModel.age. Age is held as a String, so any text, including
     * non-numeric text, is stored unparsed.
     */
    private InverseBindingListener ageTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.age.get()
            //         is viewModel.age.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.age
            android.databinding.ObservableField<java.lang.String> viewModelAge = null;
            // viewModel.age.set((java.lang.String) callbackArg_0)
            boolean viewModelAgeJavaLangObjectNull = false;
            // viewModel
            UserMainVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAge = viewModel.age;

                viewModelAgeJavaLangObjectNull = (viewModelAge) != (null);
                if (viewModelAgeJavaLangObjectNull) {




                    viewModelAge.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for mboundView6 and viewModel.autograph.
     */
    private InverseBindingListener autographTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.autograph.get()
            //         is viewModel.autograph.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.autograph
            android.databinding.ObservableField<java.lang.String> viewModelAutograph = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.autograph.set((java.lang.String) callbackArg_0)
            boolean viewModelAutographJavaLangObjectNull = false;
            // viewModel
            UserMainVM viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelAutograph = viewModel.autograph;

                viewModelAutographJavaLangObjectNull = (viewModelAutograph) != (null);
                if (viewModelAutographJavaLangObjectNull) {




                    viewModelAutograph.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit map, guarded by synchronized(this): 0x1 faces, 0x2 age, 0x4 nickname, 0x8 autograph,
     * 0x10 sex, 0x20 the view model reference or a whole-object change on it, and 0x40 full
     * refresh. The starting value of -1 has every bit set, but the constructor's invalidateAll
     * replaces it with 0x40 straight away.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserMainBinding(DataBindingComponent bindingComponent, View root) {
        // Six observable registration slots, ids 0 to 5; updateRegistration fills them and
        // onFieldChange dispatches on the same ids.
        super(bindingComponent, root, 6);
        // Seventeen slots: views 0 to 15 are found by their binding tags, and slot 16 by the id
        // map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[2];
        // Clears the binding marker tag once the view is mapped; every tagged view below gets the
        // same treatment.
        this.ivAvatar.setTag(null);
        this.llNick = (LinearLayout) bindings[16];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so a later lookup of the binding from the root view
        // returns this instance.
        setRootTag(root);
        // Schedules the first pass with only the full-refresh bit set, which also installs the
        // three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: every mask tested in executeBindings includes 0x40, so
                // this one bit is enough to redo every binding.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set while a pass is running, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 160 is the viewModel variable. For any other id the binding is left unchanged and
        // false is returned so the caller can tell. A non-UserMainVM object passed with 160 fails
        // the cast.
        switch (variableId) {
        
            // viewModel
            case 160 :
                setViewModel((UserMainVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(UserMainVM ViewModel) {
        // Slot 5 observes the view model object itself; registering a new object drops the
        // listener on the previous one, and null leaves the slot empty.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every field mask, so a new view model makes the next pass re-read
            // all five fields and the click command.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public UserMainVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each case casts to the type
        // registered there: 0 faces, 1 age, 2 nickname, 3 autograph, 4 sex, 5 the view model.
        // Unknown slots return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFaces((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAge((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNickname((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAutograph((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSex((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModel((UserMainVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFaces(ObservableField<String> ViewModelFaces, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its value is set, marks the faces
        // bit and returns true. Other ids return false and cause no rebind. The handlers below
        // follow the same pattern with their own bits.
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
    /**
     * Age edits mark 0x2.
     */
    private boolean onChangeViewModelAge(ObservableField<String> ViewModelAge, int fieldId) {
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
    /**
     * Nickname edits mark 0x4.
     */
    private boolean onChangeViewModelNickname(ObservableField<String> ViewModelNickname, int fieldId) {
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
     * Autograph edits mark 0x8.
     */
    private boolean onChangeViewModelAutograph(ObservableField<String> ViewModelAutograph, int fieldId) {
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
    /**
     * Sex changes mark 0x10.
     */
    private boolean onChangeViewModelSex(ObservableField<Integer> ViewModelSex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-object change on the view model marks 0x20, which re-reads every field like
     * setViewModel does.
     */
    private boolean onChangeViewModel(UserMainVM ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change that arrives during this pass sets fresh
        // bits in mDirtyFlags and is handled by a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.faces.get()
        java.lang.String viewModelFacesGet = null;
        // viewModel.faces
        android.databinding.ObservableField<java.lang.String> viewModelFaces = null;
        // viewModel.age
        android.databinding.ObservableField<java.lang.String> viewModelAge = null;
        // viewModel.age.get()
        java.lang.String viewModelAgeGet = null;
        // viewModel.sex
        android.databinding.ObservableField<java.lang.Integer> viewModelSex = null;
        // viewModel.onClick
        ReplyCommand<java.lang.Integer> viewModelOnClick = null;
        // viewModel.nickname.get()
        java.lang.String viewModelNicknameGet = null;
        // viewModel.autograph.get()
        java.lang.String viewModelAutographGet = null;
        // viewModel.autograph
        android.databinding.ObservableField<java.lang.String> viewModelAutograph = null;
        // safeUnbox(viewModel.sex.get()) == 1 ? @drawable/ic_gender_male : @drawable/ic_gender_female
        Drawable sexIconDrawable = null;
        // viewModel.nickname
        android.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        // viewModel.sex.get()
        java.lang.Integer viewModelSexGet = null;
        // safeUnbox(viewModel.sex.get()) == 1
        boolean isViewModelSexGet1 = false;
        // viewModel
        UserMainVM viewModel = mViewModel;

        // 0x7f covers bits 0x1 to 0x40. If none is set, no view model value is read and every
        // local stays null.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is faces (0x1), view model (0x20) and full refresh (0x40). For example, flags
            // of 0x2 (only age changed) give 0x2 & 0x61 = 0, so faces is not re-read and the
            // images are not reloaded.
            if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.faces
                            viewModelFaces = viewModel.faces;
                        }
                        // Runs even when viewModelFaces is null, so the listener on an old view
                        // model's faces field is dropped when the view model is replaced or
                        // cleared.
                        updateRegistration(0, viewModelFaces);
                        if (viewModelFaces != null) {
                            // read viewModel.faces.get()
                            viewModelFacesGet = viewModelFaces.get();
                        }
            }
            // onClick is read as a plain field with no registration, so only a view model swap or
            // a full refresh picks up a new command object.
            if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onClick
                            viewModelOnClick = viewModel.onClick;
                        }
            }
            // Age block: same register-then-read steps under 0x62.
            if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.age
                            viewModelAge = viewModel.age;
                        }
                        updateRegistration(1, viewModelAge);
                        if (viewModelAge != null) {
                            // read viewModel.age.get()
                            viewModelAgeGet = viewModelAge.get();
                        }
            }
            // Nickname block under 0x64.
            if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nickname
                            viewModelNickname = viewModel.nickname;
                        }
                        updateRegistration(2, viewModelNickname);
                        if (viewModelNickname != null) {
                            // read viewModel.nickname.get()
                            viewModelNicknameGet = viewModelNickname.get();
                        }
            }
            // Autograph block under 0x68.
            if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.autograph
                            viewModelAutograph = viewModel.autograph;
                        }
                        updateRegistration(3, viewModelAutograph);
                        if (viewModelAutograph != null) {
                            // read viewModel.autograph.get()
                            viewModelAutographGet = viewModelAutograph.get();
                        }
            }
            // Sex block under 0x70. safeUnbox turns null into 0, so only a value of 1 selects
            // ic_gender_male. A null sex or any other number, for example 0 or 2, selects
            // ic_gender_female.
            if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sex
                            viewModelSex = viewModel.sex;
                        }
                        updateRegistration(4, viewModelSex);
                        if (viewModelSex != null) {
                            // read viewModel.sex.get()
                            viewModelSexGet = viewModelSex.get();
                        }

                // read safeUnbox(viewModel.sex.get()) == 1
                isViewModelSexGet1 = DynamicUtil.safeUnbox(viewModelSexGet) == 1;
                if((dirtyFlags & 0x70L) != 0) {
                    if(isViewModelSexGet1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                        // read safeUnbox(viewModel.sex.get()) == 1 ? @drawable/ic_gender_male : @drawable/ic_gender_female
                        sexIconDrawable = ((isViewModelSexGet1) ? (getDrawableFromResource(mboundView3, R.drawable.ic_gender_male)) : (getDrawableFromResource(mboundView3, R.drawable.ic_gender_female)));
            }
        }

        // The same faces string feeds both images: circle-cropped into ivAvatar and blurred into
        // mboundView1, each given the default_avatar drawable.
        if ((dirtyFlags & 0x61L) != 0) {

                ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivAvatar, viewModelFacesGet, getDrawableFromResource(ivAvatar, R.drawable.default_avatar), true, 0, 0);
                ViewBindingAdapter.setBlurImageUrl(this.mboundView1, viewModelFacesGet, true, getDrawableFromResource(mboundView1, R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // The same command goes to ten views, each with its own integer: mboundView7 to 9
                // get 0 to 2, mboundView11 to 15 get 3 to 7, ivAvatar gets 8 and mboundView10 gets
                // 9. If the view model is null, a null command is passed.
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivAvatar, viewModelOnClick, 8);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView10, viewModelOnClick, 9);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView11, viewModelOnClick, 3);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView12, viewModelOnClick, 4);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView13, viewModelOnClick, 5);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView14, viewModelOnClick, 6);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView15, viewModelOnClick, 7);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOnClick, 0);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView8, viewModelOnClick, 1);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView9, viewModelOnClick, 2);
        }
        // Shows the gender icon chosen in the sex block; when the view model is null it gets the
        // female drawable.
        if ((dirtyFlags & 0x70L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.mboundView3, sexIconDrawable);
        }
        // Pushes nickname text into mboundView4. It is also the target of nicknameTextChanged, so
        // the two form a two-way binding.
        if ((dirtyFlags & 0x64L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNicknameGet);
        }
        // Watchers are installed only on a full refresh, not on a view model swap, because each
        // listener reads mViewModel when it fires and so follows a new view model without being
        // reinstalled.
        if ((dirtyFlags & 0x40L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameTextChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ageTextChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autographTextChanged);
        }
        // Age text for mboundView5, paired with ageTextChanged.
        if ((dirtyFlags & 0x62L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAgeGet);
        }
        // Autograph text for mboundView6, paired with autographTextChanged.
        if ((dirtyFlags & 0x68L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAutographGet);
        }
    }

    /**
     * Uses the default binding component.
     */
    public static FragmentUserMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_user_main under root, attaching only if attachToRoot
        // is true, and returns its binding of this type.
        return (FragmentUserMainBinding)DataBindingUtil.<FragmentUserMainBinding>inflate(inflater, R.layout.fragment_user_main, root, attachToRoot, bindingComponent);
    }
    public static FragmentUserMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind below, which checks its tag.
        return bind(inflater.inflate(R.layout.fragment_user_main, null, false), bindingComponent);
    }
    public static FragmentUserMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag "layout/fragment_user_main_0". Any other view,
        // including one with no tag, throws a RuntimeException that names the tag found.
        if (!"layout/fragment_user_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserMainBinding(bindingComponent, view);
    }
}
