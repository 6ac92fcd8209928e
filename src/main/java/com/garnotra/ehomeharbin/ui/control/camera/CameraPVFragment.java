/*
 * Lists the photo and video files a given camera has stored in one local folder and shows them
 * grouped by modification day. The camera arrives as a fragment argument and is read while the
 * binding is inflated, and the folder scan starts right after. An RxJava chain groups the files by
 * a day string and turns each group into a CameraGroupByTime holding CameraFile entries. The
 * collected groups are handed to the main thread, where they replace the contents of
 * itemViewModel, which the layout binds through itemView.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.util.BitmapUtil;
import com.orhanobut.logger.Logger;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.data.bean.camera.CameraFile;
import com.garnotra.ehomeharbin.data.bean.camera.CameraGroupByTime;
import com.garnotra.ehomeharbin.databinding.FragmentPhotoBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.SDCardUtil;
import com.garnotra.ehomeharbin.support.util.TimeUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.observables.GroupedObservable;
import rx.schedulers.Schedulers;

/**
 * 文件名 CameraPVFragment
 * 描述  相册界面
 */
public class CameraPVFragment extends BaseFragment {

    // 摄相机
    Camera camera;

    /**
     * Bound to the list in the layout; its contents are replaced as a whole on each non-empty scan
     * and left untouched when the scan finds nothing.
     */
    public final ObservableList<CameraGroupByTime> itemViewModel = new ObservableArrayList<>();
    /**
     * Each group is rendered with item_camera_photo, receiving its CameraGroupByTime under the
     * cameraGroupByTime binding variable.
     */
    public final ItemView itemView = ItemView.of(BR.cameraGroupByTime, R.layout.item_camera_photo);

    public static CameraPVFragment newInstance(Camera camera) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("camera", camera);
        CameraPVFragment cameraPhotoFragment = new CameraPVFragment();
        cameraPhotoFragment.setArguments(bundle);
        return cameraPhotoFragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPhotoBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo, container, false);
        mBinding.setCameraPhoto(this);
        // The camera must be read before the scan below, since the file filter calls
        // camera.getVideosn(); if no arguments were set, getArguments() returns null and this line
        // throws.
        camera = (Camera) getArguments().getSerializable("camera");
        getVideoPhotoList();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "我的相册");
    }

    /**
     * Keeps only the folder's files that BitmapUtil accepts as an image or a video for
     * camera.getVideosn(). A missing or unreadable folder makes listFiles return null, which gives
     * an empty list. The listing runs eagerly on the calling thread when this method is called,
     * and only the finished list is wrapped, so subscribeOn(Schedulers.io()) below does not move
     * the scan itself.
     */
    private Observable<List<File>> getImagePathFromSD() {
        List<File> imagePathList = new ArrayList<>();
        String filePath = SDCardUtil.getYingShi();
        File fileAll = new File(filePath);
        File[] files = fileAll.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                if (BitmapUtil.checkIsImageFile(file, camera.getVideosn()) || BitmapUtil.checkIsVideoFile(file, camera.getVideosn())) {
                    imagePathList.add(file);
                }
            }
        }
        return Observable.just(imagePathList);
    }

    private void getVideoPhotoList() {
        // Example: five files, three modified on one day and two on the next, give two
        // CameraGroupByTime entries keyed by their yyyy.MM.dd strings, in the order each day first
        // appears in the listing.
        getImagePathFromSD()
                .compose(this.<List<File>>bindToLifecycle())
                .flatMap(fileList -> Observable.from(fileList))

                // group the files by their modification day
                .groupBy(file -> TimeUtil.parseDate(file.lastModified(), "yyyy.MM.dd"))

                .map(new Func1<GroupedObservable<String, File>, CameraGroupByTime>() {
                    @Override
                    public CameraGroupByTime call(GroupedObservable<String, File> stringFileGroupedObservable) {
                        // The group is subscribed inside this call. Its CameraFile list fills as
                        // the group's files arrive and is set on this object when the group
                        // completes, so the object is returned here before it holds its files.
                        CameraGroupByTime cameraGroupByTime = new CameraGroupByTime();
                        cameraGroupByTime.setTime(stringFileGroupedObservable.getKey());
                        stringFileGroupedObservable
                                .map(file -> {
                                    CameraFile cameraFile = new CameraFile();
                                    cameraFile.setCameraPVFragment(CameraPVFragment.this);
                                    // Type 2 marks a video and 1 anything else; this check looks
                                    // only at the path, unlike the per-camera filter in
                                    // getImagePathFromSD.
                                    if (BitmapUtil.checkIsVideoFile(file.getPath())) {
                                        cameraFile.setType(2);
                                    } else {
                                        cameraFile.setType(1);
                                    }
                                    cameraFile.setPath(file.getPath());
                                    return cameraFile;
                                })
                                .toList()
                                .subscribe(cameraFiles -> cameraGroupByTime.setCameraFiles(cameraFiles));
                        return cameraGroupByTime;
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cameraGroupByTimes -> {
                    // An empty result only shows a toast, so any earlier list stays on screen.
                    if (cameraGroupByTimes.size() == 0) {
                        ToastUtil.INSTANCE.toast("空数据");
                    } else {
                        itemViewModel.clear();
                        itemViewModel.addAll(cameraGroupByTimes);
                    }
                }, throwable -> {
                    // Errors are logged and shown by their message text alone.
                    Logger.e(throwable.getMessage());
                    ToastUtil.INSTANCE.toast(throwable.getMessage());
                });
    }

    private void searchVideoPhoto(String path) {
    }
}
