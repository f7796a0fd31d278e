package com.lorvofen.liaoba.view.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.util.AppHelper;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.community.PostListBean;
import com.lorvofen.starvoice.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;


import org.json.JSONObject;
import backend.StandInBackend;
import com.lorvofen.starvoice.StartApp;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


/**
 * A signed-in user opens the post screen, types a text (no images) and taps publish: the create
 * request reaches the server with that text, and once the server answers the screen closes and
 * hands the new post back. The editor's controls are tapped as a finger does, on a phone-sized screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostCreateTest {

    private StandInBackend backend;
    private ActivityController<PostCreateActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    @Test
    public void typedTextIsPublishedAndTheScreenCloses() throws Exception {
        backend = StartApp.startBackend();
        JSONObject me = StartApp.signIn(backend, "mia@example.com", "Mia");

        controller = Robolectric.buildActivity(PostCreateActivity.class).setup();
        PostCreateActivity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();

        EditText input = screen.findViewById(R.id.post_content);
        assertTrue(input.isShown());
        String text = "my first moment " + System.nanoTime();
        input.setText(text);
        // a plain user's editor has no topic row
        assertNull(StartApp.findShown(root, R.id.post_topic));
        assertNull(StartApp.findShown(root, R.id.topic_more));

        TextView publish = shown(root, screen.getString(R.string.post));
        assertNotNull("no publish button", publish);
        StartApp.assertReads(publish);
        StartApp.tap(publish);

        waitFor(() -> !backend.received("Post/createPost", "").isEmpty() && screen.isFinishing());
        JSONObject post = backend.received("Post/createPost", "").get(0);
        assertEquals(text, post.getString("content"));
        assertEquals("", post.getString("image"));

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        Bundle bundle = result.getBundleExtra("post_data");
        bundle.setClassLoader(PostListBean.class.getClassLoader());
        PostListBean created = bundle.getParcelable("post_data");
        assertEquals(backend.list("posts").getJSONObject(0).getInt("id"), created.getId());
        assertEquals(text, created.getContent());
        assertEquals(me.getInt("user_id"), created.getPostUid());
    }

    /** The vote tool opens the vote screen; its options come back with its "Add" and show on the post screen; the vote's card reopens it with them, and the changed vote is published with the post. */
    @Test
    public void aVoteIsAddedChangedFromItsCardAndPublished() throws Exception {
        backend = StartApp.startBackend();
        StartApp.signIn(backend, "mia@example.com", "Mia");
        controller = Robolectric.buildActivity(PostCreateActivity.class).setup();
        PostCreateActivity screen = controller.get();
        View root = screen.getWindow().getDecorView();
        vote(screen, screen.findViewById(R.id.tool_vote), "Tea", "Coffee");
        StartApp.waitForView(() -> StartApp.findText(root, "Coffee"));
        vote(screen, screen.findViewById(R.id.cl_content), "Tea", "Milk");
        StartApp.waitForView(() -> StartApp.findText(root, "Milk"));
        ((EditText) screen.findViewById(R.id.post_content)).setText("Tea or milk?");
        JSONObject post = posted(root);
        assertEquals(2, post.getInt("is_vote"));
        assertEquals(12, post.getInt("vote_time"));
        assertEquals("[{\"option\":\"Tea\"},{\"option\":\"Milk\"}]", post.getString("vote_options"));
    }

    /** The control opens the vote screen; there the options are typed over what it shows, and its Add hands the vote back to the post screen. */
    private void vote(PostCreateActivity screen, View control, String... options) throws Exception {
        StartApp.tap(control);
        Intent asked = shadowOf(screen).getNextStartedActivity();
        controller.pause().stop();
        VotePostActivity vote = Robolectric.buildActivity(VotePostActivity.class, asked).setup().get();
        ViewGroup rows = vote.findViewById(R.id.options);
        for (int i = 0; i < options.length; i++) ((EditText) rows.getChildAt(i).findViewById(R.id.edit_option)).setText(options[i]);
        StartApp.tap(shown(vote.getWindow().getDecorView(), vote.getString(R.string.add)));
        assertTrue(vote.isFinishing());
        controller.restart();
        shadowOf(screen).receiveResult(asked, shadowOf(vote).getResultCode(), shadowOf(vote).getResultIntent());
        controller.resume();
    }

    /** Photo, Voice and Vote read in the tools row. Voice opens the recorder: holding its control records, and only then Delete, Play and Use voice show; Delete drops the recording, and the next one, used, goes with the post with its seconds. */
    @Test
    public void aVoicePostIsRecordedAndSent() throws Exception {
        backend = StartApp.startBackend();
        StartApp.signIn(backend, "mia@example.com", "Mia");
        AppHelper.putBoolean("user_community_permission", true); // as the main screen keeps the server's grant
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        controller = Robolectric.buildActivity(PostCreateActivity.class).setup();
        PostCreateActivity screen = controller.get();
        View root = screen.getWindow().getDecorView();
        for (int word : new int[] {R.string.tool_photo, R.string.tool_voice, R.string.tool_vote}) {
            int[] at = new int[2];
            shown(root, screen.getString(word)).getLocationInWindow(at);
            assertTrue(screen.getString(word) + " lies outside the window", at[0] >= 0 && at[0] < root.getWidth());
        }
        StartApp.tap(screen.findViewById(R.id.tool_voice));
        View record = StartApp.waitForView(() -> StartApp.findShown(root, R.id.post_record));
        int[] done = {R.id.del_record, R.id.post_record_completed, R.id.select_record};
        for (int id : done) assertNull(StartApp.findShown(root, id));
        hold(record, 2);
        for (int id : done) assertNotNull(StartApp.findShown(root, id));
        StartApp.tap(screen.findViewById(R.id.del_record));
        for (int id : done) assertNull(StartApp.findShown(root, id));
        hold(record, 3);
        // the host has no microphone: the recording's file is written as the recorder would have
        Files.write(new File(screen.getCacheDir(), "voice/voice.aac").toPath(), new byte[256]);
        StartApp.tap(screen.findViewById(R.id.select_record));
        JSONObject post = posted(root);
        assertTrue(post.getString("voice"), post.getString("voice").contains("community/audio/"));
        assertEquals(3, post.getInt("seconds"));
    }

    /** Taps the toolbar's Post; returns the post the server got. */
    private JSONObject posted(View root) throws Exception {
        StartApp.tap(shown(root, root.getContext().getString(R.string.post)));
        waitFor(() -> !backend.received("Post/createPost", "").isEmpty());
        return backend.received("Post/createPost", "").get(0);
    }

    /** Holds the control down (a touch at its centre) until the recorder has counted the seconds, then lets go. */
    private static void hold(View control, int seconds) throws InterruptedException {
        TextView time = control.getRootView().findViewById(R.id.post_record_time);
        StartApp.touch(control, MotionEvent.ACTION_DOWN);
        StartApp.waitFor(() -> time.getText().toString().equals("00'0" + seconds + "\""));
        StartApp.touch(control, MotionEvent.ACTION_UP);
    }

    /** A super admin's editor shows the topic row: the topic picked there, and the privacy picked from who can see the post (public at first), go with the post. */
    @Test
    public void aSuperAdminsTopicAndPrivacyGoWithThePost() throws Exception {
        backend = StartApp.startBackend();
        String me = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        backend.grant(me, "is_super", 1);
        AppHelper.saveUser(new Gson().fromJson(backend.session(me).toString(), User.class));
        controller = Robolectric.buildActivity(PostCreateActivity.class).setup();
        PostCreateActivity screen = controller.get();
        View root = screen.getWindow().getDecorView();
        StartApp.tap(StartApp.waitForView(() -> shown(root, "Oud lessons")));
        TextView limit = screen.findViewById(R.id.post_limit);
        assertEquals(screen.getString(R.string.post_limit_public), limit.getText().toString());
        StartApp.tap(limit);
        Intent asked = shadowOf(screen).getNextStartedActivity();
        PostLimitActivity limits = Robolectric.buildActivity(PostLimitActivity.class, asked).setup().get();
        StartApp.tap(limits.findViewById(R.id.limit_private));
        waitFor(limits::isFinishing);
        shadowOf(screen).receiveResult(asked, shadowOf(limits).getResultCode(), shadowOf(limits).getResultIntent());
        assertEquals(screen.getString(R.string.post_limit_private), limit.getText().toString());
        ((EditText) screen.findViewById(R.id.post_content)).setText("Oud tonight");
        JSONObject post = posted(root);
        assertEquals(9002, post.getInt("topic_id"));
        assertEquals(4, post.getInt("look_rang"));
    }

    private static TextView shown(View v, String text) {
        if (v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText())
                && v.isShown()) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = shown(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
