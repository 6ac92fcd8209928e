package com.garnotra.ehomeharbin.ui.control.camera.client;

import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZAlarmInfo;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The camera screens' calls to the camera cloud SDK, each as an Observable that runs the call on
 * an io thread and answers on the main thread; a failing call ends in onError with the SDK's
 * exception.
 */
public class CameraClient {
    /** Alarm messages fetched a page at a time */
    private static final int ALARM_PAGE_SIZE = 20;

    public static EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return EZOpenSDK.getInstance().createPlayer(deviceSerial, cameraNo);
    }

    /** The newest page of the camera's alarm messages. */
    public static Observable<List<EZAlarmInfo>> getAlarmList(String deviceSerial) {
        return Observable.fromCallable(() -> EZOpenSDK.getInstance().getAlarmList(deviceSerial, 0, ALARM_PAGE_SIZE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Marks the alarm messages read. */
    public static Observable<Boolean> setAlarmStatus(List<String> alarmIds) {
        return Observable.fromCallable(() -> EZOpenSDK.getInstance().setAlarmStatus(alarmIds, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<Boolean> deleteAlarm(List<String> alarmIds) {
        return Observable.fromCallable(() -> EZOpenSDK.getInstance().deleteAlarm(alarmIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<Boolean> setDefence(String deviceSerial, boolean defence) {
        return Observable.fromCallable(() -> EZOpenSDK.getInstance().setDefence(deviceSerial, defence))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<Boolean> setDeviceEncryptStatus(String deviceSerial, String validateCode, boolean encrypt) {
        return Observable.fromCallable(() -> EZOpenSDK.getInstance().setDeviceEncryptStatus(deviceSerial, validateCode, encrypt))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
