/*
 * Holds one parking order record from a JSON array reply, and every value is kept as a String,
 * including numbers, flags and times. Field names match the JSON keys exactly, including
 * capitalised ones such as CP, CTIME and ID, so a binder that maps by field name depends on that
 * casing. Getters and setters are plain and appear in a different order from the fields.
 */
package com.garnotra.ehomeharbin.data.bean.community;

public class PayInfo {
//[{
//        "ssgs": "津湾花园",
//        "sqrid": 1,
//        "CP": "京A",
//        "CZName": "...",
//        "CW": "15",
//        "TCZ": "6",
//        "sc": "2小时",
//        "entrance": "大皮任性",
//        "dj": "10.00",
//        "ordernum": "S2015081900002",
//        "Agent": null,
//        "CTIME": "1440561214",
//        "RTIME": "",
//        "MEMO": null,
//        "ID": "3",
//        "lxfs": "...",
//        "ispay": "0"
//        "sqsj":"1415456145"//申请时间
//        "paymoney": "12.03"//订单总价--如果支付完成，它为实付，否则为应付
//        "caryardname":"海西自行车停车场",--停车场名字
//}]

    private String ssgs;
    /**
     * sqrid arrives as the number 1 in the sample but is stored as text.
     */
    private String sqrid;
    private String CP;
    private String CZName;
    private String CW;
    private String TCZ;
    /**
     * sc keeps a text duration such as 2小时 exactly as sent, with no unit parsing.
     */
    private String sc;
    private String entrance;
    /**
     * dj holds decimal text such as 10.00, and no arithmetic is done on it here.
     */
    private String dj;
    private String ordernum;
    /**
     * Agent and MEMO are null in the sample while RTIME is an empty string, so callers must tell
     * null apart from empty.
     */
    private String Agent;
    /**
     * CTIME and sqsj are kept as digit strings, such as 1440561214, and are not converted to dates
     * here.
     */
    private String CTIME;
    private String RTIME;
    private String MEMO;
    private String ID;
    private String lxfs;
    /**
     * ispay is the text "0" in the sample, not a boolean, so any check on it has to compare
     * strings.
     */
    private String ispay;
    private String sqsj;
    /**
     * paymoney is decimal text such as 12.03 and must be parsed, for example with BigDecimal,
     * before it is used in sums.
     */
    private String paymoney;
    private String caryardname;

    public String getSqsj() {
        return sqsj;
    }

    public void setSqsj(String sqsj) {
        this.sqsj = sqsj;
    }

    public String getPaymoney() {
        return paymoney;
    }

    public void setPaymoney(String paymoney) {
        this.paymoney = paymoney;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }


    public String getSsgs() {
        return ssgs;
    }

    public void setSsgs(String ssgs) {
        this.ssgs = ssgs;
    }

    public String getCP() {
        return CP;
    }

    public void setCP(String CP) {
        this.CP = CP;
    }

    public String getCTIME() {
        return CTIME;
    }

    public void setCTIME(String CTIME) {
        this.CTIME = CTIME;
    }


    public String getCW() {
        return CW;
    }

    public void setCW(String CW) {
        this.CW = CW;
    }


    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getCZName() {
        return CZName;
    }

    public void setCZName(String CZName) {
        this.CZName = CZName;
    }

    public String getDj() {
        return dj;
    }

    public void setDj(String dj) {
        this.dj = dj;
    }


    public String getLxfs() {
        return lxfs;
    }

    public void setLxfs(String lxfs) {
        this.lxfs = lxfs;
    }


    public String getTCZ() {
        return TCZ;
    }

    public void setTCZ(String TCZ) {
        this.TCZ = TCZ;
    }


    public String getIspay() {
        return ispay;
    }

    public void setIspay(String ispay) {
        this.ispay = ispay;
    }

    public String getEntrance() {
        return entrance;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public String getMEMO() {
        return MEMO;
    }

    public void setMEMO(String MEMO) {
        this.MEMO = MEMO;
    }

    public String getRTIME() {
        return RTIME;
    }

    public void setRTIME(String RTIME) {
        this.RTIME = RTIME;
    }

    public String getAgent() {
        return Agent;
    }

    public void setAgent(String Agent) {
        this.Agent = Agent;
    }

    public String getCaryardname() {
        return caryardname;
    }

    public void setCaryardname(String caryardname) {
        this.caryardname = caryardname;
    }


    public String getSqrid() {
        return sqrid;
    }

    public void setSqrid(String sqrid) {
        this.sqrid = sqrid;
    }
}
