/*
 * Binds one MusicInfo item to a row that shows a cover image, a title and an artist, with click
 * and long-click commands on the inner layout. Setting the song, or changing its isChecked flag,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits and updates only the views the set bits cover. The song is observed in slot 0 and its
 * isChecked ObservableBoolean in slot 1, so either can change the display without another
 * setItemSong call. Views come from bind or the inflate overloads, which check the root's layout
 * tag before the binding is built.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.MusicInfo;

public class ItemMusicInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView artistName;
    public final ImageView ivMusic;
    // views
    private final LinearLayout rootLayout;
    private final LinearLayout itemLayout;
    public final TextView musicName;
    // variables
    private MusicInfo mItemSong;
    /**
     * Bit 0x1 marks a new or changed song, 0x2 a changed isChecked value and 0x4 a full
     * invalidation; the starting value of -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemMusicInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves the two observed slots used by updateRegistration: slot 0 for the song
        // and slot 1 for its isChecked field.
        super(bindingComponent, root, 2);
        // Collects the five tagged views by binding index: 0 root, 1 clickable item layout, 2
        // image, 3 title, 4 artist; the casts below depend on that order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.artistName = (TextView) bindings[4];
        this.artistName.setTag(null);
        this.ivMusic = (ImageView) bindings[2];
        this.ivMusic.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.musicName = (TextView) bindings[3];
        this.musicName.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass fill every view, even before any song is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops other pending bits, which loses nothing because
            // 0x4 lies inside both the 0x7 and 0x5 masks that executeBindings tests.
            mDirtyFlags = 0x4L;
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
            // Only variable id 83 is accepted; any other id returns false, so the caller can tell
            // this binding ignored it.
            case 83:
                setItemSong((MusicInfo) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemSong(MusicInfo ItemSong) {
        // Registering the song in slot 0 routes its later change notifications to onFieldChange
        // with local id 0.
        updateRegistration(0, ItemSong);
        this.mItemSong = ItemSong;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public MusicInfo getItemSong() {
        return mItemSong;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local ids match the updateRegistration slots: 0 is the song and 1 is its
                // isChecked flag.
                return onChangeItemSong((MusicInfo) object, fieldId);
            case 1:
                return onChangeItemSongIsChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemSong(MusicInfo ItemSong, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is acted on; other ids return false, leave the flags as they are and
            // cause no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemSongIsChecked(ObservableBoolean ItemSongIsChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 is outside the 0x5 mask, so a checked toggle refreshes only the two
                    // text colours.
                    mDirtyFlags |= 0x2L;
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
            // Taking and clearing the flags under the lock means bits set while the views are
            // updated stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemSongMusicNameColorSrc = 0;
        int ItemSongArtistNameColorSrc = 0;
        boolean ItemSongIsChecked = false;
        java.lang.String ItemSongArtist = null;
        android.databinding.ObservableBoolean ItemSongIsChecked_get = null;
        ReplyCommand ItemSongOnLongClickCommand = null;
        java.lang.String ItemSongImg = null;
        ReplyCommand ItemSongOnItemClickCommand = null;
        java.lang.String ItemSongTitle = null;
        MusicInfo ItemSong = mItemSong;

        if ((dirtyFlags & 0x7L) != 0) {


            if (ItemSong != null) {
                // read itemSong.isChecked
                ItemSongIsChecked_get = ItemSong.isChecked;
            }
            // Re-registering on every pass keeps slot 1 tied to the isChecked object of the
            // current song, so setting a new song moves this listener as well.
            updateRegistration(1, ItemSongIsChecked_get);


            if (ItemSongIsChecked_get != null) {
                // read itemSong.isChecked.get()
                ItemSongIsChecked = ItemSongIsChecked_get.get();
            }
        if ((dirtyFlags & 0x7L) != 0) {
            if (ItemSongIsChecked) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
        }


            // read ItemSongIsChecked ? @color/colorPrimary : @color/tc_999
            ItemSongMusicNameColorSrc = ItemSongIsChecked ? getColorFromResource(musicName, R.color.colorPrimary) : getColorFromResource(musicName, R.color.tc_999);
            // read ItemSongIsChecked ? @color/colorPrimary : @color/tc_999
            ItemSongArtistNameColorSrc = ItemSongIsChecked ? getColorFromResource(artistName, R.color.colorPrimary) : getColorFromResource(artistName, R.color.tc_999);

            // Example: toggling isChecked alone gives dirtyFlags 0x2, and 0x2 & 0x5 is 0, so the
            // title, artist, image and commands are neither read nor rebound; a new song (0x1) or
            // invalidateAll (0x4) passes this test.
            if ((dirtyFlags & 0x5L) != 0) {


                // With no song every value stays null, and isChecked stays false, so both texts
                // take the tc_999 colour.
                if (ItemSong != null) {
                    // read itemSong.onLongClick
                    ItemSongOnLongClickCommand = ItemSong.onLongClick;
                    // read itemSong.artist
                    ItemSongArtist = ItemSong.getArtist();
                    // read itemSong.img
                    ItemSongImg = ItemSong.getImg();
                    // read itemSong.onItemClick
                    ItemSongOnItemClickCommand = ItemSong.onItemClick;
                    // read itemSong.title
                    ItemSongTitle = ItemSong.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.artistName.setTextColor(ItemSongArtistNameColorSrc);
            this.musicName.setTextColor(ItemSongMusicNameColorSrc);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.artistName, ItemSongArtist);
            ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivMusic, ItemSongImg, getDrawableFromResource(ivMusic, R.drawable.ic_default_avatar), true, 0, 0);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.itemLayout, ItemSongOnItemClickCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onLongClick(this.itemLayout, ItemSongOnLongClickCommand);
            TextViewBindingAdapter.setText(this.musicName, ItemSongTitle);
        }
    }

    public static ItemMusicInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMusicInfoBinding>inflate(inflater, R.layout.item_music_info, root, attachToRoot, bindingComponent);
    }

    public static ItemMusicInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.item_music_info, null, false), bindingComponent);
    }

    public static ItemMusicInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must exactly match this layout's tag; a view from another layout, or one
        // with no tag, throws instead of being cast into the wrong fields.
        if (!"layout/item_music_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMusicInfoBinding(bindingComponent, view);
    }
}
