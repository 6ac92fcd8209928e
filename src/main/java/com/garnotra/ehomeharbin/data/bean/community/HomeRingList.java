/*
 * Wraps one HomeRing as info with two HomeRing lists, loglist and list, and an int ispage. All
 * members are plain Serializable accessors with no logic.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import java.io.Serializable;
import java.util.List;

public class HomeRingList implements Serializable{
    private HomeRing info;
    private List<HomeRing> loglist;
    private List<HomeRing> list;
    /**
     * An int that defaults to 0; this class gives its values no meaning.
     */
    private int ispage;

    public HomeRing getInfo() {
        return info;
    }

    public void setInfo(HomeRing info) {
        this.info = info;
    }

    public List<HomeRing> getLoglist() {
        return loglist;
    }

    public void setLoglist(List<HomeRing> loglist) {
        this.loglist = loglist;
    }

    public List<HomeRing> getList() {
        return list;
    }

    public void setList(List<HomeRing> list) {
        this.list = list;
    }

    public int getIspage() {
        return ispage;
    }

    public void setIspage(int ispage) {
        this.ispage = ispage;
    }
}
