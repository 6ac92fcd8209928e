/*
 * Accessors Realm uses for a detailed device record that combines plain fields with three to-many
 * relations: shareMembers, controllerDevices and ownedDevices. Most of its String fields carry the
 * same names as those in DeviceControl. Realm's proxy backs each pair with the stored row, and
 * setters on a managed object need a write transaction.
 */
package io.realm;

import com.garnotra.ehomeharbin.data.bean.ControllerDevice;
import com.garnotra.ehomeharbin.data.bean.OwnedDevice;
import com.garnotra.ehomeharbin.data.bean.ShareMember;

public interface DeviceDetailInfoRealmProxyInterface {
    /**
     * isvoice, sensitivity and isShare are the only int fields. Like any Java int, each holds 0 on
     * an unmanaged object that never sets it.
     */
    public int realmGet$isvoice();
    public void realmSet$isvoice(int value);
    public int realmGet$sensitivity();
    public void realmSet$sensitivity(int value);
    /**
     * Each RealmList setter on a managed object replaces the whole list. For example, passing a
     * list of 3 members after a list of 5 leaves 3. Elements that are not yet managed are copied
     * into the Realm.
     */
    public RealmList<ShareMember> realmGet$shareMembers();
    public void realmSet$shareMembers(RealmList<ShareMember> value);
    public RealmList<ControllerDevice> realmGet$controllerDevices();
    public void realmSet$controllerDevices(RealmList<ControllerDevice> value);
    public RealmList<OwnedDevice> realmGet$ownedDevices();
    public void realmSet$ownedDevices(RealmList<OwnedDevice> value);
    public int realmGet$isShare();
    public void realmSet$isShare(int value);
    /**
     * Unlike DeviceControl, this record has no houseid, share, venderid, command, isnotice or
     * remark accessor, so those values cannot be kept in this type.
     */
    public String realmGet$userid();
    public void realmSet$userid(String value);
    public String realmGet$boxid();
    public void realmSet$boxid(String value);
    public String realmGet$controlid();
    public void realmSet$controlid(String value);
    public String realmGet$eqmid();
    public void realmSet$eqmid(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$boxsn();
    public void realmSet$boxsn(String value);
    public String realmGet$typeid();
    public void realmSet$typeid(String value);
    public String realmGet$intypeid();
    public void realmSet$intypeid(String value);
    public String realmGet$hbrandid();
    public void realmSet$hbrandid(String value);
    public String realmGet$hbrandname();
    public void realmSet$hbrandname(String value);
    public String realmGet$ptype();
    public void realmSet$ptype(String value);
    public String realmGet$protocolid();
    public void realmSet$protocolid(String value);
    public String realmGet$channel();
    public void realmSet$channel(String value);
    public String realmGet$tvalue();
    public void realmSet$tvalue(String value);
    public String realmGet$eqmsn();
    public void realmSet$eqmsn(String value);
    public String realmGet$roomid();
    public void realmSet$roomid(String value);
    public String realmGet$rtitle();
    public void realmSet$rtitle(String value);
    public String realmGet$barcode();
    public void realmSet$barcode(String value);
    public String realmGet$updatetime();
    public void realmSet$updatetime(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$isdel();
    public void realmSet$isdel(String value);
    public String realmGet$version();
    public void realmSet$version(String value);
    public String realmGet$online();
    public void realmSet$online(String value);
    public String realmGet$power();
    public void realmSet$power(String value);
    public String realmGet$energy();
    public void realmSet$energy(String value);
    public String realmGet$isalarm();
    public void realmSet$isalarm(String value);
    public String realmGet$noticeid();
    public void realmSet$noticeid(String value);
    public String realmGet$visible();
    public void realmSet$visible(String value);
    public String realmGet$orderby();
    public void realmSet$orderby(String value);
    public String realmGet$neworderby();
    public void realmSet$neworderby(String value);
    /**
     * rowcount, orderby and neworderby are Strings, so a Realm sort on them is textual and puts
     * "10" before "9".
     */
    public String realmGet$rowcount();
    public void realmSet$rowcount(String value);
    public String realmGet$roomname();
    public void realmSet$roomname(String value);
    public String realmGet$newversion();
    public void realmSet$newversion(String value);
    public String realmGet$usb();
    public void realmSet$usb(String value);
    public String realmGet$wifi();
    public void realmSet$wifi(String value);
    /**
     * color and electricity appear only in this record among the types here.
     */
    public String realmGet$color();
    public void realmSet$color(String value);
    public String realmGet$electricity();
    public void realmSet$electricity(String value);
}
