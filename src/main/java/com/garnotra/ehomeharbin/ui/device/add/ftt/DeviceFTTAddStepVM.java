/*
 * Bindable holder for the step number and top-icon resource id of the add-device step indicator.
 * Both are given to the constructor; the setters only assign fields and send no change notice.
 */
package com.garnotra.ehomeharbin.ui.device.add.ftt;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.kelin.mvvmlight.base.ViewModel;

public class DeviceFTTAddStepVM extends BaseObservable implements ViewModel {
    private int step;
    private int icon;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    @Bindable
    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public DeviceFTTAddStepVM(Integer currentStep, int icon) {
        this.step = currentStep;
        this.icon = icon;
    }
}
