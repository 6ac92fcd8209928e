/*
 * Records whether the screen is off by storing a boolean under "is_screen_off" in Hawk on
 * screen-on and screen-off broadcasts. Any other action is only logged.
 */
package com.garnotra.ehomeharbin.support.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

public class DeviceScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.e("-------------" + intent.getAction());
        if(intent.getAction().equals(Intent.ACTION_SCREEN_ON)){
            Hawk.put("is_screen_off",false);
        }else if(intent.getAction().equals(Intent.ACTION_SCREEN_OFF)){
            Hawk.put("is_screen_off",true);
        }
    }
}
