/*
 * Drives the music player screen for one device: each user command is sent to that device as a
 * socket message through the application instance, tagged with the device id and token. The
 * displayed state lives in a shared ObservablePlayer that the network layer updates through the
 * on* callbacks, which then notify bindings to redraw. The constructor asks the device for its
 * current state, so the screen fills in once that reply arrives. The volume dialog and the sound
 * effect popup are built on demand from the fragment's activity.
 */
package com.garnotra.ehomeharbin.ui.control.music;

import android.app.AlertDialog;
import android.content.res.TypedArray;
import android.databinding.ObservableInt;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.alrevan.smarthome.smartlib.bean.home.HopeDevice;
import cn.alrevan.smarthome.smartlib.bean.music.ObservablePlayer;
import cn.alrevan.smarthome.smartlib.socket.HopeSocketApi;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.databinding.FragmentMusicPlayBinding;
import com.garnotra.ehomeharbin.ui.common.adapter.SingleChoiceAdapter;

/**
 * The commands only send requests and never change musicPlayer themselves; the screen changes once
 * the device's reply reaches one of the on* callbacks.
 */
public class MusicPlayVM implements ViewModel {
    public ObservableInt mode = new ObservableInt();
    public SeekBar seekBar;
    protected AlertDialog voiceDialog;

    GridView gridView;
    private ObservablePlayer musicPlayer;
    private HopeDevice hopeDevice;
    private MusicPlayFragment mFragment;
    private FragmentMusicPlayBinding binding; /*界面单独加的控件需要使用binding*/
    private String token;

    private String[] soundTypes;
    private TypedArray soundIcons;
    private SingleChoiceAdapter effectAdapter;

