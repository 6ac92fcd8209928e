/*
 * Holds a list of image strings that Gson fills from JSON and that Android can pass between
 * components as a Parcelable; the parcel carries only that list, written by writeToParcel and
 * rebuilt through CREATOR.
 */
package com.garnotra.ehomeharbin.data.bean.community.social;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.kelin.mvvmlight.base.ViewModel;

import java.util.ArrayList;

public class SocialImgInfo implements Parcelable,ViewModel {
    /**
     * Gson writes the key thumb and, when reading, accepts either thumb or img for this list.
     */
    @SerializedName(alternate = "img",value = "thumb")
    private ArrayList<String> thumb;

    public ArrayList<String> getThumb() {
        return thumb;
    }

    public void setThumb(ArrayList<String> thumb) {
        this.thumb = thumb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.thumb);
    }

    public SocialImgInfo() {
    }

    /**
     * Reads in the same order writeToParcel writes; with one list that is a single read, and a
     * null list comes back null.
     */
    protected SocialImgInfo(Parcel in) {
        this.thumb = in.createStringArrayList();
    }

    public static final Creator<SocialImgInfo> CREATOR = new Creator<SocialImgInfo>() {
        @Override
        public SocialImgInfo createFromParcel(Parcel source) {
            return new SocialImgInfo(source);
        }

        @Override
        public SocialImgInfo[] newArray(int size) {
            return new SocialImgInfo[size];
        }
    };
}
