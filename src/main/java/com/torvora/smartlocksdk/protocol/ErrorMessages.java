package com.torvora.smartlocksdk.protocol;

import com.garnotra.ehomeharbin.R;
import com.torvora.smartlocksdk.SmartLock;

/**
 * 错误码转提示信息
 * Only the low byte of a code is looked at: it is the status byte the lock or the frame decoder
 * reports (FrameDecoder/Reply codes 0xFA to 0xFF, the lock's own status such as -24).
 */
public final class ErrorMessages {

    public static String toMessage(int errorCode) {
        switch (errorCode & 0xFF) {
            case 0xFF:
                return "数据帧长度不足";
            case 0xFE:
                return "数据帧类型未知";
            case 0xFC:
            case 0xFB:
                // 没有AES密钥或解密失败
                return SmartLock.getContext().getString(R.string.lock_ret_invalidate_aes);
            case 0xFA:
                return "数据帧格式不正确";
            case 0xE8:
                // 门锁返回 -24：注册时未按门锁设置键
                return SmartLock.getContext().getString(R.string.lock_ret_no_press_failure);
            default:
                return "门锁操作失败，错误码：" + errorCode;
        }
    }
}
