/*
 * Hosts a real HomeNewSquareFragment in a bare AppCompatActivity against a StandInBackend seeded
 * with posts. It then polls the list's laid-out rows for each post's text. The first test checks
 * that the first page is requested once and that a tap on a row starts PostDetailActivity with
 * that post's parcel. The second checks the size given to a single picture. rowShowing and shows
 * search only visible views, and waitFor advances the main looper and real time together until a
 * condition holds.
 */
package com.lorvofen.liaoba.view.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.bean.community.PostListBean;
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity;
import com.lorvofen.liaoba.view.community.fragment.HomeNewSquareFragment;
import com.lorvofen.starvoice.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.util.AppHelper;
import backend.StandInBackend;
import com.lorvofen.starvoice.StartApp;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The square's newest-posts list: the real fragment asks the app's server for the post list,
 * shows each post's text in its list, and a tap on a post opens that post's detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SquarePostsTest {

    private StandInBackend backend;

    @After
    public void tearDown() {
        // backend is still null when a test fails before starting it.
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    @Test
    public void postsFromTheServerAreListedAndOpenTheirDetail() throws Exception {
        backend = StartApp.startBackend();
        backend.postAs(backend.signUp("ann@example.com", "pw", "Ann").getString("user_id"), "First square post");
        // The second post's id is kept so the detail screen's parcel can be matched to the row
        // tapped.
        int second = backend.postAs(backend.signUp("bob@example.com", "pw", "Bob").getString("user_id"), "Second square post").getInt("id");
        // Mia signs in after the posts are seeded, so the list's first request already finds both.
        StartApp.signIn(backend, "mia@example.com", "Mia");

        // setup() takes the host through create, start, resume and visible, so the fragment can be
        // added at once.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeNewSquareFragment screen = new HomeNewSquareFragment();
        // commitNow attaches the fragment synchronously, so requireView below already returns its
        // view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        RecyclerView list = screen.requireView().findViewById(R.id.recycler_view);

        // Both rows must be laid-out children of the list, not just items in its adapter.
        waitFor(() -> rowShowing(list, "First square post") != null && rowShowing(list, "Second square post") != null);
        // (the list asks for its first page once; it asks for the next one too when its rows don't fill it)
        assertEquals(1, backend.received("Post/postNewList", "").stream().filter(r -> r.optInt("pn") == 1).count());

        rowShowing(list, "Second square post").performClick();
        // Runs the posted click handling before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PostDetailActivity.class.getName(), started.getComponent().getClassName());
        Bundle bundle = started.getBundleExtra("bundle");
        // The bundle needs the app's class loader to rebuild the PostListBean from its parcel.
        bundle.setClassLoader(PostListBean.class.getClassLoader());
        PostListBean post = bundle.getParcelable("postData");
        assertEquals(second, post.getId());
    }

    /** A post with one picture whose address carries no size shows the picture in the list (a square a third of the screen wide). */
    @Test
    public void aPictureWithoutItsSizeIsShownInTheList() throws Exception {
        backend = StartApp.startBackend();
        String ann = backend.signUp("ann@example.com", "pw", "Ann").getString("user_id");
        // The picture address names only a file, with no size in it.
        backend.postAs(ann, new JSONObject().put("content", "One picture").put("image", backend.baseUrl() + "/files/banner_401.png"));
        StartApp.signIn(backend, "mia@example.com", "Mia");

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeNewSquareFragment screen = new HomeNewSquareFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        RecyclerView list = screen.requireView().findViewById(R.id.recycler_view);

        waitFor(() -> rowShowing(list, "One picture") != null);
        View pictures = rowShowing(list, "One picture").findViewById(R.id.post_list_image);
        // A positive width rules out a zero or unset size, and equal width and height makes the
        // picture square.
        assertTrue(pictures.getLayoutParams().width > 0 && pictures.getLayoutParams().width == pictures.getLayoutParams().height);
    }

    /** The list row (a direct child of the list) showing the text, or null. */
    private static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, text)) return row;
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) return false;
        // contentEquals compares the characters only, so a styled CharSequence still matches plain
        // text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round, so polling stops as soon as it holds; at
        // most 100 rounds of 50 ms looper time plus 50 ms sleep, about 5 s of each.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // The condition is read once more so a timeout fails with "timed out" rather than passing
        // silently.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
