/*
 * A data-bound infrared remote screen that inflates one of several layouts by etype and binds
 * itself as the layout's viewModel. Button presses reach it through the public ReplyCommand
 * fields. Press handlers read a numeric key code from the pressed view's tag, swap backgrounds on
 * the inherited menu views to show the pressed state, and pass the code to the inherited onClick.
 * Release handlers only restore the backgrounds. Two factory methods build the argument bundle:
 * one from an appliance type and brand, the other from an existing control id and device id. start
 * and complete move pageStatus from 1 to 2.
 */
package com.garnotra.ehomeharbin.ui.device.control.ir;

import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.ixtetro.remote.entity.Brand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

public class DeviceIrProFragment extends BaseIrFragment {
    ViewDataBinding mBinding;
    /**
     * Null until start sets it to 1; complete sets it to 2. The layouts read it through the
     * binding.
     */
    public ObservableField<Integer> pageStatus = new ObservableField<>();

    /**
     * The one exception: code 800 while isFromType is 3 goes to getPowerKey, which skips both
     * onClick and the fan animation. Every other code is sent through onClick, then animated if it
     * is 837 or 838.
     */
    public ReplyCommand onPowerClick = new ReplyCommand<>((Integer keyType) -> {
        if (isFromType == 3 && keyType == 800) {
            getPowerKey(keyType);
        } else {
            onClick(keyType);
            startAnimFengYe(keyType);
        }
    });

    public ReplyCommand onNumberClick = new ReplyCommand<>(() -> onClickNumber());

    /**
     * Key codes are sent on press (onTouchDown), not on release. onTouchUp only resets
     * backgrounds.
     */
    public ReplyCommand onTouchCommandDown = new ReplyCommand<>((View view) -> onTouchDown(view));
    public ReplyCommand onTouchCommandUp = new ReplyCommand<>((View view) -> onTouchUp(view));
    public ReplyCommand onMoreClick = new ReplyCommand<>(() -> {
        ControlerUtil.createMoreKeyDialog(mActivity, moreKeys);
    });

    private void onTouchDown(View view) {
        // Views without a tag are ignored. A tag whose text is not a decimal integer makes
        // Integer.valueOf throw NumberFormatException.
        if (view.getTag() != null) {
            Integer keyType = Integer.valueOf(view.getTag().toString());
            // Only 809/810 (rightMenu), 813/814 (leftMenu) and 818–821 (menuBackground) get a
            // pressed background. Every tagged code, including unlisted ones, is still passed to
            // onClick.
            switch (keyType) {
                case 809:
                    rightMenu.setBackgroundResource(R.drawable.beijing_ll_btn_);
                    break;
                case 810:
                    rightMenu.setBackgroundResource(R.drawable.beijing_ll_btn);
                    break;
                case 813:
                    leftMenu.setBackgroundResource(R.drawable.beijing_ll_btn_);
                    break;
                case 814:
                    leftMenu.setBackgroundResource(R.drawable.beijing_ll_btn);
                    break;
                case 818:
                    menuBackground.setBackgroundResource(R.drawable.fangxshang_btn);
                    break;
                case 819:
                    menuBackground.setBackgroundResource(R.drawable.beijxia_btn);
                    break;
                case 820:
                    menuBackground.setBackgroundResource(R.drawable.beijzuo_btn);
                    break;
                case 821:
                    menuBackground.setBackgroundResource(R.drawable.beijyou_btn);
                    break;
            }
            onClick(keyType);
        }
    }

    private void onTouchUp(View view) {
        if (view.getTag() != null) {
            Integer keyType = Integer.valueOf(view.getTag().toString());
            // Release restores the shared backgrounds. 807 and 808 also reset leftMenu, although
            // pressing them sets nothing.
            switch (keyType) {
                case 807:
                case 808:
                case 813:
                case 814:
                    leftMenu.setBackgroundResource(R.drawable.bengj_btn);
                    break;
                case 809:
                case 810:
                    rightMenu.setBackgroundResource(R.drawable.bengj_btn);
                    break;
                case 818:
                case 819:
                case 820:
                case 821:
                    menuBackground.setBackgroundResource(R.drawable.fangx_btn);
                    break;
            }
        }
    }

    /**
     * Used when starting from an appliance type and brand. Brand is stored as a Gson JSON string
     * under "brand", and there is no controlid or DEVICEID.
     */
    public static DeviceIrProFragment newInstance(int appliance_type, int etype, Brand brand, String boxsn, String devicename, int isMatch) {
        Bundle args = new Bundle();
        args.putInt("appliance_type", appliance_type);
        args.putString("brand", new Gson().toJson(brand));
        args.putInt("isMatch", isMatch);
        args.putInt("etype", etype);
        args.putString("boxsn", boxsn);
        args.putString("devicename", devicename);
        DeviceIrProFragment fragment = new DeviceIrProFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used for an existing control. It stores controlid and DEVICEID instead of appliance_type and
     * brand.
     */
    public static DeviceIrProFragment newInstance(String controlid, String deviceid, int etype, String boxsn, String devicename, int isMatch) {
        Bundle args = new Bundle();
        args.putString("controlid", controlid);
        args.putInt("isMatch", isMatch);
        args.putInt("etype", etype);
        args.putString("boxsn", boxsn);
        args.putString("DEVICEID", deviceid);
        args.putString("devicename", devicename);
        DeviceIrProFragment fragment = new DeviceIrProFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void start() {
        pageStatus.set(1);
    }

    @Override
    void complete() {
        pageStatus.set(2);
    }

    @Override
    String getTitleString() {
        // For example, isFromType 1 gives the type title followed by "匹配"; any other value shows
        // the device name.
        return isFromType == 1 ? getTypeTitle() + "匹配" : deviceName;
    }

    @Override
    protected android.view.View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing etype defaults to 0, which falls into the unsupported branch below.
        etype = getArguments().getInt("etype", 0);
        switch (etype) {
            case 6:
                mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_device_tv, container, false);
                break;
            case 17:
                mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_device_av, container, false);
                break;
            case 18:
                mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_device_dvd, container, false);
                break;
            case 8:
                mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_device_stb, container, false);
                break;
            case 21:
                mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_device_box, container, false);
                break;
            case 20:
                mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_device_fan, container, false);
                break;
            case 32:
                mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_device_heater, container, false);
                break;
            case 30:
                mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_device_purifier, container, false);
                break;
            case 10:
                mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_ir_pro, container, false);
                break;
            // An unsupported etype only shows a toast and returns an empty view, since mBinding
            // stays null; onViewCreated then closes the screen.
            default:
                ToastUtil.INSTANCE.toast("不支持红外类型");
                return new View(inflater.getContext());
        }
        // BR.viewModel has to be the binding-variable id that the layouts use for this fragment.
        mBinding.setVariable(BR.viewModel, this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (mBinding == null) {
            removeFragment();
            return;
        }
        // The base setup runs only when a layout was actually bound.
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Only codes 837 and 838 animate. The rotation runs once plus 5 repeats, so 6 turns of 200 ms
     * each, about 1200 ms in total. Layouts without a feng_ye view skip it through the null check.
     */
    private void startAnimFengYe(int keytype) {
        if (keytype == 838 || keytype == 837) {
            ImageView feng_ye = (ImageView) mBinding.getRoot().findViewById(R.id.feng_ye);
            if (feng_ye == null) return;
            ObjectAnimator rotation = ObjectAnimator.ofFloat(feng_ye, "rotation", 0f, 360f);
            rotation.setRepeatCount(5);
            rotation.setDuration(200);
            rotation.setInterpolator(new LinearInterpolator());
            rotation.start();
        }
    }
}
