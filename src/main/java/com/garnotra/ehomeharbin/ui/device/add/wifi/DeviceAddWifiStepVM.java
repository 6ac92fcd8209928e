/*
 * Observable holder for the current step number of the Wi-Fi add flow, exposed to data binding
 * through getStep.
 */
package com.garnotra.ehomeharbin.ui.device.add.wifi;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.kelin.mvvmlight.base.ViewModel;

public class DeviceAddWifiStepVM extends BaseObservable implements ViewModel {

    private int step;

    @Bindable
    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    /**
     * The Integer is unboxed into the int field, so passing null throws NullPointerException.
     */
    public DeviceAddWifiStepVM(Integer currentStep) {
        step = currentStep;
    }
}
