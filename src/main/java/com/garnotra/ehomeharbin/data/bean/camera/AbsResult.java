package com.garnotra.ehomeharbin.data.bean.camera;

/**
 * The camera cloud's open API answer: its code ("200" on success) and message.
 */
public class AbsResult {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
