/*
 * Wraps the ICVSS client user instance for doorbells in a lazily created singleton that also
 * receives that instance's callbacks. Requests such as login, device list, alarm and ring records,
 * device info, upgrade, QR code and device removal go straight to the SDK. Replies come through
 * onMeaasgeResponse, move to the main thread, and are dispatched on their "method" field. They are
 * either posted as DoorEvent on RxBus or pushed into the ProgressSubscriber last given to
 * setProgressSubscriber. Login state lives in isLogining and isLogin, and a successful login reply
 * requests the device list at once. Realm tables of DoorBellAddFail and DoorBellDeleteFail records
 * keep server add and delete calls for later retry through updateAddFail and updateDeleteFail.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.client;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.eques.icvss.api.ICVSSInstanceCreator;
import com.eques.icvss.api.ICVSSListener;
import com.eques.icvss.api.ICVSSUserInstance;
import com.eques.icvss.core.iface.ICVSSRoleType;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellAddFail;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellDeleteFail;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellDeviceInfo;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellPreInfo;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorListInfo;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DoorEvent;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements ICVSSListener so that the same object passed to createUserInstance in the constructor
 * receives disconnect, ping and message callbacks.
 */
public class DoorBellClient implements ICVSSListener {
    private UserRepo mUserRepo;
    private DeviceRepo mDeviceRepo;
    private Realm mRealm;
    /**
     * Receives SDK replies for setting changes, record deletions and device-removal results, plus
     * the server delete result. Each setProgressSubscriber call replaces it, so only the latest
     * caller sees these results.
     */
    ProgressSubscriber mprogressSubscriber;
    /**
     * Cleared by close, so the next getInstance builds a new client, Realm handle and SDK
     * instance.
     */
    private static DoorBellClient doorBellClient;
    private ICVSSUserInstance mIcvssInstance;
    DeviceManage deviceManage;
    /**
     * Set true only by a login reply with code 4000, and cleared by onDisconnect and close.
     */
    private boolean isLogin;
    /**
     * True from the moment equesLogin sends a request until the login reply, a disconnect or close
     * clears it.
     */
    private boolean isLogining;

    private final String DISTRIBUTE_URL = "thirdparty.ecamzone.cc:8443";

    private final String KEYID = "YOUR_EQUES_KEY_ID";
    private final String EQUES_APPKEY = "YOUR_EQUES_APP_KEY";

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * Returns the cached client, creating it on first use or after close has cleared the field.
     */
    public static DoorBellClient getInstance() {
        if (doorBellClient == null) {
            doorBellClient = new DoorBellClient();
        }
        return doorBellClient;
    }

    /**
     * Passes this object as the SDK listener, so every SDK reply for this instance lands in the
     * callback methods below.
     */
    DoorBellClient() {
        mUserRepo = Injection.provideUserRepo();
        mDeviceRepo = Injection.provideDeviceRepo();
        mRealm = Realm.getDefaultInstance();
        mIcvssInstance = ICVSSInstanceCreator.createUserInstance(ICVSSRoleType.CLIENT, this);
    }

    /**
     * Calls onStart immediately, so the progress UI begins when the subscriber is attached, before
     * any request is sent. Returns this so a request call can be chained.
     */
    public DoorBellClient setProgressSubscriber(ProgressSubscriber progressSubscriber) {
        mprogressSubscriber = progressSubscriber;
        mprogressSubscriber.onStart();
        return this;
    }

    public ICVSSUserInstance getIcvss() {
        return mIcvssInstance;
    }

    public void equesCloseCall(String callId) {
        mIcvssInstance.equesCloseCall(callId);
    }

    /**
     * Holds whatever the caller last set. The "rmbdy_result" handler casts it to DeviceManage, so
     * it must hold a DeviceManage or null when a device-removal reply arrives.
     */
    private Object data;

    public DoorBellClient setData(Object data) {
        this.data = data;
        return this;
    }

    /**
     * Stays empty until equesLogin reads the house creator's id. getIsSameUser and
     * equesCreateQrcode both use the value read last.
     */
    private String userUid = "";

