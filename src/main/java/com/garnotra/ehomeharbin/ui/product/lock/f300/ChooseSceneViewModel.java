/*
 * Backs a lock's scene-mode picker. It loads the user's mode list, checks the mode whose id
 * matches the one stored in LockDetailViewModel.mLockDetail's profile, and exposes the result as a
 * bindable list. Tapping an unchecked item, or the cancel command, sends configLock with key
 * "modeid", using "0" to cancel. On success the checked flags and the shared profile modeid are
 * both updated. Refresh, load-more and both retry commands rerun the same load, and ViewStyle's
 * observable flags carry spinner state and page status to the layout.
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
import com.garnotra.ehomeharbin.data.bean.ModeInfo;
import com.garnotra.ehomeharbin.data.source.local.UserLocalDataSource;
import com.garnotra.ehomeharbin.data.source.remote.DeviceRemoteDataSource;
import com.garnotra.ehomeharbin.data.source.remote.YaoGuangRemoteDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.databinding.FragmentChooseSceneBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

import java.util.List;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action2;
import rx.functions.Func1;

/**
 * 门锁-选择情景模式
 */
public class ChooseSceneViewModel {

    private static final String TAG = ChooseSceneViewModel.class.getSimpleName();

    private BaseFragment mFragment;
    private FragmentChooseSceneBinding mBinding;

    /**
     * Holds the modes shown on screen, and each load replaces its contents. Each item's isChoosed
     * flag drives the checked state in the row.
     */
    public ObservableList<ModeInfo> items = new ObservableArrayList<>();
    /**
     * Binds each ModeInfo to the BR.model variable of the item_scene row layout.
     */
    public ItemView itemView = ItemView.of(BR.model, R.layout.item_scene);
    /**
     * Supplies the eqmid that configLock targets.
     */
    private final DeviceManage mDeviceManager;

    public ChooseSceneViewModel(BaseFragment fragment, FragmentChooseSceneBinding binding, final DeviceManage deviceManage) {

        this.mFragment = fragment;
        this.mBinding = binding;
        this.mDeviceManager = deviceManage;

        // Loading starts during construction, so the fragment must already accept bindToLifecycle,
        // and the request ends with the fragment's lifecycle.
        getDatas();
    }

    /**
     * Fetches the modes by the stored uid and splits the list into single items to set each flag.
     * It then gathers them back into one list, which toList emits only after the source completes.
     */
    private void getDatas() {
        DeviceRemoteDataSource.getInstance().getModeList(UserLocalDataSource.getInstance().getUid())
                .compose(mFragment.<List<ModeInfo>>bindToLifecycle())
                .flatMap(new Func1<List<ModeInfo>, Observable<ModeInfo>>() {
                    @Override
                    public Observable<ModeInfo> call(List<ModeInfo> modeInfos) {
                        return Observable.from(modeInfos);
                    }
                })
                .map(new Func1<ModeInfo, ModeInfo>() {
                    @Override
                    public ModeInfo call(ModeInfo modeInfo) {

                        // The profile modeid is a string, so it is parsed and compared
                        // numerically. For example, a profile modeid of "3" checks the mode with
                        // getModeid() == 3 and unchecks every other mode. A non-numeric value
                        // makes parseInt throw, and Rx routes that to onError.
                        modeInfo.isChoosed.set(modeInfo.getModeid() == Integer.parseInt(LockDetailViewModel.mLockDetail.getProfile().getModeid()));
                        return modeInfo;
                    }
                })
                .toList()
                .subscribe(new NextErrorSubscriber<List<ModeInfo>>() {
                    @Override
                    public void onNext(List<ModeInfo> modeInfos) {
                        // The request always returns the full list, so every load, including a
                        // load-more, replaces what is already shown.
                        items.clear();
                        items.addAll(modeInfos);

                        // pageStatus becomes 2 when any mode came back and 3 when the list is
                        // empty.
                        viewStyle.pageStatus.set(items.size() > 0 ? 2 : 3);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load sets pageStatus to 4 and leaves the list as it was.
                        viewStyle.pageStatus.set(4);
                        viewStyle.isRefreshing.set(false);
                        viewStyle.isLoadingmore.set(false);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                        // Under the Rx contract onCompleted is not called after onError, so
                        // onError resets isRefreshing and isLoadingmore itself.
                        viewStyle.isRefreshing.set(false);
                        viewStyle.isLoadingmore.set(false);
                    }
                });
    }

