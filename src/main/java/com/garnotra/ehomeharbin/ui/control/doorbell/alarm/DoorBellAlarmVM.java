/*
 * Backs the doorbell alarm list screen by talking to DoorBellClient only through one-way calls and
 * receiving every reply as a DoorEvent on the RxBus. The constructor subscribes to those events
 * first and then asks for the device list. A device-list event whose barcode resolves to a device
 * UID triggers the alarm request, and the alarm-result event fills itemViewModel and sets
 * pageStatus. Select-all and edit mode write flags onto every loaded item, and delete sends the
 * ids of flagged items before restarting the whole load chain.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.alarm;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellAlarmInfo;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellAlarmListInfo;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorListInfo;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.databinding.FragmentDoorBellAlarmBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DoorEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.control.doorbell.client.DoorBellClient;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DoorBellAlarmVM implements ViewModel {
    DoorManage doorManage;
    /**
     * Alarms shown by the list; each non-empty alarm result replaces its whole contents.
     */
    public final ObservableList<DoorBellAlarmInfo> itemViewModel = new ObservableArrayList<>();
    /**
     * Binds each DoorBellAlarmInfo to the item layout through the doorBellAlarmInfo binding
     * variable.
     */
    public final ItemView itemView = ItemView.of(BR.doorBellAlarmInfo, R.layout.item_door_alarm_list);
    public DoorBellAlarmFragment doorBellAlarmFragment;
    /**
     * Set to 1 when a load starts, 2 when alarms are shown, 3 when the result has no alarms and 4
     * when the barcode matches no device UID.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();//页面当前状态
    /**
     * Both retries restart from the device list rather than the alarm request, so the barcode is
     * resolved again before alarms are asked for.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> equesGetAlarmMessageList());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> equesGetAlarmMessageList());
    FragmentDoorBellAlarmBinding mBidning;

    public DoorBellAlarmVM(DoorBellAlarmFragment doorBellAlarmFragment, DoorManage doorManage, FragmentDoorBellAlarmBinding Bidning) {
        this.doorBellAlarmFragment = doorBellAlarmFragment;
        this.doorManage = doorManage;
        mBidning = Bidning;
        // The subscription is tied to the fragment's lifecycle through bindToLifecycle, and it is
        // set up before the first request at the end of the constructor.
        RxBus.getDefault().toObserverable(DoorEvent.class).compose(doorBellAlarmFragment.bindToLifecycle()).subscribe(new NextErrorSubscriber<DoorEvent>() {
            @Override
            public void onNext(DoorEvent doorBellUpdateEvent) {
                if (doorBellUpdateEvent.flag.equals("extra_doorbell_list")) {
                    DoorListInfo doorListInfo = new Gson().fromJson(doorBellUpdateEvent.data, DoorListInfo.class);
                    // Looks up this door's barcode in the received device list. An empty UID means
                    // the alarm request is never sent and the page shows status 4.
                    String deviceUId = DoorBellClient.getInstance().getDeviceUId(doorManage.getBarcode(), doorListInfo);
                    if (!TextUtils.isEmpty(deviceUId)) {
                        getEquesGetAlarmMessageList();
                    } else {
                        pageStatus.set(4);
                    }
                } else if ("extra_doorbell_login_fail".equals(doorBellUpdateEvent.flag)) {
                    ToastUtil.INSTANCE.toast("建立连接失败");
                    // A login failure shows a toast and closes the fragment instead of setting a
                    // page status.
                    doorBellAlarmFragment.removeFragment();
                } else if ("door_alarm_result".equals(doorBellUpdateEvent.flag)) {
                    DoorBellAlarmListInfo doorBellAlarmListInfo = new Gson().fromJson(doorBellUpdateEvent.data, DoorBellAlarmListInfo.class);
                    List<DoorBellAlarmInfo> alarms = doorBellAlarmListInfo.getAlarms();
                    // A null or empty alarm list only sets status 3. Items from an earlier result
                    // stay in itemViewModel.
                    if (alarms == null || alarms.size() == 0) {
                        pageStatus.set(3);
                    } else {
                        // Clearing before addAll replaces the list instead of appending, so
                        // repeated reloads do not duplicate rows.
                        itemViewModel.clear();
                        itemViewModel.addAll(alarms);
                        pageStatus.set(2);
                    }
                }
            }
        });
        equesGetAlarmMessageList();
    }

    /**
     * Only starts the chain. The alarm request itself is sent later, from the extra_doorbell_list
     * event handler.
     */
    private void equesGetAlarmMessageList() {
        pageStatus.set(1);
        DoorBellClient.getInstance().equesGetDeviceList();
    }

    private void getEquesGetAlarmMessageList() {
        DoorBellClient.getInstance().equesGetAlarmMessageList(doorManage.getBarcode());
    }

    /**
     * Sets isdelete to b on every loaded item, which is what select-all and unselect-all use. The
     * pipeline exists only for the side effect in map. Its toList result is not consumed, and
     * because of subscribeOn the map runs on an io thread.
     */
    public void update(boolean b) {
        Observable.just(itemViewModel)
                .flatMap(new Func1<List<DoorBellAlarmInfo>, Observable<DoorBellAlarmInfo>>() {
                    @Override
                    public Observable<DoorBellAlarmInfo> call(List<DoorBellAlarmInfo> doorBellAlarmInfos) {
                        return Observable.from(doorBellAlarmInfos);
                    }
                })
                .map(new Func1<DoorBellAlarmInfo, DoorBellAlarmInfo>() {
                    @Override
                    public DoorBellAlarmInfo call(DoorBellAlarmInfo doorBellAlarmInfo) {
                        doorBellAlarmInfo.isdelete.set(b);
                        return doorBellAlarmInfo;
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Pushes the edit-mode flag onto every loaded item in the same way as update, through setEdit.
     */
    public void isEdit(boolean b) {
        Observable.just(itemViewModel)
                .flatMap(new Func1<List<DoorBellAlarmInfo>, Observable<DoorBellAlarmInfo>>() {
                    @Override
                    public Observable<DoorBellAlarmInfo> call(List<DoorBellAlarmInfo> doorBellAlarmInfos) {
                        return Observable.from(doorBellAlarmInfos);
                    }
                })
                .map(new Func1<DoorBellAlarmInfo, DoorBellAlarmInfo>() {
                    @Override
                    public DoorBellAlarmInfo call(DoorBellAlarmInfo doorBellAlarmInfo) {
                        doorBellAlarmInfo.setEdit(b);
                        return doorBellAlarmInfo;
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Collects the aid of every item whose isdelete is true into an array and sends it to
     * deleteAlarm. For example, 5 loaded items with 2 marked give a 2-element array. Errors are
     * only logged.
     */
    public void delete() {
        Observable.just(itemViewModel)
                .flatMap(new Func1<List<DoorBellAlarmInfo>, Observable<DoorBellAlarmInfo>>() {
                    @Override
                    public Observable<DoorBellAlarmInfo> call(List<DoorBellAlarmInfo> doorBellAlarmInfos) {
                        return Observable.from(doorBellAlarmInfos);
                    }
                })
                .filter(doorBellAlarmInfo -> doorBellAlarmInfo.isdelete.get())
                .map(new Func1<DoorBellAlarmInfo, String>() {
                    @Override
                    public String call(DoorBellAlarmInfo doorBellAlarmInfo) {
                        return doorBellAlarmInfo.getAid();
                    }
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<List<String>, String[]>() {
                    @Override
                    public String[] call(List<String> strings) {
                        return strings.toArray(new String[strings.size()]);
                    }
                })
                .filter(strings -> strings != null && strings.length > 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String[]>() {
                    @Override
                    public void call(String[] objects) {
                        Logger.e("要删除的个数" + objects.length);
                        deleteAlarm(objects);
                    }
                }, throwable -> Logger.i("====delte",throwable.toString()));
    }

    private void deleteAlarm(String[] objects) {
        // Installs a progress subscriber that shows a loading dialog while the delete runs, then
        // issues the delete for this barcode with the chosen aids.
        DoorBellClient.getInstance().setProgressSubscriber(new ProgressSubscriber<>(new SubscriberOnNextListener<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject, LoadingProgressDialog pd) {
                // Only code 4000 triggers a reload. Any other code leaves the list unchanged here.
                if (jsonObject.optInt("code") == 4000) {
                    // The reload restarts from the device list, so the shown list is rebuilt from
                    // the server after the delete.
                    equesGetAlarmMessageList();
                }
            }
        }, doorBellAlarmFragment.getActivity(), "正在删除...", 1000L)).getIcvss().equesDelAlarmMessage(doorManage.getBarcode(), objects, 0);
    }

    public ReplyCommand onSelectClick = new ReplyCommand<>(() -> {
        // The current label text decides the toggle direction. From "全选" the icon and label flip
        // and every item is marked. Otherwise every mark is cleared.
        if (mBidning.tvSeleteAllText.getText().toString().equals("全选")) {
            mBidning.ivSeleteAll.setImageResource(R.drawable.doorbell_edit_btn_choiceon);
            mBidning.tvSeleteAllText.setText("取消全选");
            update(true);
        } else {
            mBidning.ivSeleteAll.setImageResource(R.drawable.doorbell_edit_btn_choicenoumal);
            mBidning.tvSeleteAllText.setText("全选");
            update(false);
        }
    });
    public ReplyCommand onDeleteClick = new ReplyCommand<>(() -> {
        // The fragment's complate runs first. delete then reads the isdelete flags still set on
        // the items.
        doorBellAlarmFragment.complate();
        delete();
    });

}
