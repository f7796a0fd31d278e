package app.chatroom.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.notification.ChatRoomNavigator;
import app.util.AppHelper;
import chatroom2.ChatRoomManager;

import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.starvoice.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;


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
import org.robolectric.shadows.ShadowDialog;

import rtc.RtcHolder;

/**
 * Sending a gift in a voice room: the bottom bar's gift button opens the gift panel, whose list
 * comes from the server; the user picks a gift, a receiver on a seat and a count and sends, and
 * the give-gift request reaches the server with the gift id, count, receiver and room.
 */
@RunWith(RobolectricTestRunner.class)
public class SendGiftTest {

    private StandInBackend backend;
    private ActivityController<ChatRoomActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        ChatRoomManager.getInstance().leaveRoom();
        RtcHolder holder = BaseApplication.getInstance().getAppManager();
        if (holder != null) holder.leaveChannel();
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    @Test
    public void pickingAGiftAReceiverAndACountSendsThemToTheServer() throws Exception {
        backend = StartApp.startBackend();
        JSONObject leo = StartApp.signIn(backend, "leo@example.com", "Leo");
        String roomId = backend.roomOf(leo.getString("user_id")).getString("room_id");
        JSONObject me = StartApp.signIn(backend, "mia@example.com", "Mia");
        // Leo sits on the first seat (the room's channel sends the seats).
        backend.callAs(leo.getString("user_id"), "room/on_seat", new JSONObject().put("room_id", roomId).put("seat", "seat1"));

        // Enter the room as the app does and wait until its channel is joined.
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ChatRoomNavigator.joinRoom(from, roomId);
        controller = Robolectric.buildActivity(ChatRoomActivity.class,
                shadowOf(from).getNextStartedActivity().setClass(from, ChatRoomActivity.class)).setup();
        ChatRoomActivity room = controller.get();
        TextView title = room.findViewById(R.id.chat_room_title);
        waitFor(() -> "Leo's room".contentEquals(title.getText()));
        waitFor(() -> ChatRoomManager.joinedChannel);

        // The gift button opens the gift panel; its first page lists the server's gifts.
        click(room.findViewById(R.id.chat_room_bottom_gift));
        View root = waitForView(SendGiftTest::giftPanel);
        View rocket = waitForView(() -> findText(root, "Rocket"));
        assertTrue(rocket.isShown());

        // Pick the Rocket, then Leo as receiver, then 7 as the count, and send.
        clickItemOf(rocket);
        click(root.findViewById(R.id.ll_member_select));
        clickItemOf(waitForView(() -> findText(root.findViewById(R.id.seat_member), "Leo")));
        assertEquals("Leo", ((TextView) root.findViewById(R.id.member_select)).getText().toString());
        click(root.findViewById(R.id.gift_num));
        clickItemOf(waitForView(() -> findText(root.findViewById(R.id.gift_num_select), "7")));
        assertEquals("7", ((TextView) root.findViewById(R.id.gift_num)).getText().toString());
        click(root.findViewById(R.id.gift_give));

        waitFor(() -> !backend.received("SendGift", "").isEmpty());
        JSONObject sent = backend.received("SendGift", "").get(0);
        assertEquals("42", sent.optString("gift_id"));
        assertEquals("7", sent.optString("gift_number"));
        assertEquals(leo.getString("user_id"), sent.optString("beneficiary"));
        assertEquals(roomId, sent.optString("room_id"));
        assertEquals(1, backend.received("SendGift", "").size());
        // the sender pays 7 x 500 of her starting coins, the receiver gains that as charm
        assertEquals(me.getDouble("credit1") - 3500, backend.user(me.getString("user_id")).getDouble("credit1"), 0);
        assertEquals(3500, backend.user(leo.getString("user_id")).getDouble("charm_value"), 0);
    }

    private static void click(View view) {
        assertNotNull(view);
        assertTrue(view + " not shown", view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the list row that holds the given view. */
    private static void clickItemOf(View view) {
        View row = view;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row);
    }

    /** The content of the shown dialog that holds the give button. */
    private static View giftPanel() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View content = dialog.getWindow().getDecorView();
            if (dialog.isShowing() && content.findViewById(R.id.gift_give) != null) return content;
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view == null) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View waitForView(Supplier<View> finder) throws InterruptedException {
        List<View> box = new ArrayList<>();
        waitFor(() -> {
            View v = finder.get();
            if (v != null) box.add(v);
            return v != null;
        });
        return box.get(box.size() - 1);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
