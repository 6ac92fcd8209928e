/*
 * Maps each supported smart-home device kind to its communication type, a short port-type code, a
 * numeric etype and the drawable, color and display-name resources the screens show for it. Every
 * static lookup scans values() in declaration order and stops at the first constant whose portType
 * or etype matches, so where several constants share a key, the one declared first answers. Each
 * lookup keyed by etype returns a fallback resource or name when nothing matches. The portType
 * lookups for etype and communication type throw DeviceNoSupportedException instead. The
 * per-constant fields are assigned only in the constructor, so the table is fixed once the enum
 * loads.
 */
package com.garnotra.ehomeharbin.data.repo.device;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.exception.DeviceNoSupportedException;

/**
 * Constant order is part of the behavior: etype 1, 2, 4, 5, 31, 39 and 40 each appear on more than
 * one constant, and portType "BC" and "IR" each label several. A lookup by either key returns the
 * earliest of them. Inserting or moving a constant above an existing one with the same key changes
 * what every lookup returns for that key.
 */
public enum Device {
    // 智能盒子
    WIFI_BOX(0, "BC", 5, R.drawable.smtj3_pic_box,
            R.drawable.devicead_btn_hez,
            R.drawable.devicead2_btn_hez,
            R.drawable.devicead_btn_hez_con,
            R.drawable.devicead_btn_hez_con_off,
            R.drawable.devicead_btn_hez,
            R.drawable.scene_devicead_btn_hez,
            R.drawable.manage_icon_bg_hezi,
            R.color.device_bg_orange,
            "星星智能盒子",
            R.drawable.default_image),
    // 智能门磁
    WIFI_MENCI(0, "DC", 4, R.drawable.smtj3_pic_sensor,
            R.drawable.devicead_btn_menc,
            R.drawable.devicead2_btn_menc,
            R.drawable.devicead_btn_menc_con,
            R.drawable.devicead_btn_menc_con_off,
            R.drawable.devicead_btn_menc,
            R.drawable.scene_devicead_btn_menc,
            R.drawable.manage_icon_bg_menci,
            R.color.tc_727071,
            "星星智能门磁",
            R.drawable.default_image),
    // 智能开关
    WIFI_SWITCH(0, "SC", 1, R.drawable.smtj3_pic_switch,
            R.drawable.devicead_btn_kaig,
            R.drawable.devicead2_btn_kaig,
            R.drawable.devicead_btn_kaig_con,
            R.drawable.devicead_btn_kaig_con_off,
            R.drawable.devicead_btn_kaig,
            R.drawable.scene_devicead_btn_kaig,
            R.drawable.manage_icon_bg_switch,
            R.color.tc_23b8bc,
            "星星智能开关",
            R.drawable.default_image),
    // 智能插座
    WIFI_SOCKET(0, "TC", 2, R.drawable.smtj3_pic_socket,
            R.drawable.devicead_btn_chaz,
            R.drawable.devicead2_btn_chaz,
            R.drawable.devicead_btn_chaz_con,
            R.drawable.devicead_btn_chaz_con_off,
            R.drawable.devicead_btn_chaz,
            R.drawable.scene_devicead_btn_chaz,
            R.drawable.manage_icon_bg_socket,
            R.color.green_text,
            "星星智能插座",
            R.drawable.default_image),
    // IR单品
    WIFI_IC(0, "IC", 22, R.drawable.smtj3_pic_ir,
            R.drawable.devicead_btn_ir,
            R.drawable.devicead2_btn_ir,
            R.drawable.devicead_btn_ir_con,
            R.drawable.devicead_btn_ir_con_off,
            R.drawable.scene_devicead_btn_ir,
            R.drawable.scene_devicead_btn_ir,
            R.drawable.manage_icon_bg_ir,
            R.color.tc_29a7e1,
            "IR单品",
            R.drawable.default_image),
    // 电子门铃
    FFT_DOOR_BELL(0, "UB", 28, R.drawable.default_image,
            R.drawable.devicead_btn_center_maoyan2,
            R.drawable.devicead2_btn_center_maoyan2,
            R.drawable.devicead_btn_center_maoyan2_on,
            R.drawable.devicead_btn_center_maoyan2_off,
            R.drawable.devicead_btn_center_maoyan2,
            R.drawable.scene_devicead_btn_center_maoyan2,
            R.drawable.manage_icon_bg_maoyan,
            R.color.gradient_start,
            "电子门铃",
            R.drawable.default_image),
    /**
     * Shares etype 39 with MINI_BOX further down. Because this constant is declared first, every
     * etype-keyed lookup for 39 returns this constant's drawables, color and name.
     */
    lINGPU_MINI_BOX(0, "LP", 39, R.drawable.mini_gateway_btn,
            R.drawable.gateway_btn_gray,
            R.drawable.gateway_btn,
            R.drawable.gateway_btn,
            R.drawable.gateway_btn,
            R.drawable.gateway_btn,
            R.drawable.gateway_btn,
            R.drawable.manage_icon_bg_mini,
            R.color.tc_12b9f6,
            "星星mini网关",
            R.drawable.default_image),
    /**
     * Shares etype 40 with ACTUATOR further down. Lookups by 40 stop here first, so
     * getDeviceDetailsIcon(40) gives manage_icon_bg_actuator and getDeviceDetailsBg(40) gives
     * tc_12b9f6.
     */
    lINGPU_ACTUATOR(0, "LPZ", 40, R.drawable.actuator_btn,
            R.drawable.actuator_btn_gray,
            R.drawable.pendant_lamp,
            R.drawable.actuator_btn_gray,
            R.drawable.actuator_btn_gray,
            R.drawable.pendant_lamp,
            R.drawable.pendant_lamp,
            R.drawable.manage_icon_bg_actuator,
            R.color.tc_12b9f6,
            "星星执行器",
            R.drawable.default_image),
    /**
     * Uses the same deviceBg drawable, actuator_btn, as the actuator entry above it.
     * getDeviceBgIcon therefore returns one image for both 40 and 41, while their other resources
     * differ.
     */
    lINGPU_lIGHT(0, "LPD", 41, R.drawable.actuator_btn,
            R.drawable.dp_btn,
            R.drawable.tgdp_1_img,
            R.drawable.dp_btn,
            R.drawable.dp_btn,
            R.drawable.tgdp_1_img,
            R.drawable.tgdp_1_img,
            R.drawable.tgdp3_img,
            R.color.device_bg_orange,
            "星星调光灯泡",
            R.drawable.default_image),

