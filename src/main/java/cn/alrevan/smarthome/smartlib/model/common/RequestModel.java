/*
 * Builds the request objects for each server command the app sends. Every method makes a new
 * CmdRequest, PagingRequest or SongRequest, sets a command name from a literal or from
 * AppCommandType, fills a fresh map or DataBean with that command's keys, and returns it without
 * sending anything. No fields are kept between calls, so the methods can run in any order. Account
 * passwords are passed through EncryUtil.MD5 with UTF-8 and upper-cased before they go in the map,
 * and the two verify methods also add a Sign built from their inputs. One shared instance is
 * reached through getInstance.
 */
package cn.alrevan.smarthome.smartlib.model.common;

import cn.alrevan.smarthome.smartlib.bean.net.request.CmdRequest;
import cn.alrevan.smarthome.smartlib.bean.net.request.PagingRequest;
import cn.alrevan.smarthome.smartlib.bean.net.request.SongRequest;
import cn.alrevan.smarthome.smartlib.bean.net.response.sence.GetDeviceCommandParamsResponse;
import cn.alrevan.smarthome.smartlib.bean.net.response.sence.GetDeviceCommandResponse;
import cn.alrevan.smarthome.smartlib.bean.scene.DeviceActionStorage;
import cn.alrevan.smarthome.smartlib.net.AppCommandType;
import cn.alrevan.smarthome.smartlib.util.EncryUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestModel {

    /**
     * The pwd string goes into SimplePWD as given, with no hashing, unlike the account-password
     * methods further down.
     */
    public CmdRequest generateUpdateUserSimplePwdCmd(String pwd) {
        CmdRequest cmd = new CmdRequest();
        cmd.setCmd("UpdateUserSimplePWD");
        Map<String, String> map = new HashMap<>();
        map.put("SimplePWD", pwd);
        cmd.setData(map);
        return cmd;
    }

    /**
     * Sends the same SimplePWD payload as generateUpdateUserSimplePwdCmd and differs only in the
     * command name, so a change to the key has to be made in both.
     */
    public CmdRequest generateVerifySimplePwdCmd(String pwd) {
        CmdRequest cmdRequest = new CmdRequest();
        cmdRequest.setCmd("verifySimplePwd");
        Map<String, String> map = new HashMap<>();
        map.put("SimplePWD", pwd);
        cmdRequest.setData(map);
        return cmdRequest;
    }

    /**
     * Sets only a command name and never calls setData.
     */
    public CmdRequest generateGetResetSimplePWDLicenseCodeCmd() {
        CmdRequest cmdRequest = new CmdRequest();
        cmdRequest.setCmd("GetResetSimplePWDLicenseCode");
        return cmdRequest;
    }

    /**
     * deviceObjectId is sent unchanged as a String under the DeviceId key.
     */
    public CmdRequest generateDeviceCommandActionCmd(String deviceObjectId) {
        CmdRequest cmd = new CmdRequest();
        cmd.setCmd(AppCommandType.AppCommand_TYPE_GET_DEVICE_COMMAND);
        Map<String, String> map = new HashMap<>();
        map.put("DeviceId", deviceObjectId);
        cmd.setData(map);
        return cmd;
    }

    /**
     * Only the CommandGroupConfigID of the chosen command item is sent. A null commandItemsBean
     * throws NullPointerException here.
     */
    public CmdRequest generateGetDeviceCommandActionParamsCmd(GetDeviceCommandResponse.DataBean.CommandItemsBean commandItemsBean) {
        CmdRequest cmd = new CmdRequest();
        cmd.setCmd("GetDeviceCommandActionParams");
        Map<String, Integer> map = new HashMap<>();
        map.put("CommandGroupConfigId", commandItemsBean.getCommandGroupConfigID());
        cmd.setData(map);
        return cmd;
    }

    /**
     * Flattens a DeviceActionStorage into nested maps: Channel, SenceId and DeviceId at the top,
     * then SenceDeviceActions as a list with one map per stored action holding Command, Duration,
     * Delay and Parameters. The action list and every action's parameter list must be non-null,
     * since size() and the for-each would throw. An empty action list gives an empty
     * SenceDeviceActions list. Example: one action with Command 3, never-set duration and delay,
     * and parameters with IDs 10 and 11 gives [{Command:3, Parameters:[[10,v1],[11,v2]],
     * Duration:-1, Delay:-1}].
     */
    public CmdRequest generateUpdateUserSenceDeviceActionCmd(DeviceActionStorage deviceActionStorage) {
        CmdRequest cmd = new CmdRequest();
        cmd.setCmd("UpdateUserSenceDeviceAction");
        Map<String, Object> map = new HashMap<>();
        map.put("Channel", deviceActionStorage.getChannel());
        map.put("SenceId", deviceActionStorage.getSenceId());
        map.put("DeviceId", deviceActionStorage.getDeviceId());
        List<DeviceActionStorage.SenceDeviceAction> storageActions = deviceActionStorage.getSenceDeviceActions();
        List<Map<String, Object>> senceDeviceActions = new ArrayList<>();
        for (int i = 0; i < storageActions.size(); i++) {
            Map<String, Object> senceDeviceActionsMap = new HashMap<>();
            DeviceActionStorage.SenceDeviceAction senceAction = storageActions.get(i);
            // Rebuilt for each action, so pairs from one action never end up in the next one.
            List<List<Object>> parameterList = new ArrayList<>();
            List<GetDeviceCommandParamsResponse.DataBean.ParamDataBean.DeviceActionsBean> deviceActionList = senceAction.getParameters();
            // each parameter is sent as a pair [id, value]
            for (GetDeviceCommandParamsResponse.DataBean.ParamDataBean.DeviceActionsBean deviceAction : deviceActionList) {
                List<Object> parameterItemList = new ArrayList<>();
                parameterItemList.add(Integer.valueOf(deviceAction.getID()));
                parameterItemList.add(deviceAction.getParamValue());
                parameterList.add(parameterItemList);
            }
            senceDeviceActionsMap.put("Parameters", parameterList);
            senceDeviceActionsMap.put("Command", senceAction.getCommand());
            senceDeviceActionsMap.put("Duration", senceAction.getDuration());
            senceDeviceActionsMap.put("Delay", senceAction.getDelay());
            if (senceAction.getDuration() >= 0) {
                senceDeviceActionsMap.put("Duration", senceAction.getDuration());
            }
            if (senceAction.getDelay() >= 0) {
                senceDeviceActionsMap.put("Delay", senceAction.getDelay());
            }
            senceDeviceActions.add(senceDeviceActionsMap);
        }
        map.put("SenceDeviceActions", senceDeviceActions);
        cmd.setData(map);
        return cmd;
    }

    /**
     * SenceId is sent as a String here, whereas generateUpdateUserSenceCmd sends the scene id as
     * an int.
     */
    public CmdRequest generateGetSenceCmd(String sceneObjectId) {
        CmdRequest cmd = new CmdRequest();
        cmd.setCmd("GetSence");
        HashMap<String, String> map = new HashMap<>();
        map.put("SenceId", sceneObjectId);
        cmd.setData(map);
        return cmd;
    }

    public CmdRequest generateUpdateUserSenceCmd(int sceneObjectId, String newName) {
        CmdRequest cmd = new CmdRequest();
        cmd.setCmd("UpdateUserSence");
        HashMap<String, Object> map = new HashMap<>();
        // The scene goes under the key Id, not SenceId as in the other scene commands.
        map.put("Id", sceneObjectId);
        map.put("Name", newName);
        cmd.setData(map);
        return cmd;
    }

    /**
     * Uses the SenceId key like GetSence and sends the String unchanged.
     */
    public CmdRequest generateDeleteSenceCmd(String sencedId) {
        CmdRequest cmd = new CmdRequest();
        cmd.setCmd("DeleteSence");
        HashMap<String, Object> map = new HashMap<>();
        map.put("SenceId", sencedId);
        cmd.setData(map);
        return cmd;
    }

    /**
     * page and size are copied into PageIndex and PageSize with no range checks, so the caller
     * must use whatever index base the server expects.
     */
    public PagingRequest generateLoadSceneRequest(int page, int size) {
        PagingRequest pagingRequest = new PagingRequest();
        pagingRequest.setCmd(AppCommandType.APPCOMMAND_TYPE_GETSENCES);
        PagingRequest.DataBean dataBean = new PagingRequest.DataBean();
        dataBean.setPageIndex(page);
        dataBean.setPageSize(size);
        pagingRequest.setData(dataBean);
        return pagingRequest;
    }

    /**
     * Only NewPwd is hashed; MobileNo and ValidateCode are sent as given.
     */
    public CmdRequest generateChangePwdCmd(String phoneNumber, String authCode, String newPassword) {
        CmdRequest cmd = new CmdRequest();
        cmd.setCmd(AppCommandType.APPCOMMAND_TYPE_CHANGEPASSWORD);
        HashMap<String, String> map = new HashMap<>();
        map.put("MobileNo", phoneNumber);
        map.put("NewPwd", EncryUtil.MD5(newPassword, "UTF-8").toUpperCase());
        map.put("ValidateCode", authCode);
        cmd.setData(map);
        return cmd;
    }

    /**
     * Sends only MobileNo under the reset-password command.
     */
    public CmdRequest generateResetPwdCodeCmd(String phoneNumber) {

        CmdRequest cmd = new CmdRequest();
        cmd.setCmd(AppCommandType.APPCOMMAND_TYPE_RESETPASSWORD);
        HashMap<String, String> map = new HashMap<>();
        map.put("MobileNo", phoneNumber);
        cmd.setData(map);
        return cmd;
    }

    /**
     * time is used twice, once as the Time field and once inside Sign, so the two always match.
     */
    public CmdRequest generateLoginCmd(String time, String phoneNumber, String password) {
        CmdRequest cmd = new CmdRequest();
        cmd.setCmd("VerifyUser");
        // The Sign input joins the phone, the literal user|, the upper-cased password hash, PWD#,
        // the time and the literal Time. For phone P, hash H and time T this gives
        // Puser|HPWD#TTime, which is then hashed and upper-cased for the Sign field. Any change to
        // the literals or their order changes the Sign.
        String sign = new StringBuilder().append(phoneNumber).append("user|")
                .append(EncryUtil.MD5(password, "UTF-8").toUpperCase()).append("PWD#" + time)
                .append("Time").toString();
        //密码经过MD5加密
        HashMap<String, String> map = new HashMap<>();
        map.put("MobileNo", phoneNumber);
        map.put("Time", time);
        // The same upper-cased hash that was put inside the Sign input is sent here.
        map.put("Password", EncryUtil.MD5(password, "UTF-8").toUpperCase());
        map.put("Sign", EncryUtil.MD5(sign, "UTF-8").toUpperCase());
        cmd.setData(map);
        return cmd;
    }

    /**
     * secretKey is used only inside the Sign input and is never put in the map; the request
     * carries MobileNo, Time, AppKey and Sign.
     */
    public CmdRequest generateVerifyExternalUser(String time, String mobileNo, String appKey, String secretKey) {
        CmdRequest cmd = new CmdRequest();
        cmd.setCmd("VerifyExternalUser");
        // The Sign input is mobileNo, user|, secretKey, Secret#, time and Time joined together.
        // For example, M, K and T give Muser|KSecret#TTime, which is then hashed and upper-cased.
        String sign = new StringBuilder().append(mobileNo).append("user|")
                .append(secretKey).append("Secret#" + time)
                .append("Time").toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("MobileNo", mobileNo);
        map.put("Time", time);
        map.put("AppKey", appKey);
        map.put("Sign", EncryUtil.MD5(sign, "UTF-8").toUpperCase());
        cmd.setData(map);
        return cmd;
    }

    //获取服务器时间
    public CmdRequest generateServiceTimeCmd() {
        // No data map is set; only the command name is sent.
        CmdRequest cmd = new CmdRequest();
        cmd.setCmd("GetServerTime");
        return cmd;
    }

    /**
     * 获取验证码
     *
     * @param phoneNumber
     * @return
     */
    public CmdRequest generateGetRegisterCodeCmd(String phoneNumber, String password) {
        // Sends the phone and the hashed password under the register command; no code field is
        // included.
        CmdRequest cmd = new CmdRequest();
        cmd.setCmd(AppCommandType.APPCOMMAND_TYPE_REGISTER);
        HashMap<String, String> map = new HashMap<>();
        map.put("MobileNo", phoneNumber);
        map.put("Password", EncryUtil.MD5(password, "UTF-8").toUpperCase());
        cmd.setData(map);
        return cmd;
    }

    /**
     * 注册
     *
     * @param code
     * @return
     */
    public CmdRequest generateRegisterCmd(String code) {
        // Only ValidateCode is sent, under the verify-code command.
        CmdRequest cmd = new CmdRequest();
        cmd.setCmd(AppCommandType.APPCOMMAND_TYPE_VERIFYCODE);
        HashMap<String, String> map = new HashMap<>();
        map.put("ValidateCode", code);
        cmd.setData(map);
        return cmd;
    }

    // 场景添加设备
    public CmdRequest generateUpdateUserSenceDeviceCmd(String senceObjId, List<Map<String, Integer>> senceDevices) {
        // Each element of senceDevices is a String-to-Integer map whose keys the caller chooses;
        // the list is placed under SenceDevices without inspection.
        CmdRequest cmd = new CmdRequest();
        cmd.setCmd("UpdateUserSenceDevice");
        HashMap<String, Object> map = new HashMap<>();
        map.put("SenceId", senceObjId);
        map.put("SenceDevices", senceDevices);
        cmd.setData(map);
        return cmd;
    }

    /**
     * Has the same payload shape as generateLoadSceneRequest; only the command differs.
     */
    public PagingRequest generateLoadDevice(int page, int pageSize) {
        PagingRequest cmd = new PagingRequest();
        cmd.setCmd(AppCommandType.APPCOMMAND_TYPE_GETDEVICES);
        PagingRequest.DataBean dataBean = new PagingRequest.DataBean();
        dataBean.setPageSize(pageSize);
        dataBean.setPageIndex(page);
        cmd.setData(dataBean);
        return cmd;
    }

    /**
     * 设备共享用户列表
     *
     * @param deviceObjectId
     * @param token
     * @return
     */
    public CmdRequest generateLoadShareUser(String deviceObjectId, String token) {

        CmdRequest cmdRequest = new CmdRequest();
        cmdRequest.setCmd(AppCommandType.APPCOMMAND_TYPE_SHAREDEVICEUSERS);
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceId", deviceObjectId);
        map.put("Token", token);
        cmdRequest.setData(map);
        return cmdRequest;
    }

    /**
     * All four strings go in as given, with no format check on Expire.
     */
    public CmdRequest generateShareDevice(String mobileNo, String expire, String token, String deviceobjectId) {
        CmdRequest cmdRequest = new CmdRequest();
        cmdRequest.setCmd(AppCommandType.APPCOMMAND_TYPE_SHAREDEVICE);
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceId", deviceobjectId);
        map.put("Token", token);
        map.put("MobileNo", mobileNo);
        map.put("Expire", expire);
        cmdRequest.setData(map);
        return cmdRequest;
    }

    /**
     * 取消共享
     *
     * @param shareId
     * @param token
     * @return
     */
    public CmdRequest generateCancelShare(String shareId, String token) {
        // The share id goes under ShareDeviceId, the same key that generateAcceptShare uses.
        CmdRequest cmdRequest = new CmdRequest();
        cmdRequest.setCmd(AppCommandType.APPCOMMAND_TYPE_CANCELSHARE);
        Map<String, Object> map = new HashMap<>();
        map.put("ShareDeviceId", shareId);
        map.put("Token", token);
        cmdRequest.setData(map);
        return cmdRequest;
    }

    public CmdRequest generateAddDeviceCmd(String guid) {
        CmdRequest cmd = new CmdRequest();
        cmd.setCmd(AppCommandType.APPCOMMAND_TYPE_ADDDEVICE);
        HashMap<String, String> map = new HashMap<>();
        map.put("DeviceGuid", guid);
        cmd.setData(map);
        return cmd;
    }

    /**
     * isSpell picks both the key and the command. When true it sends AlbumNamePY with the BYPY
     * command, and when false it sends AlbumName with the plain one. DeviceId, PageIndex and
     * PageSize are sent either way.
     */
    public SongRequest generateSearchAlbum(String deviceObjectId, int page, int pageSize, String albumName, boolean isSpell) {
        SongRequest cmd = new SongRequest();
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceId", deviceObjectId);
        map.put("PageIndex", page);
        map.put("PageSize", pageSize);
        if (isSpell) {
            map.put("AlbumNamePY", albumName);
            cmd.setCmd(AppCommandType.APPCOMMAND_TYPE_GETALBUMNAMESBYPY);
        } else {
            map.put("AlbumName", albumName);
            cmd.setCmd(AppCommandType.APPCOMMAND_TYPE_GETALBUMNAMES);
        }
        cmd.setData(map);
        return cmd;
    }

    /**
     * Follows the same pattern as generateSearchAlbum, switching between ArtistNamePY and
     * ArtistName and their matching commands.
     */
    public SongRequest generateSearchArtist(String deviceObjectId, int page, int pageSize, String artistName, boolean isSpell) {
        SongRequest cmd = new SongRequest();
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceId", deviceObjectId);
        map.put("PageIndex", page);
        map.put("PageSize", pageSize);
        if (isSpell) {
            map.put("ArtistNamePY", artistName);
            cmd.setCmd(AppCommandType.APPCOMMAND_TYPE_GETARTISTNAMESBYPY);
        } else {
            map.put("ArtistName", artistName);
            cmd.setCmd(AppCommandType.APPCOMMAND_TYPE_GETARTISTNAMES);
        }
        cmd.setData(map);
        return cmd;
    }

    /**
     * When isSpell is true all three filters use the PY keys, otherwise the plain keys. All three
     * are always put, so a null argument goes in as a null value, which HashMap accepts.
     */
    public SongRequest generateSearchSong(String deviceObjectId, int mCurrentPage, int size, String songName, String singer, String album, boolean isSpell) {
        SongRequest cmd = new SongRequest();
        Map<String, Object> map = new HashMap<>();
        map.put("DeviceId", deviceObjectId);
        map.put("PageIndex", mCurrentPage);
        map.put("PageSize", size);
        if (isSpell) {
            map.put("SongNamePY", songName);
            map.put("ArtistNamePY", singer);
            map.put("AlbumNamePY", album);
            cmd.setCmd(AppCommandType.APPCOMMAND_TYPE_GETDEVICESONGINFOSBYPY);
        } else {
            map.put("SongName", songName);
            map.put("ArtistName", singer);
            map.put("AlbumName", album);

            cmd.setCmd(AppCommandType.APPCOMMAND_TYPE_GETDEVICESONGINFOS);
        }
        cmd.setData(map);
        return cmd;
    }


    /**
     * deviceObjectId and newName are sent as given under DeviceId and DeviceName.
     */
    public CmdRequest generateEditManager(String deviceObjectId, String newName) {
        CmdRequest cmd = new CmdRequest();
        cmd.setCmd(AppCommandType.APPCOMMAND_TYPE_EDITDEVICE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("DeviceId", deviceObjectId);
        map.put("DeviceName", newName);
        cmd.setData(map);
        return cmd;
    }

    /**
     * ParentId is fixed at the Integer 0, and no argument changes it.
     */
    public CmdRequest generateLoadManager() {
        CmdRequest cmd = new CmdRequest();
        cmd.setCmd(AppCommandType.APPCOMMAND_TYPE_GETDEVICESBYPARENTID);
        HashMap<String, Object> map = new HashMap<>();
        map.put("ParentId", 0);
        cmd.setData(map);
        return cmd;
    }

    public CmdRequest generateDeleteManager(String deviceId) {
        CmdRequest cmd = new CmdRequest();
        cmd.setCmd(AppCommandType.APPCOMMAND_TYPE_DELETEDEVICE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("DeviceId", deviceId);
        cmd.setData(map);
        return cmd;
    }

    /**
     * Only Token is sent.
     */
    public CmdRequest generateGetMsgList(String token) {
        CmdRequest cmd = new CmdRequest();
        cmd.setCmd(AppCommandType.APPCOMMAND_TYPE_SHAREDEVICENOTICE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("Token", token);
        cmd.setData(map);
        return cmd;
    }

    /**
     * deviceobjectId is sent under ShareDeviceId, and status goes into Accept as a String exactly
     * as the caller formats it.
     */
    public CmdRequest generateAcceptShare(String deviceobjectId, String status, String token) {
        CmdRequest cmd = new CmdRequest();
        cmd.setCmd(AppCommandType.APPCOMMAND_TYPE_ACCEPTSHARE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("ShareDeviceId", deviceobjectId);
        map.put("Accept", status);
        map.put("Token", token);
        cmd.setData(map);
        return cmd;
    }

    /**
     * sInstance is created when SingleTon is first initialised, which happens on the first
     * getInstance call, and the JVM runs that initialisation only once.
     */
    private static class SingleTon {
        public static RequestModel sInstance = new RequestModel();
    }

    /**
     * Returns the one shared instance. RequestModel keeps no fields, so callers on different
     * threads share no state through it.
     */
    public static RequestModel getInstance() {
        return SingleTon.sInstance;
    }
}
