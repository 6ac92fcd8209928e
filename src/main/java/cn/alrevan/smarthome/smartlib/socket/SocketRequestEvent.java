/*
 * Holds one request string, set by the constructor and returned unchanged by getRequest.
 */
package cn.alrevan.smarthome.smartlib.socket;

/**
 * Event
 */

public class SocketRequestEvent {

    private String request;

    public SocketRequestEvent(String data) {
        this.request = data;
    }

    public String getRequest() {
        return request;
    }


}
