/*
 * Two Robolectric tests run app screens against a backend that setUp starts and signs Mia into;
 * tearDown closes the built screen, stops that backend and logs out. One test picks an image for a
 * new post, deletes the file, sends the post and waits for the upload-failure toast. The other
 * clears WebViewActivity's static host list, opens the main screen, waits until the backend has
 * been asked for its config, then hands the screen a url and checks that the next WebViewActivity
 * start carries it. The controller field holds whichever screen a test built, so tearDown can
 * close it.
 */
package com.lorvofen.liaoba.common.base;

import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.util.AppHelper;
import backend.StandInBackend;

import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Shared parts of the app as the jobs meet them, signed in against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SharedPartsTest {

    private StandInBackend backend;
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        // The backend has to run before signIn, which is given it to sign in against.
        backend = StartApp.startBackend();
        StartApp.signIn(backend, "mia@example.com", "Mia");
    }

    @After
    public void tearDown() {
        // Null when a test fails before it builds a screen.
        if (controller != null) controller.pause().stop().destroy();
        backend.stop();
        AppHelper.logout();
    }

    @Test
    public void aPostsImageThatIsGoneFailsItsUpload() throws Exception {
        ActivityController<PostCreateActivity> create = Robolectric.buildActivity(PostCreateActivity.class).setup();
        // Kept in the field at once, so tearDown still closes the screen if a later wait fails.
        controller = create;
        File image = new File(create.get().getCacheDir(), "moment.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Three bytes are enough for the file to exist when picked; the size the picker would
            // report is set by hand below.
            out.write(new byte[] {1, 2, 3});
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(image.getAbsolutePath());
        picked.setRealPath(image.getAbsolutePath());
        picked.setMimeType("image/png");
        picked.setWidth(100);
        picked.setHeight(100);
        create.get().onPictureSelectorImagesResult(Collections.singletonList(picked));
        // The screen takes in the picked image before its file is removed.
        idle();
        // Deleted only after picking, so the screen holds the path of a file that is no longer
        // there.
        image.delete();
        StartApp.click(findText(create.get().getWindow().getDecorView(), create.get().getString(R.string.post)));
        // The picked file is gone by the time the post is sent: the uploader's failure is what the screen reports.
        waitFor(() -> "upload fail".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** The stand-in's app config names h5.example.org among the hosts whose pages the app opens. */
    @Test
    public void pageFromAServerWhitelistedHostOpens() throws Exception {
        // A fresh process: the screen loads its host list once per process, on the first page opened.
        java.lang.reflect.Field loaded = WebViewActivity.class.getDeclaredField("hostWhitelist");
        loaded.setAccessible(true);
        // The field is static, so null is the target; a list loaded by an earlier test in the same
        // process would otherwise be reused.
        loaded.set(null, null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        controller = main;
        // The url must not arrive before the config request has gone out.
        waitFor(() -> !backend.received("deploy", "get_config_rule").isEmpty());
        idle();
        main.newIntent(new Intent().putExtra("url", "https://h5.example.org/event"));
        idle();
        Intent next;
        // Drains started activities until a WebViewActivity is found or none are left; if none is
        // found, next is null and the assertNotNull below fails.
        while ((next = shadowOf(main.get()).getNextStartedActivity()) != null
                && !WebViewActivity.class.getName().equals(next.getComponent().getClassName())) { }
        assertNotNull("the page did not open", next);
        assertEquals("https://h5.example.org/event", next.getStringExtra("url"));
    }

    /**
     * Ten rounds move the looper 500 ms in total, and the 20 ms real sleeps give other threads
     * time to post their work back.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
