/*
 * Wraps the inflated look-detail layout in an Android data binding object that exposes its five
 * id'd views as fields and carries one view model variable. Creation goes through inflate or bind.
 * bind checks the root's layout tag and then runs the constructor, which maps views into slots,
 * tags the root and schedules a full rebind. Setting the view model raises a dirty bit and
 * schedules a rebind, but executeBindings only snapshots and clears the flags, so no view is
 * written from the model.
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

/**
 * The visitor card detail: a blurred background, the avatar pager in its touch area and the record
 * pager. The fragment drives them; the view model holds no fields.
 */
public class FragmentLookDetailBinding extends ViewDataBinding {

    /**
     * No included layouts here, so mapBindings looks up views by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * ids take slots 1 to 5 and the array needs 6 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_imageview, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.viewpager_root_form, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.record_viewpager, 5);
    }

    // views
    public final android.widget.ImageView backgroundImageview;
    public final android.widget.LinearLayout contentLayout;
    /**
     * The root view sits in slot 0. It has no entry in the id map, so it is reached only through
     * this private field.
     */
    private final android.widget.FrameLayout mboundView0;
    public final android.support.v4.view.ViewPager recordViewpager;
    public final android.support.v4.view.ViewPager viewPager;
    public final android.widget.LinearLayout viewpagerRootForm;
    // variables
    private com.garnotra.ehomeharbin.ui.butler.look.view.LookDetailViewModel mViewModel;

    /* Dirty flags
        0x1L: viewModel
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    /**
     * The 0 passed to super means no observable fields are tracked, which is why onFieldChange has
     * nothing to react to.
     */
    public FragmentLookDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 6 must equal the highest slot in sViewsWithIds plus one, or the casts below
        // index past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag string that bind checked. setRootTag then records this binding on
        // the root, so a later lookup from that view finds this object.
        this.mboundView0.setTag(null);
        this.backgroundImageview = (android.widget.ImageView) bindings[1];
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.viewpagerRootForm = (android.widget.LinearLayout) bindings[3];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[4];
        this.recordViewpager = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        // mDirtyFlags already starts at -1, but requestRebind must still be called to schedule the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending viewModel bit is dropped. The full-rebind
                // bit covers it anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when flags are -1, until executeBindings resets them to 0.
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
            // Variable id 160 selects the view model. The same id is passed to
            // notifyPropertyChanged in setViewModel.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.butler.look.view.LookDetailViewModel) variable);
                break;
            default:
                // Any other id returns false, so the caller can tell the variable was not taken by
                // this layout.
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.butler.look.view.LookDetailViewModel ViewModel) {
        // Only the flag update below runs under the lock; the field itself is written outside it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs the bit so a pending full rebind survives: flags of 0x2 after construction
            // become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // ViewDataBinding is observable itself, so listeners on this binding hear that the model
        // changed.
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.butler.look.view.LookDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.ui.butler.look.view.LookDetailViewModel viewModel = mViewModel;
    }

    public static FragmentLookDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, the parent supplies layout params but the view is not added to it.
     */
    public static FragmentLookDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentLookDetailBinding>inflate(inflater, R.layout.fragment_look_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentLookDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root gets no parent layout params. bind then checks its tag.
     */
    public static FragmentLookDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_look_detail, null, false), bindingComponent);
    }
    public static FragmentLookDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLookDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails equals and throws with the tag
        // that was found.
        if (!"layout/fragment_look_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLookDetailBinding(bindingComponent, view);
    }
}
