// Stand-in for Android-PickerView's com.bigkoo.pickerview.TimePickerView (not served by any registry).
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.WheelTime;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/** A date-and-time picker with a title, cancel and confirm; confirm hands the chosen Date to the listener. */
public class TimePickerView extends BasePickerView {
    /**
     * Only two picker types are offered, fewer than the library's TimePickerView, which also has
     * date-only and other partial layouts.
     */
    public enum Type { ALL, HOURS_MINS }

    private final WheelTime wheelTime;
    private final TextView tvTitle;
    private OnTimeSelectListener timeSelectListener;

    public TimePickerView(Context context, Type type) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.pickerview_time, contentContainer);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        wheelTime = new WheelTime(findViewById(R.id.timepicker), type);
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            if (timeSelectListener != null) {
                try {
                    timeSelectListener.onTimeSelect(WheelTime.dateFormat.parse(wheelTime.getTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        });
        setTime(null);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setRange(int startYear, int endYear) {
        wheelTime.setStartYear(startYear);
        wheelTime.setEndYear(endYear);
    }

    /** Sets the wheels to date, or to now when date is null. */
    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        wheelTime.setPicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    public WheelTime getWheelTime() {
        return wheelTime;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
