/*
 * Drives the SD card recording list for CameraRecordFragment: the constructor starts a search,
 * picking a date searches again, and both retry commands repeat it. Each search sets pageStatus to
 * LOADING, then to CONTENT, EMPTY or ERROR, and refills recordFiles.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import android.app.DatePickerDialog;
import android.databinding.ObservableField;

import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingConstant;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * SD卡录像: the recordings on the camera's SD card for one day (today until another day is picked).
 */
public class CameraRecordVM implements ViewModel {
    public final ObservableField<Integer> pageStatus = new ObservableField<>(LoadingConstant.LOADING);
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> searchRecords());
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> searchRecords());
    /**
     * Refilled in place on each successful search, so whoever holds this list sees the new files;
     * a failed search leaves the previous files in it.
     */
    public final List<EZDeviceRecordFile> recordFiles = new ArrayList<>();

    private final CameraRecordFragment cameraRecordFragment;
    private final Camera camera;
    private final Calendar day = Calendar.getInstance();

    public CameraRecordVM(CameraRecordFragment cameraRecordFragment, Camera camera) {
        this.cameraRecordFragment = cameraRecordFragment;
        this.camera = camera;
        searchRecords();
    }

    public void showDatePicker() {
        new DatePickerDialog(cameraRecordFragment.getActivity(), (view, year, month, dayOfMonth) -> {
            day.set(year, month, dayOfMonth);
            searchRecords();
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void searchRecords() {
        pageStatus.set(LoadingConstant.LOADING);
        // Works on a clone, so resetting the time does not touch day, which the date picker reads
        // the next time it opens.
        Calendar start = (Calendar) day.clone();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        // Adding one day and then taking off one second turns a start of 00:00:00 into an end of
        // 23:59:59 on the same day; Calendar rolls over month and year ends.
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 1);
        end.add(Calendar.SECOND, -1);
        // The blocking SDK search runs on an io thread and its result is handled on the main
        // thread; compose ties the subscription to the fragment's lifecycle.
        Observable.fromCallable(() -> EZOpenSDK.getInstance().searchRecordFileFromDevice(camera.getVideosn(), 1, start, end))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(cameraRecordFragment.bindToLifecycle())
                .subscribe(files -> {
                    recordFiles.clear();
                    recordFiles.addAll(files);
                    pageStatus.set(files.isEmpty() ? LoadingConstant.EMPTY : LoadingConstant.CONTENT);
                }, e -> {
                    Logger.e("查询录像失败 " + e);
                    pageStatus.set(LoadingConstant.ERROR);
                });
    }
}
