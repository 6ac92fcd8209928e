// Stand-in for the IM SDK's push receiver base class (io.rong.push): the app's receiver overrides
// what to do when a pushed notification arrives and when it is clicked.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** No push service reaches this machine: a broadcast to the receiver counts as a pushed message. */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        onNotificationMessageArrived(context, new PushNotificationMessage(intent.getStringExtra("pushContent")));
    }

    public abstract boolean onNotificationMessageArrived(Context context, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushNotificationMessage message);
}
