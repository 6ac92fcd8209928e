/*
 * Stores the app's device data in Realm and reads it back, either as RxJava Observables or as
 * plain lists. A singleton, created lazily, keeps a user repo and fetches the default Realm
 * instance again for every database step. Most write methods run between a begin and a commit.
 * Bulk "update" methods first clear a model class and then copy the new list in, so the list sent
 * replaces what was stored. "Edit" methods look up one record by eqmid or serial and set a single
 * field when a record is found. Most read methods detach their results with copyFromRealm. A few
 * return live results or a live object's observable instead.
 */
package com.garnotra.ehomeharbin.data.source.local;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.ControllerDevice;
import com.garnotra.ehomeharbin.data.bean.DeviceCate;
import com.garnotra.ehomeharbin.data.bean.DeviceControl;
import com.garnotra.ehomeharbin.data.bean.DeviceDetailInfo;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.data.bean.DeviceManageDetail;
import com.garnotra.ehomeharbin.data.bean.DeviceManageGroup;
import com.garnotra.ehomeharbin.data.bean.DeviceType;
import com.garnotra.ehomeharbin.data.bean.ModeEnv;
import com.garnotra.ehomeharbin.data.bean.ModeInfo;
import com.garnotra.ehomeharbin.data.bean.MusicHistory;
import com.garnotra.ehomeharbin.data.bean.NewBrand;
import com.garnotra.ehomeharbin.data.bean.OwnedDevice;
import com.garnotra.ehomeharbin.data.bean.ProductInfo;
import com.garnotra.ehomeharbin.data.bean.ShareMember;
import com.garnotra.ehomeharbin.data.repo.DeviceDataSource;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.support.rxbus.event.TCEvent;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

//设备本地数据存储
public class DeviceLocalDataSource implements DeviceDataSource {
    /**
     * Set on the first getInstance call and returned on every later call.
     */
    private static DeviceLocalDataSource INSTANCE;
    /**
     * Taken from Injection in the constructor; only getRealm reads it.
     */
    private final UserRepo mUserRepo;
    /**
     * Holds the instance most recently returned by getRealm; each call to getRealm overwrites it.
     */
    private Realm mRealm;

    /**
     * Private, so the only way to get an instance is getInstance.
     */
    private DeviceLocalDataSource() {
        mUserRepo = Injection.provideUserRepo();
    }


