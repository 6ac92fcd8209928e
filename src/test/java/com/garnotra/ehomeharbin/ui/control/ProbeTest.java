package com.garnotra.ehomeharbin.ui.control;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    static void dump(View v, String indent) {
        String s = indent + v.getClass().getSimpleName() + (v.getId() > 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "")
                + (v.isShown() ? "" : " (hidden)");
        if (v instanceof TextView) s += " '" + ((TextView) v).getText() + "'";
        System.out.println(s);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }

    void open(Class<? extends Activity> c) throws Exception {
        System.out.println("===== " + c.getSimpleName());
        try {
            Activity a = Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c)).setup().get();
            StartScreens.settle();
            dump(a.getWindow().getDecorView(), "");
            System.out.println("toast: " + StartScreens.lastMessage());
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void probe() throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount("13800000799", "abc123");
        StartScreens.await(Injection.provideUserRepo().login("13800000799", "abc123"));
        open(com.garnotra.ehomeharbin.ui.control.camera.CameraActivity.class);
        open(com.garnotra.ehomeharbin.ui.control.camera.add.CameraScanActivity.class);
        open(com.garnotra.ehomeharbin.ui.control.doorbell.DoorBellActivity.class);
        open(com.garnotra.ehomeharbin.ui.control.music.MusicDeviceActivity.class);
    }
}
