/*
 * Declares the Retrofit endpoints for the service behind BASE_URL, grouped by comment banners into
 * home, mode, alarm, user, house, member, device, camera, infrared, friend, group and wallet
 * calls. Retrofit builds the implementation, and each call becomes one HTTP request when its
 * Observable runs. Apart from getToken, every method takes one pre-serialised "json" string. GET
 * and DELETE send it as a query parameter, and POST and PUT send it as a URL-encoded form field.
 * Several methods share a path and verb and differ only in their declared result type, so the
 * contents of the json string must match the type the caller expects.
 */
package com.garnotra.ehomeharbin.data.source.remote.service;

import com.garnotra.ehomeharbin.data.bean.CityInfo;
import com.garnotra.ehomeharbin.data.bean.CityWeather;
import com.garnotra.ehomeharbin.data.bean.ControlEqmentResult;
import com.garnotra.ehomeharbin.data.bean.ControllerDevice;
import com.garnotra.ehomeharbin.data.bean.DeviceCate;
import com.garnotra.ehomeharbin.data.bean.DeviceControl;
import com.garnotra.ehomeharbin.data.bean.DeviceControlDetail;
import com.garnotra.ehomeharbin.data.bean.DeviceManageDetail;
import com.garnotra.ehomeharbin.data.bean.DeviceManageGroup;
import com.garnotra.ehomeharbin.data.bean.Energy;
import com.garnotra.ehomeharbin.data.bean.EnvListResult;
import com.garnotra.ehomeharbin.data.bean.EqmentTimeData;
import com.garnotra.ehomeharbin.data.bean.FamilyMember;
import com.garnotra.ehomeharbin.data.bean.FamilyMemberRelation;
import com.garnotra.ehomeharbin.data.bean.HomeInfo;
import com.garnotra.ehomeharbin.data.bean.HouseInfo;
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
import com.garnotra.ehomeharbin.data.bean.PersonalInfo;
import com.garnotra.ehomeharbin.data.bean.QRBean;
import com.garnotra.ehomeharbin.data.bean.SystemImg;
import com.garnotra.ehomeharbin.data.bean.UserCount;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.data.bean.VersionInfo;
import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.data.bean.camera.CameraDetail;
import com.garnotra.ehomeharbin.data.bean.camera.CameraShareMenber;
import com.garnotra.ehomeharbin.data.bean.community.BalanceDetailMod;
import com.garnotra.ehomeharbin.data.bean.community.BurseMod;
import com.garnotra.ehomeharbin.data.bean.community.Friend;
import com.garnotra.ehomeharbin.data.bean.community.FriendInfo;
import com.garnotra.ehomeharbin.data.bean.community.GroupBaseInfo;
import com.garnotra.ehomeharbin.data.bean.community.House;
import com.garnotra.ehomeharbin.data.bean.community.HuiHuaMod;
import com.garnotra.ehomeharbin.data.bean.community.ImUser;
import com.garnotra.ehomeharbin.data.bean.community.MemberBean;
import com.garnotra.ehomeharbin.data.bean.community.OrderMsg;
import com.garnotra.ehomeharbin.data.bean.community.Placebean;
import com.garnotra.ehomeharbin.data.bean.community.SNSFriend;
import com.garnotra.ehomeharbin.data.bean.community.SNSRoot;
import com.garnotra.ehomeharbin.data.bean.community.SystemNotificationMod;
import com.garnotra.ehomeharbin.data.bean.community.UserInfoFinish;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorGroup;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ListPoint;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit.create turns this interface into a proxy, and each proxy method issues its own request.
 * Returning rx.Observable needs an RxJava call adapter on the builder used in SzService. Decoding
 * into Abs and its payload types needs a suitable converter on that builder. Where two methods
 * share a path but declare different types, such as getCameraList (Abs<List<Camera>>) and
 * getCameraDetail (Abs<CameraDetail>) on GET "home/video/eqment.html", the reply must have the
 * shape the chosen method declares. Otherwise conversion fails and the error reaches the
 * subscriber instead of a value.
 */
public interface SzAPI {
    String BASE_URL = "https://sz.service-host.example/api/";

    /**
     * getImToken
     */
    @GET
    Observable<Abs<String>> getImToken(@Url String token_url, @Query("json") String json);

    /**
     * home index
     */
    @GET("home/index.html")
    Observable<Abs<HomeInfo>> getHomeData(@Query("json") String json);

