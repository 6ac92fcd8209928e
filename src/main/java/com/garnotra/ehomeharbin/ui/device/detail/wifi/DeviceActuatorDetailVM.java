/*
 * Loads and shows one device's management details. The constructor sets the icon and background,
 * then calls initData, which fetches the detail by eqmid, updates pageStatus, copies the name and
 * serial into DeviceInfo, and refills the share-member list. Clicking a member toggles its role on
 * the server, but only when sharing is allowed and the member is not the main one.
 * DeviceInfo.editDeviceName opens a rename dialog that updates the server and posts
 * DataUpdateEvent. Both actions are gated on mDeviceManageDetail, which stays null until the first
 * load succeeds.
 */
package com.garnotra.ehomeharbin.ui.device.detail.wifi;

import android.app.AlertDialog;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.util.EditFilterUtil;
import com.orhanobut.logger.Logger;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceManageDetail;
import com.garnotra.ehomeharbin.data.bean.ShareMember;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceActuatorDetailBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class DeviceActuatorDetailVM implements ViewModel {

    private String eqmid;
    private String eqmsn;
    /**
     * Holds a drawable resource id chosen from the numeric type id.
     */
    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<Integer> deviceBg = new ObservableField<>();

    /**
     * Bound list of share members; each successful load clears and refills it, so retries do not
     * duplicate entries.
     */
    public final ObservableList<ShareMember> itemShareViewModel = new ObservableArrayList<>();
    // BR.shareMember is the binding variable id used by the share item layout
    public final ItemView itemShareView = ItemView.of(BR.shareMember, R.layout.item_device_share_manage);
    private final DeviceRepo mDeviceRepo;
    private DeviceManageDetail mDeviceManageDetail;
    private UserRepo mUserRepo;
    private DeviceActuatorDetailFragment mFragment;
    private FragmentDeviceActuatorDetailBinding mBinding;

    /**
     * DeviceInfo is a non-static inner class, so its command and dialog can use this VM's eqmid,
     * mFragment and mDeviceRepo.
     */
    public final DeviceInfo mDeviceInfo = new DeviceInfo();

    public DeviceActuatorDetailVM(DeviceActuatorDetailFragment deviceActuatorDetailFragment, String eqmid,
                                  String typeid, String eqmsn, FragmentDeviceActuatorDetailBinding mBinding) {
        this.mBinding = mBinding;
        this.eqmid = eqmid;
        this.eqmsn = eqmsn;
        mFragment = deviceActuatorDetailFragment;
        mUserRepo = Injection.provideUserRepo();
        mDeviceRepo = Injection.provideDeviceRepo();
        // typeid must be a decimal integer string; parseInt throws NumberFormatException for
        // anything else, including null.
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(typeid)));
        deviceBg.set(mFragment.getResources().getColor(R.color.tc_12b9f6));
        // Runs last, after the repos and fragment are set. pageStatus and the retry commands are
        // already built at this point, because Java runs field initializers before the constructor
        // body even when they are declared below it.
        initData();
    }

    // page states: 1 loading, 2 success, 4 error
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Both the empty and the error retry rerun the same full load.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(this::initData);
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(this::initData);

    private void initData() {
        // When offline, the code shows the error state and sends no request; the retry commands
        // are the way back.
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
            return;
        }
        // bindToLifecycle ties the request to the fragment so that callbacks stop with it.
        // doOnSubscribe shows loading before the call, and observeOn moves the results to the main
        // thread, where the bound fields and list are updated.
        mDeviceRepo.getDeviceManageDetailByEqmid(eqmid).compose(mFragment.bindToLifecycle())
                .doOnSubscribe(() -> pageStatus.set(1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeviceManageDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure shows the error page; mDeviceManageDetail keeps whatever an
                        // earlier load stored.
                        pageStatus.set(4);
                    }

                    @Override
                    public void onNext(DeviceManageDetail deviceManageDetail) {
                        pageStatus.set(2);
                        Logger.d("获取设备管理详情成功");
                        mDeviceManageDetail = deviceManageDetail;
                        mDeviceInfo.deviceName.set(deviceManageDetail.getDeviceDetailInfo().getTitle());
                        mDeviceInfo.deviceId.set(deviceManageDetail.getDeviceDetailInfo().getEqmsn());
                        itemShareViewModel.clear();
                        for (ShareMember shareMember : mDeviceManageDetail.getShareMembers()) {
                            // Copies the role into the observable field; the item layout and the
                            // toggle below both work on roleField, not on getRole.
                            shareMember.roleField.set(shareMember.getRole());
                            shareMember.setmOnItemClickListener(new ShareMember.OnItemClickListener() {
                                @Override
                                public void onItemClick(ShareMember shareMember) {
                                    dealFamilyMemberItemClick(shareMember);
                                }
                            });
                        }
                        itemShareViewModel.addAll(mDeviceManageDetail.getShareMembers());
                    }
                });
    }

    private void dealFamilyMemberItemClick(final ShareMember shareMember) {
        // Two cases are refused with a toast: the main member (ismain == 1) and any device whose
        // isShare is not 1. mDeviceManageDetail is non-null here, because click handlers are
        // attached only after a load succeeds.
        if (shareMember.getIsmain() == 1 || mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
            return;
        }
        // Sends the member's current roleField value. The response body is not read; success only
        // flips the local field.
        mUserRepo.editDeviceShareMember(eqmid, shareMember.roleField.get(), shareMember.getSsoid())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener() {
                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        Logger.d("权限修改成功");
                        pd.setTitle("设置成功");
                        // Toggles between 1 and 0 (for example, role 1 becomes 0); any value other
                        // than 1 becomes 1.
                        if (shareMember.roleField.get() == 1) {
                            shareMember.roleField.set(0);
                        } else {
                            shareMember.roleField.set(1);
                        }
                    }

                    // Errors are swallowed here, so roleField keeps its old value.
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {

                    }
                }, mFragment.mActivity, "正在设置...", 1000));
    }

    /**
     * Returns true when editing is blocked, after showing the toast. The null check covers taps
     * that come before the first successful load.
     */
    private boolean showNoPermisson() {
        if (mDeviceManageDetail == null || mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
            return true;
        }
        return false;
    }


    public class DeviceInfo {
        public final ObservableField<String> deviceName = new ObservableField<>();
        public final ObservableField<String> deviceId = new ObservableField<>();
        public final ReplyCommand editDeviceName = new ReplyCommand(() -> {
            if(!showNoPermisson()){
                Logger.d("修改设备控制信息");
                showEditNameDialog();
            }
        });

        private void showEditNameDialog() {
            LayoutInflater inflater = LayoutInflater.from(mFragment.getActivity());
            View view = inflater.inflate(R.layout.dialog_device_nameedit, null);
            final AlertDialog mEditNameDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();

            final EditText et_content = (EditText) view.findViewById(R.id.et_content);
            // Applies EditFilterUtil's filter to the field with a limit argument of 10.
            EditFilterUtil.setFilter(mFragment.getContext(), et_content, 10);
            et_content.setText(deviceName.get());
            // Puts the cursor after the prefilled current name.
            et_content.setSelection(et_content.getText().length());
            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(v -> {
                // A request is sent only for non-empty text that differs from the current name.
                // Example: confirming the unchanged name closes the dialog with no network call.
                if (!TextUtils.isEmpty(et_content.getText().toString()) && !et_content.getText().toString().equals(deviceName.get())) {
                    mDeviceRepo.editDeviceName(eqmid,et_content.getText().toString())
                            .compose(mFragment.bindToLifecycle())
                            .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener() {
                                @Override
                                public void onNext(Object o, LoadingProgressDialog pd) {
                                    // Dismiss happens only in onNext, so the dialog stays open
                                    // until the rename succeeds.
                                    mEditNameDialog.dismiss();
                                    deviceName.set(et_content.getText().toString());
                                    // Tells RxBus subscribers elsewhere that device data changed,
                                    // so they can refresh.
                                    RxBus.getDefault().post(new DataUpdateEvent());
                                    Logger.d("修改设备名称成功");
                                }
                            }, mFragment.mActivity, "正在修改...", 1000));

                } else {
                    mEditNameDialog.dismiss();
                }
            });
            Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener(v -> mEditNameDialog.dismiss());
            mEditNameDialog.show();
        }
    }
}
