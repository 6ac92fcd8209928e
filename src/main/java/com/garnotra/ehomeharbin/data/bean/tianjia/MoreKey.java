package com.garnotra.ehomeharbin.data.bean.tianjia;

import android.app.Activity;

import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.support.util.VibrateUtil;
import com.ixtetro.icontrol.util.RemoteUtils;
import com.ixtetro.remote.entity.Key;
import com.ixtetro.remote.entity.Remote;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * One key of a remote beyond its panel (the number pad, the "more" keys), named as the IR library
 * names it; a tap sends it through the hub with this box serial.
 */
public class MoreKey {
    private final Activity activity;
    private final String boxSn;
    private final Remote remote;
    private final Key key;
    public final String title;
    public final ReplyCommand replyCommand;

    public MoreKey(Activity activity, String boxSn, Remote remote, Key key) {
        this.activity = activity;
        this.boxSn = boxSn;
        this.remote = remote;
        this.key = key;
        this.title = RemoteUtils.getKeyName(key);
        this.replyCommand = new ReplyCommand(() -> {
            VibrateUtil.vibrateControl(activity);
            SocketService.getInstance().pubIrControlNoAir(remote, key, boxSn);
        });
    }

    public String getTitle() {
        return title;
    }

    public String getBoxSn() {
        return boxSn;
    }

    public Remote getRemote() {
        return remote;
    }

    public Key getKey() {
        return key;
    }
}
