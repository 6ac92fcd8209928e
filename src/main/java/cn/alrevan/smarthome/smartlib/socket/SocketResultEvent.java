/*
 * Wraps one incoming message: the constructor parses the JSON text into a CmdResponse with Gson,
 * and getResponse returns that parsed object.
 */
package cn.alrevan.smarthome.smartlib.socket;

import cn.alrevan.smarthome.smartlib.bean.net.response.CmdResponse;

import com.google.gson.Gson;

/**
 * Event
 */

public class SocketResultEvent {

    private CmdResponse response;

    public SocketResultEvent(String data) {
        Gson gson = new Gson();
        this.response = gson.fromJson(data, CmdResponse.class);
    }

    public CmdResponse getResponse() {
        return response;
    }


}