    // 智能盒子
    FTT_BOX(1, "BB", 5, R.drawable.smtj3_pic_box,
            R.drawable.devicead_btn_hez,
            R.drawable.devicead2_btn_hez,
            R.drawable.devicead_btn_hez_con,
            R.drawable.devicead_btn_hez_con_off,
            R.drawable.devicead_btn_hez,
            R.drawable.scene_devicead_btn_hez,
            R.drawable.manage_icon_bg_hezi,
            R.color.device_bg_orange,
            "星星智能盒子",
            R.drawable.default_image),
    // 智能门磁
    FTT_MENCI(1, "DB", 4, R.drawable.smtj3_pic_sensor,
            R.drawable.devicead_btn_menc,
            R.drawable.devicead2_btn_menc,
            R.drawable.devicead_btn_menc_con,
            R.drawable.devicead_btn_menc_con_off,
            R.drawable.devicead_btn_menc,
            R.drawable.scene_devicead_btn_menc,
            R.drawable.manage_icon_bg_menci,
            R.color.tc_727071,
            "星星智能门磁",
            R.drawable.default_image),
    // 智能开关
    FTT_SWITCH(1, "SB", 1, R.drawable.smtj3_pic_switch,
            R.drawable.devicead_btn_kaig,
            R.drawable.devicead2_btn_kaig,
            R.drawable.devicead_btn_kaig_con,
            R.drawable.devicead_btn_kaig_con_off,
            R.drawable.devicead_btn_kaig,
            R.drawable.scene_devicead_btn_kaig,
            R.drawable.manage_icon_bg_switch,
            R.color.tc_23b8bc,
            "星星智能开关",
            R.drawable.default_image),
    // 智能情景面板
    FTT_MODE_SWITCH(1, "QJ", 42, R.drawable.smtj3_pic_mode_switch,
            R.drawable.devicead_btn_kaig,
            R.drawable.devicead2_btn_kaig,
            R.drawable.devicead_btn_kaig_con,
            R.drawable.devicead_btn_kaig_con_off,
            R.drawable.devicead_btn_kaig,
            R.drawable.scene_devicead_btn_kaig,
            R.drawable.device_qjmb_img,
            R.color.bg_fc7e7c,
            "情景面板",
            R.drawable.default_image),
    // 智能插座
    FTT_SOCKET(1, "TB", 2, R.drawable.smtj3_pic_socket,
            R.drawable.devicead_btn_chaz,
            R.drawable.devicead2_btn_chaz,
            R.drawable.devicead_btn_chaz_con,
            R.drawable.devicead_btn_chaz_con_off,
            R.drawable.devicead_btn_chaz,
            R.drawable.scene_devicead_btn_chaz,
            R.drawable.manage_icon_bg_socket,
            R.color.device_updown_bg,
            "星星智能插座",
            R.drawable.default_image),
    // 开窗器
    FFT_WINDOW_SWITCH(1, "WB", 11, R.drawable.smtj3_pic_windowopener,
            R.drawable.smtj4_icon_kaichuangqi_on,
            R.drawable.devicead2_btn_kaichuangqi2,
            R.drawable.devicead_btn_kaichuangqi,
            R.drawable.devicead_btn_kaichuangqi_off,
            R.drawable.smtj4_icon_kaichuangqi_on,
            R.drawable.scene_devicead_btn_kaichuangqi,
            R.drawable.manage_icon_bg_kaichuangqi,
            R.color.device_updown_bg,
            "开窗器",
            R.drawable.default_image),
    // 智能水阀
    FFT_MECHAN_ARM(1, "HB", 15, R.drawable.smtj3_pic_hydrovalve,
            R.drawable.devicead_btn_center_shuifa,
            R.drawable.devicead2_btn_shuifa2,
            R.drawable.devicead_btn_center_shuifa,
            R.drawable.devicead_btn_center_shuifa_off,
            R.drawable.smtj4_icon_shuifa_on,
            R.drawable.scene_devicead_btn_center_shuifa,
            R.drawable.manage_icon_bg_shuifa,
            R.color.device_updown_bg,
            "智能水阀",
            R.drawable.default_image),
    // 智能门锁
    FFT_GATE_LOCK(1, "LB", 19, R.drawable.smtj3_pic_lock,
            R.drawable.devicead_btn_doorlock2,
            R.drawable.devicead2_btn_doorlock,
            R.drawable.devicead_btn_doorlock2,
            R.drawable.devicead_btn_doorlock2_off,
            R.drawable.smtj4_icon_doorlock_on,
            R.drawable.scene_devicead_btn_doorlock,
            R.drawable.manage_icon_bg_lockdoor,
            R.color.device_updown_bg,
            "智能门锁",
            R.drawable.default_image),
    // 智能窗帘
    FFT_CURTAIN(1, "CB", 3, R.drawable.smtj3_pic_windowcurtains,
            R.drawable.devicead_btn_chuanglian2,
            R.drawable.devicead2_btn_chuanglian,
            R.drawable.devicead_btn_chuanglian2,
            R.drawable.devicead_btn_chuanglian2_off,
            R.drawable.smtj4_icon_chuanglian_on,
            R.drawable.scene_devicead_btn_chuanglian,
            R.drawable.manage_icon_bg_chuanglian,
            R.color.device_updown_bg,
            "窗帘",
            R.drawable.default_image),
    // 投影幕布
    FFT_PROJECTOR_SCREEN(1, "AB", 9, R.drawable.smtj3_pic_screen,
            R.drawable.devicead_btn_mubu2,
            R.drawable.devicead2_btn_mubu,
            R.drawable.devicead_btn_mubu2,
            R.drawable.devicead_btn_mubu2_off,
            R.drawable.smtj4_icon_mubu_on,
            R.drawable.scene_devicead_btn_mubu,
            R.drawable.manage_icon_bg_mubu,
            R.color.device_updown_bg,
            "投影幕布",
            R.drawable.default_image),
    // 投食机
    FFT_MECHAN_FEED(1, "FB", 13, R.drawable.smtj3_pic_feedingmachine,
            R.drawable.devicead_btn_toushiji,
            R.drawable.devicead2_btn_toushi,
            R.drawable.devicead_btn_toushiji,
            R.drawable.devicead_btn_toushiji_off,
            R.drawable.smtj4_icon_toushiji_on,
            R.drawable.scene_devicead_btn_toushiji,
            R.drawable.manage_icon_bg_toushi,
            R.color.device_updown_bg,
            "投食机",
            R.drawable.default_image),
    // 投影仪升降机
    FFT_PROJECTOR_LIFT(1, "EB", 14, R.drawable.smtj3_pic_elevator,
            R.drawable.devicead_btn_shengjiangji2,
            R.drawable.devicead2_btn_touyingyishengj,
            R.drawable.devicead_btn_shengjiangji2,
            R.drawable.devicead_btn_shengjiangji2_off,
            R.drawable.smtj4_icon_shengjiangj_on,
            R.drawable.scene_devicead_btn_shengjiang,
            R.drawable.manage_icon_bg_touyingyishengj,
            R.color.device_updown_bg,
            "投影仪升降机",
            R.drawable.infra_top_icon_projector),
    // 三鉴红外
    FFT_THREE_INFRARED(1, "PB", 23, R.drawable.default_image,
            R.drawable.devicead_btn_sanjianhongwai,
            R.drawable.default_image,
            R.drawable.devicead_btn_sanjianhongwai,
            R.drawable.devicead_btn_sanjianhongwai_off,
            R.drawable.smtj4_icon_sanjianhongwai_on,
            R.drawable.scene_devicead_btn_sanjianhongwai,
            R.drawable.manage_icon_bg_sanjianhongwai,
            R.color.gradient_start,
            "三鉴红外",
            R.drawable.default_image),
    // 燃气报警器
    FFT_GAS_ALARM(1, "GB", 24, R.drawable.default_image,
            R.drawable.devicead_btn_ranqibaojing,
            R.drawable.devicead2_btn_ranqi2,
            R.drawable.devicead_btn_ranqibaojing,
            R.drawable.devicead_btn_ranqibaojing_off,
            R.drawable.smtj4_icon_ranqibaojing_on,
            R.drawable.scene_devicead_btn_ranqibaojing,
            R.drawable.manage_icon_bg_ranqibaojing,
            R.color.gradient_start,
            "燃气报警器",
            R.drawable.default_image),
    // SOS报警器
    FFT_SOS_ALARM(1, "OB", 25, R.drawable.default_image,
            R.drawable.devicead_btn_sosqiujiui,
            R.drawable.devicead2_btn_sos2,
            R.drawable.devicead_btn_sosqiujiui,
            R.drawable.devicead_btn_sosqiujiui_off,
            R.drawable.smtj4_icon_sosqiujiui_on,
            R.drawable.scene_devicead_btn_sosqiujiui,
            R.drawable.manage_icon_bg_sos,
            R.color.gradient_start,
            "SOS报警器",
            R.drawable.default_image),
    // 烟感报警器
    FFT_SMOKE_ALARM(1, "MB", 34, R.drawable.default_image,
            R.drawable.devicead_btn_yanwubaojing,
            R.drawable.devicead2_btn_yanhu2,
            R.drawable.devicead_btn_yanwubaojing,
            R.drawable.devicead_btn_yanwubaojing_off,
            R.drawable.smtj4_icon_yanwubaojing_on,
            R.drawable.scene_devicead_btn_yanwubaojing,
            R.drawable.manage_icon_bg_yanwubaojing,
            R.color.gradient_start,
            "烟感报警器",
            R.drawable.default_image),
    // 水浸报警器
    FFT_FLOOD_ALARM(1, "JB", 35, R.drawable.default_image,
            R.drawable.devicead_btn_shuijin,
            R.drawable.devicead2_btn_shuijin2,
            R.drawable.devicead_btn_shuijin,
            R.drawable.devicead_btn_shuijin_off,
            R.drawable.smtj4_icon_shuijin_on,
            R.drawable.scene_devicead_btn_shuijin,
            R.drawable.manage_icon_bg_shuijin,
            R.color.gradient_start,
            "水浸报警器",
            R.drawable.default_image),
    // 感应灯
    FFT_SENSE_LIGHT(1, "YB", 26, R.drawable.default_image,
            R.drawable.devicead_btn_light,
            R.drawable.devicead2_btn_ganyind2,
            R.drawable.devicead_btn_light,
            R.drawable.devicead_btn_light_off,
            R.drawable.smtj4_icon_light_on,
            R.drawable.scene_devicead_btn_light,
            R.drawable.manage_icon_bg_light,
            R.color.gradient_start,
            "感应灯",
            R.drawable.default_image),
    // 地暖
    FFT_FLOOR_HEAT(1, "NB", 30, R.drawable.default_image,
            R.drawable.devicead_btn_dinuan,
            R.drawable.devicead2_btn_dinuan2,
            R.drawable.devicead_btn_dinuan,
            R.drawable.devicead_btn_dinuan_off,
            R.drawable.smtj4_icon_dinuan_on,
            R.drawable.scene_devicead_btn_dinuan,
            R.drawable.manage_icon_bg_dinuan,
            R.color.gradient_start,
            "地暖",
            R.drawable.default_image),
    // 新风系统
    FFT_FRESH_AIR(1, "KB", 31, R.drawable.default_image,
            R.drawable.devicead_btn_newf2,
            R.drawable.devicead2_btn_newf2,
            R.drawable.devicead_btn_newf2,
            R.drawable.devicead_btn_newf2_off,
            R.drawable.default_image,
            R.drawable.scene_devicead_btn_newf2,
            R.drawable.manage_icon_bg_newfeng,
            R.color.tc_57c5c7,
            "新风系统",
            R.drawable.infra_top_icon_newflee),
    // 调光玻璃
    FFT_PRIVACY_GLASS(1, "QB", 32, R.drawable.smtj3_pic_dimmingglass,
            R.drawable.devicead_btn_tiaoguangboli,
            R.drawable.devicead2_btn_tiaoguangboli2,
            R.drawable.devicead_btn_tiaoguangboli,
            R.drawable.devicead_btn_tiaoguangboli_off,
            R.drawable.smtj4_icon_tiaoguangboli_on,
            R.drawable.scene_devicead_btn_tiaoguangboli,
            R.drawable.default_image,
            R.color.gradient_start,
            "调光玻璃",
            R.drawable.default_image),
    // 猫眼
    FFT_SPY_HOLE(1, "RB", 27, R.drawable.default_image,
            R.drawable.devicead_btn_center_maoyan2,
            R.drawable.devicead2_btn_center_maoyan2,
            R.drawable.devicead_btn_center_maoyan2,
            R.drawable.devicead_btn_center_maoyan2_off,
            R.drawable.smtj4_icon_manyan_on,
            R.drawable.scene_devicead_btn_center_maoyan2,
            R.drawable.manage_icon_bg_maoyan,
            R.color.gradient_start,
            "猫眼",
            R.drawable.default_image),
    // 室内机
    FFT_INDOOR_PAD(1, "VB", 29, R.drawable.default_image,
            R.drawable.devicead_btn_tv2,
            R.drawable.default_image,
            R.drawable.default_image,
            R.drawable.default_image,
            R.drawable.default_image,
            R.drawable.default_image,
            R.drawable.default_image,
            R.color.gradient_start,
            "室内机",
            R.drawable.default_image),
    // 门禁
    FFT_ENTRANCE_GUARD(1, "XB", 36, R.drawable.default_image,
            R.drawable.devicead_btn_menc,
            R.drawable.default_image,
            R.drawable.default_image,
            R.drawable.default_image,
            R.drawable.default_image,
            R.drawable.default_image,
            R.drawable.default_image,
            R.color.gradient_start,
            "门禁",
            R.drawable.default_image),
    // 摄像机
    FFT_CAMERA(1, "CC", 33, R.drawable.default_image,
            R.drawable.devicead_btn_tv2,
            R.drawable.default_image,
            R.drawable.default_image,
            R.drawable.default_image,
            R.drawable.default_image,
            R.drawable.default_image,
            R.drawable.default_image,
            R.color.gradient_start,
            "摄像机",
            R.drawable.default_image),
    // pos机
    FFT_POS(1, "ZB", 37, R.drawable.default_image,
            R.drawable.devicead_btn_center_pos,
            R.drawable.devicead2_btn_center_pos2,
            R.drawable.devicead_btn_center_pos,
            R.drawable.devicead_btn_center_pos_off,
            R.drawable.smtj4_icon_center_on,
            R.drawable.scene_devicead_btn_center_pos,
            R.drawable.manage_icon_bg_pos,
            R.color.gradient_start,
            "POS机",
            R.drawable.default_image),
    // 中央空调
    FFT_CENTER_AIR(1, "ZY", 38, R.drawable.default_image,
            R.drawable.devicead_btn_center_kongtiao,
            R.drawable.devicead2_btn_center_kongtiao2,
            R.drawable.devicead_btn_center_kongtiao,
            R.drawable.devicead_btn_center_kongtiao_off,
            R.drawable.smtj4_icon_kongtiao_on,
            R.drawable.scene_devicead_btn_center_kongtiao,
            R.drawable.manage_icon_bg_center_kongtiao,
            R.color.tc_57c5c7,
            "中央空调",
            R.drawable.default_image),


