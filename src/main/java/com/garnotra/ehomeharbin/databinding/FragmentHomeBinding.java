/*
 * Connects the fragment_home layout to a HomeVM. executeBindings shows the two notice texts,
 * hiding each one when its text is empty, switches the security icon between an on and an off
 * drawable, and routes icon clicks to the model's command. Changes reach the views through the
 * dirty bitmask mDirtyFlags: invalidateAll, setViewModel and the three observable-field callbacks
 * set bits, and each pass takes and clears the mask under the lock. It then recomputes only the
 * expressions whose guard masks match. The static inflate and bind methods build the binding and
 * check the root tag first.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.control.HomeVM;

public class FragmentHomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-only views take slots 4 to 8, after the four tagged bound views in slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.fl_menu, 8);
    }

    public final FrameLayout flMenu;
    public final LinearLayout ivBg;
    public final ImageView ivSecurity;
    private final LinearLayout rootLayout;
    private final TextView noticeAqiView;
    private final TextView noticeView;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final ViewPager viewPager;

    private HomeVM mViewModel;

    /**
     * Bits 0, 1 and 2 mark NoticeAqi, SecurityOpen and Notice changes, bit 3 a replaced model, and
     * bit 4 a full refresh. The -1 start is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 noticeAQI, 1 isSecurityOpen and 2 notice.
        super(bindingComponent, root, 3);
        // Nine views in total, indexes 0 to 8.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.flMenu = (FrameLayout)bindings[8];
        this.ivBg = (LinearLayout)bindings[4];
        this.ivSecurity = (ImageView)bindings[1];
        this.ivSecurity.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.noticeAqiView = (TextView)bindings[2];
        this.noticeAqiView.setTag(null);
        this.noticeView = (TextView)bindings[3];
        this.noticeView.setTag(null);
        this.toolbar = (Toolbar)bindings[5];
        this.toolbarTitle = (TextView)bindings[6];
        this.viewPager = (ViewPager)bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes each guard in executeBindings (0x1f, 0x19, 0x1a, 0x1c and 0x18), so
                // every view is recomputed.
                mDirtyFlags = 0x10L;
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
            case 160 /* viewModel */ :
                setViewModel((HomeVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(HomeVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 3 sits in every guard mask, so a new model re-reads all three fields and the
            // click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public HomeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls below.
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeAqi((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSecurityOpen((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeNotice((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticeAqi(ObservableField<String> NoticeAqi, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0 reaches only the AQI notice view: 0x1 passes 0x19 and fails 0x1a, 0x1c
                    // and 0x18.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecurityOpen(ObservableField<Boolean> SecurityOpen, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 1 reaches only the security icon drawable (guard 0x1a); the click
                    // command is not re-read.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNotice(ObservableField<String> Notice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 2 reaches only the notice view (guard 0x1c).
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
        synchronized(this) {
            // Copying and clearing in one locked step keeps bits set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNoticeAqiEmptyViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsSecurityOpenGet = null;
        int viewModelNoticeEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelNoticeAqiGet = null;
        android.databinding.ObservableField<String> viewModelNoticeAqi = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsSecurityOpen = null;
        boolean viewModelNoticeAqiEmpty = false;
        boolean viewModelNoticeEmpty = false;
        android.databinding.ObservableField<java.lang.String> viewModelNotice = null;
        android.graphics.drawable.Drawable viewModelIsSecurityOpenGetBooleanTrueIvSecurityGetDrawableR_drawable_icon_home_modeIvSecurityGetDrawableR_drawable_icon_home_mode_off = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSecurityClick = null;
        java.lang.String viewModelNoticeGet = null;
        com.garnotra.ehomeharbin.ui.control.HomeVM viewModel = mViewModel;


        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers bits 0, 3 and 4: AQI text changed, model replaced or full refresh.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.NoticeAqi
                        viewModelNoticeAqi = viewModel.noticeAQI;
                    }
                    // Re-registering each time moves the listener onto the current model's field;
                    // with null it stops listening.
                    updateRegistration(0, viewModelNoticeAqi);


                    if (viewModelNoticeAqi != null) {
                        // read viewModel.NoticeAqi.get()
                        viewModelNoticeAqiGet = viewModelNoticeAqi.get();
                    }


                    // read TextUtils.isEmpty(viewModel.NoticeAqi.get())
                    viewModelNoticeAqiEmpty = android.text.TextUtils.isEmpty(viewModelNoticeAqiGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelNoticeAqiEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.NoticeAqi.get()) ? View.GONE : View.VISIBLE
                    viewModelNoticeAqiEmptyViewGONEViewVISIBLE = viewModelNoticeAqiEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x1a covers bits 1, 3 and 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SecurityOpen
                        viewModelIsSecurityOpen = viewModel.isSecurityOpen;
                    }
                    updateRegistration(1, viewModelIsSecurityOpen);


                    if (viewModelIsSecurityOpen != null) {
                        // read viewModel.SecurityOpen.get()
                        viewModelIsSecurityOpenGet = viewModelIsSecurityOpen.get();
                    }


                    // read viewModel.SecurityOpen.get(), treating null as false
                    boolean viewModelIsSecurityOpenGetBoolean = DynamicUtil.safeUnbox(viewModelIsSecurityOpenGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsSecurityOpenGetBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.SecurityOpen.get() ? @drawable/icon_home_mode : @drawable/icon_home_mode_off
                    viewModelIsSecurityOpenGetBooleanTrueIvSecurityGetDrawableR_drawable_icon_home_modeIvSecurityGetDrawableR_drawable_icon_home_mode_off = viewModelIsSecurityOpenGetBoolean ? getDrawableFromResource(ivSecurity, R.drawable.icon_home_mode) : getDrawableFromResource(ivSecurity, R.drawable.icon_home_mode_off);
            }
            // 0x1c covers bits 2, 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Notice
                        viewModelNotice = viewModel.notice;
                    }
                    updateRegistration(2, viewModelNotice);


                    if (viewModelNotice != null) {
                        // read viewModel.Notice.get()
                        viewModelNoticeGet = viewModelNotice.get();
                    }


                    // read TextUtils.isEmpty(viewModel.Notice.get())
                    viewModelNoticeEmpty = android.text.TextUtils.isEmpty(viewModelNoticeGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelNoticeEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.Notice.get()) ? View.GONE : View.VISIBLE
                    viewModelNoticeEmptyViewGONEViewVISIBLE = viewModelNoticeEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x18 covers only bits 3 and 4, because onSecurityClick is a plain field without a
            // listener, so it is re-read only when the model is replaced or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.OnSecurityClick
                        viewModelOnSecurityClick = viewModel.onSecurityClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: with no model, isSecurityOpen and its value are null, safeUnbox gives
            // false, and icon_home_mode_off is shown. A TRUE value shows icon_home_mode.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSecurity, viewModelIsSecurityOpenGetBooleanTrueIvSecurityGetDrawableR_drawable_icon_home_modeIvSecurityGetDrawableR_drawable_icon_home_mode_off);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null command when no model is set.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivSecurity, viewModelOnSecurityClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a null or empty NoticeAqi gives TextUtils.isEmpty true, so the view is set
            // to GONE; any non-empty text, such as "abc", makes it VISIBLE and shows that text.
            this.noticeAqiView.setVisibility(viewModelNoticeAqiEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeAqiView, viewModelNoticeAqiGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Same rule as the AQI view, but driven by the notice field and its 0x1c guard.
            this.noticeView.setVisibility(viewModelNoticeEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeView, viewModelNoticeGet);
        }
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding) DataBindingUtil.inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds through bind, which checks the root tag.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_home, null, false), bindingComponent);
    }
    public static FragmentHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException with the found tag when the view's root tag is not this
        // layout's tag.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.NoticeAqi
        flag 1 (0x2L): viewModel.SecurityOpen
        flag 2 (0x4L): viewModel.Notice
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.NoticeAqi.empty ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.NoticeAqi.empty ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.Notice.empty ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.Notice.empty ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.SecurityOpen.get() ? @drawable/icon_home_mode : @drawable/icon_home_mode_off
        flag 10 (0x400L): viewModel.SecurityOpen.get() ? @drawable/icon_home_mode : @drawable/icon_home_mode_off
    flag mapping end*/
}
