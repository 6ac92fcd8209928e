/*
 * Represents one captured camera file, either an image or a video, as a clickable RecyclerView
 * item. type 2 marks a video. replyCommand opens a video in an external player through ACTION_VIEW
 * on a file URI, and opens any other type in ImageGlanceWithCameraActivity. setCameraPVFragment
 * must be called before the command runs, since both branches start activities through that
 * fragment.
 */
package com.garnotra.ehomeharbin.data.bean.camera;

import android.content.Intent;
import android.net.Uri;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.common.ImageGlanceWithCameraActivity;
import com.garnotra.ehomeharbin.ui.control.camera.CameraPVFragment;

import java.util.ArrayList;

/**
 * A Sub Item Model as an Item of RecyclerView
 */
public class CameraFile {

    private int type;
    private String path;
    private CameraPVFragment cameraPVFragment;

    /**
     * Chooses its branch by isVisable. For example, type 2 plays the path as video, while type 1
     * shows it as a single image.
     */
    public ReplyCommand replyCommand = new ReplyCommand(() -> {
        if (isVisable()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse("file://" + path);
                intent.setDataAndType(uri, "video/*");
                cameraPVFragment.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.INSTANCE.toast("没有默认的播放器！");
            }
        } else {
            // Uses the fragment's mActivity as the Intent context, so that activity must already
            // be set when the item is clicked.
            Intent intent = new Intent(cameraPVFragment.mActivity, ImageGlanceWithCameraActivity.class);
            // The viewer takes a list of paths, so the single path is wrapped in a one-element
            // list.
            ArrayList<String> pahts = new ArrayList<>();
            pahts.add(path);
            intent.putStringArrayListExtra("image_glance_paths", pahts);
            intent.putExtra("is_show_toolbar", true);
            intent.putExtra("is_show_save", false);
            cameraPVFragment.startActivity(intent);
        }
    });

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public CameraPVFragment getCameraPVFragment() {
        return cameraPVFragment;
    }

    public void setCameraPVFragment(CameraPVFragment cameraPVFragment) {
        this.cameraPVFragment = cameraPVFragment;
    }

    /**
     * 视频播放按钮是否可见
     * @return true or false
     */
    public boolean isVisable() {
        // True only when type is exactly 2. Any other value, including an unset 0, is treated as
        // an image by replyCommand.
        return type == 2;
    }
}
