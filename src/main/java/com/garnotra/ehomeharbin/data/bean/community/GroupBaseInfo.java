/*
 * Describes a group (id, name, owner, member count, groupsnickname) and passes it between Android
 * components as a Parcelable. Face entries arrive joined by commas in facesStr; getGroupFaces
 * splits that text, keeps at most the first five parts and stores them in groupFaces.
 * writeToParcel and the Parcel constructor must handle the seven values in the same order, and
 * CREATOR links that constructor to the framework.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GroupBaseInfo implements Parcelable {

    private String groupid;
    private String groupname;
    private String facesStr;
    private int count;
    private String owner;
    private String groupsnickname;

    public String getOwner() {
        return owner;
    }

    public String getGroupsnickname() {
        return groupsnickname;
    }

    public void setGroupsnickname(String groupsnickname) {
        this.groupsnickname = groupsnickname;
    }

    /**
     * Derived state: overwritten from facesStr by every getGroupFaces call.
     */
    private List<String> groupFaces;

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getFacesStr() {
        return facesStr;
    }

    public void setFacesStr(String facesStr) {
        this.facesStr = facesStr;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<String> getGroupFaces() {
        // Recomputes on every call and replaces whatever setGroupFaces stored. facesStr must be
        // non-null here, or split throws NullPointerException.
        this.groupFaces = strToList(facesStr);
        return groupFaces;
    }

    /**
     * A list set here lasts only until the next getGroupFaces call. If no get happens in between,
     * it is what writeToParcel sends.
     */
    public void setGroupFaces(List<String> groupFaces) {
        this.groupFaces = groupFaces;
    }

    /**
     * Declared explicitly because adding the Parcel constructor removes the implicit default one.
     */
    public GroupBaseInfo() {

    }

    /**
     * For example, "a,b,c,d,e,f" gives [a, b, c, d, e]; the loop visits every part but adds only
     * indices 0 to 4. String.split drops trailing empty parts, so "a,b," gives [a, b], while an
     * empty facesStr gives a single empty entry.
     */
    private List<String> strToList(String facesStr) {
        String[] strs = facesStr.split(",");
        List<String> lists = new ArrayList<>();
        for (int i = 0; i < strs.length; i++) {
            if (i < 5) {
                lists.add(strs[i]);
            }
        }
        return lists;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Changing one side without the other shifts
     * every later value.
     */
    protected GroupBaseInfo(Parcel in) {
        groupid = in.readString();
        groupname = in.readString();
        facesStr = in.readString();
        count = in.readInt();
        owner = in.readString();
        groupsnickname = in.readString();
        // Pairs with writeStringList in writeToParcel.
        groupFaces = in.createStringArrayList();
    }

    @Override
    public String toString() {
        return "GroupBaseInfo{" +
                "groupid='" + groupid + '\'' +
                ", groupname='" + groupname + '\'' +
                ", facesStr='" + facesStr + '\'' +
                ", count=" + count +
                ", owner='" + owner + '\'' +
                ", groupsnickname='" + groupsnickname + '\'' +
                ", groupFaces=" + groupFaces +
                '}';
    }

    /**
     * Lets Parcel-based APIs rebuild instances through the protected constructor and create typed
     * arrays.
     */
    public static final Creator<GroupBaseInfo> CREATOR = new Creator<GroupBaseInfo>() {
        @Override
        public GroupBaseInfo createFromParcel(Parcel in) {
            return new GroupBaseInfo(in);
        }

        @Override
        public GroupBaseInfo[] newArray(int size) {
            return new GroupBaseInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because writeToParcel writes no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupid);
        dest.writeString(groupname);
        dest.writeString(facesStr);
        dest.writeInt(count);
        dest.writeString(owner);
        dest.writeString(groupsnickname);
        dest.writeStringList(groupFaces);
    }
}
