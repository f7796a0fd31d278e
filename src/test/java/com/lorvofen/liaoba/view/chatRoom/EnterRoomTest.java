package com.lorvofen.liaoba.view.chatRoom;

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
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.notification.ChatRoomNavigator;
import app.util.AppHelper;
import chatroom2.ChatRoomManager;

import com.google.gson.Gson;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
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

import rtc.RtcHolder;
import util.Hasher;
import util.SettingsStore;

/**
 * Entering a voice room: the app's joinRoom opens the room screen, which asks the server to join
 * the room, shows the room's name in its header and joins the room's RTC channel.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterRoomTest {

    private static final String ROOM = "{\"status\":200,\"info\":\"ok\",\"timestamp\":1700000000,\"data\":"
            + "{\"room_id\":\"5566\",\"room_number\":\"880001\",\"room_name\":\"Night Owls\","
            + "\"agoratoken_new\":\"rtc-tk\",\"seat_num\":8,\"online_num\":3}}";

    private HttpServer http;
    private ActivityController<ChatRoomActivity> controller;
    private final List<String> joins = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        ChatRoomManager.getInstance().leaveRoom();
        RtcHolder holder = BaseApplication.getInstance().getAppManager();
        if (holder != null) holder.leaveChannel();
        if (http != null) http.stop(0);
        AppHelper.logout();
    }

    @Test
    public void enteringARoomShowsItsNameAndJoinsItsChannel() throws Exception {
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
                JSONObject data = new JSONObject(apiData);
                if ("room".equals(name) && "joinroom".equals(data.optString("op"))) {
                    joins.add(data.optString("room_id"));
                    inner = ROOM;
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

        // The app's own entry call; its intent must reach the room screen of the manifest.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChatRoomNavigator.joinRoom(from, "5566");
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        Application app = ApplicationProvider.getApplicationContext();
        ResolveInfo target = app.getPackageManager().resolveActivity(started, 0);
        assertNotNull("no screen for " + started, target);
        assertEquals(ChatRoomActivity.class.getName(), target.activityInfo.name);
        controller = Robolectric.buildActivity(ChatRoomActivity.class,
                new Intent(started).setClass(app, ChatRoomActivity.class)).setup();
        ChatRoomActivity room = controller.get();

        TextView title = room.findViewById(R.id.chat_room_title);
        waitFor(() -> "Night Owls".contentEquals(title.getText()));
        assertEquals(List.of("5566"), joins);
        assertTrue(title.isShown());
        assertEquals("5566", ChatRoomManager.getInstance().getRoomId());

        RtcHolder holder = BaseApplication.getInstance().getAppManager();
        holder.awaitReady();
        waitFor(holder::isInChannel);
        assertEquals("5566", holder.getEngineConfig().getChannelName());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
