package com.garnotra.ehomeharbin.data.bean;

/**
 * The account of the home hub (music and scenes) server: its user name, token, whether a simple
 * password is set, and whether it is signed in.
 */
public class HopeUserInfo {
    private String userName;
    private String token;
    private boolean bHaveSimplePWD;
    private boolean login;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isbHaveSimplePWD() {
        return bHaveSimplePWD;
    }

    public void setbHaveSimplePWD(boolean bHaveSimplePWD) {
        this.bHaveSimplePWD = bHaveSimplePWD;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
