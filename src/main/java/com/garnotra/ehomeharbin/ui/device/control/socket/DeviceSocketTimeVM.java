/*
 * Loads a device's timer entries, keeps the ones for one socket type, and exposes them as
 * observable, data-bound state for the timer list screen. getTimes fetches entries from the device
 * repository and fills itemViewModel, setting pageStatus and isRefreshing as it goes. The
 * constructor starts that load and also listens on the RxBus: TCEvent messages update the visible
 * flag of matching entries, and a true Boolean reloads the list. Both subscriptions and every load
 * are bound to the fragment's lifecycle. Each kept entry gets a listener that opens the edit
 * screen or publishes a switch command through SocketService.
 */
package com.garnotra.ehomeharbin.ui.device.control.socket;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.EqmentTimeData;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceSocketTimeBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.TCEvent;

import java.util.List;

import rx.Subscriber;

public class DeviceSocketTimeVM implements ViewModel {

    /**
     * Holds only the entries whose isusb value matches type; onNext replaces the contents on every
     * successful load.
     */
    public final ObservableList<EqmentTimeData> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(BR.eqmentTime, R.layout.item_device_time);

    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
    /**
     * Load-more does no paging; its command only resets this flag to false.
     */
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> getTimes());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> getTimes());

    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> getTimes());
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> isLoadingmore.set(false));

    // Pull-to-refresh is only enabled while the list is scrolled to the top
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // With no children the top stays 0, so the layout is left enabled; a first child whose top
        // is above the list edge gives a negative value and disables it.
        int firstVisibleItemTop = 0;
        if (this.mBinding.recyclerView != null && this.mBinding.recyclerView.getChildCount() != 0) {
            firstVisibleItemTop = this.mBinding.recyclerView.getChildAt(0).getTop();
        }
        this.mBinding.swipeRefreshLayout.setEnabled(firstVisibleItemTop >= 0);
    });

    private DeviceSocketTimeFragment fragment;
    private DeviceRepo deviceRepo = Injection.provideDeviceRepo();
    private int type;
    private String eqmsn;
    private String channel;
    private FragmentDeviceSocketTimeBinding mBinding;

    /**
     * Every argument is stored before the subscriptions and the first getTimes call, because those
     * use fragment, eqmsn, channel and type.
     */
    public DeviceSocketTimeVM(DeviceSocketTimeFragment fragment, int type, String eqmsn, String channel, FragmentDeviceSocketTimeBinding mBinding) {
        this.fragment = fragment;
        this.type = type;
        this.eqmsn = eqmsn;
        this.channel = channel;
        this.mBinding = mBinding;

        RxBus.getDefault().toObserverable(TCEvent.class)
                .compose(fragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<TCEvent>() {
                    @Override
                    public void onNext(TCEvent tcEvent) {
                        for (EqmentTimeData data : itemViewModel) {
                            // Matches by orderby as text, so an entry with orderby 3 matches rem
                            // "3"; each entry with that orderby is updated.
                            if (tcEvent.getRem().equals(data.getOrderby() + "")) {
                                // A val of "88" sets visible to 1; any other val sets 0.
                                data.setVisible(tcEvent.getVal().equals(String.valueOf(88)) ? 1 : 0);
                            }
                        }
                    }
                });

        RxBus.getDefault().toObserverable(Boolean.class)
                .compose(fragment.bindToLifecycle())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // A false value is ignored; only true triggers a reload.
                        if (aBoolean) {
                            getTimes();
                        }
                    }
                });

        // Runs last, so the bus listeners are subscribed before the first result arrives.
        getTimes();
    }

    public void getTimes() {
        deviceRepo.getDeviceTime(eqmsn, channel)
                .doOnSubscribe(() -> {
                    // The status depends on whether earlier results are still shown: an empty list
                    // gives 1, a filled one keeps 2 during the reload.
                    if (itemViewModel.size() == 0) {
                        pageStatus.set(1);
                    } else {
                        pageStatus.set(2);
                    }
                    isRefreshing.set(true);
                })
                .compose(fragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<EqmentTimeData>>() {
                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        // Only an error whose message contains the no-data text clears the list
                        // and gives status 3; any other error, or a null message, gives 4 and
                        // keeps the old entries.
                        if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                            itemViewModel.clear();
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(4);
                        }
                    }

                    @Override
                    public void onNext(List<EqmentTimeData> eqmentTimeDatas) {
                        isRefreshing.set(false);
                        // Cleared before filtering, so entries from the previous load never mix
                        // with new ones.
                        itemViewModel.clear();
                        if (eqmentTimeDatas.size() == 0) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(2);

                            for (EqmentTimeData timeData : eqmentTimeDatas) {
                                timeData.baseFragment = fragment;
                                timeData.socketType = type;
                                // Type 1 keeps isusb 5 and type 2 keeps isusb 6; other entries are
                                // skipped, but they still get the label and listener set below.
                                if (type == 1 && timeData.getIsusb() == 5) {
                                    itemViewModel.add(timeData);
                                } else if (type == 2 && timeData.getIsusb() == 6) {
                                    itemViewModel.add(timeData);
                                }

                                // Repeat codes 1 to 4 get fixed labels and every other number gets
                                // the custom label; a repeat that is not an integer makes parseInt
                                // throw and ends this loop.
                                switch (Integer.parseInt(timeData.getRepeat())) {
                                    case 1:
                                        timeData.setRepeatText("执行一次");
                                        break;
                                    case 2:
                                        timeData.setRepeatText("每天");
                                        break;
                                    case 3:
                                        timeData.setRepeatText("工作日");
                                        break;
                                    case 4:
                                        timeData.setRepeatText("周末");
                                        break;
                                    default:
                                        timeData.setRepeatText("自定义");
                                        break;
                                }

                                timeData.setItemClickListener(new EqmentTimeData.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(EqmentTimeData data) {
                                        // The 2 passed here is the mode the fragment receives
                                        // along with the entry being opened.
                                        fragment.addTimeAddFragment(2, data);
                                    }

                                    @Override
                                    public void onSwitchClick(String open, String close, String repeat, String works, int orderby, int visible) {
                                        String workStr = "";
                                        // Only repeat "5" appends the works list, e.g. open
                                        // "08:00", close "18:00", repeat "5", works "1,3" gives
                                        // "08:00-18:00-5-1,3", while repeat "2" gives
                                        // "08:00-18:00-2".
                                        if (repeat.equals("5")) {
                                            workStr = "-" + works;
                                        }
                                        // Type 1 sends 7 and type 2 sends 8; a visible value of 0
                                        // sends 88 and any other value sends 89, with orderby as
                                        // the entry key.
                                        SocketService.getInstance().pubRemregTc(eqmsn, type == 1 ? 7 : 8, visible == 0 ? 88 : 89, orderby + "", open + "-" + close + "-" + repeat + workStr);
                                    }
                                });
                            }

                            // Reached when the server returned entries but none matched this type,
                            // so the page shows the same status as an empty result.
                            if (itemViewModel.size() == 0) {
                                pageStatus.set(3);
                            }
                        }
                    }
                });
    }
}
