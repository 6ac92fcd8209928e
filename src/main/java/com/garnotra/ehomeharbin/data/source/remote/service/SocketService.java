/*
 * Builds command messages as string-keyed maps and hands them to the socket client. It also turns
 * infrared codes fetched for a remote into hex strings, which are either sent to a gateway or
 * returned. Each pub method fills a HashMap, most of them stamp it with the shared msgIndex
 * counter, and all of them pass it with a type name to sendMsg. sendMsg sends only once
 * mSocketClient has been obtained through initSocketListener, and it advances the counter after a
 * successful send of a counted type. The infrared methods fetch Infrared lists through
 * InfraredFetcher and convert each entry with IrDnaSdkHelper and ControlerUtil; they either send
 * the pieces one by one through pubIrMatchTjia with a 50 ms pause, or join them with commas.
 */
package com.garnotra.ehomeharbin.data.source.remote.service;

import com.orhanobut.logger.Logger;
import com.ixtetro.ircode.impl.InfraredFetcher;
import com.ixtetro.irdnasdk.IrDnaSdkHelper;
import com.ixtetro.remote.entity.AirMode;
import com.ixtetro.remote.entity.AirPower;
import com.ixtetro.remote.entity.AirRemoteState;
import com.ixtetro.remote.entity.AirTemp;
import com.ixtetro.remote.entity.AirWindAmount;
import com.ixtetro.remote.entity.Infrared;
import com.ixtetro.remote.entity.Key;
import com.ixtetro.remote.entity.Remote;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.source.remote.client.socket.SocketClient;
import com.garnotra.ehomeharbin.ui.device.control.ir.ControlerUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SocketService {
    /**
     * Created lazily by getInstance and set back to null by destory, after which getInstance
     * builds a new instance with mSocketClient null and msgIndex 0.
     */
    private static SocketService INSTANCE;

    /**
     * Stays null until initSocketListener runs; while it is null, sendMsg sends nothing and
     * returns false.
     */
    private SocketClient mSocketClient;

    /**
     * Written as msgId into most outgoing maps before sending. sendMsg increments it only after a
     * successful send of a counted type, so after a failed send the next message carries the same
     * id.
     */
    private int msgIndex = 0;

    private SocketService() {
    }

    public static SocketService getInstance() {
        if (null == INSTANCE) {
            INSTANCE = new SocketService();
        }
        return INSTANCE;
    }

    /**
     * Calls straight through mSocketClient, so initSocketListener must have run before this or the
     * field is null.
     */
    public void reconnect() {
        mSocketClient.reconnect();
    }

    /**
     * Takes the shared SocketClient instance once; later calls keep the client already held.
     */
    public void initSocketListener() {
        if (mSocketClient == null)
            mSocketClient = SocketClient.getInstance();
    }

    public void sendSwitchMsg(String msg) {
        initSocketListener();
    }

    /**
     * 匹配一个红外
     */
    public boolean pubIRMatch(String boxsn, String contentdata, String actionkey, int etype) {
        // msgId is the counter value before this send; etype goes under "type", contentdata under
        // "vals" and actionkey under "key".
        HashMap<String, Object> map = new HashMap<>();
        map.put("msgId", msgIndex);
        map.put("boxsn", boxsn);
        map.put("type", etype);
        map.put("vals", contentdata);
        map.put("key", actionkey);
        return sendMsg("pubIRMatch", map);
    }

    /**
     * 发送wifi配网信息
     *
     * @param eqmsn SN或sid
     * @param type  0:EQUIP 设备设置配网,1:ME 个人用户配网
     */
    public boolean pubSmartConfig(String eqmsn, String type) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("msgId", msgIndex);
        map.put("eqmsn", eqmsn);
        map.put("type", type);
        // sid and uid are read from the user repository when the map is built, so they reflect the
        // user current at call time.
        map.put("sid", Injection.provideUserRepo().getServerId());
        map.put("uid", Injection.provideUserRepo().getUid());
        return sendMsg("pubSmartConfig", map);
    }

    /**
     * Returns true only when the client reports a successful send. When no client is held, it asks
     * the SocketClient singleton to reconnect but does not store it, so this call returns false
     * and later calls keep failing until initSocketListener assigns mSocketClient.
     */
    private boolean sendMsg(String type, HashMap<String, Object> map) {
        boolean ret = false;
        if (mSocketClient == null) {
            SocketClient.getInstance().reconnect();
        } else {
            if (mSocketClient.sendMsg(type, map)) {
                ret = true;
                Logger.d("%s指令发送成功", type);
                /** 添加发送信息成功的类型 **/
                int curType = -1;
                // Maps the type name to a code; names outside this list, such as pubRemreg,
                // pubRemregTc, pubUpdate and pubStateCon, fall to -1.
                switch (type) {
                    case "pubIRMatch":
                        curType = 1;
                        break;
                    case "pubState":
                        curType = 2;
                        break;
                    case "pubSetting":
                        curType = 3;
                        break;
                    case "pubMode":
                        curType = 4;
                        break;
                    case "pubIrdCmd":
                        curType = 5;
                        break;
                    case "pubInit":
                        curType = 6;
                        break;
                    case "pubSafe":
                        curType = 7;
                        break;
                    case "pubVideo":
                        curType = 8;
                        break;
                    case "pubFirmware":
                        curType = 9;
                        break;
                    case "queryApResult":
                        curType = 10;
                        break;
                    case "pubSmartConfig":
                        curType = 11;
                        break;
                    case "pubIrMatchTjia":
                        curType = 12;
                        break;
                    case "pubSearchCon":
                        curType = 0;
                        break;
                    default:
                        curType = -1;
                        break;
                }
                // Codes 0 to 12 advance msgIndex and -1 does not. Example: with msgIndex at 3, a
                // successful pubState goes out with msgId 3 and leaves 4; a following pubRemreg
                // leaves it at 4; a pubSearchCon then sends msgid 4 and leaves 5.
                switch (curType) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        // only message types carrying a msgId advance the counter
                        msgIndex++;
                        break;
                    default:
                        break;
                }
            } else {
                // The failure path only logs, so msgIndex keeps its value.
                Logger.d("%s指令发送失败", type);
            }
        }

        return ret;
    }

    /**
     * 下发遥控红外
     */
    public boolean pubRemregTc(String boxsn, int ind, int val, String rem, String str) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("boxsn", boxsn);
        map.put("ind", ind);
        // ind selects the key: 2, 3, 5 to 8, 10 and 11 give "W", and 4 and 9 give "R". Any other
        // value only logs, and the map is then sent with no "key" entry. Example: ind 9 puts "R".
        switch (ind) {
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
                map.put("key", "W");
                break;
            case 4:
            case 9:
                map.put("key", "R");
                break;
            default:
                Logger.d("请检查pubRemregTc_ind:%s", ind);
                break;
        }
        map.put("val", val);
        map.put("rem", rem);
        map.put("str", str);
        // No msgId is included, and the type name is not counted, so the counter stays put.
        return sendMsg("pubRemregTc", map);
    }

    /**
     * 下发网关红外
     */
    public boolean pubRemreg(String boxsn, int ind, String key, int val, String rem) {
        // Unlike pubRemregTc, the caller supplies key directly; no msgId is added and the type is
        // not counted.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("boxsn", boxsn);
        map.put("ind", ind);
        map.put("key", key);
        map.put("val", val);
        map.put("rem", rem);
        return sendMsg("pubRemreg", map);
    }

    public boolean pubUpdate(int typeid, int fmid, int uid) {
        // fmid is sent under "times"; there is no msgId, and the type is not counted.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("type", typeid);
        map.put("times", fmid);
        map.put("uid", uid);
        return sendMsg("pubUpdate", map);
    }

    /**
     * state上传
     */
    public boolean pubState(String boxsn, int orderby, int state, int channel, int energy) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // orderby is sent under "eqmId".
        map.put("msgId", msgIndex);
        map.put("boxsn", boxsn);
        map.put("eqmId", orderby);
        map.put("channel", channel);
        map.put("state", state);
        map.put("energy", energy);
        return sendMsg("pubState", map);
    }

    /**
     * 上传设置信息（设备设置和用户信息）
     *
     * @param eqmsn 设备SN
     * @param type  0:无效     4:断电续传     5:工作多少小时，第二个参数：  无    6:复位     8:恢复出厂设置    20:设置用户感应地址,value为mac    91:修改路由器SN    99:删除房间
     * @param value 特定数据无数据的时候传null
     */
    public boolean pubSetting(String eqmsn, int type, String value) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("msgId", msgIndex);
        map.put("eqmsn", eqmsn);
        // The "type" entry is always 5, and the type parameter is sent under "state"; value may be
        // null.
        map.put("type", 5);
        map.put("state", type);
        map.put("value", value);
        return sendMsg("pubSetting", map);
    }

    /**
     * 场景信息
     *
     * @param modeId id
     * @param ind    0:删除场景      1:激活场景     2:修改场景
     */
    public boolean pubMode(int modeId, int ind) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // The scene id goes under "modId" and ind under the key "Ind" with a capital I; uid is
        // read from the user repository.
        map.put("msgId", msgIndex);
        map.put("uid", Injection.provideUserRepo().getUid());
        map.put("modId", modeId);
        map.put("Ind", ind);
        return sendMsg("pubMode", map);
    }

    /**
     * 宅家管控制
     */
    public boolean pubIrdCmd(String boxsn, String orderby, int type, String val) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("msgId", msgIndex);
        map.put("boxsn", boxsn);
        // orderby is passed as a string under "eqmId".
        map.put("eqmId", orderby);
        map.put("type", type);
        map.put("val", val);
        return sendMsg("pubIrdCmd", map);
    }

    /**
     * 初始化所有设备
     */
    public boolean pubInit(String boxsn) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("msgId", msgIndex);
        map.put("boxsn", boxsn);
        return sendMsg("pubInit", map);
    }

    /**
     * 布防/撤防
     */
    public boolean pubSafe(int userid, int safe, String houseid) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("msgId", msgIndex);
        map.put("userid", userid);
        map.put("safe", safe);
        map.put("houseid", houseid);
        return sendMsg("pubSafe", map);
    }

    public boolean pubVideo(String videoid, String videosn, int collectid, String serversn, int action) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("msgId", msgIndex);
        map.put("videoid", videoid);
        map.put("videosn", videosn);
        map.put("collectid", collectid);
        map.put("serversn", serversn);
        map.put("action", action);
        return sendMsg("pubVideo", map);
    }

    /**
     * Read request with action "R", empty value and key 0: the same entries as the three-argument
     * overload called with isUpdate false and key 0.
     */
    public boolean pubFirmware(String boxsn) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("uid", Injection.provideUserRepo().getUid());
        map.put("msgId", msgIndex);
        map.put("boxsn", boxsn);
        map.put("action", "R");
        map.put("value", "");
        map.put("key", 0);
        return sendMsg("pubFirmware", map);
    }

    public boolean pubFirmware(String boxsn, boolean isUpdate, int key) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("uid", Injection.provideUserRepo().getUid());
        map.put("msgId", msgIndex);
        map.put("boxsn", boxsn);
        // isUpdate picks "W" over "R", and key is passed through unchanged.
        map.put("action", isUpdate ? "W" : "R");
        map.put("value", "");
        map.put("key", key);
        return sendMsg("pubFirmware", map);
    }


    /**
     * 查询配网结果
     */
    public boolean queryAPResult(String boxsn) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // The serial is sent under "eqmsn", and the type name "queryApResult" matches the spelling
        // sendMsg counts.
        map.put("eqmsn", boxsn);
        map.put("msgId", msgIndex);
        return sendMsg("queryApResult", map);
    }

    /**
     * 搜索和连接
     */
    public boolean pubSearchCon(String boxsn, int uid, int state, String eqmsn, int tipstype) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // The counter goes under the lowercase key "msgid", and tipstype is sent as "channel".
        map.put("msgid", msgIndex);
        map.put("boxsn", boxsn);
        map.put("uid", uid);
        map.put("state", state);
        map.put("channel", tipstype);
        map.put("eqmsn", eqmsn);

        return sendMsg("pubSearchCon", map);
    }

    /**
     * 主动发送state
     */
    public boolean pubStateCon(String boxsn, int orderby, int state, int channel, int energy, String eqmsn) {
        // Same fields as pubState plus eqmsn, sent as "pubStateCon", which sendMsg does not count.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("msgId", msgIndex);
        map.put("boxsn", boxsn);
        map.put("eqmId", orderby);
        map.put("channel", channel);
        map.put("state", state);
        map.put("energy", energy);
        map.put("eqmsn", eqmsn);
        return sendMsg("pubStateCon", map);
    }


    /**
     * Destroys the held client, then clears both fields so the next getInstance returns a new
     * object with msgIndex reset to 0.
     */
    public void destory() {
        if (null != mSocketClient) {
            mSocketClient.destory();
        }
        mSocketClient = null;
        INSTANCE = null;
    }

    /**
     * 下发tiqiaa红外数据
     */
    public boolean pubIrMatchTjia(String contentdata, int ind, String boxSn) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("msgId", msgIndex);
        map.put("boxsn", boxSn);
        map.put("type", ind);
        // vender is fixed at 2; ind goes under "type", where sendIrNoAir passes 0 and sendIrAir
        // passes 1.
        map.put("vender", 2);
        map.put("data", contentdata);
        return sendMsg("pubIrMatchTjia", map);
    }

    public static class FirmwareShop {
        public static final int SY = 0;
        public static final int HXD = 1;
        public static final int TJ = 2;
        public static final int YKY = 3;
    }

    /**
     * Each non-zero value occupies a single bit: 0x1, 0x2 and 0x8.
     */
    public static class FirmwareUpdate {
        public static final int NONE = 0x0;
        public static final int WIFI_ROOT = 0x1;
        public static final int WIFI_MC = 0x2;
        public static final int MCU_MC = 0x8;
    }

    /**
     * 匹配Key，将tiqiaa ir的data转为byte[] ，在转为字符串给网关
     */
    public void pubIrMatchNoAir(Remote remote, String boxSn) {
        List<Infrared> infrareds = null;
        InfraredFetcher mFetcher = new InfraredFetcher(MyApplicationLike.getContext());
        // Uses the remote's first key, so a remote with an empty key list makes get(0) throw
        // IndexOutOfBoundsException.
        infrareds = mFetcher.fetchInfrareds(remote, remote.getKeys().get(0));
        sendIrNoAir(infrareds, boxSn);
    }

    public void pubIrControlNoAir(Remote remote, Key key, String boxSn) {
        List<Infrared> infrareds;
        InfraredFetcher mFetcher = new InfraredFetcher(MyApplicationLike.getContext());
        infrareds = mFetcher.fetchInfrareds(remote, key);
        sendIrNoAir(infrareds, boxSn);
    }

    /**
     * Entries that are null or have null data are skipped. Each remaining code is converted from
     * frequency and data into bytes, then into a hex string, and sent as its own pubIrMatchTjia
     * message with type 0. The 50 ms sleep runs on the calling thread, so n codes block it for
     * about n times 50 ms.
     */
    private void sendIrNoAir(List<Infrared> infrareds, String boxSn) {
        if (infrareds != null) {
            Logger.e("指令个数" + infrareds.size());
            for (Infrared ir :
                    infrareds) {
                if (ir != null && ir.getData() != null) {
                    try {
                        byte[] data = IrDnaSdkHelper.getIrCode(ir.getFreq(), ir.getData());
                        Logger.d("send....###..解析出的红外数据..data = " + Arrays.toString(data));
                        String contentData = ControlerUtil.bytes2hex03(data);
                        SocketService.getInstance().pubIrMatchTjia(contentData, 0, boxSn);
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Matching and controlling an air conditioner take the same route here: handleAir with
     * timeValue 0, then sendIrAir.
     */
    public void pubIrMatchAir(Remote remote, Key key, String boxSn) {
        List<Infrared> infrareds = handleAir(remote, key, 0);
        sendIrAir(infrareds, boxSn);
    }

    public void pubIrControlAir(Remote remote, Key key, String boxSn) {
        List<Infrared> infrareds = handleAir(remote, key, 0);
        sendIrAir(infrareds, boxSn);
    }

    /**
     * timeValue only matters when the key's type is 876, where handleAir passes it to
     * fetchAirTimeInfrareds.
     */
    public void pubIrControlAir(Remote remote, Key key, String boxSn, int timeValue) {
        List<Infrared> infrareds = handleAir(remote, key, timeValue);
        sendIrAir(infrareds, boxSn);
    }

    private List<Infrared> handleAir(Remote remote, Key key, int timeValue) {
        List<Infrared> infrareds;
        InfraredFetcher mFetcher = new InfraredFetcher(MyApplicationLike.getContext());
        // The current air remote state is read first. For key type 876 the codes are built from
        // key, timeValue and that state; for any other type they are built from remote and key
        // alone, and the state goes unused.
        AirRemoteState mAirRemoteState = mFetcher.getAirRemoteStatus(remote);
        if (key.getType() == 876) {
            infrareds = mFetcher.fetchAirTimeInfrareds(key, timeValue, mAirRemoteState);
        } else {
            infrareds = mFetcher.fetchInfrareds(remote, key);
        }
        return infrareds;
    }

    public void sendAirTemp(Remote remote, AirTemp item, String boxSn) {
        InfraredFetcher mFetcher = new InfraredFetcher(MyApplicationLike.getContext());
        AirRemoteState mAirRemoteState = mFetcher.getAirRemoteStatus(remote);
        // Power, mode and wind are taken from the current state, so only the temperature changes
        // to item.
        AirPower mPower = mAirRemoteState.getPower();
        AirMode mMode = mAirRemoteState.getMode();
        AirWindAmount mWind = mAirRemoteState.getWind_amount();
        List<Infrared> infrareds = mFetcher.fetchAirInfrareds(remote, mAirRemoteState, mPower, mMode, mWind, item);
        sendIrAir(infrareds, boxSn);
    }

    /**
     * Same loop as sendIrNoAir, but each message carries type 1.
     */
    private void sendIrAir(List<Infrared> infrareds, String boxSn) {
        if (infrareds != null) {
            Logger.e("指令个数" + infrareds.size());
            for (Infrared ir : infrareds) {
                if (ir != null && ir.getData() != null) {
                    try {
                        byte[] data = IrDnaSdkHelper.getIrCode(ir.getFreq(), ir.getData());
                        Logger.d("send....###..解析出的红外数据..data = " + Arrays.toString(data));
                        String contentData = ControlerUtil.bytes2hex03(data);
                        SocketService.getInstance().pubIrMatchTjia(contentData, 1, boxSn);
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public String getAirTemp(Remote remote, AirTemp item) {
        InfraredFetcher mFetcher = new InfraredFetcher(MyApplicationLike.getContext());
        AirRemoteState mAirRemoteState = mFetcher.getAirRemoteStatus(remote);
        AirPower mPower = mAirRemoteState.getPower();
        AirMode mMode = mAirRemoteState.getMode();
        AirWindAmount mWind = mAirRemoteState.getWind_amount();
        List<Infrared> infrareds = mFetcher.fetchAirInfrareds(remote, mAirRemoteState, mPower, mMode, mWind, item);
        // Builds the same codes as sendAirTemp but collects them instead of sending, with no pause
        // between entries.
        StringBuffer sb = new StringBuffer();
        if (infrareds != null) {
            Logger.e("指令个数" + infrareds.size());
            for (Infrared ir : infrareds) {
                if (ir != null && ir.getData() != null) {
                    byte[] data = IrDnaSdkHelper.getIrCode(ir.getFreq(), ir.getData());
                    Logger.d("send....###..解析出的红外数据..data = " + Arrays.toString(data));
                    String contentData = ControlerUtil.bytes2hex03(data);
                    sb.append(contentData).append(" ");
                }
            }
        }
        // Pieces are joined with spaces, trimmed, then every space becomes a comma. Example:
        // pieces "A1" and "B2" give "A1 B2 ", then "A1 B2", then "A1,B2". A null or empty list, or
        // one whose entries are all skipped, gives an empty string.
        return sb.toString().trim().replaceAll(" ", ",");
    }

    public String getAirPowerKeyData(Remote remote, Key key) {
        // Codes come from handleAir with timeValue 0, so a key of type 876 gets a timed code built
        // from the current state.
        List<Infrared> infrareds = handleAir(remote, key, 0);
        StringBuffer sb = new StringBuffer();
        if (infrareds != null) {
            Logger.e("指令个数" + infrareds.size());
            for (Infrared ir : infrareds) {
                if (ir != null && ir.getData() != null) {
                    byte[] data = IrDnaSdkHelper.getIrCode(ir.getFreq(), ir.getData());
                    Logger.d("send....###..解析出的红外数据..data = " + Arrays.toString(data));
                    String contentData = ControlerUtil.bytes2hex03(data);
                    sb.append(contentData).append(" ");
                }
            }
        }
        return sb.toString().trim().replaceAll(" ", ",");
    }

    public String getPowerKeyData(Remote remote, Key key) {
        List<Infrared> infrareds;
        InfraredFetcher mFetcher = new InfraredFetcher(MyApplicationLike.getContext());
        // Fetches codes directly for remote and key, with no air-state lookup and no check for
        // type 876.
        infrareds = mFetcher.fetchInfrareds(remote, key);
        StringBuffer sb = new StringBuffer();
        if (infrareds != null) {
            Logger.e("指令个数" + infrareds.size());
            for (Infrared ir : infrareds) {
                if (ir != null && ir.getData() != null) {
                    byte[] data = IrDnaSdkHelper.getIrCode(ir.getFreq(), ir.getData());
                    Logger.d("send....###..解析出的红外数据..data = " + Arrays.toString(data));
                    String contentData = ControlerUtil.bytes2hex03(data);
                    sb.append(contentData).append(" ");
                }
            }
        }
        // Same joining as getAirTemp: comma-separated hex pieces, or an empty string when nothing
        // was converted.
        return sb.toString().trim().replaceAll(" ", ",");
    }
}
