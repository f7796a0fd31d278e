/*
 * Robolectric tests that drive the game center and related game screens against a backend started
 * per test, with a signed-in account. Each test starts the backend, signs in, builds activities,
 * and waits for views with StartApp.waitFor. It then checks the intents the screens started and
 * the requests the backend recorded through received(module, action). The fields backend and
 * controller are released in tearDown. Main screens opened through MineJobsTest.startMain are
 * closed by each test with MineJobsTest.closeMains. hotGames reaches the inner game grid from the
 * first row of the outer list.
 */
package com.lorvofen.liaoba.view.mine.activity;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.util.AppHelper;
import backend.StandInBackend;

import com.lorvofen.liaoba.view.chatRoom.RoomChannelTest;
import com.lorvofen.liaoba.view.chatRoom.games.RoomGamesTest;
import com.lorvofen.liaoba.view.chatRoom.RoomSettingsTest;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.common.activity.BaiShunGameActivity;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The game center: the app's entry opens the game center screen, which asks the server for its
 * game list, shows each hot game with its icon in its grid, and a tap on a game starts it in the game screen;
 * the me tab shows the room games played, with their icons.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCenterTest {

    /**
     * Assigned by every test and stopped in tearDown; the null check there covers a test that
     * fails before starting it.
     */
    private StandInBackend backend;
    /**
     * Only the first test assigns this, so tearDown's null check skips the tests that build their
     * own controllers.
     */
    private ActivityController<GameCenterActivity> controller;

    @After
    public void tearDown() {
        // The screen goes through pause, stop and destroy in lifecycle order before the backend
        // stops and the session is cleared, so the next test starts signed out.
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    @Test
    public void gamesFromTheServerAreListedAndATapStartsTheGame() throws Exception {
        backend = StartApp.startBackend();
        StartApp.signIn(backend, "mia@example.com", "Mia");

        // The app's own entry; its intent must reach the game center screen of the manifest.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The shadow records the intent that start puts on the plain activity instead of launching
        // it.
        GameCenterActivity.Companion.start(from);
        // getNextStartedActivity removes the intent it returns, so a later call yields the next
        // started intent or null.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        Application app = ApplicationProvider.getApplicationContext();
        // The package manager resolves the intent against the manifest; a null ResolveInfo means
        // no declared screen matches it.
        ResolveInfo target = app.getPackageManager().resolveActivity(started, 0);
        assertNotNull("no screen for " + started, target);
        assertEquals(GameCenterActivity.class.getName(), target.activityInfo.name);
        // The intent is copied with its class set explicitly so the built screen gets the same
        // extras; setup runs create, start and resume, and visible attaches the window so isShown
        // can be true.
        controller = Robolectric.buildActivity(GameCenterActivity.class,
                new Intent(started).setClass(app, GameCenterActivity.class)).setup().visible();
        GameCenterActivity center = controller.get();

        RecyclerView list = center.findViewById(R.id.recycler_view);
        // hotGames returns null until the outer list has its first row, so both conditions are
        // checked: the grid exists and holds two games.
        waitFor(() -> hotGames(list) != null && hotGames(list).getChildCount() == 2);
        // Exactly one game_center_list request shows the screen asked for its list only once.
        assertEquals(1, backend.received("game", "game_center_list").size());
        RecyclerView games = hotGames(list);
        assertTrue(games.isShown());
        // each with its icon
        waitFor(() -> RoomSettingsTest.shownPicture(games.getChildAt(0).findViewById(R.id.game_avatar)).equals(backend.baseUrl() + "/files/game_101.png")
                && RoomSettingsTest.shownPicture(games.getChildAt(1).findViewById(R.id.game_avatar)).equals(backend.baseUrl() + "/files/game_102.png"));

        // A tap on the second game starts it, in gold mode, in the game screen of the manifest.
        click(games.getChildAt(1));
        // The intent of the tap above is taken from the game center's own shadow, since the tap
        // was on its grid.
        Intent game = shadowOf(center).getNextStartedActivity();
        assertNotNull("no game started", game);
        ResolveInfo screen = app.getPackageManager().resolveActivity(game, 0);
        assertNotNull("no screen for " + game, screen);
        assertEquals(BaiShunGameActivity.class.getName(), screen.activityInfo.name);
        assertEquals("https://games.example/quiz", game.getStringExtra("game_url"));
        // The default false makes a missing extra fail the check.
        assertTrue(game.getBooleanExtra("is_gold", false));

        // Her wallet row, shown with her gold, opens her wallet.
        StartApp.tap(StartApp.waitForView(() -> StartApp.findShown(center.getWindow().getDecorView(), R.id.mRlGold)));
        // The game intent was already removed at the tap, so this returns the wallet row's intent.
        assertEquals(AccountDetailActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aUserWhoPlayedARoomGameFindsTheGameCenterOnTheMeTab() throws Exception {
        backend = StartApp.startBackend();
        // signIn returns the session as a JSONObject whose user_id names her on the backend.
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        String room = backend.roomOf(mia).getString("room_id");
        backend.callAs(mia, "domino/create_game", new org.json.JSONObject().put("room_id", room).put("join_number", 2));
        // The game_type 14 here matches the game_14 icon expected in the list below.
        backend.callAs(mia, "third_game/create_game", new org.json.JSONObject().put("room_id", room).put("game_type", 14).put("join_number", 2));

        // startMain keeps the controller so closeMains can close it at the end.
        MainActivity main = MineJobsTest.startMain();
        click(main.findViewById(R.id.main_me_tab));
        android.view.View games = StartApp.waitForView(() -> StartApp.findShown(main.getWindow().getDecorView(), R.id.group_game));
        // the domino and the third-party Carrom she played, each with its icon
        RecyclerView recent = main.findViewById(R.id.recycler_game);
        // Two rows are expected in this order: the domino icon first, then the game_type 14 icon.
        waitFor(() -> recent.getChildCount() == 2 && RoomSettingsTest.shownPicture(recent.getChildAt(0).findViewById(R.id.game_avatar)).equals(backend.baseUrl() + "/files/game_2.png")
                && RoomSettingsTest.shownPicture(recent.getChildAt(1).findViewById(R.id.game_avatar)).equals(backend.baseUrl() + "/files/game_14.png"));
        StartApp.tap(games);
        assertEquals(GameCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Closes the main screens opened in this test so their pages do not answer the next test's
        // events.
        MineJobsTest.closeMains();
    }

    @Test
    public void theDiscoverTabsGamesShowTheRoomsPlayingTheirPlayersAndRankings() throws Exception {
        backend = StartApp.startBackend();
        // Leo only signs up; Mia's sign-in is the session the app uses.
        String leo = backend.signUp("leo@example.com", "pw", "Leo").getString("user_id");
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        // Leo's room plays Ludo with Mia; Mia's room waits for a second domino player
        org.json.JSONObject ludo = (org.json.JSONObject) backend.callAs(leo, "ludo/create_game", new org.json.JSONObject()
                .put("room_id", backend.roomOf(leo).getString("room_id")).put("join_number", 2).put("gold", 100));
        // The join and start calls name the game by the id in Ludo's create reply.
        org.json.JSONObject game = new org.json.JSONObject().put("ludo_id", ludo.getString("id"));
        backend.callAs(mia, "ludo/join_game", game);
        // Leo starts the game after Mia has joined, so Ludo counts two players while domino, with
        // only its creator, counts one.
        backend.callAs(leo, "ludo/start_game", game);
        backend.callAs(mia, "domino/create_game", new org.json.JSONObject().put("room_id", backend.roomOf(mia).getString("room_id")).put("join_number", 2));

        MainActivity main = MineJobsTest.startMain();
        click(StartApp.waitForView(() -> StartApp.findShown(main.getWindow().getDecorView(), R.id.main_discover_tab)));
        // the hot rooms list both rooms; the board games count Ludo's two players, domino's one
        StartApp.waitForView(() -> StartApp.findText(main.getWindow().getDecorView(), "Leo's room"));
        StartApp.waitForView(() -> StartApp.findText(main.getWindow().getDecorView(), "Mia's room"));
        RecyclerView board = main.findViewById(R.id.recycler_party_game);
        // The count above 1 ensures child 1 exists, and waiting for "2" in the first row ensures
        // the counts have loaded before the second row is read.
        waitFor(() -> board.getChildCount() > 1 && "2".contentEquals(((android.widget.TextView) board.getChildAt(0).findViewById(R.id.tv_player_num)).getText()));
        assertEquals("1", ((android.widget.TextView) board.getChildAt(1).findViewById(R.id.tv_player_num)).getText().toString());

        // the games' ranking: Ludo's players by the gold they played for
        StartApp.tap(main.findViewById(R.id.game_ranking));
        // The ranking screen is built from the intent the tap recorded, since Robolectric does not
        // launch it.
        ActivityController<?> ranking = Robolectric.buildActivity(com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible();
        StartApp.waitForView(() -> StartApp.findText(ranking.get().getWindow().getDecorView(), "Leo"));
        // The first game_rank request carries type "1".
        assertEquals("1", backend.received("game", "game_rank").get(0).optString("type"));
        // Nothing else closes this controller, so it is destroyed here.
        ranking.pause().stop().destroy();
        // Tasks opens the tasks; Match looks for a Ludo game, whose Cancel gives it up
        StartApp.tap(main.findViewById(R.id.task));
        assertEquals(TasksActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        StartApp.tap(main.findViewById(R.id.game_match));
        Activity match = StartApp.next(main);
        // The match screen was started with int extra type 1; 0 is what an absent extra would read
        // as.
        assertEquals(1, match.getIntent().getIntExtra("type", 0));
        assertFalse(match.isFinishing());
        StartApp.tap(match.findViewById(R.id.cancel));
        assertTrue(match.isFinishing());
        MineJobsTest.closeMains();
    }

    @Test
    public void theGameRankingTurnedWithTheScreenShowsOneGamesRankingAtATime() throws Exception {
        backend = StartApp.startBackend();
        StartApp.signIn(backend, "mia@example.com", "Mia");
        ActivityController<com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity> ranking = Robolectric.buildActivity(
                com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity.class).setup().visible();
        // Recreating is delayed until the first ranking request arrives, so it turns a screen that
        // has already started loading.
        waitFor(() -> !backend.received("game", "game_rank").isEmpty());
        // the screen turned, then Domino's tab: its ranking takes the place of Ludo's
        ranking.recreate();
        StartApp.tap(ranking.get().findViewById(R.id.tag_domino));
        android.view.ViewGroup shown = ranking.get().findViewById(R.id.fragment_container);
        assertEquals(1, shown.getChildCount());
        // One child, and that child is the tag1 fragment's view, shows that the Domino page
        // replaced the previous one instead of stacking on it.
        assertEquals(ranking.get().getSupportFragmentManager().findFragmentByTag("tag1").getView(), shown.getChildAt(0));
        ranking.pause().stop().destroy();
    }

    @Test
    public void aRoomWhoseOwnerWaitsInItAloneIsRecommendedOnTheMainScreen() throws Exception {
        backend = StartApp.startBackend();
        String leo = backend.signUp("leo@example.com", "pw", "Leo").getString("user_id");
        // Leo joins his own room and is alone in it, which is the case the recommendation looks
        // for.
        backend.callAs(leo, "room/joinroom", new org.json.JSONObject().put("room_id", backend.roomOf(leo).getString("room_id")));
        StartApp.signIn(backend, "mia@example.com", "Mia");
        MainActivity main = MineJobsTest.startMain();
        // the main screen asks every few seconds (find/idle_match): Leo's room is offered
        StartApp.waitForView(() -> {
            // Scans the current fragments for a GatherReceiveDialog that has a view; returning
            // null keeps waitForView polling.
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof app.chatroom.dialog.GatherReceiveDialog && f.getView() != null) return StartApp.findText(f.getView(), "Leo's room");
            }
            return null;
        });
        MineJobsTest.closeMains();
    }

    @Test
    public void noRoomIsRecommendedToOneWhoseOwnRoomIsMinimised() throws Exception {
        backend = StartApp.startBackend();
        String leo = backend.signUp("leo@example.com", "pw", "Leo").getString("user_id");
        backend.callAs(leo, "room/joinroom", new org.json.JSONObject().put("room_id", backend.roomOf(leo).getString("room_id")));
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        // Mia is in her own room, minimised from its menu, and back on the main screen
        ActivityController<ChatRoomActivity> room = RoomChannelTest.enter(backend.roomOf(mia).getString("room_id"));
        try {
            StartApp.tap(room.get().findViewById(R.id.top_more));
            // The minimise entry lives in the dialog that the room's more button opens.
            StartApp.tap(StartApp.waitForView(() -> RoomGamesTest.dialogWith(R.id.chat_room_small)).findViewById(R.id.chat_room_small));
            room.pause().stop().destroy();
            MainActivity main = MineJobsTest.startMain();
            // two rounds of the main screen's asking (find/idle_match), each offering Leo's room: none is shown to her
            int asked = backend.received("find", "idle_match").size();
            waitFor(() -> backend.received("find", "idle_match").size() >= asked + 2, 30);
            // No GatherReceiveDialog may be among the fragments after both rounds.
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                assertFalse(f instanceof app.chatroom.dialog.GatherReceiveDialog);
            }
        } finally {
            // Runs even when an assertion fails, so the main screens and the room are released for
            // later tests.
            MineJobsTest.closeMains();
            RoomChannelTest.leave(null, null);
        }
    }

    private static RecyclerView hotGames(RecyclerView list) {
        // Before the outer list lays out its first row there is no grid, so null is returned for
        // callers to keep waiting.
        if (list.getChildCount() == 0) return null;
        return list.getChildAt(0).findViewById(R.id.item_recycler);
    }
}
