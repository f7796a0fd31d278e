package com.lorvofen.liaoba.view.main.activity;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.next;
import static com.lorvofen.starvoice.StartApp.open;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import app.util.AppHelper;
import backend.StandInBackend;

import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;


import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Families against the backend stand-in: open one from the family square and join it; found one with an avatar. */
@RunWith(RobolectricTestRunner.class)
public class FamilyJobsTest {

    private StandInBackend backend;
    private JSONObject mia;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        mia = StartApp.signIn(backend, "mia@example.com", "Mia");
    }

    @After
    public void tearDown() {
        StartApp.closeOpened();
        if (backend != null) backend.stop();
        AppHelper.logout();
        AppHelper.removePref("user_family_id");
    }

    @Test
    public void aFamilyOpenedFromTheSquareIsJoined() throws Exception {
        String owl = backend.signUp("owl@example.com", "pw", "Owl").getString("user_id");
        String family = backend.familyOf(owl, "Night Owls").getString("family_id");
        Activity square = open(FamilySquareActivity.class, null);
        clickRowOf(waitForView(() -> findText(square.getWindow().getDecorView(), "Night Owls")));
        Activity page = next(square);
        waitForView(() -> findText(page.getWindow().getDecorView(), "1/200"));
        click(waitForView(() -> findShown(page.getWindow().getDecorView(), R.id.btn_join)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));

        waitFor(() -> !backend.received("friends", "join_family").isEmpty());
        assertEquals(family, backend.received("friends", "join_family").get(0).optString("family_id"));
        waitForView(() -> findText(page.getWindow().getDecorView(), page.getString(R.string.under_review)));
    }

    /**
     * Mia founds a family with an avatar: the avatar is uploaded, the create call carries its URL
     * and the new family's page opens. (The create guide before this form asks for 20 fans and
     * wealth or charm level 20; the form is opened as the guide opens it.)
     */
    @Test
    public void aFamilyIsFoundedWithAnAvatar() throws Exception {
        Activity form = open(FamilyCreateActivity.class, null);
        StartApp.pick(form, "owls.png");
        ((EditText) form.findViewById(R.id.name)).setText("Night Owls");
        ((EditText) form.findViewById(R.id.notice)).setText("We talk at night");
        click(form.findViewById(R.id.create));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));

        Activity page = next(form);
        waitForView(() -> findText(page.getWindow().getDecorView(), "We talk at night"));
        JSONObject family = backend.list("families").getJSONObject(0);
        assertEquals(family.getString("family_id"), AppHelper.getFamilyId());
        assertTrue(family.getString("family_avatar").startsWith("https://cdn.example/guild/image/"));
    }

    @Test
    public void aMembersOwnFamilyShowsOnTheDiscoverTab() throws Exception {
        String owl = backend.signUp("owl@example.com", "pw", "Owl").getString("user_id");
        String family = backend.familyOf(owl, "Night Owls").getString("family_id");
        JSONObject join = new JSONObject().put("family_id", family);
        backend.callAs(mia.getString("user_id"), "friends/join_family", join);
        MainActivity main = open(MainActivity.class, null);
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.main_discover_tab)));
        waitFor(() -> family.equals(AppHelper.getFamilyId()));
        click(waitForView(() -> findText(main.getWindow().getDecorView(), main.getString(R.string.mine_family))));

        waitForView(() -> findText(main.getWindow().getDecorView(), "Night Owls"));
        waitForView(() -> findText(main.getWindow().getDecorView(), "2/200"));
    }

    @Test
    public void aMemberLeavesTheirFamilyFromItsMenu() throws Exception {
        String owl = backend.signUp("owl@example.com", "pw", "Owl").getString("user_id");
        String family = backend.familyOf(owl, "Night Owls").getString("family_id");
        backend.callAs(mia.getString("user_id"), "friends/join_family", new JSONObject().put("family_id", family));
        AppHelper.putString("user_family_id", family);
        Activity square = open(FamilySquareActivity.class, null);
        click(square.findViewById(R.id.my_guide));
        Activity page = next(square);
        waitForView(() -> findText(page.getWindow().getDecorView(), "2/200"));

        click(findShown(page.getWindow().getDecorView(), R.id.img_toolbar_menu_right));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.family_exit)));

        waitFor(() -> AppHelper.getFamilyId().isEmpty());
        assertEquals("", backend.user(mia.getString("user_id")).optString("family_id"));
        waitForView(() -> findText(page.getWindow().getDecorView(), "1/200"));
    }

    /** The family page's diamonds tab ranks its people by the gifts they got this week. */
    @Test
    public void theDiamondsTabRanksTheMembersByTheGiftsTheyGot() throws Exception {
        String owl = backend.signUp("owl@example.com", "pw", "Owl").getString("user_id");
        String family = backend.familyOf(owl, "Night Owls").getString("family_id");
        backend.callAs(mia.getString("user_id"), "friends/join_family", new JSONObject().put("family_id", family));
        backend.callAs(owl, "SendGift/", new JSONObject().put("gift_id", "42").put("beneficiary", mia.getString("user_id")));
        AppHelper.putString("user_family_id", family);
        Activity square = open(FamilySquareActivity.class, null);
        click(square.findViewById(R.id.my_guide));
        Activity page = next(square);
        waitForView(() -> findText(page.getWindow().getDecorView(), "2/200"));
        ((ViewPager2) findShown(page.getWindow().getDecorView(), R.id.view_pager)).setCurrentItem(1, false);
        waitForView(() -> findText(page.getWindow().getDecorView(), "500"));
        assertEquals(family, backend.received("family", "family_support_rank").get(0).getString("family_id"));
    }
}
