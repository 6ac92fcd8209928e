package com.torvora.smartlocksdk.bluetooth;

/**
 * 蓝牙传输
 */
public interface Transport {

    /**
     * 写入数据到服务端
     */
    boolean write(byte[] data);

    /**
     * 断开连接
     */
    void disconnect();

}
