/*
 * Describes one selectable relationship type in a pick list; clicking it broadcasts the chosen
 * relation on the RxBus and closes the fragment that shows the list.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;

public class FamilyMemberRelation {

    /**
     * Must be set before the item is clicked, since onItemClick calls removeFragment on it.
     */
    public BaseFragment baseFragment;
    private String typeid;
    private String title;
    private String ptypeid;
    private String icon;
    public final ObservableField<Boolean> selected = new ObservableField<>();
    /**
     * Posts this whole object, so subscribers read typeid and title from it; the post happens
     * before the fragment is removed.
     */
    public final ReplyCommand onItemClick = new ReplyCommand(() -> {
        Logger.d("点击关系为：%s", title);
        RxBus.getDefault().post(FamilyMemberRelation.this);
        baseFragment.removeFragment();
    });

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPtypeid() {
        return ptypeid;
    }

    public void setPtypeid(String ptypeid) {
        this.ptypeid = ptypeid;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
