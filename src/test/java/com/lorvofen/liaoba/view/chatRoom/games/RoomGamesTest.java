package com.lorvofen.liaoba.view.chatRoom.games;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.tap;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.chatroom.game2.DuckDialog;
import app.chatroom.game2.LudoGameManager;
import app.notification.ChatRoomNavigator;
import app.socket.push.SocketMessageHandler;
import app.util.AppHelper;
import app.util.StringFormats;
import backend.StandInBackend;
import cache.CacheManager;
import chatroom2.ChatRoomManager;
import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;
import com.lorvofen.liaoba.view.chatRoom.RoomChannelTest;
import com.lorvofen.liaoba.view.chatRoom.RoomSettingsTest;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomGamesEntranceAdapter;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.chatRoom.games.galrivan.GalriVanGameDialog;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity;
import com.lorvofen.liaoba.view.main.activity.MatchActivity;
import com.lorvofen.liaoba.view.mine.activity.MineJobsTest;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;


/**
 * The room's games list, against the backend stand-in: the bottom "game" button opens the games the
 * server offers; each opens from its entry, sends what was chosen and shows what the server and the
 * room socket answer.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomGamesTest {

    StandInBackend backend;
    JSONObject me;
    JSONObject leo;
    String roomId;
    ActivityController<ChatRoomActivity> controller;
    ChatRoomActivity room;

    @Before
    public void setUp() throws Exception {
        // The games sheet shows the process-wide cached games list when there is one (any earlier
        // game dialog caches the list of its server): this app session starts without it.
        CacheManager.getInstance().setH5Games(null);
        // nor the room game types the loaded list names (kept process-wide too)
        ((java.util.Set<Integer>) chatroom.games.GamesControllerCompat.getPrimaryTypes()).clear();
        backend = StartApp.startBackend();
        leo = backend.signUp("leo@example.com", "pw-leo", "Leo");
        me = StartApp.signIn(backend, "mia@example.com", "Mia");
        // the finger game and the tools ask for wealth level 5: the account's contribution reaches
        // level 9, which the main screen reads from the user centre
        backend.grant(me.getString("user_id"), "contribution_value", 8100);
        MineJobsTest.startMain();
        waitFor(() -> AppHelper.getWealthLevel() == 9);
        MineJobsTest.closeMains();
        roomId = backend.roomOf(me.getString("user_id")).getString("room_id");
        backend.callAs(me.getString("user_id"), "room/on_seat", new JSONObject().put("room_id", roomId).put("seat", "seat1"));
    }

    @After
    public void tearDown() {
        StartApp.closeOpened();
        RoomChannelTest.leave(controller, backend);
    }

    /** Enters the signed-in account's own room as the app does and waits until its channel is joined. */
    ChatRoomActivity enterRoom() throws Exception {
        controller = RoomChannelTest.enter(roomId);
        room = controller.get();
        TextView title = room.findViewById(R.id.chat_room_title);
        waitFor(() -> "Mia's room".contentEquals(title.getText()));
        return room;
    }

    /** The content of the newest shown dialog (or dialog fragment) showing a view of this id. */
    public static View dialogWith(int id) {
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        Collections.reverse(dialogs);
        for (Dialog dialog : dialogs) {
            View content = dialog.getWindow().getDecorView();
            View found = content.findViewById(id);
            if (dialog.isShowing() && found != null && found.isShown()) return content;
        }
        return null;
    }

    /** Whether the lucky box's wheel holds the server's prizes, which its draws land on. */
    private static boolean holdsPrizes(View box) {
        return !((com.lorvofen.liaoba.view.chatRoom.games.elrerex.TurnTableMainCommonView) box.findViewById(R.id.turn)).getPrizes().isEmpty();
    }

    /** Checks a shown radio button (which takes the click without a click listener). */
    static void check(View radio) {
        assertTrue(radio.isShown());
        radio.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the game at this position of the games grid (0 is the section title; the stand-in's room_games follow), once its tile shows the game's own icon. */
    private void tapGame(int position) throws Exception {
        enterRoom();
        openGame(position);
    }

    /** Taps the game at this position of the games grid of the room entered, opened from its bottom bar. */
    private void openGame(int position) throws Exception {
        click(room.findViewById(R.id.chat_room_bottom_game));
        View sheet = waitForView(() -> dialogWith(R.id.recycler_game));
        RecyclerView grid = sheet.findViewById(R.id.recycler_game);
        waitFor(() -> grid.getChildCount() > position);
        int game = ((ChatRoomGamesEntranceAdapter) grid.getAdapter()).getItem(position).getGameId();
        ImageView icon = grid.getChildAt(position).findViewById(R.id.image);
        waitFor(() -> RoomSettingsTest.shownPicture(icon).equals(backend.baseUrl() + "/files/game_" + game + ".png"));
        clickRowOf(grid.getChildAt(position));
    }

    private JSONObject received(String name, String op) throws InterruptedException {
        waitFor(() -> !backend.received(name, op).isEmpty());
        return backend.received(name, op).get(0);
    }

    @Test
    public void aBoardGameStartsFromTheGamesListAndShowsItsPlayersAsTheyJoin() throws Exception {
        tapGame(1);
        View domino = waitForView(() -> dialogWith(R.id.start_create));
        check(domino.findViewById(R.id.rb_num4));
        click(domino.findViewById(R.id.start_create));
        JSONObject create = received("domino", "create_game");
        assertEquals("4", create.optString("join_number"));
        assertEquals(roomId, create.optString("room_id"));

        // The room socket brings the opened game with its creator, then with Leo, who joins it.
        View waiting = waitForView(() -> dialogWith(R.id.join_member_recycler));
        waitForView(() -> findText(waiting, "Mia"));
        String gameId = backend.gameIn(roomId).getString("id");
        backend.callAs(leo.getString("user_id"), "domino/join_game", new JSONObject().put("room_id", roomId).put("domino_id", gameId));
        waitForView(() -> findText(waiting, "Leo"));
        assertEquals(View.VISIBLE, room.getLudoFloatView().getVisibility());
        // hidden, the game comes back from its float
        click(waiting.findViewById(R.id.dismiss));
        waitFor(() -> dialogWith(R.id.join_member_recycler) == null);
        click(room.getLudoFloatView());
        View back = waitForView(() -> dialogWith(R.id.join_member_recycler));
        waitForView(() -> findText(back, "Leo"));
    }

    /** Leo's duck game in the room, joined by Mia: once Leo starts it, its page opens for her (the room's game gives way to it). */
    @Test
    public void aStartedDuckGameOpensItsPageForItsPlayers() throws Exception {
        enterRoom();
        // (Mia looks at the room's games: the list loaded names the games the room plays, the duck among them)
        openGamesList();
        for (Dialog sheet : ShadowDialog.getShownDialogs()) if (sheet.findViewById(R.id.recycler_game) != null) sheet.dismiss();
        String leoId = leo.getString("user_id");
        backend.callAs(leoId, "duck/create_game", new JSONObject().put("room_id", roomId));
        JSONObject game = new JSONObject().put("room_id", roomId).put("id", backend.gameIn(roomId).getString("id"));
        backend.callAs(me.getString("user_id"), "duck/join_game", game);
        backend.callAs(leoId, "duck/start_game", game);
        String page = com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract.Companion.getDuckH5Url();
        waitFor(() -> shadowOf(room).peekNextStartedActivity() != null);
        Intent opened = shadowOf(room).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("url"), opened.getStringExtra("url").startsWith(page));
    }

    @Test
    public void aSudGameIsCreatedWithTheChosenModeAndShowsItsSeatsThenTheGame() throws Exception {
        tapGame(2);
        View carrom = waitForView(() -> dialogWith(R.id.radio_model_3));
        check(carrom.findViewById(R.id.radio_model_3));
        click(carrom.findViewById(R.id.create));
        JSONObject create = received("third_game", "create_game");
        assertEquals("14", create.optString("game_type"));
        assertEquals("3", create.optString("play_type"));
        assertEquals("4", create.optString("join_number"));

        // The socket's game frames: opened (0) shows the players on their seats, started (1) the game.
        View panel = room.getContentContainer();
        waitForView(() -> findText(panel, "Mia"));
        assertEquals(View.VISIBLE, panel.findViewById(R.id.game_prepare_view).getVisibility());
        // Its creator gathers players with one of the day's invitations the create reply told (the reply closes the create dialog;
        // the socket's frame may come before it).
        waitFor(() -> !carrom.isShown());
        click(((com.lorvofen.game.databinding.LayoutGameUnoBinding) androidx.databinding.DataBindingUtil.findBinding(findShown(panel, R.id.start))).gathering);
        click(waitForView(() -> dialogWith(R.id.tips)).findViewById(R.id.confirm));
        assertEquals(backend.gameIn(roomId).getString("id"), received("find", "invite_game").optString("game_id"));
        JSONObject join = new JSONObject().put("room_id", roomId).put("id", backend.gameIn(roomId).getString("id"));
        backend.callAs(leo.getString("user_id"), "third_game/join_game", join);
        waitForView(() -> findText(panel, "Leo"));
        backend.callAs(me.getString("user_id"), "third_game/start_game", join);
        waitFor(() -> panel.findViewById(R.id.game_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, panel.findViewById(R.id.game_prepare_view).getVisibility());
    }

    /** Taps the game of this id in the games grid, scrolled to it. */
    /** The room's games list, opened from its bottom bar, once it has loaded its games. */
    private RecyclerView openGamesList() throws Exception {
        click(room.findViewById(R.id.chat_room_bottom_game));
        RecyclerView grid = waitForView(() -> dialogWith(R.id.recycler_game)).findViewById(R.id.recycler_game);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1);
        return grid;
    }

    private void tapGameOf(int id) throws Exception {
        enterRoom();
        RecyclerView grid = openGamesList();
        List<?> offered = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        int game = 0;
        while (((H5GamesBean) offered.get(game)).getGameId() != id) game++;
        int position = game;
        grid.scrollToPosition(position);
        clickRowOf(waitForView(() -> grid.findViewHolderForAdapterPosition(position) == null ? null : grid.findViewHolderForAdapterPosition(position).itemView));
    }

    @Test
    public void backgammonIsCreatedFromTheGamesListAndTheRoomShowsItsCreatorsGame() throws Exception {
        tapGameOf(19);
        click(waitForView(() -> dialogWith(R.id.create)).findViewById(R.id.create));
        assertEquals(roomId, received("backgammon", "create_game").optString("room_id"));

        // kept as the room's game of type 19 and told to the room (its game frame): the room shows the game with its creator
        assertEquals(19, backend.gameIn(roomId).getInt("game_type"));
        waitForView(() -> findText(room.getContentContainer(), "Mia"));
    }

    @Test
    public void drumOpensFromTheGamesListAndItsTwoTeamsPlayIt() throws Exception {
        tapGameOf(4);
        View drum = waitForView(() -> dialogWith(R.id.start_create));
        click(drum.findViewById(R.id.start_create));
        assertEquals("10", received("drum", "create_game").optString("join_number"));

        // Opened (the room's game frame): its creator on the creator's team; Leo joins the other (drum_tag 1).
        waitForView(() -> findText(drum.findViewById(R.id.join_member_recycler), "Mia"));
        JSONObject join = new JSONObject().put("room_id", roomId).put("drum_id", backend.gameIn(roomId).getString("id")).put("drum_tag", 1);
        backend.callAs(leo.getString("user_id"), "drum/join_game", join);
        waitForView(() -> findText(drum.findViewById(R.id.join_member_recycler2), "Leo"));

        // Mia starts it: started, the game's page loads.
        click(drum.findViewById(R.id.join_start));
        assertEquals(join.getString("drum_id"), received("drum", "start_game").optString("drum_id"));
        android.webkit.WebView page = drum.findViewById(R.id.playing_web);
        waitFor(() -> com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract.Companion.getDrumH5Url().equals(shadowOf(page).getLastLoadedUrl()));
    }

    /** The duck game's create page, opened from the games list, shows its lowest stake, below which "-" takes no tap. */
    @Test
    public void theDuckGamesCreatePageShowsItsStake() throws Exception {
        tapGameOf(11);
        View duck = waitForView(() -> dialogWith(R.id.create));
        TextView stake = duck.findViewById(R.id.start_gold);
        waitFor(() -> String.valueOf(com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract.Companion.getGameGoldArray()[0]).contentEquals(stake.getText()));
        assertFalse(duck.findViewById(R.id.start_less).isEnabled());
    }

    /** Leo's domino game, opened while Mia is in the room (the main screen loaded the room games it offers; not its games list): it shows to her, and once hidden her tap on its float shows it again. */
    @Test
    public void aGameAnotherMemberOpenedShowsFromItsFloat() throws Exception {
        StartApp.open(com.lorvofen.liaoba.view.main.activity.MainActivity.class, null);
        waitFor(() -> !chatroom.games.GamesControllerCompat.getPrimaryTypes().isEmpty());
        enterRoom();
        backend.callAs(leo.getString("user_id"), "domino/create_game", new JSONObject().put("room_id", roomId).put("join_number", 4));
        View shown = waitForView(() -> dialogWith(R.id.join_member_recycler));
        waitForView(() -> findText(shown, "Leo"));
        click(shown.findViewById(R.id.dismiss));
        waitFor(() -> dialogWith(R.id.join_member_recycler) == null);
        click(room.getLudoFloatView());
        waitForView(() -> findText(dialogWith(R.id.join_member_recycler), "Leo"));
    }

    /** A duck game made from the games list: Leo joins it and Mia starts it; the start's reply is read as the app reads it, with no error. */
    @Test
    public void aDuckGameIsJoinedAndStartedWithoutAnError() throws Exception {
        tapGameOf(11);
        View duck = waitForView(() -> dialogWith(R.id.create));
        // what the duck dialog's game calls report as errors (its model, kept for the room under the dialog's name)
        List<String> errors = new ArrayList<>();
        new ViewModelProvider(room).get(DuckDialog.class.getSimpleName(), LudoGameManager.class).getOnErrorAction().observeForever(errors::add);
        click(duck.findViewById(R.id.create));
        received("duck", "create_game");

        RecyclerView players = duck.findViewById(R.id.join_member_recycler);
        waitForView(() -> findText(players, "Mia"));
        backend.callAs(leo.getString("user_id"), "duck/join_game", new JSONObject().put("room_id", roomId).put("game_id", backend.gameIn(roomId).getString("id")));
        waitForView(() -> findText(players, "Leo"));
        View start = duck.findViewById(R.id.start);
        waitFor(start::isEnabled);
        click(start);
        received("duck", "start_game");
        // the button loads until the start's reply is read, then takes a tap again
        waitFor(start::isEnabled);
        assertEquals(List.of(), errors);
    }

    /** The lucky fruit's round open now, as the stand-in tells it. */
    private String fruitRound() throws Exception {
        return ((JSONObject) backend.callAs(me.getString("user_id"), "room_game/fruit_game", new JSONObject())).getString("turn_id");
    }

    @Test
    public void luckyFruitTakesTheChosenBetAndShowsTheRoundsResult() throws Exception {
        tapGame(3);
        View fruit = waitForView(() -> dialogWith(R.id.lucky_view));
        check(findText(fruit.findViewById(R.id.rg_gold), "100"));
        ViewGroup board = fruit.findViewById(R.id.lucky_view);
        waitFor(() -> board.getChildCount() >= 8);
        // (tapped again while a round that ended gives way to the next, whose bets are open)
        View confirm = waitForView(() -> {
            click(board.getChildAt(6));
            return dialogWith(R.id.checkBox);
        });
        // the bet is for the round open as it is placed (a round may end meanwhile: the one open before or after it)
        String before = fruitRound();
        click(confirm.findViewById(R.id.confirm));
        JSONObject bet = received("room_game", "fruit_bet");
        List<String> open = List.of(before, fruitRound());
        assertTrue(bet + " not in " + open, open.contains(bet.optString("id")));
        assertEquals("7", bet.optString("type"));
        assertEquals("100", bet.optString("money"));

        // At the round's end the room socket tells its result (RoomFruit): the fruit bet on (rate 25) wins. (The board's
        // light runs to it on the looper's clock, moved on meanwhile; a round lasts 30 s.)
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return findText(fruit, "2500") != null;
        }, 40);
        assertEquals(me.getDouble("credit1") - 100 + 2500, backend.user(me.getString("user_id")).getDouble("credit1"), 0);

        // Closed and opened again, its round's info coming before its board's first frame (held meanwhile): it shows the round open now on its board.
        click(fruit.findViewById(R.id.close));
        waitFor(() -> dialogWith(R.id.lucky_view) == null);
        ShadowChoreographer.setPaused(true);
        View again;
        TextView round;
        try {
            openGame(3);
            again = dialogWith(R.id.lucky_view);
            round = again.findViewById(R.id.tv_round_count);
            for (int i = 0; i < 400 && round.getText().length() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        } finally {
            ShadowChoreographer.setPaused(false);
        }
        waitFor(() -> StringFormats.formatResource(R.string.lucky_fruit_round_count, String.valueOf(System.currentTimeMillis() / 30_000 % 1000)).contentEquals(round.getText())
                && ((ViewGroup) again.findViewById(R.id.lucky_view)).getChildCount() >= 8);
    }

    @Test
    public void aFruitRoundOverIsDrawnPaidAndShownInTheGamesHistoryAndRecords() throws Exception {
        // Mia's bet of 100 on fruit 7 (rate 25) in a round that is over: the fruit bet on most is drawn.
        String mia = me.getString("user_id");
        backend.callAs(mia, "room_game/fruit_bet", new JSONObject().put("id", "f-1").put("type", "7").put("money", 100));
        tapGame(3);
        View fruit = waitForView(() -> dialogWith(R.id.lucky_view));
        RecyclerView history = fruit.findViewById(R.id.result_recycler);
        waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1);
        assertEquals(me.getDouble("credit1") - 100 + 2500, backend.user(mia).getDouble("credit1"), 0);
        JSONObject record = ((JSONArray) backend.callAs(mia, "room_game/bet_record", new JSONObject())).getJSONObject(0);
        assertEquals(List.of("7", 2500L), List.of(record.getString("win_type"), record.getJSONArray("list").getJSONObject(0).getLong("win_gold")));
    }

    @Test
    public void thePrizePoolDrawsOnceTheGoldBetReachesItsLevel() throws Exception {
        // Mia's 100 bet on lucky fruit reaches the pool's first level: its float in the game shows it
        // (a bet on the round an hour ahead, so that no round's end pays her fruit while the pool's prize is counted)
        String mia = me.getString("user_id");
        backend.callAs(mia, "room_game/fruit_bet", new JSONObject().put("id", "f-" + (System.currentTimeMillis() / 30_000 + 120)).put("type", "7").put("money", 100));
        tapGame(3);
        View fruit = waitForView(() -> dialogWith(R.id.lucky_view));
        TextView progress = fruit.findViewById(R.id.text_progress);
        waitFor(() -> "100/100".contentEquals(progress.getText().toString()));

        // its draw: the server picks the prize of the level, paid at once, and the pool's wheel turns to it
        double before = backend.user(mia).getDouble("credit1");
        click(fruit.findViewById(R.id.award_view));
        View award = waitForView(() -> dialogWith(R.id.turn_text));
        StartApp.tap(award.findViewById(R.id.turn_action));
        assertEquals("1", received("game", "game_luck_get").optString("level"));
        waitFor(() -> backend.user(mia).optDouble("credit1") > before);
        assertTrue(List.of(10.0, 50.0, 100.0, 500.0).contains(backend.user(mia).getDouble("credit1") - before));
        // its Close closes it
        StartApp.tap(award.findViewById(R.id.close));
        waitFor(() -> !award.isShown());
    }

    /** An H5 game of the games list (the stand-in's dice page) opens in the room's game sheet; a tap on the room above it closes the sheet. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void anH5GamesSheetClosesFromTheRoomAboveIt() throws Exception {
        enterRoom();
        RecyclerView grid = openGamesList();
        List<?> offered = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        int game = 0;
        while (((H5GamesBean) offered.get(game)).getUrl() == null) game++;
        int position = game;
        grid.scrollToPosition(position);
        clickRowOf(waitForView(() -> grid.findViewHolderForAdapterPosition(position) == null ? null : grid.findViewHolderForAdapterPosition(position).itemView));
        View blank = waitForView(() -> dialogWith(R.id.blank)).findViewById(R.id.blank);
        // (the room above the sheet: a quarter down the window)
        int[] at = new int[2];
        blank.getLocationInWindow(at);
        assertTrue(at[1] < blank.getRootView().getHeight() / 4 && at[1] + blank.getHeight() > blank.getRootView().getHeight() / 4);
        StartApp.tap(blank);
        waitFor(() -> dialogWith(R.id.blank) == null);
    }

    @Test
    public void theGamesListOffersEveryRoomGameTheAppBuilds() throws Exception {
        enterRoom();
        RecyclerView grid = openGamesList();
        List<Integer> offered = new ArrayList<>();
        for (Object game : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) offered.add(((H5GamesBean) game).getGameId());
        // Ludo, Okey, Uno, Magic ludo, Baloot, Jackaroo, Backgammon beside Domino and Carrom
        assertTrue(offered.toString(), offered.containsAll(List.of(1, 3, 7, 8, 13, 16, 19, 2, 14)));
    }

    @Test
    public void theRoomsNoteOfAFruitWinnerOpensTheFruitGame() throws Exception {
        tapGame(3);
        waitForView(() -> dialogWith(R.id.lucky_view));
        // A round's top prize (8) went to Leo: the open game tells the room, whose note (a row of no user) links to the game.
        room.onGalriVanUpdate(new Gson().fromJson(new JSONObject().put("type", 2).put("win_type", "8").put("list",
                new JSONArray().put(new JSONObject().put("nickname", "Leo").put("win_gold", "4500"))).toString(), GalriVanGameInfo.class));
        String note = StringFormats.formatResourceMessage(R.string.fruit_game_prize_result_message, "Leo", "4500");
        click(waitForView(() -> findText(room.findViewById(R.id.messages_list_container2), note)));
        waitFor(() -> room.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GalriVanGameDialog).count() == 2);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // (the bet's gold flies from its chip, laid out on a phone-sized screen)
    public void foodieTakesTheChosenBetAndShowsTheRoundsResult() throws Exception {
        tapGame(5);
        View foodie = waitForView(() -> dialogWith(R.id.foodie_wheel));
        // The countdown ticks once the round and the balance the bet is paid from have come.
        TextView countDown = foodie.findViewById(R.id.tvCountDownTime);
        waitFor(() -> countDown.getText().length() > 0);
        click(foodie.findViewById(R.id.foodieItem6));
        click(waitForView(() -> dialogWith(R.id.checkBox)).findViewById(R.id.confirm));
        JSONObject bet = received("game", "foodie_bet");
        assertEquals("7", bet.optString("type"));
        assertEquals("100", bet.optString("gold"));
        assertEquals(me.getDouble("credit1") - 100, backend.user(me.getString("user_id")).getDouble("credit1"), 0);

        // The round ends: the stand-in draws it (the food bet on most, 7, rate 25, wins), then the countdown (on the
        // looper's clock, held meanwhile) runs out and the result shows, for four seconds of that clock: the clock goes
        // on in steps until it shows.
        JSONObject round = new JSONObject().put("game_id", bet.optString("game_id"));
        for (int i = 0; i < 400 && backend.callAs(me.getString("user_id"), "game/foodie_result", round) == null; i++) Thread.sleep(50);
        for (int i = 0; i < 50 && dialogWith(R.id.tv_reward) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(10);
        }
        TextView reward = waitForView(() -> dialogWith(R.id.tv_reward)).findViewById(R.id.tv_reward);
        waitFor(() -> "2,500".contentEquals(reward.getText()));

        // The next round has no bet yet: its repeat places the last round's bet again, paid as it goes.
        View repeat = foodie.findViewById(R.id.btn_bet_repeat);
        waitFor(() -> repeat.isShown() && repeat.isEnabled());
        double before = backend.user(me.getString("user_id")).getDouble("credit1");
        click(repeat);
        click(waitForView(() -> dialogWith(R.id.text_gold)).findViewById(R.id.confirm));
        assertTrue(!bet.optString("game_id").equals(received("game", "foodie_bet_repeat").optString("game_id")));
        waitFor(() -> backend.user(me.optString("user_id")).optDouble("credit1") == before - 100);
    }

    @Test
    public void theLuckyBoxDrawsAndShowsThePrize() throws Exception {
        tapGame(4);
        View box = waitForView(() -> dialogWith(R.id.image_draw1));
        // The draw is offered, as a button with a size a finger can tap, once the wheel holds the server's prizes.
        View drawOne = box.findViewById(R.id.image_draw1);
        waitFor(() -> holdsPrizes(box) && drawOne.getWidth() > 0 && drawOne.getHeight() > 0);
        click(drawOne);
        JSONObject draw = received("room_game", "open_box");
        assertEquals("1", draw.optString("count"));
        assertEquals("1", draw.optString("type"));
        // a silver draw costs what the box shows: 25
        double paid = me.getDouble("credit1") - 25;
        waitFor(() -> backend.user(me.optString("user_id")).optDouble("credit1") == paid);

        // The wheel spins to the drawn prize, which is then shown.
        waitFor(() -> box.findViewById(R.id.fl_gift_result).isShown());
    }

    /** The lucky box's Record opens its records, whose Back (a picture) closes them. */
    @Test
    public void theLuckyBoxsRecordsOpenAndGoBack() throws Exception {
        tapGame(4);
        click(waitForView(() -> dialogWith(R.id.image_draw1)).findViewById(R.id.record));
        View records = waitForView(() -> dialogWith(R.id.back_icon));
        android.widget.ImageView back = records.findViewById(R.id.back_icon);
        org.junit.Assert.assertNotNull(back.getDrawable());
        StartApp.tap(back);
        waitFor(() -> !records.isShown());
    }

    /** Foodie's two big rewards, each worded, open their foods' rules. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void foodiesBigRewardsOpenTheirRules() throws Exception {
        tapGame(5);
        View foodie = waitForView(() -> dialogWith(R.id.foodie_wheel));
        View meat = foodie.findViewById(R.id.meat_reward_view);
        org.junit.Assert.assertNotNull(findText(meat, room.getString(R.string.foodie_reward_meat)));
        StartApp.tap(meat);
        TextView rule = (TextView) waitForView(() -> dialogWith(R.id.tv_rule)).findViewById(R.id.tv_rule);
        assertEquals(room.getString(R.string.foodie_draw_intro_tips_meat), rule.getText().toString());
    }

    /** Foodie's music button turns the sound off or on, and opening the game leaves the choice as it was. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void foodiesMusicButtonSwitchesTheSoundAndOpeningKeepsIt() throws Exception {
        boolean muted = AppHelper.getBoolean("key_foodie_music_mute", false);
        tapGame(5);
        View foodie = waitForView(() -> dialogWith(R.id.foodie_wheel));
        assertEquals(muted, AppHelper.getBoolean("key_foodie_music_mute", false));
        StartApp.tap(foodie.findViewById(R.id.iv_music));
        assertEquals(!muted, AppHelper.getBoolean("key_foodie_music_mute", false));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLuckyBoxShowsTenPrizesInRowsThenAHundredDrawsMergedWithTheirCounts() throws Exception {
        backend.grant(me.getString("user_id"), "credit1", 10_000);
        tapGame(4);
        View box = waitForView(() -> dialogWith(R.id.image_draw2));
        View drawTen = box.findViewById(R.id.image_draw2);
        waitFor(() -> holdsPrizes(box));
        StartApp.tap(drawTen);
        // Each prize's cell keeps its size while its picture waits to be shown: ten cells, five to a row.
        RecyclerView prizes = box.findViewById(R.id.result_gift_recycler);
        waitFor(() -> prizes.isShown() && prizes.getChildCount() == 10 && prizes.getChildAt(9).findViewById(R.id.image).isShown(), 60);
        assertEquals(prizes.getChildAt(0).getTop(), prizes.getChildAt(4).getTop());
        assertTrue(prizes.getChildAt(5).getTop() >= prizes.getChildAt(0).getBottom() && prizes.getChildAt(5).getHeight() > 0);

        // Sure; a hundred draws show their prizes merged, each with its count, the counts making a hundred.
        StartApp.tap(box.findViewById(R.id.result_lb_btn1));
        View drawHundred = box.findViewById(R.id.image_draw3);
        waitFor(drawHundred::isShown);
        StartApp.tap(drawHundred);
        waitFor(() -> backend.received("room_game", "open_box").size() == 2);
        assertEquals("100", backend.received("room_game", "open_box").get(1).optString("count"));
        waitFor(() -> {
            if (!prizes.isShown() || prizes.getChildCount() == 0) return false;
            int total = 0;
            for (int i = 0; i < prizes.getChildCount(); i++) {
                TextView count = prizes.getChildAt(i).findViewById(R.id.text);
                if (!count.isShown() || !count.getText().toString().matches("x\\d+")) return false;
                total += Integer.parseInt(count.getText().toString().substring(1));
            }
            return total == 100;
        }, 60);
    }

    @Test
    public void aFingerGuessingGameOpenBeforeJoiningIsShownAndPlayingItShowsWhoWon() throws Exception {
        backend.callAs(leo.getString("user_id"), "fist/startfist", new JSONObject().put("room_id", roomId).put("tip", 1)
                .put("gift_id", "31").put("gift_number", 1));
        enterRoom();

        // The room's open game is among its messages (its finger-guessing history, asked after joining).
        List<ChatRoomMessage> messages = ChatRoomManager.getInstance().getMessages();
        waitFor(() -> !messages.isEmpty() && messages.get(messages.size() - 1).getMessage_type() == 5);
        ChatRoomMessage open = messages.get(messages.size() - 1);
        assertEquals("Leo", open.getUser().getName());
        assertEquals(room.getString(R.string.chat_room_finger_first_content), open.getText());

        // Its row's PK button opens the game; Mia plays hand 3, which beats Leo's 1: the server names her the winner, the room shows it.
        click(waitForView(() -> findShown(room.findViewById(R.id.messages_list_container2), R.id.chat_room_finger_guessing)));
        View vs = waitForView(() -> dialogWith(R.id.to_vs));
        check(vs.findViewById(R.id.finger_c));
        int shown = messages.size();
        click(vs.findViewById(R.id.to_vs));
        JSONObject play = received("fist", "endfist");
        assertEquals(open.getFinger_guessing().getId(), play.optString("fist_id"));
        assertEquals("3", play.optString("tip"));
        waitFor(() -> messages.size() == shown + 1);
        assertEquals(room.getString(R.string.chat_room_finger_result1, "Leo"), messages.get(shown).getText());
        waitFor(() -> !vs.isShown());
    }

    @Test
    public void theRoomsCrystalIsFilledByTheRoomsGifts() throws Exception {
        // Leo's gifts fill the room's green crystal (100 coins): the join reply brings the blue one.
        JSONObject gift = new JSONObject().put("room_id", roomId).put("beneficiary", me.getString("user_id")).put("gift_id", "32").put("gift_number", 2);
        backend.callAs(leo.getString("user_id"), "SendGift/", gift);
        enterRoom();
        ImageView crystal = room.viewBinding.viewActiveContent.floatCrystal.findViewById(R.id.image_crystal);
        waitFor(() -> shadowOf(crystal.getDrawable()).getCreatedFromResId() == R.drawable.icon_chat_room_crystal2);
        // its page: the filled green one shows Leo as its top giver
        click(room.viewBinding.viewActiveContent.floatCrystal);
        View page = waitForView(() -> dialogWith(R.id.ll_crystal_tab));
        RecyclerView tabs = page.findViewById(R.id.ll_crystal_tab);
        waitFor(() -> tabs.getChildCount() == 5);
        click(tabs.getChildAt(0));
        waitForView(() -> findText(page, "Leo"));
        ShadowDialog.getLatestDialog().dismiss();

        // A gift of 500 fills the blue one: the room socket tells the crystal's result, the purple one shows.
        backend.callAs(leo.getString("user_id"), "SendGift/", gift.put("gift_id", "42").put("gift_number", 1));
        waitFor(() -> shadowOf(crystal.getDrawable()).getCreatedFromResId() == R.drawable.icon_chat_room_crystal3);
    }

    @Test
    public void aGameMatchEntersTheRoomTheServerFound() throws Exception {
        String leosRoom = backend.roomOf(leo.getString("user_id")).getString("room_id");
        SocketMessageHandler.getInstance().login();
        waitFor(() -> StartApp.socketLoggedIn(backend, me.optString("user_id")));
        ActivityController<MatchActivity> match = Robolectric.buildActivity(MatchActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MatchActivity.class).putExtra("type", 2)).setup();
        assertEquals("2", received("find", "find_game").optString("type"));

        // The server pushes the room it found to this user (Unicast): the match enters it.
        waitFor(() -> shadowOf(match.get()).peekNextStartedActivity() != null);
        assertEquals(leosRoom, shadowOf(match.get()).getNextStartedActivity().getStringExtra(ChatRoomNavigator.EXTRA_ROOM_ID));
        match.pause().stop().destroy();
    }

    @Test
    public void aRandomSheepMatchJoinsAPlayerWaitingForOne() throws Exception {
        // Leo waits for a random sheep match; Mia asks for one from the games page's sheep
        backend.callAs(leo.getString("user_id"), "sheep/sheep_match", new JSONObject());
        android.app.Activity from = StartApp.open(android.app.Activity.class, null);
        GameSheepMatchActivity.Companion.start(from, 1);
        ActivityController<GameSheepMatchActivity> match = Robolectric.buildActivity(GameSheepMatchActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        click(match.get().findViewById(R.id.btn_fight));
        received("sheep", "sheep_match");
        // she joins Leo's match: he is its creator (red), she its other player (blue)
        TextView creator = match.get().findViewById(R.id.name_red);
        waitFor(() -> "Leo".contentEquals(creator.getText()));
        assertEquals("Mia", ((TextView) match.get().findViewById(R.id.name_blue)).getText().toString());
        match.pause().stop().destroy();
    }

    /** A random sheep match that cannot reach the server says so at once, and its button offers the match again. */
    @Test
    public void aRandomSheepMatchThatCannotReachTheServerIsOfferedAgain() throws Exception {
        android.app.Activity from = StartApp.open(android.app.Activity.class, null);
        GameSheepMatchActivity.Companion.start(from, 1);
        ActivityController<GameSheepMatchActivity> match = Robolectric.buildActivity(GameSheepMatchActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        backend.stop();
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        TextView fight = match.get().findViewById(R.id.btn_fight);
        tap(fight);
        // told well before the match's own time (31 s) runs out
        waitFor(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > toasts && fight.isEnabled());
        assertEquals(match.get().getString(R.string.game_sheep_fight_tips), fight.getText().toString());
        match.pause().stop().destroy();
    }

    @Test
    public void theSheepMatchInvitesTheRoomItsCreatorSeesWhoAcceptsAndItsGoAnswersTheMatch() throws Exception {
        tapGame(6);
        ActivityController<GameSheepMatchActivity> create = Robolectric.buildActivity(GameSheepMatchActivity.class,
                shadowOf(room).getNextStartedActivity()).setup();
        click(create.get().findViewById(R.id.btn_fight));
        received("sheep", "match_confirm");

        // The room shows the invite; its go opens the match screen answering that match, which Leo has joined.
        String invite = room.getString(R.string.chat_room_game_invite_format, room.getString(R.string.game_sheep));
        View row = (View) waitForView(() -> findText(room.findViewById(R.id.messages_list_container2), invite)).getParent();
        click(row.findViewById(R.id.mTvGo));
        Intent accept = shadowOf(room).getNextStartedActivity();
        assertEquals(GameSheepMatchActivity.class.getName(), accept.getComponent().getClassName());
        assertEquals(0, accept.getIntExtra("role", -1));
        backend.callAs(leo.getString("user_id"), "sheep/sheep_accept", new JSONObject().put("match_id", accept.getStringExtra("match_id")));
        // The creator's screen is told who accepted (the socket's Unicast): it shows Leo and the match starts.
        TextView acceptor = create.get().findViewById(R.id.name_blue);
        waitFor(() -> "Leo".contentEquals(acceptor.getText()) && create.get().findViewById(R.id.btn_fight).getVisibility() == View.GONE);
        ActivityController<GameSheepMatchActivity> answer = Robolectric.buildActivity(GameSheepMatchActivity.class, accept).setup();
        TextView opponent = answer.get().findViewById(R.id.name_blue);
        waitFor(() -> "Leo".contentEquals(opponent.getText()));
        create.pause().stop().destroy();
        answer.pause().stop().destroy();
    }
}
