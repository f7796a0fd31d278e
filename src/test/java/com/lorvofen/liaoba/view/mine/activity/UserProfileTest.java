package com.lorvofen.liaoba.view.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.AppHelper;

import com.lorvofen.starvoice.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import backend.StandInBackend;
import com.lorvofen.starvoice.StartApp;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A signed-in user opens another user's profile through the app's own start call: the screen asks
 * the server for that user and shows the nickname; a tap on the follow button sends a follow request
 * for that user to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    private StandInBackend backend;
    private ActivityController<UserDetailActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    @Test
    public void profileShowsTheUserAndFollowReachesTheServer() throws Exception {
        backend = StartApp.startBackend();
        String bobby = backend.signUp("bobby@example.com", "pw", "Bobby").getString("user_id");
        JSONObject me = StartApp.signIn(backend, "mia@example.com", "Mia");

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserDetailActivity.start(from, bobby);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        controller = Robolectric.buildActivity(UserDetailActivity.class, started).setup();
        UserDetailActivity screen = controller.get();
        View root = screen.getWindow().getDecorView();

        waitFor(() -> shows(root, "Bobby"));

        View follow = screen.findViewById(R.id.user_follow);
        assertTrue(follow.isShown());
        assertTrue(follow.performClick());
        waitFor(() -> !backend.received("friends", "operation_follow").isEmpty());
        JSONObject data = backend.received("friends", "operation_follow").get(0);
        assertEquals(bobby, data.getString("follow"));
        assertEquals("1", data.getString("type"));
        assertEquals(1, backend.user(bobby).getInt("fans_number"));
        assertEquals(1, backend.user(me.getString("user_id")).getInt("follow_number"));
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.isShown();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
