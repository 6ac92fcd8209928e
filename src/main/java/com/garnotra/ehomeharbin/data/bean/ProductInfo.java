/*
 * Stores one product row in Realm, keyed by commodity_id, and offers onItemClick so a bound list
 * item can open the product's web page. The command needs two things set first: a non-empty
 * commodity URL and the hosting BaseFragment in fragment. It then pushes onto that fragment a
 * WebViewFragment titled with the product name.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.os.Bundle;
import android.text.TextUtils;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.setting.system.WebViewFragment;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class ProductInfo extends RealmObject {
    @PrimaryKey
    private int commodity_id;
    private String commodity_images;
    private String commodity_name;
    private int commodity_number;
    /**
     * Price is kept as text, and nothing in this class formats it as a number.
     */
    private String commodity_price;
    private int commodity_stock;
    private String commodity_taobaourl;
    private String commodity_title;

    public int getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(int commodity_id) {
        this.commodity_id = commodity_id;
    }

    public String getCommodity_images() {
        return commodity_images;
    }

    public void setCommodity_images(String commodity_images) {
        this.commodity_images = commodity_images;
    }

    public String getCommodity_name() {
        return commodity_name;
    }

    public void setCommodity_name(String commodity_name) {
        this.commodity_name = commodity_name;
    }

    public int getCommodity_number() {
        return commodity_number;
    }

    public void setCommodity_number(int commodity_number) {
        this.commodity_number = commodity_number;
    }

    public String getCommodity_price() {
        return commodity_price;
    }

    public void setCommodity_price(String commodity_price) {
        this.commodity_price = commodity_price;
    }

    public int getCommodity_stock() {
        return commodity_stock;
    }

    public void setCommodity_stock(int commodity_stock) {
        this.commodity_stock = commodity_stock;
    }

    public String getCommodity_taobaourl() {
        return commodity_taobaourl;
    }

    public void setCommodity_taobaourl(String commodity_taobaourl) {
        this.commodity_taobaourl = commodity_taobaourl;
    }

    public String getCommodity_title() {
        return commodity_title;
    }

    public void setCommodity_title(String commodity_title) {
        this.commodity_title = commodity_title;
    }

    @Ignore
    public ReplyCommand onItemClick = new ReplyCommand(() -> {
        // A null or empty URL makes the click do nothing and never touch fragment, so fragment may
        // stay null for products without a link.
        if (!TextUtils.isEmpty(commodity_taobaourl)){
            Bundle bundle = new Bundle();
            // Arguments go under WebViewFragment's own keys; for example, name "Mug" with a URL
            // gives the new fragment the title "Mug" and that URL.
            bundle.putString(WebViewFragment.EXTRA_TITLE, commodity_name);
            bundle.putString(WebViewFragment.EXTRA_URL, commodity_taobaourl);
            WebViewFragment web = new WebViewFragment();
            web.setArguments(bundle);
            this.fragment.addFragment(web);
        }
    });

    @Ignore
    public transient BaseFragment fragment;
}
