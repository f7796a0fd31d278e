/*
 * Signs a new user in, opens the main screen, and waits until the backend has received the
 * posting-permission request. It then taps the square tab's image button and checks that
 * PostCreateActivity is among the activities that tap started.
 */
package app.topic.list;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.util.AppHelper;
import backend.StandInBackend;
import chatroom2.ChatRoomManager;

import com.lorvofen.liaoba.view.community.activity.PostCreateActivity;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The square's post button against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SquarePostButtonTest {

    /**
     * Assigned only inside the test, so tearDown checks for null in case startBackend failed
     * before it was set.
     */
    private StandInBackend backend;

    @After
    public void tearDown() {
        StartApp.closeOpened();
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    /** The main screen asks the server for the posting permission; once granted, the square's button opens the post screen. */
    @Test
    public void aNewAccountPostsFromTheSquaresButton() throws Exception {
        backend = StartApp.startBackend();
        StartApp.signIn(backend, "ivy@example.com", "Ivy");
        // The flag the profile screen sets once the profile is finished.
        ChatRoomManager.getInstance().soundEnabled = true;
        MainActivity main = StartApp.open(MainActivity.class, null);
        // Polls until the backend has recorded at least one Rule/createPostPower request.
        waitFor(() -> !backend.received("Rule/createPostPower", "").isEmpty());
        // Advances the main looper's clock by one second, running the tasks posted in that span,
        // so the permission answer is handled before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        click(main.findViewById(R.id.main_square_tab));
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.fragment_main_img)));
        Intent next;
        // Drains the started-activity queue one intent at a time, skipping others, until
        // PostCreateActivity or an empty queue (null) ends the empty-bodied loop.
        while ((next = shadowOf(main).getNextStartedActivity()) != null
                && !PostCreateActivity.class.getName().equals(next.getComponent().getClassName())) { }
        // With an empty queue, next is null, so the assertion compares against null and fails with
        // the message.
        assertEquals("the post screen did not open", PostCreateActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());
    }
}
