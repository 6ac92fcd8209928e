/*
 * Binds one music-history row to a MusicHistory: the music name in a text view, a click command on
 * the row area and a delete command on the image. Nothing on MusicHistory is observed. Views
 * update only when setMusicHistory or invalidateAll sets a dirty bit, and executeBindings then
 * applies the text and both commands together.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.MusicHistory;

public class ItemMusicHistoryBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    // variables
    private MusicHistory mMusicHistory;

    public ItemMusicHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // Zero listener slots: no field is watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // Four tagged views; bindings indexes 0 to 3 match the mboundView fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the single 0x3 mask, so a full refresh reruns the same
                // section as a new item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
            // Only variable id 103 is accepted; any other id returns false.
            case 103 :
                setMusicHistory((MusicHistory) variable);
            break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMusicHistory(MusicHistory MusicHistory) {
        this.mMusicHistory = MusicHistory;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. A later change to the music name on the same
            // object is not shown until this setter or invalidateAll runs again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public MusicHistory getMusicHistory() {
        return mMusicHistory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that an update arriving mid-bind schedules a new
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand musicHistoryOnItemClick = null;
        com.kelin.mvvmlight.command.ReplyCommand musicHistoryOnDeleteClick = null;
        java.lang.String musicHistoryMusicName = null;
        com.garnotra.ehomeharbin.data.bean.MusicHistory musicHistory = mMusicHistory;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both commands and the name null, and those nulls are still
                // passed to the views below.
                if (musicHistory != null) {
                    // read musicHistory.onItemClick
                    musicHistoryOnItemClick = musicHistory.onItemClick;
                    // read musicHistory.musicName
                    musicHistoryMusicName = musicHistory.getMusicName();
                    // read musicHistory.onDeleteClick
                    musicHistoryOnDeleteClick = musicHistory.onDeleteClick;
                }
        }
        // Both bits share this one mask, so the text and both commands are always reapplied
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, musicHistoryOnItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, musicHistoryMusicName);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, musicHistoryOnDeleteClick);
        }
    }

    public static ItemMusicHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMusicHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_music_history, root, attachToRoot, bindingComponent);
    }

    public static ItemMusicHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_music_history, null, false), bindingComponent);
    }

    public static ItemMusicHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as the root of item_music_history.
        if (!"layout/item_music_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMusicHistoryBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): musicHistory
        flag 1 (0x2L): null
    */
}
