package com.lorvofen.liaoba.view.group.activity;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.open;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.util.AppHelper;
import app.util.StringFormats;
import backend.StandInBackend;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.starvoice.R;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomInfoEditActivity;
import com.lorvofen.starvoice.StartApp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The operators' channel against the backend stand-in's kept state: who is in it (the @ picker),
 * its mute list as a super admin manages it, a member's card showing the mute.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupStandInCallsTest {

    private static final String HALL = "@TGS#aPublicHall";

    private StandInBackend backend;
    private String owl;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        owl = backend.signUp("owl@example.com", "pw", "Owl").getString("user_id");
        // Owl has been in the channel
        backend.callAs(owl, "group_chat/group_info", new JSONObject().put("group_id", HALL));
    }

    @After
    public void tearDown() {
        StartApp.closeOpened();
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    /** Mia, a super admin (the operators' role), signs in. */
    private String superAdminSignsIn() throws Exception {
        String mia = backend.signUp("mia@example.com", "pw", "Mia").getString("user_id");
        backend.grant(mia, "is_super", 1);
        AppHelper.saveUser(new Gson().fromJson(backend.session(mia).toString(), User.class));
        AppHelper.putBoolean("isLogin", true);
        return mia;
    }

    /** The user opens the channel from the channels page; its chat screen once its notice shows. */
    private Activity opensTheChannel() throws Exception {
        TencentImManager.getInstance().login2(AppHelper.getUserId(), "sig", code -> { });
        Activity channels = open(AVChatChannelDetailActivity.class, null);
        click(waitForView(() -> findText(channels.getWindow().getDecorView(), "Public hall")));
        waitFor(() -> shadowOf(channels).peekNextStartedActivity() != null);
        Intent chat = shadowOf(channels).getNextStartedActivity();
        String screen = ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(chat, 0).activityInfo.name;
        Activity room = open(Class.forName(screen).asSubclass(Activity.class), new Intent(chat).setClassName(channels, screen));
        waitForView(() -> findText(room.getWindow().getDecorView(), "Welcome to the hall: say hello to everyone"));
        return room;
    }

    /** "@" in the channel opens the member picker, which lists those in the channel: Owl, and Mia who just came in. */
    @Test
    public void theChannelsAtPickerListsThoseInIt() throws Exception {
        StartApp.signIn(backend, "mia@example.com", "Mia");
        Activity room = opensTheChannel();
        ((EditText) room.findViewById(R.id.chat_message_input)).setText("@");
        waitFor(() -> shadowOf(room).peekNextStartedActivity() != null);
        Intent intent = shadowOf(room).getNextStartedActivity();
        assertEquals(AVChatRoomMemberActivity.class.getName(), intent.getComponent().getClassName());
        Activity picker = open(AVChatRoomMemberActivity.class, intent);
        waitForView(() -> findText(picker.getWindow().getDecorView(), "Owl"));
        waitForView(() -> findText(picker.getWindow().getDecorView(), "Mia"));
    }

    /** Leaving the channel the first time offers to pin it; once pinned, the channel is left without asking. */
    @Test
    public void aChannelPinnedOnLeavingIsLeftWithoutAskingNextTime() throws Exception {
        StartApp.signIn(backend, "mia@example.com", "Mia");
        Activity room = opensTheChannel();
        waitFor(() -> backend.received("group_chat", "group_info").size() >= 1);
        room.onBackPressed();
        click(waitForView(() -> shownText(room.getString(R.string.sure))));
        waitFor(() -> !backend.received("group_chat", "group_top").isEmpty());
        waitFor(room::isFinishing);

        Activity again = opensTheChannel();
        waitFor(() -> backend.received("group_chat", "group_info").size() >= 2);
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    /** A skill card used on a member from the skill screen is paid, counted against the day's uses, and shown in the channel's arena. */
    @Test
    public void aSkillCardUsedOnAMemberIsCountedAndInTheArena() throws Exception {
        JSONObject mia = StartApp.signIn(backend, "mia@example.com", "Mia");
        Activity skills = open(AVChatRoomPropsActivity.class, propsOf(owl));
        View use = waitForView(() -> skills.findViewById(R.id.text_props_count) != null && StringFormats.formatResourceMessage(R.string.user_skill_over_num, "0", "5").replace("\"", "").contentEquals(((TextView) skills.findViewById(R.id.text_props_count)).getText())
                ? skills.findViewById(R.id.btn_skill) : null);
        // the first card of the grid, picked by a tap
        StartApp.tap(findShown(skills.getWindow().getDecorView(), R.id.item_group));
        click(use);
        waitFor(skills::isFinishing);
        assertEquals(mia.getDouble("credit1") - 200, backend.user(mia.getString("user_id")).getDouble("credit1"), 0);

        // the card's effect is on Owl now: the screen counts the use
        Activity again = open(AVChatRoomPropsActivity.class, propsOf(owl));
        waitFor(() -> again.findViewById(R.id.text_props_count) != null && StringFormats.formatResourceMessage(R.string.user_skill_over_num, "1", "5").replace("\"", "").contentEquals(((TextView) again.findViewById(R.id.text_props_count)).getText()));
        Intent arena = new Intent(ApplicationProvider.getApplicationContext(), ArenaSquareActivity.class).putExtra("group_id", HALL);
        Activity square = open(ArenaSquareActivity.class, arena);
        waitForView(() -> findText(square.getWindow().getDecorView(), StringFormats.formatResourceMessage(R.string.arena_skill_record_content, "#1", "1")));
    }

    /** The skill screen aimed at the user, as the member card opens it. */
    private static Intent propsOf(String user) {
        Bundle other = new Bundle();
        other.putString("user_id", user);
        other.putString("nickname", "Owl");
        other.putString("user_avatar", "");
        other.putInt("current_type", 0);
        return new Intent(ApplicationProvider.getApplicationContext(), AVChatRoomPropsActivity.class).putExtra("group_id", HALL).putExtra("other_data", other);
    }

    /** A super admin lets only admins speak from the channel's settings' Chat setting row; its name row opens the name's editor. */
    @Test
    public void theChannelsSettingsRowsSetWhoSpeaksAndEditItsName() throws Exception {
        superAdminSignsIn();
        Activity settings = open(AVChatRoomSettingActivity.class, new Intent(ApplicationProvider.getApplicationContext(), AVChatRoomSettingActivity.class)
                .putExtra("group_id", HALL).putExtra("chat_limit", 4).putExtra("chat_name", "Public hall"));
        StartApp.tap(waitForView(() -> findText(settings.getWindow().getDecorView(), settings.getString(R.string.text_group_chat_setting))));
        android.app.Dialog limits = ShadowDialog.getLatestDialog();
        StartApp.tap(limits.findViewById(R.id.radio_chat_admin));
        StartApp.tap(findText(limits.getWindow().getDecorView(), settings.getString(R.string.sure)));
        waitFor(() -> !backend.received("group_chat", "group_set").isEmpty());
        assertEquals(3, backend.received("group_chat", "group_set").get(0).optInt("speak_type"));
        StartApp.tap(findText(settings.getWindow().getDecorView(), settings.getString(R.string.channel_name)));
        assertEquals(ChatRoomInfoEditActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /** A member muted in the channel is on its mute list; the super admin takes the mute off from the list and it stays off. */
    @Test
    public void aMutedMemberIsOnTheMuteListUntilTakenOff() throws Exception {
        String mia = superAdminSignsIn();
        backend.callAs(mia, "group_chat/group_set_black", new JSONObject().put("group_id", HALL).put("other_id", owl).put("operate_type", 1).put("time", 3600));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AVChatRoomUserListActivity.class).putExtra("group_id", HALL).putExtra("type", 2);
        Activity list = open(AVChatRoomUserListActivity.class, intent);
        String owlRow = "Owl (ID:" + owl + ")";
        View name = waitForView(() -> findText(list.getWindow().getDecorView(), owlRow));
        View row = name;
        while (row.findViewById(R.id.remove) == null) row = (View) row.getParent();
        click(row.findViewById(R.id.remove));
        click(waitForView(() -> shownText(list.getString(R.string.sure))));
        waitFor(() -> !backend.received("group_chat", "group_set_black").isEmpty());
        waitFor(() -> findText(list.getWindow().getDecorView(), owlRow) == null);
        JSONArray muted = (JSONArray) backend.callAs(mia, "group_chat/group_black_list", new JSONObject().put("group_id", HALL));
        assertEquals(0, muted.length());
    }

    /** A gift Owl gave Mia in the channel is on the channel's gift wall (opened from its gift line), and Owl heads its givers' ranking. */
    @Test
    public void aGiftGivenInTheChannelIsOnItsWallAndRanking() throws Exception {
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        backend.callAs(owl, "video/send_gift_video", new JSONObject().put("beneficiary", mia).put("gift_id", "31").put("gift_number", 2).put("type", 6).put("group_chat_id", HALL));
        Activity room = opensTheChannel();
        RecyclerView gifts = room.findViewById(R.id.recycler_gift);
        waitFor(() -> gifts.getChildCount() > 0);
        click(gifts.getChildAt(0));
        Activity wall = StartApp.next(room);
        waitForView(() -> findText(wall.getWindow().getDecorView(), "Owl"));
        waitForView(() -> findText(wall.getWindow().getDecorView(), "Mia"));
        waitForView(() -> findText(wall.getWindow().getDecorView(), "x2"));
        // the ranking (the wall's top-right icon) begins with the channel's givers of the day
        click(waitForView(() -> StartApp.findShown(wall.getWindow().getDecorView(), R.id.img_toolbar_menu_right)));
        Activity ranking = StartApp.next(wall);
        waitForView(() -> findText(ranking.getWindow().getDecorView(), "Owl"));
    }

    /** The channel's statistics of this week: its active users, the gifts given in it, the admin a super admin named. */
    @Test
    public void theChannelsWeekCountsItsPeopleAndGiftsAndListsItsAdmins() throws Exception {
        String sea = backend.signUp("sea@example.com", "pw", "Sea").getString("user_id");
        backend.callAs(owl, "video/send_gift_video", new JSONObject().put("beneficiary", sea).put("gift_id", "31").put("gift_number", 3).put("type", 6).put("group_chat_id", HALL));
        String mia = superAdminSignsIn();
        backend.callAs(mia, "group_chat/set_group_info", new JSONObject().put("group_id", HALL).put("other_id", owl).put("type", "1"));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AVChatRoomStatisticsActivity.class).putExtra("group_id", HALL);
        Activity week = open(AVChatRoomStatisticsActivity.class, intent);
        waitForView(() -> findText(week.getWindow().getDecorView(), week.getString(R.string.active_user) + ": 1"));
        waitForView(() -> findText(week.getWindow().getDecorView(), week.getString(R.string.gift_point) + ": 30"));
        waitForView(() -> findText(week.getWindow().getDecorView(), "Owl"));
        // an admin no more is off the list
        backend.callAs(mia, "group_chat/set_group_info", new JSONObject().put("group_id", HALL).put("other_id", owl).put("type", "2"));
        assertEquals(0, ((JSONObject) backend.callAs(mia, "group_chat/group_channel_statistics", new JSONObject().put("group_id", HALL).put("type", 1))).getJSONArray("admin_list").length());
    }

    /** A group a super admin closed is gone from the recommended groups; the others stay. */
    @Test
    public void aGroupClosedByASuperAdminLeavesTheRecommendedGroups() throws Exception {
        backend.callAs(owl, "group/create_group", new JSONObject().put("name", "Owl Club").put("introduction", "night talk").put("member_list", "[]"));
        backend.callAs(owl, "group/create_group", new JSONObject().put("name", "Owl Choir").put("introduction", "songs").put("member_list", "[]"));
        String club = backend.list("groups").getJSONObject(0).getString("id");
        String mia = superAdminSignsIn();
        Activity list = open(GroupRecommendActivity.class, null);
        waitForView(() -> findText(list.getWindow().getDecorView(), "Owl Club"));

        backend.callAs(mia, "group/ban_group", new JSONObject().put("id", club).put("reason", "spam").put("type", "1").put("thumb", "https://cdn.example/user/banned/proof.png"));
        Activity again = open(GroupRecommendActivity.class, null);
        waitForView(() -> findText(again.getWindow().getDecorView(), "Owl Choir"));
        assertEquals(null, findText(again.getWindow().getDecorView(), "Owl Club"));
        assertEquals(null, backend.callAs(mia, "group/group_info", new JSONObject().put("id", club)));
    }

    /** The view with this text in a shown dialog, or null. */
    private static View shownText(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            View found = findText(dialog.getWindow().getDecorView(), text);
            if (found != null) return found;
        }
        return null;
    }
}
