package com.garnotra.ehomeharbin.ui.product.lock.f300;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceControl;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.torvora.smartlocksdk.standin.F300Lock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Adding an F300 lock (the lock model DD-SLK-DF300): the scan lists the lock near the phone, a tap
 * makes the user its administrator and registers it with the home server, which lists it among the
 * home's devices as a lock of port type YG.
 */
@RunWith(RobolectricTestRunner.class)
public class LockAddFragmentTest {

    @Test
    public void aLockFoundNearbyIsAddedAndListedWithTheHomesDevices() throws Exception {
        F300Screens.signIn("13745008001");

        F300Lock lock = F300Screens.addedLock();

        assertEquals(1, lock.users().size());
        List<DeviceControl> devices = StartScreens.await(Injection.provideDeviceRepo().getControlDevice(true));
        assertEquals(lock.listedName(), devices.get(0).getTitle());
        assertEquals("YG", devices.get(0).getPtype());
    }
}
