package com.lorvofen.liaoba.view.chatRoom;

import static com.lorvofen.starvoice.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.StandInBackend;
import chatroom2.ChatRoomManager;
import chatroom2.RoomRole;

import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The room's own rows among its messages, against the backend stand-in: a user coming in is welcomed (its hi offers
 * the welcome gift), a room not followed prompts after a while to follow it, and a membership invitation prompts to
 * join as a member.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChatRowsTest {

    private StandInBackend backend;
    private ActivityController<ChatRoomActivity> controller;
    private String mia;
    private String leo;
    private String room;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        mia = backend.signUp("mia@example.com", "pw", "Mia").getString("user_id");
        room = backend.roomOf(mia).getString("room_id");
        leo = StartApp.signIn(backend, "leo@example.com", "Leo").getString("user_id");
    }

    @After
    public void tearDown() {
        RoomChannelTest.leave(controller, backend);
    }

    private View messages() {
        return controller.get().findViewById(R.id.messages_list_container2);
    }

    /** The shown view with the text, in the room screen or a dialog shown over it. */
    private View shownText(String text) {
        View found = StartApp.findText(controller.get().getWindow().getDecorView(), text);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (found == null && dialog.isShowing()) found = StartApp.findText(dialog.getWindow().getDecorView(), text);
        }
        return found;
    }

    @Test
    public void aUserComingInIsWelcomedAndTheHiOffersTheWelcomeGift() throws Exception {
        backend.callAs(mia, "room/joinroom", new JSONObject().put("room_id", room));
        controller = RoomChannelTest.enter(room);
        ChatRoomActivity screen = controller.get();
        // the channel tells who is here (Mia and Leo): they are not welcomed
        RecyclerView online = screen.findViewById(R.id.chat_room_online_recycler);
        waitFor(() -> online.getAdapter().getItemCount() == 2);
        String welcomeMia = screen.getString(R.string.chat_room_new_user_enter_remind, "@Mia");
        String welcomeAna = screen.getString(R.string.chat_room_new_user_enter_remind, "@Ana");

        // Ana comes in: Leo's room welcomes her, once
        String ana = backend.signUp("ana@example.com", "pw", "Ana").getString("user_id");
        backend.callAs(ana, "room/joinroom", new JSONObject().put("room_id", room));
        View row = StartApp.waitForView(() -> StartApp.findText(messages(), welcomeAna));
        assertNull(StartApp.findText(messages(), welcomeMia));
        assertNull(StartApp.findText(messages(), screen.getString(R.string.chat_room_new_user_enter_remind, "@Leo")));

        // its hi offers the welcome gift for Ana, whose send gives it to her
        StartApp.click(((View) row.getParent()).findViewById(R.id.btn_hi));
        View hint = StartApp.waitForView(() -> shownText(screen.getString(R.string.chat_room_new_user_welcome_hint, "Ana")));
        StartApp.click(StartApp.findShown(hint.getRootView(), R.id.btn_send));
        waitFor(() -> !backend.received("SendGift", "").isEmpty());
        JSONObject gift = backend.received("SendGift", "").get(0);
        assertEquals(room + "/" + ana, gift.optString("room_id") + "/" + gift.optString("beneficiary"));
    }

    @Test
    public void aRoomNotFollowedPromptsToFollowItAndAMembershipInvitationToJoin() throws Exception {
        controller = RoomChannelTest.enter(room);
        ChatRoomActivity screen = controller.get();
        String followText = screen.getString(R.string.follow);
        // no prompt at once; after a while in the room, the prompt to follow it
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(StartApp.findText(messages(), followText));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ChatRoomActivity.FOLLOW_PROMPT_DELAY));
        View follow = StartApp.waitForView(() -> StartApp.findText(messages(), followText));
        // its follow follows the room as the header's does: the header's follow goes, the prompt's is off
        StartApp.click(follow);
        waitFor(() -> !backend.received("room", "followroom").isEmpty());
        JSONObject sent = backend.received("room", "followroom").get(0);
        assertEquals(room + "/1", sent.optString("room_id") + "/" + sent.optString("type"));
        waitFor(() -> screen.findViewById(R.id.chat_room_attention).getVisibility() == View.GONE);
        waitFor(() -> !StartApp.findText(messages(), followText).isEnabled());

        // Mia invites Leo, a guest, to be a member: the prompt to join as a member, whose join makes him one
        backend.callAs(mia, "room/InviteRoomMember", new JSONObject().put("room_id", room).put("other_id", leo));
        String joinText = screen.getString(R.string.chat_room_operation_member_auth_member);
        View join = StartApp.waitForView(() -> StartApp.findText(messages(), joinText));
        assertFalse(backend.received("room", "tomember").stream().anyMatch(c -> room.equals(c.optString("room_id"))));
        StartApp.click(join);
        waitFor(() -> backend.received("room", "tomember").stream().anyMatch(c -> room.equals(c.optString("room_id"))));
        waitFor(() -> ChatRoomManager.getInstance().getRoomRole() == RoomRole.MEMBER);
    }

    /**
     * A guest's room shows its level (Lv.) and its card its follows; the card's join of a room with a membership fee asks to pay
     * it: refused while the guest is short of coins, then charged, the fee going to the room's owner.
     */
    @Test
    public void aGuestJoinsARoomWithAFeeAndPaysItToItsOwner() throws Exception {
        backend.callAs(mia, "room/followroom", new JSONObject().put("room_id", room).put("type", 1));
        backend.callAs(mia, "room/setroominfo", new JSONObject().put("room_id", room).put("type", "room_member_cost").put("operation", "6000"));
        double miaCoins = backend.user(mia).getDouble("credit1");
        controller = RoomChannelTest.enter(room);
        ChatRoomActivity screen = controller.get();
        waitFor(() -> StartApp.findText(screen.getWindow().getDecorView(), "Lv.1") != null);
        String ask = screen.getString(R.string.chat_room_to_be_member_tip, "6000");
        for (int coins : new int[] {5000, 7000}) {
            backend.grant(leo, "credit1", coins);
            StartApp.click(screen.findViewById(R.id.chat_room_avatar));
            StartApp.waitForView(() -> shownText(screen.getString(R.string.chat_room_follow_number, "1")));
            StartApp.click(StartApp.waitForView(() -> StartApp.findShown(screen.getWindow().getDecorView(), R.id.tv_join)));
            StartApp.click(StartApp.waitForView(() -> shownText(ask)).getRootView().findViewById(R.id.confirm));
            waitFor(() -> backend.received("room", "tomember").size() == (coins == 5000 ? 1 : 2));
        }
        waitFor(() -> ChatRoomManager.getInstance().getRoomRole() == RoomRole.MEMBER);
        assertEquals(1000, backend.user(leo).getDouble("credit1"), 0);
        assertEquals(miaCoins + 6000, backend.user(mia).getDouble("credit1"), 0);
    }
}
