/*
 * Repository for smart-home devices that joins a remote API source, a local store and the current
 * user's id taken from UserRepo. Most list getters follow one pattern. A remote observable saves
 * its result locally and refreshes a per-method cache time in doOnNext. When online and not
 * forced, that remote observable is concatenated after the local one and the first item whose
 * cache key DataStaleConstant reports usable is taken; offline, only the local observable is
 * returned. Writes hit the remote source first and are mirrored locally only in doOnNext, so local
 * data changes only after the server accepts. Adding, deleting or rehoming a device then
 * regenerates the controller configuration file, with that step's failure swallowed.
 */
package com.garnotra.ehomeharbin.data.repo;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.videogo.openapi.EZOpenSDK;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.CityWeather;
import com.garnotra.ehomeharbin.data.bean.ControlEqmentResult;
import com.garnotra.ehomeharbin.data.bean.ControllerDevice;
import com.garnotra.ehomeharbin.data.bean.DeviceCate;
import com.garnotra.ehomeharbin.data.bean.DeviceControl;
import com.garnotra.ehomeharbin.data.bean.DeviceControlDetail;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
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
import com.garnotra.ehomeharbin.data.bean.MusicHistory;
import com.garnotra.ehomeharbin.data.bean.NewBrand;
import com.garnotra.ehomeharbin.data.bean.NewEqment;
import com.garnotra.ehomeharbin.data.bean.ProductInfo;
import com.garnotra.ehomeharbin.data.bean.QRBean;
import com.garnotra.ehomeharbin.data.bean.camera.AbsResult;
import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.data.bean.camera.CameraDetail;
import com.garnotra.ehomeharbin.data.bean.camera.CameraShareMenber;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorGroup;
import com.garnotra.ehomeharbin.data.source.local.DeviceLocalDataSource;
import com.garnotra.ehomeharbin.data.source.remote.DeviceRemoteDataSource;
import com.garnotra.ehomeharbin.data.source.remote.UserRemoteDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.support.rxbus.event.TCEvent;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.PinyinUtil;

import io.realm.RealmResults;

import java.util.List;

