/*
 * Signs Mia in and creates an activity in her room lasting from a minute ago to an hour ahead,
 * then opens ActivitySquareActivity and waits until it lists the activity with no toast shown. It
 * then takes the SmartRefreshLayout of ActivityListFragment2 and triggers refresh and load-more,
 * checking the page numbers the backend recorded for each. tearDown also removes the
 * activity_cache1 cache entry, so a later test does not begin with this list.
 */
package com.lorvofen.liaoba.view.main.fragment;

import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.util.AppHelper;
import backend.StandInBackend;
import cache.CacheManager;

import com.lorvofen.liaoba.view.main.activity.ActivitySquareActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The activity square lists the activities set up in rooms, shows no server answer as a toast, and
 * its refresh layout delivers pull-to-refresh and load-more to the screen, which asks the server for
 * the first and the next page.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityListRefreshTest {

    private StandInBackend backend;
    private ActivityController<ActivitySquareActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        CacheManager.getInstance().remove("activity_cache1");
        AppHelper.logout();
    }

    /** The pages the square's list asked for. */
    private List<String> pages() {
        // Keeps the room_task/new_active_list requests whose type is "1" and returns their page
        // values in the order received.
        return backend.received("room_task", "new_active_list").stream()
                .filter(d -> "1".equals(d.optString("type"))).map(d -> d.optString("page")).collect(Collectors.toList());
    }

    @Test
    public void theSquareListsTheActivitiesAndRefreshAndLoadMoreAskForTheirPages() throws Exception {
        backend = StartApp.startBackend();
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        // Times are in seconds; starting 60 s ago and ending an hour ahead makes the activity
        // ongoing now.
        long now = System.currentTimeMillis() / 1000;
        backend.callAs(mia, "room_task/create_active", new JSONObject().put("room_id", backend.roomOf(mia).getString("room_id"))
                .put("title", "Karaoke night").put("start_time", now - 60).put("end_time", now + 3600));

        controller = Robolectric.buildActivity(ActivitySquareActivity.class).setup();
        Activity square = controller.get();
        waitFor(() -> findText(square.getWindow().getDecorView(), "Karaoke night") != null);
        // The message carries the toast's text so a failure shows what the server answered.
        assertNull("a server answer was toasted: " + ShadowToast.getTextOfLatestToast(), ShadowToast.getLatestToast());
        // The first load alone must have asked for exactly one page, page "1".
        assertEquals(List.of("1"), pages());

        SmartRefreshLayout refresh = null;
        // Keeps the refresh layout of the last ActivityListFragment2 found; if none is attached,
        // the layout stays null.
        for (Fragment f : ((FragmentActivity) square).getSupportFragmentManager().getFragments()) {
            if (f instanceof ActivityListFragment2) refresh = f.requireView().findViewById(R.id.refreshLayout);
        }
        // Copied into an effectively final local so the lambdas below can use it.
        SmartRefreshLayout layout = refresh;
        // autoRefresh returns true when it has started a refresh.
        assertTrue(layout.autoRefresh());
        // Waits for the second request and for the layout to return to RefreshState.None, so
        // load-more does not start during the refresh.
        waitFor(() -> pages().size() == 2 && layout.getState() == RefreshState.None);
        assertEquals("1", pages().get(1));
        assertTrue(layout.autoLoadMore());
        // The load-more request is the third and must ask for page "2".
        waitFor(() -> pages().size() == 3);
        assertEquals("2", pages().get(2));
    }
}
