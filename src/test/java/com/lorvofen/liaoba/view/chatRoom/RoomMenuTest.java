/*
 * Drives the chat room screen under Robolectric against the backend object from
 * StartApp.startBackend. Each test acts as Leo, who is signed in, in the room Mia owns, and checks
 * the room menu, header, seats, share sheet and tools against what the backend recorded or what
 * the screen and ChatRoomManager show. Most lookups poll with waitFor until the view exists,
 * because the app answers through posted work and background calls. The helpers find views in the
 * latest shown dialog, click and drain the main looper, answer chooser activities with a result,
 * and read sent IM messages back from history. tearDown closes opened activities, destroys any
 * main screen and leaves the room, so the next test starts outside it.
 */
package com.lorvofen.liaoba.view.chatRoom;

import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.clickSeat;
import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.enter;
import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.TextView;
import chatroom.event.MusicHolder;
import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import java.util.ArrayList;
import org.robolectric.shadows.ShadowActivity;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.charm.CharmCalculationDialog;
import app.notification.ChatRoomNavigator;
import app.util.StringFormats;
import backend.StandInBackend;
import chatroom2.ChatRoomManager;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.view.group.activity.MyGroupActivity;
import com.lorvofen.liaoba.bean.chatRoom.live.LiveMemberInfo;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRoomController;

