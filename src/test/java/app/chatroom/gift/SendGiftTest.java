package app.chatroom.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.notification.ChatRoomNavigator;
import app.util.AppHelper;
import chatroom2.ChatRoomManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.starvoice.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import network.ApiClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import rtc.RtcHolder;
import util.Hasher;
import util.SettingsStore;

/**
 * Sending a gift in a voice room: the bottom bar's gift button opens the gift panel, whose list
 * comes from the server; the user picks a gift, a receiver on a seat and a count and sends, and
 * the give-gift request reaches the server with the gift id, count, receiver and room.
 */
@RunWith(RobolectricTestRunner.class)
public class SendGiftTest {

    private static final String ROOM = "{\"room_id\":\"5566\",\"room_number\":\"880001\",\"room_name\":\"Night Owls\","
            + "\"agoratoken_new\":\"rtc-tk\",\"seat_num\":8,\"online_num\":3}";
    private static final String GIFTS = "[{\"gift_list\":[{\"id\":\"31\",\"gift_name\":\"Rose\",\"gold_price\":\"10\"},"
            + "{\"id\":\"42\",\"gift_name\":\"Rocket\",\"gold_price\":\"500\"}]}]";
    private static final String GIVEN = "{\"my_number\":0,\"beneficiary\":\"2002\"}";

    private HttpServer http;
    private ActivityController<ChatRoomActivity> controller;
    private final List<JSONObject> gifts = new CopyOnWriteArrayList<>();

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
    public void pickingAGiftAReceiverAndACountSendsThemToTheServer() throws Exception {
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
                String op = data.optString("op");
                String answer = null;
                if ("room".equals(name) && "joinroom".equals(op)) answer = ROOM;
                if ("list".equals(name) && "gift_activity_panel".equals(op)) answer = GIFTS;
                if ("SendGift".equals(name)) {
                    gifts.add(data);
                    answer = GIVEN;
                }
                if (answer != null) {
                    inner = "{\"status\":200,\"info\":\"ok\",\"timestamp\":1700000000,\"data\":" + answer + "}";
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

        // Enter the room as the app does and wait until its channel is joined.
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ChatRoomNavigator.joinRoom(from, "5566");
        controller = Robolectric.buildActivity(ChatRoomActivity.class,
                shadowOf(from).getNextStartedActivity().setClass(from, ChatRoomActivity.class)).setup();
        ChatRoomActivity room = controller.get();
        TextView title = room.findViewById(R.id.chat_room_title);
        waitFor(() -> "Night Owls".contentEquals(title.getText()));
        waitFor(() -> ChatRoomManager.joinedChannel);
        // Leo sits on the first seat (the room's seat state, normally pushed by the room's messages).
        List<ChatRoomMember> seats = new Gson().fromJson(
                "[{\"position\":0,\"status\":1,\"user\":{\"user_id\":\"2002\",\"name\":\"Leo\"}}]",
                new TypeToken<List<ChatRoomMember>>() {}.getType());
        ChatRoomManager.getInstance().setSeatList(seats);

        // The gift button opens the gift panel; its first page lists the server's gifts.
        click(room.findViewById(R.id.chat_room_bottom_gift));
        View root = waitForView(SendGiftTest::giftPanel);
        View rocket = waitForView(() -> findText(root, "Rocket"));
        assertTrue(rocket.isShown());

        // Pick the Rocket, then Leo as receiver, then 7 as the count, and send.
        clickItemOf(rocket);
        click(root.findViewById(R.id.ll_member_select));
        clickItemOf(waitForView(() -> findText(root.findViewById(R.id.seat_member), "Leo")));
        assertEquals("Leo", ((TextView) root.findViewById(R.id.member_select)).getText().toString());
        click(root.findViewById(R.id.gift_num));
        clickItemOf(waitForView(() -> findText(root.findViewById(R.id.gift_num_select), "7")));
        assertEquals("7", ((TextView) root.findViewById(R.id.gift_num)).getText().toString());
        click(root.findViewById(R.id.gift_give));

        waitFor(() -> !gifts.isEmpty());
        JSONObject sent = gifts.get(0);
        assertEquals("42", sent.optString("gift_id"));
        assertEquals("7", sent.optString("gift_number"));
        assertEquals("2002", sent.optString("beneficiary"));
        assertEquals("5566", sent.optString("room_id"));
        assertEquals(1, gifts.size());
    }

    private static void click(View view) {
        assertNotNull(view);
        assertTrue(view + " not shown", view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the list row that holds the given view. */
    private static void clickItemOf(View view) {
        View row = view;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row);
    }

    /** The content of the shown dialog that holds the give button. */
    private static View giftPanel() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View content = dialog.getWindow().getDecorView();
            if (dialog.isShowing() && content.findViewById(R.id.gift_give) != null) return content;
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view == null) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View waitForView(Supplier<View> finder) throws InterruptedException {
        List<View> box = new ArrayList<>();
        waitFor(() -> {
            View v = finder.get();
            if (v != null) box.add(v);
            return v != null;
        });
        return box.get(box.size() - 1);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
