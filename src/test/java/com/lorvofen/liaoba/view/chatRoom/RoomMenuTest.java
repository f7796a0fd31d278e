package com.lorvofen.liaoba.view.chatRoom;

import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.clickSeat;
import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.enter;
import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.findText;
import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.seats;
import static com.lorvofen.liaoba.view.chatRoom.RoomTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.fragment.app.Fragment;

import app.util.AppHelper;
import chatroom2.ChatRoomManager;

import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.starvoice.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import rtc.RtcHolder;

/**
 * The room menu and leaving: the menu's minimise closes the screen and keeps the room, its exit
 * leaves the room and tells the server and the socket; leaving a seat reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMenuTest {

    private static final String LEO = "{\"user_id\":\"2002\",\"token\":\"tk-2\",\"nickname\":\"Leo\"}";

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

    @Test
    public void theMenuMinimisesThenLeavesTheRoom() throws Exception {
        server = new RoomTestServer();
        server.answer("room/leaveroom", "\"\"");
        controller = enter(server, LEO, 2);
        ChatRoomActivity room = controller.get();
        // while in the room its foreground service and notifier are bound
        ShadowApplication app = shadowOf((Application) ApplicationProvider.getApplicationContext());
        assertEquals(2, app.getBoundServiceConnections().size());

        // minimise: the screen goes, the room and its channel stay
        room.findViewById(R.id.top_more).performClick();
        click(menuView(R.id.chat_room_small));
        assertTrue(room.isFinishing());
        assertEquals("5566", ChatRoomManager.getInstance().getRoomId());
        assertTrue(ChatRoomManager.getInstance().isJoined());
        assertTrue(server.calls("room/leaveroom").isEmpty());

        // back in the room (the navigator brings it again), then out of it
        controller.pause().stop().destroy();
        controller = enter(server, LEO, 2);
        room = controller.get();
        room.findViewById(R.id.top_more).performClick();
        click(menuView(R.id.chat_room_exit));
        assertTrue(room.isFinishing());
        assertEquals("", ChatRoomManager.getInstance().getRoomId());
        waitFor(() -> !server.calls("room/leaveroom").isEmpty());
        assertEquals("5566", server.calls("room/leaveroom").get(0).data.optString("room_id"));
        waitFor(() -> server.frames("JoinChannel").stream().anyMatch(f -> command(f) == 2));
        assertEquals(0, app.getBoundServiceConnections().size());
    }

    @Test
    public void leavingASeatFromTheOwnCardReachesTheServer() throws Exception {
        server = new RoomTestServer();
        server.answer("room/off_seat", "\"\"");
        server.answer("usercenter/simple", "{\"user_id\":\"2002\",\"nickname\":\"Leo\"}");
        server.answer("honorcenter/backpack_list", "[]");
        server.answer("room/UserAuth", "2");
        controller = enter(server, LEO, 2);
        ChatRoomActivity room = controller.get();
        server.push("SeatInfo", seats("1001:Mia", "2002:Leo", "", "", "", "", "", ""));
        ViewGroup seatArea = room.findViewById(R.id.seat_content_view);
        waitFor(() -> findText(seatArea, "Leo") != null);

        clickSeat(seatArea, 1);
        waitFor(() -> {
            Fragment card = room.getSupportFragmentManager().findFragmentByTag("user_detail");
            View down = card instanceof DialogFragment && ((DialogFragment) card).getDialog() != null
                    ? ((DialogFragment) card).getDialog().getWindow().getDecorView().findViewById(R.id.chat_tool_down_seat) : null;
            if (down != null && down.getVisibility() == View.VISIBLE) down.performClick();
            return !server.calls("room/off_seat").isEmpty();
        });
        assertEquals("5566", server.calls("room/off_seat").get(0).data.optString("room_id"));
    }

    @Test
    public void thePresentersDownSeatIsSent() throws Exception {
        server = new RoomTestServer();
        server.answer("room/off_seat", "\"\"");
        controller = enter(server, LEO, 2);
        controller.get().getPresenter().downSeat("5566");
        waitFor(() -> !server.calls("room/off_seat").isEmpty());
    }

    private static int command(JSONObject frame) {
        try {
            return new JSONObject(frame.getString("data")).getInt("command");
        } catch (Exception e) {
            return -1;
        }
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View menuView(int id) throws InterruptedException {
        View[] found = new View[1];
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            found[0] = dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView().findViewById(id);
            return found[0] != null;
        });
        assertFalse(found[0] == null);
        return found[0];
    }
}
