/*
 * Holds the observable fields an environment card binds to; an empty or null flag is shown as "0",
 * for example flag null gives pmStr "0", while title, unit and description are stored unchanged.
 */
package com.garnotra.ehomeharbin.ui.control;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;

public class HomeMainEnvVM implements ViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> pmStr = new ObservableField<>();
    public final ObservableField<String> unitStr = new ObservableField<>();
    public final ObservableField<String> descStr = new ObservableField<>();

    public HomeMainEnvVM(String title, String flag, String unit, String descStr) {
        this.title.set(title);
        pmStr.set(TextUtils.isEmpty(flag) ? "0" : flag);
        this.unitStr.set(unit);
        this.descStr.set(descStr);
    }
}
