/*
 * Stand-in for the infrared remote SDK's Page (com.ixtetro, not served by a registry): a paged query of remotes: appliance type, brand, keyword, page number from 0.
 */
package com.ixtetro.remote.entity;

public class Page {
    private int appliance_type;
    private long brand_id;
    private int page;
    private String keyword;

    public int getAppliance_type() {
        return appliance_type;
    }

    public void setAppliance_type(int appliance_type) {
        this.appliance_type = appliance_type;
    }

    public long getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(long brand_id) {
        this.brand_id = brand_id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
