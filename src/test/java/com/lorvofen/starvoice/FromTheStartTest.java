package com.lorvofen.starvoice;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import backend.StandInBackend;

import com.lorvofen.liaoba.view.login.activity.ChoseLoginActivity;
import com.lorvofen.liaoba.view.login.activity.MailLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FromTheStartTest {

    private static Activity next(Activity from) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Activity signIn(Activity chose, String mail, String password) throws InterruptedException {
        click(chose.findViewById(R.id.mail_login));
        Activity screen = next(chose);
        ((EditText) screen.findViewById(R.id.loginAccount)).setText(mail);
        ((EditText) screen.findViewById(R.id.loginPwd)).setText(password);
        click(screen.findViewById(R.id.login_login));
        return next(screen);
    }

    @Test
    public void fromTheStart() throws Exception {
        StandInBackend backend = StartApp.startBackend();
        Activity chose = StartApp.launch();
        assertEquals(ChoseLoginActivity.class, chose.getClass());
        Activity main = signIn(chose, "ann@example.com", "secret1");
        chatroom2.ChatRoomManager.getInstance().soundEnabled = true;
        click(waitForView(() -> main.findViewById(R.id.image_create)));
        waitFor(() -> findText(main.getWindow().getDecorView(), "ann's room") != null);
        System.out.println("ROOMS " + backend.list("rooms"));

        Activity set = Robolectric.buildActivity(com.lorvofen.liaoba.view.mine.activity.SetActivity.class).setup().get();
        click(set.findViewById(R.id.set_exit));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        Activity chose2 = next(set);
        Activity main2;
        try { main2 = signIn(chose2, "bob@example.com", "secret2"); } catch (AssertionError e) {
            System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            System.out.println("LAST " + backend.calls.subList(backend.calls.size() - 5, backend.calls.size())); throw e; }
        click(waitForView(() -> findText(main2.getWindow().getDecorView(), main2.getString(R.string.fragment_home_tab_discovery_chat_room_new))));
        View room = waitForView(() -> findText(main2.getWindow().getDecorView(), "ann's room"));
        StartApp.clickRowOf(room);
        Activity chat = next(main2);
        Thread.sleep(2000);
        StartApp.waitFor(() -> true);
        System.out.println("ROOM " + chat + " texts: " + StartApp.visibleTexts(chat.getWindow().getDecorView()));
        System.out.println("CALLS " + backend.calls.subList(backend.calls.size() - 10, backend.calls.size()));
    }
}
