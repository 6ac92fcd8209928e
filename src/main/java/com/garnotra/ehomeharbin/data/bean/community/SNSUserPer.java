package com.garnotra.ehomeharbin.data.bean.community;

import com.garnotra.ehomeharbin.data.bean.FamilyMember;

import java.util.List;

/**
 * A member's personal page: the member and their posts grouped by date.
 */
public class SNSUserPer {
    private FamilyMember user;
    private List<SNSPer> list;

    public FamilyMember getUser() {
        return user;
    }

    public List<SNSPer> getList() {
        return list;
    }
}