    /**
     * get token
     */
    @GET("home/video/acctoken.html")
    Observable<Abs<String>> getToken();

    /**
     * get alarm message count
     */
    @GET("Home/Alarm/alarmcount.html")
    Observable<Abs<MessageCount>> getAlarmCount(@Query("json") String json);

    @POST("home/share/addfamily.html")
    @FormUrlEncoded
    Observable<Abs<Object>> addFamilyMember(@Field("json") String json);

//*********************************************Service
//Service
    /**
     * getEvoList
     */
    @GET("home/Env/envlist.html")
    Observable<Abs<EnvListResult>> getEvoList(@Query("json") String json);


    /**
     * setSwitchMode
     */
    @POST("home/eqment/setscene.html")
    @FormUrlEncoded
    Observable<Abs<Object>> setSwitchMode(@Field("json") String json);

    /**
     * 删除智能开关模式相关接口
     */
    @DELETE("home/Mode.html")
    Observable<Abs<Object>> deleteMode(@Query("json") String json);
//*********************************************Mode
//Mode

    /**
     * modifyModeInfo
     */
    @PUT("Home/Mode/setmode.html")
    @FormUrlEncoded
    Observable<Abs<Object>> editMode(@Field("json") String json);

    /**
     * setAutoMode
     */
    @POST("Home/Mode/setmode.html")
    @FormUrlEncoded
    Observable<Abs<Object>> addMode(@Field("json") String json);


    /**
     * getModeInfo
     */
    @GET("Home/Mode/modeinfo.html")
    Observable<Abs<Mode>> getModeInfo(@Query("json") String json);

    /**
     * getModeList
     */
    @GET("home/mode/glist.html")
    Observable<Abs<ListPoint<List<ModeInfo>>>> getModeList(@Query("json") String json);
//*********************************************Alarm
//Alarm

    /**
     * getAlarmTime
     */
    @GET("home/alarm/alarmbytime.html")
    Observable<Abs<ListPoint<List<MessageDetails>>>> getAlarmTimeList(@Query("json") String json);

    /**
     * getAlarmListByEqmSn
     */
    @GET("home/alarm/getalarmbysn.html")
    Observable<Abs<ListPoint<List<MessageDetails>>>> getAlarmListByEqmSn(@Query("json") String json);

    /**
     * getAlarmlist
     */
    @GET("home/alarm/newalarmlist.html")
    Observable<Abs<MessageNewCount>> getNewAlarmlist(@Query("json") String json);

    /**
     * getAlarmlistByType
     */
    @GET("home/alarm/newalarminfo.html")
    Observable<Abs<MessageNewCount>> getNewAlarmlistByType(@Query("json") String json);

    /**
     * set alarm or notice mode
     */
    @POST("home/eqment/setfield.html")
    @FormUrlEncoded
    Observable<Abs<Object>> setAlarmOrNoticeMode(@Field("json") String json);

    /**
     * getMessageRecordList
     */
    @GET("home/alarm/alarminfo.html")
    Observable<Abs<ListPoint<List<MessageRecordInfo>>>> getMessageRecordList(@Query("json") String json);
//*********************************************User
//User

    /**
     * 获取用户信息
     * */

    @GET("center/register/userinfo.html")
    Observable<Abs<PersonalInfo>> getUserInfo(@Query("json") String json);

    /**
     * get user addresses list
     */
    @GET("center/room.html")
    Observable<Abs<ListPoint<List<House>>>> getUserAddressList(@Query("json") String json);

    /**
     * editUserInfo
     */
    @PUT("Center/Register/userinfo.html")
    @FormUrlEncoded
    Observable<Abs<Object>> editUserInfo(@Field("json") String json);

    /**
     * getCity
     */
    @GET("center/register.html")
    Observable<Abs<ListPoint<List<CityInfo>>>> getCity(@Query("json") String json);

    /**
     * getCountDown
     */
    @GET("home/eqment/countdown.html")
    Observable<Abs<Integer>> getCountDown(@Query("json") String json);

    /**
     * getUserCount
     */
    @GET("home/eqment/usercount.html")
    Observable<Abs<UserCount>> getUserCount(@Query("json") String json);

    /**
     * getWeather
     */
    @GET("center/Weather.html")
    Observable<Abs<CityWeather>> getWeather(@Query("json") String json);

    /**
     * 修改昵称和性别
     */

    @PUT("center/register.html")
    @FormUrlEncoded
    Observable<Abs<Object>> editUserNick(@Field("json") String json);

