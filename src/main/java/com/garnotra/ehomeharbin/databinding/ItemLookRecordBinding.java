/*
 * Binds one record row to a LookDetail.Record: the record's date goes to a text view, and its
 * subItems list with its subItemView goes into a nested vertical RecyclerView. setModel, or a
 * change reported by the observed subItems list, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under a lock and writes only the views whose
 * inputs changed. The static inflate and bind methods create instances; bind rejects a view whose
 * tag does not match this layout. Each new instance starts with the full-refresh bit set, so its
 * first pass writes every view.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.butler.look.model.LookDetail;

public class ItemLookRecordBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids top and dian to slots 3 and 4 of the array that mapBindings returns; slots
     * 0 to 2 hold the root, the date text and the nested list, whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.dian, 4);
    }
    // views
    public final android.widget.ImageView dian;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView dateText;
    private final android.support.v7.widget.RecyclerView subItemsList;
    public final android.view.View top;
    // variables
    private LookDetail.Record mModel;

    /**
     * Pending-work bits: 0x1 means the subItems list changed, 0x2 means the model was replaced and
     * 0x4 means a full refresh. Starting at -1 sets every bit, so the binding counts as pending
     * even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemLookRecordBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, slot 0, which executeBindings points at
        // model.subItems through updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dian = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        this.subItemsList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.subItemsList.setTag(null);
        this.top = (android.view.View) bindings[3];
        setRootTag(root);
        // Sets the full-refresh bit so the first pass installs the layout manager and writes the
        // date and adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 falls inside both the 0x7 and 0x6 masks
                // tested in executeBindings, and the layout-manager step needs 0x4 in particular.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; it stays 0 after a pass
            // until a setter or a list change raises a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 101 is the only variable id this layout accepts, and it is routed to setModel; any other
        // id returns false and changes nothing.
        switch(variableId) {
            case 101 :
                setModel((LookDetail.Record) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(LookDetail.Record Model) {
        // The model is stored before its bit is raised, so a rebind scheduled by requestRebind
        // always reads the new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public LookDetail.Record getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the subItems list registered in executeBindings; any other slot returns
        // false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSubItems((ObservableArrayList<LookDetail.Record.ListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSubItems(ObservableArrayList<LookDetail.Record.ListBean> ModelSubItems, int fieldId) {
        // Only fieldId 0 marks the list dirty (0x1) and returns true; other field ids leave the
        // flags alone.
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
        // Copying and zeroing under the lock means a change that arrives while the views are being
        // written raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDate = null;
        com.kelin.mvvmlight.collectionadapter.ItemView modelSubItemView = null;
        LookDetail.Record model = mModel;
        ObservableArrayList<LookDetail.Record.ListBean> modelSubItems = null;

        // 0x7 covers a list change, a model change and a full refresh, and any of them rereads
        // subItems and subItemView.
        if ((dirtyFlags & 0x7L) != 0) {

                // The date depends only on the model, so a list-only change skips it: dirtyFlags
                // 0x1 gives 0x1 & 0x6 = 0, and the date text is left as it was.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (model != null) {
                            // read model.date
                            modelDate = model.getDate();
                        }
                }
                if (model != null) {
                    // read model.subItemView
                    modelSubItemView = model.subItemView;
                    // read model.subItems
                    modelSubItems = model.subItems;
                }
                // Re-points slot 0 at the current list, or at null when the model is null, so
                // onFieldChange reacts to the list being shown and not to one from an earlier
                // model.
                updateRegistration(0, modelSubItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, modelDate);
        }
        // Only a full refresh installs the linear layout manager, so it is set once after
        // invalidateAll and not replaced on every model or list change.
        if ((dirtyFlags & 0x4L) != 0) {

            // vertical, not reversed
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.subItemsList, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear(1,false));
        }
        // Runs on any change, so the nested adapter always gets the current subItems and
        // subItemView; the five trailing nulls supply no factory, item ids, view-holder factory or
        // item commands.
        if ((dirtyFlags & 0x7L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.subItemsList, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(modelSubItemView), modelSubItems, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null,(com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null,(com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null,(com.kelin.mvvmlight.command.ReplyItemCommand) null,(com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
    }
    public static ItemLookRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLookRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemLookRecordBinding)DataBindingUtil.<ItemLookRecordBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_look_record, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and then goes through bind, so the root tag check applies here too.
     */
    public static ItemLookRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLookRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_look_record, null, false), bindingComponent);
    }
    public static ItemLookRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLookRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws a RuntimeException that
        // names the tag it actually found.
        if (!"layout/item_look_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLookRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.subItems
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
