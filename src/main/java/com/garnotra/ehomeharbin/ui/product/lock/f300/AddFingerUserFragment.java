/*
 * Hosts the add-fingerprint-user screen. It packs the device, slot number, validity times and
 * nickname into fragment arguments, then unpacks them into an AddFingerUserViewModel bound to the
 * layout. It turns the view model's observable flags into dialogs. The view model drives the flow,
 * and the fragment mostly reacts: it shows a confirm dialog when asked and a progress dialog while
 * a lock or server call runs. Pressing OK on the confirm dialog runs the view model's confirm
 * command.
 */
package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.databinding.FragmentAddFingerUserBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import java.util.Calendar;

public class AddFingerUserFragment extends BaseFragment {
    /**
     * Argument keys; initBinding must read each value back under the same key it was stored with.
     */
    public static final String SEQ = "SEQ";
    public static final String START_DATE = "START_DATE";
    public static final String END_DATE = "END_DATE";
    public static final String START_TIME = "START_TIME";
    public static final String END_TIME = "END_TIME";
    public static final String NICK_NAME = "NICK_NAME";
    private final static String TAG = "AddFingerUserFragment";
    private FragmentAddFingerUserBinding mBinding;
    private AddFingerUserViewModel mViewModel;


    /**
     * Stores each value as a fragment argument so the framework keeps it across recreation; putInt
     * unboxes seq, so a null seq throws a NullPointerException here.
     */
    public static BaseFragment newInstance(DeviceManage mDeviceManager, Integer seq, Calendar startDate, Calendar endDate, Calendar startTime, Calendar endTime, int week, String nickName) {
        Bundle bundle = new Bundle();
        // The device is stored under a literal key rather than a constant, and initBinding must
        // repeat the same literal.
        bundle.putParcelable("DEVICE_MANAGER", mDeviceManager);
        bundle.putInt(SEQ, seq);
        bundle.putSerializable(START_DATE, startDate);
        bundle.putSerializable(END_DATE, endDate);
        bundle.putSerializable(START_TIME, startTime);
        bundle.putSerializable(END_TIME, endTime);
        bundle.putString(NICK_NAME, nickName);
        AddFingerUserFragment fragment = new AddFingerUserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_finger_user, container, false);
        // The view model is built only from arguments, so a recreated fragment rebuilds the same
        // screen; the Calendars come back through getSerializable and need a cast.
        mViewModel = new AddFingerUserViewModel(this, mBinding, getArguments().getParcelable("DEVICE_MANAGER"), getArguments().getInt(SEQ)
                , (Calendar) getArguments().getSerializable(START_DATE), (Calendar) getArguments().getSerializable(END_DATE), (Calendar) getArguments().getSerializable(START_TIME), (Calendar) getArguments().getSerializable(END_TIME)
                , getArguments().getString(NICK_NAME));
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        // One dialog is built per view and reused, and the view model decides when it is visible.
        // The dismiss listener resets the flag to false because ObservableField only notifies on a
        // change; without the reset, a later set(true) would not reopen the dialog.
        final android.support.v7.app.AlertDialog alertDialog = new android.support.v7.app.AlertDialog.Builder(getActivity())
                .setTitle("请录入3次指纹后点击确定")
                .setPositiveButton("确定", (dialog, which) -> mViewModel.confirmAddCommand.execute())
                .setOnDismissListener(dialog -> mViewModel.viewStyle.isShowConfrimDialog.set(false))
                .setNegativeButton("取消", null).create();
        // Mirrors the flag onto the dialog: true shows it and false dismisses it. The view model
        // sets the flag to true once the lock accepts the add request.
        mViewModel.viewStyle.isShowConfrimDialog.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable observable, int i) {
                if (mViewModel.viewStyle.isShowConfrimDialog.get()) {
                    alertDialog.show();
                } else {
                    alertDialog.dismiss();
                }
            }
        });
        // Shows the base class's progress dialog while the view model reports that a lock or
        // server call is running.
        mViewModel.viewStyle.isShowProgree.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable observable, int i) {
                if (mViewModel.viewStyle.isShowProgree.get())
                    mProgressDialog.show("正在添加指纹...");
                else mProgressDialog.dismiss();
            }
        });
    }

    /**
     * Sets the toolbar title and recolours its background.
     */
    private void initToolbar() {
        initToolbar(getToolbar(), "添加指纹用户");
        getToolbar().setBackgroundResource(R.color.color_eb6da5);
    }

}
