/*
 * Runs a camera QR scanner and turns a decoded code into the next step of adding a device. When
 * the type argument is 1, the code is split into SN, TYPE and BarCode fields, and the barcode and
 * SN are checked through the device repository. The reply's product type then leads either to the
 * Wi-Fi info screen or to a controller lookup that opens the FTT info screen. Any other type posts
 * the raw text on RxBus and closes the scanner. The scan view is built in initBinding and the
 * repository in onViewCreated, and the scan callbacks use both.
 */
package com.garnotra.ehomeharbin.ui.device.add;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.BarcodeResult;
import com.garnotra.ehomeharbin.data.bean.ControllerDevice;
import com.garnotra.ehomeharbin.data.bean.QRBean;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.util.VibrateUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.support.widget.qrcode.core.QRCodeView;
import com.garnotra.ehomeharbin.support.widget.qrcode.zbar.ZBarView;
import com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttInfoFragment;
import com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiInfoFragment;

import java.util.List;

public class QrCodeSacnFragment extends BaseFragment implements QRCodeView.Delegate {

    /**
     * Argument keys written by newInstance and read back through getArguments in onViewCreated and
     * onScanQRCodeSuccess.
     */
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_ETYPE = "etype";
    private ZBarView mZBarView;
    private BarcodeResult barcodeResult;
    private DeviceRepo deviceRepo;
    private int mEtype;
    private boolean flot = false;

    /**
     * Create the fragment through this method, because onViewCreated and onScanQRCodeSuccess call
     * getArguments without a null check. A type other than 1 sends scans down the raw-text RxBus
     * path.
     */
    public static QrCodeSacnFragment newInstance(int etype, int type) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_ETYPE, etype);
        args.putInt(EXTRA_TYPE, type);
        QrCodeSacnFragment fragment = new QrCodeSacnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qrcode_scan, container, false);
        mZBarView = (ZBarView) view.findViewById(R.id.zbarview);
        // Makes this fragment the decoder's delegate, so decoded text arrives in
        // onScanQRCodeSuccess and camera failures arrive in onScanQRCodeOpenCameraError.
        mZBarView.setDelegate(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.qrcode_Scan);
        mEtype = getArguments().getInt(EXTRA_ETYPE);
        deviceRepo = Injection.provideDeviceRepo();
    }

    @Override
    public void onStart() {
        // The camera is opened before spotting starts, and onStop stops it, so the camera is held
        // only while the fragment is started.
        mZBarView.startCamera();
        mZBarView.startSpot();
        super.onStart();
    }

    @Override
    public void onStop() {
        mZBarView.startSpot();
        mZBarView.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mZBarView.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Logger.d("二维码扫描结果result:%s", result);
        // A null or empty result is ignored: there is no vibration and no navigation, and the
        // scanner stays on screen.
        if (!TextUtils.isEmpty(result)) {
            VibrateUtil.vibrate(mActivity, 200L);
            if (getArguments().getInt(EXTRA_TYPE) == 1) {
                BarcodeResult barcodeResult = new BarcodeResult();
                // Example: "SN:A1;TYPE:7;BarCode:B2" splits into three segments and stores SN
                // "A1", TYPE "7" and BarCode "B2". Keys are tested in the order SN, TYPE, BarCode,
                // so a segment containing more than one key goes to the first one tested. Only
                // index 1 of the ':' split is kept, so "SN:a:b" stores "a". A later segment with
                // the same key overwrites an earlier one.
                final String[] objects = result.split(";");
                for (String str : objects) {
                    if (str.contains("SN")) {
                        final String[] snArray = str.split(":");
                        // A segment with a key but no ':' leaves the split array with one element,
                        // and is skipped.
                        if (snArray.length > 1) {
                            barcodeResult.setSN(snArray[1]);
                        }
                    } else if (str.contains("TYPE")) {
                        final String[] typeArray = str.split(":");
                        if (typeArray.length > 1) {
                            barcodeResult.setTYPE(typeArray[1]);
                        }
                    } else if (str.contains("BarCode")) {
                        final String[] codeArray = str.split(":");
                        if (codeArray.length > 1) {
                            barcodeResult.setBarCode(codeArray[1]);
                        }
                    }
                }
                // TYPE is parsed but not required. Only a missing barcode or SN rejects the code,
                // shows a toast and removes the scanner.
                if (TextUtils.isEmpty(barcodeResult.getBarCode()) || TextUtils.isEmpty(barcodeResult.getSN())) {
                    ToastUtil.INSTANCE.toast("非标准设备二维码");
                    removeFragment();
                } else {
                    // The request is bound to the fragment lifecycle. It is wrapped in a
                    // ProgressSubscriber that gets the activity and a loading message, and the
                    // subscriber passes a LoadingProgressDialog to both callbacks.
                    deviceRepo.getErCode(barcodeResult.getBarCode(), barcodeResult.getSN())
                            .compose(bindToLifecycle())
                            .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Abs<QRBean>>() {
                                @Override
                                public void onError(Throwable e, LoadingProgressDialog pd) {
                                    // A network error only shows a toast. The scanner stays open,
                                    // and spotting is not restarted here.
                                    ToastUtil.INSTANCE.netError();
                                }

                                @Override
                                public void onNext(Abs<QRBean> objectAbs, LoadingProgressDialog pd) {
                                    if (objectAbs.isSuccess()) {
                                        // The ptype from the server reply is mapped to a
                                        // communication type. 0 opens the Wi-Fi info screen, 1 and
                                        // 3 both go through initControllers, and any other value
                                        // opens nothing.
                                        final int deviceCommType = Device.getDeviceCommType(objectAbs.getResult().getPtype());
                                        switch (deviceCommType) {
                                            case 0:
                                                addFragment(DeviceAddWifiInfoFragment.newInstance(objectAbs.getResult()));
                                                break;
                                            case 1:
                                                initControllers(objectAbs);
                                                break;
                                            case 3:
                                                initControllers(objectAbs);
                                                break;
                                            default:
                                                break;
                                        }
                                        // Spotting restarts after every successful reply,
                                        // including the unhandled comm types.
                                        mZBarView.startSpot();
                                    } else {
                                        // An unsuccessful reply shows the server's message.
                                        ToastUtil.INSTANCE.toast(objectAbs.getMessage());
                                        removeFragment();
                                        removeFragment();
                                    }
                                }
                            }, mActivity, "正在验证数据..."));
                }
            } else {
                // The raw text is posted as a String for any RxBus subscriber, and then the
                // scanner is removed.
                RxBus.getDefault().post(result);
                removeFragment();
            }
        }
    }


    private void initControllers(final Abs<QRBean> objectAbs) {
        // Fetches controller devices with argument 1. The QRBean from the earlier check is
        // captured and passed on unchanged.
        deviceRepo.getControlDevices(1)
                .compose(bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<ControllerDevice>>() {
                    @Override
                    public void onNext(List<ControllerDevice> controllerDevices) {
                        // A null or empty list finishes the whole activity, not only this
                        // fragment.
                        if (controllerDevices == null || controllerDevices.size() == 0) {
                            ToastUtil.INSTANCE.toast("暂无中控设备无法完成配置");
                            getActivity().finish();
                        } else {
                            // A non-empty list opens the FTT info screen, which receives its own
                            // copy of the list.
                            addFragment(DeviceAddFttInfoFragment.newInstance(objectAbs.getResult(), controllerDevices));
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // The base subscriber handles the error first, and then the exception
                        // message is shown.
                        super.onError(e);
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }
                });
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Camera open failures are only logged and the user sees nothing.
        Logger.d("打开相机出错");
    }
}
