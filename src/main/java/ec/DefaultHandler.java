package ec;

import com.lorvofen.liaoba.common.jsbridge.BridgeHandler;

/**
 * Handler for bridge calls that name no registered handler: answers with an empty reply so the page's
 * callback does not wait forever. Screens subclass it to act on such calls.
 */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handle(String data, JsCallback callback) {
        if (callback != null) callback.onCallBack("");
    }
}
