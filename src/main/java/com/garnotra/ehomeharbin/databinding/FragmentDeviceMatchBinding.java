/*
 * Binds the fragment_device_match layout to a MatchFragment. It attaches the fragment's two click
 * commands to two LinearLayouts. It also flips two visibilities and two text colours from the
 * fragment's observable isSelectVisiable flag. setMatch and changes to that observable set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates the views whose inputs the bits mark as changed. The static inflate and bind
 * factories build the instance, and bind first checks the root view's tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.device.control.ir.MatchFragment;

public class FragmentDeviceMatchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ll_content has no binding expression, so mapBindings finds it by id and stores it in
        // slot 7, after the seven tagged views in slots 0 to 6.
        sViewsWithIds.put(R.id.ll_content, 7);
    }
    // views
    public final android.widget.FrameLayout llContent;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    public final android.widget.TextView textView7;
    // variables
    private MatchFragment mMatch;

    public FragmentDeviceMatchBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of local observable slots; slot 0 is later used for
        // match.isSelectVisiable through updateRegistration.
        super(bindingComponent, root, 1);
        // Eight slots are allocated: seven tagged views plus the one view located by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llContent = (android.widget.FrameLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's binding tag is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Despite its name, textView7 comes from slot 2; slot 7 holds llContent.
        this.textView7 = (android.widget.TextView) bindings[2];
        this.textView7.setTag(null);
        // setRootTag attaches this binding to the root view so the data binding library can
        // retrieve it from that view.
        setRootTag(root);
        // Forces the first full binding pass so the views reflect the variables from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough to refresh everything, because executeBindings tests the
                // masks 0x7 and 0x6 and both include 0x4.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        
            // 95 is the same id that setMatch passes to notifyPropertyChanged; any other id
            // returns false, meaning the variable is not handled here.
            case 95 :
                setMatch((com.garnotra.ehomeharbin.ui.device.control.ir.MatchFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMatch(MatchFragment Match) {
        // The reference is stored outside the lock. The 0x2 bit then makes the next pass re-read
        // both commands and the visibility flag from the new fragment.
        this.mMatch = Match;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public MatchFragment getMatch() {
        return mMatch;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the observable registered by updateRegistration(0, ...) in
                // executeBindings; other slots are ignored and return false.
                return onChangeMatchIsSelectVisiable((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchIsSelectVisiable(android.databinding.ObservableField<Boolean> MatchIsSelectVisiable, int fieldId) {
        switch (fieldId) {
            // ObservableField reports a value change with field id 0. Only that case marks 0x1 and
            // returns true so a rebind follows.
            case 0: {
                synchronized(this) {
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
            // Copying and clearing the flags under the lock keeps any change that arrives during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand matchSearchCommand = null;
        int matchIsSelectVisiableMboundView5Color = 0;
        com.garnotra.ehomeharbin.ui.device.control.ir.MatchFragment match = mMatch;
        android.databinding.ObservableField<Boolean> matchIsSelectVisiable = null;
        int matchIsSelectVisiableViewVisibility = 0;
        int matchIsSelectVisiableTextView7Color = 0;
        int matchIsSelectVisiableViewGoneVisibility = 0;
        java.lang.Boolean matchIsSelectVisiableGet = null;
        boolean matchIsSelectVisiable_ = false;
        com.kelin.mvvmlight.command.ReplyCommand matchSelectCommand = null;

        // Worked example: if isSelectVisiable holds true, mboundView3 becomes VISIBLE, mboundView6
        // GONE, textView7 tc_49acd5 and mboundView5 tc_666. With false or a null value, each of
        // these is swapped.
        if ((dirtyFlags & 0x7L) != 0) {



                // The commands are re-read only when the fragment was replaced or everything was
                // invalidated (0x2 or 0x4). A change to the observable alone (0x1) leaves the
                // click handlers as they are.
                if ((dirtyFlags & 0x6L) != 0 && match != null) {
                    // read match.searchCommand
                    matchSearchCommand = match.searchCommand;
                    // read match.selectCommand
                    matchSelectCommand = match.selectCommand;
                }


                if (match != null) {
                    // read match.isSelectVisiable
                    matchIsSelectVisiable = match.isSelectVisiable;
                }
                // This moves the slot 0 listener to the current observable. With no fragment it
                // registers null, which releases the previous observable.
                updateRegistration(0, matchIsSelectVisiable);


                // If the field is missing, the value stays null, and safeUnbox turns that null
                // into false, the "hidden" state.
                if (matchIsSelectVisiable != null) {
                    // read match.isSelectVisiable.get()
                    matchIsSelectVisiableGet = matchIsSelectVisiable.get();
                }


                // read DynamicUtil.safeUnbox(match.isSelectVisiable.get())
                matchIsSelectVisiable_ = DynamicUtil.safeUnbox(matchIsSelectVisiableGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(matchIsSelectVisiable_) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read DynamicUtil.safeUnbox(match.isSelectVisiable.get()) ? @color/tc_666 : @color/tc_49acd5
                matchIsSelectVisiableMboundView5Color = matchIsSelectVisiable_ ?
                    getColorFromResource(mboundView5, R.color.tc_666) :
                    getColorFromResource(mboundView5, R.color.tc_49acd5);
                // read DynamicUtil.safeUnbox(match.isSelectVisiable.get()) ? View.VISIBLE : View.GONE
                matchIsSelectVisiableViewVisibility = matchIsSelectVisiable_ ? View.VISIBLE : View.GONE;
                // read DynamicUtil.safeUnbox(match.isSelectVisiable.get()) ? @color/tc_49acd5 : @color/tc_666
                matchIsSelectVisiableTextView7Color = matchIsSelectVisiable_ ?
                    getColorFromResource(textView7, R.color.tc_49acd5) :
                    getColorFromResource(textView7, R.color.tc_666);
                // read DynamicUtil.safeUnbox(match.isSelectVisiable.get()) ? View.GONE : View.VISIBLE
                matchIsSelectVisiableViewGoneVisibility = matchIsSelectVisiable_ ? View.GONE : View.VISIBLE;
        }
        // When match is null, both click commands are passed as null to clickCommand.
        if ((dirtyFlags & 0x6L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, matchSelectCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, matchSearchCommand);
        }
        // The colours and visibilities are reapplied on any of the three bits, so they follow both
        // fragment swaps and changes to the flag.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(matchIsSelectVisiableViewVisibility);
            this.mboundView5.setTextColor(matchIsSelectVisiableMboundView5Color);
            this.mboundView6.setVisibility(matchIsSelectVisiableViewGoneVisibility);
            this.textView7.setTextColor(matchIsSelectVisiableTextView7Color);
        }
    }
    // dirty flag: 0x1 match.isSelectVisiable, 0x2 match, 0x4 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    public static FragmentDeviceMatchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceMatchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding itself, attaching to root
        // when attachToRoot is true.
        return (FragmentDeviceMatchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_device_match, root, attachToRoot, bindingComponent);
    }
    public static FragmentDeviceMatchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceMatchBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached; bind then checks the root tag
        // before constructing.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_device_match, null, false), bindingComponent);
    }
    public static FragmentDeviceMatchBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceMatchBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is rejected with a RuntimeException that
        // includes the tag it found.
        if (!"layout/fragment_device_match_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceMatchBinding(bindingComponent, view);
    }
}
