/*
 * Holds one named group of photos as a Realm record keyed by group name, and also serves as a
 * data-binding view model whose item view binds each photo to the system image item layout. Realm
 * stores only the group name and the photoEntities list, and it ignores the plain photo list and
 * the item view. The realmGet$/realmSet$ pairs satisfy the Realm proxy interface by reading and
 * writing the same fields that the ordinary accessors use.
 */
package com.garnotra.ehomeharbin.data.bean;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.SystemImgRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class SystemImg extends RealmObject implements ViewModel, SystemImgRealmProxyInterface {
    /**
     * Persisted list; the constructor sets it to an empty list, so it is not null on a new
     * instance.
     */
    public RealmList<PhotoEntity> photoEntities;
    @PrimaryKey
    private String groupname;
    /**
     * Not stored by Realm; it is a plain list kept separately from photoEntities.
     */
    @Ignore
    private List<PhotoEntity> photo;
    @Ignore
    public final ItemView itemView;

    public SystemImg() {
        // BR.photoEntity is the data-binding variable id for the item layout
        itemView = ItemView.of(BR.photoEntity, R.layout.item_system_img);
        photoEntities = new RealmList<>();
    }

    public RealmList<PhotoEntity> getPhotoEntities() {
        return photoEntities;
    }

    public void setPhotoEntities(RealmList<PhotoEntity> photoEntities) {
        this.photoEntities = photoEntities;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public List<PhotoEntity> getPhoto() {
        return photo;
    }

    public void setPhoto(List<PhotoEntity> photo) {
        this.photo = photo;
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
    public RealmList<PhotoEntity> realmGet$photoEntities() {
        return photoEntities;
    }

    @Override
    public void realmSet$photoEntities(RealmList<PhotoEntity> value) {
        photoEntities = value;
    }
}
