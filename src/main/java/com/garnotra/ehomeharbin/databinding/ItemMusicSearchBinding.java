/*
 * Binds one MusicInfo to a search result row that shows the title and artist text, with a click
 * command on the root layout. setMusicInfo registers the item in observed slot 0, sets bit 0x1 and
 * requests a rebind; a change notification from the item sets the same bit through onFieldChange.
 * executeBindings takes and clears the flags. Both bits in use, 0x1 for the item and 0x2 for a
 * full invalidation, fall inside the single 0x3 mask, so each pass rebinds all three views
 * together. bind and the inflate overloads check the layout tag before the binding is built.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.MusicInfo;

public class ItemMusicSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView musicTitle;
    public final TextView tvArtist;
    // variables
    private MusicInfo mMusicInfo;
    /**
     * Bit 0x1 marks the item set or changed and 0x2 marks invalidateAll; the starting value of -1
     * is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemMusicSearchBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, used for the MusicInfo itself.
        super(bindingComponent, root, 1);
        // Three tagged views by binding index: 0 the clickable root, 1 the title, 2 the artist.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.musicTitle = (TextView) bindings[1];
        this.musicTitle.setTag(null);
        this.tvArtist = (TextView) bindings[2];
        this.tvArtist.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x2 is enough, because it lies inside the 0x3 mask that drives every
            // view update.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 104 is accepted; other ids return false.
            case 104:
                setMusicInfo((MusicInfo) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMusicInfo(MusicInfo MusicInfo) {
        // Registering the item in slot 0 routes its change notifications to onChangeMusicInfo.
        updateRegistration(0, MusicInfo);
        this.mMusicInfo = MusicInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    public MusicInfo getMusicInfo() {
        return mMusicInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMusicInfo((MusicInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMusicInfo(MusicInfo MusicInfo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the item dirty; other field ids return false and cause no
            // rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means bits set during the view updates below survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String musicInfoArtist = null;
        MusicInfo musicInfo = mMusicInfo;
        java.lang.String musicInfoTitle = null;
        ReplyCommand musicInfoOnItemClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item all three values stay null, so both text views and the click
            // command receive null.
            if (musicInfo != null) {
                // read musicInfo.artist
                musicInfoArtist = musicInfo.getArtist();
                // read musicInfo.title
                musicInfoTitle = musicInfo.getTitle();
                // read musicInfo.onItemClick
                musicInfoOnItemClickCommand = musicInfo.onItemClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.clickCommand(this.rootLayout, musicInfoOnItemClickCommand);
            TextViewBindingAdapter.setText(this.musicTitle, musicInfoTitle);
            TextViewBindingAdapter.setText(this.tvArtist, musicInfoArtist);
        }
    }

    public static ItemMusicSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMusicSearchBinding>inflate(inflater, R.layout.item_music_search, root, attachToRoot, bindingComponent);
    }

    public static ItemMusicSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then routes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.item_music_search, null, false), bindingComponent);
    }

    public static ItemMusicSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this layout's tag throws a RuntimeException whose
        // message includes the tag that was found.
        if (!"layout/item_music_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMusicSearchBinding(bindingComponent, view);
    }
}
