package com.lorvofen.liaoba.view.chatRoom;

import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.notification.ChatRoomNavigator;
import chatroom2.ChatRoomManager;

import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.main.activity.ChatRoomOfMyActivity;
import com.lorvofen.starvoice.R;

import backend.StandInBackend;
import com.lorvofen.starvoice.StartApp;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import rtc.RtcHolder;

/**
 * Entering a voice room: the app's joinRoom opens the room screen, which asks the server to join
 * the room, shows the room's name in its header and joins the room's RTC channel; the room is then
 * listed among the browsed rooms.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterRoomTest {

    /**
     * Stays null if the test fails before starting the backend; leave skips a null backend and a
     * null controller.
     */
    private StandInBackend backend;
    private ActivityController<ChatRoomActivity> controller;

    @After
    public void tearDown() {
        // Shared with the other room tests: it destroys the screen, leaves the room and the
        // channel, stops the backend and logs out, so no state carries over to the next test.
        RoomChannelTest.leave(controller, backend);
    }

    @Test
    public void enteringARoomShowsItsNameAndJoinsItsChannel() throws Exception {
        backend = StartApp.startBackend();
        JSONObject owner = StartApp.signIn(backend, "owl@example.com", "Owl");
        // The room belongs to Owl, so the header waits below for "Owl's room".
        String roomId = backend.roomOf(owner.getString("user_id")).getString("room_id");
        StartApp.signIn(backend, "mia@example.com", "Mia");

        // The app's own entry call; its intent must reach the room screen of the manifest.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChatRoomNavigator.joinRoom(from, roomId);
        // Under Robolectric the start is only recorded, so the intent is taken from the starting
        // activity's shadow.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        Application app = ApplicationProvider.getApplicationContext();
        // Resolving through the package manager proves that the manifest declares a screen for
        // this intent.
        ResolveInfo target = app.getPackageManager().resolveActivity(started, 0);
        assertNotNull("no screen for " + started, target);
        assertEquals(ChatRoomActivity.class.getName(), target.activityInfo.name);
        // Pinning the class builds the room screen with the same extras the entry call put in the
        // intent.
        controller = Robolectric.buildActivity(ChatRoomActivity.class,
                new Intent(started).setClass(app, ChatRoomActivity.class)).setup();
        ChatRoomActivity room = controller.get();

        TextView title = room.findViewById(R.id.chat_room_title);
        waitFor(() -> "Owl's room".contentEquals(title.getText()));
        // Exactly one join request, so entering does not ask the server twice.
        assertEquals(1, backend.received("room", "joinroom").size());
        assertEquals(roomId, backend.received("room", "joinroom").get(0).getString("room_id"));
        assertTrue(title.isShown());
        assertEquals(roomId, ChatRoomManager.getInstance().getRoomId());

        RtcHolder holder = BaseApplication.getInstance().getAppManager();
        // Waits until the engine is ready before polling for channel membership.
        holder.awaitReady();
        waitFor(holder::isInChannel);
        assertEquals(roomId, holder.getEngineConfig().getChannelName());

        // The room is kept among the rooms the user browsed.
        Activity browsed = Robolectric.buildActivity(ChatRoomOfMyActivity.class, new Intent().putExtra("type", 3)).setup().get();
        waitFor(() -> findText(browsed.getWindow().getDecorView(), "Owl's room") != null);
        // This screen has no controller, so tearDown does not close it; it is finished here.
        browsed.finish();
    }
}
