/*
 * Shows and controls music playback on one smart-home device, using data binding and the
 * MusicPlayVM view model. The starting track comes from the fragment arguments, either as a whole
 * serialized player or as separate search-result fields. Device replies arrive as MusicEvent
 * objects on RxBus and are routed by key to handlers that update the blurred background, the view
 * model and the mode icon. Between progress reports, a one-second interval ticker moves the seek
 * bar forward locally; dragging the bar, a pause or hiding the fragment stops it.
 */
package com.garnotra.ehomeharbin.ui.control.music;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import cn.alrevan.smarthome.smartlib.bean.home.HopeDevice;
import cn.alrevan.smarthome.smartlib.bean.music.ObservablePlayer;
import cn.alrevan.smarthome.smartlib.socket.HopeSocketApi;
import cn.alrevan.smarthome.smartlib.util.DateUtil;

import com.bumptech.glide.Glide;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.databinding.FragmentMusicPlayBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.MusicEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MusicPlayFragment extends BaseFragment {


    public static final String EXTRA_MUSIC_MODE = "music_mode";
    public static final String EXTRA_DEVICEINFO = "hopeDeviceInfo";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_MUSIC_IMG = "music_img";
    public static final String EXTRA_MUSIC_TITLE = "music_title";
    public static final String EXTRA_MUSIC_ARTIST = "music_artist";
    public static final String EXTRA_MUSIC_PLAYER = "musicPlayer";
    public static final String EXTRA_IS_SEARCH = "isSearch";
    private String token;
    private String position;
    private HopeDevice hopeDevice;
    private MusicPlayVM mViewModel;
    private FragmentMusicPlayBinding mBinding;
    /**
     * Starts as an empty player so the search path can fill it field by field; InitState,
     * MusicPlay and MusicPlayEx events replace it.
     */
    private ObservablePlayer musicPlayer = new ObservablePlayer();
    private boolean isSearch;

    /**
     * Factory for the non-search path: it passes a ready player and no position, so position later
     * reads as null.
     */
    public static MusicPlayFragment newInstance(HopeDevice device, ObservablePlayer player, boolean isSearch) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_DEVICEINFO, device);
        args.putSerializable(EXTRA_MUSIC_PLAYER, player);
        args.putBoolean(EXTRA_IS_SEARCH, isSearch);
        MusicPlayFragment fragment = new MusicPlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory for the search path: it passes the chosen track's fields and its position, and
     * initBinding builds the player from them.
     */
    public static BaseFragment newInstance(HopeDevice hopeDevice, String img, String title, String artist, String position, String mode, boolean b) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_DEVICEINFO, hopeDevice);
        args.putString(EXTRA_POSITION, position);
        args.putString(EXTRA_MUSIC_IMG, img);
        args.putString(EXTRA_MUSIC_TITLE, title);
        args.putString(EXTRA_MUSIC_ARTIST, artist);
        args.putBoolean(EXTRA_IS_SEARCH, b);
        args.putString(EXTRA_MUSIC_MODE, mode);
        MusicPlayFragment fragment = new MusicPlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_play, container, false);

        // The search flag is read first because it decides whether the player is deserialized or
        // assembled from the separate fields.
        isSearch = getArguments().getBoolean(EXTRA_IS_SEARCH);
        if (!isSearch) {
            musicPlayer = (ObservablePlayer) getArguments().getSerializable(EXTRA_MUSIC_PLAYER);
        } else {
            musicPlayer.setImg(getArguments().getString(EXTRA_MUSIC_IMG));
            musicPlayer.setTitle(getArguments().getString(EXTRA_MUSIC_TITLE));
            musicPlayer.setArtist(getArguments().getString(EXTRA_MUSIC_ARTIST));
            musicPlayer.setMode(getArguments().getString(EXTRA_MUSIC_MODE));
        }

        // The user token is captured once here and reused by the view model and by the
        // play-by-position socket request.
        token = Injection.provideUserRepo().getHopeUserInfo().getToken();
        position = getArguments().getString(EXTRA_POSITION);
        hopeDevice = (HopeDevice) getArguments().getSerializable(EXTRA_DEVICEINFO);
        mViewModel = new MusicPlayVM(this, hopeDevice, mBinding, musicPlayer, token);
        mBinding.setPlayViewModel(mViewModel);
        // The mode is stored as a string; Integer.parseInt throws NumberFormatException if it is
        // null or not numeric.
        onPlayModeChange(Integer.parseInt(musicPlayer.getMode()));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "");
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the local ticker while the user drags, so that its once-a-second updates
                // do not move the thumb under the finger.
                unSubscribe();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the final thumb position is sent on release; intermediate onProgressChanged
                // calls are ignored.
                mViewModel.progressChange(seekBar.getProgress());
            }
        });
        initEvent();
    }

    private void initEvent() {
        // bindToLifecycle ties the subscription to the fragment lifecycle, and observeOn puts
        // every handler below on the main thread so it can touch views.
        RxBus.getDefault().toObserverable(MusicEvent.class)
                .compose(this.<MusicEvent>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<MusicEvent>() {

                    @Override
                    public void call(MusicEvent musicEvent) {
                        switch (musicEvent.getKey()) {
                            case "InitState":
                                musicPlayer = (ObservablePlayer) musicEvent.getObject();
                                if (isSearch) {
                                    // Same track already loaded: resume it, otherwise ask the device to play the chosen one
                                    if (position == null ? musicPlayer.getIndex() == null : position.equals(musicPlayer.getIndex())) {
                                        // Reached when the device already holds the chosen track,
                                        // including when both the position and the index are null.
                                        mViewModel.progressChange(1);
                                    } else {
                                        MyApplicationLike.getInstance().sendData(HopeSocketApi.musicPlayEx(hopeDevice.getId(), position, token));
                                    }
                                    // On the search path the player is marked as playing and
                                    // handed only to the view model, without the background or
                                    // mode-icon refresh that onChange does.
                                    musicPlayer.setPlay(true);
                                    mViewModel.onChange(musicPlayer);
                                } else {
                                    // For a normal open, the full initial state is applied; the
                                    // ticker starts only when the device reports that it is
                                    // playing.
                                    onPlayerInit(musicPlayer);
                                    onChange(musicPlayer);
                                    if (musicPlayer.isPlay()) {
                                        onPublish(musicPlayer.getProgress());
                                    }
                                }
                                break;

                            case "MusicPlay":
                                musicPlayer = (ObservablePlayer) musicEvent.getObject();
                                onChange(musicPlayer);
                                break;

                            case "MusicPlayEx":
                                musicPlayer = (ObservablePlayer) musicEvent.getObject();
                                onChange(musicPlayer);
                                break;

                            case "MusicPause":
                                onPlayerPause();
                                break;

                            case "MusicLoopMode":
                                // getObject is cast to int, so the event must carry an Integer;
                                // any other type throws ClassCastException.
                                onPlayModeChange((int) musicEvent.getObject());
                                break;

                            case "MusicProgress":
                                int progress = (int) musicEvent.getObject();
                                onPublish(progress);
                                break;

                            case "MusicVolumeSet":
                                int volume = (int) musicEvent.getObject();
                                onVolumeChange(volume);
                                break;

                            // Last case with no default, so unknown keys are ignored.
                            case "MusicEffect":
                                int effect = (int) musicEvent.getObject();
                                onEffectTypeChange(effect);
                        }
                    }
                });
    }

    @Override
    protected void initMenuToolbar(final Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_more);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_more:
                        // The effect menu item opens the view model's effect dialog; every click
                        // is reported as handled because the listener returns true.
                        mViewModel.showEffectDialog();
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Hiding stops the ticker, and showing again does not restart it; a later
            // MusicProgress or playing InitState event starts a new one.
            unSubscribe();
        }
    }

    public void onPlayerInit(ObservablePlayer playerInfo) {
        setBlurBg(playerInfo);
        mViewModel.initPlay(playerInfo);
        mBinding.setPlayViewModel(mViewModel);
    }

    /**
     * Radius 15 blur; the same drawable covers both loading and a failed or missing image URL.
     */
    public void setBlurBg(ObservablePlayer playerInfo) {
        Glide.with(this).load(playerInfo.getImg())
                .placeholder(R.drawable.img_music_bg)
                .error(R.drawable.img_music_bg)
                .bitmapTransform(new BlurTransformation(mActivity, 15))
                .into(mBinding.ivBg);
    }

    public void onChange(ObservablePlayer playerInfo) {
        // The background, view model state and mode icon are refreshed together, and the mode
        // string is parsed the same way as in initBinding.
        setBlurBg(playerInfo);
        mViewModel.onChange(playerInfo);
        onPlayModeChange(Integer.parseInt(playerInfo.getMode()));
    }

    public void onPlayerPause() {
        mViewModel.onPlayerPause();
        // The ticker stops so the shown time freezes at the paused position.
        unSubscribe();
    }

    /**
     * Each device progress report resets the local counter to the true value and restarts the
     * ticker from there.
     */
    public void onPublish(int progress) {
        mViewModel.onPublish(progress);
        handleTimeProgress(progress);
    }

    /**
     * Ticker state shared between handleTimeProgress and the subscriber's onNext, which both run
     * on the main thread.
     */
    private Subscriber<Long> mSubscriber;
    private Observable<Long> mObservable;
    private int mCurrentProgress = 0;
    private int maxProgress = 100;

    // Advances the shown progress locally once a second until the track's end
    private void handleTimeProgress(int progress) {
        // Example: duration 200 and progress 150 give mub 50, so the ticker fires 50 times;
        // progress 250 gives mub 0 and take(0) completes at once.
        mCurrentProgress = progress;
        maxProgress = musicPlayer.getDuration();
        int mub = (maxProgress - mCurrentProgress) < 0 ? 0 : maxProgress - mCurrentProgress;
        // The old ticker must end before a new one starts, or both would increment
        // mCurrentProgress and time would run twice as fast.
        unSubscribe();
        // A new Subscriber is needed each time because an RxJava 1 subscriber stays unsubscribed
        // once unsubscribed and cannot be subscribed again.
        createSubcribe();
        mObservable = Observable.interval(1, TimeUnit.SECONDS);
        mObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(mub)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long increaseTime) {
                        // The mapped tick count is not used; onNext counts on its own from
                        // mCurrentProgress, which tracks the last reported progress.
                        return increaseTime + 1;
                    }
                })
                .subscribe(mSubscriber);
    }

    private void createSubcribe() {
        mSubscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long response) {
                // One tick per second adds one unit, so progress and duration are treated as
                // seconds when formatted for tvCurrentTime.
                mCurrentProgress++;

                mViewModel.onPublish(mCurrentProgress);
                mBinding.seekBar.setProgress(mCurrentProgress);
                mBinding.tvCurrentTime.setText(DateUtil.durationToString(mCurrentProgress));
            }
        };
    }

    public void unSubscribe() {
        // A null subscriber means no ticker has started yet; an already unsubscribed one needs
        // nothing more.
        if (mSubscriber == null || mSubscriber.isUnsubscribed()) {
        } else {
            mSubscriber.unsubscribe();
        }
    }

    public void onPlayModeChange(int playMode) {
        mViewModel.onPlayModeChange(playMode);
        // The mode number is used directly as the drawable level, so the icon's level list must
        // cover every mode value.
        mBinding.ivMode.setImageLevel(playMode);
    }

    /**
     * Codes 0 to 5 each show a confirmation toast naming the effect; other codes show nothing but
     * still reach the view model.
     */
    public void onEffectTypeChange(int effect) {
        switch (effect) {
            case 0:
                ToastUtil.INSTANCE.toast("切换古典音效成功");
                break;
            case 1:
                ToastUtil.INSTANCE.toast("切换现代音效成功");
                break;
            case 2:
                ToastUtil.INSTANCE.toast("切换摇滚音效成功");
                break;
            case 3:
                ToastUtil.INSTANCE.toast("切换流行音效成功");
                break;
            case 4:
                ToastUtil.INSTANCE.toast("切换舞曲音效成功");
                break;
            case 5:
                ToastUtil.INSTANCE.toast("切换原声音效成功");
                break;
        }
        mViewModel.onEffectTypeChange(effect);
    }

    public void onVolumeChange(int volume) {
        mViewModel.onVolumeChange(volume);
        // The volume dialog's slider is moved only while that dialog is open, so a device report
        // does not act on a dismissed dialog.
        if (mViewModel.voiceDialog != null && mViewModel.voiceDialog.isShowing()) {
            if (mViewModel.seekBar != null) {
                mViewModel.seekBar.setProgress(volume);
            }
        }
    }

}
