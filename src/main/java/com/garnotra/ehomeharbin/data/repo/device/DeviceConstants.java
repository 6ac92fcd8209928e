/*
 * Maps the integer device type codes (ETYPE) and short port-type strings used for devices to
 * Chinese display names and drawable resource ids. Constants come in per-device groups: a display
 * name, one or more port types whose prefix (FTT_, WIFI_, IR_) names the connection kind, and an
 * integer ETYPE. The static methods turn a numeric code or a battery percentage into an icon
 * resource. The class holds no state, so the methods can be called in any order. Unknown codes
 * fall back to default_image, except that the battery lookup falls back to the empty-battery icon
 * and getButtonBg falls back to the TV button background.
 */
package com.garnotra.ehomeharbin.data.repo.device;

import android.support.annotation.DrawableRes;
import android.text.TextUtils;

import com.garnotra.ehomeharbin.R;

public class DeviceConstants {
    /**
     * Device family names; YG, LPZ and the mini-gateway name sit in the same block, but YG and LPZ
     * hold short Latin codes rather than Chinese text.
     */
    final public static String SWITCH_NAME = "嘟嘟智能开关";// 单开关
    final public static String SOCKET_NAME = "嘟嘟智能插座";
    final public static String DHX_NAME = "单火线设备";
    final public static String IR_NAME = "IR单品";
    final public static String CURTAIN_NAME = "窗帘";
    final public static String MENCI_NAME = "嘟嘟智能门磁";
    final public static String BOX_NAME = "嘟嘟智能盒子";
    final public static String WATER_VALUE_NAME = "智能水阀";
    final public static String CENTER_AIR_NAME = "中央空调";
    final public static String AIR_NAME = "空调";
    final public static String TV_NAME = "电视";
    final public static String JDBOX_NAME = "机顶盒";
    final public static String PROJECTOR_SCREEN_NAME = "投影幕布";
    final public static String PROJECTOR_NAME = "投影仪";
    final public static String WINDOW_SWITCH_NAME = "开窗器";
    final public static String MECHAN_FEED_NAME = "投食机";
    final public static String PROJECTOR_LIFT_NAME = "投影仪升降机";
    final public static String ROBOT_NAME = "扫地机器人";
    final public static String MULTIMEDIA_NAME = "多媒体";
    final public static String DVD_NAME = "DVD";
    final public static String GATE_LOCK_NAME = "智能门锁";
    final public static String FAN_NAME = "风扇";
    final public static String NETBOX_NAME = "IPTV(网络机顶盒)";
    final public static String SMOKE_ALARM_NAME = "烟感报警器";
    final public static String GAS_ALARM_NAME = "燃气报警器";
    final public static String SOS_ALARM_NAME = "SOS报警器";
    final public static String SENSE_LIGHT_NAME = "感应灯";
    final public static String SPY_HOLE_NAME = "猫眼";
    final public static String DOOR_BELL_NAME = "电子门铃";
    final public static String INDOOR_PAD_NAME = "室内机";
    final public static String FLOOR_HEAT_NAME = "地暖";
    final public static String FRESH_AIR_NAME = "新风系统";
    final public static String PROVACY_GLASS_NAME = "调光玻璃";
    final public static String THREE_INFRARED_NAME = "三鉴红外";
    final public static String FLOOD_ALARM_NAME = "水浸报警器";
    final public static String ENTRANCE_GUARD_NAME = "门禁";
    final public static String POS_NAME = "POS机";
    final public static String CAMERA_NAME = "摄像机";
    final public static String YG = "YG";
    final public static String MINI_BOX = "嘟嘟mini网关";
    /**
     * LPZ holds the same text as WIFI_ACTUATOR_PORTTYPE, so comparing a string against either
     * constant gives the same result.
     */
    final public static String LPZ = "LPZ";

    public static final String EXTRA_ETYPE = "etype";

    /**
     * 设备类型
     */
    public static final int WIFI = 0;
    /**
     * Connection categories: WIFI is 0 (declared just above), FTT is 1, IR is 2 and DHX is 3. This
     * numbering is separate from the ETYPE codes below, which also start at 1, so a value of 1
     * means FTT here but a switch as an ETYPE.
     */
    public static final int FTT = 1;
    public static final int IR = 2;
    public static final int DHX = 3;

