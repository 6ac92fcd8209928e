package com.garnotra.ehomeharbin.ui.mbutler.entrance.bledoor;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;

import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.main.MainActivity;
import com.inuker.bluetooth.library.BluetoothDoor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opening by coming near (BleScanService, which the main screen binds while Bluetooth is on): the
 * nearest door is found by its name and opened.
 */
@RunWith(RobolectricTestRunner.class)
public class BleScanServiceTest {

    @Test
    public void theMainScreensScanOpensTheNearestDoor() throws Exception {
        // the last byte 00 gives the strongest signal of the stand-in doors
        StandInServer.put("bluetoothdoor", "东门", "BB:A0:51:0C:01:00", "小区东门");
        BluetoothAdapter.getDefaultAdapter().enable();
        // Android binds the service the app asks for; Robolectric needs to be handed it
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<BleScanService> service = Robolectric.buildService(BleScanService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleScanService.class),
                service.get().onBind(new Intent()));
        StartScreens.logIn("13800070112");
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 4; i++) {
            StartScreens.settle();
        }
        service.destroy();

        assertEquals(1, BluetoothDoor.at("BB:A0:51:0C:01:00").timesOpened());
    }
}
