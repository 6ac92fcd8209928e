/*
 * Binds one dated group in a service schedule list: a ServiceScheduleInfo supplies a date string,
 * a list of ServiceInfo items with the item view used to render each one, and an ObservableBoolean
 * isFirst that hides the top divider. The binding registers a listener on isFirst, so flipping
 * that flag later updates the divider without setting the model again. Three dirty bits share
 * mDirtyFlags under synchronized(this): 0x1 from the isFirst listener, 0x2 from
 * setServicepaceListMod and 0x4 from invalidateAll. executeBindings reads and clears them, then
 * refreshes only the views whose bits are set.
 */
package com.garnotra.ehomeharbin.databinding;

public class ItemServiceScheduleBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mRootLayout;
    private final android.view.View mFirstDivider;
    private final android.widget.TextView mDateView;
    private final android.support.v7.widget.RecyclerView mListView;
    // variables
    private com.garnotra.ehomeharbin.data.bean.community.repair.ServiceScheduleInfo mServicepaceListMod;

    private long mDirtyFlags = -1L;

    public ItemServiceScheduleBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observed local field, slot 0, which holds the isFirst
        // ObservableBoolean registered in executeBindings.
        super(bindingComponent, root, 1);
        // Four slots: root, divider, date text and the RecyclerView, in binding-index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFirstDivider = (android.view.View) bindings[1];
        this.mFirstDivider.setTag(null);
        this.mDateView = (android.widget.TextView) bindings[2];
        this.mDateView.setTag(null);
        this.mListView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that also installs the linear layout manager, so the list
                // gets one on the first pass and on each later invalidateAll, but not on a plain
                // model change.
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
        switch (variableId) {
            // 136 is the id for servicepaceListMod; any other id returns false.
            case 136 :
                setServicepaceListMod((com.garnotra.ehomeharbin.data.bean.community.repair.ServiceScheduleInfo) variable);
                return true;
        }
        return false;
    }

    public void setServicepaceListMod(com.garnotra.ehomeharbin.data.bean.community.repair.ServiceScheduleInfo ServicepaceListMod) {
        this.mServicepaceListMod = ServicepaceListMod;
        synchronized(this) {
            // 0x2 refreshes the divider, date and list together; a rebind is scheduled, not run
            // here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.data.bean.community.repair.ServiceScheduleInfo getServicepaceListMod() {
        return mServicepaceListMod;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one observed; changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeServicepaceListModIsFirst((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServicepaceListModIsFirst(android.databinding.ObservableBoolean ServicepaceListModIsFirst, int fieldId) {
        // fieldId 0 is the whole-object change id of the ObservableBoolean; only then is 0x1 set,
        // so the next pass updates the divider alone.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then zero under the lock so an isFirst change arriving during the pass sets 0x1
            // again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean servicepaceListModIsFirst = null;
        java.util.List<com.garnotra.ehomeharbin.data.bean.community.repair.ServiceInfo> servicepaceListModList = null;
        com.kelin.mvvmlight.collectionadapter.ItemView servicepaceListModItemView = null;
        com.garnotra.ehomeharbin.data.bean.community.repair.ServiceScheduleInfo servicepaceListMod = mServicepaceListMod;
        java.lang.String servicepaceListModDate = null;
        boolean servicepaceListModIsFirstGet = false;
        int servicepaceListModIsFirstViewINVISIBLEViewVISIBLE = 0;

        // 0x7 means any of the three bits; the isFirst registration and the divider visibility are
        // redone for each of them.
        if ((dirtyFlags & 0x7L) != 0) {
                if (servicepaceListMod != null) {
                    // read servicepaceListMod.isFirst
                    servicepaceListModIsFirst = servicepaceListMod.isFirst;
                }
                // Moves the slot-0 listener onto the current isFirst, dropping the one on any
                // previous model's flag; with no model or no flag, null is passed and nothing
                // stays observed.
                updateRegistration(0, servicepaceListModIsFirst);

                // Example: isFirst true gives View.INVISIBLE, hiding the divider while keeping its
                // space; false, a null flag or a null model gives View.VISIBLE.
                if (servicepaceListModIsFirst != null) {
                    // read servicepaceListMod.isFirst.get()
                    servicepaceListModIsFirstGet = servicepaceListModIsFirst.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(servicepaceListModIsFirstGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read servicepaceListModIsFirst.get() ? View.INVISIBLE : View.VISIBLE
                servicepaceListModIsFirstViewINVISIBLEViewVISIBLE = ((servicepaceListModIsFirstGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // List, item view and date are only reread for a new model (0x2) or a full rebind
            // (0x4), so a bare isFirst change (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                        if (servicepaceListMod != null) {
                            // read servicepaceListMod.list
                            servicepaceListModList = servicepaceListMod.getList();
                            // read servicepaceListMod.itemView
                            servicepaceListModItemView = servicepaceListMod.itemView;
                            // read servicepaceListMod.date
                            servicepaceListModDate = servicepaceListMod.getDate();
                        }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any bit, so the divider follows isFirst both when the model changes and
            // when only the flag flips.
            this.mFirstDivider.setVisibility(servicepaceListModIsFirstViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDateView, servicepaceListModDate);
            // Hands the list and the item view converted by toItemViewArg to the RecyclerView
            // adapter setter, with the factory, id, holder and both command arguments null; with
            // no model the list and item view are null too.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mListView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(servicepaceListModItemView), servicepaceListModList, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installs a linear layout manager only on a full rebind, which the constructor's
            // invalidateAll guarantees for the first pass.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.mListView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
    }

    public static ItemServiceScheduleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemServiceScheduleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemServiceScheduleBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_service_schedule, root, attachToRoot, bindingComponent);
    }
    public static ItemServiceScheduleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemServiceScheduleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the root through bind, so the tag check applies on
        // this path as well.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_service_schedule, null, false), bindingComponent);
    }
    public static ItemServiceScheduleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemServiceScheduleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched tag throws before any binding is built, so a view from another layout never
        // reaches the casts in the constructor.
        if (!"layout/item_service_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemServiceScheduleBinding(bindingComponent, view);
    }
}
