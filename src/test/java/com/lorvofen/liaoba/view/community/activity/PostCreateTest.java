package com.lorvofen.liaoba.view.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.util.AppHelper;

import com.lorvofen.liaoba.bean.community.PostListBean;
import com.lorvofen.starvoice.R;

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


/**
 * A signed-in user opens the post screen, types a text (no images) and taps publish: the create
 * request reaches the server with that text, and once the server answers the screen closes and
 * hands the new post back.
 */
@RunWith(RobolectricTestRunner.class)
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

        TextView publish = shown(root, screen.getString(R.string.post));
        assertNotNull("no publish button", publish);
        assertTrue(publish.performClick());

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

    /** The vote tool opens the vote screen; its options come back with its "Add", show on the post screen and are published with the post. */
    @Test
    public void aVoteIsAddedShownAndPublished() throws Exception {
        backend = StartApp.startBackend();
        StartApp.signIn(backend, "mia@example.com", "Mia");
        controller = Robolectric.buildActivity(PostCreateActivity.class).setup();
        PostCreateActivity screen = controller.get();
        StartApp.click(screen.findViewById(R.id.tool_vote));
        Intent asked = shadowOf(screen).getNextStartedActivity();
        controller.pause().stop();

        VotePostActivity vote = Robolectric.buildActivity(VotePostActivity.class, asked).setup().get();
        ViewGroup options = vote.findViewById(R.id.options);
        ((EditText) options.getChildAt(0).findViewById(R.id.edit_option)).setText("Tea");
        ((EditText) options.getChildAt(1).findViewById(R.id.edit_option)).setText("Coffee");
        StartApp.click(shown(vote.getWindow().getDecorView(), vote.getString(R.string.add)));
        assertTrue(vote.isFinishing());
        controller.restart();
        shadowOf(screen).receiveResult(asked, shadowOf(vote).getResultCode(), shadowOf(vote).getResultIntent());
        controller.resume();

        View root = screen.getWindow().getDecorView();
        StartApp.waitForView(() -> StartApp.findText(root, "Coffee"));
        ((EditText) screen.findViewById(R.id.post_content)).setText("Tea or coffee?");
        StartApp.click(shown(root, screen.getString(R.string.post)));
        waitFor(() -> !backend.received("Post/createPost", "").isEmpty());
        JSONObject post = backend.received("Post/createPost", "").get(0);
        assertEquals(2, post.getInt("is_vote"));
        assertEquals(12, post.getInt("vote_time"));
        assertEquals("[{\"option\":\"Tea\"},{\"option\":\"Coffee\"}]", post.getString("vote_options"));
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
