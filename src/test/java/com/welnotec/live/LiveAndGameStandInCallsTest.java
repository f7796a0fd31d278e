package com.welnotec.live;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.chatroom.dialog.YoutubeListDialog;
import app.chatroom.fragment.YoutubeHotListFragment;
import app.chatroom.fragment.YoutubePlayListFragment;
import app.util.AppHelper;
import app.util.DateUtils;
import app.viewmodel2.RoomListViewModel;
import backend.StandInBackend;
import chatroom2.ChatRoomManager;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.view.chatRoom.RoomChannelTest;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.chatRoom.adapter.YoutubeHotListAdapter;
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity;
import com.lorvofen.liaoba.view.main.activity.ChatRoomListActivity;
import com.lorvofen.liaoba.view.main.activity.GuideActivity;
import com.lorvofen.liaoba.view.main.fragment.MineFragment;
import com.lorvofen.liaoba.view.mine.activity.MineJobsTest;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;
import com.welnotec.live.view.ChatLiveRoomListActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the rooms' videos, props and games and the live rooms keep on the backend stand-in, driven
 * through the app's screens: a video the room's owner plays shows as playing in the room and in the
 * me tab's video hall, until a super admin takes it off; a prop given from the gift panel's bag
 * leaves her bag for the receiver's; a treasure card used from the bag puts its treasure in the
 * room and a noble card makes its user a noble for its days; the live hall lists the rooms while
 * their live mode is on; a super admin recommends a live from the live room list; a sheep match no
 * one takes gets the robot; the host's PK support rank lists who gave in her live during the PK.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveAndGameStandInCallsTest {

    private StandInBackend backend;
    private JSONObject mia;
    private String roomId;
    private ActivityController<ChatRoomActivity> controller;
    private final List<ActivityController<AppCompatActivity>> meTabs = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        mia = StartApp.signIn(backend, "mia@example.com", "Mia");
        roomId = backend.roomOf(mia.getString("user_id")).getString("room_id");
    }

    @After
    public void tearDown() {
        StartApp.closeOpened();
        for (ActivityController<AppCompatActivity> meTab : meTabs) meTab.pause().stop().destroy();
        RoomChannelTest.leave(controller, backend);
    }

    /** Enters the room as the signed-in account and waits until its title shows. */
    private ChatRoomActivity enterRoom() throws Exception {
        controller = RoomChannelTest.enter(roomId);
        ChatRoomActivity room = controller.get();
        TextView title = room.findViewById(R.id.chat_room_title);
        waitFor(() -> "Mia's room".contentEquals(title.getText()));
        return room;
    }

    /** The content of the newest shown dialog showing a view of this id. */
    private static View dialogWith(int id) {
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        Collections.reverse(dialogs);
        for (Dialog dialog : dialogs) {
            View content = dialog.getWindow().getDecorView();
            View found = content.findViewById(id);
            if (dialog.isShowing() && found != null && found.isShown()) return content;
        }
        return null;
    }

    /** Opens the room's video sheet from its tools and returns the page of this type, once shown. */
    private static View videoPage(ChatRoomActivity room, Class<? extends Fragment> type) throws Exception {
        click(room.findViewById(R.id.chat_room_bottom_more_tools));
        View sheet = waitForView(() -> dialogWith(R.id.recycler));
        clickRowOf(waitForView(() -> findText(sheet, room.getString(R.string.video))));
        if (type == YoutubeHotListFragment.class) {
            click(waitForView(() -> {
                for (Fragment dialog : room.getSupportFragmentManager().getFragments()) {
                    if (dialog instanceof YoutubeListDialog && dialog.getView() != null) return findText(dialog.getView(), room.getString(R.string.room_youtube_room_hot_list));
                }
                return null;
            }));
        }
        return waitForView(() -> {
            for (Fragment dialog : room.getSupportFragmentManager().getFragments()) {
                if (!(dialog instanceof YoutubeListDialog)) continue;
                for (Fragment page : dialog.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(page) && page.getView() != null && page.getView().isShown()) return page.getView();
                }
            }
            return null;
        });
    }

    /** A screen showing the me tab, destroyed at the end (else its tab keeps its reload clock and events into the next tests). */
    private AppCompatActivity meTab() {
        meTabs.add(Robolectric.buildActivity(AppCompatActivity.class).setup());
        AppCompatActivity main = meTabs.get(meTabs.size() - 1).get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        return main;
    }

    /** The me tab's video hall (its page of the videos playing in rooms), once it has asked for them. */
    private com.lorvofen.liaoba.view.main.fragment.YoutubeHotListFragment videoHall() throws Exception {
        int asked = backend.received("index_youtube", "video_online_list").size();
        AppCompatActivity main = meTab();
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.image_video)));
        AppCompatActivity hall = (AppCompatActivity) StartApp.next(main);
        waitFor(() -> backend.received("index_youtube", "video_online_list").size() > asked);
        return (com.lorvofen.liaoba.view.main.fragment.YoutubeHotListFragment) hall.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void aVideoPlayedInTheRoomShowsInTheVideoHallUntilASuperAdminTakesItOff() throws Exception {
        String url = "https://videos.example.com/owls";
        backend.callAs(mia.getString("user_id"), "index_youtube/upload_video", new JSONObject().put("room_id", roomId).put("video_url", url));
        backend.grant(mia.getString("user_id"), "is_super", 1);
        AppHelper.saveUser(new Gson().fromJson(backend.session(mia.getString("user_id")).toString(), User.class));
        ChatRoomActivity room = enterRoom();

        // the owner plays it from the room's play list (the sheet closes); the list shows it playing
        RecyclerView playList = videoPage(room, YoutubePlayListFragment.class).findViewById(R.id.recycler);
        clickRowOf(waitForView(() -> findText(playList, url)));
        waitFor(() -> !backend.received("index_youtube", "video_operate").isEmpty());
        waitFor(() -> !playList.isShown());
        RecyclerView again = videoPage(room, YoutubePlayListFragment.class).findViewById(R.id.recycler);
        waitFor(() -> findText(again, url) != null && findShown(again, R.id.mIvPlaying) != null);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) dialog.dismiss();

        // the video hall lists it, with the room's one online
        // (its list holds no rows on this screen's layout: the page's items are read)
        YoutubeHotListAdapter hall = (YoutubeHotListAdapter) videoHall().getBinding().recyclerView.getAdapter();
        waitFor(() -> hall.getData().size() == 1);
        assertEquals(url, hall.getData().get(0).getTitle());
        assertEquals(roomId, hall.getData().get(0).getRoom_id());
        assertEquals(1, hall.getData().get(0).getCount());
        StartApp.closeOpened();

        // a super admin takes it off from the room's hot list: the hall lists it no more
        View hot = videoPage(room, YoutubeHotListFragment.class);
        RecyclerView hotList = hot.findViewById(R.id.recycler);
        View more = waitForView(() -> findText(hotList, url) == null ? null : findShown(hotList, R.id.mIvMore));
        click(more);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        waitFor(() -> !backend.received("index_youtube", "del_hot_video").isEmpty() && findText(hotList, url) == null);
        com.lorvofen.liaoba.view.main.fragment.YoutubeHotListFragment emptied = videoHall();
        waitFor(() -> emptied.getViewModel().getHotVideoList().getValue() != null);
        assertEquals(0, emptied.getViewModel().getHotVideoList().getValue().getData().size());
    }
    /** The video hall's bottom row takes the user to her own room, to play videos there. */
    @Test
    public void theVideoHallsRowTakesTheUserToHerRoom() throws Exception {
        com.lorvofen.liaoba.view.main.fragment.YoutubeHotListFragment hall = videoHall();
        StartApp.tap(hall.getBinding().mRlMyRoom);
        waitFor(() -> shadowOf(hall.requireActivity()).peekNextStartedActivity() != null);
        assertEquals(roomId, shadowOf(hall.requireActivity()).getNextStartedActivity().getStringExtra(app.notification.ChatRoomNavigator.EXTRA_ROOM_ID));
    }

    /** The room's gift panel (from its bottom gift button), once shown. */
    private static View giftPanel(ChatRoomActivity room) throws Exception {
        click(room.findViewById(R.id.chat_room_bottom_gift));
        return waitForView(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View content = dialog.getWindow().getDecorView();
                if (dialog.isShowing() && content.findViewById(R.id.gift_give) != null) return content;
            }
            return null;
        });
    }

    @Test
    public void aPropGivenFromTheGiftPanelsBagLeavesItForTheReceivers() throws Exception {
        String leo = backend.signUp("leo@example.com", "pw", "Leo").getString("user_id");
        backend.callAs(mia.getString("user_id"), "room/on_seat", new JSONObject().put("room_id", roomId).put("seat", "seat1"));
        backend.callAs(leo, "room/on_seat", new JSONObject().put("room_id", roomId).put("seat", "seat2"));
        backend.grantBackpack(mia.getString("user_id"), new JSONObject().put("prop_id", "601").put("type", "2").put("prop_type", "9")
                .put("name", "Gather card").put("number", "1").put("effective_time", "7"));
        ChatRoomActivity room = enterRoom();
        waitFor(() -> findText(room.findViewById(R.id.seat_content_view), "Leo") != null);

        // the bag lists the card; it goes to Leo, chosen from the seats
        View panel = giftPanel(room);
        panel.findViewById(R.id.radio_bag).performClick();
        View bag = panel.findViewById(R.id.bag_view_pager);
        View card = waitForView(() -> findText(bag, "Gather card"));
        clickRowOf(card);
        // its page tells its end: its 7 days from now
        while (card.findViewById(R.id.prop_expired) == null) card = (View) card.getParent();
        TextView expiry = card.findViewById(R.id.prop_expired);
        String end = DateUtils.formatTimestamp(System.currentTimeMillis() / 1000 + 7 * 86_400, "yyyy-MM-dd");
        waitFor(() -> expiry.getText().toString().contains(end));
        click(waitForView(() -> findShown(panel, R.id.ll_member_select)));
        clickRowOf(waitForView(() -> findText(panel.findViewById(R.id.seat_member), "Leo")));
        click(waitForView(() -> findShown(panel, R.id.prop_sent)));
        click(waitForView(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View sure = dialog.isShowing() ? findText(dialog.getWindow().getDecorView(), room.getString(R.string.sure)) : null;
                if (sure != null && findShown(dialog.getWindow().getDecorView(), R.id.text_tips) != null) return sure;
            }
            return null;
        }));
        waitFor(() -> !backend.received("backpack", "send_prop").isEmpty());
        assertEquals(leo, backend.received("backpack", "send_prop").get(0).optString("other_id"));

        // her bag, read again, holds it no more; Leo's holds it
        for (Dialog dialog : ShadowDialog.getShownDialogs()) dialog.dismiss();
        int asked = backend.received("backpack", "").size();
        View again = giftPanel(room);
        again.findViewById(R.id.radio_bag).performClick();
        View bagAgain = again.findViewById(R.id.bag_view_pager);
        waitFor(() -> backend.received("backpack", "").size() > asked && findText(bagAgain, "Heart") != null);
        assertTrue(findText(bagAgain, "Gather card") == null);
        JSONArray his = (JSONArray) backend.callAs(leo, "backpack/backpack", new JSONObject().put("type", 2));
        assertEquals("Gather card", his.getJSONObject(0).getString("name"));
        assertEquals(1, his.getJSONObject(0).getInt("number"));
    }
    /** The discover tab's live hall: the rooms whose live mode is on, once they are read. */
    private Activity liveHall() throws Exception {
        int asked = backend.received("index_find", "live_room").size();
        Activity from = StartApp.opened(Robolectric.buildActivity(Activity.class).setup().get());
        ChatRoomListActivity.Companion.start(from, 2);
        Activity hall = StartApp.next(from);
        waitFor(() -> backend.received("index_find", "live_room").size() > asked);
        return hall;
    }

    @Test
    public void theLiveHallListsTheRoomsWhileTheirLiveModeIsOn() throws Exception {
        String owner = mia.getString("user_id");
        backend.callAs(owner, "video_live/start_live_new", new JSONObject().put("room_id", roomId));
        StartApp.signIn(backend, "leo@example.com", "Leo");

        Activity hall = liveHall();
        waitForView(() -> findText(hall.findViewById(R.id.chat_room_list), "Mia's room"));
        StartApp.closeOpened();

        // her live ends (the room's live tools): the hall lists the room no more
        backend.callAs(owner, "video_live/live_down_new", new JSONObject().put("room_id", roomId));
        Activity after = liveHall();
        RoomListViewModel list = ((ChatRoomListActivity) after).getViewModel();
        waitFor(() -> list.getRoomList().getValue() != null);
        assertEquals(0, list.getRoomList().getValue().getData().size());
        assertTrue(findText(after.getWindow().getDecorView(), "Mia's room") == null);
    }
    /** The shown dialog fragment of this activity with the tag, or null. */
    private static View dialogTagged(AppCompatActivity screen, String tag) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (tag.equals(child.getTag()) && child instanceof androidx.fragment.app.DialogFragment
                        && ((androidx.fragment.app.DialogFragment) child).getDialog() != null) return ((androidx.fragment.app.DialogFragment) child).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    @Test
    public void aSuperAdminRecommendsALiveFromTheLiveRoomList() throws Exception {
        String ann = backend.signUp("ann@example.com", "pw", "Ann").getString("user_id");
        backend.liveOf(ann);
        backend.grant(mia.getString("user_id"), "is_super", 1);
        AppHelper.saveUser(new Gson().fromJson(backend.session(mia.getString("user_id")).toString(), User.class));

        AppCompatActivity list = StartApp.opened(Robolectric.buildActivity(ChatLiveRoomListActivity.class).setup().get());
        View annsRow = waitForView(() -> findText(list.getWindow().getDecorView(), "Ann"));
        while (!(annsRow.getParent() instanceof RecyclerView)) annsRow = (View) annsRow.getParent();
        View row = annsRow;
        assertTrue(!row.findViewById(R.id.mIvRec).isShown());
        clickRowOf(row);
        click(waitForView(() -> { View admin = dialogTagged(list, "LiveRoomInfoAdminDialog"); return admin == null ? null : findShown(admin, R.id.confirm); }));
        View areas = waitForView(() -> dialogTagged(list, "LiveRoomRecommendAreaDialog"));
        clickRowOf(waitForView(() -> findText(areas, list.getString(R.string.region_3))));
        click(areas.findViewById(R.id.confirm2));
        waitFor(() -> !backend.received("room_live", "live_recommend").isEmpty());
        assertEquals("1", backend.received("room_live", "live_recommend").get(0).optString("type"));

        // the list, read again, marks Ann's live recommended
        waitFor(() -> {
            View annNow = findText(list.getWindow().getDecorView(), "Ann");
            while (annNow != null && !(annNow.getParent() instanceof RecyclerView)) annNow = (View) annNow.getParent();
            return annNow != null && annNow.findViewById(R.id.mIvRec).isShown();
        });
    }
    @Test
    public void aSheepMatchNoOneTakesGetsTheRobotAsItsOtherPlayer() throws Exception {
        // (the launcher logs the signed-in account in on the chat socket, where the match's news comes)
        StartApp.open(GuideActivity.class, null);
        waitFor(() -> StartApp.socketLoggedIn(backend, mia.optString("user_id")));
        Activity from = StartApp.opened(Robolectric.buildActivity(Activity.class).setup().get());
        GameSheepMatchActivity.Companion.start(from, 1);
        ActivityController<GameSheepMatchActivity> match = Robolectric.buildActivity(GameSheepMatchActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        try {
            click(match.get().findViewById(R.id.btn_fight));
            waitFor(() -> !backend.received("sheep", "sheep_match").isEmpty());
            // no one comes within its wait: the match asks for the robot, who joins it as its other player (blue)
            TextView other = match.get().findViewById(R.id.name_blue);
            waitFor(() -> "Robot".contentEquals(other.getText()), 30);
            assertEquals(1, backend.received("sheep", "match_robot").size());
            assertEquals("Mia", ((TextView) match.get().findViewById(R.id.name_red)).getText().toString());
        } finally {
            match.pause().stop().destroy();
        }
    }
    @Test
    public void aTreasureCardUsedFromTheBagPutsItsTreasureInTheRoom() throws Exception {
        String uid = mia.getString("user_id");
        // the treasure cards ask for wealth level 5: her contribution reaches level 9, which the main screen reads
        backend.grant(uid, "contribution_value", 8100);
        MineJobsTest.startMain();
        waitFor(() -> AppHelper.getWealthLevel() == 9);
        MineJobsTest.closeMains();
        backend.grantBackpack(uid, new JSONObject().put("prop_id", "701").put("type", "2").put("prop_type", "18")
                .put("name", "Treasure card").put("number", "1"));
        double coins = backend.user(uid).optDouble("credit1");
        ChatRoomActivity room = enterRoom();

        View panel = giftPanel(room);
        panel.findViewById(R.id.radio_bag).performClick();
        View bag = panel.findViewById(R.id.bag_view_pager);
        clickRowOf(waitForView(() -> findText(bag, "Treasure card")));
        click(waitForView(() -> findShown(panel, R.id.prop_use)));
        click(waitForView(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View sure = dialog.isShowing() ? findText(dialog.getWindow().getDecorView(), room.getString(R.string.sure)) : null;
                if (sure != null && findShown(dialog.getWindow().getDecorView(), R.id.text_tips) != null) return sure;
            }
            return null;
        }));
        waitFor(() -> !backend.received("red_package", "send_package").isEmpty());

        // the room gets the card's treasure (its gold and boxes), paid by the card, not her coins; the card is used up
        waitFor(() -> !ChatRoomManager.getInstance().getTreasureInfo().isEmpty());
        assertEquals(3000, ChatRoomManager.getInstance().getTreasureInfo().get(0).getTotalGold());
        assertEquals(10, ChatRoomManager.getInstance().getTreasureInfo().get(0).getNumber());
        waitFor(() -> room.viewBinding.viewActiveContent.floatTreasure.getVisibility() == View.VISIBLE);
        assertEquals(coins, backend.user(uid).optDouble("credit1"), 0);
        JSONArray left = (JSONArray) backend.callAs(uid, "backpack/backpack", new JSONObject().put("type", 2));
        assertEquals(0, left.length());
    }
    @Test
    public void theHostsPkSupportRankListsWhoGaveInHerLiveDuringThePk() throws Exception {
        shadowOf((android.app.Application) RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        backend.callAs(bob, "room_live/start_pk", new JSONObject().put("room_id", backend.liveOf(bob).getString("room_id")));
        String carl = backend.signUp("carl@example.com", "pw", "Carl").getString("user_id");
        String miasLive = backend.liveOf(mia.getString("user_id")).getString("room_id");
        // Carl gave in her live before the PK: that does not count for it
        backend.callAs(carl, "video/send_gift_video", new JSONObject().put("room_id", miasLive)
                .put("beneficiary", mia.getString("user_id")).put("gift_id", "31").put("gift_number", 1));

        // Mia goes live from the me tab's live list and its preview, and looks for a PK: she meets Bob's
        StartApp.open(GuideActivity.class, null);
        AppCompatActivity main = meTab();
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.image_guild)));
        Activity list = StartApp.next(main);
        click(waitForView(() -> findShown(list.getWindow().getDecorView(), R.id.img_toolbar_menu_right)));
        Activity live = StartApp.next(list);
        LiveRoomJobsTest.startsLive(live, mia.optString("user_id"));
        click(waitForView(() -> findShown(live.getWindow().getDecorView(), R.id.mLayPk)));
        click(waitForView(() -> findShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.mTvMatch)));
        waitFor(() -> !backend.received("room_live", "start_pk").isEmpty());
        ShadowDialog.getLatestDialog().dismiss();
        waitForView(() -> findShown(live.getWindow().getDecorView(), R.id.mLivePkCoverView));

        // during the PK Carl gives 3 roses and Dan 1: her side's supporters, the most first
        String dan = backend.signUp("dan@example.com", "pw", "Dan").getString("user_id");
        backend.callAs(carl, "video/send_gift_video", new JSONObject().put("room_id", miasLive)
                .put("beneficiary", mia.getString("user_id")).put("gift_id", "31").put("gift_number", 3));
        backend.callAs(dan, "video/send_gift_video", new JSONObject().put("room_id", miasLive)
                .put("beneficiary", mia.getString("user_id")).put("gift_id", "31").put("gift_number", 1));
        waitFor(() -> "40".contentEquals(((TextView) live.findViewById(R.id.tv_left_score)).getText()));
        ((ChatLiveActivity) live).clickSupportRank(true);
        View rank = waitForView(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && findText(shown.getWindow().getDecorView(), "Dan") != null ? shown.getWindow().getDecorView() : null;
        });
        RecyclerView supporters = rank.findViewById(R.id.recycler);
        assertEquals(2, supporters.getAdapter().getItemCount());
        View first = supporters.getLayoutManager().findViewByPosition(0);
        assertTrue(findText(first, "Carl") != null);
        assertTrue(findText(first, "30") != null);
    }
    @Test
    public void aNobleCardUsedFromTheBagMakesHerANobleForItsDays() throws Exception {
        String uid = mia.getString("user_id");
        backend.grantBackpack(uid, new JSONObject().put("prop_id", "801").put("type", "2").put("prop_type", "131")
                .put("name", "Noble card").put("number", "1").put("effective_time", "7"));
        ChatRoomActivity room = enterRoom();

        View panel = giftPanel(room);
        panel.findViewById(R.id.radio_bag).performClick();
        View bag = panel.findViewById(R.id.bag_view_pager);
        clickRowOf(waitForView(() -> findText(bag, "Noble card")));
        click(waitForView(() -> findShown(panel, R.id.prop_use)));
        click(waitForView(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View sure = dialog.isShowing() ? findText(dialog.getWindow().getDecorView(), room.getString(R.string.sure)) : null;
                if (sure != null && findShown(dialog.getWindow().getDecorView(), R.id.text_tips) != null) return sure;
            }
            return null;
        }));
        waitFor(() -> !backend.received("backpack", "user_vip").isEmpty());
        waitFor(() -> AppHelper.getInt("user_noble_level", 0) == 1);

        // the main screen reads her account again: a noble (level 1) for the card's 7 days
        controller.pause().stop().destroy();
        controller = null;
        ChatRoomManager.getInstance().leaveRoom();
        MineJobsTest.startMain();
        try {
            waitFor(() -> AppHelper.getCachedUser() != null && AppHelper.getCachedUser().getRealVip() == 1);
            long days = (AppHelper.getCachedUser().getVipTime() - System.currentTimeMillis() / 1000 + 60) / 86400;
            assertEquals(7, days);
        } finally {
            MineJobsTest.closeMains();
        }
    }
}
