/*
 * Keeps the notice-detail screen's title, village-name and time text views in two-way sync with a
 * NoticeDetailVM. Setting the view model, or a change fired by one of its three observable string
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, re-registers only the affected fields and pushes their current values into the
 * matching TextViews. In the other direction, text watchers installed on the first full rebind
 * call the three InverseBindingListeners, which copy edited text back into the view model's
 * fields. The static inflate and bind factories build instances, and bind rejects a view whose tag
 * does not name this layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.view.AutoScrollViewPager;
import com.garnotra.ehomeharbin.ui.mbutler.NoticeDetailVM;

public class FragmentPublicNoticeDetailBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings only resolves views by id or by binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions get slots 4 to 8 of the bindings array, after
        // the root (0) and the three bound text views (1 to 3) that mapBindings finds through
        // their binding tags.
        sViewsWithIds.put(R.id.root_form, 4);
        sViewsWithIds.put(R.id.relative_notice, 5);
        sViewsWithIds.put(R.id.auto_change_viewpager, 6);
        sViewsWithIds.put(R.id.auto_change_point, 7);
        sViewsWithIds.put(R.id.tv_notice_content, 8);
    }
    public final LinearLayout autoChangePoint;
    public final AutoScrollViewPager autoChangeViewpager;
    private NoticeDetailVM mNoticeDetailVM;
    /**
     * Runs whenever the time text view's text changes, through the watcher attached in
     * executeBindings, and writes the new text into the view model's time field.
     */
    private android.databinding.InverseBindingListener timeTvAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mNoticeDetailVM.time.get()
            //         is mNoticeDetailVM.time.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(timeTv);
            // localize variables for thread safety
            // mNoticeDetailVM
            NoticeDetailVM mNoticeDetailVM = FragmentPublicNoticeDetailBinding.this.mNoticeDetailVM;
            // mNoticeDetailVM != null
            boolean mNoticeDetailVMJavaLangObjectNull = false;
            // mNoticeDetailVM.time
            android.databinding.ObservableField<java.lang.String> mNoticeDetailVMTime = null;
            // mNoticeDetailVM.time != null
            boolean mNoticeDetailVMTimeJavaLangObjectNull = false;



            // The view model can still be unset when text changes, so the write-back is skipped
            // until setNoticeDetailVM has supplied one.
            mNoticeDetailVMJavaLangObjectNull = (mNoticeDetailVM) != (null);
            if (mNoticeDetailVMJavaLangObjectNull) {




                // The field itself may also be null; only a non-null field receives the edited
                // text.
                mNoticeDetailVMTime = mNoticeDetailVM.time;

                mNoticeDetailVMTimeJavaLangObjectNull = (mNoticeDetailVMTime) != (null);
                if (mNoticeDetailVMTimeJavaLangObjectNull) {




                    // Setting the field fires its change callback, which marks bit 0x2 and later
                    // pushes the same text back into timeTv.
                    mNoticeDetailVMTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as timeTvAttrChanged, but from the notice-type view into villagename.
     */
    private android.databinding.InverseBindingListener noticeTypeTvAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mNoticeDetailVM.villagename.get()
            //         is mNoticeDetailVM.villagename.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(noticeTypeTv);
            // localize variables for thread safety
            // mNoticeDetailVM
            NoticeDetailVM mNoticeDetailVM = FragmentPublicNoticeDetailBinding.this.mNoticeDetailVM;
            // mNoticeDetailVM != null
            boolean mNoticeDetailVMJavaLangObjectNull = false;
            // mNoticeDetailVM.villagename
            android.databinding.ObservableField<java.lang.String> mNoticeDetailVMVillagename = null;
            // mNoticeDetailVM.villagename != null
            boolean mNoticeDetailVMVillagenameJavaLangObjectNull = false;



            mNoticeDetailVMJavaLangObjectNull = (mNoticeDetailVM) != (null);
            if (mNoticeDetailVMJavaLangObjectNull) {




                mNoticeDetailVMVillagename = mNoticeDetailVM.villagename;

                mNoticeDetailVMVillagenameJavaLangObjectNull = (mNoticeDetailVMVillagename) != (null);
                if (mNoticeDetailVMVillagenameJavaLangObjectNull) {




                    mNoticeDetailVMVillagename.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as timeTvAttrChanged, but from the title view into title.
     */
    private android.databinding.InverseBindingListener textviewTitleAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mNoticeDetailVM.title.get()
            //         is mNoticeDetailVM.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(textviewTitle);
            // localize variables for thread safety
            // mNoticeDetailVM
            NoticeDetailVM mNoticeDetailVM = FragmentPublicNoticeDetailBinding.this.mNoticeDetailVM;
            // mNoticeDetailVM != null
            boolean mNoticeDetailVMJavaLangObjectNull = false;
            // mNoticeDetailVM.title
            android.databinding.ObservableField<java.lang.String> mNoticeDetailVMTitle = null;
            // mNoticeDetailVM.title != null
            boolean mNoticeDetailVMTitleJavaLangObjectNull = false;



            mNoticeDetailVMJavaLangObjectNull = (mNoticeDetailVM) != (null);
            if (mNoticeDetailVMJavaLangObjectNull) {




                mNoticeDetailVMTitle = mNoticeDetailVM.title;

                mNoticeDetailVMTitleJavaLangObjectNull = (mNoticeDetailVMTitle) != (null);
                if (mNoticeDetailVMTitleJavaLangObjectNull) {




                    mNoticeDetailVMTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit 0x1 marks villagename changed, 0x2 time, 0x4 title, 0x8 a new view model and 0x10 a full
     * invalidation; the -1 start value is replaced by 0x10 in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    public final RelativeLayout relativeNotice;
    public final LinearLayout rootForm;
    public final TextView textviewTitle;
    public final TextView tvNoticeContent;
    private final TextView timeTv;
    public final TextView noticeTypeTv;

    /**
     * Both constructor arguments come from the inflate and bind factories below, which check the
     * root view's tag first.
     */
    public FragmentPublicNoticeDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 reserves local observer slots 0, 1 and 2, later used by updateRegistration for
        // villagename, time and title.
        super(bindingComponent, root, 3);
        // Nine slots: the root, three bound text views and the five id-only views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.autoChangePoint = (android.widget.LinearLayout) bindings[7];
        this.autoChangeViewpager = (com.garnotra.ehomeharbin.support.view.AutoScrollViewPager) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the binding markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.timeTv = (android.widget.TextView) bindings[2];
        this.timeTv.setTag(null);
        this.noticeTypeTv = (android.widget.TextView) bindings[3];
        this.noticeTypeTv.setTag(null);
        this.relativeNotice = (android.widget.RelativeLayout) bindings[5];
        this.rootForm = (android.widget.LinearLayout) bindings[4];
        this.textviewTitle = (android.widget.TextView) bindings[1];
        this.textviewTitle.setTag(null);
        this.tvNoticeContent = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Schedules the first rebind, which also attaches the three text watchers because only
        // invalidateAll sets bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites any pending bits because 0x10 is included in every mask that
                // executeBindings tests, so all three text views are refreshed anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x10 before the first rebind, counts as pending work.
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
            // Only variable id 107 is accepted; any other id leaves the binding unchanged and
            // returns false so the caller can tell the variable was not set.
            case 107 :
                setNoticeDetailVM((com.garnotra.ehomeharbin.ui.mbutler.NoticeDetailVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is stored as given; executeBindings then unregisters all three fields and
     * writes null text into the three views.
     */
    public void setNoticeDetailVM(NoticeDetailVM NoticeDetailVM) {
        this.mNoticeDetailVM = NoticeDetailVM;
        synchronized(this) {
            // Bit 0x8 is part of all three masks in executeBindings, so a new view model refreshes
            // all three fields and views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        // Only requests a rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }
    public NoticeDetailVM getNoticeDetailVM() {
        return mNoticeDetailVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slots 0, 1 and 2 map to
        // villagename, time and title; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeDetailVMVillagename((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNoticeDetailVMTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNoticeDetailVMTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticeDetailVMVillagename(android.databinding.ObservableField<java.lang.String> NoticeDetailVMVillagename, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole ObservableField changed, as set() reports; other ids are
            // ignored and return false, so no rebind follows.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNoticeDetailVMTime(android.databinding.ObservableField<java.lang.String> NoticeDetailVMTime, int fieldId) {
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
    private boolean onChangeNoticeDetailVMTitle(android.databinding.ObservableField<java.lang.String> NoticeDetailVMTitle, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock so that changes arriving during the
            // rebind set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeDetailVMVillagenameGet = null;
        com.garnotra.ehomeharbin.ui.mbutler.NoticeDetailVM noticeDetailVM = mNoticeDetailVM;
        java.lang.String noticeDetailVMTimeGet = null;
        android.databinding.ObservableField<java.lang.String> noticeDetailVMTitle = null;
        java.lang.String noticeDetailVMTitleGet = null;
        android.databinding.ObservableField<java.lang.String> noticeDetailVMTime = null;
        android.databinding.ObservableField<java.lang.String> noticeDetailVMVillagename = null;

        // 0x1f is the union of every bit, so the reading block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x10 | 0x8 | 0x1: villagename is read again after invalidation, a new
                // view model, or a change to villagename itself. For example, a title change alone
                // sets 0x4, and 0x4 & 0x19 is 0, so this block is skipped.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (noticeDetailVM != null) {
                            // read noticeDetailVM.villagename
                            noticeDetailVMVillagename = noticeDetailVM.villagename;
                        }
                        // Moves the slot-0 listener to the current villagename field, or removes
                        // it when the view model or field is null, so changes to a field the view
                        // model no longer holds are not observed.
                        updateRegistration(0, noticeDetailVMVillagename);


                        if (noticeDetailVMVillagename != null) {
                            // read noticeDetailVM.villagename.get()
                            noticeDetailVMVillagenameGet = noticeDetailVMVillagename.get();
                        }
                }
                // 0x1a is 0x10 | 0x8 | 0x2, the time counterpart of the villagename mask.
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (noticeDetailVM != null) {
                            // read noticeDetailVM.time
                            noticeDetailVMTime = noticeDetailVM.time;
                        }
                        updateRegistration(1, noticeDetailVMTime);


                        if (noticeDetailVMTime != null) {
                            // read noticeDetailVM.time.get()
                            noticeDetailVMTimeGet = noticeDetailVMTime.get();
                        }
                }
                // 0x1c is 0x10 | 0x8 | 0x4, the title counterpart; a title change sets 0x4, and
                // 0x4 & 0x1c is nonzero, so only this block and the title write below run.
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (noticeDetailVM != null) {
                            // read noticeDetailVM.title
                            noticeDetailVMTitle = noticeDetailVM.title;
                        }
                        updateRegistration(2, noticeDetailVMTitle);


                        if (noticeDetailVMTitle != null) {
                            // read noticeDetailVM.title.get()
                            noticeDetailVMTitleGet = noticeDetailVMTitle.get();
                        }
                }
        }
        // Uses the same mask as the read above, so the view is only written when its value was
        // just read; a null value is passed on when the view model or field is missing.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.timeTv, noticeDetailVMTimeGet);
        }
        // Watchers are attached only on a full invalidation, not on every rebind, so each view
        // keeps a single inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.timeTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, timeTvAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.noticeTypeTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, noticeTypeTvAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textviewTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textviewTitleAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Village name is shown in the notice-type view, which its watcher feeds back into
            // villagename.
            TextViewBindingAdapter.setText(this.noticeTypeTv, noticeDetailVMVillagenameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.textviewTitle, noticeDetailVMTitleGet);
        }
    }
    /**
     * Attaches to or only parents under root according to attachToRoot, using the default binding
     * component.
     */
    public static FragmentPublicNoticeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPublicNoticeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentPublicNoticeDetailBinding)DataBindingUtil.<FragmentPublicNoticeDetailBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_public_notice_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentPublicNoticeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPublicNoticeDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent gives a detached view, which is then checked and wrapped by
        // bind.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_public_notice_detail, null, false), bindingComponent);
    }
    public static FragmentPublicNoticeDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPublicNoticeDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check makes bind fail fast on a view from another layout instead of throwing a
        // ClassCastException inside the constructor.
        if (!"layout/fragment_public_notice_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPublicNoticeDetailBinding(bindingComponent, view);
    }
}
