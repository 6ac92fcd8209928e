/*
 * Accessors Realm uses for a brand and model entry with int intypeId and eqm_type and eleven
 * String fields.
 */
package io.realm;

public interface NewBrandRealmProxyInterface {
    public int realmGet$intypeId();
    public void realmSet$intypeId(int value);
    public String realmGet$band_cn();
    public void realmSet$band_cn(String value);
    public String realmGet$model_cn();
    public void realmSet$model_cn(String value);
    public String realmGet$deviceName();
    public void realmSet$deviceName(String value);
    public String realmGet$ir_type();
    public void realmSet$ir_type(String value);
    /**
     * id is a String while intypeId and DeviceType.intypeid are int, so only intypeId can be
     * matched numerically against device types.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$createtime();
    public void realmSet$createtime(String value);
    public String realmGet$band_en();
    public void realmSet$band_en(String value);
    public String realmGet$line_id();
    public void realmSet$line_id(String value);
    public int realmGet$eqm_type();
    public void realmSet$eqm_type(int value);
    public String realmGet$boxsn();
    public void realmSet$boxsn(String value);
    /**
     * pinyin and firstLetter are Strings, so a Realm sort on either orders by text.
     */
    public String realmGet$pinyin();
    public void realmSet$pinyin(String value);
    public String realmGet$firstLetter();
    public void realmSet$firstLetter(String value);
}
