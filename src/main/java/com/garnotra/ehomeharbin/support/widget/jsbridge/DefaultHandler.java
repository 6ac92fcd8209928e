package com.garnotra.ehomeharbin.support.widget.jsbridge;

/**
 * Handles a page's call that names no handler of the app: it is answered with an empty reply.
 */
public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
