package com.lorvofen.liaoba.common.jsbridge;

import ec.JsCallback;

/** Native handler of one named JS bridge call: gets the page's data and may reply through the callback. */
public interface BridgeHandler {
    void handle(String data, JsCallback callback);
}
