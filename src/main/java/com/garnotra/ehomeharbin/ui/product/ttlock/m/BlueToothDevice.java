package com.garnotra.ehomeharbin.ui.product.ttlock.m;

import android.databinding.BaseObservable;

import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.enumtype.Operation;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

/**
 * A row of the add-lock scan: the lock found, whether it is in setting mode (only then it can be
 * added, and the add button shows) and whether the add is under way. Two rows are the same lock
 * when their addresses match.
 */
public class BlueToothDevice extends BaseObservable {
    private ExtendedBluetoothDevice extendedBluetoothDevice;
    private Boolean settingMode;
    private Boolean showProgress;

    /** Adds the lock as administrator: connect, and the application's callback adds on connect. */
    public final ReplyCommand onAddClickCommand = new ReplyCommand(this::addAdministrator);
    public final ReplyCommand onRootClickCommand = new ReplyCommand(this::addAdministrator);

    private void addAdministrator() {
        if (extendedBluetoothDevice == null || !Boolean.TRUE.equals(settingMode)) {
            return;
        }
        setShowProgress(true);
        MyApplicationLike.mBleSession.setOperation(Operation.ADD_ADMIN);
        MyApplicationLike.mBleSession.setLockmac(extendedBluetoothDevice.getAddress());
        MyApplicationLike.mTTLockAPI.connect(extendedBluetoothDevice);
    }

    public ExtendedBluetoothDevice getExtendedBluetoothDevice() {
        return extendedBluetoothDevice;
    }

    public void setExtendedBluetoothDevice(ExtendedBluetoothDevice extendedBluetoothDevice) {
        this.extendedBluetoothDevice = extendedBluetoothDevice;
        notifyChange();
    }

    public Boolean getSettingMode() {
        return settingMode;
    }

    public void setSettingMode(Boolean settingMode) {
        this.settingMode = settingMode;
        notifyPropertyChanged(BR.settingMode);
    }

    public Boolean getShowProgress() {
        return showProgress;
    }

    public void setShowProgress(Boolean showProgress) {
        this.showProgress = showProgress;
        notifyPropertyChanged(BR.showProgress);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlueToothDevice) || extendedBluetoothDevice == null) {
            return false;
        }
        ExtendedBluetoothDevice other = ((BlueToothDevice) o).extendedBluetoothDevice;
        return other != null && extendedBluetoothDevice.getAddress().equals(other.getAddress());
    }

    @Override
    public int hashCode() {
        return extendedBluetoothDevice == null ? 0 : extendedBluetoothDevice.getAddress().hashCode();
    }
}
