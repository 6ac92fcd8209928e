package com.garnotra.ehomeharbin.ui.product.ttlock.support.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a text to the phone's SMS app, ready to send to a contact the user picks.
 */
public class SmsUtil {
    private final Context context;

    private SmsUtil(Context context) {
        this.context = context;
    }

    public static SmsUtil getInstance(Context context) {
        return new SmsUtil(context);
    }

    public void sendSMS(String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", message);
        context.startActivity(intent);
    }
}
