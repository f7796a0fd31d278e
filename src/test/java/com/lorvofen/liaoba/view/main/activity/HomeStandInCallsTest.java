package com.lorvofen.liaoba.view.main.activity;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.util.AppHelper;
import backend.StandInBackend;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.view.mine.activity.MineJobsTest;
import com.lorvofen.liaoba.view.news.activity.SystemMessageActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Home and discover pages against the backend stand-in's kept state: a banner's topic lists the
 * rooms taking part, a super admin takes an activity off the discover page, an admin's warning
 * reaches the user's system notices.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStandInCallsTest {

    private StandInBackend backend;
    private String otto;
    /**
     * Only the notices test builds MainActivity itself; the other tests leave this null, and
     * tearDown skips it.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        // Otto exists in every test; his id is the account the room and activity setups act as.
        otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
    }

    @After
    public void tearDown() {
        // The activity is paused, stopped and destroyed before the backend stops, so it does not
        // keep talking to a server that is already gone.
        if (controller != null) controller.pause().stop().destroy();
        StartApp.closeOpened();
        if (backend != null) backend.stop();
        // Tests store a user and the isLogin flag in AppHelper, and this clears them before the
        // next test.
        AppHelper.logout();
    }

    /** Mia, a super admin (the operators' role), signs in. */
    private String superAdminSignsIn() throws Exception {
        // The super role is granted after sign-up and before the session is read, and the app is
        // then logged in with that session.
        String mia = backend.signUp("mia@example.com", "pw", "Mia").getString("user_id");
        backend.grant(mia, "is_super", 1);
        AppHelper.saveUser(new Gson().fromJson(backend.session(mia).toString(), User.class));
        AppHelper.putBoolean("isLogin", true);
        return mia;
    }

    /** A room that applied to a banner's topic, and one holding an activity under it, are on the topic's page. */
    @Test
    public void aBannersTopicListsTheRoomsTakingPart() throws Exception {
        String ottoRoom = backend.roomOf(otto).getString("room_id");
        // The id "401" matches the topic_id the page opens with below. Times are Unix seconds, so
        // 90_500 ms becomes 90 s.
        backend.callAs(otto, "index_hurdle/hurdle_apply", new JSONObject().put("id", "401").put("room_id", ottoRoom).put("start_time", System.currentTimeMillis() / 1000).put("reason", "a party"));
        String sea = backend.signUp("sea@example.com", "pw", "Sea").getString("user_id");
        long now = System.currentTimeMillis() / 1000;
        // Sea's activity names the same banner and runs from one hour ahead (now + 3600) to two
        // hours ahead (now + 7200).
        backend.callAs(sea, "room_task/create_active", new JSONObject().put("room_id", backend.roomOf(sea).getString("room_id")).put("title", "Sea songs")
                .put("start_time", now + 3600).put("end_time", now + 7200).put("banner_id", "401"));
        // Owl's room has no tie to topic 401, so the final assertion checks that the page filters
        // its rooms and does not list every room.
        backend.signUp("owl@example.com", "pw", "Owl");
        backend.roomOf(backend.account("owl@example.com").getString("user_id"));
        StartApp.signIn(backend, "mia@example.com", "Mia");

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActivityTopicActivity.class).putExtra("topic_id", "401").putExtra("topic_title", "Spring party week");
        ActivityTopicActivity page = StartApp.open(ActivityTopicActivity.class, intent);
        // (the rooms are below the banner's picture: the list is scrolled to them)
        RecyclerView rooms = page.findViewById(R.id.recycler);
        // Waits for at least three items to load before scrolling, so that rows past the banner's
        // picture exist.
        waitFor(() -> rooms.getAdapter().getItemCount() >= 3);
        // Mia has no room to take part with: no apply button
        assertFalse(page.findViewById(R.id.apply).isShown());
        // Scrolling to the last item makes the list bind the room rows, so that their text can be
        // found.
        rooms.scrollToPosition(rooms.getAdapter().getItemCount() - 1);
        waitForView(() -> findText(page.getWindow().getDecorView(), "Otto's room"));
        waitForView(() -> findText(page.getWindow().getDecorView(), "Sea's room"));
        // findText returns null when no view shows the text, so this asserts that Owl's room is
        // absent.
        assertEquals(null, findText(page.getWindow().getDecorView(), "Owl's room"));
    }

    /** The "my rooms" lists: the followed rooms and the rooms the user is a member of, each its own. */
    @Test
    public void myFollowedAndJoinedRoomsAreListedApart() throws Exception {
        String ottoRoom = backend.roomOf(otto).getString("room_id");
        String sea = backend.signUp("sea@example.com", "pw", "Sea").getString("user_id");
        String seaRoom = backend.roomOf(sea).getString("room_id");
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        // Type 1 is the follow kind, and the followed list below is opened with the same value.
        backend.callAs(mia, "room/followroom", new JSONObject().put("room_id", ottoRoom).put("type", 1));
        // Mia becomes a member of Sea's room without following it, so each list should hold
        // exactly one of the two rooms.
        backend.callAs(mia, "room/tomember", new JSONObject().put("room_id", seaRoom));

        Intent followed = new Intent(ApplicationProvider.getApplicationContext(), ChatRoomOfMyActivity.class).putExtra("type", 1);
        ChatRoomOfMyActivity follows = StartApp.open(ChatRoomOfMyActivity.class, followed);
        waitForView(() -> findText(follows.getWindow().getDecorView(), "Otto's room"));
        // Sea's room must be missing here, which shows that membership alone does not put a room
        // in the followed list.
        assertEquals(null, findText(follows.getWindow().getDecorView(), "Sea's room"));

        Intent joined = new Intent(ApplicationProvider.getApplicationContext(), ChatRoomOfMyActivity.class).putExtra("type", 2);
        ChatRoomOfMyActivity members = StartApp.open(ChatRoomOfMyActivity.class, joined);
        waitForView(() -> findText(members.getWindow().getDecorView(), "Sea's room"));
        assertEquals(null, findText(members.getWindow().getDecorView(), "Otto's room"));
    }

    /** A tag's page lists the rooms whose owners gave them the tag. */
    @Test
    public void aTagsPageListsTheRoomsTaggedWithIt() throws Exception {
        String ottoRoom = backend.roomOf(otto).getString("room_id");
        // Otto's room gets tag "2", the same id the tag page opens with. Sea's room gets "3" and
        // should not appear.
        backend.callAs(otto, "room/setroominfo", new JSONObject().put("room_id", ottoRoom).put("type", "room_tag").put("operation", "2"));
        String sea = backend.signUp("sea@example.com", "pw", "Sea").getString("user_id");
        String seaRoom = backend.roomOf(sea).getString("room_id");
        backend.callAs(sea, "room/setroominfo", new JSONObject().put("room_id", seaRoom).put("type", "room_tag").put("operation", "3"));
        StartApp.signIn(backend, "mia@example.com", "Mia");

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChatRoomWithTagActivity.class).putExtra("dis_tag_id", "2").putExtra("dis_tag_name", "Music");
        ChatRoomWithTagActivity music = StartApp.open(ChatRoomWithTagActivity.class, intent);
        waitForView(() -> findText(music.getWindow().getDecorView(), "Otto's room"));
        assertEquals(null, findText(music.getWindow().getDecorView(), "Sea's room"));
    }

    /** A super admin takes an activity off the discover page's recommendation from the activity's page. */
    @Test
    public void aSuperAdminTakesAnActivityOffTheDiscoverPage() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        backend.callAs(otto, "room_task/create_active", new JSONObject().put("room_id", backend.roomOf(otto).getString("room_id")).put("title", "Oud night")
                .put("start_time", now + 3600).put("end_time", now + 7200));
        // Otto has made only this one activity, so it is item 0 of his list.
        String active = ((JSONArray) backend.callAs(otto, "room_task/new_active_list", new JSONObject())).getJSONObject(0).getString("id");
        String mia = superAdminSignsIn();
        // The count is 1 before the click, so a later count of 0 can come only from the page's
        // action.
        assertEquals(1, discovered(mia).length());

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActivityDetailActivity.class).putExtra("activityId", active);
        ActivityDetailActivity page = StartApp.open(ActivityDetailActivity.class, intent);
        // The toolbar's right menu button opens a dialog of actions.
        click(waitForView(() -> findShown(page.getWindow().getDecorView(), R.id.img_toolbar_menu_right)));
        // Returns null until a dialog exists, and waitForView keeps polling until the
        // cancel-recommend entry appears in it.
        click(waitForView(() -> ShadowDialog.getLatestDialog() == null ? null
                : findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.cancel_recommend_room_activity))));
        // Waits until the backend has received the edit request before checking that the discover
        // list is empty.
        waitFor(() -> !backend.received("room_task", "edit_active").isEmpty());
        waitFor(() -> discovered(mia).length() == 0);
        // the activity itself stays: its room still lists it
        assertEquals(1, ((JSONArray) backend.callAs(otto, "room_task/new_active_list", new JSONObject())).length());
    }

    /** The discover page's activities as the server answers them to the user. */
    private JSONArray discovered(String user) {
        // Reads active_list from the pagelist answer as it is given to this user. optJSONArray
        // yields null if the key is missing.
        return ((JSONObject) backend.callAs(user, "index_find/pagelist", new JSONObject())).optJSONArray("active_list");
    }

    /** An admin's warning reaches the user's system notices: the messages tab's notices row opens it. */
    @Test
    public void anAdminsWarningReachesTheUsersNotices() throws Exception {
        String mia = backend.signUp("mia@example.com", "pw", "Mia").getString("user_id");
        backend.grant(mia, "is_super", 1);
        // Mia, now super, sends the warning with reason "1" and an empty thumb, and only after
        // that is the app logged in as Otto.
        backend.callAs(mia, "message/message_notice", new JSONObject().put("other_id", otto).put("reason", "1").put("reason_description", "Please keep the room friendly").put("thumb", ""));
        AppHelper.saveUser(new Gson().fromJson(backend.session(otto).toString(), User.class));
        AppHelper.putBoolean("isLogin", true);

        // setup() takes MainActivity through create, start and resume, so the tabs are live.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main.findViewById(R.id.main_msg_tab));
        // The notices panel shows up only after the messages tab is tapped, so the test polls
        // until it is visible.
        View notices0 = waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.view_notice));
        View row = notices0.findViewById(R.id.view_system);
        // The row takes its title from the backend, so the test waits for it before clicking.
        waitForView(() -> findText(row, "A warning from the administrators"));
        click(row);
        // The click starts SystemMessageActivity, and the test takes that started page to read the
        // warning's text.
        SystemMessageActivity notices = StartApp.opened(MineJobsTest.opened(main, SystemMessageActivity.class));
        waitForView(() -> findText(notices.getWindow().getDecorView(), "Please keep the room friendly"));
    }
}
