/*
 * Holds one photo record persisted by Realm and keyed by photoid, with its thumbnail and original
 * image addresses and its group. The same object also serves as a list-item view model: the
 * constructor wires onItemclick to pass the entity itself to whatever listener
 * setOnItemClickListener stored. The realmGet$/realmSet$ pairs read and write the same private
 * fields as the plain getters and setters, so both routes see one value.
 */
package com.garnotra.ehomeharbin.data.bean;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import io.realm.RealmObject;
import io.realm.PhotoEntityRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class PhotoEntity extends RealmObject implements ViewModel, PhotoEntityRealmProxyInterface {
    //照片id
    @PrimaryKey
    private String photoid;
    //照片名称
    private String title;
    //缩略图地址
    private String thumbimg;
    //原图图片
    private String originalimg;
    //分组id
    private String groupid;
    //分组名称
    private String groupname;
    private String visible;
    //序号.
    public int index;

    @Ignore
    public ReplyCommand onItemclick;

    /**
     * Not persisted either, so a listener must be attached to each instance again, including
     * instances loaded back from Realm.
     */
    @Ignore
    public CustomOnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(CustomOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * The lambda reads mOnItemClickListener when the command runs, not when it is built. The
     * listener may therefore be set after construction, but it must be non-null before the first
     * click, because no null check is made.
     */
    public PhotoEntity() {
        onItemclick = new ReplyCommand(() -> {
            mOnItemClickListener.onItemClick(this);
        });
    }

    /**
     * Takes a PhotoEntity directly, whereas setOnItemClickListener accepts a
     * CustomOnItemClickListener.
     */
    public interface onItemClickListener {
        void onItemClick(PhotoEntity photo);
    }

    public String getPhotoid() {
        return photoid;
    }

    public void setPhotoid(String photoid) {
        this.photoid = photoid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbimg() {
        return thumbimg;
    }

    public void setThumbimg(String thumbimg) {
        this.thumbimg = thumbimg;
    }

    public String getOriginalimg() {
        return originalimg;
    }

    public void setOriginalimg(String originalimg) {
        this.originalimg = originalimg;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    /**
     * These proxy-interface accessors touch the fields directly, without going through the public
     * getters and setters.
     */
    @Override
    public String realmGet$thumbimg() {
        return thumbimg;
    }

    @Override
    public void realmSet$thumbimg(String value) {
        thumbimg = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        title = value;
    }

    @Override
    public String realmGet$groupname() {
        return groupname;
    }

    @Override
    public void realmSet$groupname(String value) {
        groupname = value;
    }

    @Override
    public String realmGet$visible() {
        return visible;
    }

    @Override
    public void realmSet$visible(String value) {
        visible = value;
    }

    @Override
    public String realmGet$groupid() {
        return groupid;
    }

    @Override
    public void realmSet$groupid(String value) {
        groupid = value;
    }

    @Override
    public String realmGet$originalimg() {
        return originalimg;
    }

    @Override
    public void realmSet$originalimg(String value) {
        originalimg = value;
    }

    @Override
    public String realmGet$photoid() {
        return photoid;
    }

    @Override
    public void realmSet$photoid(String value) {
        photoid = value;
    }

    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public void realmSet$index(int value) {
        index = value;
    }
}
