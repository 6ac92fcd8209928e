/*
 * Holds one product line with its id, name, thumbnail, prices, quantities, supplier, chosen
 * attributes and review fields, plus two boolean flags. Each member is a plain accessor except
 * toString, which prints every field; no method computes or checks values. The select flag has two
 * setters (setSelect and setIsSelect), and the change flag has two setters and two getters
 * (setChange, setIsChange, isChange, getIsChange). Each set of these reads or writes the same
 * single field, so callers may use either name.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import java.io.Serializable;
import java.util.List;

public class Goods implements Serializable {

    /**
     * gnumber and goods_number are separate ints; nothing here links one to the other.
     */
    private int gnumber;
    private float freight;
    private String supplier_name;
    /**
     * Two prices of different types: shop_price is text and goods_price a float, and neither is
     * derived from the other.
     */
    private String shop_price;
    private int goods_id;
    private String goods_thumb;
    private String goods_name;
    private int goods_number;
    private float goods_price;
    /**
     * Defaults to false; written by both setSelect and setIsSelect.
     */
    private boolean isSelect;

    /**
     * Plain int, 0 when never set.
     */
    private int isNum;
    private String rec_id;
    private String user_id;
    private String goods_attr;
    private String goods_attr_id;
    private String supplier_id;
    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private List<OutAttr> goods_attr_list;
    /**
     * numStars and content hold review input; numStars reads 0 until set.
     */
    private int numStars;
    private String content;
    /**
     * Defaults to false; shared by setChange, setIsChange, isChange and getIsChange.
     */
    private boolean isChange;

    private String avg_rank;
    /**
     * Typed Object, so its runtime shape depends on whoever sets it, and callers must check before
     * casting.
     */
    private Object attr_real;

    public int getGnumber() {
        return gnumber;
    }

    public void setGnumber(int gnumber) {
        this.gnumber = gnumber;
    }

    public float getFreight() {
        return freight;
    }

    public void setFreight(float freight) {
        this.freight = freight;
    }

    /**
     * Writes the same isSelect field as setIsSelect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Writes the same isChange field as setIsChange.
     */
    public void setChange(boolean change) {
        isChange = change;
    }

    public String getAvg_rank() {
        return avg_rank;
    }

    public void setAvg_rank(String avg_rank) {
        this.avg_rank = avg_rank;
    }

    public Object getAttr_real() {
        return attr_real;
    }

    public void setAttr_real(Object attr_real) {
        this.attr_real = attr_real;
    }

    public boolean isChange() {
        return isChange;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNumStars() {
        return numStars;
    }

    public void setNumStars(int numStars) {
        this.numStars = numStars;
    }

    /**
     * Returns the same field as isChange().
     */
    public boolean getIsChange() {
        return isChange;
    }

    public void setIsChange(boolean isChange) {
        this.isChange = isChange;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public List<OutAttr> getGoods_attr_list() {
        return goods_attr_list;
    }

    public void setGoods_attr_list(List<OutAttr> goods_attr_list) {
        this.goods_attr_list = goods_attr_list;
    }

    public String getRec_id() {
        return rec_id;
    }

    public void setRec_id(String rec_id) {
        this.rec_id = rec_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getGoods_attr() {
        return goods_attr;
    }

    public void setGoods_attr(String goods_attr) {
        this.goods_attr = goods_attr;
    }

    public String getGoods_attr_id() {
        return goods_attr_id;
    }

    public void setGoods_attr_id(String goods_attr_id) {
        this.goods_attr_id = goods_attr_id;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public int getIsNum() {
        return isNum;
    }

    public void setIsNum(int isNum) {
        this.isNum = isNum;
    }


    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(int goods_number) {
        this.goods_number = goods_number;
    }

    public float getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(float goods_price) {
        this.goods_price = goods_price;
    }


    @Override
    public String toString() {
        // Prints each field in its own order, with string fields in quotes, so a null
        // supplier_name shows as supplier_name='null'. goods_attr_list and attr_real print through
        // their own toString.
        return "Goods{" +
                "supplier_name='" + supplier_name + '\'' +
                ", shop_price='" + shop_price + '\'' +
                ", goods_id=" + goods_id +
                ", goods_thumb='" + goods_thumb + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", goods_number=" + goods_number +
                ", freight=" + freight +
                ", gnumber=" + gnumber +
                ", goods_price=" + goods_price +
                ", isSelect=" + isSelect +
                ", isNum=" + isNum +
                ", rec_id='" + rec_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", goods_attr='" + goods_attr + '\'' +
                ", goods_attr_id='" + goods_attr_id + '\'' +
                ", supplier_id='" + supplier_id + '\'' +
                ", goods_attr_list=" + goods_attr_list +
                ", isChange=" + isChange +
                ", numStars=" + numStars +
                ", content='" + content + '\'' +
                ", avg_rank='" + avg_rank + '\'' +
                ", attr_real=" + attr_real +
                '}';
    }
}
