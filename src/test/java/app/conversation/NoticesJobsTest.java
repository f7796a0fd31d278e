/*
 * Drives the main screen's messages tab in Robolectric against a locally started backend. Each
 * test has a second user, Bob, make a backend call aimed at the signed-in user Mia: a room
 * activity, a greeting, a friend request or a comment on her post. The test then waits for the
 * matching notice row's unread count and, in most tests, taps the row and follows the screens it
 * starts. A pause and resume of the main screen then re-reads the counts, so the test can check
 * they have cleared. setUp starts the backend before signing in; tearDown unwinds in reverse:
 * screens, main activity, backend, then the login state.
 */
package app.conversation;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelper;
import backend.StandInBackend;
import chatroom2.ChatRoomManager;

import com.lorvofen.liaoba.view.community.activity.CommentNoticeActivity;
import com.lorvofen.liaoba.view.community.activity.SquareNoticeActivity;
import com.lorvofen.liaoba.view.friend.activity.FriendGreetUserActivity;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.mine.activity.MineJobsTest;
import com.lorvofen.liaoba.view.news.activity.SystemMessageActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The messages tab's notice rows above the conversation list, against the backend stand-in: each
 * counts its new notices (the tab's badge with them) and opens them, which clears the count.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesJobsTest {

    /**
     * Started anew for each test in setUp and stopped in tearDown; every backend call in the tests
     * goes through it.
     */
    private StandInBackend backend;
    /**
     * Mia's account JSON as returned by signIn; tests read its user_id to address calls to her.
     */
    private JSONObject mia;
    /**
     * Stays null until a test builds MainActivity, which is why tearDown checks it before winding
     * it down.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The backend must run before signIn, which takes it as its first argument.
        backend = StartApp.startBackend();
        mia = StartApp.signIn(backend, "mia@example.com", "Mia");
    }

    @After
    public void tearDown() {
        StartApp.closeOpened();
        // Runs the main activity down in lifecycle order before the backend it talks to is
        // stopped.
        if (controller != null) controller.pause().stop().destroy();
        backend.stop();
        AppHelper.logout();
    }

    /** The main screen on its messages tab; its page shows once the notices are counted. */
    private MainActivity messagesTab() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist for the
        // clicks below.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main.findViewById(R.id.main_msg_tab));
        // Returns only once view_notice is shown, so callers can read the notice rows' counts
        // right away.
        waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.view_notice));
        return main;
    }

    /** A room's new activity counts on the activity notices row and the tab; reading them clears both. */
    @Test
    public void anActivityNoticeCountsUntilItIsRead() throws Exception {
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        // Seconds since the epoch; for example, now = 1000 gives a start of 1600 (ten minutes
        // ahead) and an end of 5200 (an hour after the start).
        long now = System.currentTimeMillis() / 1000;
        // Bob creates the activity in his own room, found through roomOf, and Mia is expected to
        // get the notice.
        backend.callAs(bob, "room_task/create_active", new JSONObject().put("room_id", backend.roomOf(bob).getString("room_id"))
                .put("title", "Quiz night").put("content", "Questions and prizes").put("start_time", now + 600).put("end_time", now + 4200));

        MainActivity main = messagesTab();
        View row = main.findViewById(R.id.view_activity);
        TextView count = row.findViewById(R.id.rc_unread_message);
        // All three conditions must hold at once: the title in the row, the count visible, and the
        // count reading "1". contentEquals compares the CharSequence without copying it to a
        // String.
        waitFor(() -> findText(row, "Quiz night") != null && count.isShown() && "1".contentEquals(count.getText()));
        View tab = main.findViewById(R.id.main_msg_tab);
        // findText searches only the tab's subtree, so the "1" found is the tab's own badge.
        assertEquals("1", ((TextView) findText(tab, "1")).getText().toString());

        click(row);
        SystemMessageActivity notices = StartApp.opened(MineJobsTest.opened(main, SystemMessageActivity.class));
        // Seeing the activity's content confirms that the row opened this notice.
        waitForView(() -> findText(notices.getWindow().getDecorView(), "Questions and prizes"));
        // back on the main screen: the row and the tab have nothing new
        controller.pause().resume();
        // Both the row's count and the tab's "1" must be gone after the resume.
        waitFor(() -> !count.isShown() && findText(tab, "1") == null);
    }

    /** A greeting counts on the greetings row and the tab; the row opens its sender's greeting thread, which reads it. */
    @Test
    public void aGreetingOpensItsThreadFromTheGreetingsRow() throws Exception {
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        // A greeting of type 0 from Bob to Mia, sent before the main screen exists.
        backend.callAs(bob, "buddy/send_call", new JSONObject().put("other_id", mia.getString("user_id")).put("content", "hello there").put("type", 0));
        // Built directly rather than through messagesTab: the tab is tapped via its badge, so the
        // tab only switches once the count has arrived.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View tab = main.findViewById(R.id.main_msg_tab);
        click(waitForView(() -> findText(tab, "1")));
        View row = waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.view_say_hi));
        TextView count = row.findViewById(R.id.say_hi_unread_message);
        // Read without waiting, since the row is only looked up after the badge has shown a count.
        assertEquals("1", count.getText().toString());

        click(row);
        FriendGreetUserActivity thread = StartApp.opened(MineJobsTest.opened(main, FriendGreetUserActivity.class));
        waitForView(() -> findText(thread.getWindow().getDecorView(), "hello there"));
        controller.pause().resume();
        // Same check as in the activity-notice test: the row's count hidden and the tab's "1"
        // gone.
        waitFor(() -> !count.isShown() && findText(tab, "1") == null);
    }

    /** A friend request waiting counts on the applications row from the main screen's start. */
    @Test
    public void aFriendRequestCountsOnTheApplicationsRow() throws Exception {
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        // A friend request from Bob; this test only checks the count and never opens the row.
        backend.callAs(bob, "buddy/buddy_apply", new JSONObject().put("other_id", mia.getString("user_id")).put("content", "be my friend"));
        TextView count = messagesTab().findViewById(R.id.view_guild).findViewById(R.id.guild_unread_message);
        waitFor(() -> count.isShown() && "1".contentEquals(count.getText()));
    }

    /** Another user's comment on a post counts on the square notices row; it opens the notices and the comment with its post. */
    @Test
    public void aCommentOnMyPostCountsOnTheSquareRowAndOpens() throws Exception {
        // Mia's own post; its id is read with optString, so a missing "id" yields an empty string.
        JSONObject post = backend.postAs(mia.getString("user_id"), "My first song");
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        backend.commentAs(bob, post.optString("id"), "Lovely voice");

        MainActivity main = messagesTab();
        View row = main.findViewById(R.id.view_square);
        TextView count = row.findViewById(R.id.square_unread_message);
        waitFor(() -> count.isShown() && "1".contentEquals(count.getText()));

        click(row);
        SquareNoticeActivity notices = StartApp.opened(MineJobsTest.opened(main, SquareNoticeActivity.class));
        // clickRowOf taps the list row that holds the comment text, not the text view alone.
        clickRowOf(waitForView(() -> findText(notices.getWindow().getDecorView(), "Lovely voice")));
        CommentNoticeActivity comment = StartApp.opened(MineJobsTest.opened(notices, CommentNoticeActivity.class));
        // The opened comment screen shows the post the comment belongs to.
        waitForView(() -> findText(comment.getWindow().getDecorView(), "My first song"));
        controller.pause().resume();
        // Only the row's count is checked here, not the tab's badge.
        waitFor(() -> !count.isShown());
    }

    /** Replies to a comment wait behind its notice's All comments; tapped, it lists every one of them. */
    @Test
    public void allCommentsListsEveryReplyOnTheNotice() throws Exception {
        // Sets ChatRoomManager's soundEnabled flag before any screen opens.
        ChatRoomManager.getInstance().soundEnabled = true;
        JSONObject post = backend.postAs(mia.getString("user_id"), "My first song");
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        backend.commentAs(bob, post.optString("id"), "Lovely voice");
        // The square row is tapped without waiting for its count; messagesTab's result is not
        // kept.
        click(messagesTab().findViewById(R.id.view_square));
        // The main activity is taken back from the controller, which messagesTab stored.
        SquareNoticeActivity notices = StartApp.opened(MineJobsTest.opened(controller.get(), SquareNoticeActivity.class));
        clickRowOf(waitForView(() -> findText(notices.getWindow().getDecorView(), "Lovely voice")));
        CommentNoticeActivity comment = StartApp.opened(MineJobsTest.opened(notices, CommentNoticeActivity.class));
        waitForView(() -> findText(comment.getWindow().getDecorView(), "My first song"));
        EditText edit = comment.findViewById(R.id.edit_comment);
        for (String reply : new String[] {"One", "Two", "Three"}) {
            edit.setText(reply);
            click(comment.findViewById(R.id.send_comment));
            // Waiting for the input to empty lets each reply's send finish before the next text is
            // typed, so the three sends do not overlap.
            waitFor(() -> edit.length() == 0);
        }

        // Back on the still-open notices screen, the same comment row is tapped again to open a
        // second comment screen.
        clickRowOf(waitForView(() -> findText(notices.getWindow().getDecorView(), "Lovely voice")));
        CommentNoticeActivity again = StartApp.opened(MineJobsTest.opened(notices, CommentNoticeActivity.class));
        click(waitForView(() -> findText(again.getWindow().getDecorView(), again.getString(R.string.all_comments))));
        // The replies list's adapter; its data is what All comments loaded.
        BaseQuickAdapter<?, ?> replies = (BaseQuickAdapter<?, ?>) ((RecyclerView) again.findViewById(R.id.recycler_view)).getAdapter();
        // Exactly three items: the three replies sent above.
        waitFor(() -> replies.getData().size() == 3);
    }
}
