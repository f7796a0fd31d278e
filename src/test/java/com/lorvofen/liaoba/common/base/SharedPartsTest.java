package com.lorvofen.liaoba.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.notification.ChatRoomNavigator;
import app.util.AppHelper;
import cache.CacheManager;
import chatroom2.ChatRoomManager;

import com.google.gson.Gson;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.feature.live.bean.LiveGift;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity;
import com.lorvofen.liaoba.view.login.activity.RegisterActivity;
import com.lorvofen.liaoba.view.main.activity.ActivitySquareActivity;
import com.lorvofen.liaoba.view.main.activity.ChatRoomOfMyActivity;
import com.lorvofen.liaoba.view.main.activity.FamilyCreateActivity;
import com.lorvofen.liaoba.view.main.activity.CommonActivity;
import com.lorvofen.liaoba.view.main.activity.FamilySquareActivity;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.starvoice.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.welnotec.live.viewmodel.ChatLiveViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import network.ApiClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rtc.RtcHolder;
import util.Hasher;
import util.SettingsStore;

/**
 * Shared parts of the app as the jobs meet them, against a server on this machine that answers
 * "Api_name/op" with the inner JSON put in {@link #answers} (a server error otherwise).
 */
@RunWith(RobolectricTestRunner.class)
public class SharedPartsTest {

    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private HttpServer http;
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            String inner = "{\"status\":500,\"info\":\"busy\",\"data\":\"\"}";
            try {
                String name = "", op = "";
                for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (kv.length < 2) continue;
                    if (kv[0].equals("Api_name")) name = URLDecoder.decode(kv[1], "UTF-8");
                    if (kv[0].equals("Api_data")) op = new JSONObject(URLDecoder.decode(kv[1], "UTF-8")).optString("op");
                }
                String data = answers.get(name + "/" + op);
                if (data != null) inner = "{\"status\":200,\"info\":\"ok\",\"timestamp\":1700000000,\"data\":" + data + "}";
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
        ChatRoomManager.getInstance().leaveRoom();
        RtcHolder holder = BaseApplication.getInstance().getAppManager();
        if (holder != null) holder.leaveChannel();
        http.stop(0);
        AppHelper.removePref("user_family_id");
        CacheManager.getInstance().remove("activity_cache1");
        AppHelper.logout();
    }

    /** The activity square lists the server's activities, and no server answer pops up as a toast. */
    @Test
    public void activitySquareListsTheServersActivitiesWithoutToastingAnswers() throws Exception {
        answers.put("room_task/new_active_list", "[{\"id\":\"61\",\"title\":\"Karaoke night\",\"room_number\":\"880001\","
                + "\"number\":4,\"start_time\":1,\"end_time\":4102444800}]");
        controller = Robolectric.buildActivity(ActivitySquareActivity.class).setup();
        Activity square = (Activity) controller.get();
        waitFor(() -> find(square.getWindow().getDecorView(), "Karaoke night") != null);
        assertNull("a server answer was toasted: " + ShadowToast.getTextOfLatestToast(), ShadowToast.getLatestToast());
    }

    @Test
    public void aPostsImageGoesToTheUploader() throws Exception {
        ActivityController<PostCreateActivity> create = Robolectric.buildActivity(PostCreateActivity.class).setup();
        controller = create;
        File image = new File(create.get().getCacheDir(), "moment.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[] {1, 2, 3});
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(image.getAbsolutePath());
        picked.setRealPath(image.getAbsolutePath());
        picked.setMimeType("image/png");
        picked.setWidth(100);
        picked.setHeight(100);
        create.get().onPictureSelectorImagesResult(Collections.singletonList(picked));
        idle();
        assertTrue(find(create.get().getWindow().getDecorView(), create.get().getString(R.string.post)).performClick());
        idle();
        // Cloud storage cannot be reached here: the uploader's failure is what the screen reports.
        waitFor(() -> "upload fail".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void getCodeOnRegisterShowsTheCaptchaDialog() throws Exception {
        ActivityController<RegisterActivity> register = Robolectric.buildActivity(RegisterActivity.class).setup();
        controller = register;
        ((TextView) register.get().findViewById(R.id.account)).setText("5551234");
        register.get().findViewById(R.id.registerGetCode).performClick();
        idle();
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice.findViewById(R.id.button_allow).performClick());
        idle();
        Dialog captcha = ShadowDialog.getLatestDialog();
        assertTrue(captcha != choice && captcha.isShowing());
        assertTrue(captcha.findViewById(R.id.webView).isShown());
    }

    @Test
    public void pageFromAServerWhitelistedHostOpens() throws Exception {
        answers.put("deploy/get_config_rule", "{\"hosts\":[\"h5.example.org\"]}");
        // A fresh process: the screen loads its host list once per process, on the first page opened.
        java.lang.reflect.Field loaded = WebViewActivity.class.getDeclaredField("hostWhitelist");
        loaded.setAccessible(true);
        loaded.set(null, null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        controller = main;
        idle();
        main.newIntent(new Intent().putExtra("url", "https://h5.example.org/event"));
        idle();
        Intent next;
        while ((next = shadowOf(main.get()).getNextStartedActivity()) != null
                && !WebViewActivity.class.getName().equals(next.getComponent().getClassName())) { }
        assertNotNull("the page did not open", next);
        assertEquals("https://h5.example.org/event", next.getStringExtra("url"));
    }

    @Test
    public void anEnteredRoomIsListedAmongTheBrowsedRooms() throws Exception {
        answers.put("room/joinroom", "{\"room_id\":\"5567\",\"room_number\":\"880002\",\"room_name\":\"Late Larks\","
                + "\"agoratoken_new\":\"rtc-tk\",\"seat_num\":8,\"online_num\":3}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChatRoomNavigator.joinRoom(from, "5567");
        Intent started = shadowOf(from).getNextStartedActivity();
        ActivityController<ChatRoomActivity> room = Robolectric.buildActivity(ChatRoomActivity.class,
                new Intent(started).setClass(from, ChatRoomActivity.class)).setup();
        TextView title = room.get().findViewById(R.id.chat_room_title);
        waitFor(() -> "Late Larks".contentEquals(title.getText()));
        room.pause().stop().destroy();

        controller = Robolectric.buildActivity(ChatRoomOfMyActivity.class, new Intent().putExtra("type", 3)).setup();
        Activity browsed = (Activity) controller.get();
        waitFor(() -> find(browsed.getWindow().getDecorView(), "Late Larks") != null);
    }

    @Test
    public void myGuildAfterCreatingAFamilyOpensThatFamily() throws Exception {
        ActivityController<FamilyCreateActivity> create = Robolectric.buildActivity(FamilyCreateActivity.class).setup();
        create.get().createSuccess("31");
        create.pause().stop().destroy();

        ActivityController<FamilySquareActivity> square = Robolectric.buildActivity(FamilySquareActivity.class).setup();
        controller = square;
        square.get().findViewById(R.id.my_guide).performClick();
        Intent next = shadowOf(square.get()).getNextStartedActivity();
        assertEquals(CommonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getBundleExtra("activity_bundle").getString("family_id"));
    }

    @Test
    public void aMessageFromAUserCountsOnTheMessagesTab() throws Exception {
        TencentImManager im = TencentImManager.getInstance();
        im.login2("1001", "sig", null);
        V2TIMManager.getMessageManager().markAllMessageAsRead(null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        controller = main;
        idle();
        String bob = im.addServerPrefix("2004");
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(
                V2TIMManager.getMessageManager().createTextMessage("hello"), bob, bob, null);
        idle();
        assertNotNull("no unread count on the messages tab", find(main.get().findViewById(R.id.main_msg_tab), "1"));
    }

    @Test
    public void liveRoomGiftSetHoldsTheServersGifts() throws Exception {
        answers.put("room_live/gift_partition_list", "[{\"gift_name\":\"Rose\",\"gold_price\":\"10\"}]");
        ChatLiveViewModel live = new ChatLiveViewModel();
        List<LiveGift> gifts = (List<LiveGift>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> live.getLiveGiftSetList("7", continuation));
        assertEquals(1, gifts.size());
        assertEquals("Rose", gifts.get(0).getName());
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
