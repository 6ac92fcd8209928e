/*
 * Backs the screen where a user picks a central controller and names an infrared device before
 * matching starts. The constructor fills in defaults and starts loading the user's controllers.
 * When the list arrives it fills both the radio group and mDeviceList. The first controller is
 * pre-selected and its serial is stored in boxsn. Later radio checks overwrite boxsn, and
 * startConfig reads it, together with the entered name, to open the auto-match screen.
 */
package com.garnotra.ehomeharbin.ui.device.add.ir;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.ControllerDevice;
import com.garnotra.ehomeharbin.data.bean.NewBrand;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceAddIrInfoBinding;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.view.MultiLineRadioGroup;

import java.util.List;

public class DeviceAddIrInfoVM implements ViewModel, MultiLineRadioGroup.OnCheckedChangedListener {

    /**
     * Holds the controllers in the same order as the radio group entries, so a checked position
     * can index it directly.
     */
    public final ObservableList<ControllerDevice> mDeviceList = new ObservableArrayList<>();
    public final ObservableField<String> deviceName = new ObservableField<>();
    public final ObservableField<String> deviceId = new ObservableField<>();
    public ObservableField<Integer> etLength = new ObservableField<>();
    private DeviceAddIrInfoFragment mFragment;
    private final DeviceRepo mDeviceRepo;
    private FragmentDeviceAddIrInfoBinding mBinding;
    /**
     * Serial of the chosen controller. It stays null until a non-empty list arrives, and
     * startConfig refuses to continue while it is empty.
     */
    private String boxsn;
    private NewBrand newBrand;

    public DeviceAddIrInfoVM(DeviceAddIrInfoFragment fragment, NewBrand newBrand,
                             FragmentDeviceAddIrInfoBinding binding) {
        mDeviceRepo = Injection.provideDeviceRepo();
        UserRepo userRepo = Injection.provideUserRepo();
        mFragment = fragment;
        mBinding = binding;
        this.newBrand = newBrand;
        etLength.set(10);
        // Joins the user id, the brand's IR type and the current time in whole seconds. Two ids
        // built in the same second for the same user and IR type are therefore equal.
        deviceId.set(userRepo.getUid() + newBrand.getIr_type() + System.currentTimeMillis() / 1000);
        initControllers();
    }

    public String getDeviceMatchName() {
        // Joins a prefix, the English brand name, and the Chinese model in parentheses. A fixed
        // fallback label replaces the model when model_cn is null or empty. The device type name
        // looked up from eqm_type comes last.
        return "配置" + newBrand.getBand_en() + "(" + (TextUtils.isEmpty(newBrand.getModel_cn()) ? "其他型号" : newBrand
                .getModel_cn()) + ")" + Device.getDeviceName("" + newBrand.getEqm_type());
    }

    @DrawableRes
    public int getDeviceIcon() {
        // Returns the air-conditioner drawable whatever the brand's device type.
        return R.drawable.infra_top_icon_aircondition;
    }

    private void initControllers() {
        // Binding to the fragment lifecycle stops delivery once the fragment is gone, so the
        // callbacks do not touch a dead binding.
        mDeviceRepo.getControlDevices(2)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<ControllerDevice>>() {
                    @Override
                    public void onNext(List<ControllerDevice> controllerDevices) {
                        // Clears earlier entries so that a repeated emission does not duplicate
                        // radio items.
                        mBinding.multiRadioControlDevice.removeAll();
                        mBinding.multiRadioControlDevice.setOnCheckChangedListener(DeviceAddIrInfoVM.this);
                        for (int i = 0; i < controllerDevices.size(); i++) {
                            ControllerDevice controllerDevice = controllerDevices.get(i);
                            mBinding.multiRadioControlDevice.append(controllerDevice.getTitle());
                        }
                        // Nothing is selected for an empty list, so boxsn keeps its old value,
                        // which is null on the first load.
                        if (!controllerDevices.isEmpty()) {
                            boxsn = controllerDevices.get(0).getEqmsn();
                            // 默认选中第一个
                            mBinding.multiRadioControlDevice.setItemChecked(0);
                        }
                        // Replaces rather than appends, keeping positions aligned with the freshly
                        // appended radio items.
                        mDeviceList.clear();
                        mDeviceList.addAll(controllerDevices);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the radio group and boxsn keep their earlier state, and the
                        // error message is shown as a toast.
                        super.onError(e);
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }
                });
    }

    public final ReplyCommand startConfig = new ReplyCommand<>(() -> {
        Logger.d("点击开始配置");
        // Checks run in a fixed order: controller, then name, then connectivity. Only when all
        // pass is the match screen pushed with the serial, the name and the brand.
        if (TextUtils.isEmpty(boxsn)) {
            mFragment.showMessage("未选择中控设备或中控设备不存在！");
        } else if (TextUtils.isEmpty(deviceName.get())) {
            mFragment.showMessage("请给设备设置一个名称");
        } else {
            if (NetUtil.INSTANCE.isConnected()) {
                mFragment.addFragment(DeviceAddIrMatchAutoFragment.newInstance(boxsn,
                        deviceName.get(),
                        newBrand));
            } else {
                ToastUtil.INSTANCE.toast("请检查网络连接");
            }
        }
    });

    public void onDestroy() {
        mDeviceRepo.closeRealm();
    }

    @Override
    public void onItemChecked(MultiLineRadioGroup group, int position) {
        // Assumes position is a valid index into mDeviceList, which holds because both were filled
        // from the same list in the same order.
        boxsn = mDeviceList.get(position).getEqmsn();
    }
}
