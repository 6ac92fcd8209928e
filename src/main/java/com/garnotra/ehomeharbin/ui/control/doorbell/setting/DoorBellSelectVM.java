/*
 * Builds the option list for one doorbell setting screen, chosen by the title string passed to the
 * constructor. The constructor maps that title to an index, sets the screen heading, and calls the
 * one matching builder. Each builder turns a fixed set of values into DoorBellSettingDate items on
 * the io scheduler and appends them to itemViewModel on the main thread. Every item carries the
 * stored current choice, the title and the fragment, so the item layout can mark the selected
 * entry and report back.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.setting;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.BR;
import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellSettingDate;
import com.garnotra.ehomeharbin.support.util.SharedPreUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DoorBellSelectVM implements ViewModel {

    /**
     * Kept so each builder can stamp it onto its items; it is also the key for the first switch.
     */
    private String title_name;
    /**
     * Numeral characters indexed by digit; getRings reads them with an offset of one, so index 0
     * is never used there.
     */
    private char[] numArray = new char[]{'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
    /**
     * Alarm ring names; getAlarms reads them with codes 1 to 5, shifted to indexes 0 to 4.
     */
    private String[] sArray = new String[]{"你是谁呀", "嘟嘟声", "警报声", "尖啸声", "静音"};
    private String[] sMode = new String[]{"拍照", "录像"};
    /**
     * Descriptions paired by index with sMode, so both arrays must keep the same length and order.
     */
    private String[] sContent = new String[]{" 根据您的设置拍1,3,5张照片", "开启监控录像，会比较耗电"};
    private DoorBellSelectFragment doorBellSelectFragment;
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * Bound list that the builders fill. It is only ever appended to, so calling a builder twice
     * shows every option twice.
     */
    public final ObservableList<DoorBellSettingDate> itemViewModel = new ObservableArrayList<>();
    // BR.doorBellSettingDate is the data-binding variable id of the item layout
    public final ItemView itemView = ItemView.of(BR.doorBellSettingDate, R.layout.item_doorbell_select);

    public DoorBellSelectVM (String title_name, DoorBellSelectFragment doorBellSelectFragment){
        this.title_name = title_name;
        this.doorBellSelectFragment = doorBellSelectFragment;
        //门铃声设置 自动报警时间 自动报警铃声选择 监控灵敏度 连拍张数 报警模式
        int i = -1;
        // A title that matches no case leaves i at -1, so no heading is set and the list stays
        // empty. A null title makes the string switch throw NullPointerException.
        switch (title_name){
            case "门铃声设置" :  i = 0; break;
            case "自动报警时间" :  i = 1; break;
            case "监控灵敏度" :  i = 2; break;
            case "连拍张数" :  i = 3; break;
            case "自动报警铃声选择" :  i = 4; break;
            case "报警模式" :  i = 5; break;
        }
        // The numeric codes are local to this constructor; they only pick which heading and
        // builder go together.
        switch (i){
            case 0 :
                title.set("选择门铃声");
                getRings();
                break;
            case 1 :
                title.set("选择时间");
                getTimes();
                break;
            case 2 :
                title.set("选择灵敏度");
                getLings();
                break;
            case 3 :
                title.set("选择连拍张数");
                getCameras();
                break;
            case 4 :
                title.set("选择报警铃声");
                getAlarms();
                break;
            case 5 :
                title.set("选择报警模式");
                getAlarmModes();
                break;
        }
    }
    /**
     * Ring codes are 0, 1 and 2, and the stored choice comes from SharedPreUtil through the
     * fragment's activity rather than from Hawk as in the other builders.
     */
    public void getRings() {
        Observable.just(0,1,2)
                .map(integer -> {
                    DoorBellSettingDate ringSettingDate = new DoorBellSettingDate();
                    ringSettingDate.setCode(integer);
                    // The numeral is offset by one so labels start at one. For example, code 0
                    // reads numArray[1] and code 2 reads numArray[3].
                    ringSettingDate.setName("铃声"+ numArray[integer +1]);
                    // The stored value is read again for every item. It falls back to -1 when
                    // nothing is saved, so no item's code can match it.
                    int  code = (Integer) SharedPreUtil.get(doorBellSelectFragment.getActivity(), "set_doorbell_ring_result", -1);
                    ringSettingDate.setCurrentCode(code);
                    ringSettingDate.setDoorBellSelectFragment(doorBellSelectFragment);
                    ringSettingDate.setShow("true");
                    ringSettingDate.setTitle_name(title_name);
                    return ringSettingDate;
                }).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( ringSettingDates -> itemViewModel.addAll(ringSettingDates) );

    }
    /**
     * Each code is the duration in seconds, so the code and the label number are always equal,
     * e.g. 10 gives "10 秒".
     */
    public void getTimes() {
        Observable.just(1,3,5,10,15,20)
                .map(integer -> {
                    DoorBellSettingDate ringSettingDate = new DoorBellSettingDate();
                    ringSettingDate.setCode(integer);
                    ringSettingDate.setName(integer +" 秒");
                    ringSettingDate.setTitle_name(title_name);
                    int  code = Hawk.get("hawk_auto_alarm_time",-1);
                    ringSettingDate.setCurrentCode(code);
                    ringSettingDate.setDoorBellSelectFragment(doorBellSelectFragment);
                    ringSettingDate.setShow("");
                    return ringSettingDate;
                }).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( ringSettingDates -> itemViewModel.addAll(ringSettingDates) );

    }
    /**
     * The labels are the values emitted here. "高" gets code 1, and any other label falls to code
     * 2, which means adding a third label would also get code 2.
     */
    public void getLings() {
        Observable.just("高","低")
                .map(s -> {
                    DoorBellSettingDate ringSettingDate = new DoorBellSettingDate();
                    if (s.equals("高")){
                        ringSettingDate.setCode(1);
                    }else {
                        ringSettingDate.setCode(2);
                    }
                    ringSettingDate.setTitle_name(title_name);
                    int  code = Hawk.get("hawk_monitoring_sensitivity",-1);
                    ringSettingDate.setCurrentCode(code);
                    ringSettingDate.setDoorBellSelectFragment(doorBellSelectFragment);
                    ringSettingDate.setName(s);
                    ringSettingDate.setShow("");
                    return ringSettingDate;
                }).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( ringSettingDates -> itemViewModel.addAll(ringSettingDates) );

    }
    /**
     * Each code is the shot count itself: 1, 3 or 5.
     */
    public void getCameras() {
        Observable.just(1,3,5)
                .map(integer -> {
                    DoorBellSettingDate ringSettingDate = new DoorBellSettingDate();
                    ringSettingDate.setCode(integer);
                    ringSettingDate.setName(integer +" 张");
                    ringSettingDate.setTitle_name(title_name);
                    int  code = Hawk.get("hawk_number_of_shooting",-1);
                    ringSettingDate.setCurrentCode(code);
                    ringSettingDate.setDoorBellSelectFragment(doorBellSelectFragment);
                    ringSettingDate.setShow("");
                    return ringSettingDate;
                }).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( ringSettingDates -> itemViewModel.addAll(ringSettingDates) );

    }
    /**
     * Codes run from 1 to 5 while the array is indexed from 0. For example, code 5 reads
     * sArray[4], the last name, so adding a code needs a matching new array entry.
     */
    public void getAlarms() {
        Observable.just(1,2,3,4,5)
                .map(integer -> {
                    DoorBellSettingDate ringSettingDate = new DoorBellSettingDate();
                    ringSettingDate.setCode(integer);
                    ringSettingDate.setName(sArray[integer-1]);
                    ringSettingDate.setTitle_name(title_name);
                    int  code = Hawk.get("hawk_alarm_bell_setting",-1);
                    ringSettingDate.setCurrentCode(code);
                    ringSettingDate.setDoorBellSelectFragment(doorBellSelectFragment);
                    // Marked "true" like the ring items, while the time, sensitivity, shot count
                    // and mode items get an empty string.
                    ringSettingDate.setShow("true");
                    return ringSettingDate;
                }).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( ringSettingDates -> itemViewModel.addAll(ringSettingDates) );

    }
    /**
     * Codes 0 and 1 index sMode and sContent directly, so code 1 takes the second name and its
     * description.
     */
    public void getAlarmModes() {
        Observable.just(0,1)
                .map(integer -> {
                    DoorBellSettingDate ringSettingDate = new DoorBellSettingDate();
                    ringSettingDate.setCode(integer);
                    // This is the only builder that sets content, giving each mode a second line
                    // of text.
                    ringSettingDate.setContent(sContent[integer]);
                    ringSettingDate.setName(sMode[integer]);
                    ringSettingDate.setTitle_name(title_name);
                    int  code = Hawk.get("hawk_alarm_mode_setting",-1);
                    ringSettingDate.setCurrentCode(code);
                    ringSettingDate.setDoorBellSelectFragment(doorBellSelectFragment);
                    ringSettingDate.setShow("");
                    return ringSettingDate;
                }).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( ringSettingDates -> itemViewModel.addAll(ringSettingDates) );

    }

}
