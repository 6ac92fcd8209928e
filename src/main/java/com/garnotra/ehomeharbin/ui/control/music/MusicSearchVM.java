/*
 * Searches songs on a device through a Retrofit service and keeps a stored search history. Each
 * non-empty text change cancels the previous request, starts a new one, records the query in
 * history and replaces the result list on the main thread. Results and history are observable
 * lists bound to item layouts. Clicking a result opens MusicPlayFragment at that song's position.
 */
package com.garnotra.ehomeharbin.ui.control.music;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import cn.alrevan.smarthome.smartlib.bean.home.HopeDevice;
import cn.alrevan.smarthome.smartlib.bean.music.HopeMusic;
import cn.alrevan.smarthome.smartlib.bean.net.response.music.SongResponse;
import cn.alrevan.smarthome.smartlib.model.common.RequestModel;
import cn.alrevan.smarthome.smartlib.net.APIService;
import cn.alrevan.smarthome.smartlib.net.RetrofitFactory;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.MusicHistory;
import com.garnotra.ehomeharbin.data.bean.MusicInfo;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MusicSearchVM implements ViewModel {
    private MusicSearchFragment mFragment;
    private String deviceId;
    private HopeDevice device;
    private RequestModel requestModel;
    private APIService service;
    private Subscription searchSubscription;
    private DeviceRepo mDeviceRepo;

    /**
     * isHaveSearch chooses between the results view (true) and the history view (false).
     */
    public ObservableBoolean isHaveSearch = new ObservableBoolean();
    public ObservableField<String> searchStr = new ObservableField<>();
    public ObservableList<MusicHistory> itemHisViewModel = new ObservableArrayList<>();
    public ItemView itemHistoryView = ItemView.of(BR.musicHistory, R.layout.item_music_history);

    public ObservableList<MusicInfo> itemSearchViewModel = new ObservableArrayList<>();
    public ItemView itemSearchView = ItemView.of(BR.musicInfo, R.layout.item_music_search);
    public ReplyCommand<String> searchTextChanged = new ReplyCommand<>(s -> {
        Logger.e("--------------s");
        // Empty text only switches back to history. The result list is kept and is replaced on the
        // next non-empty search.
        if (TextUtils.isEmpty(s)) {
            isHaveSearch.set(false);
        } else {
            isHaveSearch.set(true);

            List<MusicInfo> resultList = new ArrayList<>();
            // Page 1 with a page size of 1000000000 asks for all matches in one response. Each
            // keystroke unsubscribes the previous request before starting a new one, so only the
            // latest request delivers results.
            unScription();
            searchSubscription = service.searchSong(requestModel.generateSearchSong(deviceId,
                    1, 1000000000, s, "", "", true))
                    .doOnNext(new Action1<SongResponse>() {
                        @Override
                        public void call(SongResponse songResponse) {
                            if (!searchStr.get().equals(""))
                                mDeviceRepo.updateMisicHistoryList(new MusicHistory(searchStr.get()));
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<SongResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.INSTANCE.toast(e.getMessage());
                        }

                        @Override
                        public void onNext(SongResponse songResponse) {
                            // Old results are cleared before the null checks, so a reply without
                            // data or without a song list leaves the list empty.
                            itemSearchViewModel.clear();
                            if (songResponse.getData() != null && songResponse.getData().getSongList() != null) {
                                for (HopeMusic music : songResponse.getData().getSongList()) {
                                    MusicInfo musicInfo = new MusicInfo(music);
                                    musicInfo.setOnClickListener(new MusicInfo.OnClickListener() {
                                        @Override
                                        public void onItemClick(MusicInfo item) {
                                            mFragment.hideKeyboard();
                                            // The song's position in the search response is passed
                                            // with "1" and true, which marks this as playback of a
                                            // searched song.
                                            mFragment.addFragment(MusicPlayFragment.newInstance(device, item.getImg(), item.getTitle(),
                                                    item.getArtist(), music.getPosition(), "1",true/*是否搜索歌曲*/));
                                        }

                                        @Override
                                        public void onLongItemClick(MusicInfo item) {
                                        }
                                    });
                                    resultList.add(musicInfo);
                                }
                                // The items are added in one addAll call, so the list reports a
                                // single insertion instead of one per song.
                                itemSearchViewModel.addAll(resultList);
                            }
                        }
                    });
        }
    });
    /**
     * This deletes all stored history, but the entries already shown in itemHisViewModel stay
     * until the history is loaded again.
     */
    public ReplyCommand onClearClick = new ReplyCommand(() -> {
        searchStr.set("");
        isHaveSearch.set(false);
        mDeviceRepo.deleteMisicHistoryList();
        itemSearchViewModel.clear();
    });
    public ReplyCommand onCancelClick = new ReplyCommand(() -> mFragment.removeFragment());

    public MusicSearchVM(HopeDevice device, MusicSearchFragment expandFragment) {
        isHaveSearch.set(false);
        mFragment = expandFragment;
        deviceId = device.getId();
        this.device = device;
        requestModel = RequestModel.getInstance();
        // The service is built once per view model against a fixed base URL, and every search goes
        // through it.
        service = RetrofitFactory.getInstance().createRetrofit("http://203.0.113.8:8088/").create(APIService.class);
        mDeviceRepo = Injection.provideDeviceRepo();
        initHistory();
    }

    /**
     * History entries with an empty name are skipped. Each remaining entry gets listeners that
     * either load its name into the search box or delete it from both the shown list and the
     * store.
     */
    private void initHistory() {
        itemHisViewModel.clear();
        List<MusicHistory> musicHistoryList = mDeviceRepo.getMusicHisList();
        for (MusicHistory music : musicHistoryList) {
            if (!TextUtils.isEmpty(music.getMusicName())) {
                music.setOnItemClickListener(new MusicHistory.OnItemClickListener() {
                    @Override
                    public void onItemClick(MusicHistory item) {
                        searchStr.set(item.getMusicName());
                        // Setting searchStr only fills the box. Any search that follows depends on
                        // the text change reaching searchTextChanged.
                        isHaveSearch.set(true);
                    }

                    @Override
                    public void onDeleteClick(MusicHistory item) {
                        itemHisViewModel.remove(item);
                        mDeviceRepo.deleteMusicHistory(item);
                    }
                });
                itemHisViewModel.add(music);
            }
        }
    }

    void unScription() {
        // The null check covers the case where no search has run yet. This is called before each
        // new search and from the fragment's onDestroy.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
    }
}
