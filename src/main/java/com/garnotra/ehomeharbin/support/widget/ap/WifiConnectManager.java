/*
 * Holds one target network (SSID, password, security mode and listener) and drives the platform
 * WifiManager toward it. connect records the target, clears the connected flag and either turns
 * Wi-Fi on or starts a scan. connectDesWifi then builds a WifiConfiguration with getWifiConfig4,
 * adds and enables it, and calls reconnect, reporting a failed enable through the stored listener.
 * connectSuccess sets the flag that makes later connectDesWifi calls stop early, and
 * getSecurityMode(ScanResult) maps scan capabilities onto SecurityMode.
 */
package com.garnotra.ehomeharbin.support.widget.ap;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiConfiguration.AuthAlgorithm;
import android.net.wifi.WifiConfiguration.GroupCipher;
import android.net.wifi.WifiConfiguration.KeyMgmt;
import android.net.wifi.WifiConfiguration.PairwiseCipher;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import java.util.List;

public class WifiConnectManager {
    private final WifiManager mWifiManager;
    /**
     * ssid, pwd, mSecurityMode and the listener are overwritten by each connect call, so a manager
     * tracks one target at a time; the getters expose them to the code that finishes the
     * connection.
     */
    private String ssid;
    private String pwd;

    /**
     * Set only by connectSuccess and cleared by connect; while true, connectDesWifi only logs and
     * changes nothing.
     */
    private boolean isConnectedRightWifi = false;

    //wifi连接结果监听器
    private WifiConnectListener mWifiConnectListener;
    //wifi加密方式
    private SecurityMode mSecurityMode;

    public WifiConnectManager(WifiManager wifiManager) {
        mWifiManager = wifiManager;
    }

    /**
     * Adds no network itself: with Wi-Fi off it only enables the radio, otherwise it requests a
     * scan; the connection is made later by connectDesWifi using the stored values.
     */
    public void connect(String ssid, String pwd, SecurityMode securityMode, WifiConnectListener wifiConnectListener) {
        mWifiConnectListener = wifiConnectListener;
        this.ssid = ssid;
        this.pwd = pwd;
        this.mSecurityMode = securityMode;
        isConnectedRightWifi = false;
        if (!mWifiManager.isWifiEnabled()) {
            Logger.d("未启用wifi");
            mWifiManager.setWifiEnabled(true);
        } else {
            boolean isStartScan = mWifiManager.startScan();
            Logger.d("已经启用wifi,开启扫描：%s", isStartScan);
        }
    }


    public String getSsid() {
        return ssid;
    }

    public String getPwd() {
        return pwd;
    }

    public WifiConnectListener getWifiConnectListener() {
        return mWifiConnectListener;
    }

    public boolean isConnectedRightWifi() {
        return isConnectedRightWifi;
    }

    public void connectSuccess() {
        isConnectedRightWifi = true;
    }

    public SecurityMode getSecurityMode() {
        return mSecurityMode;
    }

    /**
     * Matches against the quoted form because WifiConfiguration keeps ASCII SSIDs in double
     * quotes; only the first match is removed.
     */
    private void removeConfiguredWifiSsid(String ssid) {
        List<WifiConfiguration> wifiConfigList = mWifiManager.getConfiguredNetworks();
        for (WifiConfiguration wifiConfiguration : wifiConfigList) {
            if (TextUtils.equals(wifiConfiguration.SSID, addQuote(ssid))) {
                Logger.d("移除ssid:%s", ssid);
                mWifiManager.removeNetwork(wifiConfiguration.networkId);
                break;
            }
        }
    }

    public void enableWifi() {
        if (!mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
        }
    }

    /**
     * Checks in a fixed order, so PSK or WPA anywhere wins over WEP; for example
     * "[WPA2-PSK-CCMP][ESS]" gives WPA, and WPA2 is never returned because any text containing
     * WPA2 also contains WPA.
     */
    public SecurityMode getSecurityMode(ScanResult desScanResult) {
        SecurityMode securityMode;
        String capabilities = desScanResult.capabilities;
        Logger.d(capabilities);
        if (capabilities.contains("PSK") || capabilities.contains("WPA") || capabilities.contains("WPA2")) {
            securityMode = SecurityMode.WPA;
        } else if (capabilities.contains("WEP")) {
            securityMode = SecurityMode.WEP;
        } else {
            securityMode = SecurityMode.OPEN;
        }
        return securityMode;
    }

