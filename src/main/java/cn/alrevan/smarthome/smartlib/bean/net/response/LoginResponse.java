/*
 * A login response whose nested data bean holds the Token, MobileNo and HomeName strings and the
 * bHaveSimplePWD flag, each with a plain getter and setter. It also inherits Message from
 * BaseDataBean, and its field names repeat the keys of the sample JSON.
 */
package cn.alrevan.smarthome.smartlib.bean.net.response;

/**
 * 登录返回
 */

public class LoginResponse extends BaseBeanResponse<LoginResponse.DataBean> {


    /**
     * DATA : {"Token":"1","MobileNo":"手机号","HomeName":"家庭名","bHaveSimplePWD":true}
     */


    public static class DataBean extends BaseDataBean {

        private String Token;

        private String MobileNo;

        private String HomeName;


        private boolean bHaveSimplePWD;


        public String getMobileNo() {
            return MobileNo;
        }

        public void setMobileNo(String MobileNo) {
            this.MobileNo = MobileNo;
        }

        public String getHomeName() {
            return HomeName;
        }

        public void setHomeName(String HomeName) {
            this.HomeName = HomeName;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        
        /**
         * The accessor pair uses the capitalised BHaveSimplePWD form. The field stays false when
         * it is never set, because a Java boolean defaults to false.
         */
        public boolean isBHaveSimplePWD() {
            return bHaveSimplePWD;
        }

        public void setBHaveSimplePWD(boolean bHaveSimplePWD) {
            this.bHaveSimplePWD = bHaveSimplePWD;
        }
    }
}
