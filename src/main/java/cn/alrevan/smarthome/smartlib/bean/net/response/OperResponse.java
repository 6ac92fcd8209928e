/*
 * A response whose data bean adds nothing beyond the inherited Message string.
 */
package cn.alrevan.smarthome.smartlib.bean.net.response;

public class OperResponse extends BaseBeanResponse<OperResponse.DataBean> {


    public static class DataBean extends BaseDataBean {
    }
}
