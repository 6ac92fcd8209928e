package com.garnotra.ehomeharbin.data.bean.im;

import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * A chat group the user is in: its id, its id on the IM side, its name and the count shown
 * after the name. The click command is set by the list that shows it.
 */
public class Group {
    private String group_id;
    private String YZGroup_id;
    private String group_name;
    private String group_list;

    private transient ReplyCommand clickCommand;

    public String getGroup_id() {
        return group_id;
    }

    public String getYZGroup_id() {
        return YZGroup_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_list() {
        return group_list;
    }

    public ReplyCommand getClickCommand() {
        return clickCommand;
    }

    public Group setClickCommand(ReplyCommand clickCommand) {
        this.clickCommand = clickCommand;
        return this;
    }
}
