/*
 * Binds one music list row to a MusicInfo: the title text and row click command come from the
 * MusicInfo, the check icon follows its observable isChecked flag, and the avatar gets a default
 * placeholder. Two observable slots are used: slot 0 watches the MusicInfo itself and is
 * registered in setMusicInfo, while slot 1 watches its isChecked and is re-registered in each
 * executeBindings pass. Listeners and setters set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and refreshes only the views those bits
 * cover, and the static inflate and bind methods create instances.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.MusicInfo;

public class ItemMusicAddBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout mRootLayout;
    private MusicInfo mMusicInfo;
    private final LinearLayout mItemLayout;
    private final ImageView mAvatarImage;
    private final TextView mTitleText;
    private final ImageView mCheckIcon;
    /**
     * Bit 0x1 means the MusicInfo was set or notified as a whole, 0x2 means isChecked changed, and
     * 0x4 means a full rebind; the starting value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public ItemMusicAddBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots, for the MusicInfo and its isChecked flag.
        super(bindingComponent, root, 2);
        // Five tagged views in tag order, root first, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mItemLayout = (LinearLayout) bindings[1];
        this.mItemLayout.setTag(null);
        this.mAvatarImage = (ImageView) bindings[2];
        this.mAvatarImage.setTag(null);
        this.mTitleText = (TextView) bindings[3];
        this.mTitleText.setTag(null);
        this.mCheckIcon = (ImageView) bindings[4];
        this.mCheckIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough: every mask in executeBindings includes it, and it is the only
            // bit that sets the avatar.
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
            // Only id 104 is applied; any other id returns false.
            case 104:
                setMusicInfo((MusicInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMusicInfo(MusicInfo musicInfo) {
        // Registering before storing moves the slot-0 listener off the previous MusicInfo onto the
        // new one; passing null stops observing.
        updateRegistration(0, musicInfo);
        this.mMusicInfo = musicInfo;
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
                // Slot numbers match the updateRegistration calls: 0 in setMusicInfo and 1 in
                // executeBindings.
                return onChangeMusicInfo((MusicInfo) object, fieldId);
            case 1:
                return onChangeMusicInfoIsChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMusicInfo(MusicInfo MusicInfo, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a whole-object notification, marks the MusicInfo dirty;
            // notifications for a single property id return false and cause no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMusicInfoIsChecked(ObservableBoolean MusicInfoIsChecked, int fieldId) {
        switch (fieldId) {
            // Any whole-value change of isChecked sets bit 0x2, which only the icon's 0x7 mask
            // picks up.
            case 0: {
                synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MusicInfo musicInfo = mMusicInfo;
        String musicInfoTitle = null;
        ReplyCommand musicInfoOnItemClick = null;
        boolean musicInfoIsCheckedGet = false;
        Drawable musicInfoIsCheckedAndroidDrawableSelfBtnGouOffMCheckIconAndroidDrawableSelfBtnGouOn = null;
        ObservableBoolean musicInfoIsChecked = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Title and click command are read only for bit 0x1 or 0x4; an isChecked change alone
            // gives 0x2 & 0x5 = 0 and skips them.
            if (((dirtyFlags & 0x5L) != 0)) {

                if (musicInfo != null) {
                    // read musicInfo.title
                    musicInfoTitle = musicInfo.getTitle();
                    // read musicInfo.onItemClick
                    musicInfoOnItemClick = musicInfo.onItemClick;
                }
            }
            if (musicInfo != null) {
                // read musicInfo.isChecked
                musicInfoIsChecked = musicInfo.isChecked;
            }
            // Runs on every pass so slot 1 always follows the current MusicInfo's isChecked; a
            // null MusicInfo or field registers null and stops watching the old one.
            updateRegistration(1, musicInfoIsChecked);

            // When there is no isChecked object the primitive stays false, so the unchecked
            // drawable is chosen.
            if (musicInfoIsChecked != null) {
                // read musicInfo.isChecked.get()
                musicInfoIsCheckedGet = musicInfoIsChecked.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (musicInfoIsCheckedGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // a checked item shows self_btn_gou_off, an unchecked one self_btn_gou_on
            musicInfoIsCheckedAndroidDrawableSelfBtnGouOffMCheckIconAndroidDrawableSelfBtnGouOn = ((musicInfoIsCheckedGet) ? (getDrawableFromResource(mCheckIcon, R.drawable.self_btn_gou_off)) : (getDrawableFromResource(mCheckIcon, R.drawable.self_btn_gou_on)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null MusicInfo the click command and title are passed on as null.
            ViewBindingAdapter.clickCommand(this.mItemLayout, musicInfoOnItemClick);
            TextViewBindingAdapter.setText(this.mTitleText, musicInfoTitle);
        }
        // Only a full rebind (0x4) sets the avatar, so setting a new MusicInfo leaves it
        // untouched; the image URL passed is null, with ic_default_avatar as the placeholder
        // drawable.
        if ((dirtyFlags & 0x4L) != 0) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.mAvatarImage, (String) null, getDrawableFromResource(mAvatarImage, R.drawable.ic_default_avatar), true, 0, 0);
        }
        // Example: when isChecked turns true, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so only
        // this icon is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mCheckIcon, musicInfoIsCheckedAndroidDrawableSelfBtnGouOffMCheckIconAndroidDrawableSelfBtnGouOn);
        }
    }

    public static ItemMusicAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMusicAddBinding) DataBindingUtil.<ItemMusicAddBinding>inflate(inflater, R.layout.item_music_add, root, attachToRoot, bindingComponent);
    }

    public static ItemMusicAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_music_add, null, false), bindingComponent);
    }

    public static ItemMusicAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, naming the tag found.
        if (!"layout/item_music_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMusicAddBinding(bindingComponent, view);
    }
}
