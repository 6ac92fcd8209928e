/*
 * Connects the IR-matching screen layout to a DeviceAddIrMatchVM: the constructor pulls sixteen
 * views out of the inflated tree, setViewModel stores the model, and executeBindings copies its
 * observable strings, answer-visibility flag, button image and click commands onto those views.
 * Seven ObservableField slots are watched; when one changes, onFieldChange sets that slot's bit in
 * mDirtyFlags and a rebind is requested, so the next executeBindings pass touches only views whose
 * masks intersect the set bits. Bits 0x80 (model replaced) and 0x100 (invalidateAll) belong to
 * every mask, forcing a full refresh. The bind factories check the root view's tag before
 * constructing.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.device.add.ir.DeviceAddIrMatchVM;

/**
 * The unchecked warning comes from the casts of the raw Object in onFieldChange to ObservableField
 * of String, Boolean or Integer.
 */
@SuppressWarnings("unchecked")
public class FragmentDeviceAddIrMatchBinding extends ViewDataBinding {
    
    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 14 and 15 sit after the thirteen tagged slots 1..13 and the root at slot 0, giving
        // the sixteen entries requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_device, 14);
        sViewsWithIds.put(R.id.command_num, 15);
    }
    // views
    public final android.widget.LinearLayout commandNum;
    /**
     * icDevice and commandNum are only located by id; executeBindings never writes to them.
     */
    public final android.widget.LinearLayout icDevice;
    public final android.widget.ImageView imgIrBtn;
    public final android.widget.ImageView ivLeftButton;
    public final android.widget.ImageView ivRightButton;
    /**
     * These private views receive bound values but are not exposed to callers.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView ivDeviceIcon;
    private final android.widget.TextView tvCurrentCommandAction;
    private final android.widget.RelativeLayout answerLayout;
    private final android.widget.TextView tvDeviceName;
    private final android.widget.TextView tvCommandIndex;
    private final android.widget.TextView tvCommandTotal;
    private final android.widget.TextView tvCommandName;
    public final android.widget.TextView tvAnswer;
    public final android.widget.TextView tvIrNumberBottom;
    public final android.widget.TextView tvNoAnswer;
    // variables
    private DeviceAddIrMatchVM mViewModel;

    /**
     * Both bind() and the layout inflater path arrive here with the already-inflated root view.
     */
    public FragmentDeviceAddIrMatchBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of observable slots, matching localFieldId 0..6 in onFieldChange and
        // the updateRegistration calls.
        super(bindingComponent, root, 7);
        // Returns a 16-slot array indexed by the numbers used below; each cast must match the view
        // type at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.commandNum = (android.widget.LinearLayout) bindings[15];
        this.icDevice = (android.widget.LinearLayout) bindings[14];
        this.imgIrBtn = (android.widget.ImageView) bindings[5];
        // Clearing the tag removes the binding marker mapBindings used to find the view, leaving
        // the tag free for other code.
        this.imgIrBtn.setTag(null);
        this.ivLeftButton = (android.widget.ImageView) bindings[7];
        this.ivLeftButton.setTag(null);
        this.ivRightButton = (android.widget.ImageView) bindings[8];
        this.ivRightButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivDeviceIcon = (android.widget.ImageView) bindings[1];
        this.ivDeviceIcon.setTag(null);
        this.tvCurrentCommandAction = (android.widget.TextView) bindings[10];
        this.tvCurrentCommandAction.setTag(null);
        this.answerLayout = (android.widget.RelativeLayout) bindings[11];
        this.answerLayout.setTag(null);
        this.tvDeviceName = (android.widget.TextView) bindings[2];
        this.tvDeviceName.setTag(null);
        this.tvCommandIndex = (android.widget.TextView) bindings[3];
        this.tvCommandIndex.setTag(null);
        this.tvCommandTotal = (android.widget.TextView) bindings[4];
        this.tvCommandTotal.setTag(null);
        this.tvCommandName = (android.widget.TextView) bindings[6];
        this.tvCommandName.setTag(null);
        this.tvAnswer = (android.widget.TextView) bindings[13];
        this.tvAnswer.setTag(null);
        this.tvIrNumberBottom = (android.widget.TextView) bindings[9];
        this.tvIrNumberBottom.setTag(null);
        this.tvNoAnswer = (android.widget.TextView) bindings[12];
        this.tvNoAnswer.setTag(null);
        // Marks the root so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules a first full bind; without it the views would stay blank until a model or
        // field change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including a lone field change, counts as pending.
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
            if (160 == variableId) {
                setViewModel((DeviceAddIrMatchVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Setting the model marks bit 0x80, which is in every executeBindings mask, so all views are
     * refreshed and every observable slot is re-registered against the new model's fields; passing
     * null clears the text and unregisters the listeners.
     */
    public void setViewModel(DeviceAddIrMatchVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding itself that its viewModel variable changed.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    /**
     * Returns whatever was last passed to setViewModel, possibly null.
     */
    public DeviceAddIrMatchVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slot n maps to dirty bit 1<<n, so
        // slot 4 (commandName) sets 0x10. Unknown slots return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentCommandAction((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAnswerVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCommandTotal((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentCommandListIndex((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCommandName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCommandIndex((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelButtonBg((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles only fieldId 0, which ObservableField sends on every set; the true return tells the
     * base class to request a rebind.
     */
    private boolean onChangeViewModelCurrentCommandAction(ObservableField<String> ViewModelCurrentCommandAction, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Other observable slots use the same pattern with bits 0x2 through 0x40 in
                    // slot order.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnswerVisible(ObservableField<Boolean> ViewModelIsAnswerVisible, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommandTotal(ObservableField<String> ViewModelCommandTotal, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCommandListIndex(ObservableField<String> ViewModelCurrentCommandListIndex, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommandName(ObservableField<String> ViewModelCommandName, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommandIndex(ObservableField<String> ViewModelCommandIndex, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonBg(ObservableField<Integer> ViewModelButtonBg, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock so a field change arriving mid-pass sets
        // a fresh bit and is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelButtonBgGet = null;
        java.lang.String viewModelCurrentCommandActionGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCurrentCommandAction = null;
        java.lang.Boolean viewModelIsAnswerVisibleGet = null;
        int viewModelIsAnswerVisibleViewVISIBLEViewINVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsAnswerVisible = null;
        java.lang.String viewModelCommandTotalGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCommandTotal = null;
        java.lang.String viewModelCurrentCommandListIndexGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRightClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelNoAnswer = null;
        android.databinding.ObservableField<java.lang.String> viewModelCurrentCommandListIndex = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelYesAnswer = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSendCommand = null;
        boolean viewModelIsAnswerVisibleViewModelIsAnswerVisibleBooleanfalseViewModelIsAnswerVisibleBooleanTrue = false;
        java.lang.String viewModelCommandNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCommandName = null;
        java.lang.String viewModelCommandIndexGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCommandIndex = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelButtonBg = null;
        java.lang.String viewModelDeviceMatchName = null;
        int viewModelDeviceIcon = 0;
        int androidDatabindingDynamicUtilsafeUnboxViewModelButtonBg = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLeftClick = null;
        // Read once into a local so a concurrent setViewModel cannot switch models part way
        // through this pass.
        com.garnotra.ehomeharbin.ui.device.add.ir.DeviceAddIrMatchVM viewModel = mViewModel;

        // 0x1ff covers bits 0..8; the outer test skips all model reads when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: only commandName changed, so dirtyFlags is 0x10; 0x10 & 0x181 is 0, so this
            // block is skipped and only the 0x190 block runs, ending with tvCommandName alone
            // being set.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentCommandAction
                        viewModelCurrentCommandAction = viewModel.currentCommandAction;
                    }
                    // Moves slot 0's listener to the current field; with a null model the field is
                    // null and the listener is dropped.
                    updateRegistration(0, viewModelCurrentCommandAction);


                    if (viewModelCurrentCommandAction != null) {
                        // read viewModel.currentCommandAction.get()
                        viewModelCurrentCommandActionGet = viewModelCurrentCommandAction.get();
                    }
            }
            // safeUnbox below turns a null Boolean, from a null model or unset field, into false,
            // so the answer layout becomes INVISIBLE and the IR button clickable.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAnswerVisible
                        viewModelIsAnswerVisible = viewModel.isAnswerVisible;
                    }
                    updateRegistration(1, viewModelIsAnswerVisible);


                    if (viewModelIsAnswerVisible != null) {
                        // read viewModel.isAnswerVisible.get()
                        viewModelIsAnswerVisibleGet = viewModelIsAnswerVisible.get();
                    }


                    // read android.databinding.DynamicUtil.safeUnbox(viewModel.isAnswerVisible.get())
                    boolean androidDatabindingDynamicUtilSafeUnboxViewModelIsAnswerVisibleGet = android.databinding.DynamicUtil.safeUnbox(viewModelIsAnswerVisibleGet);
                if((dirtyFlags & 0x182L) != 0) {
                    if(androidDatabindingDynamicUtilSafeUnboxViewModelIsAnswerVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read android.databinding.DynamicUtil.safeUnbox(viewModel.isAnswerVisible.get()) ? View.VISIBLE : View.INVISIBLE
                viewModelIsAnswerVisibleViewVISIBLEViewINVISIBLE = ((androidDatabindingDynamicUtilSafeUnboxViewModelIsAnswerVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // the IR button is clickable only while the answer buttons are hidden
                viewModelIsAnswerVisibleViewModelIsAnswerVisibleBooleanfalseViewModelIsAnswerVisibleBooleanTrue = ((androidDatabindingDynamicUtilSafeUnboxViewModelIsAnswerVisibleGet) ? (false) : (true));
            }
            // commandTotal's text goes to tvCommandTotal, its index-style sibling below to
            // tvCommandIndex.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commandTotal
                        viewModelCommandTotal = viewModel.commandTotal;
                    }
                    updateRegistration(2, viewModelCommandTotal);


                    if (viewModelCommandTotal != null) {
                        // read viewModel.commandTotal.get()
                        viewModelCommandTotalGet = viewModelCommandTotal.get();
                    }
            }
            // currentCommandListIndex feeds tvIrNumberBottom rather than tvCommandIndex.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentCommandListIndex
                        viewModelCurrentCommandListIndex = viewModel.currentCommandListIndex;
                    }
                    updateRegistration(3, viewModelCurrentCommandListIndex);


                    if (viewModelCurrentCommandListIndex != null) {
                        // read viewModel.currentCommandListIndex.get()
                        viewModelCurrentCommandListIndexGet = viewModelCurrentCommandListIndex.get();
                    }
            }
            // These values are plain fields and getters with no observable slot, so they are
            // re-read only when the model is replaced or everything is invalidated, never on a
            // field change.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRightClick
                        viewModelOnRightClick = viewModel.onRightClick;
                        // read viewModel.noAnswer
                        viewModelNoAnswer = viewModel.noAnswer;
                        // read viewModel.yesAnswer
                        viewModelYesAnswer = viewModel.yesAnswer;
                        // read viewModel.sendCommand
                        viewModelSendCommand = viewModel.sendCommand;
                        // read viewModel.getDeviceMatchName()
                        viewModelDeviceMatchName = viewModel.getDeviceMatchName();
                        // read viewModel.getDeviceIcon()
                        viewModelDeviceIcon = viewModel.getDeviceIcon();
                        // read viewModel.onLeftClick
                        viewModelOnLeftClick = viewModel.onLeftClick;
                    }
            }
            // commandName text feeds tvCommandName.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commandName
                        viewModelCommandName = viewModel.commandName;
                    }
                    updateRegistration(4, viewModelCommandName);


                    if (viewModelCommandName != null) {
                        // read viewModel.commandName.get()
                        viewModelCommandNameGet = viewModelCommandName.get();
                    }
            }
            // commandIndex text feeds tvCommandIndex.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commandIndex
                        viewModelCommandIndex = viewModel.commandIndex;
                    }
                    updateRegistration(5, viewModelCommandIndex);


                    if (viewModelCommandIndex != null) {
                        // read viewModel.commandIndex.get()
                        viewModelCommandIndexGet = viewModelCommandIndex.get();
                    }
            }
            // A null buttonBg value unboxes to 0, which is then passed as the image resource.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonBg
                        viewModelButtonBg = viewModel.buttonBg;
                    }
                    updateRegistration(6, viewModelButtonBg);


                    if (viewModelButtonBg != null) {
                        // read viewModel.buttonBg.get()
                        viewModelButtonBgGet = viewModelButtonBg.get();
                    }


                    // read android.databinding.DynamicUtil.safeUnbox(viewModel.buttonBg.get())
                    androidDatabindingDynamicUtilsafeUnboxViewModelButtonBg = android.databinding.DynamicUtil.safeUnbox(viewModelButtonBgGet);
            }
        }
        // Visibility and clickability are written together so the answer buttons and the IR button
        // always reflect the same isAnswerVisible value.
        if ((dirtyFlags & 0x182L) != 0) {

            // True when isAnswerVisible is false or null, false when it is true.
            this.imgIrBtn.setClickable(viewModelIsAnswerVisibleViewModelIsAnswerVisibleBooleanfalseViewModelIsAnswerVisibleBooleanTrue);
            this.answerLayout.setVisibility(viewModelIsAnswerVisibleViewVISIBLEViewINVISIBLE);
        }
        // Applies the image resource derived from buttonBg to the IR button.
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Only this adapter call depends on bit 0x40, so a buttonBg change redraws the IR
            // button image alone.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.imgIrBtn, androidDatabindingDynamicUtilsafeUnboxViewModelButtonBg);
        }
        // With a null model each command below is null and the device name and icon become null
        // and 0.
        if ((dirtyFlags & 0x180L) != 0) {

            // Tapping the IR button runs sendCommand; the left and right arrows run onLeftClick
            // and onRightClick.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imgIrBtn, viewModelSendCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivLeftButton, viewModelOnLeftClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivRightButton, viewModelOnRightClick);
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.ivDeviceIcon, viewModelDeviceIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, viewModelDeviceMatchName);
            // tvAnswer and tvNoAnswer run yesAnswer and noAnswer, inside answerLayout whose
            // visibility is set above.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvAnswer, viewModelYesAnswer);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvNoAnswer, viewModelNoAnswer);
        }
        // Each remaining text setter is gated on its slot's bit plus 0x180, mirroring the read
        // blocks above.
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentCommandAction, viewModelCurrentCommandActionGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommandIndex, viewModelCommandIndexGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommandTotal, viewModelCommandTotalGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommandName, viewModelCommandNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIrNumberBottom, viewModelCurrentCommandListIndexGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentCommandAction
        flag 1 (0x2L): viewModel.isAnswerVisible
        flag 2 (0x4L): viewModel.commandTotal
        flag 3 (0x8L): viewModel.currentCommandListIndex
        flag 4 (0x10L): viewModel.commandName
        flag 5 (0x20L): viewModel.commandIndex
        flag 6 (0x40L): viewModel.buttonBg
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): android.databinding.DynamicUtil.safeUnbox(viewModel.isAnswerVisible.get())? View.VISIBLE:View.INVISIBLE
        flag 10 (0x400L): android.databinding.DynamicUtil.safeUnbox(viewModel.isAnswerVisible.get())? View.VISIBLE:View.INVISIBLE
    flag mapping end*/

    public static FragmentDeviceAddIrMatchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout under the given parent and returns its binding, which
     * this cast expects to be of this class.
     */
    public static FragmentDeviceAddIrMatchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDeviceAddIrMatchBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_ir_match, root, attachToRoot, bindingComponent);
    }
    /**
     * Variant without a parent; the inflated view is not attached anywhere.
     */
    public static FragmentDeviceAddIrMatchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceAddIrMatchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root's layout params from the layout file are not
        // applied until the caller adds the view to a container.
        return bind(inflater.inflate(R.layout.fragment_device_add_ir_match, null, false), bindingComponent);
    }
    /**
     * Binds an already-inflated view using the default component.
     */
    public static FragmentDeviceAddIrMatchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceAddIrMatchBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout's first configuration; any other tag,
        // including null, throws instead of building a binding against a mismatched tree.
        if (!"layout/fragment_device_add_ir_match_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceAddIrMatchBinding(bindingComponent, view);
    }
}
