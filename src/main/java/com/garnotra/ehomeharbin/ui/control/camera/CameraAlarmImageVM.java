package com.garnotra.ehomeharbin.ui.control.camera;

import android.content.Intent;
import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.videogo.openapi.bean.EZAlarmInfo;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.databinding.CameraEzMessageImagePageBinding;
import com.garnotra.ehomeharbin.ui.control.camera.common.AlarmType;
import com.garnotra.ehomeharbin.ui.control.camera.common.EZUtils;

/**
 * Fills the type, source and time fields and the alarm picture for one EZAlarmInfo. The look
 * command opens CameraPlayBackActivity for that alarm. The constructor stores the fragment, alarm,
 * binding and camera before calling setupAlarmInfo, which reads them all.
 */
public class CameraAlarmImageVM {
    public ObservableField<String> type = new ObservableField<>("");
    public ObservableField<String> from = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    private CameraAlarmImageFragment cameraAlarmImageFragment;
    private EZAlarmInfo alarmInfo;
    private CameraEzMessageImagePageBinding mBinding;
    private Camera camera;

    /**
     * Passes the alarm to the playback screen under the same key the fragment uses for its
     * argument.
     */
    public final ReplyCommand look = new ReplyCommand<>(() -> {
        Intent intent = new Intent(cameraAlarmImageFragment.mActivity, CameraPlayBackActivity.class);
        intent.putExtra("com.videogo.EXTRA_ALARM_INFO", alarmInfo);
        cameraAlarmImageFragment.startActivity(intent);
    });

    public CameraAlarmImageVM(CameraAlarmImageFragment cameraAlarmImageFragment, Camera camera, EZAlarmInfo ezAlarmInfo, CameraEzMessageImagePageBinding mBinding) {
        this.cameraAlarmImageFragment = cameraAlarmImageFragment;
        this.alarmInfo = ezAlarmInfo;
        this.mBinding = mBinding;
        this.camera = camera;
        // Runs last because it uses the camera field and the binding assigned just above.
        setupAlarmInfo(ezAlarmInfo);
    }

    /**
     * 设置报警消息信息
     * @param alarm
     */
    private void setupAlarmInfo(EZAlarmInfo alarm) {
        // The type label always comes from BODY_ALARM, whatever alarm is shown.
        AlarmType alarmType = AlarmType.BODY_ALARM;
        type.set(cameraAlarmImageFragment.getString(alarmType.getTextResId()));
        // The source text is the localized "from" string with the alarm name appended.
        from.set(cameraAlarmImageFragment.getText(R.string.from)+alarm.getAlarmName());
        time.set(alarm.getAlarmStartTime());
        mBinding.videoButton.setEnabled(true);
        // The picture is loaded from the alarm's URL together with the camera's video code, which
        // EZUtils receives alongside the URL.
        EZUtils.loadImage(cameraAlarmImageFragment.mActivity, mBinding.alarmImage, alarm.getAlarmPicUrl(), camera.getVideocode());
    }
}
