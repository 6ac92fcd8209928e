/*
 * Holds the current step number of the infrared add flow for data binding; setStep, which the
 * constructor also uses, notifies BR.step so bound views redraw.
 */
package com.garnotra.ehomeharbin.ui.device.add.ir;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.BR;

public class DeviceAddIrStepVM extends BaseObservable implements ViewModel {

    public int mStep;

    @Bindable
    public int getStep() {
        return mStep;
    }

    public void setStep(int step) {
        this.mStep = step;
        notifyPropertyChanged(BR.step);
    }

    public DeviceAddIrStepVM(int step) {
        this.setStep(step);
    }

}