    /**
     * Logs in with the creator of the current house, not necessarily the signed-in user. If that
     * id is empty, nothing is sent and isLogining stays false, so the next equesGetDeviceList
     * simply tries again.
     */
    public void equesLogin() {
        userUid = mUserRepo.getHouseCreateUserid();
        Logger.e("当前房子的用户Uid：" + userUid);
        if (!TextUtils.isEmpty(userUid)) {
            isLogining = true;
            mIcvssInstance.equesLogin(MyApplicationLike.getContext(), DISTRIBUTE_URL, userUid, EQUES_APPKEY);
        }

    }

    /**
     * Compares against the id read by the last equesLogin. Before any login that id is "", so only
     * an empty name matches.
     */
    public boolean getIsSameUser(String userName) {
        return userUid.equals(userName);
    }

    /**
     * Logs in with the given name but leaves isLogining untouched; the flags change only when the
     * "login" reply arrives.
     */
    public void equesLoginAnswer(String userName) {
        mIcvssInstance.equesLogin(MyApplicationLike.getContext(), DISTRIBUTE_URL, userName, EQUES_APPKEY);
    }

    public void equesDelDevice(String bid) {
        mIcvssInstance.equesDelDevice(bid);
    }

    public void equesSetDeviceNick(String bid, String nick) {
        mIcvssInstance.equesSetDeviceNick(bid, nick);
    }

    /**
     * Handles three states. While a login is pending it only shows a wait toast. When logged in it
     * asks for the list, which returns as "bdylist". Otherwise it starts a login, and the list
     * request follows from the successful login reply.
     */
    public void equesGetDeviceList() {

        if (isLogining) {
            ToastUtil.INSTANCE.toast("正在建立连接请稍候");
        } else if (isLogin) {
            mIcvssInstance.equesGetDeviceList();
        } else {
            equesLogin();
        }
    }

    public void equesGetAlarmMessageList(String bid) {
        // The window is the last 24 hours: 1000*60*60*24 = 86,400,000 ms, which still fits in int
        // arithmetic. The SDK is asked for at most 100 records, and they return as "almlist".
        long start = System.currentTimeMillis() - 1000 * 60 * 60 * 24;
        long end = System.currentTimeMillis();
        mIcvssInstance.equesGetAlarmMessageList(bid, start, end, 100);
    }

    public void equesGetRingRecordList(String bid) {
        // Uses the same 24-hour window and limit of 100, and the reply comes back as "ringlist".
        long start = System.currentTimeMillis() - 1000 * 60 * 60 * 24;
        long end = System.currentTimeMillis();
        mIcvssInstance.equesGetRingRecordList(bid, start, end, 100);
    }

    public void getEquesGetDeviceInfo(String uid) {
        mIcvssInstance.equesGetDeviceInfo(uid);
    }

    public void equesUpgradeDevice(String uid) {
        mIcvssInstance.equesUpgradeDevice(uid);
    }

    public Bitmap equesCreateQrcode(String wifiName, String wifiPasswprd) {
        // Uses userUid, so equesLogin must have run for the code to carry the house creator's id
        // rather than "".
        return mIcvssInstance.equesCreateQrcode(wifiName, wifiPasswprd, KEYID, userUid, 2, 500);
    }

    /**
     * equesGetDeviceInfo and the one-argument getDeviceIsonLine scan this list. While it is null,
     * both report the device as not found.
     */
    List<DoorListInfo.OnlinesEntity> onlinesEntities;

    /**
     * Sends the info request only for a device found online, using its uid rather than bid. The
     * reply arrives as "deviceinfo_result" and is posted as "door_info_update". Returns false,
     * with no request, when the bid is absent or the list is null.
     */
    public boolean equesGetDeviceInfo(String bid) {
        boolean isOnline = false;
        if (onlinesEntities != null) {
            for (DoorListInfo.OnlinesEntity onlinesEntity : onlinesEntities) {
                if (onlinesEntity.getBid().equals(bid)) {
                    getEquesGetDeviceInfo(onlinesEntity.getUid());
                    isOnline = true;
                    Logger.e("请求设置界面");
                    break;
                }
            }
        }
        return isOnline;
    }

