/*
 * Drives the camera rename page. The constructor fills the box with the current name, and the
 * update command validates the text, sends it to the device repository, and on success posts the
 * name on RxBus and closes the fragment. CameraListVM listens for that "camera_update_name" key
 * and reloads its list.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.data.bean.camera.CameraDetail;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.databinding.CameraModifyDeviceNamePageBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.CameraUpdateEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

/**
 * Renames a camera: the new name goes to the server, then to the settings page as a
 * "camera_update_name" event, and the page closes.
 */
public class CameraDeviceNameVM {

    private final CameraModifyDeviceNamePageBinding mBinding;
    private final CameraDeviceNameFragment fragment;
    private final Camera camera;

    /**
     * The page's save action is bound to this command, which runs updateName.
     */
    public final ReplyCommand update = new ReplyCommand<>(this::updateName);

    public CameraDeviceNameVM(CameraModifyDeviceNamePageBinding mBinding, CameraDeviceNameFragment fragment, Camera camera, CameraDetail cameraDetail) {
        this.mBinding = mBinding;
        this.fragment = fragment;
        this.camera = camera;
        // The box starts out holding the current name, so saving without edits sends the same name
        // back.
        mBinding.nameText.setText(camera.getVideoname());
    }

    private void updateName() {
        // Trimming means input of only spaces, such as "  ", becomes empty and gets the toast
        // instead of a request.
        final String name = mBinding.nameText.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtil.INSTANCE.toast("请输入设备名称");
            return;
        }
        // The request is keyed by the camera's serial. bindToLifecycle drops the result if the
        // fragment goes away, and ProgressSubscriber shows the "正在保存..." dialog while it runs.
        Injection.provideDeviceRepo().updateCameraName(camera.getVideosn(), name)
                .compose(fragment.<Object>bindToLifecycle())
                .subscribe(new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        // The trimmed name is captured as final, so the event carries exactly what
                        // was sent to the server.
                        RxBus.getDefault().post(new CameraUpdateEvent<>("camera_update_name", name));
                        fragment.removeFragment();
                    }
                }, fragment.mActivity, "正在保存..."));
    }
}
