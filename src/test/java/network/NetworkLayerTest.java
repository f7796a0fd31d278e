/*
 * Runs the app's HTTP client against a loopback server started for each test, so every request's
 * form can be inspected and every reply scripted. setUp starts the server, stores its address as
 * the app's only server, applies that setting and resets ApiClient so the client is rebuilt on
 * that address. A test sets nextInner before its call; the handler wraps that text in an envelope
 * and records the decoded form in lastForm, which the test reads after the blocking call returns.
 * failWith drives the error path and returns the ResponseThrowable found as the cause of the
 * thrown RuntimeException.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;


import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.Bate;
import com.lorvofen.liaoba.model.BaseParamsMapUtils;
import com.lorvofen.liaoba.rxjava2.ResponseTransformer;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.util.AppHelper;
import util.Hasher;
import util.SettingsStore;

/**
 * The network layer against servers on this machine, reached through the app's own server
 * setting ("base_api" in SettingsStore, applied by NetWorkApi.initServer): a signed request sent by
 * ApiClient and its envelope parsed into the bean, and a server error mapped to the message the
 * screens show. (The chat socket is met through the backend stand-in: FromTheStartTest, RoomChannelTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    private HttpServer http;
    /**
     * Written on the server's handler thread and read on the test thread; only the latest
     * request's form is kept.
     */
    private final AtomicReference<Map<String, String>> lastForm = new AtomicReference<>();
    /**
     * Must be set before any request reaches the handler, which reads it for every reply.
     */
    private final AtomicReference<String> nextInner = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {

        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            byte[] body = readAll(exchange.getRequestBody());
            lastForm.set(parseForm(new String(body, StandardCharsets.UTF_8)));
            // The envelope the app expects: data (Base64 of the inner JSON) and its sign.
            String data = Base64.encodeToString(nextInner.get().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            JSONObject envelope = new JSONObject();
            try {
                envelope.put("data", data);
                // The sign hashes the Base64 text, then the current token, then a fixed suffix, in
                // that order; changing any part or the order gives a different hash.
                envelope.put("sign", Hasher.hash(data + BaseModuleApp.getToken() + "YOUR_SIGN_SALT"));
            } catch (Exception e) {
                // JSONObject.put declares a checked JSONException that the handler cannot throw as
                // it is.
                throw new RuntimeException(e);
            }
            byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length given is the byte count of the UTF-8 body, which can differ from the
            // string's character count.
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        http.start();

        // The port is read back from the bound address, since port 0 was requested.
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        SettingsStore.getInstance().putList("base_api", Collections.singletonList(base));
        // Order matters: the setting is stored, then applied, then the cached client is dropped,
        // so the assertion below sees the new base URL.
        NetWorkApi.initServer();
        ApiClient.reset();
        assertEquals(base, ApiClient.currentBaseUrl());
    }

    @After
    public void tearDown() {
        if (http != null) http.stop(0);
    }

    @Test
    public void signedRequestIsSentAndItsEnvelopeParsedIntoTheBean() throws Exception {
        // The last assertion expects getRealToBalance to give 8.0 from a tobalance_bate of 10 and
        // a tobalance_discount of 80.
        nextInner.set("{\"status\":200,\"info\":\"ok\",\"timestamp\":1700000000,"
                + "\"data\":{\"recharge_bate\":100,\"tobalance_bate\":10,\"tobalance_discount\":80}}");
        // A copy, so op is added without changing the map getParamsMap returned.
        Map<String, String> params = new HashMap<>(BaseParamsMapUtils.getParamsMap());
        params.put("op", "bate");

        Bate bate = ApiClient.getInstance().create(CommonApi.class)
                .getBate(BaseParamsMapUtils.getRequestParamsMap("recharge", params))
                .compose(ResponseTransformer.<Bate>getInstance())
                .blockingFirst();

        Map<String, String> form = lastForm.get();
        assertEquals("recharge", form.get("Api_name"));
        assertEquals("bate", new JSONObject(form.get("Api_data")).getString("op"));
        // The request's sign uses a different fixed suffix from the reply's sign, over the
        // Api_data text exactly as it was sent.
        assertEquals(Hasher.hash(form.get("Api_data") + AppHelper.getToken() + "YOUR_API_SIGN_SALT"), form.get("Api_sign"));
        assertEquals(100.0, bate.getRecharge_bate(), 0.0);
        assertEquals(8.0, bate.getRealToBalance(), 1e-9);
    }

    @Test
    public void serverErrorsBecomeTheMessagesTheScreensShow() {
        // A code the app knows: its own text.
        ResponseThrowable known = failWith("{\"status\":411,\"info\":\"low\",\"data\":\"\"}");
        // 411 is a code with its own string resource, so the server's "low" text is replaced.
        assertEquals(411, known.code);
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals(app.getString(com.dorvarex.base.baselibary.R.string.server_error_code411), known.getMsg());

        // Any other code: the server's own message.
        ResponseThrowable other = failWith("{\"status\":401,\"info\":\"Please sign in again\",\"data\":\"x\"}");
        assertEquals(401, other.code);
        assertEquals("Please sign in again", other.getMsg());
        assertEquals("x", other.data);
    }

    private ResponseThrowable failWith(String inner) {
        nextInner.set(inner);
        try {
            ApiClient.getInstance().create(CommonApi.class)
                    .getBate(BaseParamsMapUtils.getRequestParamsMap("recharge", BaseParamsMapUtils.getParamsMap()))
                    .compose(ResponseTransformer.<Bate>getInstance())
                    .blockingFirst();
        } catch (RuntimeException e) {
            // Any other failure is rethrown, so a transport error does not pass as a server error.
            Throwable cause = e.getCause();
            if (cause instanceof ResponseThrowable) return (ResponseThrowable) cause;
            throw e;
        }
        // Reached only if the call returned a value instead of failing.
        fail("the request should have failed");
        return null;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String body) throws java.io.UnsupportedEncodingException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            // An empty body splits into one empty piece, which gives an empty map.
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            // A piece without '=' becomes a key with an empty value, so "a=1&b" gives a=1 and
            // b=""; a repeated key keeps its last value.
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            form.put(k, v);
        }
        return form;
    }
}