    // 单火线开关
    DHX_SWITCH(3, "LS", 1, R.drawable.smtj3_pic_switch,
            R.drawable.devicead_btn_kaig,
            R.drawable.devicead2_btn_kaig,
            R.drawable.devicead_btn_kaig_con,
            R.drawable.devicead_btn_kaig_con_off,
            R.drawable.devicead_btn_kaig,
            R.drawable.scene_devicead_btn_kaig,
            R.drawable.manage_icon_bg_switch,
            R.color.tc_23b8bc,
            "单火线设备",
            R.drawable.default_image),

    // 红外设备
    IR_TV(2, "IR", 6, R.drawable.smtj3_pic_ir,
            R.drawable.devicead_btn_tv2,
            R.drawable.devicead2_btn_tv2,
            R.drawable.devicead_btn_tv2,
            R.drawable.devicead_btn_tv2_off,
            R.drawable.devicead_btn_tv2,
            R.drawable.scene_devicead_btn_tv2,
            R.drawable.manage_icon_bg_tv,
            R.color.tc_57c5c7,
            "电视",
            R.drawable.infra_top_icon_tv),
    /**
     * The only infrared-group constant whose port type is "AC" rather than "IR".
     * getDeviceEtype("AC") therefore resolves uniquely to 7, and getDeviceCommType("AC") to 2.
     */
    IR_AIR(2, "AC", 7, R.drawable.smtj3_pic_ir,
            R.drawable.devicead_btn_aircondition,
            R.drawable.devicead2_btn_aircondition2,
            R.drawable.devicead_btn_aircondition,
            R.drawable.devicead_btn_aircondition_off,
            R.drawable.smtj4_icon_aircondition_on,
            R.drawable.scene_devicead_btn_aircondition2,
            R.drawable.manage_icon_bg_aircondition,
            R.color.tc_57c5c7,
            "空调",
            R.drawable.infra_top_icon_aircondition),
    /**
     * From here down, the infrared constants share portType "IR" with IR_TV above. Any portType
     * lookup for "IR" stops at IR_TV: getDeviceEtype("IR") is 6 and getDeviceCommType("IR") is 2.
     * These entries are told apart only by their etype values 8, 10, 16 and so on.
     */
    IR_JDBOX(2, "IR", 8, R.drawable.smtj3_pic_ir,
            R.drawable.devicead_btn_jiding,
            R.drawable.devicead2_btn_jiding2,
            R.drawable.devicead_btn_jiding,
            R.drawable.devicead_btn_jiding_off,
            R.drawable.smtj4_icon_jiding_on,
            R.drawable.scene_devicead_btn_jiding2,
            R.drawable.manage_icon_bg_jiding,
            R.color.tc_57c5c7,
            "机顶盒",
            R.drawable.infra_top_icon_jiding),
    IR_PROJECTOR(2, "IR", 10, R.drawable.smtj3_pic_ir,
            R.drawable.devicead_btn_touy,
            R.drawable.devicead2_btn_touy2,
            R.drawable.devicead_btn_touy,
            R.drawable.devicead_btn_touy_off,
            R.drawable.devicead_btn_touy,
            R.drawable.scene_devicead_btn_touy2,
            R.drawable.manage_icon_bg_touyingyishengj,
            R.color.tc_57c5c7,
            "投影仪",
            R.drawable.infra_top_icon_aircondition),
    IR_ROBOT(2, "IR", 16, R.drawable.smtj3_pic_ir,
            R.drawable.devicead_btn_saod,
            R.drawable.devicead2_btn_saod2,
            R.drawable.devicead_btn_saod,
            R.drawable.devicead_btn_saod_off,
            R.drawable.devicead_btn_saod,
            R.drawable.scene_devicead_btn_saod2,
            R.drawable.manage_icon_bg_saodiai,
            R.color.tc_57c5c7,
            "扫地机器人",
            R.drawable.infra_top_icon_cleanai),
    /**
     * Reuses the on, off, manage, top and scene drawables of the projector entry above, with its
     * own etype 17. Only the name and the last icon, default_image, set it apart in the UI.
     */
    IR_MULTIMEDIA(2, "IR", 17, R.drawable.smtj3_pic_ir,
            R.drawable.devicead_btn_touy,
            R.drawable.devicead2_btn_touy2,
            R.drawable.devicead_btn_touy,
            R.drawable.devicead_btn_touy_off,
            R.drawable.devicead_btn_touy,
            R.drawable.scene_devicead_btn_touy2,
            R.drawable.manage_icon_bg_touyingyishengj,
            R.color.tc_57c5c7,
            "多媒体",
            R.drawable.default_image),
    IR_DVD(2, "IR", 18, R.drawable.smtj3_pic_ir,
            R.drawable.devicead_btn_dvd,
            R.drawable.devicead2_btn_dvd2,
            R.drawable.devicead_btn_dvd,
            R.drawable.devicead_btn_dvd_off,
            R.drawable.devicead_btn_dvd,
            R.drawable.scene_devicead_btn_dvd2,
            R.drawable.manage_icon_bg_dvd,
            R.color.tc_57c5c7,
            "DVD",
            R.drawable.infra_top_icon_dvd),
    IR_FAN(2, "IR", 20, R.drawable.smtj3_pic_ir,
            R.drawable.devicead_btn_fengs2,
            R.drawable.devicead2_btn_fengs2,
            R.drawable.devicead_btn_fengs2,
            R.drawable.devicead_btn_fengs2_off,
            R.drawable.devicead_btn_fengs2,
            R.drawable.scene_devicead_btn_fengs2,
            R.drawable.manage_icon_bg_fan,
            R.color.tc_57c5c7,
            "风扇",
            R.drawable.infra_top_icon_fan),
    IR_NETBOX(2, "IR", 21, R.drawable.smtj3_pic_ir,
            R.drawable.devicead_btn_webbox2,
            R.drawable.devicead2_btn_webbox2,
            R.drawable.devicead_btn_webbox2,
            R.drawable.devicead_btn_webbox2_off,
            R.drawable.smtj4_icon_webbox2_on,
            R.drawable.scene_devicead_btn_webbox2,
            R.drawable.manage_icon_bg_webjiding,
            R.color.tc_57c5c7,
            "IPTV(网络机顶盒)",
            R.drawable.infra_top_icon_webjiding),
    /**
     * Etype 31 is also used by FFT_FRESH_AIR, declared earlier. An etype-keyed call such as
     * getDeviceManageIcon(31) or getDeviceName("31") therefore returns FFT_FRESH_AIR's values, and
     * getDeviceDetailsBg(31) is tc_57c5c7 either way.
     */
    IR_FRESH_AIR(2, "IR", 31, R.drawable.smtj3_pic_ir,
            R.drawable.devicead_btn_webbox2,
            R.drawable.devicead2_btn_webbox2,
            R.drawable.devicead_btn_webbox2,
            R.drawable.devicead_btn_webbox2_off,
            R.drawable.smtj4_icon_webbox2_on,
            R.drawable.scene_devicead_btn_webbox2,
            R.drawable.manage_icon_bg_newfeng,
            R.color.tc_57c5c7,
            "新风系统",
            R.drawable.infra_top_icon_newflee),

