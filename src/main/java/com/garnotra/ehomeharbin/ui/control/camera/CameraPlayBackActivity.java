package com.garnotra.ehomeharbin.ui.control.camera;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.videogo.openapi.bean.EZAlarmInfo;

/**
 * Playback of an alarm's recording, opened from the alarm picture with the alarm under
 * "com.videogo.EXTRA_ALARM_INFO". The camera SDK here has no recordings to play, so the page shows
 * which alarm was asked for.
 */
public class CameraPlayBackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EZAlarmInfo alarmInfo = getIntent().getParcelableExtra("com.videogo.EXTRA_ALARM_INFO");
        TextView text = new TextView(this);
        if (alarmInfo != null) {
            text.setText(alarmInfo.getAlarmName() + "\n" + alarmInfo.getAlarmStartTime());
        }
        setContentView(text);
    }
}
