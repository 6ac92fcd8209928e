/*
 * Shows a dialog with two date-time wheel sets, one for a start time and one for an end time, and
 * reports both together. The constructor inflates the layout, tags the two buttons and sets both
 * wheel sets to the current time. setTime, setCyclic and setRange then adjust the wheels. onClick
 * tells the buttons apart by tag: cancel only dismisses, while submit parses each wheel's text and
 * passes both dates to the listener, if one is set, before dismissing.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.WheelTime;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class DoubleTimePickerView extends BasePickerView implements View.OnClickListener {

    /**
     * onClick compares button tags against these strings rather than against view ids.
     */
    private static final String TAG_CANCEL = "cancel";
    private static final String TAG_SUBMIT = "submit";
    /**
     * Both are created in the constructor, so every other method assumes they are non-null.
     */
    WheelTime startWheelView;
    WheelTime endWheelView;
    /**
     * While null, submit still dismisses but reports nothing.
     */
    private OnTimeSelectListener timeSelectListener;
    private View btnSubmit, btnCancel;

    public WheelTime getStartWheelView() {
        return startWheelView;
    }

    public WheelTime getEndWheelView() {
        return endWheelView;
    }

    public DoubleTimePickerView(Context context, TimePickerView.Type type) {
        super(context);

        LayoutInflater mInflater = LayoutInflater.from(context);
        // Fills contentContainer from BasePickerView; the findViewById calls below depend on these
        // views being attached first.
        mInflater.inflate(R.layout.pickerview_time_double, contentContainer);

        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);
        // Both buttons share one listener, and the tags set above are what onClick uses to tell
        // them apart.
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // 时间转轮
        final View timepickerview = findViewById(R.id.timepicker);
        final View endTimepickerview = findViewById(R.id.timepicker1);

        // Each WheelTime drives the wheels in its own container, timepicker for the start and
        // timepicker1 for the end, with the same type.
        startWheelView = new WheelTime(timepickerview, type);
        endWheelView = new WheelTime(endTimepickerview, type);
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int nowYear = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so March arrives as 2 and is passed to setPicker
        // unchanged.
        int nowMonth = calendar.get(Calendar.MONTH);
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        int nowHour = calendar.get(Calendar.HOUR_OF_DAY);
        int nowMinute = calendar.get(Calendar.MINUTE);

        startWheelView.setPicker(nowYear, nowMonth, nowDay, nowHour, nowMinute);

         endWheelView.setPicker(nowYear, nowMonth, nowDay, nowHour, nowMinute);
    }

    /**
     * Applies the year bounds only to the start wheel set; the end wheel set is left as it is.
     */
    public void setRange(int startYear, int endYear) {
        startWheelView.setStartYear(startYear);
        startWheelView.setEndYear(endYear);
    }

    /**
     * Each date is handled on its own, and a null date falls back to the current time. Only year
     * through minute are read, so seconds are dropped.
     */
    public void setTime(Date startDate, Date endDate) {
        Calendar calendar = Calendar.getInstance();
        if(startDate == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            calendar.setTime(startDate);
        }

        int year, month, day, hours, minute;
       year = calendar.get(Calendar.YEAR);
       month = calendar.get(Calendar.MONTH);
       day = calendar.get(Calendar.DAY_OF_MONTH);
       hours = calendar.get(Calendar.HOUR_OF_DAY);
       minute = calendar.get(Calendar.MINUTE);
       startWheelView.setPicker(year, month, day, hours, minute);


        Calendar endCalender = Calendar.getInstance();
        if(endDate == null) {
            endCalender.setTimeInMillis(System.currentTimeMillis());
        } else {
            endCalender.setTime(endDate);
        }
         year = endCalender.get(Calendar.YEAR);
         month = endCalender.get(Calendar.MONTH);
         day = endCalender.get(Calendar.DAY_OF_MONTH);
         hours = endCalender.get(Calendar.HOUR_OF_DAY);
         minute = endCalender.get(Calendar.MINUTE);
        endWheelView.setPicker(year, month, day, hours, minute);
    }

    public View getBtnSubmit() {
        return btnSubmit;
    }

    public View getBtnCancel() {
        return btnCancel;
    }

    /**
     * 设置是否循环滚动
     *
     * @param cyclic 是否循环
     */
    public void setCyclic(boolean cyclic) {
        startWheelView.setCyclic(cyclic);
        endWheelView.setCyclic(cyclic);
    }

    @Override
    public void onClick(View v) {
        // Any tag other than cancel is treated as submit.
        String tag = (String) v.getTag();
        if (tag.equals(TAG_CANCEL)) {
            dismiss();
        } else {
            if (timeSelectListener != null) {
                try {
                    // If either parse fails, the stack trace is printed, the listener is skipped,
                    // and the dialog still dismisses below.
                    Date startDate = WheelTime.dateFormat.parse(startWheelView.getTime());
                    Date endDate = WheelTime.dateFormat.parse(endWheelView.getTime());
                    timeSelectListener.onTimeSelect(startDate, endDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        }
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.timeSelectListener = listener;
    }

    /**
     * Both dates arrive in one call; nothing here checks that the end comes after the start.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date startDate, Date endDate);
    }
}
