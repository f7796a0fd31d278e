package com.lorvofen.liaoba.view.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelper;

import com.lorvofen.starvoice.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.StandInBackend;
import com.lorvofen.starvoice.StartApp;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A signed-in user opens the family square: the real screen asks the app's server for the
 * recommended families and lists them, in the server's order, by name.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilySquareTest {

    private StandInBackend backend;
    private ActivityController<FamilySquareActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    @Test
    public void recommendedFamiliesAreListedInOrder() throws Exception {
        backend = StartApp.startBackend();
        backend.familyOf(backend.signUp("owl@example.com", "pw", "Owl").getString("user_id"), "Night Owls");
        backend.familyOf(backend.signUp("sea@example.com", "pw", "Sea").getString("user_id"), "Sea Breeze");
        StartApp.signIn(backend, "mia@example.com", "Mia");

        controller = Robolectric.buildActivity(FamilySquareActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler);

        waitFor(() -> rowOf(list, "Night Owls") >= 0 && rowOf(list, "Sea Breeze") >= 0);
        assertTrue("rows out of order", rowOf(list, "Night Owls") < rowOf(list, "Sea Breeze"));
        assertEquals("1", backend.received("friends", "list").get(0).getString("page"));
    }

    /** Adapter position of the list row showing the text, or -1. */
    private static int rowOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, text)) return list.getChildAdapterPosition(row);
        }
        return -1;
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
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
