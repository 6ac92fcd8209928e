package com.garnotra.ehomeharbin.ui.butler.look.model;

import android.databinding.ObservableArrayList;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.util.TimeUtil;

import java.util.List;

/**
 * The care records of a card as the server returns them: the cared-for people (other_card_arr)
 * and the emergency records, one Record a day.
 */
public class LookDetail {
    private List<Pupillus> other_card_arr;
    private List<Record> emergency_lists;

    public List<Pupillus> getOther_card_arr() {
        return other_card_arr;
    }

    public List<Record> getEmergency_lists() {
        return emergency_lists;
    }

    /** One day's emergencies; subItems is what the day's list shows. */
    public static class Record {
        private String date;
        private List<ListBean> list;

        public final ObservableArrayList<ListBean> subItems = new ObservableArrayList<>();
        public final ItemView subItemView = ItemView.of(BR.item, R.layout.item_look_record_sub);

        public String getDate() {
            return date;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String emergency_content;
            private String emergency_time;
            private String emergency_position;

            public String getEmergency_content() {
                return emergency_content;
            }

            /** The server's Unix seconds as "yyyy-MM-dd HH:mm", as the notices show their times. */
            public String getEmergency_time() {
                return TimeUtil.times(emergency_time);
            }

            public String getEmergency_position() {
                return emergency_position;
            }
        }
    }
}
