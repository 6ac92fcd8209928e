/*
 * Keeps the bound list of music devices. loadDevices fetches one page from the music server,
 * replacing the list on page 1 and appending otherwise. It also sets pageStatus, isRefreshing and
 * isLoadingmore, which the layout watches. The refresh, retry and load-more commands all go
 * through loadDevices, and the constructor starts with page 1. Strings arriving on the RxBus
 * either reload page 1 or go to addDevice, whose success also reloads page 1. A single
 * subscription field holds the current load, so each new load cancels the one in flight.
 */
package com.garnotra.ehomeharbin.ui.control.music;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import cn.alrevan.smarthome.smartlib.bean.home.HopeDevice;
import cn.alrevan.smarthome.smartlib.bean.net.response.MsgResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.home.DeviceResponse;
import cn.alrevan.smarthome.smartlib.model.common.RequestModel;
import cn.alrevan.smarthome.smartlib.net.APIService;
import cn.alrevan.smarthome.smartlib.net.RetrofitFactory;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.HopeDeviceInfo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentMusicDeviceBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The music devices of the user's hub, loaded page by page from the music server, a scanned
 * device added to them and the list reloaded after a delete; page status 1 loading, 2 content,
 * 3 empty, 4 error.
 */
public class MusicDeviceVM implements ViewModel {
    /**
     * Each request asks the server for 20 devices per page.
     */
    private static final int PAGE_SIZE = 20;

    private final MusicDeviceFragment mFragment;
    private FragmentMusicDeviceBinding mBinding;
    private final APIService service;
    private Subscription subscription;
    /**
     * The last page that arrived, set in onNext only. For example, after page 2 arrives, load more
     * asks for page 3; if page 3 fails, page stays 2 and the next load more asks for 3 again.
     */
    private int page = 1;

    public final ObservableList<HopeDeviceInfo> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(BR.itemDevice, R.layout.item_music_device);
    /**
     * Starts at 1 (loading) and changes only when the first answer or error comes back.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>(1);
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);

    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        loadDevices(1);
    });
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand<>(() -> {
        isLoadingmore.set(true);
        loadDevices(page + 1);
    });
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> loadDevices(1));
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> loadDevices(1));
    // Pull-to-refresh only while the list is scrolled to the top.
    public final ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // firstItemTop defaults to 0, so an empty list leaves pull-to-refresh enabled.
        int firstItemTop = 0;
        if (mBinding.recyclerView.getChildCount() != 0) {
            firstItemTop = mBinding.recyclerView.getChildAt(0).getTop();
        }
        // A negative top means the first laid-out child is partly scrolled above the list's edge;
        // the swipe gesture is then switched off so a downward drag scrolls the list.
        mBinding.swipeRefreshLayout.setEnabled(firstItemTop >= 0);
    });

    public MusicDeviceVM(MusicDeviceFragment fragment, FragmentMusicDeviceBinding binding) {
        mFragment = fragment;
        mBinding = binding;
        // The service is built once here and reused by addDevice and by every loadDevices call.
        service = RetrofitFactory.getInstance().createRetrofit("http://203.0.113.8:8088/").create(APIService.class);
        // The song pager posts "删除成功" once it deleted a device; any other text is a device code
        // scanned from the toolbar's 扫一扫 (QrCodeSacnFragment posts it), added to the hub's devices.
        RxBus.getDefault().toObserverable(String.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(text -> {
                    // Only the exact text 删除成功 reloads. Every other String posted on the bus, from
                    // any poster, is treated as a device code. The subscription lasts only as long
                    // as the fragment's lifecycle binding allows.
                    if ("删除成功".equals(text)) {
                        loadDevices(1);
                    } else {
                        addDevice(text);
                    }
                });
        // The first load starts only after the bus subscription is set up.
        loadDevices(1);
    }

    /**
     * Sends an add-device command built from the scanned code. Only onNext is overridden here, so
     * a failed request leads to no reload.
     */
    private void addDevice(String guid) {
        service.addDevice(RequestModel.getInstance().generateAddDeviceCmd(guid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<MsgResponse>() {
                    @Override
                    public void onNext(MsgResponse response) {
                        // A response without data skips the toast, but its result is still
                        // checked.
                        if (response.getData() != null) {
                            ToastUtil.INSTANCE.toast(response.getData().getMessage());
                        }
                        // A "Success" result reloads from page 1, so the list is rebuilt from
                        // scratch with the new device included.
                        if ("Success".equals(response.getResult())) {
                            loadDevices(1);
                        }
                    }
                });
    }

    private void loadDevices(int pageIndex) {
        // Cancelling the previous load keeps an older answer from landing after a newer one. For
        // example, a refresh during load-more drops the load-more page, and the refresh's own
        // callbacks then clear both flags.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = service.loadDevice(RequestModel.getInstance().generateLoadDevice(pageIndex, PAGE_SIZE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeviceResponse>() {
                    @Override
                    public void onCompleted() {
                        // Both flags are cleared whichever command started the load, because only
                        // one load is ever running.
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        // A failure leaves a filled list on screen; only an empty list switches to
                        // status 4. For example, a failed page 3 keeps pages 1 and 2 visible.
                        if (itemViewModel.isEmpty()) {
                            pageStatus.set(4);
                        }
                    }

                    @Override
                    public void onNext(DeviceResponse response) {
                        // Page 1 is cleared here in onNext rather than before the request, so the
                        // old list stays visible until the new answer arrives.
                        if (pageIndex == 1) {
                            itemViewModel.clear();
                        }
                        page = pageIndex;
                        // Missing data or a missing list counts as no new items; on page 1 that
                        // ends with status 3.
                        if (response.getData() != null && response.getData().getDataList() != null) {
                            for (HopeDevice device : response.getData().getDataList()) {
                                itemViewModel.add(new HopeDeviceInfo(device, mFragment));
                            }
                        }
                        // Recomputed after every page: 3 when nothing has been loaded at all,
                        // otherwise 2.
                        pageStatus.set(itemViewModel.isEmpty() ? 3 : 2);
                    }
                });
    }

    /**
     * Cancels only the device-list load; addDevice requests are not held in a field and are not
     * cancelled here.
     */
    public void unsubscribe() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
