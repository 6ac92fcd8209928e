package cn.alrevan.smarthome.smartlib.bean.net.response.sence;

import cn.alrevan.smarthome.smartlib.bean.net.response.BaseBeanResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.BaseDataBean;

/**
 * 更新场景名称返回
 */
public class UpdateSceneNameResponse extends BaseBeanResponse<BaseDataBean> {
}