    /**
     * Returns the online uid for the bid, or "" when it is not found or the list is null, so an
     * empty result means offline.
     */
    public String getDeviceIsonLine(String bid) {
        String uid = "";
        if (onlinesEntities != null) {
            for (DoorListInfo.OnlinesEntity onlinesEntity : onlinesEntities) {
                if (onlinesEntity.getBid().equals(bid)) {
                    uid = onlinesEntity.getUid();
                    break;
                }
            }
        }
        return uid;
    }

    /**
     * Does the same check against the given list rather than the cached one. Null or empty onlines
     * give false.
     */
    public boolean getDeviceIsonLine(String bid, DoorListInfo doorListInfo) {
        boolean isOnline = false;
        if (doorListInfo.getOnlines() != null && doorListInfo.getOnlines().size() != 0) {
            for (DoorListInfo.OnlinesEntity onlinesEntity : doorListInfo.getOnlines()) {
                if (onlinesEntity.getBid().equals(bid)) {
                    isOnline = true;
                    break;
                }
            }
        }

        return isOnline;
    }

    /**
     * Returns the uid of the first online entry whose bid matches, or "" when onlines is null,
     * empty or has no match.
     */
    public String getDeviceUId(String bid, DoorListInfo doorListInfo) {
        String uid = "";
        List<DoorListInfo.OnlinesEntity> onlines = doorListInfo.getOnlines();
        if (onlines != null && !onlines.isEmpty()) {
            for (DoorListInfo.OnlinesEntity onlinesEntity : onlines) {
                if (onlinesEntity.getBid().equals(bid)) {
                    uid = onlinesEntity.getUid();
                    break;
                }
            }
        }
        return uid;
    }

    /**
     * A device counts as present when any bdylist entry's bid equals the DeviceManage barcode. A
     * null or empty bdylist gives false.
     */
    public boolean hasDevice(DoorListInfo doorBellListInfo, DeviceManage deviceInfo) {
        List<DoorBellDeviceInfo> bellDeviceInfos = doorBellListInfo.getBdylist();
        boolean isHas = false;
        if (bellDeviceInfos != null && !bellDeviceInfos.isEmpty()) {
            for (DoorBellDeviceInfo bellDeviceInfo : bellDeviceInfos) {
                if (bellDeviceInfo.getBid().equals(deviceInfo.getBarcode())) {
                    isHas = true;
                    break;
                }
            }
        }
        return isHas;
    }

    public void equesAckAddResponse(String reqid) {
        mIcvssInstance.equesAckAddResponse(reqid, 1);
    }

    /**
     * Sends the result into mprogressSubscriber, so setProgressSubscriber must have been called
     * first. It is reached from the "rmbdy_result" handler once the SDK side has removed the
     * device.
     */
    public void deleteDevice(DeviceManage deviceManage) {

        mDeviceRepo.deleteDevice(deviceManage.getEqmsn(), deviceManage.getChannel(), deviceManage.getBoxsn())
                .subscribe(mprogressSubscriber);
    }

    /**
     * Retries a stored failed delete. The local record is removed on success and on error alike,
     * so each stored failure is retried only once.
     */
    private void deleteDeviceAll(String eqmsn, String channel, String boxsn) {
        mDeviceRepo.deleteDevice(eqmsn, channel, boxsn)
                .subscribe(result -> {
                    deleteDeleteFail(eqmsn);
                }, throwable -> {
                    deleteDeleteFail(eqmsn);
                });
    }

    /**
     * Inserts only when no record with the same eqmsn exists for any user; a duplicate is silently
     * ignored.
     */
    public void saveDeleteFail(DoorBellDeleteFail doorbellDelete) {
        if (mRealm.where(DoorBellDeleteFail.class).equalTo("eqmsn", doorbellDelete.getEqmsn()).count() == 0) {
            mRealm.beginTransaction();
            mRealm.insert(doorbellDelete);
            mRealm.commitTransaction();
        }
    }

    private Observable<List<DoorBellDeleteFail>> getDeleteFail() {
        // Only the current user's records are read, and copyFromRealm returns detached copies.
        // Later changes to the table therefore do not alter the emitted list.
        RealmResults<DoorBellDeleteFail> doorBellDeletes = mRealm.where(DoorBellDeleteFail.class).equalTo("userid", mUserRepo.getUid()).findAll();
        Logger.e("删除失败的门铃个数:" + doorBellDeletes.size());
        return Observable.just(mRealm.copyFromRealm(doorBellDeletes));
    }

