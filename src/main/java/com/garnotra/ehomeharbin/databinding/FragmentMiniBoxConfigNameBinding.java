/*
 * Binds the fragment_mini_box_config_name layout to a MiniBoxConfigNameVm in both directions: the
 * EditText shows deviceName and writes edits back into it, and the next button runs onSureCommand.
 * Dirty bits are 1 for deviceName, 2 for the view model and 4 for a full invalidation.
 * setViewModel and field changes set these bits, and executeBindings takes and clears them and
 * updates only what they cover. The text watcher that feeds edits back is attached only on a pass
 * with bit 4, which invalidateAll sets from the constructor.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.product.minibox.MiniBoxConfigNameVm;

public class FragmentMiniBoxConfigNameBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final LinearLayout rootLayout;

  private final EditText editText;

  public final AppCompatButton nextButton;

  // variables
  private MiniBoxConfigNameVm mViewModel;

  // Inverse Binding Event Handlers
  private InverseBindingListener editTextAndroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mViewModel.deviceName.get()
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
      // mViewModel
      com.garnotra.ehomeharbin.ui.product.minibox.MiniBoxConfigNameVm viewModel = mViewModel;
      // mViewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // mViewModel.deviceName
      android.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
      // mViewModel.deviceName != null
      boolean viewModelDeviceNameJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelDeviceName = viewModel.deviceName;
        viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
        if (viewModelDeviceNameJavaLangObjectNull) {

          viewModelDeviceName.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Every bit is set until the constructor's invalidateAll call replaces it with 4.
   */
  private long mDirtyFlags = -1L;

  public FragmentMiniBoxConfigNameBinding(DataBindingComponent bindingComponent, View root) {
    // One observable field, deviceName, registered under local id 0.
    super(bindingComponent, root, 1);
    final Object[] bindings =
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.editText = (EditText) bindings[1];
    this.editText.setTag(null);
    this.nextButton = (AppCompatButton) bindings[2];
    this.nextButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 4 alone satisfies every mask in executeBindings, including the 0x4 check that
        // installs the text watcher.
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
    boolean variableSet = true;
    switch (variableId) {
        case 160 :
            setViewModel((MiniBoxConfigNameVm) variable);
            break;
        default:
            variableSet = false;
            break;
    }
    return variableSet;
  }

  public void setViewModel(MiniBoxConfigNameVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 2 re-reads the command and deviceName but does not reinstall the watcher, which
        // stays attached from the first pass and reads mViewModel at change time, so it follows
        // the new model.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }
  public MiniBoxConfigNameVm getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDeviceName((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDeviceName(ObservableField<String> ViewModelDeviceName, int fieldId) {
    // Only a whole-field notification, id 0, marks deviceName dirty.
    switch (fieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change during this pass triggers another pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDeviceNameGet = null;
    com.kelin.mvvmlight.command.ReplyCommand viewModelOnSureCommand = null;
    android.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
    com.garnotra.ehomeharbin.ui.product.minibox.MiniBoxConfigNameVm viewModel = mViewModel;

    // Example: after a deviceName change the flags are 1. The 0x6 block is skipped, so
    // onSureCommand stays null and clickCommand is not called. deviceName is re-read, setText
    // runs, and the watcher block is skipped.
    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.onSureCommand
                viewModelOnSureCommand = viewModel.onSureCommand;
            }
        }
        // Unlike the command, the field is read on any dirty bit, because both the text and the
        // registration depend on it.
        if (viewModel != null) {
            // read viewModel.deviceName
            viewModelDeviceName = viewModel.deviceName;
        }
        // Re-registers local id 0 on the current field, or clears the registration when the field
        // or the model is null.
        updateRegistration(0, viewModelDeviceName);


        if (viewModelDeviceName != null) {
            // read viewModel.deviceName.get()
            viewModelDeviceNameGet = viewModelDeviceName.get();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null model the button receives a null command.
        com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.nextButton, viewModelOnSureCommand);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // A null model or field leaves the text argument null.
        TextViewBindingAdapter.setText(this.editText, viewModelDeviceNameGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The three null callbacks leave the inverse listener as the only code that reacts to
        // edits.
        TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextAndroidTextAttrChanged);
    }
  }

  public static FragmentMiniBoxConfigNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMiniBoxConfigNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragmentMiniBoxConfigNameBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_mini_box_config_name, root, attachToRoot, bindingComponent);
  }

  public static FragmentMiniBoxConfigNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMiniBoxConfigNameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and binds the new view directly through the tag-checked bind method.
    return bind(inflater.inflate(R.layout.fragment_mini_box_config_name, null, false), bindingComponent);
  }

  public static FragmentMiniBoxConfigNameBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMiniBoxConfigNameBinding bind(View view, DataBindingComponent bindingComponent) {
    // The expected tag marks this layout's root; any other view is rejected with a
    // RuntimeException before its children are cast.
    if (!"layout/fragment_mini_box_config_name_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentMiniBoxConfigNameBinding(bindingComponent, view);
  }
}
