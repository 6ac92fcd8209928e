/*
 * Holds three strings and moves them through an Android Parcel, writing and reading them in one
 * fixed order so an instance can pass between components.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BarcodeResult implements Parcelable {
    /**
     * SN包装盒上面的SN码
     * TYPE NB或者WIFI
     * BarCode 包装盒上面的条形码
     */
    private String SN, TYPE, BarCode;

    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order SN, TYPE, BarCode must match the reads in the Parcel constructor;
        // reordering either side swaps values without any error, because all three are strings.
        dest.writeString(this.SN);
        dest.writeString(this.TYPE);
        dest.writeString(this.BarCode);
    }

    public BarcodeResult() {
    }

    protected BarcodeResult(Parcel in) {
        this.SN = in.readString();
        this.TYPE = in.readString();
        this.BarCode = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild single instances and arrays when
     * unparceling.
     */
    public static final Parcelable.Creator<BarcodeResult> CREATOR = new Parcelable.Creator<BarcodeResult>() {
        @Override
        public BarcodeResult createFromParcel(Parcel source) {
            return new BarcodeResult(source);
        }

        @Override
        public BarcodeResult[] newArray(int size) {
            return new BarcodeResult[size];
        }
    };
}
