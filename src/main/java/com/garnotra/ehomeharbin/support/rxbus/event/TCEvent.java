/*
 * Realm-persisted model keyed by a string primary key. The two value constructors fix ind to "9"
 * or "4" and boxsn to a fixed literal. Neither of them sets pk, so the caller must set it before
 * storing.
 */
package com.garnotra.ehomeharbin.support.rxbus.event;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TCEvent extends RealmObject {
    /**
     * Realm keeps this field unique across stored TCEvent objects, so inserting a second object
     * with the same pk through copyToRealm fails.
     */
    @PrimaryKey
    private String pk;
    private String ind;
    private String val;
    private String rem;
    private int temp;
    private String boxsn;

    /**
     * Sets ind to "9" and fills val, rem and temp. pk stays null.
     */
    public TCEvent(int temp, String val, String rem) {
        this.ind="9";
        this.val=val;
        this.rem=rem;
        this.temp=temp;
        this.boxsn="5CCF7F1BA274";
    }

    /**
     * Sets ind to "4" and fills only rem. val stays null and temp stays zero.
     */
    public TCEvent(String rem) {
        this.ind="4";
        this.rem=rem;
        this.boxsn="5CCF7F1BA274";
    }

    /**
     * Realm needs a no-argument constructor to create managed instances. It leaves every field
     * null or zero.
     */
    public TCEvent() {
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public String getInd() {
        return ind;
    }

    public void setInd(String ind) {
        this.ind = ind;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getRem() {
        return rem;
    }

    public void setRem(String rem) {
        this.rem = rem;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public String getBoxsn() {
        return boxsn;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }
}
