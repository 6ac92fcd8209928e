/*
 * Binds the fragment_family_evo layout to two variables, an Env (evo) and a CityWeather, and
 * copies their values into text views, an image view and the visibility of diagramView. The
 * constructor collects the views from the inflated tree and calls invalidateAll; each setter
 * stores its value, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose source changed. Bit 0x2
 * (evo) or 0x4 (full refresh) drives the Env views, and bit 0x1 (cityWeather) or 0x4 drives the
 * weather views. The static inflate and bind methods are the public ways to get an instance, and
 * bind checks the root view's tag first.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

public class FragmentFamilyEvoBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings find a view by its id instead of by a binding tag; the static block below
     * places the rtv_score view in slot 14, which the constructor reads as rtvScore.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.garnotra.ehomeharbin.R.id.rtv_score, 14);
    }
    // views
    public final com.garnotra.ehomeharbin.support.view.DiagramView diagramView;
    public final android.widget.ImageView envImgWeather;
    public final android.widget.LinearLayout llBg;
    /**
     * The private mboundView fields are reached only from executeBindings; the number in each name
     * matches its slot in the bindings array.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    public final com.garnotra.ehomeharbin.support.view.MarqueeTextView mtvDress;
    public final com.garnotra.ehomeharbin.support.view.MarqueeTextView mtvSsd;
    /**
     * No expression targets rtvScore, so executeBindings never writes to it; other code reaches it
     * through this public field.
     */
    public final com.garnotra.ehomeharbin.support.view.RiseNumberTextView rtvScore;
    // variables
    private com.garnotra.ehomeharbin.data.bean.CityWeather mCityWeather;
    /**
     * Both variables may be null; executeBindings then writes null text for every value that
     * depends on them.
     */
    private com.garnotra.ehomeharbin.data.bean.Env mEvo;

    /**
     * The 0 passed to super means no observable fields are watched, which is why onFieldChange can
     * always return false.
     */
    public FragmentFamilyEvoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 15 slots, indices 0 to 14; slot 0 is the root llBg.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.diagramView = (com.garnotra.ehomeharbin.support.view.DiagramView) bindings[13];
        // Each view found by tag has that tag cleared after it is read, leaving the tag free once
        // the view is stored in its field.
        this.diagramView.setTag(null);
        this.envImgWeather = (android.widget.ImageView) bindings[4];
        this.envImgWeather.setTag(null);
        this.llBg = (android.widget.LinearLayout) bindings[0];
        this.llBg.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mtvDress = (com.garnotra.ehomeharbin.support.view.MarqueeTextView) bindings[12];
        this.mtvDress.setTag(null);
        this.mtvSsd = (com.garnotra.ehomeharbin.support.view.MarqueeTextView) bindings[10];
        this.mtvSsd.setTag(null);
        this.rtvScore = (com.garnotra.ehomeharbin.support.view.RiseNumberTextView) bindings[14];
        // Stores this binding on the root view, so a later lookup on the same root returns this
        // instance.
        setRootTag(root);
        // Forces the first pass to fill every view even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 already stands for "refresh everything": both
            // masks in executeBindings, 0x6 and 0x5, contain 0x4, so both blocks run.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // end in one pass.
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
        if (25 == variableId) {
            setCityWeather((com.garnotra.ehomeharbin.data.bean.CityWeather) variable);
        }
        else if (71 == variableId) {
            setEvo((com.garnotra.ehomeharbin.data.bean.Env) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so a pass that sees bit 0x1 also sees the new
     * value.
     */
    public void setCityWeather(com.garnotra.ehomeharbin.data.bean.CityWeather CityWeather) {
        this.mCityWeather = CityWeather;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable with id 25 changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.data.bean.CityWeather getCityWeather() {
        return mCityWeather;
    }
    /**
     * Works like setCityWeather but marks bit 0x2 and notifies id 71.
     */
    public void setEvo(com.garnotra.ehomeharbin.data.bean.Env Evo) {
        this.mEvo = Evo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.data.bean.Env getEvo() {
        return mEvo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String evoStain = null;
        java.lang.String cityWeatherWdPic = null;
        int evoLoglistSize = 0;
        java.lang.String evoPm25 = null;
        com.garnotra.ehomeharbin.data.bean.CltyWD cityWeatherWd = null;
        java.lang.String evoLevel = null;
        java.lang.String evoTitle = null;
        java.lang.String cityWeatherAqi = null;
        com.garnotra.ehomeharbin.data.bean.CityZS cityWeatherZs = null;
        java.lang.String evoTemp = null;
        java.lang.String evoHumi = null;
        java.lang.String evoVoc = null;
        int evoLoglistSize1ViewVISIBLEViewGONE = 0;
        boolean evoLoglistSize1 = false;
        java.util.List<com.garnotra.ehomeharbin.data.bean.Env.LoglistEntity> evoLoglist = null;
        java.lang.String cityWeatherZsDes = null;
        java.lang.String evoSSD = null;
        // Locals snapshot both variables so every read in this pass uses the same objects even if
        // a setter runs meanwhile.
        com.garnotra.ehomeharbin.data.bean.Env evo = mEvo;
        com.garnotra.ehomeharbin.data.bean.CityWeather cityWeather = mCityWeather;
        java.lang.String evoLevelDesc = null;

        // Mask 0x6 is true when evo changed (0x2) or on a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null evo every string stays null and the list stays null, so its size
                // counts as 0.
                if (evo != null) {
                    // read evo.stain
                    evoStain = evo.getStain();
                    // read evo.pm25
                    evoPm25 = evo.getPm25();
                    // read evo.level
                    evoLevel = evo.getLevel();
                    // read evo.title
                    evoTitle = evo.getTitle();
                    // read evo.temp
                    evoTemp = evo.getTemp();
                    // read evo.humi
                    evoHumi = evo.getHumi();
                    // read evo.voc
                    evoVoc = evo.getVoc();
                    // read evo.loglist
                    evoLoglist = evo.getLoglist();
                    // read evo.SSD
                    evoSSD = evo.getSSD();
                    // read evo.levelDesc
                    evoLevelDesc = evo.getLevelDesc();
                }


                // A null list counts as size 0, the same as an empty one.
                if (evoLoglist != null) {
                    // read evo.loglist.size()
                    evoLoglistSize = evoLoglist.size();
                }

                    // read evo.loglist.size() > 1
                    evoLoglistSize1 = (evoLoglistSize) > (1);
                if((dirtyFlags & 0x6L) != 0) {
                    if(evoLoglistSize1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // Example: a loglist of 2 entries gives size 2 > 1, so diagramView is VISIBLE; a
                // list of 1 entry, an empty list or a null list gives GONE.
                if (evoLoglistSize1) {
                        evoLoglistSize1ViewVISIBLEViewGONE = View.VISIBLE;
                    } else {
                        evoLoglistSize1ViewVISIBLEViewGONE = View.GONE;
                    }
        }
        // Mask 0x5 is true when cityWeather changed (0x1) or on a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


                if (cityWeather != null) {
                    // read cityWeather.wd
                    cityWeatherWd = cityWeather.getWd();
                    // read cityWeather.aqi
                    cityWeatherAqi = cityWeather.getAqi();
                    // read cityWeather.zs
                    cityWeatherZs = cityWeather.getZs();
                }

                // Each nested object is checked before reading from it, so a null wd or zs leaves
                // its picture or description null.
                if (cityWeatherWd != null) {
                    // read cityWeather.wd.pic
                    cityWeatherWdPic = cityWeatherWd.getPic();
                }

                if (cityWeatherZs != null) {
                    // read cityWeather.zs.des
                    cityWeatherZsDes = cityWeatherZs.getDes();
                }
        }
        // Writes happen after all reads, in a second check of the same mask.
        if ((dirtyFlags & 0x6L) != 0) {

                this.diagramView.setVisibility(evoLoglistSize1ViewVISIBLEViewGONE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, evoTitle);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, evoStain);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, evoLevelDesc);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, evoTemp);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, evoHumi);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, evoPm25);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, evoVoc);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, evoLevel);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSsd, evoSSD);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Loads the wd picture into envImgWeather, passing the default_image drawable as
                // the holder image; the call runs even when the picture string is null.
                com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.envImgWeather, cityWeatherWdPic, getDrawableFromResource(envImgWeather, R.drawable.default_image), false, 0, 0);
                // mboundView8 takes cityWeather's aqi value, not an Env value, so it is refreshed
                // only under mask 0x5.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, cityWeatherAqi);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mtvDress, cityWeatherZsDes);
        }
    }

    /**
     * Each overload without a DataBindingComponent uses DataBindingUtil's default one.
     */
    public static FragmentFamilyEvoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFamilyEvoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentFamilyEvoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_family_evo, root, attachToRoot, bindingComponent);
    }

    public static FragmentFamilyEvoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFamilyEvoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_family_evo, null, false), bindingComponent);
    }

    public static FragmentFamilyEvoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFamilyEvoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_family_evo_0"; any other view, including
        // one with a null tag, causes a RuntimeException that shows the tag found.
        if (!"layout/fragment_family_evo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFamilyEvoBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityWeather
        flag 1 (0x2L): evo
        flag 2 (0x4L): null
        flag 3 (0x8L): evo.loglist.size() > 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): evo.loglist.size() > 1 ? View.VISIBLE : View.GONE
    */
}
