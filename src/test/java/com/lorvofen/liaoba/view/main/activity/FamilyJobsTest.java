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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager2.widget.ViewPager2;

import app.util.AppHelper;
import app.viewmodel2.FamilyDetailsViewModel;
import backend.StandInBackend;

import com.lorvofen.liaoba.view.mine.activity.ApplicationNoticeActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

    /** Mia asks to join the family, as the app does, and its founder lets her in. */
    private void joins(String founder, String family) throws Exception {
        backend.callAs(mia.getString("user_id"), "friends/join_family", new JSONObject().put("family_id", family));
        JSONArray applications = (JSONArray) backend.callAs(founder, "friends/family_apply", new JSONObject().put("family_id", family));
        backend.callAs(founder, "friends/family_apply_operate", new JSONObject().put("id", applications.getJSONObject(0).getInt("id")).put("type", 2));
    }

    /** The page of the family Mia is in, opened from the family square. */
    private Activity myFamilyPage(String family, String members) throws Exception {
        AppHelper.putString("user_family_id", family);
        Activity square = open(FamilySquareActivity.class, null);
        click(square.findViewById(R.id.my_guide));
        Activity page = next(square);
        waitForView(() -> findText(page.getWindow().getDecorView(), members));
        return page;
    }

    /** An item of the page's menu. */
    private static void menu(Activity page, int item) {
        click(findShown(page.getWindow().getDecorView(), R.id.img_toolbar_menu_right));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(item)));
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
     * and the new family's page opens with its number. (The create guide before this form asks for 20 fans and
     * wealth or charm level 20; the form is opened as the guide opens it.)
     */
    @Test
    public void aFamilyIsFoundedWithAnAvatar() throws Exception {
        Activity page = next(foundNightOwls());
        waitForView(() -> findText(page.getWindow().getDecorView(), "We talk at night"));
        JSONObject family = backend.list("families").getJSONObject(0);
        assertEquals(family.getString("family_id"), AppHelper.getFamilyId());
        assertTrue(family.getString("family_avatar").startsWith("https://cdn.example/guild/image/"));
        // the page shows the family's number
        waitForView(() -> findText(page.getWindow().getDecorView(), family.optString("family_id")));
    }

    /** The family form (as the create guide opens it) filled with an avatar, name and notice, and created: the form. */
    private Activity foundNightOwls() throws Exception {
        Activity form = open(FamilyCreateActivity.class, null);
        StartApp.pick(form, "owls.png");
        ((EditText) form.findViewById(R.id.name)).setText("Night Owls");
        ((EditText) form.findViewById(R.id.notice)).setText("We talk at night");
        click(form.findViewById(R.id.create));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        return form;
    }

    /** A member's own family shows on the discover tab's family page; left from its "more", the page holds none. */
    @Test
    public void aMembersOwnFamilyShowsOnTheDiscoverTab() throws Exception {
        String owl = backend.signUp("owl@example.com", "pw", "Owl").getString("user_id");
        String family = backend.familyOf(owl, "Night Owls").getString("family_id");
        joins(owl, family);
        MainActivity main = open(MainActivity.class, null);
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.main_discover_tab)));
        waitFor(() -> family.equals(AppHelper.getFamilyId()));
        click(waitForView(() -> findText(main.getWindow().getDecorView(), main.getString(R.string.mine_family))));

        waitForView(() -> findText(main.getWindow().getDecorView(), "Night Owls"));
        waitForView(() -> findText(main.getWindow().getDecorView(), "2/200"));
        // she leaves it from the page's "more": the page holds no family, with no reload, and says it is done
        int asked = backend.received("family", "family_info").size();
        click(findShown(main.getWindow().getDecorView(), R.id.btn_option));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.family_exit)));
        waitFor(() -> findText(main.getWindow().getDecorView(), "Night Owls") == null && findText(main.getWindow().getDecorView(), "2/200") == null);
        assertEquals(asked, backend.received("family", "family_info").size());
        assertEquals(main.getString(R.string.action_success_tips), ShadowToast.getTextOfLatestToast());
    }

    /** A family founded while the main screen runs shows on the discover tab's family page (at first, with no family, it shows none without a complaint), whose "more" offers the founder's menu. */
    @Test
    public void aFamilyFoundedInTheSessionShowsOnTheDiscoverTab() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.main_discover_tab)));
        click(waitForView(() -> findText(main.getWindow().getDecorView(), main.getString(R.string.mine_family))));
        // no family yet: the page's load answers none, without a complaint
        FamilyDetailsViewModel page = new ViewModelProvider(main).get("FamilyDetails", FamilyDetailsViewModel.class);
        waitFor(() -> Boolean.FALSE.equals(page.getLoadingAction().getValue()));
        assertNull(ShadowToast.getTextOfLatestToast());
        foundNightOwls();

        waitForView(() -> findText(main.getWindow().getDecorView(), "1/200"));
        click(findShown(main.getWindow().getDecorView(), R.id.btn_option));
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && findText(d.getWindow().getDecorView(), main.getString(R.string.guild_dismiss_title)) != null));
    }

    @Test
    public void aMemberLeavesTheirFamilyFromItsMenu() throws Exception {
        String owl = backend.signUp("owl@example.com", "pw", "Owl").getString("user_id");
        String family = backend.familyOf(owl, "Night Owls").getString("family_id");
        joins(owl, family);
        Activity page = myFamilyPage(family, "2/200");
        menu(page, R.string.family_exit);

        waitFor(() -> AppHelper.getFamilyId().isEmpty());
        // no family is the id 0, as the app's User reads it (an int)
        assertEquals(0, backend.user(mia.getString("user_id")).get("family_id"));
        waitForView(() -> findText(page.getWindow().getDecorView(), "1/200"));
    }

    /** The family page's diamonds tab ranks its people by the gifts they got this week. */
    @Test
    public void theDiamondsTabRanksTheMembersByTheGiftsTheyGot() throws Exception {
        String owl = backend.signUp("owl@example.com", "pw", "Owl").getString("user_id");
        String family = backend.familyOf(owl, "Night Owls").getString("family_id");
        joins(owl, family);
        backend.callAs(owl, "SendGift/", new JSONObject().put("gift_id", "42").put("beneficiary", mia.getString("user_id")));
        Activity page = myFamilyPage(family, "2/200");
        ((ViewPager2) findShown(page.getWindow().getDecorView(), R.id.view_pager)).setCurrentItem(1, false);
        waitForView(() -> findText(page.getWindow().getDecorView(), "500"));
        assertEquals(family, backend.received("family", "family_support_rank").get(0).getString("family_id"));
    }

    /** The founder lets a waiting application in from the family's application notices. */
    @Test
    public void theFounderLetsAnApplicantIn() throws Exception {
        String family = backend.familyOf(mia.getString("user_id"), "Night Owls").getString("family_id");
        String owl = backend.signUp("owl@example.com", "pw", "Owl").getString("user_id");
        backend.callAs(owl, "friends/join_family", new JSONObject().put("family_id", family));
        AppHelper.putString("user_family_id", family);
        ApplicationNoticeActivity.Companion.setInitialTab(1);
        Activity notices = open(ApplicationNoticeActivity.class, null);
        View name = waitForView(() -> findText(notices.getWindow().getDecorView(), "Owl"));
        View row = name;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row.findViewById(R.id.apply_agree));
        waitFor(() -> family.equals(backend.user(owl).optString("family_id")));
    }

    /** The founder edits the family's declaration; its page shows the new one. */
    @Test
    public void theFounderEditsTheDeclaration() throws Exception {
        String family = backend.familyOf(mia.getString("user_id"), "Night Owls").getString("family_id");
        Activity page = myFamilyPage(family, "1/200");
        menu(page, R.string.edit);
        Intent asked = shadowOf(page).peekNextStartedActivity();
        Activity form = next(page);
        ((EditText) form.findViewById(R.id.notice)).setText("Owls talk at dawn");
        click(form.findViewById(R.id.create));
        waitFor(form::isFinishing);
        shadowOf(page).receiveResult(asked, shadowOf(form).getResultCode(), null);
        waitForView(() -> findText(page.getWindow().getDecorView(), "Owls talk at dawn"));
    }

    /** Owl, let into Mia's family, and his avatar's row on the family page's members tab. */
    private View owlsAvatar(Activity page) throws Exception {
        RecyclerView members = (RecyclerView) waitForView(() -> findShown(page.getWindow().getDecorView(), R.id.recyclerView));
        return waitForView(() -> {
            // (the rows lie below the tab's header, out of the laid-out ones)
            members.scrollToPosition(members.getAdapter().getItemCount() - 1);
            for (int i = 0; i < members.getChildCount(); i++) {
                View avatar = members.getChildAt(i).findViewById(R.id.avatar);
                if (avatar != null && findText(members.getChildAt(i), "Owl") != null) return avatar;
            }
            return null;
        });
    }

    private String owlJoins(String family) throws Exception {
        String owl = backend.signUp("owl@example.com", "pw", "Owl").getString("user_id");
        backend.callAs(owl, "friends/join_family", new JSONObject().put("family_id", family));
        JSONArray applications = (JSONArray) backend.callAs(mia.getString("user_id"), "friends/family_apply", new JSONObject().put("family_id", family));
        backend.callAs(mia.getString("user_id"), "friends/family_apply_operate", new JSONObject().put("id", applications.getJSONObject(0).getInt("id")).put("type", 2));
        return owl;
    }

    /** The founder puts a member out from the members tab: the member has no family any more. */
    @Test
    public void theFounderPutsAMemberOut() throws Exception {
        String family = backend.familyOf(mia.getString("user_id"), "Night Owls").getString("family_id");
        String owl = owlJoins(family);
        Activity page = myFamilyPage(family, "2/200");
        click(owlsAvatar(page));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.remove)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        waitFor(() -> backend.user(owl).optInt("family_id", -1) == 0);
    }

    /** The founder makes a member an admin from the members tab; the member's page says so and the trends tab tells it. */
    @Test
    public void theFounderMakesAMemberAnAdmin() throws Exception {
        String family = backend.familyOf(mia.getString("user_id"), "Night Owls").getString("family_id");
        String owl = owlJoins(family);
        Activity page = myFamilyPage(family, "2/200");
        click(owlsAvatar(page));
        String admin = page.getString(R.string.group_member_manager_add_admin);
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), admin));
        JSONObject asked = new JSONObject().put("family_id", family);
        waitFor(() -> ((JSONObject) backend.callAs(owl, "family/family_info", asked)).optJSONObject("family_info").optInt("identity") == 2);
        ((ViewPager2) findShown(page.getWindow().getDecorView(), R.id.view_pager)).setCurrentItem(2, false);
        waitForView(() -> findText(page.getWindow().getDecorView(), admin));
    }

    /** The founder of a family with no one else in it disbands it from its menu. */
    @Test
    public void theFounderDisbandsTheFamily() throws Exception {
        String family = backend.familyOf(mia.getString("user_id"), "Night Owls").getString("family_id");
        Activity page = myFamilyPage(family, "1/200");
        menu(page, R.string.guild_dismiss_title);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        waitFor(() -> AppHelper.getFamilyId().isEmpty());
        assertEquals(0, backend.list("families").length());
    }

    /** The family rooms list holds the rooms of the people of Mia's family. */
    @Test
    public void theFamilyRoomsListTheMembersRooms() throws Exception {
        String owl = backend.signUp("owl@example.com", "pw", "Owl").getString("user_id");
        joins(owl, backend.familyOf(owl, "Night Owls").getString("family_id"));
        backend.roomOf(owl);
        Activity rooms = open(ChatRoomOfMyActivity.class, new Intent().putExtra("type", 4));
        waitForView(() -> findText(rooms.getWindow().getDecorView(), "Owl's room"));
    }

    /** The family's income page lists its members under the family's income, and finds one by number with the diamonds they got today. */
    @Test
    public void theIncomePageFindsAMemberByNumber() throws Exception {
        String family = backend.familyOf(mia.getString("user_id"), "Night Owls").getString("family_id");
        String owl = owlJoins(family);
        backend.callAs(mia.getString("user_id"), "SendGift/", new JSONObject().put("gift_id", "32").put("beneficiary", owl));
        Activity page = open(FamilyMemberActivity.class, new Intent().putExtra("familyId", family));
        RecyclerView members = page.findViewById(R.id.recycler_family_member);
        waitFor(() -> members.getAdapter().getItemCount() == 2);
        waitForView(() -> findText(members, "Mia"));
        // the family's income today and this month: the gift Owl got
        assertEquals("50", ((TextView) page.findViewById(R.id.text_family_income_day)).getText().toString());
        assertEquals("50", ((TextView) page.findViewById(R.id.text_family_income_month)).getText().toString());
        click(page.findViewById(R.id.image_search));
        EditText number = page.findViewById(R.id.edit_search);
        number.setText(backend.user(owl).getString("user_no"));
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> members.getAdapter().getItemCount() == 1);
        View row = (View) waitForView(() -> findText(page.getWindow().getDecorView(), "Owl")).getParent();
        assertEquals("50.0", ((TextView) row.findViewById(R.id.text_income_day)).getText().toString());
    }
}
