package com.lorvofen.liaoba.view.chatRoom.games;

import static com.lorvofen.liaoba.view.chatRoom.games.RoomGameServer.click;
import static com.lorvofen.liaoba.view.chatRoom.games.RoomGameServer.clickItemOf;
import static com.lorvofen.liaoba.view.chatRoom.games.RoomGameServer.dialogWith;
import static com.lorvofen.liaoba.view.chatRoom.games.RoomGameServer.findText;
import static com.lorvofen.liaoba.view.chatRoom.games.RoomGameServer.waitFor;
import static com.lorvofen.liaoba.view.chatRoom.games.RoomGameServer.waitForValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.chatroom.dialog.ChatRoomBottomToolsDialog;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBottomToolsView;
import app.handler.HandlerRegistry;
import chatroom2.ChatRoomManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvofen.feature.live.utils.DialogFragmentUtil;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTurntableOperationMessage;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.starvoice.R;

import java.util.ArrayList;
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

    @Test
    public void theDiceRollTheRoomsDiceCountAndTheRoomShowsThePoints() throws Exception {
        int shown = ChatRoomManager.getInstance().getMessages().size();
        ChatRoomBottomToolsView tools = new ChatRoomBottomToolsView(room);
        tools.show();
        click(waitForValue(() -> dialogWith(R.id.tools_dice)).findViewById(R.id.tools_dice));

        // The room's dice count is 3: one dice message with three points goes to the room and is shown.
        List<ChatRoomMessage> messages = ChatRoomManager.getInstance().getMessages();
        waitFor(() -> messages.size() == shown + 1);
        ChatRoomMessage dice = messages.get(messages.size() - 1);
        assertEquals(6, dice.getMessage_type());
        assertEquals("1001", dice.getUser().getId());
        assertEquals(3, dice.getDice().getPoints_list().size());
        for (int point : dice.getDice().getPoints_list()) assertTrue(point >= 1 && point <= 6);
        RecyclerView list = (RecyclerView) room.viewBinding.messagesListContainer2.getChildAt(0);
        waitFor(() -> list.getAdapter().getItemCount() == shown + 1);
    }

    /** Taps the tab at this position of a tab row. */
    private static void tapTab(View tabs, int position) {
        click(((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(position));
    }

    @Test
    public void aTreasureIsCreatedWithTheChosenGoldAndCountAndTheRoomIsToldWhenItComes() throws Exception {
        server.answer("red_package", "create_treasure", "\"ok\"");
        tapTool(R.string.chat_room_icon_treasure);

        View create = waitForValue(() -> dialogWith(R.id.btn_start_treasure));
        tapTab(create.findViewById(R.id.tab_treasure_gold), 1);
        tapTab(create.findViewById(R.id.tab_treasure_count), 1);
        click(create.findViewById(R.id.btn_start_treasure));
        JSONObject request = server.request("red_package", "create_treasure");
        assertEquals("5566", request.optString("room_id"));
        List<String> values = new ArrayList<>();
        for (java.util.Iterator<String> keys = request.keys(); keys.hasNext(); ) values.add(request.optString(keys.next()));
        assertTrue(values.toString(), values.contains("50000") && values.contains("10"));

        // The socket brings the new treasure: the room tells of it and its box opens.
        int shown = ChatRoomManager.getInstance().getMessages().size();
        room.onTreasureFound(new Gson().fromJson("{\"red_id\":\"t-1\",\"sender_name\":\"Mia\",\"number\":10,"
                + "\"gold\":50000}", TreasureBean.class));
        waitFor(() -> ChatRoomManager.getInstance().getMessages().size() == shown + 1);
        assertEquals(room.getString(R.string.treasure_world_notice_go, "Mia", 10),
                ChatRoomManager.getInstance().getMessages().get(shown).getText());
        waitFor(() -> room.viewBinding.viewActiveContent.floatTreasure.getVisibility() == View.VISIBLE);
        waitForValue(() -> dialogWith(R.id.viewPager));
    }

    @Test
    public void aPkStartsWithTheChosenGift() throws Exception {
        server.answer("pk", "pk_list", "[{\"id\":\"31\"},{\"id\":\"42\"},{\"id\":\"53\"}]");
        server.answer("pk", "start_pk", "\"ok\"");
        tapTool(R.string.pk);

        View pk = waitForValue(() -> dialogWith(R.id.gift_recycler));
        RecyclerView gifts = pk.findViewById(R.id.gift_recycler);
        waitFor(() -> gifts.getChildCount() == 3);
        clickItemOf(gifts.getChildAt(1));
        click(pk.findViewById(R.id.submit));
        JSONObject start = server.request("pk", "start_pk");
        assertEquals("5566", start.optString("room_id"));
        assertTrue(start.toString(), start.toString().contains("\"42\""));

        // The server took the PK: the gift dialog closes.
        waitFor(() -> !pk.isShown());
    }

    @Test
    public void aCharmCalculationStartsWithTheTypedThemeAndChosenTime() throws Exception {
        server.answer("charm", "start_active", "\"ok\"");
        tapTool(R.string.chat_room_operation_charm_calculation);

        View create = waitForValue(() -> dialogWith(R.id.btn_create));
        ((EditText) create.findViewById(R.id.edit_desc)).setText("Best voice");
        click(create.findViewById(R.id.btn_add));
        click(create.findViewById(R.id.btn_create));
        JSONObject start = server.request("charm", "start_active");
        assertEquals("Best voice", start.optString("active_title"));
        assertEquals("120", start.optString("active_time"));
        assertEquals("5566", start.optString("room_id"));

        // The server started it: the dialog closes.
        waitFor(() -> !create.isShown());
    }

    @Test
    public void theLotteryWheelsCreateTheChosenWheelAndShowItWhenTheSocketBringsIt() throws Exception {
        server.answer("game_wheel", "create_game", "\"ok\"");
        tapTool(R.string.chat_room_lottery);

        View wheels = waitForValue(() -> dialogWith(R.id.recycler));
        clickItemOf(waitForValue(() -> findText(wheels, room.getString(R.string.chat_room_gift))));
        JSONObject create = server.request("game_wheel", "create_game");
        assertEquals("1", create.optString("type"));
        assertEquals("5566", create.optString("room_id"));

        // The room socket brings the created gift wheel; its creator may start it.
        WheelGameInfo wheel = new Gson().fromJson("{\"game_id\":\"w-3\",\"creater\":\"1001\",\"status\":1,"
                + "\"type\":1,\"room_id\":\"5566\"}", WheelGameInfo.class);
        HandlerRegistry.getSharedInstance().getTypeThreeHandler().showWheelInfo(wheel);
        waitForValue(() -> dialogWith(R.id.turn_action));
    }

    @Test
    public void aLotteryFromTheSocketShowsItsFloatWhichOpensIt() throws Exception {
        room.onLotteryUpdate(new Gson().fromJson("{\"status\":1,\"id\":\"l-5\",\"room_id\":\"5566\",\"num\":3,"
                + "\"total_num\":10}", LotteryInfoBean.class));
        View lottery = waitForValue(() -> dialogWith(R.id.tv_total_send_num));
        View lotteryFloat = room.viewBinding.viewActiveContent.floatLottery;
        assertEquals(View.VISIBLE, lotteryFloat.getVisibility());

        // Closed, the lottery comes back from its float.
        click(lottery.findViewById(R.id.close));
        waitFor(() -> !lottery.isShown());
        click(lotteryFloat);
        waitFor(lottery::isShown);
    }
}
