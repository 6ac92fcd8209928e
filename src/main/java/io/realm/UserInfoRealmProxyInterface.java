/*
 * Accessor pairs for a user model of many String fields, three ints and one list. The ints are
 * serverid, age and sex. The list is villageList, a RealmList of VillagelistEntity, which ties one
 * user to many entries of that model. Several fields, including village, villageid, wuyeid, otoid
 * and snsid, share names with VillagelistEntity's. Nothing in these interfaces keeps the copies in
 * step.
 */
package io.realm;

import com.garnotra.ehomeharbin.data.bean.VillagelistEntity;

public interface UserInfoRealmProxyInterface {
    /**
     * serverid is an int here and also an int in VillagelistEntity. A value moved between the two
     * models needs no conversion.
     */
    public int realmGet$serverid();
    public void realmSet$serverid(int value);
    public String realmGet$token();
    public void realmSet$token(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$autograph();
    public void realmSet$autograph(String value);
    /**
     * age and sex are ints, while birthday is a String. Age is kept as its own stored column and
     * is not derived from the birthday.
     */
    public int realmGet$age();
    public void realmSet$age(int value);
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
    public String realmGet$centerurl();
    public void realmSet$centerurl(String value);
    public String realmGet$snsid();
    public void realmSet$snsid(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$background();
    public void realmSet$background(String value);
    public String realmGet$faces();
    public void realmSet$faces(String value);
    public String realmGet$resturl();
    public void realmSet$resturl(String value);
    public String realmGet$socketurl();
    public void realmSet$socketurl(String value);
    public int realmGet$sex();
    public void realmSet$sex(int value);
    public String realmGet$houseNumber();
    public void realmSet$houseNumber(String value);
    public String realmGet$voiceprint();
    public void realmSet$voiceprint(String value);
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public String realmGet$roomid();
    public void realmSet$roomid(String value);
    public String realmGet$houseid();
    public void realmSet$houseid(String value);
    public String realmGet$wuyeurl();
    public void realmSet$wuyeurl(String value);
    public String realmGet$village();
    public void realmSet$village(String value);
    public String realmGet$wuyeid();
    public void realmSet$wuyeid(String value);
    public String realmGet$otoid();
    public void realmSet$otoid(String value);
    /**
     * is_create is a String, not a boolean, so any flag value stored here is compared as text.
     */
    public String realmGet$is_create();
    public void realmSet$is_create(String value);
    public String realmGet$house_create_userid();
    public void realmSet$house_create_userid(String value);
    public String realmGet$villageid();
    public void realmSet$villageid(String value);
    public String realmGet$housename();
    public void realmSet$housename(String value);
    /**
     * The list getter and setter use RealmList, so the elements are VillagelistEntity objects.
     */
    public RealmList<VillagelistEntity> realmGet$villageList();
    public void realmSet$villageList(RealmList<VillagelistEntity> value);
}
