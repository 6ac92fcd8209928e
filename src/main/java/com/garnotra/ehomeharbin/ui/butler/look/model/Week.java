package com.garnotra.ehomeharbin.ui.butler.look.model;

import android.databinding.ObservableField;

/**
 * One day of the care week: its name and whether it is chosen.
 */
public class Week {
    private String day;
    public final ObservableField<Boolean> isChecked = new ObservableField<>(false);

    public Week(String day, boolean isChecked) {
        this.day = day;
        this.isChecked.set(isChecked);
    }

    public String getDay() {
        return day;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked.set(isChecked);
    }
}
