/*
 * Models one community activity as sent in JSON: schedule, capacity, price, place and text, plus a
 * nested image, a message and a sign-up object. Field names mirror the sample's JSON keys,
 * underscores included, so a binder that maps by field name needs them left unchanged. MessageInfo
 * and UserBean are package-private inner classes that hold the message and the sign-up user, and
 * they are reached through getMessage and getSignup.
 */
package com.garnotra.ehomeharbin.data.bean.community;

public class NewActivityInfo {

    /**
     * event_id : 3
     * event_type : 1
     * event_title : 北漂生活，你找到幸福了吗？
     * event_btime : 2016-09-09 00:00
     * event_etime : 2016-09-10 10:00
     * event_count : 50
     * event_price : 600
     * event_address : 维多利亚咖啡弄  --活动地点
     * event_desc : 欲盖弥彰                    --介绍
     * event_exceptions : 欲盖弥彰                --注意事项
     * villageid : 2
     * createtime : 1473418814
     * image_count : 2
     * image : {"imgurl":"..."}
     * message : {"message_id":2,"event_id":3,"uid":2,"content":"欲盖弥彰","createtime":"1473418814","nickname":"...","faces":"f1111111111111"}
     */

    private int event_id;
    /**
     * event_type is kept as a raw int, 1 in the sample; nothing here maps it to named kinds.
     */
    private int event_type;
    private String event_title;
    /**
     * Start and end times are kept as text in the form shown above, for example 2016-09-09 00:00
     * to 2016-09-10 10:00; nothing here parses or orders them.
     */
    private String event_btime;
    private String event_etime;
    /**
     * The sign-up window times are absent from the sample reply, so they stay null whenever the
     * JSON lacks them.
     */
    private String event_signup_btime;
    private String event_signup_etime;
    /**
     * event_count and event_price are whole numbers, 50 and 600 in the sample, and they default to
     * 0 when absent.
     */
    private int event_count;
    private int event_price;
    private String event_address;
    private String event_desc;
    private String event_exceptions;
    private int villageid;
    /**
     * createtime is text, kept exactly as the server sends it, such as 1473418814 in the sample.
     */
    private String createtime;
    /**
     * image_count is a count separate from the single image object; it is 2 in the sample, while
     * image holds one URL.
     */
    private int image_count;
    /**
     * is_sign is an int that is not listed in the sample; it is returned unchanged and defaults to
     * 0.
     */
    private int is_sign;
    /**
     * image is one object, not a list, which matches the {"imgurl":...} shape above.
     */
    private EventImageInfo image;
    private MessageInfo message;
    /**
     * signup holds the user data as a UserBean; it is not in the sample and stays null when
     * missing.
     */
    private UserBean signup;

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

    /**
     * Non-static, package-private inner class that holds the nested message; code outside this
     * package cannot name the type that getMessage returns.
     */
    class MessageInfo {
        /**
         * message_id : 2
         * event_id : 3
         * uid : 2
         * content : 欲盖弥彰
         * createtime : 1473418814
         * faces : f1111111111111
         */

        private int message_id;
        private int event_id;
        private int uid;
        private String content;
        private String createtime;
        /**
         * nickname appears in the outer sample's message but not in the sample just above, and it
         * stays null when absent.
         */
        private String nickname;
        /**
         * faces is kept as the text the server sends, for example f1111111111111 in the sample.
         */
        private String faces;

        public int getMessage_id() {
            return message_id;
        }

        public void setMessage_id(int message_id) {
            this.message_id = message_id;
        }

        public int getEvent_id() {
            return event_id;
        }

        public void setEvent_id(int event_id) {
            this.event_id = event_id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getFaces() {
            return faces;
        }

        public void setFaces(String faces) {
            this.faces = faces;
        }
    }

    /**
     * Package-private inner class for the signed-up user returned by getSignup, with the same
     * visibility limits as MessageInfo.
     */
    class UserBean {
        /**
         * userid : 27
         * roomnumber : 100
         * remark : 啥,啥n
         * createtime : 1472638181
         */

        private int userid;
        /**
         * roomnumber is text even though the sample shows the number 100, so any leading zeros or
         * letters are kept as sent.
         */
        private String roomnumber;
        /**
         * nickname, phone and faces are not in the sample above, and they remain null when the
         * reply omits them.
         */
        private String nickname;
        private String phone;
        private String remark;
        private String createtime;
        private String faces;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getRoomnumber() {
            return roomnumber;
        }

        public void setRoomnumber(String roomnumber) {
            this.roomnumber = roomnumber;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getFaces() {
            return faces;
        }

        public void setFaces(String faces) {
            this.faces = faces;
        }
    }
}
