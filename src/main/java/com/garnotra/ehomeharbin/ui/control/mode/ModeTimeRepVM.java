/*
 * Builds seven WeekInfo rows, Sunday (id 0) to Saturday (id 6), for a repeat-day picker. Days from
 * the incoming string start out checked. The selection is kept as a list of day-id strings. Each
 * row click flips the row's isCheck and adds or removes that id, so the checks and the list stay
 * in step. On confirm, a type 1 picker writes the result into InfoMode and posts that object on
 * RxBus, while any other type posts the day string itself. The fragment then closes.
 */
package com.garnotra.ehomeharbin.ui.control.mode;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.InfoMode;
import com.garnotra.ehomeharbin.data.bean.WeekInfo;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.ListUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ModeTimeRepVM implements ViewModel{

    public final ObservableList<WeekInfo> itemViewModel = new ObservableArrayList<>();
    // BR.weekInfo: data binding variable id of the item layout
    public final ItemView itemView = ItemView.of(BR.weekInfo, R.layout.item_mode_week);

    private ModeTimeRepFragment fragment;
    /**
     * Holds day ids as strings such as "0" or "3", in the order they were parsed or clicked, not
     * sorted.
     */
    private List<String> weekList = new ArrayList<>();
    private int type;
    private InfoMode infoMode;

    public ModeTimeRepVM(ModeTimeRepFragment modeTimeRepFragment, int type, InfoMode infoMode,String works) {
        fragment = modeTimeRepFragment;
        this.type = type;
        this.infoMode = infoMode;
        setWeekInfo(works);
    }

    /**
     * Type 1 strings use hyphens, e.g. "1-3-5" gives ["1","3","5"]; other types use commas, e.g.
     * "1,3,5".
     */
    public void setWeekInfo(String works) {
        if (type == 1) {
            if (!TextUtils.isEmpty(works)) {
                String[] weekStr = works.split("-");
                weekList.addAll(Arrays.asList(weekStr));
            }
        } else {
            if (!TextUtils.isEmpty(works)) {
                String[] weekStr = works.split(",");
                weekList.addAll(Arrays.asList(weekStr));
            }
        }

        for (int i = 0; i < 7; i++) {
            WeekInfo weekInfo = new WeekInfo();
            String weekday = "";
            switch (i) {
                case 0:
                    weekday = "周日";
                    break;
                case 1:
                    weekday = "周一";
                    break;
                case 2:
                    weekday = "周二";
                    break;
                case 3:
                    weekday = "周三";
                    break;
                case 4:
                    weekday = "周四";
                    break;
                case 5:
                    weekday = "周五";
                    break;
                case 6:
                    weekday = "周六";
                    break;
                default:
                    break;
            }

            weekInfo.setId(i);
            weekInfo.setName(weekday);

            // Membership is tested on the string form of the day index, so "3" in weekList checks
            // Wednesday.
            if (weekList.contains("" + i)) {
                weekInfo.isCheck.set(true);
            } else {
                weekInfo.isCheck.set(false);
            }
            weekInfo.baseFragment = fragment;
            weekInfo.setOnItemClickListener(new WeekInfo.OnItemClickListener() {
                @Override
                public void onItemClick(ObservableField<Boolean> isCheck, String name, int id) {
                    if (isCheck.get()) {
                        isCheck.set(false);
                        // Passing a String selects List.remove(Object), so the list drops the
                        // matching id value rather than the element at index id.
                        weekList.remove("" + id);
                    } else {
                        isCheck.set(true);
                        weekList.add("" + id);
                    }
                }
            });
            itemViewModel.add(weekInfo);
        }
    }

    /**
     * An empty selection only shows a message and keeps the screen open.
     */
    public ReplyCommand onConfirmClick = new ReplyCommand<>(() -> {
        if (weekList.size() == 0) {
            fragment.showMessage("请选择日期");
        } else {
            if (type == 1) {
                // weekList.toString() gives text such as "[1, 3, 5]". That text goes through
                // ListUtil.setListToStr, and commas in the result are turned into hyphens, the
                // format setWeekInfo parses for type 1.
                String weekStr = ListUtil.INSTANCE.setListToStr(weekList.toString()).replace(",", "-");
                infoMode.setWorks(weekStr);
                RxBus.getDefault().post(infoMode);
            } else {
                // Non-type-1 results keep the comma form, and only the string is posted, with no
                // InfoMode attached.
                String weekStr = ListUtil.INSTANCE.setListToStr(weekList.toString());
                RxBus.getDefault().post(weekStr);
            }
            // Closes the picker only after posting, so subscribers get the value before the screen
            // goes.
            fragment.removeFragment();
        }
    });

}
