package com.lorvofen.liaoba.view.chatRoom.games;

import static com.lorvofen.liaoba.view.chatRoom.games.RoomGameServer.click;
import static com.lorvofen.liaoba.view.chatRoom.games.RoomGameServer.clickItemOf;
import static com.lorvofen.liaoba.view.chatRoom.games.RoomGameServer.dialogWith;
import static com.lorvofen.liaoba.view.chatRoom.games.RoomGameServer.findText;
import static com.lorvofen.liaoba.view.chatRoom.games.RoomGameServer.waitFor;
import static com.lorvofen.liaoba.view.chatRoom.games.RoomGameServer.waitForValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import app.notification.ChatRoomNavigator;
import app.socket.push.BeanRegistry;
import app.socket.push.ChatSocketClient;
import app.socket.push.SocketMessageHandler;
import chatroom2.ChatRoomManager;
import com.lorvofen.liaoba.socket.bean.receive.MessageBean;
import com.lorvofen.liaoba.view.main.activity.MatchActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvofen.game.bean.GameInfoBase;
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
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
 * The room's games list: the bottom "game" button opens the games the server offers; each opens
 * from its entry, sends what was chosen, and shows the game's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomGamesTest {

    private RoomGameServer server;

    @Before
    public void setUp() throws Exception {
        server = new RoomGameServer();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private ChatRoomActivity enterWithGames(String games) throws Exception {
        server.answer("deploy", "get_hot_game", games);
        ChatRoomActivity room = server.enterRoom();
        ChatRoomManager.getInstance().setSeatList(new Gson().fromJson(
                "[{\"position\":0,\"status\":1,\"user\":{\"user_id\":\"1001\",\"name\":\"Mia\"}}]",
                new TypeToken<List<ChatRoomMember>>() {}.getType()));
        click(room.findViewById(R.id.chat_room_bottom_game));
        return room;
    }

    /** Taps the game at this position of the games grid (0 is the section title). */
    private static void tapGame(int position) throws InterruptedException {
        View sheet = waitForValue(() -> dialogWith(R.id.recycler_game));
        RecyclerView grid = sheet.findViewById(R.id.recycler_game);
        waitFor(() -> grid.getChildCount() > position);
        clickItemOf(grid.getChildAt(position));
    }

    @Test
    public void aBoardGameStartsFromTheGamesListAndShowsItsPlayers() throws Exception {
        ChatRoomActivity room = enterWithGames("[{\"game_id\":2,\"style_type\":1}]");
        tapGame(1);

        View domino = waitForValue(() -> dialogWith(R.id.start_create));
        click(domino.findViewById(R.id.rb_num4));
        click(domino.findViewById(R.id.start_create));
        JSONObject create = server.request("domino", "create_game");
        assertEquals("4", create.optString("join_number"));
        assertEquals("5566", create.optString("room_id"));

        // The room socket hands the opened game (status 0) with its players to the room's games.
        GameInfoBase game = new Gson().fromJson("{\"id\":\"d-7\",\"creator\":\"1001\",\"status\":0,"
                + "\"join_number\":4,\"members\":[{\"user_id\":\"1001\",\"nickname\":\"Mia\",\"seat_index\":0},"
                + "{\"user_id\":\"2002\",\"nickname\":\"Leo\",\"seat_index\":1}]}", GameInfoBase.class);
        room.getGiftPanel().onGameStatusInfoChange(2, 0, game);
        View waiting = waitForValue(() -> dialogWith(R.id.join_member_recycler));
        waitForValue(() -> findText(waiting, "Leo"));
        assertEquals(View.VISIBLE, room.getLudoFloatView().getVisibility());
    }

    @Test
    public void aSudGameIsCreatedWithTheChosenModeAndShowsItsSeatsThenTheGame() throws Exception {
        server.answer("third_game", "create_game", "{\"id\":\"c-1\"}");
        ChatRoomActivity room = enterWithGames("[{\"game_id\":14,\"style_type\":1}]");
        tapGame(1);

        View carrom = waitForValue(() -> dialogWith(R.id.radio_model_3));
        click(carrom.findViewById(R.id.radio_model_3));
        click(carrom.findViewById(R.id.create));
        JSONObject create = server.request("third_game", "create_game");
        assertEquals("14", create.optString("game_type"));
        assertEquals("3", create.optString("play_type"));
        assertEquals("4", create.optString("join_number"));

        // The socket's game status: opened (0) shows the players on their seats, started (1) the game.
        String players = "\"join_number\":4,\"creator\":\"1001\",\"members\":[{\"user_id\":\"1001\",\"nickname\":\"Mia\","
                + "\"seat_index\":0},{\"user_id\":\"2002\",\"nickname\":\"Leo\",\"seat_index\":2}]}";
        room.getGiftPanel().onGameStatusInfoChange(14,
                0, new Gson().fromJson("{\"id\":\"c-1\",\"status\":0," + players, GameInfoBase.class));
        View panel = room.getContentContainer();
        waitForValue(() -> findText(panel, "Leo"));
        assertEquals(View.VISIBLE, panel.findViewById(R.id.game_prepare_view).getVisibility());

        room.getGiftPanel().onGameStatusInfoChange(14,
                1, new Gson().fromJson("{\"id\":\"c-1\",\"status\":1," + players, GameInfoBase.class));
        waitFor(() -> panel.findViewById(R.id.game_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, panel.findViewById(R.id.game_prepare_view).getVisibility());
    }

    @Test
    public void luckyFruitTakesTheChosenBetAndShowsTheRoundsResult() throws Exception {
        server.answer("room_game", "fruit_game", "{\"turn_id\":\"f-9\",\"round\":\"12\",\"now_time\":100,"
                + "\"end_time\":130,\"credit\":900000,\"win_day\":\"0\"}");
        server.answer("room_game", "fruit_bet", "\"ok\"");
        ChatRoomActivity room = enterWithGames("[{\"game_id\":5,\"style_type\":1}]");
        tapGame(1);

        View fruit = waitForValue(() -> dialogWith(R.id.lucky_view));
        click(fruit.findViewById(R.id.rb_gold10));
        ViewGroup board = fruit.findViewById(R.id.lucky_view);
        waitFor(() -> board.getChildCount() >= 8);
        click(board.getChildAt(6));
        View confirm = waitForValue(() -> dialogWith(R.id.checkBox));
        click(confirm.findViewById(R.id.confirm));
        JSONObject bet = server.request("room_game", "fruit_bet");
        assertEquals("f-9", bet.optString("id"));
        assertEquals("7", bet.optString("type"));
        assertEquals("10000", bet.optString("money"));

        // The room socket pushes the round's result: the fruit bet on (rate 25) wins.
        room.onGalriVanUpdate(new Gson().fromJson("{\"type\":2,\"turn_id\":\"f-9\",\"win_type\":\"7\","
                + "\"round\":\"12\"}", GalriVanGameInfo.class));
        waitForValue(() -> findText(fruit, "250000"));
    }

    @Test
    public void theLuckyBoxDrawsAndShowsThePrize() throws Exception {
        String gifts = "[{\"id\":\"g1\",\"price\":10},{\"id\":\"g2\",\"price\":50},{\"id\":\"g3\",\"price\":5}]";
        server.answer("room_game", "box_gift_list", "{\"gift_list\":" + gifts + ",\"round_list\":[],\"rank_list\":{}}");
        server.answer("room_game", "open_box", "[{\"id\":\"g2\",\"price\":50}]");
        enterWithGames("[{\"game_id\":15,\"style_type\":1}]");
        tapGame(1);

        View box = waitForValue(() -> dialogWith(R.id.image_draw1));
        server.request("room_game", "box_gift_list");
        click(box.findViewById(R.id.image_draw1));
        JSONObject draw = server.request("room_game", "open_box");
        assertEquals("1", draw.optString("count"));
        assertEquals("1", draw.optString("type"));

        // The wheel spins to the drawn prize, which is then shown.
        waitFor(() -> box.findViewById(R.id.fl_gift_result).isShown());
    }

    @Test
    public void aGameMatchEntersTheRoomTheMatchPushNames() throws Exception {
        server.answer("find", "find_game", "{\"room_id\":\"\"}");
        ActivityController<MatchActivity> match = Robolectric.buildActivity(MatchActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MatchActivity.class).putExtra("type", 2)).setup();
        assertEquals("2", server.request("find", "find_game").optString("type"));

        // The room socket pushes the match to this user: the room it found.
        ChatSocketClient.getInstance().registerMessageTypes();
        MessageBean push = new MessageBean();
        push.message_id = "Unicast";
        push.data = "{\"target_id\":\"1001\",\"content\":\"{\\\"room_id\\\":\\\"5566\\\"}\"}";
        BeanRegistry.getInstance().getMessageHandler("Unicast").handleMessage(push, null, SocketMessageHandler.getInstance(), null);

        waitFor(() -> shadowOf(match.get()).peekNextStartedActivity() != null);
        Intent room = shadowOf(match.get()).getNextStartedActivity();
        assertEquals("5566", room.getStringExtra(ChatRoomNavigator.EXTRA_ROOM_ID));
        match.pause().stop().destroy();
    }
}
