package com.garnotra.ehomeharbin.data.bean.doorbellbean;

import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.ui.control.doorbell.setting.DoorBellSelectFragment;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * One choice of a doorbell setting list (ring, seconds, sensitivity, …): its code, its label, the
 * code set now and the title of the list. Choosing it posts it on the bus to the setting screen
 * that opened the list (which tells lists apart by title_name) and closes the list.
 */
public class DoorBellSettingDate implements ViewModel {
    private int code;
    private int currentCode;
    private String name;
    private String content;
    private String show;
    private String title_name;
    private DoorBellSelectFragment doorBellSelectFragment;

    public ReplyCommand onSelectClick = new ReplyCommand(() -> {
        RxBus.getDefault().post(this);
        if (doorBellSelectFragment != null && doorBellSelectFragment.getActivity() != null) {
            doorBellSelectFragment.getActivity().finish();
        }
    });

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCurrentCode() {
        return currentCode;
    }

    public void setCurrentCode(int currentCode) {
        this.currentCode = currentCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    public void setDoorBellSelectFragment(DoorBellSelectFragment doorBellSelectFragment) {
        this.doorBellSelectFragment = doorBellSelectFragment;
    }
}
