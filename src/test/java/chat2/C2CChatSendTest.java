package chat2;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.util.AppHelper;
import backend.StandInBackend;

import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.lorvofen.liaoba.tencentIM.ChatManager;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * One-to-one chat: the app's startC2CChat opens the chat screen; a text typed and sent there, and a
 * gift given from its input bar, reach the IM history of that user and show in the message list; a
 * gift from the backpack is taken from it.
 */
@RunWith(RobolectricTestRunner.class)
public class C2CChatSendTest {

    private StandInBackend backend;
    private JSONObject mia;
    private JSONObject bob;
    private Activity chat;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        bob = backend.signUp("bob@example.com", "pw", "Bobby");
        mia = StartApp.signIn(backend, "mia@example.com", "Mia");
        // Friends: each follows the other.
        backend.callAs(mia.getString("user_id"), "friends/operation_follow", new JSONObject().put("follow", bob.getString("user_id")));
        backend.callAs(bob.getString("user_id"), "friends/operation_follow", new JSONObject().put("follow", mia.getString("user_id")));
        TencentImManager im = TencentImManager.getInstance();
        List<Integer> login = new ArrayList<>();
        im.login2(mia.getString("user_id"), "sig", login::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0), login);
        im.registerCustomMessages();

        // The app's own call opens the chat; its intent must reach the chat screen of the manifest.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChatManager.getInstance().startC2CChat(from, bob.getString("user_id"), "Bob");
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        Application app = ApplicationProvider.getApplicationContext();
        ResolveInfo target = app.getPackageManager().resolveActivity(started, 0);
        assertNotNull("no screen for " + started, target);
        assertEquals(ChatActivity.class.getName(), target.activityInfo.name);
        chat = Robolectric.buildActivity(ChatActivity.class, new Intent(started).setClass(app, ChatActivity.class)).setup().get();
        // The partner's profile has arrived (the screen shows the name), so the chat is open for sending.
        waitFor(() -> "Bobby".contentEquals(chat.getTitle()));
    }

    @After
    public void tearDown() {
        chat.finish();
        backend.stop();
        AppHelper.logout();
    }

    /** What the IM history with Bob holds: texts and custom messages' data. */
    private List<String> history() {
        List<String> history = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(TencentImManager.getInstance().addServerPrefix(bob.optString("user_id")), 20, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override public void onSuccess(List<V2TIMMessage> messages) {
                        for (V2TIMMessage m : messages) {
                            if (m.getTextElem() != null) history.add(m.getTextElem().getText());
                            if (m.getCustomElem() != null) history.add(new String(m.getCustomElem().getData(), StandardCharsets.UTF_8));
                        }
                    }
                    @Override public void onError(int code, String desc) { history.add("error " + code); }
                });
        shadowOf(Looper.getMainLooper()).idle();
        return history;
    }

    @Test
    public void typedTextIsSentToTheUserAndShownInTheChat() throws Exception {
        View screen = chat.findViewById(R.id.fragment);
        EditText input = screen.findViewById(R.id.chat_message_input);
        String text = "hello from the test " + System.nanoTime();
        input.setText(text);
        click(screen.findViewById(R.id.send_btn));

        assertTrue("not in the IM history: " + history(), history().contains(text));
        assertEquals("", input.getText().toString());
        assertNotNull("not shown in the chat list", findText(screen, text));
    }

    @Test
    public void aGiftGivenFromTheInputBarIsPaidAndShowsInTheChat() throws Exception {
        // The input bar's first tool opens the gift panel; pick the Rose and give it.
        View screen = chat.findViewById(R.id.fragment);
        View panel = giftPanel(screen);
        clickRowOf(waitForView(() -> findText(panel, "Rose")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(panel.findViewById(R.id.gift_give));

        // The gift is paid on the server and kept in the IM history of that user, and shows in the chat.
        waitFor(() -> history().stream().anyMatch(h -> h.contains("\"sys_type\":\"SendGift\"") && h.contains("rose.png")));
        assertEquals(bob.getString("user_id"), backend.received("video", "send_gift_video").get(0).getString("beneficiary"));
        assertEquals(10, backend.user(bob.getString("user_id")).getDouble("charm_value"), 0);
        assertEquals(mia.getDouble("credit1") - 10, backend.user(mia.getString("user_id")).getDouble("credit1"), 0);
        assertTrue("gift not in the chat list", messages(screen).getAdapter().getItemCount() > 0);
    }

    /** The gift panel, as the input bar's first tool opens it. */
    private View giftPanel(View screen) throws InterruptedException {
        RecyclerView tools = screen.findViewById(chat.getResources().getIdentifier("tool_recycler", "id", chat.getPackageName()));
        waitFor(() -> tools.getChildCount() > 0);
        click(tools.getChildAt(0));
        return waitForView(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.gift_give) != null) return dialog.getWindow().getDecorView();
            }
            return null;
        });
    }

    @Test
    public void aGiftFromTheBackpackIsTakenFromIt() throws Exception {
        View panel = giftPanel(chat.findViewById(R.id.fragment));
        // the panel's bag (its last page) lists the backpack: three hearts to start with
        panel.findViewById(R.id.radio_bag).performClick();
        clickRowOf(waitForView(() -> findText(panel.findViewById(R.id.view_pager), "x3")));
        click(panel.findViewById(R.id.gift_give));

        waitFor(() -> !backend.received("video", "video_backpack_gift").isEmpty());
        assertEquals(bob.getString("user_id"), backend.received("video", "video_backpack_gift").get(0).getString("beneficiary"));
        assertEquals(50, backend.user(bob.getString("user_id")).getDouble("charm_value"), 0);
        waitFor(() -> findText(panel.findViewById(R.id.view_pager), "x2") != null);
    }

    /** Picks an item of the chat's menu (the toolbar's more button). */
    private void menu(int item) {
        click(chat.findViewById(R.id.toolbar_more));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), chat.getString(item)));
    }

    /** Types a line and sends it; whether it reached the IM history. */
    private boolean sends(String text) {
        View screen = chat.findViewById(R.id.fragment);
        ((EditText) screen.findViewById(R.id.chat_message_input)).setText(text);
        click(screen.findViewById(R.id.send_btn));
        return history().contains(text);
    }

    /** Unfriending from the chat's menu ends the friendship on the server, and the chat sends no more. */
    @Test
    public void unfriendingFromTheMenuEndsTheFriendshipAndTheChatsSending() throws Exception {
        menu(R.string.friend_cancel);
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), chat.getString(R.string.sure)));
        waitFor(() -> !backend.received("buddy", "buddy_delete").isEmpty());
        JSONObject seen = (JSONObject) backend.callAs(mia.getString("user_id"), "usercenter/", new JSONObject().put("customer_id", bob.getString("user_id")));
        assertEquals(0, seen.getInt("is_friend"));
        // (once the server's answer is in, the chat refuses to send)
        waitFor(() -> !sends("are we still friends " + System.nanoTime()));
    }

    /** Blocking from the chat's menu stops its sending; unblocking there lets it send again. */
    @Test
    public void unblockingInTheChatLetsItSendAgain() throws Exception {
        menu(R.string.add_black_list);
        // (once the server's answer is in, the chat refuses to send)
        waitFor(() -> !sends("blocked " + System.nanoTime()));
        menu(R.string.remove_from_black_list);
        waitFor(() -> backend.received("change_info", "setblack").size() == 2);
        waitFor(() -> sends("hello again"));
    }

    private static RecyclerView messages(View view) {
        if (view instanceof MessageRecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = messages(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
