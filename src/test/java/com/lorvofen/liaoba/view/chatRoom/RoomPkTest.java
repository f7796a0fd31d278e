package com.lorvofen.liaoba.view.chatRoom;

import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.enter;
import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.chatroom2.ChatRoomOperation;
import app.notification.ChatRoomNavigator;
import backend.StandInBackend;
import chatroom2.ChatRoomManager;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.chatRoom.manager.type.ChatRoomEvent;
import com.lorvofen.liaoba.view.chatRoom.event.ChatRoomToolEvent;
import com.lorvofen.liaoba.view.chatRoom.games.RoomToolsTest;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import java.time.Duration;
import java.util.function.Supplier;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A PK between two rooms, against the backend stand-in: accepting the invitation shows the PK panel with both sides; when its
 * time is up the result is asked for and the winner shown. The room PK (room against room): the owner's room PK from the
 * tools sheet asks for a match, and two rooms asking are paired; an owner invites a room from the PK sheet, an invited owner
 * accepts; either way the rooms show the PK's board. An owner ends it, or its time is up: the rooms show its result (the
 * gifts in each room its score), then its board goes; one entering a room during its PK sees the board.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // (its sheets' controls are tapped where a phone shows them)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomPkTest {

    private StandInBackend backend;
    private ActivityController<ChatRoomActivity> controller;
    private String mia, room, zed, zedRoom;

    @After
    public void tearDown() {
        RoomChannelTest.leave(controller, backend);
    }

    @Test
    public void anAcceptedPkShowsItsPanelThenItsWinner() throws Exception {
        backend = StartApp.startBackend();
        String zed = backend.signUp("zed@example.com", "pw", "Zed").getString("user_id");
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        String room = backend.roomOf(mia).getString("room_id");
        // Zed's room asks Mia's for a PK
        JSONObject pk = (JSONObject) backend.callAs(zed, "pk/start_pk", new JSONObject()
                .put("room_id", backend.roomOf(zed).getString("room_id")).put("accepter_id", mia));
        controller = enter(room);

        // the PK invitation's accept (the broadcast bar posts it)
        BroadcastBean invitation = new Gson().fromJson(new JSONObject().put("pk_id", pk.getString("pk_id")).toString(), BroadcastBean.class);
        EventBus.getDefault().post(new ChatRoomToolEvent(ChatRoomEvent.PK_ACCEPT).setData(invitation));
        waitFor(() -> shownText("Zed") != null);
        assertEquals(pk.getString("pk_id"), backend.received("pk", "end_pk").get(0).optString("pk_id"));

        // when its time is up its result is asked for and the winner shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(pk.getInt("total_time") + 1));
        waitFor(() -> !backend.received("pk", "query_result").isEmpty());
        assertEquals(pk.getString("pk_id"), backend.received("pk", "query_result").get(0).optString("pk_id"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(com.lorvofen.starvoice.R.id.reward_gold) != null);
    }

    @Test
    public void theToolsRoomPkMatchesTwoRoomsAskingForOne() throws Exception {
        ChatRoomActivity screen = matchFromTheTools();
        assertEquals(room, backend.received("pk", "start_match").get(0).optString("room_id"));
        // Zed's room asks too: the two rooms are in one PK, which Mia's room shows
        backend.callAs(zed, "pk/start_match", new JSONObject().put("room_id", zedRoom));
        waitForView(() -> board(screen));
    }

    @Test
    public void anOwnerNotSeatedTakesASeatToAskForAMatch() throws Exception {
        backend = StartApp.startBackend();
        mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        room = backend.roomOf(mia).getString("room_id");
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        RoomToolsTest.tapTool(screen, R.string.room_pk);
        StartApp.tap(waitForView(() -> shownView(R.id.mTvMatch)));
        // the match asks her to take a seat: she takes the first free one as the room's seats are taken, then asks
        StartApp.click(waitForView(() -> shownView(R.id.tips)).getRootView().findViewById(R.id.confirm));
        waitFor(() -> !backend.received("pk", "start_match").isEmpty());
        assertEquals("seat1", backend.received("room", "on_seat").get(0).optString("seat"));
        waitFor(() -> ChatRoomManager.getInstance().isOnSeat(mia));
    }

    @Test
    public void anInvitedOwnerAcceptsAndHerRoomShowsThePk() throws Exception {
        ChatRoomActivity screen = enterAsMia();
        backend.callAs(zed, "pk/invite_pk", new JSONObject().put("room_id", zedRoom).put("target_id", room).put("type", 2));
        waitForView(() -> shownText("Zed's room"));
        StartApp.tap(waitForView(() -> shownView(R.id.btn_accept)));
        waitForView(() -> board(screen));
        assertEquals(zedRoom, backend.received("pk", "accept_pk").get(0).optString("target_id"));
        // the board shows her room's seats (its first group): hers with her avatar and name; its scores and treasure level read
        View pk = screen.findViewById(R.id.frame_room_pk);
        View hers = pk.findViewById(R.id.seat_view1);
        String face = backend.user(mia).getString("avatar");
        waitFor(() -> findText(hers, "Mia") != null && RoomSettingsTest.shownPicture(hers.findViewById(R.id.seat_member_avatar)).startsWith(face));
        for (int id : new int[] {R.id.text_red_score, R.id.text_blue_score, R.id.text_pk_treasure}) StartApp.assertReads(pk.findViewById(id));
        // Leo takes the third seat meanwhile: the board shows him; her tap on the free second seat opens its sheet
        RoomChannelTest.seat(backend, backend.signUp("leo@example.com", "pw", "Leo").getString("user_id"), room, 3);
        waitForView(() -> findText(pk.findViewById(R.id.seat_view3), "Leo"));
        StartApp.tap(pk.findViewById(R.id.seat_view2).findViewById(R.id.seat_member_avatar));
        waitForView(() -> shownText(ChatRoomOperation.MIC_LOCK.getLabel()));
    }

    @Test
    public void theBoardShowsBothRoomsAndATouchOnTheOtherEntersIt() throws Exception {
        ChatRoomActivity screen = enterAsMia();
        zedsRoomInvitesMias(5);
        waitForView(() -> board(screen));
        // each room's box reads on its own ground; the other room's is where she taps to visit it
        View pk = screen.findViewById(R.id.frame_room_pk);
        StartApp.assertReads(pk.findViewById(R.id.text_current_room));
        View other = pk.findViewById(R.id.layout_other_room);
        StartApp.assertReads(findText(other, "Visit the other room"));
        StartApp.tap(other);
        assertEquals(zedRoom, shadowOf(screen).getNextStartedActivity().getStringExtra(ChatRoomNavigator.EXTRA_ROOM_ID));
    }

    @Test
    public void anInvitationTakenBackClosesOnTheInvitedOwnersScreen() throws Exception {
        ChatRoomActivity screen = enterAsMia();
        JSONObject invitation = new JSONObject().put("room_id", zedRoom).put("target_id", room).put("type", 2);
        backend.callAs(zed, "pk/invite_pk", invitation);
        // the invitation's dialog, as the screen tags it by its sender (another dialog may name Zed's room too)
        Supplier<Fragment> invitationShown = () -> screen.getSupportFragmentManager().findFragmentByTag("invite_" + zed);
        waitFor(() -> invitationShown.get() != null && findText(invitationShown.get().getView(), "Zed's room") != null);
        backend.callAs(zed, "pk/cancel_invite_pk", invitation);
        // closed by the server's word, well before its own ten seconds are up (the clock is not advanced)
        for (int i = 0; i < 400 && invitationShown.get() != null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNull(invitationShown.get());
    }

    @Test
    public void anOwnerInvitesARoomFromThePkSheetWhichAccepts() throws Exception {
        ChatRoomActivity screen = matchFromTheTools();
        // her waiting room's entry opens the PK sheet, whose rooms she may invite
        StartApp.click(waitForView(() -> StartApp.findShown(screen.findViewById(R.id.frame_room_pk), R.id.image_room_avatar)));
        // Zed's row in the sheet's list (another shown dialog may name the room too)
        View zeds = waitForView(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View row = dialog.isShowing() ? findText(dialog.getWindow().getDecorView(), "Zed's room") : null;
                while (row != null && !(row.getParent() instanceof RecyclerView)) row = row.getParent() instanceof View ? (View) row.getParent() : null;
                if (row != null) return row;
            }
            return null;
        });
        StartApp.click(zeds.findViewById(R.id.btn_invite));
        waitFor(() -> !backend.received("pk", "invite_pk").isEmpty());
        assertEquals(zedRoom, backend.received("pk", "invite_pk").get(0).optString("target_id"));
        backend.callAs(zed, "pk/accept_pk", new JSONObject().put("room_id", zedRoom).put("target_id", room));
        waitForView(() -> board(screen));
    }

    @Test
    public void anInvitationTakenBackInThePkSheetOffersThePkAgain() throws Exception {
        ChatRoomActivity screen = enterAsMia();
        backend.callAs(mia, "pk/invite_pk", new JSONObject().put("room_id", room).put("target_id", zedRoom).put("type", 2));
        // her waiting room's entry opens the PK sheet, where Zed's room reads as invited
        StartApp.tap(waitForView(() -> StartApp.findShown(screen.findViewById(R.id.frame_room_pk), R.id.image_room_avatar)));
        View zeds = waitForView(() -> shownText("Zed's room"));
        while (!(zeds.getParent() instanceof RecyclerView)) zeds = (View) zeds.getParent();
        TextView invite = zeds.findViewById(R.id.btn_invite);
        assertEquals(screen.getString(R.string.inviting), invite.getText().toString());
        // her tap on it takes the invitation back once she confirms; the row offers the PK again
        StartApp.tap(invite);
        StartApp.tap(waitForView(() -> shownView(R.id.tips)).getRootView().findViewById(R.id.confirm));
        waitFor(() -> !backend.received("pk", "cancel_invite_pk").isEmpty());
        assertEquals(zedRoom, backend.received("pk", "cancel_invite_pk").get(0).optString("target_id"));
        waitFor(() -> screen.getString(R.string.pk).contentEquals(invite.getText()));
    }

    @Test
    public void anOfflineRoomsPkButtonReadsInThePkSheet() throws Exception {
        ChatRoomActivity screen = enterAsMia();
        backend.roomOf(backend.signUp("leo@example.com", "pw", "Leo").getString("user_id")); // (no one is in Leo's room)
        RoomToolsTest.tapTool(screen, R.string.room_pk);
        StartApp.tap(waitForView(() -> shownView(R.id.mTvMatch)));
        StartApp.tap(waitForView(() -> StartApp.findShown(screen.findViewById(R.id.frame_room_pk), R.id.image_room_avatar)));
        View leos = waitForView(() -> shownText("Leo's room"));
        while (!(leos.getParent() instanceof RecyclerView)) leos = (View) leos.getParent();
        TextView offline = leos.findViewById(R.id.btn_invite);
        assertEquals(screen.getString(R.string.offline), offline.getText().toString());
        StartApp.assertReads(offline);
    }

    @Test
    public void anOwnerEndsThePkFromTheToolsAndTheResultShows() throws Exception {
        ChatRoomActivity screen = enterAsMia();
        zedsRoomInvitesMias(5);
        waitForView(() -> board(screen));
        // Zed gives Mia a rose in her room: her room's side scores it, and the rooms are told (the board shows it)
        backend.callAs(zed, "SendGift/", new JSONObject().put("room_id", room).put("gift_id", "31").put("beneficiary", mia));
        TextView red = screen.findViewById(R.id.frame_room_pk).findViewById(R.id.text_red_score);
        waitFor(() -> "10".contentEquals(red.getText()));
        RoomToolsTest.tapTool(screen, R.string.room_pk);
        StartApp.tap(waitForView(() -> shownView(R.id.text_end)));
        StartApp.click(waitForView(() -> shownView(R.id.confirm)));
        // the rooms are told the result: hers won with the rose's 10, ended by her
        ImageView result = (ImageView) waitForView(() -> shownView(R.id.image_pk_result));
        assertEquals(R.drawable.ic_room_pk_result_win, shadowOf(result.getDrawable()).getCreatedFromResId());
        assertEquals("10", ((TextView) shownView(R.id.text_total_point)).getText().toString());
        waitForView(() -> findText(screen.findViewById(R.id.messages_list_container2), screen.getString(R.string.room_pk_end_tips1, "Mia")));
        // its Close closes the result
        StartApp.tap(shownView(R.id.image_close));
        assertNull(shownView(R.id.image_pk_result));
    }

    @Test
    public void thePkSheetsSettingsPickALengthAndItsHistorySearchAndHelpOpen() throws Exception {
        ChatRoomActivity screen = matchFromTheTools();
        StartApp.tap(waitForView(() -> StartApp.findShown(screen.findViewById(R.id.frame_room_pk), R.id.image_room_avatar)));
        View sheet = waitForView(() -> shownView(R.id.mIvSetting)).getRootView();
        // Settings: the length row opens the picker (its wheel turned to 10 min); the length picked is sent and shown.
        StartApp.tap(sheet.findViewById(R.id.mIvSetting));
        StartApp.tap(waitForView(() -> shownView(R.id.group_pk_time)));
        ((NumberPicker) waitForView(() -> shownView(R.id.picker))).setValue(2);
        StartApp.tap(shownView(R.id.confirm));
        waitFor(() -> !backend.received("pk", "pk_setting").isEmpty());
        assertEquals("10", backend.received("pk", "pk_setting").get(0).optString("value"));
        TextView time = (TextView) shownView(R.id.text_time);
        waitFor(() -> "10 min".contentEquals(time.getText()));
        closeLatest();
        // History loads the room's PKs; Search opens and its Cancel closes it; Help shows the rules.
        StartApp.tap(sheet.findViewById(R.id.mIvHistory));
        waitFor(() -> !backend.received("pk", "pk_history").isEmpty());
        closeLatest();
        StartApp.tap(sheet.findViewById(R.id.mIvSearch));
        View cancel = waitForView(() -> shownView(R.id.text_cancel));
        StartApp.tap(cancel);
        waitFor(() -> !cancel.isShown());
        StartApp.tap(sheet.findViewById(R.id.mIvHelp));
        waitForView(() -> shownView(R.id.text_rule));
        assertTrue(sheet.isShown());
    }

    /** Closes the newest dialog as the back key does. */
    private static void closeLatest() {
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPkWhoseTimeIsUpEndsOnItsOwn() throws Exception {
        ChatRoomActivity screen = enterAsMia();
        zedsRoomInvitesMias(0.05);
        waitForView(() -> board(screen));
        // after its three seconds the rooms are told the result (a draw) for its time, then the board goes
        ImageView result = (ImageView) waitForView(() -> shownView(R.id.image_pk_result));
        assertEquals(R.drawable.ic_room_pk_result_draw, shadowOf(result.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        waitFor(() -> board(screen) == null);
    }

    @Test
    public void aMemberEnteringDuringAPkSeesItsBoardWithItsTimeLeft() throws Exception {
        backend = StartApp.startBackend();
        zed = backend.signUp("zed@example.com", "pw", "Zed").getString("user_id");
        zedRoom = backend.roomOf(zed).getString("room_id");
        mia = backend.signUp("mia@example.com", "pw", "Mia").getString("user_id");
        room = backend.roomOf(mia).getString("room_id");
        zedsRoomInvitesMias(5);
        StartApp.signIn(backend, "leo@example.com", "Leo");
        controller = enter(zedRoom);
        TextView time = (TextView) waitForView(() -> board(controller.get()));
        waitFor(() -> time.getText().toString().matches("04:[0-5]\\d|05:00"));
    }

    /** Zed's room invites Mia's to a PK of these minutes, which she takes. */
    private void zedsRoomInvitesMias(double minutes) throws Exception {
        backend.callAs(zed, "pk/invite_pk", new JSONObject().put("room_id", zedRoom).put("target_id", room).put("type", 2).put("pk_time", minutes));
        backend.callAs(mia, "pk/accept_pk", new JSONObject().put("room_id", room).put("target_id", zedRoom));
    }

    /** Zed in his room; Mia signed in, seated in hers. */
    private ChatRoomActivity enterAsMia() throws Exception {
        backend = StartApp.startBackend();
        zed = backend.signUp("zed@example.com", "pw", "Zed").getString("user_id");
        zedRoom = backend.roomOf(zed).getString("room_id");
        // Zed is in his room (online to those who would invite it)
        backend.callAs(zed, "room/joinroom", new JSONObject().put("room_id", zedRoom));
        mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        room = backend.roomOf(mia).getString("room_id");
        RoomChannelTest.seat(backend, mia, room, 1);
        controller = enter(room);
        waitFor(() -> ChatRoomManager.getInstance().isOnSeat(mia));
        return controller.get();
    }

    /** Mia, seated in her room, asks for a match from the tools sheet's room PK. */
    private ChatRoomActivity matchFromTheTools() throws Exception {
        ChatRoomActivity screen = enterAsMia();
        RoomToolsTest.tapTool(screen, R.string.room_pk);
        StartApp.tap(waitForView(() -> shownView(R.id.mTvMatch)));
        waitFor(() -> !backend.received("pk", "start_match").isEmpty());
        return screen;
    }

    /** The PK's board (its time running) in the room's PK frame, or null. */
    private static View board(ChatRoomActivity screen) {
        return StartApp.findShown(screen.findViewById(R.id.frame_room_pk), R.id.text_pk_time);
    }

    private static View shownView(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? dialog.getWindow().getDecorView().findViewById(id) : null;
            if (found != null) return found;
        }
        return null;
    }

    private static View shownText(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? findText(dialog.getWindow().getDecorView(), text) : null;
            if (found != null) return found;
        }
        return null;
    }
}