    /**
     * Both keys here repeat earlier constants: "BC" first appears on WIFI_BOX and 39 on
     * lINGPU_MINI_BOX. Lookups by portType or etype stop at those earlier constants before
     * reaching this one.
     */
    MINI_BOX(0, "BC", 39, R.drawable.mini_gateway_btn,
            R.drawable.gateway_btn_gray,
            R.drawable.mini_gateway_btn,
            R.drawable.mini_gateway_btn,
            R.drawable.mini_gateway_btn,
            R.drawable.mini_gateway_btn,
            R.drawable.mini_gateway_btn,
            R.drawable.mini_gateway_btn,
            R.color.device_bg_orange,
            "星星mini网关",
            R.drawable.default_image),
    /**
     * Like MINI_BOX, both keys repeat earlier constants: "BC" stops at WIFI_BOX (etype 5) and 40
     * stops at lINGPU_ACTUATOR. The trailing comma before the semicolon is legal Java and ends the
     * constant list.
     */
    ACTUATOR(0, "BC", 40, R.drawable.actuator_btn,
            R.drawable.actuator_btn_gray,
            R.drawable.actuator_btn,
            R.drawable.actuator_btn,
            R.drawable.actuator_btn,
            R.drawable.actuator_btn,
            R.drawable.actuator_btn,
            R.drawable.actuator_btn,
            R.color.device_bg_orange,
            "星星执行器",
            R.drawable.default_image),;

