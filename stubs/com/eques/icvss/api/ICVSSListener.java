/*
 * Stand-in for the doorbell SDK's ICVSSListener (com.eques.icvss, not served by a registry): how
 * the doorbell cloud answers; each reply is a JSON object whose "method" names it.
 */
package com.eques.icvss.api;

import org.json.JSONObject;

public interface ICVSSListener {
    void onDisconnect(int code);

    void onPingPong(int code);

    void onMeaasgeResponse(JSONObject jsonObject);
}
