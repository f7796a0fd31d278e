/*
 * Signs in against the backend started by StartApp, opens an IM session, then drives SetActivity
 * through an ActivityController and checks app state after each step. Every action is followed by
 * idle(), which lets main-looper tasks and background replies finish before the next assertion.
 * The backend and the controller are kept in fields so that tearDown can release them even when an
 * assertion fails part way.
 */
package com.lorvofen.liaoba.view.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.util.AppHelper;

import com.lorvofen.liaoba.view.login.activity.ChoseLoginActivity;
import com.lorvofen.starvoice.R;
import com.tencent.imsdk.v2.V2TIMManager;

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
import org.robolectric.shadows.ShadowDialog;


/**
 * A signed-in user taps log out in the settings and confirms the question: the stored login and
 * token are gone, the IM session is closed, and the login choice screen opens in a fresh task
 * while the settings screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    private StandInBackend backend;
    private ActivityController<SetActivity> controller;

    @After
    public void tearDown() {
        // Each release is guarded because the test may fail before a field is set, while
        // AppHelper.logout runs in every case so no stored login carries over into the next test.
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    @Test
    public void confirmedLogoutClearsTheLoginAndOpensLoginChoice() throws Exception {
        backend = StartApp.startBackend();
        JSONObject me = StartApp.signIn(backend, "mia@example.com", "Mia");
        // Opens an IM session for the signed-in user so that the later status check sees logout
        // close it.
        V2TIMManager.getInstance().login(me.getString("user_id"), "sig", null);
        idle();
        // Precondition: the token from the sign-in reply is the one the app stored.
        assertEquals(me.getString("token"), AppHelper.getToken());

        controller = Robolectric.buildActivity(SetActivity.class).setup();
        SetActivity screen = controller.get();
        idle();

        // performClick returns true only when a click listener ran, so this also proves the exit
        // row is wired.
        assertTrue(screen.findViewById(R.id.set_exit).performClick());
        idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull("no confirm dialog", ask);
        assertTrue(ask.isShowing());
        TextView tips = ask.findViewById(R.id.tips);
        assertEquals(screen.getString(R.string.set_exit_hint), tips.getText().toString());
        // Only the confirm button logs out; tapping the exit row alone must leave the login in
        // place.
        assertTrue(AppHelper.isLogin());

        assertTrue(ask.findViewById(R.id.confirm).performClick());
        idle();

        assertFalse(AppHelper.isLogin());
        assertEquals("", AppHelper.getToken());
        assertNull(AppHelper.getCachedUser());
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
        // Takes the next intent that the screen passed to startActivity, as Robolectric records it
        // instead of launching it.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(ChoseLoginActivity.class.getName(), next.getComponent().getClassName());
        // Tests the single flag bit, so the intent may carry other flags as well.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
    }

    /**
     * Runs ten fixed rounds, each advancing the main looper's clock by 50 ms to run due tasks,
     * then sleeping 20 ms of real time so worker threads can post their results; it never checks a
     * condition.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
