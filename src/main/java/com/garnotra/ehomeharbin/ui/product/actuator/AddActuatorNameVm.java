/*
 * Drives the actuator naming step. Creating the object sends a search command for the chosen box
 * and device serial. The save command checks the entered name and registers the actuator through
 * the device repository, deriving the type id from the tips type. On success it dismisses the
 * progress dialog and adds the success fragment.
 */
package com.garnotra.ehomeharbin.ui.product.actuator;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.databinding.FragmentAddActuatorNameBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.event.SearchActuatorEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttSucFragment;

import rx.functions.Action0;

public class AddActuatorNameVm {
    private static final String TAG = "AddActuatorNameVm";

    private FragmentAddActuatorNameBinding mBinding;
    private BaseFragment mContext;
    private final SearchActuatorEvent mSearchEvent;
    private int tipstype;

    public AddActuatorNameVm(BaseFragment fragment, FragmentAddActuatorNameBinding binding, SearchActuatorEvent searchActuatorEvent, int tipstype) {
        mContext = fragment;
        mBinding = binding;
        mSearchEvent = searchActuatorEvent;
        this.tipstype = tipstype;

        // The user id must be numeric, or parseInt throws before the search command is sent.
        int uid = Integer.parseInt(Injection.provideUserRepo().getUid());

        // Sent once per view model with the fixed value 2, alongside the box serial, user id,
        // device serial and tips type.
        SocketService.getInstance().pubSearchCon(mSearchEvent.getBoxsn(), uid, 2, mSearchEvent.getEqmsn(), tipstype);
    }

    /**
     * Starts as an empty string, so saving without typing shows the name prompt.
     */
    public ObservableField<String> deviceName = new ObservableField<>("");

    public final ReplyCommand onSaveCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            addDevice(mSearchEvent);
        }
    });

    private void addDevice(SearchActuatorEvent rxEvent) {
        // TextUtils.isEmpty is true for both null and "", so neither one triggers a request.
        if (TextUtils.isEmpty(deviceName.get())) {
            ToastUtil.INSTANCE.toast("请输入设备名称");
        } else {
            // Maps tips type to type id: 129 or 132 give 40, 161 gives 41, and anything else keeps
            // 0. For example, tipstype 161 sends typeId 41.
            int typeId = 0;
            if (tipstype == 132 || tipstype == 129) {
                typeId = 40;
            } else if (tipstype == 161) {
                typeId = 41;
            }
            Injection.provideDeviceRepo()
                    .addActuatorDevice(deviceName.get(), "0", rxEvent.getBoxsn(), typeId, "", "", "", "40", "0", "0", rxEvent.getEqmsn(), tipstype)
                    .subscribe(new ProgressSubscriber<Object>((o, pd) -> {
                        pd.dismiss();
                        mContext.addFragment(new DeviceAddFttSucFragment());
                    }, mContext.getActivity(), false, "正在保存..."));
        }
    }
}