    /**
     * Group code taken from the first constructor argument. The constants use 0 for the WIFI_,
     * lINGPU_, MINI_BOX and ACTUATOR entries, 1 for the FTT_/FFT_ entries, 2 for the IR_ entries
     * and 3 for DHX_SWITCH. getDeviceCommType returns it, and isAppointedTypeDeviceByPortType
     * compares against it.
     */
    private int commType;// 通信类型
    /**
     * Matched with String.equals, so the comparison is exact and case-sensitive: "bc" finds
     * nothing while "BC" finds WIFI_BOX. Every constant supplies a non-null literal, so calling
     * equals on it cannot fail.
     */
    private String portType;
    /**
     * The numeric key for most lookups. It is compared as an int in the icon getters and as its
     * decimal string form in getDeviceName.
     */
    private int etype;// 设备类型
    /**
     * Fourth constructor argument, returned by getDeviceBgIcon. Many constants pass default_image
     * here, so a matched lookup can still yield the same drawable as the no-match fallback.
     */
    private int deviceBg;
    private int deviceAddIcon; // 添加页面设备图标
    /**
     * Filled from the ninth constructor argument, not the sixth. It is returned by
     * getDeviceTopIcon.
     */
    private int deviceAddTopIcon;    //场景控制界面
    /**
     * Filled from the sixth constructor argument and returned by getDeviceManageIcon. Because
     * constructor order differs from field order, read the constructor rather than this
     * declaration list when adding a constant.
     */
    private int deviceManageIcon; // 设备管理界面
    /**
     * The seventh and eighth constructor arguments feed this field and the next.
     * getDeviceControlIcon chooses between them by status.
     */
    private int deviceControlIconOn; // 设备常规控制界面--开
    private int deviceControlIconOff; // 设备常规控制界面--关
    private int deviceSceneIcon; // 场景设置页面
    /**
     * Eleventh constructor argument, returned by getDeviceDetailsIcon.
     */
    private int detailsIcon;
    /**
     * Holds an R.color id rather than an R.drawable id, so callers must resolve it as a color. It
     * is returned by getDeviceDetailsBg.
     */
    private int deviceBgColor;
    private String deviceName;
    /**
     * Last constructor argument, returned by getDeviceTopTypeIcon. Unlike the other icon lookups,
     * that getter falls back to infra_top_icon_aircondition instead of default_image.
     */
    private int deviceAddTypeIcon; //添加界面上面图标

