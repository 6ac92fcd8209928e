/*
 * Binds a row layout of four text views to a HomeMainEnvVM, copying its observable title, descStr,
 * pmStr and unitStr strings into them. setViewModel, or a change in one of those four fields, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits,
 * re-reads only the fields whose bits are set, re-registers listeners on them and writes the text.
 * The static inflate and bind methods build the binding from the item_home_data layout, and bind
 * rejects any view whose tag is not that layout's tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.ui.control.HomeMainEnvVM;

public class ItemHomeDataBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView tvDesc;
    public final TextView tvValue;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView4;
    // variables
    private HomeMainEnvVM mViewModel;
    // status bit map
    private long mDirtyFlags = -1L;

    public ItemHomeDataBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is how many observable fields the base class can track, matching slots 0 to 3 used
        // by updateRegistration and onFieldChange; mapBindings then gathers the layout's 5 views
        // into an array indexed by binding slot.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings finds the views through their layout tags, so each tag is reset to null once
        // the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDesc = (TextView) bindings[1];
        this.tvDesc.setTag(null);
        this.tvValue = (TextView) bindings[3];
        this.tvValue.setTag(null);
        setRootTag(root);
        // A full invalidation at the end of construction makes the first pass write every view,
        // even before any view model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 means refresh everything, and every mask in executeBindings includes it.
            // The other bits are 0x1 unitStr, 0x2 pmStr, 0x4 title, 0x8 descStr and 0x10 a new
            // view model. Plain assignment loses nothing, because 0x20 alone already selects all
            // four views.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change or setViewModel call until the next executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 160 is accepted; any other id leaves the binding untouched and returns false.
        if (160 == variableId) {
            setViewModel((HomeMainEnvVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(HomeMainEnvVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in all four masks of executeBindings, so a new model re-reads and
            // re-registers every field. A null model leaves all four texts null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public HomeMainEnvVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 unitStr, 1 pmStr, 2 title, 3
        // descStr. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnitStr(((ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelPmStr(((ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewModelTitle(((ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeViewModelDescStr(((ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUnitStr(ObservableField<java.lang.String> ViewModelUnitStr, int fieldId) {
        // Only fieldId 0 sets the field's bit and reports a change. Any other id returns false and
        // leaves the flags alone. The three handlers below follow the same rule with bits 0x2, 0x4
        // and 0x8.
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
    private boolean onChangeViewModelPmStr(ObservableField<java.lang.String> ViewModelPmStr, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDescStr(ObservableField<java.lang.String> ViewModelDescStr, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // written sets fresh bits for the next pass. Example: if only pmStr changed, dirtyFlags is
        // 0x2, which hits only the 0x32 mask, so only tvValue is rewritten.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPmStr = null;
        com.garnotra.ehomeharbin.ui.control.HomeMainEnvVM viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelUnitStr1 = null;
        java.lang.String viewModelDescStr = null;
        android.databinding.ObservableField<java.lang.String> viewModelPmStr1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        java.lang.String viewModelUnitStrGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDescStr1 = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitStr
                        viewModelUnitStr1 = viewModel.unitStr;
                    }
                // Registering the current field, or null when there is no model, moves the slot 0
                // listener off any earlier model's field. Later set() calls on this field then
                // come back through onFieldChange with slot 0.
                updateRegistration(0, viewModelUnitStr1);


                if (viewModelUnitStr1 != null) {
                    // read viewModel.unitStr.get()
                    viewModelUnitStrGet = viewModelUnitStr1.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pmStr
                        viewModelPmStr1 = viewModel.pmStr;
                    }
                updateRegistration(1, viewModelPmStr1);


                if (viewModelPmStr1 != null) {
                    // read viewModel.pmStr.get()
                    viewModelPmStr = viewModelPmStr1.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel.title;
                    }
                updateRegistration(2, viewModelTitle1);


                if (viewModelTitle1 != null) {
                    // read viewModel.title.get()
                    viewModelTitle = viewModelTitle1.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descStr
                        viewModelDescStr1 = viewModel.descStr;
                    }
                updateRegistration(3, viewModelDescStr1);


                if (viewModelDescStr1 != null) {
                    // read viewModel.descStr.get()
                    viewModelDescStr = viewModelDescStr1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Views are written only after all reads, each under the same mask that guarded its
            // read. mboundView2 shows title, mboundView4 unitStr, tvDesc descStr and tvValue
            // pmStr.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUnitStrGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelDescStr);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, viewModelPmStr);
        }
    }

    public static ItemHomeDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and the full overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_home_data into root and returns the binding for the
        // inflated view.
        return DataBindingUtil.<ItemHomeDataBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_home_data, root, attachToRoot, bindingComponent);
    }

    public static ItemHomeDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_home_data, null, false), bindingComponent);
    }

    public static ItemHomeDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout throws RuntimeException here. A null view fails first on
        // getTag with NullPointerException.
        if (!"layout/item_home_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeDataBinding(bindingComponent, view);
    }
}
