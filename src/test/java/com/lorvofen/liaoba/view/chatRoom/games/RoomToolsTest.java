package com.lorvofen.liaoba.view.chatRoom.games;

import static com.lorvofen.liaoba.view.chatRoom.games.RoomGamesTest.dialogWith;
import static com.lorvofen.starvoice.StartApp.assertReads;
import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.tap;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.chatroom.dialog.GatherReceiveDialog;
import app.chatroom.dialog.YoutubeListDialog;
import app.chatroom.fragment.YoutubePlayListFragment;
import app.notification.ChatRoomNavigator;
import chatroom2.ChatRoomManager;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.view.chatRoom.activity.BroadcastSquareActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.WheelsGameOptionEditActivity;
import com.lorvofen.liaoba.view.chatRoom.games.turntable.TurntableText;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.mine.activity.MineJobsTest;
import com.lorvofen.starvoice.StartApp;
import com.lorvofen.starvoice.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The room's tools sheet (the room's more-tools button) and the tools it starts, against the backend
 * stand-in: each sends what was chosen and shows the answer of the server or the room socket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // (its tools are tapped where a phone shows them)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomToolsTest {

    private final RoomGamesTest games = new RoomGamesTest();
    private ChatRoomActivity room;

    @Before
    public void setUp() throws Exception {
        games.setUp();
        // the owner turned the room's fight games (PK, turntable, finger guessing) on in its settings
        games.backend.callAs(games.me.getString("user_id"), "room/setroominfo",
                new JSONObject().put("room_id", games.roomId).put("type", "room_fist").put("operation", "1"));
        room = games.enterRoom();
    }

    @After
    public void tearDown() {
        MineJobsTest.closeMains();
        games.tearDown();
    }

    /** Taps the tool with this label (its row is its word) in the room's tools sheet. */
    public static void tapTool(android.app.Activity room, int label) throws InterruptedException {
        tap(room.findViewById(R.id.chat_room_bottom_more_tools));
        View sheet = waitForView(() -> dialogWith(R.id.recycler));
        tap(waitForView(() -> findText(sheet, room.getString(label))));
    }

    @Test
    public void theToolsWordReadsOnItsButtonAndEveryToolsWordOnTheSheet() throws Exception {
        // The bottom bar's Tools word (white) reads on its button's picture as the room is drawn.
        View button = room.findViewById(R.id.chat_room_bottom_more_tools);
        TextView word = (TextView) findText((View) button.getParent(), room.getString(R.string.chat_room_bottom_more_tools));
        StartApp.assertReadsOnItsPicture(word);
        tap(button);
        RecyclerView tools = waitForView(() -> dialogWith(R.id.recycler)).findViewById(R.id.recycler);
        waitFor(() -> tools.getChildCount() > 0);
        assertEquals(tools.getAdapter().getItemCount(), tools.getChildCount());
        for (int i = 0; i < tools.getChildCount(); i++) assertReads(tools.getChildAt(i).findViewById(R.id.tools_name));
    }

    private JSONObject received(String name, String op) throws InterruptedException {
        waitFor(() -> !games.backend.received(name, op).isEmpty());
        return games.backend.received(name, op).get(0);
    }

    private List<ChatRoomMessage> messages() {
        return ChatRoomManager.getInstance().getMessages();
    }

    @Test
    public void theTurntableStartsWithTheChosenGiftAndTheRoomSocketShowsIt() throws Exception {
        tapTool(room, R.string.turntable);
        View start = waitForView(() -> dialogWith(R.id.gift_list));
        RecyclerView gifts = start.findViewById(R.id.gift_list);
        waitFor(() -> gifts.getChildCount() > 2);
        clickRowOf(gifts.getChildAt(2));
        ((android.widget.CheckBox) start.findViewById(R.id.join_check)).setChecked(true);
        click(start.findViewById(R.id.start));
        JSONObject request = received("fist", "start_game");
        assertEquals("32", request.optString("gift_id"));
        assertEquals(games.roomId, request.optString("room_id"));

        // The room socket tells of the started turntable (a turntable message): its dialog shows it with Mia, its starter, on it.
        TextView players = (TextView) waitForView(() -> dialogWith(R.id.tv_number)).findViewById(R.id.tv_number);
        waitFor(() -> "1/10".contentEquals(players.getText()));
        // Leo joins: the room is told, its starter may draw it; the wheel plays the draw to its winner.
        games.backend.callAs(games.leo.getString("user_id"), "fist/join_game", new JSONObject().put("game_id", ChatRoomManager.getInstance().getRoomInfo().getTurntableGameId()));
        waitFor(() -> "2/10".contentEquals(players.getText()));
        click(dialogWith(R.id.tv_number).findViewById(R.id.turn_action));
        received("fist", "result_game");
        TextView winner = (TextView) waitForView(() -> dialogWith(R.id.winner_name)).findViewById(R.id.winner_name);
        assertTrue(List.of("Mia", "Leo").contains(winner.getText().toString()));
    }

    @Test
    public void aMemberJoinsAnothersTurntableWhichItsStarterCallsOff() throws Exception {
        String leo = games.leo.getString("user_id");
        games.backend.callAs(leo, "fist/start_game", new JSONObject().put("room_id", games.roomId).put("gift_id", "31").put("gift_number", 1).put("is_join", 1));
        // the room shows Leo's turntable, which Mia may join
        View turntable = waitForView(() -> dialogWith(R.id.tv_number));
        String game = ChatRoomManager.getInstance().getRoomInfo().getTurntableGameId();
        click(turntable.findViewById(R.id.turn_action));
        assertEquals(game, received("fist", "join_game").optString("game_id"));
        TextView players = turntable.findViewById(R.id.tv_number);
        waitFor(() -> "2/10".contentEquals(players.getText()));
        // Leo calls it off: the room is told, its dialog closes
        games.backend.callAs(leo, "fist/cancel_game", new JSONObject().put("game_id", game));
        waitFor(() -> !turntable.isShown());
        assertFalse(ChatRoomManager.getInstance().isTurntableRunning());
    }

    @Test
    public void fingerGuessingPlaysTheChosenHandAndGiftAndTheRoomShowsTheGame() throws Exception {
        tapTool(room, R.string.finger_guessing_game);
        View game = waitForView(() -> dialogWith(R.id.to_play));
        View gold = waitForView(() -> findText(game, "500"));
        RoomGamesTest.check(game.findViewById(R.id.finger_a));
        clickRowOf(gold);
        int shown = messages().size();
        click(game.findViewById(R.id.to_play));
        JSONObject play = received("fist", "startfist");
        assertEquals("2", play.optString("tip"));
        assertEquals("42", play.optString("gift_id"));
        assertEquals(games.roomId, play.optString("room_id"));

        // Started: the dialog closes and the game is among the room's messages (as the room gets it).
        waitFor(() -> !game.isShown());
        waitFor(() -> messages().size() == shown + 1);
        assertEquals(5, messages().get(shown).getMessage_type());
        assertEquals(room.getString(R.string.chat_room_finger_first_content), messages().get(shown).getText());
    }

    @Test
    public void theDiceRollTheRoomsDiceCountAndTheRoomShowsThePoints() throws Exception {
        int shown = messages().size();
        com.lorvofen.starvoice.StartApp.tap(room.findViewById(R.id.chat_room_input_dice));

        // The room's dice count is 1: one dice message with one point goes to the room and is shown.
        waitFor(() -> messages().size() == shown + 1);
        ChatRoomMessage dice = messages().get(shown);
        assertEquals(6, dice.getMessage_type());
        assertEquals(games.me.getString("user_id"), dice.getUser().getId());
        assertEquals(1, dice.getDice().getPoints_list().size());
        assertTrue(dice.getDice().getPoints_list().get(0) >= 1 && dice.getDice().getPoints_list().get(0) <= 6);
        RecyclerView list = (RecyclerView) room.viewBinding.messagesListContainer2.getChildAt(0);
        waitFor(() -> list.getAdapter().getItemCount() == shown + 1);
    }

    /** Taps the tab at this position of a tab row. */
    private static void tapTab(View tabs, int position) {
        click(((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(position));
    }

    @Test
    public void aTreasureIsCreatedWithTheChosenGoldAndCountAndTheRoomIsToldWhenItComes() throws Exception {
        // (a treasure takes its gold from its creator's coins)
        games.backend.grant(games.me.getString("user_id"), "credit1", 60000);
        tapTool(room, R.string.chat_room_icon_treasure);
        View create = waitForView(() -> dialogWith(R.id.btn_start_treasure));
        tapTab(create.findViewById(R.id.tab_treasure_gold), 1);
        tapTab(create.findViewById(R.id.tab_treasure_count), 1);
        int shown = messages().size();
        click(create.findViewById(R.id.btn_start_treasure));
        JSONObject request = received("red_package", "create_treasure");
        assertEquals(games.roomId, request.optString("room_id"));
        assertEquals("50000", request.optString("number"));
        assertEquals("10", request.optString("password"));
        waitFor(() -> !create.isShown());
        assertEquals(10000, games.backend.user(games.me.getString("user_id")).optDouble("credit1"), 0);

        // The room socket brings the new treasure: the room tells of it and its box opens.
        waitFor(() -> messages().size() == shown + 1);
        assertEquals(room.getString(R.string.treasure_world_notice_go, "Mia", 10), messages().get(shown).getText());
        waitFor(() -> room.viewBinding.viewActiveContent.floatTreasure.getVisibility() == View.VISIBLE);
        waitForView(() -> dialogWith(R.id.viewPager));

        // Claimed from its box: the server's share of its gold is shown and credited, the room shows the open message.
        String uid = games.me.getString("user_id");
        double before = games.backend.user(uid).optDouble("credit1");
        click(waitForView(() -> dialogWith(R.id.btn_confirm)).findViewById(R.id.btn_confirm));
        String redId = ChatRoomManager.getInstance().getTreasureInfo().get(0).getRedId();
        assertEquals(redId, received("red_package", "beforehand_receive").optString("id"));
        TextView gold = (TextView) waitForView(() -> dialogWith(R.id.text_detail_gold)).findViewById(R.id.text_detail_gold);
        waitFor(() -> gold.getText().length() > 0);
        assertEquals(before + Integer.parseInt(gold.getText().toString()), games.backend.user(uid).optDouble("credit1"), 0);
        waitForView(() -> findText(((View) gold.getParent()).findViewById(R.id.recycler), "Mia"));
        RecyclerView list = (RecyclerView) room.viewBinding.messagesListContainer2.getChildAt(0);
        View row = waitForView(() -> findShown(list, R.id.btn_treasure));

        // Closed, the box opens again from the treasure row.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialogWith(R.id.viewPager));
        click(row);
        waitForView(() -> dialogWith(R.id.viewPager));
    }

    @Test
    public void aPkStartsWithTheChosenGift() throws Exception {
        tapTool(room, R.string.pk);
        View pk = waitForView(() -> dialogWith(R.id.gift_recycler));
        RecyclerView gifts = pk.findViewById(R.id.gift_recycler);
        waitFor(() -> gifts.getChildCount() == 3);
        clickRowOf(gifts.getChildAt(2));
        click(pk.findViewById(R.id.submit));
        JSONObject start = received("pk", "start_pk");
        assertEquals(games.roomId, start.optString("room_id"));
        assertEquals("42", start.optString("gift_id"));

        // The server took the PK: the gift dialog closes.
        waitFor(() -> !pk.isShown());
    }

    @Test
    public void aCharmCalculationStartsWithTheTypedThemeAndChosenTime() throws Exception {
        tapTool(room, R.string.chat_room_operation_charm_calculation);
        View create = waitForView(() -> dialogWith(R.id.btn_create));
        ((EditText) create.findViewById(R.id.edit_desc)).setText("Best voice");
        tap(create.findViewById(R.id.btn_add));
        for (int text : new int[] {com.taobao.accs.R.id.title, R.id.edit_desc, R.id.text_time}) assertReads(create.findViewById(text));
        tap(create.findViewById(R.id.btn_create));
        JSONObject start = received("charm", "start_active");
        assertEquals("Best voice", start.optString("active_title"));
        assertEquals("120", start.optString("active_time"));
        assertEquals(games.roomId, start.optString("room_id"));

        // The server started it: the dialog closes, the room is told. Leo's two roses to Mia count to it: the tool shows
        // the running calculation with them, Mia its most charmed.
        waitFor(() -> !create.isShown());
        waitFor(() -> ChatRoomManager.getInstance().getRoomInfo().getCharmActiveId() > 0);
        games.backend.callAs(games.leo.getString("user_id"), "SendGift/", new JSONObject().put("room_id", games.roomId)
                .put("beneficiary", games.me.getString("user_id")).put("gift_id", "31").put("gift_number", 2));
        tapTool(room, R.string.chat_room_operation_charm_calculation);
        View detail = waitForView(() -> dialogWith(R.id.btn_end));
        waitFor(() -> "20".contentEquals(((TextView) detail.findViewById(R.id.calculation_gold)).getText()));
        assertEquals("Best voice", ((TextView) detail.findViewById(com.taobao.accs.R.id.title)).getText().toString());
        assertEquals("Mia", ((TextView) detail.findViewById(R.id.top_charm_name)).getText().toString());

        // Ended by the owner: the room is told, the calculation's end stays shown and the room runs none.
        click(detail.findViewById(R.id.btn_end));
        click(waitForView(() -> dialogWith(R.id.tips)).findViewById(R.id.confirm));
        assertEquals(start.optString("room_id"), received("charm", "end_active").optString("room_id"));
        waitFor(() -> ChatRoomManager.getInstance().getRoomInfo().getCharmActiveId() == 0);
        assertTrue(detail.isShown());
        assertFalse(detail.findViewById(R.id.btn_end).isEnabled());
    }

    @Test
    public void theLotteryWheelsCreateTheChosenWheel() throws Exception {
        tapTool(room, R.string.chat_room_lottery);
        View wheels = waitForView(() -> dialogWith(R.id.recycler));
        // the sheet shows its four wheels, each word on the sheet's ground, and no other word
        RecyclerView list = wheels.findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() == 4);
        for (int i = 0; i < 4; i++) assertReads(list.getChildAt(i).findViewById(R.id.tools_name));
        for (int other : new int[] {R.id.tools_finger_game, R.id.tools_dice, R.id.tools_share, R.id.tools_turntable}) assertNull(findShown(wheels, other));
        tap(waitForView(() -> findText(wheels, room.getString(R.string.chat_room_gift))));
        JSONObject create = received("game_wheel", "create_game");
        assertEquals("1", create.optString("type"));
        assertEquals(games.roomId, create.optString("room_id"));
    }

    @Test
    public void aTextWheelOfTheRoomShowsAndSpinsWhenTheRoomIsEntered() throws Exception {
        tapTool(room, R.string.chat_room_lottery);
        View wheels = waitForView(() -> dialogWith(R.id.recycler));
        clickRowOf(waitForView(() -> findText(wheels, room.getString(R.string.chat_room_wheel_text))));
        assertEquals("3", received("game_wheel", "create_game").optString("type"));
        // created, the room's info is read again: the new wheel's dialog shows to its creator
        waitForView(() -> dialogWith(R.id.turn_text));

        // Its creator's app sets two options and spins it (its dialog's edit and start); no frame of the room socket
        // carries a wheel: the room reads it from the room's info, entering it.
        String uid = games.me.getString("user_id");
        JSONObject in = new JSONObject().put("room_id", games.roomId).put("game_id", wheelOf(uid).optString("game_id"));
        games.backend.callAs(uid, "game_wheel/edit_game", new JSONObject(in.toString()).put("title", "Lunch")
                .put("content", "[{\"option_id\":\"1\",\"text\":\"Pizza\"},{\"option_id\":\"2\",\"text\":\"Soup\"}]"));
        games.backend.callAs(uid, "game_wheel/start_game", in);
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) dialog.dismiss();
        games.controller.pause().stop().destroy();
        ChatRoomManager.getInstance().leaveRoom();
        room = games.enterRoom();

        // The wheel shows and spins: the first of the server's order goes out.
        TextView result = waitForView(() -> dialogWith(R.id.turn_text)).findViewById(R.id.result_tv);
        String out = new JSONArray(wheelOf(uid).optString("result")).getJSONObject(0).optString("text");
        waitFor(() -> room.getString(R.string.chat_room_wheel_out_txt, out).contentEquals(result.getText()));
    }

    @Test
    public void aTextWheelGetsAThirdAndFourthOptionFromItsEditAndSpins() throws Exception {
        tapTool(room, R.string.chat_room_lottery);
        View types = waitForView(() -> dialogWith(R.id.recycler));
        tap(waitForView(() -> findText(types, room.getString(R.string.chat_room_wheel_text))));
        View wheel = waitForView(() -> dialogWith(R.id.turn_text));
        assertReads(wheel.findViewById(R.id.result_tv));
        tap(wheel.findViewById(R.id.edit));

        // The editor opens with two options: its Add row adds a third and a fourth, saved with the wheel.
        WheelsGameOptionEditActivity edit = (WheelsGameOptionEditActivity) StartApp.next(room);
        RecyclerView options = edit.findViewById(R.id.recycler);
        for (int count = 3; count <= 4; count++) {
            tap(waitForView(() -> findText(options, edit.getString(R.string.add))));
            int added = count;
            waitForView(() -> findText(options, edit.getString(R.string.chat_room_wheel_option, String.valueOf(added))));
        }
        tap(edit.findViewById(R.id.confirm));
        JSONObject sent = received("game_wheel", "edit_game");
        JSONArray saved = new JSONArray(sent.optString("content"));
        assertEquals(4, saved.length());
        // no name typed: the wheel keeps its default name whole
        assertEquals(edit.getString(R.string.chat_room_wheel_diy_name_hint), sent.optString("title"));
        assertEquals(edit.getString(R.string.chat_room_wheel_option, "4"), saved.getJSONObject(3).optString("text"));

        // The room's wheel holds the four and spins from its Spin to the one it lands on.
        TurntableText turn = wheel.findViewById(R.id.turn_text);
        waitFor(() -> turn.getListData().size() == 4);
        tap(wheel.findViewById(R.id.turn_action));
        TextView result = wheel.findViewById(R.id.result_tv);
        waitFor(() -> result.getText().toString().startsWith(room.getString(R.string.chat_room_wheel_out_txt, "")));
        String out = new JSONArray(wheelOf(games.me.getString("user_id")).optString("result")).getJSONObject(0).optString("text");
        waitFor(() -> room.getString(R.string.chat_room_wheel_out_txt, out).contentEquals(result.getText()));
    }

    private JSONObject wheelOf(String uid) throws Exception {
        return ((JSONObject) games.backend.callAs(uid, "room/room_info", new JSONObject().put("room_id", games.roomId))).getJSONObject("wheel_info");
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theOwnerAddsAVideoToTheRoomsPlayListAndTakesItAway() throws Exception {
        tapTool(room, R.string.video);
        View list = waitForView(() -> {
            for (Fragment sheet : room.getSupportFragmentManager().getFragments()) {
                if (!(sheet instanceof YoutubeListDialog)) continue;
                for (Fragment page : sheet.getChildFragmentManager().getFragments()) {
                    if (page instanceof YoutubePlayListFragment && page.getView() != null) return page.getView();
                }
            }
            return null;
        });
        // the list's first load is over (a refresh asked while one runs is dropped, so the added video would not be read)
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = list.findViewById(R.id.refresh);
        waitFor(() -> !games.backend.received("index_youtube", "video_list").isEmpty() && !refresh.isRefreshing());
        com.lorvofen.starvoice.StartApp.tap(list.findViewById(R.id.mTvAddVideo));
        ((EditText) list.findViewById(R.id.mEtInput)).setText("https://videos.example.com/owls");
        com.lorvofen.starvoice.StartApp.tap(list.findViewById(R.id.mIvSend));
        RecyclerView videos = list.findViewById(R.id.recycler);
        waitForView(() -> findText(videos, "https://videos.example.com/owls"));
        // its more offers the delete: the list is read again without it
        click(videos.getChildAt(0).findViewById(R.id.mIvMore));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        waitFor(() -> !games.backend.received("index_youtube", "del_video").isEmpty() && findText(videos, "https://videos.example.com/owls") == null);
    }

    @Test
    public void theGatherSheetsFansRowOpensTheFansGathering() throws Exception {
        tapTool(room, R.string.gather);
        View gather = waitForView(() -> dialogWith(R.id.gather_fans));
        for (int row : new int[] {R.id.gather_fans, R.id.gather_guild, R.id.gather_member}) assertReads(gather.findViewById(row));
        tap(findText(gather, room.getString(R.string.chat_room_gather_fans)));
        Intent square = shadowOf(room).getNextStartedActivity();
        assertEquals(BroadcastSquareActivity.class.getName(), square.getComponent().getClassName());
        assertEquals(1, square.getIntExtra("type", 0));
    }

    @Test
    public void aGathersRoomInfoEntersItsRoomByATouch() throws Exception {
        // Leo waits alone in his room: Mia's main screen offers it in a gather dialog, whose room info enters it
        // (the offer is for one in no room: Mia leaves hers first)
        String leosRoom = games.backend.roomOf(games.leo.getString("user_id")).getString("room_id");
        games.backend.callAs(games.leo.getString("user_id"), "room/joinroom", new JSONObject().put("room_id", leosRoom));
        ChatRoomManager.getInstance().leaveRoom();
        MainActivity main = MineJobsTest.startMain();
        View info = waitForView(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof GatherReceiveDialog && f.getView() != null) return findShown(f.getView(), R.id.ll_info);
            }
            return null;
        });
        assertReads(findText(info, "Leo's room"));
        tap(info);
        assertEquals(leosRoom, shadowOf(main).getNextStartedActivity().getStringExtra(ChatRoomNavigator.EXTRA_ROOM_ID));
    }

    @Test
    public void aLotteryFromTheSocketShowsItsFloatWhichOpensIt() throws Exception {
        // (the room offers no entry to its lottery's create dialog: the owner's app sends lottery_create)
        games.backend.callAs(games.me.getString("user_id"), "room_lottery/lottery_create", new JSONObject()
                .put("room_id", games.roomId).put("type", 1).put("gift_id", "31").put("num", 3).put("total_num", 10));
        View lottery = waitForView(() -> dialogWith(R.id.tv_total_send_num));
        View lotteryFloat = room.viewBinding.viewActiveContent.floatLottery;
        assertEquals(View.VISIBLE, lotteryFloat.getVisibility());

        // Closed, the lottery comes back from its float.
        click(lottery.findViewById(R.id.close));
        waitFor(() -> !lottery.isShown());
        click(lotteryFloat);
        waitFor(lottery::isShown);
    }
}
