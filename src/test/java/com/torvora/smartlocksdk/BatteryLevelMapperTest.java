/*
 * Runs BatteryLevelMapper on a battery packet or on null and collects what its returned Observable
 * emits: values in one list and error messages in the other. A packet carries two battery levels
 * into the shared SmartLock lock state and emits true. With null, the error text is chosen by the
 * static FrameDecoder.errorCode.
 */
package com.torvora.smartlocksdk;

import static org.junit.Assert.assertEquals;

import com.torvora.smartlocksdk.packet.BatteryPacket;
import com.torvora.smartlocksdk.protocol.FrameDecoder;
import com.torvora.smartlocksdk.util.GlobalConfig;

import java.util.ArrayList;
import java.util.List;

import com.garnotra.ehomeharbin.R;

import rx.Observable;
import rx.functions.Action1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryLevelMapperTest {
    private final List<Object> values = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();

    @Before
    public void setUp() {
        // The app context is set so error texts held in string resources resolve, and a fresh
        // LockState replaces any state left by another test.
        GlobalConfig.setAppContext(RuntimeEnvironment.getApplication());
        SmartLock.lockState = new LockState();
    }

    private void run(BatteryPacket packet) {
        ((Observable<?>) new BatteryLevelMapper().call(packet)).subscribe(new Action1() {
            public void call(Object o) {
                values.add(o);
            }
        }, new Action1() {
            public void call(Object o) {
                errors.add(((Throwable) o).getMessage());
            }
        });
    }

    @Test
    public void unlockReplyBatteryLevelsGoToLockState() {
        run(new BatteryPacket(new byte[32], new byte[32], 87, 12));

        assertEquals(87, SmartLock.getLockState().getLockPowerLeft1());
        assertEquals(12, SmartLock.getLockState().getLockPowerLeft2());
        assertEquals(1, values.size());
        assertEquals(Boolean.TRUE, values.get(0));
    }

    @Test
    public void failedUnlockIsReportedByItsCode() {
        // errorCode is set before each null run, so every run picks its message from the code
        // current at that moment.
        FrameDecoder.errorCode = 0xE000;
        run(null);
        FrameDecoder.errorCode = 0xFB;
        run(null);
        FrameDecoder.errorCode = -24;
        run(null);
        FrameDecoder.errorCode = 0x61;
        run(null);

        assertEquals("开门失败，请重试", errors.get(0));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.lock_ret_invalidate_aes), errors.get(1));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.lock_ret_no_press_failure), errors.get(2));
        // A code with no message of its own falls back to a generic text with the code in decimal,
        // so 0x61 shows as 97.
        assertEquals("门锁操作失败，错误码：97", errors.get(3));
        // No null run emits a value; each one ends in an error.
        assertEquals(0, values.size());
    }
}
