package com.lorvofen.liaoba.view.chatRoom;

import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.ROOM;
import static com.lorvofen.liaoba.view.chatRoom.RoomTestServer.waitFor;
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

import app.notification.ChatRoomNavigator;
import app.util.AppHelper;
import chatroom2.ChatRoomManager;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.starvoice.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import rtc.RtcHolder;

/**
 * Ways into a room: a locked room asks a non-owner for its password (and again when the server
 * refuses it), the owner enters the own locked room at once, the room shows a plain loading text,
 * a user's status leads into the room the user is in, and a room invitation follows or unfollows.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomEntryTest {

    private RoomTestServer server;
    private ActivityController<ChatRoomActivity> controller;
    private Activity list;

    @Before
    public void setUp() throws Exception {
        server = new RoomTestServer();
        AppHelper.saveUser(new Gson().fromJson("{\"user_id\":\"2002\",\"token\":\"tk-2\",\"nickname\":\"Leo\"}", User.class));
        AppHelper.putBoolean("isLogin", true);
        server.connectApp();
        list = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        ChatRoomManager.getInstance().leaveRoom();
        RtcHolder holder = BaseApplication.getInstance().getAppManager();
        if (holder != null) holder.leaveChannel();
        server.stop();
        AppHelper.logout();
    }

    @Test
    public void aLockedRoomAsksForItsPasswordAndAgainWhenRefused() throws Exception {
        server.answer("room/joinroom", d -> "4321".equals(d.optString("password")) ? String.format(ROOM, 2) : "!4301");
        ChatRoom locked = new Gson().fromJson("{\"room_id\":\"5566\",\"password\":\"1\",\"creater\":\"1001\"}", ChatRoom.class);

        ChatRoomNavigator.enterRoom(list, locked);
        assertNull(shadowOf(list).getNextStartedActivity());
        typePassword("1111");
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals("1111", started.getStringExtra(ChatRoomNavigator.EXTRA_PASSWORD));
        controller = Robolectric.buildActivity(ChatRoomActivity.class, started.setClass(list, ChatRoomActivity.class)).setup();

        // refused: asked again, and the room is entered with the new password
        typePassword("4321");
        TextView title = controller.get().findViewById(R.id.chat_room_title);
        waitFor(() -> "Night Owls".contentEquals(title.getText()));
        assertEquals(List.of("1111", "4321"), passwords());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void theOwnerEntersTheOwnLockedRoomAtOnce() {
        AppHelper.saveUser(new Gson().fromJson("{\"user_id\":\"1001\",\"token\":\"tk-1\",\"nickname\":\"Mia\"}", User.class));
        ChatRoom own = new Gson().fromJson("{\"room_id\":\"5566\",\"password\":\"1\",\"creater\":\"1001\"}", ChatRoom.class);
        ChatRoomNavigator.enterRoom(list, own);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("", started.getStringExtra(ChatRoomNavigator.EXTRA_PASSWORD));
    }

    @Test
    public void theRoomShowsAPlainLoadingText() {
        ChatRoomNavigator.joinRoom(list, "5566");
        controller = Robolectric.buildActivity(ChatRoomActivity.class,
                shadowOf(list).getNextStartedActivity().setClass(list, ChatRoomActivity.class)).setup();
        // the loading indicator (a dialog) shows while the room is joined
        View loading = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = RoomChannelTest.findText(dialog.getWindow().getDecorView(), controller.get().getString(R.string.wait_loading));
            if (found != null) loading = found;
        }
        assertNotNull(loading);
        assertFalse(((TextView) loading).getText().toString().contains("%"));
    }

    @Test
    public void aUsersStatusLeadsIntoTheRoomTheUserIsIn() throws Exception {
        server.answer("usercenter/simple", "{\"user_id\":\"1001\",\"room_id\":\"7788\"}");
        List<Boolean> answers = new CopyOnWriteArrayList<>();
        ChatRoomNavigator.handleUserStatus(list, "1001", "", null, entered -> {
            answers.add(entered);
            return kotlin.Unit.INSTANCE;
        });
        waitFor(() -> !answers.isEmpty());
        assertEquals(List.of(true), answers);
        assertEquals("1001", server.calls("usercenter/simple").get(0).data.optString("customer_id"));
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals("7788", started.getStringExtra(ChatRoomNavigator.EXTRA_ROOM_ID));
    }

    @Test
    public void anInvitationUnfollowsTheInviter() throws Exception {
        server.answer("friends/operation_follow", "\"\"");
        List<Boolean> answers = new CopyOnWriteArrayList<>();
        ChatRoomNavigator.followUser("1001", false, done -> {
            answers.add(done);
            return kotlin.Unit.INSTANCE;
        });
        waitFor(() -> !answers.isEmpty());
        assertEquals(List.of(true), answers);
        assertEquals("2", server.calls("friends/operation_follow").get(0).data.optString("type"));
    }

    private List<String> passwords() {
        List<String> typed = new CopyOnWriteArrayList<>();
        server.calls("room/joinroom").forEach(c -> typed.add(c.data.optString("password")));
        return typed;
    }

    private static void typePassword(String password) throws InterruptedException {
        View[] input = new View[1];
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            input[0] = dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView().findViewById(R.id.input_edit);
            return input[0] != null;
        });
        ((TextView) input[0]).setText(password);
        View confirm = input[0].getRootView().findViewById(R.id.confirm);
        assertTrue(confirm.isShown());
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
