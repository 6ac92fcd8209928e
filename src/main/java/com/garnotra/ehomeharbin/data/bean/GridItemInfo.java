package com.garnotra.ehomeharbin.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tile of the home menu: its icon, title and the id HomeMenuVM switches on. Parcelable, as the
 * menu pages receive their tiles in a bundle.
 */
public class GridItemInfo implements Parcelable {
    private int iconId;
    private String title;
    private int id;

    public GridItemInfo(int iconId, String title, int id) {
        this.iconId = iconId;
        this.title = title;
        this.id = id;
    }

    protected GridItemInfo(Parcel in) {
        iconId = in.readInt();
        title = in.readString();
        id = in.readInt();
    }

    public int getIconId() {
        return iconId;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(iconId);
        dest.writeString(title);
        dest.writeInt(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GridItemInfo> CREATOR = new Creator<GridItemInfo>() {
        @Override
        public GridItemInfo createFromParcel(Parcel in) {
            return new GridItemInfo(in);
        }

        @Override
        public GridItemInfo[] newArray(int size) {
            return new GridItemInfo[size];
        }
    };
}
