package cn.alrevan.smarthome.smartlib.bean.setting;

import cn.alrevan.smarthome.smartlib.bean.base.Entity;

/**
 * One device in the managed-devices list; its Id is what editManager and deleteManager take.
 */
public class HopeDeviceManager extends Entity {
}
