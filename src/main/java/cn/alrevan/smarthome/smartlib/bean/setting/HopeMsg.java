package cn.alrevan.smarthome.smartlib.bean.setting;

import cn.alrevan.smarthome.smartlib.bean.base.Entity;

/**
 * One share notice in the message list.
 */
public class HopeMsg extends Entity {
}
