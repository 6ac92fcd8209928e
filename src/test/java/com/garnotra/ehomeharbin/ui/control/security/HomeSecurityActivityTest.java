/*
 * One test walks from the home page to the security screen and back to the repository. It signs
 * in, adds a type 5 device, hosts HomeFragment in a bare AppCompatActivity and taps its security
 * button. It then starts HomeSecurityActivity from the intent that tap recorded and toggles the
 * switch. The switch's drawable and the home info's safe flag are checked. A failed hub answer is
 * then posted on RxBus to see the switch hold and the error message appear.
 */
package com.garnotra.ehomeharbin.ui.control.security;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garnotra.ehomeharbin.R;
import com.google.gson.Gson;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.SecurityControlEvent;
import com.garnotra.ehomeharbin.ui.control.HomeFragment;
import com.garnotra.ehomeharbin.ui.device.DeviceScreens;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Arming the home: the home page's security button opens the security screen with the home's state;
 * the switch follows the stand-in hub's answer, and a failed answer is told.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSecurityActivityTest {

    /** The hub's answer as the socket channel reads it. */
    private static SecurityControlEvent hubAnswer(int state, int safe) {
        // For example, hubAnswer(0, 0) parses {"state":0,"safe":0} into the event.
        return new Gson().fromJson("{\"state\":" + state + ",\"safe\":" + safe + "}", SecurityControlEvent.class);
    }

    /**
     * Compares drawables by the resource they were made from.
     */
    private static int shown(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theHomePageOpensTheSecurityScreenWhoseSwitchFollowsTheHub() throws Exception {
        DeviceScreens.signIn("13890007401");
        // Type 5 is the same typeid the device list tests give hubs (客厅盒子).
        StartScreens.await(Injection.provideDeviceRepo().addActuatorDevice("中控", "", "", 5, "", "", "", "", "", "", "HUB7401", 0));
        // A bare activity hosts the fragment, so startActivity is only recorded, not run;
        // getNextStartedActivity reads it back.
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment home = HomeFragment.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        StartScreens.settle();

        // The security button is found as the fragment root's first child, so it depends on layout
        // order.
        ImageView homeSecurity = (ImageView) ((ViewGroup) home.getView()).getChildAt(0);
        assertEquals(R.drawable.icon_home_mode_off, shown(homeSecurity));
        homeSecurity.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeSecurityActivity.class.getName(), opened.getComponent().getClassName());

        // Building from the recorded intent passes on whatever extras the home page set.
        HomeSecurityActivity activity = Robolectric.buildActivity(HomeSecurityActivity.class, opened).setup().get();
        StartScreens.settle();
        // The switch is the second child of the row holding iv_icon.
        ImageView securitySwitch = (ImageView) ((ViewGroup) activity.findViewById(R.id.iv_icon).getParent()).getChildAt(1);
        assertEquals(R.drawable.manage_box_btn_off, shown(securitySwitch));
        securitySwitch.performClick();
        StartScreens.settle();
        // armed as the hub answers; the home page reads it back
        assertEquals(R.drawable.manage_box_btn_on, shown(securitySwitch));
        // Once armed, the home info reads safe "1".
        assertEquals("1", StartScreens.await(Injection.provideDeviceRepo().getHomeInfo()).getSafe());

        // A failed answer leaves the switch as it was and shows the retry message.
        RxBus.getDefault().post(hubAnswer(0, 0));
        StartScreens.settle();
        assertEquals(R.drawable.manage_box_btn_on, shown(securitySwitch));
        assertEquals("安保开关设置失败，请重试", StartScreens.lastMessage());
    }
}