    /**
     * Arguments are positional and follow this parameter list, not the field order above. For
     * WIFI_BOX, the sixth value devicead2_btn_hez lands in deviceManageIcon, the ninth value
     * devicead_btn_hez lands in deviceAddTopIcon, and the tenth lands in deviceSceneIcon. Keep
     * that order when adding a constant, or icons will appear on the wrong screens.
     */
    Device(int type, String portType, int etype, int deviceBg, int deviceAddIcon, int deviceManageIcon, int deviceControlIconOn, int deviceControlIconOff, int deviceAddTopIcon, int deviceSceneIcon, int detailsIcon, int bgColor, String deviceName, int deviceAddTypeIcon) {
        this.commType = type;
        this.portType = portType;
        this.etype = etype;
        this.deviceBg = deviceBg;
        this.deviceAddIcon = deviceAddIcon;
        this.deviceManageIcon = deviceManageIcon;
        this.deviceControlIconOn = deviceControlIconOn;
        this.deviceAddTopIcon = deviceAddTopIcon;
        this.deviceControlIconOff = deviceControlIconOff;
        this.deviceSceneIcon = deviceSceneIcon;
        this.detailsIcon = detailsIcon;
        this.deviceBgColor = bgColor;
        this.deviceName = deviceName;
        this.deviceAddTypeIcon = deviceAddTypeIcon;
    }

