package com.lorvofen.liaoba.view.main.activity;

import static com.lorvofen.liaoba.view.mine.activity.MineJobsTest.closeMains;
import static com.lorvofen.liaoba.view.mine.activity.MineJobsTest.opened;
import static com.lorvofen.liaoba.view.mine.activity.MineJobsTest.startMain;
import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.AppHelper;
import app.util.StringFormats;
import backend.StandInBackend;
import chatroom2.ChatRoomManager;

import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.chatRoom.activity.BroadcastSquareActivity;
import com.lorvofen.liaoba.view.chatRoom.RoomChannelTest;
import com.lorvofen.liaoba.view.chatRoom.RoomSettingsTest;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.main.adapter.NewHomeDiscoverAdapter;
import com.lorvofen.liaoba.view.main.fragment.HomeMineRoomFragment;
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity;
import com.lorvofen.liaoba.view.mine.activity.MineJobsTest;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import rtc.RtcHolder;
import util.PreferenceStore;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home tab's jobs against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private StandInBackend backend;
    private String mine;
    private ActivityController<ChatRoomActivity> room;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        mine = StartApp.signIn(backend, "nora@example.com", "Nora").getString("user_id");
        ChatRoomManager.getInstance().soundEnabled = true;
    }

    @After
    public void tearDown() {
        StartApp.closeOpened();
        closeMains();
        if (room != null) room.pause().stop().destroy();
        ChatRoomManager.getInstance().leaveRoom();
        RtcHolder holder = BaseApplication.getInstance().getAppManager();
        if (holder != null) holder.leaveChannel();
        backend.stop();
        AppHelper.logout();
    }

    /** The home tab's search finds a room by its name; tapping it enters the room. */
    @Test
    public void aRoomIsFoundByNameAndEntered() throws Exception {
        JSONObject otto = backend.roomOf(backend.signUp("otto@example.com", "pw", "Otto").getString("user_id"));
        MainActivity main = startMain();
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.fragment_main_img)));
        SearchActivity search = opened(main, SearchActivity.class);
        EditText edit = search.findViewById(R.id.edit_search);
        edit.setText("Otto");
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);

        clickRowOf(waitForView(() -> findText(search.getWindow().getDecorView(), "Otto's room")));
        Intent started = shadowOf(search).getNextStartedActivity();
        assertNotNull("the room did not open", started);
        room = Robolectric.buildActivity(ChatRoomActivity.class, new Intent(started).setClass(search, ChatRoomActivity.class)).setup();
        ChatRoomActivity entered = room.get();
        waitFor(() -> "Otto's room".contentEquals(((TextView) entered.findViewById(R.id.chat_room_title)).getText()));
        assertEquals(otto.getString("room_id"), backend.received("room", "joinroom").get(0).getString("room_id"));

        // back in the search, emptied: the room's number is in the history, apart from its title and clear button, which clears it
        edit.setText("");
        View history = waitForView(() -> findText(search.getWindow().getDecorView(), otto.optString("room_number")));
        View title = findShown(search.getWindow().getDecorView(), R.id.tag_history);
        View clear = findShown(search.getWindow().getDecorView(), R.id.history_del);
        assertFalse(Rect.intersects(bounds(title), bounds(clear)) || Rect.intersects(bounds(title), bounds(history)) || Rect.intersects(bounds(clear), bounds(history)));
        click(clear);
        assertNull(findShown(search.getWindow().getDecorView(), R.id.tag_history));
    }

    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** A found room's long press names its owner by number. */
    @Test
    public void aFoundRoomsOwnerIsNamedByNumber() throws Exception {
        JSONObject otto = backend.signUp("otto@example.com", "pw", "Otto");
        backend.roomOf(otto.getString("user_id"));
        MainActivity main = startMain();
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.fragment_main_img)));
        SearchActivity search = opened(main, SearchActivity.class);
        EditText edit = search.findViewById(R.id.edit_search);
        edit.setText("Otto");
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        View row = waitForView(() -> findText(search.getWindow().getDecorView(), "Otto's room"));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performLongClick();
        waitForView(() -> ShadowDialog.getLatestDialog() == null ? null : findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Owner ID: " + otto.optString("user_no")));
    }

    /**
     * A room the account was in (from another device) is listed under the home tab's mine, recently; deleted from that list,
     * it stays off it when the page is refreshed: it is recommended instead.
     */
    @Test
    public void aRecentRoomIsListedAndDeleted() throws Exception {
        String otto = backend.roomOf(backend.signUp("otto@example.com", "pw", "Otto").getString("user_id")).getString("room_id");
        backend.callAs(mine, "room/joinroom", new JSONObject().put("room_id", otto));
        backend.callAs(mine, "room/leaveroom", new JSONObject().put("room_id", otto));
        MainActivity main = startMain();
        click(waitForView(() -> findText(main.getWindow().getDecorView(), main.getString(R.string.mine))));
        View row = waitForView(() -> findText(recently(main.getSupportFragmentManager()), "Otto's room"));
        // (not among the recommended rooms below the list)
        for (View v = row; v.getParent() instanceof View; v = (View) v.getParent()) assertNotEquals(R.id.recommend_recycler, v.getId());
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row.findViewById(R.id.image_recently_delete));
        waitFor(() -> !backend.received("index_collect_room", "delete_recently").isEmpty());

        View page = recently(main.getSupportFragmentManager());
        while (!(page instanceof SmartRefreshLayout)) page = (View) page.getParent();
        assertTrue(((SmartRefreshLayout) page).autoRefresh());
        // (the first room named is the recommended one: the list above it holds it no more)
        waitForView(() -> {
            View shown = findText(recently(main.getSupportFragmentManager()), "Otto's room");
            for (View v = shown; v != null && v.getParent() instanceof View; v = (View) v.getParent()) if (v.getId() == R.id.recommend_recycler) return shown;
            return null;
        });
    }

    /** Blocking, from the recent list, the room the account is in leaves that room. */
    @Test
    public void blockingTheRoomOneIsInLeavesIt() throws Exception {
        String otto = backend.roomOf(backend.signUp("otto@example.com", "pw", "Otto").getString("user_id")).getString("room_id");
        room = RoomChannelTest.enter(otto);
        MainActivity main = startMain();
        click(waitForView(() -> findText(main.getWindow().getDecorView(), main.getString(R.string.mine))));
        View row = waitForView(() -> findText(recently(main.getSupportFragmentManager()), "Otto's room"));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performLongClick();
        click(waitForView(() -> ShadowDialog.getLatestDialog() == null ? null : findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.block_room))));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        waitFor(() -> ChatRoomManager.getInstance().getRoomId().isEmpty());
        assertTrue(room.get().isFinishing());
    }

    /** The events' square creates an event in the account's own room once its time open reaches room level 5, from the form's Publish. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void anEventIsReleasedInAnOwnRoomOfLevelFive() throws Exception {
        JSONObject own = backend.roomOf(mine);
        backend.grant(own.getString("room_id"), "ontime", 1601);
        ActivitySquareActivity square = Robolectric.buildActivity(ActivitySquareActivity.class).setup().get();
        click(findShown(square.getWindow().getDecorView(), R.id.img_toolbar_menu_right));
        ActivityCreateActivity form = opened(square, ActivityCreateActivity.class);
        waitForView(() -> findText(form.getWindow().getDecorView(), own.optString("room_number")));
        ((EditText) form.findViewById(R.id.et_title)).setText("Karaoke night");
        click(form.findViewById(R.id.time_start));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        TextView release = form.findViewById(R.id.activity_release);
        assertEquals(form.getString(R.string.activity_publish), release.getText().toString());
        StartApp.tap(release);

        // the poster step: its box says what it holds and opens the poster templates; Publish waits for a pick
        ActivityPosterActivity poster = (ActivityPosterActivity) StartApp.next(form);
        StartApp.assertReads(findText(poster.getWindow().getDecorView(), poster.getString(R.string.poster_template)));
        assertFalse(poster.findViewById(R.id.btn_activity_release).isEnabled());
        StartApp.tap(poster.findViewById(R.id.image_poster));
        assertEquals(PosterListActivity.class.getName(), shadowOf(poster).getNextStartedActivity().getComponent().getClassName());
    }

    /** Under mine, the followed rooms and the rooms where the account holds a role each have their list. */
    @Test
    public void theFollowedAndJoinedRoomsAreListed() throws Exception {
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        String ivy = backend.signUp("ivy@example.com", "pw", "Ivy").getString("user_id");
        String ottos = backend.roomOf(otto).getString("room_id"), ivys = backend.roomOf(ivy).getString("room_id");
        backend.callAs(mine, "room/followroom", new JSONObject().put("room_id", ottos).put("type", 1));
        backend.callAs(ivy, "room/InviteRoomMember", new JSONObject().put("room_id", ivys).put("other_id", mine));
        backend.callAs(mine, "room/BecomeRoomRole", new JSONObject().put("room_id", ivys).put("type", 2));
        MainActivity main = startMain();
        click(waitForView(() -> findText(main.getWindow().getDecorView(), main.getString(R.string.mine))));
        waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.radioFollow)).performClick();
        waitForView(() -> findText(recently(main.getSupportFragmentManager()), "Otto's room"));
        findShown(main.getWindow().getDecorView(), R.id.radioJoined).performClick();
        waitForView(() -> findText(recently(main.getSupportFragmentManager()), "Ivy's room"));
        assertNull(findText(recently(main.getSupportFragmentManager()), "Otto's room"));
    }

    /** Under mine, with few rooms entered, others' rooms are recommended; joining them all follows them. */
    @Test
    public void theRecommendedRoomsAreFollowedAllAtOnce() throws Exception {
        backend.roomOf(backend.signUp("otto@example.com", "pw", "Otto").getString("user_id"));
        MainActivity main = startMain();
        click(waitForView(() -> findText(main.getWindow().getDecorView(), main.getString(R.string.mine))));
        waitForView(() -> findText(recently(main.getSupportFragmentManager()), "Otto's room"));
        click(findShown(recently(main.getSupportFragmentManager()), R.id.join_all));
        waitFor(() -> !backend.received("index_collect_room", "room_attention").isEmpty());
        findShown(main.getWindow().getDecorView(), R.id.radioFollow).performClick();
        waitForView(() -> {
            View row = findText(recently(main.getSupportFragmentManager()), "Otto's room");
            for (View v = row; v != null && v.getParent() instanceof View; v = (View) v.getParent()) if (v.getId() == R.id.recommend_recycler) return null;
            return row;
        });
    }

    /** The home tab's discover page shows the account's country and the activities under way; the country opens its rooms. */
    @Test
    public void theDiscoverPageShowsMyCountryAndTheActivities() throws Exception {
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        for (String user : new String[] {otto, mine}) backend.callAs(user, "change_user/new_user", new JSONObject().put("nickname", "N").put("sex", 1).put("country", "2"));
        String room = backend.roomOf(otto).getString("room_id");
        long now = System.currentTimeMillis() / 1000;
        backend.callAs(otto, "room_task/create_active", new JSONObject().put("room_id", room).put("title", "Oud night").put("start_time", now - 60).put("end_time", now + 3600));
        MainActivity main = startMain();
        ViewPager2 pages = (ViewPager2) waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.fragment_main_pager));
        pages.setCurrentItem(2, false);
        View country = waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.country_rank));
        waitFor(() -> "Saudi Arabia".contentEquals(((TextView) country).getText()));
        click(findShown(main.getWindow().getDecorView(), R.id.country_view));
        CountryChatRoomListNewActivity rooms = opened(main, CountryChatRoomListNewActivity.class);
        waitForView(() -> findText(rooms.getWindow().getDecorView(), "N's room"));
        // the activities, further down the page
        View list = country;
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        RecyclerView page = (RecyclerView) list;
        page.scrollToPosition(page.getAdapter().getItemCount() - 1);
        waitForView(() -> findText(page, "Oud night"));
        // and the operators' banner below them, with its picture; a tap opens its page
        ImageView banner = (ImageView) waitForView(() -> {
            for (int i = 0; i < page.getChildCount(); i++) if (page.getChildViewHolder(page.getChildAt(i)).getItemViewType() == 2) return page.getChildAt(i).findViewById(R.id.topic_img);
            return null;
        });
        waitFor(() -> RoomSettingsTest.shownPicture(banner).startsWith(backend.baseUrl() + "/files/banner_401.png"));
        freshHosts(backend);
        clickRowOf(banner);
        assertEquals(backend.h5Url() + "/activity/spring_week", opened(main, WebViewActivity.class).getIntent().getStringExtra("url"));
    }

    /** A couple's gifts this week put them in the recommend page's week row; a tap on it opens the week's couples page. */
    @Test
    public void theWeeksCoupleRowOpensItsPage() throws Exception {
        coupleOfTheWeek();
        MainActivity main = startMain();
        ((ViewPager2) waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.fragment_main_pager))).setCurrentItem(1, false);
        RecyclerView list = (RecyclerView) waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.recycler_view));
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        View week = waitForView(() -> findShown(list, R.id.marquee_view));
        freshHosts(backend);
        click(waitForView(() -> findShown(week, R.id.tv_title)));
        assertEquals(backend.h5Url() + "/week_cp", opened(main, WebViewActivity.class).getIntent().getStringExtra("url"));
    }

    /** Nora and Bob, a couple (a ring Nora gave, taken), and Nora's gift to Bob in his room this week: Bob. */
    private String coupleOfTheWeek() throws Exception {
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        backend.callAs(mine, "shop/buy", new JSONObject().put("id", "301").put("other_id", bob));
        backend.callAs(bob, "special/invite_special", new JSONObject().put("id", mine).put("type", "1"));
        backend.callAs(mine, "SendGift/", new JSONObject().put("gift_id", "32").put("beneficiary", bob).put("room_id", backend.roomOf(bob).getString("room_id")));
        return bob;
    }

    /** The discover page's top row: the week's top couple (with their ring) opens the week's couples page, the newest gift the gift wall, the reader's own couple its house. */
    @Test
    public void theDiscoverPagesTopRowOpensTheCouplesAndTheGiftWall() throws Exception {
        String bob = coupleOfTheWeek();
        for (String user : new String[] {mine, bob}) backend.callAs(user, "change_user/avatar_new", new JSONObject().put("image_url", "https://image.example/" + user + ".png"));
        MainActivity main = startMain();
        ((ViewPager2) waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.fragment_main_pager))).setCurrentItem(2, false);
        View list = waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.layout_couple_banner));
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        NewHomeDiscoverAdapter rows = (NewHomeDiscoverAdapter) ((RecyclerView) list).getAdapter();
        waitFor(() -> rows.getItem(0).getTopCpInfo() != null); // (the page's answer)
        // the week's couple with their ring
        ImageView ring = (ImageView) findShown(main.getWindow().getDecorView(), R.id.image_couple_ring);
        waitFor(() -> RoomSettingsTest.shownPicture(ring).equals(backend.baseUrl() + "/files/ring_301.png"));
        freshHosts(backend);
        click(findShown(main.getWindow().getDecorView(), R.id.layout_couple_banner));
        assertEquals(backend.h5Url() + "/week_cp", opened(main, WebViewActivity.class).getIntent().getStringExtra("url"));
        click(findShown(main.getWindow().getDecorView(), R.id.couple_view));
        assertEquals(1, opened(main, CommonActivity.class).getIntent().getIntExtra("activity_type", 0));
        click(findShown(main.getWindow().getDecorView(), R.id.layout_couple_mine));
        opened(main, CoupleHouseActivity.class);
    }

    /** For an account checked in and offered the recharge today, the main screen's start shows the operators' popup with its picture; a tap opens its page. */
    @Test
    public void anOperationPopsUpWithItsPictureAndOpensItsPage() throws Exception {
        backend.callAs(mine, "task/sign", new JSONObject());
        AppHelper.putLong("last_recharge_dialog_time", System.currentTimeMillis());
        MainActivity main = startMain();
        View popup = waitForView(() -> {
            PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return shown != null && shown.isShowing() ? shown.getContentView().findViewById(R.id.cv_view) : null;
        }).getRootView();
        ImageView picture = popup.findViewById(R.id.image_billing);
        waitFor(() -> picture.isShown() && picture.getDrawable() != null);
        freshHosts(backend);
        click(popup.findViewById(R.id.cv_view));
        assertEquals(backend.h5Url() + "/activity/spring_week", opened(main, WebViewActivity.class).getIntent().getStringExtra("url"));
    }

    /** The web pages' host list as a fresh process loads it (on the first page opened), once the app config has come. */
    public static void freshHosts(StandInBackend backend) throws Exception {
        String host = java.net.URI.create(backend.h5Url()).getHost();
        waitFor(() -> PreferenceStore.getInstance().getStringSet("host_whitelist").contains(host));
        Field hosts = WebViewActivity.class.getDeclaredField("hostWhitelist");
        hosts.setAccessible(true);
        hosts.set(null, null);
    }

    /** A new account's start shows the day's check-in, then, once it is closed, the first recharge, kept as offered for the day from then. */
    @Test
    public void aNewAccountIsOfferedTheCheckInThenTheFirstRecharge() throws Exception {
        AppHelper.putLong("last_recharge_dialog_time", 0L); // (not offered yet today)
        startMain();
        View check = waitForView(() -> MineJobsTest.shownIn(R.id.btn_check));
        assertNull(MineJobsTest.shownIn(R.id.image));
        assertEquals(0L, AppHelper.getLong("last_recharge_dialog_time", 0L));
        check.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        View image = waitForView(() -> MineJobsTest.shownIn(R.id.image));
        assertNotNull(image.getRootView().findViewById(R.id.close));
        assertNotEquals(0L, AppHelper.getLong("last_recharge_dialog_time", 0L));
        assertEquals(1, backend.received("task", "sign_history").size());
    }

    /** Rooms given gifts in the last hour make the recommend page's hot row, at the end of its list; its first room's words read on the top bar's picture. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLastHoursGiftedRoomsMakeTheHotRow() throws Exception {
        // (four: the page leaves out rooms this device entered lately, as earlier tests' rooms of the same ids may be)
        for (String name : new String[] {"otto", "ivy", "zed", "uma"}) {
            String id = backend.signUp(name + "@example.com", "pw", name).getString("user_id");
            backend.callAs(mine, "SendGift/", new JSONObject().put("gift_id", "32").put("beneficiary", id).put("room_id", backend.roomOf(id).getString("room_id")));
        }
        MainActivity main = startMain();
        ((ViewPager2) waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.fragment_main_pager))).setCurrentItem(1, false);
        RecyclerView list = (RecyclerView) waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.recycler_view));
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 4);
        readsOnWhatIsDrawnUnder((TextView) waitForView(() -> findShown(list, R.id.chat_room_introduction)));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitForView(() -> findShown(list, R.id.ll_rank_room));
    }

    /** The recommend page's check-in icon opens the daily check-in, showing the day checked in. */
    @Test
    public void theRecommendPagesCheckInIconOpensTheCheckIn() throws Exception {
        backend.callAs(mine, "task/sign", new JSONObject());
        MainActivity main = startMain();
        ((ViewPager2) waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.fragment_main_pager))).setCurrentItem(1, false);
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.check_in)));
        View check = waitForView(() -> MineJobsTest.shownIn(R.id.btn_check));
        assertFalse(check.isEnabled());
    }

    /** A new account's main screen opens the recommended users: the others, the newest first. */
    @Test
    public void aNewAccountIsShownRecommendedUsers() throws Exception {
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        AppHelper.putBoolean("show_new_user_recommend", true);
        MainActivity main = startMain();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        NewUserRecommendActivity recommended = opened(main, NewUserRecommendActivity.class);
        waitForView(() -> findText(recommended.getWindow().getDecorView(), "Otto"));
        // following them all is kept
        StartApp.tap(recommended.findViewById(R.id.follow));
        waitForView(() -> ShadowDialog.getLatestDialog() == null ? null : findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), recommended.getString(R.string.new_user_recommend_follow_hint)));
        assertEquals(1, backend.user(otto).optInt("fans_number"));
        // followed, Leave leaves at once
        StartApp.tap(recommended.findViewById(R.id.leave));
        waitFor(recommended::isFinishing);
    }

    /** An activity's page shows who gave most in its room while it runs; subscribing from there is kept. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void anActivitysPageShowsItsGiversAndIsSubscribed() throws Exception {
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        String room = backend.roomOf(otto).getString("room_id");
        long now = System.currentTimeMillis() / 1000;
        backend.callAs(otto, "room_task/create_active", new JSONObject().put("room_id", room).put("title", "Oud night").put("start_time", now - 60).put("end_time", now + 3600));
        backend.callAs(mine, "SendGift/", new JSONObject().put("gift_id", "32").put("beneficiary", otto).put("room_id", room));
        String active = ((JSONArray) backend.callAs(otto, "room_task/new_active_list", new JSONObject())).getJSONObject(0).getString("id");
        startMain(); // (the start's app config names the web host of the support's rules)
        freshHosts(backend);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActivityDetailActivity.class).putExtra("activityId", active);
        ActivityDetailActivity page = StartApp.open(ActivityDetailActivity.class, intent);
        waitForView(() -> findText(page.getWindow().getDecorView(), "Nora"));
        // its poster bears no "Poster templates" caption: that is the create step's
        assertNull(findText(page.getWindow().getDecorView(), page.getString(R.string.poster_template)));
        StartApp.tap(page.findViewById(R.id.text_subscription));
        waitFor(() -> page.getString(R.string.subscribe_success).equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        JSONArray mineSubscribed = (JSONArray) backend.callAs(mine, "room_task/new_active_list", new JSONObject().put("type", 2));
        assertEquals(active, mineSubscribed.getJSONObject(0).getString("id"));
        // its support row opens the support's rules (a tap while the answer's reload rebinds the list, the row its header, is lost)
        waitFor(() -> {
            StartApp.tap(page.findViewById(R.id.view_activity_support));
            return shadowOf(page).peekNextStartedActivity() != null;
        });
        assertEquals(WebViewActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** An activity shared to the square counts the share on its page and lists the sharer. */
    @Test
    public void anActivitySharedToTheSquareCountsItsSharer() throws Exception {
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        String room = backend.roomOf(otto).getString("room_id");
        long now = System.currentTimeMillis() / 1000;
        backend.callAs(otto, "room_task/create_active", new JSONObject().put("room_id", room).put("title", "Oud night").put("start_time", now + 3600).put("end_time", now + 7200));
        String active = ((JSONArray) backend.callAs(otto, "room_task/new_active_list", new JSONObject())).getJSONObject(0).getString("id");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActivityDetailActivity.class).putExtra("activityId", active);
        AppHelper.putBoolean("user_community_permission", true); // as the main screen keeps the server's grant
        ActivityDetailActivity page = StartApp.open(ActivityDetailActivity.class, intent);
        TextView share = (TextView) waitForView(() -> findShown(page.getWindow().getDecorView(), R.id.text_share));
        waitFor(() -> share.getText().toString().contains("（0）"));
        StartApp.tap(share);
        // the share sheet's Square and Friends read on the sheet's own ground
        View square = waitForView(() -> ShadowDialog.getLatestDialog() == null ? null : findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.fragment_home_tab_discovery_square)));
        StartApp.assertReads(square);
        StartApp.assertReads(findText(square.getRootView(), page.getString(R.string.fragment_message_tab_friend)));
        StartApp.tap(square);
        waitFor(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        // the square's post screen posts it and answers done
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, null);
        waitFor(() -> share.getText().toString().contains("（1）"));
        RecyclerView sharers = page.findViewById(R.id.recycler_view);
        waitFor(() -> sharers.getAdapter().getItemCount() > 1);
        sharers.scrollToPosition(sharers.getAdapter().getItemCount() - 1);
        waitForView(() -> findText(sharers, StringFormats.formatResource(R.string.share_user_nick, "Nora")));
    }

    /** An activity not yet begun is deleted by its creator from its page; it leaves the lists. */
    @Test
    public void anActivityNotBegunIsDeletedByItsCreator() throws Exception {
        String room = backend.roomOf(mine).getString("room_id");
        long now = System.currentTimeMillis() / 1000;
        backend.callAs(mine, "room_task/create_active", new JSONObject().put("room_id", room).put("title", "Oud night").put("start_time", now + 3600).put("end_time", now + 7200));
        String active = ((JSONArray) backend.callAs(mine, "room_task/new_active_list", new JSONObject())).getJSONObject(0).getString("id");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActivityDetailActivity.class).putExtra("activityId", active);
        ActivityDetailActivity page = StartApp.open(ActivityDetailActivity.class, intent);
        click(waitForView(() -> findShown(page.getWindow().getDecorView(), R.id.img_toolbar_menu_right)));
        click(waitForView(() -> ShadowDialog.getLatestDialog() == null ? null : findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.delete))));
        click(waitForView(() -> ShadowDialog.getLatestDialog().findViewById(R.id.confirm)));
        waitFor(page::isFinishing);
        assertEquals(0, ((JSONArray) backend.callAs(mine, "room_task/new_active_list", new JSONObject())).length());
    }

    /** A gather of the fans sent from the account's room is kept and listed in the fans' square. */
    @Test
    public void aGatherIsListedInTheFansSquare() throws Exception {
        String room = backend.roomOf(mine).getString("room_id");
        backend.callAs(mine, "room/gatherUser", new JSONObject().put("room_id", room).put("type", 1).put("content", "Karaoke now!"));
        Intent fans = new Intent(ApplicationProvider.getApplicationContext(), BroadcastSquareActivity.class).putExtra("type", 1);
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        backend.callAs(otto, "friends/operation_follow", new JSONObject().put("follow", mine).put("type", 1));
        BroadcastSquareActivity square = StartApp.open(BroadcastSquareActivity.class, fans);
        waitForView(() -> findText(square.getWindow().getDecorView(), "Karaoke now!"));
        // the hint counts the fans the gather reaches (Otto)
        EditText hint = square.findViewById(R.id.edit_content);
        waitFor(() -> String.valueOf(hint.getHint()).startsWith(StringFormats.formatResourceMessage(R.string.chat_room_gather_fans_cost, "1", "\0").split("\0")[0]));
    }

    /** The nearby page lists the others who told where they are, with the distance to them. */
    @Test
    public void theNearbyPageListsTheOthersNearby() throws Exception {
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        backend.callAs(otto, "change/geo_add", new JSONObject().put("lat", 24.7136).put("lon", 46.6753));
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(24.7136);
        here.setLongitude(46.6953);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
        ActivityNearByActivity nearby = StartApp.open(ActivityNearByActivity.class, new Intent(app, ActivityNearByActivity.class));
        waitForView(() -> findText(nearby.getWindow().getDecorView(), "Otto"));
        waitForView(() -> findText(nearby.getWindow().getDecorView(), "2km"));
    }

    /** The text reads on what the window draws under it (the colour most of its box shows): a contrast of 3 at least. */
    private static void readsOnWhatIsDrawnUnder(TextView text) {
        View window = text.getRootView();
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        int[] at = new int[2];
        text.getLocationInWindow(at);
        Map<Integer, Integer> counts = new HashMap<>();
        for (int x = at[0]; x < at[0] + text.getWidth(); x++) for (int y = at[1]; y < at[1] + text.getHeight(); y++) counts.merge(shot.getPixel(x, y), 1, Integer::sum);
        int ground = Collections.max(counts.entrySet(), Map.Entry.comparingByValue()).getKey();
        assertTrue("'" + text.getText() + "' does not read on #" + Integer.toHexString(ground), ColorUtils.calculateContrast(text.getCurrentTextColor(), ground) >= 3);
    }

    /** The view of the shown "recently" list (a HomeMineRoomFragment) among the fragments, or null. */
    private static View recently(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof HomeMineRoomFragment && fragment.isVisible()) return fragment.getView();
            View found = fragment.isAdded() ? recently(fragment.getChildFragmentManager()) : null;
            if (found != null) return found;
        }
        return null;
    }
}
