/*
 * Backs the mini device detail screen. The constructor sets the icon from the type id and the
 * background color, then starts fetching the device management detail by equipment id. That fetch
 * reports its progress through pageStatus and fills DeviceInfo's name and serial fields. The
 * fetched detail is kept in mDeviceManageDetail and gates renaming, which works only once it is
 * loaded and its share flag is 1. A confirmed rename calls the repository, shows the new name and
 * posts a DataUpdateEvent on the RxBus.
 */
package com.garnotra.ehomeharbin.ui.device.detail;

import android.app.AlertDialog;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.util.EditFilterUtil;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceManageDetail;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceMiniDetailBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class DeviceMiniDetailVM implements ViewModel {
    private final DeviceRepo mDeviceRepo;
    private UserRepo mUserRepo;
    private DeviceManageDetail mDeviceManageDetail;
    private FragmentDeviceMiniDetailBinding mBinding;

    private DeviceMiniDetailFragment mFragment;

    /**
     * Inner, not static, so its commands can use eqmid, mDeviceRepo and mFragment from the
     * enclosing view model.
     */
    public class DeviceInfo {
        public final ObservableField<String> deviceName = new ObservableField<>();
        public final ObservableField<String> deviceId = new ObservableField<>();
        public final ObservableField<String> deviceAdmin = new ObservableField<>();
        public final ObservableField<String> deviceGJ = new ObservableField<>();
        public final ReplyCommand editDeviceName = new ReplyCommand(() -> {
            // showNoPermisson shows its own toast when it returns true, so the dialog is never
            // opened in that case.
            if (showNoPermisson()) return;
            Logger.d("修改设备控制信息");
            showEditNameDialog();
        });

        /**
         * 修改名称
         */
        private void showEditNameDialog() {
            View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_nameedit, null);
            final AlertDialog mEditNameDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();

            EditText et_content = (EditText) view.findViewById(R.id.et_content);
            EditFilterUtil.setFilter(mFragment.getContext(), et_content, 10);
            // Prefills the current name and puts the cursor at its end; for a four-character name
            // the selection is 4.
            et_content.setText(deviceName.get());
            et_content.setSelection(et_content.getText().length());
            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            // An empty or unchanged name closes the dialog without sending a request.
            btnConfirm.setOnClickListener(v -> {
                // 判断非空字符和不和原来内容相同
                if (TextUtils.isEmpty(et_content.getText().toString()) || et_content.getText().toString().equals(deviceName.get())) {
                    mEditNameDialog.dismiss();
                    return;
                }
                // The rename request is bound to the fragment's lifecycle, and ProgressSubscriber
                // shows the "正在修改..." loading dialog while it runs.
                mDeviceRepo.editDeviceName(eqmid, et_content.getText().toString())
                        .compose(mFragment.bindToLifecycle())
                        .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                                               @Override
                                               public void onNext(Object o, LoadingProgressDialog pd) {
                                                   // Only this success path closes the dialog and
                                                   // updates the shown name, so the local name changes
                                                   // only after the server accepts it.
                                                   mEditNameDialog.dismiss();
                                                   deviceName.set(et_content.getText().toString());
                                                   // Lets any RxBus subscriber for DataUpdateEvent
                                                   // learn that device data changed.
                                                   RxBus.getDefault().post(new DataUpdateEvent());
                                                   Logger.d("修改设备名称成功");
                                               }
                                           }, mFragment.mActivity, "正在修改...",
                                1000L));
            });
            Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener(v -> mEditNameDialog.dismiss());
            mEditNameDialog.show();
        }
    }


    public final DeviceInfo mDeviceInfo = new DeviceInfo();
    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<Integer> deviceBg = new ObservableField<>();
    private LoadingProgressDialog loadingDialog;

    private String eqmid;
    private String eqmsn;

    /**
     * typeid must be a decimal integer string; Integer.parseInt turns "12" into 12 and throws
     * NumberFormatException for null or non-numeric text.
     */
    public DeviceMiniDetailVM(DeviceMiniDetailFragment deviceIRDetailFragment, String eqmid,
                            String typeid, String eqmsn, FragmentDeviceMiniDetailBinding mBinding) {
        this.mBinding = mBinding;
        this.eqmid = eqmid;
        this.eqmsn = eqmsn;
        this.mFragment = deviceIRDetailFragment;
        mUserRepo = Injection.provideUserRepo();
        mDeviceRepo = Injection.provideDeviceRepo();
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(typeid)));
        deviceBg.set(deviceIRDetailFragment.getResources().getColor(R.color.tc_12b9f6));

        // Called from the constructor, so loading starts as soon as the fragment's initBinding
        // creates this view model.
        initData();


    }

    /**
     * Returns true and shows a toast when the detail has not loaded yet or its isShare value is
     * anything other than 1. Renaming is therefore blocked until initData's onNext has stored a
     * detail.
     */
    private boolean showNoPermisson() {
        if (mDeviceManageDetail == null || mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
            return true;
        } else {
            return false;
        }
    }

    /**
     * initData sets 1 when the request subscribes, 2 when data arrives, and 4 when there is no
     * network or the request fails.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Both retry commands simply rerun initData, the same path the constructor takes.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        initData();
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
        initData();
    });

    private void initData() {
        // Without a connection it sets status 4 and sends no request.
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
            return;
        }

        // observeOn moves onNext and onError to the main thread, where they update the bound
        // fields and mDeviceManageDetail.
        mDeviceRepo.getDeviceManageDetailByEqmid(eqmid)
                .compose(mFragment.bindToLifecycle())
                .doOnSubscribe(() -> {
                    pageStatus.set(1);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeviceManageDetail>() {
                               @Override
                               public void onCompleted() {
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // A failure gets the same status as being offline, and
                                   // mDeviceManageDetail keeps its previous value.
                                   pageStatus.set(4);
                               }

                               @Override
                               public void onNext(DeviceManageDetail deviceManageDetail) {
                                   pageStatus.set(2);
                                   Logger.d("获取设备管理详情成功");
                                   // Stored for showNoPermisson's share check.
                                   mDeviceManageDetail = deviceManageDetail;

                                   mDeviceInfo.deviceName.set(deviceManageDetail.getDeviceDetailInfo().getTitle());
                                   // deviceId shows the serial from the response, not the eqmid
                                   // used for the request.
                                   mDeviceInfo.deviceId.set(deviceManageDetail.getDeviceDetailInfo().getEqmsn());
                               }
                           }
                );
    }

}