    /**
     * login
     */
    @POST("center/Login.html")
    @FormUrlEncoded
    Observable<Abs<UserInfo>> login(@Field("json") String json);

    /**
     * getSNSFriends
     */
    @GET("center/addFriends/friendslist")
    Observable<Abs<ListPoint<List<SNSRoot>>>> getSNSFriends(@Query("json") String json);

    /**
     * registerUser
     */
    @POST("center/info/index.html")
    @FormUrlEncoded
    Observable<Abs<UserInfo>> registerUser(@Field("json") String json);

    /**
     * resetPwd
     */
    @POST("center/info/index.html")
    @FormUrlEncoded
    Observable<Abs<Object>> resetPwd(@Field("json") String json);

    /**
     * getVersion
     */
    @GET("center/versions.html")
    Observable<Abs<VersionInfo>> getVersion(@Query("json") String json);

    /**
     * getSmsCode
     */
    @GET("center/sms/smscode.html")
    Observable<Abs<Object>> getSmsCode(@Query("json") String json);

    /**
     * Declared with the raw Abs type, so the payload has no compile-time type. Assigning the
     * result to a parameterised Abs gives unchecked warnings. sendMessageforsugresstion just below
     * uses the same verb, path and single form field. The two methods therefore send identical
     * requests, and either can be used for the same call.
     */
    @POST("center/sms/proposal.html")
    @FormUrlEncoded
    Observable<Abs> feedback(@Field("json") String json);

    /***意见反馈*/
    @POST("center/sms/proposal.html")
    @FormUrlEncoded
    Observable<Abs> sendMessageforsugresstion(@Field("json") String json);

    /**
     * 第一次注册
     */
    @PUT("center/registerUser.html")
    @FormUrlEncoded
    Observable<Abs<UserInfoFinish>> finishVillageList(@Field("json") String json);

    /**
     * PUT with a form body to "center/registerUser/userinfo.html". This is a different path from
     * editUserInfo ("Center/Register/userinfo.html") and from finishVillageList
     * ("center/registerUser.html"). Paths are sent exactly as written, including the mixed
     * capitalisation used elsewhere in this interface, so copying a path between methods must keep
     * its case. The raw Abs result leaves any returned payload untyped.
     */
    @PUT("center/registerUser/userinfo.html")
    @FormUrlEncoded
    Observable<Abs> setUserInfo(@Field("json") String json);

    /**
     * 绑定小区
     */
    @GET("center/Login.html")
    Observable<Abs<UserInfo>> setVillage(@Query("json") String json);


    /********修改支付密码******/
    @POST("center/user/paypwd")
    @FormUrlEncoded
    Observable<Abs> updatePassword(@Field("json") String json);

    /***
     * 是否设置密码
     */
    @GET("center/user/paypwd")
    Observable<Abs> validatePassword(@Query("json") String json);


//房屋
    /**
     * getHouseList
     */
    @GET("center/house.html")
    Observable<Abs<ListPoint<List<HouseInfo>>>> getHouseList(@Query("json") String json);

    /**
     * addHouse
     */
    @POST("center/house.html")
    @FormUrlEncoded
    Observable<Abs<Object>> addHouse(@Field("json") String json);

    /**
     * editHouse
     */
    @PUT("center/house.html")
    @FormUrlEncoded
    Observable<Abs<Object>> editHouse(@Field("json") String json);

    /**
     * changeHouse
     */
    @POST("center/house/change.html")
    @FormUrlEncoded
    Observable<Abs<Object>> changeHouse(@Field("json") String json);

    /**
     * deleteHouse
     */
    @DELETE("home/index/house.html")
    Observable<Abs<Object>> deleteHouse(@Query("json") String json);
//成员

    /**
     * getFamilyMemberRelation
     */
    @GET("center/index/group.html")
    Observable<Abs<ListPoint<List<FamilyMemberRelation>>>> getFamilyMemberRelation(@Query("json") String json);

    /**
     * editFamilyMember
     */
    @PUT("center/index.html")
    @FormUrlEncoded
    Observable<Abs<Object>> editFamilyMember(@Field("json") String json);


    /**
     * deleteFamilyMember
     */
    @DELETE("home/share/deletefamily.html")
    Observable<Abs<Object>> deleteFamilyMember(@Query("json") String json);


//设备

    /**
     * getUserEqment
     */
    @GET("home/eqment/myeqment.html")
    Observable<Abs<ListPoint<List<NewEqment>>>> getUserEqment(@Query("json") String json);


