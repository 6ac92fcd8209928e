/*
 * Keeps the door-bell device list and page state for a fragment's data-bound RecyclerView. The
 * constructor listens on RxBus for DoorEvent, tied to the fragment's lifecycle, and then loads
 * once. Retry commands, pull-to-refresh and "door_list_update" events all go through
 * equesGetDeviceList, which checks connectivity before getDate fetches from DeviceRepo. Entries of
 * the first returned group become ItemDoorBellNewVM items. The subscriber replaces itemViewModel
 * and updates pageStatus and isRefreshing.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell;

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
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentDoorBellBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DoorEvent;
import com.garnotra.ehomeharbin.support.util.NetUtil;

import java.util.List;

import rx.Observable;

public class DoorBellVM implements ViewModel{

    /**
     * Each successful load clears this list and refills it, so old and new items are never mixed.
     */
    public final ObservableList<ItemDoorBellNewVM> itemViewModel = new ObservableArrayList<>();

    /**
     * Each row binds its ItemDoorBellNewVM to the itemDoorBellNewVm variable of item_door_list.
     */
    public final ItemView itemView=ItemView.of(BR.itemDoorBellNewVm, R.layout.item_door_list);

    public DoorBellFragment mdoorBellFragment;
    /**
     * Starts at 2, the same value set after a non-empty load. A non-refresh load sets 1 while it
     * runs, an empty result sets 3, and no connection or a failed load sets 4.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>(2);
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);

    private FragmentDoorBellBinding mBinding;
    private DeviceRepo deviceRepo;

    /**
     * Both retry commands pass false, so pageStatus moves to 1 before the fetch.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> equesGetDeviceList(false));

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> equesGetDeviceList(false));

    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        // Set before the fetch; the offline branch and both subscriber outcomes set it back to
        // false.
        isRefreshing.set(true);
        equesGetDeviceList(true);
    });
    // Pull-to-refresh is only enabled while the list is scrolled to the top.
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        int firstItemTop = 0;
        // With no children firstItemTop stays 0, so refresh stays enabled; if the first child is
        // scrolled up 30px its top is -30 and refresh is disabled.
        if (mBinding.recyclerView != null && mBinding.recyclerView.getChildCount() != 0) {
            firstItemTop = mBinding.recyclerView.getChildAt(0).getTop();
        }
        mBinding.swipeRefreshLayout.setEnabled(firstItemTop >= 0);
    });
    public DoorBellVM(DoorBellFragment doorBellFragment, FragmentDoorBellBinding binding){
        mdoorBellFragment = doorBellFragment;
        mBinding = binding;
        deviceRepo = Injection.provideDeviceRepo();
        // The subscription ends with the fragment's lifecycle, and only the "door_list_update"
        // flag triggers a reload.
        RxBus.getDefault().toObserverable(DoorEvent.class)
                .compose(doorBellFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorEvent>() {
                    @Override
                    public void onNext(DoorEvent doorBellUpdateEvent) {
                        if(doorBellUpdateEvent.flag.equals("door_list_update")){
                            equesGetDeviceList(false);
                        }
                    }
                });
        // The first load runs after the bus subscription is set up, so fragment and binding must
        // already be assigned.
        equesGetDeviceList(false);
    }

    /**
     * With no connection the network is never called; isRefreshing is reset so a spinner started
     * by a pull stops.
     */
    private void equesGetDeviceList(boolean isRefresh) {
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
            isRefreshing.set(false);
        } else {
            // A pull refresh skips state 1, so the current list stays on screen under the spinner.
            if(!isRefresh)
                pageStatus.set(1);
            getDate();
        }
    }

    private void getDate(){
        deviceRepo.getDoorBellDevice()
                .compose(mdoorBellFragment.bindToLifecycle())
                .map(doorGroups -> doorGroups.get(0).getList())
                .flatMap(doorManageList -> Observable.from(doorManageList))
                .map(doorManage -> new ItemDoorBellNewVM(mdoorBellFragment,doorManage))
                .toList()
                .subscribe(new NextErrorSubscriber<List<ItemDoorBellNewVM>>() {
                    @Override
                    public void onNext(List<ItemDoorBellNewVM> itemDoorBellNewVMs) {
                        Logger.e("暂无数据"+itemDoorBellNewVMs.size());
                        isRefreshing.set(false);
                        // Clearing before the size check means an empty result also removes stale
                        // items.
                        itemViewModel.clear();
                        if(itemDoorBellNewVMs.size()==0){
                            pageStatus.set(3);
                        }else{
                            pageStatus.set(2);
                            itemViewModel.addAll(itemDoorBellNewVMs);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Logger.e("暂无数据");
                        isRefreshing.set(false);
                        // An error whose message contains the same text that is logged above is
                        // treated like an empty result. Any other error, including one with a null
                        // message, sets 4 and keeps the current items.
                        if(e.getMessage() != null && e.getMessage().contains("暂无数据")){
                            itemViewModel.clear();
                            pageStatus.set(3);
                        }else{
                            pageStatus.set(4);
                        }
                    }
                });
    }
}
