package com.lorvofen.liaoba.view.chatRoom;

import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.enter;
import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.tap;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomMembershipFreeEditActivity;
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.lorvofen.liaoba.view.chatRoom.view.SeatView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

import app.chatroom.dialog.ChatRoomOperationFragment;
import app.chatroom2.ChatRoomOperation;
import app.util.AppHelper;
import app.util.DateUtils;
import app.util.StringFormats;
import chatroom2.ChatRoomManager;

import backend.StandInBackend;

import com.bumptech.glide.request.Request;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomInfoEditActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomSettingActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomThemesActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomSeatStylesActivity;
import app.chatroom.fragment.ChatRoomThemeFragment;
import androidx.viewpager.widget.ViewPager;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomGiftListNewActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.VoteCreateActivity;
import com.lorvofen.liaoba.view.chatRoom.games.RoomToolsTest;
import com.lorvofen.liaoba.view.chatRoom.activity.VoteHistoryActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomTagSetActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomBlackListActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import org.json.JSONObject;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The owner's room jobs, against the backend stand-in: the settings (from the room menu) rename the room and buy a theme; the bottom
 * effect button's sheet hides gift effects and mutes her seat's voice; the bottom mute turns the room's sound off and on;
 * the tools' vote creates a vote for the chosen members and gift.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingsTest {

    private StandInBackend backend;
    private ActivityController<ChatRoomActivity> controller;
    private String mia;
    private String room;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        room = backend.roomOf(mia).getString("room_id");
    }

    @After
    public void tearDown() {
        RoomChannelTest.leave(controller, backend);
    }

    /** Opens the settings from the room menu. */
    private ChatRoomSettingActivity openSettings() throws Exception {
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        screen.findViewById(R.id.top_more).performClick();
        click(waitForView(() -> {
            Dialog menu = ShadowDialog.getLatestDialog();
            return menu == null || !menu.isShowing() ? null : menu.getWindow().getDecorView().findViewById(R.id.chat_room_setting);
        }));
        Intent next = shadowOf(screen).getNextStartedActivity();
        return Robolectric.buildActivity(ChatRoomSettingActivity.class, next).setup().get();
    }

    @Test
    public void theOwnerRenamesTheRoom() throws Exception {
        ChatRoomSettingActivity settings = openSettings();
        click(settings.findViewById(R.id.chat_room_name));
        Intent asked = shadowOf(settings).getNextStartedActivityForResult().intent;
        ChatRoomInfoEditActivity edit = Robolectric.buildActivity(ChatRoomInfoEditActivity.class, asked).setup().get();
        ((EditText) edit.findViewById(R.id.info_edit)).setText("Owl nest");
        click(findText(edit.getWindow().getDecorView(), edit.getString(R.string.sure)));
        shadowOf(settings).receiveResult(asked, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> !backend.received("room", "setroominfo").isEmpty());
        waitFor(() -> findText(settings.getWindow().getDecorView(), "Owl nest") != null);
        assertEquals("Owl nest", backend.roomOf(mia).optString("room_name"));
        // the room's header shows the new name
        waitFor(() -> findText(controller.get().findViewById(R.id.chat_room_title), "Owl nest") != null);
    }

    @Test
    public void theOwnerSetsTheRoomsCover() throws Exception {
        ChatRoomSettingActivity settings = openSettings();
        StartApp.pick(settings, "cover.png");
        waitFor(() -> backend.roomOf(mia).optString("room_avatar").startsWith("https://cdn.example/chatroomavatar/"));
        // the reply taken, the room has the new cover
        waitFor(() -> backend.roomOf(mia).optString("room_avatar").equals(ChatRoomManager.getInstance().getRoomInfo().getRoom_avatar()));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theRoomsLevelPageCountsItsGiftsAndMinutesOnMic() throws Exception {
        String leo = backend.signUp("leo@example.com", "pw", "Leo").getString("user_id");
        String zed = backend.signUp("zed@example.com", "pw", "Zed").getString("user_id");
        backend.callAs(leo, "SendGift/", new JSONObject().put("room_id", room).put("gift_id", "31").put("beneficiary", mia));
        RoomChannelTest.seat(backend, leo, room, 2);
        RoomChannelTest.seat(backend, zed, room, 3);
        // both sat half an hour ago; Leo has left his seat, Zed is still on hers: 30 + 30 minutes on mic
        long ago = System.currentTimeMillis() / 1000 - 1800;
        backend.grant(room, "seated", new JSONObject().put(leo, ago).put(zed, ago));
        backend.callAs(leo, "room/off_seat", new JSONObject().put("room_id", room));
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        // the room's card: its level row opens the level page, which counts the room's gifts (a rose, 10) and its minutes on mic
        click(screen.findViewById(R.id.chat_room_avatar));
        StartApp.tapScrolledTo(waitForView(() -> StartApp.findShown(screen.getWindow().getDecorView(), R.id.ll_room_level)));
        Activity level = StartApp.next(screen);
        waitFor(() -> ((TextView) level.findViewById(R.id.text_gift_exp)).getText().toString().startsWith("10/"));
        waitFor(() -> ((TextView) level.findViewById(R.id.text_mic_exp)).getText().toString().equals("60/100"));
        waitFor(() -> ((CustomProgressView) level.findViewById(R.id.mic_exp)).getCurrentProgress() == 60);
        // its pin row asks for room level 5 first
        StartApp.tapScrolledTo(StartApp.findShown(screen.getWindow().getDecorView(), R.id.fl_stick));
        String tip = StringFormats.formatResourceMessage(R.string.room_level_limit_current_format, "5", String.valueOf(util.DateUtil.parseInt(ChatRoomManager.getInstance().getRoomInfo().getRoom_level())));
        waitForView(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown == null || !shown.isShowing() ? null : findText(shown.getWindow().getDecorView(), tip);
        });
        StartApp.closeOpened();
    }

    /** The owner sets five seats, then ten, from the seats page: every seat lies inside the room's seat area, the last one taken from its menu, then seen held. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // (the seats' names measured as a phone draws them)
    public void theOwnerSetsTheSeatCount() throws Exception {
        String leo = backend.signUp("leo@example.com", "pw", "Leo").getString("user_id");
        ChatRoomSettingActivity settings = openSettings();
        pickSeatCount(settings, "5");
        waitFor(() -> backend.received("deploy", "edit_room_style").size() == 1);
        assertEquals("1", backend.received("deploy", "edit_room_style").get(0).optString("style_id"));
        // the room has five seats, each inside the seat area
        waitFor(() -> ChatRoomManager.getInstance().getSeatList().size() == 5);
        assertEquals(5, ChatRoomManager.getInstance().getRoomInfo().getSeatNumber());
        ViewGroup seatArea = controller.get().findViewById(R.id.seat_content_view);
        waitFor(() -> seatsInside(seatArea, 5));
        // she taps the free last seat and takes it from its menu
        click(seatArea.findViewById(R.id.seat_5).findViewById(R.id.seat_member_avatar));
        click(waitForView(() -> {
            Dialog menu = ShadowDialog.getLatestDialog();
            return menu == null || !menu.isShowing() ? null : findText(menu.getWindow().getDecorView(), ChatRoomOperation.UP_SEAT.getLabel());
        }));
        waitFor(() -> !backend.received("room", "on_seat").isEmpty());
        assertEquals("seat5", backend.received("room", "on_seat").get(0).optString("seat"));
        waitFor(() -> findText(seatArea.findViewById(R.id.seat_5), "Mia") != null);

        // ten seats, each inside the seat area: Leo, seated on the last, is seen there
        pickSeatCount(settings, "10");
        waitFor(() -> backend.received("deploy", "edit_room_style").size() == 2);
        waitFor(() -> ChatRoomManager.getInstance().getSeatList().size() == 10);
        waitFor(() -> seatsInside(seatArea, 10));
        RoomChannelTest.seat(backend, leo, room, 10);
        waitFor(() -> findText(seatArea.findViewById(R.id.seat_10), "Leo") != null);
    }

    /** Picks the seat count on the seats page the settings open, past the change's tip, and waits for the page to close. */
    private void pickSeatCount(ChatRoomSettingActivity settings, String count) throws Exception {
        click(settings.findViewById(R.id.chat_room_seat_number));
        Intent asked = shadowOf(settings).getNextStartedActivityForResult().intent;
        ChatRoomSeatStylesActivity styles = Robolectric.buildActivity(ChatRoomSeatStylesActivity.class, asked).setup().get();
        TextView number = (TextView) waitForView(() -> findText(styles.findViewById(R.id.num_recycler), count));
        // (a count not picked yet reads on its ground)
        android.graphics.Bitmap ground = ((android.graphics.drawable.BitmapDrawable) number.getBackground()).getBitmap();
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(number.getCurrentTextColor(), ground.getPixel(ground.getWidth() / 2, ground.getHeight() / 2)) >= 3);
        StartApp.tap(number);
        click(styles.findViewById(R.id.confirm));
        click(waitForView(() -> {
            Dialog tip = ShadowDialog.getLatestDialog();
            return tip == null || !tip.isShowing() ? null : tip.getWindow().getDecorView().findViewById(R.id.confirm);
        }));
        waitFor(styles::isFinishing);
    }

    /** Whether the seat area shows that many seats, each laid out within its bounds. */
    private static boolean seatsInside(ViewGroup seatArea, int count) {
        List<View> seats = new ArrayList<>();
        collectSeats(seatArea, seats);
        if (seats.size() != count) return false;
        for (View seat : seats) {
            Rect bounds = new Rect(0, 0, seat.getWidth(), seat.getHeight());
            seatArea.offsetDescendantRectToMyCoords(seat, bounds);
            if (bounds.isEmpty() || bounds.left < 0 || bounds.top < 0 || bounds.right > seatArea.getWidth() || bounds.bottom > seatArea.getHeight()) return false;
        }
        return true;
    }

    private static void collectSeats(View view, List<View> out) {
        if (view instanceof SeatView) out.add(view);
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectSeats(((ViewGroup) view).getChildAt(i), out);
    }

    /** The picture an image view shows: the URL of the finished Glide request that put it there, or "". */
    public static String shownPicture(ImageView view) {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        return request instanceof Request && ((Request) request).isComplete() && view.getDrawable() != null ? String.valueOf((Object) ReflectionHelpers.getField(request, "model")) : "";
    }

    /** The owner buys a theme (the room's background from then on) and uses the one she had again: the room shows each theme's picture. */
    @Test
    public void theOwnerBuysATheme() throws Exception {
        backend.callAs(mia, "background/buy_background", new JSONObject().put("room_id", room).put("id", "301"));
        ChatRoomSettingActivity settings = openSettings();
        ImageView background = controller.get().findViewById(R.id.chat_room_bg_img);
        waitFor(() -> shownPicture(background).equals(backend.baseUrl() + "/files/theme_301.png"));
        double coins = backend.user(mia).getDouble("credit1");
        click(settings.findViewById(R.id.chat_room_theme));
        Intent next = shadowOf(settings).getNextStartedActivity();
        ChatRoomThemesActivity themes = Robolectric.buildActivity(ChatRoomThemesActivity.class, next).setup().get();
        StartApp.clickRowOf(waitForView(() -> findText(themes.getWindow().getDecorView(), "Garden")));
        click(waitForView(() -> {
            Dialog asked = ShadowDialog.getLatestDialog();
            return asked == null || !asked.isShowing() ? null : findText(asked.getWindow().getDecorView(), themes.getString(R.string.sure));
        }));
        waitFor(() -> !backend.received("background", "buy_background").isEmpty());
        assertEquals("302", backend.received("background", "buy_background").get(0).optString("id"));
        waitFor(() -> backend.user(mia).optDouble("credit1") == coins - 200);
        waitFor(() -> shownPicture(background).equals(backend.baseUrl() + "/files/theme_302.png"));

        waitFor(themes::isFinishing);
        // the room keeps its picture as its background
        assertEquals(backend.baseUrl() + "/files/theme_302.png", ChatRoomManager.getInstance().getRoomInfo().getBackground());

        // her themes (the second page) list it beside the one she had; that one, used, is the room's background again
        click(settings.findViewById(R.id.chat_room_theme));
        ChatRoomThemesActivity again = Robolectric.buildActivity(ChatRoomThemesActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ((ViewPager) again.findViewById(R.id.viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        View mine = waitForView(() -> {
            for (Fragment page : again.getSupportFragmentManager().getFragments()) if (page instanceof ChatRoomThemeFragment) return page.getView();
            return null;
        });
        waitForView(() -> findText(mine, "Garden"));
        StartApp.clickRowOf(waitForView(() -> findText(mine, "Night sky")));
        click(waitForView(() -> {
            Dialog asked = ShadowDialog.getLatestDialog();
            return asked == null || !asked.isShowing() ? null : findText(asked.getWindow().getDecorView(), again.getString(R.string.sure));
        }));
        waitFor(() -> !backend.received("background", "use_backgroup").isEmpty());
        assertEquals("301", backend.received("background", "use_backgroup").get(0).optString("id"));
        waitFor(again::isFinishing);
        waitFor(() -> shownPicture(background).equals(backend.baseUrl() + "/files/theme_301.png"));
    }

    @Test
    public void theEffectButtonsSheetHidesGiftEffectsAndMutesTheSeatAndTheScreen() throws Exception {
        RoomChannelTest.seat(backend, mia, room, 1);
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        waitFor(() -> ChatRoomManager.getInstance().isOnSeat(mia));
        click(screen.findViewById(R.id.chat_room_bottom_effect));
        View sheet = waitForView(() -> {
            Fragment shown = screen.getSupportFragmentManager().findFragmentByTag(ChatRoomOperationFragment.class.getSimpleName());
            return shown == null ? null : shown.getView();
        });

        // gift effects off: kept (as "hide") and read by the room, whose sound stays on
        sheet.findViewById(R.id.set_gift_effect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppHelper.getBoolean("chat_room_gift_effect_hide", false));
        assertTrue(ChatRoomManager.getInstance().isEffectDisabled());
        assertFalse(ReflectionHelpers.<Boolean>getField(ChatRoomManager.getInstance().getRtcEngine(), "allRemoteAudioMuted"));

        // the mic mutes her seat's voice (seat 1); the seats come back and the mic shows it
        View mic = sheet.findViewById(R.id.radio_button_mic);
        click(mic);
        waitFor(() -> !backend.received("room", "manage_voice").isEmpty());
        JSONObject sent = backend.received("room", "manage_voice").get(0);
        assertEquals(List.of("1", mia, "1"), List.of(sent.optString("seat"), sent.optString("other_id"), sent.optString("type")));
        waitFor(() -> ChatRoomManager.getInstance().isSeatMuted(mia));
        waitFor(() -> mic.isClickable() && mic.isSelected());

        // the screen text: muted for the room
        click(sheet.findViewById(R.id.textClick));
        waitFor(() -> !backend.received("room", "mute_screen").isEmpty());
        assertEquals("1", backend.received("room", "mute_screen").get(0).optString("type"));
        waitFor(() -> !((CompoundButton) sheet.findViewById(R.id.set_text)).isChecked());
    }

    @Test
    public void theBottomMuteTurnsTheRoomsSoundOffAndOnAndShowsIt() throws Exception {
        controller = enter(room);
        View mute = controller.get().findViewById(R.id.chat_room_bottom_mute);
        click(mute);
        assertTrue(ReflectionHelpers.<Boolean>getField(ChatRoomManager.getInstance().getRtcEngine(), "allRemoteAudioMuted"));
        assertTrue(mute.isSelected());
        click(mute);
        assertFalse(ReflectionHelpers.<Boolean>getField(ChatRoomManager.getInstance().getRtcEngine(), "allRemoteAudioMuted"));
        assertFalse(mute.isSelected());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theToolsVoteCreatesAVoteForTheChosenMembersAndGift() throws Exception {
        String leo = backend.signUp("leo@example.com", "pw", "Leo").getString("user_id");
        backend.callAs(leo, "room/joinroom", new JSONObject().put("room_id", room));
        controller = enter(room);
        // the tools' Vote
        RoomToolsTest.tapTool(controller.get(), R.string.vote);
        VoteCreateActivity vote = (VoteCreateActivity) StartApp.next(controller.get());

        // the candidates, picked from the readable list of the room's online members: Mia and Leo
        RecyclerView picked = vote.findViewById(R.id.recycler_vote);
        View footer = picked.getChildAt(picked.getChildCount() - 1);
        while (!footer.hasOnClickListeners()) footer = ((android.view.ViewGroup) footer).getChildAt(0);
        StartApp.tap(footer);
        View members = waitForView(() -> latest(R.id.online_list_recycler));
        for (String name : new String[] {"Mia", "Leo"}) {
            View row = waitForView(() -> findText(members, name));
            StartApp.assertReads(row);
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            StartApp.tap(row.findViewById(R.id.btn));
        }
        StartApp.tap(((View) members.getRootView()).findViewById(R.id.btn_submit));

        // the gift: the list's Rose, from the gift row
        StartApp.tap(vote.findViewById(R.id.rl_vote_gift));
        Intent asked = shadowOf(vote).getNextStartedActivityForResult().intent;
        ChatRoomGiftListNewActivity gifts = Robolectric.buildActivity(ChatRoomGiftListNewActivity.class, asked).setup().get();
        StartApp.clickRowOf(waitForView(() -> findText(gifts.getWindow().getDecorView(), "Rose")));
        shadowOf(vote).receiveResult(asked, shadowOf(gifts).getResultCode(), shadowOf(gifts).getResultIntent());

        // its duration (3 minutes) and number (10) from their pickers
        for (int[] choice : new int[][] {{R.id.textLay_vote_duration, R.id.count1}, {R.id.textLay_vote_number, R.id.count10}}) {
            StartApp.tap(vote.findViewById(choice[0]));
            View option = waitForView(() -> latest(choice[1]));
            StartApp.assertReads(option);
            StartApp.tap(option);
            StartApp.tap(latest(R.id.submit));
        }
        StartApp.tap(vote.findViewById(R.id.btn_vote_create));
        waitFor(() -> !backend.received("vote", "start_vote").isEmpty());
        JSONObject sent = backend.received("vote", "start_vote").get(0);
        assertEquals("31", sent.optString("gift_id"));
        assertEquals("3", sent.optString("type"));
        assertEquals("10", sent.optString("limit"));
        assertEquals(List.of(mia, leo), List.of(sent.getJSONArray("vote_user").getString(0), sent.getJSONArray("vote_user").getString(1)));

        // The room is told: its notice opens the running vote, whose candidates show; the vote history lists it.
        click(waitForView(() -> findText(controller.get().findViewById(R.id.messages_list_container2), "Mia: Rose")));
        waitForView(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Leo"));
        VoteHistoryActivity.start(controller.get());
        VoteHistoryActivity history = Robolectric.buildActivity(VoteHistoryActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        RecyclerView listed = history.findViewById(R.id.recycler_vote_history);
        waitFor(() -> listed.getAdapter().getItemCount() == 1);

        // Leo gives Mia the vote's gift: the shown vote counts it for her
        Dialog shown = ShadowDialog.getLatestDialog();
        View root = shown.getWindow().getDecorView();
        backend.callAs(leo, "SendGift/", new JSONObject().put("room_id", room).put("gift_id", "31").put("beneficiary", mia));
        waitFor(() -> {
            View row = findText(root, "Mia");
            while (row != null && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            return row != null && "1".contentEquals(((TextView) row.findViewById(R.id.value)).getText());
        });
        // she ends it: the room is told, the vote shows as finished
        click(root.findViewById(R.id.action));
        click(waitForView(() -> {
            Dialog confirm = ShadowDialog.getLatestDialog();
            return confirm == shown || !confirm.isShowing() ? null : findText(confirm.getWindow().getDecorView(), vote.getString(R.string.sure));
        }));
        waitFor(() -> findText(root, vote.getString(R.string.vote_finish)) != null);
    }

    /** The newest shown dialog's view of this id, or null. */
    private static View latest(int id) {
        Dialog shown = ShadowDialog.getLatestDialog();
        return shown == null || !shown.isShowing() ? null : shown.getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void theSettingsSetTheRoomsTagAndListThosePutOut() throws Exception {
        String leo = backend.signUp("leo@example.com", "pw", "Leo").getString("user_id");
        String ana = backend.signUp("ana@example.com", "pw", "Ana").getString("user_id");
        backend.callAs(leo, "room/joinroom", new JSONObject().put("room_id", room));
        backend.callAs(ana, "room/joinroom", new JSONObject().put("room_id", room));
        ChatRoomSettingActivity settings = openSettings();

        // the tag: the server's tags, one picked and confirmed
        click(settings.findViewById(R.id.chat_room_type));
        Intent asked = shadowOf(settings).getNextStartedActivityForResult().intent;
        ChatRoomTagSetActivity tags = Robolectric.buildActivity(ChatRoomTagSetActivity.class, asked).setup().get();
        StartApp.clickRowOf(waitForView(() -> findText(tags.getWindow().getDecorView(), tags.getString(R.string.chat_room_tag_type2))));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        waitFor(() -> "2".equals(backend.roomOf(mia).optString("room_tag")));
        assertEquals("Music", backend.roomOf(mia).optString("tag_name"));
        // back in the settings (once the tag screen has the server's answer and closes), the tag row shows the new tag
        waitFor(tags::isFinishing);
        shadowOf(settings).receiveResult(asked, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        waitForView(() -> findText(settings.findViewById(R.id.chat_room_type), tags.getString(R.string.chat_room_tag_type2)));

        // the black list: Leo and Ana, put out of the room from their cards for an hour and for seven days, are listed with when their bans end
        putOut(leo, "Leo", R.id.kill_one_hours);
        putOut(ana, "Ana", R.id.kill_seven_days);
        click(settings.findViewById(R.id.chat_room_black_list));
        ChatRoomBlackListActivity blacks = Robolectric.buildActivity(ChatRoomBlackListActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        long now = System.currentTimeMillis() / 1000;
        for (String[] put : new String[][] {{leo, "Leo", "3600"}, {ana, "Ana", "604800"}}) {
            View row = waitForView(() -> findText(blacks.getWindow().getDecorView(), put[1]));
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            long until = backend.received("room", "KickRoom").stream().filter(k -> put[0].equals(k.optString("other_id"))).findFirst().get().getLong("black_time");
            assertTrue(Math.abs(until - now - Long.parseLong(put[2])) < 60);
            assertEquals("Mia " + StringFormats.formatResource(R.string.account_ban_time, DateUtils.formatTimestamp(until, "yyyy-MM-dd HH:mm")),
                    ((TextView) row.findViewById(R.id.time)).getText().toString());
        }

        // the operation records: Leo put out of the room, on their room tab
        click(settings.findViewById(R.id.chat_room_operate_record));
        Activity records = StartApp.next(settings);
        ((androidx.viewpager2.widget.ViewPager2) records.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitForView(() -> findText(records.getWindow().getDecorView(), "Leo"));
        StartApp.closeOpened();
    }

    /** The owner sets who may write in the room to level 5, then opens that choice again and confirms it as it is: it stays level 5. */
    @Test
    public void theTouristTextLevelStaysWhenConfirmedAgain() throws Exception {
        ChatRoomSettingActivity settings = openSettings();
        View row = settings.findViewById(R.id.chat_room_tourist_send_text);
        String level5 = StringFormats.formatResource(R.string.need_level_limit, "5");
        StartApp.tapScrolledTo(row);
        View picker = waitForView(() -> latest(R.id.confirm)).getRootView();
        // (a radio button takes the tap with no listener of its own)
        picker.findViewById(R.id.count3).performClick();
        tap(picker.findViewById(R.id.confirm));
        waitFor(() -> "3".equals(backend.roomOf(mia).optString("room_text")) && ChatRoomManager.getInstance().getRoomInfo().getTextAuth() == 3);
        // the same choice again, level 5 checked: confirmed as it is
        tap(row);
        tap(waitForView(() -> latest(R.id.confirm)));
        assertTrue(findText(row, level5) != null);
        assertEquals(1, backend.received("room", "setroominfo").size());
    }

    /** The owner puts a member out from their card in the room, for the time picked (one of the kill dialog's choices). */
    private void putOut(String id, String name, int time) throws Exception {
        int kicks = backend.received("room", "KickRoom").size();
        ChatRoomUser user = new ChatRoomUser();
        user.setId(id);
        user.setName(name);
        ChatRoomManager.getInstance().getUserManager().showUserProfile(user);
        waitFor(() -> backend.received("room", "UserAuth").stream().anyMatch(c -> id.equals(c.optString("other_id"))));
        click(waitForView(() -> {
            Fragment card = controller.get().getSupportFragmentManager().findFragmentByTag("user_detail");
            View shown = card instanceof DialogFragment && ((DialogFragment) card).getDialog() != null ? ((DialogFragment) card).getDialog().getWindow().getDecorView() : null;
            return findText(shown, name) == null ? null : StartApp.findShown(shown, R.id.chat_tool_kill_room);
        }));
        View picker = waitForView(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() ? StartApp.findShown(shown.getWindow().getDecorView(), R.id.submit) : null;
        }).getRootView();
        // (a radio button takes the tap with no listener of its own)
        picker.findViewById(time).performClick();
        click(picker.findViewById(R.id.submit));
        waitFor(() -> backend.received("room", "KickRoom").size() > kicks);
    }

    /** The settings' live record lists the lives held in the room's live mode. */
    @Test
    public void theLiveRecordListsTheLivesHeldInTheRoom() throws Exception {
        backend.callAs(mia, "video_live/start_live_new", new JSONObject().put("room_id", room));
        ChatRoomSettingActivity settings = openSettings();
        click(settings.findViewById(R.id.chat_room_live_record));
        Activity record = StartApp.next(settings);
        waitForView(() -> findText(record.getWindow().getDecorView(), "Mia"));
    }

    /**
     * The owner of a level 10 room turns its live mode on in the settings: her room shows its video seat with its start button;
     * from it she goes live with her camera (start_live_new), and ends the live from its tools (live_down_new).
     */
    @Test
    public void theOwnerTurnsTheLiveModeOnGoesLiveAndEndsIt() throws Exception {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        backend.grant(room, "ontime", 8101); // (room level 10, which the live mode asks for)
        backend.grant(mia, "wealth_level", 11); // (level 11, which going live asks for)
        AppHelper.saveUser(new Gson().fromJson(backend.session(mia).toString(), User.class));
        RoomChannelTest.seat(backend, mia, room, 1);
        ChatRoomSettingActivity settings = openSettings();
        click(settings.findViewById(R.id.chat_room_live_mode));
        Dialog modes = ShadowDialog.getLatestDialog();
        modes.findViewById(R.id.count1).performClick();
        click(modes.findViewById(R.id.confirm));
        waitFor(() -> "1".equals(backend.roomOf(mia).optString("live_mode")));
        settings.finish();
        waitFor(() -> findText(controller.get().findViewById(R.id.seat_content_view), "Mia") != null);

        View area = controller.get().findViewById(R.id.live_content_view);
        click(waitForView(() -> StartApp.findShown(area, R.id.start_live)));
        Dialog preview = ShadowDialog.getLatestDialog();
        click(waitForView(() -> findText(preview.getWindow().getDecorView(), preview.getContext().getString(R.string.live_dialog_tools_camera))));
        click(preview.findViewById(R.id.btn_start));
        waitFor(() -> !backend.received("video_live", "start_live_new").isEmpty());
        // her seat, the first, shows her live (no start button); its tools end it, and the seat offers the start again
        waitFor(() -> StartApp.findShown(area, R.id.start_live) == null && !preview.isShowing());
        assertTrue(area.findViewById(R.id.video_live_view1).isShown());
        assertFalse(area.findViewById(R.id.video_live_view2).isShown());
        click(area.findViewById(R.id.video_set));
        click(waitForView(() -> StartApp.findShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.close_live)));
        click(waitForView(() -> StartApp.findShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.confirm)));
        waitFor(() -> !backend.received("video_live", "live_down_new").isEmpty());
        waitForView(() -> StartApp.findShown(area, R.id.start_live));
    }

    /** The owner of a room in live mode goes live from a stream: the live preview's stream tab lists the streams, the first ticked. */
    @Test
    public void theOwnerGoesLiveFromAStream() throws Exception {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        backend.grant(room, "ontime", 8101);
        backend.grant(mia, "wealth_level", 11);
        AppHelper.saveUser(new Gson().fromJson(backend.session(mia).toString(), User.class));
        backend.callAs(mia, "room/setroominfo", new JSONObject().put("room_id", room).put("type", "live_mode").put("operation", "1"));
        RoomChannelTest.seat(backend, mia, room, 1);
        controller = enter(room);
        // the channel sends the seats: the start asks that she sits on one
        waitFor(() -> findText(controller.get().findViewById(R.id.seat_content_view), "Mia") != null);
        View area = controller.get().findViewById(R.id.live_content_view);
        click(waitForView(() -> StartApp.findShown(area, R.id.start_live)));
        Dialog preview = ShadowDialog.getLatestDialog();
        click(waitForView(() -> findText(preview.getWindow().getDecorView(), preview.getContext().getString(R.string.chat_room_live_stream))));
        waitForView(() -> findText(preview.getWindow().getDecorView(), "Studio feed"));
        click(preview.findViewById(R.id.btn_start));
        waitFor(() -> !backend.received("video_live", "start_live_new").isEmpty());
        assertEquals("601", backend.received("video_live", "start_live_new").get(0).optString("stream_id"));
        assertEquals("rtmp://streams.example/live/studio", backend.received("video_live", "start_live_new").get(0).optString("live_secret"));
    }

    /** The owner sets the room's membership fee in the settings: the room keeps it as the fee its card and join prompt read. */
    @Test
    public void theOwnerSetsTheMembershipFee() throws Exception {
        ChatRoomSettingActivity settings = openSettings();
        click(settings.findViewById(R.id.chat_room_membership_fee));
        Intent asked = shadowOf(settings).getNextStartedActivityForResult().intent;
        ChatRoomMembershipFreeEditActivity edit = Robolectric.buildActivity(ChatRoomMembershipFreeEditActivity.class, asked).setup().get();
        ((EditText) edit.findViewById(R.id.info_edit)).setText("300");
        click(edit.findViewById(R.id.btn_submit));
        shadowOf(settings).receiveResult(asked, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> "300".equals(backend.roomOf(mia).optString("member_gold")));
    }
}
