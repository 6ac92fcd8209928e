package com.garnotra.ehomeharbin.support.smartconfig;

import android.content.Context;

import com.garnotra.ehomeharbin.support.widget.esptouch.EsptouchTask;
import com.garnotra.ehomeharbin.support.widget.esptouch.IEsptouchResult;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Hands the home Wi-Fi to a device in smart-config mode (Esptouch) off the main thread and reports
 * on the main thread: started, the device's bssid and address, failed, or cancelled. One task at a
 * time; cancel interrupts the running one.
 */
public enum SmartConfigTask {
    INSTANCE;

    private EsptouchTask task;

    public interface SmartConfigCallBack {
        void onStart();

        void onSuccess(String bssid, String netAddress);

        void onFaill();

        void onCancel();
    }

    public void config(String ssid, String bssid, String password, Context context, SmartConfigCallBack callBack) {
        EsptouchTask esptouchTask = new EsptouchTask(ssid, bssid, password, false, context);
        task = esptouchTask;
        callBack.onStart();
        Observable.fromCallable(esptouchTask::executeForResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isCancelled()) {
                        callBack.onCancel();
                    } else if (result.isSuc()) {
                        callBack.onSuccess(result.getBssid(), result.getInetAddress().getHostAddress());
                    } else {
                        callBack.onFaill();
                    }
                }, throwable -> callBack.onFaill());
    }

    public void cancel() {
        if (task != null) {
            task.interrupt();
        }
    }
}
