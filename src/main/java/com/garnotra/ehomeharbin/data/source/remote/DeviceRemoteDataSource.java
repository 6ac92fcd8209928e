/*
 * Builds request parameters for the backend's device, mode, timer, alarm, home and camera
 * endpoints and returns each call as an RxJava 1 Observable from a lazily created singleton. Each
 * method fills a map from its arguments, fixed values or values read at call time (the Hawk token,
 * the current user id). It passes that map through one of the MapSort helpers and calls the
 * matching SzService API; the product list goes through CqService and the mirror command through
 * YSService. Most results pass through AbsFunc to reach the declared payload type, and list
 * endpoints are usually reduced to their inner list. Most chains subscribe on the IO scheduler and
 * deliver on the Android main thread, and nothing is sent until someone subscribes, except in
 * getControlEqmentDetail, which subscribes itself.
 */
package com.garnotra.ehomeharbin.data.source.remote;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.CityWeather;
import com.garnotra.ehomeharbin.data.bean.ControlEqmentResult;
import com.garnotra.ehomeharbin.data.bean.ControllerDevice;
import com.garnotra.ehomeharbin.data.bean.DeviceCate;
import com.garnotra.ehomeharbin.data.bean.DeviceControl;
import com.garnotra.ehomeharbin.data.bean.DeviceControlDetail;
import com.garnotra.ehomeharbin.data.bean.DeviceManageDetail;
import com.garnotra.ehomeharbin.data.bean.DeviceManageGroup;
import com.garnotra.ehomeharbin.data.bean.Energy;
import com.garnotra.ehomeharbin.data.bean.Env;
import com.garnotra.ehomeharbin.data.bean.EqmentTimeData;
import com.garnotra.ehomeharbin.data.bean.HomeInfo;
import com.garnotra.ehomeharbin.data.bean.MatchCommand;
import com.garnotra.ehomeharbin.data.bean.MessageCount;
import com.garnotra.ehomeharbin.data.bean.MessageDetails;
import com.garnotra.ehomeharbin.data.bean.MessageNewCount;
import com.garnotra.ehomeharbin.data.bean.MessageRecordInfo;
import com.garnotra.ehomeharbin.data.bean.Mode;
import com.garnotra.ehomeharbin.data.bean.ModeInfo;
import com.garnotra.ehomeharbin.data.bean.ModeUserInfo;
import com.garnotra.ehomeharbin.data.bean.NewBrand;
import com.garnotra.ehomeharbin.data.bean.NewEqment;
import com.garnotra.ehomeharbin.data.bean.ProductInfo;
import com.garnotra.ehomeharbin.data.bean.QRBean;
import com.garnotra.ehomeharbin.data.bean.camera.AbsResult;
import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.data.bean.camera.CameraDetail;
import com.garnotra.ehomeharbin.data.bean.camera.CameraShareMenber;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorGroup;
import com.garnotra.ehomeharbin.data.repo.DeviceDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.MapSort;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.func.AbsFunc;
import com.garnotra.ehomeharbin.data.source.remote.service.CqService;
import com.garnotra.ehomeharbin.data.source.remote.service.SzService;
import com.garnotra.ehomeharbin.data.source.remote.service.YSService;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.constant.ConstantKey;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements DeviceDataSource without any instance fields, so each call depends only on its
 * arguments and on globally stored values read while the method runs.
 */
public class DeviceRemoteDataSource implements DeviceDataSource {
    /**
     * Created by the first getInstance call and returned to every later caller.
     */
    private static DeviceRemoteDataSource INSTANCE;

