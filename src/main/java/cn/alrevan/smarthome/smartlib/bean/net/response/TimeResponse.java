/*
 * A response whose Entity carries the server time as an unparsed String, leaving its format and
 * parsing to the caller.
 */
package cn.alrevan.smarthome.smartlib.bean.net.response;

public class TimeResponse  extends BaseBeanResponse<TimeResponse.Entity>{

    public static class Entity extends BaseDataBean {
        /**
         * 服务器本地时间
         */
        private String Time;

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }
    }
}
