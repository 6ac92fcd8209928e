/*
 * Collects a name for the found doorbell and finishes registering it. The fragment is created with
 * the DoorBellQR JSON from the search step. On next, it acknowledges the add request by reqid and
 * shows progress, then waits on RxBus for a door_add event. Code 4000 triggers addDoorBell, which
 * sends the device to DeviceRepo, and any other code goes straight to the result screen. On a
 * failed upload, the details are first handed to saveAddFail. Every reply that arrives ends on
 * DoorCompleteFragment with the reply's code.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.add;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellQR;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellQROKInfo;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellAddPerfectBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DoorEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.control.doorbell.client.DoorBellClient;

import rx.Subscriber;

/**
 * 功能描述：门铃配对 完善设备信息
 */
public class DoorPerfectFragment extends BaseFragment {
    /**
     * Argument key for the DoorBellQR JSON.
     */
    private static final String QR = "qr";
    /**
     * Device name from the bound layout. An empty value blocks the next command.
     */
    public ObservableField<String> deviceName = new ObservableField<>();
    public ObservableField<Integer> etLength = new ObservableField<>(10);
    /**
     * Parsed in onViewCreated. It is null when the argument is empty, because Gson returns null
     * for empty input.
     */
    private DoorBellQR qrResultInfo;
    private DeviceRepo mDeviceRepo;
    /**
     * House id from the user profile, or 0 when the profile has none.
     */
    private int houseId;

    //通过onNextClick对象，来处理点击事件
    public ReplyCommand onNextClick = new ReplyCommand(() -> {

        //取wifi name
        name = Hawk.get("hawk_door_wifi_name", "");
        // The Wi-Fi name re-read just above is the one addDoorBell later sends.
        if (TextUtils.isEmpty(deviceName.get())) {
            ToastUtil.INSTANCE.toast("请输入设备名称");
        } else {
            // With no parsed QR data there is no reqid to acknowledge, so the empty code goes to
            // the result screen and shows the generic failure.
            if (qrResultInfo == null) {
                addFragment(DoorCompleteFragment.newInstance(""));
            } else {
                // Acknowledges the pending add request identified by reqid. The reply is handled
                // as a door_add DoorEvent in onViewCreated.
                DoorBellClient.getInstance().equesAckAddResponse(qrResultInfo.getReqid());
                // The progress subscriber is started by hand, not through a subscription. The
                // onCompleted calls in each reply branch end it.
                this.progressSubscriber.onStart();
            }
        }

    });

    /**
     * qrResultInfo is the DoorBellQR JSON text, stored under the QR key.
     */
    public static DoorPerfectFragment newInstance(String qrResultInfo) {
        Bundle args = new Bundle();
        args.putString(QR, qrResultInfo);
        DoorPerfectFragment fragment = new DoorPerfectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The latest door_add reply, whose code the addDoorBell callbacks pass on.
     */
    DoorBellQROKInfo qrokInfo;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDoorbellAddPerfectBinding mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_add_perfect, container, false);
        mBidning.setDoorPerfect(this);
        return mBidning.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.doorbell_pipei);
        // Defaults to "" so that a missing argument parses to null instead of failing.
        String resultInfo = getArguments().getString(QR, "");

        qrResultInfo = new Gson().fromJson(resultInfo, DoorBellQR.class);

        mDeviceRepo = Injection.provideDeviceRepo();
        UserInfo userInfo = Injection.provideUserRepo().getUserInfo();
        // A house id of "12" becomes 12, and an empty one becomes 0. Non-numeric text throws
        // NumberFormatException.
        houseId = TextUtils.isEmpty(userInfo.getHouseid()) ? 0 : Integer.valueOf(userInfo.getHouseid());

        // Created before the subscription below, so the door_add handler always has a progress
        // subscriber to close.
        progressSubscriber = new ProgressSubscriber(null, this.mActivity, "正在添加...");


        // Registered once the view exists and bound to the lifecycle.
        RxBus.getDefault().toObserverable(DoorEvent.class)
                .compose(this.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorEvent>() {
                    @Override
                    public void onNext(DoorEvent doorBellEvent) {
                        if ("door_add".equals(doorBellEvent.flag)) {
                            qrokInfo = new Gson().fromJson(doorBellEvent.data, DoorBellQROKInfo.class);
                            // 4000 means the device accepted the add, and addDoorBell is then
                            // called with 28 as the type id. Any other code, such as 4407, goes to
                            // the result screen.
                            if (4000 == qrokInfo.getCode()) {
                                //门铃添加网络接口
                                addDoorBell(qrokInfo, deviceName.get(), houseId, 28, name);
                            } else {
                                // No network call follows on this branch, so progress is closed
                                // here.
                                progressSubscriber.onCompleted();
                                addFragment(DoorCompleteFragment.newInstance("" + qrokInfo.getCode()));
                            }
                        }
                    }
                });
    }

    /**
     * Shared by the next command, the door_add handler and the addDoorBell callbacks.
     */
    ProgressSubscriber progressSubscriber;
    /**
     * Wi-Fi name, re-read from Hawk on each next click.
     */
    private String name;

    /**
     * Sends the user's name for the device, the house, the type, the bid from added_bdy, the Wi-Fi
     * name and a serial to DeviceRepo.
     */
    private void addDoorBell(DoorBellQROKInfo qrokInfo, String title, int houseid, int typeid, String wifiname) {
        // The serial is derived from the reply's bdyname by the client's static helper.
        String doorBellSN = DoorBellClient.getDoorBellSN(qrokInfo.getBdyname());
        mDeviceRepo.addDoorBell(title, houseid, typeid,
                qrokInfo.getAdded_bdy().getBid(),
                wifiname,
                doorBellSN
        )
                .compose(this.bindToLifecycle())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Progress is closed before the failure is recorded and the result screen
                        // is shown.
                        progressSubscriber.onCompleted();

                        // The same details are handed to the client's saveAddFail. The result
                        // screen still gets the reply's code, which is 4000 on this path.
                        DoorBellClient.getInstance().saveAddFail(title,
                                houseid,
                                typeid,
                                qrokInfo.getAdded_bdy().getBid(),
                                wifiname,
                                doorBellSN);
                        addFragment(DoorCompleteFragment.newInstance("" + qrokInfo.getCode()));
                    }

                    @Override
                    public void onNext(Object o) {
                        // On success, progress closes and the result screen shows code 4000, the
                        // success message.
                        progressSubscriber.onCompleted();
                        addFragment(DoorCompleteFragment.newInstance("" + qrokInfo.getCode()));
                    }
                });
    }
}
