/*
 * Backs a rename screen for a device: the user edits the bound name field, clearCommand empties
 * it, and saveNameCommand sends it to the device repository. On a successful reply the new name is
 * broadcast on the RxBus, a toast is shown and the fragment closes itself.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.vm;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentLockEditNameBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.RxEvent;

public class EditLockNameVm {

    private static final String TAG = "EditLockNameVm";

    private final DeviceManage mDevice;
    private FragmentLockEditNameBinding mBinding;
    private BaseFragment         mFragment;

    /**
     * Starts as an empty string, so saveName sees an empty name rather than null until the user
     * types.
     */
    public ObservableField<String> name = new ObservableField<>("");

    public EditLockNameVm(BaseFragment mFragment, FragmentLockEditNameBinding binding, DeviceManage
            device) {
        this.mFragment = mFragment;
        this.mBinding = binding;
        this.mDevice = device;
    }

    public final ReplyCommand clearCommand = new ReplyCommand(() -> {
        name.set("");
    });

    public final ReplyCommand saveNameCommand = new ReplyCommand(() -> {
        saveName();
    });

    final void saveName() {
        // An empty name is rejected with a toast, and no request is made.
        if (name.get().isEmpty()) {
            ToastUtil.INSTANCE.toast("请输入设备名称！");
        } else {
            // The request is bound to the fragment's lifecycle, and the progress dialog shows
            // while it runs.
            Injection.provideDeviceRepo().editDeviceName(mDevice.getEqmid(), name.get())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>((Object result, LoadingProgressDialog pd) -> {
                        // The name field is read again when the reply arrives, so listeners for
                        // CHANGE_LOCK_NAME_SUCCESS get the field's value at that moment, not at
                        // the moment of the tap.
                        RxBus.getDefault().post(new RxEvent("CHANGE_LOCK_NAME_SUCCESS", name.get()));
                        ToastUtil.INSTANCE.toast("修改成功");
                        mFragment.removeFragment();

                    }, mFragment.mActivity, "正在修改...", 1000L));
        }
    }
}
