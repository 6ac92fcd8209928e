/*
 * Holds the user id and numeric type id read from a scanned QR code.
 */
package com.garnotra.ehomeharbin.data.bean;

/**
 * 二维码扫描结果
 */

public class FamilyQrcodeScanResult {

    public String userid;
    public int typeid;
}