import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomMemberListActivity;
import com.lorvofen.liaoba.api.H5constant;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * The room menu and leaving, against the backend stand-in: the menu's minimise closes the screen and keeps the room (its
 * float on the main screen brings it back or leaves it), its exit
 * leaves the room and tells the server and the socket, its share sends the room to friends, invitees and groups; the online count shows
 * the online list; leaving a seat reaches the server; the header's follow follows the room, the music icon opens the player, the input
 * tools ask a level for pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMenuTest {

    /**
     * Tests read what the app sent to it through received(area, action), which lists the recorded
     * request bodies in the order they arrived.
     */
    private StandInBackend backend;
    /**
     * Set by enter or buildActivity and handed to RoomChannelTest.leave in tearDown. A test that
     * destroys the screen itself sets this to null first.
     */
    private ActivityController<ChatRoomActivity> controller;
    /**
     * Built only by the float test; tearDown pauses, stops and destroys it when it is set.
     */
    private ActivityController<MainActivity> main;
    private String mia;
    private String leo;
    private String room;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        mia = backend.signUp("mia@example.com", "pw", "Mia").getString("user_id");
        room = backend.roomOf(mia).getString("room_id");
        leo = StartApp.signIn(backend, "leo@example.com", "Leo").getString("user_id");
    }

    @After
    public void tearDown() {
        StartApp.closeOpened();
        if (main != null) main.pause().stop().destroy();
        RoomChannelTest.leave(controller, backend);
    }

    @Test
    public void theMenuMinimisesThenLeavesTheRoom() throws Exception {
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        // while in the room its foreground service and notifier are bound
        ShadowApplication app = shadowOf((Application) ApplicationProvider.getApplicationContext());
        // Both bindings are counted here so the same count can be checked to fall to 0 after the
        // exit further down.
        assertEquals(2, app.getBoundServiceConnections().size());

        // minimise: the screen goes, the room and its channel stay
        screen.findViewById(R.id.top_more).performClick();
        click(menuView(R.id.chat_room_small));
        assertTrue(screen.isFinishing());
        assertEquals(room, ChatRoomManager.getInstance().getRoomId());
        assertTrue(ChatRoomManager.getInstance().isJoined());
        // No leaveroom request yet: minimising keeps the membership on the server as well as in
        // the manager.
        assertTrue(backend.received("room", "leaveroom").isEmpty());

        // back in the room (the navigator brings it again), then out of it
        controller.pause().stop().destroy();
        controller = enter(room);
        screen = controller.get();
        screen.findViewById(R.id.top_more).performClick();
        click(menuView(R.id.chat_room_exit));
        assertTrue(screen.isFinishing());
        // An empty room id is how the manager reads when it is in no room.
        assertEquals("", ChatRoomManager.getInstance().getRoomId());
        waitFor(() -> !backend.received("room", "leaveroom").isEmpty());
        assertEquals(room, backend.received("room", "leaveroom").get(0).optString("room_id"));
        // Waits for any JoinChannel socket frame whose command is 2, not only the first frame
        // recorded.
        waitFor(() -> backend.received("socket", "JoinChannel").stream().anyMatch(f -> f.optInt("command") == 2));
        assertEquals(0, app.getBoundServiceConnections().size());
    }

    @Test
    public void aMinimisedRoomFloatsOnTheMainScreenWhichBringsItBackOrLeavesIt() throws Exception {
        // the main screen enters the room and, under it, is paused and stopped (as a host does)
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ChatRoomNavigator.joinRoom(main.get(), room);
        main.pause().stop();
        // The room screen is built from the intent the main screen queued, so it gets the extras
        // that joinRoom put on it.
        controller = Robolectric.buildActivity(ChatRoomActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        waitFor(() -> ChatRoomManager.getInstance().isJoined());
        controller.get().findViewById(R.id.top_more).performClick();
        click(menuView(R.id.chat_room_small));
        // The room is paused before the main screen restarts and resumes, and only then stopped
        // and destroyed, in the order Android switches two activities.
        controller.pause();
        main.restart().resume();
        controller.stop().destroy();
        controller = null;

        // the room's float: its tap opens the room again, its close (a long press) asks and leaves it
        ViewGroup content = main.get().findViewById(android.R.id.content);
        // The content view's first child is the main screen's own layout; a second child appears
        // once the float has been added, so the poll waits for it.
        View ball = StartApp.waitForView(() -> content.getChildCount() > 1 ? content.getChildAt(1) : null);
        click(ball);
        assertEquals(room, shadowOf(main.get()).getNextStartedActivity().getStringExtra(ChatRoomNavigator.EXTRA_ROOM_ID));
        ball.performLongClick();
        // The long press shows an AlertDialog; its positive button confirms the leave.
        click(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        assertEquals("", ChatRoomManager.getInstance().getRoomId());
        // With the room left the float is removed, leaving only the main layout under content.
        assertEquals(1, content.getChildCount());
    }

    /**
     * A fixed 411x891 dp screen and native graphics are set for this test alone, for the rendered
     * check of the card's Mic word.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leavingASeatFromTheOwnCardReachesTheServer() throws Exception {
        // Leo is seated before the screen is entered, so the seat list he receives on entry
        // already shows him.
        RoomChannelTest.seat(backend, leo, room, 2);
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        ViewGroup seatArea = screen.findViewById(R.id.seat_content_view);
        waitFor(() -> findText(seatArea, "Leo") != null);

        // his own card: its Mic reads on its tile
        clickSeat(seatArea, 1);
        // clickSeat above takes a zero-based index: Leo, seated as number 2, is index 1, so the
        // card now open is Leo's own.
        RoomAdminTest.assertToolWordReads(screen, R.id.chat_tool_close_mic, R.string.live_dialog_tools_mic);
        // The card's dialog may not exist yet. Each poll clicks its down-seat tool only once it is
        // shown, and stops as soon as the backend has an off_seat request.
        waitFor(() -> {
            Fragment card = screen.getSupportFragmentManager().findFragmentByTag("user_detail");
            View down = card instanceof DialogFragment && ((DialogFragment) card).getDialog() != null
                    ? ((DialogFragment) card).getDialog().getWindow().getDecorView().findViewById(R.id.chat_tool_down_seat) : null;
            if (down != null && down.getVisibility() == View.VISIBLE) down.performClick();
            return !backend.received("room", "off_seat").isEmpty();
        });
        assertEquals(room, backend.received("room", "off_seat").get(0).optString("room_id"));
        // The manager only drops Leo from the seats after the server answers, so this is polled
        // too.
        waitFor(() -> !ChatRoomManager.getInstance().isOnSeat(leo));
    }

    @Test
    public void theHeaderOpensTheRoomDetailAndAMemberTapClosesIt() throws Exception {
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        click(screen.findViewById(R.id.chat_room_avatar));
        ViewPager pager = screen.findViewById(R.id.detail_view_pager);
        // The room detail pager has three pages; index 1 is the members' page.
        assertEquals(3, pager.getAdapter().getCount());
        // the members' page lists the owner; a tap on her opens her card and closes the detail
        pager.setCurrentItem(1);
        // Draining the main looper lets the pager lay out and bind the members' page before its
        // rows are searched.
        shadowOf(Looper.getMainLooper()).idle();
        View[] mia = new View[1];
        waitFor(() -> (mia[0] = findText(pager, "Mia")) != null);
        View row = mia[0];
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row);
        // A null lookup shows the detail pager is no longer in the screen's view tree.
        assertNull(screen.findViewById(R.id.detail_view_pager));
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("user_detail") != null);
    }

    @Test
    public void aRoomInLiveModeShowsItsVideoArea() throws Exception {
        // The owner turns live mode on before Leo enters, so the room info loaded on entry already
        // carries it.
        backend.callAs(mia, "room/setroominfo", new JSONObject().put("room_id", room).put("type", "live_mode").put("operation", "1"));
        controller = enter(room);
        View area = controller.get().findViewById(R.id.live_content_view);
        waitFor(() -> area.getVisibility() == View.VISIBLE && area.findViewById(R.id.video_live_view1) != null);
    }

    @Test
    public void switchingTheLiveModeOffEndsTheLivesShown() {
        // LiveRoomController only needs an Activity, so a plain one set up by Robolectric hosts it
        // without any room being entered.
        LiveRoomController live = new LiveRoomController(Robolectric.buildActivity(Activity.class).setup().get());
        live.activate(2);
        live.addLiveMembers(List.of(new LiveMemberInfo("12", "7", "")));
        ChatRoom info = new Gson().fromJson("{\"auth\":{\"live_number\":1,\"live_info\":[{\"live_id\":\"12\"}]}}", ChatRoom.class);
        info.setLiveMode(0);
        assertTrue(live.getLiveUids().isEmpty());
        live.release();
    }

    @Test
    public void theMenusShareSendsTheRoomToFriendsInviteesAndGroups() throws Exception {
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        JSONObject info = backend.roomOf(mia);
        // Stands for the chooser's answer: a uids list holding only Mia.
        Intent friends = new Intent().putStringArrayListExtra("uids", new ArrayList<>(List.of(mia)));
        // to the friends chosen (Mia): the room's gather message, with its text room, name and avatar
        share(screen, R.id.share_friend, ChoseUserActivity.class, friends);
        // Type 0 is the plain gather message sent by share_friend; the invitation below has to
        // arrive as type 1 to the same user.
        JSONObject gather = gatherTo(mia, false, 0);
        assertEquals(info.getString("text_room"), gather.getString("text_room"));
        assertEquals(info.getString("room_name"), gather.getString("room_name"));
        assertEquals(info.getString("room_avatar"), gather.getString("room_avatar"));
        // invited: the same message as an invitation (type 1)
        share(screen, R.id.share_invitation, ChoseUserActivity.class, friends);
        gatherTo(mia, false, 1);
        // to the groups chosen in the group chooser
        GroupBean group = new Gson().fromJson("{\"group_id\":\"g7\"}", GroupBean.class);
        share(screen, R.id.share_group, MyGroupActivity.class,
                new Intent().putParcelableArrayListExtra("group_list_selected", new ArrayList<>(List.of(group))));
        assertEquals(room, gatherTo("g7", true, 0).getString("room_id"));
    }

    /** The menu's share to WhatsApp hands it the room's short link alone. */
    @Test
    public void theMenusShareToWhatsAppSendsTheRoomsLink() throws Exception {
        // An activity in that package is registered for ACTION_SEND of text/plain in the default
        // category, so the package manager can resolve the share intent.
        android.content.ComponentName whatsApp = new android.content.ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        android.content.IntentFilter send = new android.content.IntentFilter(Intent.ACTION_SEND);
        send.addDataType("text/plain");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).addActivityIfNotPresent(whatsApp);
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).addIntentFilterForActivity(whatsApp, send);
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        StartApp.tap(screen.findViewById(R.id.top_more));
        StartApp.tap(menuView(R.id.chat_room_share));
        StartApp.tap(menuView(R.id.share_whatsApp));
        // (the started activities the app has queued before it are passed over)
        waitFor(() -> {
            Intent next = shadowOf(screen).peekNextStartedActivity();
            // Started intents for other packages are dropped one at a time; a matching one is only
            // peeked, so getNextStartedActivity below still returns it.
            if (next != null && !"com.whatsapp".equals(next.getPackage())) shadowOf(screen).getNextStartedActivity();
            return next != null && "com.whatsapp".equals(next.getPackage());
        });
        String text = shadowOf(screen).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        // The short link is requested with the room id as its content.
        assertEquals(room, backend.received("deploy", "short_link").get(0).optString("content"));
        // The text must be a newline followed by a single https link whose path is /s/ and a
        // lowercase alphanumeric code, with no other words.
        assertTrue(text, text.matches("\\nhttps://[^ ]+/s/[0-9a-z]+"));
    }

    /** The friends chooser: a friend ticked in the list, then unticked among the search's results, shows unticked in the list once the search is cleared. */
    @Test
    public void aFriendUntickedInTheSearchShowsUntickedInTheList() throws Exception {
        String ann = backend.signUp("ann@example.com", "pw", "Ann").getString("user_id");
        // Leo and Ann follow each other, so Ann shows in Leo's friends list in the chooser.
        backend.callAs(leo, "friends/operation_follow", new JSONObject().put("follow", ann).put("type", "1"));
        backend.callAs(ann, "friends/operation_follow", new JSONObject().put("follow", leo).put("type", "1"));
        Activity chooser = StartApp.open(ChoseUserActivity.class, new Intent(ApplicationProvider.getApplicationContext(), ChoseUserActivity.class));
        RecyclerView list = chooser.findViewById(R.id.recycler);
        // Kept so the check below can tell the friends adapter by identity from the adapter the
        // search puts in its place.
        RecyclerView.Adapter<?> friends = list.getAdapter();
        StartApp.tap(rowOf(waitForView(() -> findText(list, "Ann"))).findViewById(R.id.btn));
        android.widget.EditText search = ((com.lorvofen.liaoba.view.common.wedget.InputLayoutView) chooser.findViewById(R.id.search)).getEditText();
        search.setText("Ann");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // The search swaps in its own adapter; the poll waits for that swap and for Ann to be
        // bound in it.
        waitFor(() -> list.getAdapter() != friends && findText(list, "Ann") != null);
        StartApp.tap(rowOf(findText(list, "Ann")).findViewById(R.id.btn));
        search.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the search must bring back the same friends adapter instance, not a new one.
        assertTrue(list.getAdapter() == friends);
        assertFalse(((android.widget.CheckBox) rowOf(waitForView(() -> findText(list, "Ann"))).findViewById(R.id.checkbox)).isChecked());
    }

    /**
     * The view has to sit inside a RecyclerView; otherwise the climb goes past the root of the
     * view tree.
     */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Shares from the room menu to target (the sheet's word, read and tapped), answering the chooser (an activity class) it opens with chosen. */
    private static void share(ChatRoomActivity screen, int target, Class<?> chooser, Intent chosen) throws InterruptedException {
        screen.findViewById(R.id.top_more).performClick();
        click(menuView(R.id.chat_room_share));
        // the sheet's share word reads on the sheet's own ground and takes a touch at its centre
        View word = menuView(target);
        StartApp.assertReads(word);
        StartApp.tap(word);
        // (the started activities the app has queued before it are passed over)
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            // Each poll pulls the next intent started for a result and keeps it only if its
            // component is the chooser's class. Once one is kept, polling pulls nothing more.
            ShadowActivity.IntentForResult next = opened[0] == null ? shadowOf(screen).getNextStartedActivityForResult() : null;
            if (next != null && chooser.getName().equals(next.intent.getComponent().getClassName())) opened[0] = next;
            return opened[0] != null;
        });
        // Delivers RESULT_OK with chosen to the screen, as if the chooser had returned it.
        shadowOf(screen).receiveResult(opened[0].intent, Activity.RESULT_OK, chosen);
    }

    /**
     * Malformed text gives an empty object, so optJSONObject("content") is null and gatherTo
     * passes over that message.
     */
    private static JSONObject json(String text) {
        try {
            return new JSONObject(text);
        } catch (org.json.JSONException e) {
            return new JSONObject();
        }
    }

    /** The content of the room's gather message of the type sent to the user or group. */
    private JSONObject gatherTo(String to, boolean group, int type) throws InterruptedException {
        JSONObject[] found = new JSONObject[1];
        // The callback keeps the last match in the batch; errors are ignored, so the poll simply
        // asks again.
        V2TIMValueCallback<List<V2TIMMessage>> read = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override public void onSuccess(List<V2TIMMessage> messages) {
                for (V2TIMMessage m : messages) {
                    JSONObject content = m.getCustomElem() == null ? null : json(new String(m.getCustomElem().getData())).optJSONObject("content");
                    if (content != null && room.equals(content.optString("room_id")) && content.optInt("type") == type) found[0] = content;
                }
            }
            @Override public void onError(int code, String desc) { }
        };
        waitFor(() -> {
            // Each poll reads the latest 20 messages: a group's by its group id, a user's by the
            // id with the server prefix added, the form the IM SDK uses for that user.
            if (group) V2TIMManager.getMessageManager().getGroupHistoryMessageList(to, 20, null, read);
            else V2TIMManager.getMessageManager().getC2CHistoryMessageList(TencentImManager.getInstance().addServerPrefix(to), 20, null, read);
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void theOnlineCountShowsWhoIsOnlineAndItsMoreTheMemberList() throws Exception {
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        click(screen.findViewById(R.id.chat_room_online_tv));
        // Leo, the one in the room, is listed
        waitFor(() -> findText(menuViewNow(R.id.online_list_recycler), "Leo") != null);
        click(menuView(R.id.member_more));
        assertEquals(ChatRoomMemberListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHeadersFollowFollowsTheRoom() throws Exception {
        controller = enter(room);
        View follow = controller.get().findViewById(R.id.chat_room_attention);
        click(follow);
        waitFor(() -> !backend.received("room", "followroom").isEmpty());
        JSONObject sent = backend.received("room", "followroom").get(0);
        // Both fields are compared together, so a failure shows the room id and the type side by
        // side.
        assertEquals(List.of(room, "1"), List.of(sent.optString("room_id"), sent.optString("type")));
        // Once the follow is done the header hides the follow button.
        waitFor(() -> follow.getVisibility() == View.GONE);
    }

    /** The device's music (MediaStore's files): two tracks. */
    public static class Tracks extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor tracks = new MatrixCursor(new String[] {"_id", "_display_name", "artist", "_data"});
            tracks.addRow(new Object[] {7L, "Rain.mp3", "Ann", "/sdcard/Music/Rain.mp3"});
            tracks.addRow(new Object[] {8L, "Sun.mp3", "Bob", "/sdcard/Music/Sun.mp3"});
            return tracks;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test
    public void theMusicIconsPlayerPlaysTheTracksTickedFromItsList() throws Exception {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO);
        // Registered under the media authority, so MediaStore queries made by the app are answered
        // by Tracks.
        Robolectric.setupContentProvider(Tracks.class, "media");
        controller = enter(room);
        click(controller.get().findViewById(R.id.chat_room_music_iv));
        // The player is a dialog; its root view holds the list button and the title checked at the
        // end.
        View player = menuView(R.id.music_play).getRootView();

        // The player's list, its "+" (the local tracks), two ticked: back in the list, they are there.
        click(player.findViewById(R.id.music_list));
        Activity list = StartApp.next(controller.get());
        // A MusicHolder is posted on the default EventBus before the next activity is taken from
        // the list screen.
        EventBus.getDefault().post(new MusicHolder());
        Activity local = StartApp.next(list);
        View rain = waitForView(() -> StartApp.findText(local.findViewById(R.id.recycler), "Rain.mp3"));
        StartApp.clickRowOf(rain);
        StartApp.clickRowOf(StartApp.findText(local.findViewById(R.id.recycler), "Sun.mp3"));
        local.finish();
        // The local tracks screen is gone, so the list receives RESULT_OK with no data for the
        // intent it started for a result.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        View row = waitForView(() -> StartApp.findText(list.findViewById(R.id.recycler), "Sun.mp3"));

        // A track played from the list is the room player's.
        StartApp.clickRowOf(row);
        list.finish();
        // The title is read from the player dialog captured earlier, not from the list screen.
        assertEquals("Sun.mp3", ((TextView) player.findViewById(R.id.music_title)).getText().toString());
    }

    @Test
    public void theInputToolsPicturesAskALevel() throws Exception {
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        // Leo joins as a member, so the level rule of the input tools applies to him.
        RoomChannelTest.joinAsMember(screen);
        // pictures and flash pictures need level 7 (Leo, a new member)
        for (int tool : new int[] {R.id.chat_room_input_pic, R.id.chat_room_input_flash_pic}) {
            click(screen.findViewById(tool));
            // Each tool's dialog must show the level text formatted with 7.
            assertNotNull(findText(menuView(android.R.id.content), StringFormats.formatResource(R.string.auth_level, "7")));
            // Dismissed so that, for the next tool, the latest dialog is the one that tool opens.
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void thePresentersDownSeatIsSent() throws Exception {
        controller = enter(room);
        controller.get().getPresenter().downSeat(room);
        waitFor(() -> !backend.received("room", "off_seat").isEmpty());
    }

    @Test
    public void theCharmCalculationsRuleIconShowsItsRulePage() throws Exception {
        controller = enter(room);
        CharmCalculationDialog charm = new CharmCalculationDialog(controller.get());
        charm.show();
        click(charm.findViewById(R.id.icon_rule));
        // The rule page's WebView is the first child of the dialog's fragment container.
        WebView page = (WebView) ((ViewGroup) menuView(R.id.fragment)).getChildAt(0);
        assertEquals(H5constant.INSTANCE.getURL_RULE_CHARM_CALCULATION(), shadowOf(page).getLastLoadedUrl());
    }

    private static void click(View view) {
        // The main looper is drained after the click so posted work, such as showing a dialog,
        // runs before the caller asserts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the shown dialog with the id, or null. */
    private static View menuViewNow(int id) {
        // Looks once, with no polling, and gives null when no dialog is shown or the id is not in
        // it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView().findViewById(id);
    }

    private static View menuView(int id) throws InterruptedException {
        View[] found = new View[1];
        // Polls the most recent dialog, since the menu and sheets open as dialogs after posted
        // work.
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            found[0] = dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView().findViewById(id);
            return found[0] != null;
        });
        // A still missing view fails the test here with an assertion instead of handing null to
        // the caller.
        assertFalse(found[0] == null);
        return found[0];
    }
}
