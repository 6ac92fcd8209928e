/*
 * Accessors Realm uses to read and write a device-control record, and almost every field is a
 * String. Realm's proxy backs each pair with the stored row, so reads on a managed object return
 * current values and setters need an open write transaction. The one object link, remark, ties a
 * record to a Key record.
 */
package io.realm;

import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;

public interface DeviceControlRealmProxyInterface {
    /**
     * Ids such as userid, boxid and eqmid are Strings here, unlike the int eqmid in
     * ControllerDevice and NewEqment. Values moved between these types must be converted, and a
     * String that is not a number fails to parse.
     */
    public String realmGet$userid();
    public void realmSet$userid(String value);
    public String realmGet$boxid();
    public void realmSet$boxid(String value);
    public String realmGet$controlid();
    public void realmSet$controlid(String value);
    public String realmGet$eqmid();
    public void realmSet$eqmid(String value);
    public String realmGet$share();
    public void realmSet$share(String value);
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
    /**
     * venderid is the only int field in this record, so it cannot hold null and an unmanaged
     * object that never sets it holds 0.
     */
    public int realmGet$venderid();
    public void realmSet$venderid(int value);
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
    public String realmGet$houseid();
    public void realmSet$houseid(String value);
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
    public String realmGet$isnotice();
    public void realmSet$isnotice(String value);
    public String realmGet$command();
    public void realmSet$command(String value);
    public String realmGet$noticeid();
    public void realmSet$noticeid(String value);
    public String realmGet$visible();
    public void realmSet$visible(String value);
    /**
     * orderby and neworderby are Strings, so a Realm sort on them compares text: "10" sorts before
     * "9".
     */
    public String realmGet$orderby();
    public void realmSet$orderby(String value);
    public String realmGet$neworderby();
    public void realmSet$neworderby(String value);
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
     * remark holds one Key object rather than text. A single-object link may be null, and
     * assigning an unmanaged Key to a managed record copies that Key into the Realm.
     */
    public Key realmGet$remark();
    public void realmSet$remark(Key value);
}
