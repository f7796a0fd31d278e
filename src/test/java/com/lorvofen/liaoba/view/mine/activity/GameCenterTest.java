package com.lorvofen.liaoba.view.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.util.Base64;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.util.AppHelper;

import com.google.gson.Gson;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.view.common.activity.BaiShunGameActivity;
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
 * The game center: the app's entry opens the game center screen, which asks the server for its
 * game list, shows each hot game in its grid, and a tap on a game starts it in the game screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCenterTest {

    private static final String GAMES = "{\"status\":200,\"info\":\"ok\",\"timestamp\":1700000000,\"data\":"
            + "{\"hot_list\":["
            + "{\"title\":\"Dice\",\"icon\":\"\",\"url\":\"https://games.example/dice\",\"game_type\":2},"
            + "{\"title\":\"Quiz\",\"icon\":\"\",\"url\":\"https://games.example/quiz\",\"game_type\":2},"
            + "{\"title\":\"Cards\",\"icon\":\"\",\"url\":\"https://games.example/cards\",\"game_type\":4}],"
            + "\"banner_list\":[]}}";

    private HttpServer http;
    private ActivityController<GameCenterActivity> controller;
    private final List<String> lists = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (http != null) http.stop(0);
        AppHelper.logout();
    }

    @Test
    public void gamesFromTheServerAreListedAndATapStartsTheGame() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            String inner = "{\"status\":500,\"info\":\"busy\",\"data\":\"\"}";
            try {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String name = "", apiData = "{}";
                for (String pair : body.split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (kv.length < 2) continue;
                    if (kv[0].equals("Api_name")) name = URLDecoder.decode(kv[1], "UTF-8");
                    if (kv[0].equals("Api_data")) apiData = URLDecoder.decode(kv[1], "UTF-8");
                }
                if ("game".equals(name) && "game_center_list".equals(new JSONObject(apiData).optString("op"))) {
                    lists.add(name);
                    inner = GAMES;
                }
                String out64 = Base64.encodeToString(inner.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                JSONObject envelope = new JSONObject();
                envelope.put("data", out64);
                envelope.put("sign", Hasher.hash(out64 + BaseModuleApp.getToken() + "YOUR_SIGN_SALT"));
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

        // The app's own entry; its intent must reach the game center screen of the manifest.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GameCenterActivity.Companion.start(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        Application app = ApplicationProvider.getApplicationContext();
        ResolveInfo target = app.getPackageManager().resolveActivity(started, 0);
        assertNotNull("no screen for " + started, target);
        assertEquals(GameCenterActivity.class.getName(), target.activityInfo.name);
        controller = Robolectric.buildActivity(GameCenterActivity.class,
                new Intent(started).setClass(app, GameCenterActivity.class)).setup().visible();
        GameCenterActivity center = controller.get();

        RecyclerView list = center.findViewById(R.id.recycler_view);
        waitFor(() -> hotGames(list) != null && hotGames(list).getChildCount() == 3);
        assertEquals(List.of("game"), lists);
        RecyclerView games = hotGames(list);
        assertTrue(games.isShown());

        // A tap on the second game starts it, in gold mode, in the game screen of the manifest.
        assertTrue(games.getChildAt(1).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent game = shadowOf(center).getNextStartedActivity();
        assertNotNull("no game started", game);
        ResolveInfo screen = app.getPackageManager().resolveActivity(game, 0);
        assertNotNull("no screen for " + game, screen);
        assertEquals(BaiShunGameActivity.class.getName(), screen.activityInfo.name);
        assertEquals("https://games.example/quiz", game.getStringExtra("game_url"));
        assertTrue(game.getBooleanExtra("is_gold", false));
    }

    private static RecyclerView hotGames(RecyclerView list) {
        if (list.getChildCount() == 0) return null;
        return list.getChildAt(0).findViewById(R.id.item_recycler);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