    /**
     * Removes records matching both eqmsn and the current user id. With no match, the transaction
     * commits with nothing deleted.
     */
    public void deleteDeleteFail(String eqmsn) {
        RealmQuery<DoorBellDeleteFail> doorBellAddFailRealmQuery = mRealm.where(DoorBellDeleteFail.class);
        doorBellAddFailRealmQuery.equalTo("eqmsn", eqmsn);
        doorBellAddFailRealmQuery.equalTo("userid", mUserRepo.getUid());
        RealmResults<DoorBellDeleteFail> findAll = doorBellAddFailRealmQuery.findAll();
        mRealm.beginTransaction();
        findAll.deleteAllFromRealm();
        mRealm.commitTransaction();
        Logger.e("删除本地的门铃:" + eqmsn);
    }

    /**
     * An empty list is filtered out, so nothing is logged or sent then. Otherwise each stored
     * record starts its own deleteDeviceAll call, and all run without waiting for each other.
     */
    public void updateDeleteFail() {
        getDeleteFail()
                .filter(doorBellDeletes -> {
                    return doorBellDeletes.size() != 0;
                })
                .doOnNext(doorBellDeletes -> {
                    Logger.e("重新删除失败的门铃");
                })
                .flatMap(doorBellDeletes -> {
                    return Observable.from(doorBellDeletes);
                })
                .doOnNext(doorBellDelete -> {
                    Logger.e("删除的门铃SN:" + doorBellDelete.getEqmsn());
                    deleteDeviceAll(doorBellDelete.getEqmsn(), doorBellDelete.getChannel(), doorBellDelete.getBoxsn());
                }).subscribe();
    }

