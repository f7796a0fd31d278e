package com.lorvofen.liaoba.view.mine.activity;

import static com.lorvofen.liaoba.view.mine.activity.MineJobsTest.closeMains;
import static com.lorvofen.liaoba.view.mine.activity.MineJobsTest.opened;
import static com.lorvofen.liaoba.view.mine.activity.MineJobsTest.startMain;
import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelper;
import backend.StandInBackend;
import chatroom2.ChatRoomManager;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.main.fragment.MineFragment;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The me tab's calls the stand-in now keeps and answers: its news badges, the country change, a noble's hidden location. */
@RunWith(RobolectricTestRunner.class)
public class MineStandInCallsTest {

    private StandInBackend backend;
    private String mine;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        mine = StartApp.signIn(backend, "nora@example.com", "Nora").getString("user_id");
        ChatRoomManager.getInstance().soundEnabled = true;
        // the me tab asks for its counts again 5 minutes after its last answer, a clock kept in the process while an
        // earlier test's me tab is not destroyed: it starts as in a new process
        ReflectionHelpers.setStaticField(MineFragment.class, "lastNewCountTime", 0L);
    }

    @After
    public void tearDown() {
        StartApp.closeOpened();
        closeMains();
        backend.stop();
        AppHelper.logout();
    }

    /** The main screen with the me tab open, its news badges asked for. */
    private MainActivity meTab() throws InterruptedException {
        MainActivity main = startMain();
        click(main.findViewById(R.id.main_me_tab));
        waitForView(() -> main.findViewById(R.id.mine_detail));
        return main;
    }

    /** A new fan and a new visitor show as badges on the me tab; opening the fans list clears its badge for the next start, the visitor's stays. */
    @Test
    public void newFansShowOnTheMeTabUntilTheFansListIsOpened() throws Exception {
        String sea = backend.signUp("sea@example.com", "pw", "Sea").getString("user_id");
        backend.callAs(sea, "friends/operation_follow", new JSONObject().put("follow", mine).put("type", "1"));
        backend.callAs(sea, "usercenter/", new JSONObject().put("customer_id", mine));
        MainActivity main = meTab();
        TextView fans = main.findViewById(R.id.mine_fans_unread), visitors = main.findViewById(R.id.mine_visitor_unread);
        // the badges show (empty) until the counts come: each is read once its count is set
        waitFor(() -> fans.getVisibility() == View.VISIBLE && fans.length() > 0 && visitors.getVisibility() == View.VISIBLE && visitors.length() > 0);
        assertEquals("1", fans.getText().toString());
        assertEquals("1", visitors.getText().toString());

        click(main.findViewById(R.id.mine_fans_count));
        waitFor(() -> !backend.received("change", "clear_cache").isEmpty());
        closeMains();
        int asked = backend.received("change", "get_front_count").size();
        MainActivity again = meTab();
        waitFor(() -> backend.received("change", "get_front_count").size() > asked);
        TextView visitorsAgain = again.findViewById(R.id.mine_visitor_unread);
        waitFor(() -> visitorsAgain.getVisibility() == View.VISIBLE);
        waitFor(() -> again.findViewById(R.id.mine_fans_unread).getVisibility() == View.GONE);
    }

    /** A country change asked for with its reason, the country picked from the page's row: the profile shows the new country. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aCountryChangeShowsOnTheProfile() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        from.startActivity(new Intent(from, ChangeMoreCountryActivity.class));
        ChangeMoreCountryActivity change = opened(from, ChangeMoreCountryActivity.class);
        StartApp.tap(change.findViewById(R.id.view_select));
        Intent picker = shadowOf(change).peekNextStartedActivity();
        Activity countries = opened(change, CountrySelectActivity.class);
        clickRowOf(waitForView(() -> findText(countries.getWindow().getDecorView(), "Saudi Arabia")));
        shadowOf(change).receiveResult(picker, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("Saudi Arabia", ((TextView) change.findViewById(R.id.name_select)).getText().toString());
        ((EditText) change.findViewById(R.id.et_reason)).setText("I moved to Riyadh");
        click(change.findViewById(R.id.btn_apply));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(findText(confirm.getWindow().getDecorView(), change.getString(R.string.confirm_to_change)));
        waitFor(change::isFinishing);
        assertEquals("I moved to Riyadh", backend.user(mine).getString("country_change_reason"));

        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        UserDetailActivity.start(start, mine);
        UserDetailActivity profile = opened(start, UserDetailActivity.class);
        waitForView(() -> findShown(profile.getWindow().getDecorView(), R.id.tv_user_country));
        TextView country = (TextView) findShown(profile.getWindow().getDecorView(), R.id.tv_user_country);
        waitFor(() -> country.getText().toString().startsWith("Saudi Arabia"));
        // with its flag
        waitForView(() -> findShown(profile.getWindow().getDecorView(), R.id.country_flag));
    }

    /** A new user's profile step keeps the country picked: their profile shows it with its flag. */
    @Test
    public void aNewUsersCountryShowsWithItsFlag() throws Exception {
        backend.callAs(mine, "change_user/new_user", new JSONObject().put("nickname", "Nora").put("sex", 2).put("country", "2"));
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        UserDetailActivity.start(start, mine);
        UserDetailActivity profile = opened(start, UserDetailActivity.class);
        TextView country = (TextView) waitForView(() -> findShown(profile.getWindow().getDecorView(), R.id.tv_user_country));
        waitFor(() -> country.getText().toString().startsWith("Saudi Arabia"));
        waitForView(() -> findShown(profile.getWindow().getDecorView(), R.id.country_flag));
    }

    /** A noble who turned on the hidden location shows "*** ***" for a country on the profile others see. */
    @Test
    public void aNoblesHiddenLocationIsMaskedForVisitors() throws Exception {
        String mia = backend.signUp("mia@example.com", "pw", "Mia").getString("user_id");
        backend.callAs(mia, "change/change_country", new JSONObject().put("country_id", "1").put("reason", "home"));
        backend.grant(mia, "vip", 10);
        backend.grant(mia, "vip_time", System.currentTimeMillis() / 1000 + 86_400);
        backend.callAs(mia, "deploy/vip_power", new JSONObject().put("operate", 1));

        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        UserDetailActivity.start(start, mia);
        UserDetailActivity profile = opened(start, UserDetailActivity.class);
        waitForView(() -> findText(profile.getWindow().getDecorView(), "*** ***"));

        backend.callAs(mia, "deploy/vip_power", new JSONObject().put("operate", 2));
        Activity start2 = Robolectric.buildActivity(Activity.class).setup().get();
        UserDetailActivity.start(start2, mia);
        UserDetailActivity again = opened(start2, UserDetailActivity.class);
        waitForView(() -> findShown(again.getWindow().getDecorView(), R.id.tv_user_country));
        TextView country = (TextView) findShown(again.getWindow().getDecorView(), R.id.tv_user_country);
        waitFor(() -> country.getText().toString().startsWith("Egypt"));
    }
    /** An agent's team lists the agents who named them as inviter; their invitations list names everyone who did. */
    @Test
    public void anAgentsTeamListsTheAgentsTheyInvited() throws Exception {
        String me = backend.user(mine).getString("user_no");
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        String sea = backend.signUp("sea@example.com", "pw", "Sea").getString("user_id");
        for (String user : new String[] {bob, sea}) backend.callAs(user, "invite/inviteuser", new JSONObject().put("invite_code", me));
        backend.grant(bob, "agent", 1);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        from.startActivity(new Intent(from, TransferBranchListActivity.class).putExtra("available_amount", "0").putExtra("get_type", 1));
        TransferBranchListActivity team = opened(from, TransferBranchListActivity.class);
        waitForView(() -> findText(team.getWindow().getDecorView(), "Bob"));
        assertEquals(1, ((RecyclerView) team.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        Activity from2 = Robolectric.buildActivity(Activity.class).setup().get();
        from2.startActivity(new Intent(from2, TransferUserSearchActivity.class).putExtra("agent_type", 3).putExtra("get_type", 1));
        TransferUserSearchActivity invited = opened(from2, TransferUserSearchActivity.class);
        RecyclerView rows = invited.findViewById(R.id.recycler);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        waitForView(() -> findText(invited.getWindow().getDecorView(), "Bob"));
    }

    /** The couple's love page lists the ring bought for the proposal, with its buyer. */
    @Test
    public void theCouplesLovePageListsTheRingsBought() throws Exception {
        String mia = backend.signUp("mia@example.com", "pw", "Mia").getString("user_id");
        backend.callAs(mia, "shop/buy", new JSONObject().put("id", "301").put("other_id", mine));
        backend.callAs(mine, "special/invite_special", new JSONObject().put("id", mia).put("type", "1"));

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CoupleValueInfoActivity.Companion.start(from, 2);
        CoupleValueInfoActivity love = opened(from, CoupleValueInfoActivity.class);
        waitForView(() -> findText(love.getWindow().getDecorView(), "Mia"));
    }
    /** A user who gave gifts this month tops the profile's supporters ranking. */
    @Test
    public void aGiverTopsTheSupportersRanking() throws Exception {
        String sea = backend.signUp("sea@example.com", "pw", "Sea").getString("user_id");
        backend.callAs(sea, "video/send_gift_video", new JSONObject().put("beneficiary", mine).put("gift_id", "31").put("gift_number", 1).put("type", 5));

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserSupportRankActivity.Launcher.start(from, mine, 1);
        UserSupportRankActivity ranking = opened(from, UserSupportRankActivity.class);
        waitForView(() -> findText(ranking.getWindow().getDecorView(), "Sea"));
    }
    /** The FAQ page's chat button opens a chat with the account serving as customer service. */
    @Test
    public void theFaqPagesChatButtonTalksToCustomerService() throws Exception {
        String sam = backend.signUp("sam@example.com", "pw", "Sam").getString("user_id");
        backend.grant(sam, "is_service", "1");
        // (the feedback page is offered from wealth level 5)
        backend.grant(mine, "contribution_value", 3000);
        AppHelper.saveUser(new Gson().fromJson(backend.session(mine).toString(), User.class));
        MainActivity main = startMain();
        click(main.findViewById(R.id.main_me_tab));
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.fragment_mine_setting)));
        SetActivity settings = StartApp.opened(opened(main, SetActivity.class));
        click(settings.findViewById(R.id.set_feedback_mine));
        FeedbackNewActivity feedback = StartApp.opened(opened(settings, FeedbackNewActivity.class));
        waitFor(() -> !backend.received("index_center_service", "question_official_room").isEmpty());
        View chat = waitForView(() -> findShown(feedback.getWindow().getDecorView(), R.id.btn_im));
        waitFor(() -> {
            chat.performClick();
            return shadowOf(feedback).peekNextStartedActivity() != null;
        });
        Intent started = shadowOf(feedback).getNextStartedActivity();
        assertEquals("com.lorvofen.starvoice.tim_start_chat", started.getAction());
        assertTrue(started.getBundleExtra("tim_chat_info").getString("tim_chat_id").endsWith(sam));
    }
    /** An SVIP 3 claims the day's SVIP pack from the SVIP page: its gold is added once, and the page offers it no more. */
    @Test
    public void anSvipClaimsTheDaysPackOnce() throws Exception {
        backend.grant(mine, "svip_point", 200_000);
        double before = backend.user(mine).getDouble("credit1");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SVIPDetailActivity.Companion.start(from);
        SVIPDetailActivity page = StartApp.opened(opened(from, SVIPDetailActivity.class));
        click(waitForView(() -> findShown(page.getWindow().getDecorView(), R.id.text_receive)));
        waitFor(() -> !backend.received("transfer", "get_svip_reward").isEmpty());
        waitFor(() -> backend.user(mine).optDouble("credit1") == before + 100_000);

        Activity from2 = Robolectric.buildActivity(Activity.class).setup().get();
        SVIPDetailActivity.Companion.start(from2);
        int asked = backend.received("transfer", "recharge_svip_info").size();
        SVIPDetailActivity again = StartApp.opened(opened(from2, SVIPDetailActivity.class));
        waitFor(() -> backend.received("transfer", "recharge_svip_info").size() > asked);
        // (both pack levels' pages, 2 and 3, filled from the answer: their pack's gold written)
        waitFor(() -> countShown(again.getWindow().getDecorView(), R.id.text_4) == 2);
        assertEquals(null, findShown(again.getWindow().getDecorView(), R.id.text_receive));
    }

    /** A super admin activates a user's game privileges from the user's profile menu; an agent's menu then offers them for that user. */
    @Test
    public void aSuperAdminActivatesAUsersGamePrivileges() throws Exception {
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        backend.grant(mine, "is_super", 1);
        AppHelper.saveUser(new Gson().fromJson(backend.session(mine).toString(), User.class));
        UserDetailActivity profile = profileOf(bob);
        click(profile.findViewById(R.id.img_toolbar_menu_right));
        click(waitForView(() -> inDialogs(v -> findText(v, profile.getString(R.string.activate_game_privileges)))));
        click(waitForView(() -> inDialogs(v -> findShown(v, R.id.confirm))));
        waitFor(() -> backend.user(bob).optInt("is_game_power") == 1);

        String ann = backend.signUp("ann@example.com", "pw", "Ann").getString("user_id");
        backend.grant(ann, "agent", 1);
        AppHelper.saveUser(new Gson().fromJson(backend.session(ann).toString(), User.class));
        UserDetailActivity seen = profileOf(bob);
        click(seen.findViewById(R.id.img_toolbar_menu_right));
        waitForView(() -> inDialogs(v -> findText(v, seen.getString(R.string.activate_game_privileges))));
    }

    /** A mail account's page shows its mail on the Mail row, not on the Phone row (read from the account the me tab loaded). */
    @Test
    public void aMailAccountsMailIsNotItsPhone() throws Exception {
        meTab();
        waitFor(() -> !backend.received("usercenter", "").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        AccountBindActivity accounts = StartApp.opened(Robolectric.buildActivity(AccountBindActivity.class).setup().get());
        String mail = AppHelper.maskAccount("nora@example.com");
        waitForView(() -> findText(accounts.findViewById(R.id.mail), mail));
        assertNull(findText(accounts.findViewById(R.id.mobile), mail));
    }

    /** The profile of the user, loaded. */
    private static UserDetailActivity profileOf(String user) throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserDetailActivity.start(from, user);
        UserDetailActivity profile = opened(from, UserDetailActivity.class);
        waitForView(() -> findText(profile.getWindow().getDecorView(), "Bob"));
        return profile;
    }

    /** The first view the finder finds in a shown dialog's window, or null. */
    private static View inDialogs(java.util.function.Function<View, View> finder) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? finder.apply(dialog.getWindow().getDecorView()) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** How many shown views under root have the id (and, for a text, show some). */
    private static int countShown(View view, int id) {
        if (view == null || !view.isShown()) return 0;
        int count = view.getId() == id && !(view instanceof TextView && ((TextView) view).getText().length() == 0) ? 1 : 0;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) count += countShown(((android.view.ViewGroup) view).getChildAt(i), id);
        }
        return count;
    }
}
