/*
 * Connects a PicAddVM to a LinearLayout holding a RecyclerView laid out as a grid. It takes the
 * item layout from the model's ItemViewSelector field itemImgView and the rows from its observable
 * list itemImgViewModel. setViewImgModel sets bit 0x2, a list change sets 0x1 and invalidateAll
 * sets 0x4; each one requests a rebind. executeBindings takes and clears the bits under the lock,
 * re-reads both fields on any bit, moves the list listener and resets the adapter. It installs the
 * grid layout manager only for 0x4.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.common.PicAddVM;

public class FragmentPicAddBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout linearLayout;
    private final RecyclerView recyclerView;
    // variables
    private PicAddVM mViewImgModel;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x4; any
     * nonzero value means work is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentPicAddBinding(DataBindingComponent bindingComponent, View root) {
        // One listener slot: slot 0 watches the model's image list.
        super(bindingComponent, root, 1);
        // Two views: index 0 is the root LinearLayout and index 1 is the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x7 and the 0x4 checks, so a full refresh sets the layout
            // manager and also resets the adapter.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Variable id 159 is the only one handled; any other id returns false.
        switch (variableId) {
            case 159:
                setViewImgModel((PicAddVM) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewImgModel(PicAddVM ViewImgModel) {
        // The model field is written outside the lock. Setting the same model again, or null,
        // still sets 0x2 and rebinds.
        this.mViewImgModel = ViewImgModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    public PicAddVM getViewImgModel() {
        return mViewImgModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewImgModelItemImgViewModel((ObservableList<com.garnotra.ehomeharbin.data.bean.community.ImageInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewImgModelItemImgViewModel(ObservableList<com.garnotra.ehomeharbin.data.bean.community.ImageInfo> ViewImgModelItemImgViewModel, int fieldId) {
        // Only fieldId 0 marks the image list dirty; any other id is ignored and asks for no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        // Copying and clearing the bits in one locked step means that a change arriving mid-pass
        // sets new bits and triggers another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item layout here is an ItemViewSelector typed on ImageInfo rather than a single
        // ItemView, so the layout can be chosen per item.
        com.kelin.mvvmlight.collectionadapter.ItemViewSelector<com.garnotra.ehomeharbin.data.bean.community.ImageInfo> viewImgModelItemImgView = null;
        com.garnotra.ehomeharbin.ui.common.PicAddVM viewImgModel = mViewImgModel;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.community.ImageInfo> viewImgModelItemImgViewModel = null;

        // 0x7 covers all three bits. For example, a new model sets 0x2: 0x2 & 0x7 is nonzero, so
        // both fields are re-read and the adapter is reset, while 0x2 & 0x4 is 0, so the grid
        // layout manager is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewImgModel != null) {
                // read viewImgModel.itemImgView
                viewImgModelItemImgView = viewImgModel.itemImgView;
                // read viewImgModel.itemImgViewModel
                viewImgModelItemImgViewModel = viewImgModel.itemImgViewModel;
            }
            // Moves listener slot 0 to the current image list, or to null with no model, so list
            // edits come back through onChangeViewImgModelItemImgViewModel.
            updateRegistration(0, viewImgModelItemImgViewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on a full refresh; this binding uses a grid layout manager, built with 4, where
            // its sibling bindings use a linear one.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the selector and the list, both null when there is no model; every other
            // optional argument is null in all cases.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.<com.garnotra.ehomeharbin.data.bean.community.ImageInfo>toItemViewArg(viewImgModelItemImgView), viewImgModelItemImgViewModel, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewImgModel.itemImgViewModel
        flag 1 (0x2L): viewImgModel
        flag 2 (0x4L): null
    flag mapping end*/
    public static FragmentPicAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPicAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding.
        return (FragmentPicAddBinding) DataBindingUtil.<FragmentPicAddBinding>inflate(inflater, R.layout.fragment_pic_add, root, attachToRoot, bindingComponent);
    }

    public static FragmentPicAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPicAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.fragment_pic_add, null, false), bindingComponent);
    }

    public static FragmentPicAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPicAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other tag, or none, throws a
        // RuntimeException before a binding is built.
        if (!"layout/fragment_pic_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPicAddBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
