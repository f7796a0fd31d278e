/*
 * Opens UserDetailActivity through its static start call from a plain host activity, then feeds
 * the recorded intent into an ActivityController so the screen gets its extras the way the app
 * builds them. Results are polled with waitFor or StartApp.waitForView rather than read at once,
 * because replies come from the backend on other threads. Assertions read the backend's log of
 * received requests and its stored user records. Recursive helpers search view trees for shown
 * text, the latest dialog or a filled gift wall. The controller field is set by each test or by
 * profileOf so that tearDown can destroy it.
 */
package com.lorvofen.liaoba.view.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.util.AppHelper;
import com.lorvofen.liaoba.view.mine.adapter.GiftWallAdapter;

import com.lorvofen.starvoice.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import backend.StandInBackend;
import com.lorvofen.starvoice.StartApp;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A signed-in user opens another user's profile through the app's own start call: the screen asks
 * the server for that user and shows the nickname; a tap on the follow button sends a follow request
 * for that user to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    private StandInBackend backend;
    private ActivityController<UserDetailActivity> controller;

    @After
    public void tearDown() {
        // Guarded for a test that fails before setup finishes; the logout always runs so that the
        // next test starts signed out.
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    @Test
    public void profileShowsTheUserAndFollowReachesTheServer() throws Exception {
        backend = StartApp.startBackend();
        // Bobby only signs up, so Mia, signed in next, is the account the app acts as.
        String bobby = backend.signUp("bobby@example.com", "pw", "Bobby").getString("user_id");
        JSONObject me = StartApp.signIn(backend, "mia@example.com", "Mia");

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserDetailActivity.start(from, bobby);
        // The started intent carries the user id exactly as start packed it, which is why it is
        // passed whole into buildActivity.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        controller = Robolectric.buildActivity(UserDetailActivity.class, started).setup();
        UserDetailActivity screen = controller.get();
        View root = screen.getWindow().getDecorView();

        // The nickname must be visible, not only present in a hidden view, and it arrives only
        // after the server reply.
        waitFor(() -> shows(root, "Bobby"));

        View follow = screen.findViewById(R.id.user_follow);
        assertTrue(follow.isShown());
        assertTrue(follow.performClick());
        // received(path, action) lists the request bodies the backend got for that call; the test
        // polls until one is there.
        waitFor(() -> !backend.received("friends", "operation_follow").isEmpty());
        JSONObject data = backend.received("friends", "operation_follow").get(0);
        // The body names Bobby as the one followed; the test also expects type "1" as sent.
        assertEquals(bobby, data.getString("follow"));
        assertEquals("1", data.getString("type"));
        // Both counters are checked on the server side: one follow adds one fan to Bobby and one
        // followed user to Mia.
        assertEquals(1, backend.user(bobby).getInt("fans_number"));
        assertEquals(1, backend.user(me.getString("user_id")).getInt("follow_number"));
    }

    /** The user's profile, opened as the app opens it, for the account signed in. */
    private UserDetailActivity profileOf(String userId) {
        // Works like the first test's opening steps but does not assert that an intent was
        // started, and it stores the controller so that tearDown destroys the screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserDetailActivity.start(from, userId);
        controller = Robolectric.buildActivity(UserDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        return controller.get();
    }

    /** The text shown in the latest dialog, or null. */
    private static View inDialog(String text) {
        // Returns null when no dialog has been created; otherwise it searches the latest dialog's
        // window for the text.
        return ShadowDialog.getLatestDialog() == null ? null : StartApp.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Another user's posts show on their profile; a post row's menu opens from its "more". */
    @Test
    public void anotherUsersPostsShowAndARowsMenuOpens() throws Exception {
        backend = StartApp.startBackend();
        String bobby = backend.signUp("bobby@example.com", "pw", "Bobby").getString("user_id");
        // The post is made before Mia signs in, so it belongs to Bobby alone.
        backend.postAs(bobby, "Sunny day");
        StartApp.signIn(backend, "mia@example.com", "Mia");
        UserDetailActivity screen = profileOf(bobby);
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(2);
        View row = StartApp.waitForView(() -> StartApp.findText(screen.getWindow().getDecorView(), "Sunny day"));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The row is first climbed to the RecyclerView's direct child, so the search for more
        // stays inside the post's own row and cannot hit another row's button.
        StartApp.click(row.findViewById(R.id.more));
        StartApp.waitForView(() -> inDialog(screen.getString(R.string.report)));
    }

    /** Blocking a user from their profile's menu: the menu then offers to unblock them. */
    @Test
    public void aBlockedUsersMenuOffersUnblocking() throws Exception {
        backend = StartApp.startBackend();
        String bobby = backend.signUp("bobby@example.com", "pw", "Bobby").getString("user_id");
        StartApp.signIn(backend, "mia@example.com", "Mia");
        UserDetailActivity screen = profileOf(bobby);
        // Waits for a shown toolbar menu button, since a hidden copy with the same id would not
        // take the tap.
        View more = StartApp.waitForView(() -> StartApp.findShown(screen.getWindow().getDecorView(), R.id.img_toolbar_menu_right));
        StartApp.click(more);
        StartApp.click(StartApp.waitForView(() -> inDialog(screen.getString(R.string.add_black_list))));
        // Choosing block opens a second dialog, and its confirm button is the one that sends the
        // call.
        StartApp.click(StartApp.waitForView(() -> ShadowDialog.getLatestDialog().findViewById(R.id.confirm)));
        // the menu is built from the profile the reply marks blocked: wait for the reply's toast, not only the call
        StartApp.waitFor(() -> !backend.received("change_info", "setblack").isEmpty()
                && screen.getString(R.string.add_black_list_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The same menu button is tapped again, and the menu is rebuilt from the now-blocked
        // profile.
        StartApp.click(more);
        StartApp.waitForView(() -> inDialog(screen.getString(R.string.remove_from_black_list)));
    }

    /** A profile's gift wall shows the gifts the user got. */
    @Test
    public void theGiftWallShowsTheGiftsGot() throws Exception {
        backend = StartApp.startBackend();
        String bobby = backend.signUp("bobby@example.com", "pw", "Bobby").getString("user_id");
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        // The gift is sent through the backend as Mia, in Bobby's room, before the profile opens,
        // so the first load already holds it.
        backend.callAs(mia, "SendGift/", new JSONObject().put("gift_id", "32").put("beneficiary", bobby).put("room_id", backend.roomOf(bobby).getString("room_id")));
        UserDetailActivity screen = profileOf(bobby);
        // giftWall accepts only a wall whose adapter has data, so this waits until the gifts have
        // loaded, not just until the list exists.
        RecyclerView wall = (RecyclerView) StartApp.waitForView(() -> giftWall(screen.getWindow().getDecorView()));
        // RecyclerView binds views only for items in view, so the last item is scrolled into place
        // before its text is searched.
        wall.scrollToPosition(wall.getAdapter().getItemCount() - 1);
        StartApp.waitForView(() -> StartApp.findText(wall, "Heart"));
    }

    /** The shown gift wall (below the profile's head) holding a gift, or null. */
    private static View giftWall(View v) {
        // Depth-first search in child order: the first shown RecyclerView with a GiftWallAdapter
        // holding data is returned.
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() instanceof GiftWallAdapter
                && !((GiftWallAdapter) ((RecyclerView) v).getAdapter()).getData().isEmpty()) return v;
        // The instanceof test in the loop condition makes a plain view end the loop at once and
        // yield null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = giftWall(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** One's own profile opens one's rooms: the own room, and those where one is a member. */
    @Test
    public void theOwnProfileOpensTheRoomsHeld() throws Exception {
        backend = StartApp.startBackend();
        String bobby = backend.signUp("bobby@example.com", "pw", "Bobby").getString("user_id");
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        // Called only for its effect on the backend, so Mia has an own room to be counted; the
        // reply is unused.
        backend.roomOf(mia);
        String bobbys = backend.roomOf(bobby).getString("room_id");
        // Bobby invites Mia and she then takes a role in his room, so she counts as one of its
        // members.
        backend.callAs(bobby, "room/InviteRoomMember", new JSONObject().put("room_id", bobbys).put("other_id", mia));
        backend.callAs(mia, "room/BecomeRoomRole", new JSONObject().put("room_id", bobbys).put("type", 2));
        UserDetailActivity screen = profileOf(mia);
        // The expected count of 2 is Mia's own room plus Bobby's, shown once the profile reply is
        // in.
        StartApp.waitFor(() -> "2".contentEquals(((TextView) screen.findViewById(R.id.user_rooms)).getText()));
        StartApp.click(screen.findViewById(R.id.user_rooms_label));
        // Returns the RoomListCommonActivity that the profile started.
        RoomListCommonActivity rooms = MineJobsTest.opened(screen, RoomListCommonActivity.class);
        StartApp.waitForView(() -> StartApp.findText(rooms.getWindow().getDecorView(), "Mia's room"));
        ((ViewPager2) rooms.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        StartApp.waitForView(() -> StartApp.findText(rooms.getWindow().getDecorView(), "Bobby's room"));
    }

    /** Who visited a couple's house is listed for the couple (the house's visitors). */
    @Test
    public void aCouplesHouseListsItsVisitors() throws Exception {
        backend = StartApp.startBackend();
        String ivy = backend.signUp("ivy@example.com", "pw", "Ivy").getString("user_id");
        String nora = backend.signUp("nora@example.com", "pw", "Nora").getString("user_id");
        // Nora visits Ivy's cabin once before the couple is formed and once after.
        backend.callAs(nora, "special/special_cabin", new JSONObject().put("target_id", ivy));
        String otto = StartApp.signIn(backend, "otto@example.com", "Otto").getString("user_id");
        backend.callAs(otto, "shop/buy", new JSONObject().put("id", "301").put("other_id", ivy));
        backend.callAs(ivy, "special/invite_special", new JSONObject().put("id", otto).put("type", "1"));
        backend.callAs(nora, "special/special_cabin", new JSONObject().put("target_id", ivy));
        // The list target is the sum of the two ids taken as longs, for example ids 5 and 7 give
        // "12", so the order of the pair does not change it.
        Intent visitors = new Intent(RuntimeEnvironment.getApplication(), UserListCommonActivity.class).putExtra("user_list_type", "cp_zone_visitors")
                .putExtra("user_list_target", String.valueOf(Long.parseLong(otto) + Long.parseLong(ivy))).putExtra("counts", 1);
        UserListCommonActivity list = StartApp.open(UserListCommonActivity.class, visitors);
        StartApp.waitForView(() -> StartApp.findText(list.getWindow().getDecorView(), "Nora"));
        // The list was opened by StartApp.open and not through the controller field, so it is
        // closed here instead of in tearDown.
        StartApp.closeOpened();
    }

    /**
     * A matching TextView answers with its own visibility; a hidden match returns false, so the
     * search goes on to the siblings that follow.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.isShown();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Up to 100 rounds of 50 ms on the looper clock plus 50 ms of real sleep, about 5 s of real
     * time, stopping as soon as the condition holds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Checks the condition once more, so a wait that ends without success fails with this
        // message.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