import org.json.JSONArray;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class DeviceRepo implements DeviceDataSource {

    /**
     * Lazily created singleton; getInstance creates it on the first call and returns that same
     * object afterwards.
     */
    private static DeviceRepo INSTANCE = null;

    private final DeviceRemoteDataSource mDeviceRemoteDataSource;
    private final DeviceLocalDataSource mDeviceLocalDataSource;

    /**
     * Static although the constructor assigns it, so every construction overwrites the value
     * shared by the class; addMode reads it to upload the mode image.
     */
    private static UserRemoteDataSource mUserRemoteDataSource;
    /**
     * Supplies the current user's id (as a string) and user info; nearly every remote call below
     * passes that id, and several parse it with Integer.parseInt.
     */
    private final UserRepo mUserRepo;

    private PublishSubject<DeviceManageDetail> mSubject = PublishSubject.create();

    private DeviceRepo(@NonNull DeviceRemoteDataSource deviceRemoteDataSource, @NonNull DeviceLocalDataSource deviceLocalDataSource, UserRemoteDataSource userRemoteDataSource) {
        mDeviceRemoteDataSource = deviceRemoteDataSource;
        mDeviceLocalDataSource = deviceLocalDataSource;
        mUserRemoteDataSource = userRemoteDataSource;
        // The user repository comes from Injection rather than from a parameter, so it is fixed
        // when the singleton is built.
        mUserRepo = Injection.provideUserRepo();
    }

    public static DeviceRepo getInstance(DeviceRemoteDataSource deviceRemoteDataSource, DeviceLocalDataSource deviceLocalDataSource, UserRemoteDataSource userRemoteDataSource) {
        // Only the first call's arguments are used; later calls return the existing instance and
        // ignore the sources they pass.
        if (INSTANCE == null) {
            INSTANCE = new DeviceRepo(deviceRemoteDataSource, deviceLocalDataSource, userRemoteDataSource);
        }
        return INSTANCE;
    }

    /**
     * 添加设备，成功后重新生成主机配置文件
     */
    public Observable<String> addDevice(String title, String controlid, String boxsn, int typeid, String barcode, String wifiname, String brandname, String intypeid, String rowcount, String hbrandid) {
        // The empty string passed as the last argument is a fixed value for this entry point,
        // unlike addActuatorDevice, which forwards eqsn and tipstype.
        return mDeviceRemoteDataSource.addDevice(mUserRepo.getUid(), title, controlid, boxsn, typeid, barcode, wifiname, brandname, intypeid, rowcount, hbrandid, "")
                .flatMap(new Func1<Object, Observable<String>>() {
                    @Override
                    public Observable<String> call(Object o) {
                        // The remote result's toString() becomes the string this observable emits,
                        // because the two-argument createConfigurationFile emits the eqmid it is
                        // given whether the file call succeeds or fails.
                        return createConfigurationFile(boxsn, o.toString());
                    }
                });
    }

    public Observable<Object> addActuatorDevice(String title, String controlid, String boxsn, int typeid, String barcode, String wifiname, String brandname, String intypeid, String rowcount, String hbrandid, String eqsn, int tipstype) {
        return mDeviceRemoteDataSource.addActuatorDevice(mUserRepo.getUid(), title, controlid, boxsn, typeid, barcode, wifiname, brandname, intypeid, rowcount, hbrandid, eqsn, tipstype)
                .flatMap(new Func1<Object, Observable<Object>>() {
                    @Override
                    public Observable<Object> call(Object o) {
                        // Config regeneration runs only after the remote add has emitted; its own
                        // failure is turned into a placeholder Object, so the add still reports
                        // success.
                        return createConfigurationFile(boxsn);
                    }
                });
    }

    public Observable<Object> addDeviceTianjia(String title, String controlid, String boxsn, int typeid, String hbrandid, String brandname, Object content) {
        // Passes straight to the remote source with no config regeneration and no local update,
        // unlike addDevice and addActuatorDevice.
        return mDeviceRemoteDataSource.addDeviceTianjia(mUserRepo.getUid(), title, controlid, boxsn, typeid, hbrandid, brandname, content);
    }

    /**
     * 添加可视对讲设备
     */
    public Observable<Object> addDoorBell(String title, int houseid,
                                          int typeid, String barcode, String wifiname,
                                          String eqmsn) {
        // Remote-only; nothing is cached locally and no configuration file is rebuilt.
        return mDeviceRemoteDataSource.addDoorBell(mUserRepo.getUid(), title, houseid, typeid, barcode, wifiname, eqmsn);
    }

    public Observable<DeviceCate> getDeviceCate(final boolean forceRemote) {
        Observable<DeviceCate> remote = mDeviceRemoteDataSource.getDeviceCate()
                .doOnNext(new Action1<DeviceCate>() {
                    @Override
                    public void call(DeviceCate deviceCate) {
                        // The id is forced to 0 before saving, so each downloaded category set is
                        // stored with the same id value.
                        deviceCate.setId(0);
                        // The plain dudu and ir lists from the response are copied into the
                        // Realm-managed lists, which are the fields the local store persists.
                        deviceCate.realmGet$duduList().addAll(deviceCate.getDudu());
                        deviceCate.realmGet$irList().addAll(deviceCate.getIr());
                        mDeviceLocalDataSource.updateDeviceCate(deviceCate);
                    }
                }).doOnNext(new Action1<DeviceCate>() {
                    @Override
                    public void call(DeviceCate deviceCate) {
                        // Runs after the local save in the same emission, so the cache time is
                        // refreshed only once the data is stored.
                        DataStaleConstant.updateCacheTime("getDeviceCate");
                    }
                });

        // Unlike the other getters, this local observable is not filtered for emptiness; only a
        // null observable makes the method skip the cache.
        Observable<DeviceCate> local = mDeviceLocalDataSource.getDeviceCate();

        if (NetUtil.INSTANCE.isConnected()) {
            // With forceRemote true, or when the local source returned null, the plain remote
            // observable is returned even while online.
            if (!forceRemote && null != local) {
                // concat subscribes to remote only after local completes without a match. Because
                // the remote doOnNext refreshes the cache time before first's predicate sees the
                // remote item, the predicate runs on the refreshed key. If nothing passes, first()
                // signals NoSuchElementException.
                remote = Observable.concat(local, remote).first(new Func1<DeviceCate, Boolean>() {
                    @Override
                    public Boolean call(DeviceCate deviceCate) {
                        return DataStaleConstant.isUsable("getDeviceCate");
                    }
                });
            }
        } else {
            // Offline, the cached categories are the only source, and no request is attempted.
            remote = local;
        }
        return remote;
    }

    public Observable<List<NewEqment>> getUserEqment() {
        // The uid is parsed to int here; a non-numeric uid throws NumberFormatException at call
        // time, before any observable exists.
        return mDeviceRemoteDataSource.getUserEqment(Integer.parseInt(mUserRepo.getUid()));
    }


    /**
     * 获取用户所有设备列表
     */
    public Observable<List<DeviceManageGroup>> getDeviceManageList(final boolean forceRemote) {
        Observable<List<DeviceManageGroup>> remote = mDeviceRemoteDataSource.getDeviceManageList(mUserRepo.getUid())
                .doOnNext(new Action1<List<DeviceManageGroup>>() {
                    @Override
                    public void call(List<DeviceManageGroup> deviceManageGroups) {
                        // Each group's downloaded list is appended to its persisted deviceManages
                        // list before the whole list is saved. Appending rather than replacing
                        // assumes a fresh object from the response.
                        for (DeviceManageGroup deviceManageGroup : deviceManageGroups)
                            deviceManageGroup.getDeviceManages().addAll(deviceManageGroup.getList());
                        mDeviceLocalDataSource.updateDeviceManageList(deviceManageGroups);
                    }
                }).doOnNext(new Action1<List<DeviceManageGroup>>() {
                    @Override
                    public void call(List<DeviceManageGroup> deviceManageGroups) {
                        DataStaleConstant.updateCacheTime("getDeviceManageList");
                    }
                });

        // The local query is scoped to the current user's house id, while the remote query uses
        // the user id; the filter drops an empty list, so an empty cache yields no item rather
        // than an empty list.
        Observable<List<DeviceManageGroup>> local = mDeviceLocalDataSource.getDeviceManageList(mUserRepo.getUserInfo().getHouseid())
                .filter(new Func1<List<DeviceManageGroup>, Boolean>() {
                    @Override
                    public Boolean call(List<DeviceManageGroup> DeviceManageGroups) {
                        return DeviceManageGroups.size() > 0;
                    }
                });

        if (NetUtil.INSTANCE.isConnected()) {
            // forceRemote bypasses the cache while online but the result is still written to the
            // local store by the remote doOnNext steps above.
            if (!forceRemote) {
                remote = Observable.concat(local, remote).first(new Func1<List<DeviceManageGroup>, Boolean>() {
                    @Override
                    public Boolean call(List<DeviceManageGroup> deviceManageGroups) {
                        return DataStaleConstant.isUsable("getDeviceManageList");
                    }
                });
            }
        } else {
            // Offline with an empty cache this observable emits nothing, because the filter above
            // removes the empty list.
            remote = local;
        }

        return remote;
    }

    public Observable<Object> deleteDevice(final String eqmsn, String channel, final String boxsn) {
        // The remote delete must succeed before the local record is removed and before the box's
        // configuration file is rebuilt. An error from the remote call skips both later steps.
        return mDeviceRemoteDataSource.deleteDevice(eqmsn, mUserRepo.getUid(), channel)
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // Removes the device from the local store by its serial, so later cached
                        // lists no longer show it.
                        mDeviceLocalDataSource.deleteDevice(eqmsn);
                    }
                }).flatMap(new Func1<Object, Observable<Object>>() {
                    @Override
                    public Observable<Object> call(Object o) {
                        // boxsn is the controller the device belonged to; its configuration file
                        // is regenerated, and any failure there still lets the delete emit.
                        return createConfigurationFile(boxsn);
                    }
                });
    }

    public Observable<List<ControllerDevice>> getControlDevices(int type) {
        return mDeviceRemoteDataSource.getControlDevices(Integer.parseInt(mUserRepo.getUid()), type);
    }

    public Observable<Object> createConfigurationFile(String boxSn) {
        // Any error from the remote config call is replaced by a new Object, so callers chaining
        // this after an add or delete never see a config failure.
        return mDeviceRemoteDataSource.createConfigurationFile(Integer.parseInt(mUserRepo.getUid()), boxSn).onErrorReturn(new Func1<Throwable, Object>() {
            @Override
            public Object call(Throwable throwable) {
                return new Object();
            }
        });
    }

    public Observable<String> createConfigurationFile(String boxSn, final String eqmid) {
        // Logs at error level on every call, whether the request later succeeds or fails.
        Logger.e("createConfigurationFile");
        return mDeviceRemoteDataSource.createConfigurationFile(Integer.parseInt(mUserRepo.getUid()), boxSn).map(new Func1<Object, String>() {
            @Override
            public String call(Object o) {
                // The remote result is discarded; both the success path and the error path emit
                // the eqmid given, so a caller always gets the device id back.
                return eqmid;
            }
        }).onErrorReturn(new Func1<Throwable, String>() {
            @Override
            public String call(Throwable throwable) {
                return eqmid;
            }
        });
    }

    public Observable<List<NewBrand>> getBrandList(final int intypeId, boolean forceRemote) {
        // Each brand is split out, given pinyin data, then gathered into a single sorted list that
        // is saved and stamped with the cache time.
        Observable<List<NewBrand>> remote = mDeviceRemoteDataSource.getBrandList(intypeId)
                .flatMap(new Func1<List<NewBrand>, Observable<NewBrand>>() {
                    @Override
                    public Observable<NewBrand> call(List<NewBrand> newBrands) {
                        return Observable.from(newBrands);
                    }
                }).doOnNext(new Action1<NewBrand>() {
                    @Override
                    public void call(NewBrand newBrand) {
                        // jpinyin converts the Chinese brand name to toneless pinyin with no
                        // separator between syllables; the first letter of that string becomes the
                        // sort group.
                        String pinyin = PinyinHelper.convertToPinyinString(newBrand.getBand_cn(), "", PinyinFormat.WITHOUT_TONE);
                        newBrand.firstLetter = PinyinUtil.getFirstLetter(pinyin);
                        // The pinyin is kept in lowercase; getSearchBrandList lowercases its
                        // keyword before querying the local store.
                        newBrand.setPinyin(pinyin.toLowerCase());
                    }
                }).toSortedList(new Func2<NewBrand, NewBrand, Integer>() {
                    @Override
                    public Integer call(NewBrand left, NewBrand right) {
                        // Brands grouped under "Z" sort after all others. For example, left "Z"
                        // and right "A" returns 1, and left "A" and right "Z" returns -1.
                        // Otherwise letters compare normally and ties fall back to the full
                        // pinyin, so "B"+"bosi" comes before "B"+"bowei".
                        if (TextUtils.equals(left.firstLetter, "Z") && !TextUtils.equals(right.firstLetter, "Z"))
                            return 1;
                        else if (TextUtils.equals(right.firstLetter, "Z") && !TextUtils.equals(left.firstLetter, "Z"))
                            return -1;
                        else {
                            int leftValue = left.firstLetter.compareTo(right.firstLetter);
                            return leftValue == 0 ? left.getPinyin().compareTo(right.getPinyin()) : leftValue;
                        }
                    }
                }).doOnNext(new Action1<List<NewBrand>>() {
                    @Override
                    public void call(List<NewBrand> newBrands) {
                        // Saves the sorted list, so a cached list comes back in display order.
                        mDeviceLocalDataSource.saveBrandList(newBrands);
                    }
                }).doOnNext(new Action1<List<NewBrand>>() {
                    @Override
                    public void call(List<NewBrand> newBrands) {
                        DataStaleConstant.updateCacheTime("getBrandList");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

        // Brands are cached per intypeId; the filter makes an empty cache emit nothing, so the
        // concat below moves on to the remote request.
        Observable<List<NewBrand>> local = mDeviceLocalDataSource.getBrandList(intypeId).filter(new Func1<List<NewBrand>, Boolean>() {
            @Override
            public Boolean call(List<NewBrand> brands) {
                return brands.size() > 0;
            }
        });

        if (NetUtil.INSTANCE.isConnected()) {
            if (!forceRemote) {
                // Takes the first non-empty list while the "getBrandList" cache time is usable, so
                // a stale local list falls through to the remote request.
                remote = Observable.concat(local, remote).first(new Func1<List<NewBrand>, Boolean>() {
                    @Override
                    public Boolean call(List<NewBrand> brands) {
                        return brands.size() > 0 && DataStaleConstant.isUsable("getBrandList");
                    }
                });
            }
        } else {
            // Offline, only cached brands are returned; an uncached type produces no item.
            remote = local;
        }
        return remote;
    }

    public Observable<RealmResults<NewBrand>> getSearchBrandList(int intypeId, String keyword) {
        // Search runs only against the local store, so it finds only brands already cached by
        // getBrandList for this type.
        return mDeviceLocalDataSource.getBrandList(intypeId, keyword.toLowerCase()).filter(new Func1<RealmResults<NewBrand>, Boolean>() {
            @Override
            public Boolean call(RealmResults<NewBrand> newBrands) {
                // Realm results can be delivered before an asynchronous query finishes; only
                // loaded results are passed on.
                return newBrands.isLoaded();
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<List<NewBrand>> getBrandModelList(int intypeid, String band_en, int eqm_type) {
        // Model lists are built like getBrandList but keyed on model_cn instead of band_cn and are
        // neither cached nor stamped; every call hits the server.
        return mDeviceRemoteDataSource.getBrandModelList(intypeid, band_en, eqm_type)
                .flatMap(new Func1<List<NewBrand>, Observable<NewBrand>>() {
                    @Override
                    public Observable<NewBrand> call(List<NewBrand> newBrands) {
                        return Observable.from(newBrands);
                    }
                }).doOnNext(new Action1<NewBrand>() {
                    @Override
                    public void call(NewBrand newBrand) {
                        String pinyin = PinyinHelper.convertToPinyinString(newBrand.getModel_cn(), "", PinyinFormat.WITHOUT_TONE);
                        newBrand.firstLetter = PinyinUtil.getFirstLetter(pinyin);
                        newBrand.setPinyin(pinyin.toLowerCase());
                    }
                }).toSortedList(new Func2<NewBrand, NewBrand, Integer>() {
                    @Override
                    public Integer call(NewBrand left, NewBrand right) {
                        // Same ordering rule as getBrandList: the "Z" group sorts last, other
                        // groups sort by letter, then by full lowercase pinyin within a group.
                        if (TextUtils.equals(left.firstLetter, "Z") && !TextUtils.equals(right.firstLetter, "Z"))
                            return 1;
                        else if (TextUtils.equals(right.firstLetter, "Z") && !TextUtils.equals(left.firstLetter, "Z"))
                            return -1;
                        else {
                            int leftValue = left.firstLetter.compareTo(right.firstLetter);
                            return leftValue == 0 ? left.getPinyin().compareTo(right.getPinyin()) : leftValue;
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<Object> addMode(final String title, String image, final String runtime, int istime, int isevn, JSONArray evnParmes,
                                      final String role, JSONArray list, final String works, final int type, final int modeid) {
        // The image is uploaded first, and the returned URL becomes the mode's picture. A failed
        // upload stops the chain before addMode is called. Both steps run on io threads, so
        // callers must observe on the main thread themselves.
        return mUserRemoteDataSource.uploadFile(image).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new Func1<String, Observable<Object>>() {
            @Override
            public Observable<Object> call(String picurl) {
                return mDeviceRemoteDataSource.addMode(Integer.parseInt(mUserRepo.getUid()), title, picurl, runtime, istime, isevn, evnParmes, role, list, works, type, modeid);
            }
        }).doOnNext(new Action1<Object>() {
            @Override
            public void call(Object o) {
                //让模式整个list 缓存超时  这个方法用在添加模式之后
                DataStaleConstant.forceStale("getModeList");
            }
        });
    }

    public Observable<List<ModeInfo>> getModeList(final boolean forceRemote) {
        Observable<List<ModeInfo>> remote = mDeviceRemoteDataSource.getModeList(mUserRepo.getUid()).doOnNext(new Action1<List<ModeInfo>>() {
            @Override
            public void call(List<ModeInfo> modeInfos) {
                // Each mode's desc list is copied into its Realm-managed list before the whole
                // list is saved locally.
                for (ModeInfo modeInfo : modeInfos)
                    modeInfo.realmGet$descRealmList().addAll(modeInfo.getDesc());
                mDeviceLocalDataSource.updateModeList(modeInfos);
            }
        }).doOnNext(new Action1<List<ModeInfo>>() {
            @Override
            public void call(List<ModeInfo> modeInfos) {
                DataStaleConstant.updateCacheTime("getModeList");
            }
        });

        // The cached mode list is not scoped by house or user, unlike the device lists; an empty
        // cache is filtered out.
        Observable<List<ModeInfo>> local = mDeviceLocalDataSource.getModeList()
                .filter(new Func1<List<ModeInfo>, Boolean>() {
                    @Override
                    public Boolean call(List<ModeInfo> modeInfos) {
                        return modeInfos.size() > 0;
                    }
                });

        if (NetUtil.INSTANCE.isConnected()) {
            if (!forceRemote) {
                remote = Observable.concat(local, remote).first(new Func1<List<ModeInfo>, Boolean>() {
                    @Override
                    public Boolean call(List<ModeInfo> modeInfos) {
                        // addMode and deleteMode affect this key: addMode forces it stale so the
                        // next non-forced call fetches from the server.
                        return DataStaleConstant.isUsable("getModeList");
                    }
                });
            }
        } else {
            remote = local;
        }

        return remote;
    }

    public Observable<Object> setSwitchMode(int eqmid, String eqmsn, int channel, int modeid) {
        return mDeviceRemoteDataSource.setSwitchMode(eqmid, eqmsn, channel, modeid);
    }

    public Observable<List<ModeUserInfo>> getSetroleList() {
        return mDeviceRemoteDataSource.getSetroleList(Integer.parseInt(mUserRepo.getUid()));
    }

    public Observable<MatchCommand> getIrMatchCommand(String intypeid, String line_id, String band_en, String band_cn) {
        return mDeviceRemoteDataSource.getIrMatchCommand(intypeid, line_id, band_en, band_cn);
    }

    public Observable<Mode> getModeInfo(int modeid) {
        return mDeviceRemoteDataSource.getModeInfo(modeid);
    }

    public Observable<Object> deleteMode(final int modeid) {
        // Runs on io threads for both subscribe and observe; the local mode is deleted only after
        // the server confirms.
        return mDeviceRemoteDataSource.deleteMode(modeid, Integer.parseInt(mUserRepo.getUid())).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnNext(new Action1<Object>() {
            @Override
            public void call(Object o) {
                mDeviceLocalDataSource.deleteMode(modeid);
            }
        });
    }

    public Observable<DeviceManageDetail> getDeviceManageDetailByEqmid(final String eqmid) {
        // The user id here comes from Injection.provideUserRepo() instead of mUserRepo.
        Observable<DeviceManageDetail> remote = mDeviceRemoteDataSource.getDeviceManageDetailByEqmid(eqmid, Injection.provideUserRepo().getUid()).doOnNext(new Action1<DeviceManageDetail>() {
            @Override
            public void call(DeviceManageDetail deviceManageDetail) {
                mDeviceLocalDataSource.updateDeviceManageDetail(deviceManageDetail);
            }
        }).doOnNext(new Action1<DeviceManageDetail>() {
            @Override
            public void call(DeviceManageDetail deviceManageDetail) {
                DataStaleConstant.updateCacheTime("getDeviceManageDetailByEqmid");
            }
        });

        Observable<DeviceManageDetail> local = mDeviceLocalDataSource.getDeviceManageDetailByEqmid(eqmid);

        // There is no connectivity check and no forceRemote flag, so this always tries the cache
        // first and falls back to the network. Offline with no usable cached detail, the remote
        // request is still attempted.
        return Observable.concat(local, remote).first(new Func1<DeviceManageDetail, Boolean>() {
            @Override
            public Boolean call(DeviceManageDetail deviceManageDetail) {
                return DataStaleConstant.isUsable("getDeviceManageDetailByEqmid");
            }
        });
    }

    public Observable<DeviceManageDetail> getDeviceManageDetailByEqmidNew(final String eqmid) {
        // Bypasses the cache entirely and does not save the result locally.
        return mDeviceRemoteDataSource.getDeviceManageDetailByEqmid(eqmid, Injection.provideUserRepo().getUid());
    }

    public Observable<List<DeviceControl>> getControlDevice(final boolean forceRemote) {
        Observable<List<DeviceControl>> remote = mDeviceRemoteDataSource.getControlDevice(mUserRepo.getUid()).doOnNext(new Action1<List<DeviceControl>>() {
            @Override
            public void call(List<DeviceControl> devices) {
                mDeviceLocalDataSource.updateDeviceControlList(devices);
            }
        }).doOnNext(new Action1<List<DeviceControl>>() {
            @Override
            public void call(List<DeviceControl> devices) {
                DataStaleConstant.updateCacheTime("getControlDevice");
            }
        });

        // Cached controllable devices are looked up by the current house id; an empty list is
        // filtered out so a remote request can follow.
        Observable<List<DeviceControl>> local = mDeviceLocalDataSource.getDeviceControlList(mUserRepo.getUserInfo().getHouseid()).filter(new Func1<List<DeviceControl>, Boolean>() {
            @Override
            public Boolean call(List<DeviceControl> deviceControls) {
                return deviceControls.size() > 0;
            }
        });


        if (NetUtil.INSTANCE.isConnected()) {
            if (!forceRemote) {
                remote = Observable.concat(local, remote).first(new Func1<List<DeviceControl>, Boolean>() {
                    @Override
                    public Boolean call(List<DeviceControl> deviceControls) {
                        // Like the other getters, the predicate ignores the list itself and only
                        // checks whether the cache key is still usable.
                        return DataStaleConstant.isUsable("getControlDevice");
                    }
                });
            }
        } else {
            remote = local;
        }

        return remote;
    }

    public Observable<List<DoorGroup>> getDoorBellDevice() {
        // Remote-only; door groups are not cached.
        return mDeviceRemoteDataSource.getDoorBellDevice(mUserRepo.getUid());
    }

    public DeviceControl getDoorBellDevice(String typeid) {
        // Synchronous local lookup; returns whatever the local store holds for the type id and
        // makes no network call.
        return mDeviceLocalDataSource.getDoorBellDevice(typeid);
    }

    public Observable<List<Env>> getEnvList() {
        return mDeviceRemoteDataSource.getEnvList(mUserRepo.getUid());
    }

    /**
     * Synchronous local lookups used to match spoken room and device names against cached data;
     * results depend on what earlier list calls stored.
     */
    public List<DeviceControl> getSpeakDevice(String roomName, String deviceName) {
        return mDeviceLocalDataSource.getSpeakDevice(roomName, deviceName);
    }

    public List<ModeInfo> getSpeakMode(String modeName) {
        return mDeviceLocalDataSource.getSpeakMode(modeName);
    }

    public Observable<CityWeather> getWeather(String city) {
        return mDeviceRemoteDataSource.getWeather(city);
    }

    public void getControlEqmentDetail(ProgressSubscriber<ControlEqmentResult> subscriber, String eqmid) {
        // Uses a callback-style subscriber supplied by the caller instead of returning an
        // observable.
        mDeviceRemoteDataSource.getControlEqmentDetail(subscriber, eqmid);
    }

    public Observable<List<EqmentTimeData>> getDeviceTime(String eqmsn, String channel) {
        return mDeviceRemoteDataSource.getDeviceTime(eqmsn, channel);
    }

    public Observable<Object> addDeviceTime(String eqmsn, String channel, int repeat, String works, String open, String close, int type, int isusb) {
        return mDeviceRemoteDataSource.addDeviceTime(eqmsn, channel, repeat, works, open, close, type, isusb);
    }

    public Observable<Object> editDeviceTime(int timer, int repeat, String works, String open, String close, int type, int isusb) {
        return mDeviceRemoteDataSource.editDeviceTime(timer, repeat, works, open, close, type, isusb);
    }

    public Observable<Object> deleteDeviceTime(int timer) {
        return mDeviceRemoteDataSource.deleteDeviceTime(timer);
    }

    public Observable<DeviceControlDetail> getDeviceControlInfo(String eqmid) {
        return mDeviceRemoteDataSource.getDeviceControlInfo(eqmid);
    }

    public Observable<Object> editDeviceName(final String eqmid, final String deviceName) {
        // The generic edit call takes a field key; "title" renames the device, and the local name
        // changes only after the server accepts.
        return mDeviceRemoteDataSource.editDeviceInfo(mUserRepo.getUid(), eqmid, "title", deviceName)
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        mDeviceLocalDataSource.editDeviceName(eqmid, deviceName);
                    }
                });
    }

    public Observable<List<Energy>> getControlEqmentElectric(String eqmsn, String channel, int id) {
        return mDeviceRemoteDataSource.getControlEqmentElectric(eqmsn, channel, id);
    }

    public Observable<List<MessageRecordInfo>> getMessageRecordList(String times) {
        return mDeviceRemoteDataSource.getMessageRecordList(mUserRepo.getUid(), times);
    }

    public Observable<MessageCount> getAlarmCount() {
        return mDeviceRemoteDataSource.getAlarmCount(mUserRepo.getUid());
    }

    public Observable<MessageNewCount> getNewAlarmlist(String times, int isalarm, int iscount) {
        // The two overloads differ only in the fixed values passed through: 0 with "0" here, 1
        // with the caller's alarmid in the other.
        return mDeviceRemoteDataSource.getNewAlarmlist(mUserRepo.getUid(), times, isalarm, iscount, 0, "0");
    }

    public Observable<MessageNewCount> getNewAlarmlist(String times, int isalarm, int iscount, String alarmid) {
        return mDeviceRemoteDataSource.getNewAlarmlist(mUserRepo.getUid(), times, isalarm, iscount, 1, alarmid);
    }

    public Observable<MessageNewCount> getNewAlarmlistByType(String times, int isalarm, String typeid, int refresh, String lastid) {
        return mDeviceRemoteDataSource.getNewAlarmlistByType(mUserRepo.getUid(), times, isalarm, typeid, refresh, lastid);
    }

    public Observable<List<MessageDetails>> getAlarmTimeList(String times, int lastid) {
        return mDeviceRemoteDataSource.getAlarmTimeList(mUserRepo.getUid(), times, lastid);
    }

    public Observable<List<MessageDetails>> getAlarmListByEqmSn(String eqmsn, int lastid) {
        return mDeviceRemoteDataSource.getAlarmListByEqmSn(eqmsn, lastid);
    }

    public Observable<Object> editDeviceController(String eqmid, int controllerEqmid, String eqmsn) {
        // The key "boxid" reassigns the device to the controller with controllerEqmid. The local
        // copy is updated and then the configuration file is rebuilt for eqmsn.
        return mDeviceRemoteDataSource.editDeviceInfo(mUserRepo.getUid(), eqmid, "boxid", String.valueOf(controllerEqmid)).doOnNext(new Action1<Object>() {
            @Override
            public void call(Object o) {
                mDeviceLocalDataSource.editDeviceController(eqmid, controllerEqmid);
            }
        }).flatMap(new Func1<Object, Observable<Object>>() {
            @Override
            public Observable<Object> call(Object o) {
                // Unlike deleteDevice, the file is regenerated for the eqmsn argument; a failure
                // there is swallowed and the edit still emits.
                return createConfigurationFile(eqmsn);
            }
        });
    }

    //isAlarm 为 true 时开启("1")，false 时关闭("0")
    public Observable<Object> setControllerAlarmMode(final String eqmid, String eqmsn, final boolean isAlarm) {
        return mDeviceRemoteDataSource.setAlarmOrNoticeMode(mUserRepo.getUid(), eqmsn, "isalarm", isAlarm ? "1" : "0", 1).doOnNext(new Action1<Object>() {
            @Override
            public void call(Object o) {
                // An eqmid of "0" skips the local update, so only the server setting changes.
                if (!eqmid.equals("0")) {
                    mDeviceLocalDataSource.setControllerAlarmMode(eqmid, isAlarm ? "1" : "0");
                }
            }
        });
    }

    public Observable<Object> editNoticeWay(final String eqmid, String eqmsn, String noticeway) {
        String type = "";
        // A null noticeway throws NullPointerException from the string switch. Any label other
        // than the two listed maps to "3"; for example, an unknown label sends type "3" both to
        // the server and to the local store.
        switch (noticeway) {
            case "推送通知":
                type = "1";
                break;
            case "短信通知":
                type = "2";
                break;
            default:
                type = "3";
                break;
        }
        // type is reassigned in the switch, so it is copied to a final variable for the anonymous
        // Action1 to capture.
        final String finalType = type;
        return mDeviceRemoteDataSource.setAlarmOrNoticeMode(mUserRepo.getUid(), eqmsn, "isnotice", type, 1).doOnNext(new Action1<Object>() {
            @Override
            public void call(Object o) {
                mDeviceLocalDataSource.editNoticeWay(eqmid, finalType);
            }
        });
    }

    public Observable<Object> editWifiName(final String wifiName, final String eqmid) {
        // The key "wifi" updates the stored Wi-Fi name; the local copy follows only after a
        // successful remote edit.
        return mDeviceRemoteDataSource.editDeviceInfo(mUserRepo.getUid(), eqmid, "wifi", wifiName).doOnNext(new Action1<Object>() {
            @Override
            public void call(Object o) {
                mDeviceLocalDataSource.editWifiName(eqmid, wifiName);
            }
        });
    }

    public void editSensitive(String eqmid, int sensitiveIndex) {
        // Local-only changes with no server call, so these settings are not sent anywhere by this
        // repository.
        mDeviceLocalDataSource.editSensitive(eqmid, sensitiveIndex);
    }

    public void editVoiceAlarmMode(String eqmid, int isVoiceAlarm) {
        mDeviceLocalDataSource.editVoiceAlarmMode(eqmid, isVoiceAlarm);
    }

    public Observable<HomeInfo> getHomeInfo() {
        return mDeviceRemoteDataSource.getHomeInfo(mUserRepo.getUid());
    }

    public void saveTCListenerResult(TCEvent tcEvent) {
        // Saves a TCEvent locally; getTCListenerResult reads it back by device serial and index.
        mDeviceLocalDataSource.saveTCListenerResult(tcEvent);
    }

    public Observable<TCEvent> getTCListenerResult(String eqmsn, int ind) {
        return mDeviceLocalDataSource.getTCListenerResult(eqmsn, ind);
    }

    public void updateTCTodayUsePower(final String eqmid, final String todayUsePower) {
        mDeviceLocalDataSource.updateTCTodayUsePower(eqmid, todayUsePower);
    }

    public void updateDeviceOnlineStateByEqmid(String eqmid, int state) {
        // Online state can be updated locally by either device id or serial, each through its own
        // local method.
        mDeviceLocalDataSource.updateDeviceOnlineStateById(eqmid, state);
    }

    public void updateDeviceOnlineStateByEqmsn(String eqmsn, int state) {
        mDeviceLocalDataSource.updateDeviceOnlineStateBySn(eqmsn, state);
    }

    public Observable<Object> setHomeBox(String boxsn) {
        return mDeviceRemoteDataSource.setHomeBox(boxsn, mUserRepo.getUid());
    }

    public Observable<List<ProductInfo>> getProductList(final boolean forceRemote) {
        // Product list cache follows the same rule as the device lists: remote results are saved
        // and stamped, and the local list is used when non-empty and usable.
        Observable<List<ProductInfo>> remote = mDeviceRemoteDataSource.getProductList().doOnNext(new Action1<List<ProductInfo>>() {
            @Override
            public void call(List<ProductInfo> productInfos) {
                mDeviceLocalDataSource.updateProductList(productInfos);
            }
        }).doOnNext(new Action1<List<ProductInfo>>() {
            @Override
            public void call(List<ProductInfo> productInfos) {
                DataStaleConstant.updateCacheTime("getProductList");
            }
        });

        Observable<List<ProductInfo>> local = mDeviceLocalDataSource.getProductList()
                .filter(new Func1<List<ProductInfo>, Boolean>() {
                    @Override
                    public Boolean call(List<ProductInfo> productInfos) {
                        return productInfos.size() > 0;
                    }
                });


        if (NetUtil.INSTANCE.isConnected()) {
            if (!forceRemote) {
                remote = Observable.concat(local, remote).first(new Func1<List<ProductInfo>, Boolean>() {
                    @Override
                    public Boolean call(List<ProductInfo> ProductInfos) {
                        // The predicate checks only the "getProductList" cache key; the list
                        // contents are not inspected beyond the empty filter on the local side.
                        return DataStaleConstant.isUsable("getProductList");
                    }
                });
            }
        } else {
            // Offline, only cached products are returned, and nothing is emitted if none were
            // saved.
            remote = local;
        }

        return remote;
    }

    public Observable<Integer> getCountDown(String eqmsn, int isusb) {
        return mDeviceRemoteDataSource.getCountDown(eqmsn, isusb);
    }

    public void updateDoorSwitchState(String eqmid, String switchState) {
        mDeviceLocalDataSource.updateDoorSwitchState(eqmid, switchState);
    }

    public void closeRealm() {
    }

    public Observable<Object> setDeviceRoom(int eqmid, String key, String val) {
        return mDeviceRemoteDataSource.setDeviceRoom(eqmid, key, val);
    }

    public Observable<Abs<QRBean>> getErCode(String barCode, String eqmsn) {
        return mDeviceRemoteDataSource.getErCode(barCode, eqmsn);
    }

    public void setDeviceControlStatus(String boxsn, String eqmsn, String channel, boolean isOpen) {
        // Updates the cached on/off state of one device channel under a controller, without a
        // server call.
        mDeviceLocalDataSource.setDeviceControlStatus(boxsn, eqmsn, channel, isOpen);
    }

    public List<DeviceControl> getControlDevices() {
        return mDeviceLocalDataSource.getControlDevices();
    }

    public List<DeviceManage> getDeviceManages() {
        return mDeviceLocalDataSource.getDeviceManages();
    }

    //视频相关

    public Observable<List<Camera>> getCameraList() {
        // The access token is fetched first. In doOnNext it is stored in Hawk under "hawk_token"
        // and handed to the EZOpenSDK singleton, and only after that is the camera list requested.
        // A token failure means no camera request is made.
        return mDeviceRemoteDataSource.getToken().doOnNext(new Action1<String>() {
            @Override
            public void call(String accessToken) {
                Hawk.put("hawk_token", accessToken);
                EZOpenSDK.getInstance().setAccessToken(accessToken);
            }
        }).flatMap(new Func1<String, Observable<List<Camera>>>() {
            @Override
            public Observable<List<Camera>> call(String s) {
                return mDeviceRemoteDataSource.getCameraList();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<CameraDetail> getCameraDetail(String deviceSerial) {
        return mDeviceRemoteDataSource.getCameraDetail(deviceSerial).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> deleteCamera(String deviceSerial) {
        return mDeviceRemoteDataSource.deleteCamera(deviceSerial).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<AbsResult> deviceVedioMirror(String deviceSerial, int channelNo, int command) {
        return mDeviceRemoteDataSource.deviceVedioMirror(deviceSerial, channelNo, command).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> addCamera(String deviceSerial, String validateCode) {
        // Cameras are added against the user's village id rather than the user id.
        return mDeviceRemoteDataSource.addCamera(mUserRepo.getUserInfo().getVillageid(), deviceSerial, validateCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> updateCameraName(String deviceSerial, String videoname) {
        return mDeviceRemoteDataSource.updateCameraName(deviceSerial, videoname).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CameraShareMenber> getCameraRole(String deviceSerial) {
        return mDeviceRemoteDataSource.getCameraRole(deviceSerial).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> editCameraShareMember(String eqmid, String shareid, int role, int typeid) {
        Observable<Object> observable;
        // role 0 grants the share permission; any other value removes it. Both calls are switched
        // to io and observed on the main thread.
        if (role == 0) {
            Logger.d("添加权限");
            observable = mDeviceRemoteDataSource.addCameraRole(eqmid, shareid, typeid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            Logger.d("删除权限");
            observable = mDeviceRemoteDataSource.deleteCameraRole(eqmid, shareid, typeid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        return observable;
    }

    //音乐历史记录
    public void updateMisicHistoryList(MusicHistory musicHistory) {
        // Music history is kept only in the local store; these methods make no network calls.
        mDeviceLocalDataSource.updateMisicHistoryList(musicHistory);
    }

    public List<MusicHistory> getMusicHisList() {
        return mDeviceLocalDataSource.getMusicHisList();
    }

    public void deleteMusicHistory(MusicHistory history) {
        mDeviceLocalDataSource.deleteMusicHistory(history);
    }

    public void deleteMisicHistoryList() {
        // Clears the whole local history, unlike deleteMusicHistory, which removes one entry.
        mDeviceLocalDataSource.deleteMisicHistoryList();
    }

}
