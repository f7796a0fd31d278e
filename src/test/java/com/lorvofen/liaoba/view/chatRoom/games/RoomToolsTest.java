package com.lorvofen.liaoba.view.chatRoom.games;

import static com.lorvofen.liaoba.view.chatRoom.games.RoomGameServer.click;
import static com.lorvofen.liaoba.view.chatRoom.games.RoomGameServer.clickItemOf;
import static com.lorvofen.liaoba.view.chatRoom.games.RoomGameServer.dialogWith;
import static com.lorvofen.liaoba.view.chatRoom.games.RoomGameServer.findText;
import static com.lorvofen.liaoba.view.chatRoom.games.RoomGameServer.waitFor;
import static com.lorvofen.liaoba.view.chatRoom.games.RoomGameServer.waitForValue;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chatroom.dialog.ChatRoomBottomToolsDialog;
import app.handler.HandlerRegistry;
import chatroom2.ChatRoomManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvofen.feature.live.utils.DialogFragmentUtil;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTurntableOperationMessage;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.starvoice.R;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The room's tools sheet (opened by the room's more-tools button) and the tools it starts: each
 * sends what was chosen and shows the answer of the server or the room socket.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomToolsTest {

    private RoomGameServer server;
    private ChatRoomActivity room;

    @Before
    public void setUp() throws Exception {
        server = new RoomGameServer();
        room = server.enterRoom();
        ChatRoomManager.getInstance().setSeatList(new Gson().fromJson(
                "[{\"position\":0,\"status\":1,\"user\":{\"user_id\":\"1001\",\"name\":\"Mia\"}}]",
                new TypeToken<List<ChatRoomMember>>() {}.getType()));
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Taps the tool with this label in the room's tools sheet. */
    private void tapTool(int label) throws InterruptedException {
        DialogFragmentUtil.showAllowingStateLoss(ChatRoomBottomToolsDialog.create(1), room.getSupportFragmentManager());
        View sheet = waitForValue(() -> dialogWith(R.id.recycler));
        clickItemOf(waitForValue(() -> findText(sheet, room.getString(label))));
    }

    @Test
    public void theTurntableStartsWithTheChosenGiftAndShowsWhoJoins() throws Exception {
        server.answer("fist", "game_list", "[{\"id\":\"77\",\"number\":2,\"gold_price\":\"20\"}]");
        server.answer("fist", "start_game", "\"ok\"");
        tapTool(R.string.turntable);

        View start = waitForValue(() -> dialogWith(R.id.gift_list));
        RecyclerView gifts = start.findViewById(R.id.gift_list);
        waitFor(() -> gifts.getChildCount() > 1);
        clickItemOf(gifts.getChildAt(1));
        click(start.findViewById(R.id.start));
        JSONObject request = server.request("fist", "start_game");
        assertEquals("77", request.optString("gift_id"));
        assertEquals("2", request.optString("gift_number"));
        assertEquals("5566", request.optString("room_id"));

        // The room socket reports the started turntable and its first player.
        ChatRoomTurntableOperationMessage started = new Gson().fromJson("{\"status\":1,\"gift\":{\"id\":\"77\",\"number\":2},"
                + "\"user\":{\"user_id\":\"2002\",\"name\":\"Leo\"}}", ChatRoomTurntableOperationMessage.class);
        HandlerRegistry.getSharedInstance().getTypeThreeHandler().onTurntableOperation(started);
        View turntable = waitForValue(() -> dialogWith(R.id.tv_number));
        waitForValue(() -> findText(turntable, "1/10"));
    }

    @Test
    public void fingerGuessingListsItsGiftsWithTheirGoldAndPlaysTheChosenHandAndGift() throws Exception {
        server.answer("fist", "newlist", "[{\"id\":\"8\",\"number\":1,\"total_gold\":1500},"
                + "{\"id\":\"9\",\"number\":5,\"total_gold\":7500}]");
        server.answer("fist", "startfist", "{\"id\":\"fg-1\"}");
        tapTool(R.string.finger_guessing_game);

        View game = waitForValue(() -> dialogWith(R.id.to_play));
        View gold = waitForValue(() -> findText(game, "7500"));
        click(game.findViewById(R.id.finger_a));
        clickItemOf(gold);
        click(game.findViewById(R.id.to_play));
        JSONObject play = server.request("fist", "startfist");
        assertEquals("2", play.optString("tip"));
        assertEquals("9", play.optString("gift_id"));
        assertEquals("5", play.optString("gift_number"));
        assertEquals("5566", play.optString("room_id"));

        // The game is started once the server answers: the dialog closes.
        waitFor(() -> !game.isShown());
    }
}
