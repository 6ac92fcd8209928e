/*
 * Backs the music control pager for one device: it loads the device's song list over HTTP, shows
 * each song as a ViewPager page, and turns swipes, taps and button commands into socket commands
 * sent through the application object. Player state comes in through onPlayerInit, onChange and
 * onPlayerPause, which update the shared musicPlayer, the checked song and the pager position.
 * musicPlayer stays null until onPlayerInit runs, so the search, play and mode commands check it
 * before using it. preItem and musicCurrent keep the pager in step with the device's current song.
 */
package com.garnotra.ehomeharbin.ui.control.music;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import cn.alrevan.smarthome.smartlib.bean.home.HopeDevice;
import cn.alrevan.smarthome.smartlib.bean.music.HopeMusic;
import cn.alrevan.smarthome.smartlib.bean.music.ObservablePlayer;
import cn.alrevan.smarthome.smartlib.bean.net.response.BaseBeanResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.music.SongResponse;
import cn.alrevan.smarthome.smartlib.model.common.RequestModel;
import cn.alrevan.smarthome.smartlib.net.APIService;
import cn.alrevan.smarthome.smartlib.net.RetrofitFactory;
import cn.alrevan.smarthome.smartlib.socket.HopeSocketApi;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.MusicInfo;
import com.garnotra.ehomeharbin.data.source.remote.service.MusicApi;
import com.garnotra.ehomeharbin.databinding.FragmentMusicPagerBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.common.adapter.MusicChangeAdapter;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MusicMainPagerVM implements ViewModel {

    private final RequestModel requestModel;
    private final APIService service;
    private MusicMainPagerFragment mFragment;

    private FragmentMusicPagerBinding mBinding;

    /**
     * Holds the song-list request so unsubscribe can cancel it; initData replaces it on every
     * reload.
     */
    private Subscription loadSubscription;

    public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
    // 1 = loading, 2 = content, 4 = error
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);


    /**
     * Binds each song row to item_music_info through the itemSong binding variable.
     */
    public ItemView itemView = ItemView.of(BR.itemSong, R.layout.item_music_info);
    public ObservableList<MusicInfo> itemViewModel = new ObservableArrayList<>();

    private HopeDevice hopeDevice;

    private String token;
    public ObservablePlayer musicPlayer;


    /**
     * Device-side position of the song now playing, as a string; null until the first onChange, so
     * setCurrentMusic does nothing before then.
     */
    private String musicCurrent = null;
    /**
     * Last pager page the user or code settled on; onPageSelected compares against it to decide
     * between next and previous.
     */
    public int preItem = 0;

    public ObservableField<Boolean> isPlayState = new ObservableField<>();// 歌曲播放停止

    public ObservableField<String> totalMusics = new ObservableField<>();

    public MusicMainPagerVM(MusicMainPagerFragment fragment, HopeDevice hopeDevice, FragmentMusicPagerBinding mBinding) {
        mFragment = fragment;
        this.hopeDevice = hopeDevice;
        this.mBinding = mBinding;
        requestModel = RequestModel.getInstance();

        service = RetrofitFactory.getInstance().createRetrofit("http://203.0.113.8:8088/").create(APIService.class);

        isPlayState.set(false);
        token = Injection.provideUserRepo().getHopeUserInfo().getToken();
        // Asks the device for its player state over the socket; the list request starts right
        // after without waiting for a reply.
        getPlayerState();
        initData();

        // Device renames published on the bus update this device's name and the fragment title,
        // and the subscription ends with the fragment's lifecycle.
        RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(event -> {
                    hopeDevice.setName(event.getKey());
                    mFragment.setTitle();
                });
    }

    public void getPlayerState() {
        MyApplicationLike.getInstance().sendData(HopeSocketApi.initPlayerState(hopeDevice.getId(), token));
    }

    void initData() {
        isRefreshing.set(true);
        pageStatus.set(1);

        // Requests page 1 of the device's songs in a single call; checkResponseResult runs inside
        // map, so a non-Success result becomes an onError call.
        loadSubscription = service.searchSong(requestModel.generateSearchSong(hopeDevice.getId(), 1, 1000000000, "", "", "", false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    // On a reload with songs already shown, the status goes back to content (2) so
                    // the existing pages stay visible while loading.
                    if (itemViewModel.size() == 0) pageStatus.set(1);
                    else pageStatus.set(2);
                })
                .compose(mFragment.bindToLifecycle())
                .map(songBaseResponse -> {
                    checkResponseResult(songBaseResponse);
                    return songBaseResponse;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SongResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        ToastUtil.INSTANCE.toast(e.getMessage());
                        pageStatus.set(4);
                    }

                    @Override
                    public void onNext(SongResponse songResponse) {

                        isRefreshing.set(false);
                        // The list is cleared only once new data arrives, so a failed reload
                        // leaves the old songs in place.
                        itemViewModel.clear();
                        pageStatus.set(2);

                        totalMusics.set("全部歌曲共" + songResponse.getData().getTotal() + "首");

                        setMusicPlay(songResponse.getData().getSongList(), songResponse.getData().getTotal());
                        // The adapter is rebuilt after each successful load because it is handed
                        // itemViewModel and the current musicPlayer at construction.
                        initMusicAdapter();
                    }
                });
    }

    void initMusicAdapter() {
        musicChangeAdapter = new MusicChangeAdapter(mFragment, itemViewModel, musicPlayer, hopeDevice);
        mBinding.vpMusicInfo.setAdapter(musicChangeAdapter);
        // Moves the pager to the playing song if a player update arrived before the list finished
        // loading.
        setCurrentMusic();

        mBinding.vpMusicInfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // setCurrentMusic sets preItem before calling setCurrentItem, so a page change
                // made in code lands here as "no movement" and sends no command.
                if (position == preItem) {
                    Logger.e("没有移动");
                } else if (position > preItem) {
                    Logger.e("从左向右滑");
                    preItem = position;
                    MyApplicationLike.getInstance().sendData(HopeSocketApi.musicNext(hopeDevice.getId(), token));
                } else if (position < preItem) {
                    Logger.e("从右向左滑");
                    preItem = position;
                    MyApplicationLike.getInstance().sendData(HopeSocketApi.musicPrev(hopeDevice.getId(), token));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 刷新页面数据
     */
    public void onPlayerInit(ObservablePlayer observablePlayer, String state) {
        // Stores the player object that later onChange and onPlayerPause calls mutate; onChange
        // below expects this field to be set.
        musicPlayer = observablePlayer;
        onChange(musicPlayer, state);

    }

    public void onChange(ObservablePlayer observablePlayer, String state) {
        Logger.e(observablePlayer.getTitle());
        // Checks the row whose position matches the playing index before the mode and play flags
        // are updated.
        setDataStatus(observablePlayer.getIndex());
        onPlayModeChange(Integer.parseInt(observablePlayer.getMode()));
        // State "1" clears isPlayState; any other string sets it.
        isPlayState.set(!state.equals("1"));
        observablePlayer.setImg(MusicApi.musicHttp + observablePlayer.getImg());
        musicPlayer.setTitle(observablePlayer.getTitle());
        musicPlayer.setImg(observablePlayer.getImg());
        musicPlayer.dataChange(observablePlayer);
        musicPlayer.notifyChange();
        // Remembered so a pager built later by initMusicAdapter can still jump to this song.
        musicCurrent = observablePlayer.getIndex();
        setCurrentMusic();
    }

    private void setCurrentMusic() {
        // Searches rows by their device position string, not by page index, and moves the pager to
        // the first match.
        if (musicCurrent != null && Integer.parseInt(musicCurrent) != mBinding.vpMusicInfo.getCurrentItem()) {
            for (int i = 0; i < itemViewModel.size(); i++) {
                if (itemViewModel.get(i).getHopeMusic().getPosition().equals("" + musicCurrent)) {
                    preItem = i;
                    mBinding.vpMusicInfo.setCurrentItem(i);
                    break;
                }
            }
        }
    }

    public void onPlayerPause(String state) {
        // Same rule as onChange: isPlayState is true unless state is "1".
        isPlayState.set(!state.equals("1"));
        musicPlayer.setPlay(false);
        musicPlayer.notifyChange();
    }

    public void setDataStatus(String index) {
        // Every row is visited, so only rows whose position equals index end up checked; with
        // duplicate positions each match is checked.
        for (MusicInfo info : itemViewModel) {
            if (info.getHopeMusic().getPosition().equals(index)) {
                info.isChecked.set(true);
                continue;
            }
            info.isChecked.set(false);
        }
    }

    protected boolean checkResponseResult(BaseBeanResponse response) {
        // Any result other than exactly "Success", including null, throws with the server's
        // message, which onError then shows as a toast.
        if (!"Success".equals(response.getResult())) {
            throw new IllegalStateException(response.getData().getMessage());
        }
        return true;
    }

    void unsubscribe() {
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
    }

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> initData());

    /**
     * Only resets the load-more flag; the full list is already fetched in one request.
     */
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand<>(() -> {
        isLoadingmore.set(false);
    });

    public final ReplyCommand onSearchClick = new ReplyCommand<>(() -> {
        // Search opens only once player state has arrived.
        if (musicPlayer == null) ToastUtil.INSTANCE.toast("数据获取失败！");
        else
            mFragment.addFragment(MusicSearchFragment.newInstance(hopeDevice));
    });


    public final ReplyCommand onClickMusicPlay = new ReplyCommand<>(() -> {
        // The toast reads offline both when the device is offline and when no player state has
        // arrived yet.
        if (hopeDevice.isIsOnline() && musicPlayer != null) {
            // Sends pause when the player reports playing, else play; the UI changes only when the
            // device answers with new state.
            if (musicPlayer.isPlay()) {
                MyApplicationLike.getInstance().sendData(HopeSocketApi.musicPause(hopeDevice.getId(), token));
            } else {
                MyApplicationLike.getInstance().sendData(HopeSocketApi.musicPlay(hopeDevice.getId(), token));
            }
        } else ToastUtil.INSTANCE.toast("设备离线");
    });

    public void onPlayModeChange(int mode) {
        musicPlayer.setMode(String.valueOf(mode));
        // The image level equals the mode number, so the drawable's levels follow the same 1 to 3
        // values.
        mBinding.ivMode.setImageLevel(mode);
    }


    public ReplyCommand onClickMode = new ReplyCommand<>(() -> {
        if (!hopeDevice.isIsOnline())
            ToastUtil.INSTANCE.toast("设备离线");
        else if (musicPlayer != null) {
            // Cycles the mode 1, 2, 3 and back: mode 1 gives 2, 2 gives 3, 3 gives 3 % 3 + 1 = 1.
            int mode = Integer.parseInt(musicPlayer.getMode()) % 3 + 1;
            MyApplicationLike.getInstance().sendData(HopeSocketApi.musicChangeMode(hopeDevice.getId(), mode, token));
        }

    });

    public void setMusicPlay(List<HopeMusic> songInfos, String total) {
        for (HopeMusic hopeMusic : songInfos) {
            MusicInfo musicInfo = new MusicInfo(hopeMusic);
            // New rows start unchecked; setDataStatus marks the playing one later.
            musicInfo.isChecked.set(false);
            musicInfo.setOnClickListener(new MusicInfo.OnClickListener() {
                @Override
                public void onItemClick(MusicInfo obj) {
                    // Tapping a song asks the device to play that song's position, skipped when
                    // the device has no id.
                    if (!TextUtils.isEmpty(hopeDevice.getId()))
                        MyApplicationLike.getInstance().sendData(HopeSocketApi.musicPlayEx(hopeDevice.getId(), hopeMusic.getPosition(), token));
                }

                @Override
                public void onLongItemClick(MusicInfo obj) {
                }
            });
            itemViewModel.add(musicInfo);
        }
    }

    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>((dataWrapper) -> {
        // The top of the first visible row is negative once the list is scrolled down, and 0 when
        // the list is empty or missing.
        int topRowVerticalPosition = (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        // Pull-to-refresh works only with the list at its top, so scrolling up inside the list
        // does not trigger a reload.
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });

    private MusicChangeAdapter musicChangeAdapter;

}
