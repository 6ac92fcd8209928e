/*
 * Stand-in for the infrared remote SDK's Brand (com.ixtetro, not served by a registry): a maker of appliances in the IR code library.
 */
package com.ixtetro.remote.entity;

public class Brand {
    private long id;
    private String brand_cn;
    private String brand_en;
    private String brand_tw;
    private String brand_other;
    private String pinyin;

    public Brand(long id, String brand_cn, String brand_en, String brand_tw, String pinyin) {
        this.id = id;
        this.brand_cn = brand_cn;
        this.brand_en = brand_en;
        this.brand_tw = brand_tw;
        this.pinyin = pinyin;
    }

    public long getId() {
        return id;
    }

    public String getBrand_cn() {
        return brand_cn;
    }

    public String getBrand_en() {
        return brand_en;
    }

    public String getBrand_tw() {
        return brand_tw;
    }

    public String getBrand_other() {
        return brand_other;
    }

    public String getPinyin() {
        return pinyin;
    }
}
