/*
 * Supplies the seven weekday rows for the picker and broadcasts the selection. Each tap on a row
 * flips its checked state and posts a CHOOCE_WEEK_SUC RxEvent carrying a new list of all seven
 * rows, checked or not, in Monday-first order.
 */
package com.garnotra.ehomeharbin.ui.butler.look.view;

import android.databinding.ObservableArrayList;
import android.view.View;

import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentLookWeekBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseListViewModel;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.ui.butler.look.model.Week;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.RxEvent;

import java.util.ArrayList;

/**
 * 设置循环星期列表
 */

public class LookWeekViewModel extends BaseListViewModel {
    private static final String TAG = "LookWeekViewModel";
    private BaseFragment mFragment;
    private FragmentLookWeekBinding mBinding;


    @Override
    protected void onItemClick(int position, View itemView) {
        itemView.findViewById(R.id.root_form).setOnClickListener((view) -> {
            Week clickWeek = (Week) items.get(position);
            // The list that is sent holds the same Week objects as items, so receivers see any
            // later toggles as well.
            clickWeek.setIsChecked(!clickWeek.isChecked.get());
            ObservableArrayList<Week> weeks = new ObservableArrayList<>();
            for (Object week : items) {
                weeks.add((Week) week);
            }
            RxBus.getDefault().post(new RxEvent("CHOOCE_WEEK_SUC", weeks));
        });
    }

    public LookWeekViewModel(BaseFragment fragment, FragmentLookWeekBinding mBinding) {
        // Variable id BR.model and the item layout match the weekday list in LookSettingViewModel.
        super(BR.model, R.layout.item_look_week);
        this.mFragment = fragment;
        this.mBinding = mBinding;
        // getData appends without clearing, so it relies on items being empty at this point.
        getData();
    }


    @Override
    protected void getData() {

        ArrayList<Week> week = new ArrayList<Week>() {{
            add(new Week("星期一",false));
            add(new Week("星期二",false));
            add(new Week("星期三",false));
            add(new Week("星期四",false));
            add(new Week("星期五",false));
            add(new Week("星期六",false));
            add(new Week("星期日",false));
        }};
        items.addAll(week);
    }

}
