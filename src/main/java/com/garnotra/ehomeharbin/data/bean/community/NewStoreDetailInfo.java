/*
 * Holds a store's profile as sent in a JSON reply: identity, portrait path, notice, favourite
 * state, counts, discount text and owner fields. Every field except is_favoir is a String, so
 * numeric values such as goodscount 1221 arrive as text and must be parsed before any arithmetic.
 */
package com.garnotra.ehomeharbin.data.bean.community;

public class NewStoreDetailInfo {
    /**
     * supplier_id : 1
     * supplier_name : 京东超市
     * rank : 1
     * head_portrait : default_img/default/default_upload/store/avatar/20160104/09528160022665083.png
     * notice : 本店基础运费30元，随远距离加收，满200包邮
     * favoir : 222
     * is_favoir : 0
     * goodscount : 1221
     * salecount : 25334
     * nickname : null
     * username : :
     * reduce : 满100减10元
     * discount_str : 运费：全城免费配送(满100包邮)
     */

    private String supplier_id;
    private String supplier_name;
    private String rank;
    /**
     * head_portrait is a relative path in the sample, default_img/.../avatar/...png, not a full
     * URL, so it needs a base address before it can be loaded as one.
     */
    private String head_portrait;
    private String notice;
    private String favoir;
    /**
     * is_favoir is the only int field, 0 in the sample, and it defaults to 0 when absent.
     */
    private int is_favoir;
    private String goodscount;
    private String salecount;
    /**
     * nickname is null in the sample, so callers of getNickname must handle null.
     */
    private String nickname;
    /**
     * username in the sample is just a colon, so it cannot be assumed to hold a real name.
     */
    private String username;
    private String reduce;
    private String discount_str;
    /**
     * userid and faces are not in the sample reply, and they stay null when the reply omits them.
     */
    private String userid;
    private String faces;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * reduce and discount_str are display text, such as 满100减10元 in the sample, with no amounts
     * parsed out of them.
     */
    public String getReduce() {
        return reduce;
    }

    public void setReduce(String reduce) {
        this.reduce = reduce;
    }

    public String getDiscount_str() {
        return discount_str;
    }

    public void setDiscount_str(String discount_str) {
        this.discount_str = discount_str;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getFavoir() {
        return favoir;
    }

    public void setFavoir(String favoir) {
        this.favoir = favoir;
    }

    public int getIs_favoir() {
        return is_favoir;
    }

    public void setIs_favoir(int is_favoir) {
        this.is_favoir = is_favoir;
    }

    public String getGoodscount() {
        return goodscount;
    }

    public void setGoodscount(String goodscount) {
        this.goodscount = goodscount;
    }

    public String getSalecount() {
        return salecount;
    }

    public void setSalecount(String salecount) {
        this.salecount = salecount;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFaces() {
        return faces;
    }

    public void setFaces(String faces) {
        this.faces = faces;
    }
}
