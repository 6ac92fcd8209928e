/*
 * Hosts the message screen, with MessageFragment as the root fragment. A new intent clears the
 * stored unread-warning flag and posts an event so the home message icon updates. Back presses go
 * to removeFragment rather than the default handling.
 */
package com.garnotra.ehomeharbin.ui.control.message;

import android.content.Intent;

import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.HomeMsgIconUpdateEvent;

public class MessageActivity extends BaseFragmentActivity {
    @Override
    protected BaseFragment getRootFragment() {
        return new MessageFragment();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The flag is cleared before the event is posted, so any listener that reads it while
        // handling the event sees false.
        Hawk.put("hawk_is_exist_unread_warn",false);
        RxBus.getDefault().post(new HomeMsgIconUpdateEvent());
    }

    @Override
    public void onBackPressed() {
        removeFragment();
    }
}
