/*
 * Tests ways into a chat room under Robolectric, driving ChatRoomNavigator and ChatRoomActivity
 * against a backend run inside the test process. setUp signs Mia up and takes her room as the
 * target, then signs Leo in, and builds a bare Activity from which navigation is launched, so
 * started intents can be read back instead of run. Tests check what the app sent through
 * backend.received and what it shows by polling views with waitFor and waitForView. tearDown
 * closes any main screens a test opened, then leaves the room the test entered.
 */
package com.lorvofen.liaoba.view.chatRoom;

import static com.lorvofen.starvoice.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.notification.ChatRoomNavigator;
import app.util.AppHelper;
import backend.StandInBackend;
import chatroom2.ChatRoomManager;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.mine.activity.MineJobsTest;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Ways into a room, against the backend stand-in: a locked room asks a non-owner for its password (and again when the server
 * refuses it; entered from the home lists, which pass none, once the server refuses), the owner enters the own locked room at
 * once, the room shows a plain loading text, a user's status leads into the room the user is in, and a room invitation
 * follows or unfollows.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomEntryTest {

    private StandInBackend backend;
    private ActivityController<ChatRoomActivity> controller;
    /**
     * A plain Activity used as the launching screen: shadowOf(list).getNextStartedActivity()
     * returns what navigation started, and a test must build ChatRoomActivity from that intent
     * itself.
     */
    private Activity list;
    /**
     * Mia's whole sign-up reply is kept, not only her id, because
     * theOwnerEntersTheOwnLockedRoomAtOnce turns it into a User with Gson.
     */
    private JSONObject mia;
    private String room;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        mia = backend.signUp("mia@example.com", "pw", "Mia");
        room = backend.roomOf(mia.getString("user_id")).getString("room_id");
        // Leo signs in after Mia signs up, so Mia's locked room is someone else's room for the
        // signed-in user; only the owner test saves Mia over him.
        StartApp.signIn(backend, "leo@example.com", "Leo");
        list = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Main screens opened by startMain are closed first, then the room is left, for tests that
        // built a room screen.
        MineJobsTest.closeMains();
        RoomChannelTest.leave(controller, backend);
    }

    @Test
    public void aLotteryRunningWhenTheRoomIsEnteredShowsItsFloat() throws Exception {
        // The lottery is created before the room is entered, so it is already running when the
        // room loads.
        backend.callAs(mia.getString("user_id"), "room_lottery/lottery_create", new JSONObject()
                .put("room_id", room).put("type", 1).put("gift_id", "31").put("num", 3).put("total_num", 10));
        controller = RoomChannelTest.enter(room);
        View lotteryFloat = controller.get().viewBinding.viewActiveContent.floatLottery;
        waitFor(() -> lotteryFloat.getVisibility() == View.VISIBLE);
        // A missing or dismissed latest dialog yields null, which keeps waitForView polling until
        // a shown dialog holds tv_total_send_num.
        StartApp.waitForView(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown == null || !shown.isShowing() ? null : StartApp.findShown(shown.getWindow().getDecorView(), R.id.tv_total_send_num);
        });
    }

    @Test
    public void theRoomShowsItsActivitiesBanner() throws Exception {
        controller = RoomChannelTest.enter(room);
        com.youth.banner.Banner banner = controller.get().findViewById(R.id.activities_banner);
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals(1, banner.getRealCount());
    }

    /** Mia's room as the lists show it, locked with 4321. */
    private ChatRoom locked() throws Exception {
        backend.callAs(mia.getString("user_id"), "room/setroominfo", new JSONObject().put("room_id", room).put("password", "4321"));
        // The room is read again after the password is set and parsed into the ChatRoom bean the
        // lists use, so it carries the locked state.
        return new Gson().fromJson(backend.roomOf(mia.getString("user_id")).toString(), ChatRoom.class);
    }

    @Test
    public void aLockedRoomAsksForItsPasswordAndAgainWhenRefused() throws Exception {
        ChatRoomNavigator.enterRoom(list, locked());
        // A non-owner entering a locked room starts nothing yet; a password dialog is shown first.
        assertNull(shadowOf(list).getNextStartedActivity());
        typePassword("1111");
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals("1111", started.getStringExtra(ChatRoomNavigator.EXTRA_PASSWORD));
        // setClass points the intent at ChatRoomActivity so Robolectric builds that screen from
        // the started intent and its extras.
        controller = Robolectric.buildActivity(ChatRoomActivity.class, started.setClass(list, ChatRoomActivity.class)).setup();

        // refused: asked again, and the room is entered with the new password
        typePassword("4321");
        TextView title = controller.get().findViewById(R.id.chat_room_title);
        waitFor(() -> "Mia's room".contentEquals(title.getText()));
        List<String> typed = new ArrayList<>();
        // The joinroom calls are collected in order, so the expected list proves the wrong
        // password went first and the right one second.
        backend.received("room", "joinroom").forEach(c -> typed.add(c.optString("password")));
        assertEquals(List.of("1111", "4321"), typed);
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void aLockedRoomFromTheHomeListsAsksForItsPassword() throws Exception {
        locked();
        ChatRoomManager.getInstance().soundEnabled = true;
        MainActivity main = MineJobsTest.startMain();
        View home = main.getWindow().getDecorView();
        StartApp.click(StartApp.waitForView(() -> StartApp.findText(home, main.getString(R.string.fragment_home_tab_discovery_chat_room_new))));
        // in the new page (the pager keeps the other pages laid out, the mine page recommending the same room)
        ViewPager2 pages = (ViewPager2) StartApp.findShown(home, R.id.fragment_main_pager);
        // getChildAt(0) is the pager's inner RecyclerView, and
        // findViewByPosition(getCurrentItem()) limits the search to the shown page, because other
        // laid-out pages also list Mia's room.
        StartApp.clickRowOf(StartApp.waitForView(() -> StartApp.findText(((RecyclerView) pages.getChildAt(0)).getLayoutManager().findViewByPosition(pages.getCurrentItem()), "Mia's room")));
        Intent started = shadowOf(main).getNextStartedActivity();
        // The home lists pass an empty password, so the first joinroom is refused and the typed
        // password is in the second call, index 1.
        assertEquals("", started.getStringExtra(ChatRoomNavigator.EXTRA_PASSWORD));
        controller = Robolectric.buildActivity(ChatRoomActivity.class, started).setup();

        // refused without one: asked for it, and the room is entered with it
        typePassword("4321");
        TextView title = controller.get().findViewById(R.id.chat_room_title);
        waitFor(() -> "Mia's room".contentEquals(title.getText()));
        assertEquals("4321", backend.received("room", "joinroom").get(1).optString("password"));
    }

    @Test
    public void theOwnerEntersTheOwnLockedRoomAtOnce() throws Exception {
        ChatRoom own = locked();
        // With Mia saved as the current user she owns the room, so enterRoom starts the room at
        // once with an empty password and shows no dialog.
        AppHelper.saveUser(new Gson().fromJson(mia.toString(), User.class));
        ChatRoomNavigator.enterRoom(list, own);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("", started.getStringExtra(ChatRoomNavigator.EXTRA_PASSWORD));
    }

    @Test
    public void theRoomShowsAPlainLoadingText() {
        // setup drives the screen through its start, so the loading dialog is already showing when
        // the dialogs are searched.
        ChatRoomNavigator.joinRoom(list, room);
        controller = Robolectric.buildActivity(ChatRoomActivity.class,
                shadowOf(list).getNextStartedActivity().setClass(list, ChatRoomActivity.class)).setup();
        // the loading indicator (a dialog) shows while the room is joined
        View loading = null;
        // Every shown dialog is searched, since the loading dialog need not be the latest one.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = RoomChannelTest.findText(dialog.getWindow().getDecorView(), controller.get().getString(R.string.wait_loading));
            if (found != null) loading = found;
        }
        assertNotNull(loading);
        // The shown text must have no '%' in it.
        assertFalse(((TextView) loading).getText().toString().contains("%"));
    }

    @Test
    public void aUsersStatusLeadsIntoTheRoomTheUserIsIn() throws Exception {
        // Mia is in Zed's room now
        String zed = backend.signUp("zed@example.com", "pw", "Zed").getString("user_id");
        String zedRoom = backend.roomOf(zed).getString("room_id");
        // Mia joins Zed's room through the backend, so her status names that room rather than her
        // own.
        backend.callAs(mia.getString("user_id"), "room/joinroom", new JSONObject().put("room_id", zedRoom));
        // CopyOnWriteArrayList lets waitFor read the list while the callback adds to it.
        List<Boolean> answers = new CopyOnWriteArrayList<>();
        ChatRoomNavigator.handleUserStatus(list, mia.getString("user_id"), "", null, entered -> {
            answers.add(entered);
            return kotlin.Unit.INSTANCE;
        });
        waitFor(() -> !answers.isEmpty());
        assertEquals(List.of(true), answers);
        // The status is looked up through usercenter/simple with Mia's id as customer_id.
        assertEquals(mia.getString("user_id"), backend.received("usercenter", "simple").get(0).optString("customer_id"));
        Intent started = shadowOf(list).getNextStartedActivity();
        // The started intent carries Zed's room id, the room Mia is in, and not her own.
        assertEquals(zedRoom, started.getStringExtra(ChatRoomNavigator.EXTRA_ROOM_ID));
    }

    @Test
    public void anInvitationUnfollowsTheInviter() throws Exception {
        String leo = AppHelper.getUserId();
        // Leo first follows Mia through the backend, so the unfollow has a follow to undo.
        backend.callAs(leo, "friends/operation_follow", new JSONObject().put("follow", mia.getString("user_id")).put("type", 1));
        List<Boolean> answers = new CopyOnWriteArrayList<>();
        // false asks to unfollow; the callback gets whether the request succeeded.
        ChatRoomNavigator.followUser(mia.getString("user_id"), false, done -> {
            answers.add(done);
            return kotlin.Unit.INSTANCE;
        });
        waitFor(() -> !answers.isEmpty());
        assertEquals(List.of(true), answers);
        // The app's request sends type 2, and Mia's fans count drops back to 0.
        assertEquals("2", backend.received("friends", "operation_follow").get(0).optString("type"));
        assertEquals(0, backend.user(mia.getString("user_id")).getInt("fans_number"));
    }

    /**
     * Fills in and confirms the latest password dialog: polls until a shown dialog holds
     * input_edit, then types into it and clicks its confirm button.
     */
    private static void typePassword(String password) throws InterruptedException {
        // A one-element array lets the polling lambda hand the found view out.
        View[] input = new View[1];
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            input[0] = dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView().findViewById(R.id.input_edit);
            return input[0] != null;
        });
        ((TextView) input[0]).setText(password);
        View confirm = input[0].getRootView().findViewById(R.id.confirm);
        // The confirm button must be on screen, not only in the layout, before it is clicked.
        assertTrue(confirm.isShown());
        confirm.performClick();
        // Idling the main looper runs the work the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
