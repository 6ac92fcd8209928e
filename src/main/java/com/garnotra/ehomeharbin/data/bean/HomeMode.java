package com.garnotra.ehomeharbin.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mode (scene) of the home page, by its title.
 */
public class HomeMode implements Parcelable {
    private String title;

    public String getTitle() {
        return title;
    }

    /**
     * Rebuilds a mode by reading the title back from the Parcel; this is the only constructor, so
     * new instances come from CREATOR.
     */
    protected HomeMode(Parcel in) {
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must write exactly what the Parcel constructor reads, in the same order, or later fields
        // will read the wrong values.
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomeMode> CREATOR = new Creator<HomeMode>() {
        @Override
        public HomeMode createFromParcel(Parcel in) {
            return new HomeMode(in);
        }

        @Override
        public HomeMode[] newArray(int size) {
            return new HomeMode[size];
        }
    };
}
