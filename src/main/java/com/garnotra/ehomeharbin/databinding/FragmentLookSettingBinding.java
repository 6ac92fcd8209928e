/*
 * Binds the look-setting fragment layout to a LookSettingViewModel. It holds the layout's views,
 * listens to six observables on the view model (time text, start state, week list, sex, avatar
 * path and nickname), and copies their values into those views. Each observable change, or a swap
 * of the view model, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * those bits and refreshes only the views that depend on them. The nickname EditText is two-way:
 * its text watcher writes edits back into viewModel.nickName, and the static inflate and bind
 * methods check the root view's layout tag before constructing.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.butler.look.model.Week;
import com.garnotra.ehomeharbin.ui.butler.look.view.LookSettingViewModel;

/**
 * Bits of mDirtyFlags: 0x1 timeStr, 0x2 isStart, 0x4 items, 0x8 sex, 0x10 avatarPath, 0x20
 * nickName, 0x40 view model replaced, 0x80 full invalidation. Each mask in executeBindings joins
 * one observable's bit with 0x40 and 0x80, so that block also runs when the view model changes or
 * everything is invalidated.
 */
public class FragmentLookSettingBinding extends ViewDataBinding {
    /**
     * The layout includes no other binding layouts, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions; they fill slots 11 and 12 of the 13-slot
     * array from mapBindings, and nothing in this class writes to them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lable_textview, 11);
        sViewsWithIds.put(R.id.action_imageview, 12);
    }
    // views
    public final android.widget.ImageView actionImageview;
    public final android.widget.CheckBox chkBSex;
    public final android.widget.TextView lableTextview;
    /**
     * The mboundView number is the view's slot in the mapBindings array; these views are only
     * touched by executeBindings and the listener below.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.support.v7.widget.AppCompatButton mboundView10;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.EditText mboundView5;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.TextView mboundView8;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private LookSettingViewModel mViewModel;
    // listeners
    private android.databinding.InverseBindingListener textAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.nickName
            android.databinding.ObservableField<java.lang.String> viewModelNickName = null;
            // viewModel
            com.garnotra.ehomeharbin.ui.butler.look.view.LookSettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNotNull = false;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNotNull = false;

            viewModelJavaLangObjectNotNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNotNull) {

                viewModelNickName = viewModel.nickName;

                viewModelNickNameJavaLangObjectNotNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNotNull) {

                    viewModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 6 passed to super is the number of observable slots, matching localFieldId 0 to 5 in
     * onFieldChange; mapBindings fills 13 slots, 0 to 10 for bound views and 11 to 12 from
     * sViewsWithIds.
     */
    public FragmentLookSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.actionImageview = (android.widget.ImageView) bindings[12];
        this.chkBSex = (android.widget.CheckBox) bindings[6];
        // Each bound view's tag is cleared once mapBindings has found it.
        this.chkBSex.setTag(null);
        this.lableTextview = (android.widget.TextView) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.support.v7.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.recyclerView.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Sets bit 0x80 so the first executeBindings pass runs every block, including the one-time
        // watcher and layout-manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 replaces the all-ones starting value; every mask in
                // executeBindings includes 0x80, so this one bit refreshes every view.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any bit still set, including bits set by field changes that have not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 160 is the one setViewModel notifies with; any other id returns false, telling the
        // caller this layout has no such variable.
        switch (variableId) {
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.butler.look.view.LookSettingViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Marks 0x40, so every view-model block rereads its values and moves its listeners to the new
     * view model's observables; 0x80 is not set, so the text watcher and layout manager are not
     * reapplied.
     */
    public void setViewModel(LookSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the view-model variable changed.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public LookSettingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 timeStr, 1
        // isStart, 2 items, 3 sex, 4 avatarPath, 5 nickName. The return value says whether a
        // rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsStart((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.garnotra.ehomeharbin.ui.butler.look.model.Week>) object, fieldId);
            case 3 :
                return onChangeViewModelSex((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelAvatarPath((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets bit 0x1; any other id returns false and
     * schedules nothing. The five handlers below follow the same pattern with their own bits.
     */
    private boolean onChangeViewModelTimeStr(android.databinding.ObservableField<java.lang.String> ViewModelTimeStr, int fieldId) {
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
    private boolean onChangeViewModelIsStart(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsStart, int fieldId) {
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
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.garnotra.ehomeharbin.ui.butler.look.model.Week> ViewModelItems, int fieldId) {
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
    private boolean onChangeViewModelSex(android.databinding.ObservableField<java.lang.Integer> ViewModelSex, int fieldId) {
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
    private boolean onChangeViewModelAvatarPath(android.databinding.ObservableField<java.lang.String> ViewModelAvatarPath, int fieldId) {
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
    private boolean onChangeViewModelNickName(android.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets mDirtyFlags again and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelSexGet = null;
        ReplyCommand viewModelTimeChangeCommand = null;
        ObservableField<Boolean> viewModelIsStart = null;
        ObservableField<String> viewModelTimeStr = null;
        ReplyCommand viewModelAvatarReviewCommand = null;
        ReplyCommand viewModelAvatarChangeCommand = null;
        String viewModelAvatarPathGet = null;
        String viewModelTimeStrGet = null;
        ObservableField<String> viewModelAvatarPath = null;
        ObservableField<String> viewModelNickName = null;
        boolean viewModelIsStartGetBoolean = false;
        ReplyItemCommand<Integer, View> viewModelOnItemClickCommand = null;
        ItemView viewModelItemView = null;
        String viewModelIsStartCommitText = null;
        boolean viewModelSexInt1 = false;
        Boolean viewModelIsStartGet = null;
        ObservableList<Week> viewModelItems = null;
        ReplyCommand viewModelCommitCommand = null;
        LookSettingViewModel viewModel = mViewModel;
        String viewModelNickNameGet = null;
        ObservableField<Integer> viewModelSex = null;
        boolean viewModelIsStartGetBooleanNot = false;

        // Any of the eight bits set; this first phase reads values and re-registers observers, and
        // views are written only in the second phase below.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 = 0x80 | 0x40 | 0x1: timeStr is reread when it changes, when the view model is
            // replaced, or on full invalidation.
            if ((dirtyFlags & 0xc1L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.timeStr
                    viewModelTimeStr = viewModel.timeStr;
                }
                // Moves slot 0's listener to the current timeStr; with a null view model it is
                // given null, which drops the listener, and the time text is set to null.
                updateRegistration(0, viewModelTimeStr);

                if ((viewModelTimeStr) != (null)) {
                    // read viewModel.timeStr.get()
                    viewModelTimeStrGet = viewModelTimeStr.get();
                }
            }
            // 0xc0: the commands are plain fields, not observables, so they are reread only when
            // the view model is replaced or on full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.timeChangeCommand
                    viewModelTimeChangeCommand = viewModel.timeChangeCommand;
                    // read viewModel.commitCommand
                    viewModelCommitCommand = viewModel.commitCommand;
                    // read viewModel.avatarReviewCommand
                    viewModelAvatarReviewCommand = viewModel.avatarReviewCommand;
                    // read viewModel.avatarChangeCommand
                    viewModelAvatarChangeCommand = viewModel.avatarChangeCommand;
                }
            }
            // The item layout and click command are read together with the list, since all three
            // feed one adapter; slot 2 tracks the list itself.
            if ((dirtyFlags & 0xc4L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.onItemClickCommand
                    viewModelOnItemClickCommand = viewModel.onItemClickCommand;
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(2, viewModelItems);
            }
            // A null view model or null isStart unboxes to false, which gives the not-started
            // state.
            if ((dirtyFlags & 0xc2L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.isStart
                    viewModelIsStart = viewModel.isStart;
                }
                updateRegistration(1, viewModelIsStart);

                if ((viewModelIsStart) != (null)) {
                    // read viewModel.isStart.get()
                    viewModelIsStartGet = viewModelIsStart.get();
                }

                // read viewModel.isStart.get().booleanValue()
                viewModelIsStartGetBoolean = DynamicUtil.safeUnbox(viewModelIsStartGet);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelIsStartGetBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Example: isStart true gives the button R.string.forbidden; false or null gives
                // R.string.start.
                if (viewModelIsStartGetBoolean) {

                        // read viewModel.isStart.get().booleanValue() ? R.string.forbidden : R.string.start
                        viewModelIsStartCommitText = mboundView10.getResources().getString(R.string.forbidden);
                }
                else {

                        // read viewModel.isStart.get().booleanValue() ? R.string.forbidden : R.string.start
                        viewModelIsStartCommitText = mboundView10.getResources().getString(R.string.start);
                }
                    // read !viewModel.isStart.get().booleanValue()
                    viewModelIsStartGetBooleanNot = DynamicUtil.safeUnbox(!viewModelIsStartGetBoolean);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.sex
                    viewModelSex = viewModel.sex;
                }
                updateRegistration(3, viewModelSex);

                if ((viewModelSex) != (null)) {
                    // read viewModel.sex.get()
                    viewModelSexGet = viewModelSex.get();
                }

                // read viewModel.sex.get() == 1
                viewModelSexInt1 = (DynamicUtil.safeUnbox(viewModelSexGet)) == (1);
            }
            // 0xd0 = 0x80 | 0x40 | 0x10 for the avatar path.
            if ((dirtyFlags & 0xd0L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.avatarPath
                    viewModelAvatarPath = viewModel.avatarPath;
                }
                updateRegistration(4, viewModelAvatarPath);

                if ((viewModelAvatarPath) != (null)) {
                    // read viewModel.avatarPath.get()
                    viewModelAvatarPathGet = viewModelAvatarPath.get();
                }
            }
            // 0xe0 = 0x80 | 0x40 | 0x20 for the nickname.
            if ((dirtyFlags & 0xe0L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
                updateRegistration(5, viewModelNickName);

                if ((viewModelNickName) != (null)) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
        }

        // Each write below uses the same mask as the read block that computed its value, so a view
        // is written only in a pass that read it.
        if ((dirtyFlags & 0xc8L) != 0) {

                CompoundButtonBindingAdapter.setChecked(this.chkBSex, viewModelSexInt1);
        }
        // Example: isStart true locks chkBSex and the EditText and makes rows 2, 4 and 7 clickable
        // and the RecyclerView focusable; false reverses each of these.
        if ((dirtyFlags & 0xc2L) != 0) {

                this.chkBSex.setClickable(viewModelIsStartGetBooleanNot);
                TextViewBindingAdapter.setText(this.mboundView10, viewModelIsStartCommitText);
            this.mboundView2.setClickable(viewModelIsStartGetBoolean);
            this.mboundView4.setClickable(viewModelIsStartGetBoolean);
            this.mboundView5.setFocusable(viewModelIsStartGetBooleanNot);
            this.mboundView7.setClickable(viewModelIsStartGetBoolean);
                this.recyclerView.setFocusable(viewModelIsStartGetBoolean);
        }
        // Button 10 runs commitCommand, row 2 avatarChangeCommand, image 3 avatarReviewCommand and
        // row 7 timeChangeCommand; with a null view model each command passed is null.
        if ((dirtyFlags & 0xc0L) != 0) {

                ViewBindingAdapter.clickCommand(this.mboundView10, viewModelCommitCommand);
                ViewBindingAdapter.clickCommand(this.mboundView2, viewModelAvatarChangeCommand);
                ViewBindingAdapter.clickCommand(this.mboundView3, viewModelAvatarReviewCommand);
                ViewBindingAdapter.clickCommand(this.mboundView7, viewModelTimeChangeCommand);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                // The default_avatar drawable is passed alongside the avatar path for the circular
                // image.
                com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.mboundView3, viewModelAvatarPathGet, getDrawableFromResource(mboundView3, R.drawable.default_avatar), true, 0, 0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNickNameGet);
        }
        // Bit 0x80 is set only by invalidateAll, so the text watcher and the horizontal layout
        // manager are installed on the first bind and on explicit invalidation, not on a
        // view-model swap.
        if ((dirtyFlags & 0x80L) != 0) {

                // textAttrChanged is the only callback attached; the three nulls leave the before,
                // on and after text hooks unset.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear(android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTimeStrGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                // The adapter is built from itemView, items and onItemClickCommand; the other null
                // arguments leave those adapter options unset.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (ReplyItemCommand)null, viewModelOnItemClickCommand);
        }
    }
    /**
     * Uses the default binding component.
     */
    public static FragmentLookSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLookSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates fragment_look_setting into the given parent and casts the binding that
        // DataBindingUtil returns.
        return (FragmentLookSettingBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_look_setting, root, attachToRoot, bindingComponent);
    }
    public static FragmentLookSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLookSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.fragment_look_setting, null, false), bindingComponent);
    }
    public static FragmentLookSettingBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLookSettingBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the root tag of fragment_look_setting and throws a
        // RuntimeException naming the tag it found, so a view from another layout cannot be bound.
        if (!"layout/fragment_look_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLookSettingBinding(bindingComponent, view);
    }
}
