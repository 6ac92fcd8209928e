/*
 * Checks the JS bridge without a real page. Calls to the page are read back as the last JavaScript
 * the Robolectric WebView shadow evaluated, and messages from the page are fed in through
 * handleMessageFromPage. A call made before onPageFinished is held and sent once the page has
 * loaded. A page request runs the registered handler, whose callback answers with the request's
 * callbackId as responseId, and a reply to a native call reaches its callback once.
 */
package com.garnotra.ehomeharbin.support.widget.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The infrared remote page (DeviceIRControlFragment): calls to the page wait until it has loaded,
 * the page's "sendKey" reaches the handler the screen registered and may be answered, and the
 * page's reply to "getCommand" reaches the screen's callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BridgeWebViewTest {

    @Test
    public void callsWaitForThePageAndMessagesReachHandlersAndCallbacks() throws Exception {
        BridgeWebView webView = new BridgeWebView(RuntimeEnvironment.getApplication());
        final List<String> replies = new ArrayList<>();
        final List<String> keys = new ArrayList<>();
        webView.registerHandler("sendKey", (data, function) -> {
            keys.add(data);
            function.onCallBack("sent");
        });
        webView.callHandler("getCommand", "1", replies::add);
        assertNull("nothing goes to the page before it has loaded", shadowOf(webView).getLastEvaluatedJavascript());

        // onPageFinished sends the held getCommand call, which becomes the last evaluated script.
        new BridgeWebViewClient(webView).onPageFinished(webView, "file:///android_asset/ircontrol/7.html");
        JSONObject call = lastMessage(webView);
        assertEquals("getCommand", call.getString("handlerName"));
        assertEquals("1", call.getString("data"));

        webView.handleMessageFromPage("{\"handlerName\":\"sendKey\",\"data\":\"21-1-2-2-1-6-2\",\"callbackId\":\"js_1\"}");
        assertEquals("21-1-2-2-1-6-2", keys.get(0));
        JSONObject answer = lastMessage(webView);
        assertEquals("js_1", answer.getString("responseId"));
        assertEquals("sent", answer.getString("responseData"));

        // The callbackId the bridge gave the call is echoed back as responseId, which routes the
        // reply to replies::add.
        webView.handleMessageFromPage("{\"responseId\":\"" + call.getString("callbackId") + "\",\"responseData\":\"{}\"}");
        assertEquals("{}", replies.get(0));
        // A second reply with the same id is not delivered.
        webView.handleMessageFromPage("{\"responseId\":\"" + call.getString("callbackId") + "\",\"responseData\":\"again\"}");
        assertEquals("a reply is delivered once", 1, replies.size());
    }

    private static JSONObject lastMessage(WebView webView) throws Exception {
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        String prefix = "WebViewJavascriptBridge._handleMessageFromNative(";
        assertTrue(script, script.startsWith(prefix));
        // Strips the call prefix and the two closing characters, leaving the JSON message passed
        // to the page.
        return new JSONObject(script.substring(prefix.length(), script.length() - 2));
    }
}
