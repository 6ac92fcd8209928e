/*
 * Serves user, family, house, city, image and count data by wrapping a remote source and a local
 * store, both held in static fields that the first getInstance call sets. Most write methods
 * return the remote call's Observable with a doOnNext step. That step copies the accepted change
 * into the local store, so the local copy changes only after the server responds, and only once
 * the caller subscribes. The list readers build a cache-first Observable: the local value is tried
 * first. The remote fetch, which saves its result and refreshes a DataStaleConstant timestamp,
 * runs only when the local value is missing or DataStaleConstant.isUsable rejects the key. Logout
 * clears the local store and several groups of Hawk keys in one fixed sequence.
 */
package com.garnotra.ehomeharbin.data.repo;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.data.bean.CityInfo;
import com.garnotra.ehomeharbin.data.bean.FamilyMember;
import com.garnotra.ehomeharbin.data.bean.FamilyMemberRelation;
import com.garnotra.ehomeharbin.data.bean.HopeUserInfo;
import com.garnotra.ehomeharbin.data.bean.HouseInfo;
import com.garnotra.ehomeharbin.data.bean.PersonalInfo;
import com.garnotra.ehomeharbin.data.bean.SystemImg;
import com.garnotra.ehomeharbin.data.bean.UserCount;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.data.bean.VersionInfo;
import com.garnotra.ehomeharbin.data.source.local.UserLocalDataSource;
import com.garnotra.ehomeharbin.data.source.remote.UserRemoteDataSource;
import com.garnotra.ehomeharbin.data.source.remote.YaoGuangLocalDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.constant.ConstantKey;

