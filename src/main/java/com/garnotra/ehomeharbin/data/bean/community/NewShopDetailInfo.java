/*
 * Pairs a store's summary with one goods item, matching the info and goods keys of the sample
 * reply. The class is Serializable, so NewStoreInfo and NewGoodsInfo must also be Serializable for
 * Java serialization of a filled instance to succeed.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import java.io.Serializable;

public class NewShopDetailInfo implements Serializable {


    /**
     * info : {"supplier_id":"1","supplier_name":"京东超市","rank":"1","head_portrait":"default_img/default/default_upload/store/avatar/20160104/09528160022665083.png","notice":"本店基础运费30元，随远距离加收，满200包邮","favoir":"222","is_favoir":0,"goodscount":"1221","salecount":"25333","nickname":null,"username":":","reduce":"满100减10元","discount_str":"运费：全城免费配送(满100包邮)"}
     * goods : {"id":"590","goods_name":"京东专享-NIZDN汉城日记 韩国进口 双倍补水面膜(玻尿酸面膜)10片","click_count":"1048","collect_count":"72","promotion_count":"0","discount":"89","price":"89.00","promotion_price":"0.00","goods_images":"...","goods_id":"2828049","brand_logo":"..."}
     */

    private NewStoreInfo info;
    /**
     * goods is a single item, not a list.
     */
    private NewGoodsInfo goods;

    public NewStoreInfo getInfo() {
        return info;
    }

    public void setInfo(NewStoreInfo info) {
        this.info = info;
    }

    public NewGoodsInfo getGoods() {
        return goods;
    }

    public void setGoods(NewGoodsInfo goods) {
        this.goods = goods;
    }
}
