/*
 * Connects a layout of seven views (a LinearLayout root, two ImageButtons and four TextViews) to a
 * DeviceAddWifiStepVM and restyles six of them from the model's integer step. A caller gets an
 * instance from inflate or bind, then passes the model to setWifiAddStep or setVariable. Each of
 * these sets a dirty bit and requests a rebind. The model is watched through observable slot 0, so
 * its change notifications come back through onFieldChange as more dirty bits. executeBindings
 * then takes and clears those bits, reads getStep once, and applies icons, background colors and
 * text colors.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.view.View;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiStepVM;

/**
 * Every read and write of mDirtyFlags happens inside synchronized(this), so setters and change
 * callbacks can mark work while executeBindings takes its snapshot.
 */
public class WifiDeviceAddStepBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables stay null because the layout has no included layouts and no id-only views, so
     * mapBindings fills only the seven tagged views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The digit in each field name is its index in the array from mapBindings. Views 1 and 4 get
     * icons, 2 and 3 get background colors, and 5 and 6 get text colors.
     */
    private final android.widget.ImageButton mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageButton mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    // variables
    private DeviceAddWifiStepVM mWifiAddStep;
    /**
     * Bit 0x1 means the model reference was set or the whole model was notified, 0x2 means model
     * field 150 changed, and 0x4 means full invalidation. The starting -1 is replaced by 0x4 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public WifiDeviceAddStepBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable slot, slot 0, which updateRegistration later uses for
        // the model.
        super(bindingComponent, root, 1);
        // Returns seven entries indexed by each view's binding tag; the casts below expect those
        // widget types at those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag removes the binding marker after mapping, and setRootTag then
        // ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings style every view even before a model is set, which gives
        // the step-0 look.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already falls inside the 0x7 mask
                // that triggers every update.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

//===========================================================================================================
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 172 is the only variable id this binding accepts; any other id returns false so the
        // caller can tell the value was ignored.
        boolean variableSet = true;
        switch(variableId) {
            case 172 :
                setWifiAddStep((DeviceAddWifiStepVM) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    //===========================================================================================================
    public void setWifiAddStep(DeviceAddWifiStepVM wifiAddStep) {
        // Points observable slot 0 at the new model so its notifications reach onFieldChange. A
        // null model is still stored, and executeBindings then treats the step as 0.
        updateRegistration(0, wifiAddStep);
        this.mWifiAddStep = wifiAddStep;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 172 changed, then schedules the rebind.
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public DeviceAddWifiStepVM getWifiAddStep() {
        return mWifiAddStep;
    }

//===========================================================================================================
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeWifiAddStep((DeviceAddWifiStepVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWifiAddStep(DeviceAddWifiStepVM wifiAddStep, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the all-properties notification and is treated like setting the model
            // again (bit 0x1).
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 150 has its own bit, 0x2, but both bits fall inside the 0x7 mask, so either
            // one reruns all the step styling.
            case 150: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Other field ids return false, which tells the caller that no rebind is needed.
        return false;
    }

//===========================================================================================================
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change that arrives during the
        // view updates sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int wifiAddStepStepInt2MboundView5AndroidColorTc666MboundView5AndroidColorWhite = 0;
        int wifiAddStepStepInt3MboundView2AndroidColorGreenTextMboundView2AndroidColorTcGrayLine = 0;
        boolean wifiAddStepStepInt2 = false;
        boolean wifiAddStepStepInt3WifiAddStepStepInt5 = false;
        boolean wifiAddStepStepInt3 = false;
        boolean wifiAddStepStepInt5 = false;
        int wifiAddStepStep = 0;
        // Read once into a local. A null model leaves the step at 0, so all four conditions below
        // are false.
        DeviceAddWifiStepVM wifiAddStep = mWifiAddStep;
        boolean wifiAddStepStepAtLeast3 = false;
        android.graphics.drawable.Drawable wifiAddStepStepInt3MboundView4AndroidDrawableSmtj4IconOverOnMboundView4AndroidDrawableSmtj4IconOverOff = null;
        android.graphics.drawable.Drawable wifiAddStepStepInt3MboundView1AndroidDrawableSmtj4IconOverOnMboundView1AndroidDrawableSmtj4IconOverOff = null;
        int wifiAddStepStepInt3WifiAddStepStepInt5MboundView6AndroidColorTc666MboundView6AndroidColorWhite = 0;
        int wifiAddStepStepInt3MboundView3AndroidColorGreenTextMboundView3AndroidColorTcGrayLine = 0;

        // Any of the three tracked bits recomputes every value; nothing is filtered per view.
        if ((dirtyFlags & 0x7L) != 0) {

                if (wifiAddStep != null) {
                    // read wifiAddStep.step
                    wifiAddStepStep = wifiAddStep.getStep();
                }


                // read wifiAddStep.step == 3
                wifiAddStepStepInt3 = (wifiAddStepStep) == (3);
                // read wifiAddStep.step == 5
                wifiAddStepStepInt5 = (wifiAddStepStep) == (5);
                // read wifiAddStep.step >= 2
                wifiAddStepStepInt2 = (wifiAddStepStep) >= (2);
                // read wifiAddStep.step >= 3
                wifiAddStepStepAtLeast3 = (wifiAddStepStep) >= (3);
        // The bits above 0x7 go only into the local copy, recording which side of each condition
        // was taken; they never reach mDirtyFlags.
        if((dirtyFlags & 0x7L) != 0) {
            if(wifiAddStepStepInt3) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(wifiAddStepStepInt2) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(wifiAddStepStepAtLeast3) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
        }


                // read wifiAddStep.step == 3 ? @drawable/smtj4_icon_over_on : @drawable/smtj4_icon_over_off
                wifiAddStepStepInt3MboundView4AndroidDrawableSmtj4IconOverOnMboundView4AndroidDrawableSmtj4IconOverOff = ((wifiAddStepStepInt3) ? (getDrawableFromResource(mboundView4, R.drawable.smtj4_icon_over_on)) : (getDrawableFromResource(mboundView4, R.drawable.smtj4_icon_over_off)));
                // read wifiAddStep.step == 3 ? @color/green_text : @color/tc_gray_line
                wifiAddStepStepInt3MboundView3AndroidColorGreenTextMboundView3AndroidColorTcGrayLine = ((wifiAddStepStepInt3) ? (getColorFromResource(mboundView3, R.color.green_text)) : (getColorFromResource(mboundView3, R.color.tc_gray_line)));
                // read wifiAddStep.step == 3 || wifiAddStep.step == 5
                wifiAddStepStepInt3WifiAddStepStepInt5 = wifiAddStepStepInt3 | wifiAddStepStepInt5;
                // read wifiAddStep.step >= 2 ? @color/tc_666 : @color/white
                wifiAddStepStepInt2MboundView5AndroidColorTc666MboundView5AndroidColorWhite = ((wifiAddStepStepInt2) ? (getColorFromResource(mboundView5, R.color.tc_666)) : (getColorFromResource(mboundView5, R.color.white)));
                // read wifiAddStep.step >= 3 ? @drawable/smtj4_icon_over_on : @drawable/smtj4_icon_over_off
                wifiAddStepStepInt3MboundView1AndroidDrawableSmtj4IconOverOnMboundView1AndroidDrawableSmtj4IconOverOff = ((wifiAddStepStepAtLeast3) ? (getDrawableFromResource(mboundView1, R.drawable.smtj4_icon_over_on)) : (getDrawableFromResource(mboundView1, R.drawable.smtj4_icon_over_off)));
            if((dirtyFlags & 0x7L) != 0) {
                // For example, step 5 makes this true, so view 6 gets tc_666 text, while step 4
                // makes it false and the text turns white.
                if(wifiAddStepStepInt3WifiAddStepStepInt5) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read wifiAddStep.step >= 3 ? @color/green_text : @color/tc_gray_line
                wifiAddStepStepInt3MboundView2AndroidColorGreenTextMboundView2AndroidColorTcGrayLine = ((wifiAddStepStepAtLeast3) ? (getColorFromResource(mboundView2, R.color.green_text)) : (getColorFromResource(mboundView2, R.color.tc_gray_line)));


                // read wifiAddStep.step == 3 || wifiAddStep.step == 5 ? @color/tc_666 : @color/white
                wifiAddStepStepInt3WifiAddStepStepInt5MboundView6AndroidColorTc666MboundView6AndroidColorWhite = ((wifiAddStepStepInt3WifiAddStepStepInt5) ? (getColorFromResource(mboundView6, R.color.tc_666)) : (getColorFromResource(mboundView6, R.color.white)));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Worked example: at step 4, view 1 shows the on icon, view 2 green_text, view 3
            // tc_gray_line, view 4 the off icon, view 5 tc_666 and view 6 white. Step 3 differs by
            // giving view 3 green_text, view 4 the on icon and view 6 tc_666. Step 2 leaves views
            // 1 to 4 off or gray and colors only view 5.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, wifiAddStepStepInt3MboundView1AndroidDrawableSmtj4IconOverOnMboundView1AndroidDrawableSmtj4IconOverOff);
            // Each color int is wrapped as a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(wifiAddStepStepInt3MboundView2AndroidColorGreenTextMboundView2AndroidColorTcGrayLine));
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(wifiAddStepStepInt3MboundView3AndroidColorGreenTextMboundView3AndroidColorTcGrayLine));
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, wifiAddStepStepInt3MboundView4AndroidDrawableSmtj4IconOverOnMboundView4AndroidDrawableSmtj4IconOverOff);
            // Text colors are resolved color values, not resource ids.
            this.mboundView5.setTextColor(wifiAddStepStepInt2MboundView5AndroidColorTc666MboundView5AndroidColorWhite);
            this.mboundView6.setTextColor(wifiAddStepStepInt3WifiAddStepStepInt5MboundView6AndroidColorTc666MboundView6AndroidColorWhite);
        }
    }
    //===========================================================================================================
    public static WifiDeviceAddStepBinding  inflate(android.view.LayoutInflater inflater) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WifiDeviceAddStepBinding  inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing is attached; bind then checks the root tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.wifi_device_add_step, null, false), bindingComponent);
    }
    public static WifiDeviceAddStepBinding  inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WifiDeviceAddStepBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WifiDeviceAddStepBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Leaves attaching to root (when attachToRoot is true) and creating the binding for this
        // layout to DataBindingUtil.
        return (WifiDeviceAddStepBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.wifi_device_add_step, root, attachToRoot, bindingComponent);
    }
    public static WifiDeviceAddStepBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; any other view fails here with a RuntimeException
        // that shows the tag it found.
        if (!"layout/wifi_device_add_step_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full rebind.
        return new WifiDeviceAddStepBinding(bindingComponent, view);
    }
}