    /**
     * Leaves the device alone when the success flag is set or the current SSID matches; otherwise
     * it disconnects any current network, adds a fresh configuration and enables it with the true
     * argument, which disables the other configured networks, then asks for a reconnect.
     */
    public void connectDesWifi(String ssid, String pwd, SecurityMode securityMode) {
        WifiConfiguration wifiConfig = null;
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        Logger.d("当前正在连接wifi:%s", wifiInfo.getSSID());
        if (isConnectedRightWifi) {
            Logger.d("已经连接指定wifi,中断后续配置过程");
        } else {
            if (!TextUtils.isEmpty(wifiInfo.getSSID())) {
                if (TextUtils.equals(ssid, addQuote(wifiInfo.getSSID()))) {
                    Logger.d("正在连接指定wifi,中断后续配置过程");
                    return;
                }
                mWifiManager.disconnect();
            }

            wifiConfig = getWifiConfig4(ssid, pwd, securityMode);

            // addNetwork returns -1 when the platform rejects the configuration, so enableNetwork
            // then returns false and the listener hears of it; reconnect is called in either case.
            int wcgID = mWifiManager.addNetwork(wifiConfig);
            boolean isSuccess = mWifiManager.enableNetwork(wcgID, true);
            if (!isSuccess) {
                mWifiConnectListener.onFail("Wifi连接失败");
            }
            mWifiManager.reconnect();
        }
    }

    /**
     * Only getWifiConfig2 treats WPA2 apart from WPA, choosing the RSN protocol for it.
     */
    public enum SecurityMode {
        OPEN, WEP, WPA, WPA2
    }

    /**
     * Within this class only onFail is called, from connectDesWifi when enabling the network
     * fails.
     */
    public interface WifiConnectListener {

        void onSuccess(String msg);

        void onFail(String msg);

    }

    /**
     * Accepts only 0-9, A-F and a-f; an empty string passes because the loop never runs.
     */
    private static boolean isHex(String key) {
        for (int i = key.length() - 1; i >= 0; i--) {
            char c = key.charAt(i);
            if (!(c >= '0' && c <= '9' || c >= 'A' && c <= 'F' || c >= 'a' && c <= 'f')) {
                return false;
            }
        }
        return true;
    }

    /**
     * Always wraps, even text already quoted, and null becomes the quoted word null, unlike
     * convertToQuotedString.
     */
    public String addQuote(String text) {
        return "\"" + text + "\"";
    }

    /**
     * Null or empty input gives an empty string, text that already starts and ends with a double
     * quote is returned unchanged, and anything else is quoted, so abc becomes "abc" while "abc"
     * stays as is.
     */
    public static String convertToQuotedString(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }

        final int lastPos = string.length() - 1;
        if (lastPos < 0 || (string.charAt(0) == '"' && string.charAt(lastPos) == '"')) {
            return string;
        }

