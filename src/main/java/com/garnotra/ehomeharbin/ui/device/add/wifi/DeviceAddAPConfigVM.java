/*
 * Declares a view model type that adds nothing beyond the ViewModel interface.
 */
package com.garnotra.ehomeharbin.ui.device.add.wifi;

import com.kelin.mvvmlight.base.ViewModel;

public class DeviceAddAPConfigVM implements ViewModel {
}
