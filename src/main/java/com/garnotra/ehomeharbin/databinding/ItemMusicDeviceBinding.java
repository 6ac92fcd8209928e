/*
 * Binds one music-device list row to a HopeDeviceInfo: the device name with an online or offline
 * label, a round cover image, title, artist, the play button's background and four click commands.
 * setItemDevice and onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes a snapshot of those bits, clears them and updates only the views whose bits were set.
 * The device's img, isPlayState, title and artist fields are watched through listener slots 0 to
 * 3, which are re-registered on each pass so they follow the current device. Instances come from
 * the inflate and bind factories, and bind checks the root view's layout tag before constructing.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.HopeDeviceInfo;

public class ItemMusicDeviceBinding extends ViewDataBinding {
    
    /**
     * With no included layouts and no id-only views, mapBindings finds every view through its
     * binding tag alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView ivIcon;
    /**
     * Nothing is bound to the root; its tag is cleared in the constructor and the field is not
     * read again.
     */
    private final LinearLayout mboundView0;
    /**
     * Receives itemClick, the same command given to mboundView3, so both areas of the row fire one
     * action.
     */
    private final LinearLayout mboundView1;
    /**
     * Shows the device name directly followed by the online or offline string.
     */
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    /**
     * VISIBLE only while the device reports online, GONE otherwise, including when no device is
     * set.
     */
    private final RelativeLayout mboundView7;
    public final ImageView musicNext;
    /**
     * Its background switches between the pause-pressed and play drawables according to
     * isPlayState.
     */
    public final ImageView musicPlay;
    public final ImageView musicPrev;
    public final TextView tvName;
    public final TextView tvType;
    // variables
    private HopeDeviceInfo mItemDevice;

    public ItemMusicDeviceBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 reserves listener slots for the four watched observable fields, numbered 0 to 3 as
        // in onFieldChange.
        super(bindingComponent, root, 4);
        // 11 is the count of tagged views, and each bindings index matches one field: for example,
        // 4 is the icon and 8, 9 and 10 are prev, play and next.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[4];
        this.ivIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.musicNext = (ImageView) bindings[10];
        this.musicNext.setTag(null);
        this.musicPlay = (ImageView) bindings[9];
        this.musicPlay.setTag(null);
        this.musicPrev = (ImageView) bindings[8];
        this.musicPrev.setTag(null);
        this.tvName = (TextView) bindings[5];
        this.tvName.setTag(null);
        this.tvType = (TextView) bindings[6];
        this.tvType.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; if it runs before setItemDevice, it binds with a null
        // device.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask executeBindings tests (0x30, 0x31, 0x32, 0x34,
                // 0x38), so this single bit refreshes every view section.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including invalidateAll's 0x20, counts as pending until executeBindings
            // zeroes the field.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 80 is accepted; any other id returns false, so the caller can tell the
        // layout has no such variable.
        boolean variableSet = true;
            switch (variableId) {
            case 80 :
                setItemDevice((HopeDeviceInfo) variable);
            break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemDevice(HopeDeviceInfo ItemDevice) {
        this.mItemDevice = ItemDevice;
        synchronized(this) {
            // Bit 0x10 is also in every section mask, so a new device refreshes all views and
            // re-registers all four field listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public HopeDeviceInfo getItemDevice() {
        return mItemDevice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 img, 1
        // isPlayState, 2 title, 3 artist. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDeviceImg((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemDeviceIsPlayState((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeItemDeviceTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemDeviceArtist((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDeviceImg(ObservableField<String> ItemDeviceImg, int fieldId) {
        // Only fieldId 0, which ObservableField reports when its value is set, marks the bit; any
        // other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 reruns only the image section, via the 0x31 masks.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemDeviceIsPlayState(ObservableField<Boolean> ItemDeviceIsPlayState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 reruns only the play-state section and the play button
                        // background, via the 0x32 masks.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemDeviceTitle(ObservableField<String> ItemDeviceTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 reruns only the title section, via the 0x34 masks.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemDeviceArtist(ObservableField<String> ItemDeviceArtist, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 reruns only the artist section, via the 0x38 masks.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemDeviceGetIsOnline3 = false;
        com.garnotra.ehomeharbin.data.bean.HopeDeviceInfo itemDevice = mItemDevice;
        java.lang.String stringItemDeviceGetName2 = null;
        boolean itemDeviceGetIsOnline5 = false;
        java.lang.String itemDeviceImgGet = null;
        com.kelin.mvvmlight.command.ReplyCommand itemDeviceOnClickMusicPrev = null;
        java.lang.String stringValueItemDeviceGetName2ItemDeviceIsOnline0RLayoutMusicOfflineJava = null;
        com.kelin.mvvmlight.command.ReplyCommand itemDeviceItemClick = null;
        com.kelin.mvvmlight.command.ReplyCommand itemDeviceOnClickMusicNext = null;
        android.graphics.drawable.Drawable musicPlayAndroidDrawableicPlayBtnPausePressedMusicPlayAndroidDrawableicPlayBtnPlay = null;
        boolean itemDeviceIsPlayState = false;
        int ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> itemDeviceImg = null;
        com.kelin.mvvmlight.command.ReplyCommand itemDeviceOnClickMusicPlay = null;
        java.lang.String itemDeviceArtistGet = null;
        java.lang.String itemDeviceTitleGet = null;
        android.databinding.ObservableField<java.lang.String> itemDeviceArtist = null;
        android.databinding.ObservableField<java.lang.Boolean> itemDeviceIsPlayState3 = null;
        java.lang.Boolean itemDeviceIsPlayState2 = null;
        android.databinding.ObservableField<java.lang.String> itemDeviceTitle = null;

        // 0x3f covers bits 0 to 5: any watched field change, a new device or invalidateAll.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 means a new device or a full refresh; name, isOnline and the commands are plain
            // reads with no listener, so they only update in this case.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null device, every value here keeps its default: isOnline false and
                    // the name and commands null.
                    if (itemDevice != null) {
                        // read itemDevice.isOnline
                        itemDeviceGetIsOnline3 = itemDevice.getIsOnline();
                        // read itemDevice.isOnline
                        itemDeviceGetIsOnline5 = itemDevice.getIsOnline();
                        // read itemDevice.onClickMusicPrev
                        itemDeviceOnClickMusicPrev = itemDevice.onClickMusicPrev;
                        // read itemDevice.getName()
                        stringItemDeviceGetName2 = itemDevice.getName();
                        // read itemDevice.itemClick
                        itemDeviceItemClick = itemDevice.itemClick;
                        // read itemDevice.onClickMusicNext
                        itemDeviceOnClickMusicNext = itemDevice.onClickMusicNext;
                        // read itemDevice.onClickMusicPlay
                        itemDeviceOnClickMusicPlay = itemDevice.onClickMusicPlay;
                    }
                if ((dirtyFlags & 0x30L) != 0) {
                    if(itemDeviceGetIsOnline3) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if(itemDeviceGetIsOnline5) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read itemDevice.isOnline ? @string/music_online : @string/music_offline
                    if (itemDeviceGetIsOnline3) {
                        stringValueItemDeviceGetName2ItemDeviceIsOnline0RLayoutMusicOfflineJava = ((mboundView2.getResources().getString(R.string.music_online)));
                    }
                    else {
                        stringValueItemDeviceGetName2ItemDeviceIsOnline0RLayoutMusicOfflineJava = ((mboundView2.getResources().getString(R.string.music_offline)));
                    }
                    // read itemDevice.isOnline ? View.VISIBLE : View.GONE
                    ViewVISIBLEViewGONE = itemDeviceGetIsOnline5 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read itemDevice.getName() + itemDevice.isOnline ? @string/music_online : @string/music_offline
                    stringValueItemDeviceGetName2ItemDeviceIsOnline0RLayoutMusicOfflineJava = stringItemDeviceGetName2 + stringValueItemDeviceGetName2ItemDeviceIsOnline0RLayoutMusicOfflineJava;
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (itemDevice != null) {
                        // read itemDevice.img
                        itemDeviceImg = itemDevice.img;
                    }
                    // Points slot 0 at the current device's img field, or at null when there is no
                    // device. Later set() calls on that field then reach onFieldChange and set bit
                    // 0x1.
                    updateRegistration(0, itemDeviceImg);

                if (itemDeviceImg != null) {
                    // read itemDevice.img.get()
                    itemDeviceImgGet = itemDeviceImg.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (itemDevice != null) {
                        // read itemDevice.isPlayState
                        itemDeviceIsPlayState3 = itemDevice.isPlayState;
                    }
                    // Slot 1 tracks isPlayState in the same way, so toggling it redraws only the
                    // play button.
                    updateRegistration(1, itemDeviceIsPlayState3);

                if (itemDeviceIsPlayState3 != null) {
                    // read itemDevice.isPlayState.get()
                    itemDeviceIsPlayState2 = itemDeviceIsPlayState3.get();
                }


                // read itemDevice.isPlayState.get()
                itemDeviceIsPlayState = android.databinding.DynamicUtil.safeUnbox(itemDeviceIsPlayState2);
                if ((dirtyFlags & 0x32L) != 0) {
                    if(itemDeviceIsPlayState) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if(itemDeviceIsPlayState) {
                    musicPlayAndroidDrawableicPlayBtnPausePressedMusicPlayAndroidDrawableicPlayBtnPlay = getDrawableFromResource(musicPlay, R.drawable.ic_play_btn_pause_pressed);
                }
                else {
                    musicPlayAndroidDrawableicPlayBtnPausePressedMusicPlayAndroidDrawableicPlayBtnPlay = getDrawableFromResource(musicPlay, R.drawable.ic_play_btn_play);
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (itemDevice != null) {
                        // read itemDevice.title
                        itemDeviceTitle = itemDevice.title;
                    }
                    // Slot 2 follows the current device's title field.
                    updateRegistration(2, itemDeviceTitle);

                if (itemDeviceTitle != null) {
                    // read itemDevice.title.get()
                    itemDeviceTitleGet = itemDeviceTitle.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (itemDevice != null) {
                        // read itemDevice.artist
                        itemDeviceArtist = itemDevice.artist;
                    }
                    // Slot 3 follows the current device's artist field.
                    updateRegistration(3, itemDeviceArtist);

                if (itemDeviceArtist != null) {
                    // read itemDevice.artist.get()
                    itemDeviceArtistGet = itemDeviceArtist.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs on an img change, a new device or a full refresh, and passes the default avatar
            // drawable alongside the URL, which may be null.
            ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivIcon, itemDeviceImgGet, getDrawableFromResource(ivIcon, R.drawable.ic_default_avatar), true, 0, 0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The row's click commands and visibility change only with the device itself, so they
            // share the 0x30 mask with the text computed above.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, itemDeviceItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueItemDeviceGetName2ItemDeviceIsOnline0RLayoutMusicOfflineJava);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, itemDeviceItemClick);
            this.mboundView7.setVisibility(ViewVISIBLEViewGONE);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.musicNext, itemDeviceOnClickMusicNext);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.musicPlay, itemDeviceOnClickMusicPlay);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.musicPrev, itemDeviceOnClickMusicPrev);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.musicPlay, musicPlayAndroidDrawableicPlayBtnPausePressedMusicPlayAndroidDrawableicPlayBtnPlay);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDeviceTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemDeviceArtistGet);
        }
    }

    public static ItemMusicDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMusicDeviceBinding) DataBindingUtil.inflate(inflater, R.layout.item_music_device, root, attachToRoot, bindingComponent);
    }

    public static ItemMusicDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicDeviceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row is not attached and gets no parent layout params
        // until it is added to a container.
        return bind(inflater.inflate(R.layout.item_music_device, null, false), bindingComponent);
    }

    public static ItemMusicDeviceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicDeviceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as the root of item_music_device, and the
        // exception message includes the tag that was found.
        if (!"layout/item_music_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMusicDeviceBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemDevice.img
        flag 1 (0x2L): ItemDevice.isPlayState
        flag 2 (0x4L): ItemDevice.title
        flag 3 (0x8L): ItemDevice.artist
        flag 4 (0x10L): itemDevice
        flag 5 (0x20L): null
        flag 6 (0x40L): ItemDevice.isOnline?@string/music_online:@string/music_offline
        flag 7 (0x80L): ItemDevice.isOnline?@string/music_online:@string/music_offline
        flag 8 (0x100L): ItemDevice.isPlayState?@drawable/ic_play_btn_pause_pressed:@drawable/ic_play_btn_play
        flag 9 (0x200L): ItemDevice.isPlayState?@drawable/ic_play_btn_pause_pressed:@drawable/ic_play_btn_play
        flag 10 (0x400L): ItemDevice.isOnline?View.VISIBLE:View.GONE
        flag 11 (0x800L): ItemDevice.isOnline?View.VISIBLE:View.GONE
    */
}
