/*
 * Builds the screen for adding a timed lock user and keeps it in step with its view model.
 * newInstance stores the device, title and sequence number as arguments, initBinding turns them
 * into an AddPwdUserViewModel bound to the layout, and onViewCreated sets up the form, toolbar and
 * pickers. The view model never opens dialogs itself; it flips the Boolean flags in its viewStyle,
 * and callbacks registered here show or dismiss the two time pickers and the progress dialog. A
 * picked time is written back into the view model as both a Calendar and a formatted string.
 * initBinding must run before onViewCreated, because the callbacks use mViewModel.
 */
package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.TimePickerView;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.databinding.FragmentAddPwdUserBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.TimeUtil;

import java.util.Calendar;
import java.util.Date;

public class AddPwdUserFragment extends BaseFragment {
    private static final String TAG = "AddPwdUserFragment";
    private FragmentAddPwdUserBinding mBinding;
    private AddPwdUserViewModel mViewModel;

    /**
     * The three argument keys must match the keys read in initBinding, onViewCreated and
     * initToolbar. The title also decides whether the screen adds a password user or moves on to
     * the fingerprint screen.
     */
    public static AddPwdUserFragment newInstance(String title, DeviceManage mDeviceManager, int seq) {
        Bundle args = new Bundle();
        args.putParcelable("DEVICE_MANAGER", mDeviceManager);
        args.putString("title", title);
        args.putInt("SEQ",seq);
        AddPwdUserFragment fragment = new AddPwdUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_pwd_user, container, false);
        // This relies on arguments set by newInstance, because getArguments() is read without a
        // fallback.
        mViewModel = new AddPwdUserViewModel(this, mBinding,
                (DeviceManage) getArguments().getParcelable("DEVICE_MANAGER"),getArguments().getInt("SEQ"),getArguments().getString("title"));
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // equals is called on the title, so the title must be non-null. Any title other than this
        // literal hides the password form, and the view model then sends confirm to the
        // fingerprint screen instead of writing a password.
        if(!getArguments().getString("title").equals("密码用户")){
            mBinding.pwdForm.setVisibility(View.GONE);
        }
        initToolbar();
        initTimePicker();
    }

    private void initTimePicker() {
        // Both pickers are created once for each view and are reached only through the listeners
        // and property callbacks below.
        final TimePickerView startTimePickerView = new TimePickerView(getActivity(), TimePickerView.Type.ALL);
        startTimePickerView.setTitle("选择开始时间");
        // The Calendar feeds the lock and server requests, and the formatted string feeds the form
        // and the emptiness check in auth(). Setting the flag to false makes the callback below
        // dismiss the picker.
        startTimePickerView.setOnTimeSelectListener(date -> {
            Log.e(TAG, "onTimeSelect() called with: date = [" + date + "]");
            final Calendar start = Calendar.getInstance();
            start.setTime(date);
            mViewModel.startDate.set(start);
            mViewModel.startTime.set(TimeUtil.parseDateYMDHMS(date.getTime()));
            mViewModel.viewStyle.isShowStartTimePicker.set(false);
        });

        final TimePickerView endTimePickerView = new TimePickerView(getActivity(), TimePickerView.Type.ALL);
        endTimePickerView.setTitle("选择结束时间");
        endTimePickerView.setOnTimeSelectListener(date -> {
            Log.e(TAG, "onTimeSelect() called with: date = [" + date + "]");
            final Calendar end = Calendar.getInstance();
            end.setTime(date);
            mViewModel.endDate.set(end);
            mViewModel.endTime.set(TimeUtil.parseDateYMDHMS(date.getTime()));
            mViewModel.viewStyle.isShowEndTimePicker.set(false);
        });

        // This runs on every change of the flag. The view model sets the flag false and then true,
        // so a repeated tap still reaches the true branch.
        mViewModel.viewStyle.isShowStartTimePicker.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable observable, int i) {
                if (mViewModel.viewStyle.isShowStartTimePicker.get()) {
                    startTimePickerView.show();
                } else {
                    startTimePickerView.dismiss();
                }
            }
        });

        mViewModel.viewStyle.isShowEndTimePicker.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable observable, int i) {
                if (mViewModel.viewStyle.isShowEndTimePicker.get()) {
                    endTimePickerView.show();
                } else {
                    endTimePickerView.dismiss();
                }
            }
        });
        // mProgressDialog is inherited from BaseFragment. It is made non-cancelable so the user
        // cannot close it while the lock and server calls are still running.
        mViewModel.viewStyle.isShowProgree.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable observable, int i) {
                if (mViewModel.viewStyle.isShowProgree.get()) {
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.show("正在添加密码");
                } else {
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * The toolbar shows the same title argument that picks the flow.
     */
    private void initToolbar() {
        initToolbar(getToolbar(), getArguments().getString("title"));
    }
}
