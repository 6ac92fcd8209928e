/*
 * Shows the outcome of a pairing attempt. A result code passed in through the arguments is mapped
 * in onViewCreated to an icon and a message. Both are held in observable fields that the bound
 * layout displays. Tapping next posts a door_list_update event on RxBus and closes the hosting
 * activity, which ends the flow whatever the outcome was.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.add;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellAddCompleteBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DoorEvent;

/**
 * 功能描述：门铃配对完成界面
 */
public class DoorCompleteFragment extends BaseFragment {
    /**
     * Message text shown to the user, set once by result().
     */
    public ObservableField<String> stringObservableField = new ObservableField<>();
    /**
     * Drawable resource id for the result icon, either success or failure.
     */
    public ObservableField<Integer> integerObservableField = new ObservableField<>();

    //通过onNextClick对象，来处理点击事件
    public ReplyCommand onNextClick = new ReplyCommand(() -> {
            // Posted before finish() so that DoorEvent subscribers elsewhere get the
            // door_list_update flag as the flow closes.
            RxBus.getDefault().post(new DoorEvent("door_list_update"));
            mActivity.finish();
    });

    /**
     * resultCode is a code string. DoorFiveStepFragment passes "4408". DoorPerfectFragment passes
     * the device reply code or an empty string.
     */
    public static DoorCompleteFragment newInstance(String resultCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_RESULT_CODE, resultCode);
        DoorCompleteFragment fragment = new DoorCompleteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Key under which newInstance stores the code and onViewCreated reads it back.
     */
    private static String EXTRA_RESULT_CODE="result_code";
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDoorbellAddCompleteBinding mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_add_complete, container, false);
        mBidning.setDoorComplete(this);
        return mBidning.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.doorbell_pipei);
        // Arguments are always set for instances built by newInstance, so getArguments() is
        // non-null here.
        String resultCode = getArguments().getString(EXTRA_RESULT_CODE);
        result(resultCode);
    }

    private void result(String resultCode) {
        // resultCode must not be null, because a switch on a null String throws
        // NullPointerException. An empty string is fine and falls to default.
        switch (resultCode){
            // Only 4000 counts as success, and every other code gets the failure icon.
            case "4000":
                integerObservableField.set(R.drawable.icon_doorbrll_add4_success);
                stringObservableField.set("恭喜你，配置成功");
                break;
            case "4002":
                integerObservableField.set(R.drawable.icon_doorbell_add4_fail);
                stringObservableField.set("请求超时");
                break;
            case "4407":
                integerObservableField.set(R.drawable.icon_doorbell_add4_fail);
                stringObservableField.set("设备已绑定");
                break;
            case "4408":
                integerObservableField.set(R.drawable.icon_doorbell_add4_fail);
                stringObservableField.set("设备已被他人绑定");
                break;
            // Codes not listed here, such as the empty string sent when no QR data was parsed,
            // show the generic failure message.
            default:
                integerObservableField.set(R.drawable.icon_doorbell_add4_fail);
                stringObservableField.set("很遗憾，配置失败");
                break;
        }
    }
}
