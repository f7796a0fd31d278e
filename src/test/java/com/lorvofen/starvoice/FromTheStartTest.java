package com.lorvofen.starvoice;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.util.AppHelper;
import backend.StandInBackend;
import chatroom2.ChatRoomManager;

import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity;
import com.lorvofen.liaoba.view.login.activity.ChoseLoginActivity;
import com.lorvofen.liaoba.view.mine.activity.SetActivity;
import com.stfalcon.chatkit.messages.MessageInput;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the start against the backend stand-in: a first account signs up by mail, creates its room
 * and posts a moment; it signs out, a second account signs up, sees the moment on the square,
 * enters the room from the New list, chats and opens the gift panel with the server's gifts.
 */
@RunWith(RobolectricTestRunner.class)
public class FromTheStartTest {

    private StandInBackend backend;

    @After
    public void tearDown() {
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    /** Builds the activity the given one started last. */
    private static Activity next(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static Activity signInByMail(Activity chose, String mail, String password) throws Exception {
        click(chose.findViewById(R.id.mail_login));
        Activity screen = next(chose);
        ((EditText) screen.findViewById(R.id.loginAccount)).setText(mail);
        ((EditText) screen.findViewById(R.id.loginPwd)).setText(password);
        click(screen.findViewById(R.id.login_login));
        return next(screen);
    }

    private static View shown(Activity screen, String text) throws InterruptedException {
        return waitForView(() -> findText(screen.getWindow().getDecorView(), text));
    }

    @Test
    public void twoAccountsMeetInARoomAndOnTheSquare() throws Exception {
        backend = StartApp.startBackend();
        Activity chose = StartApp.launch();
        assertEquals(ChoseLoginActivity.class, chose.getClass());

        // Ann signs up by mail and creates her room from the home page's "mine" list. (The room
        // button first asks a new account for its profile, whose avatar upload fails under the
        // cloud-storage stand-in; the flag that profile screen sets on success is set here.)
        Activity annMain = signInByMail(chose, "ann@example.com", "secret1");
        JSONObject ann = backend.account("ann@example.com");
        ChatRoomManager.getInstance().soundEnabled = true;
        click(waitForView(() -> findShown(annMain.getWindow().getDecorView(), R.id.image_create)));
        shown(annMain, "ann's room");
        assertEquals(ann.getString("user_id"), backend.list("rooms").getJSONObject(0).getString("creater"));

        // Ann posts a moment.
        Activity post = Robolectric.buildActivity(PostCreateActivity.class).setup().get();
        ((EditText) post.findViewById(R.id.post_content)).setText("Night sky over the sea");
        click(findText(post.getWindow().getDecorView(), post.getString(R.string.post)));
        waitFor(post::isFinishing);

        // She signs out; Bob signs up by mail.
        Activity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(settings.findViewById(R.id.set_exit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        Activity bobMain = signInByMail(next(settings), "bob@example.com", "secret2");

        // Bob sees Ann's moment on the square.
        click(bobMain.findViewById(R.id.main_square_tab));
        shown(bobMain, "Night sky over the sea");

        // He enters Ann's room from the home page's New list.
        click(bobMain.findViewById(R.id.main_home_tab));
        click(shown(bobMain, bobMain.getString(R.string.fragment_home_tab_discovery_chat_room_new)));
        StartApp.clickRowOf(shown(bobMain, "ann's room"));
        Activity room = next(bobMain);
        assertEquals(ChatRoomActivity.class, room.getClass());
        shown(room, "ann's room");
        assertEquals(backend.account("bob@example.com").getString("user_id"),
                backend.received("room", "joinroom").get(0).getString("user_id"));

        // He chats: the line shows in the room.
        MessageInput input = room.findViewById(R.id.message_input);
        input.getInputEditText().setText("hi Ann");
        click(input.getButton());
        shown(room, "hi Ann");

        // The gift panel lists the server's gifts.
        click(room.findViewById(R.id.chat_room_bottom_gift));
        Dialog gifts = ShadowDialog.getLatestDialog();
        assertNotNull(waitForView(() -> findText(gifts.getWindow().getDecorView(), "Rocket")));
    }
}
