/*
 * Keeps the nine views of the parking authorization layout in step with an AuthorizationReplytVM
 * view model. Setting the view model, or a change to any of its six observable fields, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the values whose bits are set, re-subscribes to the fields it read, and writes
 * each result to its view. The type field picks between two sets of button text, instruction text
 * and image, and the button's click goes to the view model's onSureCommand. Instances come from
 * the static inflate and bind methods, which require the layout's root tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.view.View;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.mbutler.parking.AuthorizationReplytVM;

@SuppressWarnings("unchecked")
public class FragmentParkingAuthorizationBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null, so there are no included layouts and no views looked up only by id;
     * mapBindings finds every view through its layout tag.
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
     * The number in each name is the view's index in the mapBindings result: 1 name, 2 phone, 3
     * start time, 5 car number and 6 end time show text, 4 shows the type image, 7 is the button
     * (text and click), and 8 shows the instructions.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.Button mboundView7;
    private final android.widget.TextView mboundView8;
    // variables
    private AuthorizationReplytVM mAuthorization;
    /**
     * Bits 0x1 timebegin, 0x2 phone, 0x4 timeend, 0x8 name, 0x10 type, 0x20 carnumber, 0x40 view
     * model replaced, 0x80 full invalidate. Starting at -1 marks everything pending before the
     * constructor runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentParkingAuthorizationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the number of observable slots, matching the updateRegistration ids 0 to 5 used in
        // executeBindings.
        super(bindingComponent, root, 6);
        // 9 is the view count, indices 0 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags are only needed to locate the views, so each is cleared once its view is
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so the library can later find the binding from the
        // view.
        setRootTag(root);
        // Forces the first pass to write every view, even before a view model is set, when all
        // values are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is inside every mask tested in executeBindings, so the next pass recomputes
                // every view. The plain assignment drops any narrower bits, since this one covers
                // them.
                mDirtyFlags = 0x80L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, field-level or full, means the views lag the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 5 is the authorization variable's id, the same id setAuthorization passes to
            // notifyPropertyChanged.
            case 5 :
                setAuthorization((com.garnotra.ehomeharbin.ui.mbutler.parking.AuthorizationReplytVM) variable);
                break;
            default:
                // Unknown ids return false so the caller can tell this layout has no such
                // variable.
                variableSet = false;
        }
        return variableSet;
    }

    public void setAuthorization(com.garnotra.ehomeharbin.ui.mbutler.parking.AuthorizationReplytVM Authorization) {
        this.mAuthorization = Authorization;
        synchronized(this) {
            // 0x40 is also inside every mask, so a new view model, or null, makes the next pass
            // re-read all six fields and the command.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public AuthorizationReplytVM getAuthorization() {
        return mAuthorization;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the field was registered under with updateRegistration, so the
        // slot decides the cast and the dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthorizationTimebegin((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAuthorizationPhone((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAuthorizationTimeend((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeAuthorizationName((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeAuthorizationType((android.databinding.ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeAuthorizationCarnumber((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthorizationTimebegin(android.databinding.ObservableField<String> Authorizationtimebegin, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set; any other id
        // returns false and leaves the flags alone. The five handlers below follow the same
        // pattern with their own bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAuthorizationPhone(android.databinding.ObservableField<String> Authorizationphone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAuthorizationTimeend(android.databinding.ObservableField<String> Authorizationtimeend, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAuthorizationName(android.databinding.ObservableField<String> Authorizationname, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * This is the only Integer field, and it drives three views instead of one.
     */
    private boolean onChangeAuthorizationType(android.databinding.ObservableField<Integer> Authorizationtype, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAuthorizationCarnumber(android.databinding.ObservableField<String> Authorizationcarnumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets a fresh bit and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AuthorizationtimebeginGet = null;
        android.databinding.ObservableField<java.lang.String> authorizationTimebegin = null;
        java.lang.String AuthorizationnameGet = null;
        boolean typeEqual1 = false;
        android.databinding.ObservableField<java.lang.String> authorizationPhone = null;
        // The view model is read once into a local so a setAuthorization call mid-pass cannot mix
        // fields from two view models.
        com.garnotra.ehomeharbin.ui.mbutler.parking.AuthorizationReplytVM authorization = mAuthorization;
        java.lang.String AuthorizationcarnumberGet = null;
        android.databinding.ObservableField<java.lang.String> authorizationTimeend = null;
        android.databinding.ObservableField<java.lang.Integer> authorizationType = null;
        java.lang.Integer AuthorizationtypeGet = null;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableYcxmensInt = null;
        java.lang.String AuthorizationphoneGet = null;
        java.lang.String AuthorizationtimeendGet = null;
        android.databinding.ObservableField<java.lang.String> authorizationName = null;
        android.databinding.ObservableField<java.lang.String> authorizationCarnumber = null;
        com.kelin.mvvmlight.command.ReplyCommand AuthorizationonSureCommand = null;
        java.lang.String typeEqual1applyMboundView7AndroidStringParkingSure = null;
        java.lang.String mboundView8AndroidStringParkingInstructionsTypeEqual1 = null;

        // 0xff covers all eight bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 is timebegin, view model replaced or full invalidate. For example, after
                // setAuthorization the flags are 0x40, and 0x40 & 0xc1 is nonzero, so this block
                // runs.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (authorization != null) {
                            // read authorization.timebegin
                            authorizationTimebegin = authorization.timebegin;
                        }
                        // Re-points slot 0 at the current field, so a replaced view model's field
                        // is watched instead of the old one's. With a null view model the field
                        // stays null and the text becomes null.
                        updateRegistration(0, authorizationTimebegin);

                        if (authorizationTimebegin != null) {
                            // read Authorization.timebegin.get()
                            AuthorizationtimebeginGet = authorizationTimebegin.get();
                        }
                }


                if ((dirtyFlags & 0xc2L) != 0) {

                        if (authorization != null) {
                            // read authorization.phone
                            authorizationPhone = authorization.phone;
                        }
                        updateRegistration(1, authorizationPhone);

                        if (authorizationPhone != null) {
                            // read Authorization.phone.get()
                            AuthorizationphoneGet = authorizationPhone.get();
                        }
                }


                if ((dirtyFlags & 0xc4L) != 0) {

                        if (authorization != null) {
                            // read authorization.timeend
                            authorizationTimeend = authorization.timeend;
                        }
                        updateRegistration(2, authorizationTimeend);

                        if (authorizationTimeend != null) {
                            // read Authorization.timeend.get()
                            AuthorizationtimeendGet = authorizationTimeend.get();
                        }
                }


                if ((dirtyFlags & 0xc8L) != 0) {

                        if (authorization != null) {
                            // read authorization.name
                            authorizationName = authorization.name;
                        }
                        updateRegistration(3, authorizationName);

                        if (authorizationName != null) {
                            // read Authorization.name.get()
                            AuthorizationnameGet = authorizationName.get();
                        }
                }


                if ((dirtyFlags & 0xd0L) != 0) {

                                if (authorization != null) {
                                    // read authorization.type
                                    authorizationType = authorization.type;
                                }
                                updateRegistration(4, authorizationType);

                                // safeUnbox turns a null Integer into 0, so a missing type counts
                                // as not 1. Type 1 gives parking_sure, parking_instructions and
                                // cph_img. Any other value, or null, gives visitor_seed,
                                // visitor_instructions and ycxmens_img.
                                if (authorizationType != null) {
                                    // read Authorization.type.get()
                                    AuthorizationtypeGet = authorizationType.get();
                                }
                                // read Authorization.type.get() == 1
                                typeEqual1 = android.databinding.DynamicUtil.safeUnbox(AuthorizationtypeGet) == 1;
                        if((dirtyFlags & 0xd0L) != 0) {
                            if(typeEqual1) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        // read Authorization.type.get() == 1 ? @string/parking_sure : @string/visitor_seed
                        typeEqual1applyMboundView7AndroidStringParkingSure = ((typeEqual1) ? (mboundView7.getResources().getString(R.string.parking_sure)) : (mboundView7.getResources().getString(R.string.visitor_seed)));
                        // read Authorization.type.get() == 1 ? @string/parking_instructions : @string/visitor_instructions
                        mboundView8AndroidStringParkingInstructionsTypeEqual1 = ((typeEqual1) ? (mboundView8.getResources().getString(R.string.parking_instructions)) : (mboundView8.getResources().getString(R.string.visitor_instructions)));
                        // read Authorization.type.get() == 1 ? @drawable/cph_img : @drawable/ycxmens_img
                        mboundView4AndroidDrawableYcxmensInt = ((typeEqual1) ? (getDrawableFromResource(mboundView4, R.drawable.cph_img)) : (getDrawableFromResource(mboundView4, R.drawable.ycxmens_img)));
                }


                // onSureCommand is a plain field with no registration, so it is read again only
                // when the view model is replaced or on a full invalidate, not when the view model
                // changes it in place.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (authorization != null) {
                            // read authorization.onSureCommand
                            AuthorizationonSureCommand = authorization.onSureCommand;
                        }
                }


                // 0xe0 is carnumber plus the two whole-model bits.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (authorization != null) {
                            // read authorization.carnumber
                            authorizationCarnumber = authorization.carnumber;
                        }
                        updateRegistration(5, authorizationCarnumber);

                        if (authorizationCarnumber != null) {
                            // read Authorization.carnumber.get()
                            AuthorizationcarnumberGet = authorizationCarnumber.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            // Each write below uses the same mask as its read above, so a view is touched only
            // when its value was recomputed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, AuthorizationnameGet);
        }
        // For example, when only the phone field is set, the flags are 0x2. Only the phone read
        // ran, and only mboundView2 gets new text.
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, AuthorizationphoneGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, AuthorizationtimebeginGet);
        }
        // The image, the button text and the instruction text all depend on the type, so they
        // update together.
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4AndroidDrawableYcxmensInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, typeEqual1applyMboundView7AndroidStringParkingSure);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8AndroidStringParkingInstructionsTypeEqual1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, AuthorizationcarnumberGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, AuthorizationtimeendGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The click handler is rebound only with the command it depends on, on a new view
            // model or a full invalidate.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView7, AuthorizationonSureCommand);
        }
    }
    /**
     * This form and the bind(View) form use the library's default binding component.
     */
    public static FragmentParkingAuthorizationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentParkingAuthorizationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding made for its root.
        return android.databinding.DataBindingUtil.<FragmentParkingAuthorizationBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_parking_authorization, root, attachToRoot, bindingComponent);
    }
    public static FragmentParkingAuthorizationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentParkingAuthorizationBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, and then bound straight from
        // its root.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_parking_authorization, null, false), bindingComponent);
    }
    public static FragmentParkingAuthorizationBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentParkingAuthorizationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag. A view with a null or different tag fails the check
        // and throws, instead of being bound to views that do not match this layout.
        if (!"layout/fragment_parking_authorization_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentParkingAuthorizationBinding(bindingComponent, view);
    }
}
