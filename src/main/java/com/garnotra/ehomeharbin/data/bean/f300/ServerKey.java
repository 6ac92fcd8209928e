/*
 * Holds a key string taken from the server together with the integer return code sent with it,
 * through plain getters and setters without checks.
 */
package com.garnotra.ehomeharbin.data.bean.f300;

public class ServerKey {

    private String serverKey;// 服务器上的serverKey
    private int back;// 返回码

    public int getBack() {
        return back;
    }

    public void setBack(int back) {
        this.back = back;
    }

    public String getServerKey() {
        return serverKey;
    }

    public void setServerKey(String serverKey) {
        this.serverKey = serverKey;
    }

}
