/*
 * Binds one NoticeInfo to a view tree inflated from item_notice: its date goes into a text view,
 * its list and item view into a RecyclerView, and its isFirst observable decides whether a
 * separator-like view is hidden. mDirtyFlags uses 0x1 when isFirst fires, 0x2 when a new
 * NoticeInfo is set, and 0x4 for a full refresh. During each pass, executeBindings registers the
 * current isFirst in observable slot 0. A later change to it returns through onFieldChange and
 * sets 0x1, which updates only that view's visibility. The RecyclerView's linear layout manager is
 * set only under the full-refresh bit.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.data.bean.butler.notice.NoticeInfo;

public class ItemNoticeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View mboundView1;
    private final android.widget.TextView mboundView2;
    private final RecyclerView mboundView3;
    // variables
    private NoticeInfo mNoticeInfo;

    // control flag
    private long mDirtyFlags = -1;

    public ItemNoticeBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, local field id 0, is reserved for noticeInfo.isFirst.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction dirtyFlags is 0x4, which matches all three blocks in
                // executeBindings: visibility (0x7), date and list (0x6) and layout manager (0x4).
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 108 is the id of the noticeInfo variable; other ids are rejected by returning false.
            case 108 :
                setNoticeInfo((NoticeInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNoticeInfo(NoticeInfo NoticeInfo) {
        this.mNoticeInfo = NoticeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    public NoticeInfo getNoticeInfo() {
        return mNoticeInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so a change in any other slot is ignored.
                return onChangeNoticeInfoIsFirst((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticeInfoIsFirst(ObservableBoolean NoticeInfoIsFirst, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the boolean's value changed; setting 0x1 and returning true
            // schedules a rebind of the visibility alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.collectionadapter.ItemView noticeInfoItemView = null;
        java.lang.String noticeInfoDate = null;
        java.util.List<com.garnotra.ehomeharbin.data.bean.PublicNotificationModeList> noticeInfoList = null;
        com.garnotra.ehomeharbin.data.bean.butler.notice.NoticeInfo noticeInfo = mNoticeInfo;
        int noticeInfoIsFirstViewINVISIBLEViewVISIBLE = 0;
        ObservableBoolean noticeInfoIsFirst = null;
        boolean noticeInfoIsFirstGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // The date, list and item view are reread only for a new NoticeInfo or a full
                // refresh; an isFirst change alone (0x1) skips them.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (noticeInfo != null) {
                            // read noticeInfo.itemView
                            noticeInfoItemView = noticeInfo.itemView;
                            // read noticeInfo.date
                            noticeInfoDate = noticeInfo.getDate();
                            // read noticeInfo.list
                            noticeInfoList = noticeInfo.getList();
                        }
                }
                if (noticeInfo != null) {
                    // read noticeInfo.isFirst
                    noticeInfoIsFirst = noticeInfo.isFirst;
                }
                // Moves the slot-0 listener to the current NoticeInfo's isFirst; with a null
                // NoticeInfo or field, no listener stays registered.
                updateRegistration(0, noticeInfoIsFirst);


                // A null NoticeInfo or isFirst leaves noticeInfoIsFirstGet false, so mboundView1
                // becomes VISIBLE.
                if (noticeInfoIsFirst != null) {
                    // read noticeInfo.isFirst.get()
                    noticeInfoIsFirstGet = noticeInfoIsFirst.get();
                }
            // These bits mark only the local copy with the branch taken; mDirtyFlags is not
            // touched.
            if ((dirtyFlags & 0x7L) != 0) {
                if(noticeInfoIsFirstGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read noticeInfo.isFirst.get() ? View.INVISIBLE : View.VISIBLE
                noticeInfoIsFirstViewINVISIBLEViewVISIBLE = ((noticeInfoIsFirstGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(noticeInfoIsFirstViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, noticeInfoDate);
            // The item view is wrapped by toItemViewArg. The list goes in with its remaining
            // adapter arguments null, and a null NoticeInfo passes a null list and a null item
            // view.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(noticeInfoItemView), noticeInfoList, null, null, null, null, null);
        }
        // Because setNoticeInfo sets only 0x2, the layout manager is applied on the first pass and
        // again only after another invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
    }
    public static ItemNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemNoticeBinding)DataBindingUtil.<ItemNoticeBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_notice, root, attachToRoot, bindingComponent);
    }
    public static ItemNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNoticeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then hands the root to bind, which checks its tag.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_notice, null, false), bindingComponent);
    }
    public static ItemNoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNoticeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's, null included, throws with the tag that was
        // found.
        if (!"layout/item_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNoticeBinding(bindingComponent, view);
    }
}
