/*
 * Collects a serial number and verify code and asks the device repository to add that camera. The
 * mode argument decides whether the fields start filled from Hawk; the add button runs addCamera,
 * which checks the serial, shows a progress dialog through ProgressSubscriber, and on success
 * posts the update event and finishes the host activity.
 */
package com.garnotra.ehomeharbin.ui.control.camera.add;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.CameraUpdateEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

/**
 * Adds a camera by its serial number and verify code: mode 1 (after a scan) fills both from what
 * CameraScanFragment saved to Hawk, mode 0 leaves them to be typed in. The camera is added to the
 * user's village on the server, the camera list is told (CameraUpdateEvent "camera_add") and the
 * scan screen closes.
 */
public class CameraSeriesSearchFragment extends BaseFragment {

    private EditText serial;
    private EditText code;

    public static CameraSeriesSearchFragment newInstance(int mode) {
        Bundle args = new Bundle();
        // Any mode other than 1 leaves both fields empty for typing.
        args.putInt("mode", mode);
        CameraSeriesSearchFragment fragment = new CameraSeriesSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera_series_search, container, false);
        serial = (EditText) view.findViewById(R.id.camera_serial);
        code = (EditText) view.findViewById(R.id.camera_code);
        if (getArguments().getInt("mode") == 1) {
            // Falls back to an empty string when nothing is saved under the key, so the field is
            // just left blank.
            serial.setText(Hawk.get("camera_serialno", ""));
            code.setText(Hawk.get("camera_very_code", ""));
        }
        view.findViewById(R.id.camera_add).setOnClickListener(v -> addCamera());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.qrcode_Scan);
    }

    private void addCamera() {
        String serialNo = serial.getText().toString().trim();
        // Only the serial is required; the verify code is sent trimmed even when empty.
        if (serialNo.isEmpty()) {
            ToastUtil.INSTANCE.toast(getString(R.string.serial_number_is_null));
            return;
        }
        // The request is tied to the fragment's lifecycle through bindToLifecycle; only onNext is
        // given here, so failures are left to ProgressSubscriber.
        Injection.provideDeviceRepo().addCamera(serialNo, code.getText().toString().trim())
                .compose(this.<Object>bindToLifecycle())
                .subscribe(new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("添加成功");
                        // Posted before the activity finishes, so the event goes out whatever
                        // happens to this screen next.
                        RxBus.getDefault().post(new CameraUpdateEvent("camera_add"));
                        // Finishes the host activity, not just this fragment, which closes the
                        // whole add flow.
                        mActivity.finish();
                    }
                }, mActivity, "正在添加..."));
    }
}
