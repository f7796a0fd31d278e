package com.lorvofen.liaoba.view.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.EditText;

import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.starvoice.R;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import network.ApiClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AppHelper;
import util.Hasher;
import util.SettingsStore;

/**
 * Sign-in by e-mail: from the login choice screen the user opens the mail screen, types account and
 * password and submits; the signed "login_new" request reaches the server, and its answer logs the
 * user in (token and "isLogin" stored) and opens MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MailLoginFlowTest {

    private HttpServer http;
    private final Map<String, String> loginForm = new ConcurrentHashMap<>();

    @After
    public void tearDown() {
        if (http != null) http.stop(0);
    }

    @Test
    public void mailLoginSendsTheAccountAndOpensMainWhenTheServerAccepts() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            String inner = "{\"status\":500,\"info\":\"busy\",\"data\":\"\"}";
            try {
                Map<String, String> form = parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
                if ("login_new".equals(form.get("Api_name"))) {
                    loginForm.putAll(form);
                    inner = "{\"status\":200,\"info\":\"ok\",\"timestamp\":1700000000,"
                            + "\"data\":{\"user_id\":\"4242\",\"token\":\"tok-4242\"}}";
                }
                String data = Base64.encodeToString(inner.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                JSONObject envelope = new JSONObject();
                envelope.put("data", data);
                envelope.put("sign", Hasher.hash(data + BaseModuleApp.getToken() + "YOUR_SIGN_SALT"));
                byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, out.length);
                exchange.getResponseBody().write(out);
            } catch (Exception e) {
                exchange.sendResponseHeaders(500, -1);
            }
            exchange.close();
        });
        http.start();
        SettingsStore.getInstance().putList("base_api",
                Collections.singletonList("http://127.0.0.1:" + http.getAddress().getPort()));
        NetWorkApi.initServer();
        ApiClient.reset();

        // The choice screen opens the mail screen.
        ChoseLoginActivity chose = Robolectric.buildActivity(ChoseLoginActivity.class).setup().get();
        chose.findViewById(R.id.mail_login).performClick();
        Intent toMail = shadowOf(chose).getNextStartedActivity();
        assertNotNull("the mail button opened nothing", toMail);
        assertEquals(MailLoginActivity.class.getName(), toMail.getComponent().getClassName());

        // The user types account and password and submits.
        MailLoginActivity mail = Robolectric.buildActivity(MailLoginActivity.class, toMail).setup().get();
        ((EditText) mail.findViewById(R.id.loginAccount)).setText(" someone@example.com ");
        ((EditText) mail.findViewById(R.id.loginPwd)).setText("secret1");
        mail.findViewById(R.id.login_login).performClick();

        waitFor(() -> shadowOf(mail).peekNextStartedActivity() != null);

        assertEquals("mobile", new JSONObject(loginForm.get("Api_data")).getString("op"));
        JSONObject sent = new JSONObject(loginForm.get("Api_data"));
        assertEquals("1", sent.getString("type"));
        assertEquals("someone@example.com", sent.getString("mobile"));
        assertEquals(AppHelper.buildSignature("secret1"), sent.getString("password"));

        Intent next = shadowOf(mail).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppHelper.isLogin());
        assertEquals("tok-4242", AppHelper.getToken());
        assertEquals("4242", AppHelper.getUserId());
        assertTrue(mail.isFinishing());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static Map<String, String> parseForm(String body) throws java.io.UnsupportedEncodingException {
        Map<String, String> form = new java.util.HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
