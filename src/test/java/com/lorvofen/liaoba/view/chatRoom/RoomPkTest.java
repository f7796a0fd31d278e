package com.lorvofen.liaoba.view.chatRoom;

import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.enter;
import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.findText;
import static com.lorvofen.liaoba.view.chatRoom.RoomTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import app.util.AppHelper;
import chatroom2.ChatRoomManager;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.chatRoom.manager.type.ChatRoomEvent;
import com.lorvofen.liaoba.view.chatRoom.event.ChatRoomToolEvent;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import rtc.RtcHolder;

/**
 * A PK between two rooms: accepting the invitation shows the PK panel with both sides; when its
 * time is up the result is asked for and the winner shown.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomPkTest {

    private static final String PK = "{\"pk_id\":\"77\",\"user_id\":\"1001\",\"user_nickname\":\"Mia\",\"user_room\":\"5566\","
            + "\"user_room_number\":\"880001\",\"user_score\":300,\"attack_id\":\"3003\",\"attack_nickname\":\"Zed\","
            + "\"attack_room\":\"6677\",\"attack_room_number\":\"880002\",\"attack_score\":100,\"total_time\":3}";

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
    public void anAcceptedPkShowsItsPanelThenItsWinner() throws Exception {
        server = new RoomTestServer();
        server.answer("pk/end_pk", PK);
        server.answer("pk/query_result", "{}");
        controller = enter(server, "{\"user_id\":\"1001\",\"token\":\"tk-1\",\"nickname\":\"Mia\"}", 4);

        // the PK invitation's accept (the broadcast bar posts it)
        BroadcastBean invitation = new Gson().fromJson("{\"pk_id\":\"77\"}", BroadcastBean.class);
        EventBus.getDefault().post(new ChatRoomToolEvent(ChatRoomEvent.PK_ACCEPT).setData(invitation));
        waitFor(() -> shownText("Zed") != null);
        assertEquals("77", server.calls("pk/end_pk").get(0).data.optString("pk_id"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        waitFor(() -> !server.calls("pk/query_result").isEmpty());
        assertEquals("77", server.calls("pk/query_result").get(0).data.optString("pk_id"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(com.lorvofen.starvoice.R.id.reward_gold) != null);
    }

    private static View shownText(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? findText(dialog.getWindow().getDecorView(), text) : null;
            if (found != null) return found;
        }
        return null;
    }
}
