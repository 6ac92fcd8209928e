/*
 * Wraps a HopeDevice as a bindable list item for a music device. It exposes the device's fields
 * and play state to the layout and turns taps into play, pause, previous, next or open-detail
 * actions. Each command first checks whether the device is online and shows a toast if not.
 * Otherwise it sends a socket message built by HopeSocketApi from the device id and the current
 * user's token, through the application instance. The user repository and the fragment passed in
 * are kept for those commands.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.databinding.ObservableField;

import cn.alrevan.smarthome.smartlib.bean.home.HopeDevice;
import cn.alrevan.smarthome.smartlib.socket.HopeSocketApi;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.control.music.MusicMainPagerFragment;

import java.util.Hashtable;

public class HopeDeviceInfo {
    private HopeDevice mDevice;
    private UserRepo userRepo;
    private BaseFragment baseFragment;

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<Boolean> isPlayState = new ObservableField<>();
    public ObservableField<String> artist = new ObservableField<>();
    public ObservableField<String> img = new ObservableField<>();

    /**
     * Sets isPlayState once, from the device's "State" entry at construction; nothing in this
     * class updates it afterwards.
     */
    public HopeDeviceInfo(HopeDevice mDevice, BaseFragment mBaseFragment) {
        this.mDevice = mDevice;
        userRepo = Injection.provideUserRepo();
        baseFragment = mBaseFragment;
        if (getIsOnline()) {
            // String.valueOf turns a missing entry into the text "null", so a missing state yields
            // false instead of throwing.
            isPlayState.set(String.valueOf(mDevice.getDeviceState().get("State")).equals("2") ? true : false);
        } else {
            isPlayState.set(false);
        }
    }

    public Hashtable<String, String> getDeviceState() {
        return mDevice.getDeviceState();
    }

    public String getId() {
        return mDevice.getId();
    }

    public String getName() {
        return mDevice.getName();
    }

    public String getRoom() {
        return mDevice.getRoom();
    }

    /**
     * Builds a display sentence around the owner name; getShareCount does the same with the share
     * count.
     */
    public String getOwner() {
        return "来自 " + mDevice.getOwner() + " 的分享";
    }

    public String getShareCount() {
        return "已分享给" + mDevice.getShareCount() + "人";
    }

    public boolean getIsOwner() {
        return mDevice.getIsOwner();
    }

    public boolean getIsOnline() {
        return mDevice.getIsOnline();
    }

    /**
     * Toggles playback: state "2" is taken as playing, so it sends pause; any other value,
     * including a missing one, sends play.
     */
    public ReplyCommand onClickMusicPlay = new ReplyCommand(() -> {

        if (getIsOnline()) {
            String State = mDevice.getDeviceState().get("State");
            if ("2".equals(State)) {
                MyApplicationLike.getInstance().sendData(HopeSocketApi.musicPause(mDevice.getId(), userRepo.getHopeUserInfo().getToken()));
            } else {
                MyApplicationLike.getInstance().sendData(HopeSocketApi.musicPlay(mDevice.getId(), userRepo.getHopeUserInfo().getToken()));
            }
        } else {
            ToastUtil.INSTANCE.toast("设备离线");
        }
    });

    public ReplyCommand onClickMusicPrev = new ReplyCommand(() -> {
        if (!mDevice.getIsOnline()) {
            ToastUtil.INSTANCE.toast("设备离线");
        } else {
            MyApplicationLike.getInstance().sendData(HopeSocketApi.musicPrev(mDevice.getId(), userRepo.getHopeUserInfo().getToken()));
            ToastUtil.INSTANCE.toast("上一曲");
        }
    });

    public ReplyCommand onClickMusicNext = new ReplyCommand(() -> {
        if (!mDevice.getIsOnline()) {
            ToastUtil.INSTANCE.toast("设备离线");
        } else {
            MyApplicationLike.getInstance().sendData(HopeSocketApi.musicNext(mDevice.getId(), userRepo.getHopeUserInfo().getToken()));
            ToastUtil.INSTANCE.toast("下一曲");
        }
    });

    /**
     * Opens the music pager for this device through the fragment given to the constructor, and
     * only when the device is online.
     */
    public ReplyCommand itemClick = new ReplyCommand(() -> {
        if (mDevice.getIsOnline()) {
            baseFragment.addFragment(MusicMainPagerFragment.newInstance(mDevice));
        } else {
            ToastUtil.INSTANCE.toast("设备离线");
        }
    });

}
