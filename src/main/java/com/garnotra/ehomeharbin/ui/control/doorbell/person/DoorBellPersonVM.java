/*
 * Runs the doorbell ring-record screen as a data-binding view model. It asks DoorBellClient for
 * the device list and waits for the matching DoorEvent on RxBus. It then requests and shows the
 * ring records for this DoorManage's barcode. Results arrive only through the bus subscription set
 * up in the constructor, and they move pageStatus between the values 1 to 4. Selection lives in
 * each item's isdelete flag: select-all sets or clears it on every item, and delete sends the
 * flagged fids through the client and reloads the list when the reply reports success.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.person;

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
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellPersonInfo;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellPersonListInfo;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorListInfo;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.databinding.FragmentDoorBellPersonBinding;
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
import rx.schedulers.Schedulers;

public class DoorBellPersonVM implements ViewModel {

    /**
     * Each door_person_result event clears this list and refills it, so records from an earlier
     * load never stay mixed with new ones.
     */
    public final ObservableList<DoorBellPersonListInfo>                 itemViewModel = new ObservableArrayList<>();
    public final ItemView                                               itemView      = ItemView.of(BR.doorBellPersonListInfo, R.layout.item_door_bell_person);
    /**
     * Set to 1 when a load starts, 2 when records are shown, 3 when the ring list is null or
     * empty, and 4 when no device UId is found for the barcode.
     */
    public final ObservableField<Integer>                               pageStatus    = new ObservableField<>();
    /**
     * Both retries restart from the device-list request, because the ring request is only sent
     * after a device-list event yields a UId.
     */
    public final ReplyCommand                                           onEmptyRetryCommand = new ReplyCommand(() -> equesGetRingRecordList());
    public final ReplyCommand                                           onErrorRetryCommand = new ReplyCommand(() -> equesGetRingRecordList());
                DoorManage                                              doorManage;
                DoorBellPersonFragment                                  doorBellPersonFragment;
                FragmentDoorBellPersonBinding                           mBidning;

    /**
     * The label text is the only record of the toggle state. While it reads the select-all text, a
     * click flags every item and switches the label to the cancel text. Otherwise the click clears
     * every flag and restores the label.
     */
    public ReplyCommand onSelectClick = new ReplyCommand(() -> {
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

    /**
     * Lets the fragment run complate first, then collects and sends the flagged items.
     */
    public ReplyCommand onDeleteClick = new ReplyCommand(() -> {
        doorBellPersonFragment.complate();
        delete();
    });

    public DoorBellPersonVM(DoorBellPersonFragment doorBellPersonFragment,DoorManage doorManage,
                            FragmentDoorBellPersonBinding mBidning){
        this.doorManage = doorManage;
        this.doorBellPersonFragment = doorBellPersonFragment;
        this.mBidning = mBidning;

        // Subscribing before the first request below means the reply events can be received.
        // Binding to the fragment lifecycle stops delivery once the fragment is gone.
        RxBus.getDefault().toObserverable(DoorEvent.class).compose(doorBellPersonFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorEvent>() {
                    @Override
                    public void onNext(DoorEvent doorEvent) {
                        if(doorEvent.flag.equals("extra_doorbell_list")){      //设备列表
                            DoorListInfo doorListInfo = new Gson().fromJson(doorEvent.data,DoorListInfo.class);
                            // An empty UId ends the load at status 4, and no ring records are
                            // requested.
                            String deviceUId = DoorBellClient.getInstance().getDeviceUId(doorManage.getBarcode(),doorListInfo);
                            if(!TextUtils.isEmpty(deviceUId)){
                                getEquesGetRingRecordList();
                            }else{
                                pageStatus.set(4);
                            }
                        }else if("extra_doorbell_login_fail".equals(doorEvent.flag)){
                            ToastUtil.INSTANCE.toast("建立连接失败");
                            // On a login failure the screen is closed rather than left in the
                            // loading state.
                            doorBellPersonFragment.removeFragment();
                        }else if("door_person_result".equals(doorEvent.flag)){
                            DoorBellPersonInfo doorBellPersonInfo = new Gson().fromJson(doorEvent.data,DoorBellPersonInfo.class);
                            List<DoorBellPersonListInfo> personListInfos = doorBellPersonInfo.getRings();
                            // A null ring list and an empty ring list are both treated as status
                            // 3, and the previous items are kept.
                            if(personListInfos == null || personListInfos.size() == 0){
                                pageStatus.set(3);
                            }else{
                                itemViewModel.clear();
                                itemViewModel.addAll(personListInfos);
                                pageStatus.set(2);
                            }
                        }
                    }
                });

        equesGetRingRecordList();
    }

    /**
     * Every load and reload starts here. Status 1 is set first, and the flow continues in the bus
     * handler when the device-list event arrives.
     */
    private void equesGetRingRecordList(){
        pageStatus.set(1);
        DoorBellClient.getInstance().equesGetDeviceList();
    }

    /**
     * The ring records come back as a door_person_result event, not as a return value.
     */
    private void getEquesGetRingRecordList(){
        DoorBellClient.getInstance().equesGetRingRecordList(doorManage.getBarcode());
    }

    /**
     * Sets the edit flag on each item in place. The mapping runs on the io scheduler, and the
     * collected list is thrown away, so only the setter calls have an effect. An empty list does
     * nothing.
     */
    public void isEdit(boolean isDeit){
        Observable.just(itemViewModel)
                .flatMap(doorBellPersonListInfos -> Observable.from(doorBellPersonListInfos))
                .map(doorBellPersonListInfo -> {
                    doorBellPersonListInfo.setEdit(isDeit);
                    return doorBellPersonListInfo;
                }).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Same pattern as isEdit, but it sets or clears the delete flag used by delete below.
     */
    public void update(boolean isDelete){
        Observable.just(itemViewModel)
                .flatMap(doorBellPersonListInfos -> Observable.from(doorBellPersonListInfos))
                .map(doorBellPersonListInfo -> {
                    doorBellPersonListInfo.isdelete.set(isDelete);
                    return doorBellPersonListInfo;
                }).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Keeps the fids of the flagged items and turns them into an array. For example, with 5 items
     * of which 2 are flagged, deleteAlarm receives an array of length 2. When nothing is flagged,
     * the length filter stops the chain, so no request is sent. Errors are only logged.
     */
    public void delete(){
        Observable.just(itemViewModel)
                .flatMap(doorBellPersonListInfos -> Observable.from(doorBellPersonListInfos))
                .filter(doorBellPersonListInfo -> doorBellPersonListInfo.isdelete.get())
                .map(doorBellPersonListInfo -> doorBellPersonListInfo.getFid())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .map(strings -> strings.toArray(new String[strings.size()]))
                .filter(strings -> strings != null && strings.length > 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String[]>() {
                    @Override
                    public void call(String[] strings) {
                        Logger.e("要删除的个数"+strings.length);
                        deleteAlarm(strings);
                    }
                },throwable -> Logger.i("====delte",throwable.toString()));
    }

    /**
     * Installs a ProgressSubscriber that shows the deleting dialog on the fragment's activity. It
     * then passes the barcode, the fids and 0 to the client's ring-record delete call.
     */
    private void deleteAlarm(String[] ids){
        DoorBellClient.getInstance().setProgressSubscriber(
                new ProgressSubscriber<>(new SubscriberOnNextListener<JSONObject>() {
                    @Override
                    public void onNext(JSONObject o, LoadingProgressDialog pd) {
                        String method = o.optString("method");
                        // The list is reloaded only for a delring reply whose code is 4000. Any
                        // other reply leaves the current items as they are.
                        if("delring".equals(method) && o.optInt("code") == 4000){
                            equesGetRingRecordList();
                        }
                    }
                }, doorBellPersonFragment.mActivity, "正在删除...")).getIcvss().equesDelRingRecord(doorManage.getBarcode(),ids,0);
    }
}
