/*
 * Runs the two-way message bridge between the app and the loaded page. App calls go through
 * doSend, which stores the reply callback under a new id and hands the JSON to queueMessage.
 * queueMessage holds it while a page is loading and otherwise runs it in the page. Page calls
 * arrive on FromPage, move to the main thread and reach handleMessageFromPage, which either
 * completes an earlier app call or runs a handler with a reply that travels back the same way.
 * BridgeWebViewClient must call onPageStarted and onPageLoaded for queued messages to go out.
 */
package com.garnotra.ehomeharbin.support.widget.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WebView whose page and app call each other's named handlers, each call with a string of data and
 * an optional reply. Messages are JSON objects: {handlerName, data, callbackId} for a call,
 * {responseId, responseData} for its reply. The app's side of the page (window.WebViewJavascriptBridge,
 * with registerHandler, callHandler and send) is put into each page once it has loaded; calls made
 * before that wait and go out then. A page call naming no registered handler goes to the default
 * handler.
 */
public class BridgeWebView extends WebView implements WebViewJavascriptBridge {
    static final String NATIVE_NAME = "AndroidBridge";
    /**
     * Returns at once when the bridge already exists, so a second injection into the same page is
     * harmless. Page-side ids start with js_ and app-side ids with java_, and the ready event
     * tells the page it may start calling.
     */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},uid=0;"
            + "function toApp(m){" + NATIVE_NAME + ".receive(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){var m={data:data};if(name)m.handlerName=name;"
            + "if(cb){var id='js_'+(++uid);callbacks[id]=cb;m.callbackId=id;}toApp(m);},"
            + "send:function(data,cb){this.callHandler(null,data,cb);},"
            + "_handleMessageFromNative:function(m){if(m.responseId){var f=callbacks[m.responseId];"
            + "delete callbacks[m.responseId];if(f)f(m.responseData);return;}"
            + "var reply=m.callbackId?function(d){toApp({responseId:m.callbackId,responseData:d});}:function(){};"
            + "var fn=handlers[m.handlerName];if(fn)fn(m.data,reply);}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler = new DefaultHandler();
    /**
     * Non-null while a page loads, and before the first one has, so every message queues; null
     * once the bridge is in, when messages go out at once.
     */
    private List<JSONObject> startupMessages = new ArrayList<>();
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new FromPage(), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null handler is ignored and so cannot remove one; a repeated name replaces the earlier
        // handler.
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        doSend(handlerName, data, callBack);
    }

    @Override
    public void send(String data) {
        send(data, null);
    }

    @Override
    public void send(String data, CallBackFunction responseCallback) {
        doSend(null, data, responseCallback);
    }

    private void doSend(String handlerName, String data, CallBackFunction responseCallback) {
        JSONObject message = new JSONObject();
        try {
            if (handlerName != null) {
                message.put("handlerName", handlerName);
            }
            message.put("data", data);
            if (responseCallback != null) {
                // The counter keeps ids distinct even when two calls fall in the same millisecond.
                String callbackId = "java_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, responseCallback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        queueMessage(message);
    }

    private void queueMessage(JSONObject message) {
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    private void dispatchMessage(JSONObject message) {
        // The JSON text of the message is also a valid JavaScript object literal, so it is passed
        // as the argument unchanged.
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + message + ");", null);
    }

    /** Called by BridgeWebViewClient when a page starts loading: calls wait until it has loaded. */
    void onPageStarted() {
        // Keeps a queue that already exists, so messages waiting from an earlier load are not
        // lost.
        if (startupMessages == null) {
            startupMessages = new ArrayList<>();
        }
    }

    /** Called by BridgeWebViewClient when a page has loaded: puts the bridge in and sends what waited. */
    void onPageLoaded() {
        evaluateJavascript(BRIDGE_JS, null);
        List<JSONObject> waiting = startupMessages;
        // Cleared before the waiting messages go out, so anything sent from here on skips the
        // queue. The script runs first so those messages find the bridge.
        startupMessages = null;
        if (waiting != null) {
            for (JSONObject message : waiting) {
                dispatchMessage(message);
            }
        }
    }

    /** Handles a message from the page: a reply to one of ours, or a call of one of our handlers. */
    void handleMessageFromPage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            // Removing the callback makes it run at most once; a reply with an unknown id is
            // dropped.
            CallBackFunction function = responseCallbacks.remove(responseId);
            if (function != null) {
                function.onCallBack(message.optString("responseData", null));
            }
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        // The reply goes back through queueMessage, so it waits if another page has started
        // loading meanwhile. A call that gave no callbackId gets a reply that does nothing.
        CallBackFunction reply = new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callbackId == null) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    return;
                }
                queueMessage(response);
            }
        };
        String handlerName = message.optString("handlerName", null);
        // With a handler registered as scan, a call named scan goes to it. An unknown name or no
        // name goes to the default handler, which may be null.
        BridgeHandler handler = handlerName == null ? defaultHandler : messageHandlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handler(message.optString("data", null), reply);
        }
    }

    private class FromPage {
        @JavascriptInterface
        public void receive(final String json) {
            // JavascriptInterface methods run on a WebView thread, not the main one; posting keeps
            // the maps and evaluateJavascript on the main thread.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleMessageFromPage(json);
                }
            });
        }
    }
}
