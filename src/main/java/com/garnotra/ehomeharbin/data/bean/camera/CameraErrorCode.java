/*
 * Maps camera service result codes to user-facing Chinese messages and tests a code for success. A
 * static table is filled once when the class loads. getErrorMessage looks a code up with a generic
 * failure message as fallback, and isSuccess compares against "200".
 */
package com.garnotra.ehomeharbin.data.bean.camera;

import java.util.HashMap;

public class CameraErrorCode {

    /**
     * Filled only by the static block below and read only through getErrorMessage. The code
     * strings are keys and must match the service's codes exactly, including leading digits.
     */
    static HashMap<String, String> errorCode = new HashMap<>();

    static {
        errorCode.put("200", "操作成功");
        errorCode.put("10001", "参数错误");
        errorCode.put("10002", "accessToken异常或过期");
        errorCode.put("10005", "appKey异常");
        errorCode.put("20002", "设备不存在");
        errorCode.put("20006", "网络异常");
        errorCode.put("20007", "设备不在线");
        errorCode.put("20008", "设备响应超时");
        errorCode.put("20014", "deviceSerial不合法");
        errorCode.put("20018", "该用户不拥有该设备");
        errorCode.put("20032", "该用户下通道不存在");
        errorCode.put("49999", "数据异常");
        errorCode.put("60000", "设备不支持云台控制");
        errorCode.put("60001", "用户无云台控制权限");
        errorCode.put("60006", "云台当前操作失败");
        errorCode.put("60009", "正在调用预置点");
        errorCode.put("60020", "不支持该命令");
    }

    public static String getErrorMessage(String code) {
        // An unknown code such as "99999", or a null code, finds no entry and yields the generic
        // failure message. The map is looked up twice on a hit.
        return errorCode.get(code) == null ? "操作失败" : errorCode.get(code);
    }

    public static boolean isSuccess(String code) {
        // Calling equals on the literal makes a null code return false instead of throwing.
        return "200".equals(code);
    }

}
