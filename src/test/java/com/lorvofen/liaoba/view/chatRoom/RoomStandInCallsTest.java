package com.lorvofen.liaoba.view.chatRoom;

import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.enter;
import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.AppHelper;
import app.util.MmkvStore;
import chatroom2.ChatRoomManager;
import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.User;
import backend.StandInBackend;

import com.lorvofen.liaoba.view.chatRoom.activity.BannerApplyActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomSettingActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomThemeCustomActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomThemesActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.RoomCertificationActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.RoomCertificationApplyActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.RoomCertSupportAdminListActivity;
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
 * The voice room's administration against the backend stand-in: the owner asks for the room's
 * certification from the room's card and it waits for review; a supporter of a certified room sees
 * the week's gifts on its certification page and leaves its support list.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomStandInCallsTest {

    private StandInBackend backend;
    private ActivityController<ChatRoomActivity> controller;
    private String mia;
    private String leo;
    private String room;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        leo = backend.signUp("leo@example.com", "pw", "Leo").getString("user_id");
        mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        room = backend.roomOf(mia).getString("room_id");
        // Leo is the room's member and gives it two rockets (1000 coins)
        backend.callAs(leo, "room/tomember", new JSONObject().put("room_id", room));
        for (int i = 0; i < 2; i++) {
            backend.callAs(leo, "SendGift/", new JSONObject().put("room_id", room).put("gift_id", "42").put("beneficiary", mia));
        }
        // the app config's certification switch (room_certification_switch 0), as the main screen stores it
        MmkvStore.getInstance().putBoolean("room_cert_open", true);
    }

    @After
    public void tearDown() {
        RoomChannelTest.leave(controller, backend);
    }

    /** Signs the app in as the account (another sign-in of it, stored as the mail sign-in stores it). */
    private void signInAs(String userId) {
        AppHelper.saveUser(new Gson().fromJson(backend.session(userId).toString(), User.class));
        AppHelper.putBoolean("isLogin", true);
    }

    /** The dialog shown whose view has this id, or null. */
    private static View shownDialogView(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? dialog.getWindow().getDecorView().findViewById(id) : null;
            if (found != null && found.isShown()) return found;
        }
        return null;
    }

    /** Opens the room's card (the header's avatar) and taps its entry with this id; answers the screen it opens. */
    private Intent fromRoomCard(int entry) throws Exception {
        ChatRoomActivity screen = controller.get();
        click(screen.findViewById(R.id.chat_room_avatar));
        StartApp.tapScrolledTo(waitForView(() -> StartApp.findShown(screen.getWindow().getDecorView(), entry)));
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theOwnerAsksForTheRoomsCertification() throws Exception {
        controller = enter(room);
        RoomCertificationApplyActivity apply = Robolectric.buildActivity(RoomCertificationApplyActivity.class, fromRoomCard(R.id.chat_room_cert)).setup().get();
        // the first level's conditions, from the stand-in's levels: one member, 1000 coins in 30 days
        waitFor(() -> ((TextView) apply.findViewById(R.id.tv_con1)).getText().toString().contains("1"));
        click(apply.findViewById(R.id.btn_apply));
        click(waitForView(() -> shownDialogView(R.id.confirm)));
        waitFor(() -> !backend.received("room_authenticate", "room_approve").isEmpty());
        waitFor(() -> ((TextView) apply.findViewById(R.id.btn_apply)).getText().toString().equals(apply.getString(R.string.under_review)));
        assertFalse(apply.findViewById(R.id.btn_apply).isEnabled());
        // the room's info carries the application: under review, asked once
        assertEquals(1, backend.roomOf(mia).getJSONObject("room_authenticate_info").getInt("status"));
        assertEquals(0, ((JSONObject) backend.callAs(mia, "room_authenticate/room_approve_info", new JSONObject().put("room_id", room))).getInt("is_apply"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aSupporterSeesTheWeeksGiftsAndLeavesTheSupportList() throws Exception {
        // the operators passed the room's certification at level 1; its owner named Leo on its support list
        backend.grant(room, "room_authenticate_info", new JSONObject().put("level", 1).put("status", 2).put("timestamp", System.currentTimeMillis() / 1000));
        backend.callAs(mia, "room_authenticate/room_authenticate_edit", new JSONObject().put("room_id", room).put("add_ids", new JSONArray().put(leo)));
        StartApp.closeOpened();
        RoomChannelTest.leave(controller, null);
        signInAs(leo);
        controller = enter(room);
        RoomCertificationActivity page = Robolectric.buildActivity(RoomCertificationActivity.class, fromRoomCard(R.id.view_cert_info)).setup().get();
        // his page has the reward tab, which counts the week's gifts in the room (1,000) and his own (none)
        waitFor(() -> page.findViewById(R.id.cl).getVisibility() == View.VISIBLE);
        TextView week = (TextView) waitForView(() -> StartApp.findShown(page.getWindow().getDecorView(), R.id.tv_trophy_count));
        waitFor(() -> week.getText().toString().replaceAll("\\D", "").equals("1000"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tab_layout).getVisibility());
        // he quits the support list
        click(StartApp.findShown(page.getWindow().getDecorView(), R.id.admin_edit));
        click(waitForView(() -> shownDialogView(R.id.confirm)));
        waitFor(() -> !backend.received("room_authenticate", "quit_authenticate_admin").isEmpty());
        waitFor(page::isFinishing);
        JSONObject cert = (JSONObject) backend.callAs(leo, "room_authenticate/room_authenticate_info", new JSONObject().put("room_id", room));
        assertEquals(0, cert.getJSONArray("approve_list").length());
        // opened again, his page has the task tab alone
        RoomCertificationActivity again = Robolectric.buildActivity(RoomCertificationActivity.class, new Intent(page, RoomCertificationActivity.class).putExtra("room_id", room)).setup().get();
        waitFor(() -> again.findViewById(R.id.cl).getVisibility() == View.VISIBLE);
        waitFor(() -> again.findViewById(R.id.tab_layout).getVisibility() == View.GONE);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theOwnerEditsTheCertifiedRoomsSupportListFromItsRewardTab() throws Exception {
        backend.grant(room, "room_authenticate_info", new JSONObject().put("level", 1).put("status", 2).put("timestamp", System.currentTimeMillis() / 1000));
        controller = enter(room);
        RoomCertificationActivity page = Robolectric.buildActivity(RoomCertificationActivity.class, fromRoomCard(R.id.view_cert_info)).setup().get();
        // its reward tab (turned to at once: a tab's smooth turn waits for frames this host does not draw)
        waitForView(() -> findText(page.findViewById(R.id.tab_layout), page.getString(R.string.reward)));
        ((androidx.viewpager.widget.ViewPager) page.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        View edit = waitForView(() -> StartApp.findShown(page.getWindow().getDecorView(), R.id.admin_edit));
        StartApp.tapScrolledTo(edit);
        Intent admins = shadowOf(page).getNextStartedActivity();
        assertEquals(RoomCertSupportAdminListActivity.class.getName(), admins.getComponent().getClassName());
        assertEquals(room, admins.getStringExtra("roomId"));
    }

    /** The owner asks for a banner for her room: its picture and a screenshot picked by a tap, explained and sent. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theOwnerAsksForABannerWithItsPicture() throws Exception {
        controller = enter(room);
        BannerApplyActivity apply = StartApp.open(BannerApplyActivity.class, new Intent(controller.get(), BannerApplyActivity.class).putExtra("room_id", room));
        ((TextView) apply.findViewById(R.id.et_explain)).setText("Our oud night, every Friday");
        assertNotNull(((android.widget.ImageView) apply.findViewById(R.id.img_apply)).getDrawable());
        StartApp.pickerReady();
        StartApp.tap(apply.findViewById(R.id.img_apply));
        assertNotNull(shadowOf(apply).getNextStartedActivity());
        StartApp.pick(apply, "banner.png");
        StartApp.pickerReady();
        StartApp.tap(apply.findViewById(R.id.img_screenshot));
        StartApp.pick(apply, "screenshot.png");
        // (the form scrolled to its end, as a finger swipes it)
        ((View) apply.findViewById(R.id.submit).getParent().getParent()).scrollBy(0, 2000);
        StartApp.tap(apply.findViewById(R.id.submit));
        click(waitForView(() -> shownDialogView(R.id.confirm)));
        waitFor(() -> !backend.received("index_hurdle", "room_banner_apply").isEmpty());
        waitFor(apply::isFinishing);
        // the application carries both pictures' addresses
        JSONObject sent = backend.received("index_hurdle", "room_banner_apply").get(0);
        assertFalse(sent.getString("media_picture").isEmpty());
        assertFalse(sent.getString("banner_picture").isEmpty());
        assertFalse(sent.getString("media_picture").equals(sent.getString("banner_picture")));
    }

    /** Clicks the shown menu's (or card's) item with this text. */
    private void clickMenuItem(Activity screen, String text) throws Exception {
        click(waitForView(() -> {
            View item = findText(screen.getWindow().getDecorView(), text);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (item == null && dialog.isShowing()) item = findText(dialog.getWindow().getDecorView(), text);
            }
            return item;
        }));
    }

    @Test
    public void aSuperAdminRecommendsTheRoom() throws Exception {
        backend.grant(leo, "is_super", 1);
        signInAs(leo);
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        // a room is not recommended until a super admin recommends it: the card's more menu offers it
        click(screen.findViewById(R.id.chat_room_avatar));
        click(waitForView(() -> StartApp.findShown(screen.getWindow().getDecorView(), R.id.chat_room_more)));
        clickMenuItem(screen, screen.getString(R.string.recommend));
        waitFor(() -> !backend.received("room_set", "room_set").isEmpty());
        waitFor(() -> backend.roomOf(mia).optInt("is_recommend", -1) == 0);
        // the room's info now reads it as recommended, so the menu offers taking it back
        waitFor(() -> ChatRoomManager.getInstance().getRoomInfo().isRecommend());
        assertTrue(((JSONObject) backend.callAs(leo, "room/room_info", new JSONObject().put("room_id", room))).getInt("is_recommend") == 0);
    }

    /** Opens the room's settings from the room's menu. */
    private ChatRoomSettingActivity openSettings() throws Exception {
        ChatRoomActivity screen = controller.get();
        screen.findViewById(R.id.top_more).performClick();
        click(waitForView(() -> shownDialogView(R.id.chat_room_setting)));
        return Robolectric.buildActivity(ChatRoomSettingActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    /** In the settings, the dismiss entry, its tips' dismiss, then the confirmation's button with this text. */
    private void dismissAnswering(ChatRoomSettingActivity settings, String answer) throws Exception {
        click(settings.findViewById(R.id.chat_room_dismiss));
        clickMenuItem(settings, settings.getString(R.string.dismiss));
        clickMenuItem(settings, answer);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theOwnerAsksToDisbandTheRoomAndTakesItBack() throws Exception {
        controller = enter(room);
        ChatRoomSettingActivity settings = openSettings();
        dismissAnswering(settings, settings.getString(R.string.sure));
        waitFor(() -> !backend.received("application", "room_disband_apply").isEmpty());
        waitFor(settings::isFinishing);
        // while the disbanding waits, no one else enters the room and the lists leave it out
        assertNull(backend.callAs(leo, "room/joinroom", new JSONObject().put("room_id", room)));
        // she enters it again and takes the disbanding back from the settings on the room's card: Leo enters it
        StartApp.closeOpened();
        RoomChannelTest.leave(controller, null);
        signInAs(mia);
        controller = enter(room);
        ChatRoomSettingActivity again = Robolectric.buildActivity(ChatRoomSettingActivity.class, fromRoomCard(R.id.fl_setting)).setup().get();
        dismissAnswering(again, again.getString(R.string.withdraw));
        waitFor(() -> !backend.received("application", "room_disband_cancel").isEmpty());
        JSONObject join = new JSONObject().put("room_id", room);
        waitFor(() -> backend.callAs(leo, "room/joinroom", join) != null);
    }

    @Test
    public void theOwnersOwnThemeIsPricedAndWaitsForReview() throws Exception {
        controller = enter(room);
        ChatRoomSettingActivity settings = openSettings();
        click(settings.findViewById(R.id.chat_room_theme));
        ChatRoomThemesActivity themes = Robolectric.buildActivity(ChatRoomThemesActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        clickMenuItem(themes, themes.getString(R.string.chat_room_operation_theme_diy));
        ChatRoomThemeCustomActivity custom = Robolectric.buildActivity(ChatRoomThemeCustomActivity.class, shadowOf(themes).getNextStartedActivity()).setup().get();
        // the stand-in's price a day (1000 coins), for the page's 30 days
        TextView confirm = custom.findViewById(R.id.confirm);
        waitFor(() -> confirm.getText().toString().equals(custom.getString(R.string.mall_cost, "30000", "30")));
        // her picture, tapped, opens the picker; the one picked is previewed, picked again and kept
        assertNotNull(((android.widget.ImageView) custom.findViewById(R.id.custom_theme)).getDrawable());
        StartApp.pickerReady();
        StartApp.tap(custom.findViewById(R.id.custom_theme));
        assertNotNull(shadowOf(custom).getNextStartedActivity());
        StartApp.pick(custom, "theme.png");
        Activity preview = StartApp.next(custom);
        StartApp.pickerReady();
        StartApp.tap(preview.findViewById(R.id.reselect));
        assertNotNull(shadowOf(preview).getNextStartedActivity());
        StartApp.tap(preview.findViewById(R.id.end_preview));
        assertTrue(preview.isFinishing());
        shadowOf(custom).receiveResult(preview.getIntent(), Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        waitFor(() -> custom.findViewById(R.id.preview).isShown());
        // her picture for 3 days is paid (3000 coins) and waits for review: the page says so
        double coins = backend.user(mia).getDouble("credit1");
        backend.callAs(mia, "background/room_background", new JSONObject().put("room_id", room)
                .put("background_url", "https://cdn.example/customTheme/own.png").put("days", "3"));
        assertEquals(coins - 3000, backend.user(mia).getDouble("credit1"), 0.001);
        ChatRoomThemeCustomActivity again = Robolectric.buildActivity(ChatRoomThemeCustomActivity.class, new Intent(themes, ChatRoomThemeCustomActivity.class)).setup().get();
        TextView waiting = again.findViewById(R.id.confirm);
        waitFor(() -> waiting.getText().toString().equals(again.getString(R.string.under_review)));
    }

    @Test
    public void theGiftPanelShowsTheWeeksStars() throws Exception {
        // this week Mia got Leo's rockets and Leo a rose from Mia: two stars, Mia first
        backend.callAs(mia, "SendGift/", new JSONObject().put("room_id", room).put("gift_id", "31").put("beneficiary", leo));
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        click(screen.findViewById(R.id.chat_room_bottom_gift));
        View panel = waitForView(() -> shownDialogView(R.id.gift_give));
        ViewGroup stars = (ViewGroup) panel.getRootView().findViewById(R.id.week_star_person);
        waitFor(() -> stars.getChildCount() == 2);
        JSONObject week = (JSONObject) backend.callAs(mia, "room_set/get_active_info", new JSONObject().put("type", "1"));
        assertEquals(mia, week.getJSONArray("list").getJSONObject(0).getString("user_id"));
        assertEquals(leo, week.getJSONArray("list").getJSONObject(1).getString("user_id"));
    }
}
