package slips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import app.util.AppHelper;

import com.google.gson.Gson;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.User;
import com.sun.net.httpserver.HttpServer;
import com.welnotec.live.ChatLiveActivity;
import com.welnotec.live.viewmodel.ChatLiveViewModel;

import androidx.lifecycle.ViewModelProvider;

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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import util.Hasher;
import util.SettingsStore;

/** Going live: starting the chosen room from the live preview asks the server to start that room. */
@RunWith(RobolectricTestRunner.class)
public class LiveSlipsTest {

    private final List<JSONObject> sent = new CopyOnWriteArrayList<>();
    private HttpServer http;
    private ActivityController<ChatLiveActivity> controller;

    @Before
    public void setUp() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            String inner = "{\"status\":500,\"info\":\"busy\",\"data\":\"\"}";
            try {
                String name = "", apiData = "{}";
                for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (kv.length < 2) continue;
                    if (kv[0].equals("Api_name")) name = URLDecoder.decode(kv[1], "UTF-8");
                    if (kv[0].equals("Api_data")) apiData = URLDecoder.decode(kv[1], "UTF-8");
                }
                JSONObject data = new JSONObject(apiData);
                data.put("Api_name", name);
                sent.add(data);
                String out64 = Base64.encodeToString(inner.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                JSONObject envelope = new JSONObject();
                envelope.put("data", out64);
                envelope.put("sign", Hasher.hash(out64 + BaseModuleApp.getToken() + "YOUR_SIGN_SALT"));
                byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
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
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        http.stop(0);
        AppHelper.logout();
    }

    @Test
    public void startingALiveFromThePreviewSendsTheRoomAndItsType() throws Exception {
        controller = Robolectric.buildActivity(ChatLiveActivity.class).setup();
        ChatLiveActivity live = controller.get();
        idle();
        // The preview's start button hands the chosen room's type and id to the live view model.
        ChatLiveViewModel model = new ViewModelProvider(live).get("LiveViewModel", ChatLiveViewModel.class);
        model.startRoomLive("1", null, false, "9001");
        waitFor(() -> sent.stream().anyMatch(d -> "start_live_room".equals(d.optString("op"))));
        JSONObject start = sent.stream().filter(d -> "start_live_room".equals(d.optString("op"))).findFirst().get();
        assertEquals("room_live", start.optString("Api_name"));
        assertEquals("9001", start.optString("room_id"));
        assertEquals("1", start.optString("type"));
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
