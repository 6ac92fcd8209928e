/*
 * Binds the music-play screen layout to a MusicPlayVM: the view model supplies five click
 * commands, and its ObservablePlayer supplies cover image, title, artist, times, seek position and
 * play state. Changes set bits in mDirtyFlags: 0x1 when the observed player reports a change, 0x2
 * when a new view model is set, and 0x4 for a full invalidation. Each setter or listener asks for
 * a rebind, and executeBindings later reads and clears the bits under the object lock and pushes
 * only the affected values into the views. The static inflate and bind methods are the entry
 * points that build an instance from the layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import cn.alrevan.smarthome.smartlib.bean.music.ObservablePlayer;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.control.music.MusicPlayVM;

public class FragmentMusicPlayBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no bound expression are looked up by resource id and placed at indexes 12 to 16
     * of the bindings array. The other views (0 to 11) are located through their layout tags
     * instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.toolbar_title, 14);
        sViewsWithIds.put(R.id.ll_content, 15);
        sViewsWithIds.put(R.id.ll_menu, 16);
    }
    // views
    public final android.widget.ImageView ivBg;
    public final android.widget.ImageView ivMode;
    public final android.widget.ImageView ivNext;
    public final android.widget.ImageView ivPlay;
    public final android.widget.ImageView ivPrev;
    public final android.widget.ImageView ivVoice;
    public final android.widget.LinearLayout llContent;
    public final android.widget.LinearLayout llMenu;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.widget.SeekBar seekBar;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;
    public final android.widget.TextView tvCurrentTime;
    public final android.widget.TextView tvTotalTime;
    // variables
    private MusicPlayVM mPlayViewModel;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentMusicPlayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final argument reserves one observed-field slot, which is slot 0 used for the player
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 1);
        // Fills an array of 17 slots, one per view index used below; indexes must match those in
        // sViewsWithIds and the layout tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ivBg = (android.widget.ImageView) bindings[12];
        this.ivMode = (android.widget.ImageView) bindings[7];
        // Clearing the tag removes the binding marker from each bound view, so the tag is free for
        // other uses once mapping is done.
        this.ivMode.setTag(null);
        this.ivNext = (android.widget.ImageView) bindings[10];
        this.ivNext.setTag(null);
        this.ivPlay = (android.widget.ImageView) bindings[9];
        this.ivPlay.setTag(null);
        this.ivPrev = (android.widget.ImageView) bindings[8];
        this.ivPrev.setTag(null);
        this.ivVoice = (android.widget.ImageView) bindings[11];
        this.ivVoice.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[15];
        this.llMenu = (android.widget.LinearLayout) bindings[16];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.seekBar = (android.widget.SeekBar) bindings[5];
        this.seekBar.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[13];
        this.toolbarTitle = (android.widget.TextView) bindings[14];
        this.tvCurrentTime = (android.widget.TextView) bindings[4];
        this.tvCurrentTime.setTag(null);
        this.tvTotalTime = (android.widget.TextView) bindings[6];
        this.tvTotalTime.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass so all views show the view model's values, or defaults
        // if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 already satisfies both the 0x6 and 0x7 masks in
                // executeBindings, so every value is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 119, letting callers tell that the variable does not
     * belong to this layout; a value of the wrong type for 119 fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 119 :
                setPlayViewModel((MusicPlayVM) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setPlayViewModel(MusicPlayVM PlayViewModel) {
        this.mPlayViewModel = PlayViewModel;
        synchronized(this) {
            // Sets 0x2, which hits both masks, so both click commands and player values are reread
            // from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    public MusicPlayVM getPlayViewModel() {
        return mPlayViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayViewModelMusicPlayer((ObservablePlayer) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayViewModelMusicPlayer(ObservablePlayer PlayViewModelMusicPlayer, int fieldId) {
        // Only fieldId 0 marks the player dirty; any other field id returns false and schedules no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets only 0x1, so the next pass refreshes player values but skips the
                        // 0x6 block and leaves click commands untouched.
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
        synchronized(this) {
            // Copying then clearing under the lock means a change raised while this pass runs sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults below are what the views receive when the view model or player is null: null
        // texts, zero progress and duration, unselected play button, null commands.
        java.lang.String playViewModelMusicPlayerImg = null;
        int playViewModelMusicPlayerProgress = 0;
        java.lang.String playViewModelMusicPlayerTitle = null;
        com.kelin.mvvmlight.command.ReplyCommand playViewModelOnClickMusicPrev = null;
        java.lang.String playViewModelMusicPlayerArtist = null;
        com.kelin.mvvmlight.command.ReplyCommand playViewModelOnClickMusicNext = null;
        com.kelin.mvvmlight.command.ReplyCommand playViewModelOnVolumeClick = null;
        ObservablePlayer playViewModelMusicPlayer = null;
        MusicPlayVM playViewModel = mPlayViewModel;
        com.kelin.mvvmlight.command.ReplyCommand playViewModelOnClickMusicPlay = null;
        java.lang.String playViewModelMusicPlayerGetCurrentTime = null;
        int playViewModelMusicPlayerDuration = 0;
        java.lang.String playViewModelMusicPlayerMaxTime = null;
        com.kelin.mvvmlight.command.ReplyCommand playViewModelOnClickMode = null;
        boolean playViewModelMusicPlayerIsPlay = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: after setPlayViewModel the flags are 0x2; 0x2 & 0x6 is nonzero, so commands
            // are reread. After a player change the flags are 0x1; 0x1 & 0x6 is zero, so this
            // block is skipped.
            if (((dirtyFlags & 0x6L) != 0)) {

                    if (playViewModel != null) {
                        // read PlayViewModel.onClickMusicPrev
                        playViewModelOnClickMusicPrev = playViewModel.onClickMusicPrev;
                        // read PlayViewModel.onClickMusicNext
                        playViewModelOnClickMusicNext = playViewModel.onClickMusicNext;
                        // read PlayViewModel.onVolumeClick
                        playViewModelOnVolumeClick = playViewModel.onVolumeClick;
                        // read PlayViewModel.onClickMusicPlay
                        playViewModelOnClickMusicPlay = playViewModel.onClickMusicPlay;
                        // read PlayViewModel.onClickMode
                        playViewModelOnClickMode = playViewModel.onClickMode;
                    }
            }


            if ((dirtyFlags & 0x7L) != 0) {

                    if (playViewModel != null) {
                        // read PlayViewModel.musicPlayer
                        playViewModelMusicPlayer = playViewModel.getMusicPlayer();
                    }
                    // Moves the change listener in slot 0 onto whichever player is current, so a
                    // different player returned by the view model is observed and the old one no
                    // longer triggers onFieldChange.
                    updateRegistration(0, playViewModelMusicPlayer);


                    if (playViewModelMusicPlayer != null) {
                        // read PlayViewModel.musicPlayer.img
                        playViewModelMusicPlayerImg = playViewModelMusicPlayer.getImg();
                        // read PlayViewModel.musicPlayer.progress
                        playViewModelMusicPlayerProgress = playViewModelMusicPlayer.getProgress();
                        // read PlayViewModel.musicPlayer.title
                        playViewModelMusicPlayerTitle = playViewModelMusicPlayer.getTitle();
                        // read PlayViewModel.musicPlayer.artist
                        playViewModelMusicPlayerArtist = playViewModelMusicPlayer.getArtist();
                        // read PlayViewModel.musicPlayer.getCurrentTime()
                        playViewModelMusicPlayerGetCurrentTime = playViewModelMusicPlayer.getCurrentTime();
                        // read PlayViewModel.musicPlayer.duration
                        playViewModelMusicPlayerDuration = playViewModelMusicPlayer.getDuration();
                        // read PlayViewModel.musicPlayer.getMaxTime()
                        playViewModelMusicPlayerMaxTime = playViewModelMusicPlayer.getMaxTime();
                        // read PlayViewModel.musicPlayer.play
                        playViewModelMusicPlayerIsPlay = playViewModelMusicPlayer.isPlay();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Passes the commands even when null, so replacing the view model with null also
                // rebinds the buttons with null commands.
                ViewBindingAdapter.clickCommand(this.ivMode, playViewModelOnClickMode);
                ViewBindingAdapter.clickCommand(this.ivNext, playViewModelOnClickMusicNext);
                ViewBindingAdapter.clickCommand(this.ivPlay, playViewModelOnClickMusicPlay);
                ViewBindingAdapter.clickCommand(this.ivPrev, playViewModelOnClickMusicPrev);
                ViewBindingAdapter.clickCommand(this.ivVoice, playViewModelOnVolumeClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The play button's selected state follows isPlay, letting a selector drawable
                // switch between play and pause looks.
                this.ivPlay.setSelected(playViewModelMusicPlayerIsPlay);
                // Loads the cover into a circular image, with ic_music_map as the drawable passed
                // for placeholder use; the true and zeros are passed through to the image adapter
                // unchanged.
                com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.mboundView1, playViewModelMusicPlayerImg, getDrawableFromResource(mboundView1, R.drawable.ic_music_map), true, 0, 0);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, playViewModelMusicPlayerTitle);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, playViewModelMusicPlayerArtist);
                // The max is set before progress because SeekBar clamps progress to its current
                // max; with an old max of 100 and a new duration of 300, setting progress 250
                // first would show 100.
                this.seekBar.setMax(playViewModelMusicPlayerDuration);
                android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, playViewModelMusicPlayerProgress);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTime, playViewModelMusicPlayerGetCurrentTime);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, playViewModelMusicPlayerMaxTime);
        }
    }
    public static FragmentMusicPlayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below inflates through DataBindingUtil
        // so the layout is bound as it is created.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMusicPlayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMusicPlayBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_music_play, root, attachToRoot, bindingComponent);
    }
    public static FragmentMusicPlayBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMusicPlayBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container; the
        // result is then checked and wrapped by bind.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_music_play, null, false), bindingComponent);
    }
    public static FragmentMusicPlayBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMusicPlayBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag; a view from any other layout, or with no tag,
        // throws instead of being bound.
        if (!"layout/fragment_music_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMusicPlayBinding(bindingComponent, view);
    }
}
