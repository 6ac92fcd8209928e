/*
 * Combines a store's details with its category list, mirroring the info and category keys of the
 * sample reply. Unlike the order and shop holders beside it, this class is not Serializable, so it
 * cannot be passed whole through Java serialization.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import java.util.List;

public class NewStoreAndCategoryInfo {


    /**
     * info : {"supplier_id":"1","supplier_name":"京东超市","rank":"1","head_portrait":"default_img/default/default_upload/store/avatar/20160104/09528160022665083.png","notice":"本店基础运费30元，随远距离加收，满200包邮","favoir":"222","is_favoir":0,"goodscount":"1221","salecount":"25334","nickname":null,"username":":","reduce":"满100减10元","discount_str":"运费：全城免费配送(满100包邮)"}
     * category : [{"id":"1","name":"个性化妆","level":"1","parentid":"0","pic":"default_img/default/default_upload/goods/category/pic/20160614/63596078196585059430.jpg"},{"id":"2","name":"服装鞋饰","level":"1","parentid":"0","pic":"default_img/default/default_upload/goods/category/pic/20160614/20693634987274859945.jpg"},{"id":"3","name":"母婴用品","level":"1","parentid":"0","pic":"default_img/default/default_upload/goods/category/pic/20160614/60923506093114881529.jpg"},{"id":"4","name":"数码家电","level":"1","parentid":"0","pic":"default_img/default/default_upload/goods/category/pic/20160614/68758865676511997690.jpg"},{"id":"5","name":"个人护理","level":"1","parentid":"0","pic":"default_img/default/default_upload/goods/category/pic/20160614/45280916104014608270.jpg"},{"id":"6","name":"营养保健","level":"1","parentid":"0","pic":"default_img/default/default_upload/goods/category/pic/20160614/51502855265618138623.jpg"},{"id":"7","name":"居家日用","level":"1","parentid":"0","pic":"default_img/default/default_upload/goods/category/pic/20160614/29315748115098357029.jpg"},{"id":"8","name":"供精细品","level":"1","parentid":"0","pic":"default_img/default/default_upload/goods/category/pic/20160614/52956199686937125360.jpg"}]
     */

    private NewStoreDetailInfo info;
    /**
     * Each category entry in the sample carries id, name, level, parentid and a picture path; all
     * eight shown are level 1 with parentid 0, so the sample holds only top-level categories.
     */
    private List<NewCategoryInfo> category;

    /**
     * info is typed NewStoreDetailInfo, whose fields match the sample info object key by key,
     * including is_favoir as a number.
     */
    public NewStoreDetailInfo getInfo() {
        return info;
    }

    public void setInfo(NewStoreDetailInfo info) {
        this.info = info;
    }

    public List<NewCategoryInfo> getCategory() {
        return category;
    }

    public void setCategory(List<NewCategoryInfo> category) {
        this.category = category;
    }


}
