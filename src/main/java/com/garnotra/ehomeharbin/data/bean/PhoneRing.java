/*
 * Holds one ambassador's contact details for a list row and passes clicks on that row to a shared
 * listener. The class is Serializable, so the contact strings can be carried as a whole object.
 * The onItemClick command hands the entire PhoneRing to mOnItemClickListener, which
 * setOnItemClickListener must set before the first click.
 */
package com.garnotra.ehomeharbin.data.bean;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import io.realm.annotations.Ignore;

import java.io.Serializable;

public class PhoneRing implements Serializable {

    private String ambassador_id;
    private String ambassador_name;
    private String ambassador_telephone;
    private String house_id;
    private String ambassador_face;

    @Ignore
    public CustomOnItemClickListener mOnItemClickListener;

    /**
     * Passes this whole object rather than a position, so the listener reads the id, name,
     * telephone and face from it directly.
     */
    @Ignore
    public ReplyCommand onItemClick = new ReplyCommand(() -> {
        mOnItemClickListener.onItemClick(this);
    });

    public String getAmbassador_id() {
        return ambassador_id;
    }

    public void setAmbassador_id(String ambassador_id) {
        this.ambassador_id = ambassador_id;
    }

    public String getAmbassador_name() {
        return ambassador_name;
    }

    public void setAmbassador_name(String ambassador_name) {
        this.ambassador_name = ambassador_name;
    }

    public String getAmbassador_telephone() {
        return ambassador_telephone;
    }

    public void setAmbassador_telephone(String ambassador_telephone) {
        this.ambassador_telephone = ambassador_telephone;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getAmbassador_face() {
        return ambassador_face;
    }

    public void setAmbassador_face(String ambassador_face) {
        this.ambassador_face = ambassador_face;
    }

    /**
     * Must run before any click, because the command calls the listener with no null check.
     */
    public void setOnItemClickListener(CustomOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
