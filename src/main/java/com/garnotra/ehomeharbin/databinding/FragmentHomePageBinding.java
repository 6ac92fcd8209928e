/*
 * Binds the community home-page layout to a HomePageVm: it shows avatar, gender, age, nickname and
 * autograph in the header, fills a RecyclerView with SNSPer items, and drives a
 * SmartRefreshLayout's refresh and load-more state and commands. Each observable the view model
 * exposes is registered under a local id (0–7), and onFieldChange turns a change on that id into
 * one bit of mDirtyFlags; setViewModel and invalidateAll set bits 8 and 9. requestRebind then
 * schedules executeBindings, which snapshots and clears the bits, re-reads only the values whose
 * bits are set, and pushes them into the matching views. The static inflate and bind methods are
 * the entry points that build an instance over the layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.SNSPer;
import com.garnotra.ehomeharbin.ui.community.HomePageVm;

//@formatter:off
public class FragmentHomePageBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the app bar is looked up by resource id, landing in slot 10 of the array
        // mapBindings returns; the other ten views are located through their layout binding tags,
        // which is why the constructor clears those tags but leaves the app bar's alone.
        sViewsWithIds.put(R.id.appbar, 10);
    }
    // views
    public final AppBarLayout appbar;
    /**
     * Public view fields are meant for the hosting fragment, while the private ones are written
     * only by executeBindings through binding adapters.
     */
    public final ImageView avatarImageview;
    private final CoordinatorLayout coordinatorLayout;
    private final ImageView blurredAvatarImageview;
    private final ImageView genderImageview;
    private final TextView ageTextview;
    private final TextView autographTextview;
    public final TextView nameTextview;
    public final RecyclerView recyclerview;
    public final SmartRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    // variables
    private HomePageVm mViewModel;

    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentHomePageBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 passed up is the number of observable local ids, 0 through 7, that onFieldChange
        // and updateRegistration use.
        super(bindingComponent, root, 8);
        // 11 is the number of view slots, indexes 0 to 10, matching the casts below; slot 0 is the
        // root coordinator layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[10];
        this.avatarImageview = (ImageView) bindings[2];
        // The binding tag has served its purpose once the view is found, so it is cleared to free
        // the tag for other uses.
        this.avatarImageview.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.blurredAvatarImageview = (ImageView) bindings[1];
        this.blurredAvatarImageview.setTag(null);
        this.genderImageview = (ImageView) bindings[4];
        this.genderImageview.setTag(null);
        this.ageTextview = (TextView) bindings[5];
        this.ageTextview.setTag(null);
        this.autographTextview = (TextView) bindings[6];
        this.autographTextview.setTag(null);
        this.nameTextview = (TextView) bindings[3];
        this.nameTextview.setTag(null);
        this.recyclerview = (RecyclerView) bindings[9];
        this.recyclerview.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[8];
        this.refreshLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[7];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets bit 9 so the first executeBindings runs every branch, including the layout-manager
        // setup that no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so earlier pending bits are dropped; that loses
                // nothing because bit 9 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows stale data; the read is locked because
            // change listeners may set bits from other threads.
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
        // 160 is the binding id of the viewModel variable; any other id is reported as not handled
        // by returning false.
        case 160 :
            setViewModel((HomePageVm) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }
    /**
     * Stores the model before raising bit 8 (0x100); since every mask in executeBindings includes
     * 0x100, a new model re-reads all of its fields and commands and re-registers every
     * observable, but does not reset the layout manager.
     */
    public void setViewModel(HomePageVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public HomePageVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable, so the case
        // numbers must stay in step with the registrations in executeBindings and the flag mapping
        // below; an unknown id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFaces((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAge((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStyleIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNickname((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((ObservableList<SNSPer>) object, fieldId);
            case 5 :
                return onChangeViewModelViewStyleIsLoadingmore((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAutograph((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelSex((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFaces(ObservableField<String> ViewModelFaces, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole observable changed; any other property id is ignored and
            // returns false, so the binding does not schedule a pass for it.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAge(ObservableField<Integer> ViewModelAge, int fieldId) {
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
    private boolean onChangeViewModelViewStyleIsRefreshing(ObservableField<Boolean> ViewModelViewStyleIsRefreshing, int fieldId) {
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
    private boolean onChangeViewModelNickname(ObservableField<String> ViewModelNickname, int fieldId) {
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
     * Adding, removing or replacing items in the list sets 0x10, which makes executeBindings call
     * setAdapter again with the current list.
     */
    private boolean onChangeViewModelItems(ObservableList<SNSPer> ViewModelItems, int fieldId) {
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
    private boolean onChangeViewModelViewStyleIsLoadingmore(ObservableField<Boolean> ViewModelViewStyleIsLoadingmore, int fieldId) {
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
    private boolean onChangeViewModelAutograph(ObservableField<String> ViewModelAutograph, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSex(ObservableField<Integer> ViewModelSex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock, so a change that arrives while this
        // pass runs sets a fresh bit and gets its own later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable genderImageviewAndroidDrawableManImgGenderImageviewAndroidDrawableGenderFemaleImg = null;
        ReplyCommand viewModelOnClickReturn = null;
        Boolean viewModelViewStyleIsLoadingmoreIsLoadingmoreGet = null;
        ObservableField<String> viewModelFaces = null;
        ReplyCommand viewModelOnLoadMoreCommand = null;
        Boolean viewModelViewStyleIsRefreshingIsRefreshingGet = null;
        String viewModelAutographGet = null;
        ObservableField<Integer> viewModelAge = null;
        String viewModelAgeGetValueTo = null;
        ItemView viewModelItemView = null;
        ObservableField<Boolean> viewModelViewStyleIsRefreshing = null;
        Integer viewModelSexGet = null;
        Integer viewModelAgeGet = null;
        ObservableField<String> viewModelNickname = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        HomePageVm.ViewStyle viewModelViewStyle = null;
        ObservableList<SNSPer> viewModelItems = null;
        ObservableField<Boolean> viewModelViewStyleIsLoadingmore = null;
        boolean viewModelViewStyleIsRefreshingViewModelViewStyleIsRefreshingGetBoolean = false;
        ObservableField<String> viewModelAutograph = null;
        String viewModelNicknameGet = null;
        ObservableField<Integer> viewModelSex = null;
        boolean viewModelViewStyleIsLoadingmoreIsLoadingmoreGetViewModelViewStyleIsLoadingmoreIsLoadingmoreGetBoolean = false;
        String viewModelFaces1 = null;
        HomePageVm viewModel = mViewModel;

        // 0x3ff covers bits 0 to 9, so a pass with no relevant bit set skips every read and still
        // falls through to the view-update checks, which then also find nothing to do.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Commands are plain fields, not observables, so they are re-read only for a new model
            // (0x100) or a full rebind (0x200).
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read viewModel commands
                    viewModelOnClickReturn = viewModel.onClickReturn;
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
            }
            // 0x301 is faces (0x1) plus the two model-wide bits; for example, a faces change sets
            // only 0x1, so this branch and the avatar updates run while age, nickname and the
            // other branches are skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.faces
                    viewModelFaces = viewModel.faces;
                }
                // Registering even when the field is null detaches the listener from any previous
                // model's faces, so a stale observable can no longer mark this binding dirty.
                updateRegistration(0, viewModelFaces);

                if (viewModelFaces != null) {
                    // read viewModel.faces.get()
                    viewModelFaces1 = viewModelFaces.get();
                }
            }
            // A null age or null model leaves viewModelAgeGet null, and safeUnbox turns that into
            // 0, so the age text reads "0"; an age of 25 becomes "25".
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.age
                    viewModelAge = viewModel.age;
                }
                updateRegistration(1, viewModelAge);

                if (viewModelAge != null) {
                    // read viewModel.age.get()
                    viewModelAgeGet = viewModelAge.get();
                }
                // read String.valueOf(safeUnbox(viewModel.age.get()))
                viewModelAgeGetValueTo = String.valueOf(DynamicUtil.safeUnbox(viewModelAgeGet));
            }
            // The item layout and the list are read together because both feed one setAdapter
            // call; only the list is observed, so a changed itemView is picked up only through a
            // new model or full rebind.
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0x308L) != 0) {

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
            // 0x324 combines the refreshing bit (0x4) and the load-more bit (0x20), so viewStyle
            // is fetched once when either flag changes and each inner branch then checks its own
            // bit.
            if ((dirtyFlags & 0x324L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewStyle
                    viewModelViewStyle = viewModel.viewStyle;
                }
                if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModelViewStyle != null) {
                        // read viewModel.viewStyle.isRefreshing
                        viewModelViewStyleIsRefreshing = viewModelViewStyle.isRefreshing;
                    }
                    // A null viewStyle or isRefreshing field gives null here, which safeUnbox
                    // below turns into false, so the layout is told to stop refreshing rather than
                    // crash.
                    updateRegistration(2, viewModelViewStyleIsRefreshing);

                    if (viewModelViewStyleIsRefreshing != null) {
                        // read viewModel.viewStyle.isRefreshing.get()
                        viewModelViewStyleIsRefreshingIsRefreshingGet = viewModelViewStyleIsRefreshing.get();
                    }
                    // read safeUnbox(viewModel.viewStyle.isRefreshing.get())
                    viewModelViewStyleIsRefreshingViewModelViewStyleIsRefreshingGetBoolean = DynamicUtil.safeUnbox(viewModelViewStyleIsRefreshingIsRefreshingGet);
                }
                if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModelViewStyle != null) {
                        // read viewModel.viewStyle.isLoadingmore
                        viewModelViewStyleIsLoadingmore = viewModelViewStyle.isLoadingmore;
                    }
                    // Registered under id 5 so a change to isLoadingmore reaches
                    // onChangeViewModelViewStyleIsLoadingmore and sets 0x20.
                    updateRegistration(5, viewModelViewStyleIsLoadingmore);

                    if (viewModelViewStyleIsLoadingmore != null) {
                        // read viewModel.viewStyle.isLoadingmore.get()
                        viewModelViewStyleIsLoadingmoreIsLoadingmoreGet = viewModelViewStyleIsLoadingmore.get();
                    }
                    // read safeUnbox(viewModel.viewStyle.isLoadingmore.get())
                    viewModelViewStyleIsLoadingmoreIsLoadingmoreGetViewModelViewStyleIsLoadingmoreIsLoadingmoreGetBoolean = DynamicUtil.safeUnbox(viewModelViewStyleIsLoadingmoreIsLoadingmoreGet);
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.autograph
                    viewModelAutograph = viewModel.autograph;
                }
                updateRegistration(6, viewModelAutograph);

                if (viewModelAutograph != null) {
                    // read viewModel.autograph.get()
                    viewModelAutographGet = viewModelAutograph.get();
                }
            }
            // Only a sex value of exactly 1 picks man_img; 0, 2 or a null value (unboxed to 0) all
            // pick gender_female_img.
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sex
                    viewModelSex = viewModel.sex;
                }
                updateRegistration(7, viewModelSex);

                if (viewModelSex != null) {
                    // read viewModel.sex.get()
                    viewModelSexGet = viewModelSex.get();
                }
                // read safeUnbox(viewModel.sex.get()) == 1
                boolean viewModelSexJavaLangIntegerUnboxViewModelSex1Int = DynamicUtil.safeUnbox(viewModelSexGet) == 1;
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelSexJavaLangIntegerUnboxViewModelSex1Int) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.sex.get() == 1 ? @drawable/man_img : @drawable/gender_female_img
                genderImageviewAndroidDrawableManImgGenderImageviewAndroidDrawableGenderFemaleImg = viewModelSexJavaLangIntegerUnboxViewModelSex1Int?(getDrawableFromResource(genderImageview, R.drawable.man_img)):(getDrawableFromResource(genderImageview, R.drawable.gender_female_img));
            }
        }

        // Both the sharp circular avatar and the blurred background copy load the same faces URL,
        // so they are updated together; the round avatar falls back to default_avatar and gets a
        // white border of width 2.
        if ((dirtyFlags & 0x301L) != 0) {

                ViewBindingAdapter.setCircleImageUrlWithHolders(this.avatarImageview, viewModelFaces1, getDrawableFromResource(avatarImageview, R.drawable.default_avatar), true, 2, getColorFromResource(avatarImageview, R.color.white));
                ViewBindingAdapter.setCircleImageUrlWithsVagueHolders(this.blurredAvatarImageview, viewModelFaces1, true);
        }
        if ((dirtyFlags & 0x380L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.genderImageview, genderImageviewAndroidDrawableManImgGenderImageviewAndroidDrawableGenderFemaleImg);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                TextViewBindingAdapter.setText(this.ageTextview, viewModelAgeGetValueTo);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                TextViewBindingAdapter.setText(this.autographTextview, viewModelAutographGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                TextViewBindingAdapter.setText(this.nameTextview, viewModelNicknameGet);
        }
        // Checked against 0x200 alone, so the linear layout manager is set only on a full rebind
        // and a new view model keeps the existing one.
        if ((dirtyFlags & 0x200L) != 0) {

                BindingRecyclerViewAdapters.setLayoutManager(this.recyclerview, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x310L) != 0) {

                // Passing null for the factory, item ids, view-holder factory and both item
                // commands leaves those choices to the adapter library's defaults.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerview, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
        // Load-more is enabled or disabled from isLoadingmore, with a null value treated as false.
        if ((dirtyFlags & 0x320L) != 0) {

                com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.refreshLayout, viewModelViewStyleIsLoadingmoreIsLoadingmoreGetViewModelViewStyleIsLoadingmoreIsLoadingmoreGetBoolean);
        }
        // The load-more, refresh and toolbar-click commands are rebound as a group because all
        // three are read under the same 0x300 condition.
        if ((dirtyFlags & 0x300L) != 0) {

                com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
                com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.toolbar, viewModelOnClickReturn);
        }
        // Setting the refresh flag last lets the refresh and load-more commands from this pass
        // already be attached when the refreshing state is applied.
        if ((dirtyFlags & 0x304L) != 0) {

                com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.refreshLayout, viewModelViewStyleIsRefreshingViewModelViewStyleIsRefreshingGetBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.faces
        flag 1 (0x2L): viewModel.age
        flag 2 (0x4L): viewModel.viewStyle.isRefreshing
        flag 3 (0x8L): viewModel.nickname
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel.viewStyle.isLoadingmore
        flag 6 (0x40L): viewModel.autograph
        flag 7 (0x80L): viewModel.sex
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): full rebind
        flag 10 (0x400L): viewModel.sex.get() == 1 ? @drawable/man_img : @drawable/gender_female_img
        flag 11 (0x800L): viewModel.sex.get() == 1 ? @drawable/man_img : @drawable/gender_female_img
    flag mapping end*/

    public static FragmentHomePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which supplies any instance binding
        // adapters the layout needs.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil creates a FragmentHomePageBinding for this layout
        // resource.
        return (FragmentHomePageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomePageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached root view
        // directly.
        return bind(inflater.inflate(R.layout.fragment_home_page, null, false), bindingComponent);
    }
    public static FragmentHomePageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomePageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag identifies which layout the view came from; a view from another layout, or
        // one with no tag at all, fails this check and throws before any casts in the constructor
        // can fail.
        if (!"layout/fragment_home_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomePageBinding(bindingComponent, view);
    }
}
//@formatter:on
