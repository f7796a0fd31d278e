package com.lorvofen.liaoba.view.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import app.util.AppHelper;

import com.google.gson.Gson;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.view.mine.activity.WalletActivity;
import com.lorvofen.starvoice.StartApp;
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
 * A signed-in user opens the wallet: the real screen asks the app's server for the user's own
 * detail and shows the diamond balance the server sent.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletBalanceTest {

    private static final String USER = "{\"status\":200,\"info\":\"ok\",\"timestamp\":1700000000,"
            + "\"data\":{\"user_id\":\"1001\",\"nickname\":\"Mia\",\"credit2\":4321.5}}";

    private HttpServer http;
    private ActivityController<WalletActivity> controller;
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (http != null) http.stop(0);
        AppHelper.logout();
    }

    @Test
    public void walletShowsTheBalanceTheServerSent() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            String body = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8), "UTF-8");
            bodies.add(body);
            String inner = body.contains("Api_name=usercenter") ? USER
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

        controller = Robolectric.buildActivity(WalletActivity.class).setup();
        WalletActivity wallet = controller.get();

        waitFor(() -> shows(wallet, "4321.5"));
        assertTrue("asked for another user: " + bodies,
                bodies.stream().anyMatch(b -> b.contains("Api_name=usercenter") && b.contains("\"customer_id\":\"1001\"")));
    }

    private static boolean shows(WalletActivity wallet, String text) {
        for (String shown : StartApp.visibleTexts(wallet.getWindow().getDecorView())) {
            if (shown.contains(text)) return true;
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
