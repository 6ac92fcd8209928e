/*
 * Accessor pairs for a model with a groupname String and a RealmList of PhotoEntity. The list
 * field links this object to many photo objects.
 */
package io.realm;

import com.garnotra.ehomeharbin.data.bean.PhotoEntity;

public interface SystemImgRealmProxyInterface {
    public String realmGet$groupname();
    public void realmSet$groupname(String value);
    /**
     * The getter's element type is PhotoEntity, so only that model can sit in the list.
     */
    public RealmList<PhotoEntity> realmGet$photoEntities();
    public void realmSet$photoEntities(RealmList<PhotoEntity> value);
}
