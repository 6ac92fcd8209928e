/*
 * View model for the butler screen. It loads the service menu list from the repository and exposes
 * it to the data-bound layout, together with a refreshing flag and click commands. The constructor
 * records the fragment and binding, reads wuyeid from the user repository and immediately calls
 * initData. The pull-to-refresh command and ButlerFragment's visibility check call initData again
 * later. The fragment and user repository are held in static fields, so every instance's commands
 * use the most recently constructed fragment.
 */
package com.garnotra.ehomeharbin.ui.mbutler;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.View;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.OTOMenu;
import com.garnotra.ehomeharbin.data.repo.EasteRepo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.databinding.FragmentButlerBinding;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.mbutler.entrance.bledoor.EntranceBLeUtil;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class ButlerVM implements ViewModel {

    private EasteRepo mEasteRepo;
    /**
     * This list backs the menu adapter, and each successful load replaces its whole contents.
     */
    public ObservableList<OTOMenu> itemViewModel = new ObservableArrayList<>();
    /**
     * Binds each OTOMenu to the item layout through the otoMenu binding variable.
     */
    public ItemView itemView = ItemView.of(BR.otoMenu, R.layout.item_butler_oto);
    /*
    刷新状态
     */
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(true);
    /**
     * Turns the spinner on before reloading. initData's subscriber turns it off again on either a
     * result or an error.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            isRefreshing.set(true);
            initData();
        }
    });

    /**
     * Starts the one-button door open and reports each listener outcome as a toast. The open and
     * connect results include the device MAC address, and a separate message covers no device
     * being found.
     */
    public ReplyCommand onNoticeClick = new ReplyCommand<>(() -> {
        EntranceBLeUtil.INSTANCE.oneButtonOpen(new EntranceBLeUtil.DoorStatusListener() {
            @Override
            public void openSuccess(String macAddress) {
                ToastUtil.INSTANCE.toast("打开蓝牙成功" + macAddress);
            }

            @Override
            public void openFail(String macAddress) {
                ToastUtil.INSTANCE.toast("打开蓝牙失败" + macAddress);
            }

            @Override
            public void connectFail(String macAddress) {
                ToastUtil.INSTANCE.toast("连接蓝牙失败" + macAddress);
            }

            @Override
            public void noFind() {
                ToastUtil.INSTANCE.toast("未搜索到设备");
            }
        });
    });//打开蓝牙门禁

    /**
     * Both navigation commands depend on the static mFragment, so they only work once a ButlerVM
     * has been constructed.
     */
    public ReplyCommand onServerClick = new ReplyCommand<>(() -> mFragment.startActivity(new Intent(mFragment.mActivity, ServiceScheduleActivity.class)));//服务预约


    public ReplyCommand onCallClick = new ReplyCommand<>(() -> mFragment.startActivity(new Intent(mFragment.mActivity, PhoneActivity.class)));//管家电话

    /**
     * Each new ButlerVM overwrites this static field.
     */
    public static ButlerFragment mFragment;
    public static UserRepo userRepo;

    private FragmentButlerBinding mbinding;
    /**
     * The "0" default is replaced by userRepo.getWuyeId() in the constructor.
     */
    private String wuyeid = "0";

    public ButlerVM(ButlerFragment fragment, FragmentButlerBinding binding) {
        userRepo = Injection.provideUserRepo();
        mFragment = fragment;
        mbinding = binding;
        // mFragment and mEasteRepo must both be assigned before initData, because initData uses
        // both.
        mEasteRepo = Injection.provideEasteRepo();
        wuyeid = userRepo.getWuyeId();
        initData();

    }

    /**
     * Package-private so ButlerFragment can trigger a reload. It resets the header and no-data
     * views, then requests the menu list.
     */
    void initData() {
        mbinding.llWuyeNodata.setVisibility(View.GONE);
        mbinding.llHeadtitle.setVisibility(View.VISIBLE);
        // bindToLifecycle stops emissions once the fragment's lifecycle ends. observeOn moves the
        // callbacks to the main thread so they can touch bound fields.
        mEasteRepo.getOTOMenu().compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<OTOMenu>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged and the list keeps its previous contents. If the
                        // list is still empty, ButlerFragment retries the next time the page is
                        // shown.
                        isRefreshing.set(false);
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onNext(List<OTOMenu> otoMenus) {
                        isRefreshing.set(false);
                        // Clearing before addAll means the new list replaces the old one instead
                        // of being appended, so repeated refreshes do not duplicate rows.
                        itemViewModel.clear();
                        itemViewModel.addAll(otoMenus);
                    }
                });
    }


}
