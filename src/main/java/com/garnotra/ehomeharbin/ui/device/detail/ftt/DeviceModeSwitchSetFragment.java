/*
 * Shows the selectable modes for one device switch in a list and lets the user pick one mode or
 * clear the selection. The switch arrives as a serialized ModeSwitchInfo in the fragment
 * arguments. initBinding must run first to set up the binding and repository. onViewCreated then
 * reads the switch and loads modes through getModeList, which fills itemViewModel and sets
 * pageStatus and isRefreshing for the layout. Each row's click, and onLoginClick with no row, go
 * to setSwitchMode, which sends a mode id to the repository and, on success, posts an event on
 * RxBus and closes the fragment.
 */
package com.garnotra.ehomeharbin.ui.device.detail.ftt;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.ModeInfo;
import com.garnotra.ehomeharbin.data.bean.ModeSwitchInfo;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.databinding.FragmentModeSwitchDetailSetBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import java.util.List;

public class DeviceModeSwitchSetFragment extends BaseFragment {
    public static final String DATA = "ModeSwitchInfo";

    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<Integer> deviceBg = new ObservableField<>();
    /**
     * Starts at 2, the same value a non-empty load sets; getModeList sets it to 1 when the request
     * is subscribed, 3 for no data, and 4 when offline or on any other error.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>(2);
    /**
     * Both retry commands, like the pull refresh below, reload with isPull true.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> getModeList(true));
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> getModeList(true));
    /**
     * Binds each ModeInfo row to item_mode_switch through binding variable id BR.mode.
     */
    public ItemView itemView = ItemView.of(BR.mode, R.layout.item_mode_switch);
    public final ObservableList<ModeInfo> itemViewModel = new ObservableArrayList<>();

    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);

    /**
     * isRefreshing is set before loading and cleared on every outcome of getModeList, including
     * the offline early return.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        getModeList(true);
    });
    // A null mode sends mode id 0 to the device
    public ReplyCommand onLoginClick = new ReplyCommand<>(() -> setSwitchMode(null));
    private FragmentModeSwitchDetailSetBinding mBinding;

    private DeviceRepo mDeviceRepo;
    /**
     * Becomes true when a loaded row matches the switch's current mode id and then enables the
     * cancel view; nothing in this class sets it back to false.
     */
    public boolean isEnable;


    /**
     * The info is stored as Serializable under DATA and read back in onViewCreated.
     */
    public static DeviceModeSwitchSetFragment newInstance(ModeSwitchInfo info) {
        Bundle args = new Bundle();
        DeviceModeSwitchSetFragment fragment = new DeviceModeSwitchSetFragment();
        args.putSerializable(DATA, info);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onViewCreated before the first load; onNext and setSwitchMode read its ids, so using
     * them before then would meet a null.
     */
    public ModeSwitchInfo switchInfo;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mode_switch_detail_set, container, false);
        mBinding.setDeviceModeSwitchSet(this);
        // Obtained here so the repository exists before onViewCreated starts the first load.
        mDeviceRepo = Injection.provideDeviceRepo();
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "联动设置");
        // Read before getModeList because the load compares each mode's id with this switch's mode
        // id.
        switchInfo = (ModeSwitchInfo) getArguments().getSerializable(DATA);
        getModeList(true);

    }


    private void getModeList(boolean isPull) {
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
            isRefreshing.set(false);
            return;
        }

        // doOnSubscribe sets status 1 as the request starts, and compose applies the base
        // fragment's lifecycle binding to the stream.
        mDeviceRepo.getModeList(isPull)
                .doOnSubscribe(() -> pageStatus.set(1))
                .compose(this.<List<ModeInfo>>bindToLifecycle()).subscribe(new NextErrorSubscriber<List<ModeInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isRefreshing.set(false);

                // An error whose message contains the no-data text clears the list and sets status
                // 3, the same as an empty result; any other error keeps the old rows and sets 4.
                if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                    itemViewModel.clear();
                    pageStatus.set(3);
                } else {
                    pageStatus.set(4);
                }
            }

            @Override
            public void onNext(List<ModeInfo> modeInfos) {
                // Rows are cleared before the check, so a null or empty list leaves nothing shown.
                itemViewModel.clear();
                isRefreshing.set(false);
                if (modeInfos != null && modeInfos.size() != 0) {

                    pageStatus.set(2);
                    for (ModeInfo modeInfo : modeInfos) {
                        // Example: if the switch's mode id is 5 and rows 3, 5 and 7 arrive, only
                        // row 5 is marked chosen and isEnable becomes true.
                        if (modeInfo.getModeid() == switchInfo.getModeid()) {
                            modeInfo.isChoosed.set(true);
                            isEnable = true;
                        }
                        // The listener captures this loop's modeInfo.
                        modeInfo.setOnItemClickListener(new CustomOnItemClickListener() {
                            @Override
                            public void onItemClick(Object o) {
                                // the row hands on its mode id; the mode is this row's
                                setSwitchMode(modeInfo);
                            }
                        });
                    }
                    itemViewModel.addAll(modeInfos);
                    // Runs after every row has been checked, so the cancel view reflects any
                    // match.
                    mBinding.cancel.setEnabled(isEnable);
                } else {
                    pageStatus.set(3);
                }

            }
        });

    }

    private void setSwitchMode(final ModeInfo modeInfo) {
        if (!NetUtil.INSTANCE.isConnected()) {
            ToastUtil.INSTANCE.toast("请检查网络链接");
            return;
        }
        // A row that is already chosen is ignored, so tapping the current mode sends nothing; a
        // null mode always sends.
        if (modeInfo == null || !modeInfo.isChoosed.get()) {
            int modeid = 0;
            if (modeInfo != null) {
                modeid = modeInfo.getModeid();
                // The row is marked chosen before the request returns, so the list updates at
                // once, and onError reverts it. Example: tapping row 7 marks it and sends 7; if
                // the request fails, row 7 is unmarked and a toast is shown.
                modeInfo.isChoosed.set(true);
            }
            // Sends the switch's eqmid, eqmsn and channel with the mode id; ProgressSubscriber
            // receives the activity and a message text for its progress dialog.
            mDeviceRepo.setSwitchMode(switchInfo.getEqmid(), switchInfo.getEqmsn(), switchInfo.getChannel(), modeid)
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Object>() {
                        @Override
                        public void onError(Throwable e, LoadingProgressDialog pd) {
                            ToastUtil.INSTANCE.toast("设置失败");
                            if (modeInfo != null) {
                                modeInfo.isChoosed.set(false);
                            }
                        }

                        @Override
                        public void onNext(Object o, LoadingProgressDialog pd) {
                            // An empty ModeInfo is posted on RxBus as the change event, and then
                            // the fragment removes itself.
                            ModeInfo info = new ModeInfo();
                            RxBus.getDefault().post(info);
                            removeFragment();
                        }
                    }, getActivity(), "正在设置"));

        }
    }
}