    /**
     * On/off state codes are 88 for open and 89 for closed, not 0 and 1, so a check that treats 1
     * as "on" never matches.
     */
    final public static int DEVICE_STATE_CLOSE = 89;
    final public static int DEVICE_STATE_OPEN = 88;

    /**
     * 单开关
     */
    final public static String FTT_SWITCH_PORTTYPE = "SB";
    /**
     * The FTT (SB) and WiFi (SC) switch port types share the single ETYPE 1. Many FTT port types
     * end in B and their WiFi counterparts end in C, as with TB/TC, DB/DC and BB/BC.
     */
    final public static String WIFI_SWITCH_PORTTYPE = "SC";
    final public static int SWITCH_ETYPE = 1;

    /**
     * 智能插座
     */
    final public static String FTT_SOCKET_PORTTYPE = "TB";
    final public static String WIFI_SOCKET_PORTTYPE = "TC";
    final public static int SOCKET_ETYPE = 2;

    /**
     * 单火线
     */
    final public static String DHX_SWITCH_PORTTYPE = "LS";

    /**
     * 红外
     */
    final public static String IR_PORTTYPE = "IR";
    /**
     * IR devices use port type IR in general, while AC is the separate port type for IR air
     * conditioners.
     */
    final public static String IR_AIR_PORTTYPE = "AC";

    /**
     * 窗帘
     */
    final public static String FTT_CURTAIN_PORTTYPE = "CB";
    final public static int CURTAIN_ETYPE = 3;

    /**
     * 门磁
     */
    final public static String FTT_MENCI_PORTTYPE = "DB";
    final public static String WIFI_MENCI_PORTTYPE = "DC";
    final public static int MENCI_ETYPE = 4;// 与wifi 和 ftt门磁相同


    /**
     * 智能盒子
     */
    final public static String FTT_BOX_PORTTYPE = "BB";
    final public static String WIFI_BOX_PORTTYPE = "BC";
    final public static int BOX_ETYPE = 5;

    /**
     * 智能门锁
     */
    final public static String KJX_LOCK_PORTTYPE = "KJX";
    /**
     * KJX_LOCK is a display name that goes with port type KJX. It is separate from GATE_LOCK_NAME
     * and GATE_LOCK_ETYPE 19.
     */
    final public static String KJX_LOCK = "DUDU智能门锁";

    /**
     * 水阀
     */
    final public static String FTT_WATER_VALUE_PORTTYPE = "HB";
    /**
     * ETYPE values are not assigned in declaration order: water valve is 15 and central AC is 38,
     * both declared before AIR_ETYPE 7. No ETYPE constant in this class uses 12.
     */
    final public static int WATER_VALUE_ETYPE = 15;

    /**
     * 中央空调
     */
    final public static String FTT_CENTER_AIR_PORTTYPE = "ZY";
    /**
     * Central AC has its own ETYPE 38 and port type ZY, separate from the ordinary air
     * conditioner's ETYPE 7, which getButtonBg checks.
     */
    final public static int CENTER_AIR_ETYPE = 38;


    /**
     * 普通空调
     */
    final public static int AIR_ETYPE = 7;



    /**
     * 电视
     */
    final public static int TV_ETYPE = 6;


    /**
     * 机顶盒
     */
    final public static int JDBOX_ETYPE = 8;

    /**
     * 投影屏
     */
    final public static int PROJECTOR_SCREEN_ETYPE = 9;


    /**
     * 投影仪
     */
    final public static int PROJECTOR_ETYPE = 10;

    /**
     * 开窗器
     */
    final public static int WINDOW_SWITCH_ETYPE = 11;

    /**
     * 智能投食机
     */
    final public static int MECHAN_FEED_ETYPE = 13;

    /**
     * 投影仪升降机
     */
    final public static int PROJECTOR_LIFT_ETYPE = 14;


    /**
     * 扫地机器人
     */
    final public static int ROBOT_ETYPE = 16;


