package com.garnotra.ehomeharbin.data.bean.f300;

/**
 * A lock model the user can add: its name and its picture (a drawable id).
 */
public class LockModel {
    private final String name;
    private final int res;

    public LockModel(String name, int res) {
        this.name = name;
        this.res = res;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }
}
