/*
 * Stores the signed-in user's session and profile data on the device. Small values go into Hawk:
 * phone number, password, ids, and the login and first-launch flags. User, house, family,
 * device-share, city and photo records go into a Realm file named after the saved phone number.
 * getRealmConfig builds that configuration once, caches it and sets it as Realm's default, and
 * getRealm runs it before each getDefaultInstance call. saveUserInfo clears the cached
 * configuration and saves the phone number before its first Realm access, so a new login switches
 * to that user's file.
 */
package com.garnotra.ehomeharbin.data.source.local;

import android.content.Intent;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.app.RealmVersionUpgradeSetting;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.CityInfo;
import com.garnotra.ehomeharbin.data.bean.DeviceDetailInfo;
import com.garnotra.ehomeharbin.data.bean.FamilyMember;
import com.garnotra.ehomeharbin.data.bean.HopeUserInfo;
import com.garnotra.ehomeharbin.data.bean.HouseInfo;
import com.garnotra.ehomeharbin.data.bean.HouseResInfo;
import com.garnotra.ehomeharbin.data.bean.PhotoEntity;
import com.garnotra.ehomeharbin.data.bean.ShareMember;
import com.garnotra.ehomeharbin.data.bean.SystemImg;
import com.garnotra.ehomeharbin.data.bean.UserCount;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.data.bean.VillagelistEntity;
import com.garnotra.ehomeharbin.data.repo.UserDataSource;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.support.util.ComputeUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.login.LoginActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.text.ParseException;
import java.util.List;

import rx.Observable;

public class UserLocalDataSource implements UserDataSource {

    private static UserLocalDataSource INSTANCE;
    /**
     * Cached Realm configuration. While it is null, the next getRealm builds a new one from the
     * phone number currently saved.
     */
    private RealmConfiguration mConfig;
    /**
     * Instance most recently returned by getRealm; closeRealm closes it.
     */
    private Realm mRealm;

    private UserLocalDataSource() {
    }

    /**
     * Several calls on one thread return Realm's cached instance for that thread. This is why a
     * transaction begun through one getRealm call can be committed through another.
     */
    private Realm getRealm() {
        getRealmConfig();
        mRealm = Realm.getDefaultInstance();
        return mRealm;
    }

