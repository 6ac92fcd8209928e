/*
 * Connects the door bell video screen's views to a DoorBellAnswerVm. The constructor finds
 * seventeen views in the inflated layout. Setting the view model, or a change in one of its three
 * observable fields, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the object lock, reads only the view model members whose bits are
 * set, and pushes visibility, click commands and an image URL onto the views. Bits 0x1, 0x2 and
 * 0x4 track errorVisiable, observableField and stringObservableField, 0x8 the view model itself
 * and 0x10 a full refresh.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.view.avi.AVLoadingIndicatorView;
import com.garnotra.ehomeharbin.ui.control.doorbell.DoorBellAnswerVm;

public class FragmentDoorBellVideo1Binding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to binding slots 9 to 16, the views that are found by id rather than by
   * binding tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ring_detail_surface, 9);
    sViewsWithIds.put(R.id.textView9, 10);
    sViewsWithIds.put(R.id.voice_error, 11);
    sViewsWithIds.put(R.id.chronometer, 12);
    sViewsWithIds.put(R.id.textView10, 13);
    sViewsWithIds.put(R.id.sound, 14);
    sViewsWithIds.put(R.id.tv_voice, 15);
    sViewsWithIds.put(R.id.ring_detail_click, 16);
  }

  public final Chronometer chronometer;
  /**
   * The mboundView fields have no layout id and are reached only through their binding-tag slot,
   * so they stay private.
   */
  private final LinearLayout mboundView0;
  private final LinearLayout mboundView2;
  private final ImageView mboundView3;
  private final LinearLayout mboundView4;
  public final AVLoadingIndicatorView ringDetailAvi;
  public final Button ringDetailClick;
  public final LinearLayout ringDetailClose;
  public final LinearLayout ringDetailJingyin;
  public final SurfaceView ringDetailSurface;
  public final LinearLayout ringDetailZhuapai;
  public final ImageView ringPhoneSurface;
  public final ImageView sound;
  public final TextView textView10;
  public final TextView textView9;
  public final TextView tvVoice;
  public final TextView voiceError;
  private DoorBellAnswerVm mDoorBellAnswerVm;
  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x10
   * before any binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDoorBellVideo1Binding(DataBindingComponent bindingComponent, View root) {
    // The 3 is the number of observable slots; it matches the slots 0 to 2 passed to
    // updateRegistration in executeBindings.
    super(bindingComponent, root, 3);
    // Walks the view tree into a 17-slot array: tagged views fill slots 0 to 8, and ids from
    // sViewsWithIds fill slots 9 to 16.
    final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
    this.chronometer = (Chronometer) bindings[12];
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tag was only needed to locate this view during mapBindings, so it is cleared once the
    // view is stored.
    this.mboundView0.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.ringDetailAvi = (AVLoadingIndicatorView) bindings[1];
    this.ringDetailAvi.setTag(null);
    this.ringDetailClick = (Button) bindings[16];
    this.ringDetailClose = (LinearLayout) bindings[6];
    this.ringDetailClose.setTag(null);
    this.ringDetailJingyin = (LinearLayout) bindings[8];
    this.ringDetailJingyin.setTag(null);
    this.ringDetailSurface = (SurfaceView) bindings[9];
    this.ringDetailZhuapai = (LinearLayout) bindings[7];
    this.ringDetailZhuapai.setTag(null);
    this.ringPhoneSurface = (ImageView) bindings[5];
    this.ringPhoneSurface.setTag(null);
    this.sound = (ImageView) bindings[14];
    this.textView10 = (TextView) bindings[13];
    this.textView9 = (TextView) bindings[10];
    this.tvVoice = (TextView) bindings[15];
    this.voiceError = (TextView) bindings[11];
    setRootTag(root);
    // Schedules the first pass, so every view gets its values even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // One bit is enough for a full refresh, because every mask tested in executeBindings
            // includes 0x10.
            mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit, including the 0x10 refresh bit, counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      // 47 is the same id this class passes to notifyPropertyChanged; any other id returns false,
      // telling the caller the variable does not belong to this layout.
      case 47 :
        setDoorBellAnswerVm((DoorBellAnswerVm) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setDoorBellAnswerVm(DoorBellAnswerVm doorBellAnswerVm) {
    this.mDoorBellAnswerVm = doorBellAnswerVm;
    synchronized(this) {
      // Only bit 0x8 is set, yet every section of executeBindings re-reads the model, because each
      // of its masks includes 0x8.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(47);
    // Only schedules a pass; views change when executeBindings runs, not inside this setter.
    super.requestRebind();
  }
  public DoorBellAnswerVm getDoorBellAnswerVm() {
    return mDoorBellAnswerVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, so slot 0 is errorVisiable, 1 is
    // observableField and 2 is stringObservableField; unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeDoorBellAnswerVmErrorVisiable((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeDoorBellAnswerVmObservableField((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeDoorBellAnswerVmStringObservableField((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDoorBellAnswerVmErrorVisiable(ObservableField<Boolean> doorBellAnswerVmErrorVisiable, int fieldId) {
    switch (fieldId) {
      // Only a whole-value notification marks the field dirty; other field ids return false and
      // cause no rebind.
      case BR._all: {
        synchronized(this) {
                  mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeDoorBellAnswerVmObservableField(ObservableField<Boolean> doorBellAnswerVmObservableField, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                  mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeDoorBellAnswerVmStringObservableField(ObservableField<String> doorBellAnswerVmStringObservableField, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                  mDirtyFlags |= 0x4L;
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
      // Copying and zeroing under the lock means a change that arrives while views are being
      // updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidDatabindingDynamicUtilSafeUnboxDoorBellAnswerVmErrorVisiableGet = false;
    boolean androidDatabindingDynamicUtilSafeUnboxDoorBellAnswerVmObservableFieldGet = false;
    int doorBellAnswerVmErrorVisiableViewVISIBLEViewGONE = 0;
    java.lang.String doorBellAnswerVmStringObservableFieldGet = null;
    com.kelin.mvvmlight.command.ReplyCommand doorBellAnswerVmOnCloseClick = null;
    android.databinding.ObservableField<java.lang.Boolean> doorBellAnswerVmErrorVisiable = null;
    int doorBellAnswerVmObservableFieldViewINVISIBLEViewVISIBLE = 0;
    com.kelin.mvvmlight.command.ReplyCommand doorBellAnswerVmOnNoVoiceClick = null;
    com.kelin.mvvmlight.command.ReplyCommand doorBellAnswerVmRePlay = null;
    java.lang.Boolean doorBellAnswerVmErrorVisiableGet = null;
    int doorBellAnswerVmErrorVisiableViewGONEViewVISIBLE = 0;
    android.databinding.ObservableField<java.lang.String> doorBellAnswerVmStringObservableField = null;
    android.databinding.ObservableField<java.lang.Boolean> doorBellAnswerVmObservableField = null;
    com.kelin.mvvmlight.command.ReplyCommand doorBellAnswerVmOnCampClick = null;
    java.lang.Boolean doorBellAnswerVmObservableFieldGet = null;
    com.garnotra.ehomeharbin.ui.control.doorbell.DoorBellAnswerVm doorBellAnswerVm = mDoorBellAnswerVm;

    // 0x1f covers all five tracked bits; if none is set, nothing is read and no view is touched.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x18L) != 0) {

        // With a null view model all four commands stay null, and those nulls are still passed to
        // the click adapters below.
        if (doorBellAnswerVm != null) {
          // read doorBellAnswerVm.onCloseClick
          doorBellAnswerVmOnCloseClick = doorBellAnswerVm.onCloseClick;
          // read doorBellAnswerVm.onNoVoiceClick
          doorBellAnswerVmOnNoVoiceClick = doorBellAnswerVm.onNoVoiceClick;
          // read doorBellAnswerVm.rePlay
          doorBellAnswerVmRePlay = doorBellAnswerVm.rePlay;
          // read doorBellAnswerVm.onCampClick
          doorBellAnswerVmOnCampClick = doorBellAnswerVm.onCampClick;
        }
      }

      if ((dirtyFlags & 0x19L) != 0) {


        if (doorBellAnswerVm != null) {
          // read doorBellAnswerVm.errorVisiable
          doorBellAnswerVmErrorVisiable = doorBellAnswerVm.errorVisiable;
        }
        // Binds slot 0 to the current field so its changes reach onFieldChange; with a null model
        // a null field is passed here.
        updateRegistration(0, doorBellAnswerVmErrorVisiable);


        if (doorBellAnswerVmErrorVisiable != null) {
          // read doorBellAnswerVm.errorVisiable.get()
          doorBellAnswerVmErrorVisiableGet = doorBellAnswerVmErrorVisiable.get();
        }


        // safeUnbox turns a null Boolean into false, so a missing error flag shows the loading
        // indicator and hides mboundView2.
        androidDatabindingDynamicUtilSafeUnboxDoorBellAnswerVmErrorVisiableGet = android.databinding.DynamicUtil.safeUnbox(doorBellAnswerVmErrorVisiableGet);
        if((dirtyFlags & 0x19L) != 0) {
          if(androidDatabindingDynamicUtilSafeUnboxDoorBellAnswerVmErrorVisiableGet) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
          }
        }
        // The two results are always opposite: for example, true gives the indicator GONE and
        // mboundView2 VISIBLE, and false gives the reverse.
        doorBellAnswerVmErrorVisiableViewGONEViewVISIBLE = androidDatabindingDynamicUtilSafeUnboxDoorBellAnswerVmErrorVisiableGet ? android.view.View.GONE : android.view.View.VISIBLE;
        doorBellAnswerVmErrorVisiableViewVISIBLEViewGONE = androidDatabindingDynamicUtilSafeUnboxDoorBellAnswerVmErrorVisiableGet ? android.view.View.VISIBLE : android.view.View.GONE;
      }
      if ((dirtyFlags & 0x1aL) != 0) {


        if (doorBellAnswerVm != null) {
          // read doorBellAnswerVm.observableField
          doorBellAnswerVmObservableField = doorBellAnswerVm.observableField;
        }
        // Slot 1 watches observableField in the same way as slot 0.
        updateRegistration(1, doorBellAnswerVmObservableField);


        if (doorBellAnswerVmObservableField != null) {
          // read doorBellAnswerVm.observableField.get()
          doorBellAnswerVmObservableFieldGet = doorBellAnswerVmObservableField.get();
        }


        androidDatabindingDynamicUtilSafeUnboxDoorBellAnswerVmObservableFieldGet = android.databinding.DynamicUtil.safeUnbox(doorBellAnswerVmObservableFieldGet);
        if((dirtyFlags & 0x1aL) != 0) {
          if(androidDatabindingDynamicUtilSafeUnboxDoorBellAnswerVmObservableFieldGet) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
        // True hides mboundView4 with INVISIBLE, which keeps its space in the layout, while false
        // or null shows it.
        doorBellAnswerVmObservableFieldViewINVISIBLEViewVISIBLE = androidDatabindingDynamicUtilSafeUnboxDoorBellAnswerVmObservableFieldGet ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
      }
      if ((dirtyFlags & 0x1cL) != 0) {


        if (doorBellAnswerVm != null) {
          // read doorBellAnswerVm.stringObservableField
          doorBellAnswerVmStringObservableField = doorBellAnswerVm.stringObservableField;
        }
        // Slot 2 watches stringObservableField; with no model or no field the string below stays
        // null.
        updateRegistration(2, doorBellAnswerVmStringObservableField);


        if (doorBellAnswerVmStringObservableField != null) {
          // read doorBellAnswerVm.stringObservableField.get()
          doorBellAnswerVmStringObservableFieldGet = doorBellAnswerVmStringObservableField.get();
        }
      }
    }
    // Runs when errorVisiable, the model or the full-refresh bit changed (0x19 = 0x10 | 0x8 |
    // 0x1).
    if ((dirtyFlags & 0x19L) != 0) {

      this.mboundView2.setVisibility(doorBellAnswerVmErrorVisiableViewVISIBLEViewGONE);
      this.ringDetailAvi.setVisibility(doorBellAnswerVmErrorVisiableViewGONEViewVISIBLE);
    }
    // Click commands depend only on the model itself, so they are reapplied only for bit 0x8 or a
    // full refresh (0x18).
    if ((dirtyFlags & 0x18L) != 0) {

      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, doorBellAnswerVmRePlay);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ringDetailClose, doorBellAnswerVmOnCloseClick);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ringDetailJingyin, doorBellAnswerVmOnNoVoiceClick);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ringDetailZhuapai, doorBellAnswerVmOnCampClick);
    }
    // 0x1a = 0x10 | 0x8 | 0x2: the boolean field, the model or a full refresh.
    if ((dirtyFlags & 0x1aL) != 0) {

      this.mboundView4.setVisibility(doorBellAnswerVmObservableFieldViewINVISIBLEViewVISIBLE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // Loads the image at the string value into ringPhoneSurface, passing the bg_video drawable
      // as the holder image.
      com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageDoorUrlWithHolders(this.ringPhoneSurface, doorBellAnswerVmStringObservableFieldGet, getDrawableFromResource(this.ringPhoneSurface,R.drawable.bg_video));
    }
  }
  public static FragmentDoorBellVideo1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentDoorBellVideo1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // Inflates through DataBindingUtil, which attaches this binding to the layout's root view.
    return (FragmentDoorBellVideo1Binding)DataBindingUtil.<FragmentDoorBellVideo1Binding>inflate(inflater, R.layout.fragment_door_bell_video1, root, attachToRoot, bindingComponent);
  }
  public static FragmentDoorBellVideo1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentDoorBellVideo1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, then checks the root tag through bind.
    return bind(inflater.inflate(R.layout.fragment_door_bell_video1, null, false), bindingComponent);
  }
  public static FragmentDoorBellVideo1Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentDoorBellVideo1Binding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag; a view from any other layout, or one with no tag,
    // throws a RuntimeException.
    if (!"layout/fragment_door_bell_video1_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentDoorBellVideo1Binding(bindingComponent, view);
  }

}