    public static DeviceLocalDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DeviceLocalDataSource();
        }
        return INSTANCE;
    }

    /**
     * Calls getRealmConfig on the user repo without keeping its result, then returns the default
     * instance. Every query and transaction in this class goes through here, often several times
     * in one method.
     */
    private Realm getRealm() {
        mUserRepo.getRealmConfig();
        mRealm = Realm.getDefaultInstance();
        return mRealm;
    }

    /**
     * ir_type is stored as a string, so the int is turned into text first: a type of 2 matches
     * ir_type "2". Rows are sorted by firstLetter and then by pinyin. The results are detached
     * copies, so callers get plain objects rather than live results.
     */
    public Observable<List<NewBrand>> getBrandList(int inType_id) {
        RealmResults<NewBrand> brandRealmResults = getRealm().where(NewBrand.class).equalTo("ir_type", String.valueOf(inType_id)).findAllSorted(
                "firstLetter", Sort.ASCENDING,
                "pinyin", Sort.ASCENDING
        );
        return Observable.just(getRealm().copyFromRealm(brandRealmResults));
    }

    /**
     * The group keeps the three OR'd contains checks inside the ir_type filter, so a row matches
     * only when the type is equal and the keyword occurs in band_cn, pinyin or band_en. Unlike the
     * overload above, this returns live RealmResults wrapped with asObservable, not detached
     * copies.
     */
    public Observable<RealmResults<NewBrand>> getBrandList(int inType_id, String keyword) {
        return getRealm().where(NewBrand.class).equalTo("ir_type", String.valueOf(inType_id)).beginGroup()
                .contains("band_cn", keyword).or()
                .contains("pinyin", keyword).or()
                .contains("band_en", keyword)
                .endGroup().findAllSorted(
                        "firstLetter", Sort.ASCENDING,
                        "pinyin", Sort.ASCENDING
                ).asObservable();
    }

    /**
     * The old brands are deleted inside the same transaction as the insert, so brands missing from
     * the new list don't remain. An empty list leaves the table empty.
     */
    public void saveBrandList(List<NewBrand> brands)
    {
        Logger.d("保存数据库");
        getRealm().beginTransaction();
        getRealm().delete(NewBrand.class);
        getRealm().copyToRealmOrUpdate(brands);
        getRealm().commitTransaction();
    }

    /**
     * Clears all controller, owned, share-member and detail-info rows, so afterwards only the
     * detail passed in is stored. The three child lists are copied first and then added to the
     * detail info's own relation lists before it is copied, so the stored detail links to them.
     * getDeviceDetailInfo must return non-null, or the addAll calls throw inside the open
     * transaction.
     */
    public void updateDeviceManageDetail(DeviceManageDetail deviceManageDetail) {
        getRealm().beginTransaction();
        getRealm().delete(ControllerDevice.class);
        getRealm().delete(OwnedDevice.class);
        getRealm().delete(ShareMember.class);
        getRealm().delete(DeviceDetailInfo.class);

        getRealm().copyToRealmOrUpdate(deviceManageDetail.getControllerDevices());
        getRealm().copyToRealmOrUpdate(deviceManageDetail.getOwnedDevices());
        getRealm().copyToRealmOrUpdate(deviceManageDetail.getShareMembers());

        final DeviceDetailInfo deviceDetailInfo = deviceManageDetail.getDeviceDetailInfo();
        deviceDetailInfo.realmGet$controllerDevices().addAll(deviceManageDetail.getControllerDevices());
        deviceDetailInfo.realmGet$ownedDevices().addAll(deviceManageDetail.getOwnedDevices());
        deviceDetailInfo.realmGet$shareMembers().addAll(deviceManageDetail.getShareMembers());
        getRealm().copyToRealmOrUpdate(deviceDetailInfo);
        getRealm().commitTransaction();
    }

    /**
     * The lookup runs at once on the calling thread; defer only wraps the result already found and
     * does not run the query again at subscribe time.
     */
    public Observable<DeviceManageDetail> getDeviceManageDetailByEqmid(String eqmid) {
        final DeviceDetailInfo deviceDetailInfo = getRealm().where(DeviceDetailInfo.class).equalTo("eqmid", eqmid).findFirst();

        return Observable.defer(new Func0<Observable<DeviceDetailInfo>>() {
            @Override
            public Observable<DeviceDetailInfo> call() {
                return Observable.just(deviceDetailInfo);
            }
        }).flatMap(new Func1<DeviceDetailInfo, Observable<DeviceManageDetail>>() {
            @Override
            public Observable<DeviceManageDetail> call(DeviceDetailInfo deviceDetailInfo) {
                Observable<DeviceManageDetail> observable;
                // When no row has this eqmid, subscribers get only onCompleted, never an item.
                if (deviceDetailInfo == null) {
                    observable = Observable.empty();
                } else {
                    // The detail info is set as the managed object itself, while its three
                    // relation lists are detached copies taken right now.
                    final DeviceManageDetail deviceManageDetail = new DeviceManageDetail();
                    deviceManageDetail.setDeviceDetailInfo(deviceDetailInfo);
                    deviceManageDetail.setOwnedDevices(getRealm().copyFromRealm(deviceDetailInfo.realmGet$ownedDevices()));
                    deviceManageDetail.setControllerDevices
                            (getRealm().copyFromRealm(deviceDetailInfo.realmGet$controllerDevices()));
                    deviceManageDetail.setShareMembers(getRealm().copyFromRealm(deviceDetailInfo.realmGet$shareMembers()));
                    observable = Observable.just(deviceManageDetail);
                }
                return observable;
            }
        });
    }

    /**
     * Groups and their DeviceManage rows are written in a single transaction, so one commit
     * publishes the whole list.
     */
    public void updateDeviceManageList(List<DeviceManageGroup> deviceManageGroups) {
        Logger.d("保存设备管理列表成功");
        getRealm().beginTransaction();
        getRealm().delete(DeviceManageGroup.class);
        for (DeviceManageGroup group : deviceManageGroups) {
            getRealm().delete(DeviceManage.class);
            getRealm().copyToRealmOrUpdate(group.getDeviceManages());
        }
        getRealm().copyToRealmOrUpdate(deviceManageGroups);
        getRealm().commitTransaction();
    }

    /**
     * A group is dropped when any one of its device manages belongs to a different house. For
     * houseid "3", a group holding houses 3 and 4 is removed, and a group with no manages is kept.
     * houseid must parse as an int, or parseInt throws NumberFormatException.
     */
    public Observable<List<DeviceManageGroup>> getDeviceManageList(String houseid) {
        RealmResults<DeviceManageGroup> manageGroupRealmResults = getRealm().where(DeviceManageGroup.class).findAll();

        List<DeviceManageGroup> manageGroups = new ArrayList<>();
        manageGroups.addAll(manageGroupRealmResults);
        for (int i = 0; i < manageGroupRealmResults.size(); i++) {
            for (DeviceManage deviceManage : manageGroupRealmResults.get(i).getDeviceManages()) {

                if (deviceManage.getHouseid() != Integer.parseInt(houseid)) {
                    // Removing the same group more than once does nothing extra, because
                    // List.remove just returns false when the element is absent.
                    manageGroups.remove(manageGroupRealmResults.get(i));
                }
            }
        }
        return Observable.just(getRealm().copyFromRealm(manageGroups));
    }

    /**
     * The title is written to three tables, each in its own transaction, and each table is checked
     * separately; a row missing from one table does not stop the others from being renamed.
     */
    public void editDeviceName(String eqmid, String deviceName) {
        getRealm().beginTransaction();
        DeviceDetailInfo deviceDetailInfo = getRealm().where(DeviceDetailInfo.class).equalTo("eqmid", eqmid).findFirst();
        if (deviceDetailInfo != null) {
            deviceDetailInfo.setTitle(deviceName);
        }
        getRealm().commitTransaction();

        getRealm().beginTransaction();
        DeviceManage deviceManages = getRealm().where(DeviceManage.class).equalTo("eqmid", eqmid).findFirst();
        if (deviceManages != null) {
            deviceManages.setTitle(deviceName);
        }
        getRealm().commitTransaction();
        getRealm().beginTransaction();
        DeviceControl deviceControl = getRealm().where(DeviceControl.class).equalTo("eqmid", eqmid).findFirst();
        if (deviceControl != null) {
            deviceControl.setTitle(deviceName);
        }
        getRealm().commitTransaction();
    }

    /**
     * Exactly the controller whose int eqmid equals controllerEqmid gets isbound 1, and every
     * other controller of this device gets 0. If none matches, all end up unbound.
     */
    public void editDeviceController(String eqmid, int controllerEqmid) {
        getRealm().beginTransaction();
        DeviceDetailInfo deviceDetailInfo = getRealm().where(DeviceDetailInfo.class).equalTo("eqmid", eqmid).findFirst();
        if (deviceDetailInfo != null) {
            for (ControllerDevice device : deviceDetailInfo.realmGet$controllerDevices()) {
                if (device.getEqmid() == controllerEqmid)
                    device.setIsbound(1);
                else {
                    device.setIsbound(0);
                }
            }
        }
        getRealm().commitTransaction();
    }

    /**
     * Like the other single-field editors below, this opens and commits a transaction even when no
     * detail exists for eqmid; nothing changes in that case.
     */
    public void setControllerAlarmMode(String eqmid, String isalarm) {
        getRealm().beginTransaction();
        DeviceDetailInfo deviceDetailInfo = getRealm().where(DeviceDetailInfo.class).equalTo("eqmid", eqmid).findFirst();
        if (deviceDetailInfo != null) {
            deviceDetailInfo.setIsalarm(isalarm);
        }

        getRealm().commitTransaction();
    }

    public void editNoticeWay(String eqmid, String noticewayIndex) {
        getRealm().beginTransaction();
        DeviceDetailInfo deviceDetailInfo = getRealm().where(DeviceDetailInfo.class).equalTo("eqmid", eqmid).findFirst();
        if (deviceDetailInfo != null) {
            deviceDetailInfo.setNoticeid(noticewayIndex);
        }
        getRealm().commitTransaction();
    }

    public void editWifiName(String eqmid, String wifiName) {
        getRealm().beginTransaction();
        DeviceDetailInfo deviceDetailInfo = getRealm().where(DeviceDetailInfo.class).equalTo("eqmid", eqmid).findFirst();
        if (deviceDetailInfo != null) {
            deviceDetailInfo.setWifi(wifiName);
        }
        getRealm().commitTransaction();
    }

    public void editSensitive(String eqmid, int sensitiveIndex) {
        getRealm().beginTransaction();
        DeviceDetailInfo deviceDetailInfo = getRealm().where(DeviceDetailInfo.class).equalTo("eqmid", eqmid).findFirst();
        if (deviceDetailInfo != null) {
            deviceDetailInfo.setSensitivity(sensitiveIndex);
        }
        getRealm().commitTransaction();
    }

    public void editVoiceAlarmMode(String eqmid, int isVoiceAlarm) {
        getRealm().beginTransaction();
        DeviceDetailInfo deviceDetailInfo = getRealm().where(DeviceDetailInfo.class).equalTo("eqmid", eqmid).findFirst();
        if (deviceDetailInfo != null) {
            deviceDetailInfo.setIsvoice(isVoiceAlarm);
        }
        getRealm().commitTransaction();
    }

    /**
     * The table is cleared first, so only the latest socket event is kept. Its key joins ind and
     * boxsn as text: ind 1 and boxsn "A9" give "1A9".
     */
    public void saveTCListenerResult(TCEvent tcEvent) {
        Logger.d("插座监听结果保存,%s", tcEvent);
        getRealm().beginTransaction();
        getRealm().delete(TCEvent.class);
        tcEvent.setPk(tcEvent.getInd() + tcEvent.getBoxsn());
        getRealm().copyToRealmOrUpdate(tcEvent);
        getRealm().commitTransaction();
    }

    public Observable<TCEvent> getTCListenerResult(String eqmsn, int ind) {
        // Builds the same joined key from ind and eqmsn, so it only finds the stored event when
        // eqmsn equals the boxsn it was saved with.
        TCEvent tcEvent = getRealm().where(TCEvent.class).equalTo("pk", ind + eqmsn).findFirst();
        if (tcEvent == null) {
            return Observable.empty();
        }
        // Gives the live object's observable, which is not a detached copy; if no event is found,
        // the result completes empty.
        return tcEvent.asObservable();
    }

    public void updateTCTodayUsePower(String eqmid, String todayUsePower) {
        getRealm().beginTransaction();
        DeviceDetailInfo deviceDetailInfo = getRealm().where(DeviceDetailInfo.class).equalTo("eqmid", eqmid).findFirst();
        if (deviceDetailInfo != null) {
            deviceDetailInfo.setElectricity(todayUsePower);
        }
        getRealm().commitTransaction();
    }

    /**
     * The int state is stored as text, so 1 becomes "1"; the method by serial below does the same
     * thing keyed on eqmsn.
     */
    public void updateDeviceOnlineStateById(String eqmid, int state) {
        getRealm().beginTransaction();
        DeviceDetailInfo deviceDetailInfo = getRealm().where(DeviceDetailInfo.class).equalTo("eqmid", eqmid).findFirst();
        if (deviceDetailInfo != null) {
            deviceDetailInfo.setOnline(String.valueOf(state));
        }
        getRealm().commitTransaction();
    }

    public void updateDeviceOnlineStateBySn(String eqmsn, int state) {
        getRealm().beginTransaction();
        DeviceDetailInfo deviceDetailInfo = getRealm().where(DeviceDetailInfo.class).equalTo("eqmsn", eqmsn).findFirst();
        if (deviceDetailInfo != null) {
            deviceDetailInfo.setOnline(String.valueOf(state));
        }
        getRealm().commitTransaction();
    }

    public void updateModeList(List<ModeInfo> modeInfos) {
        getRealm().beginTransaction();
        getRealm().delete(ModeInfo.class);
        for (ModeInfo modeInfo : modeInfos) {
            getRealm().delete(ModeEnv.class);
            getRealm().copyToRealmOrUpdate(modeInfo.realmGet$descRealmList());
        }
        // The modes are copied after their environment lists within the same transaction, so the
        // list and its children are committed together.
        getRealm().copyToRealmOrUpdate(modeInfos);
        getRealm().commitTransaction();
    }

    public Observable<List<ModeInfo>> getModeList() {
        RealmResults<ModeInfo> modeInfos = getRealm().where(ModeInfo.class).findAll();
        return Observable.just(getRealm().copyFromRealm(modeInfos));
    }

    /**
     * The query runs before the transaction, and every mode sharing this modeid is deleted in one
     * commit.
     */
    public void deleteMode(int modeid) {
        final RealmResults<ModeInfo> roomInfos = getRealm().where(ModeInfo.class).equalTo("modeid", modeid).findAll();
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                roomInfos.deleteAllFromRealm();
            }
        });
    }

    public void updateDeviceControlList(List<DeviceControl> deviceControls) {
        getRealm().beginTransaction();
        getRealm().delete(DeviceControl.class);
        getRealm().copyToRealmOrUpdate(deviceControls);
        getRealm().commitTransaction();
    }

    /**
     * houseid is compared as a string here, while getDeviceManageList parses it to an int.
     */
    public Observable<List<DeviceControl>> getDeviceControlList(String houseid) {
        RealmResults<DeviceControl> deviceControlRealmResults =
                getRealm().where(DeviceControl.class).equalTo("houseid", houseid).findAll();
        return Observable.just(getRealm().copyFromRealm(deviceControlRealmResults));
    }

    /**
     * Gives the first matching control, or null. The object is managed, not copied, so it is valid
     * only while its Realm is open.
     */
    public DeviceControl getDoorBellDevice(String typeid) {
        DeviceControl deviceControl = getRealm().where(DeviceControl.class)
                .isNotEmpty("typeid")
                .equalTo("typeid", typeid)
                .findFirst();
        return deviceControl;
    }

    /**
     * Matching rows in both the control and manage tables are deleted in one transaction. If no
     * row has this serial, nothing happens.
     */
    public void deleteDevice(String eqmsn) {
        final RealmResults<DeviceControl> deviceControls = getRealm().where(DeviceControl.class).equalTo("eqmsn", eqmsn).findAll();
        final RealmResults<DeviceManage> deviceManages = getRealm().where(DeviceManage.class).equalTo("eqmsn", eqmsn).findAll();
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                deviceControls.deleteAllFromRealm();
                deviceManages.deleteAllFromRealm();
            }
        });
    }

    public Observable<DeviceCate> getDeviceCate() {
        final DeviceCate deviceCate = getRealm().where(DeviceCate.class).findFirst();
        // When nothing is stored, a new empty DeviceCate is emitted instead, so subscribers always
        // get exactly one item.
        return deviceCate != null ? Observable.just(getRealm().copyFromRealm(deviceCate)) : Observable.just(new DeviceCate());
    }

    /**
     * Both type lists are copied before the category, within the transaction that cleared the old
     * rows.
     */
    public void updateDeviceCate(DeviceCate deviceCate) {
        getRealm().beginTransaction();
        getRealm().delete(DeviceType.class);
        getRealm().delete(DeviceCate.class);
        getRealm().copyToRealmOrUpdate(deviceCate.realmGet$duduList());
        getRealm().copyToRealmOrUpdate(deviceCate.realmGet$irList());
        getRealm().copyToRealmOrUpdate(deviceCate);
        getRealm().commitTransaction();
    }

    public void updateProductList(List<ProductInfo> productInfos) {
        getRealm().beginTransaction();
        getRealm().delete(ProductInfo.class);
        getRealm().copyToRealmOrUpdate(productInfos);
        getRealm().commitTransaction();
    }

    public Observable<List<ProductInfo>> getProductList() {
        RealmResults<ProductInfo> roomEqments = getRealm().where(ProductInfo.class).findAll();
        return Observable.just(getRealm().copyFromRealm(roomEqments));
    }

    public void updateDoorSwitchState(String eqmid, String switchState) {
        getRealm().beginTransaction();
        DeviceDetailInfo deviceDetailInfo = getRealm().where(DeviceDetailInfo.class).equalTo("eqmid", eqmid).findFirst();
        if (deviceDetailInfo != null) {
            deviceDetailInfo.setStatus(switchState);
        }
        getRealm().commitTransaction();
    }

    public List<DeviceControl> getSpeakDevice(String roomName, String deviceName) {
        RealmResults<DeviceControl> deviceControl;
        // A null or empty room name matches on title alone; otherwise the room and the title must
        // both match.
        if (TextUtils.isEmpty(roomName)) {
            deviceControl = getRealm().where(DeviceControl.class).equalTo("title", deviceName).findAll();
        } else {
            deviceControl = getRealm().where(DeviceControl.class).equalTo("roomname", roomName).equalTo("title", deviceName).findAll();
        }

        return getRealm().copyFromRealm(deviceControl);
    }

    public List<ModeInfo> getSpeakMode(String modeName) {
        RealmResults<ModeInfo> modeInfos = getRealm().where(ModeInfo.class).equalTo("title", modeName).findAll();
        return getRealm().copyFromRealm(modeInfos);
    }

    public void closeRealm() {
        if (getRealm() != null)
            getRealm().close();
    }

    /**
     * Only a row matching boxsn, eqmsn and channel together is updated: open writes "88", anything
     * else writes "89".
     */
    public void setDeviceControlStatus(String boxsn, String eqmsn, String channel, boolean isOpen) {
        getRealm().beginTransaction();
        DeviceControl deviceControl = getRealm().where(DeviceControl.class).equalTo("boxsn", boxsn).equalTo("eqmsn", eqmsn).equalTo("channel", channel).findFirst();
        if (deviceControl != null) {
            deviceControl.setStatus(isOpen ? "88" : "89");
        }
        getRealm().commitTransaction();
    }

    public List<DeviceManage> getDeviceManages() { //只获取类型为5和22的设备
        RealmResults<DeviceManage> deviceManages = getRealm().where(DeviceManage.class)
                .equalTo("typeid", "5")
                .or()
                .equalTo("typeid", "22")
                .findAll();
        // The live results are logged at error level before they are detached.
        Logger.e(deviceManages.toString());
        return getRealm().copyFromRealm(deviceManages);
    }

    /**
     * Uses the same typeid filter as getDeviceManages, but on the control table.
     */
    public List<DeviceControl> getControlDevices() {
        RealmResults<DeviceControl> deviceControls = getRealm().where(DeviceControl.class)
                .equalTo("typeid", "5")
                .or()
                .equalTo("typeid", "22")
                .findAll();
        Logger.e(deviceControls.toString());
        return getRealm().copyFromRealm(deviceControls);
    }

    public List<MusicHistory> getMusicHisList() {
        RealmResults<MusicHistory> brandRealmResults = getRealm().where(MusicHistory.class).findAll();
        return getRealm().copyFromRealm(brandRealmResults);
    }

    public void deleteMusicHistory(MusicHistory musicHistory) {
        // Every history entry whose musicName equals the one passed is deleted, not only the
        // passed object.
        final RealmResults<MusicHistory> musicHistories = getRealm().where(MusicHistory.class).equalTo("musicName", musicHistory.getMusicName()).findAll();

        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                musicHistories.deleteAllFromRealm();
            }
        });
    }

    /**
     * Adds or replaces one entry and leaves the other history rows in place, unlike the bulk
     * update methods, which clear their table first.
     */
    public void updateMisicHistoryList(MusicHistory musicHistory) {
        getRealm().beginTransaction();
        getRealm().copyToRealmOrUpdate(musicHistory);
        getRealm().commitTransaction();
    }

    /**
     * Removes every music history entry in one transaction.
     */
    public void deleteMisicHistoryList() {
        getRealm().beginTransaction();
        getRealm().delete(MusicHistory.class);
        getRealm().commitTransaction();
    }

}
