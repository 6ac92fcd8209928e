/*
 * Holds the values for one sub-order, each as a String with plain getters and setters: a record
 * id, a note, the paid amount, freight, a shop discount, a coupon id and a supplier id. No
 * arithmetic links these values, so money_paid is not computed from freight or discount here;
 * callers supply each one.
 */
package com.garnotra.ehomeharbin.data.bean.community;

public class SubOrder {

    private String recid;
    private String note;
    /**
     * Amount kept as text, so 9.90 stays exactly 9.90 rather than becoming a rounded double.
     */
    private String money_paid;
    private String freight;
    private String shop_discount;
    private String coupon_id;
    private String supplier_id;

    public String getRecid() {
        return recid;
    }

    public void setRecid(String recid) {
        this.recid = recid;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getMoney_paid() {
        return money_paid;
    }

    public void setMoney_paid(String money_paid) {
        this.money_paid = money_paid;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getShop_discount() {
        return shop_discount;
    }

    public void setShop_discount(String shop_discount) {
        this.shop_discount = shop_discount;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }
}
