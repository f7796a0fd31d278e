package com.lorvofen.liaoba.view.chatRoom;

import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.clickSeat;
import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.enter;
import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.chatroom2.ChatRoomOperation;
import backend.StandInBackend;
import chatroom2.ChatRoomManager;
import chatroom2.RoomRole;

import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.RoomOnlineActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The owner's seat and member actions against the backend stand-in: a free seat's menu mutes its
 * mic and closes (locks) the seat, a seated member's card kicks him off his seat, an online
 * member's card invites her to a seat; each reaches the server and the seats it sends show it.
 * The cards' tool words read white on their tiles as a phone draws them.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomAdminTest {

    private StandInBackend backend;
    private ActivityController<ChatRoomActivity> controller;

    @After
    public void tearDown() {
        RoomChannelTest.leave(controller, backend);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theOwnerLocksMutesKicksAndInvites() throws Exception {
        backend = StartApp.startBackend();
        String leo = backend.signUp("leo@example.com", "pw", "Leo").getString("user_id");
        String ana = backend.signUp("ana@example.com", "pw", "Ana").getString("user_id");
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        String room = backend.roomOf(mia).getString("room_id");
        RoomChannelTest.seat(backend, leo, room, 3);
        backend.callAs(ana, "room/joinroom", new JSONObject().put("room_id", room));
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        ViewGroup seatArea = screen.findViewById(R.id.seat_content_view);
        waitFor(() -> findText(seatArea, "Leo") != null);

        // the free second seat: lock its mic, then close it; the seats the channel sends show both
        clickSeat(seatArea, 1);
        clickMenu(ChatRoomOperation.MIC_LOCK);
        waitFor(() -> !backend.received("room", "manage_voice").isEmpty());
        assertEquals("2", backend.received("room", "manage_voice").get(0).optString("seat"));
        waitFor(() -> ChatRoomManager.getInstance().getSeatList().get(1).getSeat_voice_status() == 1);
        clickSeat(seatArea, 1);
        clickMenu(ChatRoomOperation.CLOSE_SEAT);
        waitFor(() -> !backend.received("room", "manage_seat").isEmpty());
        assertEquals("2", backend.received("room", "manage_seat").get(0).optString("seat"));
        waitFor(() -> ChatRoomManager.getInstance().getSeatList().get(1).getStatus() == 2);

        // Leo's card (third seat): its Mic reads on its tile; off his seat
        clickSeat(seatArea, 2);
        assertToolWordReads(screen, R.id.chat_tool_close_mic, R.string.live_dialog_tools_mic);
        clickCardTool(screen, R.id.chat_tool_kill_out_of_seat, "manage_off");
        assertEquals(leo, backend.received("room", "manage_off").get(0).optString("other_id"));
        assertEquals("3", backend.received("room", "manage_off").get(0).optString("seat"));
        waitFor(() -> !ChatRoomManager.getInstance().isOnSeat(leo));

        // Ana, online but on no seat: her card from the online list, its Invite to mic read, invites her to one
        StartApp.tap(screen.findViewById(R.id.chat_room_online_tv));
        StartApp.tap(waitForView(() -> {
            Dialog list = ShadowDialog.getLatestDialog();
            return list == null || !list.isShowing() ? null : StartApp.findText(list.getWindow().getDecorView(), "Ana");
        }));
        // (the card shows the last loaded user until hers has come)
        waitFor(() -> backend.received("room", "UserAuth").stream().anyMatch(c -> ana.equals(c.optString("other_id"))));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertToolWordReads(screen, R.id.chat_tool_invite_to_up_seat, R.string.chat_tool_invite_word);
        clickCardTool(screen, R.id.chat_tool_invite_to_up_seat, "invite_seat");
        assertEquals(ana, backend.received("room", "invite_seat").get(0).optString("other_id"));

        // the free fourth seat's invite: the online list opens for that seat, a tap on Ana invites her to it
        clickSeat(seatArea, 3);
        clickMenu(ChatRoomOperation.INVITE_TO_UP_SEAT);
        RoomOnlineActivity online = Robolectric.buildActivity(RoomOnlineActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        StartApp.clickRowOf(waitForView(() -> StartApp.findText(online.getWindow().getDecorView(), "Ana")));
        waitFor(() -> backend.received("room", "invite_seat").stream().anyMatch(c -> "4".equals(c.optString("seat")) && ana.equals(c.optString("other_id"))));
    }

    /** Leo on an open seat, his card opened from the online list: it offers his mic, and its tap mutes him on his seat. */
    @Test
    public void theOwnerMutesAMemberOnAnOpenSeatFromHisCardInTheOnlineList() throws Exception {
        backend = StartApp.startBackend();
        String leo = backend.signUp("leo@example.com", "pw", "Leo").getString("user_id");
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        String room = backend.roomOf(mia).getString("room_id");
        backend.callAs(leo, "room/joinroom", new JSONObject().put("room_id", room));
        RoomChannelTest.seat(backend, leo, room, 3);
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        waitFor(() -> findText(screen.findViewById(R.id.seat_content_view), "Leo") != null);
        StartApp.tap(screen.findViewById(R.id.chat_room_online_tv));
        StartApp.tap(waitForView(() -> {
            Dialog list = ShadowDialog.getLatestDialog();
            return list == null || !list.isShowing() ? null : StartApp.findText(list.getWindow().getDecorView(), "Leo");
        }));
        waitFor(() -> backend.received("room", "UserAuth").stream().anyMatch(c -> leo.equals(c.optString("other_id"))));
        clickCardTool(screen, R.id.chat_tool_close_mic, "manage_voice");
        assertEquals("3", backend.received("room", "manage_voice").get(0).optString("seat"));
    }

    @Test
    public void aSuperAdminIsNotTheOwnerAndClosesTheRoom() throws Exception {
        backend = StartApp.startBackend();
        String mia = backend.signUp("mia@example.com", "pw", "Mia").getString("user_id");
        String room = backend.roomOf(mia).getString("room_id");
        String leo = StartApp.signIn(backend, "leo@example.com", "Leo").getString("user_id");
        backend.grant(leo, "is_super", 1);
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        waitFor(() -> ChatRoomManager.getInstance().getRoomRole() == RoomRole.SUPER_ADMIN);
        assertFalse(ChatRoomManager.getInstance().isRoomOwner());

        // the room's card: its more menu (not shown to the owner) closes the room, the room as shown its evidence
        StartApp.click(screen.findViewById(R.id.chat_room_avatar));
        StartApp.click(screen.findViewById(R.id.chat_room_more));
        StartApp.click(waitForView(() -> {
            Dialog menu = ShadowDialog.getLatestDialog();
            View item = StartApp.findText(screen.getWindow().getDecorView(), ChatRoomOperation.ROOM_CLOSURE.getLabel());
            return item != null || menu == null || !menu.isShowing() ? item : StartApp.findText(menu.getWindow().getDecorView(), ChatRoomOperation.ROOM_CLOSURE.getLabel());
        }));
        waitFor(() -> !backend.received("room", "ClosureRoom").isEmpty());
        assertTrue(backend.received("room", "ClosureRoom").get(0).optString("thumb").startsWith("http"));
        waitFor(screen::isFinishing);
        assertEquals(1, backend.roomOf(mia).optInt("closed"));
    }

    @Test
    public void theOwnerTakesAnAdminsRoleAway() throws Exception {
        backend = StartApp.startBackend();
        String leo = backend.signUp("leo@example.com", "pw", "Leo").getString("user_id");
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        String room = backend.roomOf(mia).getString("room_id");
        backend.callAs(mia, "room/InviteRoomAdmin", new JSONObject().put("room_id", room).put("other_id", leo));
        backend.callAs(leo, "room/BecomeRoomRole", new JSONObject().put("room_id", room).put("type", "3"));
        RoomChannelTest.seat(backend, leo, room, 3);
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        ViewGroup seatArea = screen.findViewById(R.id.seat_content_view);
        waitFor(() -> findText(seatArea, "Leo") != null);

        // Leo's card: its member tool, then the role taken away
        clickSeat(seatArea, 2);
        View cancel = waitForView(() -> {
            Fragment card = screen.getSupportFragmentManager().findFragmentByTag("user_detail");
            View tool = card instanceof DialogFragment && ((DialogFragment) card).getDialog() != null
                    ? ((DialogFragment) card).getDialog().getWindow().getDecorView().findViewById(R.id.chat_tool_member) : null;
            Dialog menu = ShadowDialog.getLatestDialog();
            View found = menu == null || !menu.isShowing() ? null : StartApp.findShown(menu.getWindow().getDecorView(), R.id.chat_room_auth_cancel);
            if (found == null && tool != null && tool.getVisibility() == View.VISIBLE) tool.performClick();
            return found;
        });
        StartApp.click(cancel);
        waitFor(() -> !backend.received("room", "setmember").isEmpty());
        assertEquals("dele", backend.received("room", "setmember").get(0).optString("operation_type"));
        assertEquals(2, backend.callAs(mia, "room/UserAuth", new JSONObject().put("room_id", room).put("other_id", leo)));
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

    /** The word on the user card's tool, once shown, reads on the tile's own pixel beside it as the phone draws the card. */
    static void assertToolWordReads(FragmentActivity room, int tool, int word) throws InterruptedException {
        String text = room.getString(word);
        TextView label = (TextView) waitForView(() -> {
            Fragment card = room.getSupportFragmentManager().findFragmentByTag("user_detail");
            View tile = card instanceof DialogFragment && ((DialogFragment) card).getDialog() != null
                    ? StartApp.findShown(((DialogFragment) card).getDialog().getWindow().getDecorView(), tool) : null;
            return tile == null ? null : StartApp.findText((View) tile.getParent(), text);
        });
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.assertReadsOnItsPicture(label);
    }

    /** Taps a tool of the user card (taps count once the card has loaded) until the server gets the request. */
    private void clickCardTool(ChatRoomActivity room, int id, String op) throws InterruptedException {
        waitFor(() -> {
            Fragment card = room.getSupportFragmentManager().findFragmentByTag("user_detail");
            View view = card instanceof DialogFragment && ((DialogFragment) card).getDialog() != null
                    ? ((DialogFragment) card).getDialog().getWindow().getDecorView().findViewById(id) : null;
            if (view != null && view.getVisibility() == View.VISIBLE) view.performClick();
            return !backend.received("room", op).isEmpty();
        });
    }
}