    /**
     * 多媒体
     */
    final public static int MULTIMEDIA_ETYPE = 17;

    /**
     * DVD
     */
    final public static int DVD_ETYPE = 18;


    /**
     * 智能门锁
     */
    final public static int GATE_LOCK_ETYPE = 19;


    /**
     * 风扇
     */
    final public static int FAN_ETYPE = 20;

    /**
     * 网络机顶盒
     */
    final public static int NETBOX_ETYPE = 21;


    /**
     * 门禁
     */
    final public static int IC_ETYPE = 22;


    /**
     * 烟感报警器 设备类型
     */
    final public static int SMOKE_ALARM_ETYPE = 34;

    /**
     * 燃气报警器
     */
    final public static int GAS_ALARM_ETYPE = 24;

    /**
     * SOS报警器
     */
    final public static int SOS_ALARM_ETYPE = 25;

    /**
     * 三鉴红外
     */
    final public static int THREE_INFRARED_ETYPE = 23;
    /**
     * The alarm ETYPEs around here are not contiguous: three-detector infrared is 23, gas 24 and
     * SOS 25, but smoke is 34.
     */
    final public static String FTT_THREE_INFRARED_PORTTYPE = "PB";

    /**
     * 感应灯
     **/
    final public static int SENSE_LIGHT_ETYPE = 26;

    /**
     * 门铃
     **/
    final public static String FTT_DOOR_BELL_PORTTYPE = "UB";

    /**
     * 猫眼
     */
    final public static int SPY_HOLE_ETYPE = 27;

    /**
     * 电子门铃
     */
    final public static int DOOR_BELL_ETYPE = 28;

    /**
     * 门禁
     */
    final public static String FTT_ENTRANCE_GUARD_PORTTYPE = "XB";
    /**
     * There are two access-control codes: ETYPE 36 with FTT port type XB, and IC_ETYPE 22 with
     * WiFi port type IC. getDeviceIcon has an icon only for 22.
     */
    final public static int ENTRANCE_GUARD_ETYPE = 36;
    /**
     * FTT_YL_LOCK_PORTTYPE and FTT_GATE_LOCK_PORTTYPE both hold "LB", so a check against either
     * matches the same devices.
     */
    final public static String FTT_YL_LOCK_PORTTYPE = "LB";
    /**
     * The text "YL" belongs to FTT_YM_LOCK_PORTTYPE, not to the YL-named constant above, whose
     * text is "LB".
     */
    final public static String FTT_YM_LOCK_PORTTYPE = "YL";

    /**
     * 智能门锁
     */
    final public static String FTT_GATE_LOCK_PORTTYPE = "LB";

    /**
     * 室内机
     **/
    final public static int INDOOR_PAD_ETYPE = 29;

    /**
     * 地暖
     **/
    final public static int FLOOR_HEAT_ETYPE = 30;

    /**
     * 新风系统
     **/
    final public static int FRESH_AIR_ETYPE = 31;

    /**
     * 调光玻璃
     **/
    final public static int PRIVACY_GLASS_ETYPE = 32;

    /**
     * 摄像机
     **/
    final public static int CAMERA_ETYPE = 33;

    /**
     * 水浸报警器
     **/
    final public static int FLOOD_ALARM_ETYPE = 35;
    final public static String FTT_FLOOD_ALARM_PORTTYPE = "JB";

    /**
     * POS机
     **/
    final public static int POS_ETYPE = 37;
    final public static String FTT_POS_PORTTYPE = "ZB";

    /**
     * mini网关
     **/
    final public static int MINI_ETYPE = 39;

    /**
     * 执行器
     */
    final public static int ACTUATOR_ETYPE = 40;

    /**
     * Display names for the actuator (ETYPE 40, WiFi port type LPZ) and the dimmable bulb (WiFi
     * port type LPD).
     */
    final public static String ACTUATOR = "嘟嘟执行器";
    final public static String LIGHT = "嘟嘟调光灯泡";

    final public static String FTT_INDOOR_PAD_PORTTYPE = "VB";

