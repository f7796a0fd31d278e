package com.lorvofen.liaoba.view.chatRoom;

import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.clickSeat;
import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.enter;
import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.findText;
import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.seats;
import static com.lorvofen.liaoba.view.chatRoom.RoomTestServer.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.util.AppHelper;
import chatroom2.ChatRoomManager;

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
 * Gifts in the room: a gift given in the room shows its banner and the receiver's seat charm; the
 * gift button of a member's card opens the gift panel with that member as receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftTest {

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
    public void aGiftShowsItsBannerAndTheReceiversCharm() throws Exception {
        server = new RoomTestServer();
        controller = enter(server, "{\"user_id\":\"2002\",\"token\":\"tk-2\",\"nickname\":\"Leo\"}", 2);
        ChatRoomActivity room = controller.get();
        server.push("SeatInfo", seats("1001:Mia", "2002:Leo", "", "", "", "", "", ""));
        ViewGroup seatArea = room.findViewById(R.id.seat_content_view);
        waitFor(() -> findText(seatArea, "Leo") != null);

        // Mia gives Leo three roses
        server.push("SendToChatRoom", "{\"type\":2,\"sender_id\":\"1001\",\"message_content\":{\"message_type\":7,"
                + "\"id\":\"g1\",\"text\":\"\",\"chatRoomUser\":{\"user_id\":\"1001\",\"name\":\"Mia\"},\"gift\":{\"sender\":\"Mia\","
                + "\"sender_id\":\"1001\",\"accepter\":\"Leo\",\"beneficiary\":\"2002\",\"gift_name\":\"Rose\",\"gift_number\":3,"
                + "\"combo\":1,\"room_id\":\"5566\",\"seat_charm_info\":{\"charm_value\":120,\"seat_number\":2,\"user_id\":\"2002\"}}}}");
        ViewGroup banners = room.findViewById(R.id.effect_layout);
        waitFor(() -> findText(banners, "Mia") != null && findText(banners, "Leo") != null);
        waitFor(() -> findText(seatArea, "120") != null);
    }

    @Test
    public void aMembersCardGivesHimAGift() throws Exception {
        server = new RoomTestServer();
        server.answer("usercenter/simple", "{\"user_id\":\"2002\",\"nickname\":\"Leo\"}");
        server.answer("honorcenter/backpack_list", "[]");
        server.answer("room/UserAuth", "2");
        server.answer("list/gift_activity_panel", "[{\"gift_list\":[{\"id\":\"31\",\"gift_name\":\"Rose\",\"gold_price\":\"10\"}]}]");
        controller = enter(server, "{\"user_id\":\"1001\",\"token\":\"tk-1\",\"nickname\":\"Mia\"}", 4);
        ChatRoomActivity room = controller.get();
        server.push("SeatInfo", seats("1001:Mia", "2002:Leo", "", "", "", "", "", ""));
        ViewGroup seatArea = room.findViewById(R.id.seat_content_view);
        waitFor(() -> findText(seatArea, "Leo") != null);

        clickSeat(seatArea, 1);
        View[] panel = new View[1];
        waitFor(() -> {
            Fragment card = room.getSupportFragmentManager().findFragmentByTag("user_detail");
            View gift = card instanceof DialogFragment && ((DialogFragment) card).getDialog() != null
                    ? ((DialogFragment) card).getDialog().getWindow().getDecorView().findViewById(R.id.chat_room_give_gift) : null;
            if (gift != null && gift.getVisibility() == View.VISIBLE) gift.performClick();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View content = dialog.getWindow().getDecorView();
                if (dialog.isShowing() && content.findViewById(R.id.gift_give) != null) panel[0] = content;
            }
            return panel[0] != null;
        });
        waitFor(() -> "Leo".contentEquals(((TextView) panel[0].findViewById(R.id.member_select)).getText()));
        assertEquals("2002", ChatRoomManager.getInstance().getSeatList().get(1).getUser_id());
    }
}
