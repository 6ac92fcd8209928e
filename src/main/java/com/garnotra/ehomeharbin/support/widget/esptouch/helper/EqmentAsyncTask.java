/*
 * Runs a two-stage device provisioning flow and reports progress to one CallBackResultS through
 * EQHandler. startUDPconfig stores the MAC, context and callback in static fields, posts message 1
 * and starts an AsyncTask that posts 2, builds an EsptouchTask and waits in the background for the
 * requested number of results. If the first result is not cancelled and shouldStop is still false,
 * onPostExecute posts 3 and starts a ServerSocketS listener, whose outcome returns as message 5,
 * 10 or 4. Because the state is static, a second start replaces the first one's callback and MAC.
 */
package com.garnotra.ehomeharbin.support.widget.esptouch.helper;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.esptouch.EsptouchTask;
import com.garnotra.ehomeharbin.support.widget.esptouch.IEsptouchResult;
import com.garnotra.ehomeharbin.support.widget.esptouch.task.CallBackResultS;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class EqmentAsyncTask {

    private static EsptouchAsyncTask esptouchAsyncTask;
    private static ExecutorService executorService;
    /**
     * Shared with ServerSocketS; volatile so the socket thread's polling loops see changes.
     * doInBackground resets it to false at the start of every run.
     */
    public static volatile boolean shouldStop = false;
    private static String mMac;
    private static EQHandler mHandler;
    private static CallBackResultS mresultS;
    private static EsptouchTask mEsptouchTask;
    private static Context mctx;


    /**
     * 开始配置
     */
    public static void startUDPconfig(Context ctx, String apSsid, String apBssid, String apPassword, String isSsidHiddenStr, String taskResultCountStr, String Mac, CallBackResultS resultS) {
        Logger.i("testq", "开始配置");

        mMac = Mac;
        mctx = ctx;
        mresultS = resultS;

        // Created once on the first caller's thread and reused, so later messages reach whichever
        // callback mresultS currently holds.
        if (mHandler == null) {
            mHandler = new EQHandler();
        }
        mHandler.sendEmptyMessage(1);

        esptouchAsyncTask = new EsptouchAsyncTask(mHandler);
        esptouchAsyncTask.execute(apSsid, apBssid, apPassword, isSsidHiddenStr, taskResultCountStr);
    }

    /**
     * Interrupts from a lazily created single-thread executor kept for later calls, so the caller
     * does not block; nothing happens when no task exists or it is already cancelled.
     */
    public static void stopE() {
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }
        Runnable interruptTask = new Runnable() {
            @Override
            public void run() {
                // interrupt the current esptouch task
                if (mEsptouchTask != null && !mEsptouchTask.isCancelled()) {
                    Logger.i("testq", "中断配置");
                    mEsptouchTask.interrupt();
                }
            }
        };
        executorService.execute(interruptTask);

    }


    /**
     * Maps message codes to callbacks: 1 start, 2 scan, 3 config, 4 failure, 5 success with user,
     * password and type taken from the JSONObject in msg.obj, 10 a toast about a serial number
     * mismatch followed by failure, and 12 re-posted as 4.
     */
    public static class EQHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (mresultS != null) {
                        mresultS.onStart("one");
                    }
                    break;
                case 2:
                    if (mresultS != null) {
                        mresultS.onScan("two");
                    }
                    break;
                case 3:
                    if (mresultS != null) {
                        mresultS.onConfig("three");
                    }
                    break;
                case 4:
                    if (mresultS != null) {
                        mresultS.onFail("配置失败");
                    }
                    break;
                case 5:
                    // A missing key throws JSONException, which is reported as a failure instead
                    // of a success.
                    try {
                        JSONObject object = (JSONObject) msg.obj;
                        String user = object.getString("user");
                        String password = object.getString("password");
                        String type = object.getString("type");
                        if (mresultS != null) {
                            System.out.println("------ssss---------four");
                            mresultS.onFinish(user, password, type, "four");
                        } else {
                            System.out.println("------ffff---------four");
                            Logger.i("testq", "配置失败");
                        }

                    } catch (JSONException e) {
                        System.out.println("------catch---------four");
                        if (mresultS != null) {
                            mresultS.onFail("配置失败");
                        }
                        e.printStackTrace();
                    }
                    break;
                case 10:
                    ToastUtil.INSTANCE.toast("二维码的设备串号和该设备的串号不一致，请检查后再试");
                    if (mresultS != null) {
                        mresultS.onFail("配置失败");
                    }
                    break;
                case 12:
                    Logger.i("testq", "中断msocketTask+handler");
                    mHandler.sendEmptyMessage(4);
                    break;
            }
        }
    }

    public static void init(Handler handler, String Mac) {
        ServerSocketS serverS = new ServerSocketS();
        serverS.serviceSingle(handler, Mac);
    }

    /**
     * 第二步配置设备
     */
    private static class EsptouchAsyncTask extends AsyncTask<String, Void, List<IEsptouchResult>> {
        private final Object mLock = new Object();
        Handler mhandler;


        public EsptouchAsyncTask(Handler handler) {

            mhandler = handler;
        }

        /**
         * params must hold, in order, SSID, BSSID, password, hidden flag and result count; only
         * the exact string YES marks the SSID hidden, and a non-numeric count makes parseInt
         * throw.
         */
        @Override
        protected List<IEsptouchResult> doInBackground(String... params) {

            shouldStop = false;
            Logger.i("testq", "第2步配置");
            if (mhandler != null) {
                mhandler.sendEmptyMessage(2);
            }
            int taskResultCount;
            String apSsid = params[0];
            String apBssid = params[1];
            String apPassword = params[2];
            String isSsidHiddenStr = params[3];
            String taskResultCountStr = params[4];
            taskResultCount = Integer.parseInt(taskResultCountStr);
            boolean isSsidHidden = false;
            if (isSsidHiddenStr.equals("YES")) {
                isSsidHidden = true;
            }
            mEsptouchTask = new EsptouchTask(apSsid, apBssid, apPassword, isSsidHidden, mctx);
            return shouldStop ? null : mEsptouchTask.executeForResults(taskResultCount);

        }

        /**
         * Only the first result decides the next step; a cancelled first result ends the flow
         * without posting any message.
         */
        @Override
        protected void onPostExecute(List<IEsptouchResult> result) {

            IEsptouchResult firstResult = result.get(0);
            // check whether the task is cancelled
            if (!firstResult.isCancelled()) {
                if (!shouldStop) {
                    Logger.i("testq", "第3步配置");
                    mhandler.sendEmptyMessage(3);
                    // The listener receives mhandler, so its outcome messages go through the same
                    // EQHandler.
                    EqmentAsyncTask.init(mhandler, mMac);
                }
            } else {
                Logger.i("testq", "第3步配置被中断");
            }

        }
    }
}
