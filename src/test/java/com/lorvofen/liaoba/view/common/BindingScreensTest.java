/*
 * Opens the group-creation screen under Robolectric, with a StandInBackend started and signed in
 * for each test, and counts text-change callbacks on its two bound text fields. The check is that
 * making the screen visible sets neither field, and that typing gives one callback per insert.
 * setUp runs before each test; tearDown winds down the screen if one was built, stops the backend
 * and logs out. The idle helper lets posted work settle between steps.
 */
package com.lorvofen.liaoba.view.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.util.AppHelper;
import backend.StandInBackend;

import com.lorvofen.liaoba.databinding.ActivityGroupCreateBinding;
import com.lorvofen.liaoba.view.group.activity.GroupCreateActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The data-binding stand-in as the screens use it: a screen with two-way bound text fields. */
@RunWith(RobolectricTestRunner.class)
public class BindingScreensTest {

    private StandInBackend backend;
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        StartApp.signIn(backend, "mia@example.com", "Mia");
    }

    @After
    public void tearDown() {
        // The controller stays null when the test fails before building the screen, so only a
        // built screen is paused, stopped and destroyed.
        if (controller != null) controller.pause().stop().destroy();
        backend.stop();
        AppHelper.logout();
    }

    @Test
    public void groupCreateScreenSettlesOnceOpenAndTyping() throws Exception {
        ActivityController<GroupCreateActivity> create = Robolectric.buildActivity(GroupCreateActivity.class)
                .create().start().postCreate(null).resume();
        // Kept in the field so tearDown can destroy the screen even when an assertion below fails.
        controller = create;
        // findBinding works from any view inside the bound layout, and the avatar image is one of
        // its views.
        ActivityGroupCreateBinding binding = DataBindingUtil.findBinding(create.get().findViewById(R.id.img_group_avatar));
        AtomicInteger sets = new AtomicInteger();
        TextWatcher counter = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each callback adds one; past 20 the watcher throws, so a field whose text is
                // written back on every change fails fast instead of looping.
                if (sets.incrementAndGet() > 20) throw new AssertionError("text set again and again");
            }
            @Override public void afterTextChanged(Editable s) {}
        };
        // Both watchers are attached before visible(), so any text the screen sets while it is
        // shown is counted.
        binding.editGroupName.addTextChangedListener(counter);
        binding.editGroupIntroduction.addTextChangedListener(counter);
        create.visible();
        idle();
        assertEquals(0, sets.get());

        EditText intro = binding.editGroupIntroduction;
        // Inserting at the cursor mimics typing: one insert gives one onTextChanged, so any
        // write-back from the binding would push the count above 2.
        intro.getText().insert(intro.getSelectionStart(), "Tea ");
        idle();
        intro.getText().insert(intro.getSelectionStart(), "lovers");
        idle();
        assertEquals("Tea lovers", intro.getText().toString());
        assertEquals(2, sets.get());
    }

    /**
     * Ten rounds, each advancing the main looper 50 ms and sleeping 20 ms of real time, give about
     * 500 ms of looper time and 200 ms for background threads to post their results.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
