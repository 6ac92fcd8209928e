/*
 * Wires clicks on four LableFormView rows (search, scan, create group and my QR) to the four
 * ReplyCommand fields of the ChooseAddWayFragment view model. No observable fields are watched, so
 * a rebind is triggered only by setViewModel, which sets bit 0x1, or by invalidateAll, which sets
 * 0x2. executeBindings takes and clears those bits. It reads all four commands from the model, or
 * leaves them null when there is no model, and hands each one to clickCommand for its matching
 * row.
 */
package com.garnotra.ehomeharbin.databinding;

public class FragmentChooseAddWayBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both stay null: there are no included layouts and no id-only views, so all five bound views
     * are found by their tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.garnotra.ehomeharbin.support.view.LableFormView searchView;
    private final com.garnotra.ehomeharbin.support.view.LableFormView scanView;
    private final com.garnotra.ehomeharbin.support.view.LableFormView createGroupView;
    private final com.garnotra.ehomeharbin.support.view.LableFormView myQrView;
    // variables
    private com.garnotra.ehomeharbin.ui.community.ChooseAddWayFragment mViewModel;
    // dirty flag
    private  long mDirtyFlags = -1;

    public FragmentChooseAddWayBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 means there are no observable slots, and it matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        // The 5 is the root plus the four rows, collected in tag order 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchView = (com.garnotra.ehomeharbin.support.view.LableFormView) bindings[1];
        this.searchView.setTag(null);
        this.scanView = (com.garnotra.ehomeharbin.support.view.LableFormView) bindings[2];
        this.scanView.setTag(null);
        this.createGroupView = (com.garnotra.ehomeharbin.support.view.LableFormView) bindings[3];
        this.createGroupView.setTag(null);
        this.myQrView = (com.garnotra.ehomeharbin.support.view.LableFormView) bindings[4];
        this.myQrView.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 set, so click commands are applied even before a view
        // model is set, as nulls.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x2 alone already passes the 0x3 mask.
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
        boolean variableSet = true;
        switch(variableId) {
            // Id 160 selects the viewModel variable, as in the other bindings; any other id
            // returns false and changes nothing.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.community.ChooseAddWayFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.community.ChooseAddWayFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread all four commands from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.community.ChooseAddWayFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setViewModel that arrives during the pass
            // sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSearchCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnMyQRCommand = null;
        com.garnotra.ehomeharbin.ui.community.ChooseAddWayFragment viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnCreatGroupCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnScanCommand = null;

        // The fields are only read when a bit is set and the model exists; with a null model all
        // four commands stay null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                // read viewModel.onSearchCommand
                viewModelOnSearchCommand = viewModel.onSearchCommand;
                // read viewModel.onMyQRCommand
                viewModelOnMyQRCommand = viewModel.onMyQRCommand;
                // read viewModel.onCreatGroupCommand
                viewModelOnCreatGroupCommand = viewModel.onCreatGroupCommand;
                // read viewModel.onScanCommand
                viewModelOnScanCommand = viewModel.onScanCommand;
        }
        // The same mask is checked without the model test, so setting a null view model still
        // pushes null commands to all four rows.
        if ((dirtyFlags & 0x3L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.searchView, viewModelOnSearchCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.scanView, viewModelOnScanCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.createGroupView, viewModelOnCreatGroupCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.myQrView, viewModelOnMyQRCommand);
        }
    }
    public static FragmentChooseAddWayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChooseAddWayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentChooseAddWayBinding)android.databinding.DataBindingUtil.<FragmentChooseAddWayBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_choose_add_way, root, attachToRoot, bindingComponent);
    }
    public static FragmentChooseAddWayBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChooseAddWayBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the layout tag check in bind still applies.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_choose_add_way, null, false), bindingComponent);
    }
    public static FragmentChooseAddWayBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChooseAddWayBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag, including a view with no tag, is rejected
        // with a RuntimeException that shows the tag it found.
        if (!"layout/fragment_choose_add_way_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChooseAddWayBinding(bindingComponent, view);
    }
}
