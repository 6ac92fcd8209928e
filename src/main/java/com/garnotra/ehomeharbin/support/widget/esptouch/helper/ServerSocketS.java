/*
 * Waits for one TCP connection from a configured device, reads a JSON body sent without its outer
 * braces, and replies OK or Fail depending on whether its user field equals the expected MAC,
 * ignoring case. serviceSingle stores the handler and MAC and starts a SoketThread unless
 * shouldStop is set. The thread binds port 8000 and waits up to ten seconds. Results return as
 * message 5 with the parsed object, 10 on a mismatch and 4 on any exception, including a timeout.
 */
package com.garnotra.ehomeharbin.support.widget.esptouch.helper;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerSocketS {
    private Socket socket;
    private static OutputStream os;
    static InputStream in;
    private static SoketThread soketThread;
    private Handler mhandler;
    private String mMac;
    private boolean issend;


    /**
     * Closing the server socket makes a blocked accept throw, so the thread leaves through its
     * exception path and posts 4 when a handler is set.
     */
    public static void stopSocketThread() {
        if (soketThread != null && soketThread.ss != null) {
            try {
                soketThread.ss.close();
                if (os != null) {
                    os.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void serviceSingle(Handler handler, String Mac) {
        mhandler = handler;
        mMac = Mac;
        if (EqmentAsyncTask.shouldStop) return;
        soketThread = new SoketThread();
        soketThread.start();
    }

    public class SoketThread extends Thread {
        public volatile ServerSocket ss;

        @Override
        public void run() {

            try {
                ss = new ServerSocket();
                // Must precede bind so a port still held from the previous attempt can be bound
                // again.
                ss.setReuseAddress(true);
                ss.bind(new InetSocketAddress(8000));// 绑定监听端口
                ss.setSoTimeout(10000);// 设置ServerSocket等待超时时间
                socket = ss.accept();// 等待客户端连接

                in = socket.getInputStream();
                byte[] data = readStream(in);
                String instr = new String(data);
                // For example user:"ab",password:"x",type:"1" becomes an object that org.json can
                // parse.
                instr = "{" + instr + "}";
                Logger.i("instr:-" + instr.length());
                JSONObject object = new JSONObject(instr);
                String user = object.getString("user");
                String passSSID = object.getString("password");
                String passssid = object.getString("type");
                Logger.e(user + ",,," + mMac);
                Logger.i("返回的信息：" + user + "*" + passssid);
                Logger.i("配置设备mMac:" + mMac);

                os = socket.getOutputStream();
                // Case-insensitive, so AA:BB matches aa:bb; the reply is written whether or not a
                // handler is set.
                if (!TextUtils.isEmpty(user) && user.equalsIgnoreCase(mMac)) {
                    if (mhandler != null) {
                        Logger.i("配置设备成功");
                        Message msg = new Message();
                        msg.what = 5;
                        msg.obj = object;
                        mhandler.sendMessage(msg);
                        issend = true;
                    }
                    os.write("OK".getBytes("utf-8"));
                } else {
                    if (!user.equalsIgnoreCase(mMac)) {
                        Logger.i("配置设备串号和二维码串号不一致");
                    }
                    Logger.i("配置设备失败");

                    if (mhandler != null) {
                        mhandler.sendEmptyMessage(10);
                        issend = true;
                    }
                    os.write("Fail".getBytes("utf-8"));
                }

            } catch (Exception e) {
                Logger.i("新连接异常抛出");
                if (mhandler != null) {
                    mhandler.sendEmptyMessage(4);
                }
                e.printStackTrace();
            } finally {
                //关闭流等
                try {
                    if (os != null) {
                        os.close();
                    }
                    if (in != null) {
                        in.close();
                    }
                    Logger.i("testq", "关闭新连接");


                    if (socket != null) {
                        socket.close();
                    }
                    if (ss != null) {
                        ss.close();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.i("testq", "关闭流客户端等失败");
                }
            }
        }
    }

    /**
     * 从输入流中读取数据
     */
    public byte[] readStream(InputStream inStream) throws IOException {
        // Busy-waits until bytes are available or shouldStop is set, then reads chunks of that
        // first size until the data parse as a JSON object, shouldStop is set, or the stream ends;
        // if stopped before any data arrives, the buffer is empty and an empty array is returned.
        int size = 0;
        while (size == 0) {
            size = inStream.available();
            if (EqmentAsyncTask.shouldStop) {
                break;
            }
        }
        byte[] data = new byte[size];

        int len = inStream.read(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (len > 0) {
            out.write(data, 0, len);
            if (EqmentAsyncTask.shouldStop || isComplete(out)) {
                break;
            }
            len = inStream.read(data);
        }
        return out.toByteArray();
    }

    /**
     * A body split across reads counts as complete only once its braced form parses.
     */
    private static boolean isComplete(ByteArrayOutputStream out) {
        try {
            new JSONObject("{" + out.toString() + "}");
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

}