    final public static String FTT_FLOOR_HEAT_PORTTYPE = "NB";
    final public static String FTT_FRESH_AIR_PORTTYPE = "KB";
    final public static String FTT_PRIVACY_GLASS_PORTTYPE = "QB";
    /**
     * The camera's FTT port type CC ends in C like the WiFi port types, unlike most FTT port
     * types, which end in B.
     */
    final public static String FTT_CAMERA_PORTTYPE = "CC";


    /**
     * QJ is the scene-panel port type; its display name MODE_SWITCH is declared after this block.
     */
    final public static String FTT_MODE_SWITCH_PORTTYPE = "QJ";
    final public static String FTT_SOS_ALARM_PORTTYPE = "OB";
    final public static String FTT_WINDOW_SWITCH_PORTTYPE = "WB";
    final public static String FTT_SPY_HOLE_PORTTYPE = "RB";
    final public static String FTT_SENSE_LIGHT_PORTTYPE = "YB";
    final public static String FTT_PROJECTOR_SCREEN_PORTTYPE = "AB";
    final public static String FTT_PROJECTOR_LIFT_PORTTYPE = "EB";
    final public static String FTT_MECHAN_FEED_PORTTYPE = "FB";
    final public static String FTT_GAS_ALARM_PORTTYPE = "GB";
    final public static String FTT_SMOKE_ALARM_PORTTYPE = "MB";

    //情景面板
    final public static String MODE_SWITCH = "情景面板";

    /**
     * These WiFi port types can be longer than two letters. LPZ and LPD are also declared as the
     * plain constants LPZ and LPD with identical text.
     */
    final public static String WIFI_ACTUATOR_PORTTYPE = "LPZ";
    final public static String WIFI_LIGHT_PORTTYPE = "LPD";
    final public static String WIFI_IC_PORTTYPE = "IC";

    /**
     * The mini-gateway port type "LP" is a prefix of "LPZ" and "LPD", so a startsWith("LP") test
     * matches all three, while equals matches only LP.
     */
    final public static String WIFI_MINI_PORTTYPE = "LP";

    final public static String LPD = "LPD";

    /**
     * 设备管理图标
     */
    public static int getDeviceIcon(int type) {
        // The case values match the ETYPE constants: 1 switch, 2 socket, 3 curtain, 22 IC, 31
        // fresh air, and so on. Only 17 codes have an icon; others, such as 11 (window opener), 20
        // (fan) or 38 (central AC), return default_image.
        switch (type) {
            case 1:
                return R.drawable.manage_icon_bg_switch;
            case 2:
                return R.drawable.manage_icon_bg_socket;
            case 3:
                return R.drawable.manage_icon_bg_chuanglian;
            case 4:
                return R.drawable.manage_icon_bg_magnet;
            case 5:
                return R.drawable.manage_icon_bg_box;
            case 6:
                return R.drawable.manage_icon_bg_tv;
            case 7:
                return R.drawable.manage_icon_bg_aircondition;
            case 8:
                return R.drawable.manage_icon_bg_jiding;
            case 9:
                return R.drawable.manage_icon_bg_mubu;
            case 10:
                return R.drawable.manage_icon_bg_touyingyi;
            case 14:
                return R.drawable.manage_icon_bg_touyingyishengj;
            case 16:
                return R.drawable.manage_icon_bg_saodiai;
            case 18:
                return R.drawable.manage_icon_bg_dvd;
            case 19:
                return R.drawable.manage_icon_bg_lockdoor;
            case 21:
                return R.drawable.manage_icon_bg_webjiding;
            case 22:
                return R.drawable.manage_icon_bg_ir;
            case 31:
                return R.drawable.manage_icon_bg_xinfeng;
            default:
                return R.drawable.default_image;
        }
    }

