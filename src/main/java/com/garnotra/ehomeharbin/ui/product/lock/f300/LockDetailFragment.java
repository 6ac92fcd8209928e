/*
 * Hosts the lock detail screen: it reads the DeviceManage passed in its arguments, builds
 * LockDetailViewModel over the inflated binding, and turns view-model flags into dialogs.
 * Observers on viewStyle fields open or close a Wi-Fi setup dialog, a one-time password dialog and
 * the shared progress dialog, so the view model only sets booleans and text. initBinding has to
 * run before onViewCreated because the dialog setup reads mViewModel.
 */
package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.data.repo.device.DeviceConstants;
import com.garnotra.ehomeharbin.databinding.FragmentYgDetailBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class LockDetailFragment extends BaseFragment {

    private LockDetailViewModel mViewModel;
    private DeviceManage deviceManage;

    /**
     * Stores the item under "deviceManage", the same key initBinding reads it back with.
     */
    public static LockDetailFragment newInstance(DeviceManage item) {
        Bundle args = new Bundle();
        args.putParcelable("deviceManage", item);
        LockDetailFragment fragment = new LockDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentYgDetailBinding mBinding = DataBindingUtil.inflate(inflater, R.layout
                .fragment_yg_detail, container, false);
        deviceManage = getArguments().getParcelable("deviceManage");
        // The view model is created here, so every later method in this fragment depends on
        // initBinding having run first.
        mViewModel = new LockDetailViewModel(this, mBinding, deviceManage);
        mBinding.setLockDetail(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_eb6da5));
        initToolbar(toolbar, "噜噜智能门锁");
        initWifiDialog();
        initTempPwdDialog();
    }

    /**
     * The dialog is built once and reused; each time isShowTempPwdProgress turns true, the text is
     * refreshed from mTempPwd and the dialog is shown.
     */
    private void initTempPwdDialog() {
        TextView pwdTextview = new TextView(getActivity());
        pwdTextview.setTextSize(22f);
        pwdTextview.setGravity(Gravity.CENTER);
        // This initial text may be stale; the observer below sets it again just before showing.
        pwdTextview.setText(mViewModel.mTempPwd.get());
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setTitle("一次性密码")
                .setView(pwdTextview)
                .setOnDismissListener(dialogInterface -> mViewModel.viewStyle.isShowTempPwdProgress.set(false))
                .setPositiveButton("确定", (dialogInterface, i) -> dialogInterface.dismiss())
                .create();
        mViewModel.viewStyle.isShowTempPwdProgress.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (mViewModel.viewStyle.isShowTempPwdProgress.get()) {
                    pwdTextview.setText(mViewModel.mTempPwd.get());
                    alertDialog.show();
                }
            }
        });
    }

    /**
     * The dialog is prefilled with the current wifiName; on confirm, both fields are copied into
     * the view model before setConnectCommand runs, so the command sees the values just entered.
     */
    private void initWifiDialog() {
        final EditText et_ssid = new EditText(getActivity());
        et_ssid.setText(mViewModel.wifiName.get());
        final EditText et_password = new EditText(getActivity());
        et_password.setHint("请输入密码");
        final LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(et_ssid);
        linearLayout.addView(et_password);
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setTitle("设置Wifi")
                .setView(linearLayout)
                .setPositiveButton("设置", (dialog, which) -> {
                    mViewModel.wifiName.set(et_ssid.getText().toString());
                    mViewModel.wifiPwd.set(et_password.getText().toString());
                    mViewModel.setConnectCommand.execute();
                })
                .setOnDismissListener(dialogInterface -> mViewModel.viewStyle.isShowWifiDialog.set(false))
                .setNegativeButton("取消", null)
                .create();
        mViewModel.viewStyle.isShowWifiDialog.addOnPropertyChangedCallback(new Observable
                .OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The flag drives the dialog both ways: true shows it and false dismisses it.
                if (mViewModel.viewStyle.isShowWifiDialog.get()) {
                    alertDialog.show();
                } else {
                    alertDialog.dismiss();
                }
            }
        });
        // The shared progress dialog mirrors isShowProgress and opens with the current
        // progressMessage.
        mViewModel.viewStyle.isShowProgress.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (mViewModel.viewStyle.isShowProgress.get()) {
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.setCanceledOnTouchOutside(true);
                    mProgressDialog.show(mViewModel.viewStyle.progressMessage.get());
                } else {
                    mProgressDialog.dismiss();
                }
            }
        });
        // Message changes update the dialog text whether or not it is showing, so a message set
        // before the flag turns true is still used when it opens.
        mViewModel.viewStyle.progressMessage.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                mProgressDialog.setMessage(mViewModel.viewStyle.progressMessage.get());
            }
        });
    }

    /**
     * Called from the layout binding; the mapping from the power string to a drawable id is left
     * to DeviceConstants.
     */
    public int getBatteryIcon(String power) {
        return DeviceConstants.getBatteryIcon(power);
    }
}
