package app.conversation;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import app.util.AppHelper;
import backend.StandInBackend;

import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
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
}
