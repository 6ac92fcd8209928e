/*
 * Maps the reply of an AES unlock to the chain's result. When a packet arrives, it stores both
 * battery values in SmartLock's shared lock state and emits true. When no packet arrives, it fails
 * with a message chosen from the decoder's last error code.
 */
package com.torvora.smartlocksdk;

import rx.Observable;
import rx.functions.Func1;

import com.torvora.smartlocksdk.protocol.ErrorMessages;
import com.torvora.smartlocksdk.protocol.FrameDecoder;
import com.torvora.smartlocksdk.packet.BatteryPacket;

final class BatteryLevelMapper implements Func1 {
    BatteryLevelMapper() {
    }

    @Override
    public Object call(Object o) {
        BatteryPacket batteryPacket = (BatteryPacket) o;
        if (batteryPacket != null) {
            SmartLock.lockState.setLockPowerLeft1(batteryPacket.battery1);
            SmartLock.lockState.setLockPowerLeft2(batteryPacket.battery2);
            return Observable.just(Boolean.valueOf(true));
        } else {
            int errorNum = FrameDecoder.errorCode;
            // A low byte of zero selects the fixed message instead of looking the code up. For
            // example, 0x100 & 0xFF is 0, so that code also takes the fixed-message branch.
            return (errorNum & 0xFF) == 0 ? Observable.error(new Throwable("开门失败，请重试")) :
                    Observable.error(new Throwable(ErrorMessages.toMessage(errorNum)));
        }
    }
}
