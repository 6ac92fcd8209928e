/*
 * Forwards account-registration requests (queryUser, smsAuth, setSecret) to a native IMobRegister.
 * It relays that object's four result callbacks, each carrying one error code, to a
 * DongRegisterCallback on the main thread. The sink and the Handler are static, so all instances
 * share them: constructing any instance or calling setSink on any instance replaces the callback
 * that every instance's results reach. Each instance still owns its own IMobRegister, released by
 * destroy or, failing an explicit call, from finalize.
 */
package com.melsatra.dongsdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melsatra.jnisdk.IMobRegister;
import com.melsatra.jnisdk.MobClientSink;

class DongRegisterBase implements MobClientSink.IMobRegisterSink {
    private static final int QUERY_USER_WHAT = 0;
    private static final int SMS_AUTH_WHAT = 1;
    private static final int SET_SECRET_WHAT = 2;
    private static final int REGISTER_ERROR_WHAT = 3;
    private IMobRegister mRegister = null;

    /**
     * Static, so the last assignment wins across instances; for example, if A is built with s1 and
     * then B with s2, A's onQueryUser result is delivered to s2.
     */
    private static DongCallback.DongRegisterCallback mSink = null;
    private static Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // mSink is checked again on the main thread, so messages still queued after the sink
            // is set to null are dropped.
            if (null != mSink) {
                switch (msg.what) {
                case QUERY_USER_WHAT: {
                    int nReason = msg.arg1;
                    mSink.onQueryUser(nReason);
                    break;
                }
                case SMS_AUTH_WHAT: {
                    int nReason = msg.arg1;
                    mSink.onSmsAuth(nReason);
                    break;
                }
                case SET_SECRET_WHAT: {
                    int nReason = msg.arg1;
                    mSink.onSetSecret(nReason);
                    break;
                }
                case REGISTER_ERROR_WHAT: {
                    int nReason = msg.arg1;
                    mSink.onRegisterError(nReason);
                    break;
                }
                default:
                    break;
                }
            }
        }
    };

    DongRegisterBase(DongCallback.DongRegisterCallback sink) {
        // Assigned before IMobRegister is built with this as its sink, so callbacks from it
        // already find the sink set.
        mSink = sink;
        mRegister = new IMobRegister(this);
    }

    void setSink(DongCallback.DongRegisterCallback sink) {
        mSink = sink;
        mRegister.setSink(this);
    }

    @Override
    protected void finalize() {
        try {
            super.finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        destroy();
    }

    public void destroy() {
        mRegister.destroy();
    }

    int queryUser(String user) {
        return mRegister.queryUser(user);
    }

    int smsAuth(String random, String phoneNum) {
        return mRegister.smsAuth(random, phoneNum);
    }

    int setSecret(String userName, String pwd, String phoneNum) {
        return mRegister.setSecret(userName, pwd, phoneNum);
    }

    @Override
    public int onQueryUser(IMobRegister mobRegister, int errno) {
        // Returns -1 to the native caller and posts nothing when no sink is set; otherwise returns
        // 0 once the error code is queued for the main thread.
        int nRet = 0;
        if (null == mSink) {
            nRet = -1;
        } else {
            Message msg = Message.obtain(mHandler, QUERY_USER_WHAT);
            msg.arg1 = errno;
            mHandler.sendMessage(msg);
        }

        return nRet;
    }

    @Override
    public int onSmsAuth(IMobRegister mobRegister, int errno) {
        int nRet = 0;
        if (null == mSink) {
            nRet = -1;
        } else {
            Message msg = Message.obtain(mHandler, SMS_AUTH_WHAT);
            msg.arg1 = errno;
            mHandler.sendMessage(msg);
        }

        return nRet;
    }

    @Override
    public int onSetSecret(IMobRegister mobRegister, int errno) {
        int nRet = 0;
        if (null == mSink) {
            nRet = -1;
        } else {
            Message msg = Message.obtain(mHandler, SET_SECRET_WHAT);
            msg.arg1 = errno;
            mHandler.sendMessage(msg);
        }

        return nRet;
    }

    @Override
    public int onRegisterError(IMobRegister mobRegister, int errno) {
        int nRet = 0;
        if (null == mSink) {
            nRet = -1;
        } else {
            Message msg = Message.obtain(mHandler, REGISTER_ERROR_WHAT);
            msg.arg1 = errno;
            mHandler.sendMessage(msg);
        }

        return nRet;
    }
}
