/*
 * Drives the app's live screens under Robolectric against a StandInBackend that setUp starts anew
 * for each test, with Ann signed in as the default account. Three helpers build the usual paths:
 * liveList opens the me tab's live entry after the launcher, bobEntersAnnsLive puts Ann live and
 * opens her room as Bob, and hostsLive takes Ann through the preview to a running live through
 * startsLive. Each test then acts on the screens and checks two things: what shows, and either the
 * requests the backend received (looked up by module and action) or what a later callAs returns
 * for another account. Teardown closes what StartApp opened, stops the backend and logs out.
 */
package com.welnotec.live;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.next;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.util.AppHelper;
import backend.StandInBackend;

import com.lorvofen.feature.live.message.input.MessageInput;
import com.lorvofen.feature.live.view.DialTimeTextView;
import com.lorvofen.liaoba.view.main.activity.GuideActivity;
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity;
import com.lorvofen.liaoba.view.main.fragment.MineFragment;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;
import com.welnotec.live.activity.LiveAnnounceActivity;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The live room from the start against the backend stand-in: the me tab's live entry lists the
 * lives under way; a host goes live from the live preview and the audio-live timer counts; a
 * viewer enters another's live room (on the chat socket as himself, though he signed in after the
 * app's start), chats and sends the host a gift; a viewer asks to co-host and the host takes them;
 * a host looking for a PK meets another; the host's announcement greets the viewers, who are told
 * when the live ends.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomJobsTest {

    /**
     * The test's backend, started in setUp: received(...) lists the requests the app made, and
     * callAs, signUp and liveOf act on it directly as any account without going through a screen.
     */
    private StandInBackend backend;
    /**
     * Ann's account as signIn returned it; tests read her user_id and user_no from it even after
     * another account signs in.
     */
    private JSONObject ann;

    /**
     * Camera and record-audio are granted on the application before the backend or any screen
     * starts, so the live preview and host screens opened later find both permissions held.
     */
    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        backend = StartApp.startBackend();
        ann = StartApp.signIn(backend, "ann@example.com", "Ann");
    }

    /**
     * Teardown order: activities are closed first, then the backend is stopped, then the saved
     * account is cleared.
     */
    @After
    public void tearDown() {
        StartApp.closeOpened();
        // backend stays null if startBackend threw in setUp, and the check keeps that first
        // failure from being hidden by a NullPointerException here.
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    /** Starts the app as its launcher does, then opens the live list from the me tab's live entry. */
    private Activity liveList() throws Exception {
        // The stand-in's socket is open already: the launcher logs its session in.
        StartApp.open(GuideActivity.class, null);
        // The me tab is hosted in a bare AppCompatActivity rather than the app's main screen;
        // passing it to opened lets closeOpened in tearDown dispose of it.
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StartApp.opened(main);
        // commitNow attaches MineFragment synchronously, so its views exist before the search for
        // the live entry below.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        // image_guild is the tab's live entry; its click starts the live list, which next(main)
        // returns as the resulting activity.
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.image_guild)));
        return next(main);
    }

    /** Ann is live; Bob opens her live room from the live list. */
    private Activity bobEntersAnnsLive() throws Exception {
        // Ann's live must exist before the list is opened, so the list's first read already
        // includes her.
        backend.liveOf(ann.getString("user_id"));
        // Bob becomes the signed-in account; Ann is used from here on only as data through her
        // JSON.
        StartApp.signIn(backend, "bob@example.com", "Bob");
        Activity list = liveList();
        clickRowOf(waitForView(() -> findText(list.getWindow().getDecorView(), "Ann")));
        Activity live = next(list);
        // Her "ID:" + user_no text is the sign that the live screen has loaded the room's details,
        // not just opened.
        waitForView(() -> findText(live.getWindow().getDecorView(), "ID:" + ann.optString("user_no")));
        // The join must also reach the chat socket before the live counts as entered; tests that
        // send or follow depend on that.
        waitFor(() -> !backend.received("socket", "JoinLive").isEmpty());
        return live;
    }

    /** Ann goes live from the live list's preview; returns her live screen once it is on. */
    private Activity hostsLive() throws Exception {
        Activity list = liveList();
        // The toolbar's right menu opens the live preview, where the host picks a room and starts.
        click(waitForView(() -> findShown(list.getWindow().getDecorView(), R.id.img_toolbar_menu_right)));
        Activity live = next(list);
        startsLive(live, ann.optString("user_id"));
        return live;
    }

    /** The preview's Start, tapped once the preview holds the room it starts in (its rooms' answer); the screen is the host's once the live's join answers with it on (what its host-only taps wait for). */
    static void startsLive(Activity live, String host) throws InterruptedException {
        // Start is found first, but it is only clicked after the next condition holds.
        View start = waitForView(() -> findShown(live.getWindow().getDecorView(), R.id.btn_start));
        // The activity's LiveViewModel is read under the key "LiveViewModel"; a null room item
        // means the rooms' answer has not arrived yet.
        waitFor(() -> new androidx.lifecycle.ViewModelProvider((AppCompatActivity) live).get("LiveViewModel", com.lorvofen.feature.live.bean.LiveViewModel.class).getMLiveRoomListItem() != null);
        click(start);
        // Package-visible and static so LiveAndGameStandInCallsTest reuses it for its PK test; it
        // returns only once the member view model counts the host as broadcaster.
        waitFor(() -> ((ChatLiveActivity) live).getMemberViewModel().isBroadcaster(host));
    }

    /**
     * The waited-for view is returned, so each call both asserts that the text appears and hands
     * back something to click.
     */
    private static View shown(Activity screen, String text) throws InterruptedException {
        return waitForView(() -> findText(screen.getWindow().getDecorView(), text));
    }

    /**
     * Opens the input bar by tapping mInputMessage, fills MessageInput's edit text and sends; the
     * line is returned so callers can build the expected chat text.
     */
    private static String say(Activity live, String line) {
        click(live.findViewById(R.id.mInputMessage));
        MessageInput input = live.findViewById(R.id.input_view);
        input.getEditText().setText(line);
        click(input.getSendButton());
        return line;
    }

    @Test
    public void theMeTabsLiveEntryListsTheLivesAndOpensOne() throws Exception {
        String roomId = backend.liveOf(ann.getString("user_id")).getString("room_id");
        StartApp.signIn(backend, "bob@example.com", "Bob");
        Activity list = liveList();

        // Ann's row is found by her name text and tapped through its row.
        clickRowOf(shown(list, "Ann"));
        // The started intent is read rather than run, so the test checks only which screen would
        // open and which room_id extra it carries.
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(ChatLiveActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(roomId, started.getStringExtra("room_id"));
    }

    /** Her live house a public one, the preview's room chooser reads on its tile as a phone draws it and a touch opens it on the house. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aHostGoesLiveFromThePreviewAndItsTimerCounts() throws Exception {
        // Her live room is created on the backend before the preview opens, so the rooms' answer
        // includes it.
        backend.callAs(ann.getString("user_id"), "room_live/create_live_room", new JSONObject().put("type", "1"));
        Activity list = liveList();
        click(waitForView(() -> findShown(list.getWindow().getDecorView(), R.id.img_toolbar_menu_right)));
        Activity preview = next(list);
        // the chooser's tile once the rooms' answer has set it, its pixel beside the word
        waitFor(() -> new androidx.lifecycle.ViewModelProvider((AppCompatActivity) preview).get("LiveViewModel", com.lorvofen.feature.live.bean.LiveViewModel.class).getMLiveRoomListItem() != null);
        TextView rooms = (TextView) shown(preview, preview.getString(R.string.radio_rooms));
        StartApp.assertReadsOnItsPicture(rooms);
        // a touch on the word opens the room chooser on her house; its Confirm keeps it
        StartApp.tap(rooms);
        // The lambda returns null until the latest dialog shows "Ann", then that dialog's
        // mTvConfirm, so the tap lands only once the chooser lists her room.
        StartApp.tap(waitForView(() -> ShadowDialog.getLatestDialog() == null || findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ann") == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.mTvConfirm)));
        startsLive(preview, ann.optString("user_id"));
        // The first start_live_room request must carry the room id liveOf reports for her.
        JSONObject start = backend.received("room_live", "start_live_room").get(0);
        assertEquals(backend.liveOf(ann.getString("user_id")).getString("room_id"), start.optString("room_id"));
        shown(preview, "ID:" + ann.optString("user_no"));
        // The engine's call stats give the seconds since the host joined the live's channel.
        DialTimeTextView timer = preview.findViewById(R.id.mTvSoundTime);
        // The timer must read in two-digit "mm:ss" form, e.g. "00:03", and must have left "00:00",
        // so at least one second has been counted.
        waitFor(() -> timer.getText().toString().matches("\\d\\d:\\d\\d") && !"00:00".contentEquals(timer.getText()));
        assertTrue(timer.isShown());
    }

    @Test
    public void enteringAnothersLiveShowsItsHostAndWaitsForTheirVideo() throws Exception {
        Activity live = bobEntersAnnsLive();

        shown(live, "Ann");
        // The first join_room request must name Ann's live room.
        assertEquals(backend.liveOf(ann.getString("user_id")).getString("room_id"),
                backend.received("room_live", "join_room").get(0).optString("room_id"));
        // Joining the channel tells the live screen to wait for the host's video.
        TextView status = live.findViewById(R.id.player_status);
        waitFor(() -> live.getString(R.string.waiting).contentEquals(status.getText()));
        // the viewer count counts him, its one viewer
        TextView count = live.findViewById(R.id.mTvLiveNum);
        // Bob is the only viewer in her room, so the count reads "1".
        waitFor(() -> "1".contentEquals(count.getText()));
    }

    @Test
    public void aViewerWhoSignsInAfterTheStartJoinsTheLiveAsHimself() throws Exception {
        backend.liveOf(ann.getString("user_id"));
        // With nobody logged in, launch ends on the login choice screen, as StartTest asserts,
        // which is where the mail sign-in starts.
        AppHelper.logout();
        // Bob signs up by mail on the launcher's sign-in, after the chat socket opened
        Activity chose = StartApp.launch();
        click(chose.findViewById(R.id.mail_login));
        Activity mail = next(chose);
        ((EditText) mail.findViewById(R.id.loginAccount)).setText("bob@example.com");
        ((EditText) mail.findViewById(R.id.loginPwd)).setText("secret2");
        // Mail sign-in; next(mail) is the main screen the login opens.
        click(mail.findViewById(R.id.login_login));
        Activity main = next(mail);
        // The me tab has to be chosen before its live entry can be found.
        click(main.findViewById(R.id.main_me_tab));
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.image_guild)));
        Activity list = next(main);
        clickRowOf(shown(list, "Ann"));
        next(list);
        waitFor(() -> !backend.received("socket", "JoinLive").isEmpty());
        // The socket join must carry Bob's user_id as send_user_id, showing the socket acts for
        // the account that signed in after the app's start.
        assertEquals(backend.account("bob@example.com").getString("user_id"), backend.received("socket", "JoinLive").get(0).optString("send_user_id"));
    }

    @Test
    public void aLineSaidInALiveRoomShowsThere() throws Exception {
        Activity live = bobEntersAnnsLive();

        // A chat line shows as the sender's name, a space, then the text, e.g. "Bob hi Ann".
        shown(live, "Bob " + say(live, "hi Ann"));
    }

    @Test
    public void aViewerAsksToCoHostFromTheConnectButton() throws Exception {
        Activity live = bobEntersAnnsLive();
        String roomId = backend.liveOf(ann.getString("user_id")).getString("room_id");

        click(live.findViewById(R.id.mBtnConnectMic));
        View apply = waitForView(() -> findShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_action));
        // The dialog's action button is clicked only once it reads the apply text, so the click is
        // the application and not some other state of the button.
        waitFor(() -> live.getString(R.string.apply).contentEquals(((TextView) apply).getText()));
        click(apply);

        waitFor(() -> !backend.received("room_live", "live_link").isEmpty());
        // Read as Ann, the host, the application list's first entry must be Bob.
        JSONObject applications = (JSONObject) backend.callAs(ann.getString("user_id"), "room_live/live_link_list", new JSONObject().put("room_id", roomId));
        assertEquals("Bob", applications.getJSONArray("list").getJSONObject(0).getString("nickname"));
    }

    @Test
    public void theHostTakesAnApplicantAsCoHost() throws Exception {
        Activity live = hostsLive();
        String roomId = backend.liveOf(ann.getString("user_id")).getString("room_id");
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        // Bob applies straight through the backend with type 1, so the host's dialog has an
        // applicant to list.
        backend.callAs(bob, "room_live/live_link", new JSONObject().put("room_id", roomId).put("type", 1));

        click(waitForView(() -> findShown(live.getWindow().getDecorView(), R.id.mBtnConnectMic)));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View bobsRow = waitForView(() -> findText(dialog, "Bob"));
        while (!(bobsRow.getParent() instanceof RecyclerView)) bobsRow = (View) bobsRow.getParent();
        click(bobsRow.findViewById(R.id.text_action));
        waitFor(() -> !backend.received("room_live", "live_link_accept").isEmpty());
        // Bob's own join_room answer must list him first in link_info, showing the accept took
        // effect on the backend.
        JSONObject entered = (JSONObject) backend.callAs(bob, "room_live/join_room", new JSONObject().put("room_id", roomId));
        assertEquals(bob, entered.getJSONArray("link_info").getJSONObject(0).getString("user_id"));
    }

    @Test
    public void aHostLookingForAPkMeetsAnotherAndThePkIsListed() throws Exception {
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        String bobsLive = backend.liveOf(bob).getString("room_id");
        // Bob's live is already looking for a PK before Ann starts hers, so her match finds him.
        backend.callAs(bob, "room_live/start_pk", new JSONObject().put("room_id", bobsLive));
        Activity live = hostsLive();

        click(waitForView(() -> findShown(live.getWindow().getDecorView(), R.id.mLayPk)));
        click(waitForView(() -> findShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.mTvMatch)));
        waitFor(() -> !backend.received("room_live", "start_pk").isEmpty());
        // The match dialog is dismissed so that the later getLatestDialog after the mLayPk tap
        // finds the PK dialog.
        ShadowDialog.getLatestDialog().dismiss();
        // the PK shows on the host's screen (its board, the channels' tokens asked for the relay); a gift in her live counts on her side
        waitForView(() -> findShown(live.getWindow().getDecorView(), R.id.mLivePkCoverView));
        // The channels' tokens are asked for once the PK starts.
        waitFor(() -> !backend.received("room", "RoomAgoraToken").isEmpty());
        String carl = backend.signUp("carl@example.com", "pw", "Carl").getString("user_id");
        backend.callAs(carl, "video/send_gift_video", new JSONObject().put("room_id", backend.liveOf(ann.getString("user_id")).getString("room_id"))
                .put("beneficiary", ann.getString("user_id")).put("gift_id", "31").put("gift_number", 1));
        // One gift 31 with gift_number 1 puts "10" on her side; in the PK rank test, 3 + 1 of the
        // same gift read "40".
        waitFor(() -> "10".contentEquals(((TextView) live.findViewById(R.id.tv_left_score)).getText()));

        click(live.findViewById(R.id.mLayPk));
        // Tapping mLayPk again during the PK shows a dialog naming Bob, the opponent.
        waitForView(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Bob"));
    }

    @Test
    public void theAnnouncementSetByTheHostGreetsTheViewers() throws Exception {
        String roomId = backend.liveOf(ann.getString("user_id")).getString("room_id");
        // The announcement screen takes the room under the extra key "roomId", unlike the
        // "room_id" extra of the live screen.
        Activity announce = StartApp.open(LiveAnnounceActivity.class, new Intent().putExtra("roomId", roomId));
        ((EditText) announce.findViewById(R.id.mEt)).setText("Songs at nine");
        click(announce.findViewById(R.id.mTvConfirm));
        // The screen finishing is taken as the announcement being saved; only then does Bob enter
        // and expect to see it.
        waitFor(announce::isFinishing);

        shown(bobEntersAnnsLive(), "Songs at nine");
    }

    @Test
    public void theViewersAreToldWhenTheLiveEndsAndShownTheLivesOn() throws Exception {
        // Carl's live exists so that, once Ann's ends, the viewer has another live to be shown.
        backend.liveOf(backend.signUp("carl@example.com", "pw", "Carl").getString("user_id"));
        Activity live = bobEntersAnnsLive();
        backend.callAs(ann.getString("user_id"), "room_live/live_down",
                new JSONObject().put("room_id", backend.liveOf(ann.getString("user_id")).getString("room_id")));
        Application app = ApplicationProvider.getApplicationContext();
        // The end is told through a toast, compared with the base_live_tips_live_end string.
        waitFor(() -> app.getString(R.string.base_live_tips_live_end).equals(ShadowToast.getTextOfLatestToast()));
        shown(live, "Carl");
    }

    @Test
    public void aViewerFollowsTheHostFromTheLive() throws Exception {
        Activity live = bobEntersAnnsLive();

        // Following goes through mIvFocus and a confirm dialog; the button hiding afterwards is
        // the on-screen sign.
        click(waitForView(() -> findShown(live.getWindow().getDecorView(), R.id.mIvFocus)));
        click(waitForView(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), live.getString(R.string.sure))));
        waitFor(() -> !live.findViewById(R.id.mIvFocus).isShown());
        String roomId = backend.liveOf(ann.getString("user_id")).getString("room_id");
        JSONObject entered = (JSONObject) backend.callAs(backend.account("bob@example.com").getString("user_id"), "room_live/join_room", new JSONObject().put("room_id", roomId));
        // Bob's own join_room answer must report is_follow 1.
        assertEquals(1, entered.getInt("is_follow"));
    }

    @Test
    public void theLivesGameEntryListsItsGames() throws Exception {
        Activity live = bobEntersAnnsLive();

        click(waitForView(() -> findShown(live.getWindow().getDecorView(), R.id.mGameList)));
        // the sheet of the live's H5 games
        RecyclerView games = (RecyclerView) waitForView(() -> {
            // The game sheet is found by its fragment tag; the lambda returns null until the
            // sheet's dialog exists and shows its list.
            DialogFragment sheet = (DialogFragment) ((AppCompatActivity) live).getSupportFragmentManager().findFragmentByTag("LiveGameToolsDialog");
            return sheet == null || sheet.getDialog() == null ? null : findShown(sheet.getDialog().getWindow().getDecorView(), R.id.recycler_view);
        });
        // The live's game sheet must end up with two entries.
        waitFor(() -> games.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aViewersToolsSheetOffersTheShare() throws Exception {
        Activity live = bobEntersAnnsLive();

        click(live.findViewById(R.id.mBtnLiveTools));
        View sheet = waitForView(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), live.getString(R.string.live_dialog_tools_share)));
        // A viewer's tools sheet must offer neither the "180P" entry nor the mic entry, only the
        // share and others.
        assertEquals(null, findText(sheet.getRootView(), "180P"));
        assertEquals(null, findText(sheet.getRootView(), live.getString(R.string.live_dialog_tools_mic)));
        click(sheet);
        // Share opens ChoseUserActivity, read from the next started intent.
        assertEquals(ChoseUserActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHostSetsTheScreenHeightFromTheLivesSettings() throws Exception {
        Activity live = hostsLive();

        click(waitForView(() -> findShown(live.getWindow().getDecorView(), R.id.mBtnLiveTools)));
        click(waitForView(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), live.getString(R.string.live_dialog_tools_setting))));
        click(waitForView(() -> findShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.mTvScreenHeight)));
        // The screen-height option is chosen from the live screen's own views, then mTvOk confirms
        // it.
        clickRowOf(waitForView(() -> findText(live.getWindow().getDecorView(), live.getString(R.string.live_dialog_setting_screen_high))));
        click(findShown(live.getWindow().getDecorView(), R.id.mTvOk));
        waitFor(() -> !backend.received("room_live", "live_room_set").isEmpty());
        JSONObject set = backend.received("room_live", "live_room_set").get(0);
        // The live_room_set request must carry type "4"; the backend's join_room answer must then
        // report high "0".
        assertEquals("4", set.optString("type"));
        JSONObject entered = (JSONObject) backend.callAs(ann.getString("user_id"), "room_live/join_room", new JSONObject().put("room_id", set.optString("room_id")));
        assertEquals("0", entered.getJSONObject("live_info").getString("high"));
    }

    /** A viewer of the host's live, online in it. */
    private String viewerIn(String roomId) throws Exception {
        // Bob is signed up and joined purely through the backend, with no screen, so he is online
        // in the live for the host's member list.
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        backend.callAs(bob, "room_live/join_room", new JSONObject().put("room_id", roomId));
        return bob;
    }

    @Test
    @Config(qualifiers = "h900dp") // (the card's operation list sits low on it)
    public void theHostMakesAViewerAnAdminFromTheirCard() throws Exception {
        Activity live = hostsLive();
        // Ann hosts first, then Bob joins, so the host's screen is already live when he arrives.
        String roomId = backend.liveOf(ann.getString("user_id")).getString("room_id"), bob = viewerIn(roomId);

        click(live.findViewById(R.id.mBtnMemberList));
        clickRowOf(waitForView(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Bob")));
        // his card asks for him, then offers the host his role
        waitFor(() -> !backend.received("room_live", "member_info").isEmpty());
        // Opening Bob's card asks member_info for him as other_id.
        assertEquals(bob, backend.received("room_live", "member_info").get(0).optString("other_id"));
        Dialog card = ShadowDialog.getLatestDialog();
        RecyclerView operations = card.findViewById(R.id.recycler);
        // The operation list must be filled before user_operation is tapped, else its first row
        // may not exist.
        waitFor(() -> operations.getAdapter().getItemCount() > 0);
        click(waitForView(() -> findShown(card.getWindow().getDecorView(), R.id.user_operation)));
        // The first operation row is tapped, then the admin choice from the dialog it opens.
        clickRowOf(waitForView(() -> operations.getChildAt(0)));
        click(waitForView(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), live.getString(R.string.chat_room_operation_member_auth_admin))));
        waitFor(() -> !backend.received("room_live", "live_set").isEmpty());
        // Read as Ann, the admin list's first entry must be Bob.
        JSONArray admins = (JSONArray) backend.callAs(ann.getString("user_id"), "room_live/room_admin_list", new JSONObject().put("room_id", roomId));
        assertEquals(bob, admins.getJSONObject(0).getString("user_id"));
    }

    @Test
    public void theHostLiftsAMuteFromTheLivesBlockList() throws Exception {
        Activity live = hostsLive();
        String roomId = backend.liveOf(ann.getString("user_id")).getString("room_id"), bob = viewerIn(roomId);
        // Bob is muted for ban_time 600 through the backend before the host opens the block list.
        backend.callAs(ann.getString("user_id"), "room_live/live_mute", new JSONObject().put("room_id", roomId).put("other_id", bob).put("ban_time", 600));

        click(waitForView(() -> findShown(live.getWindow().getDecorView(), R.id.mBtnLiveTools)));
        click(waitForView(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), live.getString(R.string.live_dialog_tools_setting))));
        click(waitForView(() -> findShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.mTvBlockList)));
        Dialog lists = ShadowDialog.getLatestDialog();
        // The muted-list tab is chosen inside the same lists dialog that the row and the checks
        // below are read from.
        click(waitForView(() -> findText(lists.getWindow().getDecorView(), live.getString(R.string.channel_muted_list))));
        View row = waitForView(() -> findText(lists.getWindow().getDecorView(), "Bob"));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // btn_block in Bob's row lifts the mute; the app sends live_mute again, and afterwards
        // both the shown list and the backend's type 2 black list are empty.
        click(row.findViewById(R.id.btn_block));
        waitFor(() -> !backend.received("room_live", "live_mute").isEmpty());
        waitFor(() -> findText(lists.getWindow().getDecorView(), "Bob") == null);
        assertEquals(0, ((JSONArray) backend.callAs(ann.getString("user_id"), "room_live/live_black_list", new JSONObject().put("room_id", roomId).put("type", 2))).length());
    }

    @Test
    @Config(qualifiers = "h900dp") // (the card's operation list sits low on it)
    public void theHostsCardOfAMutedFriendOffersAMessageAndLiftsTheMute() throws Exception {
        Activity live = hostsLive();
        String me = ann.getString("user_id"), roomId = backend.liveOf(me).getString("room_id"), bob = viewerIn(roomId);
        // friends (each follows the other), and muted in her live
        backend.callAs(me, "friends/operation_follow", new JSONObject().put("follow", bob).put("type", 1));
        backend.callAs(bob, "friends/operation_follow", new JSONObject().put("follow", me).put("type", 1));
        backend.callAs(me, "room_live/live_mute", new JSONObject().put("room_id", roomId).put("other_id", bob).put("ban_time", 600));

        click(live.findViewById(R.id.mBtnMemberList));
        clickRowOf(waitForView(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Bob")));
        Dialog card = ShadowDialog.getLatestDialog();
        waitForView(() -> findText(card.getWindow().getDecorView(), live.getString(R.string.user_data_send_msg)));
        RecyclerView operations = card.findViewById(R.id.recycler);
        waitFor(() -> operations.getAdapter().getItemCount() > 0);
        click(waitForView(() -> findShown(card.getWindow().getDecorView(), R.id.user_operation)));
        // The un-mute choice is picked from the opened operations of Bob's card.
        clickRowOf(waitForView(() -> findText(card.getWindow().getDecorView(), live.getString(R.string.group_member_operation_un_muted))));
        waitFor(() -> !backend.received("room_live", "live_mute").isEmpty());
        // the mute lifted, his card offers to mute him again
        click(findShown(card.getWindow().getDecorView(), R.id.user_operation));
        waitForView(() -> findText(card.getWindow().getDecorView(), live.getString(R.string.group_member_operation_mute)));
    }

    @Test
    public void aGiftSentInALiveRoomIsPaidAndShowsThere() throws Exception {
        Activity live = bobEntersAnnsLive();
        // Bob's account is read before the gift, so its credit1 is the balance the cost is
        // measured from.
        JSONObject bob = backend.account("bob@example.com");

        click(live.findViewById(R.id.mSvgaGift));
        Dialog gifts = ShadowDialog.getLatestDialog();
        clickRowOf(waitForView(() -> findText(gifts.getWindow().getDecorView(), "Rose")));
        // a live's panel has its gifts alone: no bag
        assertNull(findShown(gifts.getWindow().getDecorView(), R.id.radio_bag));
        click(gifts.findViewById(R.id.gift_give));

        // The gift shows on the live screen as a text starting "Bob Send Rose".
        waitFor(() -> StartApp.visibleTexts(live.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Bob Send Rose")));
        assertEquals(backend.liveOf(ann.getString("user_id")).getString("room_id"),
                backend.received("video", "send_gift_video").get(0).optString("room_id"));
        // One Rose moves 10: Ann's charm_value becomes 10 and Bob's credit1 drops by 10 from its
        // value read before the gift.
        assertEquals(10, backend.user(ann.getString("user_id")).getDouble("charm_value"), 0);
        assertEquals(bob.getDouble("credit1") - 10, backend.user(bob.getString("user_id")).getDouble("credit1"), 0);
    }
}
