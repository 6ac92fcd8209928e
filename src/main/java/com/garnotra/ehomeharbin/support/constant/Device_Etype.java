package com.garnotra.ehomeharbin.support.constant;

/**
 * Codes identify the device type in transmitted data, so values must stay fixed.
 */
public class Device_Etype {
    /**
     * 设备类型 在传输的过程中为了区分设备类型,对其进行编码,
     * 根据当前公司正在生产的设备类型,统一定义如下。
     */
    public static final int ACTUATOR = 40;// 执行器设备
    public static final int MINI_BOX = 39;// 小智能网关
    public static final int KJX_LOCK = 19;  //智能门锁

}