    /**
     * setDeviceRoom
     */
    @PUT("home/eqment/eqminfo.html")
    @FormUrlEncoded
    Observable<Abs<Object>> setDeviceRoom(@Field("json") String json);

    /**
     * setHomeBox
     */
    @PUT("home/index.html")
    @FormUrlEncoded
    Observable<Abs<Object>> setHomeBox(@Field("json") String json);

    /**
     * createConfigurationFile
     */
    @GET("home/config/index2.html")
    Observable<Abs<Object>> createConfigurationFile(@Query("json") String json);


    /**
     * getDoorBellDevice
     */
    @GET("home/eqment/doorbell.html")
    Observable<Abs<ListPoint<List<DoorGroup>>>> getDoorBellDevice(@Query("json") String json);


    /**
     * add DoorBell
     */
    @POST("home/eqment/doorbell.html")
    @FormUrlEncoded
    Observable<Abs<Object>> addDoorBell(@Field("json") String json);


    /**
     * getControlDevice
     */
    @GET("home/eqment/control.html")
    Observable<Abs<ListPoint<List<DeviceControl>>>> getControlDevice(@Query("json") String json);

    /**
     * 获取控制列表
     */
    @GET("home/eqment/controllList.html")
    Observable<Abs<ListPoint<List<ControllerDevice>>>> getControlDevices(@Query("json") String json);

    //获取控制的详情

    @GET("home/eqment/eqminfo.html")
    Observable<Abs<DeviceManageDetail>> getDeviceManageDetailByEqmid(@Query("json") String json);

//CCTV设备

    /**
     * 获取cctv列表
     */
    @GET("home/video/eqment.html")
    Observable<Abs<List<Camera>>> getCameraList(@Query("json") String json);


    /**
     * updateCameraName
     */
    @PUT("home/video/eqment.html")
    @FormUrlEncoded
    Observable<Abs<Object>> updateCameraName(@Field("json") String json);


    /**
     * addCamera
     */
    @POST("home/video/eqment.html")
    @FormUrlEncoded
    Observable<Abs<Object>> addCamera(@Field("json") String json);


    /**
     * deleteCamera
     */
    @DELETE("home/video/eqment.html")
    Observable<Abs<Object>> deleteCamera(@Query("json") String json);


    /**
     * getCameraDetail
     */
    @GET("home/video/eqment.html")
    Observable<Abs<CameraDetail>> getCameraDetail(@Query("json") String json);

    /**
     * 摄像头用户列表
     */
    @GET("home/eqment/setrole.html")
    Observable<Abs<ListPoint<List<ModeUserInfo>>>> getSetroleList(@Query("json") String json);

    /**
     * addCameraRole
     */
    @POST("home/eqment/setrole.html")
    @FormUrlEncoded
    Observable<Abs<Object>> addCameraRole(@Field("json") String json);

    /**
     * deleteCameraRole
     */
    @DELETE("home/eqment/setrole.html")
    Observable<Abs<Object>> deleteCameraRole(@Query("json") String json);

    /**
     * getCameraRole
     */
    @GET("home/video/roleinfo.html")
    Observable<Abs<CameraShareMenber>> getCameraRole(@Query("json") String json);

    /**
     * getControlEqmentDetail
     */
    @GET("home/eqment/ercontrol.html")
    Observable<Abs<ControlEqmentResult>> getControlEqmentDetail(@Query("json") String json);

    /**
     * getDeviceControlInfo
     */
    @GET("home/eqment/ercontrol.html")
    Observable<Abs<DeviceControlDetail>> getDeviceControlInfo(@Query("json") String json);

    /**
     * editDeviceInfo
     */
    @PUT("home/eqment/eqminfo.html")
    @FormUrlEncoded
    Observable<Abs<Object>> editDeviceInfo(@Field("json") String json);

    /**
     * addDevice
     */
    @POST("home/eqment/manage.html")
    @FormUrlEncoded
    Observable<Abs<Object>> addDevice(@Field("json") String json);

    /**
     * deleteDevice
     */
    @DELETE("home/eqment/manage.html")
    Observable<Abs<Object>> deleteDevice(@Query("json") String json);

    /**
     * getDeviceManageList
     */
    @GET("home/eqment/manage.html")
    Observable<Abs<ListPoint<List<DeviceManageGroup>>>> getDeviceManageList(@Query("json") String json);

