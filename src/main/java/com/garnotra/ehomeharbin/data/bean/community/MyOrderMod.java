/*
 * Holds an order reply: serial number, item count, total price and the two payment keys. All are
 * public String fields with plain getters and setters, and toString prints every field.
 */
package com.garnotra.ehomeharbin.data.bean.community;

public class MyOrderMod {
    /**
     * {
     "ordersn": "I201608111635072727",
     "ordercount": 1,
     "paymoney": 0.02
     }
     * 我的订单实体类
     */
    /**
     * {
     "ordersn": "I201608111635072727",
     "ordercount": 1,
     "paymoney": 0.02
     }
     *"ordersn": "I201608111635072727",       --订单列号
     "ordercount": 1,                         --订单总数
     "paymoney": 0.02                          --订单总价
     "alikey" : string                        --支付宝Key
     "wxkey"  : string                        --微信Key
     */

    public String ordersn;     //订单列号
    /**
     * Count and total are Strings even though the sample above shows numbers; if Gson binds a JSON
     * number such as 0.02 to one of these fields, it keeps the number's text, giving "0.02".
     */
    public String ordercount;  //订单总数
    public String paymoney;    //订单总价
    public String wxkey;       //微信key
    public String alikey;      //支付宝key


    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public String getOrdercount() {
        return ordercount;
    }

    public void setOrdercount(String ordercount) {
        this.ordercount = ordercount;
    }

    public String getPaymoney() {
        return paymoney;
    }

    public void setPaymoney(String paymoney) {
        this.paymoney = paymoney;
    }

    public String getWxkey() {
        return wxkey;
    }

    public void setWxkey(String wxkey) {
        this.wxkey = wxkey;
    }

    public String getAlikey() {
        return alikey;
    }

    public void setAlikey(String alikey) {
        this.alikey = alikey;
    }

    @Override
    public String toString() {
        // The alikey value is printed under the label alipay, so logged output uses a different
        // name from the field.
        return "MyOrderMod{" +
                "ordersn='" + ordersn + '\'' +
                ", ordercount='" + ordercount + '\'' +
                ", paymoney='" + paymoney + '\'' +
                ", wxkey='" + wxkey + '\'' +
                ", alipay='" + alikey + '\'' +
                '}';
    }
}
