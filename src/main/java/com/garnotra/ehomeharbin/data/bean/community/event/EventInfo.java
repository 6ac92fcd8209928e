/*
 * Plain data holder for one community event: schedule and sign-up times kept as raw strings,
 * count, price, village id and image count as ints, and nested sign-up user, image and message
 * objects, each reached through a getter and setter pair. The only derived value is getNumColumns,
 * which turns image_count into a grid column count. Nothing else here validates or converts the
 * stored values, so callers get back exactly what was set.
 */
package com.garnotra.ehomeharbin.data.bean.community.event;

import com.garnotra.ehomeharbin.data.bean.community.EventImageInfo;

public class EventInfo {

    private int event_id;
    private String imgurl;
    private int event_type;
    private String event_title;
    /**
     * Start, end and sign-up window times are stored as given, and no getter in this class
     * reformats them, so any date formatting happens in the callers.
     */
    private String event_btime;
    private String event_etime;
    private String event_signup_btime;
    private String event_signup_etime;
    private int event_count;
    private int event_price;
    private String event_address;
    private String event_desc;
    private String event_exceptions;
    private int villageid;
    private String createtime;
    /**
     * Sole input to getNumColumns, so calling setImage_count changes the column count reported for
     * the same event.
     */
    private int image_count;
    /**
     * Stored as a raw int; no code here gives its values any meaning.
     */
    private int is_sign;
    private UserBean signup;
    private EventImageInfo image;
    private MessageInfo message;


    /**
     * Maps image_count to columns. Values below 4 pass through unchanged (0 gives 0, 3 gives 3),
     * exactly 4 gives 2 so four images form a two-by-two grid, and 5 or more gives 3. The else
     * belongs to the inner if, so it runs only when the count is at least 4 but not 4, and
     * negative counts are returned as they are.
     */
    public int getNumColumns() {
        int num = image_count;
        if (num >= 4) if (num == 4) num = 2; else {
            num = 3;
        }
        return num;
    }

    public int getEvent_id() {
        return event_id;
    }

    public void setEvent_id(int event_id) {
        this.event_id = event_id;
    }

    public String getImgurl() {

        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getEvent_type() {
        return event_type;
    }

    public void setEvent_type(int event_type) {
        this.event_type = event_type;
    }

    public String getEvent_title() {
        return event_title;
    }

    public void setEvent_title(String event_title) {
        this.event_title = event_title;
    }

    public String getEvent_btime() {
        return event_btime;
    }

    public void setEvent_btime(String event_btime) {
        this.event_btime = event_btime;
    }

    public String getEvent_etime() {
        return event_etime;
    }

    public void setEvent_etime(String event_etime) {
        this.event_etime = event_etime;
    }

    public String getEvent_signup_btime() {
        return event_signup_btime;
    }

    public void setEvent_signup_btime(String event_signup_btime) {
        this.event_signup_btime = event_signup_btime;
    }

    public String getEvent_signup_etime() {
        return event_signup_etime;
    }

    public void setEvent_signup_etime(String event_signup_etime) {
        this.event_signup_etime = event_signup_etime;
    }

    public int getEvent_count() {
        return event_count;
    }

    public void setEvent_count(int event_count) {
        this.event_count = event_count;
    }

    public int getEvent_price() {
        return event_price;
    }

    public void setEvent_price(int event_price) {
        this.event_price = event_price;
    }

    public String getEvent_address() {
        return event_address;
    }

    public void setEvent_address(String event_address) {
        this.event_address = event_address;
    }

    public String getEvent_desc() {
        return event_desc;
    }

    public void setEvent_desc(String event_desc) {
        this.event_desc = event_desc;
    }

    public String getEvent_exceptions() {
        return event_exceptions;
    }

    public void setEvent_exceptions(String event_exceptions) {
        this.event_exceptions = event_exceptions;
    }

    public int getVillageid() {
        return villageid;
    }

    public void setVillageid(int villageid) {
        this.villageid = villageid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getImage_count() {
        return image_count;
    }

    public void setImage_count(int image_count) {
        this.image_count = image_count;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public EventImageInfo getImage() {
        return image;
    }

    public void setImage(EventImageInfo image) {
        this.image = image;
    }

    public MessageInfo getMessage() {
        return message;
    }

    public void setMessage(MessageInfo message) {
        this.message = message;
    }

    public UserBean getSignup() {
        return signup;
    }

    public void setSignup(UserBean signup) {
        this.signup = signup;
    }
}
