/*
 * Robolectric tests that drive FamilySquareActivity against a StandInBackend started by each test,
 * after StartApp signs an account in, and then inspect the rows shown, the intents started and the
 * requests the backend received. Each test keeps the backend and the square's controller in fields
 * so that tearDown can destroy the activity and stop the backend even when an assertion fails. Any
 * other activity a test builds is destroyed inside that test. rowOf compares rows by adapter
 * position, and the tests poll with waitFor or waitForView because the screens load
 * asynchronously.
 */
package com.lorvofen.liaoba.view.main.activity;

import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.util.AppHelper;
import backend.StandInBackend;

import com.lorvofen.liaoba.view.mine.activity.MineJobsTest;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A signed-in user opens the family square: the real screen asks the app's server for the
 * recommended families and lists them, in the server's order, by name; after founding a family,
 * the square's "my guild" opens that family.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilySquareTest {

    private StandInBackend backend;
    private ActivityController<FamilySquareActivity> controller;

    @After
    public void tearDown() {
        // Either field is still null if a test fails before assigning it, hence the null checks.
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        // Dropping the stored family id keeps a family set up in one test from changing what "my
        // guild" opens in a later one.
        AppHelper.removePref("user_family_id");
        AppHelper.logout();
    }

    @Test
    public void recommendedFamiliesAreListedInOrder() throws Exception {
        backend = StartApp.startBackend();
        // Two other accounts each own a family, and the signed-in account has none, so the
        // recommendations come from these two.
        backend.familyOf(backend.signUp("owl@example.com", "pw", "Owl").getString("user_id"), "Night Owls");
        backend.familyOf(backend.signUp("sea@example.com", "pw", "Sea").getString("user_id"), "Sea Breeze");
        StartApp.signIn(backend, "mia@example.com", "Mia");

        controller = Robolectric.buildActivity(FamilySquareActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler);

        // Rows are bound only after the server answers, so the test polls until both names are on
        // screen before comparing their positions.
        waitFor(() -> rowOf(list, "Night Owls") >= 0 && rowOf(list, "Sea Breeze") >= 0);
        assertTrue("rows out of order", rowOf(list, "Night Owls") < rowOf(list, "Sea Breeze"));
        // The square's first request to friends/list must ask for page "1".
        assertEquals("1", backend.received("friends", "list").get(0).getString("page"));
    }

    @Test
    public void myGuildAfterFoundingAFamilyOpensThatFamily() throws Exception {
        backend = StartApp.startBackend();
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        // The create screen's success, with the id the server gave the new family.
        String familyId = backend.familyOf(mia, "Tea House").getString("family_id");
        ActivityController<FamilyCreateActivity> create = Robolectric.buildActivity(FamilyCreateActivity.class).setup();
        // Calls the create screen's success handler directly with the server's id instead of
        // filling in its form.
        create.get().createSuccess(familyId);
        create.pause().stop().destroy();

        controller = Robolectric.buildActivity(FamilySquareActivity.class).setup();
        StartApp.click(controller.get().findViewById(R.id.my_guide));
        // Under Robolectric the tap only records the intent, and the shadow hands that intent back
        // here.
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(CommonActivity.class.getName(), next.getComponent().getClassName());
        // The family id travels inside the "activity_bundle" bundle, not as a top-level extra.
        assertEquals(familyId, next.getBundleExtra("activity_bundle").getString("family_id"));
    }

    /** The square and its ranking (with nothing kept from before) show their first load's failure with a retry. */
    @Test
    public void theSquareAndItsRankingShowAFailedFirstLoadWithARetry() throws Exception {
        backend = StartApp.startBackend();
        StartApp.signIn(backend, "mia@example.com", "Mia");
        // Ranking types 1 to 3 lose their cached results, so the ranking has nothing stored to
        // fall back on.
        for (int type = 1; type <= 3; type++) cache.CacheManager.getInstance().remove("ranking_guild_cache" + type);
        // Stopping the backend before the square opens makes its first load fail.
        backend.stop();
        controller = Robolectric.buildActivity(FamilySquareActivity.class).setup();
        StartApp.waitForView(() -> findText(controller.get().getWindow().getDecorView(), "Retry"));
        StartApp.tap(controller.get().findViewById(R.id.guide_ranking));
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        // The ranking is built from the recorded intent, so it receives exactly the extras the
        // square sent.
        ActivityController<FamilyRankingActivity> ranking = Robolectric.buildActivity(FamilyRankingActivity.class, next).setup();
        try {
            StartApp.waitForView(() -> findText(ranking.get().getWindow().getDecorView(), "Retry"));
        } finally {
            // tearDown only knows the square's controller, so the ranking is destroyed here even
            // if the wait fails.
            ranking.pause().stop().destroy();
        }
    }

    /** For someone without a family, the discover tab's "+" (on its family page) opens the family square. */
    @Test
    public void theDiscoverTabsPlusOpensTheSquareWithoutAFamily() throws Exception {
        backend = StartApp.startBackend();
        StartApp.signIn(backend, "mia@example.com", "Mia");
        try {
            MainActivity main = MineJobsTest.startMain();
            View root = main.getWindow().getDecorView();
            StartApp.click(main.findViewById(R.id.main_discover_tab));
            ((ViewPager2) StartApp.waitForView(() -> StartApp.findShown(root, R.id.fragment_main_pager))).setCurrentItem(1, false);
            StartApp.waitForView(() -> StartApp.findShown(root, R.id.image_family_avatar)); // the family page is up
            StartApp.click(StartApp.waitForView(() -> StartApp.findShown(root, R.id.btn_option)));
            MineJobsTest.opened(main, FamilySquareActivity.class);
        } finally {
            // Closes the main screens that startMain opened, even when a step fails.
            MineJobsTest.closeMains();
        }
    }

    /** Adapter position of the list row showing the text, or -1. */
    private static int rowOf(RecyclerView list, String text) {
        // Only attached children are scanned, so a row that is scrolled off screen or not yet
        // bound yields -1.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The adapter position, not the child index, is returned, so comparisons follow the
            // server's order even after scrolling.
            if (findText(row, text) != null) return list.getChildAdapterPosition(row);
        }
        return -1;
    }
}