    public static UserLocalDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserLocalDataSource();
        }
        return INSTANCE;
    }

    /**
     * Clears only the login flag and stops the socket service. The phone number, ids and Realm
     * data stay, so the same user's file is reused at the next login.
     */
    public void logout() {
        setLoginState(false);
        SocketService.getInstance().destory();
    }

    public boolean isFirstLanuncher() {
        // Reads as true until setFirstLanuncher has stored a value.
        return Hawk.get("hawk_is_first_lanuncher", true);
    }

    public void setFirstLanuncher(boolean isLanuncher) {
        Hawk.put("hawk_is_first_lanuncher", isLanuncher);
    }

    public boolean isLogin() {
        // Reads as false until a login state has been stored.
        return Hawk.get("hawk_is_user_login", false);
    }

    public void setLoginState(boolean isLogin) {
        Hawk.put("hawk_is_user_login", isLogin);
    }

    @Override
    public void getUserList() {

    }

    public void savePhoneNum(String phoneNum) {
        Hawk.put("hawk_phone_num", phoneNum);
    }

    public String getPhoneNum() {
        return Hawk.get("hawk_phone_num");
    }


    public void savePwd(String password) {
        Hawk.put("hawk_password", password);
    }

    public String getPassword() {
        return Hawk.get("hawk_password");
    }


    public void saveUserId(String userId) {
        Hawk.put("hawk_userid", userId);
    }

    public void saveWuyeId(String userId) {
        Hawk.put("hawk_wuyeid", userId);
    }

    public String getUid() {
        return Hawk.get("hawk_userid");
    }

    public String getwuyeId() {
        return Hawk.get("hawk_wuyeid");
    }

    public void saveRoomId(String userId) {
        Hawk.put("hawk_roomid", userId);
    }

    public String getRoomId() {
        return Hawk.get("hawk_roomid");
    }

    public void saveServerId(int serverId) {
        Hawk.put("hawk_serverid", serverId);
    }

    public int getServerId() {
        // Expects saveServerId to have run, because the stored value is unboxed to int.
        return Hawk.get("hawk_serverid");
    }

    public void saveHouseCreateUserid(String serverId) {
        Hawk.put("hawk_house_create_userid", serverId);
    }

    public String getHouseCreateUserid() {
        // Returns an empty string when nothing has been saved.
        return Hawk.get("hawk_house_create_userid", "");
    }

    public void saveUserInfo(UserInfo userInfo) {
        // Dropping the cached configuration makes the next getRealm name the file after the phone
        // number saved just below. savePhoneNum must therefore run before the first Realm access
        // here.
        mConfig = null;


        savePhoneNum(userInfo.getUsername());
        saveUserId(userInfo.getUid());
        saveServerId(userInfo.getServerid());
        saveWuyeId(userInfo.getWuyeid());
        saveRoomId(userInfo.getRoomid());
        saveHouseCreateUserid(userInfo.getHouse_create_userid());
        getRealm().beginTransaction(); //若数据库不存在则创建本地数据库
        // Clearing both tables first leaves only this user and their village list in the file. The
        // village list is written before the user record that refers to it.
        getRealm().delete(UserInfo.class);
        getRealm().delete(VillagelistEntity.class);
        getRealm().copyToRealmOrUpdate(userInfo.getVillagelist());
        getRealm().copyToRealmOrUpdate(userInfo);
        getRealm().commitTransaction();

        // Reads the record back by the uid just saved to Hawk, for the debug log.
        UserInfo us = getRealm().where(UserInfo.class).equalTo("uid", getUid()).findFirst();
        Logger.d("%s,%s,%s", us.getUsername(), us.getNickname(), us.toString());
    }

    public void saveHopeUserInfo(HopeUserInfo user) {
        Hawk.put("hope_userinfo", user);
    }

    public HopeUserInfo getHopeUserInfo() {
        return Hawk.get("hope_userinfo");
    }


    /**
     * Sets only the birthday; editBirthday also recalculates the age.
     */
    public void updateUserInfo(String birthday) {
        getRealm().beginTransaction();
        UserInfo ut = getRealm().where(UserInfo.class).equalTo("uid", getUid()).findFirst();
        ut.setBirthday(birthday);
        getRealm().commitTransaction();

    }


    /**
     * When no record matches the saved uid, shows a login-expired toast, logs out through the
     * repository, finishes all activities and opens the login screen. It still returns null, so
     * callers must handle that case.
     */
    public UserInfo getUserInfo() {
        String uid = getUid();
        UserInfo userInfo = getRealm().where(UserInfo.class).equalTo("uid", uid).findFirst();
        if (userInfo == null) {
            ToastUtil.INSTANCE.toast("登录失效，请重新登录");
            UserRepo mUserRepo = Injection.provideUserRepo();
            mUserRepo.logout();
            MyApplicationLike.finishAll();
            Intent intent = new Intent(MyApplicationLike.getContext(), LoginActivity.class);
            // The flag is needed because the activity is started from the application context
            // rather than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplicationLike.getContext().startActivity(intent);
        }
        return userInfo;
    }

    public void saveUserCount(UserCount userCount) {

        getRealm().beginTransaction();
        getRealm().delete(UserCount.class);
        getRealm().copyToRealmOrUpdate(userCount);
        getRealm().commitTransaction();
        // Closes this thread's instance after the write, unlike the other write methods here.
        getRealm().close();

    }

    public Observable<UserCount> getUserCount() {

        // The record id is compared with the saved uid parsed as an int, so the uid must be
        // numeric text or parseInt throws NumberFormatException.
        return Observable.just(getRealm().where(UserCount.class).equalTo("id", Integer.parseInt(getUid())).findFirst());
    }

    public RealmConfiguration getRealmConfig() {
        if (mConfig == null) {
            // Each phone number gets its own file: a saved number N opens "N.realm", and before
            // any number is saved the name becomes "null.realm". When the schema version changes
            // without a migration, the stored data is deleted and the file is rebuilt.
            mConfig = new RealmConfiguration.Builder()
                    .name(getPhoneNum() + ".realm")
                    .schemaVersion(RealmVersionUpgradeSetting.version)
                    .deleteRealmIfMigrationNeeded()
                    .build();
            // Setting the default makes every getDefaultInstance call, here and in other classes,
            // open this file.
            Realm.setDefaultConfiguration(mConfig);
        }

        return mConfig;
    }


    public void updateFamilyMemberList(final List<FamilyMember> list){
        // Replaces the whole table with the given list in one transaction, so members missing from
        // the list are removed.
        getRealm().beginTransaction();
        getRealm().delete(FamilyMember.class);
        getRealm().copyToRealmOrUpdate(list);
        getRealm().commitTransaction();
    }


    public  Observable<List<FamilyMember>> getFamilyMemberList() {
        RealmResults<FamilyMember> realmResults = getRealm().where(FamilyMember.class).findAll();
        return Observable.just(getRealm().copyFromRealm(realmResults));
    }

    public Observable<FamilyMember> getFamilyMemberInfo(String uid) {
        // Runs the query twice. If a member exists, it emits the managed object's observable,
        // which follows later changes; otherwise it emits one empty FamilyMember.
        return getRealm().where(FamilyMember.class).equalTo("ssoid", uid).findFirst()!=null?getRealm().where(FamilyMember.class).equalTo("ssoid", uid).findFirst().asObservable():Observable.just(new FamilyMember());
    }




    public void deleteFamilyMember(final String ssoid) {
        // The query runs before the transaction, and deleteFromRealm(0) removes only the first
        // match. At least one member with this ssoid must exist.
        final RealmResults<FamilyMember> familyMembers= getRealm().where(FamilyMember.class).equalTo("ssoid",ssoid).findAll();
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                familyMembers.deleteFromRealm(0);
            }
        });

    }

    public void editFamilyMember(String ssoid, String realname) {
        Logger.d("保存ssoid为：%s,%s",ssoid,realname);
        getRealm().beginTransaction();
        // Expects a member with this ssoid to exist in the current file.
        FamilyMember familyMember =getRealm().where(FamilyMember.class).equalTo("ssoid", ssoid).findFirst();
        familyMember.setRealname(realname);
        getRealm().commitTransaction();
    }



    public void deleteDeviceShareMember(String eqmid,String ssoid) {
        getRealm().beginTransaction();
        DeviceDetailInfo deviceDetailInfo=getRealm().where(DeviceDetailInfo.class).equalTo("eqmid",eqmid).findFirst();
        int deleteIndex=-1;
        // Finds the first share member with the given ssoid. When none matches, deleteIndex stays
        // -1 and the list is left unchanged.
        for(int i=0;i<deviceDetailInfo.realmGet$shareMembers().size();i++){
            if(deviceDetailInfo.realmGet$shareMembers().get(i).getSsoid().equals(ssoid)){
                deleteIndex=i;
                break;
            }
        }
        if(deleteIndex>=0) {
            deviceDetailInfo.realmGet$shareMembers().remove(deleteIndex);
        }
        getRealm().commitTransaction();
    }

    public void editDeviceShareMember(String eqmid,String uid,String ssoid) {
        getRealm().beginTransaction();
        DeviceDetailInfo deviceDetailInfo=getRealm().where(DeviceDetailInfo.class).equalTo("eqmid",eqmid).findFirst();
        // Appends without checking whether the ssoid is already in the list, so two calls give two
        // entries.
        deviceDetailInfo.realmGet$shareMembers().add(new ShareMember(ssoid,uid,1,0));
        getRealm().commitTransaction();

    }

    public void editNickname(String nickname) {
        getRealm().beginTransaction();
        UserInfo userInfo =getRealm().where(UserInfo.class).equalTo("uid", getUid()).findFirst();
        userInfo.setNickname(nickname);
        getRealm().commitTransaction();
    }

    public void editBirthday(String birthday) {
        getRealm().beginTransaction();
        UserInfo userInfo =getRealm().where(UserInfo.class).equalTo("uid", getUid()).findFirst();
        // If the birthday text cannot be parsed, the age keeps its old value but the birthday is
        // still saved.
        try {
            userInfo.setAge(ComputeUtil.getAgeByBirthday(birthday));
        } catch (ParseException e) {
            Logger.d("计算年龄出错，%s",e.toString());
        }
        userInfo.setBirthday(birthday);
        getRealm().commitTransaction();
    }

    public void editAutograph(String autograph) {
        getRealm().beginTransaction();
        UserInfo userInfo =getRealm().where(UserInfo.class).equalTo("uid", getUid()).findFirst();
        userInfo.setAutograph(autograph);
        getRealm().commitTransaction();
    }

    public void editSex(Integer sex) {
        getRealm().beginTransaction();
        UserInfo userInfo =getRealm().where(UserInfo.class).equalTo("uid", getUid()).findFirst();
        userInfo.setSex(sex);
        getRealm().commitTransaction();
    }

    public void editVoice(String voice) {
        getRealm().beginTransaction();
        UserInfo userInfo =getRealm().where(UserInfo.class).equalTo("uid", getUid()).findFirst();
        userInfo.setVoiceprint(voice);
        getRealm().commitTransaction();
    }

    public void editAvatar(String avatarurl) {
        getRealm().beginTransaction();
        UserInfo userInfo =getRealm().where(UserInfo.class).equalTo("uid", getUid()).findFirst();
        userInfo.setFaces(avatarurl);
        getRealm().commitTransaction();
    }

    public void editBackground(String backgroundurl) {
        getRealm().beginTransaction();
        UserInfo userInfo =getRealm().where(UserInfo.class).equalTo("uid", getUid()).findFirst();
        userInfo.setBackground(backgroundurl);
        getRealm().commitTransaction();
    }

    public void saveCityInfo(List<CityInfo> cityInfos) {
        getRealm().beginTransaction();
        getRealm().delete(CityInfo.class);
        getRealm().copyToRealmOrUpdate(cityInfos);
        getRealm().commitTransaction();
    }

    /**
     * Returns detached copies of the cities in one province, so the list stays usable after the
     * Realm closes.
     */
    public Observable<List<CityInfo>> getCityInfo(int provinceid) {
        RealmResults<CityInfo> realmResults = getRealm().where(CityInfo.class).equalTo("provinceid", provinceid).findAll();
        return Observable.just(getRealm().copyFromRealm(realmResults));
    }

    /**
     * Does nothing if getRealm has never run.
     */
    public void closeRealm(){
        if(mRealm!=null) {
            mRealm.close();
        }
    }

    public void updateSysPhotoList(final List<SystemImg> systemImgs){
        getRealm().beginTransaction();
        getRealm().delete(SystemImg.class);
        // Each pass clears every PhotoEntity before copying the current image's photos. After
        // that, the images themselves are written.
        for (SystemImg systemImg:systemImgs) {
            getRealm().delete(PhotoEntity.class);
            getRealm().copyToRealmOrUpdate(systemImg.getPhotoEntities());
        }
        getRealm().copyToRealmOrUpdate(systemImgs);
        getRealm().commitTransaction();
    }


    public  Observable<List<SystemImg>> getSysPhotoList() {
        RealmResults<SystemImg> realmResults = getRealm().where(SystemImg.class).findAll();
        return Observable.just(getRealm().copyFromRealm(realmResults));
    }

    public void updateHouseInfo(String houseId,String houseName) {
        getRealm().beginTransaction();
        UserInfo userInfo =getRealm().where(UserInfo.class).equalTo("uid", getUid()).findFirst();
        userInfo.setHouseid(houseId);
        userInfo.setHousename(houseName);
        getRealm().commitTransaction();
    }

    public void deleteHouseInfo(int houseId) {
        // Matches on both the current uid and the house id, with the query run before the
        // transaction. A matching house must exist.
        final HouseInfo userInfo =getRealm().where(HouseInfo.class).equalTo("userid", getUid()).equalTo("houseid",houseId).findFirst();
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                userInfo.deleteFromRealm();
            }
        });
    }

    /**
     * Copies the house id, house name and server URLs from the house's slist onto the current
     * user. is_create is the inverse of is_share: is_share "1" gives "0", and any other value
     * gives "1".
     */
    public void updateHouseInfo(HouseInfo houseInfo) {
        getRealm().beginTransaction();
        UserInfo userInfo =getRealm().where(UserInfo.class).equalTo("uid", getUid()).findFirst();
        userInfo.setHouseid(houseInfo.getHouseid()+"");
        userInfo.setHousename(houseInfo.getHouseName());
        userInfo.setCenterurl(houseInfo.getSlist().getCenterurl()+"");
        userInfo.setResturl(houseInfo.getSlist().getRestfullurl());
        userInfo.setSocketurl(houseInfo.getSlist().getSocketurl());
        userInfo.setIs_create(houseInfo.getIs_share().equals("1")?"0":"1");
        getRealm().commitTransaction();
    }

    public void logoutHope() {
        // Hawk returns a fresh copy on every read, so modify and save the same instance
        HopeUserInfo hopeUserInfo = getHopeUserInfo();
        if(hopeUserInfo!=null) {
            hopeUserInfo.setLogin(false);
            saveHopeUserInfo(hopeUserInfo);
        }
    }

    /**
     * Clears houses and their server records. Each house's slist is written before the houses that
     * refer to it.
     */
    public void saveHouseInfo(List<HouseInfo> houseInfos) {
        getRealm().beginTransaction();
        getRealm().delete(HouseInfo.class);
        getRealm().delete(HouseResInfo.class);
        for(HouseInfo houseInfo:houseInfos) {
            getRealm().copyToRealmOrUpdate(houseInfo.getSlist());
        }
        getRealm().copyToRealmOrUpdate(houseInfos);
        getRealm().commitTransaction();
    }

    public Observable<List<HouseInfo>> getHouseInfo(String queryUserId) {
        // Keeps only houses whose queryUserid equals the given id and returns detached copies.
        RealmResults<HouseInfo> realmResults = getRealm().where(HouseInfo.class).equalTo("queryUserid",queryUserId).findAll();
        return Observable.just(getRealm().copyFromRealm(realmResults));
    }


}
