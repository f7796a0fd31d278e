package ec;

/** Reply channel of a JS bridge call: the page's callback receives {@code data}. */
public interface JsCallback {
    void onCallBack(String data);
}
