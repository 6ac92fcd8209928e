/*
 * Birthday picker with year, month and day wheels plus an age label. The years run from 1910 to
 * the current year, and months and days are cut off at today. An optional "y-m-d" argument presets
 * the wheels as zero-based offsets. Picking a year rebuilds months and days, picking a month
 * rebuilds days, and each pick recomputes the age. On confirm the date is formatted as yyyy-MM-dd
 * and returned under select_ymd, either directly when the flag is 1 or after UserRepo.editBirthday
 * succeeds.
 */
package com.garnotra.ehomeharbin.ui.common;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.databinding.FragmentSelectYmdBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.ComputeUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class SelectYMDFragment extends BaseFragment {
    private static final java.lang.String TAG = SelectYMDFragment.class.getSimpleName();
    private WheelView mYearWheel;
    private WheelView mMonthWheel;
    private WheelView mDayWheel;
    private TextView tvAge;
    /**
     * Positions in mYears and mMonths that getBirthday reads; the wheel listeners keep them
     * current, while the day is read straight from its wheel.
     */
    private int mCurrentYearIndex;
    private int mCurrentMonthIndex;
    /**
     * Today's date, with the month 1-based, used to trim the year, month and day lists.
     */
    private int mCurrentYear;//当前年份
    private int mCurrentMonth;//当前月份
    private int mCurrentDay;//当前天
    private ArrayList<String> mYears;
    private ArrayList<String> mMonths;
    private UserRepo userRepo;
    /**
     * Preset offsets: yearFlag is years since 1910, and monthFlag and dayFlag are month and day
     * minus one. With no preset all stay 0, so the wheels start at 1910-01-01.
     */
    private int yearFlag;
    private int monthFlag;
    private int dayFlag;
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSelectYmdBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_ymd,container,false);
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userRepo = Injection.provideUserRepo();
        Bundle arguments = getArguments();
        String ymdStr = arguments.getString("select_ymd");
        // For "1990-05-20" this gives yearFlag 80, monthFlag 4 and dayFlag 19. A string that does
        // not split into three parts leaves the zeros, and a non-numeric part makes parseInt
        // throw.
        if (!TextUtils.isEmpty(ymdStr)){
            String[] ymd = ymdStr.split("-");
            if (ymd.length==3){
                yearFlag=Integer.parseInt(ymd[0])-1910;
                monthFlag=Integer.parseInt(ymd[1])-1;
                dayFlag=Integer.parseInt(ymd[2])-1;
            }

        }
        initToolbar(getToolbar(),"出生日期");
        mYearWheel = (WheelView) view.findViewById(R.id.yearWheel);
        mMonthWheel = (WheelView) view.findViewById(R.id.monthWheel);
        mDayWheel = (WheelView) view.findViewById(R.id.dayWheel);
        tvAge = (TextView) view.findViewById(R.id.tv_age);
        // Order matters here: today's date must be known before any list is built, and mYears must
        // exist before the month listener can fire. setAgeText comes last because getBirthday
        // reads all three wheels' data.
        initCurrentYMD();
        initYear();
        initMonth();
        initDay();
        setAgeText();
    }

    private void setAgeText() {
        try {
            // The age is computed from the formatted birthday string; if it fails to parse, the
            // label shows 0.
            tvAge.setText(""+ComputeUtil.getAgeByBirthday(getBirthday()));
        } catch (ParseException e) {
            e.printStackTrace();
            tvAge.setText("0");
        }
    }

    /**
     * 初始化当前时间的年月日
     */
    private void initCurrentYMD() {
        Calendar instance = Calendar.getInstance(Locale.CHINA);
        mCurrentYear = instance.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to match the month labels.
        mCurrentMonth = instance.get(Calendar.MONTH)+1;
        mCurrentDay = instance.get(Calendar.DAY_OF_MONTH);
        Logger.d("当前年月日,%s,%s,%s",mCurrentYear,mCurrentMonth,mCurrentDay);
    }

    /**
     * 确定时间
     */
    private void confirm() {
        final String birthday = getBirthday();
        // With flag 1 the date is returned without saving. Any other value, including the default
        // 0, saves first, and toFinish runs only from that request's onNext.
        int flag = getArguments().getInt("select_ymd_flag", 0);
        if (flag==1){
            toFinish(birthday);
        }else{
            userRepo.editBirthday(userRepo.getUid(),birthday)
                    .compose(bindToLifecycle())
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o, LoadingProgressDialog pd) {
                            ToastUtil.INSTANCE.toast("修改成功");
                            RxBus.getDefault().post("updateUserinfo");
                            toFinish(birthday);
                        }
                    }, mActivity, "正在修改..."));
        }

    }

    @NonNull
    private String getBirthday() {
        // The day comes from the wheel position and the year and month from the stored indices,
        // with the unit characters stripped. For "1990年", "05月" and day item 19 the result is
        // "1990-05-20".
        int day = mDayWheel.getCurrentItem() + 1;
        String dayStr = day + "";
        if (day < 10) {
            dayStr = "0" + day;
        }
        return mYears.get(mCurrentYearIndex).replace("年","").trim() + "-" + mMonths.get(mCurrentMonthIndex).replace("月", "").trim() + "-" + dayStr;
    }

    private void toFinish(String birthday) {
        Intent intent=new Intent();
        intent.putExtra("select_ymd",birthday);
        getActivity().setResult(SelectYMDActivity.REQUEST_SELECT_BIRTHDAY, intent);
        getActivity().finish();
    }

    /**
     * 初始天
     */
    private void initDay() {
        // For yearFlag 80 and monthFlag 1 this asks for "1990"-"2" and gets 28 entries. If getDays
        // returns null, the day wheel is left without an adapter.
        ArrayList<String> days = getDays(""+(1910+yearFlag), ""+(monthFlag+1));
        if (days!=null) {
            ArrayWheelAdapter<String> dayAdapter = new ArrayWheelAdapter<>(days, days.size());
            mDayWheel.setTextSize(18);
            mDayWheel.setCyclic(false);
            mDayWheel.setAdapter(dayAdapter);
            mDayWheel.setCurrentItem(dayFlag);
        }
    }

    private ArrayList<String> getDays(String year, String month) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        ArrayList<String> days;
        Calendar calendar = new GregorianCalendar();
        Date date = null;
        try {
            date = sdf.parse(year + "-" + month);
            calendar.setTime(date);
            int daysOfMonth;
            // In the current year and month the list stops at today, so on the 15th it has 15
            // entries, and the day wheel is moved back to its first item. Other months use the
            // calendar's real length, which accounts for leap-year Februaries.
            if (Integer.parseInt(year) == mCurrentYear && mCurrentMonth == Integer.parseInt(month)) { //判断是否与当前时间相同
                daysOfMonth = mCurrentDay;
                mDayWheel.setCurrentItem(0);
            } else {
                daysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            days = new ArrayList<>();
            for (int i = 1; i <= daysOfMonth; i++) {
                String dayStr;
                if (i<10){
                    dayStr="0"+i;
                }else {
                    dayStr=i+"";
                }
                // Labels such as "05日" are for display only; getBirthday uses the wheel position,
                // not this text.
                days.add(dayStr +"日");
            }
            return days;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 初始化月份
     */
    private void initMonth() {
        // The month list is cut to the current month only when the preset year is the current
        // year. With no preset the year is 1910, so all twelve months are shown.
        mMonths = getMonths(mCurrentYear == yearFlag + 1910);
        ArrayWheelAdapter<String> monthAdapter = new ArrayWheelAdapter<>(mMonths, mMonths.size());
        mMonthWheel.setTextSize(18);
        mMonthWheel.setCyclic(false);//是否是循环
        mMonthWheel.setCurrentItem(monthFlag);
        mCurrentMonthIndex = monthFlag;
        mMonthWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mCurrentMonthIndex = index;
                ArrayList<String> days = getDays(mYears.get(mCurrentYearIndex).replace("年", "").trim(), mMonths.get(mCurrentMonthIndex).replace("月", "").trim());
                mDayWheel.setAdapter(new ArrayWheelAdapter<>((days)));
                setAgeText();
            }
        });
        mMonthWheel.setAdapter(monthAdapter);
    }

    /**
     * 获取月份集合
     * @param isCurrentYear 是否当前年
     * @return
     */
    private ArrayList<String> getMonths(boolean isCurrentYear) {
        ArrayList<String> months = new ArrayList<>();
        // In the current year the loop stops at today's month, for example "01月" to "04月" in
        // April; otherwise it runs to 12.
        for (int i = 1;i<=(isCurrentYear?mCurrentMonth:12);i++){
            String monthStr;
            if (i<10){
                monthStr="0"+i;
            }else {
                monthStr=i+"";
            }
            months.add(monthStr+"月");
        }
        return months;
    }

    private void initYear() {
        mYears = getYears();
        ArrayWheelAdapter<String> yearAdapter = new ArrayWheelAdapter<>(mYears, mYears.size());
        mYearWheel.setTextSize(18);
        mYearWheel.setCyclic(false);
        mYearWheel.setAdapter(yearAdapter);
        mYearWheel.setCurrentItem(yearFlag);
        mCurrentYearIndex = yearFlag;
        mYearWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mCurrentYearIndex = index;
                // Switching to the current year shortens the month list, so the month resets to
                // the first item, because the old index could fall past the end. Other years get
                // all twelve months and keep the previous month index.
                if (mCurrentYear==Integer.parseInt(mYears.get(mCurrentYearIndex).replace("年","").trim())){
                    mMonths.clear();
                    mMonths.addAll(getMonths(true));
                    mMonthWheel.setAdapter(new ArrayWheelAdapter<>(mMonths));
                    mMonthWheel.setCurrentItem(0);
                    mCurrentMonthIndex=0;
                }else {
                    mMonths.clear();
                    mMonths.addAll(getMonths(false));
                    mMonthWheel.setAdapter(new ArrayWheelAdapter<>(mMonths));
                }
                // Days are rebuilt for the new year and the kept month, so a February changes
                // length between leap and common years.
                mDayWheel.setAdapter(new ArrayWheelAdapter<>((getDays(mYears.get(mCurrentYearIndex).replace("年","").trim(),mMonths.get(mCurrentMonthIndex).replace("月","").trim()))));
                setAgeText();
            }
        });
    }

    private ArrayList<String> getYears() {
        ArrayList<String> years = new ArrayList<>();
        // Both ends are inclusive and "1910年" sits at index 0, which is why year minus 1910 serves
        // directly as the wheel index.
        for (int i = 1910; i <= mCurrentYear; i++) {
            years.add(i + "年");
        }
        return years;
    }
}
