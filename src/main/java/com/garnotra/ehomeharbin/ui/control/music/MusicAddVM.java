/*
 * Loads the device's song list over HTTP and shows each song as a checkable MusicInfo in an
 * observable list bound to the recycler. It also keeps a select-all flag in step with the per-item
 * checks. The load runs once from the constructor and again on each empty-page retry. isRefreshing
 * and pageStatus report the load state to the layout. addMusic collects the positions of the
 * checked songs and sends them over the app's socket with the user's token. The fragment finishes
 * the flow when the device replies.
 */
package com.garnotra.ehomeharbin.ui.control.music;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import cn.alrevan.smarthome.smartlib.bean.home.HopeDevice;
import cn.alrevan.smarthome.smartlib.bean.music.HopeMusic;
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
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.MusicInfo;
import com.garnotra.ehomeharbin.databinding.FragmentMusicAddBinding;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MusicAddVM implements ViewModel {
    // BR.musicInfo is the binding variable id of the item view model
    public final ItemView itemView = ItemView.of(BR.musicInfo, R.layout.item_music_add);
    /**
     * Rebuilt from scratch by setMusicPlay on each successful load; each item's isChecked is the
     * selection state read by addMusic.
     */
    public final ObservableList<MusicInfo> itemViewModel = new ObservableArrayList<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Holds the parsed positions that addMusic sends; the fragment reads its size for the
     * confirmation toast.
     */
    private ArrayList<Integer> songList = new ArrayList<>();
    public ObservableBoolean isAllCheck = new ObservableBoolean();
    protected final RequestModel requestModel;
    private HopeDevice deviceInfo;
    private String songSheetName;
    private Subscription loadSubscription;
    private APIService service;
    private MusicAddFragment mFragment;
    private FragmentMusicAddBinding mBinding;

    public MusicAddVM(MusicAddFragment mFragment, HopeDevice deviceInfo, String songSheetName, FragmentMusicAddBinding mBinding) {
        this.mFragment = mFragment;
        this.requestModel = RequestModel.getInstance();
        this.mBinding = mBinding;
        // Builds its own APIService from a fixed base address instead of taking one from the
        // caller.
        this.service = RetrofitFactory.getInstance()
                .createRetrofit("http://203.0.113.8:8088/")
                .create(APIService.class);
        this.deviceInfo = deviceInfo;
        this.songSheetName = songSheetName;
        isAllCheck.set(false);
        // Called from the constructor, so the request is already under way when the fragment binds
        // this VM.
        initData();
    }

    private void initData() {
        int startIndex = 1;
        int limit = 1000000000;
        String musicType = "";
        String artist = "";
        String album = "";
        boolean isRadom = false;
        // doOnSubscribe marks the load as started, and bindToLifecycle ties the stream to the
        // fragment. map turns a non-Success response into an error. Work runs on the io scheduler
        // and the callbacks run on the main thread, so the observables are updated there.
        loadSubscription = service.searchSong(requestModel.generateSearchSong(deviceInfo.getId(), startIndex, limit, musicType, artist, album, isRadom))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        isRefreshing.set(true);
                        // On the first load the list is empty, so pageStatus becomes 1; on a retry
                        // after items were shown, it becomes 2.
                        if (itemViewModel.size() == 0) {
                            pageStatus.set(1);
                        } else {
                            pageStatus.set(2);
                        }
                    }
                })
                .compose(mFragment.<SongResponse>bindToLifecycle())
                .map(new Func1<SongResponse, SongResponse>() {
                    @Override
                    public SongResponse call(SongResponse songResponse) {
                        // Throws for any result other than Success, which sends the stream to
                        // onError instead of onNext.
                        checkResponseResult(songResponse);
                        return songResponse;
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
                        // The toast shows the exception message; for a failed result this is the
                        // server message passed on by checkResponseResult.
                        ToastUtil.INSTANCE.toast(e.getMessage());
                        isRefreshing.set(false);
                        pageStatus.set(4);
                    }

                    @Override
                    public void onNext(SongResponse songResponse) {
                        setMusicPlay(songResponse.getData().getSongList());
                    }
                });
    }

    /**
     * Clears refreshing and sets pageStatus to 3 for an empty list or 2 otherwise. It then
     * replaces every item with a fresh, unchecked MusicInfo.
     */
    public void setMusicPlay(List<HopeMusic> songList) {
        isRefreshing.set(false);
        if (songList.size() == 0) {
            pageStatus.set(3);
        } else {
            pageStatus.set(2);
        }
        itemViewModel.clear();
        for (HopeMusic datum : songList) {
            MusicInfo musicInfo = new MusicInfo(datum);
            musicInfo.isChecked.set(false);
            musicInfo.setOnClickListener(new MusicInfo.OnClickListener() {
                @Override
                public void onItemClick(MusicInfo musicInfo) {
                    // After toggling, a checked item sets select-all only if every item is now
                    // checked. For example, with three items and two already checked, checking the
                    // third sets it true; unchecking any item sets it false.
                    musicInfo.isChecked.set(!musicInfo.isChecked.get());
                    if (musicInfo.isChecked.get()) {
                        for (MusicInfo item : itemViewModel) {
                            if (!item.isChecked.get()) {
                                isAllCheck.set(false);
                                return;
                            }
                        }
                        isAllCheck.set(true);
                        return;
                    }
                    isAllCheck.set(false);
                }

                @Override
                public void onLongItemClick(MusicInfo musicInfo) {
                }
            });
            itemViewModel.add(musicInfo);
        }
    }

    /**
     * Returns true only when the result is exactly "Success"; a null result also fails and throws
     * with the data's message.
     */
    protected boolean checkResponseResult(BaseBeanResponse response) {
        if (!"Success".equals(response.getResult()))
            throw new IllegalStateException(response.getData().getMessage());
        else
            return true;
    }

    /**
     * Integer.parseInt throws NumberFormatException if a checked song's position is not a decimal
     * integer string.
     */
    public void addMusic() {
        for (MusicInfo musicInfo : itemViewModel) {
            if (musicInfo.isChecked.get()) {
                songList.add(Integer.parseInt(musicInfo.getHopeMusic().getPosition()));
            }
        }
        // With nothing checked, the fragment closes without sending anything.
        if (songList.size() > 0) {
            // Fire-and-forget over the socket: no result comes back here, and the reply arrives
            // later as a SocketResultEvent handled by the fragment.
            MyApplicationLike.getInstance().sendData(HopeSocketApi.AddMusic(deviceInfo.getId(), songSheetName, songList,
                    Injection.provideUserRepo().getHopeUserInfo().getToken()));
        } else {
            mFragment.removeFragment();
        }
    }

    public ArrayList<Integer> getSongList() {
        return songList;
    }

    /**
     * Called from the fragment's onDestroy; the null check covers the case where no load was ever
     * started.
     */
    void unsubscribe() {
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
    }

    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // Uses the top edge of the first visible child, or 0 when there are no children. A top of
        // 0 enables pull-to-refresh; a partly scrolled first row, such as top -20, disables it.
        int topRowVerticalPosition = (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });

    /**
     * Each retry starts a new request and replaces loadSubscription with it.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> initData());

    /**
     * Flips the flag first, then copies the new value to every item, so the items always end up
     * matching the flag.
     */
    public final ReplyCommand onAllCheckClick = new ReplyCommand(() -> {
        isAllCheck.set(!isAllCheck.get());
        for (MusicInfo musicInfo : itemViewModel) {
            musicInfo.isChecked.set(isAllCheck.get());
        }
    });
}
