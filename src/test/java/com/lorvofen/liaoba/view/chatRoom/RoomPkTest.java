package com.lorvofen.liaoba.view.chatRoom;

import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.enter;
import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import backend.StandInBackend;
import chatroom2.ChatRoomManager;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.chatRoom.manager.type.ChatRoomEvent;
import com.lorvofen.liaoba.view.chatRoom.event.ChatRoomToolEvent;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A PK between two rooms, against the backend stand-in: accepting the invitation shows the PK panel with both sides; when its
 * time is up the result is asked for and the winner shown. The owner's room PK from the tools sheet opens the match, whose
 * match is asked of the server.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomPkTest {

    private StandInBackend backend;
    private ActivityController<ChatRoomActivity> controller;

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
    public void theToolsRoomPkOpensTheMatchWhoseMatchIsAsked() throws Exception {
        backend = StartApp.startBackend();
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        String room = backend.roomOf(mia).getString("room_id");
        RoomChannelTest.seat(backend, mia, room, 1);
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        waitFor(() -> ChatRoomManager.getInstance().isOnSeat(mia));
        StartApp.click(screen.findViewById(R.id.chat_room_bottom_more_tools));
        StartApp.clickRowOf(StartApp.waitForView(() -> shownText(screen.getString(R.string.room_pk))));
        StartApp.click(StartApp.waitForView(() -> shownView(R.id.mTvMatch)));
        waitFor(() -> !backend.received("pk", "start_match").isEmpty());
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
