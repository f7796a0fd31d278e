package com.lorvofen.liaoba.view.chatRoom;

import static com.lorvofen.liaoba.view.chatRoom.RoomTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.notification.ChatRoomNavigator;
import app.util.AppHelper;
import chatroom2.ChatRoomManager;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.starvoice.R;
import com.stfalcon.chatkit.messages.MessageInput;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import rtc.RtcHolder;

/**
 * A member in a voice room: the room joins its channel on the chat socket, shows the seats the
 * channel sends, takes a seat on a tap and sends and receives room chat over the socket.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChannelTest {

    static final String ROOM = "{\"room_id\":\"5566\",\"room_number\":\"880001\",\"room_name\":\"Night Owls\","
            + "\"creater\":\"1001\",\"agoratoken_new\":\"rtc-tk\",\"seat_num\":8,\"online_num\":3,\"user_type\":%d}";

    private RoomTestServer server;
    private ActivityController<ChatRoomActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        ChatRoomManager.getInstance().leaveRoom();
        RtcHolder holder = BaseApplication.getInstance().getAppManager();
        if (holder != null) holder.leaveChannel();
        if (server != null) server.stop();
        AppHelper.logout();
    }

    /** Signs in as user, enters room 5566 (joined as roleLevel) from the app's entry and waits for its channel. */
    static ActivityController<ChatRoomActivity> enter(RoomTestServer server, String user, int roleLevel) throws Exception {
        server.answer("room/joinroom", String.format(ROOM, roleLevel));
        AppHelper.saveUser(new Gson().fromJson(user, User.class));
        AppHelper.putBoolean("isLogin", true);
        server.connectApp();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChatRoomNavigator.joinRoom(from, "5566");
        ActivityController<ChatRoomActivity> controller = Robolectric.buildActivity(ChatRoomActivity.class,
                shadowOf(from).getNextStartedActivity().setClass(from, ChatRoomActivity.class)).setup();
        waitFor(() -> ChatRoomManager.getInstance().isJoined());
        return controller;
    }

    /** Seats JSON: one entry per seat, user ids/names given for the taken ones ("" free). */
    static String seats(String... users) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < users.length; i++) {
            String[] u = users[i].isEmpty() ? new String[] {"", ""} : users[i].split(":");
            if (i > 0) json.append(',');
            json.append("{\"position\":").append(i + 1).append(",\"status\":").append(u[0].isEmpty() ? 0 : 1)
                    .append(",\"user\":{\"user_id\":\"").append(u[0]).append("\",\"name\":\"").append(u[1]).append("\"}}");
        }
        return json.append(']').toString();
    }

    @Test
    public void aMemberTakesAFreeSeatAndIsShownOnIt() throws Exception {
        server = new RoomTestServer();
        server.answer("room/on_seat", "\"\"");
        controller = enter(server, "{\"user_id\":\"2002\",\"token\":\"tk-2\",\"nickname\":\"Leo\"}", 2);
        ChatRoomActivity room = controller.get();
        JSONObject join = new JSONObject(server.frames("JoinChannel").get(0).getString("data"));
        assertEquals(5566, join.getInt("room_id"));

        // the channel sends the seats: Mia (the owner) on the first, the others free
        server.push("SeatInfo", seats("1001:Mia", "", "", "", "", "", "", ""));
        ViewGroup seatArea = room.findViewById(R.id.seat_content_view);
        waitFor(() -> findText(seatArea, "Mia") != null);

        // Leo taps the third seat: the server is asked for it and the channel shows him there
        clickSeat(seatArea, 2);
        waitFor(() -> !server.calls("room/on_seat").isEmpty());
        assertEquals("seat3", server.calls("room/on_seat").get(0).data.optString("seat"));
        server.push("SeatInfo", seats("1001:Mia", "", "2002:Leo", "", "", "", "", ""));
        waitFor(() -> findText(seatArea, "Leo") != null);
        assertTrue(ChatRoomManager.getInstance().isOnSeat("2002"));
    }

    @Test
    public void roomChatGoesOutAndComesInOverTheSocket() throws Exception {
        server = new RoomTestServer();
        controller = enter(server, "{\"user_id\":\"2002\",\"token\":\"tk-2\",\"nickname\":\"Leo\"}", 2);
        ChatRoomActivity room = controller.get();

        MessageInput input = room.findViewById(R.id.message_input);
        input.getInputEditText().setText("hello owls");
        input.getButton().performClick();
        waitFor(() -> !server.frames("SendToChatRoom").isEmpty());
        JSONObject sent = new JSONObject(server.frames("SendToChatRoom").get(0).getString("data"));
        assertEquals(5566, sent.getInt("room_id"));
        assertTrue(sent.getString("content").contains("hello owls"));

        // Mia answers; her message reaches Leo's room
        server.push("SendToChatRoom", "{\"type\":2,\"sender_id\":\"1001\",\"message_content\":{\"message_type\":1,"
                + "\"id\":\"m1\",\"text\":\"welcome Leo\",\"chatRoomUser\":{\"user_id\":\"1001\",\"name\":\"Mia\"}}}");
        View list = room.findViewById(R.id.messages_list_container2);
        waitFor(() -> findText(list, "welcome Leo") != null);
    }

    @Test
    public void aMemberKickedOutLeavesTheRoom() throws Exception {
        server = new RoomTestServer();
        server.answer("room/leaveroom", "\"\"");
        controller = enter(server, "{\"user_id\":\"2002\",\"token\":\"tk-2\",\"nickname\":\"Leo\"}", 2);
        server.push("SendToChatRoom", "{\"type\":1,\"sender_id\":\"1001\",\"operation_message\":{\"operation\":6,\"target_id\":\"2002\"}}");
        waitFor(() -> controller.get().isFinishing());
        assertEquals("", ChatRoomManager.getInstance().getRoomId());
        waitFor(() -> !server.calls("room/leaveroom").isEmpty());
    }

    static View findText(View view, String text) {
        if (view == null) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the avatar of seat index (0-based) in the seat area. */
    static void clickSeat(ViewGroup seatArea, int index) {
        java.util.List<View> avatars = new java.util.ArrayList<>();
        collect(seatArea, R.id.seat_member_avatar, avatars);
        avatars.get(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, int id, java.util.List<View> out) {
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }
}
