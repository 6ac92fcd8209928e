/*
 * Scans a QR code with a ZBarView and splits the decoded text into a serial number, a verification
 * code and a device type. Decoded text comes back through the QRCodeView.Delegate callback and
 * goes to handleDecode, which fills the three fields. isValidate then checks the serial locally
 * and checks the network. If both pass, it writes the three values under Hawk keys and opens
 * CameraSeriesSearchFragment. The toolbar's input item clears the same three keys before opening
 * that screen for manual entry.
 */
package com.garnotra.ehomeharbin.ui.control.camera.add;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.videogo.exception.BaseException;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalValidate;
import com.videogo.util.LogUtil;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.qrcode.core.QRCodeView;
import com.garnotra.ehomeharbin.support.widget.qrcode.zbar.ZBarView;

/**
 * 扫码界面
 */
public class CameraScanFragment extends BaseFragment
        implements QRCodeView.Delegate {

    private ZBarView mZBarView;
    /**
     * These hold the result of the last parse: handleDecode resets all three to empty strings
     * before each parse, and isValidate stores them.
     */
    private String mSerialNoStr = null;
    private String mSerialVeryCodeStr = null;
    private String deviceType = "";

    public CameraScanFragment() {
    }

    public static CameraScanFragment newInstance() {
        // The arguments bundle stays empty; the fragment takes no parameters.
        Bundle args = new Bundle();
        CameraScanFragment fragment = new CameraScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qrcode_scan, container, false);
        mZBarView = (ZBarView) view.findViewById(R.id.zbarview);
        // Registering this fragment as delegate routes decode results to onScanQRCodeSuccess and
        // camera failures to onScanQRCodeOpenCameraError.
        mZBarView.setDelegate(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against the view not yet being set by initBinding; onStart uses it without this
        // check.
        if (mZBarView != null) {
            mZBarView.startCamera();
            mZBarView.startSpot();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.qrcode_Scan);
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_device_update);
        toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.input) {
                // Clears any earlier scan's values so the search screen, opened with argument 0,
                // starts without them. The listener returns false, so the click is not consumed.
                Hawk.put("camera_very_code", "");
                Hawk.put("camera_serialno", "");
                Hawk.put("camera_device_type", "");
                addFragment(CameraSeriesSearchFragment.newInstance(0));
            }
            return false;
        });
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        handleDecode(result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtil.INSTANCE.toast("打开相机出错，请查看权限");
    }

    @Override
    public void onStart() {
        // Starts the preview and decoding each time the fragment becomes visible; onResume repeats
        // the same calls.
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

    public void handleDecode(String resultString) {
        // A null result is only logged; nothing is parsed, stored or validated.
        if (resultString == null) {
            LogUtil.errorLog("ContentValues", "handleDecode-> resultString is null");
        } else {
            Logger.e("扫描到的数据,%s", resultString);

            mSerialNoStr = "";
            mSerialVeryCodeStr = "";
            deviceType = "";


            // 按换行符依次拆分出序列号、验证码和设备类型
            String[] newlineCharacterSet = {"\n\r", "\r\n", "\r", "\n"};
            int index = -1;
            int index2 = -1;
            int step = 1;

            String stringOrigin = resultString;
            // Tries the separators in list order and keeps the first type that occurs anywhere in
            // the text, not the earliest position. Two-character breaks are checked before a lone
            // \r or \n.
            for (String sString : newlineCharacterSet) {
                if (index == -1) {
                    index = resultString.indexOf(sString);
                    // A break within the last two characters is ignored. For "ABC\n" (length 4),
                    // index 3 exceeds 1, so a trailing newline is not treated as a line break.
                    if (index > (stringOrigin.length() - 3)) {
                        index = -1;
                    }
                    if (index != -1) {
                        step = sString.length();
                    }
                }
            }
            if (index != -1) {
                // Drops the first line together with its break; step 2 skips a whole \r\n pair.
                // Example: "HEADER\nABC123\nXYZ\nTYPE1" becomes "ABC123\nXYZ\nTYPE1".
                resultString = resultString.substring(index + step);
            }

            // The text up to the next break is the serial number, "ABC123" in the example, leaving
            // "XYZ\nTYPE1".
            for (String sString : newlineCharacterSet) {
                if (index2 == -1) {
                    index2 = resultString.indexOf(sString);
                    if (index2 != -1) {
                        mSerialNoStr = resultString.substring(0, index2);
                        step = sString.length();
                    }
                }
            }
            if (index2 != -1) {
                if (null != mSerialNoStr) {
                    if ((index2 + step) <= resultString.length()) {
                        resultString = resultString.substring(index2 + step);
                    }
                }
            }


            int index3 = -1;
            // The next line is the verification code, "XYZ" in the example, leaving "TYPE1".
            for (String sString : newlineCharacterSet) {
                if (index3 == -1) {
                    index3 = resultString.indexOf(sString);
                    if (index3 != -1) {
                        mSerialVeryCodeStr = resultString.substring(0, index3);
                    }
                }
            }

            if (index3 != -1) {
                if (null != mSerialNoStr) {
                    if ((index3 + step) <= resultString.length()) {
                        resultString = resultString.substring(index3 + step);
                    }
                }
            }


            // Whatever remains becomes the device type, "TYPE1" in the example. When the text has
            // no break at all, the whole decoded text lands here as well.
            if (resultString != null && resultString.length() > 0) {
                deviceType = resultString;
            }

            if (index2 == -1) {
                // With no second break, the remainder is the serial number: the whole text if
                // nothing was split, otherwise the text after the first line.
                mSerialNoStr = resultString;
            }


            if (mSerialNoStr == null) {
                mSerialNoStr = stringOrigin;
            }



            Logger.e("序列号,验证码，设备类型,%s,%s,%s", mSerialNoStr, mSerialVeryCodeStr, deviceType);

            isValidate();
        }
    }

    private void isValidate() {
        LocalValidate mLocalValidate = new LocalValidate();
        try {
            // Checks the serial's format locally; a failure throws BaseException, whose error code
            // picks the message shown.
            mLocalValidate.localValidatSerialNo(mSerialNoStr);
        } catch (BaseException e) {
            handleLocalValidateSerialNoFail(e.getErrorCode());
            Logger.e("searchCameraBySN-> local validate serial no fail, errCode:" + e.getErrorCode());
            return;
        }
        // Nothing is stored unless the network is available. The values are written to Hawk before
        // the search screen opens with argument 1.
        if (!ConnectionDetector.isNetworkAvailable(mActivity)) {
            ToastUtil.INSTANCE.toast(getResources().getString(R.string.query_camera_fail_network_exception));
        } else {
            Hawk.put("camera_very_code", mSerialVeryCodeStr);
            Hawk.put("camera_serialno", mSerialNoStr);
            Hawk.put("camera_device_type", deviceType);
            addFragment(CameraSeriesSearchFragment.newInstance(1));
        }
    }

    private void handleLocalValidateSerialNoFail(int errCode) {
        // Code 410026 shows the serial-number-is-null message and 410030 the unrecognised-code
        // tip. Any other code shows a generic serial error and is also logged.
        switch (errCode) {
            case 410026:
                ToastUtil.INSTANCE.toast(getResources().getString(R.string.serial_number_is_null));
                break;
            case 410030:
                ToastUtil.INSTANCE.toast(getResources().getString(R.string.unable_identify_two_dimensional_code_tip));
                break;
            default:
                ToastUtil.INSTANCE.toast(getResources().getString(R.string.serial_number_error));
                LogUtil.errorLog("ContentValues", "handleLocalValidateSerialNoFail-> unkown error, errCode:" + errCode);
                break;
        }

        // Every validation failure closes this fragment after the toast.
        removeFragment();
    }
}
