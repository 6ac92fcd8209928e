/*
 * Wraps Android's NsdManager for DNS-SD services of type "_http._tcp.". It can register a local
 * service under mServiceName, and it can browse for services of that type and resolve each one
 * whose name equals or contains mServiceName. A resolved service whose name equals mServiceName is
 * handed to mOnDiscoverListener, and any other resolved match is stored in mService for
 * getChosenServiceInfo. Registration can replace mServiceName with the name the system really
 * assigned, which changes what later discovery matches. setOnDiscoverListener must come before
 * discoverServices, because a matching resolve calls the listener directly.
 */
package com.garnotra.ehomeharbin.support.widget.ap;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.orhanobut.logger.Logger;

import java.net.InetAddress;

/**
 * 命名服务工具类
 */
public class NsdHelper {

    public static final String SERVICE_TYPE = "_http._tcp.";
    public static final String TAG = "NsdHelper";
    /**
     * Used both as the name to register and as the pattern that discovery matches against.
     */
    public String mServiceName = "dudu_box"; //服务名称

    Context mContext;

    NsdManager mNsdManager; //Android ZeroConf API
    NsdManager.ResolveListener mResolveListener;
    NsdManager.DiscoveryListener mDiscoveryListener;
    NsdManager.RegistrationListener mRegistrationListener;

    public OnDiscoverListener mOnDiscoverListener; //发现设备回调

    NsdServiceInfo mService; //过滤出相应的服务后，拿取服务对象

    public NsdHelper(Context context) {
        mContext = context;
        mNsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
    }

    /**
     * Only builds the resolve listener; discoverServices builds a new one anyway.
     */
    public void initializeNsd() {
        initializeResolveListener();
    }

    //初始化发现设备监听器
    public void initializeDiscoveryListener() {
        mDiscoveryListener = new NsdManager.DiscoveryListener() {

            @Override
            public void onDiscoveryStarted(String regType) {
                Logger.i(TAG, "Service discovery started");
            }

            @Override
            public void onServiceFound(NsdServiceInfo service) {
                Logger.i(TAG, "Service discovery success" + service);

                // The service type is compared exactly, including the trailing dot.
                if (!service.getServiceType().equals(SERVICE_TYPE)) {
                    Logger.i(TAG, "Unknown Service Type: " + service.getServiceType());
                } else if (service.getServiceName().equals(mServiceName)) {
                    Logger.i(TAG, "Same machine: " + mServiceName);
                    // A fresh resolve listener is made for each resolve, since NsdManager rejects
                    // a listener that is already in use.
                    initializeResolveListener();
                    mNsdManager.resolveService(service, mResolveListener);
                } else if (service.getServiceName().contains(mServiceName)) {
                    initializeResolveListener();
                    mNsdManager.resolveService(service, mResolveListener);
                }
            }

            @Override
            public void onServiceLost(NsdServiceInfo service) {
                Logger.i(TAG, "service lost" + service);
                // Compared by reference, so mService is cleared only when the lost callback hands
                // back that same object.
                if (mService == service) {
                    mService = null;
                }
            }

            @Override
            public void onDiscoveryStopped(String serviceType) {
                Logger.i(TAG, "Discovery stopped: " + serviceType);
            }

            @Override
            public void onStartDiscoveryFailed(String serviceType, int errorCode) {
                Logger.i(TAG, "Discovery failed: Error code:" + errorCode);
            }

            @Override
            public void onStopDiscoveryFailed(String serviceType, int errorCode) {
                Logger.i(TAG, "Discovery failed: Error code:" + errorCode);
            }
        };
    }

    public void initializeResolveListener() {
        mResolveListener = new NsdManager.ResolveListener() {

            @Override
            public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
                // Called when the resolve fails. Use the error code to debug.
                Logger.i(TAG, "Resolve failed" + errorCode);
            }

            @Override
            public void onServiceResolved(NsdServiceInfo serviceInfo) {
                Logger.i(TAG, "Resolve Succeeded. " + serviceInfo);

                // An exact-name result goes to the listener and is not stored, while a name that
                // only contains mServiceName is stored in mService and logged.
                if (serviceInfo.getServiceName().equals(mServiceName)) {
                    Logger.i(TAG, "Same IP.");
                    mOnDiscoverListener.onSuccess(serviceInfo);
                    return;
                }
                mService = serviceInfo;
                int port = mService.getPort();
                InetAddress host = mService.getHost();
                Logger.i(TAG, "onServiceResolved: port_" + port + ":host_" + host);
            }
        };
    }

    //初始化注册监听器
    public void initializeRegistrationListener() {
        mRegistrationListener = new NsdManager.RegistrationListener() {

            @Override
            public void onServiceRegistered(NsdServiceInfo serviceInfo) {
                // The system may rename the service to avoid a clash, so the name it reports here
                // replaces mServiceName.
                mServiceName = serviceInfo.getServiceName();
                Logger.i(TAG, "Service registered: " + mServiceName);
            }

            @Override
            public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
                Logger.i(TAG, "Service registration failed: " + errorCode);
            }

            @Override
            public void onServiceUnregistered(NsdServiceInfo serviceInfo) {
                Logger.i(TAG, "Service unregistered: " + serviceInfo.getServiceName());
            }

            @Override
            public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
                Logger.i(TAG, "Service unregistration failed: " + errorCode);
            }

        };
    }

    //注册服务
    public void registerService(int port) {
        // Any earlier registration is removed first, so its listener is not passed to NsdManager
        // again.
        tearDown();  // Cancel any previous registration request
        initializeRegistrationListener();

        NsdServiceInfo serviceInfo = new NsdServiceInfo();
        serviceInfo.setPort(port);
        serviceInfo.setServiceName(mServiceName);
        serviceInfo.setServiceType(SERVICE_TYPE);

        mNsdManager.registerService(
                serviceInfo, NsdManager.PROTOCOL_DNS_SD, mRegistrationListener);
    }

    public void setOnDiscoverListener(OnDiscoverListener onDiscoverListener) {
        mOnDiscoverListener = onDiscoverListener;
    }

    public interface OnDiscoverListener {
        void onSuccess(NsdServiceInfo serviceInfo);
    }

    //搜索设备
    public void discoverServices() {
        // Any running discovery is stopped and new listeners are built, because NsdManager will
        // not accept a listener that is still active.
        stopDiscovery();  // Cancel any existing discovery request
        initializeDiscoveryListener();
        initializeResolveListener();
        mNsdManager.discoverServices(
                SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, mDiscoveryListener);
    }

    public void stopDiscovery() {
        if (mDiscoveryListener != null) {
            mNsdManager.stopServiceDiscovery(mDiscoveryListener);
            // Nulling the listener makes repeated calls to stopDiscovery do nothing.
            mDiscoveryListener = null;
        }
    }

    /**
     * Returns the last resolved service whose name only contains mServiceName, or null if none has
     * been resolved or it was reported lost.
     */
    public NsdServiceInfo getChosenServiceInfo() {
        return mService;
    }

    public void tearDown() {
        if (mRegistrationListener != null) {
            mNsdManager.unregisterService(mRegistrationListener);
            // Nulling the listener makes tearDown do nothing when nothing is registered.
            mRegistrationListener = null;
        }
    }

}
