/*
 * Binds one MusicSongSheet to a view tree inflated from item_music_sheet: the sheet's name goes
 * into a text view, its onItemClick command onto the inner row layout, and a fixed placeholder
 * drawable into the image view. setSongSheet and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views tied to the bits it found. Bit 0x1 means the sheet was replaced and bit
 * 0x2 means a full refresh. All the static inflate and bind entry points end in the constructor,
 * which maps seven views and starts with a full refresh.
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
import com.garnotra.ehomeharbin.data.bean.MusicSongSheet;

public class ItemMusicSheetBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no bound expression, keyed by id to their slot in the array that
     * mapBindings returns (slots 4, 5 and 6).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sl_device, 4);
        sViewsWithIds.put(R.id.ll_edit, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
    }
    // views
    public final android.widget.LinearLayout llEdit;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    public final com.garnotra.ehomeharbin.support.view.SwipeLayout slDevice;
    public final android.widget.TextView tvDelete;
    // variables
    private MusicSongSheet mSongSheet;

    // control flag
    private long mDirtyFlags = -1;

    public ItemMusicSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: indices 0 to 3 are the views with bound expressions and 4 to 6 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llEdit = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each bound view carried in the layout once it has been mapped to its
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.slDevice = (com.garnotra.ehomeharbin.support.view.SwipeLayout) bindings[4];
        this.tvDelete = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in; this still refreshes everything, because
                // executeBindings tests the sheet-dependent views with mask 0x3, which includes
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 147 is the id of the songSheet variable; any other id leaves the binding untouched
            // and returns false, so the caller learns the variable was not accepted.
            case 147 :
                setSongSheet((MusicSongSheet) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the next executeBindings then writes a null name and a null click command
     * into the views.
     */
    public void setSongSheet(MusicSongSheet SongSheet) {
        this.mSongSheet = SongSheet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    public MusicSongSheet getSongSheet() {
        return mSongSheet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observable slots, so no field change can be reported and none
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String songSheetSongSheetName = null;
        com.kelin.mvvmlight.command.ReplyCommand songSheetOnItemClick = null;
        com.garnotra.ehomeharbin.data.bean.MusicSongSheet songSheet = mSongSheet;
        android.graphics.drawable.Drawable androidxDatabindViewBindingAdapterGetDrawableFromResourceInt0 = null;

        // For example, after setSongSheet alone dirtyFlags is 0x1: the name and click command are
        // refreshed, but the 0x2 blocks are skipped and the image is not reloaded.
        if ((dirtyFlags & 0x3L) != 0) {



                if (songSheet != null) {
                    // read songSheet.songSheetName
                    songSheetSongSheetName = songSheet.getSongSheetName();
                    // read songSheet.onItemClick
                    songSheetOnItemClick = songSheet.onItemClick;
                }
        }
        // The placeholder does not depend on the sheet, so it is loaded only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
                // read @drawable/default_image
                androidxDatabindViewBindingAdapterGetDrawableFromResourceInt0 = getDrawableFromResource(mboundView2, R.drawable.default_image);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, songSheetOnItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, songSheetSongSheetName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The URL argument is always null here, so the image view shows only the placeholder
            // drawable.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.mboundView2, (java.lang.String) null, androidxDatabindViewBindingAdapterGetDrawableFromResourceInt0, (boolean) true, 0, 0);
        }
    }
    public static ItemMusicSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMusicSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMusicSheetBinding)DataBindingUtil.<ItemMusicSheetBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_music_sheet, root, attachToRoot, bindingComponent);
    }
    public static ItemMusicSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMusicSheetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag through bind.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_music_sheet, null, false), bindingComponent);
    }
    public static ItemMusicSheetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMusicSheetBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag can be bound; any other tag, including null,
        // throws and reports the tag it found.
        if (!"layout/item_music_sheet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMusicSheetBinding(bindingComponent, view);
    }
}
