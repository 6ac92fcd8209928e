package com.garnotra.ehomeharbin.data.bean;

import java.io.Serializable;

/**
 * Holds identifiers and integer flags (eqmsn, barcode, protocolid, ptype, etype, isap, is_config)
 * as a plain Serializable bean, with one getter and one setter per field and no logic or
 * validation.
 */
public class QRBean implements Serializable{

    private String eqmsn;
    private String barcode;
    private String protocolid;
    private String ptype;
    private int etype;
    private int isap;
    /**
     * Typed Object, so whatever value is set is kept as it is; readers must check its runtime type
     * before using it.
     */
    private Object is_config;

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getProtocolid() {
        return protocolid;
    }

    public void setProtocolid(String protocolid) {
        this.protocolid = protocolid;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public int getEtype() {
        return etype;
    }

    public void setEtype(int etype) {
        this.etype = etype;
    }

    public int getIsap() {
        return isap;
    }

    public void setIsap(int isap) {
        this.isap = isap;
    }

    public Object getIs_config() {
        return is_config;
    }

    public void setIs_config(Object is_config) {
        this.is_config = is_config;
    }
}
