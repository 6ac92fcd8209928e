/*
 * Groups camera files under one time label for a sectioned gallery. Each CameraFile in the list is
 * bound through itemView, which pairs BR.cameraFile with the camera image row layout.
 */
package com.garnotra.ehomeharbin.data.bean.camera;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;

import java.util.List;

public class CameraGroupByTime {

    public final ItemView itemView = ItemView.of(BR.cameraFile, R.layout.item_camera_image);

    private String time;
    private List<CameraFile> cameraFiles;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<CameraFile> getCameraFiles() {
        return cameraFiles;
    }

    public void setCameraFiles(List<CameraFile> cameraFiles) {
        this.cameraFiles = cameraFiles;
    }
}
