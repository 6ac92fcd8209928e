package com.garnotra.ehomeharbin.data.bean.butler.notice;

import android.databinding.ObservableBoolean;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.PublicNotificationModeList;

import io.realm.annotations.Ignore;

import java.util.List;

/**
 * Implementation of the ViewModel interface for a RecyclerView list.
 */
public class NoticeInfo implements ViewModel {

    /**
     * isFirst starts false and is only read through data binding; the list holder decides which
     * group gets it set to true.
     */
    public ObservableBoolean isFirst = new ObservableBoolean(false);
    /**
     * Binds each group with variable id BR.notification to the notice row layout; the id must match the
     * layout's binding variable.
     */
    public ItemView itemView = ItemView.of(BR.notification, R.layout.item_notice_info);

    private String date;
    @Ignore
    private List<PublicNotificationModeList> list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<PublicNotificationModeList> getList() {
        return list;
    }

    public void setList(List<PublicNotificationModeList> list) {
        this.list = list;
    }
}
