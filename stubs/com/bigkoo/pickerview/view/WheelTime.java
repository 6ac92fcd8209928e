// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.WheelTime (not served by any registry).
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The year, month, day, hour and minute wheels of a time picker. With Type.HOURS_MINS only the hour
 * and minute wheels show; the date stays the one given to setPicker. getTime() reads the wheels as
 * text in dateFormat.
 */
public class WheelTime {
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private final WheelView wv_year;
    private final WheelView wv_month;
    private final WheelView wv_day;
    private final WheelView wv_hours;
    private final WheelView wv_mins;
    private int startYear = 1990;
    private int endYear = 2100;

    public WheelTime(View view, TimePickerView.Type type) {
        wv_year = (WheelView) view.findViewById(R.id.year);
        wv_month = (WheelView) view.findViewById(R.id.month);
        wv_day = (WheelView) view.findViewById(R.id.day);
        wv_hours = (WheelView) view.findViewById(R.id.hour);
        wv_mins = (WheelView) view.findViewById(R.id.min);
        if (type == TimePickerView.Type.HOURS_MINS) {
            wv_year.setVisibility(View.GONE);
            wv_month.setVisibility(View.GONE);
            wv_day.setVisibility(View.GONE);
        }
        wv_year.setOnItemSelectedListener(index -> fillDays());
        wv_month.setOnItemSelectedListener(index -> fillDays());
    }

    /** Sets the wheels to a date and time; month is 0-based, as Calendar gives it. */
    public void setPicker(int year, int month, int day, int hour, int minute) {
        wv_year.setAdapter(new ArrayWheelAdapter<>(numbers(startYear, endYear)));
        wv_year.setCurrentItem(Math.max(0, year - startYear));
        wv_month.setAdapter(new ArrayWheelAdapter<>(numbers(1, 12)));
        wv_month.setCurrentItem(month);
        fillDays();
        wv_day.setCurrentItem(day - 1);
        wv_hours.setAdapter(new ArrayWheelAdapter<>(numbers(0, 23)));
        wv_hours.setCurrentItem(hour);
        wv_mins.setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));
        wv_mins.setCurrentItem(minute);
    }

    private void fillDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear + wv_year.getCurrentItem(), wv_month.getCurrentItem(), 1);
        int day = wv_day.getCurrentItem();
        wv_day.setAdapter(new ArrayWheelAdapter<>(numbers(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))));
        wv_day.setCurrentItem(day);
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        return list;
    }

    public void setCyclic(boolean cyclic) {
        wv_year.setCyclic(cyclic);
        wv_month.setCyclic(cyclic);
        wv_day.setCyclic(cyclic);
        wv_hours.setCyclic(cyclic);
        wv_mins.setCyclic(cyclic);
    }

    public String getTime() {
        return String.format(Locale.ROOT, "%d-%02d-%02d %02d:%02d", startYear + wv_year.getCurrentItem(),
                wv_month.getCurrentItem() + 1, wv_day.getCurrentItem() + 1, wv_hours.getCurrentItem(),
                wv_mins.getCurrentItem());
    }

    public WheelView getWv_mins() {
        return wv_mins;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }
}
