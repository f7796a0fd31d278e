package com.lorvofen.liaoba.view.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.conversation.NewsMainFragment;
import app.util.AppHelper;

import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.starvoice.R;
import com.tencent.imsdk.v2.V2TIMManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
 * A text from another user that the IM holds for the signed-in user shows in the conversation list
 * of the messages tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    private StandInBackend backend;
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    @Test
    public void messageFromAUserShowsItsConversationOnTheMessagesTab() throws Exception {
        backend = StartApp.startBackend();
        JSONObject me = StartApp.signIn(backend, "mia@example.com", "Mia");

        TencentImManager im = TencentImManager.getInstance();
        List<Integer> login = new ArrayList<>();
        im.login2(me.getString("user_id"), "sig", login::add);
        idle();
        assertEquals(List.of(0), login);

        // Bob's text arrives in the signed-in user's conversation with him.
        String text = "hi from Bob " + System.nanoTime();
        String bob = im.addServerPrefix(backend.signUp("bob@example.com", "pw", "Bob").getString("user_id"));
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(
                V2TIMManager.getMessageManager().createTextMessage(text), bob, bob, null);
        idle();

        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle();
        main.findViewById(R.id.main_msg_tab).performClick();
        idle();

        NewsMainFragment news = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsMainFragment) news = (NewsMainFragment) f;
        }
        assertTrue("messages tab not shown", news != null && !news.isHidden() && news.getView() != null);
        View page = news.getView();
        assertTrue("conversation with Bob not listed", shows(page, text));
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v.isShown();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
