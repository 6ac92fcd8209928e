/*
 * Plain mutable holder for an image's imgname, bucket, aliyun, src and type values, all strings
 * with no validation or defaults, so every getter returns null until its setter runs.
 */
package com.garnotra.ehomeharbin.data.bean;

public class ImageLoad {

    private String imgname;
    private String bucket;
    private String aliyun;
    private String src;
    private String type;

    public String getImgname() {
        return imgname;
    }

    public void setImgname(String imgname) {
        this.imgname = imgname;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getAliyun() {
        return aliyun;
    }

    public void setAliyun(String aliyun) {
        this.aliyun = aliyun;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
