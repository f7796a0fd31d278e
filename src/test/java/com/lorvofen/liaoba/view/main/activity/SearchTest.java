package com.lorvofen.liaoba.view.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.util.AppHelper;

import com.google.gson.Gson;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.starvoice.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import network.ApiClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import util.Hasher;
import util.SettingsStore;

/**
 * A signed-in user opens the search screen, switches to the user tab, types a keyword and presses
 * search: the keyword reaches the server as a user search, and the users the server returns are
 * listed on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static final String FOUND = "{\"status\":200,\"info\":\"ok\",\"timestamp\":1700000000,\"data\":["
            + "{\"user_id\":\"3003\",\"user_no\":\"3003\",\"nickname\":\"Zoltan\"},"
            + "{\"user_id\":\"3004\",\"user_no\":\"3004\",\"nickname\":\"Zora\"}]}";

    private HttpServer http;
    private ActivityController<SearchActivity> controller;
    private final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (http != null) http.stop(0);
        AppHelper.logout();
    }

    @Test
    public void keywordReachesTheServerAndFoundUsersAreListed() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            String inner = "{\"status\":200,\"info\":\"ok\",\"timestamp\":1700000000,\"data\":[]}";
            try {
                Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                requests.add(form);
                JSONObject data = new JSONObject(form.getOrDefault("Api_data", "{}"));
                if ("index_query".equals(form.get("Api_name")) && "2".equals(data.optString("type"))
                        && "Zo".equals(data.optString("key"))) {
                    inner = FOUND;
                }
                String body = Base64.encodeToString(inner.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                JSONObject envelope = new JSONObject();
                envelope.put("data", body);
                envelope.put("sign", Hasher.hash(body + BaseModuleApp.getToken() + "YOUR_SIGN_SALT"));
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
        AppHelper.saveUser(new Gson().fromJson("{\"user_id\":\"1001\",\"token\":\"tk-1\",\"nickname\":\"Mia\"}", User.class));
        AppHelper.putBoolean("isLogin", true);

        controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity screen = controller.get();
        View root = screen.getWindow().getDecorView();
        idle();

        // The user taps the "user" tab, types a keyword and presses search on the keyboard.
        View userTab = findText(root, screen.getString(R.string.user));
        assertTrue(userTab != null && userTab.performClick());
        idle();
        EditText edit = screen.findViewById(R.id.edit_search);
        edit.setText("Zo");
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);

        waitFor(() -> findText(root, "Zoltan") != null);

        Map<String, String> search = searchRequest();
        JSONObject data = new JSONObject(search.get("Api_data"));
        assertEquals("Zo", data.getString("key"));
        assertEquals("2", data.getString("type"));
        assertEquals("1", data.getString("page"));
    }

    private Map<String, String> searchRequest() {
        for (Map<String, String> form : requests) {
            if ("index_query".equals(form.get("Api_name"))) return form;
        }
        throw new AssertionError("no search request reached the server: " + requests);
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.isShown() ? v : null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Map<String, String> parseForm(String body) throws java.io.UnsupportedEncodingException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return form;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
