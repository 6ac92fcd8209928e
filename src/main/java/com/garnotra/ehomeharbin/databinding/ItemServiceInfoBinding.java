/*
 * Binds one service-record row from a ServiceInfo: an item layout with a click command, a circular
 * icon loaded from a URL, title and name text, and a status text with its own colour. The binding
 * is created by inflate or bind, and the model is set through setServiceInfo or setVariable with
 * id 135. executeBindings later copies the model's values into the five child views. A dirty-bit
 * field guarded by synchronized(this) links the setters to executeBindings, which reads every
 * value again whenever any bit is set.
 */
package com.garnotra.ehomeharbin.databinding;

import com.garnotra.ehomeharbin.R;

public class ItemServiceInfoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mRootLayout;
    private final android.widget.LinearLayout mItemLayout;
    private final android.widget.ImageView mIconView;
    private final android.widget.TextView mTitleView;
    private final android.widget.TextView mNameView;
    private final android.widget.TextView mStatusView;
    // variables
    private com.garnotra.ehomeharbin.data.bean.community.repair.ServiceInfo mServiceInfo;

    /**
     * Bit 0x1 marks a new ServiceInfo and 0x2 a full rebind; the initial -1 is replaced by 0x2 in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemServiceInfoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Six slots: root, item layout, icon, title, name and status, in binding-index order; a
        // view type change in the layout breaks these casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mItemLayout = (android.widget.LinearLayout) bindings[1];
        this.mItemLayout.setTag(null);
        this.mIconView = (android.widget.ImageView) bindings[2];
        this.mIconView.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[3];
        this.mTitleView.setTag(null);
        this.mNameView = (android.widget.TextView) bindings[4];
        this.mNameView.setTag(null);
        this.mStatusView = (android.widget.TextView) bindings[5];
        this.mStatusView.setTag(null);
        setRootTag(root);
        // Forces a first pass so the icon placeholder and the click binding are applied even
        // before any ServiceInfo is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // 135 is the id for serviceInfo; other ids return false to signal that the variable
            // does not belong to this layout.
            case 135 :
                setServiceInfo((com.garnotra.ehomeharbin.data.bean.community.repair.ServiceInfo) variable);
                return true;
        }
        return false;
    }

    public void setServiceInfo(com.garnotra.ehomeharbin.data.bean.community.repair.ServiceInfo ServiceInfo) {
        // Only the dirty bit is locked; the new object is stored first, then listeners hear of id
        // 135 and a rebind is scheduled rather than run in place.
        this.mServiceInfo = ServiceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.data.bean.community.repair.ServiceInfo getServiceInfo() {
        return mServiceInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside an existing ServiceInfo do
        // not update the row until setServiceInfo or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter that runs during this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.community.repair.ServiceInfo serviceInfo = mServiceInfo;
        java.lang.String serviceInfoReport_renovation_name = null;
        int serviceInfoIsTextColor = 0;
        com.kelin.mvvmlight.command.ReplyCommand serviceInfoOnItemClick = null;
        java.lang.String serviceInfoRenovation_title = null;
        java.lang.String serviceInfoReport_status = null;
        java.lang.String serviceInfoRenovation_icon = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null ServiceInfo every value keeps its default: null strings, a null
                // command and colour 0.
                if (serviceInfo != null) {
                    // read serviceInfo.report_renovation_name
                    serviceInfoReport_renovation_name = serviceInfo.getReport_renovation_name();
                    // read serviceInfo.isTextColor
                    serviceInfoIsTextColor = serviceInfo.isTextColor();
                    // read serviceInfo.onItemClick
                    serviceInfoOnItemClick = serviceInfo.onItemClick;
                    // read serviceInfo.renovation_title
                    serviceInfoRenovation_title = serviceInfo.getRenovation_title();
                    // read serviceInfo.report_status
                    serviceInfoReport_status = serviceInfo.getReport_status();
                    // read serviceInfo.renovation_icon
                    serviceInfoRenovation_icon = serviceInfo.getRenovation_icon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The command is attached to the inner item layout, not to the root view.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mItemLayout, serviceInfoOnItemClick);
            // Passes the icon URL with ic_repair_house as the placeholder drawable; the last three
            // arguments are the same fixed values for every row, and a null URL from a missing
            // ServiceInfo is passed through unchanged.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.mIconView, serviceInfoRenovation_icon, getDrawableFromResource(mIconView, R.drawable.ic_repair_house), false, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, serviceInfoRenovation_title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, serviceInfoReport_renovation_name);
            // The colour int comes straight from isTextColor; with no ServiceInfo it is 0, which
            // as an ARGB value is fully transparent.
            this.mStatusView.setTextColor(serviceInfoIsTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusView, serviceInfoReport_status);
        }
    }

    public static ItemServiceInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemServiceInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemServiceInfoBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_service_info, root, attachToRoot, bindingComponent);
    }
    public static ItemServiceInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemServiceInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Uses a null parent, so the new view is not added to any parent before bind checks its
        // tag.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_service_info, null, false), bindingComponent);
    }
    public static ItemServiceInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemServiceInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, such as a view inflated
        // from another layout, by throwing RuntimeException with the tag found.
        if (!"layout/item_service_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemServiceInfoBinding(bindingComponent, view);
    }
}