import io.realm.RealmConfiguration;
import io.rong.imkit.RongIM;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UserRepo implements UserDataSource {

    /**
     * Single shared instance, created lazily by getInstance and never reset in this class.
     */
    private static UserRepo INSTANCE = null;

    /**
     * Static, so every anonymous callback below reads the same sources that the constructor
     * stored.
     */
    private static UserRemoteDataSource mUserRemoteDataSource = null;

    private static UserLocalDataSource mUserLocalDataSource = null;

    /**
     * Builds the instance on the first call only; later calls ignore their arguments and keep
     * using the sources from the first call.
     */
    public static UserRepo getInstance(UserRemoteDataSource userRemoteDataSource,
                                       UserLocalDataSource userLocalDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new UserRepo(userRemoteDataSource, userLocalDataSource);
        }
        return INSTANCE;
    }
    // Prevent direct instantiation.
    private UserRepo(@NonNull UserRemoteDataSource userRemoteDataSource,
                     @NonNull UserLocalDataSource userLocalDataSource) {
        mUserLocalDataSource = userLocalDataSource;
        mUserRemoteDataSource = userRemoteDataSource;
    }

    @Override
    public void getUserList() {

    }

    /**
     * Returns the remote login stream with a side step attached; nothing is sent or saved until
     * the caller subscribes.
     */
    public Observable<UserInfo> login(final String phoneNum, final String password){
        return mUserRemoteDataSource.login(phoneNum,password).doOnNext(new Action1<UserInfo>() {
            @Override
            public void call(UserInfo userInfo) {
                // Runs for each UserInfo the remote login emits. A failed login reaches the
                // subscriber as an error and leaves the login flag, saved password and user record
                // untouched.
                mUserLocalDataSource.setLoginState(true);
                mUserLocalDataSource.savePwd(password);

                saveUserInfo(userInfo);

            }
        });
    }

    public Observable<UserInfo> register(String phoneNum,String password, String smsCode){
        return mUserRemoteDataSource.register(phoneNum,password,smsCode);
    }

    public Observable<Object> getSmsCode(String phoneNum, int type){
        return mUserRemoteDataSource.getSmsCode(phoneNum,type);
    }

    public Observable<Object> editUserNick(int uid, String nickName, int sex, int type){
        return mUserRemoteDataSource.editUserNick(uid,nickName,sex,type);
    }

    public Observable<Object> resetPwd(String phone, String code, String password){
        return mUserRemoteDataSource.resetPwd(phone,code,password);
    }

    public void editUserInfo(String key,String value ){
        // getUid() is parsed right away, so a null or non-numeric uid throws NumberFormatException
        // to the caller before any request is built. The request runs on the io scheduler, its
        // result is discarded and errors are only logged.
        mUserRemoteDataSource.editUserInfo(Integer.parseInt(getUid()),key,value)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.e(throwable, "editUserInfo");
                    }
                });
    }

    /**
     * With forceRemote true and a connection, the cache is skipped; without a connection the flag
     * has no effect and only the cache is read.
     */
    public Observable<List<SystemImg>> getSystemImg(boolean forceRemote){
        Observable<List<SystemImg>> remoteObservable = mUserRemoteDataSource.getSystemImg()
                .doOnNext(new Action1<List<SystemImg>>() {
                    @Override
                    public void call(List<SystemImg> systemImgs) {
                        // Each image's getPhoto() contents are appended to its getPhotoEntities()
                        // list, so the object saved below carries both.
                        for (SystemImg systemImg : systemImgs) {
                            systemImg.getPhotoEntities().addAll(systemImg.getPhoto());
                        }
                        mUserLocalDataSource.updateSysPhotoList(systemImgs);
                    }
                })
                .doOnNext(new Action1<List<SystemImg>>() {
                    @Override
                    public void call(List<SystemImg>systemImgs) {
                        // doOnNext steps run in order, so the timestamp is refreshed only after
                        // the local save above has finished.
                        DataStaleConstant.updateCacheTime("getSystemImg");
                    }

                });


        Observable<List<SystemImg>> localObservable= mUserLocalDataSource.getSysPhotoList()
                .filter(new Func1<List<SystemImg>, Boolean>() {
                    @Override
                    public Boolean call(List<SystemImg> systemImgs) {
                        // An empty cached list is dropped here, so an empty cache counts as a miss
                        // and concat moves on to the remote fetch.
                        return systemImgs.size() > 0;
                    }
                });

        // Example, connected with forceRemote false: if the cache holds three images and
        // isUsable("getSystemImg") is true, first() takes them and the remote request is never
        // subscribed. If it is false, the remote list is fetched, saved and stamped before the
        // predicate is checked on it. If no item passes, first() ends with NoSuchElementException.
        if (NetUtil.INSTANCE.isConnected()) {
            remoteObservable = forceRemote ? remoteObservable :
                    Observable
                            .concat(localObservable, remoteObservable)
                            .first(new Func1<List<SystemImg>, Boolean>() {
                                @Override
                                public Boolean call(List<SystemImg> systemImgs) {
                                    // The predicate ignores the list and checks only the cache
                                    // key, so a cached hit is accepted purely on
                                    // DataStaleConstant's answer for that key.
                                    return DataStaleConstant.isUsable("getSystemImg");
                                }
                            });
        } else {
            // Offline, only the filtered local list is returned; with an empty cache the stream
            // completes without emitting anything.
            remoteObservable = localObservable;
        }
        return remoteObservable;
    }

    public boolean isFirstLanuncher(){
        return mUserLocalDataSource.isFirstLanuncher();
    }

    public void setFirstLanuncher(boolean isLanuncher){
        mUserLocalDataSource.setFirstLanuncher(isLanuncher);
    }

    public boolean isLogin(){
        return mUserLocalDataSource.isLogin();
    }
    /**
     * Clears state in a fixed order: the local user data, the Hope data, the ConstantKey access
     * token, the RongIM session and its Hawk keys, then the Yg Hawk keys and the
     * YaoGuangLocalDataSource contents.
     */
    public void logout() {
        mUserLocalDataSource.logout();
        logoutHope();
        logoutKjx();
        logoutRongIm();
        logoutYg();
    }

    /**
     * Ends the RongIM session and removes the Hawk keys kept alongside it.
     */
    private void logoutRongIm() {
        RongIM.getInstance().logout();
        Hawk.delete("LOGIN_TOKEN_YZ");
        Hawk.delete("LOGIN_USER_ID_YZ");
        Hawk.delete("EXIT");
        Hawk.delete("ALL_USER_INFO_STATE_YZ");
        Hawk.delete("ALL_USER_INFO_STATE_YZ");
    }

    /**
     * Removes four Hawk keys and empties YaoGuangLocalDataSource.
     */
    private void logoutYg() {
        Hawk.delete("AES_TIME");
        Hawk.delete("USER_ID");
        Hawk.delete("TOKEN");
        Hawk.delete("SERVER_KEY");
        YaoGuangLocalDataSource.getInstance().deleteAll();
    }

    private void logoutKjx() {
        Hawk.delete(ConstantKey.HAWK_ACCESS_TOKEN);
    }


    public void logoutHope(){
        mUserLocalDataSource.logoutHope();
    }

    public UserInfo getUserInfo(){
        return mUserLocalDataSource.getUserInfo();
    }

    /**
     * Changes only the local copy of the current house. editHouse, deleteHouse and changeHouse
     * call these overloads after the server accepts a change.
     */
    public void editUserHouseInfo(String houseId, String housename) {
        mUserLocalDataSource.updateHouseInfo(houseId,housename);
    }

    public void editUserHouseInfo(HouseInfo houseInfo) {
        mUserLocalDataSource.updateHouseInfo(houseInfo);
    }

    /**
     * Mutates the passed object: the contents of getVillagelist() are appended to getVillageList()
     * before the record is saved.
     */
    public void saveUserInfo(UserInfo userInfo){
        userInfo.getVillageList().addAll(userInfo.getVillagelist());
        mUserLocalDataSource.saveUserInfo(userInfo);
    }

    /**
     * Builds a HopeUserInfo that is always marked as logged in from the three values, then hands
     * it to the local store.
     */
    public void saveHopeUserInfo(String username, boolean bHavePWD, String token){
        HopeUserInfo hopeUserInfo = new HopeUserInfo();
        hopeUserInfo.setToken(token);
        hopeUserInfo.setbHaveSimplePWD(bHavePWD);
        hopeUserInfo.setLogin(true);
        hopeUserInfo.setUserName(username);

        mUserLocalDataSource.saveHopeUserInfo(hopeUserInfo);

    }

    public void saveHopeUserInfo(HopeUserInfo hopeUserInfo){
        mUserLocalDataSource.saveHopeUserInfo(hopeUserInfo);
    }

    public HopeUserInfo getHopeUserInfo(){
        return mUserLocalDataSource.getHopeUserInfo();
    }

    /**
     * Only the birthday from the fetched profile is copied into the local user record; the other
     * fields reach the caller without being cached. uid is parsed at call time, so a non-numeric
     * value throws synchronously.
     */
    public Observable<PersonalInfo> getPersonalInfo(String uid){
        return mUserRemoteDataSource.getUserInfo(Integer.parseInt(uid)).doOnNext(new Action1<PersonalInfo>() {
            @Override
            public void call(PersonalInfo personalInfo) {
                mUserLocalDataSource.updateUserInfo(personalInfo.getInfo().getBirthday());
            }
        });
    }

    public String getPhoneNum(){
        return mUserLocalDataSource.getPhoneNum();
    }
    public String getPwd(){
        return mUserLocalDataSource.getPassword();
    }

    /**
     * The uid is kept as a String; methods here that send it as an int parse it with
     * Integer.parseInt.
     */
    public String getUid(){
        return mUserLocalDataSource.getUid();
    }

    public String getWuyeId(){ return mUserLocalDataSource.getwuyeId(); }

    public String getRoomId(){ return mUserLocalDataSource.getRoomId(); }

    public void putRoomId(String roomid){ mUserLocalDataSource.saveRoomId(roomid);  }
    public int getServerId(){ return mUserLocalDataSource.getServerId(); }

    public void putHouseCreateUserid(String uid) {  mUserLocalDataSource.saveHouseCreateUserid(uid);}
    public String getHouseCreateUserid(){ return mUserLocalDataSource.getHouseCreateUserid(); }

    public RealmConfiguration getRealmConfig() {
        return mUserLocalDataSource.getRealmConfig();
    }

    /**
     * Same cache-first and offline rules as getSystemImg, under the key "getFamilyMemberList". The
     * remote request uses the uid current at call time.
     */
    public Observable<List<FamilyMember>> getFamilyMemberList(boolean forceRemote){
        Observable<List<FamilyMember>> remoteObservable = mUserRemoteDataSource.getFamilyMemberList(getUid())
                .doOnNext(new Action1<List<FamilyMember>>() {
                    @Override
                    public void call(List<FamilyMember> familyMembers) {
                        mUserLocalDataSource.updateFamilyMemberList(familyMembers);
                    }
                })
                .doOnNext(new Action1<List<FamilyMember>>() {
                    @Override
                    public void call(List<FamilyMember> familyMembers) {
                        DataStaleConstant.updateCacheTime("getFamilyMemberList");
                    }
                });

        Observable<List<FamilyMember>> localObservable = mUserLocalDataSource.getFamilyMemberList()
                .filter(new Func1<List<FamilyMember>, Boolean>() {
                    @Override
                    public Boolean call(List<FamilyMember> familyMembers) {
                        return familyMembers.size()>0;
                    }
                });

        if (NetUtil.INSTANCE.isConnected()) {
            remoteObservable = forceRemote ? remoteObservable :
                    Observable
                            .concat(localObservable, remoteObservable)
                            .first(new Func1<List<FamilyMember>, Boolean>() {
                                @Override
                                public Boolean call(List<FamilyMember> familyMembers) {
                                    return DataStaleConstant.isUsable("getFamilyMemberList");
                                }
                            });
        } else {
            remoteObservable = localObservable;
        }
        return remoteObservable;
    }

    public Observable<List<FamilyMemberRelation>> getFamilyMemberRelation(){
        return mUserRemoteDataSource.getFamilyMemberRelation();
    }

    /**
     * Emits nothing when the local store has no loaded member for uid; a remote lookup happens
     * only for a cached member without an ssoid.
     */
    public Observable<FamilyMember> getFamilyMemberInfo(final String uid){
        return mUserLocalDataSource.getFamilyMemberInfo(uid)
                .filter(new Func1<FamilyMember, Boolean>() {
                    @Override
                    public Boolean call(FamilyMember familyMember) {
                        // Members the local store could not load are dropped here, so an unknown
                        // uid completes without an item and without a remote call.
                        return familyMember.isLoaded();
                    }
                })
                .flatMap(new Func1<FamilyMember, Observable<FamilyMember>>() {
                    @Override
                    public Observable<FamilyMember> call(FamilyMember familyMember) {
                        // A cached member with an empty ssoid is replaced by a new FamilyMember
                        // built from the remote profile, with a blank realname and isFromNet set.
                        // That object is not written back to the local store.
                        if (TextUtils.isEmpty(familyMember.getSsoid())) {
                            // Parsing happens inside flatMap, so a non-numeric uid reaches the
                            // subscriber as an error instead of being thrown to the caller.
                            return mUserRemoteDataSource.getUserInfo(Integer.parseInt(uid)).flatMap(new Func1<PersonalInfo, Observable<FamilyMember>>() {
                                @Override
                                public Observable<FamilyMember> call(PersonalInfo personalInfo) {
                                    FamilyMember familyMemberAdded = new FamilyMember();
                                    familyMemberAdded.setBirthday(personalInfo.getInfo().getBirthday());
                                    familyMemberAdded.setFaces(personalInfo.getInfo().getFaces());
                                    familyMemberAdded.setRealname("");
                                    familyMemberAdded.setNickname(personalInfo.getInfo().getNickname());
                                    familyMemberAdded.setSsoid(personalInfo.getInfo().getUid());
                                    familyMemberAdded.isFromNet = true;
                                    return Observable.just(familyMemberAdded);
                                }
                            });
                        } else {
                            return Observable.just(familyMember);
                        }

                    }
                });
    }

    /**
     * The new member is not added to the local list. Instead, after success the list key is passed
     * to DataStaleConstant.forceStale; it is the same key that getFamilyMemberList checks with
     * isUsable.
     */
    public Observable<Object> addFamilyMember(String username, int type, String nickname){
        return mUserRemoteDataSource.addFamilyMember(
                getUid(),
                username,
                type,
                nickname).doOnNext(new Action1<Object>() {
                @Override
                public void call(Object o) {
                    DataStaleConstant.forceStale("getFamilyMemberList");
                }
            });
    }

    /**
     * The server is addressed by name and nickname, but the local record is matched by ssoid, so
     * the caller must pass the ssoid of the member that name refers to.
     */
    public Observable<Object> editFamilyMember(String name, final String nickname, final String ssoid){
        return mUserRemoteDataSource.editFamilyMember(
                name,
                nickname).doOnNext(new Action1<Object>() {
            @Override
            public void call(Object o) {
                mUserLocalDataSource.editFamilyMember(ssoid, nickname);
            }
        });
    }

    /**
     * Local removal matches on ssoid alone; hid and pssoid go only to the server.
     */
    public Observable<Object> deleteFamilyMember(String hid, final String ssoid, String pssoid){
        return mUserRemoteDataSource.deleteFamilyMember(hid,ssoid,pssoid).doOnNext(new Action1<Object>() {
            @Override
            public void call(Object o) {
                mUserLocalDataSource.deleteFamilyMember(ssoid);
            }
        });
    }

    /**
     * type 0 adds the share and any other value removes it. type is unboxed for the comparison, so
     * null throws NullPointerException. In the add path getUid() is read twice: once when the
     * request is built and again when the local record is written.
     */
    public Observable<Object> editDeviceShareMember(final String eqmid, Integer type, final String fssoid){
        Observable<Object> observable;
        if (type == 0) {
            Logger.d("添加权限");
            observable = mUserRemoteDataSource
                    .addDeviceShareMember(eqmid, getUid(), fssoid)
                    .doOnNext(new Action1<Object>() {
                        @Override
                        public void call(Object o) {
                            mUserLocalDataSource.editDeviceShareMember(eqmid, getUid(), fssoid);
                        }
                    });
        } else {
            Logger.d("删除权限");
            observable = mUserRemoteDataSource
                    .deleteDeviceShareMember(eqmid, getUid(), fssoid)
                    .doOnNext(new Action1<Object>() {
                        @Override
                        public void call(Object o) {
                            mUserLocalDataSource.deleteDeviceShareMember(eqmid, fssoid);
                        }
                    });
        }

        return observable;
    }

    /**
     * Nickname, sex, autograph and voiceprint follow one pattern: an editUserInfo call with a
     * fixed field key, then the matching local setter after success. getUid() is parsed at call
     * time, so a bad uid throws before subscription.
     */
    public Observable<Object> editNickname(final String nickname){
        return mUserRemoteDataSource.editUserInfo(Integer.parseInt(getUid()),"nickname",nickname)
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        mUserLocalDataSource.editNickname(nickname);
                    }
                });
    }
    /**
     * Unlike the sibling setters, this one takes the uid explicitly, yet the local update receives
     * only the birthday.
     */
    public Observable<Object> editBirthday(final String uid,final String birthday){
        return mUserRemoteDataSource.editUserInfo(Integer.parseInt(uid),"birthday",birthday)
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        mUserLocalDataSource.editBirthday(birthday);
                    }
                });
    }

    public Observable<Object> editSex(final Integer sex){
        // The sex is sent as its decimal string, so 1 becomes "1", while the local store receives
        // the Integer itself.
        return mUserRemoteDataSource.editUserInfo(Integer.parseInt(getUid()),"sex", String.valueOf(sex))
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        mUserLocalDataSource.editSex(sex);
                    }
                });
    }

    public Observable<Object> editAutograph(final String autograph){
        return mUserRemoteDataSource.editUserInfo(Integer.parseInt(getUid()),"autograph",autograph)
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        mUserLocalDataSource.editAutograph(autograph);
                    }
                });
    }

    /**
     * Two chained requests: the file at avatar is uploaded, then the returned URL is stored as the
     * "faces" field. Both subscribeOn and observeOn use the io scheduler, so the local write and
     * the subscriber's callbacks also run there.
     */
    public Observable<String> editAvatar(final String avatar){
        return mUserRemoteDataSource.uploadFile(avatar)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(final String avatarUrl) {
                        // map discards the edit response and re-emits the uploaded URL, so the
                        // subscriber and the local store both receive that URL. getUid() is parsed
                        // only after the upload, so a parse failure surfaces as onError.
                        return mUserRemoteDataSource.editUserInfo(Integer.parseInt(getUid()), "faces", avatarUrl).map(new Func1<Object, String>() {
                            @Override
                            public String call(Object o) {
                                return avatarUrl;
                            }
                        });
                    }
                }).doOnNext(new Action1<String>() {
                    @Override
                    public void call(String avatarurl) {
                        mUserLocalDataSource.editAvatar(avatarurl);
                    }
                });
    }
    /**
     * Same two-step flow as editAvatar, but the URL is stored as the "background" field and in the
     * local background value.
     */
    public Observable<String> editbg(final String avatar){
        return mUserRemoteDataSource.uploadFile(avatar)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(final String avatarUrl) {
                        return mUserRemoteDataSource.editUserInfo(Integer.parseInt(getUid()), "background", avatarUrl).map(new Func1<Object, String>() {
                            @Override
                            public String call(Object o) {
                                return avatarUrl;
                            }
                        });
                    }
                }).doOnNext(new Action1<String>() {
                    @Override
                    public void call(String avatarurl) {
                        mUserLocalDataSource.editBackground(avatarurl);
                    }
                });
    }
    public Observable<Object> editUserInfoVoice(final String value){
        return mUserRemoteDataSource.editUserInfo(Integer.parseInt(getUid()),"voiceprint",value)
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        mUserLocalDataSource.editVoice(value);
                    }
                });
    }


    public Observable<VersionInfo> getVersion() {
        return mUserRemoteDataSource.getVersion();
    }

    public Observable<Object> editPass(String password, String reNewPassword) {
        return mUserRemoteDataSource.editPass(getUid(), password, reNewPassword);
    }

    public Observable<Abs> feedback(String content) {
        return mUserRemoteDataSource.feedback(getUid(), content);
    }


    /**
     * Cache-first like the list readers, but with no empty-result filter and no connectivity
     * check. Any cached UserCount is offered first, and the remote call runs when
     * isUsable("getUserCount") is false or the local source emits nothing, even offline.
     */
    public Observable<UserCount> getUserCount(){
        Observable<UserCount> remoteObservable = mUserRemoteDataSource.getUserCount(getUid())
                .doOnNext(new Action1<UserCount>() {
                    @Override
                    public void call(UserCount userCount) {
                        // Gives the saved record the current user's numeric id, so uid "17"
                        // becomes id 17; a non-numeric uid fails the stream here.
                        userCount.setId(Integer.parseInt(getUid()));
                        mUserLocalDataSource.saveUserCount(userCount);
                    }
                })
                .doOnNext(new Action1<UserCount>() {
                    @Override
                    public void call(UserCount userCount) {
                        DataStaleConstant.updateCacheTime("getUserCount");
                    }
                });

        Observable<UserCount> localObservable = mUserLocalDataSource.getUserCount();
        return Observable
                .concat(localObservable, remoteObservable)
                .first(new Func1<UserCount, Boolean>() {
                    @Override
                    public Boolean call(UserCount userCount) {
                        return DataStaleConstant.isUsable("getUserCount");
                    }
                });
    }

    /**
     * Cached per parent: the key is "getCityInfo" followed by parentid, so parentid 230 uses
     * "getCityInfo230", and the local lookup also goes by parentid. membertype and regions affect
     * only the remote request, not the key. There is no connectivity check here.
     */
    public Observable<List<CityInfo>> getCity(final int parentid,int membertype, int regions){
        Observable<List<CityInfo>> remoteObservable = mUserRemoteDataSource.getCity(parentid,membertype,regions)
                .doOnNext(new Action1<List<CityInfo>>() {
                    @Override
                    public void call(List<CityInfo> cityInfos) {
                        mUserLocalDataSource.saveCityInfo(cityInfos);
                    }
                })
                .doOnNext(new Action1<List<CityInfo>>() {
                    @Override
                    public void call(List<CityInfo> cityInfos) {
                        DataStaleConstant.updateCacheTime("getCityInfo" + parentid);
                    }
                });

        Observable<List<CityInfo>> localObservable = mUserLocalDataSource.getCityInfo(parentid)
                .filter(new Func1<List<CityInfo>, Boolean>() {
                    @Override
                    public Boolean call(List<CityInfo> cityInfos) {
                        return cityInfos.size() > 0;
                    }
                });

        return Observable
                .concat(localObservable, remoteObservable)
                .first(new Func1<List<CityInfo>, Boolean>() {
                    @Override
                    public Boolean call(List<CityInfo> cityInfos) {
                        return DataStaleConstant.isUsable("getCityInfo" + parentid);
                    }
                });

    }

    public Observable<UserInfo> setVillage(int wuyeid){
        return mUserRemoteDataSource.setVillage(wuyeid);
    }

    /**
     * Same cache-first and offline rules as getSystemImg, under the key "getHouseList". The local
     * side reads through getHouses for the current uid.
     */
    public Observable<List<HouseInfo>> getHouseList(boolean forceRemote){
        Observable<List<HouseInfo>> remoteObservable = mUserRemoteDataSource.getHouseList()
                .doOnNext(new Action1<List<HouseInfo>>() {
                    @Override
                    public void call(List<HouseInfo> houseInfos) {
                        for (HouseInfo houseInfo : houseInfos) {
                            // Each fetched house records the uid it was queried for, and its
                            // getSlist() entry gets the house id as text, so houseid 12 gives
                            // "12". Both happen before the whole list is saved.
                            houseInfo.setQueryUserid(getUid());
                            houseInfo.getSlist().setHouse_id("" + houseInfo.getHouseid());
                        }
                        mUserLocalDataSource.saveHouseInfo(houseInfos);
                    }
                })
                .doOnNext(new Action1<List<HouseInfo>>() {
                    @Override
                    public void call(List<HouseInfo> houseInfos) {
                        DataStaleConstant.updateCacheTime("getHouseList");
                    }
                });

        Observable<List<HouseInfo>> localObservable =  getHouses()
                .filter(new Func1<List<HouseInfo>, Boolean>() {
                    @Override
                    public Boolean call(List<HouseInfo> houseInfos) {
                        return houseInfos.size() > 0;
                    }
                });
        if (NetUtil.INSTANCE.isConnected()) {
            remoteObservable = forceRemote ? remoteObservable :
                    Observable
                            .concat(localObservable, remoteObservable)
                            .first(new Func1<List<HouseInfo>, Boolean>() {
                                @Override
                                public Boolean call(List<HouseInfo> houseInfos) {
                                    return DataStaleConstant.isUsable("getHouseList");
                                }
                            });
        } else {
            remoteObservable = localObservable;
        }

       return remoteObservable;
    }

    /**
     * Reads the cached houses for the uid current at call time.
     */
    private Observable<List<HouseInfo>> getHouses() {
        return mUserLocalDataSource.getHouseInfo(getUid());
    }

    public Observable<Object> addHouse(String housename){
        return mUserRemoteDataSource.addHouse(housename);

    }
    /**
     * After the server accepts the rename, the local user record is updated only when this house
     * is the user's current one. The ids are compared as strings, so houseid 5 matches a stored
     * "5".
     */
    public Observable<Object> editHouse(final int houseid,final String housename){
        return mUserRemoteDataSource.editHouse(houseid,housename).doOnNext(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if(getUserInfo().getHouseid().equals(""+houseid)){
                    Logger.e("修改房子信息");
                    editUserHouseInfo(""+houseid,housename);
                }
            }
        });

    }
    /**
     * After the server deletes the house, it is removed locally. If it was the current house, the
     * user record is reset to id "0" with an empty name.
     */
    public Observable<Object> deleteHouse(final int houseid){
        return mUserRemoteDataSource.deleteHouse(houseid).doOnNext(new Action1<Object>() {
            @Override
            public void call(Object o) {
                mUserLocalDataSource.deleteHouseInfo(houseid);
                if(getUserInfo().getHouseid().equals(""+houseid)){
                    Logger.e("修改房子信息");
                    editUserHouseInfo("0","");
                }
            }
        });
    }

    /**
     * Switches the current house on the server by its id, then copies the whole HouseInfo into the
     * local user record.
     */
    public Observable<Object> changeHouse(final HouseInfo houseInfo){
        return mUserRemoteDataSource.changeHouse(houseInfo.getHouseid()).doOnNext(new Action1<Object>() {
            @Override
            public void call(Object o) {
                Logger.e("修改房子信息");
                editUserHouseInfo(houseInfo);
            }
        });
    }


    public void closeRealm(){

    }
}
