package com.lorvofen.liaoba.view.main.activity;

import static com.lorvofen.starvoice.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.AppHelper;

import com.lorvofen.liaoba.view.main.fragment.HomeFragment;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.main.fragment.MineFragment;
import com.lorvofen.starvoice.R;

import java.nio.charset.StandardCharsets;
import java.time.Duration;


import backend.StandInBackend;
import com.lorvofen.starvoice.StartApp;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


/**
 * A signed-in user lands on the main screen with the home tab's page shown; a tap on the "me" tab
 * of the bottom bar shows the user's own page in its place, with the user's counts from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private StandInBackend backend;
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    @Test
    public void tappingATabShowsItsPage() throws Exception {
        backend = StartApp.startBackend();
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        // Mia follows two accounts; one of them follows her back.
        for (String other : new String[] {"owl@example.com", "sea@example.com"}) {
            String id = backend.signUp(other, "pw", other).getString("user_id");
            backend.callAs(mia, "friends/operation_follow", new JSONObject().put("follow", id));
            if (other.startsWith("owl")) backend.callAs(id, "friends/operation_follow", new JSONObject().put("follow", mia));
        }
        MineFragment.lastUserRefreshTime = 0;

        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle();

        Fragment home = shown(main);
        assertTrue("home tab shows " + home, home instanceof HomeFragment);

        main.findViewById(R.id.main_me_tab).performClick();
        idle();

        Fragment mine = shown(main);
        assertTrue("me tab shows " + mine, mine instanceof MineFragment);
        assertTrue(home.isHidden());
        assertFalse(mine.isHidden());
        // The page shows the user's own counts and number as the server holds them.
        View top = main.findViewById(R.id.fragment_mine_top);
        waitFor(() -> "1".contentEquals(((TextView) top.findViewById(R.id.mine_fans_count)).getText()));
        assertEquals("2", ((TextView) top.findViewById(R.id.mine_follow_count)).getText().toString());
        assertTrue(((TextView) top.findViewById(R.id.mine_no)).getText().toString().contains(backend.user(mia).getString("user_no")));
    }

    /** Two links reach the main screen in turn, a user's page and then an event's: the second opens the event, not the user again. */
    @Test
    public void aSecondLinkOpensItsOwnPage() throws Exception {
        backend = StartApp.startBackend();
        StartApp.signIn(backend, "mia@example.com", "Mia");
        String owl = backend.signUp("owl@example.com", "pw", "Owl").getString("user_id");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle();
        shadowOf(main).clearNextStartedActivities();
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("user_id", owl));
        assertEquals(UserDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("activity_id", "7"));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("activityId"));
    }

    /** The one tab page that is visible in the main content frame. */
    private static Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getView() != null
                    && ((android.view.View) f.getView().getParent()).getId() == R.id.activity_main_content) {
                assertTrue("two tab pages shown", visible == null);
                visible = f;
            }
        }
        return visible;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
