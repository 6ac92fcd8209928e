/*
 * Binds the activity_entrance_video layout to an EntranceVideoActivity by wiring three image views
 * to click commands read from that activity. The constructor maps the inflated views and then
 * calls invalidateAll to force a first rebind, and setEntranceVideo sets flag 0x1 and requests
 * another. executeBindings takes and clears mDirtyFlags under the lock, reads finishActivity,
 * openDoor and speakWithPerson from the activity, and hands each to
 * ViewBindingAdapter.clickCommand. Callers enter through the static inflate and bind methods, and
 * bind checks the root tag before it constructs the binding.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.mbutler.entrance.EntranceVideoActivity;

public class ActivityEntranceVideoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    private static final android.util.SparseIntArray sViewsWithIds =
    new android.util.SparseIntArray();
    static {
        // The surface view is found by its id rather than by a binding expression, and index 4 is
        // its slot in the five-slot bindings array built in the constructor.
        sViewsWithIds.put(R.id.surfaceview, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView3;
    public final android.widget.ImageView speak;
    public final com.garnotra.ehomeharbin.support.view.EntranceSurfaceView surfaceview;
    // variables
    private EntranceVideoActivity mEntranceVideo;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEntranceVideoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array holds the root layout at slot 0, speak at 1, the other two image views at 2
        // and 3, and surfaceview at 4; surfaceview is the only captured view whose tag is left
        // alone below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.speak = (android.widget.ImageView) bindings[1];
        this.speak.setTag(null);
        this.surfaceview = (com.garnotra.ehomeharbin.support.view.EntranceSurfaceView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is set here, but it falls inside the 0x3 mask in executeBindings,
                // so a full rebind runs even with no activity set; in that case null commands are
                // passed to all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from invalidateAll or the setter, means executeBindings
            // has not yet consumed it.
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
            // Only the id 67 is accepted, and any other id returns false so the caller can tell
            // the variable does not belong to this layout.
            case 67 :
                setEntranceVideo((EntranceVideoActivity) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setEntranceVideo(EntranceVideoActivity EntranceVideo) {
        // Only the reference is stored here, and the three click commands are not read from the
        // activity until executeBindings runs.
        this.mEntranceVideo = EntranceVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public EntranceVideoActivity getEntranceVideo() {
        return mEntranceVideo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable slots, so nothing is registered and no
        // field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the same lock means a flag set while the rest of this
            // method runs is kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand entranceVideoFinishActivity = null;
        com.kelin.mvvmlight.command.ReplyCommand entranceVideoSpeakWithPerson = null;
        com.garnotra.ehomeharbin.ui.mbutler.entrance.EntranceVideoActivity entranceVideo = mEntranceVideo;
        com.kelin.mvvmlight.command.ReplyCommand entranceVideoOpenDoor = null;

        // Mask 0x3 covers both the activity flag and the invalidate flag, and with a null activity
        // all three commands stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entranceVideo != null) {
                    // read entranceVideo.finishActivity
                    entranceVideoFinishActivity = entranceVideo.finishActivity;
                    // read entranceVideo.speakWithPerson
                    entranceVideoSpeakWithPerson = entranceVideo.speakWithPerson;
                    // read entranceVideo.openDoor
                    entranceVideoOpenDoor = entranceVideo.openDoor;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, entranceVideoFinishActivity);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, entranceVideoOpenDoor);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.speak, entranceVideoSpeakWithPerson);
        }
    }
    public static ActivityEntranceVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEntranceVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityEntranceVideoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_entrance_video, root, attachToRoot, bindingComponent);
    }
    public static ActivityEntranceVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEntranceVideoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_entrance_video, null, false), bindingComponent);
    }
    public static ActivityEntranceVideoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEntranceVideoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag, so a view from any other layout fails at once with
        // its actual tag in the message.
        if (!"layout/activity_entrance_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEntranceVideoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): entranceVideo
        flag 1 (0x2L): null
    flag mapping end*/
}
