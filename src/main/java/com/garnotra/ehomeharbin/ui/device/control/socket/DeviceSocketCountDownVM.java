/*
 * Backs the countdown screen for one device. The constructor reads the last stored choice, asks
 * the repo for the remaining seconds and, if that number is positive, starts a timer that writes
 * HH:mm:ss text into timeStr. It also fills itemViewModel with four preset minute choices and a
 * custom entry. Picking a preset, or confirming a valid number in the custom dialog, stores the
 * choice in Hawk, publishes it through SocketService, posts a TCCDEvent on RxBus and calls
 * removeFragment.
 */
package com.garnotra.ehomeharbin.ui.device.control.socket;

import android.app.AlertDialog;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.util.EditFilterUtil;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.SocketCountDown;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.TCCDEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

public class DeviceSocketCountDownVM implements ViewModel {
    private DeviceSocketCountDownFragment mFragment;
    /**
     * Holds one row per entry of timeList, in the same order, and each row has its own click
     * listener.
     */
    public final ObservableList<SocketCountDown> itemViewModel = new ObservableArrayList<>();
    /**
     * BR.socketCountDown is the data-binding variable id used for each list row.
     */
    public final ItemView itemView = ItemView.of(BR.socketCountDown, R.layout.item_device_socket_countdown);
    /**
     * Starts as "00:00:00"; each timer tick updates it, and it is reset when the timer finishes.
     */
    public ObservableField<String> timeStr = new ObservableField<>();


    private DeviceRepo deviceRepo;
    private String eqmsn;
    private int type;//1插线板 其他为usb

    private ArrayList<String> timeList;

    /**
     * Holds the code passed to getCountDown and pubRemregTc: 5 when type is 1, otherwise 6.
     */
    private int isusb;
    /**
     * Holds the last stored choice, or "0" if there is none. A preset is stored with its suffix,
     * such as "15分钟后", while a custom value is stored as bare digits.
     */
    private String selectTime;

    /**
     * Public so the fragment can cancel it in onDestroy; it stays null until a positive remaining
     * time arrives.
     */
    public CountDownTimer mCountDownTimer;


    public DeviceSocketCountDownVM(DeviceSocketCountDownFragment fragment, int type, String eqmsn) {
        this.mFragment = fragment;
        this.type = type;
        this.eqmsn = eqmsn;

        this.deviceRepo = Injection.provideDeviceRepo();
        addData();
    }

    private void addData() {
        // Sets both the code and the Hawk key for the device type here, so the two always match.
        if (type == 1) {
            isusb = 5;
            selectTime = Hawk.get("hawk_device_scoket_count_down", "0");
        } else {
            isusb = 6;
            selectTime = Hawk.get("hawk_device_usb_count_down", "0");
        }
        timeStr.set("00:00:00");
        deviceRepo.getCountDown(eqmsn, isusb)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<Integer>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.netError();
                    }

                    @Override
                    public void onNext(Integer seconds, LoadingProgressDialog pd) {
                        // A zero or negative reply leaves timeStr at "00:00:00", and no timer is
                        // created.
                        if (!(seconds <= 0)) {
                            // Worked example: 60 seconds gives a total of 61300 ms. The first tick
                            // comes at about 61300, and subtracting 1000 leaves 60300 ms, which
                            // formats as 00:01:00.
                            mCountDownTimer = new CountDownTimer(seconds * 1000 + 1300, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    Logger.d("current:%s", millisUntilFinished);
                                    SimpleDateFormat formatter = new SimpleDateFormat ("HH:mm:ss");
                                    // With the zone fixed at GMT, formatting a millisecond count
                                    // as a date gives its hours, minutes and seconds as a
                                    // duration; a local zone would shift the hour by its offset.
                                    formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                                    String hms = formatter.format(millisUntilFinished - 1000);
                                    timeStr.set(hms);
                                }

                                @Override
                                public void onFinish() {
                                    timeStr.set("00:00:00");
                                    mCountDownTimer.cancel();
                                }
                            }.start();

                        }
                    }
                }, mFragment.mActivity, "正在加载..."));

        // The custom entry must stay last, because onItemClick recognises it by comparing against
        // the final element of timeList.
        timeList = new ArrayList<>();
        timeList.add("15分钟后");
        timeList.add("30分钟后");
        timeList.add("60分钟后");
        timeList.add("90分钟后");
        timeList.add("自定义");
        for (int i = 0; i < timeList.size(); i++) {
            String s = timeList.get(i);
            SocketCountDown socketCountDown = new SocketCountDown();
            socketCountDown.setTime(s);
            socketCountDown.setSelected(false);
            socketCountDown.setListener(new SocketCountDown.OnItemClickListener() {
                @Override
                public void onItemClick(String time) {
                    if (time.equals(timeList.get(timeList.size() - 1))) {
                        showDialog();
                    } else {
                        if (type == 1) {
                            Hawk.put("hawk_device_scoket_count_down", time);
                            // Strips the suffix so only the minute count is sent; for example,
                            // "30分钟后" becomes "30".
                            SocketService.getInstance().pubRemregTc(eqmsn, isusb, 88, "0", time.replace("分钟后", ""));
                        } else {
                            Hawk.put("hawk_device_usb_count_down", time);
                            SocketService.getInstance().pubRemregTc(eqmsn, isusb, 88, "0", time.replace("分钟后", ""));
                        }
                        // The event carries eqmsn, type and 88, and it is posted before the
                        // fragment is removed.
                        sendStatus();
                        mFragment.removeFragment();
                    }
                }
            });
            itemViewModel.add(socketCountDown);
        }
    }

    private void sendStatus() {
        TCCDEvent tccdEvent = new TCCDEvent(eqmsn, type, 88);
        RxBus.getDefault().post(tccdEvent);
    }

    private void showDialog() {
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_nameedit, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
        ((TextView) view.findViewById(R.id.tv_title)).setText("自定义时间(分钟)");

        final EditText etContent = ((EditText) view.findViewById(R.id.et_content));
        etContent.setHint("请输入自定义时间");
        EditFilterUtil.setFilter(mFragment.getContext(), etContent, 10);
        etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Prefills the field only with an earlier custom value such as "45", never with a preset.
        if (!selectTime.equals("0") && !selectTime.contains("分钟"))
            etContent.setText(selectTime);
        etContent.setSelection(etContent.getText().length());

        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String time = etContent.getText().toString().trim();
                // Number input allows digits only. The ten-character limit keeps the value within
                // long range for the 9999 check.
                if (TextUtils.isEmpty(time) || Long.parseLong(time) == 0) {
                    mFragment.showMessage("请输入大于0的自定义时间");
                } else if (timeList.contains(time + "分钟后")) {
                    mFragment.showMessage("自定义时间已存在");
                } else if (Long.parseLong(time) > 9999) {
                    mFragment.showMessage("自定义时间超过范围");
                } else {
                    if (type == 1) {
                        Hawk.put("hawk_device_scoket_count_down", time);
                        // Uses the same codes 5 and 6 that addData puts in isusb. The value
                        // already has no suffix, so the replace leaves it unchanged.
                        SocketService.getInstance().pubRemregTc(eqmsn, 5, 88, "0", time.replace("分钟后", ""));
                    } else {
                        Hawk.put("hawk_device_usb_count_down", time);
                        SocketService.getInstance().pubRemregTc(eqmsn, 6, 88, "0", time.replace("分钟后", ""));
                    }
                    sendStatus();
                    alertDialog.dismiss();
                    mFragment.removeFragment();

                }

            }
        });
        alertDialog.show();
    }

}