    /**
     * 电量图标，按每10%一档
     */
    @DrawableRes
    public static int getBatteryIcon(String power) {
        // The icon starts as the empty battery and stays that way for null or empty input, and for
        // any value whose tens bucket falls outside 0–10, such as "110" or "-15". Non-numeric text
        // makes Integer.parseInt throw NumberFormatException.
        int icon = R.drawable.device_icon_battery_empty;
        if (!TextUtils.isEmpty(power)) {
            // Integer division picks a bucket by tens: "57" gives 5 and the 40_60 icon, "85" gives
            // 8 and 80_90, "100" gives 10 and full. Java truncates toward zero, so "-5" also lands
            // in case 0.
            switch (Integer.parseInt(power) / 10) {
                case 0:
                    // 电量为0时显示空电池
                    if (!TextUtils.equals("0", power)) {
                        icon = R.drawable.device_icon_battery_poor;
                    }
                    break;
                case 1:
                    icon = R.drawable.device_icon_battery_10_20;
                    break;
                case 2:
                case 3:
                    icon = R.drawable.device_icon_battery_20_40;
                    break;
                case 4:
                case 5:
                    icon = R.drawable.device_icon_battery_40_60;
                    break;
                case 6:
                case 7:
                    icon = R.drawable.device_icon_battery_60_80;
                    break;
                case 8:
                    icon = R.drawable.device_icon_battery_80_90;
                    break;
                case 9:
                    icon = R.drawable.device_icon_battery_90_100;
                    break;
                case 10:
                    icon = R.drawable.device_icon_battery_full;
                    break;
                default:
                    break;
            }
        }
        return icon;
    }

    /**
     * 报警图标
     */
    public static int getDeviceWarnIcon(int type) {
        // These alarm codes do not follow the ETYPE values: here 1 gives a door-sensor icon, while
        // SWITCH_ETYPE is 1. Codes 2 and 11 share the smoke-detector icon, and 6 and 7 share one
        // icon. Any code outside 1–15, including 0, returns default_image.
        switch (type) {
            case 1:
                return R.drawable.icon_door_sensor_white;
            case 2:
            case 11:
                return R.drawable.icon_smoke_detectors;
            case 3:
                return R.drawable.icon_alarm_normal_range;
            case 4:
                return R.drawable.icon_air_white;
            case 5:
                return R.drawable.icon_smoke_alarms;
            case 6:
            case 7:
                return R.drawable.icon_alarm_outelectri_t;
            case 8:
                return R.drawable.ic_sos;
            case 9:
                return R.drawable.icon_infrared_three_warning;
            case 10:
                return R.drawable.icon_gas_alarm;
            case 12:
                return R.drawable.icon_alarm_collision;
            case 13:
                return R.drawable.icon_alarm_water_white;
            case 14:
                return R.drawable.icon_alarm_socket_hot;
            case 15:
                return R.drawable.manage_icon_bg_maoyan;
            default:
                return R.drawable.default_image;
        }
    }

    /**
     * 新版报警图标
     */
    public static int getNewDeviceWarnIconNew(int type) {
        // The newer mapping covers the same 1–15 codes plus 0 and 16–19, grouped more coarsely. 0
        // joins 1, codes 2–7 share hez_img, and 14 and 16–18 share chaz_img. Code 11 gets its own
        // icon here instead of sharing one with 2.
        switch (type) {
            case 0:
            case 1:
                return R.drawable.menc_img_new;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return R.drawable.hez_img;
            case 8:
                return R.drawable.sos;
            case 9:
                return R.drawable.hongw_img;
            case 10:
                return R.drawable.yw_img;
            case 11:
                return R.drawable.yanw_img;
            case 12:
                return R.drawable.laoyoukh_img;
            case 13:
                return R.drawable.shuiq_img;
            case 14:
            case 16:
            case 17:
            case 18:
                return R.drawable.chaz_img;
            case 15:
                return R.drawable.maoy_img;
            case 19:
                return R.drawable.mensuo_img;
            default:
                return R.drawable.default_image;
        }
    }

    /**
     * 红外按钮背景
     */
    public static int getButtonBg(int etype) {
        // Only etype 7, the AIR_ETYPE value, gets the air-conditioner background. Every other
        // value, including central AC 38, gets the TV background.
        switch (etype) {
            case 7:
                return R.drawable.infra_btn_aircondition_cool;
            default:
                return R.drawable.infra_btn_tv_vedio;
        }
    }

}