    /**
     * Resolves a port-type code to its communication-type group. For example, "TB" yields 1 and
     * "LS" yields 3, while "BC" yields 0 from WIFI_BOX, the first constant with that code.
     */
    public static int getDeviceCommType(String portType) {
        for (Device at : values()) {
            // Calls equals on the constant's own non-null code, so a null argument matches nothing
            // and falls through to the exception instead of failing inside the loop.
            if (at.portType.equals(portType)) {
                return at.commType;
            }
        }

        // Reached only when no constant carries the given code. The method declares no throws
        // clause, so the exception is unchecked and propagates to callers that do not catch it.
        throw new DeviceNoSupportedException("This device not supported at current env");
    }

    /**
     * Looks up the display name by etype given as a string. The match uses the decimal form of the
     * int, so "28" finds the door-bell name, while "028", " 28" or null match nothing.
     */
    public static String getDeviceName(String eType) {
        String deviceName = null;
        for (Device at : values()) {
            // Converting the int to a string, rather than parsing eType, means a non-numeric
            // argument simply fails to match instead of throwing.
            if (String.valueOf(at.etype).equals(eType)) {
                deviceName = at.deviceName;
                break;
            }
        }
        // A missing or unmatched etype falls back to "设备详情" rather than returning null, so callers
        // always get a displayable title.
        return deviceName != null ? deviceName : "设备详情";
    }

    public int getEtype() {
        return etype;
    }

    /**
     * Returns deviceBg for the first constant with this etype, or default_image if none matches.
     * Etype 5 gives WIFI_BOX's smtj3_pic_box even though FTT_BOX has the same value.
     */
    public static int getDeviceBgIcon(int eType) {
        int icon = R.drawable.default_image;
        for (Device at : values()) {
            if (at.etype == eType) {
                icon = at.deviceBg;
                break;
            }
        }
        return icon;
    }

