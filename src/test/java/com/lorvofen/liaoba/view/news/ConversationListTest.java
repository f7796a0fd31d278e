package com.lorvofen.liaoba.view.news;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.tap;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.conversation.ChatConversationFragment;
import app.util.AppHelper;
import backend.StandInBackend;

import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.view.chatRoom.RoomSettingsTest;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

/**
 * A text from another user that the IM holds for the signed-in user counts on the messages tab and
 * shows in its conversation list; deleting the conversation asks first (the confirm dialog's buttons
 * come from a merged include), then removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    /**
     * Each test sets these fields; they stay null if a test fails before creating them, so
     * tearDown checks each one.
     */
    private StandInBackend backend;
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        // The activity is taken through pause, stop and destroy before the backend stops, and the
        // logout leaves the next test without a session.
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    @Test
    public void messageFromAUserCountsAndShowsOnTheMessagesTabAndIsDeletedOnConfirming() throws Exception {
        backend = StartApp.startBackend();
        JSONObject me = StartApp.signIn(backend, "mia@example.com", "Mia");

        TencentImManager im = TencentImManager.getInstance();
        List<Integer> login = new ArrayList<>();
        // The callback adds the login result code, and the assertion below expects exactly one
        // call, with 0.
        im.login2(me.getString("user_id"), "sig", login::add);
        // Everything is marked read before Bob's text is inserted, so the tab's count of 1 checked
        // later comes only from that text.
        V2TIMManager.getMessageManager().markAllMessageAsRead(null);
        idle();
        assertEquals(List.of(0), login);

        // Bob's text arrives in the signed-in user's conversation with him.
        String text = "hi from Bob " + System.nanoTime();
        String bobId = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id"), faceUrl = backend.baseUrl() + "/files/theme_301.png";
        // Bob's face: a picture the stand-in serves
        backend.callAs(bobId, "change_user/avatar_new", new JSONObject().put("image_url", faceUrl));
        // IM user ids carry the server prefix; the same prefixed id is passed as both the
        // conversation's user and the sender.
        String bob = im.addServerPrefix(bobId);
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(
                V2TIMManager.getMessageManager().createTextMessage(text), bob, bob, null);
        idle();

        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle();
        // The unread badge is matched by its text, so exactly one unread message must reach the
        // tab.
        assertNotNull("no unread count on the messages tab", findText(main.findViewById(R.id.main_msg_tab), "1"));
        click(main.findViewById(R.id.main_msg_tab));
        idle();
        View page = main.getWindow().getDecorView();
        assertNotNull("conversation with Bob not listed", findText(page, text));
        // the row shows Bob's face (its first view, before the texts)
        ImageView face = (ImageView) ((ViewGroup) findText(page, text).getParent().getParent()).getChildAt(0);
        // The picture loads asynchronously, so this polls until the face shows an image whose
        // source starts with the URL Bob set.
        waitFor(() -> RoomSettingsTest.shownPicture(face).startsWith(faceUrl));

        // A long press offers the menu; its delete asks first, and only the confirm removes the conversation.
        ChatConversationFragment list = chooseFromRowMenu(main, text, R.string.delete);
        String hint = main.getString(R.string.delete_conversation_hint);
        // The confirm dialog is tagged with its own hint text, so the same string both finds the
        // dialog and checks its message below.
        DialogFragment ask = (DialogFragment) list.getChildFragmentManager().findFragmentByTag(hint);
        assertNotNull("no confirm dialog", ask);
        View askView = ask.getDialog().getWindow().getDecorView();
        assertNotNull(findText(askView, hint));
        // The row must still be there while the dialog is open; only the confirm button may remove
        // it.
        assertNotNull("conversation deleted before confirming", findText(page, text));
        click(askView.findViewById(R.id.confirm));
        idle();

        // Confirming both dismisses the dialog and drops the row from the page.
        assertFalse(ask.isAdded());
        assertNull(findText(page, text));
    }

    /** "Clear all" from a row's menu deletes every conversation, also past the first hundred, once confirmed. */
    @Test
    public void clearAllDeletesEveryConversation() throws Exception {
        backend = StartApp.startBackend();
        JSONObject me = StartApp.signIn(backend, "mia@example.com", "Mia");
        TencentImManager im = TencentImManager.getInstance();
        im.login2(me.getString("user_id"), "sig", code -> { });
        for (int i = 0; i < 101; i++) {
            String user = im.addServerPrefix(String.valueOf(20000 + i));
            V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(
                    V2TIMManager.getMessageManager().createTextMessage("line " + i), user, user, null);
        }
        idle();

        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle();
        tap(main.findViewById(R.id.main_msg_tab));
        idle();
        ChatConversationFragment list = chooseFromRowMenu(main, "line 100", R.string.clear_all);
        DialogFragment ask = (DialogFragment) list.getChildFragmentManager().findFragmentByTag(main.getString(R.string.delete_conversation_all_hint));
        tap(ask.getDialog().getWindow().getDecorView().findViewById(R.id.confirm));
        idle();

        List<Integer> left = new ArrayList<>();
        // Asks the IM for the conversations left and records the size of the list; onError records
        // nothing, so a failure leaves the list empty and the assertion fails.
        V2TIMManager.getConversationManager().getConversationList(0, 0, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override public void onSuccess(V2TIMConversationResult result) { left.add(result.getConversationList().size()); }
            @Override public void onError(int code, String desc) { }
        });
        idle();
        assertEquals(List.of(0), left);
    }

    /** At a phone's size the messages tab stays on a while: its header's ticker, with nothing to show, does not flip. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMessagesTabStaysOnAtAPhonesSize() throws Exception {
        backend = StartApp.startBackend();
        StartApp.signIn(backend, "mia@example.com", "Mia");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle();
        click(main.findViewById(R.id.main_msg_tab));
        idle();
        // Four seconds of looper time give the header's ticker the chance to flip before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(main.findViewById(R.id.view_notice).isShown());
    }

    /**
     * Depth-first listing of fragments: each fragment is added to the list, but only added ones
     * have their child managers searched.
     */
    private static List<Fragment> all(FragmentManager fm) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            if (f.isAdded()) out.addAll(all(f.getChildFragmentManager()));
        }
        return out;
    }

    /**
     * Ten rounds, each advancing the main looper 50 ms and sleeping 20 ms of real time so
     * background threads can post back. That is 500 ms of looper time in all.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Long-presses the conversation row showing this text and picks this entry of the menu it offers; the list shown. */
    private static ChatConversationFragment chooseFromRowMenu(MainActivity main, String text, int entry) throws InterruptedException {
        // The text view sits inside the row, so this climbs parents until reaching the view whose
        // parent is the RecyclerView; the long press goes to that row.
        View row = findText(main.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertTrue(row.performLongClick());
        idle();
        ChatConversationFragment list = null;
        // When several conversation fragments are in the tree, the last one in traversal order is
        // kept.
        for (Fragment f : all(main.getSupportFragmentManager())) {
            if (f instanceof ChatConversationFragment) list = (ChatConversationFragment) f;
        }
        // The long-press menu is a dialog fragment tagged "MenuSelectDialog" in the list's child
        // fragment manager.
        DialogFragment menu = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("MenuSelectDialog");
        clickRowOf(findText(menu.getDialog().getWindow().getDecorView(), main.getString(entry)));
        idle();
        return list;
    }
}
