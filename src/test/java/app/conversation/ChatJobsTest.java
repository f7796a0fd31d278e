package app.conversation;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import app.util.AppHelper;
import app.util.StringFormats;
import cache.CacheManager;
import backend.StandInBackend;

import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.lorvofen.liaoba.tencentIM.ChatManager;
import com.lorvofen.liaoba.tencentIM.MediaScanActivity;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.tencentIM.custom.message.ApplyMessage;
import com.lorvofen.liaoba.view.chatRoom.games.RoomGamesTest;
import com.lorvofen.liaoba.view.friend.activity.FriendGreetUserActivity;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.main.activity.SearchActivity;
import com.lorvofen.liaoba.view.mine.activity.ApplicationNoticeActivity;
import com.lorvofen.liaoba.view.mine.activity.MineJobsTest;
import com.lorvofen.liaoba.view.mine.activity.SetActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.videochat.activity.VideoChatActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

/**
 * One-to-one chat from the messages tab, against the backend stand-in and the IM stand-in: a
 * friend's text opens its chat from the conversation list, and the answer typed there is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    private StandInBackend backend;

    @After
    public void tearDown() {
        StartApp.closeOpened();
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    @Test
    public void aTextFromAUserIsReadAndAnsweredInTheChat() throws Exception {
        backend = StartApp.startBackend();
        JSONObject mia = StartApp.signIn(backend, "mia@example.com", "Mia");
        TencentImManager im = TencentImManager.getInstance();
        im.login2(mia.getString("user_id"), "sig", code -> { });
        String bobId = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        // friends: each follows the other (a stranger cannot be answered before a say-hi)
        backend.callAs(mia.getString("user_id"), "friends/operation_follow", new JSONObject().put("follow", bobId).put("type", "1"));
        backend.callAs(bobId, "friends/operation_follow", new JSONObject().put("follow", mia.getString("user_id")).put("type", "1"));
        String bob = im.addServerPrefix(bobId);
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(
                V2TIMManager.getMessageManager().createTextMessage("hi Mia"), bob, bob, null);

        MainActivity main = StartApp.open(MainActivity.class, null);
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.main_msg_tab)));
        // the conversation is titled with Bob's name, though he never signed in on this device
        waitForView(() -> findText(main.getWindow().getDecorView(), "Bob"));
        clickRowOf(waitForView(() -> findText(main.getWindow().getDecorView(), "hi Mia")));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals("com.lorvofen.starvoice.tim_start_chat", started.getAction());
        String screen = ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(started, 0).activityInfo.name;
        Activity chat = StartApp.open(Class.forName(screen).asSubclass(Activity.class), new Intent(started).setClassName(main, screen));

        waitForView(() -> findText(chat.getWindow().getDecorView(), "hi Mia"));
        // the chat is titled with Bob's name in its toolbar
        waitFor(() -> "Bob".contentEquals(((TextView) chat.findViewById(R.id.toolbar_title)).getText()));
        EditText input = chat.findViewById(R.id.chat_message_input);
        input.setText("hi Bob");
        // the chat sends once it has Bob's profile (before, a tap on Send only says it is connecting, and the user taps
        // again): the line shows in the chat, the field emptied
        waitFor(() -> {
            if (input.length() > 0) click(chat.findViewById(R.id.send_btn));
            return input.length() == 0 && findText(chat.getWindow().getDecorView(), "hi Bob") != null;
        });
        List<String> history = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(bob, 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override public void onSuccess(List<V2TIMMessage> messages) {
                for (V2TIMMessage m : messages) if (m.getTextElem() != null) history.add(m.getTextElem().getText());
            }
            @Override public void onError(int code, String desc) { }
        });
        waitFor(() -> history.contains("hi Bob"));
    }

    /** A friend request waits among the friend notices; taking it there makes the two friends. */
    @Test
    public void aFriendRequestTakenFromTheNoticesMakesFriends() throws Exception {
        backend = StartApp.startBackend();
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        backend.callAs(bob, "buddy/buddy_apply", new JSONObject().put("other_id", mia).put("content", "be my friend"));
        ApplicationNoticeActivity.Companion.setInitialTab(0);
        Activity notices = StartApp.open(ApplicationNoticeActivity.class, null);
        waitForView(() -> findText(notices.getWindow().getDecorView(), "Bob"));
        click(findShown(notices.getWindow().getDecorView(), R.id.apply_agree));
        JSONObject bobSeen = new JSONObject().put("customer_id", bob);
        waitFor(() -> ((JSONObject) backend.callAs(mia, "usercenter/", bobSeen)).optInt("is_friend") == 1);
    }

    /** A greeting waiting for its answer shows on the messages tab's greetings row with its sender's name. */
    @Test
    public void aGreetingShowsOnTheMessagesTab() throws Exception {
        backend = StartApp.startBackend();
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        backend.callAs(bob, "buddy/send_call", new JSONObject().put("other_id", mia).put("content", "hello there").put("type", 0));
        MainActivity main = StartApp.open(MainActivity.class, null);
        // the main screen reads the greetings waiting at its start (the row's text, kept for the tab)
        waitFor(() -> !AppHelper.getString("say_hi_notice_not_operate_last_message", "").isEmpty());
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.main_msg_tab)));
        String notice = StringFormats.formatResource(R.string.friend_say_hi_notice_message_2, "Bob");
        waitForView(() -> findText(main.findViewById(R.id.view_say_hi), notice));
    }

    /** A friend's profile offers no say-hi and no super like: those buttons show only where the page binds them. */
    @Test
    public void aFriendsProfileOffersNoSayHiOrSuperLike() throws Exception {
        backend = StartApp.startBackend();
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        backend.callAs(mia, "friends/operation_follow", new JSONObject().put("follow", bob).put("type", "1"));
        backend.callAs(bob, "friends/operation_follow", new JSONObject().put("follow", mia).put("type", "1"));
        Activity from = StartApp.open(Activity.class, null);
        UserDetailActivity.start(from, bob);
        Activity profile = StartApp.open(UserDetailActivity.class, shadowOf(from).getNextStartedActivity());
        waitForView(() -> findShown(profile.getWindow().getDecorView(), R.id.user_send_msg));
        assertEquals(null, findShown(profile.getWindow().getDecorView(), R.id.user_say_hi));
        assertEquals(null, findShown(profile.getWindow().getDecorView(), R.id.user_super_like));
    }

    /** A new account's greetings switch reads on after the first start, as the account keeps it; turned off (confirmed), it sends 0, which the account keeps. */
    @Test
    public void theGreetingsSwitchSendsWhatItShows() throws Exception {
        backend = StartApp.startBackend();
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        AppHelper.putBoolean("user_say_hi_status", false); // (an earlier account's)
        StartApp.open(MainActivity.class, null);
        waitFor(() -> AppHelper.getBoolean("user_say_hi_status", false)); // the start reads the account
        Activity settings = StartApp.open(SetActivity.class, null);
        CompoundButton greetings = settings.findViewById(R.id.set_say_hi_status);
        assertTrue(greetings.isChecked());
        greetings.setChecked(false);
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), settings.getString(R.string.sure)));
        waitFor(() -> backend.user(mia).optInt("is_sayhi", 1) == 0);
    }

    /** Users greeted offer no say-hi on their profiles: one greeted before the start, and a greeter answered in their greeting thread. */
    @Test
    public void greetedUsersProfilesOfferNoSayHi() throws Exception {
        backend = StartApp.startBackend();
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        String cal = backend.signUp("cal@example.com", "pw", "Cal").getString("user_id");
        backend.callAs(mia, "buddy/send_call", new JSONObject().put("other_id", bob).put("content", "hi Bob").put("type", 0));
        backend.callAs(cal, "buddy/send_call", new JSONObject().put("other_id", mia).put("content", "hello there").put("type", 0));
        CacheManager.getInstance().setSayHi(null); // (an earlier account's)
        MainActivity main = StartApp.open(MainActivity.class, null);
        waitFor(() -> CacheManager.getInstance().isGreeted(bob)); // read at the main screen's start
        assertNull(sayHiOnProfile(bob));

        View tab = main.findViewById(R.id.main_msg_tab);
        click(waitForView(() -> findText(tab, "1")));
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.view_say_hi)));
        Activity thread = StartApp.opened(MineJobsTest.opened(main, FriendGreetUserActivity.class));
        String followTip = thread.getString(R.string.say_hint_follow_tips1) + " " + thread.getString(R.string.say_hint_follow_tips2);
        waitForView(() -> findText(thread.getWindow().getDecorView(), followTip)); // (Cal's profile read: sending waits for it)
        ((EditText) thread.findViewById(R.id.edit_content)).setText("hi Cal");
        click(thread.findViewById(R.id.image_send));
        waitForView(() -> findText(thread.findViewById(R.id.recycler), "hi Cal"));
        assertNull(sayHiOnProfile(cal));
    }

    /** The say-hi button on the user's profile once it has loaded, or null. */
    private static View sayHiOnProfile(String user) throws Exception {
        Activity from = StartApp.open(Activity.class, null);
        UserDetailActivity.start(from, user);
        Activity profile = StartApp.open(UserDetailActivity.class, shadowOf(from).getNextStartedActivity());
        waitForView(() -> findShown(profile.getWindow().getDecorView(), R.id.user_send_msg));
        return findShown(profile.getWindow().getDecorView(), R.id.user_say_hi);
    }

    /** The user search offers avatars of users to greet; one opens the square of users to greet, Bob among them. */
    @Test
    public void theSearchsAvatarsOpenTheSquareOfUsersToGreet() throws Exception {
        backend = StartApp.startBackend();
        StartApp.signIn(backend, "mia@example.com", "Mia");
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        backend.callAs(bob, "change_user/avatar_new", new JSONObject().put("image_url", "https://image.example/bob.png"));
        Activity search = StartApp.open(SearchActivity.class, null);
        click(waitForView(() -> findText(search.getWindow().getDecorView(), search.getString(R.string.user))));
        // (on the user page: the rooms page beside it has such a header too, over the hot rooms the home last kept)
        ViewPager pages = search.findViewById(R.id.view_page);
        View header = waitForView(() -> findShown(((FragmentPagerItemAdapter) pages.getAdapter()).getPage(pages.getCurrentItem()).getView(), R.id.tag_recommend));
        while (!(header.getParent() instanceof RecyclerView)) header = (View) header.getParent();
        RecyclerView avatars = (RecyclerView) header.getParent();
        click(waitForView(() -> avatars.getChildAt(1)));
        Activity square = StartApp.next(search);
        waitForView(() -> findText(square.getWindow().getDecorView(), "Bob"));
    }

    /** A super like reaches its user as IM; taken in the chat, it opens the two's chat for its time. */
    @Test
    public void aSuperLikeTakenInTheChatOpensTheChat() throws Exception {
        backend = StartApp.startBackend();
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        backend.callAs(bob, "buddy/superlike_apply", new JSONObject().put("other_id", mia));
        Activity chat = chatWith(bob, mia, backend.ims(mia));
        String like = chat.getString(R.string.message_super_like_apply_text) + " " + chat.getString(R.string.click_to_accept);
        click(waitForView(() -> findText(chat.getWindow().getDecorView(), like)));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), chat.getString(R.string.sure)));
        waitFor(() -> !backend.received("buddy", "superlike_operate").isEmpty());
        JSONObject seen = (JSONObject) backend.callAs(mia, "usercenter/", new JSONObject().put("customer_id", bob));
        assertTrue(seen.getJSONObject("super_like_info").getLong("super_like_chat_time") > 0);
    }

    /** A proposal withdrawn with the cancel card is told to the one proposed to: her chat with the proposer shows the cancel line. */
    @Test
    public void aWithdrawnProposalIsToldInTheChat() throws Exception {
        backend = StartApp.startBackend();
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        backend.callAs(bob, "shop/buy", new JSONObject().put("id", "301").put("other_id", mia));
        backend.callAs(bob, "special/cancel_special", new JSONObject().put("id", "207").put("other_id", mia).put("type", "-1"));
        Activity chat = chatWith(bob, mia, backend.ims(mia));
        waitForView(() -> findText(chat.getWindow().getDecorView(), chat.getString(R.string.special_relation_cancel_message)));
    }

    /** A family's invitation (IM from its founder) is taken in the chat: the user joins the family; the invitation names its sender. */
    @Test
    public void aFamilysInvitationTakenInTheChatJoinsIt() throws Exception {
        backend = StartApp.startBackend();
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        String family = backend.familyOf(bob, "Night owls").getString("family_id");
        JSONObject invite = new JSONObject().put("sys_type", "UniversalMsg").put("content", new JSONObject().put("type", 7).put("msg", "Join Night owls").put("jump_value", family));
        Activity chat = chatWith(bob, mia, List.of(new JSONObject().put("data", invite.toString())));
        click(waitForView(() -> findText(chat.getWindow().getDecorView(), "Join Night owls")));
        View tips = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(StartApp.visibleTexts(tips).toString(), findText(tips, StringFormats.formatResource(R.string.apply_operation_tips, "Bob")) != null);
        click(findText(tips, chat.getString(R.string.sure)));
        waitFor(() -> family.equals(backend.user(mia).optString("family_id")));
    }

    /** A room support reply, as the app writes one, reads in the chat as its feedback. */
    @Test
    public void aRoomSupportReplyReadsInTheChat() throws Exception {
        backend = StartApp.startBackend();
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        ApplyMessage reply = new ApplyMessage();
        reply.setType(1);
        reply.setExpand("approved");
        Activity chat = chatWith(bob, mia, List.of(new JSONObject().put("data", new String(reply.encode(), StandardCharsets.UTF_8))));
        waitForView(() -> findText(chat.getWindow().getDecorView(), chat.getString(R.string.room_support_apply_feedback, "approved")));
    }

    /** A picture in the chat opens full screen, where Save keeps it on the device. */
    @Test
    public void aPictureInTheChatOpensAndIsSaved() throws Exception {
        backend = StartApp.startBackend();
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        JSONObject picture = new JSONObject().put("sys_type", "UniversalMsg").put("content", new JSONObject().put("type", 1).put("show_url", backend.baseUrl() + "/files/topic_9002.png"));
        Activity chat = chatWith(bob, mia, List.of(new JSONObject().put("data", picture.toString())));
        click(waitForView(() -> StartApp.findShown(chat.getWindow().getDecorView(), R.id.image)));
        Activity viewer = StartApp.next(chat);
        com.lorvofen.liaoba.view.common.adapter.PhotoPagerAdapter pages = (com.lorvofen.liaoba.view.common.adapter.PhotoPagerAdapter) ((androidx.viewpager.widget.ViewPager) viewer.findViewById(R.id.view_pager)).getAdapter();
        waitFor(() -> pages.getCachedFile(0) != null);
        // (Mia has let the app at her pictures: Save asks for that first)
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        StartApp.tap(viewer.findViewById(R.id.img_download));
        waitFor(() -> chat.getString(R.string.save_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** A picture message whose file is gone, opened full screen: Save tells that it couldn't keep it. */
    @Test
    public void aPictureWhoseFileIsGoneIsNotSaved() throws Exception {
        backend = StartApp.startBackend();
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        TencentImManager.getInstance().login2(StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id"), "sig", code -> { });
        String from = TencentImManager.getInstance().addServerPrefix(bob);
        Application app = ApplicationProvider.getApplicationContext();
        V2TIMMessage picture = V2TIMManager.getMessageManager().createImageMessage(new File(app.getCacheDir(), "gone.png").getPath());
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(picture, from, from, null);
        Activity viewer = StartApp.open(MediaScanActivity.class, new Intent(app, MediaScanActivity.class).putExtra("open_message_scan", ChatMessageParser.parseMessage(picture)));
        RecyclerView pages = viewer.findViewById(R.id.recycler);
        waitFor(() -> pages.getAdapter().getItemCount() == 1);
        int toasts = ShadowToast.shownToastCount();
        StartApp.tap(viewer.findViewById(R.id.download_button));
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(viewer.getString(R.string.save_failure), ShadowToast.getTextOfLatestToast());
    }

    /** Mia's chat with Bob (her IM signed in), holding what the server sent her from him. */
    private static Activity chatWith(String bob, String mia, List<JSONObject> sent) throws Exception {
        TencentImManager im = TencentImManager.getInstance();
        im.login2(mia, "sig", code -> { });
        im.registerCustomMessages();
        String from = im.addServerPrefix(bob);
        for (JSONObject message : sent) {
            V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(V2TIMManager.getMessageManager()
                    .createCustomMessage(message.getString("data").getBytes(StandardCharsets.UTF_8)), from, from, null);
        }
        Activity start = StartApp.open(Activity.class, null);
        ChatManager.getInstance().startC2CChat(start, bob, "Bob");
        return StartApp.open(ChatActivity.class, new Intent(shadowOf(start).getNextStartedActivity()).setClass(start, ChatActivity.class));
    }

    /** At the start the main screen signs the IM in with the sign the server gives the account. */
    @Test
    public void theImIsSignedInAtTheStart() throws Exception {
        backend = StartApp.startBackend();
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        V2TIMManager.getInstance().logout(null);
        StartApp.open(MainActivity.class, null);
        waitFor(() -> TencentImManager.getInstance().addServerPrefix(mia).equals(V2TIMManager.getInstance().getLoginUser()));
    }

    /** A video call gets its channel: the caller's screen stays to wait for the answer, and hanging up names the channel. */
    @Test
    public void aVideoCallWaitsOnItsChannel() throws Exception {
        backend = StartApp.startBackend();
        StartApp.signIn(backend, "mia@example.com", "Mia");
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity call = StartApp.open(VideoChatActivity.class, new Intent(app, VideoChatActivity.class).putExtra("targetId", bob));
        waitFor(() -> !backend.received("video", "start_video").isEmpty());
        for (int i = 0; i < 20 && !call.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertFalse("the call screen closed", call.isFinishing());
        click(call.findViewById(R.id.btn_cancel_call));
        waitFor(() -> !backend.received("video", "refuse_video").isEmpty());
        assertEquals(bob, backend.received("video", "start_video").get(0).getString("other_id"));
        assertFalse(backend.received("video", "refuse_video").get(0).getString("room_id").isEmpty());
    }

    /** The one called takes the call from the screen its invite opens and joins the call's channel. */
    @Test
    public void aCalledUserTakesTheCallAndJoinsItsChannel() throws Exception {
        backend = StartApp.startBackend();
        String bob = StartApp.signIn(backend, "bob@example.com", "Bob").getString("user_id");
        String mia = backend.signUp("mia@example.com", "pw", "Mia").getString("user_id");
        JSONObject invite = (JSONObject) backend.callAs(mia, "video/start_video", new JSONObject().put("other_id", bob));
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity call = StartApp.open(VideoChatActivity.class, new Intent(app, VideoChatActivity.class).putExtra("targetId", mia)
                .putExtra("channel_name", invite.getString("channel_id")).putExtra("channel_token", invite.getString("target_token")));
        click(call.findViewById(R.id.btn_accept_call));
        waitFor(() -> !backend.received("video", "accept_video").isEmpty());
        assertEquals(invite.getString("channel_id"), backend.received("video", "accept_video").get(0).getString("room_id"));
        // joined: the screen turns to the call's (the answer button gone, hang up shown)
        waitFor(() -> !call.findViewById(R.id.btn_accept_call).isShown() && call.findViewById(R.id.leave).isShown());
    }

    /** A call to the signed-in user rings on the screen on top: the invite opens the call's screen (only answer and refuse shown), where refusing ends it. */
    @Test
    public void anIncomingCallRingsAndIsRefused() throws Exception {
        backend = StartApp.startBackend();
        String bob = StartApp.signIn(backend, "bob@example.com", "Bob").getString("user_id");
        String mia = backend.signUp("mia@example.com", "pw", "Mia").getString("user_id");
        MainActivity main = StartApp.open(MainActivity.class, null);
        waitFor(() -> StartApp.socketLoggedIn(backend, bob));
        JSONObject invite = (JSONObject) backend.callAs(mia, "video/start_video", new JSONObject().put("other_id", bob));

        Activity call = StartApp.next(main);
        waitFor(() -> call.findViewById(R.id.btn_accept_call).isShown());
        assertFalse(call.findViewById(R.id.leave).isShown());
        click(call.findViewById(R.id.btn_cancel_call));
        waitFor(call::isFinishing);
        assertEquals(invite.getString("channel_id"), backend.received("video", "refuse_video").get(0).getString("room_id"));
        assertEquals(null, backend.callTo(bob));
    }

    /** Mia, signed in on the main screen (its socket logged in), calls Bob; returns her call's screen once the call rings. */
    private Activity miaCallsBob() throws Exception {
        backend = StartApp.startBackend();
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        StartApp.open(MainActivity.class, null);
        // the socket's login is answered (the stand-in then knows its user, whom the call's words reach)
        waitFor(() -> StartApp.socketLoggedIn(backend, mia));
        Activity call = StartApp.open(VideoChatActivity.class, new Intent(app, VideoChatActivity.class).putExtra("targetId", bob));
        waitFor(() -> backend.callTo(bob) != null);
        return call;
    }

    /** The one called refuses: the caller's screen is told, closes and reports the call unanswered. */
    @Test
    public void theCallerIsToldTheCallIsRefused() throws Exception {
        Activity call = miaCallsBob();
        String bob = backend.account("bob@example.com").getString("user_id");

        backend.callAs(bob, "video/refuse_video", new JSONObject().put("room_id", backend.callTo(bob).getString("channel_id")));
        waitFor(call::isFinishing);
        assertEquals(3, shadowOf(call).getResultIntent().getIntExtra("status", 0));
    }

    /** The one called takes the call: the caller's screen is told and connects, only then shows hang-up and gift, and a gift in the call carries its id. */
    @Test
    public void theCallerConnectsWhenTheCallIsTakenAndGivesAGiftInIt() throws Exception {
        Activity call = miaCallsBob();
        String bob = backend.account("bob@example.com").getString("user_id");
        assertFalse(call.findViewById(R.id.leave).isShown());

        String channel = backend.callTo(bob).getString("channel_id");
        backend.callAs(bob, "video/accept_video", new JSONObject().put("room_id", channel));
        waitFor(() -> call.findViewById(R.id.leave).isShown());
        click(call.findViewById(R.id.gift));
        // (the gift panel: a popup of the main screen below may open after it)
        View gifts = waitForView(() -> RoomGamesTest.dialogWith(R.id.gift_give));
        // (a call's gift shows its price and the seconds it adds: the Rose, 10)
        clickRowOf(waitForView(() -> findText(gifts, "+10s")));
        click(gifts.findViewById(R.id.gift_give));
        waitFor(() -> !backend.received("video", "send_gift_video").isEmpty());
        assertEquals(channel, backend.received("video", "send_gift_video").get(0).optString("room_id"));
        // its 10 s come with it: the countdown shows more than the call's 300 s (05:00)
        TextView time = call.findViewById(R.id.tv_time);
        waitFor(() -> time.getText().toString().compareTo("05:00") > 0);
        // Bob's Heart (50 s) in the call: Mia's countdown is told the new time
        backend.callAs(bob, "video/send_gift_video", new JSONObject().put("room_id", channel).put("gift_id", "32").put("gift_number", 1)
                .put("beneficiary", backend.account("mia@example.com").getString("user_id")).put("type", 1));
        waitFor(() -> time.getText().toString().compareTo("05:40") > 0);
    }

    /** A gift from the bag in a taken call adds its time as a coin gift does, on both sides: Mia's Heart (50 s), then Bob's. */
    @Test
    public void aGiftFromTheBagAddsItsTimeToTheCall() throws Exception {
        Activity call = miaCallsBob();
        String bob = backend.account("bob@example.com").getString("user_id");
        String channel = backend.callTo(bob).getString("channel_id");
        backend.callAs(bob, "video/accept_video", new JSONObject().put("room_id", channel));
        waitFor(() -> call.findViewById(R.id.leave).isShown());
        click(call.findViewById(R.id.gift));
        View gifts = waitForView(() -> RoomGamesTest.dialogWith(R.id.gift_give));
        // the bag lists the backpack: three hearts to start with
        gifts.findViewById(R.id.radio_bag).performClick();
        clickRowOf(waitForView(() -> findText(gifts.findViewById(R.id.view_pager), "x3")));
        click(gifts.findViewById(R.id.gift_give));
        TextView time = call.findViewById(R.id.tv_time);
        waitFor(() -> time.getText().toString().compareTo("05:40") > 0);
        backend.callAs(bob, "video/video_backpack_gift", new JSONObject().put("room_id", channel).put("gift_id", "32").put("gift_number", 1)
                .put("beneficiary", backend.account("mia@example.com").getString("user_id")).put("type", 1));
        waitFor(() -> time.getText().toString().compareTo("06:30") > 0);
    }
}