    /**
     * getControlEqmentElectric
     */
    @GET("home/energy.html")
    Observable<Abs<ListPoint<List<Energy>>>> getControlEqmentElectric(@Query("json") String json);

    /**
     * getDeviceCate
     */
    @GET("Center/Hw/intype.html")
    Observable<Abs<DeviceCate>> getDeviceCate(@Query("json") String json);

    /**
     * getDeviceTime
     */
    @GET("home/timer.html")
    Observable<Abs<ListPoint<List<EqmentTimeData>>>> getDeviceTime(@Query("json") String json);

    /**
     * addDeviceTime
     */
    @POST("home/timer.html")
    @FormUrlEncoded
    Observable<Abs<Object>> addDeviceTime(@Field("json") String json);

    /**
     * getErCode
     */
    @GET("Home/Eqment/getercode.html")
    Observable<Abs<QRBean>> getErCode(@Query("json") String json);

    /**
     * deleteDeviceTime
     */
    @DELETE("home/timer.html")
    Observable<Abs<Object>> deleteDeviceTime(@Query("json") String json);

    /**
     * editDeviceTime
     */
    @PUT("home/timer.html")
    @FormUrlEncoded
    Observable<Abs<Object>> editDeviceTime(@Field("json") String json);

    /**
     * addDeviceShareMember
     */
    @POST("home/eqment/setrole.html")
    @FormUrlEncoded
    Observable<Abs<Object>> addDeviceShareMember(@Field("json") String json);

    /**
     * deleteDeviceShareMember
     */
    @DELETE("home/eqment/setrole.html")
    Observable<Abs<Object>> deleteDeviceShareMember(@Query("json") String json);

    /**
     * getFamilyMemberList
     */
    @GET("home/eqment/setrole.html")
    Observable<Abs<ListPoint<List<FamilyMember>>>> getFamilyMemberList(@Query("json") String json);

    /**
     * 转账
     */
    @GET("center/user/bursecall.html")
    Observable<Abs> callPay(@Query("json") String json);

    /**
     * get brand list new
     */
    @GET("center/infrared/band.html")
    Observable<Abs<ListPoint<List<NewBrand>>>> getBrandList(@Query("json") String json);

    /**
     * get brand model list new
     */
    @GET("center/infrared/model.html")
    Observable<Abs<ListPoint<List<NewBrand>>>> getBrandModelList(@Query("json") String json);

    /**
     * getIrMatchCommand
     */
    @GET("center/infrared/remote.html")
    Observable<Abs<MatchCommand>> getIrMatchCommand(@Query("json") String json);

    /**
     * getUserInfoByUuid
     */
    @GET("center/center/getinfo")
    Observable<Abs<ListPoint<List<ImUser>>>> getIMUsers(@Query("json") String json);

    /**
     * Sends the same GET to "center/center/getinfo" as getIMUsers, with the same
     * ListPoint<List<ImUser>> result. The two are interchangeable at the HTTP level, and only the
     * json argument decides what the server returns. getConversation uses this same path too but
     * decodes into HuiHuaMod. Its json must therefore ask for a reply that fits that type.
     */
    @GET("center/center/getinfo")
    Observable<Abs<ListPoint<List<ImUser>>>> getIMUsersForSearch(@Query("json") String json);

    /**
     * 获取好友信息表
     */
    @GET("center/addFriends/groupfriends.html")
    Observable<Abs<ListPoint<List<SNSFriend>>>> getFriendsList(@Query("json") String json);

    /**
     * GroupMemmberNoAvatar, getMyFriendInfo and getGroupMemmber all issue GET
     * "center/addFriends/userlist.html" and all decode ListPoint<List<FriendInfo>>. The three
     * requests are identical except for the json string. Any difference between friend lists and
     * group member lists therefore comes entirely from the parameters the caller serialises.
     * getGroupMember, by contrast, uses "center/friendsGroups/users.html" and decodes MemberBean.
     */
    @GET("center/addFriends/userlist.html")
    Observable<Abs<ListPoint<List<FriendInfo>>>> GroupMemmberNoAvatar(@Query("json") String json);
//**Group
//Group

    /**
     * 获取加入的群
     */
    @GET("center/friendsGroups/joinedgroups.html")
    Observable<Abs<ListPoint<List<GroupBaseInfo>>>> getGroupParticipation(@Query("json") String json);

    /**
     * 好友用户列表
     */
    @GET("center/addFriends/userlist.html")
    Observable<Abs<ListPoint<List<FriendInfo>>>> getMyFriendInfo(@Query("json") String json);

