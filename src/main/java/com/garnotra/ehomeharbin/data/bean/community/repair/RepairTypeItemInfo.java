/*
 * Describes one repair type entry with a bindable checked flag and a click command. onItemClick
 * hands this item to onItemClickListener, so the listener must be set before the command runs.
 */
package com.garnotra.ehomeharbin.data.bean.community.repair;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.support.widget.impl.CustomOnItemClick;

public class RepairTypeItemInfo {

    private String renovation_id;
    private String p_renovation_id;
    private String renovation_title;
    private String renovation_type;
    /**
     * Created without an initial value, so get() returns null rather than false until something
     * sets it, and readers must handle null.
     */
    public ObservableField<Boolean> isChecked = new ObservableField<>();
    public CustomOnItemClick onItemClickListener;

    /**
     * The lambda reads onItemClickListener when it runs, so a listener assigned after
     * construction, through the setter or the public field, is the one called.
     */
    public ReplyCommand onItemClick = new ReplyCommand<>(() -> {
        onItemClickListener.onItemClick(this);
    });

    public void setOnItemClickListener(CustomOnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public String getRenovation_id() {
        return renovation_id;
    }

    public void setRenovation_id(String renovation_id) {
        this.renovation_id = renovation_id;
    }

    public String getP_renovation_id() {
        return p_renovation_id;
    }

    public void setP_renovation_id(String p_renovation_id) {
        this.p_renovation_id = p_renovation_id;
    }

    public String getRenovation_title() {
        return renovation_title;
    }

    public void setRenovation_title(String renovation_title) {
        this.renovation_title = renovation_title;
    }

    public String getRenovation_type() {
        return renovation_type;
    }

    public void setRenovation_type(String renovation_type) {
        this.renovation_type = renovation_type;
    }
}