        return "\"" + string + "\"";
    }


    /**
     * Builds the configuration connectDesWifi uses: SSID and key are quoted as ASCII text; WEP
     * uses key slot 0, no key management and the 40-bit group cipher; WPA marks the SSID hidden
     * and allows TKIP and CCMP with pre-shared-key management; OPEN sets no key management; WPA2
     * gets only the SSID.
     */
    @SuppressWarnings("deprecation")
    private WifiConfiguration getWifiConfig4(String ssid, String password,
                                             SecurityMode securityMode) {
        WifiConfiguration wc = new WifiConfiguration();
        wc.SSID = addQuote(ssid);
        if (securityMode == SecurityMode.WEP) {
            wc.wepKeys[0] = addQuote(password);
            wc.wepTxKeyIndex = 0;
            wc.allowedKeyManagement.set(KeyMgmt.NONE);
            wc.allowedGroupCiphers.set(GroupCipher.WEP40);
        } else if (securityMode == SecurityMode.WPA) {
            wc.preSharedKey = addQuote(password);
            wc.hiddenSSID = true;
            wc.allowedAuthAlgorithms.set(AuthAlgorithm.OPEN);
            wc.allowedGroupCiphers.set(GroupCipher.TKIP);
            wc.allowedKeyManagement.set(KeyMgmt.WPA_PSK);

            wc.allowedPairwiseCiphers.set(PairwiseCipher.TKIP);
            wc.allowedGroupCiphers.set(GroupCipher.CCMP);
            wc.allowedPairwiseCiphers.set(PairwiseCipher.CCMP);
            wc.status = WifiConfiguration.Status.ENABLED;
        } else if (securityMode == SecurityMode.OPEN) {
            wc.allowedKeyManagement.set(KeyMgmt.NONE);
        }
        return wc;
    }

    /**
     * Like getWifiConfig4 but starts from cleared bit sets, and for WEP uses shared-key
     * authentication, allows every group cipher and marks the SSID hidden.
     */
    @SuppressWarnings("deprecation")
    private WifiConfiguration getWifiConfig1(String ssid, String password,
                                             SecurityMode securityMode) {
        WifiConfiguration config = new WifiConfiguration();
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();
        config.SSID = addQuote(ssid);
        if (securityMode == SecurityMode.OPEN) {
            config.allowedKeyManagement.set(KeyMgmt.NONE);
        }
        if (securityMode == SecurityMode.WEP) {
            config.hiddenSSID = true;
            config.wepKeys[0] = addQuote(password);
            config.allowedAuthAlgorithms.set(AuthAlgorithm.SHARED);
            config.allowedGroupCiphers.set(GroupCipher.CCMP);
            config.allowedGroupCiphers.set(GroupCipher.TKIP);
            config.allowedGroupCiphers.set(GroupCipher.WEP40);
            config.allowedGroupCiphers.set(GroupCipher.WEP104);
            config.allowedKeyManagement.set(KeyMgmt.NONE);
            config.wepTxKeyIndex = 0;
        }
        if (securityMode == SecurityMode.WPA) {
            config.preSharedKey = addQuote(password);
            config.hiddenSSID = true;
            config.allowedAuthAlgorithms.set(AuthAlgorithm.OPEN);
            config.allowedGroupCiphers.set(GroupCipher.TKIP);
            config.allowedKeyManagement.set(KeyMgmt.WPA_PSK);

            config.allowedPairwiseCiphers.set(PairwiseCipher.TKIP);
            config.allowedGroupCiphers.set(GroupCipher.CCMP);
            config.allowedPairwiseCiphers.set(PairwiseCipher.CCMP);
            config.status = WifiConfiguration.Status.ENABLED;
        }
        return config;
    }

    /**
     * For WPA or WPA2 it allows TKIP and CCMP with pre-shared-key management and picks the WPA or
     * RSN protocol; the WEP branch ignores password and stores a fixed quoted key, and OPEN sets
     * no key-management bits.
     */
    @SuppressWarnings("deprecation")
    private WifiConfiguration getWifiConfig2(final String ssid,
                                             final String password,
                                             SecurityMode sm) {

        WifiConfiguration wifiConfig = new WifiConfiguration();

        wifiConfig.allowedAuthAlgorithms.clear();
        wifiConfig.allowedGroupCiphers.clear();
        wifiConfig.allowedKeyManagement.clear();
        wifiConfig.allowedPairwiseCiphers.clear();
        wifiConfig.allowedProtocols.clear();
        wifiConfig.SSID = "\"" + ssid + "\"";

        if (sm == SecurityMode.WEP) {
            wifiConfig.wepKeys[0] = "\"" + "16843100" + "\"";
            wifiConfig.wepTxKeyIndex = 0;
        } else if (sm == SecurityMode.WPA || sm == SecurityMode.WPA2) {
            wifiConfig.allowedGroupCiphers
                    .set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfig.allowedGroupCiphers
                    .set(WifiConfiguration.GroupCipher.CCMP);
            wifiConfig.allowedKeyManagement
                    .set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wifiConfig.allowedPairwiseCiphers
                    .set(WifiConfiguration.PairwiseCipher.CCMP);

            wifiConfig.allowedPairwiseCiphers
                    .set(WifiConfiguration.PairwiseCipher.TKIP);

            wifiConfig.allowedProtocols
                    .set(sm == SecurityMode.WPA2 ? WifiConfiguration.Protocol.RSN
                            : WifiConfiguration.Protocol.WPA);
            // A 64-character hex password is taken as a raw key and stored unquoted; anything else
            // is a passphrase and is quoted, so abc123 becomes "abc123". An empty password leaves
            // preSharedKey unset.
            if (!TextUtils.isEmpty(password)) {
                if (password.length() == 64 && isHex(password)) {
                    // Goes unquoted as hex
                    wifiConfig.preSharedKey = password;
                } else {
                    // Goes quoted as ASCII
                    wifiConfig.preSharedKey = convertToQuotedString(password);
                }
            }
        }

        wifiConfig.status = WifiConfiguration.Status.ENABLED;

        return wifiConfig;
    }

    /**
     * Sets only the SSID and a key: when ssid is non-empty, WEP gets the fixed quoted key in slot
     * 0 and every other mode gets the same fixed value as its pre-shared key.
     */
    @SuppressWarnings("deprecation")
    private WifiConfiguration getWifiConfig3(final String ssid,
                                             final String password,
                                             SecurityMode sm) {
        WifiConfiguration wifiConfig = new WifiConfiguration();
        wifiConfig.SSID = "\"" + ssid + "\"";

        if (!TextUtils.isEmpty(ssid)) {
            if (sm == SecurityMode.WEP) {
                wifiConfig.wepKeys[0] = "\"" + "16843100" + "\"";
                wifiConfig.wepTxKeyIndex = 0;
            } else {
                wifiConfig.preSharedKey = "\"" + "16843100" + "\"";
            }
        }

        wifiConfig.status = WifiConfiguration.Status.ENABLED;
        return wifiConfig;
    }

}
