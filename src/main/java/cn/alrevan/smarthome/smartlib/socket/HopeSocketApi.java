/*
 * Builds the JSON command strings that are sent to the hub; HopeSocket, for example, wraps
 * heartTick with SocketPacketUtil.sendPacket and queues the result. Every builder follows one
 * pattern: a fresh CmdEntity gets a command name, a raw HashMap of parameters becomes its data,
 * and a new Gson serializes the whole entity. Parameters passed as int stay JSON numbers unless a
 * builder wraps them in String.valueOf, which makes them JSON strings. The builders write their
 * own string literals rather than using the CMD_ constants, so renaming a command means changing
 * both places.
 */
package cn.alrevan.smarthome.smartlib.socket;

import cn.alrevan.smarthome.smartlib.bean.base.CmdEntity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class HopeSocketApi {
    public static final int MSG_HANDLE_SERVER_CALLBACK = 257;
    public static final int MSG_HANDLE_CONNECT_SUCCESS = 258;


    /**
     * Each value equals the literal some builder below writes, except ShareDeviceNotice and
     * PartitionDeviceIsOpenAndVolumnControl, which no builder here sends. MusicPrev, MusicNext,
     * DeleteMusicList, MusicVolumeDec and MusicVolumeInc are sent without any constant.
     */
    public static final String
            CMD_INIT_STATE = "InitState",
            CMD_MUSIC_PLAY = "MusicPlay",
            CMD_MUSIC_PAUSE = "MusicPause",
            CMD_MUSIC_CHANGE_SOURCE = "MusicChangedSource",
            CMD_MUSIC_PLAY_EX = "MusicPlayEx",
            CMD_QUERY_TAB = "QueryMusiclists",
            CMD_QUERY_TAB_SONG = "QuerySongsinlist",
            CMD_CREATE_TAB = "CreateMusicList",
            CMD_ADD_MUSIC = "AddMusic",
            CMD_MUSIC_PROGRESS = "MusicProgress",
            CMD_MUSIC_VOLUME = "MusicVolumeSet",
            CMD_MUSIC_LOOP_MODE = "MusicLoopMode",
            CMD_MUSIC_EFFECT = "MusicEffect",
            CMD_QUERY_DEVICE_VOLUME_STATUS = "QueryDeviceStatusWithPartitions",
            CMD_SHARE_DEVICE_NOTICE = "ShareDeviceNotice",
            CMD_ACCEPT_SHARE = "AcceptShare",
            CMD_PARTITION_DEVICE_OPEN_CONTROL = "PartitionDeviceOpenControl",
            CMD_PARTITION_DEVICE_VOLUME_CONTROL = "PartitionDeviceVolumnControl",
            CMD_DEVICE_PARTITION_STATUS = "PartitionDeviceIsOpenAndVolumnControl",
            CMD_QUERY_DEVICE_PARTITION_COUNT = "QueryDevicePartitionCount";


    /**
     * Tokenless heartbeat, sent by HopeSocket's heartbeat runnable every 10 s; the data part is
     * never set. HopeSocket's parsingData does not post replies whose Cmd is HeartTick.
     */
    public static String heartTick(){
        CmdEntity entity = new CmdEntity();
        entity.setCmd("HeartTick");
        return new Gson().toJson(entity);
    }

    /**
     * Same command name as the tokenless form, so its replies are filtered the same way, with the
     * token stored under Token.
     */
    public static String heartTick(String token){
        CmdEntity entity = new CmdEntity();
        entity.setCmd("HeartTick");
        HashMap params = new HashMap();
        params.put("Token", token);
        entity.setData(params);
        return new Gson().toJson(entity);
    }

    /**
     * HashMap iteration order is unspecified, so the key order in the sample comments is not
     * guaranteed in the output; only the keys and values are fixed.
     */
    public static String musicPlay(String deviceId, String token){
        // {"Cmd":"MusicPlay", "Data":{"DeviceId":deviceId, "Token":"token"}}
        CmdEntity entity = new CmdEntity();
        entity.setCmd("MusicPlay");
        HashMap params = new HashMap();
        params.put("DeviceId", deviceId);
        params.put("Token", token);
        entity.setData(params);
        return new Gson().toJson(entity);
    }

    public static String musicPause(String deviceId, String token){
        // {"Cmd":"MusicPause", "Data":{"DeviceId":deviceId, "Token":"token"}}
        CmdEntity entity = new CmdEntity();
        entity.setCmd("MusicPause");
        HashMap params = new HashMap();
        params.put("DeviceId", deviceId);
        params.put("Token", token);
        entity.setData(params);
        return new Gson().toJson(entity);
    }

    /**
     * musicPrev and musicNext differ only in the command name.
     */
    public static String musicPrev(String deviceId, String token){
        // {"Cmd":"MusicPrev", "Data":{"Token":"token", "DeviceId":deviceId}}
        CmdEntity entity = new CmdEntity();
        entity.setCmd("MusicPrev");
        HashMap params = new HashMap();
        params.put("Token", token);
        params.put("DeviceId", deviceId);
        entity.setData(params);
        return new Gson().toJson(entity);
    }

    public static String musicNext(String deviceId, String token){
        // {"Cmd":"MusicNext", "Data":{"Token":"token", "DeviceId":deviceId}}
        CmdEntity entity = new CmdEntity();
        entity.setCmd("MusicNext");
        HashMap params = new HashMap();
        params.put("Token", token);
        params.put("DeviceId", deviceId);
        entity.setData(params);
        return new Gson().toJson(entity);
    }

    /**
     * type is sent as a string, so type 2 becomes "SourceType":"2", not the number 2.
     */
    public static String musicChangeSource(String deviceId,int type, String token){
        // {"Cmd":"MusicChangedSource", "Data":{"Token":"token", "DeviceId":deviceId, "SourceType":"type"}}
        CmdEntity entity = new CmdEntity();
        entity.setCmd("MusicChangedSource");
        HashMap params = new HashMap();
        params.put("Token", token);
        params.put("DeviceId", deviceId);
        params.put("SourceType", String.valueOf(type));
        entity.setData(params);
        return new Gson().toJson(entity);
    }

    /**
     * 改变列表循环模式
     */
    public static String musicChangeMode(String deviceId,int loopType, String token){
        // {"Cmd":"MusicLoopMode", "Data":{"Token":"token", "DeviceId":deviceId, "Mode":"loopType"}}
        CmdEntity entity = new CmdEntity();
        // loopType is also turned into a string, so 1 gives "Mode":"1".
        entity.setCmd("MusicLoopMode");
        HashMap params = new HashMap();
        params.put("Token", token);
        params.put("DeviceId", deviceId);
        params.put("Mode", String.valueOf(loopType));
        entity.setData(params);
        return new Gson().toJson(entity);
    }

    /**
     * Sends InitState, the value of CMD_INIT_STATE.
     */
    public static String initPlayerState(String deviceId, String token){
        // {"Cmd":"InitState", "Data":{"Token":"token", "DeviceId":deviceId}}
        CmdEntity entity = new CmdEntity();
        entity.setCmd("InitState");
        HashMap params = new HashMap();
        params.put("Token", token);
        params.put("DeviceId", deviceId);
        entity.setData(params);
        return new Gson().toJson(entity);
    }


    public static String queryMusicTab(String deviceId , String token){
        // {"Cmd":"QueryMusiclists", "Data":{"Token":"token", "DeviceId":deviceId}}
        CmdEntity entity = new CmdEntity();
        entity.setCmd("QueryMusiclists");
        HashMap params = new HashMap();
        params.put("Token", token);
        params.put("DeviceId", deviceId);
        entity.setData(params);
        return new Gson().toJson(entity);
    }


    /**
     * QuerySongsinlist, CreateMusicList and deleteTab share one shape and differ only in the
     * command name; listName is passed through as given.
     */
    public static String QuerySongsinlist(String deviceId, String listName, String token){
        // {"Cmd":"QuerySongsinlist", "Data":{"Token":"token", "DeviceId":deviceId, "ListName":listName}}
        CmdEntity entity = new CmdEntity();
        entity.setCmd("QuerySongsinlist");
        HashMap params = new HashMap();
        params.put("Token", token);
        params.put("DeviceId", deviceId);
        params.put("ListName", listName);
        entity.setData(params);
        return new Gson().toJson(entity);
    }

    public static String CreateMusicList(String deviceId, String listName, String token){
        // {"Cmd":"CreateMusicList", "Data":{"Token":"token", "DeviceId":deviceId, "ListName":listName}}
        CmdEntity entity = new CmdEntity();
        entity.setCmd("CreateMusicList");
        HashMap params = new HashMap();
        params.put("Token", token);
        params.put("DeviceId", deviceId);
        params.put("ListName", listName);
        entity.setData(params);
        return new Gson().toJson(entity);
    }


    public static String deleteTab(String deviceId, String listName, String token){
        // {"Cmd":"DeleteMusicList", "Data":{"Token":"token", "DeviceId":deviceId, "ListName":listName}}
        CmdEntity entity = new CmdEntity();
        entity.setCmd("DeleteMusicList");
        HashMap params = new HashMap();
        params.put("Token", token);
        params.put("DeviceId", deviceId);
        params.put("ListName", listName);
        entity.setData(params);
        return new Gson().toJson(entity);
    }

    /**
     * songList is a raw ArrayList put straight into the map, so Gson writes each element by its
     * runtime type, and an empty list becomes [].
     */
    public static String AddMusic(String deviceId,String listName, ArrayList songList, String token){
        // {"Cmd":"AddMusic", "Data":{"Token":"token", "DeviceId":deviceId, "Songs":songList, "ListName":listName}}
        CmdEntity entity = new CmdEntity();
        entity.setCmd("AddMusic");
        HashMap params = new HashMap();
        params.put("Token", token);
        params.put("DeviceId", deviceId);
        params.put("Songs", songList);
        params.put("ListName", listName);
        entity.setData(params);
        return new Gson().toJson(entity);
    }

    /**
     * index is a String, so it goes out as a JSON string exactly as given, unlike the int
     * positions and volumes elsewhere.
     */
    public static String musicPlayEx(String deviceId,String index, String token){
        // {"Cmd":"MusicPlayEx", "Data":{"Token":"token", "DeviceId":deviceId, "Index":index}}
        CmdEntity entity = new CmdEntity();
        entity.setCmd("MusicPlayEx");
        HashMap params = new HashMap();
        params.put("Token", token);
        params.put("DeviceId", deviceId);
        params.put("Index", index);
        entity.setData(params);
        return new Gson().toJson(entity);
    }


    /**
     * pos is boxed as an Integer and written as a JSON number, so 90 gives "TimePos":90.
     */
    public static String seekMusicPosition(String deviceId,int pos, String token){
        // {"Cmd":"MusicProgress", "Data":{"Token":"token", "DeviceId":deviceId, "TimePos":pos}}
        CmdEntity entity = new CmdEntity();
        entity.setCmd("MusicProgress");
        HashMap params = new HashMap();
        params.put("Token", token);
        params.put("DeviceId", deviceId);
        params.put("TimePos", pos);
        entity.setData(params);
        return new Gson().toJson(entity);
    }

    /**
     * Sends an absolute volume as a number. MusicVolumeDec and MusicVolumeInc below send only the
     * device and token, and the command name gives the direction.
     */
    public static String MusicVolumeSet(String deviceId,int value, String token){
        // {"Cmd":"MusicVolumeSet", "Data":{"Token":"token", "DeviceId":deviceId, "Volume":value}}
        CmdEntity entity = new CmdEntity();
        entity.setCmd("MusicVolumeSet");
        HashMap params = new HashMap();
        params.put("Token", token);
        params.put("DeviceId", deviceId);
        params.put("Volume", value);
        entity.setData(params);
        return new Gson().toJson(entity);
    }

    public static String MusicVolumeDec(String deviceId, String token){
        // {"Cmd":"MusicVolumeDec", "Data":{"Token":"token", "DeviceId":deviceId}}
        CmdEntity entity = new CmdEntity();
        entity.setCmd("MusicVolumeDec");
        HashMap params = new HashMap();
        params.put("Token", token);
        params.put("DeviceId", deviceId);
        entity.setData(params);
        return new Gson().toJson(entity);
    }

    public static String MusicVolumeInc(String deviceId, String token){
        // {"Cmd":"MusicVolumeInc", "Data":{"Token":"token", "DeviceId":deviceId}}
        CmdEntity entity = new CmdEntity();
        entity.setCmd("MusicVolumeInc");
        HashMap params = new HashMap();
        params.put("Token", token);
        params.put("DeviceId", deviceId);
        entity.setData(params);
        return new Gson().toJson(entity);
    }


    /**
     * value goes out as a number under Effect, so 3 gives "Effect":3.
     */
    public static String musicChangedEffect(String deviceId,int value, String token){
        // {"Cmd":"MusicEffect", "Data":{"Token":"token", "DeviceId":deviceId, "Effect":value}}
        CmdEntity entity = new CmdEntity();
        entity.setCmd("MusicEffect");
        HashMap params = new HashMap();
        params.put("Token", token);
        params.put("DeviceId", deviceId);
        params.put("Effect", value);
        entity.setData(params);
        return new Gson().toJson(entity);
    }

    /**
     * queryDevicePartitionCount and queryDeviceVolumeStatus send the same two keys and differ only
     * in the command name.
     */
    public static String queryDevicePartitionCount(String deviceId, String token){
    // {"Cmd":"QueryDevicePartitionCount", "Data":{"DeviceId":DeviceId , "Token":token}}
        CmdEntity entity = new CmdEntity();
        entity.setCmd("QueryDevicePartitionCount");
        HashMap params = new HashMap();
        params.put("DeviceId", deviceId);
        params.put("Token", token);
        entity.setData(params);
        return new Gson().toJson(entity);
    }

    public static String queryDeviceVolumeStatus(String deviceId, String token){
    // {"Cmd":"QueryDeviceStatusWithPartitions", "Data":{"DeviceId":DeviceId , "Token":token}}
        CmdEntity entity = new CmdEntity();
        entity.setCmd("QueryDeviceStatusWithPartitions");
        HashMap params = new HashMap();
        params.put("DeviceId", deviceId);
        params.put("Token", token);
        entity.setData(params);
        return new Gson().toJson(entity);
    }

    /**
     * Two overloads send AcceptShare. This one passes accept through as any string, while the
     * boolean one writes "true" or "false"; either way Accept holds a JSON string.
     */
    public static String acceptShare(String deviceId, String accept, String token){
        // {"Cmd":"AcceptShare", "Data":{"DeviceId":DeviceId , "Accept":accept, "Token":token}}

        CmdEntity entity = new CmdEntity();
        entity.setCmd("AcceptShare");
        HashMap params = new HashMap();
        params.put("DeviceId", deviceId);
        params.put("Accept", accept);
        params.put("Token", token);
        entity.setData(params);
        return new Gson().toJson(entity);
    }

    /**
     * String.valueOf turns the boolean into "true" or "false", so the output matches the string
     * overload called with those words.
     */
    public static String acceptShare(String deviceId, boolean accept, String token){
        // {"Cmd":"AcceptShare", "Data":{"Token":token, "DeviceId":DeviceId , "Accept":"true"}}

        CmdEntity entity = new CmdEntity();
        entity.setCmd("AcceptShare");
        HashMap params = new HashMap();
        params.put("Token", token);
        params.put("DeviceId", deviceId);
        params.put("Accept", String.valueOf(accept));
        entity.setData(params);
        return new Gson().toJson(entity);
    }

    /**
     * PartitionIndex and openCode are both written as JSON numbers, for example 0 and 1 give
     * "PartitionIndex":0 and "IsOpen":1.
     */
    public static String controlDevicePartitionsOpen(String deviceId,int PartitionIndex, int openCode, String token){
        // {"Cmd":"PartitionDeviceOpenControl", "Data":{"DeviceId":DeviceId , "PartitionIndex":partitionIndex , "IsOpen" : 1, "Token":token}}
        CmdEntity entity = new CmdEntity();
        entity.setCmd("PartitionDeviceOpenControl");
        HashMap params = new HashMap();
        params.put("DeviceId", deviceId);
        params.put("PartitionIndex", PartitionIndex);
        params.put("IsOpen", openCode);
        params.put("Token", token);
        entity.setData(params);
        return new Gson().toJson(entity);
    }

    /**
     * The key is the literal VolumnValue, and volumeValue is written as a number, so 100 gives
     * "VolumnValue":100.
     */
    public static String controlDevicePartitionsVolume(String deviceId, int PartitionIndex, int volumeValue, String token){
        // {"Cmd":"PartitionDeviceVolumnControl", "Data":{"DeviceId":DeviceId , "PartitionIndex":partitionIndex , "VolumnValue" : 100, "Token":token}}
        CmdEntity entity = new CmdEntity();
        entity.setCmd("PartitionDeviceVolumnControl");
        HashMap params = new HashMap();
        params.put("DeviceId", deviceId);
        params.put("PartitionIndex", PartitionIndex);
        params.put("VolumnValue", volumeValue);
        params.put("Token", token);
        entity.setData(params);
        return new Gson().toJson(entity);
    }


}
