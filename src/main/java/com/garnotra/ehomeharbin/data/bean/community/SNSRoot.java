/*
 * Pairs a group label with its list of SNSFriend entries. The list is stored and returned by
 * reference, and toString prints it through each entry's own toString.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import java.io.Serializable;
import java.util.List;

public class SNSRoot implements Serializable {
    private String group;
    private List<SNSFriend> list;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public List<SNSFriend> getList() {
        return list;
    }

    public void setList(List<SNSFriend> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "SNSRoot{" +
                "group='" + group + '\'' +
                ", list=" + list +
                '}';
    }
}
