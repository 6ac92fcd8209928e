/*
 * Carries one image's URL and id and routes item and delete clicks to a listener. Both
 * ReplyCommand fields call the listener stored by setOnItemClickListener and pass this object, so
 * the listener has to be set before either command fires.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import com.google.gson.annotations.SerializedName;
import com.kelin.mvvmlight.command.ReplyCommand;

public class ImageInfo {

    /**
     * Gson fills this from the JSON key imgUrl or, as an alternate, img.
     */
    @SerializedName(alternate = "img", value = "imgUrl")
    private String imgUrl;

    private int id;

    private  OnClickListener onItemClickListener;

    public interface OnClickListener {

        void onItemClick(ImageInfo imageInfo);

        void onDeleteClick(ImageInfo imageInfo);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOnItemClickListener(OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public ReplyCommand onItemClick = new ReplyCommand<>(() -> onItemClickListener.onItemClick(this));

    public ReplyCommand onDeleteClick = new ReplyCommand<>(() -> onItemClickListener.onDeleteClick(this));
}
