package com.lorvofen.liaoba.view.main.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import java.util.List;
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
 * A signed-in user opens the family square: the real screen asks the app's server for the
 * recommended families and lists them, in the server's order, by name.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilySquareTest {

    private static final String FAMILIES = "{\"status\":200,\"info\":\"ok\",\"timestamp\":1700000000,\"data\":["
            + "{\"family_id\":\"31\",\"family_name\":\"Night Owls\",\"member_number\":\"12\",\"family_report\":\"hi\"},"
            + "{\"family_id\":\"32\",\"family_name\":\"Sea Breeze\",\"member_number\":\"8\",\"family_report\":\"yo\"}]}";

    private HttpServer http;
    private ActivityController<FamilySquareActivity> controller;
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (http != null) http.stop(0);
        AppHelper.logout();
    }

    @Test
    public void recommendedFamiliesAreListedInOrder() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            String body = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8), "UTF-8");
            bodies.add(body);
            String inner = body.contains("Api_name=friends") && body.contains("\"op\":\"list\"") ? FAMILIES
                    : "{\"status\":500,\"info\":\"busy\",\"data\":\"\"}";
            String data = Base64.encodeToString(inner.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            byte[] out;
            try {
                JSONObject envelope = new JSONObject();
                envelope.put("data", data);
                envelope.put("sign", Hasher.hash(data + BaseModuleApp.getToken() + "YOUR_SIGN_SALT"));
                out = envelope.toString().getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        http.start();
        SettingsStore.getInstance().putList("base_api",
                Collections.singletonList("http://127.0.0.1:" + http.getAddress().getPort()));
        NetWorkApi.initServer();
        ApiClient.reset();
        AppHelper.saveUser(new Gson().fromJson("{\"user_id\":\"1001\",\"token\":\"tk-1\",\"nickname\":\"Mia\"}", User.class));
        AppHelper.putBoolean("isLogin", true);

        controller = Robolectric.buildActivity(FamilySquareActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler);

        waitFor(() -> rowOf(list, "Night Owls") >= 0 && rowOf(list, "Sea Breeze") >= 0);
        assertTrue("rows out of order", rowOf(list, "Night Owls") < rowOf(list, "Sea Breeze"));
        assertTrue(bodies.toString(), bodies.stream().anyMatch(b -> b.contains("\"page\":\"1\"")));
    }

    /** Adapter position of the list row showing the text, or -1. */
    private static int rowOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, text)) return list.getChildAdapterPosition(row);
        }
        return -1;
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
