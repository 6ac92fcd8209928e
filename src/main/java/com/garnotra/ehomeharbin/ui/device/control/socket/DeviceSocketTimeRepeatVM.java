/*
 * Builds the five repeat options as a checkable list and tracks which one is selected. On confirm
 * it posts the choice on RxBus as a "repeat" DataListUpdate and closes the fragment. The selected
 * id is held in timeId. The constructor seeds it from the incoming repeat value, and item clicks
 * overwrite it. Picking the custom option (id 5) opens ModeTimeRepFragment. A String that comes
 * back over RxBus replaces workStr, and confirm sends the id together with that string.
 */
package com.garnotra.ehomeharbin.ui.device.control.socket;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.WeekInfo;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataListUpdate;
import com.garnotra.ehomeharbin.ui.control.mode.ModeTimeRepFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class DeviceSocketTimeRepeatVM implements ViewModel {
    /**
     * Row models bound to item_mode_week through itemView; their ids run 1 to 5 in the order
     * addData adds them, so id 5 is the custom row.
     */
    public final ObservableList<WeekInfo> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(BR.weekInfo, R.layout.item_mode_week);
    private DeviceSocketTimeRepeatFragment mFragment;
    /**
     * Selected option id; 0 means nothing is selected, which is the case when repeat matches none
     * of "1" to "5" and no row has been clicked.
     */
    private int timeId;
    private List<String> list = new ArrayList<>();
    private String repeat;
    /**
     * Custom weekday text; it is only required when timeId is 5, and any String arriving on RxBus
     * replaces it.
     */
    private String workStr;

    public DeviceSocketTimeRepeatVM(DeviceSocketTimeRepeatFragment modeTimeRepFragment, String repeat, String workStr) {
        this.mFragment = modeTimeRepFragment;
        this.repeat = repeat;
        this.workStr = workStr;
        addData();
        //监听自定义重复界面返回的数据
        RxBus.getDefault().toObserverable(String.class)
                .compose(modeTimeRepFragment.bindToLifecycle())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(String s) {
                        // Any String posted on the bus while the fragment lives lands here, since
                        // the subscription filters only by type; bindToLifecycle ends it with the
                        // fragment.
                        DeviceSocketTimeRepeatVM.this.workStr = s;
                    }
                });
    }

    /**
     * Validates before posting: with no selection, or the custom option without text, it shows a
     * message and the screen stays open.
     */
    public ReplyCommand onConfirmClick = new ReplyCommand(() -> {
        if (timeId == 0) {
            mFragment.showMessage("请选择时间");
        } else if (timeId == 5 && TextUtils.isEmpty(workStr)) {
            mFragment.showMessage("请选择自定义时间");
        } else {
            List<String> data = new ArrayList<>();
            // Data is [id as text, workStr], e.g. choosing weekdays gives ["3", workStr]; workStr
            // is sent even when the choice is not custom.
            data.add(timeId + "");
            data.add(workStr);
            DataListUpdate dataListUpdate = new DataListUpdate();
            dataListUpdate.setTag("repeat");
            dataListUpdate.setData(data);
            RxBus.getDefault().post(dataListUpdate);
            mFragment.removeFragment();
        }
    });

    private void addData() {
        list.add("只执行一次");
        list.add("每天");
        list.add("周一到周五");
        list.add("周末");
        list.add("自定义");
        // i runs from 1 to 5 so ids are one-based; e.g. repeat "4" checks the weekend row and sets
        // timeId to 4.
        for (int i = 1; i < list.size() + 1; i++) {
            WeekInfo weekInfo = new WeekInfo();
            weekInfo.setName(list.get(i - 1));
            weekInfo.setId(i);
            // repeat must be non-null here because equals is called on it.
            if (repeat.equals("" + i)) {
                timeId = i;
                weekInfo.isCheck.set(true);
            } else {
                weekInfo.isCheck.set(false);
            }
            weekInfo.setOnItemClickListener(new WeekInfo.OnItemClickListener() {
                @Override
                public void onItemClick(ObservableField<Boolean> isCheck, String name, int id) {
                    // Works like a radio group: the clicked id is checked and every other row is
                    // cleared.
                    for (WeekInfo weekInfo : itemViewModel) {
                        if (weekInfo.getId() == id) {
                            timeId = id;
                            weekInfo.isCheck.set(true);
                        } else {
                            weekInfo.isCheck.set(false);
                        }
                    }
                    // Opens the custom editor on each click of the custom row, even if that row
                    // was already selected.
                    if (id == 5) {
                        addFragment();
                    }
                }
            });
            itemViewModel.add(weekInfo);
        }
    }

    private void addFragment() {
        // Hands the current workStr to the editor; the editor's reply comes back through the RxBus
        // subscription set up in the constructor.
        mFragment.addFragment(ModeTimeRepFragment.newInstance(2, null, workStr));
    }
}
