package chat2;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.lorvofen.liaoba.tencentIM.ChatManager;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.starvoice.R;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import network.ApiClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.Hasher;
import util.SettingsStore;

/**
 * One-to-one chat: the app's startC2CChat opens the chat screen, and a text typed and sent there
 * reaches the IM history of that user and shows in the message list.
 */
@RunWith(RobolectricTestRunner.class)
public class C2CChatSendTest {

    private HttpServer http;

    @After
    public void tearDown() {
        if (http != null) http.stop(0);
    }

    @Test
    public void typedTextIsSentToTheUserAndShownInTheChat() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            // Every request gets a server error, except the chat partner's profile (a friend).
            String inner = "{\"status\":500,\"info\":\"busy\",\"data\":\"\"}";
            try {
                Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JSONObject data = new JSONObject(form.getOrDefault("Api_data", "{}"));
                if ("usercenter".equals(form.get("Api_name")) && "simple".equals(data.optString("op"))
                        && "2002".equals(data.optString("customer_id"))) {
                    inner = "{\"status\":200,\"info\":\"ok\",\"timestamp\":1700000000,"
                            + "\"data\":{\"user_id\":\"2002\",\"nickname\":\"Bobby\",\"is_friend\":1}}";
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

        TencentImManager im = TencentImManager.getInstance();
        List<Integer> login = new ArrayList<>();
        im.login2("1001", "sig", login::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0), login);
        im.registerCustomMessages();

        // The app's own call opens the chat; its intent must reach the chat screen of the manifest.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChatManager.getInstance().startC2CChat(from, "2002", "Bob");
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        Application app = ApplicationProvider.getApplicationContext();
        ResolveInfo target = app.getPackageManager().resolveActivity(started, 0);
        assertNotNull("no screen for " + started, target);
        assertEquals(ChatActivity.class.getName(), target.activityInfo.name);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(started).setClass(app, ChatActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The partner's profile has arrived (the screen shows the name), so the chat is open for sending.
        waitFor(() -> "Bobby".contentEquals(chat.getTitle()));

        View screen = chat.findViewById(R.id.fragment);
        EditText input = screen.findViewById(R.id.chat_message_input);
        View send = screen.findViewById(R.id.send_btn);
        String text = "hello from the test " + System.nanoTime();
        input.setText(text);
        assertTrue(send.performClick());
        shadowOf(Looper.getMainLooper()).idle();

        List<String> history = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(im.addServerPrefix("2002"), 20, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override public void onSuccess(List<V2TIMMessage> messages) {
                        for (V2TIMMessage m : messages) {
                            if (m.getTextElem() != null) history.add(m.getTextElem().getText());
                        }
                    }
                    @Override public void onError(int code, String desc) { history.add("error " + code); }
                });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not in the IM history: " + history, history.contains(text));

        assertTrue("not shown in the chat list", shows(screen, text));
        assertEquals("", input.getText().toString());
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && !(v instanceof EditText)) {
            return v.isShown();
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static Map<String, String> parseForm(String body) throws java.io.UnsupportedEncodingException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return form;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
