/*
 * Holds the descriptive strings for one camera: its id, serial, name, code and image. It
 * implements Serializable, so a Camera can be put into an Intent extra or a Bundle as a whole
 * object. Every field is a private string exposed through a plain getter and setter.
 */
package com.garnotra.ehomeharbin.data.bean.camera;

import java.io.Serializable;

/**
 * 摄像头信息
 */
public class Camera implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
     * changing fields changes that id, and previously serialized forms then fail to deserialize.
     */
    private String video_id;
    private String videosn;
    private String videoname;
    private String videocode;
    private String videoimage;

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideosn() {
        return videosn;
    }

    public void setVideosn(String videosn) {
        this.videosn = videosn;
    }

    public String getVideoname() {
        return videoname;
    }

    public void setVideoname(String videoname) {
        this.videoname = videoname;
    }

    public String getVideocode() {
        return videocode;
    }

    public void setVideocode(String videocode) {
        this.videocode = videocode;
    }

    public String getVideoimage() {
        return videoimage;
    }

    public void setVideoimage(String videoimage) {
        this.videoimage = videoimage;
    }
}