    /**
     * 群用户列表
     */
    @GET("center/friendsGroups/users.html")
    Observable<Abs<ListPoint<List<MemberBean>>>> getGroupMember(@Query("json") String json);

    /**
     * 群用户列表
     */
    @GET("center/addFriends/userlist.html")
    Observable<Abs<ListPoint<List<FriendInfo>>>> getGroupMemmber(@Query("json") String json);

    /**
     * 组群昵称修改
     */
    @POST("center/friendsGroups/nickname.html")
    @FormUrlEncoded
    Observable<Abs> modifyGroupNickName(@Field("json") String json);

    /**
     * 组群昵称展示
     */
    @GET("center/friendsGroups/nickname.html")
    Observable<Abs<Placebean>> getGroupNickName(@Query("json") String json);

    /**
     * 创建群组
     */
    @POST("center/friendsGroups.html")
    @FormUrlEncoded
    Observable<Abs<String>> createFoForum(@Field("json") String json);
//**Friend
//Friend

    /*** 会话展示列表*/
    @GET("center/center/getinfo")
    Observable<Abs<ListPoint<List<HuiHuaMod>>>> getConversation(@Query("json") String json);

    /**
     * *添加群成员
     * */

    @POST("center/friendsGroups/members.html")
    @FormUrlEncoded
    Observable<Abs> addlyFoForum(@Field("json") String json);

    /**
     * *移除群
     * */

    @DELETE("center/friendsGroups.html")
    Observable<Abs> removeGroup(@Query("json") String json);


    /**
     * *群成员移除
     * */

    @DELETE("center/friendsGroups/members.html")
    Observable<Abs> removelyFoForum(@Query("json") String json);

    /**
     * *群信息修改
     * */

    @PUT("center/friendsGroups.html")
    @FormUrlEncoded
    Observable<Abs> modifyGroupMessages(@Field("json") String json);

    /**
     * get new friends list
     */
    @GET("center/addFriends/apply.html")
    Observable<Abs<ListPoint<List<Friend>>>> queryNewFriend(@Query("json") String json);

    /**
     * change friend request state
     */
    @PUT("center/addFriends/apply.html")
    @FormUrlEncoded
    Observable<Abs<ListPoint<List<Friend>>>> changeState(@Field("json") String json);

    /***添加好友*/
    @POST("center/addFriends.html")
    @FormUrlEncoded
    Observable<Abs> addFriends(@Field("json") String json);

    /**
     * delete friend
     */
    @DELETE("center/addFriends.html")
    Observable<Abs> deleteFriend(@Query("json") String json);

    /**
     * get user infomation by mobile
     */
    @GET("center/addFriends/user.html")
    Observable<Abs<Friend>> searchFriend(@Query("json") String json);

    /**
     * change friend information
     */
    @PUT("center/addFriends/user.html")
    @FormUrlEncoded
    Observable<Abs> changeFriendInfo(@Field("json") String json);

    /***添加好友*/
    @POST("center/addFriends/user.html")
    @FormUrlEncoded
    Observable<Abs<String>> addFriend(@Field("json") String json);


    /***获取好友的详细信息信息*/
    @GET("center/addFriends/friendinfo.html")
    Observable<Abs<SNSFriend>> getFriendInfo(@Query("json") String json);

    /**
     * *用户金额明细
     */
    @GET("center/user/user_money")
    Observable<Abs<List<BalanceDetailMod>>> getBalanceDetail(@Query("json") String json);

    /**
     * 获取钱包的金额
     */
    @GET("center/user/burse")
    Observable<Abs<BurseMod>> getBurse(@Query("json") String json);

    /*商家生成订单接口*/
    @POST("center/user/burse")
    @FormUrlEncoded
    Observable<Abs<OrderMsg>> generateOrder(@Field("json") String json);

    /***绑定房屋*/

    @POST("center/info/index.html")
    @FormUrlEncoded
    Observable<Abs> getBindhouse(@Field("json") String json);

    /***系统消息*/

    @GET("center/system/message.html")
    Observable<Abs<ListPoint<List<SystemNotificationMod>>>> getSystemNotice(@Query("json") String json);
/***系统广播图片链接*/
    @GET("center/system.html")
    Observable<Abs<ListPoint<List<SystemImg>>>> getSystemImg(@Query("json") String json);



//修改密码:

    @POST("center/register/editpwds.html")
    @FormUrlEncoded
    Observable<Abs> editPass(@Field("json") String json);
}