    /**
     * Success removes the stored record. An error removes it only when the message equals the
     * server's "already exists" text, since the device is then already there. Any other error
     * keeps the record for the next updateAddFail.
     */
    private void addDoorBell(String title, int houseid, int typeid, String barcode, String wifiname, String eqmsn) {
        mDeviceRepo.addDoorBell(title, houseid, typeid, barcode, wifiname, eqmsn)
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if ("设备已存在".equals(e.getMessage())) {
                            deleteAddFail(barcode);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        deleteAddFail(barcode);
                    }
                });
    }

    /**
     * The record carries the current user id, but the duplicate check is on doorsn alone across
     * all users. A second failure for the same doorbell is therefore not stored again.
     */
    public void saveAddFail(String title, int houseid, int typeid, String bid, String wifiname, String eqmsn) {
        DoorBellAddFail doorBellAddFail = new DoorBellAddFail(mUserRepo.getUid(), title, houseid, typeid, bid, wifiname, eqmsn);
        if (mRealm.where(DoorBellAddFail.class).equalTo("doorsn", bid).count() == 0) {
            mRealm.beginTransaction();
            mRealm.insert(doorBellAddFail);
            mRealm.commitTransaction();
        }
    }

    private Observable<List<DoorBellAddFail>> getAddFail() {
        // Reads only records stored for the current user and emits detached copies.
        RealmResults<DoorBellAddFail> doorBellAddFails = mRealm.where(DoorBellAddFail.class).equalTo("uid", mUserRepo.getUid()).findAll();
        Logger.e("获取添加失败的门铃个数:" + doorBellAddFails.size());
        return Observable.just(mRealm.copyFromRealm(doorBellAddFails));
    }

    /**
     * Removes records matching both doorsn and the current user id. It is called from addDoorBell
     * once the retry is resolved.
     */
    public void deleteAddFail(String doorsn) {
        RealmQuery<DoorBellAddFail> doorBellAddFailRealmQuery = mRealm.where(DoorBellAddFail.class);
        doorBellAddFailRealmQuery.equalTo("doorsn", doorsn);
        doorBellAddFailRealmQuery.equalTo("uid", mUserRepo.getUid());
        RealmResults<DoorBellAddFail> findAll = doorBellAddFailRealmQuery.findAll();
        mRealm.beginTransaction();
        findAll.deleteAllFromRealm();
        mRealm.commitTransaction();
        Logger.e("删除重新添加成功的门铃:" + doorsn);
    }

    /**
     * Works like updateDeleteFail: it skips an empty list, then resends each stored add through
     * addDoorBell with the values saved by saveAddFail.
     */
    public void updateAddFail() {
        getAddFail()
                .filter(doorBellAddFails -> {
                    return doorBellAddFails.size() != 0;
                })
                .doOnNext(doorBellAddFails -> {
                    Logger.e("更新添加失败的门铃");
                })
                .flatMap(doorBellAddFails -> {
                    return Observable.from(doorBellAddFails);
                })
                .doOnNext(doorBellAddFail -> {
                    Logger.e("重新添加门铃SN:" + doorBellAddFail.getDoorsn());
                    addDoorBell(doorBellAddFail.getTitle(), doorBellAddFail.getHouseid(),
                            doorBellAddFail.getTypeid(),
                            doorBellAddFail.getDoorsn(), doorBellAddFail.getWifiname(),
                            doorBellAddFail.getEqmsn());
                }).subscribe();
    }

    /**
     * Under the lock it clears both login flags, logs out and closes the SDK creator, then drops
     * the singleton. Any later use must go through getInstance, which builds a fresh SDK instance.
     */
    public void close() {
        Logger.e("关闭close");
        synchronized (lock) {
            isLogin = false;
            isLogining = false;
            if (null != mIcvssInstance) {
                mIcvssInstance.equesUserLogOut();
                ICVSSInstanceCreator.close();
            }
            if (doorBellClient != null) {
                doorBellClient = null;
            }
        }
    }

    private void handerJSONObject(JSONObject jsonObject) {
        Logger.e(jsonObject.toString());
        // optString returns "" when "method" is missing, and that falls through to the default
        // branch with nothing done.
        String method = jsonObject.optString("method");
        switch (method) {
            case "login":

                // The pending flag is cleared whatever the outcome. Code 4000 marks the client
                // logged in and immediately requests the device list through equesGetDeviceList,
                // and any other code posts the login-fail event.
                isLogining = false;
                int code = jsonObject.optInt("code");
                if (code == 4000) {
                    isLogin = true;
                    equesGetDeviceList();
                } else {
                    RxBus.getDefault().post(new DoorEvent("extra_doorbell_login_fail"));
                }
                break;

            case "bdylist":
                RxBus.getDefault().post(new DoorEvent("extra_doorbell_list", jsonObject.toString()));
                break;

            case "almlist"://查看告警数据
                RxBus.getDefault().post(new DoorEvent("door_alarm_result", jsonObject.toString()));
                break;
            case "ringlist"://查看人员走动数据
                RxBus.getDefault().post(new DoorEvent("door_person_result", jsonObject.toString()));
                break;
            case "set_doorbell_ring_result":
                // These replies go straight into mprogressSubscriber, so it must already be set
                // when the SDK answers a settings or deletion request.
                Observable.just(jsonObject).subscribe(mprogressSubscriber);
                break;
            case "delring":
            case "delalm":
                Observable.just(jsonObject).subscribe(mprogressSubscriber);
                break;
            case "deviceinfo_result"://返回了门铃的具体info信息
                RxBus.getDefault().post(new DoorEvent("door_info_update", jsonObject.toString()));
                break;


            case "alarm_get_result"://门铃告警设置
                RxBus.getDefault().post(new DoorEvent("door_alarm_setting", jsonObject.toString()));
                break;
            case "alarm_set_result": //门铃告警设置结果
                Observable.just(jsonObject).subscribe(mprogressSubscriber);
                break;
            case "on_addbdy_req":
                Logger.d("扫描二维码设备返回的数据");
                // Posted with the same tag as "deviceinfo_result", so "door_info_update"
                // subscribers have to tell the two apart from the JSON payload.
                RxBus.getDefault().post(new DoorEvent("door_info_update", jsonObject.toString()));
                break;
            case "on_addbdy_result":
                Logger.d("点击确定添加设备返回的数据");
                RxBus.getDefault().post(new DoorEvent("door_add", jsonObject.toString()));
                break;
            case "alarm_enable_result"://告警开关
            case "db_light_enable_result"://补光灯
                Observable.just(jsonObject).subscribe(mprogressSubscriber);
                break;
            case "upgrade_result":
                // A missing "result" reads as 0, which shows the already-latest toast in
                // updateText.
                int upgradeResult = jsonObject.optInt("result");
                updateText(upgradeResult);
                break;
            case "rmbdy_result":
                Logger.e("删除设备");
                int Rmbdycode = jsonObject.optInt("code");
                switch (Rmbdycode) {
                    case 4000:
                        // Any type other than DeviceManage in data makes this cast throw. On
                        // success the device is then removed on the server through deleteDevice.
                        deviceManage = (DeviceManage) data;
                        if (deviceManage != null) {
                            Logger.e("开始删除设备");
                            deleteDevice(deviceManage);
                        } else {
                            Logger.e("删除设备失败");
                        }
                        break;
                    default:
                        Logger.i("========删除设备", "删除失败");
                        // On a failed SDK removal the subscriber is completed, so the progress UI
                        // ends without a server delete.
                        if (null != mprogressSubscriber) {
                            mprogressSubscriber.onCompleted();
                        }
                        break;
                }
                break;
            case "videoplay_status_playing"://门铃视频开始播放
                RxBus.getDefault().post(new DoorEvent("extra_doorbell_vedio_complete"));
                break;
            case "filetrans":
                // Builds the ring picture address from the fid and sender in the message. It is
                // kept in Hawk under "hawk_door_cut_pic" so it outlasts this event, and it is also
                // posted to listeners.
                DoorBellPreInfo doorBellPreInfo = new Gson().fromJson(jsonObject.toString(), DoorBellPreInfo.class);
                String doorCallWithUrl = equesGetRingPicture(doorBellPreInfo.getFid(), doorBellPreInfo.getFrom());
                Logger.e("门铃事件图片   " + doorCallWithUrl);
                Hawk.put("hawk_door_cut_pic", doorCallWithUrl);
                RxBus.getDefault().post(new DoorEvent("door_pictrue", doorCallWithUrl));
                break;
            // Nick changes and calls need no handling here and are dropped with all unknown
            // methods.
            case "setnick":
            case "call":
            default:
                break;
        }
    }

    public String equesGetRingPicture(String fid, String from) {
        // Returns the text form of the SDK result, which the "filetrans" handler stores and posts
        // as the picture address.
        return mIcvssInstance.equesGetRingPicture(fid, from).toString();
    }

    /**
     * Returns the second dash-separated part in upper case: "ab-cd12-x" gives "CD12". A string
     * with no dash leaves only one part, so split[1] throws.
     */
    public static String getDoorBellSN(String sn) {
        String[] split = sn.split("-");
        return split[1].toUpperCase();
    }

    private final Object lock = new Object();

    @Override
    public void onDisconnect(int code) {
        // Clearing both flags makes the next equesGetDeviceList start a new login. The toast
        // depends on whether the phone still has a network connection.
        isLogining = false;
        Logger.i("========onDisconnect", code + "");
        isLogin = false;
        if (NetUtil.INSTANCE.isConnected()) {
            ToastUtil.INSTANCE.toast("服务器断开连接");
        } else {
            ToastUtil.INSTANCE.toast("请检查网络连接");
        }
    }

    @Override
    public void onPingPong(int code) {
        Logger.i("========onPingPong" + code);
        // Any code other than 4000 starts a new login with the house creator id.
        if (4000 != code) {
            equesLogin();
        }
    }

    @Override
    public void onMeaasgeResponse(JSONObject jsonObject) {
        // 回调切到主线程处理
        AndroidSchedulers.mainThread().createWorker().schedule(() -> {
            handerJSONObject(jsonObject);
        });
    }

    /**
     * Maps upgrade results 0 to 4 to messages. Any other value leaves text empty and still passes
     * it to toast.
     */
    private void updateText(int updata) {
        String text = "";
        switch (updata) {
            case 0:
                text = "已经是最新版本了";
                break;
            case 1:
                text = "开始升级";
                break;
            case 2:
                text = "正在升级中";
                break;
            case 3:
                text = "电量低于30%,请充电后更新";
                break;
            case 4:
                text = "存储空间小于300M,请清理后更新";
                break;
            default:
                break;
        }
        ToastUtil.INSTANCE.toast(text);
    }

}
