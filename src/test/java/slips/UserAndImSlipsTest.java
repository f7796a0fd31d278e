package slips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.util.AppHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.view.main.activity.ChatRoomWithCountryActivity;
import com.lorvofen.liaoba.view.main.activity.CountryListActivity;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.main.fragment.ChatRoomListWithCountryFragment;
import com.lorvofen.liaoba.view.main.fragment.MineFragment;
import com.lorvofen.liaoba.view.mine.activity.PropMallActivity;
import com.lorvofen.liaoba.view.mine.activity.SpecialRelationActivity;
import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.lorvofen.liaoba.tencentIM.ChatManager;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.starvoice.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.sun.net.httpserver.HttpServer;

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

/**
 * Slips in the user's own screens: the me tab shows the signed-in user's counts from the server;
 * a country picked from the country list opens that country's room tabs; a gift given in a
 * one-to-one chat is sent to that user and shows in the chat; a special relation picked in the
 * prop mall is cancelled through the server.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAndImSlipsTest {

    /** Answers by Api_name (+ op): the inner JSON "data"; anything else gets a server error. */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
    private HttpServer http;
    private ActivityController<?> controller;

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
                String op = new JSONObject(apiData).optString("op");
                requests.add(name + "/" + op + " " + apiData);
                String answer = answers.getOrDefault(name + "/" + op, answers.get(name));
                if (answer != null) inner = "{\"status\":200,\"info\":\"ok\",\"timestamp\":1700000000,\"data\":" + answer + "}";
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
    public void meTabShowsTheSignedInUsersCountsFromTheServer() throws Exception {
        answers.put("usercenter", "{\"user_id\":\"1001\",\"user_no\":\"880123\",\"nickname\":\"Mia\","
                + "\"follow_number\":7,\"fans_number\":12,\"see_number\":5}");
        MineFragment.lastUserRefreshTime = 0;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        controller = main;
        idle();
        main.get().findViewById(R.id.main_me_tab).performClick();
        idle();

        View top = main.get().findViewById(R.id.fragment_mine_top);
        TextView fans = top.findViewById(R.id.mine_fans_count);
        waitFor(() -> "12".contentEquals(fans.getText()));
        assertEquals("7", ((TextView) top.findViewById(R.id.mine_follow_count)).getText().toString());
        assertEquals("5", ((TextView) top.findViewById(R.id.mine_visitor_count)).getText().toString());
        assertTrue(((TextView) top.findViewById(R.id.mine_no)).getText().toString().contains("880123"));
    }

    @Test
    public void aCountryFromTheListOpensItsRoomTabs() throws Exception {
        List<CountryBean> countries = new Gson().fromJson(
                "[{\"id\":\"63\",\"country_name\":\"Philippines\"},{\"id\":\"66\",\"country_name\":\"Thailand\"}]",
                new TypeToken<List<CountryBean>>() {}.getType());
        UserUtils.saveCountryList(countries);
        ActivityController<CountryListActivity> list = Robolectric.buildActivity(CountryListActivity.class).setup();
        controller = list;
        idle();
        RecyclerView grid = list.get().findViewById(R.id.country_recycler);
        grid.getChildAt(1).performClick();
        Intent started = shadowOf(list.get()).getNextStartedActivity();
        assertNotNull(started);

        ChatRoomWithCountryActivity rooms = Robolectric.buildActivity(ChatRoomWithCountryActivity.class, started).setup().get();
        idle();
        ViewPager pager = rooms.findViewById(R.id.view_pager);
        assertNotNull("no room tabs", pager.getAdapter());
        assertEquals(2, pager.getAdapter().getCount());
        boolean shown = false;
        for (androidx.fragment.app.Fragment f : rooms.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatRoomListWithCountryFragment) {
                assertEquals("66", f.requireArguments().getString("country_id"));
                shown = true;
            }
        }
        assertTrue("no rooms page shown", shown);
    }

    @Test
    public void aGiftSentInAOneToOneChatShowsInTheChat() throws Exception {
        answers.put("usercenter/simple", "{\"user_id\":\"2002\",\"nickname\":\"Bobby\",\"is_friend\":1}");
        answers.put("list/gift_activity_panel", "[{\"gift_list\":[{\"id\":\"31\",\"gift_name\":\"Rose\","
                + "\"gold_price\":\"10\",\"thumb\":\"http://127.0.0.1/rose.png\"}]}]");
        answers.put("video/send_gift_video", "{\"money\":0}");
        TencentImManager im = TencentImManager.getInstance();
        im.login2("1001", "sig", code -> { });
        idle();
        im.registerCustomMessages();
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ChatManager.getInstance().startC2CChat(from, "2002", "Bob");
        Intent started = shadowOf(from).getNextStartedActivity();
        ActivityController<ChatActivity> chatController = Robolectric.buildActivity(ChatActivity.class,
                new Intent(started).setClass(from, ChatActivity.class)).setup();
        controller = chatController;
        ChatActivity chat = chatController.get();
        waitFor(() -> "Bobby".contentEquals(chat.getTitle()));

        // The input bar's first tool opens the gift panel; pick the Rose and give it.
        View screen = chat.findViewById(R.id.fragment);
        RecyclerView tools = screen.findViewById(chat.getResources().getIdentifier("tool_recycler", "id", chat.getPackageName()));
        idle();
        tools.getChildAt(0).performClick();
        View panel = waitForView(UserAndImSlipsTest::giftPanel);
        View rose = waitForView(() -> findText(panel, "Rose"));
        View row = rose;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        idle();
        panel.findViewById(R.id.gift_give).performClick();

        // The gift message is kept in the IM history of that user and shows in the chat.
        List<String> history = new java.util.ArrayList<>();
        waitFor(() -> {
            if (history.stream().anyMatch(h -> h.contains("\"sys_type\":\"SendGift\"") && h.contains("rose.png"))) return true;
            history.clear();
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(im.addServerPrefix("2002"), 20, null,
                    new V2TIMValueCallback<List<V2TIMMessage>>() {
                        @Override public void onSuccess(List<V2TIMMessage> messages) {
                            for (V2TIMMessage m : messages) {
                                if (m.getCustomElem() != null) history.add(new String(m.getCustomElem().getData(), StandardCharsets.UTF_8));
                            }
                        }
                        @Override public void onError(int code, String desc) { }
                    });
            return false;
        });
        RecyclerView messages = findList(screen);
        assertNotNull(messages);
        assertTrue("gift not in the chat list", messages.getAdapter().getItemCount() > 0);
    }

    @Test
    public void cancellingASpecialRelationAsksTheServerToCancelIt() throws Exception {
        answers.put("shop/list", "[{\"id\":\"77\",\"prop_name\":\"Best friend\",\"price\":300,\"is_pay\":1,\"special_type\":6}]");
        answers.put("special/cancel_special", "\"ok\"");
        ActivityController<PropMallActivity> mall = Robolectric.buildActivity(PropMallActivity.class,
                new Intent().putExtra("current_page", 4)).setup();
        controller = mall;
        PropMallActivity activity = mall.get();
        idle();

        // Pick the special relation prop, then the relation to cancel from the relation list.
        RecyclerView props = (RecyclerView) waitForView(() -> specialRelationList(activity));
        waitFor(() -> props.getChildCount() > 0);
        props.getChildAt(0).performClick();
        idle();
        activity.findViewById(R.id.buy).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SpecialRelationActivity.class.getName(), pick.intent.getComponent().getClassName());
        SpecialRelationBean relation = new Gson().fromJson(
                "{\"type\":2,\"user_id\":\"1001\",\"other_id\":\"2002\",\"createtime\":\"1699990000\"}", SpecialRelationBean.class);
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("special_relation", relation));
        idle();

        // The cancel dialog's confirm button names the price; confirming asks the server to cancel.
        TextView confirm = (TextView) waitForView(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                View found = d.isShowing() ? findTextStarting(d.getWindow().getDecorView(), "Special relation cancel confirm") : null;
                if (found != null) return found;
            }
            return null;
        });
        assertTrue(confirm.getText().toString().contains("300"));
        confirm.performClick();
        waitFor(() -> requests.stream().anyMatch(r -> r.startsWith("special/cancel_special")));
        String cancel = requests.stream().filter(r -> r.startsWith("special/cancel_special")).findFirst().get();
        assertTrue(cancel, cancel.contains("\"id\":\"77\"") && cancel.contains("\"other_id\":\"2002\"") && cancel.contains("\"type\":2"));
        assertFalse(requests.stream().anyMatch(r -> r.startsWith("shop/buy")));
    }

    private static RecyclerView specialRelationList(PropMallActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("mall_type") == 7 && f.getView() != null) {
                return f.getView().findViewById(R.id.recycler);
            }
        }
        return null;
    }

    private static View findTextStarting(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text) && view.isShown()) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findTextStarting(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static RecyclerView findList(View v) {
        if (v instanceof com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = findList(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static View giftPanel() {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            View content = dialog.getWindow().getDecorView();
            if (dialog.isShowing() && content.findViewById(R.id.gift_give) != null) return content;
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View waitForView(java.util.function.Supplier<View> finder) throws InterruptedException {
        View[] box = new View[1];
        waitFor(() -> (box[0] = finder.get()) != null);
        return box[0];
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
