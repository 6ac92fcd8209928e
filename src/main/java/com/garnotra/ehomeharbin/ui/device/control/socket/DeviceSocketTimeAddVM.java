/*
 * Backs the screen that creates or edits one socket timer. The constructor seeds the observable
 * start, end and repeat-label fields from an EqmentTimeData record. It then listens on the RxBus
 * for DataListUpdate events tagged "open", "close" or "repeat" and writes their values back. save
 * parses the two "HH:mm" fields, rejects equal times, turns custom weekdays into digit codes and
 * calls the repository's add or edit depending on type. delete removes an existing timer, and each
 * successful request posts true on the bus and closes the fragment. timeData, repeatId and weeks
 * are shared state, so setData must rerun whenever the repeat changes before save reads them.
 */
package com.garnotra.ehomeharbin.ui.device.control.socket;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.EqmentTimeData;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataListUpdate;
import com.garnotra.ehomeharbin.support.util.ListUtil;
import com.garnotra.ehomeharbin.support.util.TimeUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class DeviceSocketTimeAddVM implements ViewModel {

    private DeviceSocketTimeAddFragment mFragment;
    private DeviceRepo deviceRepo;
    public ObservableField<Integer> type = new ObservableField<>();//1添加；其他为修改
    public ObservableField<String> repeatTime = new ObservableField<>();
    public ObservableField<String> startTime = new ObservableField<>();
    public ObservableField<String> endTime = new ObservableField<>();
    private int socketType;
    private int usbInt;
    /**
     * Identifier of the timer being edited; the remove, delete and edit paths rely on it, and
     * remove and delete do nothing unless it is above zero.
     */
    private int timerid;
    private EqmentTimeData timeData;
    /**
     * Numeric repeat mode parsed by setData and sent by save; 5 means a custom set of weekdays
     * held in weeks.
     */
    private int repeatId;
    private String cashRepeat;
    /**
     * Weekday labels for mode 5, replaced by setData and read by save to build the works codes.
     */
    private List<String> weeks = new ArrayList<>();

    public DeviceSocketTimeAddVM(DeviceSocketTimeAddFragment deviceSocketTimeAddFragment, int type, EqmentTimeData timeData) {
        this.type.set(type);
        this.timeData = timeData;
        mFragment = deviceSocketTimeAddFragment;
        deviceRepo = Injection.provideDeviceRepo();
        socketType=timeData.socketType;
        timerid = timeData.getTimerid();
        // A socketType of 1 gives usbInt 5 and any other value gives 6; usbInt is the last
        // argument of both the add and the edit request.
        if (socketType == 1) {
            usbInt = 5;
        } else {
            usbInt = 6;
        }
        startTime.set(timeData.getOpen());
        endTime.set(timeData.getClose());
        // setData runs only after timeData is assigned, because it reads the repeat code and works
        // string from it.
        setData();

        // The subscription is bound to the fragment's lifecycle through bindToLifecycle, so events
        // stop reaching this view model once that lifecycle ends.
        RxBus.getDefault().toObserverable(DataListUpdate.class).compose(mFragment.bindToLifecycle()).subscribe(new Subscriber<DataListUpdate>() {
            @Override
            public void onCompleted() {
            }

            // With an empty onError, an error ends the subscription without notice and no later
            // updates arrive.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(DataListUpdate data) {
                // "open" and "close" carry a time string that changes only the observable fields,
                // which are what save reads.
                if (data.getTag().equals("open")) {
                    startTime.set((String) data.getData());
                } else if (data.getTag().equals("close")) {
                    endTime.set((String) data.getData());
                } else if (data.getTag().equals("repeat")) {
                    // The "repeat" payload must be a list of at least two strings: the repeat code
                    // first, the works string second. Both go into timeData before setData
                    // recomputes repeatId, weeks and the label.
                    List<String> repeatList = (List) data.getData();
                    timeData.setRepeat(repeatList.get(0));
                    timeData.setWorks(repeatList.get(1));
                    setData();
                }
            }
        });
    }

    public void setData() {
        // An empty or null code gives repeatId 0; any other text goes to parseInt, which throws on
        // non-numeric input.
        repeatId = TextUtils.isEmpty(timeData.getRepeat()) ? 0 : Integer.parseInt(timeData.getRepeat());
        // Codes "1" to "4" get fixed labels. Any other code except 5, such as "0" on a new timer,
        // leaves the label empty.
        if (repeatId != 5) {
            switch (timeData.getRepeat()) {
                case "1":
                    cashRepeat = "只执行一次";
                    break;
                case "2":
                    cashRepeat = "每天";
                    break;
                case "3":
                    cashRepeat = "周一到周五";
                    break;
                case "4":
                    cashRepeat = "周末";
                    break;
                default:
                    cashRepeat = "";
            }
        } else {
            weeks.clear();
            String cashRepeatTime = timeData.getWorks();
            // For mode 5 the list from TimeUtil.getWeekList replaces weeks, and the label is built
            // from that list's bracketed toString form.
            weeks = TimeUtil.getWeekList(cashRepeatTime);
            cashRepeat = ListUtil.INSTANCE.setListToStr(weeks.toString());
        }
        repeatTime.set(cashRepeat);
    }

    /**
     * Opens the time setter in mode 1 for the start time; the end command below uses mode 2 and
     * passes both the close and the open time.
     */
    public ReplyCommand onStartClick = new ReplyCommand<>(() -> {
        mFragment.addFragment(DeviceSocketTimeSetFragment.newInstance(1, timeData.getOpen(), timeData.getOpen()));
    });

    public ReplyCommand onEndClick = new ReplyCommand<>(() -> {
        mFragment.addFragment(DeviceSocketTimeSetFragment.newInstance(2, timeData.getClose(), timeData.getOpen()));
    });

    /**
     * Clearing sets "00:00" in both the field and timeData, and only for a timer that already has
     * an id.
     */
    public ReplyCommand onStartRemoveClick=new ReplyCommand<>(() -> {
        if(timerid>0){
            startTime.set("00:00");
            timeData.setOpen("00:00");
        }
    });

    public ReplyCommand onEndRemoveClick=new ReplyCommand<>(() -> {
        if(timerid>0){
            endTime.set("00:00");
            timeData.setClose("00:00");
        }
    });

    /**
     * Opens the repeat picker with the current code and works string, whose result returns through
     * the "repeat" bus event.
     */
    public ReplyCommand onRepeatClick = new ReplyCommand<>(() -> {
        mFragment.addFragment(DeviceSocketTimeRepeatFragment.newInstance(timeData.getRepeat(), timeData.getWorks()));
    });

    public ReplyCommand delete = new ReplyCommand<>(() -> {
        if(timerid>0){
            // Only runs for an existing timer. On success it retitles the progress dialog, posts
            // true on the bus and removes this fragment.
            deviceRepo.deleteDeviceTime(timerid)
                    .compose(mFragment.<Object>bindToLifecycle())
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o, LoadingProgressDialog loadingProgressDialog) {
                            loadingProgressDialog.setTitle("删除成功");
                            RxBus.getDefault().post(true);
                            mFragment.removeFragment();
                        }
                    }, mFragment.getActivity(), "正在删除...", 1000L));
        }
    });

    /**
     * eqmsn and channel are used only by the add request; edit identifies the timer by timerid.
     */
    public void save(String eqmsn, String channel) {
        // Both fields must hold "H:m" with numeric parts, or the split and parseInt throw. For
        // example, "08:30" gives hour 8 and minute 30.
        String[] times = startTime.get().split(":");
        int hour1 = Integer.parseInt(times[0]);
        int minute1 = Integer.parseInt(times[1]);
        String[] times1 = endTime.get().split(":");
        int hour2 = Integer.parseInt(times1[0]);
        int minute2 = Integer.parseInt(times1[1]);
        // Equal times are refused without a request. A new timer with both times still at "00:00"
        // stops here until one of them changes.
        if ((hour1 == hour2) && (minute1 == minute2)) {
            mFragment.showMessage("开始时间不能等于结束时间");
        } else {
            String works = "";
            // In mode 5 each label is mapped to a digit, Monday 1 through Saturday 6 and Sunday 0,
            // and unmatched labels are dropped. The list's string form then goes to setListToStr.
            // Every other mode sends an empty works string.
            if (repeatId == 5) {
                List<String> worklist = new ArrayList<>();
                for (String work : weeks) {
                    switch (work) {
                        case "周一":
                            worklist.add("1");
                            break;
                        case "周二":
                            worklist.add("2");
                            break;
                        case "周三":
                            worklist.add("3");
                            break;
                        case "周四":
                            worklist.add("4");
                            break;
                        case "周五":
                            worklist.add("5");
                            break;
                        case "周六":
                            worklist.add("6");
                            break;
                        case "周日":
                            worklist.add("0");
                            break;
                    }
                }
                works = ListUtil.INSTANCE.setListToStr(worklist.toString());
            }
            // A type of 1 adds a new timer for eqmsn and channel. Any other value edits the
            // existing timer by timerid, and both send the literal 1 and usbInt.
            if (type.get() == 1) {
                deviceRepo.addDeviceTime(eqmsn, channel, repeatId, works, startTime.get(), endTime.get(), 1, usbInt)
                        .compose(mFragment.<Object>bindToLifecycle())
                        .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                            @Override
                            public void onNext(Object o, LoadingProgressDialog loadingProgressDialog) {
                                loadingProgressDialog.setTitle("添加成功");
                                RxBus.getDefault().post(true);
                                mFragment.removeFragment();
                            }
                        }, mFragment.getActivity(), "正在添加..."));
            } else {
                deviceRepo.editDeviceTime(timerid, repeatId, works, startTime.get(), endTime.get(), 1, usbInt)
                        .compose(mFragment.<Object>bindToLifecycle())
                        .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                            @Override
                            public void onNext(Object o, LoadingProgressDialog loadingProgressDialog) {
                                loadingProgressDialog.setTitle("修改成功");
                                RxBus.getDefault().post(true);
                                mFragment.removeFragment();
                            }
                        }, mFragment.getActivity(), "正在修改..."));
            }
        }
    }
}
