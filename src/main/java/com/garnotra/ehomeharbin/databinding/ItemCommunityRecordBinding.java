/*
 * Binds an SNSPer to a section with a group-name header above a nested RecyclerView that lists its
 * SocialInfo entries. setSns stores the object, sets a dirty bit and requests a rebind.
 * executeBindings sets the header text and the list adapter when either low dirty bit is present.
 * It installs the nested layout manager only when the full-rebind bit 0x2 is present, which
 * invalidateAll sets and setSns does not.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.SNSPer;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialInfo;

import java.util.List;

public class ItemCommunityRecordBinding extends ViewDataBinding {

    private final LinearLayout mRootLayout;
    private final TextView mGroupNameView;
    private final RecyclerView mListView;

    private SNSPer mSns;

    /**
     * Bit 0x1 marks a new SNSPer and bit 0x2 a full rebind. Only 0x2 controls the layout manager.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null table means the root, header and list views are all found by binding tags, and none
     * by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public ItemCommunityRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills three slots: 0 is the root layout, 1 the header text and 2 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mGroupNameView = (TextView) bindings[1];
        this.mGroupNameView.setTag(null);
        this.mListView = (RecyclerView) bindings[2];
        this.mListView.setTag(null);
        setRootTag(root);
        // The initial full rebind is what gives the RecyclerView its layout manager; without it,
        // setSns alone would never set one.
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
            // Only id 140 is routed, to setSns. A non-SNSPer value throws ClassCastException from
            // the cast.
            case 140 :
                setSns((SNSPer) variable);
                return true;
        }
        return false;
    }

    public void setSns(SNSPer Sns) {
        // Sets only bit 0x1, so a new SNSPer replaces the header and the adapter data but keeps
        // the existing layout manager.
        this.mSns = Sns;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    public SNSPer getSns() {
        return mSns;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset atomically, so a setSns call made during the pass
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String snsGroupname = null;
        ItemView snsItemView = null;
        List<SocialInfo> snsList = null;
        SNSPer sns = mSns;

        if ((dirtyFlags & 0x3L) != 0) {

            // The group name and list come from getters, and the item view comes from a public
            // field. With a null sns all three stay null and are still passed on.
            if (sns != null) {
                // read Sns.groupname
                snsGroupname = sns.getGroupname();
                // read Sns.itemView
                snsItemView = sns.itemView;
                // read Sns.list
                snsList = sns.getList();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter is built from the item-view argument and the list. No adapter factory,
            // item ids, view holder factory or item click commands are supplied, because all are
            // passed as null.
            TextViewBindingAdapter.setText(this.mGroupNameView, snsGroupname);
            BindingRecyclerViewAdapters.setAdapter(this.mListView, BindingCollectionAdapters.toItemViewArg(snsItemView), snsList, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
        // Bit 0x2 appears only after invalidateAll, which the constructor calls; a later
        // invalidateAll would install the layout manager again.
        if ((dirtyFlags & 0x2L) != 0) {

            // the layout manager is only set on the first full binding
            BindingRecyclerViewAdapters.setLayoutManager(this.mListView, LayoutManagers.nested());
        }
    }
    public static ItemCommunityRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCommunityRecordBinding)DataBindingUtil.<ItemCommunityRecordBinding>inflate(inflater, R.layout.item_community_record, root, attachToRoot, bindingComponent);
    }
    public static ItemCommunityRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_community_record, null, false), bindingComponent);
    }
    public static ItemCommunityRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/item_community_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityRecordBinding(bindingComponent, view);
    }
}
