/*
 * Wraps the music-change layout in a data binding object with no variables. It maps the root and
 * three id'd views into fields that callers reach directly. bind checks the root's layout tag, and
 * the constructor maps the views and schedules one rebind. executeBindings only clears the dirty
 * flags.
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
 * The now-playing bar of the music change page: cover, title and the row the fragment makes clickable.
 */
public class FragmentMusicChangeBinding extends ViewDataBinding {

    /**
     * No included layouts; lookup is by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 3 after the root at 0, so mapBindings allocates 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_music_change, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_song_name, 3);
    }

    // views
    public final android.widget.ImageView ivIcon;
    public final android.widget.LinearLayout llMusicChange;
    /**
     * The root is kept private because it has no id entry.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvSongName;
    // variables

    /* Dirty flags
        0x1L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentMusicChangeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 must be the highest mapped slot plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag bind checked; setRootTag then ties this binding to the root.
        this.mboundView0.setTag(null);
        this.llMusicChange = (android.widget.LinearLayout) bindings[1];
        this.ivIcon = (android.widget.ImageView) bindings[2];
        this.tvSongName = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction (-1) until the first executeBindings.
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
            // No variables, so every id returns false.
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; no observable field is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock. Nothing is bound to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentMusicChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMusicChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent supplies layout params only.
        return DataBindingUtil.<FragmentMusicChangeBinding>inflate(inflater, R.layout.fragment_music_change, root, attachToRoot, bindingComponent);
    }
    public static FragmentMusicChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMusicChangeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the tag in bind.
        return bind(inflater.inflate(R.layout.fragment_music_change, null, false), bindingComponent);
    }
    public static FragmentMusicChangeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMusicChangeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or missing layout tag throws, naming the tag found.
        if (!"layout/fragment_music_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMusicChangeBinding(bindingComponent, view);
    }
}
