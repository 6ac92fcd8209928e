/*
 * Holds user money, bonus money and a pay password as public strings that the getters and setters
 * read and write directly.
 */
package com.garnotra.ehomeharbin.data.bean.community;

public class BurseMod {
    public String getUserMoney() {
        return UserMoney;
    }

    public void setUserMoney(String userMoney) {
        UserMoney = userMoney;
    }

    public String getBonusMoney() {
        return BonusMoney;
    }

    public void setBonusMoney(String bonusMoney) {
        BonusMoney = bonusMoney;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    /**
     * The fields are public, so callers can bypass the accessors; nothing here checks or formats
     * the amounts.
     */
    public String UserMoney;
    public String BonusMoney;
    public String payPwd;

}
