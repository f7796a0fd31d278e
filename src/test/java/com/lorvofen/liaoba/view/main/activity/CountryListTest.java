/*
 * Exercises the country screens under Robolectric against a backend started per test with Mia
 * signed in. Tests either follow the Intent a tapped row starts or open a screen directly with an
 * Intent carrying a CountryBean, then poll until backend-loaded text appears. Data is seeded by
 * acting as another user through backend.signUp and callAs, giving Otto country "2", which the
 * tests pair with the name "Saudi Arabia". Screens the tests open are collected in shown and
 * finished in tearDown before the backend stops and AppHelper logs out.
 */
package com.lorvofen.liaoba.view.main.activity;

import static com.lorvofen.liaoba.view.mine.activity.MineJobsTest.opened;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.lorvofen.liaoba.bean.CountryBean;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.util.AppHelper;
import backend.StandInBackend;

import com.lorvofen.liaoba.view.main.fragment.ChatRoomListWithCountryFragment;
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

/**
 * The country screens: a country picked from the country list opens that country's room tabs; the
 * hot-country screen's plain title shows no placeholder.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryListTest {

    private StandInBackend backend;
    /**
     * Only the tests that open extra screens add to this list; tearDown finishes each one.
     */
    private final List<Activity> shown = new java.util.ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        // The country screens are opened as a signed-in user, Mia.
        StartApp.signIn(backend, "mia@example.com", "Mia");
    }

    @After
    public void tearDown() {
        StartApp.closeOpened();
        for (Activity activity : shown) activity.finish();
        backend.stop();
        AppHelper.logout();
    }

    @Test
    public void aCountryFromTheListOpensItsRoomTabs() throws Exception {
        Activity list = Robolectric.buildActivity(CountryListActivity.class).setup().get();
        // waitForView polls until the list has loaded the "Saudi Arabia" row; clickRowOf then
        // clicks the row that holds that text.
        clickRowOf(waitForView(() -> findText(list.getWindow().getDecorView(), "Saudi Arabia")));
        Intent started = shadowOf(list).getNextStartedActivity();
        assertNotNull(started);

        // Built from the started Intent, so the rooms screen gets the picked country's extras.
        ChatRoomWithCountryActivity rooms = Robolectric.buildActivity(ChatRoomWithCountryActivity.class, started).setup().get();
        // Runs work posted to the main looper, so the pager's adapter and fragments are attached
        // before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = rooms.findViewById(R.id.view_pager);
        assertNotNull("no room tabs", pager.getAdapter());
        assertEquals(2, pager.getAdapter().getCount());
        // Set when any rooms-list fragment is attached; every such fragment must carry country id
        // "2".
        boolean shown = false;
        for (Fragment f : rooms.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatRoomListWithCountryFragment) {
                // "2" is the id the tests pair with Saudi Arabia, as in the CountryBean built
                // below.
                assertEquals("2", f.requireArguments().getString("country_id"));
                shown = true;
            }
        }
        assertTrue("no rooms page shown", shown);
    }

    @Test
    public void aPlainTitleShowsNoPlaceholder() throws Exception {
        Activity countries = Robolectric.buildActivity(CountryListNewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = StartApp.visibleTexts(countries.getWindow().getDecorView());
        // texts.toString() as the message prints every visible text if the title is missing.
        assertTrue(texts.toString(), texts.contains(countries.getString(R.string.user_country)));
        // A "%" in any visible text would be a format placeholder left unfilled in the title.
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.contains("%")));
    }

    /** A country whose people have rooms is among the hot ones; it opens with their rooms. */
    @Test
    public void aCountryWithRoomsIsHotAndShowsThem() throws Exception {
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        // Sets Otto's country to "2" through the profile call, so his room counts toward that
        // country.
        backend.callAs(otto, "change_user/new_user", new JSONObject().put("nickname", "Otto").put("sex", 1).put("country", "2"));
        backend.roomOf(otto);
        Activity countries = Robolectric.buildActivity(CountryListNewActivity.class).setup().get();
        shown.add(countries);
        // findShown limits the search to the hot_country view, so the click lands on the hot entry
        // rather than another "Saudi Arabia" text elsewhere on screen.
        clickRowOf(waitForView(() -> findText(findShown(countries.getWindow().getDecorView(), R.id.hot_country), "Saudi Arabia")));
        // opened returns the CountryChatRoomListNewActivity that the row click started.
        Activity rooms = opened(countries, CountryChatRoomListNewActivity.class);
        shown.add(rooms);
        waitForView(() -> findText(rooms.getWindow().getDecorView(), "Otto's room"));
    }

    /** A country's page shows the broadcasts its people sent. */
    @Test
    public void aCountrysPageShowsItsPeoplesBroadcasts() throws Exception {
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        backend.callAs(otto, "change_user/new_user", new JSONObject().put("nickname", "Otto").put("sex", 1).put("country", "2"));
        // Posts a broadcast from Otto's own room, created on demand by roomOf, with the text the
        // page must later show.
        backend.callAs(otto, "room/gathertrumpet", new JSONObject().put("room_id", backend.roomOf(otto).getString("room_id")).put("content", "Join us tonight"));
        // Opened directly with a country Intent instead of through the list, carrying the same id
        // "2" Otto was given.
        Activity rooms = StartApp.open(CountryChatRoomListNewActivity.class, new Intent(ApplicationProvider.getApplicationContext(), CountryChatRoomListNewActivity.class)
                .putExtra("country", new CountryBean("2", "Saudi Arabia", "")));
        shown.add(rooms);
        waitForView(() -> findText(rooms.getWindow().getDecorView(), "Join us tonight"));
    }

    /** A country's gift wall lists the gifts its people gave. */
    @Test
    public void aCountrysGiftWallListsItsPeoplesGifts() throws Exception {
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        String ivy = backend.signUp("ivy@example.com", "pw", "Ivy").getString("user_id");
        backend.callAs(otto, "change_user/new_user", new JSONObject().put("nickname", "Otto").put("sex", 1).put("country", "2"));
        // Otto, of country "2", sends gift "32" to Ivy, so the country's gift wall should name him
        // as a giver.
        backend.callAs(otto, "SendGift/", new JSONObject().put("gift_id", "32").put("beneficiary", ivy));
        Activity gifts = StartApp.open(NationalGiftActivity.class, new Intent(ApplicationProvider.getApplicationContext(), NationalGiftActivity.class)
                .putExtra("country", new CountryBean("2", "Saudi Arabia", "")));
        shown.add(gifts);
        // Passes once Otto's name appears on the wall.
        waitForView(() -> findText(gifts.getWindow().getDecorView(), "Otto"));
    }
}
