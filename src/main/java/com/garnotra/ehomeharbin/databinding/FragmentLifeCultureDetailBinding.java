/*
 * Connects the life culture detail layout to a LifeCultureDetailVM and keeps two text views in
 * step with the view model's title and time ObservableField values in both directions. Changes are
 * recorded as bits in mDirtyFlags: 0x1 for title, 0x2 for time, 0x4 when the view model is
 * replaced and 0x8 for full invalidation. The field-change callbacks, the setter and invalidateAll
 * set these bits, and each then requests a rebind. executeBindings later takes and clears the
 * bits, re-registers listeners on the current fields, reads their values and pushes them into the
 * views. Text changes in either view flow back through the two InverseBindingListener instances
 * into the same fields, and the static inflate and bind factories create instances after checking
 * the root view's layout tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.view.AutoScrollViewPager;
import com.garnotra.ehomeharbin.ui.mbutler.news.LifeCultureDetailVM;

public class FragmentLifeCultureDetailBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null and locates views only by
     * binding tag and through sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding tag to their slots 3 to 7 in the bindings array;
     * it is filled once in the static block.
     */
    private static final SparseIntArray sViewsWithIds;

    public final LinearLayout autoChangePoint;
    public final AutoScrollViewPager lifeChangeViewpager;
    public final TextView lifeDetailTvTime;
    // variables
    private LifeCultureDetailVM mLifeCultureDetailVM;
    // Inverse Binding Event Handlers
    private InverseBindingListener lifeDetailTvTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of lifeCultureDetailVM.time.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lifeDetailTvTime);
            // localize variables for thread safety
            LifeCultureDetailVM lifeCultureDetailVM = mLifeCultureDetailVM;
            // lifeCultureDetailVM.time != null
            boolean viewModelTimeJavaLangObjectNull = false;
            // lifeCultureDetailVM != null
            boolean viewModelJavaLangObjectNull = false;
            // lifeCultureDetailVM.time
            ObservableField<String> viewModelTime = null;


            // If the view model or its time field is null, the text change is dropped silently:
            // nothing is stored and nothing is thrown.
            viewModelJavaLangObjectNull = (lifeCultureDetailVM) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTime = lifeCultureDetailVM.time;

                viewModelTimeJavaLangObjectNull = (viewModelTime) != (null);
                if (viewModelTimeJavaLangObjectNull) {

                    // Setting the field notifies its registered callback, so onFieldChange marks
                    // bit 0x2 and the next pass pushes the same value back into this view.
                    viewModelTime.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same reverse path as the time listener, applied to the title view mboundView1 and the title
     * field, with the same null handling.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of lifeCultureDetailVM.title.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            LifeCultureDetailVM lifeCultureDetailVM = mLifeCultureDetailVM;
            // lifeCultureDetailVM.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // lifeCultureDetailVM != null
            boolean viewModelJavaLangObjectNull = false;
            // lifeCultureDetailVM.title
            ObservableField<String> viewModelTitle = null;


            viewModelJavaLangObjectNull = (lifeCultureDetailVM) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = lifeCultureDetailVM.title;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    viewModelTitle.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8. Every write
     * to it is made inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    /**
     * Root view at slot 0; in this class it is used only to clear its tag.
     */
    private final LinearLayout mboundView0;
    /**
     * Title view at slot 1. It is the target of the title binding and the source for the title
     * inverse listener.
     */
    private final TextView mboundView1;
    public final LinearLayout newRootform;
    public final RelativeLayout relativeLife;
    public final TextView tvLifeContent;

    static {
        // Slots 3 to 7 are the views found by id rather than by binding tag; with the tagged slots
        // 0 to 2 they fill the eight-slot array the constructor requests.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_rootform, 3);
        sViewsWithIds.put(R.id.relative_life, 4);
        sViewsWithIds.put(R.id.life_change_viewpager, 5);
        sViewsWithIds.put(R.id.auto_change_point, 6);
        sViewsWithIds.put(R.id.tv_life_content, 7);
    }

    public FragmentLifeCultureDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots, matching registration ids 0 (title) and 1
        // (time) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns the views by slot; each cast below relies on its
        // slot holding the view type the layout declares there.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.autoChangePoint = (LinearLayout) bindings[6];
        this.lifeChangeViewpager = (AutoScrollViewPager) bindings[5];
        this.lifeDetailTvTime = (TextView) bindings[2];
        // Tagged views have their tags cleared once they are mapped; views found by id keep their
        // tags.
        this.lifeDetailTvTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.newRootform = (LinearLayout) bindings[3];
        this.relativeLife = (RelativeLayout) bindings[4];
        this.tvLifeContent = (TextView) bindings[7];
        // Attaches the binding to the root before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x8 falls inside every mask in executeBindings:
                // the pass re-reads both fields and reinstalls the text watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass clears the flags, and again after any callback,
            // setter or invalidateAll sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 87 is accepted. Any other id returns false, so the caller knows the
        // value was not applied, and a value of the wrong type throws ClassCastException at the
        // cast.
        switch (variableId) {
            case 87 :
                setLifeCultureDetailVM((LifeCultureDetailVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the view model and marks bit 0x4, so the next pass re-reads and re-registers both
     * title and time, then notifies property 87 and schedules a rebind. The watchers are not
     * reinstalled because bit 0x8 stays clear; they read mLifeCultureDetailVM at call time anyway.
     */
    public void setLifeCultureDetailVM(LifeCultureDetailVM lifeCultureDetailVM) {
        this.mLifeCultureDetailVM = lifeCultureDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public LifeCultureDetailVM getLifeCultureDetailVM() {
        return mLifeCultureDetailVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes callbacks by registration slot: 0 is the title field and 1 the time field. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLifeCultureDetailVMTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLifeCultureDetailVMTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLifeCultureDetailVMTitle(ObservableField<String> viewModelTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1 and returns true; other ids leave the flags untouched
            // and return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLifeCultureDetailVMTime(ObservableField<String> viewModelTime, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // lifeCultureDetailVM.title
        ObservableField<String> viewModelTitle = null;
        LifeCultureDetailVM lifeCultureDetailVM = mLifeCultureDetailVM;
        // lifeCultureDetailVM.title.get()
        String viewModelTitleGet = null;
        // lifeCultureDetailVM.time.get()
        String viewModelTimeGet = null;
        // lifeCultureDetailVM.time
        ObservableField<String> viewModelTime = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is title (0x1), view model (0x4) or full (0x8). For example, after only a
            // time change the flags are 0x2, 0x2 & 0xd is 0, and the title is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if(lifeCultureDetailVM != null) {
                            // read lifeCultureDetailVM.title
                            viewModelTitle = lifeCultureDetailVM.title;
                    }
                // Moves the slot-0 listener onto the current title field, or drops it when the
                // field is null. After this, set() calls on a replaced view model's field no
                // longer reach this binding.
                updateRegistration(0, viewModelTitle);


                if(viewModelTitle != null) {
                        // read lifeCultureDetailVM.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Mask 0xe is time (0x2), view model (0x4) or full (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if(lifeCultureDetailVM != null) {
                            // read lifeCultureDetailVM.time
                            viewModelTime = lifeCultureDetailVM.time;
                    }
                updateRegistration(1, viewModelTime);


                if(viewModelTime != null) {
                        // read lifeCultureDetailVM.time.get()
                        viewModelTimeGet = viewModelTime.get();
                }
            }
        }

        // A null view model or null time field leaves viewModelTimeGet null, and null is what gets
        // set on the view.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.lifeDetailTvTime, viewModelTimeGet);
        }
        // Watchers are attached only on full invalidation; because the constructor sets 0x8, this
        // happens at least on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.lifeDetailTvTime, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lifeDetailTvTimeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
    }
    /**
     * Inflates the view hierarchy rooted at root and binds all the views marked with a tag
     * in the hierarchy.
     * @param inflater
     * @param root
     * @param attachToRoot
     * @return The new instance.
     */
    public static FragmentLifeCultureDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy rooted at root and binds all the views marked with a tag
     * in the hierarchy.
     * @param inflater
     * @param root
     * @param attachToRoot
     * @param bindingComponent The DataBindingComponent
     * @return The new instance.
     */
    public static FragmentLifeCultureDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, which yields this binding type for it; root
        // and attachToRoot behave as they do in LayoutInflater.
        return (FragmentLifeCultureDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_life_culture_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view hierarchy rooted at root and binds all the views marked with a tag
     * in the hierarchy.
     * @param inflater
     * @return The new instance.
     */
    public static FragmentLifeCultureDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy rooted at root and binds all the views marked with a tag
     * in the hierarchy.
     * @param inflater
     * @param bindingComponent The DataBindingComponent
     * @return The new instance.
     */
    public static FragmentLifeCultureDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds, so the caller must add the
        // returned root view to a parent itself.
        return bind(inflater.inflate(R.layout.fragment_life_culture_detail, null, false), bindingComponent);
    }

    public static FragmentLifeCultureDetailBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the views in the passed in root and all the views marked with a tag in its hierarchy.
     * @param root The view hierarchy root view that has been inflated.
     * @param bindingComponent The DataBindingComponent
     * @return The new instance.
     */
    public static FragmentLifeCultureDetailBinding bind(View root, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A root from another layout, or one with no tag,
        // throws; for example, a null tag produces "view tag isn't correct on view:null".
        if (!"layout/fragment_life_culture_detail_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentLifeCultureDetailBinding(bindingComponent, root);
    }

}
