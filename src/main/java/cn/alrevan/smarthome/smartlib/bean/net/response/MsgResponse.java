package cn.alrevan.smarthome.smartlib.bean.net.response;

/**
 * 返回消息
 */
public class MsgResponse extends BaseBeanResponse<BaseDataBean> {
}
