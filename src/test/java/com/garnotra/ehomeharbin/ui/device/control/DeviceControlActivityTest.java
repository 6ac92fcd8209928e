package com.garnotra.ehomeharbin.ui.device.control;

import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.pickerview.lib.WheelView;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.EqmentTimeData;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Remote control (the home menu's 远程控制 opens DeviceControlActivity): the user's devices, a
 * socket's control page, its switch and its timers.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceControlActivityTest {

    private DeviceControlActivity openSocket(String phone, String title, String barcode) throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount(phone, "abc123");
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
        StartScreens.await(Injection.provideDeviceRepo().addDevice(title, "0", "", 2, barcode, "home", "", "", "", ""));
        DeviceControlActivity activity = Robolectric.buildActivity(DeviceControlActivity.class).setup().get();
        StartScreens.settle();
        ((View) StartScreens.view(activity, title).getParent()).performClick();
        StartScreens.settle();
        return activity;
    }

    /** The page on top; its bound views sit at their binding numbers under its root. */
    private static ViewGroup page(DeviceControlActivity activity) {
        return (ViewGroup) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    private static void menu(DeviceControlActivity activity, int item) throws InterruptedException {
        ((Toolbar) page(activity).findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
        StartScreens.settle();
    }

    @Test
    public void theSocketsSwitchTurnsItOnFromItsControlPage() throws Exception {
        DeviceControlActivity activity = openSocket("13800009101", "客厅插座", "TC7101");
        StartScreens.view(activity, "在线");
        ImageView socketSwitch = (ImageView) page(activity).getChildAt(13);
        assertEquals(R.drawable.manage_box_btn_off, shadowOf(socketSwitch.getDrawable()).getCreatedFromResId());

        socketSwitch.performClick();
        StartScreens.settle();

        assertEquals(R.drawable.manage_box_btn_on, shadowOf(socketSwitch.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aTimerAddedOnTheTimerPageIsKeptAndListed() throws Exception {
        DeviceControlActivity activity = openSocket("13800009102", "阳台插座", "TC7102");
        page(activity).getChildAt(19).performClick();
        StartScreens.settle();
        StartScreens.view(activity, "暂无数据");

        menu(activity, R.id.menu_add);
        // 开始 stays 00:00; 结束: the hour wheel turned to 08时
        page(activity).getChildAt(4).performClick();
        StartScreens.settle();
        turn((WheelView) page(activity).findViewById(R.id.wv_hour), 8);
        page(activity).getChildAt(3).performClick();
        StartScreens.settle();
        menu(activity, R.id.menu_save);

        List<EqmentTimeData> timers = StartScreens.await(Injection.provideDeviceRepo().getDeviceTime("TC7102", "1"));
        assertEquals(1, timers.size());
        assertEquals("00:00", timers.get(0).getOpen());
        assertEquals("08:00", timers.get(0).getClose());
        StartScreens.view(activity, "08:00");
    }

    /** Drags the wheel up until it shows item. */
    private static void turn(WheelView wheel, int item) {
        long now = SystemClock.uptimeMillis();
        float y = 1000;
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        while (wheel.getCurrentItem() < item) {
            y -= 1;
            wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
    }
}
