package cn.alrevan.smarthome.smartlib.bean.net.response.sence;

import cn.alrevan.smarthome.smartlib.bean.home.SceneData;
import cn.alrevan.smarthome.smartlib.bean.net.response.BaseBeanResponse;

/**
 * 情景列表数据
 */
public class SceneResponse extends BaseBeanResponse<SceneData> {
}
