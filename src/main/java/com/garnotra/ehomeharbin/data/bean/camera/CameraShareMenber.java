/*
 * Wraps the list of share members for a camera. getList and setList read and write the field named
 * share.
 */
package com.garnotra.ehomeharbin.data.bean.camera;

import com.garnotra.ehomeharbin.data.bean.ShareMember;

import java.util.List;

public class CameraShareMenber {

    private List<ShareMember> share;

    public List<ShareMember> getList() {
        return share;
    }

    public void setList(List<ShareMember> share) {
        this.share = share;
    }
}
