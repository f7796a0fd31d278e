package com.lorvofen.liaoba.common.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import ec.JsCallback;

/**
 * A WebView with a JavaScript bridge. Pages call native code with
 * {@code WebViewJavascriptBridge.callHandler(name, data, responseCallback)}; the call goes to the handler
 * registered under that name ({@link #registerHandler}) or to the default handler, which may answer
 * through its {@link JsCallback} (the answer reaches the page's responseCallback). The bridge script is
 * injected when a page finishes loading ({@link BridgeWebViewClient}).
 */
public class BridgeWebView extends WebView {
    private static final String TAG = "BridgeWebView";
    static final String JS_INTERFACE = "__nativeBridge";

    /** Defines window.WebViewJavascriptBridge (once per page) on top of the native interface. */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var cbs={},seq=0;"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(n,d,cb){var id='';if(typeof d==='function'){cb=d;d=null;}"
            + "if(cb){id='cb_'+(++seq)+'_'+Date.now();cbs[id]=cb;}"
            + "window." + JS_INTERFACE + ".send(n||'',typeof d==='string'?d:(d==null?'':JSON.stringify(d)),id);},"
            + "send:function(d,cb){this.callHandler('',d,cb);},"
            + "registerHandler:function(){},init:function(){},"
            + "_handleResponse:function(id,data){var f=cbs[id];if(f){delete cbs[id];f(data);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler;
    private final Handler main = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        WebSettings s = getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        addJavascriptInterface(new NativeBridge(), JS_INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String name, BridgeHandler handler) {
        if (name == null) return;
        if (handler == null) handlers.remove(name);
        else handlers.put(name, handler);
    }

    public void unregisterHandler(String name) {
        handlers.remove(name);
    }

    public void removeHandler(String name) {
        handlers.remove(name);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public BridgeHandler getHandler(String name) {
        return handlers.get(name);
    }

    /** Injects the bridge script into the current page (done when each page finishes loading). */
    public void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    /** Delivers a page's call to its handler on the main thread. */
    void dispatch(String name, String data, String callbackId) {
        BridgeHandler h = name == null || name.isEmpty() ? null : handlers.get(name);
        if (h == null) h = defaultHandler;
        if (h == null) {
            Log.w(TAG, "no handler for " + name);
            return;
        }
        JsCallback reply = callbackId == null || callbackId.isEmpty() ? d -> { } : d -> respond(callbackId, d);
        h.handle(data, reply);
    }

    private void respond(String callbackId, String data) {
        String js = "window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleResponse("
                + JSONObject.quote(callbackId) + "," + JSONObject.quote(data == null ? "" : data) + ");";
        main.post(() -> evaluateJavascript(js, null));
    }

    private final class NativeBridge {
        @JavascriptInterface
        public void send(String name, String data, String callbackId) {
            main.post(() -> dispatch(name, data, callbackId));
        }
    }
}
