package app.conversation;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import app.socket.push.SocketMessageHandler;
import app.util.AppHelper;
import backend.StandInBackend;

import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.videochat.activity.VideoChatActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        clickRowOf(waitForView(() -> findText(main.getWindow().getDecorView(), "hi Mia")));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals("com.lorvofen.starvoice.tim_start_chat", started.getAction());
        String screen = ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(started, 0).activityInfo.name;
        Activity chat = StartApp.open(Class.forName(screen).asSubclass(Activity.class), new Intent(started).setClassName(main, screen));

        waitForView(() -> findText(chat.getWindow().getDecorView(), "hi Mia"));
        waitFor(() -> "Bob".contentEquals(chat.getTitle()));
        EditText input = chat.findViewById(R.id.chat_message_input);
        input.setText("hi Bob");
        click(chat.findViewById(R.id.send_btn));
        List<String> history = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(bob, 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override public void onSuccess(List<V2TIMMessage> messages) {
                for (V2TIMMessage m : messages) if (m.getTextElem() != null) history.add(m.getTextElem().getText());
            }
            @Override public void onError(int code, String desc) { }
        });
        waitFor(() -> history.contains("hi Bob"));
        assertEquals("", input.getText().toString());
        waitForView(() -> findText(chat.getWindow().getDecorView(), "hi Bob"));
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
        waitFor(() -> !backend.received("socket", "Login").isEmpty());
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
        StartApp.signIn(backend, "mia@example.com", "Mia");
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        StartApp.open(MainActivity.class, null);
        // the socket's login is answered (the stand-in then knows its user, whom the call's words reach)
        waitFor(() -> !backend.received("socket", "Login").isEmpty() && SocketMessageHandler.getInstance().getLastStatus() == 1);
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
        Dialog gifts = ShadowDialog.getLatestDialog();
        // (a call's gift shows its price and the seconds it adds: the Rose, 10)
        clickRowOf(waitForView(() -> findText(gifts.getWindow().getDecorView(), "+10s")));
        click(gifts.findViewById(R.id.gift_give));
        waitFor(() -> !backend.received("video", "send_gift_video").isEmpty());
        assertEquals(channel, backend.received("video", "send_gift_video").get(0).optString("room_id"));
    }
}
