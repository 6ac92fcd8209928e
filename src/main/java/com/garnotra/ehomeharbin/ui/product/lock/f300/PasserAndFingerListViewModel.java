/*
 * Backs the lock-user list screen by fetching users of one kind for a device, caching the last
 * response, and exposing observable items plus view-state flags for data binding. The refresh,
 * load-more and both retry commands all run the same full reload, so load-more replaces the list
 * rather than appending to it. The constructor subscribes to the event bus and starts the first
 * load. The bus subscription and each request are bound to the fragment's lifecycle. Events
 * announcing an added or deleted user trigger a refresh.
 */
package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.View;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.data.bean.f300.PwdUser;
import com.garnotra.ehomeharbin.data.source.remote.YaoGuangRemoteDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentPassFinferDetailBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.RxEvent;

import java.util.List;

import rx.functions.Action0;

public class PasserAndFingerListViewModel {

    private static final String TAG = "PasserAndFingerListViewModel";

    private FragmentPassFinferDetailBinding mBinding;

    private BaseFragment mFragment;

    private final String mUserType;

    private final DeviceManage mDeviceManager;

    /**
     * Replaced as a whole on each successful load; every row binds its bean to the lockuser
     * variable of the item layout.
     */
    public ObservableList<PwdUser.ListBean> items = new ObservableArrayList<>();
    public ItemView itemView = ItemView.of(BR.lockuser, R.layout.item_device_lock_f300);

    /**
     * Set inside map before the list is delivered, so it holds the most recent successful response
     * and stays null until the first one arrives; the fragment reads its seq.
     */
    public PwdUser mPwdUser;
    /**
     * 下拉刷新命令
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(new Action0() {
        @Override public void call() {
            viewStyle.isRefreshing.set(true);
            getDatas();
        }
    });

    /**
     * 加载更多命令
     */
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand<>((Action0) () -> {
        // Shows the load-more indicator but fetches the whole list again, because getDatas takes
        // no page.
        this.viewStyle.isLoadingmore.set(true);
        getDatas();
    });

    /**
     * 空布局重试命令
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(new Action0() {
        @Override public void call() {
            viewStyle.isRefreshing.set(true);
            getDatas();
        }
    });

    /**
     * 错误布局重试命令
     */
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(new Action0() {
        @Override public void call() {
            viewStyle.isRefreshing.set(true);
            getDatas();
        }
    });

    /**
     * item子控件的点击事件命令
     */
    public final ReplyItemCommand<Integer, View> onItemChildClickCommand =
            new ReplyItemCommand<>((integer, rowView) -> {
                // Called for each bound row and installs a fresh listener on its root_form; the
                // captured position reads items at click time.
                rowView.findViewById(R.id.root_form).setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        mFragment.addFragment(
                                PasserInfoFragment.newInstance(mUserType, items.get(integer)));
                    }
                });
            });

    public PasserAndFingerListViewModel(BaseFragment fragment, FragmentPassFinferDetailBinding binding,
                                        String userType, DeviceManage deviceManager) {
        this.mFragment = fragment;
        this.mBinding = binding;
        this.mUserType = userType;
        this.mDeviceManager = deviceManager;
        registRxBus();
        // isRefreshing starts as true, so the spinner shows from construction until this first
        // load answers.
        getDatas();
    }

    private void registRxBus() {
        RxBus.getDefault()
                .toObserverable(RxEvent.class)
                .compose(mFragment.<RxEvent>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<RxEvent>() {
                    @Override
                    public void onNext(RxEvent rxEvent) {
                        // Only the add and delete success tags cause a reload; PasserInfoViewModel
                        // posts the delete one after a server delete succeeds.
                        if (rxEvent.getTag().equals("DELETE_FINGER_OR_PWD_SUC")
                                || rxEvent.getTag().equals("ADD_FINGER_OR_PWD_SUC")) {
                            onRefreshCommand.execute();
                        }
                    }
                });
    }

    private void getDatas() {
        YaoGuangRemoteDataSource.getInstance()
                .getPwdUsers(mDeviceManager.getEqmid(), mUserType.equals("密码用户"))
                .compose(mFragment.<PwdUser>bindToLifecycle())
                .map(pwdUser -> {
                    // The response is cached as a side effect, and only its list moves downstream.
                    mPwdUser = pwdUser;
                    return pwdUser.getList();
                })
                .subscribe(new NextErrorSubscriber<List<PwdUser.ListBean>>() {
                    @Override public void onNext(List<PwdUser.ListBean> listBeen) {
                        // Clearing before addAll replaces the rows, so a reload never duplicates
                        // entries.
                        items.clear();
                        items.addAll(listBeen);
                        viewStyle.isRefreshing.set(false);
                        viewStyle.isLoadingmore.set(false);
                        // pageStatus becomes 2 for a non-empty result and 3 for an empty one;
                        // onError sets 4, and the initial value is 1.
                        if (items.size() > 0) {
                            viewStyle.pageStatus.set(2);
                        } else {
                            viewStyle.pageStatus.set(3);
                        }
                    }

                    @Override public void onError(Throwable e) {
                        // The base subscriber's error handling runs first, then both loading flags
                        // are reset so neither indicator is left spinning.
                        super.onError(e);
                        viewStyle.isRefreshing.set(false);
                        viewStyle.isLoadingmore.set(false);
                        viewStyle.pageStatus.set(4);
                    }
                });
    }

    public final ViewStyle viewStyle = new ViewStyle();

    /**
     * 视图状态样式实体类
     */
    public class ViewStyle {
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>(true);
        public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
        public final ObservableField<Integer> pageStatus = new ObservableField<>(1);
    }
}
