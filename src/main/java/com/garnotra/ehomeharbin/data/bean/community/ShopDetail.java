/*
 * Receives one shop's detail record from JSON through Gson, where each @SerializedName names the
 * key that fills the field, so a Java field can be renamed while the key stays fixed. Nearly every
 * value, including prices, counts and the is_ flags, arrives as a String and is returned
 * unchanged, so callers must parse numbers or compare flag text themselves. Only id and is_favoir
 * are ints, and rank and score are floats. Fields missing from the JSON keep Java defaults: null
 * for strings and 0 for numbers. There is no constructor logic and no validation.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import com.google.gson.annotations.SerializedName;

public class ShopDetail {

    /**
     * Gson reads key id into an int; a missing key leaves 0, so 0 cannot be told apart from an
     * absent id.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Kept as text; a value such as 12.50 comes back as the string 12.50 and must be parsed before
     * any arithmetic.
     */
    @SerializedName("minprice")
    private String minprice;
    /**
     * JSON key image fills the field imageurl, so getImageurl and setImageurl use the Java name
     * while the payload uses image.
     */
    @SerializedName("image")
    private String imageurl;
    @SerializedName("address")
    private String address;
    /**
     * Sales count as a string; nothing here checks that it holds digits.
     */
    @SerializedName("sales")
    private String sales;
    @SerializedName("disinfo")
    private String disinfo;
    @SerializedName("disprice")
    private String disprice;
    /**
     * The JSON key disuse fills a field spelled disues, and the accessors follow the field
     * spelling, so renaming the field must keep the annotation value.
     */
    @SerializedName("disuse")
    private String disues;
    @SerializedName("distime")
    private String distime;
    /**
     * An int, while the favoir value below is a string; a missing key yields 0.
     */
    @SerializedName("is_favoir")
    private int is_favoir;
    @SerializedName("favoir")
    private String favoir;
    /**
     * JSON key goodscount fills goodcount, and getGoodcount and setGoodcount follow the field
     * name.
     */
    @SerializedName("goodscount")
    private String goodcount;
    @SerializedName("praise")
    private String praise;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("username")
    private String username;
    /**
     * The key matches the field name exactly, including the capital P; Gson key matching is
     * case-sensitive, so youpic in the payload would leave this null.
     */
    @SerializedName("youPic")
    private String youPic;
    @SerializedName("userid")
    private String userid;
    @SerializedName("repertory")
    private String repertory;
    /**
     * Gson converts a JSON number such as 4 or 4.5 into this float; rank and score are the only
     * float fields.
     */
    @SerializedName("rank")
    private float rank;
    @SerializedName("score")
    private float score;
    /**
     * Stored as received text; no time parsing happens in this class.
     */
    @SerializedName("deliveryTime")
    private String deliveryTime;
    @SerializedName("notice")
    private String notice;
    @SerializedName("payment")
    private String payment;
    @SerializedName("mainProducts")
    private String mainProducts;
    /**
     * Held as a String, which keeps any leading zero or plus sign in the number; an int would drop
     * them.
     */
    @SerializedName("servicePhone")
    private String servicePhone;
    @SerializedName("no_order_time")
    private String no_order_time;
    @SerializedName("urging_payment")
    private String urging_payment;
    /**
     * This and the other is_ keys below arrive as strings, so callers compare their text rather
     * than test a boolean, and a missing key gives null, not false.
     */
    @SerializedName("is_pay")
    private String is_pay;
    @SerializedName("is_shipping")
    private String is_shipping;
    /**
     * The key spelling is_complanints must match the payload exactly, so the annotation value has
     * to stay as written.
     */
    @SerializedName("is_complanints")
    private String is_complanints;
    @SerializedName("auto_reply")
    private String auto_reply;
    @SerializedName("is_online")
    private String is_online;
    @SerializedName("is_guarantee")
    private String is_guarantee;
    @SerializedName("is_direct")
    private String is_direct;
    @SerializedName("is_cash")
    private String is_cash;
    @SerializedName("is_return")
    private String is_return;
    @SerializedName("is_return_day")
    private String is_return_day;
    @SerializedName("return_address")
    private String return_address;
    @SerializedName("head_portrait")
    private String head_portrait;
    @SerializedName("intro")
    private String intro;


    public String getMinprice() {
        return minprice;
    }

    public void setMinprice(String minprice) {
        this.minprice = minprice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored float as is; no rounding is applied for display.
     */
    public float getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }


    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getDisinfo() {
        return disinfo;
    }

    public void setDisinfo(String disinfo) {
        this.disinfo = disinfo;
    }

    public String getDisprice() {
        return disprice;
    }

    public void setDisprice(String disprice) {
        this.disprice = disprice;
    }

    public String getDisues() {
        return disues;
    }

    public void setDisues(String disues) {
        this.disues = disues;
    }

    public String getDistime() {
        return distime;
    }

    public void setDistime(String distime) {
        this.distime = distime;
    }

    public int getIs_favoir() {
        return is_favoir;
    }

    public void setIs_favoir(int is_favoir) {
        this.is_favoir = is_favoir;
    }

    public String getFavoir() {
        return favoir;
    }

    public void setFavoir(String favoir) {
        this.favoir = favoir;
    }

    public String getGoodcount() {
        return goodcount;
    }

    public void setGoodcount(String goodcount) {
        this.goodcount = goodcount;
    }

    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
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

    public String getYouPic() {
        return youPic;
    }

    public void setYouPic(String youPic) {
        this.youPic = youPic;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getRepertory() {
        return repertory;
    }

    public void setRepertory(String repertory) {
        this.repertory = repertory;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getMainProducts() {
        return mainProducts;
    }

    public void setMainProducts(String mainProducts) {
        this.mainProducts = mainProducts;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getNo_order_time() {
        return no_order_time;
    }

    public void setNo_order_time(String no_order_time) {
        this.no_order_time = no_order_time;
    }

    public String getUrging_payment() {
        return urging_payment;
    }

    public void setUrging_payment(String urging_payment) {
        this.urging_payment = urging_payment;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public String getIs_shipping() {
        return is_shipping;
    }

    public void setIs_shipping(String is_shipping) {
        this.is_shipping = is_shipping;
    }

    public String getIs_complanints() {
        return is_complanints;
    }

    public void setIs_complanints(String is_complanints) {
        this.is_complanints = is_complanints;
    }

    public String getAuto_reply() {
        return auto_reply;
    }

    public void setAuto_reply(String auto_reply) {
        this.auto_reply = auto_reply;
    }

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getIs_guarantee() {
        return is_guarantee;
    }

    public void setIs_guarantee(String is_guarantee) {
        this.is_guarantee = is_guarantee;
    }

    public String getIs_direct() {
        return is_direct;
    }

    public void setIs_direct(String is_direct) {
        this.is_direct = is_direct;
    }

    public String getIs_cash() {
        return is_cash;
    }

    public void setIs_cash(String is_cash) {
        this.is_cash = is_cash;
    }

    public String getIs_return() {
        return is_return;
    }

    public void setIs_return(String is_return) {
        this.is_return = is_return;
    }

    public String getIs_return_day() {
        return is_return_day;
    }

    public void setIs_return_day(String is_return_day) {
        this.is_return_day = is_return_day;
    }

    public String getReturn_address() {
        return return_address;
    }

    public void setReturn_address(String return_address) {
        this.return_address = return_address;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
