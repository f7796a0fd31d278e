package com.lorvofen.liaoba.common.jsbridge;

/** Shorter name of {@link BridgeWebViewClient} used by some game screens. */
public class BridgeClient extends BridgeWebViewClient {
    public BridgeClient(BridgeWebView webView) {
        super(webView);
    }
}
