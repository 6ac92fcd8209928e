package com.melsatra.jnisdk;

/**
 * 用户注册
 */
public class IMobRegister implements MobClientSink.IMobRegisterSink {
    // The native client is not here: each call goes to its stand-in MobClientSDK (stubs/).
    private int mHandle = 0;
    /**
     * Native callbacks arrive on this object's on* methods and are forwarded to mNativeSink; a
     * null sink makes each callback return -1.
     */
    private MobClientSink.IMobRegisterSink mNativeSink = null;

    public IMobRegister(MobClientSink.IMobRegisterSink sink) {
        mNativeSink = sink;
        // The native object is created at construction; every later call passes this handle.
        mHandle = nativeCreateRegister();
    }

    public void setSink(MobClientSink.IMobRegisterSink sink) {
        mNativeSink = sink;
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

    /**
     * destroy : 销毁对象
     */
    public void destroy() {
        // Resetting the handle to 0 makes destroy idempotent, so an explicit destroy followed by
        // finalize frees the native object only once.
        if (mHandle != 0) {
            nativeDestroyRegister(mHandle);
            mHandle = 0;
        }
    }

    /**
     * queryUser : 查询帐号是否存在
     *
     * @param strAccountId 查询的用户名
     * 回调通知 onQueryUser
     **/
    public int queryUser(String strAccountId) {
        // The return value reports only the request; the result arrives through onQueryUser.
        return nativeQueryUser(mHandle, strAccountId);
    }

    /**
     * smsAuth : 手机短信验证
     * 回调通知 onSmsAuth
     **/
    public int smsAuth(String strUser, String strAuthCode) {
        return nativeSmsAuth(mHandle, strUser, strAuthCode);
    }

    /**
     * setSecret : 修改密码
     *
     * @param strUser     用户名
     * @param strPassWord 密码
     * 回调通知 onSetSecret
     **/
    public int setSecret(String strUser, String strPassWord, String strAuthCode) {
        return nativeSetSecret(mHandle, strUser, strPassWord, strAuthCode);
    }

    /**
     * 回调事件 : 查询用户是否存在
     *
     * @param reg
     * @param nReason
     */
    @Override
    public int onQueryUser(IMobRegister reg, int nReason) {
        return mNativeSink == null ? -1 : mNativeSink.onQueryUser(reg, nReason);
    }

    /**
     * 回调:手机短信验证
     *
     * @param reg
     * @param nReason
     */
    @Override
    public int onSmsAuth(IMobRegister reg, int nReason) {
        return mNativeSink == null ? -1 : mNativeSink.onSmsAuth(reg, nReason);
    }

    /**
     * onSetSecret : 修改密码
     *
     * @param reg
     * @param nReason
     */
    @Override
    public int onSetSecret(IMobRegister reg, int nReason) {
        return mNativeSink == null ? -1 : mNativeSink.onSetSecret(reg, nReason);
    }

    /**
     * onRegisterError : 注册错误
     *
     * @param reg
     * @param nErrNo
     */
    @Override
    public int onRegisterError(IMobRegister reg, int nErrNo) {
        return mNativeSink == null ? -1 : mNativeSink.onRegisterError(reg, nErrNo);
    }

    // //////////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////native methods///////////////////////////////////////
    private int nativeCreateRegister() { return MobClientSDK.create(this); }

    private int nativeDestroyRegister(int handle) { return MobClientSDK.destroy(handle); }

    private int nativeQueryUser(int handle, String strAccountId) { return MobClientSDK.request(handle, "queryUser", strAccountId); }

    private int nativeSmsAuth(int handle, String strUser, String strAuthCode) { return MobClientSDK.request(handle, "smsAuth", strUser, strAuthCode); }

    private int nativeSetSecret(int handle, String strUser, String strPassWord, String strAuthCode) { return MobClientSDK.request(handle, "setSecret", strUser, strPassWord, strAuthCode); }
}
