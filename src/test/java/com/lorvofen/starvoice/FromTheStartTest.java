package com.lorvofen.starvoice;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelper;
import backend.StandInBackend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import chatroom2.ChatRoomManager;
import com.lorvofen.liaoba.view.chatRoom.RoomChannelTest;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity;
import com.lorvofen.liaoba.view.login.activity.ChoseLoginActivity;
import com.lorvofen.liaoba.view.mine.activity.SetActivity;
import com.stfalcon.chatkit.messages.MessageInput;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the start against the backend stand-in: a first account signs up by mail, finishes its
 * profile with an avatar, creates its room and posts a moment; it signs out, a second account
 * signs up, sees the moment on the square, enters the room from the New list, takes a seat, chats
 * and gives the first a gift from the panel with the server's gifts; the first account, on the
 * room's channel from another device, gets the seats, the chat and the gift over the socket.
 */
@RunWith(RobolectricTestRunner.class)
public class FromTheStartTest {

    private StandInBackend backend;
    private ActivityController<ChatRoomActivity> roomScreen;

    @After
    public void tearDown() {
        if (roomScreen != null) roomScreen.pause().stop().destroy();
        ChatRoomManager.getInstance().leaveRoom();
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    /** Builds the activity the given one started last. */
    private static Activity next(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static Activity signInByMail(Activity chose, String mail, String password) throws Exception {
        click(chose.findViewById(R.id.mail_login));
        Activity screen = next(chose);
        ((EditText) screen.findViewById(R.id.loginAccount)).setText(mail);
        ((EditText) screen.findViewById(R.id.loginPwd)).setText(password);
        click(screen.findViewById(R.id.login_login));
        return next(screen);
    }

    /** The profile step: a picked avatar, a sex, a country from the list; then finish. */
    private static void finishProfile(Activity profile) throws Exception {
        StartApp.pick(profile, "ann.png");
        profile.findViewById(R.id.girl).performClick();
        click(profile.findViewById(R.id.country));
        Intent asked = shadowOf(profile).peekNextStartedActivityForResult().intent;
        Activity countries = next(profile);
        StartApp.clickRowOf(shown(countries, "Saudi Arabia"));
        shadowOf(profile).receiveResult(asked, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        click(profile.findViewById(R.id.finish));
        waitFor(profile::isFinishing);
    }

    /** The shown view with this text in a shown dialog (the main screen's first-run popups may come over or under it), or null. */
    private static View inDialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? findText(dialog.getWindow().getDecorView(), text) : null;
            if (found != null) return found;
        }
        return null;
    }

    private static View shown(Activity screen, String text) throws InterruptedException {
        return waitForView(() -> findText(screen.getWindow().getDecorView(), text));
    }

    @Test
    public void twoAccountsMeetInARoomAndOnTheSquare() throws Exception {
        backend = StartApp.startBackend();
        Activity chose = StartApp.launch();
        assertEquals(ChoseLoginActivity.class, chose.getClass());

        // Ann signs up by mail and creates her room from the home page's "mine" list. The room
        // button first asks a new account for its profile; finishing it uploads her avatar and
        // sends the profile with the avatar's URL.
        Activity annMain = signInByMail(chose, "ann@example.com", "secret1");
        JSONObject ann = backend.account("ann@example.com");
        click(waitForView(() -> findShown(annMain.getWindow().getDecorView(), R.id.image_create)));
        click(waitForView(() -> inDialog(annMain.getString(R.string.user_edit_perfect))));
        finishProfile(next(annMain));
        assertTrue(backend.account("ann@example.com").getString("avatar").startsWith("https://cdn.example/user/avatar/"));
        click(waitForView(() -> findShown(annMain.getWindow().getDecorView(), R.id.image_create)));
        shown(annMain, "ann's room");
        assertEquals(ann.getString("user_id"), backend.list("rooms").getJSONObject(0).getString("creater"));

        // Ann posts a moment with two pictures: they are uploaded, then the post carries their URLs.
        Activity post = Robolectric.buildActivity(PostCreateActivity.class).setup().get();
        ((EditText) post.findViewById(R.id.post_content)).setText("Night sky over the sea");
        StartApp.pick(post, "sky.png", "sea.png");
        // the picked pictures reach the grid once checked in the background
        waitFor(() -> ((BaseQuickAdapter<?, ?>) ((RecyclerView) post.findViewById(R.id.recycler_view)).getAdapter()).getData().size() == 2);
        click(findText(post.getWindow().getDecorView(), post.getString(R.string.post)));
        waitFor(post::isFinishing);
        assertEquals(2, backend.list("posts").getJSONObject(0).getString("image").split("\\|").length);

        // She signs out; Bob signs up by mail.
        Activity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(settings.findViewById(R.id.set_exit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        Activity bobMain = signInByMail(next(settings), "bob@example.com", "secret2");

        // Bob sees Ann's moment on the square.
        click(bobMain.findViewById(R.id.main_square_tab));
        shown(bobMain, "Night sky over the sea");

        // Ann, from her other device, sits on her room's first seat and listens to its channel.
        String annRoom = backend.list("rooms").getJSONObject(0).getString("room_id");
        backend.callAs(ann.getString("user_id"), "room/on_seat", new JSONObject().put("room_id", annRoom).put("seat", "seat1"));
        List<JSONObject> annGets = listen(annRoom, backend.session(ann.getString("user_id")));

        // He enters Ann's room from the home page's New list.
        click(bobMain.findViewById(R.id.main_home_tab));
        click(shown(bobMain, bobMain.getString(R.string.fragment_home_tab_discovery_chat_room_new)));
        StartApp.clickRowOf(shown(bobMain, "ann's room"));
        waitFor(() -> shadowOf(bobMain).peekNextStartedActivity() != null);
        Intent toRoom = shadowOf(bobMain).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), toRoom.getComponent().getClassName());
        roomScreen = Robolectric.buildActivity(ChatRoomActivity.class, toRoom).setup();
        Activity room = roomScreen.get();
        shown(room, "ann's room");
        JSONObject bob = backend.account("bob@example.com");
        assertEquals(bob.getString("user_id"), backend.received("room", "joinroom").get(0).getString("user_id"));

        // He joins the room as a member, then takes the third seat: his screen shows him on it, and so does the seat list Ann gets.
        ViewGroup seats = room.findViewById(R.id.seat_content_view);
        waitForView(() -> findText(seats, "ann"));
        RoomChannelTest.joinAsMember(room);
        List<View> avatars = new ArrayList<>();
        collect(seats, R.id.seat_member_avatar, avatars);
        click(avatars.get(2));
        waitForView(() -> findText(seats, "bob"));
        waitFor(() -> annGets.stream().anyMatch(m -> "SeatInfo".equals(m.optString("message_id"))
                && m.optString("data").contains("\"user_id\":\"" + bob.optString("user_id") + "\"")));

        // He chats: the line shows in the room and reaches Ann over the socket.
        MessageInput input = room.findViewById(R.id.message_input);
        input.getInputEditText().setText("hi Ann");
        click(input.getButton());
        shown(room, "hi Ann");
        waitFor(() -> annGets.stream().anyMatch(m -> "SendToChatRoom".equals(m.optString("message_id"))
                && m.optString("data").contains("\"text\":\"hi Ann\"")));

        // He gives Ann a rose from the gift panel (the server's gifts): his coins go down by its
        // price, her charm up, and her seat shows it on his screen and in what she gets.
        click(room.findViewById(R.id.chat_room_bottom_gift));
        View gifts = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        StartApp.clickRowOf(waitForView(() -> findText(gifts, "Rose")));
        click(gifts.findViewById(R.id.ll_member_select));
        StartApp.clickRowOf(waitForView(() -> findText(gifts.findViewById(R.id.seat_member), "ann")));
        click(gifts.findViewById(R.id.gift_give));
        waitFor(() -> !backend.received("SendGift", "").isEmpty());
        assertEquals(bob.getDouble("credit1") - 10, backend.account("bob@example.com").getDouble("credit1"), 0);
        assertEquals(ann.getDouble("charm_value") + 10, backend.account("ann@example.com").getDouble("charm_value"), 0);
        waitForView(() -> findText(seats, "10"));
        waitFor(() -> annGets.stream().anyMatch(m -> m.optString("data").contains("\"seat_charm_info\":{\"charm_value\":10")));
    }

    /** Ann's other device: the chat socket logged in as her and joined to the room; returns what it gets. */
    private List<JSONObject> listen(String roomId, JSONObject me) throws Exception {
        List<JSONObject> got = new CopyOnWriteArrayList<>();
        WebSocket socket = new OkHttpClient().newWebSocket(new Request.Builder().url(backend.socketUrl()).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                try {
                    got.add(new JSONObject(text));
                } catch (JSONException ignored) {
                    // not a message
                }
            }
        });
        for (String[] message : new String[][] {{"Login", "{\"user_id\":" + me.getString("user_id") + "}"},
                {"JoinChannel", "{\"command\":1,\"room_id\":" + roomId + "}"}}) {
            socket.send(new JSONObject().put("message_id", message[0]).put("data", message[1])
                    .put("time", String.valueOf(System.nanoTime())).put("token", me.getString("token")).toString());
        }
        waitFor(() -> got.stream().anyMatch(m -> "JoinChannelRet".equals(m.optString("message_id"))));
        return got;
    }

    private static void collect(View view, int id, List<View> out) {
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }
}
