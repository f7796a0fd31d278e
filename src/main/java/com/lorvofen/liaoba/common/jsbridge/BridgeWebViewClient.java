package com.lorvofen.liaoba.common.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient of a {@link BridgeWebView}: injects the JS bridge when a page finishes loading.
 * Subclasses that override onPageFinished must call super.
 */
public class BridgeWebViewClient extends WebViewClient {
    protected final BridgeWebView bridgeWebView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.bridgeWebView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (bridgeWebView != null) bridgeWebView.injectBridge();
    }
}
