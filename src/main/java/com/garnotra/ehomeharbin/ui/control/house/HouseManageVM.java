/*
 * Holds the list of houses on the manage screen and reloads it whenever a HouseInfo event arrives
 * on RxBus. The add, edit and delete flows post that event after they succeed. The constructor
 * subscribes to those events first, then loads once with formRemote false. Each later event sets
 * isChanged and loads again with formRemote true. Every load replaces the whole observable list
 * and gives each item a click handler that opens the edit form, or refuses houses that are shared.
 * The confirm command only closes the fragment.
 */
package com.garnotra.ehomeharbin.ui.control.house;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.HouseInfo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import java.util.List;

import rx.Subscriber;

public class HouseManageVM implements ViewModel {

    /**
     * Each list row inflates item_house_manage and binds its HouseInfo to the layout variable
     * house.
     */
    public final ItemView itemView = ItemView.of(BR.house, R.layout.item_house_manage);
    public final ObservableList<HouseInfo> itemViewModel = new ObservableArrayList<>();

    public final ReplyCommand onConfirmClick = new ReplyCommand<>(() -> this.mFragment.removeFragment());


    /**
     * This is set true on the first HouseInfo event and never reset here, so it records that at
     * least one change happened while the screen was open.
     */
    boolean isChanged = false;
    private HouseManageFragment mFragment;
    private final UserRepo userRepo;

    public HouseManageVM(HouseManageFragment houseManageFragment) {
        mFragment = houseManageFragment;
        userRepo = Injection.provideUserRepo();
        // reload from remote whenever a house is added, edited or deleted
        RxBus.getDefault()
                .toObserverable(HouseInfo.class)
                .compose(mFragment.<HouseInfo>bindToLifecycle())
                .subscribe(new Subscriber<HouseInfo>() {
                    // The empty onCompleted and onError handlers mean a failing bus stream ends
                    // quietly, without a toast.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(HouseInfo houseInfo) {
                        isChanged = true;
                        getData(true);
                    }
                });
        // The first load uses formRemote false. Only reloads caused by a change pass true.
        getData(false);
    }

    private void getData(boolean formRemote) {
        userRepo.getHouseList(formRemote)
                .compose(mFragment.<List<HouseInfo>>bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<List<HouseInfo>>() {
                                                        @Override
                                                        public void onError(Throwable e, LoadingProgressDialog pd) {
                                                            // The no-data message clears the list, so a deleted
                                                            // last house does not stay on screen. Every error,
                                                            // including that one, is still shown as a toast.
                                                            if (e.getMessage() != null && e.getMessage().contains("暂无数据"))
                                                                itemViewModel.clear();
                                                            ToastUtil.INSTANCE.toast(e.getMessage());
                                                        }

                                                        @Override
                                                        public void onNext(List<HouseInfo> list, LoadingProgressDialog pd) {
                                                            // Clearing before addAll replaces the list each time
                                                            // instead of appending duplicates.
                                                            itemViewModel.clear();
                                                            for (HouseInfo houseInfo : list) {
                                                                houseInfo.setOnClickListener(new CustomOnItemClickListener() {
                                                                    @Override
                                                                    public void onItemClick(Object houseInfo) {
                                                                        HouseInfo info = (HouseInfo) houseInfo;
                                                                        // A house whose is_share is "1" only shows a
                                                                        // no-permission toast, so the edit form never opens
                                                                        // for it.
                                                                        if (info.getIs_share().equals("1")) {
                                                                            ToastUtil.INSTANCE.toast("无管理权限");
                                                                        } else {
                                                                            // Mode 2 opens HouseAddFragment as an edit form,
                                                                            // filled with this house's name and id.
                                                                            mFragment.addFragment(HouseAddFragment.newInstance(2, info.getHouseName(), info.getHouseid()));
                                                                        }
                                                                    }
                                                                });
                                                            }
                                                            // Handlers are attached before addAll, so every item
                                                            // already carries its click listener when the rows
                                                            // are bound.
                                                            itemViewModel.addAll(list);
                                                        }
                                                    }
                        , mFragment.mActivity, "正在加载..."));
    }
}
