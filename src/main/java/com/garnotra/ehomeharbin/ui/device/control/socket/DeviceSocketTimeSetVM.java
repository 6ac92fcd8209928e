/*
 * Drives two wheel pickers for hours and minutes, starting from an HH:mm string, and posts the
 * picked time on RxBus as an "open" or "close" DataListUpdate. The constructor splits the time
 * into hour and min. initTime builds the labelled lists 00时 to 23时 and 00分 to 59分, finds the
 * starting indexes and wires selection listeners that write the labelled text back into hour and
 * min. Confirm strips the labels, rejects an end time equal to the start, then posts and closes
 * the fragment.
 */
package com.garnotra.ehomeharbin.ui.device.control.socket;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceSocketTimeSetBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataListUpdate;

import java.util.ArrayList;

public class DeviceSocketTimeSetVM implements ViewModel {
    public ObservableField<String> hour = new ObservableField<>();
    public ObservableField<String> min = new ObservableField<>();
    private ArrayList<String> hourList = new ArrayList<>();
    private ArrayList<String> minList = new ArrayList<>();
    private FragmentDeviceSocketTimeSetBinding mBinding;
    private DeviceSocketTimeSetFragment fragment;
    private String time;
    private int hourFlag;
    private int minFlag;
    private int type;//1:开始时间,其他:结束时间
    private String startTime;

    public DeviceSocketTimeSetVM(DeviceSocketTimeSetFragment modeTimeSetFragment,
                                 FragmentDeviceSocketTimeSetBinding mBinding, int type, String time, String openTime) {
        this.fragment = modeTimeSetFragment;
        this.mBinding = mBinding;
        this.type = type;
        // A null or empty time becomes 00:00, so setTime has an hour and a minute to split.
        this.time = TextUtils.isEmpty(time) ? "00:00" : time;
        startTime = openTime;
        setTime();
        initTime();
    }

    /**
     * Expects HH:mm; the part before the colon goes to hour and the part after it to min.
     */
    public void setTime() {
        hour.set(time.split(":")[0]);
        min.set(time.split(":")[1]);
    }

    private void initTime() {
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hourList.add("0" + i + "时");
                // Matching needs the two-digit form: hour "07" gives hourFlag 7, but "7" matches
                // nothing and hourFlag stays 0.
                if (hour.get().equals("0" + i)) {
                    hourFlag = i;
                }
            } else {
                if (hour.get().equals(i + "")) {
                    hourFlag = i;
                }
                hourList.add(i + "时");
            }
        }
        for (int j = 0; j < 60; j++) {
            if (j < 10) {
                minList.add("0" + j + "分");
                if (min.get().equals("0" + j)) {
                    minFlag = j;
                }
            } else {
                minList.add(j + "分");
                if (min.get().equals(j + "")) {
                    minFlag = j;
                }
            }
        }
        // A list index equals its hour value, so hourFlag can be used directly as the wheel's
        // current item.
        ArrayWheelAdapter hourAdapter = new ArrayWheelAdapter(hourList, hourList.size());
        mBinding.wvHour.setTextSize(18);
        mBinding.wvHour.setCyclic(false);
        mBinding.wvHour.setAdapter(hourAdapter);
        mBinding.wvHour.setCurrentItem(hourFlag);
        mBinding.wvHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                hourFlag = index;
                // Stores the label with its suffix, e.g. "08时"; onConfirmClick strips the suffix,
                // so both this and the bare "08" from setTime work.
                hour.set(hourList.get(index));
            }
        });
        ArrayWheelAdapter minAdapter = new ArrayWheelAdapter(minList, minList.size());
        mBinding.wvMin.setTextSize(18);
        mBinding.wvMin.setCyclic(false);
        mBinding.wvMin.setAdapter(minAdapter);
        mBinding.wvMin.setCurrentItem(minFlag);
        mBinding.wvMin.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                minFlag = index;
                min.set(minList.get(index));
            }
        });
    }

    public ReplyCommand onConfirmClick = new ReplyCommand(() -> {
        // e.g. hour "08时" and min "30" give "08:30".
        String resultTime = hour.get().replace("时", "") + ":" + min.get().replace("分", "");
        // startTime is split on every confirm, whatever the type, so it has to hold an HH:mm value
        // here.
        String[] cashTimes = startTime.split(":");
        String[] times = resultTime.split(":");
        // Compares as integers, so "8:5" and "08:05" count as equal; only type 2 is checked
        // against the start time.
        if (type == 2 && Integer.parseInt(cashTimes[0]) == Integer.parseInt(times[0]) && Integer.parseInt(cashTimes[1]) == Integer.parseInt(times[1])) {
            fragment.showMessage("开始时间不能等于结束时间");
        } else {
            DataListUpdate dataListUpdate = new DataListUpdate();
            // Type 1 is tagged "open" and any other type "close", matching the fragment's choice
            // of title.
            if (type == 1) {
                dataListUpdate.setTag("open");
            } else {
                dataListUpdate.setTag("close");
            }
            dataListUpdate.setData(resultTime);
            RxBus.getDefault().post(dataListUpdate);
            fragment.removeFragment();
        }
    });
}
