/*
 * Walks from the main screen through the settings to WebViewActivity pages against a
 * StandInBackend, checking the url each page is opened with. For the comment review page, it also
 * checks that the page's Share bridge handler shares text to a registered WhatsApp activity.
 * Before opening the main screen, each test clears WebViewActivity's static hostWhitelist so the
 * host list is loaded again. Each test also waits for the deploy get_config_rule request to reach
 * the backend before navigating. tearDown closes opened screens, then main screens, stops any
 * started backend and logs out.
 */
package com.lorvofen.liaoba.view.common.activity;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.util.AppHelper;
import backend.StandInBackend;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.mine.activity.AboutActivity;
import com.lorvofen.liaoba.view.mine.activity.MineJobsTest;
import com.lorvofen.liaoba.view.mine.activity.SetActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The app's web pages, on the host the stand-in's app config allows, and what the pages ask of the app. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private StandInBackend backend;

    @After
    public void tearDown() {
        StartApp.closeOpened();
        MineJobsTest.closeMains();
        // backend is still null when a test fails before starting it.
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    /** The terms of service (a fixed page on the app's official site) open from the settings' about page. */
    @Test
    public void theTermsOpenFromTheAboutPage() throws Exception {
        backend = StartApp.startBackend();
        StartApp.signIn(backend, "mia@example.com", "Mia");
        // The field is static, so set is given a null target; clearing it makes the next page
        // opened load the host list again.
        java.lang.reflect.Field loaded = WebViewActivity.class.getDeclaredField("hostWhitelist");
        loaded.setAccessible(true);
        loaded.set(null, null);
        MainActivity main = MineJobsTest.startMain();
        // Navigation waits until the config request has reached the backend, so the page is opened
        // after that request.
        waitFor(() -> !backend.received("deploy", "get_config_rule").isEmpty());
        click(main.findViewById(R.id.main_me_tab));
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.fragment_mine_setting)));
        SetActivity settings = StartApp.opened(MineJobsTest.opened(main, SetActivity.class));
        click(settings.findViewById(R.id.set_about));
        AboutActivity about = StartApp.opened(MineJobsTest.opened(settings, AboutActivity.class));
        click(about.findViewById(R.id.user_rule));
        WebViewActivity page = StartApp.opened(MineJobsTest.opened(about, WebViewActivity.class));
        // Only the end of the url is checked, not its host.
        assertTrue(page.getIntent().getStringExtra("url").endsWith("/Terms_of_Service.html"));
    }

    /**
     * An auditor's comment review (a page of the app's web host) opens from the settings; the
     * page's room invitation, shared to WhatsApp, carries the room's link, every time.
     */
    @Test
    public void theCommentReviewPageOpensAndItsRoomInviteSharesTheRoomsLink() throws Exception {
        backend = StartApp.startBackend();
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        // The auditor flag is granted on the server; the next line saves the refreshed session as
        // the local user so the app sees the flag without signing in again.
        backend.grant(mia, "is_auditor", "1");
        AppHelper.saveUser(new Gson().fromJson(backend.session(mia).toString(), User.class));
        // A fresh process: the screen loads its host list once per process, on the first page opened.
        java.lang.reflect.Field loaded = WebViewActivity.class.getDeclaredField("hostWhitelist");
        loaded.setAccessible(true);
        loaded.set(null, null);
        MainActivity main = MineJobsTest.startMain();
        waitFor(() -> !backend.received("deploy", "get_config_rule").isEmpty());
        click(main.findViewById(R.id.main_me_tab));
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.fragment_mine_setting)));
        SetActivity settings = StartApp.opened(MineJobsTest.opened(main, SetActivity.class));
        click(settings.findViewById(R.id.comment_review));
        WebViewActivity page = StartApp.opened(MineJobsTest.opened(settings, WebViewActivity.class));
        // Starting with the backend's h5Url plus "/" places the page on that web host.
        assertTrue(page.getIntent().getStringExtra("url").startsWith(backend.h5Url() + "/"));

        // A WhatsApp activity accepting ACTION_SEND with text/plain in the default category is
        // added to Robolectric's package manager, so a plain-text send intent resolves to it.
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("text/plain");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).addActivityIfNotPresent(whatsApp);
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).addIntentFilterForActivity(whatsApp, send);
        // Two different texts are shared; each round checks its own words, so a share that reused
        // the first round's text fails the second round.
        for (String words : new String[] {"Join my room", "Come sing with us"}) {
            // the page calls the app's Share through its bridge
            page.webView.getHandler("Share").handle(new JSONObject().put("index", 1).put("share_content", words).toString(), d -> { });
            // The button is looked for in the page's window first, then in the latest dialog.
            // Returning null until one is found lets waitForView retry: inPage wins if shown; with
            // no dialog, null is returned.
            View channel = waitForView(() -> {
                Dialog dialog = ShadowDialog.getLatestDialog();
                View inPage = findShown(page.getWindow().getDecorView(), R.id.share_whatsApp);
                return inPage != null || dialog == null ? inPage : findShown(dialog.getWindow().getDecorView(), R.id.share_whatsApp);
            });
            click(channel);
            // getNextStartedActivity removes the intent it returns, so the second round sees only
            // its own share.
            Intent shared = shadowOf(page).getNextStartedActivity();
            assertNotNull("nothing shared", shared);
            String text = shared.getStringExtra(Intent.EXTRA_TEXT);
            // The text is the failure message; it must begin with the words and a newline, then
            // carry a room_id parameter.
            assertTrue(text, text.startsWith(words + "\n") && text.contains("room_id="));
        }
    }
}
