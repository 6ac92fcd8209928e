/*
 * Helpers for the infrared remote-control screens. They convert box device types and temperature
 * strings into remote SDK values, build a display title for a remote, turn a key into hex infrared
 * code strings, toggle WaveView key buttons held in a SparseArray, and build the extra-key,
 * download-confirm and timer dialogs. The cache methods need findSpinner to fill the SparseArray
 * first, because setEnable and getEnableView cast every cached value to WaveView. handleKey calls
 * getIrCode once per fetched Infrared, and getIrCode hex-encodes the SDK bytes with bytes2hex03.
 * The timer dialog looks up its key through getKey before it publishes through SocketService.
 */
package com.garnotra.ehomeharbin.ui.device.control.ir;

import android.app.Dialog;
import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.ixtetro.icontrol.util.RemoteUtils;
import com.ixtetro.ircode.IInfraredFetcher;
import com.ixtetro.ircode.impl.InfraredFetcher;
import com.ixtetro.irdnasdk.IrDnaSdkHelper;
import com.ixtetro.remote.entity.AirRemoteState;
import com.ixtetro.remote.entity.AirTemp;
import com.ixtetro.remote.entity.Infrared;
import com.ixtetro.remote.entity.Key;
import com.ixtetro.remote.entity.Remote;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.tianjia.DeviceKey;
import com.garnotra.ehomeharbin.data.bean.tianjia.MoreKey;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.view.WaveView;
import com.garnotra.ehomeharbin.ui.common.adapter.MoreKeyAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ControlerUtil {
    public static final int MATCH = 0x1;

    public static final int CONTROL = 0x2;

    public static final int MODE = 0x3;

    /**
     * 将盒子的设备类型转换为tiqiaa的遥控器类型
     * @param type
     * @return
     */
    public static int getApplianceType(int type){
        // Starts at 0, so any box type without a case, such as 9, returns 0. For example, box type
        // 8 returns 5 and type 21 returns 11.
        int appliance_type = 0;
        switch (type) {
            case 6:
                appliance_type = 1;
                break;
            case 7:
                appliance_type = 2;
                break;
            case 8:
                appliance_type = 5;
                break;
            case 10:
                appliance_type = 4;
                break;
            case 17:
                appliance_type = 9;
                break;
            case 18:
                appliance_type = 6;
                break;
            case 20:
                appliance_type = 3;
                break;
            case 21:
                appliance_type = 11;
                break;
        }
        return appliance_type;
    }

    /**
     * Scans the keys in order and returns the first one whose type equals type, so a duplicated
     * type resolves to its earliest entry. It returns null when the remote is null, its key list
     * is null or no key matches.
     */
    public static Key getKey(int type, Remote mRemote) {
        Key meKey = null;
        if (mRemote != null && mRemote.getKeys() != null) {
            for (int i = 0; i < mRemote.getKeys().size(); i++) {
                if (type == mRemote.getKeys().get(i).getType()) {
                    meKey = mRemote.getKeys().get(i);
                    return meKey;
                }
            }
        }
        return meKey;
    }

    /**
     * Walks the view tree depth first and stores each tagged WaveView in mCache, keyed by its tag
     * parsed as an integer. A view tagged "5" is stored under key 5. A later view with the same
     * tag replaces the earlier one, and untagged WaveViews are skipped. A tag that doesn't parse
     * as an integer makes Integer.valueOf throw.
     */
    public static void findSpinner(ViewGroup group, SparseArray mCache) {
        int j = group.getChildCount();
        for (int i = 0; i < j; i++) {
            View v = group.getChildAt(i);
            if (v instanceof WaveView) {
                if (v.getTag() != null)
                    mCache.put(Integer.valueOf(v.getTag().toString()), v);
            } else if (v instanceof ViewGroup) {
                findSpinner((ViewGroup) v, mCache);
            }
        }
    }

    /**
     * Applies isEnable to every cached WaveView and calls stop on each, whichever flag is passed.
     * Each value is cast to WaveView, so the cache must hold only those, as findSpinner leaves it.
     */
    public static void setEnable(SparseArray mCache, boolean isEnable) {
        for (int i = 0; i < mCache.size(); i++) {
            WaveView wave = (WaveView) mCache.valueAt(i);
            wave.setEnabled(isEnable);
            wave.stop();
        }
    }

    /**
     * Works like the two-argument overload but skips the entry cached under key k, so that one
     * view keeps its current enabled state and is not stopped while all the others change.
     */
    public static void setEnable(SparseArray mCache, boolean isEnable, int k) {
        for (int i = 0; i < mCache.size(); i++) {
            if (k == mCache.keyAt(i)) continue;
            WaveView wave = (WaveView) mCache.valueAt(i);
            wave.setEnabled(isEnable);
            wave.stop();
        }
    }

    /**
     * Enables and starts the view cached under k and returns it. When nothing is cached under k it
     * returns null and changes nothing.
     */
    public static WaveView getEnableView(SparseArray mCache, int k) {
        WaveView wave = (WaveView) mCache.get(k);
        if (wave != null) {
            wave.setEnabled(true);
            wave.start();
        }
        return wave;
    }

    private static final char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5',
        '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Each byte becomes two lowercase hex characters, high nibble first. Masking with 0x0f after
     * the shift removes sign extension, so the byte -1 yields "ff" instead of a negative index. An
     * empty array gives an empty string.
     */
    public static String bytes2hex03(byte[] bytes) {
        final StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (final byte b : bytes) {
            sb.append(HEX_DIGITS[(b >> 4) & 0x0f]).append(HEX_DIGITS[b & 0x0f]);
        }
        return sb.toString();
    }

    public static AirTemp getAirTemp(String airTemp) {
        // Defaults to T25, so a string outside "16" to "30", such as "31" or "", falls back to 25.
        // A null argument throws, because a switch on a String dereferences it.
        AirTemp mAirTemp = AirTemp.T25;
        switch (airTemp) {
            case "16":
                mAirTemp = AirTemp.T16;
                break;
            case "17":
                mAirTemp = AirTemp.T17;
                break;
            case "18":
                mAirTemp = AirTemp.T18;
                break;
            case "19":
                mAirTemp = AirTemp.T19;
                break;
            case "20":
                mAirTemp = AirTemp.T20;
                break;
            case "21":
                mAirTemp = AirTemp.T21;
                break;
            case "22":
                mAirTemp = AirTemp.T22;
                break;
            case "23":
                mAirTemp = AirTemp.T23;
                break;
            case "24":
                mAirTemp = AirTemp.T24;
                break;
            case "25":
                mAirTemp = AirTemp.T25;
                break;
            case "26":
                mAirTemp = AirTemp.T26;
                break;
            case "27":
                mAirTemp = AirTemp.T27;
                break;
            case "28":
                mAirTemp = AirTemp.T28;
                break;
            case "29":
                mAirTemp = AirTemp.T29;
                break;
            case "30":
                mAirTemp = AirTemp.T30;
                break;
        }
        return mAirTemp;
    }

    public static String getRemoteTitle(Remote remote) {
        // The brand's _cn, _en, _tw and _other names are tried in that order, and the first
        // non-empty one becomes the title. If the brand is null or every name is empty, "Unknown
        // Brand" stays. getType then appends a type suffix.
        String title = "Unknown Brand";
        if (remote.getBrand() == null) {
            title = "Unknown Brand";
        } else if (!TextUtils.isEmpty(remote.getBrand().getBrand_cn())) {
            title = remote.getBrand().getBrand_cn();
        } else if (!TextUtils.isEmpty(remote.getBrand().getBrand_en())) {
            title = remote.getBrand().getBrand_en();
        } else if (!TextUtils.isEmpty(remote.getBrand().getBrand_tw())) {
            title = remote.getBrand().getBrand_tw();
        } else if (!TextUtils.isEmpty(remote.getBrand().getBrand_other())) {
            title = remote.getBrand().getBrand_other();
        }
        return getType(remote, title);
    }

    private static String getType(Remote remote, String title) {
        // Chinese labels are used only when the default locale equals Locale.CHINA, Locale.CHINESE
        // or Locale.SIMPLIFIED_CHINESE exactly. For instance zh_TW equals none of them and gets
        // the English suffix.
        Locale loc = Locale.getDefault();
        // The case values here are the ixtetro appliance types produced by getApplianceType. An
        // unlisted type gets no suffix.
        switch (remote.getType()) {
            case 1:
                if (loc.equals(Locale.CHINA) || loc.equals(Locale.CHINESE) || loc
                        .equals(Locale.SIMPLIFIED_CHINESE)) {
                    title += " 电视";
                } else {
                    title += " TV";
                }
                break;
            case 5:
                if (loc.equals(Locale.CHINA) || loc.equals(Locale.CHINESE) || loc
                        .equals(Locale.SIMPLIFIED_CHINESE)) {
                    title += " 机顶盒";
                } else {
                    title += " STB";
                }
                break;
            case 3:
                if (loc.equals(Locale.CHINA) || loc.equals(Locale.CHINESE) || loc
                        .equals(Locale.SIMPLIFIED_CHINESE)) {
                    title += " 风扇";
                } else {
                    title += " fan";
                }
                break;
            case 6:
                if (loc.equals(Locale.CHINA) || loc.equals(Locale.CHINESE) || loc
                        .equals(Locale.SIMPLIFIED_CHINESE)) {
                    title += " DVD";
                } else {
                    title += " DVD";
                }
                break;
            case 7:
                if (loc.equals(Locale.CHINA) || loc.equals(Locale.CHINESE) || loc
                        .equals(Locale.SIMPLIFIED_CHINESE)) {
                    title += " 相机";
                } else {
                    title += " Camera";
                }
                break;
            case 10:
                if (loc.equals(Locale.CHINA) || loc.equals(Locale.CHINESE) || loc
                        .equals(Locale.SIMPLIFIED_CHINESE)) {
                    title += " IPTV";
                } else {
                    title += " IPTV";
                }
                break;
            case 8:
                if (loc.equals(Locale.CHINA) || loc.equals(Locale.CHINESE) || loc
                        .equals(Locale.SIMPLIFIED_CHINESE)) {
                    title += " 遥控灯";
                } else {
                    title += " Light";
                }
                break;
            case 9:
                if (loc.equals(Locale.CHINA) || loc.equals(Locale.CHINESE) || loc
                        .equals(Locale.SIMPLIFIED_CHINESE)) {
                    title += " 功放";
                } else {
                    title += " Amplifier";
                }
                break;
            case 4:
                if (loc.equals(Locale.CHINA) || loc.equals(Locale.CHINESE) || loc
                        .equals(Locale.SIMPLIFIED_CHINESE)) {
                    title += " 投影仪";
                } else {
                    title += " Projector";
                }
                break;
            case 2:
                if (loc.equals(Locale.CHINA) || loc.equals(Locale.CHINESE) || loc
                        .equals(Locale.SIMPLIFIED_CHINESE)) {
                    title += " 空调";
                } else {
                    title += " AC";
                }
                break;
            case 11:
                if (loc.equals(Locale.CHINA) || loc.equals(Locale.CHINESE) || loc
                        .equals(Locale.SIMPLIFIED_CHINESE)) {
                    title += " 盒子";
                } else {
                    title += " Box";
                }
                break;
        }
        return title;
    }

    /**
     * Fetches the infrared frames for the key through the SDK fetcher and packs their hex codes
     * into a DeviceKey that carries the key's type and display name. It returns null when the
     * fetcher yields null or an empty list.
     */
    public static DeviceKey handleKey(Context context, Remote meRemote, Key key) {
        IInfraredFetcher fetcher = new InfraredFetcher(context);
        DeviceKey deviceKey = null;
        List<Infrared> fetchInfrareds = fetcher.fetchInfrareds(meRemote, key);
        String ircode;
        if (fetchInfrareds != null && fetchInfrareds.size() != 0) {
            // A single frame's code is stored as it is, even when empty. With several frames,
            // empty codes are dropped and the rest are joined with commas, so frames giving "a1"
            // and "b2" produce "a1,b2".
            if (fetchInfrareds.size() == 1) {
                ircode = getIrCode(fetchInfrareds.get(0));
                deviceKey = new DeviceKey(key.getType(), RemoteUtils.getKeyName(key), ircode);
            } else {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < fetchInfrareds.size(); i++) {
                    ircode = getIrCode(fetchInfrareds.get(i));
                    if (!TextUtils.isEmpty(ircode)) {
                        if (i == fetchInfrareds.size() - 1) {
                            stringBuffer.append(ircode);
                        } else {
                            stringBuffer.append(ircode).append(",");
                        }
                    }
                }
                deviceKey = new DeviceKey(key.getType(), RemoteUtils.getKeyName(key), stringBuffer.toString());
            }
        }
        return deviceKey;
    }

    /**
     * Returns an empty string for a null infrared or null data. Otherwise the SDK turns the
     * frequency and raw data into a byte array, which is logged and then hex-encoded.
     */
    public static String getIrCode(Infrared infrared) {
        String ircode = "";
        if (infrared == null || infrared.getData() == null) {
            return ircode;
        }
        byte[] data = IrDnaSdkHelper.getIrCode(infrared.getFreq(), infrared.getData());
        Logger.d("send....###..解析出的红外数据..data = " + Arrays.toString(data));
        return ircode = ControlerUtil.bytes2hex03(data);
    }

    /**
     * 常用面板的更多键
     */
    public static void createMoreKey123Dialog(Context context, View.OnClickListener mOnClickListener) {
        View inflate = View.inflate(context, R.layout.dialog_more_key123, null);
        // Every ImageView in the inflated layout gets the same listener, so the listener has to
        // tell keys apart by the view it receives.
        findSpinnerOnclick((ViewGroup) inflate,mOnClickListener);
        Dialog bottomSheetDialog = new Dialog(context, R.style.selectorDialog);
        bottomSheetDialog.setContentView(inflate);

        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();

    }

    /**
     * Recurses like findSpinner but attaches the listener to every ImageView at any depth.
     * ImageView subclasses such as ImageButton match as well.
     */
    public static void findSpinnerOnclick(ViewGroup group,  View.OnClickListener mOnClickListener) {
        int j = group.getChildCount();
        for (int i = 0; i < j; i++) {
            View v = group.getChildAt(i);
            if (v instanceof ImageView) {
                v.setOnClickListener(mOnClickListener);
            } else if (v instanceof ViewGroup) {
                findSpinnerOnclick((ViewGroup) v, mOnClickListener);
            }
        }
    }

    /**
     * 普通面板的更多键
     * @param context
     * @param moreKeys
     */
    public static void createMoreKeyDialog(Context context, List<MoreKey> moreKeys) {
        // A null or empty list shows a toast and returns before any layout is inflated, so no
        // dialog appears.
        if (moreKeys == null || moreKeys.size() == 0) {
            ToastUtil.INSTANCE.toast("该面板无扩展按键");
            return;
        }
        View inflate = View.inflate(context, R.layout.dialog_more_key, null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.moreKey_recycler);
        // Lays the extra keys out in a grid two columns wide. Each MoreKey from the list is handed
        // to the adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        MoreKeyAdapter moreKeyAdapter = new MoreKeyAdapter(context);
        recyclerView.setAdapter(moreKeyAdapter);
        moreKeyAdapter.addAll(moreKeys);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(inflate);

        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
    }

    /**
     * Shows the remote's title and model for confirmation. A confirm click first dismisses the
     * dialog and then forwards the same view to the caller's listener. Cancel only dismisses.
     */
    public static void createDownLoadDialog(Context mContext, Remote mRemote, View.OnClickListener mOnClickListener) {
        final BottomSheetDialog mMatchDialog = new BottomSheetDialog(mContext);
        View downLoadView = View.inflate(mContext, R.layout.dialog_sure_down, null);
        final Button mBtnSure = (Button) downLoadView.findViewById(R.id.sure);
        final Button mBtnCancel = (Button) downLoadView.findViewById(R.id.cancel);
        TextView mTxtTitle = (TextView) downLoadView.findViewById(R.id.text);
        // Builds text in the form 名称：<title>,型号：<model>, where the title comes from getRemoteTitle
        // with its type suffix.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("名称：" + ControlerUtil.getRemoteTitle(mRemote));
        stringBuffer.append(",");
        stringBuffer.append("型号：" + mRemote.getModel());
        mTxtTitle.setText(stringBuffer.toString());

        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMatchDialog.dismiss();
                mOnClickListener.onClick(v);
            }
        });

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMatchDialog.dismiss();
            }
        });
        mMatchDialog.setContentView(downLoadView);
        mMatchDialog.setCancelable(true);
        // Touching outside does not close this dialog, but setCancelable(true) still lets the back
        // key cancel it.
        mMatchDialog.setCanceledOnTouchOutside(false);
        mMatchDialog.show();
    }

    //创建定时器Dialog
    public static void createTimeDialog(Context mContext, Remote mRemote, String deviceSn, int k) {
        BottomSheetDialog mTimeDialog = new BottomSheetDialog(mContext);
        View vTime = View.inflate(mContext, R.layout.dialog_air_time, null);
        final TextView time_show = (TextView) vTime.findViewById(R.id.time_show);
        final ImageView time_jian = (ImageView) vTime.findViewById(R.id.time_jian);
        final ImageView time_jia = (ImageView) vTime.findViewById(R.id.time_jia);
        final TextView time_click = (TextView) vTime.findViewById(R.id.time_click);
        IInfraredFetcher mFetcher = new InfraredFetcher(mContext);
        AirRemoteState airRemoteStatus = mFetcher.getAirRemoteStatus(mRemote);
        // The action label follows the air conditioner's power state: POWER_ON offers timed off
        // and any other state offers timed on. When the fetcher returns no state, the layout's own
        // text stays.
        if (airRemoteStatus != null) {
            switch (airRemoteStatus.getPower()) {
                case POWER_ON:
                    time_click.setText("设置定时关");
                    break;
                default:
                    time_click.setText("设置定时开");
                    break;
            }
        }
        // The minus and plus buttons step the shown value by 30. Minus acts only above 30 and plus
        // only below 900, so from a multiple of 30 the value stays within 30 to 900. For example,
        // 60 minus gives 30 and a further press does nothing, while 870 plus gives 900 and then
        // stops. The text must parse as an integer.
        time_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int time = Integer.valueOf(time_show.getText().toString());
                if (time > 30) {
                    time_show.setText(time - 30 + "");
                }
            }
        });
        time_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int time = Integer.valueOf(time_show.getText().toString());
                if (time < 900) {
                    time_show.setText(time + 30 + "");
                }
            }
        });
        time_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only k equal to 876 sends anything, and the remote must also contain a key of
                // that type. The displayed value is then sent with the remote, key and device
                // serial through SocketService, and the dialog closes. In every other case the
                // click does nothing and the dialog stays open.
                if (k == 876) {
                    Key meKey = ControlerUtil.getKey(k, mRemote);
                    if (meKey != null) {
                        Logger.e("按键名称:" + RemoteUtils.getKeyName(meKey));
                        int time = Integer.valueOf(time_show.getText().toString());
                        SocketService.getInstance().pubIrControlAir(mRemote, meKey, deviceSn, time);
                        mTimeDialog.dismiss();
                    }
                }
            }
        });
        mTimeDialog.setContentView(vTime);
        mTimeDialog.setCancelable(true);
        mTimeDialog.setCanceledOnTouchOutside(true);
        mTimeDialog.show();
    }
}