    public static DeviceRemoteDataSource getInstance() {
        if (INSTANCE == null) INSTANCE = new DeviceRemoteDataSource();
        return INSTANCE;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private DeviceRemoteDataSource() {

    }

    /**
     * Registers a device. The room is fixed to id "1" with the name set below, role repeats the
     * user id, and typeid decides whether the given boxsn is sent or replaced.
     */
    public Observable<Object> addDevice(String uid, String title, String controlid,
                                        String boxsn, int typeid, String barcode,
                                        String wifiname, String brandname, String intypeid, String rowcount, String hbrandid, String eqmsn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("title", title);
        map.put("controlid", controlid);
        // For typeid 5 or 22 the boxsn argument is ignored and an empty string is sent. For
        // example, typeid 5 with boxsn "B1" sends boxsn "", while typeid 7 with the same boxsn
        // sends "B1".
        if (typeid == 5 || typeid == 22) {
            map.put("boxsn", "");
        } else {
            map.put("boxsn", boxsn);
        }
        map.put("typeid", typeid);
        map.put("roomid", "1");
        map.put("roomname", "客厅");
        map.put("barcode", barcode);
        map.put("wifi", wifiname);
        map.put("role", uid);
        map.put("hbrandid", hbrandid);
        map.put("brandname", brandname);
        map.put("intypeid", intypeid);
        map.put("rowcount", rowcount);
        map.put("eqmsn", eqmsn);
        // The map goes through getMD5PostResultMap once for the log and again for the request, so
        // the logged value and the sent value are produced by two separate calls.
        String log = MapSort.getMD5PostResultMap(map);
        Logger.e(log);

        // subscribeOn moves the network call to the IO pool and observeOn delivers results and
        // errors on the Android main thread, so subscribers can update views. The order of these
        // two operators does not change that split.
        return SzService.INSTANCE.getApi().addDevice(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Same parameter set and endpoint as addDevice, with one extra entry, a channel that is
     * derived from tipstype.
     */
    public Observable<Object> addActuatorDevice(String uid, String title, String controlid, String boxsn, int typeid, String barcode, String wifiname, String brandname, String intypeid, String rowcount, String hbrandid, String eqmsn, int tipstype) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("title", title);
        map.put("controlid", controlid);
        if (typeid == 5 || typeid == 22) {
            map.put("boxsn", "");
        } else {
            map.put("boxsn", boxsn);
        }
        map.put("typeid", typeid);
        map.put("roomid", "1");
        map.put("roomname", "客厅");
        map.put("barcode", barcode);
        map.put("wifi", wifiname);
        map.put("role", uid);
        map.put("hbrandid", hbrandid);
        map.put("brandname", brandname);
        map.put("intypeid", intypeid);
        map.put("rowcount", rowcount);
        map.put("eqmsn", eqmsn);
        // When tipstype is 0 the channel key is left out entirely, so the server receives no
        // channel at all rather than a default. For example, tipstype 132 sends channel 4 and
        // tipstype 7 sends channel 1.
        if (tipstype != 0) {
            map.put("channel", tipstype == 132 ? 4 : 1);//默认传1，类型为132时传4
        }
        String log = MapSort.getMD5PostResultMap(map);
        Logger.e(log);

        // Posts to the same addDevice API as addDevice, so the two requests differ only in the
        // optional channel entry.
        return SzService.INSTANCE.getApi().addDevice(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Registration variant that fixes barcode and wifi to empty strings, reuses typeid as intypeid
     * and controlid as rowcount, and adds venderid 2 and a caller-supplied content object. Unlike
     * addDevice it sends boxsn for every typeid and includes no eqmsn.
     */
    public Observable<Object> addDeviceTianjia(String uid, String title, String controlid,
                                               String boxsn, int typeid, String
                                                       hbrandid, String brandname, Object content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("title", title);
        map.put("controlid", controlid);
        map.put("boxsn", boxsn);
        map.put("typeid", typeid);
        map.put("roomid", "1");
        map.put("roomname", "客厅");
        map.put("barcode", "");
        map.put("wifi", "");
        map.put("role", uid);
        map.put("hbrandid", hbrandid);
        map.put("brandname", brandname);
        map.put("intypeid", typeid);
        map.put("rowcount", controlid);
        map.put("venderid", 2);
        // content is stored as a plain Object, so how it is encoded is decided by MapSort and the
        // API's converter, not here.
        map.put("content", content);
        String log = MapSort.getMD5PostResultMap(map);
        Logger.e(log);
        return SzService.INSTANCE.getApi().addDevice(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Adds a doorbell under the given houseid. Unlike the other add methods it uses
     * getMD5GetResult and sends no controlid, boxsn or role.
     */
    public Observable<Object> addDoorBell(String uid, String title, int houseid, int typeid, String barcode, String wifiname, String eqmsn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("title", title);
        map.put("typeid", typeid);
        map.put("houseid", houseid);
        map.put("roomid", "1");
        map.put("roomname", "客厅");
        map.put("barcode", barcode);
        map.put("wifi", wifiname);
        map.put("eqmsn", eqmsn);
        return SzService.INSTANCE.getApi().addDoorBell(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Takes no arguments, so the map stays empty before MapSort processes it.
     */
    public Observable<DeviceCate> getDeviceCate() {
        HashMap<String, Object> map = new HashMap<>();
        return SzService.INSTANCE.getApi().getDeviceCate(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The two map steps run in order: AbsFunc turns the response into its payload, then getList()
     * pulls out the list, so subscribers receive the list rather than the wrapper.
     */
    public Observable<List<NewEqment>> getUserEqment(int userid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", userid);
        return SzService.INSTANCE.getApi().getUserEqment(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Same list extraction as getUserEqment, except that the user id arrives as a String.
     */
    public Observable<List<DeviceManageGroup>> getDeviceManageList(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        return SzService.INSTANCE.getApi().getDeviceManageList(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Removes the device identified by eqmsn and channel. The access token is read from Hawk under
     * ConstantKey.HAWK_ACCESS_TOKEN when the method runs; Hawk.get returns null when nothing is
     * stored, which leaves a null value in the map.
     */
    public Observable<Object> deleteDevice(String eqmsn, String uid, String channel) {
        Map<String, Object> map = new HashMap<>();
        map.put("eqmsn", eqmsn);
        map.put("channel", channel);
        map.put("userid", uid);
        map.put("accessToken", Hawk.get(ConstantKey.HAWK_ACCESS_TOKEN));

        return SzService.INSTANCE.getApi().deleteDevice(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Unlike most user-scoped calls, this one sends the id under "uid" and uses
     * getMD5GetUserResult; type is passed through unchanged.
     */
    public Observable<List<ControllerDevice>> getControlDevices(int uid, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("type", type);
        return SzService.INSTANCE.getApi().getControlDevices(MapSort.getMD5GetUserResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Requests a configuration file for a user and box. The one-argument overload below sends the
     * same request without boxsn.
     */
    public Observable<Object> createConfigurationFile(int uid, String boxsn) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("boxsn", boxsn);
        return SzService.INSTANCE.getApi().createConfigurationFile(MapSort.getLoginMD5PostMap(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Leaves boxsn out entirely, so the only entry the server receives is userid.
     */
    public Observable<Object> createConfigurationFile(int uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        return SzService.INSTANCE.getApi().createConfigurationFile(MapSort.getLoginMD5PostMap(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * No subscribeOn or observeOn is applied, so the request runs on whichever thread subscribes
     * and results arrive on that same thread. Callers on the main thread need to add schedulers
     * themselves to keep the network call off it.
     */
    public Observable<List<NewBrand>> getBrandList(int intypeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("intypeid", intypeId);
        return SzService.INSTANCE.getApi().getBrandList(MapSort.getLoginMD5PostMap(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList());
    }

    /**
     * Lists the user's modes, reduced to the list inside the payload.
     */
    public Observable<List<ModeInfo>> getModeList(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        return SzService.INSTANCE.getApi().getModeList(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends modeid for the switch channel identified together by eqmid, eqmsn and channel.
     */
    public Observable<Object> setSwitchMode(int eqmid, String eqmsn, int channel, int modeid) {
        Map<String, Object> map = new HashMap<>();
        map.put("eqmid", eqmid);
        map.put("eqmsn", eqmsn);
        map.put("channel", channel);
        map.put("modeid", modeid);

        return SzService.INSTANCE.getApi().setSwitchMode(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns the user's role list as a plain list taken from the payload.
     */
    public Observable<List<ModeUserInfo>> getSetroleList(int uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);

        return SzService.INSTANCE.getApi().getSetroleList(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Filters brand models by input type, English brand name and eqm_type, all sent through
     * getMD5GetUserResult.
     */
    public Observable<List<NewBrand>> getBrandModelList(int intypeid, String band_en, int eqm_type) {
        Map<String, Object> map = new HashMap<>();
        map.put("intypeid", intypeid);
        map.put("band_en", band_en);
        map.put("eqm_type", eqm_type);

        return SzService.INSTANCE.getApi().getBrandModelList(MapSort.getMD5GetUserResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Shared builder for creating and editing a mode. type 1 posts to addMode, and any other value
     * posts to editMode with modeid added, so modeid is ignored when type is 1.
     */
    public Observable<Object> addMode(int uid, String title, String image, String runtime, int istime, int isevn,
                                      JSONArray evnParmes, String role, JSONArray list, String works, int type, int modeid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("title", title);
        map.put("image", image);
        // list and evnParmes are stored as JSONArray objects, not strings, so their encoding
        // depends on how MapSort handles values that are not strings.
        map.put("list", list);
        map.put("works", works);
        map.put("runtime", runtime);
        map.put("istime", istime);
        map.put("isevn", isevn);
        map.put("evn", evnParmes);
        map.put("role", role);

        if (type == 1) {
            return SzService.INSTANCE.getApi().addMode(MapSort.getMD5GetResult(map))
                    .map(new AbsFunc<>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io());
        } else {
            // modeid is added only on the edit path. For example, type 2 with modeid 15 sends
            // modeid 15, while type 1 sends no modeid.
            map.put("modeid", modeid);
            return SzService.INSTANCE.getApi().editMode(MapSort.getMD5GetResult(map))
                    .map(new AbsFunc<>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io());
        }
    }

    /**
     * Fetches a single mode by its id, with no user id attached.
     */
    public Observable<Mode> getModeInfo(int modeid) {
        Map<String, Object> map = new HashMap<>();
        map.put("modeid", modeid);
        return SzService.INSTANCE.getApi().getModeInfo(MapSort.getMD5GetUserResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Deletes a mode, sending the user id along with the mode id.
     */
    public Observable<Object> deleteMode(int modeid, int userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        map.put("modeid", modeid);

        return SzService.INSTANCE.getApi().deleteMode(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


    /**
     * Requests an IR match command using input type, line_id and both brand names, all four passed
     * through as strings unchanged.
     */
    public Observable<MatchCommand> getIrMatchCommand(String intypeid, String line_id, String band_en, String band_cn) {
        Map<String, Object> map = new HashMap<>();
        map.put("intypeid", intypeid);
        map.put("line_id", line_id);
        map.put("band_en", band_en);
        map.put("band_cn", band_cn);

        return SzService.INSTANCE.getApi().getIrMatchCommand(MapSort.getMD5GetUserResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Loads a managed device's detail by eqmid for the given user.
     */
    public Observable<DeviceManageDetail> getDeviceManageDetailByEqmid(String eqmid, String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("eqmid", eqmid);
        map.put("userid", uid);

        return SzService.INSTANCE.getApi().getDeviceManageDetailByEqmid(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns the user's controllable devices as a list taken from the payload.
     */
    public Observable<List<DeviceControl>> getControlDevice(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        return SzService.INSTANCE.getApi().getControlDevice(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns the user's doorbell groups as a list taken from the payload.
     */
    public Observable<List<DoorGroup>> getDoorBellDevice(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        return SzService.INSTANCE.getApi().getDoorBellDevice(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Unlike the other methods, this returns nothing and subscribes the given ProgressSubscriber
     * immediately. The request therefore starts as soon as the method is called, and its results
     * reach only that subscriber, on the main thread.
     */
    public void getControlEqmentDetail(ProgressSubscriber<ControlEqmentResult> subscriber, String eqmid) {
        Map<String, Object> map = new HashMap<>();
        map.put("eqmid", eqmid);
        SzService.INSTANCE.getApi().getControlEqmentDetail(MapSort.getMD5GetUserResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }

    /**
     * The user id is sent as "uid", the API method called is getEvoList, and the list comes from
     * getEnvlist rather than getList.
     */
    public Observable<List<Env>> getEnvList(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", userId);
        return SzService.INSTANCE.getApi().getEvoList(MapSort.getMD5GetUserResult(map))
                .map(new AbsFunc<>())
                .map(envListResult -> envListResult.getEnvlist())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Looks up the weather for the city name exactly as given; no user id is added.
     */
    public Observable<CityWeather> getWeather(String city) {
        Map<String, Object> map = new HashMap<>();
        map.put("city", city);
        return SzService.INSTANCE.getApi().getWeather(MapSort.getMD5GetUserResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Lists the timers of one device channel as a plain list.
     */
    public Observable<List<EqmentTimeData>> getDeviceTime(String eqmsn, String channel) {
        Map<String, Object> map = new HashMap<>();
        map.put("eqmsn", eqmsn);
        map.put("channel", channel);
        return SzService.INSTANCE.getApi().getDeviceTime(MapSort.getMD5GetUserResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Creates a timer for eqmsn and channel. Once created, a timer is addressed only by its timer
     * id, as in editDeviceTime and deleteDeviceTime.
     */
    public Observable<Object> addDeviceTime(String eqmsn, String channel, int repeat, String works, String open, String close, int type, int isusb) {
        Map<String, Object> map = new HashMap<>();
        map.put("eqmsn", eqmsn);
        map.put("channel", channel);
        map.put("repeat", repeat);
        map.put("works", works);
        map.put("open", open);
        map.put("close", close);
        map.put("type", type);
        map.put("isusb", isusb);
        return SzService.INSTANCE.getApi().addDeviceTime(MapSort.getMD5GetUserResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Edits a timer by its id. eqmsn and channel are not sent again, so this call cannot move a
     * timer to another device or channel.
     */
    public Observable<Object> editDeviceTime(int timer, int repeat, String works, String open, String close, int type, int isusb) {
        Map<String, Object> map = new HashMap<>();
        map.put("timer", timer);
        map.put("repeat", repeat);
        map.put("works", works);
        map.put("open", open);
        map.put("close", close);
        map.put("type", type);
        map.put("isusb", isusb);
        return SzService.INSTANCE.getApi().editDeviceTime(MapSort.getMD5GetUserResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Deletes a timer using only its id.
     */
    public Observable<Object> deleteDeviceTime(int timer) {
        Map<String, Object> map = new HashMap<>();
        map.put("timer", timer);
        return SzService.INSTANCE.getApi().deleteDeviceTime(MapSort.getMD5GetUserResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Loads a device's control detail by eqmid.
     */
    public Observable<DeviceControlDetail> getDeviceControlInfo(String eqmid) {
        Map<String, Object> map = new HashMap<>();
        map.put("eqmid", eqmid);
        return SzService.INSTANCE.getApi().getDeviceControlInfo(MapSort.getMD5GetUserResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Generic single-field edit: key and val are sent as a pair of strings together with the
     * device and user ids.
     */
    public Observable<Object> editDeviceInfo(String uid, String eqmid, String key, String val) {
        Map<String, Object> map = new HashMap<>();
        map.put("eqmid", eqmid);
        map.put("userid", uid);
        map.put("key", key);
        map.put("val", val);
        return SzService.INSTANCE.getApi().editDeviceInfo(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Fetches energy records for a device channel; id is passed through unchanged and the result
     * is reduced to its list.
     */
    public Observable<List<Energy>> getControlEqmentElectric(String eqmsn, String channel, int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("eqmsn", eqmsn);
        map.put("channel", channel);
        map.put("id", id);
        return SzService.INSTANCE.getApi().getControlEqmentElectric(MapSort.getMD5GetUserResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Lists the user's message records, with times sent exactly as given.
     */
    public Observable<List<MessageRecordInfo>> getMessageRecordList(String uid, String times) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("times", times);

        return SzService.INSTANCE.getApi().getMessageRecordList(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Counts alarms with typeid 0 over the year that ends today. Both dates are built from the
     * device clock in the default time zone.
     */
    public Observable<MessageCount> getAlarmCount(String uid) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is why both date strings below add 1 to it.
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // The dates are not zero-padded. If the year is Y, month is 2 and day is 5, etime is
        // "Y-3-5" and btime is the same with Y-1 as the year.
        String endtime = year + "-" + (month + 1) + "-" + day;
        String begintime = (year - 1) + "-" + (month + 1) + "-" + day;

        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("btime", begintime);
        map.put("etime", endtime);
        map.put("typeid", 0);
        return SzService.INSTANCE.getApi().getAlarmCount(MapSort.getMD5GetUserResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * alarmid is sent under the key lastid; iscount, refresh and isalarm are passed through as
     * ints.
     */
    public Observable<MessageNewCount> getNewAlarmlist(String uid, String times, int isalarm, int iscount, int refresh, String alarmid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("times", times);
        map.put("iscount", iscount);
        map.put("refresh", refresh);
        map.put("lastid", alarmid);
        map.put("isalarm", isalarm);

        return SzService.INSTANCE.getApi().getNewAlarmlist(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Same query shape as getNewAlarmlist, but with typeid in place of iscount and the last id
     * already named lastid.
     */
    public Observable<MessageNewCount> getNewAlarmlistByType(String uid, String times, int isalarm, String typeid, int refresh, String lastid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("times", times);
        map.put("isalarm", isalarm);
        map.put("typeid", typeid);
        map.put("refresh", refresh);
        map.put("lastid", lastid);

        return SzService.INSTANCE.getApi().getNewAlarmlistByType(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


    /**
     * A TreeMap iterates its keys in ascending order (lastid, times, typeid, uid) before MapSort
     * receives them. typeid is sent here as the string "0".
     */
    public Observable<List<MessageDetails>> getAlarmTimeList(String uid, String times, int lastid) {
        Map<String, Object> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("times", times);
        map.put("lastid", lastid);
        map.put("typeid", "0");

        return SzService.INSTANCE.getApi().getAlarmTimeList(MapSort.getMD5GetUserResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Same request shape as getAlarmTimeList, but scoped to one device by eqmsn instead of a user,
     * giving the key order eqmsn, lastid, typeid.
     */
    public Observable<List<MessageDetails>> getAlarmListByEqmSn(String eqmsn, int lastid) {
        Map<String, Object> map = new TreeMap<>();
        map.put("eqmsn", eqmsn);
        map.put("lastid", lastid);
        map.put("typeid", "0");

        return SzService.INSTANCE.getApi().getAlarmListByEqmSn(MapSort.getMD5GetUserResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sets one alarm or notice option on a device; key and val form the setting, and type is
     * passed through unchanged.
     */
    public Observable<Object> setAlarmOrNoticeMode(String uid, String eqmsn, String key, String val, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("eqmsn", eqmsn);
        map.put("key", key);
        map.put("val", val);
        map.put("type", type);

        return SzService.INSTANCE.getApi().setAlarmOrNoticeMode(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


    /**
     * Calls the getHomeData API for the user and delivers the result as HomeInfo.
     */
    public Observable<HomeInfo> getHomeInfo(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);

        return SzService.INSTANCE.getApi().getHomeData(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The box serial is sent under the key eqmsn, not boxsn.
     */
    public Observable<Object> setHomeBox(String boxsn, String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("eqmsn", boxsn);
        return SzService.INSTANCE.getApi().setHomeBox(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Goes through CqService and its own getKey helper instead of MapSort, and sends a fixed uid
     * string rather than the current user's id. The chain sets no unsubscribeOn.
     */
    public Observable<List<ProductInfo>> getProductList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", "49");
        return CqService.INSTANCE.getApi().getProductList(CqService.INSTANCE.getKey(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * channel is always 1 here, so only eqmsn and isusb vary between requests.
     */
    public Observable<Integer> getCountDown(String eqmsn, int isusb) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("channel", 1);
        params.put("eqmsn", eqmsn);
        params.put("isusb", isusb);
        return SzService.INSTANCE.getApi().getCountDown(MapSort.getMD5GetUserResult(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The user id is taken from the user repository when this method runs, not from the caller, so
     * it is whatever getUid returns at that moment.
     */
    public Observable<Object> setDeviceRoom(int eqmid, String key, String val) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", Injection.provideUserRepo().getUid());
        params.put("eqmid", eqmid);
        params.put("key", key);
        params.put("val", val);
        return SzService.INSTANCE.getApi().setDeviceRoom(MapSort.getMD5GetResult(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Has no AbsFunc step, so subscribers receive the whole Abs<QRBean> wrapper and must take the
     * QRBean out of it themselves.
     */
    public Observable<Abs<QRBean>> getErCode(String barCode, String eqmsn) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("barcode", barCode);
        params.put("eqmsn", eqmsn);
        return SzService.INSTANCE.getApi().getErCode(MapSort.getMD5GetUserResult(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls getToken with no parameters and no MapSort step; the result arrives as a String.
     */
    public Observable<String> getToken() {
        return SzService.INSTANCE.getApi().getToken()
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Camera calls read the token from Hawk under the literal key "hawk_token" and the user id
     * from the user repository, both when the method runs.
     */
    public Observable<List<Camera>> getCameraList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", Injection.provideUserRepo().getUid());
        params.put("accessToken", Hawk.get("hawk_token"));

        return SzService.INSTANCE.getApi().getCameraList(MapSort.getMD5GetResult(params))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Loads the detail of one camera, identified by its device serial.
     */
    public Observable<CameraDetail> getCameraDetail(String deviceSerial) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", Injection.provideUserRepo().getUid());
        params.put("deviceSerial", deviceSerial);
        params.put("accessToken", Hawk.get("hawk_token"));

        return SzService.INSTANCE.getApi().getCameraDetail(MapSort.getMD5GetResult(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Removes a camera by device serial, sending the current user id and the stored token.
     */
    public Observable<Object> deleteCamera(String deviceSerial) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", Injection.provideUserRepo().getUid());
        params.put("accessToken", Hawk.get("hawk_token"));
        params.put("deviceSerial", deviceSerial);
        return SzService.INSTANCE.getApi().deleteCamera(MapSort.getMD5GetResult(params))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Calls YSService directly, passing the stored token, serial, channel number and command as
     * separate arguments. There is no MapSort or AbsFunc step, so the raw AbsResult reaches the
     * subscriber.
     */
    public Observable<AbsResult> deviceVedioMirror(String deviceSerial, int channelNo, int command) {
        return YSService.INSTANCE.getApi().deviceVedioMirror((String) Hawk.get("hawk_token"), deviceSerial, channelNo, command)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * videoname is stored as null, which HashMap allows; villageid and validateCode come from the
     * caller unchanged.
     */
    public Observable<Object> addCamera(String villageid, String deviceSerial, String validateCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("validateCode", validateCode);
        params.put("deviceSerial", deviceSerial);
        params.put("videoname", null);
        params.put("villageid", villageid);
        params.put("userid", Injection.provideUserRepo().getUid());
        params.put("accessToken", Hawk.get("hawk_token"));


        return SzService.INSTANCE.getApi().addCamera(MapSort.getMD5GetResult(params))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Renames a camera without sending a user id and uses getMD5GetUserResult, unlike the other
     * camera calls.
     */
    public Observable<Object> updateCameraName(String deviceSerial, String videoname) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("deviceSerial", deviceSerial);
        params.put("videoname", videoname);
        params.put("accessToken", Hawk.get("hawk_token"));

        return SzService.INSTANCE.getApi().updateCameraName(MapSort.getMD5GetUserResult(params))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


    /**
     * Returns the share members of the camera identified by deviceSerial.
     */
    public Observable<CameraShareMenber> getCameraRole(String deviceSerial) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", Injection.provideUserRepo().getUid());
        params.put("deviceSerial", deviceSerial);
        params.put("accessToken", Hawk.get("hawk_token"));

        return SzService.INSTANCE.getApi().getCameraRole(MapSort.getMD5GetResult(params))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


    /**
     * Removes a share member through deleteDeviceShareMember. The parameters match addCameraRole
     * exactly; only the endpoint differs.
     */
    public Observable<Object> deleteCameraRole(String eqmid, String shareid, int typeid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", Injection.provideUserRepo().getUid());
        params.put("eqmid", eqmid);
        params.put("shareid", shareid);
        params.put("typeid", typeid);

        return SzService.INSTANCE.getApi().deleteDeviceShareMember(MapSort.getMD5GetResult(params))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Adds a share member through addDeviceShareMember, using the same four parameters as
     * deleteCameraRole.
     */
    public Observable<Object> addCameraRole(String eqmid, String shareid, int typeid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", Injection.provideUserRepo().getUid());
        params.put("eqmid", eqmid);
        params.put("shareid", shareid);
        params.put("typeid", typeid);
        return SzService.INSTANCE.getApi().addDeviceShareMember(MapSort.getMD5GetResult(params))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

}
