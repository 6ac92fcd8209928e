package cn.alrevan.smarthome.smartlib.bean.scene;

/**
 * Delay or duration chosen for a scene command; nothing reads its parts yet.
 */
public class Time {
}
