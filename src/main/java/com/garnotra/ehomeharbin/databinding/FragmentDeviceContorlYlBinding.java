/*
 * Binds a device-control screen's views to a DeviceYLContorlVM. The screen has a loading frame, a
 * background color, a title, an icon, an open/closed status text and a control button. The view
 * model's four observable fields, plus the view model itself, each own one bit of mDirtyFlags. A
 * change sets its bit and requests a rebind. executeBindings then takes all pending bits at once,
 * reads only the affected values and pushes them to the views. The static inflate and bind methods
 * build the instance, and the constructor marks everything dirty so the first pass fills every
 * view.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.device.control.DeviceYLContorlVM;

public class FragmentDeviceContorlYlBinding extends ViewDataBinding {

  /**
   * Both are null, so mapBindings finds every bound view through its layout tag alone, with no
   * included layouts or extra id-only views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  public final ImageView imageView;
  public final TextView status;
  private final LinearLayout layoutRoot;
  private final LoadingFrameLayout loadingLayout;
  private final LinearLayout deviceBgLayout;
  private final TextView titleView;
  private final TextView btnControl;
  private DeviceYLContorlVM mViewModel;
  /**
   * Bits: 0x1 isOpen, 0x2 deviceBg, 0x4 icon, 0x8 pageStatus, 0x10 viewModel, 0x20 full
   * invalidation. Starting at -1 sets every bit, so hasPendingBindings reports true even before
   * the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1;
  public FragmentDeviceContorlYlBinding(DataBindingComponent bindingComponent, View root) {
    // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange and
    // updateRegistration.
    super(bindingComponent, root, 4);
    // Seven tagged views: index 0 root, 1 loading frame, 2 background layout, 3 title, 4 status, 5
    // image, 6 button; the casts below rely on this order.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.imageView = (android.widget.ImageView) bindings[5];
    // Clears the binding tag that mapBindings used to locate the view, so the tag is free once the
    // field holds the reference.
    this.imageView.setTag(null);
    this.layoutRoot = (android.widget.LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.loadingLayout = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
    this.loadingLayout.setTag(null);
    this.deviceBgLayout = (android.widget.LinearLayout) bindings[2];
    this.deviceBgLayout.setTag(null);
    this.titleView = (android.widget.TextView) bindings[3];
    this.titleView.setTag(null);
    this.btnControl = (android.widget.TextView) bindings[6];
    this.btnControl.setTag(null);
    this.status = (android.widget.TextView) bindings[4];
    this.status.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs, so only the 0x20 bit is pending; that bit is inside every mask
      // tested in executeBindings, so each view is rewritten.
      mDirtyFlags = 0x20L;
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
        // 160 is the same id setViewModel passes to notifyPropertyChanged; any other id is
        // rejected by returning false.
        case 160 :
            setViewModel((com.garnotra.ehomeharbin.ui.device.control.DeviceYLContorlVM) variable);
            break;
        default:
            variableSet = false;
            break;
    }
    return variableSet;
  }

  public void setViewModel(com.garnotra.ehomeharbin.ui.device.control.DeviceYLContorlVM viewModel) {
    this.mViewModel = viewModel;
    // The field is assigned before the bit is set, so the rebind this schedules sees the new view
    // model; 0x10 is in every mask, so all views refresh, including a null view model, which
    // leaves them at defaults.
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }
  public DeviceYLContorlVM getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; a true result tells the base class to
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsOpen((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelDeviceBg((ObservableField<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelIcon((ObservableField<Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsOpen(ObservableField<Boolean> ViewModelIsOpen, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks the value dirty; any other id returns false and causes no rebind.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelDeviceBg(ObservableField<Integer> ViewModelDeviceBg, int fieldId) {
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
  private boolean onChangeViewModelIcon(ObservableField<Integer> ViewModelIcon, int fieldId) {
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
  private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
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
    // Reads and clears under the lock, so a change arriving mid-pass sets a fresh bit and triggers
    // another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.databinding.ObservableField<Boolean> viewModelIsOpen = null;
    com.kelin.mvvmlight.command.ReplyCommand viewModelOnBtnClick = null;
    java.lang.Boolean viewModelIsOpenGet = null;
    android.databinding.ObservableField<Integer> viewModelDeviceBg = null;
    boolean viewModelIsOpenGet_ = false;
    com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
    java.lang.String statusResourcesString = null;
    java.lang.Integer viewModelDeviceBgGet = null;
    android.databinding.ObservableField<Integer> viewModelIcon = null;
    com.garnotra.ehomeharbin.ui.device.control.DeviceYLContorlVM viewModel = mViewModel;
    com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
    android.databinding.ObservableField<Integer> viewModelPageStatus = null;
    int viewModelPageStatusGet_ = 0;
    java.lang.String viewModelTitle = null;
    java.lang.Integer viewModelIconGet = null;
    int viewModelIconGet_ = 0;
    java.lang.Integer viewModelPageStatusGet = null;

    // 0x3f is the union of all six bits; with no bit set no value is read and no view is touched.
    if ((dirtyFlags & 0x3fL) != 0) {



        // Commands and title are plain fields, read only when the view model itself changed (0x10)
        // or on full invalidation (0x20).
        if (((dirtyFlags & 0x30L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.onBtnClick
                    viewModelOnBtnClick = viewModel.onBtnClick;
                    // read viewModel.onEmptyRetryCommand
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.onErrorRetryCommand
                    viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                }
        }
        if (((dirtyFlags & 0x31L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.isOpen
                    viewModelIsOpen = viewModel.isOpen;
                }
                // Re-registers slot 0 on the current field, or on null when there is no view
                // model, so later set() calls reach onFieldChange with id 0.
                updateRegistration(0, viewModelIsOpen);


                if (viewModelIsOpen != null) {
                    // read viewModel.isOpen.get()
                    viewModelIsOpenGet = viewModelIsOpen.get();
                }


                // read DynamicUtil.safeUnbox(viewModel.isOpen.get())
                viewModelIsOpenGet_ = DynamicUtil.safeUnbox(viewModelIsOpenGet);
            // The status text comes from isOpen: safeUnbox turns a null Boolean into false, so a
            // missing value shows already_close. For example, if only isOpen changes, dirtyFlags
            // is 0x1 and only this branch and the status setText run.
            if (((dirtyFlags & 0x31L) != 0)) {
                if (viewModelIsOpenGet_) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read DynamicUtil.safeUnbox(viewModel.isOpen.get()) ? @string/already_open : @string/already_close
                statusResourcesString = viewModelIsOpenGet_ ? status.getResources().getString(R.string.already_open) : status.getResources().getString(R.string.already_close);
        }
        if (((dirtyFlags & 0x32L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.deviceBg
                    viewModelDeviceBg = viewModel.deviceBg;
                }
                // Slot 1 listens to deviceBg; its raw Integer is kept and unboxed only when the
                // background is set.
                updateRegistration(1, viewModelDeviceBg);


                if (viewModelDeviceBg != null) {
                    // read viewModel.deviceBg.get()
                    viewModelDeviceBgGet = viewModelDeviceBg.get();
                }
        }
        if (((dirtyFlags & 0x34L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                }
                // Slot 2 listens to icon; a null icon unboxes to resource id 0.
                updateRegistration(2, viewModelIcon);


                if (viewModelIcon != null) {
                    // read viewModel.icon.get()
                    viewModelIconGet = viewModelIcon.get();
                }


                // read DynamicUtil.safeUnbox(viewModel.icon.get())
                viewModelIconGet_ = DynamicUtil.safeUnbox(viewModelIconGet);
        }
        if (((dirtyFlags & 0x38L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                // Slot 3 listens to pageStatus; a null value unboxes to 0 before it reaches the
                // loading frame.
                updateRegistration(3, viewModelPageStatus);


                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }


                // read DynamicUtil.safeUnbox(viewModel.pageStatus.get())
                viewModelPageStatusGet_ = DynamicUtil.safeUnbox(viewModelPageStatusGet);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x34L) != 0) {
        // The setters run after all reads, each guarded by the same mask as its read, so a view is
        // only written when one of its inputs changed.
        com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.imageView, viewModelIconGet_);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingLayout, viewModelPageStatusGet_);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // Both retry commands go to the loading frame together; with a null view model both are
        // null.
        com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingLayout, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnControl, viewModelOnBtnClick);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // The Integer is treated as a color and wrapped in a drawable; null unboxes to 0, the
        // fully transparent color.
        android.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceBgLayout, android.databinding.adapters.Converters.convertColorToDrawable(DynamicUtil.safeUnbox(viewModelDeviceBgGet)));
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // The string was resolved from the status view's own resources, so it follows that view's
        // locale configuration.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.status, statusResourcesString);
    }
  }
  public static FragmentDeviceContorlYlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentDeviceContorlYlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragmentDeviceContorlYlBinding)DataBindingUtil.<FragmentDeviceContorlYlBinding>inflate(inflater, R.layout.fragment_device_contorl_yl, root, attachToRoot, bindingComponent);
  }
  public static FragmentDeviceContorlYlBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentDeviceContorlYlBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent, so layout params from a container are not applied, then goes
    // through the tag check in bind.
    return bind(inflater.inflate(R.layout.fragment_device_contorl_yl, null, false), bindingComponent);
  }
  public static FragmentDeviceContorlYlBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentDeviceContorlYlBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // The root must carry this layout tag; a view from another layout fails here with a
    // RuntimeException before any cast.
    if (!"layout/fragment_device_contorl_yl_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentDeviceContorlYlBinding(bindingComponent, view);
  }
}