    /**
     * 此处eType为设备类型
     */
    public static int getDeviceControlIcon(int eType,String status) {
        // The fallback applies when no constant has this etype. In that case status is never read,
        // so a null status causes no error. When a constant does match, status.equals runs on it,
        // and a null status throws NullPointerException.
        int icon = R.drawable.default_image;
        for (Device at : values()) {
            if (at.etype == eType) {
                // Only the exact string "89" selects the off icon; every other status value,
                // including "", selects the on icon. For example, etype 2 with "89" gives
                // devicead_btn_chaz_con_off from WIFI_SOCKET.
                if (status.equals("89")) {
                    icon = at.deviceControlIconOff;
                } else {
                    icon = at.deviceControlIconOn;
                }
                break;
            }
        }
        return icon;
    }

    public static int getDeviceTopTypeIcon(int etype) {
        // The fallback differs from the sibling lookups: an unmatched etype yields the
        // air-conditioner top icon, not default_image.
        int icon = R.drawable.infra_top_icon_aircondition;
        for (Device at : values()) {
            if (at.etype == etype) {
                icon = at.deviceAddTypeIcon;
                break;
            }
        }
        return icon;
    }

    public static int getDeviceManageIcon(int etype) {
        // Returns deviceManageIcon, filled from the sixth constructor argument. An unmatched etype
        // gives default_image.
        int icon = R.drawable.default_image;
        for (Device at : values()) {
            if (at.etype == etype) {
                icon = at.deviceManageIcon;
                break;
            }
        }
        return icon;
    }

    public static int getDeviceAddIcon(int etype) {
        // Returns deviceAddIcon, filled from the fifth constructor argument, for the earliest
        // constant with this etype. An unmatched etype gives default_image.
        int icon = R.drawable.default_image;
        for (Device at : values()) {
            if (at.etype == etype) {
                icon = at.deviceAddIcon;
                break;
            }
        }
        return icon;
    }

    public static int getDeviceTopIcon(int etype) {
        // Returns deviceAddTopIcon, filled from the ninth constructor argument. For etype 7 this
        // is smtj4_icon_aircondition_on; an unmatched etype gives default_image.
        int icon = R.drawable.default_image;
        for (Device at : values()) {
            if (at.etype == etype) {
                icon = at.deviceAddTopIcon;
                break;
            }
        }
        return icon;
    }

    public static int getDeviceAddIconIR(int etype, int eSubType) {
        int icon = R.drawable.default_image;
        for (Device at : values()) {
            if (at.etype == etype) {
                icon = at.deviceAddIcon;
                break;
            }
        }
        return icon;
    }

    public static int getDeviceModeIcon(int etype) {
        // Returns the scene-setting icon, filled from the tenth constructor argument. For example,
        // etype 3 gives scene_devicead_btn_chuanglian; an unmatched etype gives default_image.
        int icon = R.drawable.default_image;
        for (Device at : values()) {
            if (at.etype == etype) {
                icon = at.deviceSceneIcon;
                break;
            }
        }
        return icon;
    }

    public static int getDeviceDetailsIcon(int etype) {
        // Returns detailsIcon, filled from the eleventh constructor argument. Etype 32 matches
        // FFT_PRIVACY_GLASS, which itself stores default_image, so it looks the same as a miss.
        int icon = R.drawable.default_image;
        for (Device at : values()) {
            if (at.etype == etype) {
                icon = at.detailsIcon;
                break;
            }
        }
        return icon;
    }

    public static int getDeviceDetailsBg(int etype) {
        // The result is a color resource. An unmatched etype gives gradient_start, which is also
        // the value many FFT_ constants store, so a match and a miss can look the same.
        int bg = R.color.gradient_start;
        for (Device at : values()) {
            if (at.etype == etype) {
                bg = at.deviceBgColor;
                break;
            }
        }
        return bg;
    }

    /**
     * Converts a port-type code to its numeric etype. The first match wins: "IR" gives 6 from
     * IR_TV, "BC" gives 5 from WIFI_BOX, and "AC" gives 7.
     */
    public static int getDeviceEtype(String typeName) {
        for (Device at : values()) {
            if (at.portType.equals(typeName)) {
                return at.etype;
            }
        }
        // The same unchecked exception as in getDeviceCommType. Callers that pass codes from
        // outside this table must be ready for it.
        throw new DeviceNoSupportedException("This device not supported at current env");
    }

    public static boolean isAppointedTypeDeviceByPortType(String PortType, int commType) {
        // Only the first constant carrying this port type is checked. For example, ("IR", 2)
        // returns true from IR_TV, and ("BC", 0) returns true from WIFI_BOX.
        boolean isIt = false;
        for (Device at : values()) {
            if (at.portType.equals(PortType)) {
                // The result depends solely on that first constant's commType. A later constant
                // with the same code but a different group is never consulted.
                isIt = at.commType == commType;
                return isIt;
            }
        }
        // An unknown code is logged as an error through Logger and reported as false rather than
        // thrown. Callers cannot tell "unknown code" apart from "known code in another group".
        Logger.e("注意，typeName是否正确");
        return isIt;
    }

    /**
     * 判断是否门铃
     */
    public static boolean isDoorBell(String eTypeStr){
        // Integer.valueOf parses the string, and the result is unboxed for the int comparison, so
        // "28" returns true and "5" returns false. A null or non-numeric string throws
        // NumberFormatException instead of returning false.
        return FFT_DOOR_BELL.getEtype() == Integer.valueOf(eTypeStr);
    }
}