    /**
     * Whether to send pause or play depends on the local isPlay flag, so a second tap before the
     * device replies sends the same command again.
     */
    public ReplyCommand onClickMusicPlay = new ReplyCommand(() -> {
        if (musicPlayer.isPlay())
            MyApplicationLike.getInstance().sendData(HopeSocketApi.musicPause(hopeDevice.getId(), token));
        else
            MyApplicationLike.getInstance().sendData(HopeSocketApi.musicPlay(hopeDevice.getId(), token));
    });
    public ReplyCommand onClickMusicPrev = new ReplyCommand(() -> {
        MyApplicationLike.getInstance().sendData(HopeSocketApi.musicPrev(hopeDevice.getId(), token));
    });
    public ReplyCommand onClickMusicNext = new ReplyCommand(() -> {
        MyApplicationLike.getInstance().sendData(HopeSocketApi.musicNext(hopeDevice.getId(), token));
    });
    /**
     * Cycles the play mode through 1, 2, 3 and back: "3" gives 3 % 3 + 1 = 1, and "1" gives 2. A
     * mode string that is not a number makes parseInt throw.
     */
    public ReplyCommand onClickMode = new ReplyCommand(() -> {
        MyApplicationLike.getInstance().sendData(HopeSocketApi.musicChangeMode(hopeDevice.getId(), Integer.parseInt(musicPlayer.getMode()) % 3 + 1, token));
    });
    /**
     * Each tap inflates a new dialog and replaces the seekBar and voiceDialog fields, so they
     * always refer to the most recent dialog.
     */
    public ReplyCommand onVolumeClick = new ReplyCommand(() -> {
        View v = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_voice_set, null);
        voiceDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(v).create();
        seekBar = (SeekBar) v.findViewById(R.id.seekBarContainer);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBar.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The volume is sent only when the finger lifts, which gives one request per drag
            // rather than one per progress step.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                voiceDialog.dismiss();
                volumeChange(seekBar.getProgress());
            }
        });
        // Max is set before progress because SeekBar clamps progress to the current max, and a
        // volume above the default max would otherwise be cut short. Both strings must parse as
        // integers.
        seekBar.setMax(Integer.parseInt(getMusicPlayer().getMaxVol()));
        seekBar.setProgress(Integer.parseInt(getMusicPlayer().getCurrentVol()));
        voiceDialog.show();
    });

    /**
     * 初始化单品绑定
     * 获取设备实时状态
     */
    public MusicPlayVM(MusicPlayFragment mFragment, HopeDevice hopeDevice, FragmentMusicPlayBinding binding,
                       ObservablePlayer musicPlayer, String token) {
        this.hopeDevice = hopeDevice;
        this.mFragment = mFragment;
        this.binding = binding;
        this.musicPlayer = musicPlayer;
        this.token = token;
        // soundTypes and soundIcons are matched by index and feed the effect grid. A grid position
        // becomes the effect code sent to the device.
        soundTypes = mFragment.getResources().getStringArray(R.array.sound_type);
        soundIcons = mFragment.getResources().obtainTypedArray(R.array.sound_img);
        // The request only goes out here. The reply arrives asynchronously through onChange or the
        // other callbacks, so musicPlayer may still hold its initial values while the screen is
        // first drawn.
        getPlayerState();
        mode.set(0);
    }

    public void getPlayerState() {
        MyApplicationLike.getInstance().sendData(HopeSocketApi.initPlayerState(hopeDevice.getId(), token));
    }

    /**
     * 音效弹窗
     */
    void showEffectDialog() {
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_sound_type, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        gridView = (GridView) view.findViewById(R.id.gridview);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> popupWindow.dismiss());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setEffectType(position);
                popupWindow.dismiss();
            }
        });
        // One adapter is created lazily and reused by every popup, so its state carries over
        // between openings.
        if (effectAdapter == null) {
            effectAdapter = new SingleChoiceAdapter(soundTypes, soundIcons);
        }
        gridView.setAdapter(effectAdapter);
        effectAdapter.notifyDataSetChanged();
        // Being focusable and touchable outside, with a background drawable set, lets a tap
        // outside the popup or the back key dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        popupWindow.setBackgroundDrawable(dw);
        // The popup is shown at the bottom centre of the window that holds binding.llMenu, across
        // the full width.
        popupWindow.showAtLocation(binding.llMenu, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * This replaces the shared player object, while onChange copies new data into the existing
     * one.
     */
    public void initPlay(ObservablePlayer play) {
        this.musicPlayer = play;
    }

    public void onPlayerPause() {
        musicPlayer.setPlay(false);
        musicPlayer.notifyChange();
    }

    public void onChange(ObservablePlayer play) {
        musicPlayer.dataChange(play);
        musicPlayer.notifyChange();
    }

    /**
     * These three setters do not call notifyChange here, unlike onPlayerPause, onChange and
     * onPublish.
     */
    public void onVolumeChange(int volume) {
        musicPlayer.setCurrentVol(String.valueOf(volume));
    }

    public void onPublish(int position) {
        musicPlayer.setProgress(position);
        musicPlayer.notifyChange();
    }

    public void onPlayModeChange(int mode) {
        musicPlayer.setMode(String.valueOf(mode));
    }

    public void onEffectTypeChange(int soundEffect) {
        musicPlayer.setEffect(String.valueOf(soundEffect));
    }

    /**
     * 设置音效类型
     */
    public void setEffectType(int src) {
        MyApplicationLike.getInstance().sendData(HopeSocketApi.musicChangedEffect(hopeDevice.getId(), src, token));
    }

    /**
     * 进度改变
     */
    public void progressChange(int position) {
        MyApplicationLike.getInstance().sendData(HopeSocketApi.seekMusicPosition(hopeDevice.getId(), position, token));
    }

    /**
     * 音量改变
     */
    public void volumeChange(int progress) {
        MyApplicationLike.getInstance().sendData(HopeSocketApi.MusicVolumeSet(hopeDevice.getId(), progress, token));
    }

    public ObservablePlayer getMusicPlayer() {
        return musicPlayer;
    }
}
