/*
 * Holds the method, bdyname and reqid strings of a doorbell QR payload, plus a nested extra object
 * that carries oldbdy.
 */
package com.garnotra.ehomeharbin.data.bean.doorbellbean;

public class DoorBellQR {

    private String method;
    private String bdyname;
    private String reqid;
    private ExtraEntity extra;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getBdyname() {
        return bdyname;
    }

    public void setBdyname(String bdyname) {
        this.bdyname = bdyname;
    }

    public String getReqid() {
        return reqid;
    }

    public void setReqid(String reqid) {
        this.reqid = reqid;
    }

    public ExtraEntity getExtra() {
        return extra;
    }

    public void setExtra(ExtraEntity extra) {
        this.extra = extra;
    }

    /**
     * Static nested class, so it can be created without a DoorBellQR; extra stays null until it is
     * set.
     */
    public static class ExtraEntity {

        private String oldbdy;

        public String getOldbdy() {
            return oldbdy;
        }

        public void setOldbdy(String oldbdy) {
            this.oldbdy = oldbdy;
        }
    }
}
