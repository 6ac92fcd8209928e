// Stands in for the TTLock Bluetooth SDK's result code (com.ttlock.bl, not served by any registry).
package com.ttlock.bl.sdk.entity;

public enum Error {
    SUCCESS("成功"),
    LOCK_CONNECT_FAIL("连接锁失败"),
    LOCK_OPERATE_FAIL("操作失败"),
    LOCK_NOT_IN_SETTING_MODE("锁不在设置模式");

    private final String errorMsg;

    Error(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
