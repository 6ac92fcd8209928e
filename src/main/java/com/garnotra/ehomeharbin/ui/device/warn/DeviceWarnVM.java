/*
 * Drives an alarm popup screen from an AlarmEvent. The constructor fills the bound fields from the
 * event it was given, then refills them whenever an AlarmUpdateEvent arrives on RxBus, for as long
 * as the fragment's lifecycle binding keeps that subscription alive. Each fill plays the alarm
 * sound. Two commands close the host activity: cancel stores a timestamp and clears a Hawk flag,
 * while set first asks DeviceRepo to change the alarm mode for the original event's device and
 * closes only after that call emits a result.
 */
package com.garnotra.ehomeharbin.ui.device.warn;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.device.DeviceConstants;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.AlarmEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.AlarmUpdateEvent;
import com.garnotra.ehomeharbin.support.util.TimeUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.control.camera.common.AudioPlayUtil;

public class DeviceWarnVM implements ViewModel {
  public ObservableField<String> warnStr = new ObservableField<>();
  public ObservableField<String> timeStr = new ObservableField<>();
  public ObservableField<Integer> icon = new ObservableField<>();
  public ObservableBoolean isDoorBell = new ObservableBoolean();

  private DeviceWarnFragment mFragment;
  private DeviceRepo deviceRepo;
  private AlarmEvent alarmEvent;

  public DeviceWarnVM(DeviceWarnFragment deviceWarnFragment, AlarmEvent alarmEvent) {
    this.mFragment = deviceWarnFragment;
    this.alarmEvent = alarmEvent;
    this.deviceRepo = Injection.provideDeviceRepo();
    this.icon.set(R.drawable.default_image);
    this.isDoorBell.set(false);
    // The audio helper must be assigned before bindToView runs, because bindToView plays the sound
    // through it.
    mAudioPlayUtil = AudioPlayUtil.getInstance(MyApplicationLike.getContext());
    bindToView(alarmEvent);
    // Updates replace only what is shown; the alarmEvent field, and so the serial that onSetClick
    // sends, stays the one passed to the constructor.
    RxBus.getDefault().toObserverable(AlarmUpdateEvent.class)
        .compose(deviceWarnFragment.<AlarmUpdateEvent>bindToLifecycle())
        .subscribe(new NextErrorSubscriber<AlarmUpdateEvent>() {
          @Override
          public void onNext(AlarmUpdateEvent alarmUpdateEvent) {
            AlarmEvent updateAlarmEvent = alarmUpdateEvent.getAlarmEvent();
            bindToView(updateAlarmEvent);
          }
        });
  }

  private AudioPlayUtil mAudioPlayUtil;

  private void bindToView(AlarmEvent alarmEvent) {
    // An event with an empty or null serial is ignored entirely, with no sound. The fields keep
    // their previous values, which on the first call are the defaults set in the constructor.
    if (!TextUtils.isEmpty(alarmEvent.getEqmsn())) {
      mAudioPlayUtil.playAudioFile(AudioPlayUtil.ALARM_SOUND);
      // The flag is true only for type 15 and is reset to false for every other type, so an update
      // can turn it off.
      this.isDoorBell.set(alarmEvent.getType() == 15);
      this.warnStr.set(alarmEvent.getText());
      this.icon.set(DeviceConstants.getDeviceWarnIcon(alarmEvent.getType()));
      // The time shown is the moment the event was bound on this device, not a time carried by the
      // event.
      this.timeStr.set(TimeUtil.parseDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
    }
  }

  /**
   * Records when the warning window was dismissed and clears the exists flag, then finishes the
   * activity without changing any device setting.
   */
  public ReplyCommand onCancelClick = new ReplyCommand<>(() -> {
    Hawk.put("hawk_last_warn_window", System.currentTimeMillis());
    Hawk.put("hawk_warn_is_exists", false);
    mFragment.getActivity().finish();
  });

  public ReplyCommand onSetClick = new ReplyCommand<>(() -> {
    // The exists flag is cleared and the activity closed only inside onNext, that is, after the
    // request emits a result; until then the screen stays open.
    deviceRepo.setControllerAlarmMode("0", alarmEvent.getEqmsn(), true)
        .compose(mFragment.<Object>bindToLifecycle())
        .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
          @Override
          public void onNext(Object o, LoadingProgressDialog pd) {
            pd.setTitle("设置成功");
            Hawk.put("hawk_warn_is_exists", false);
            mFragment.getActivity().finish();
          }
        }, mFragment.mActivity, "正在设置..."));
  });

}
