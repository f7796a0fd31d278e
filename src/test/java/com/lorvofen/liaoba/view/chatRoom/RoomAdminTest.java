package com.lorvofen.liaoba.view.chatRoom;

import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.clickSeat;
import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.enter;
import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.findText;
import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.seats;
import static com.lorvofen.liaoba.view.chatRoom.RoomTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.chatroom2.ChatRoomOperation;
import app.util.AppHelper;
import chatroom2.ChatRoomManager;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.starvoice.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import rtc.RtcHolder;

/**
 * The owner's seat and member actions: a free seat's menu closes (locks) the seat and mutes its
 * mic, a seated member's card kicks him off his seat, an online member's card invites her to
 * a seat; each reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomAdminTest {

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
    public void theOwnerLocksMutesKicksAndInvites() throws Exception {
        server = new RoomTestServer();
        for (String op : new String[] {"room/manage_seat", "room/manage_voice", "room/manage_off", "room/invite_seat"}) {
            server.answer(op, "\"\"");
        }
        server.answer("usercenter/simple", d -> "{\"user_id\":\"" + d.optString("customer_id") + "\",\"nickname\":\"x\"}");
        server.answer("honorcenter/backpack_list", "[]");
        server.answer("room/UserAuth", "2");
        controller = enter(server, "{\"user_id\":\"1001\",\"token\":\"tk-1\",\"nickname\":\"Mia\"}", 4);
        ChatRoomActivity room = controller.get();
        server.push("SeatInfo", seats("1001:Mia", "", "2002:Leo", "", "", "", "", ""));
        ViewGroup seatArea = room.findViewById(R.id.seat_content_view);
        waitFor(() -> findText(seatArea, "Leo") != null);

        // the free second seat: close it, then lock its mic
        clickSeat(seatArea, 1);
        clickMenu(ChatRoomOperation.CLOSE_SEAT);
        waitFor(() -> !server.calls("room/manage_seat").isEmpty());
        assertEquals("2", server.calls("room/manage_seat").get(0).data.optString("seat"));
        clickSeat(seatArea, 1);
        clickMenu(ChatRoomOperation.MIC_LOCK);
        waitFor(() -> !server.calls("room/manage_voice").isEmpty());
        assertEquals("2", server.calls("room/manage_voice").get(0).data.optString("seat"));

        // Leo's card (third seat): off his seat
        clickSeat(seatArea, 2);
        clickCardTool(room, R.id.chat_tool_kill_out_of_seat, "room/manage_off");
        assertEquals("2002", server.calls("room/manage_off").get(0).data.optString("other_id"));
        assertEquals("3", server.calls("room/manage_off").get(0).data.optString("seat"));

        // Ana, online but on no seat: invited to one from her card
        ChatRoomUser ana = new ChatRoomUser();
        ana.setId("2003");
        ana.setName("Ana");
        ChatRoomManager.getInstance().getUserManager().showUserProfile(ana);
        // (the card shows the last loaded user until hers has come)
        waitFor(() -> server.calls("room/UserAuth").stream().anyMatch(c -> "2003".equals(c.data.optString("other_id"))));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        clickCardTool(room, R.id.chat_tool_invite_to_up_seat, "room/invite_seat");
        assertEquals("2003", server.calls("room/invite_seat").get(0).data.optString("other_id"));
    }

    private static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the entry of the shown seat menu. */
    private static void clickMenu(ChatRoomOperation operation) throws InterruptedException {
        View[] found = new View[1];
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            found[0] = dialog == null || !dialog.isShowing() ? null
                    : findText(dialog.getWindow().getDecorView(), operation.getLabel());
            return found[0] != null;
        });
        View row = found[0];
        while (!row.isClickable() && row.getParent() instanceof View) row = (View) row.getParent();
        click(row);
    }

    /** Taps a tool of the user card (taps count once the card has loaded) until the server gets the request. */
    private void clickCardTool(ChatRoomActivity room, int id, String request) throws InterruptedException {
        waitFor(() -> {
            Fragment card = room.getSupportFragmentManager().findFragmentByTag("user_detail");
            View view = card instanceof DialogFragment && ((DialogFragment) card).getDialog() != null
                    ? ((DialogFragment) card).getDialog().getWindow().getDecorView().findViewById(id) : null;
            if (view != null && view.getVisibility() == View.VISIBLE) view.performClick();
            return !server.calls(request).isEmpty();
        });
    }
}
