/*
 * Binds one socket countdown entry's layout to a SocketCountDown object: its time text, a click
 * command on the row container, and an image that is visible only while the entry is selected.
 * Setting the object through setSocketCountDown or setVariable raises a dirty bit and requests a
 * rebind. executeBindings later reads the object and pushes the values to the three child views.
 * The only shared state is the mDirtyFlags bitmask, guarded by synchronized(this), and instances
 * come from the static inflate and bind factories, which check the root tag first.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.SocketCountDown;

public class ItemDeviceSocketCountdownBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a newly set SocketCountDown and bit 0x2 marks a full invalidation;
     * executeBindings does its work when either is set. The starting value -1 is replaced at once
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    // variables
    private SocketCountDown mSocketCountDown;


    public ItemDeviceSocketCountdownBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the root and fills a four-slot array with the views carrying binding tags; both
        // tables are null because this layout has no includes and no id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass even with no variable set: the text becomes null, the image becomes
        // INVISIBLE and the click command becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        switch (variableId) {
            // Only variable id 145 is accepted. Any other id returns false, so a caller can tell
            // that this binding does not hold that variable.
            case 145:
                setSocketCountDown((SocketCountDown) variable);
                return true;
        }
        return false;
    }

    /**
     * No observer is registered and onFieldChange always returns false, so later changes inside
     * the same SocketCountDown do not refresh the views; only calling this setter again does.
     */
    public void setSocketCountDown(SocketCountDown socketCountDown) {
        this.mSocketCountDown = socketCountDown;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        // Schedules executeBindings rather than running it here, so several setter calls can
        // collapse into one pass.
        super.requestRebind();
    }

    public SocketCountDown getSocketCountDown() {
        return mSocketCountDown;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during
        // executeBindings raises a fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String socketCountDownTime = null;
        boolean socketCountDownSelected = false;
        com.kelin.mvvmlight.command.ReplyCommand socketCountDownOnItemClick = null;
        com.garnotra.ehomeharbin.data.bean.SocketCountDown socketCountDown = mSocketCountDown;
        int socketCountDownSelectedVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null object the defaults stand: null text, not selected, and so INVISIBLE,
            // which keeps the image's space in the layout, and a null click command.
            if (socketCountDown != null) {
                // read socketCountDown.time
                socketCountDownTime = socketCountDown.getTime();
                // read socketCountDown.selected
                socketCountDownSelected = socketCountDown.isSelected();
                // read socketCountDown.onItemClick
                socketCountDownOnItemClick = socketCountDown.onItemClick;
            }


            if ((dirtyFlags & 0x3L) != 0) {
                if (socketCountDownSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read socketCountDown.selected ? View.VISIBLE : View.INVISIBLE
            socketCountDownSelectedVisibility = ((socketCountDownSelected) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are updated together whenever either bit 0x1 or bit 0x2 was set.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, socketCountDownOnItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, socketCountDownTime);
            this.mboundView3.setVisibility(socketCountDownSelectedVisibility);
        }
    }

    public static ItemDeviceSocketCountdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceSocketCountdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDeviceSocketCountdownBinding) DataBindingUtil.<ItemDeviceSocketCountdownBinding>inflate(inflater, R.layout.item_device_socket_countdown, root, attachToRoot, bindingComponent);
    }

    public static ItemDeviceSocketCountdownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceSocketCountdownBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a container are not applied before bind
        // checks the tag.
        return bind(inflater.inflate(R.layout.item_device_socket_countdown, null, false), bindingComponent);
    }

    public static ItemDeviceSocketCountdownBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceSocketCountdownBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; a view inflated from any other layout
        // makes bind throw a RuntimeException.
        if (!"layout/item_device_socket_countdown_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeviceSocketCountdownBinding(bindingComponent, view);
    }
}
