package com.lorvofen.liaoba.view.chatRoom;

import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.enter;
import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import backend.StandInBackend;

import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomInfoEditActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomSettingActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The room's settings, against the backend stand-in: the owner opens them from the room menu and edits the room. */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingsTest {

    private StandInBackend backend;
    private ActivityController<ChatRoomActivity> controller;
    private String mia;
    private String room;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        room = backend.roomOf(mia).getString("room_id");
    }

    @After
    public void tearDown() {
        RoomChannelTest.leave(controller, backend);
    }

    /** Opens the settings from the room menu. */
    private ChatRoomSettingActivity openSettings() throws Exception {
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        screen.findViewById(R.id.top_more).performClick();
        click(waitForView(() -> {
            Dialog menu = ShadowDialog.getLatestDialog();
            return menu == null || !menu.isShowing() ? null : menu.getWindow().getDecorView().findViewById(R.id.chat_room_setting);
        }));
        Intent next = shadowOf(screen).getNextStartedActivity();
        return Robolectric.buildActivity(ChatRoomSettingActivity.class, next).setup().get();
    }

    @Test
    public void theOwnerRenamesTheRoom() throws Exception {
        ChatRoomSettingActivity settings = openSettings();
        click(settings.findViewById(R.id.chat_room_name));
        Intent asked = shadowOf(settings).getNextStartedActivityForResult().intent;
        ChatRoomInfoEditActivity edit = Robolectric.buildActivity(ChatRoomInfoEditActivity.class, asked).setup().get();
        ((EditText) edit.findViewById(R.id.info_edit)).setText("Owl nest");
        click(findText(edit.getWindow().getDecorView(), edit.getString(R.string.sure)));
        shadowOf(settings).receiveResult(asked, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> !backend.received("room", "setroominfo").isEmpty());
        waitFor(() -> findText(settings.getWindow().getDecorView(), "Owl nest") != null);
        assertEquals("Owl nest", backend.roomOf(mia).optString("room_name"));
    }
}
