/*
 * Backs a fragment's list of modes by loading ModeInfo items from DeviceRepo into an observable
 * list bound to a RecyclerView, with commands for refresh, retry, scroll and load-more. Loads
 * start on construction, on each DataUpdateEvent from RxBus and on refresh or retry, and all of
 * them go through getModeList, which sets pageStatus and isRefreshing from the result. Each loaded
 * item gets a click listener that either opens the edit flow, when that item's isEdit is 1, or
 * publishes the mode through SocketService while a progress dialog shows the outcome. The view
 * model's isEdit flag, each item's isEdit and the fragment's menu icon are kept in step by setEdit
 * and by each successful load.
 */
package com.garnotra.ehomeharbin.ui.control.mode;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.ModeInfo;
import com.garnotra.ehomeharbin.data.exception.SuccessException;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.databinding.FragmentModeBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ModeVM implements ViewModel {
    private ModeFragment modeFragment;
    private FragmentModeBinding mBinding;
    public ItemView itemView = ItemView.of(BR.mode, R.layout.item_mode);
    public final ObservableList<ModeInfo> itemViewModel = new ObservableArrayList<>();
    /**
     * Set to 1 or 2 when a load subscribes, 3 for an empty result, and 4 when offline or on other
     * errors.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    private DeviceRepo deviceRepo;
    /**
     * Set by setEdit and cleared by each successful load, which also refreshes the fragment's menu
     * icon.
     */
    public boolean isEdit = false;


    public ModeVM(ModeFragment modeFragment, FragmentModeBinding mBinding) {
        this.deviceRepo = Injection.provideDeviceRepo();
        this.modeFragment = modeFragment;
        this.mBinding = mBinding;
        // The subscription is tied to the fragment lifecycle, so events stop reloading once the
        // fragment is torn down; each event forces a fresh fetch.
        RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .compose(modeFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DataUpdateEvent>() {
                    @Override
                    public void onNext(DataUpdateEvent dataUpdateEvent) {
                        getModeList(true);
                    }
                });
        // The first load is not forced, so the repository may answer without a new fetch.
        getModeList(false);
    }

    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // An empty or missing list counts as top 0. A first child at top -30 means the list is
        // scrolled, so pull-to-refresh is turned off until the top row is fully back in view.
        int topRowVerticalPosition =
                (mBinding.rvMode == null || mBinding.rvMode.getChildCount() == 0) ? 0 : mBinding.rvMode.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> getModeList(true));
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> getModeList(true));

    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        getModeList(true);
    });

    /**
     * Only resets the indicator, so load-more never fetches anything.
     */
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> isLoadingmore.set(false));

    /**
     * 获取情景列表接口
     */
    private void getModeList(boolean force) {
        // With no connection, no request is made and isRefreshing is reset, so a
        // pull-to-refresh started here stops its indicator.
        if (!NetUtil.INSTANCE.isConnected()) {
            isRefreshing.set(false);
            pageStatus.set(4);
            return;
        }
        deviceRepo.getModeList(force)
                .doOnSubscribe(() -> {
                    // Status 2 is used when items already exist, so a refresh keeps the current
                    // list on screen instead of switching to status 1.
                    if (itemViewModel.size() == 0)
                        pageStatus.set(1);
                    else
                        pageStatus.set(2);
                })
                .compose(modeFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<ModeInfo>>() {
                    @Override
                    public void onError(final Throwable e) {
                        // isRefreshing is reset on every error path, so the refresh spinner always
                        // stops.
                        super.onError(e);
                        isRefreshing.set(false);
                        // Only a message containing this fixed text counts as "no data": the list
                        // is cleared and status 3 is set. Any other error sets status 4 but keeps
                        // the items already shown.
                        if (e.getMessage() != null && e.getMessage().contains("\u6682\u65e0\u6570\u636e")) {
                            itemViewModel.clear();
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(4);
                        }
                    }

                    @Override
                    public void onNext(final List<ModeInfo> list) {
                        // The old items are cleared even when the new result is empty, so status 3
                        // never shows stale items.
                        itemViewModel.clear();
                        isRefreshing.set(false);
                        // A reload leaves edit mode, so the menu icon is reset to match the items,
                        // which all start at isEdit 0 below.
                        if (isEdit) {
                            isEdit = false;
                            modeFragment.setMenuIcon();
                        }
                        if (list == null || list.size() == 0) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(2);
                            for (final ModeInfo modeInfo : list) {
                                modeInfo.isEdit.set(0);
                                modeInfo.setOnItemClickListener(new CustomOnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object object) {
                                        // The listener's argument is read as the mode id and
                                        // passed to the fragment's edit entry.
                                        int modeid = (int) object;
                                        if (modeInfo.isEdit.get() == 1) {
                                            // setEdit toggles every item before the edit screen
                                            // opens, so a selected item takes the whole list out
                                            // of edit state.
                                            setEdit();
                                            modeFragment.entryaddMode(2, modeid);
                                        } else {
                                            // The progress dialog is driven by a single null
                                            // emission delayed by two seconds. Because the delay
                                            // and the publish below start together, the dialog
                                            // closes on a timer rather than on any reply from the
                                            // socket.
                                            Observable.just(null)
                                                    .compose(modeFragment.bindToLifecycle())
                                                    .delay(2, TimeUnit.SECONDS)
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Object>() {
                                                        @Override
                                                        public void onError(Throwable e, LoadingProgressDialog pd) {
                                                            // SuccessException is the normal outcome: onNext
                                                            // throws it, and it is expected to reach this
                                                            // onError, where it swaps in the success drawable.
                                                            if (e instanceof SuccessException) {
                                                                pd.setMessage(e.getMessage());
                                                                pd.endAnimation();
                                                                pd.setProgressDrawable(R.drawable.progress_success);
                                                                Logger.d("\u6267\u884c\u6210\u529f");
                                                            } else if (e instanceof TimeoutException) {
                                                                Logger.d("\u6267\u884c\u5931\u8d25");
                                                                pd.setMessage("\u542f\u52a8\u5931\u8d25");
                                                                pd.endAnimation();
                                                                pd.setProgressDrawable(R.drawable.progress_failure);
                                                            } else {
                                                                Logger.d("\u6267\u884c\u5931\u8d25");
                                                                pd.setMessage("\u542f\u52a8\u5931\u8d25");
                                                                pd.setProgressDrawable(R.drawable.progress_failure);
                                                            }
                                                        }

                                                        @Override
                                                        public void onNext(Object o, LoadingProgressDialog pd) {
                                                            // The success path is signalled by throwing here, so
                                                            // the dialog is updated in onError rather than in
                                                            // onNext.
                                                            throw new SuccessException("\u542f\u52a8\u6210\u529f");
                                                        }
                                                    }, modeFragment.mActivity, "\u6b63\u5728\u6267\u884c\u4e2d\uff0c\u8bf7\u7a0d\u5019\u2026", 1000L));
                                            // The publish is sent at once when the item is
                                            // clicked, without waiting for the dialog's delay.
                                            SocketService.getInstance().pubMode(modeInfo.getModeid(), modeInfo.getOrderby());
                                        }
                                    }
                                });
                            }
                            // Items are added only after each has its isEdit reset and its
                            // listener set, so the bound list never shows an item without a click
                            // handler.
                            itemViewModel.addAll(list);
                        }
                    }
                });
    }

    /**
     * Flips every item between isEdit 0 and 1. The view model's isEdit ends up matching the last
     * item processed, so items in mixed states leave it reflecting only that last one. An empty
     * list leaves isEdit unchanged.
     */
    public void setEdit() {
        for (ModeInfo modeInfo : itemViewModel) {
            if (modeInfo.isEdit.get() == 1) {
                isEdit = false;
                modeInfo.isEdit.set(0);
                // The menu icon is refreshed once for each item that leaves edit state, and not
                // for items entering it.
                modeFragment.setMenuIcon();
            } else {
                isEdit = true;
                modeInfo.isEdit.set(1);
            }
        }
    }
}
