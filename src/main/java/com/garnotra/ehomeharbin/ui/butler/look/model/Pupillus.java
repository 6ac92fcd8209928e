/*
 * Model of one cared-for card as the care list returns it, with every field a string and the week
 * list a list of strings. It is passed around as a Parcelable, so writeToParcel and the Parcel
 * constructor must handle the fields in the same order. The bindable isStart flag is not
 * parcelled; checkStarted fills it from card_status.
 */
package com.garnotra.ehomeharbin.ui.butler.look.model;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Pupillus implements Parcelable {
    /**
     * Bindable started flag, false until checkStarted runs. It is not written to the parcel, so an
     * unparcelled copy starts false again.
     */
    public final ObservableField<Boolean> isStart =new ObservableField(false);
    private static final String TAG = "Pupillus";
    private String card_id;
    private String card_name;
    private String card_status;
    private String card_face;
    private String card_sex;
    private String care_stime;
    private String care_etime;
    private List<String> care_circle_week;

    public Pupillus() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A new field must be added
     * at the same position in both methods.
     */
    protected Pupillus(Parcel in) {
        this.card_id = in.readString();
        this.card_name = in.readString();
        this.card_status = in.readString();
        this.card_face = in.readString();
        this.card_sex = in.readString();
        this.care_stime = in.readString();
        this.care_etime = in.readString();
        this.care_circle_week = in.createStringArrayList();
    }

    /**
     * Sets isStart to true only when card_status equals "1"; any other value gives false, and a
     * null card_status throws NullPointerException. Returns this so the call can be chained.
     */
    public Pupillus checkStarted() {
        isStart.set(card_status.equals("1")?true:false);
        return this;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<Pupillus> CREATOR = new Creator<Pupillus>() {
        @Override
        public Pupillus createFromParcel(Parcel source) {
            return new Pupillus(source);
        }

        @Override
        public Pupillus[] newArray(int size) {
            return new Pupillus[size];
        }
    };

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public String getCard_status() {
        return card_status;
    }

    public void setCard_status(String card_status) {
        this.card_status = card_status;
    }

    public String getCard_face() {
        return card_face;
    }

    public void setCard_face(String card_face) {
        this.card_face = card_face;
    }

    public String getCard_sex() {
        return card_sex;
    }

    public void setCard_sex(String card_sex) {
        this.card_sex = card_sex;
    }

    public String getCare_stime() {
        return care_stime;
    }

    public void setCare_stime(String care_stime) {
        this.care_stime = care_stime;
    }

    public String getCare_etime() {
        return care_etime;
    }

    public void setCare_etime(String care_etime) {
        this.care_etime = care_etime;
    }

    public List<String> getCare_circle_week() {
        return care_circle_week;
    }

    public void setCare_circle_week(List<String> care_circle_week) {
        this.care_circle_week = care_circle_week;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the parcel layout. writeStringList pairs with createStringArrayList
     * on the read side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.card_id);
        dest.writeString(this.card_name);
        dest.writeString(this.card_status);
        dest.writeString(this.card_face);
        dest.writeString(this.card_sex);
        dest.writeString(this.care_stime);
        dest.writeString(this.care_etime);
        dest.writeStringList(this.care_circle_week);
    }
}
