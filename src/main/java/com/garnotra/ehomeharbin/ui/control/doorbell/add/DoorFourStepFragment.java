/*
 * Shows a QR code built from the Wi-Fi name and password stored in Hawk, for the doorbell to scan,
 * then lets the user go on to the search step. The code is built only when a Wi-Fi name is stored.
 * The next button checks that same name. With no name, both show a toast asking the user to check
 * the network, and nothing else happens.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.add;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellAddFourBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.control.doorbell.client.DoorBellClient;

/**
 * 功能描述：门铃配对第四步 显示二维码
 */
public class DoorFourStepFragment extends BaseFragment {
    public static DoorFourStepFragment newInstance() {
        Bundle args = new Bundle();
        DoorFourStepFragment fragment = new DoorFourStepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDoorbellAddFourBinding mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_add_four, container, false);
        // Both values default to an empty string when unset.
        String pass=Hawk.get("door_wifi_pass", "");
        String name =Hawk.get("hawk_door_wifi_name", "");
        // Only the name is required, and an empty password is allowed.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.INSTANCE.toast("请检查是否链接网络");
        } else {
            // The client encodes name and password into a bitmap, which is shown in ringfourEwm.
            Bitmap bitmap= DoorBellClient.getInstance().equesCreateQrcode(name,pass);
            mBidning.ringfourEwm.setImageBitmap(bitmap);
        }

        // The lambda checks the name captured at bind time, so a name stored later is not seen
        // until the view is rebuilt.
        mBidning.ringfourNext.setOnClickListener(v -> {
                    //判断是否连接 wifi

                    if (TextUtils.isEmpty(name) ) {
                        ToastUtil.INSTANCE.toast("请检查是否链接网络,重新添加");
                    } else {
                        // The search step listens for the doorbell's reply after this screen.
                        addFragment(DoorFiveStepFragment.newInstance());
                    }
                }
        );
        return mBidning.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.doorbell_pipei);
    }
}
