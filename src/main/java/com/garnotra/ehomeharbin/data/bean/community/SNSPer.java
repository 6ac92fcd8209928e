/*
 * Groups a list of SocialInfo items under a group name. It carries the ItemView that tells a bound
 * collection adapter which layout and binding variable to use for each item, and Serializable
 * allows Java serialization of the group.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialInfo;

import java.io.Serializable;
import java.util.List;

public class SNSPer implements Serializable {

    private String groupname;
    private List<SocialInfo> list;

    // BR.socialInfo is the data-binding variable id for the item layout
    public ItemView itemView = ItemView.of(BR.socialInfo, R.layout.item_community_record_content);

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public List<SocialInfo> getList() {
        return list;
    }

    public void setList(List<SocialInfo> list) {
        this.list = list;
    }
}
