/*
 * Two Robolectric tests of the search screen against a backend from StartApp. One drives
 * SearchActivity through its own ActivityController, types a keyword on the user tab, and checks
 * both the listed users and the request the backend recorded. The other reaches search from the
 * home page of MainActivity and checks the hot rooms and the clear-history button. The private
 * helpers findText, idle and waitFor advance the main Looper so the screen's posted work runs
 * while the test polls.
 */
package com.lorvofen.liaoba.view.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.util.AppHelper;
import app.util.MmkvStore;

import com.lorvofen.liaoba.model.home.bean.HomeRecommend;
import com.lorvofen.starvoice.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import backend.StandInBackend;
import com.lorvofen.liaoba.view.mine.activity.MineJobsTest;
import com.lorvofen.starvoice.StartApp;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A signed-in user opens the search screen, switches to the user tab, types a keyword and presses
 * search: the keyword reaches the server as a user search, and the users the server returns are
 * listed on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private StandInBackend backend;
    /**
     * Set only by the first test; tearDown checks it and the backend for null so either test can
     * end cleanly.
     */
    private ActivityController<SearchActivity> controller;

    @After
    public void tearDown() {
        StartApp.closeOpened();
        // Walks the activity through pause, stop and destroy so it does not outlive the test.
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    @Test
    public void keywordReachesTheServerAndFoundUsersAreListed() throws Exception {
        backend = StartApp.startBackend();
        // Two accounts exist so the keyword "Zo" matches Zoltan and must leave Anna out of the
        // list.
        backend.signUp("zoltan@example.com", "pw", "Zoltan");
        backend.signUp("anna@example.com", "pw", "Anna");
        StartApp.signIn(backend, "mia@example.com", "Mia");

        controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity screen = controller.get();
        View root = screen.getWindow().getDecorView();
        // Lets the work the screen posted during setup run before its tabs are searched.
        idle();

        // The user taps the "user" tab, types a keyword and presses search on the keyboard.
        View userTab = findText(root, screen.getString(R.string.user));
        // Fails both when the tab text is missing and when performClick reports that no click
        // listener handled the tap.
        assertTrue(userTab != null && userTab.performClick());
        idle();
        EditText edit = screen.findViewById(R.id.edit_search);
        edit.setText("Zo");
        // IME_ACTION_DONE reaches the field's editor-action listener as a keyboard's search key
        // would.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);

        waitFor(() -> findText(root, "Zoltan") != null);

        assertNull(findText(root, "Anna"));
        // The first index_query request must carry the typed key, type "2" for users and page "1",
        // the first page.
        JSONObject data = backend.received("index_query", "").get(0);
        assertEquals("Zo", data.getString("key"));
        assertEquals("2", data.getString("type"));
        assertEquals("1", data.getString("page"));
    }

    /** The search opens on the rooms with people in them (hot) above the search history, which its clear button empties. */
    @Test
    public void theSearchShowsTheHotRoomsAndClearsItsHistory() throws Exception {
        backend = StartApp.startBackend();
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        // Otto joins his own room so it has a person in it, which is what lets it count as hot.
        backend.callAs(otto, "room/joinroom", new JSONObject().put("room_id", backend.roomOf(otto).getString("room_id")));
        StartApp.signIn(backend, "mia@example.com", "Mia");
        // Seeds the stored room history with one entry, a JSON array holding "800123", for the
        // clear button to empty.
        AppHelper.putString("search_browse_history_room", "[\"800123\"]");
        // the search's hot rooms are the home's last recommendation, kept: not an earlier test's, but this home's answer
        MmkvStore.getInstance().remove("home_recommend_cache");
        try {
            MainActivity main = MineJobsTest.startMain();
            // Search is opened only after the cached home recommendation lists Otto's room, so the
            // hot list it reads is this run's.
            StartApp.waitFor(() -> {
                HomeRecommend kept = MmkvStore.getInstance().getObject("home_recommend_cache", HomeRecommend.class);
                return kept != null && kept.getRoll_list() != null && kept.getRoll_list().stream().anyMatch(hot -> "Otto's room".equals(hot.getRoom_name()));
            });
            // fragment_main_img is the home page's search entry; findShown limits the match to a
            // visible view.
            StartApp.click(StartApp.findShown(main.getWindow().getDecorView(), R.id.fragment_main_img));
            SearchActivity search = MineJobsTest.opened(main, SearchActivity.class);
            View root = search.getWindow().getDecorView();
            StartApp.waitForView(() -> StartApp.findText(root, search.getString(R.string.hot)));
            StartApp.waitForView(() -> StartApp.findText(root, "Otto's room"));
            // The delete button is looked up from the root view of the shown history entry, then
            // clicked; the wait below passes once the entry's text is gone.
            StartApp.click(StartApp.waitForView(() -> StartApp.findText(root, "800123")).getRootView().findViewById(R.id.history_del));
            StartApp.waitFor(() -> StartApp.findText(root, "800123") == null);
        } finally {
            // Runs even when a wait or assertion fails, so a later test does not inherit this main
            // screen.
            MineJobsTest.closeMains();
        }
    }

    private static View findText(View v, String text) {
        // contentEquals compares styled text too. A matching view that is not shown yields null,
        // and the search goes on among its siblings, so a hidden copy does not hide a shown one.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.isShown() ? v : null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() {
        // Advances the main Looper's clock by 100 ms, running every task due in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds, each advancing the Looper 50 ms and sleeping 50 ms of real time, so
        // about 5 s before giving up; the sleep gives work off the main thread time to answer.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Checked once more after the loop so a condition that never held fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }
}
