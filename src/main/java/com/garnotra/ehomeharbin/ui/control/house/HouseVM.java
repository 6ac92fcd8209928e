/*
 * Backs the house list screen: it loads the user's houses from the user repository into a bound
 * observable list, drives the refresh, empty and error page states, and lets the user switch the
 * active house. The constructor starts a load without forcing a refresh, while the refresh
 * command, the retry commands and bus events force one. Each loaded row gets a click listener that
 * calls changeHouse, whose success path updates stored house data, logs the doorbell client in and
 * closes the hosting activity. Every subscription is composed with the fragment's bindToLifecycle.
 */
package com.garnotra.ehomeharbin.ui.control.house;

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
import com.garnotra.ehomeharbin.data.bean.HouseInfo;
import com.garnotra.ehomeharbin.data.repo.DataStaleConstant;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.databinding.FragmentHouseBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;
import com.garnotra.ehomeharbin.ui.control.doorbell.client.DoorBellClient;

import java.util.List;

import rx.Subscriber;

public class HouseVM implements ViewModel {

    private HouseFragment mFragment;
    private UserRepo userRepo;
    private FragmentHouseBinding mBinding;

    /**
     * Each row is inflated from item_house with its HouseInfo bound to the BR.house variable.
     */
    public final ItemView itemView = ItemView.of(BR.house, R.layout.item_house);
    public final ObservableList<HouseInfo> itemViewModel = new ObservableArrayList<>();

    /**
     * Java runs field initializers before the constructor body, whatever their textual order, so
     * isRefreshing, pageStatus and the commands already exist when getData(false) runs here.
     */
    public HouseVM(HouseFragment houseFragment, FragmentHouseBinding mBinding) {
        mFragment = houseFragment;
        userRepo = Injection.provideUserRepo();
        this.mBinding = mBinding;
        getData(false);
    }

    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    /**
     * Codes set in this class: 2 shows the list, 3 the empty state, 4 the error state; it stays
     * null until the first result or error.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    /**
     * isRefreshing is raised before the forced reload, and getData's callbacks lower it again.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        getData(true);
    });
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> getData(true));
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> getData(true));
    /**
     * Only clears the loading-more flag; no further page is requested.
     */
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> isLoadingmore.set(false));

    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<ViewBindingAdapter.ScrollDataWrapper>(scrollDataWrapper -> {
        // Stays 0 when the list has no children, so swipe refresh remains enabled on an empty
        // list.
        int firstVisiblePos = 0;
        if (mBinding.recyclerView != null && mBinding.recyclerView.getChildCount() != 0) {
            // The top of the first child is negative once the list is scrolled, e.g. -120 disables
            // swipe refresh while 0 keeps it enabled.
            firstVisiblePos = mBinding.recyclerView.getChildAt(0).getTop();
        }
        // Disable swipe refresh if scroll not on top
        mBinding.swipeRefreshLayout.setEnabled(firstVisiblePos >= 0);
    });

    /**
     * The bus subscriptions are made on each click, before the management fragment is added, so
     * events posted while it is open force a reload of this list.
     */
    public final ReplyCommand onManageClick = new ReplyCommand(() -> {
        RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new Subscriber<DataUpdateEvent>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(DataUpdateEvent dataUpdateEvent) {
                        getData(true);
                    }
                });

        // Any HouseInfo posted on the bus forces a reload, whichever house it describes.
        RxBus.getDefault().toObserverable(HouseInfo.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new Subscriber<HouseInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(HouseInfo houseInfo) {
                        getData(true);
                    }
                });

        mFragment.addFragment(new HouseManageFragment());
    });

    /**
     * isUpData is passed straight to the repository; only the constructor passes false.
     */
    private void getData(boolean isUpData) {
        userRepo.getHouseList(isUpData)
                .compose(mFragment.bindToLifecycle())
                .doOnSubscribe(() -> {
                    isRefreshing.set(false);
                })
                .subscribe(new Subscriber<List<HouseInfo>>() {
                    @Override
                    public void onCompleted() {
                        isRefreshing.set(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);

                        // A message containing "暂无数据" means an empty result, so the list is
                        // cleared and the empty state (3) is shown. Any other error shows state 4
                        // and keeps the old rows. A null message counts as any other error.
                        if (e.getMessage() == null || !e.getMessage().contains("暂无数据")) {
                            pageStatus.set(4);
                        } else {
                            itemViewModel.clear();
                            pageStatus.set(3);
                        }
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(List<HouseInfo> houseInfos) {
                        // The old rows are cleared before the size check, so an empty result also
                        // removes them.
                        itemViewModel.clear();
                        isRefreshing.set(false);
                        if (houseInfos.size() == 0) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(2);
                            for (HouseInfo houseInfo : houseInfos) {
                                // The listener gets the clicked item as params and casts it back
                                // to HouseInfo before switching to it.
                                houseInfo.setOnClickListener(new CustomOnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object params) {
                                        HouseInfo houseInfo = (HouseInfo) params;
                                        changeHouse(houseInfo);
                                    }
                                });
                            }
                            itemViewModel.addAll(houseInfos);
                        }
                    }
                });
    }

    /**
     * ProgressSubscriber is given the activity and a message, and routes the result to the
     * listener callbacks along with the dialog.
     */
    private void changeHouse(HouseInfo houseInfo) {
        userRepo.changeHouse(houseInfo)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Object>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        // On failure only a toast is shown; stored ids and the activity are left
                        // unchanged.
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("操作成功");
                        // All stale flags are forced first, then the new house's creator user id
                        // and room id are stored before the doorbell login runs.
                        DataStaleConstant.forceStaleAll();
                        userRepo.putHouseCreateUserid(houseInfo.getUserid());

                        userRepo.putRoomId(houseInfo.getRoom_id());

                        DoorBellClient.getInstance().equesLogin();

                        // Finishing the hosting activity closes this screen only after a
                        // successful switch.
                        mFragment.mActivity.finish();
                    }
                }, mFragment.mActivity, "正在切换..."));
    }
}
