/*
 * Holds one community activity as a plain Serializable bean: its owner, sign-up data, event times,
 * price, address and description as strings, the lists of sign-up users and comments, and a click
 * hook for list display. Most members are getter/setter pairs over one field. getImg_url derives
 * its value, preferring the first thumbnail of image and only otherwise returning img_url.
 * onItemClick is a ReplyCommand whose action passes this item to the listener stored by
 * setOnItemClickListener, so that listener must be set before the command runs.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.bean.ActivitySignInfo;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import io.realm.annotations.Ignore;

import java.io.Serializable;
import java.util.List;

import rx.functions.Action0;

public class ActivityList implements Serializable {

    private ActivitySignInfo owner;
    /**
     * Kept as text, like most numeric-looking fields here; only event_id and event_type are ints.
     */
    private String signupcount;
    /**
     * Fallback only: getImg_url returns it just when image yields no first thumbnail.
     */
    private String img_url;
    /**
     * Preferred image source; the first entry of its getThumb() list wins over img_url.
     */
    private SNSImage image;
    private String title;
    private String state;
    private String is_sign;

    private String event_btime;
    private String event_etime;
    private String event_signup_btime;
    private String event_signup_etime;
    private String event_count;
    private String event_price;
    private String event_address;
    private String event_desc;
    private String event_exceptions;
    private String villageid;
    private String createtime;
    private String image_count;
    private String event_status;

    /**
     * Null until set; getSignup hands out this same list object, not a copy, so changes by callers
     * show up here.
     */
    private List<ActivityUserList> signup;
    private List<CommentInfo> message;

    /**
     * event_id and event_type read as 0 when never set, so 0 cannot be told apart from a missing
     * value.
     */
    private int event_id;
    private int event_type;
    private String event_title;
    private String visible;

    @Ignore
    public transient CustomOnItemClickListener mOnItemClickListener;

    /**
     * Created with each instance; its Action0 reads mOnItemClickListener at call time. If it runs
     * before a listener is set, the call throws NullPointerException. Because it is transient, an
     * instance rebuilt by Java deserialization has this field null as well, since field
     * initializers of a Serializable class are not rerun then.
     */
    @Ignore
    public transient ReplyCommand onItemClick = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            // ActivityList.this is needed because a plain this here would be the anonymous
            // Action0, not the item.
            mOnItemClickListener.onItemClick(ActivityList.this);
        }
    });

    public ActivitySignInfo getOwner() {
        return owner;
    }

    public void setOwner(ActivitySignInfo owner) {
        this.owner = owner;
    }

    public String getSignupcount() {
        return signupcount;
    }

    public void setSignupcount(String signupcount) {
        this.signupcount = signupcount;
    }

    public String getEvent_status() {
        return event_status;
    }

    public void setEvent_status(String event_status) {
        this.event_status = event_status;
    }

    /**
     * The action reads the field on every click, so a replaced listener takes effect on the next
     * click.
     */
    public void setOnItemClickListener(CustomOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Prefers the first thumbnail of image and falls back to img_url only when the thumb list is
     * empty. If image is null, or getThumb() returns null, this also falls back to img_url.
     */
    public String getImg_url() {
        // For example, a thumb list of [t1.jpg, t2.jpg] yields t1.jpg, whatever img_url holds.
        return image != null && image.getThumb() != null && image.getThumb().size()>0?image.getThumb().get(0):img_url;
    }

    /**
     * Stores only the fallback; getImg_url can still return a thumbnail instead of this value.
     */
    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public List<ActivityUserList> getSignup() {
        return signup;
    }

    public void setSignup(List<ActivityUserList> signup) {
        this.signup = signup;
    }

    public List<CommentInfo> getMessage() {
        return message;
    }

    public void setMessage(List<CommentInfo> message) {
        this.message = message;
    }

    public SNSImage getImage() {
        return image;
    }

    public void setImage(SNSImage image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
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

    public String getEvent_count() {
        return event_count;
    }

    public void setEvent_count(String event_count) {
        this.event_count = event_count;
    }

    public String getEvent_price() {
        return event_price;
    }

    public void setEvent_price(String event_price) {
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

    public String getVillageid() {
        return villageid;
    }

    public void setVillageid(String villageid) {
        this.villageid = villageid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getImage_count() {
        return image_count;
    }

    public void setImage_count(String image_count) {
        this.image_count = image_count;
    }

    public int getEvent_id() {
        return event_id;
    }

    public void setEvent_id(int event_id) {
        this.event_id = event_id;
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

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }
}
