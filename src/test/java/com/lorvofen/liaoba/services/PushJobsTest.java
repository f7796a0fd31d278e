package com.lorvofen.liaoba.services;

import static com.lorvofen.starvoice.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import app.util.AppHelper;
import backend.StandInBackend;

import com.google.firebase.messaging.RemoteMessage;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.starvoice.StartApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Pushes that arrive while the app runs (the push service hands them to the app's messaging
 * service): each shows a notification, whose tap opens the main screen with the push, which opens
 * the chat the push is about.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        StartApp.signIn(backend, "mia@example.com", "Mia");
    }

    @After
    public void tearDown() {
        StartApp.closeOpened();
        backend.stop();
        AppHelper.logout();
    }

    /** The push as the push service delivers it to the app's messaging service; returns the notification shown. */
    private static Notification receive(Bundle push) {
        GoogleCloudMessageService service = Robolectric.setupService(GoogleCloudMessageService.class);
        service.onMessageReceived(new RemoteMessage(push));
        NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications().get(0);
    }

    /** Tapping the notification: the main screen it opens, and the chat that one opens (its chat info). */
    private static Bundle tap(Notification notification) throws Exception {
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        Activity main = StartApp.open(MainActivity.class, tapped);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals("com.lorvofen.starvoice.tim_start_chat", chat.getAction());
        return chat.getBundleExtra("tim_chat_info");
    }

    /** A chat push (type 5 and the sender, as strings) shows its title and its tap opens the one-to-one chat. */
    @Test
    public void aChatPushOpensTheChatWithItsSender() throws Exception {
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        Bundle push = new Bundle();
        push.putString("notification.title", "Bob");
        push.putString("notification.body", "hi Mia");
        push.putString("type", "5");
        push.putString("targetId", bob);
        Notification shown = receive(push);
        assertEquals("Bob", shown.extras.getString(Notification.EXTRA_TITLE));

        Bundle chat = tap(shown);
        assertEquals(1, chat.getInt("tim_chat_type"));
        assertEquals(TencentImManager.getInstance().addServerPrefix(bob), chat.getString("tim_chat_id"));
    }

    /** A data-only push of a group's message (its data JSON with chatType 2) shows, and its tap opens the group chat. */
    @Test
    public void aGroupPushGivenAsDataOpensTheGroupChat() throws Exception {
        String group = String.valueOf(backend.callAs(AppHelper.getId(), "group/create_group", new JSONObject().put("name", "Oud players")));
        Bundle push = new Bundle();
        push.putString("title", "Oud players");
        push.putString("body", "Bob: tonight at nine");
        push.putString("data", new JSONObject().put("type", 5).put("targetId", group).put("chatType", 2).toString());
        Notification shown = receive(push);
        assertEquals("Oud players", shown.extras.getString(Notification.EXTRA_TITLE));

        Bundle chat = tap(shown);
        assertEquals(2, chat.getInt("tim_chat_type"));
        assertEquals(group, chat.getString("tim_chat_id"));
    }
}
