/*
 * Holds direct references to the views of the fragment_select_ymd layout: three WheelView pickers
 * for year, month and day, two age TextViews and an OK TextView. It has no variables and observes
 * nothing, so setVariable always returns false, onFieldChange never asks for a rebind and
 * executeBindings only clears the dirty flags. Instances come from inflate or bind, which check
 * the root's layout tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.garnotra.ehomeharbin.R;

public class FragmentSelectYmdBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final WheelView dayWheel;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final WheelView monthWheel;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvAgeText;
    @NonNull
    public final WheelView yearWheel;

    private  long mDirtyFlags = -1L;

    public FragmentSelectYmdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No observables to register; the 7-slot array holds the root at 0 and the six id-mapped
        // views at 1 to 6, as placed by the static block.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnOk = (TextView) bindings[3];
        this.dayWheel = (WheelView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root is found through its binding tag and has it cleared; the other six are
        // found by their resource ids.
        this.rootLayout.setTag(null);
        this.monthWheel = (WheelView) bindings[5];
        this.tvAge = (TextView) bindings[1];
        this.tvAgeText = (TextView) bindings[2];
        this.yearWheel = (WheelView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; it keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so any value passed in is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Nothing is bound from data, so the pass only clears the pending flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentSelectYmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSelectYmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching to root only when
        // attachToRoot is true.
        return (FragmentSelectYmdBinding)DataBindingUtil.<FragmentSelectYmdBinding>inflate(inflater, R.layout.fragment_select_ymd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSelectYmdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSelectYmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_select_ymd, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSelectYmdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSelectYmdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag throws RuntimeException naming the tag it
        // has.
        if (!"layout/fragment_select_ymd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSelectYmdBinding(bindingComponent, view);
    }
    static {
        sIncludes = null;
        
        // Maps each view's resource id to its slot in the mapBindings array, which the constructor
        // casts by index; these slots and the casts must stay in step if the layout changes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_age, 1);
        sViewsWithIds.put(R.id.tv_age_text, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
        sViewsWithIds.put(R.id.yearWheel, 4);
        sViewsWithIds.put(R.id.monthWheel, 5);
        sViewsWithIds.put(R.id.dayWheel, 6);
    }
}
