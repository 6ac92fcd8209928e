/*
 * Holds one token string, set by the constructor and returned unchanged by getToken.
 */
package cn.alrevan.smarthome.smartlib.socket;

/**
 * Event
 */

public class SocketTokenEvent {

    private String token;

    public SocketTokenEvent(String data) {
        this.token = data;
    }

    public String getToken() {
        return token;
    }


}
