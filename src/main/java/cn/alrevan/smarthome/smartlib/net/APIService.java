/*
 * Declares the Retrofit calls the app makes to its smart-home server, each returning an RxJava 1
 * Observable of a typed response. Every method posts to the same relative path "api", resolved
 * against the Retrofit base URL, so the path never tells operations apart and the request body
 * must. Most calls send a CmdRequest. Device and scene lists send a PagingRequest, and the music
 * searches send a SongRequest. With Retrofit's Rx adapter, a call is only sent when its Observable
 * is subscribed to.
 */
package cn.alrevan.smarthome.smartlib.net;

import cn.alrevan.smarthome.smartlib.bean.net.request.CmdRequest;
import cn.alrevan.smarthome.smartlib.bean.net.request.PagingRequest;
import cn.alrevan.smarthome.smartlib.bean.net.request.SongRequest;
import cn.alrevan.smarthome.smartlib.bean.net.response.LoginResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.MsgResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.OperResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.TimeResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.home.DeviceResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.home.ShareUserResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.music.AlbumResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.music.ArtistResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.music.SongResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.sence.GetDeviceCommandParamsResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.sence.GetDeviceCommandResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.sence.SceneDeviceResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.sence.SceneResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.sence.UpdateSceneNameResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.setting.ManageListResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.setting.MsgListResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Since all methods share one path and mostly one request type, swapping two methods with the same
 * body type still compiles and still hits the same URL. Only the Java return type changes, which
 * decides how the reply is parsed, for example MsgResponse versus OperResponse. Adding an
 * operation only needs a new method with a fitting response bean.
 */
public interface APIService {
    //登录
    @POST("api")
    Observable<LoginResponse> login(@Body CmdRequest request);

    //校验外网终端
    @POST("api")
    Observable<LoginResponse> verifyExternalUser(@Body CmdRequest request);

    //获取注册账号验证码
    @POST("api")
    Observable<OperResponse> getRegisterCode(@Body CmdRequest request);

    //注册用户
    @POST("api")
    Observable<OperResponse> realRegister(@Body CmdRequest request);

    //获取重置密码验证码（忘记密码）
    @POST("api")
    Observable<MsgResponse> getResetPwdCode(@Body CmdRequest request);

    //获取重置简单密码验证码
    @POST("api")
    Observable<MsgResponse> GetResetSimplePWDLicenseCode(@Body CmdRequest request);

    //获取联网模块连接的设备列表
    @POST("api")
    Observable<DeviceResponse> loadDevice(@Body PagingRequest request);

    //分享设备（给其他人）
    @POST("api")
    Observable<MsgResponse> shareDevice(@Body CmdRequest request);

    //加载 分享给我人的列表
    @POST("api")
    Observable<ShareUserResponse> loadShareUser(@Body CmdRequest request);

    //取消分享设备(给他人 或 删除被分享的设备)
    @POST("api")
    Observable<MsgResponse> cancelShare(@Body CmdRequest request);

    //加载用户创建的场景
    @POST("api")
    Observable<SceneResponse> loadScene(@Body PagingRequest request);

    //接受分享
    @POST("api")
    Observable<MsgResponse> acceptShare(@Body CmdRequest request);

    //更新场景名称
    @POST("api")
    Observable<UpdateSceneNameResponse> updateUserSence(@Body CmdRequest request);

    //获取服务器时间
    @POST("api")
    Observable<TimeResponse> getServerTime(@Body CmdRequest request);

    //验证当前密码是否正确
    @POST("api")
    Observable<MsgResponse> verifySimplePWD(@Body CmdRequest request);

    //修改用户登录密码
    @POST("api")
    Observable<MsgResponse> changePwd(@Body CmdRequest request);

    //添加场景设备（修改场景）
    @POST("api")
    Observable<MsgResponse> UpdateUserSenceDevice(@Body CmdRequest request);

    /**
     * 删除场景
     *
     * @return 删除结果
     */
    @POST("api")
    Observable<MsgResponse> deleteSence(@Body CmdRequest request);

    /**
     * 根据设备类型加载设备指令
     */
    @POST("api")
    Observable<GetDeviceCommandResponse> getDeviceCommandAction(@Body CmdRequest request);

    /**
     * 根据设备指令加载指令参数
     */
    @POST("api")
    Observable<GetDeviceCommandParamsResponse> getDeviceCommandActionParams(@Body CmdRequest request);

    /**
     * 添加设备
     *
     * @return 操作结果
     */
    @POST("api")
    Observable<MsgResponse> addDevice(@Body CmdRequest request);

    /**
     * 获取消息列表
     */
    @POST("api")
    Observable<MsgListResponse> getMsgList(@Body CmdRequest request);

    /**
     * 更新用户简单密码
     */
    @POST("api")
    Observable<MsgResponse> updateUserSimplePWD(@Body CmdRequest request);


    /**
     * 搜索专辑
     */
    @POST("api")
    Observable<AlbumResponse> searchAlbum(@Body SongRequest request);


    /**
     * 搜索歌手
     */
    @POST("api")
    Observable<ArtistResponse> searchArtist(@Body SongRequest request);

    /**
     * Third music search beside searchAlbum and searchArtist, sending the same SongRequest body
     * and parsing the reply as SongResponse.
     */
    @POST("api")
    Observable<SongResponse> searchSong(@Body SongRequest request);

    /**
     * 更新场景设备动作
     *
     * @return 操作结果
     */
    @POST("api")
    Observable<MsgResponse> updateUserSenceDeviceAction(@Body CmdRequest request);

    //加载已分享用户管理列表
    @POST("api")
    Observable<ManageListResponse > loadManager(@Body CmdRequest request);

    //修改用户是否管理员
    @POST("api")
    Observable<MsgResponse> editManager(@Body CmdRequest request);

    //取消用户管理员
    @POST("api")
    Observable<MsgResponse> deleteManager(@Body CmdRequest request);

    //加载场景设备
    @POST("api")
    Observable<SceneDeviceResponse> GetSence(@Body CmdRequest request);
}
