package com.garnotra.ehomeharbin.ui.control.music;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import cn.alrevan.smarthome.smartlib.bean.home.HopeDevice;
import cn.alrevan.smarthome.smartlib.bean.net.response.BaseBeanResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.home.DeviceResponse;
import cn.alrevan.smarthome.smartlib.model.common.RequestModel;
import cn.alrevan.smarthome.smartlib.net.APIService;
import cn.alrevan.smarthome.smartlib.net.RetrofitFactory;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.HopeDeviceInfo;
import com.garnotra.ehomeharbin.databinding.FragmentMusicDeviceBinding;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the music devices the hub account holds, one HopeDeviceInfo row each.
 */
public class MusicDeviceVM implements ViewModel {
    // 80 is the binding variable id of the item device
    public final ItemView itemView = ItemView.of(80, R.layout.item_music_device);
    public final ObservableList<HopeDeviceInfo> itemViewModel = new ObservableArrayList<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    private final RequestModel requestModel;
    private final APIService service;
    private final MusicDeviceFragment mFragment;
    private final FragmentMusicDeviceBinding mBinding;
    private Subscription loadSubscription;

    public MusicDeviceVM(MusicDeviceFragment fragment, FragmentMusicDeviceBinding binding) {
        mFragment = fragment;
        mBinding = binding;
        requestModel = RequestModel.getInstance();
        service = RetrofitFactory.getInstance().createRetrofit("http://203.0.113.8:8088/").create(APIService.class);
        initData();
    }

    void initData() {
        loadSubscription = service.loadDevice(requestModel.generateLoadDevice(1, 1000))
                .doOnSubscribe(() -> {
                    if (itemViewModel.size() == 0) pageStatus.set(1);
                    else pageStatus.set(2);
                    isRefreshing.set(true);
                })
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    checkResponseResult(response);
                    return response;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new Subscriber<DeviceResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        ToastUtil.INSTANCE.toast(e.getMessage());
                        pageStatus.set(4);
                    }

                    @Override
                    public void onNext(DeviceResponse response) {
                        isRefreshing.set(false);
                        itemViewModel.clear();
                        if (response.getData().getDataList() == null || response.getData().getDataList().size() == 0) {
                            pageStatus.set(3);
                            return;
                        }
                        pageStatus.set(2);
                        for (HopeDevice device : response.getData().getDataList()) {
                            itemViewModel.add(new HopeDeviceInfo(device, mFragment));
                        }
                    }
                });
    }

    protected boolean checkResponseResult(BaseBeanResponse response) {
        if (!"Success".equals(response.getResult())) {
            throw new IllegalStateException(response.getData().getMessage());
        }
        return true;
    }

    void unsubscribe() {
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
    }

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> initData());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> initData());
    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> initData());
    // the whole list comes in one page, so there is nothing more to load
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> isLoadingmore.set(false));

    public final ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        int topRowVerticalPosition = (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });
}