    /**
     * Written by the item click just before configModeInfo runs, and read back in onNext to find
     * the item to check.
     */
    public int mCurrentModePosition;

    /**
     * A modeId of "0" means cancel. Every other value selects a mode, and choose picks the
     * matching toast and dialog texts.
     */
    private void configModeInfo(final String modeId) {

        final boolean choose = !modeId.equals("0");

        YaoGuangRemoteDataSource.getInstance().configLock(mDeviceManager.getEqmid(), "modeid", modeId)
                .compose(mFragment.<Abs>bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Abs>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        // On failure only a toast appears, and the flags and the profile modeid
                        // stay unchanged.
                        ToastUtil.INSTANCE.toast(choose ? "修改失败" : "取消失败");
                    }

                    @Override
                    public void onNext(Abs login, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast(choose ? "修改成功" : "取消成功");
                        
                        // Clearing every flag first leaves at most one item checked afterwards.
                        for (ModeInfo item : items) {
                            item.isChoosed.set(false);
                        }

                        if (choose) {
                            // The item is found by the index the click recorded rather than by
                            // modeId. Its modeid is written back to the shared profile so the next
                            // getDatas checks the same item.
                            items.get(mCurrentModePosition).isChoosed.set(true);
                            LockDetailViewModel.mLockDetail.getProfile().setModeid(String.valueOf(items.get(mCurrentModePosition).getModeid()));
                        } else
                            LockDetailViewModel.mLockDetail.getProfile().setModeid("0");
                    }
                }, mFragment.getActivity(), false, choose
                        ? "正在修改情景模式"
                        : "正在取消情景模式"));
    }

    /**
     * Refresh and both retry commands set isRefreshing, which shows the refresh spinner until the
     * reload ends.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            viewStyle.isRefreshing.set(true);
            getDatas();
        }
    });

    /**
     * Sets isLoadingmore rather than isRefreshing. getDatas takes no page argument, so this reruns
     * the full load.
     */
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            viewStyle.isLoadingmore.set(true);
            getDatas();
        }
    });

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            viewStyle.isRefreshing.set(true);
            getDatas();
        }
    });

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            viewStyle.isRefreshing.set(true);
            getDatas();
        }
    });

    /**
     * Runs per row with its position and installs a click listener on that row's root_form that
     * captures the position.
     */
    public final ReplyItemCommand<Integer, View> onItemChildClickCommand = new ReplyItemCommand<>(new Action2<Integer, View>() {
        @Override
        public void call(final Integer position, View itemRoot) {
            itemRoot.findViewById(R.id.root_form).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the item that is already checked sends no request.
                    if (!items.get(position).isChoosed.get()) {
                        mCurrentModePosition = position;
                        configModeInfo(String.valueOf(items.get(position).getModeid()));
                    }
                }
            });
        }
    });

    /**
     * Always sends "0", whether or not any mode is currently checked.
     */
    public final ReplyCommand cancelSceneCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            configModeInfo("0");
        }
    });

    public final ViewStyle viewStyle = new ViewStyle();

    /**
     * isRefreshing starts true, so the spinner shows during the constructor's first load.
     * pageStatus starts at 1, and getDatas moves it to 2, 3 or 4.
     */
    public class ViewStyle {
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>(true);
        public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
        public final ObservableField<Integer> pageStatus = new ObservableField<>(1);
    }

}
