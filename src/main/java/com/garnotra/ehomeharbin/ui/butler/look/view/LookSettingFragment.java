/*
 * Hosts the settings screen for the Pupillus passed in the arguments and connects its view model
 * to widgets that data binding can't drive alone. The fragment watches view-model flags and shows
 * a loading dialog or an hour-and-minute range picker when a flag turns true, and each widget's
 * dismiss sets its flag back to false. Picker choices and the sex switch write straight into the
 * view model, and an avatar path picked on another screen comes back through onActivityResult.
 * Every init step in onViewCreated reads mViewModel, which initBinding creates.
 */
package com.garnotra.ehomeharbin.ui.butler.look.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.bigkoo.pickerview.DoubleTimePickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentLookSettingBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.TimeUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.butler.look.model.Pupillus;

import java.util.ArrayList;
import java.util.Date;

public class LookSettingFragment extends BaseFragment {
    private static final String PUPILLUS = "PUPILLUS";
    private static final String TAG = "LookSettingFragment";

    private FragmentLookSettingBinding mBinding;
    private LookSettingViewModel mViewModel;

    /**
     * Only this factory puts the Pupillus into the arguments, and initBinding reads it back from
     * there, so a fragment built any other way has no arguments for initBinding to read.
     */
    public static LookSettingFragment newInstance(Pupillus pupillus) {
        Bundle args = new Bundle();
        args.putParcelable(PUPILLUS, pupillus);
        LookSettingFragment fragment = new LookSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_look_setting, container, false);
        mViewModel = new LookSettingViewModel(this, mBinding, (Pupillus) getArguments().getParcelable(PUPILLUS));
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initTimePicker();
        initProgress();
        mBinding.chkBSex.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked stores 1 and unchecked stores 2; the view model keeps the number, not
                // the boolean.
                mViewModel.sex.set(isChecked ? 1 : 2);
            }
        });
    }

    private void initProgress() {
        final LoadingProgressDialog dialog = new LoadingProgressDialog(getActivity());
        dialog.setMessage("正在修改");
        // Any dismissal sets isShowProgress back to false, which keeps the flag in step with what
        // is on screen.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mViewModel.isShowProgress.set(false);
            }
        });

        dialog.dismiss();

        // The flag drives the dialog: setting it to true shows the dialog, and setting it to false
        // dismisses it.
        mViewModel.isShowProgress.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable observable, int i) {
                if (mViewModel.isShowProgress.get()) {
                    dialog.show();
                } else {
                    dialog.dismiss();
                }
            }
        });
    }

    private void initTimePicker() {
        final DoubleTimePickerView timePickerView = new DoubleTimePickerView(getActivity(), TimePickerView.Type.HOURS_MINS);
        timePickerView.setCyclic(false);
        timePickerView.setOnTimeSelectListener(new DoubleTimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date startDate, Date endDate) {
                // Equal times are rejected as well, so a saved range is always strictly
                // increasing. For example, choosing 09:00 to 09:00 only shows the toast and leaves
                // the previous range in place.
                if (startDate.after(endDate) || startDate.equals(endDate)) {
                    ToastUtil.INSTANCE.toast("结束时间必须大于开始时间");
                } else {
                    mViewModel.startTime.set(startDate);
                    mViewModel.endTime.set(endDate);
                    // timeStr joins both ends, each as HH:mm, with two dashes; a start of 08:00
                    // and an end of 18:30 become 08:00--18:30.
                    mViewModel.timeStr.set(TimeUtil.parseDate(startDate.getTime(), "HH:mm") + "--" + TimeUtil.parseDate(endDate.getTime(), "HH:mm"));
                }
            }
        });
        // 时间选择器
        timePickerView.setTime(new Date(), new Date());
        timePickerView.setCancelable(true);

        // Setting the flag back to false on dismiss makes a later set(true) a change again, so the
        // callback below fires and reopens the picker.
        timePickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                mViewModel.viewStyle.isShowTimePicker.set(false);
            }
        });
        mViewModel.viewStyle.isShowTimePicker.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Only a true value is acted on; closing is left to the picker's own dismiss.
                if (mViewModel.viewStyle.isShowTimePicker.get()) {
                    timePickerView.show();
                }
            }
        });

    }

    private void initToolbar() {
        initToolbar(getToolbar(), "看护设置");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 carries the picked images. The first returned path becomes the avatar
        // path, and any further paths are ignored.
        if (data != null && requestCode == 100) {
            ArrayList<String> obtainMultipleResult = data.getStringArrayListExtra("select_img_from_glance");
            Logger.i("onActivityResult: 获取背景图片成功,%s" + obtainMultipleResult);
            String ImgPath = obtainMultipleResult.get(0);
            mViewModel.avatarPath.set(ImgPath);
        }
    }
}
