/*
 * Loads and shows a device's alarm records. Every load goes through initData. The constructor
 * calls it once, and the refresh, empty-retry and error-retry commands call it again. It sets
 * pageStatus and isRefreshing before and after the DeviceRepo request and fills itemViewModel with
 * the result. The request is bound to the fragment's lifecycle, so the subscription ends with the
 * fragment. The scroll command reads the RecyclerView from the shared binding to decide whether
 * pull-to-refresh is allowed.
 */
package com.garnotra.ehomeharbin.ui.device;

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
import com.garnotra.ehomeharbin.data.bean.MessageDetails;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.device.DeviceMessage;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceAlarmRecordBinding;
import com.garnotra.ehomeharbin.support.util.NetUtil;

import java.util.List;

public class DeviceAlarmRecordVM implements ViewModel {

    private DeviceAlarmRecordFragment mFragment;
    private DeviceRepo deviceRepo;

    private String eqmsn;

    private FragmentDeviceAlarmRecordBinding mBinding;

    /**
     * onNext and the empty-data error path clear this list; any other error keeps the previous
     * records.
     */
    public ObservableList<MessageDetails> itemViewModel = new ObservableArrayList<>();
    // BR.message: generated binding variable id for the item layout
    public ItemView itemView = ItemView.of(BR.message, R.layout.item_message_alarm_record);
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<ViewBindingAdapter.ScrollDataWrapper>(scrollDataWrapper -> {
        // A first child whose top is below zero is partly scrolled off, so refresh is disabled.
        // For example, a top of -40 disables it, while an empty list yields 0 and keeps it
        // enabled.
        int topRowVerticalPosition =
                (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(()->{
        initData();
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(()->{
        initData();
    });
    public final ReplyCommand onRefreshCommand = new ReplyCommand(()->{
        initData();
    });

    public DeviceAlarmRecordVM(DeviceAlarmRecordFragment fragment, String eqmsn, FragmentDeviceAlarmRecordBinding mBinding) {
        mFragment = fragment;
        this.eqmsn = eqmsn;
        this.mBinding = mBinding;
        this.deviceRepo = Injection.provideDeviceRepo();
        initData();
    }

    private void initData() {
        // Without a network the request is skipped, and pageStatus goes straight to 4, the same
        // value used for request errors.
        if(!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
        }else {
            // doOnSubscribe runs before the request starts. It picks 1 when the list is empty, and
            // 2 (the value onNext uses for loaded records) when earlier records remain.
            deviceRepo.getAlarmListByEqmSn(eqmsn, 0).doOnSubscribe(() -> {
                if (itemViewModel.size() == 0) {
                    pageStatus.set(1);
                } else {
                    pageStatus.set(2);
                }
                isRefreshing.set(true);
            }).compose(mFragment.bindToLifecycle())
                    .subscribe(new NextErrorSubscriber<List<MessageDetails>>() {
                        @Override
                        public void onError(Throwable e) {
                            isRefreshing.set(false);
                            // The "暂无数据" message marks an empty result, not a failure, so it shows
                            // the empty page. A null message shows the error page.
                            if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                                itemViewModel.clear();
                                pageStatus.set(3);
                            } else {
                                // Here itemViewModel keeps whatever it already held while the
                                // error status is shown.
                                pageStatus.set(4);
                            }
                        }

                        @Override
                        public void onNext(List<MessageDetails> messages) {
                            isRefreshing.set(false);
                            itemViewModel.clear();
                            if (messages.size() == 0) {
                                pageStatus.set(3);
                            } else {
                                pageStatus.set(2);
                                for (MessageDetails message :
                                        messages) {
                                    // typeid is turned into a string to pick the icon, so each
                                    // item carries its icon before it reaches the bound list.
                                    message.setIcon(DeviceMessage.getTjIcon(message.getTypeid() + ""));
                                }
                                // Because of the clear before it, addAll replaces the records
                                // instead of appending to them.
                                itemViewModel.addAll(messages);
                            }
                        }
                    });
        }
    }
}
