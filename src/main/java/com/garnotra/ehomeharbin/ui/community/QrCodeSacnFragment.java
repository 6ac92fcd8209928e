/*
 * Shows a camera preview that scans QR codes and acts on the decoded text. The ZBarView reports
 * results through the Delegate callbacks. The fragment starts the camera in onStart, stops it in
 * onStop and releases the view in onDestroy. A decoded string is parsed as JSON. If its raw text
 * contains group_id, the current user is added to that group; otherwise the user-info page for the
 * scanned user id is opened.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.BarcodeResult;
import com.garnotra.ehomeharbin.data.bean.im.QrCodeBean;
import com.garnotra.ehomeharbin.data.bean.im.User;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.source.local.UserLocalDataSource;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.util.VibrateUtil;
import com.garnotra.ehomeharbin.support.widget.qrcode.core.QRCodeView;
import com.garnotra.ehomeharbin.support.widget.qrcode.zbar.ZBarView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class QrCodeSacnFragment extends BaseFragment implements QRCodeView.Delegate {
    private static final String TAG = "QrCodeSacnFragment";


    private ZBarView mZBarView;
    private int mEtype;
    private DeviceRepo deviceRepo;
    private boolean flot = false;
    private BarcodeResult barcodeResult;

    public static QrCodeSacnFragment newInstance() {
        Bundle args = new Bundle();
        QrCodeSacnFragment fragment = new QrCodeSacnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qrcode_scan, container, false);
        //Camera Scan
        mZBarView = (ZBarView) view.findViewById(R.id.zbarview);
        // Routes decoded results and camera errors back to this fragment's Delegate methods.
        mZBarView.setDelegate(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.qrcode_Scan);
        deviceRepo = Injection.provideDeviceRepo();
    }

    @Override
    public void onStart() {
        // The camera is opened before recognition starts, because spotting reads frames from the
        // running preview.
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
        // An empty result does nothing at all: no vibration, no parsing and no navigation.
        if (!TextUtils.isEmpty(result)) {
            VibrateUtil.vibrate(mActivity, 200L);
            User user = new User();
            // A result that is not valid JSON is ignored here, before either branch runs.
            QrCodeBean qrCodeBean;
            try {
                qrCodeBean = new Gson().fromJson(result,QrCodeBean.class);
            } catch (JsonParseException e) {
                // Restarts recognition so the scanner keeps looking after reading a code that is
                // not JSON.
                mZBarView.startSpot();
                return;
            }
            // The branch is chosen by a substring test on the raw text, not on the parsed field. A
            // payload like {"group_id":"7"} joins group 7, and any other JSON is read as a user
            // code.
            if (result.contains("group_id")) {
                List<String> strings = new ArrayList<>();
                // The join request lists only the signed-in user's uid.
                strings.add(UserLocalDataSource.getInstance().getUid());
                ButlerDataSource.getInstance().joinGroup(qrCodeBean.getGroup_id(),strings)
                        .subscribe(new Subscriber<Abs>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.INSTANCE.toast(e.getMessage());
                                removeFragment();
                            }

                            @Override
                            public void onNext(Abs abs) {
                                // An error code of -1 shows the server's message; any other code
                                // counts as success.
                                if (abs.getErrCode() == -1){
                                    ToastUtil.INSTANCE.toast(abs.getMessage());
                                }else {
                                    ToastUtil.INSTANCE.toast("加入成功");
                                    // getActivity is checked because the reply can arrive after
                                    // the fragment has been detached.
                                    if (getActivity() != null) {
                                        getActivity().startActivity(new Intent(getActivity(), MyGroupsActivity.class));
                                    }
                                }
                                // The scanner fragment is removed whatever the outcome; onError
                                // removes it as well.
                                removeFragment();
                            }
                        });
            } else {
                // Only the user id is filled in; the user-info page receives this otherwise empty
                // User.
                user.setUserid(qrCodeBean.getUserid());
                addFragment(UserInfoFragment.newInstance(user,"QrCodeSacnFragment"));
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera failure is only logged, so the user sees no message.
        Logger.d("打开相机出错");
    }

}
