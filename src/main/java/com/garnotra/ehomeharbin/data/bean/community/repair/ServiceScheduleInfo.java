package com.garnotra.ehomeharbin.data.bean.community.repair;

import android.databinding.ObservableBoolean;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;

import java.util.List;

/**
 * A record of the servers' answers, as the screens that show it read it: one day of service logs;
 * isFirst hides the divider above the first day.
 */
public class ServiceScheduleInfo {
    private String date;
    private List<ServiceInfo> list;

    public final ObservableBoolean isFirst = new ObservableBoolean(false);
    public final ItemView itemView = ItemView.of(BR.serviceInfo, R.layout.item_service_info);

    public String getDate() {
        return date;
    }

    public List<ServiceInfo> getList() {
        return list;
    }
}
