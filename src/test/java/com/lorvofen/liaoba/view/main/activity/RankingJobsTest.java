/*
 * These Robolectric tests seed a backend from StartApp.startBackend with accounts, gifts and
 * couples through callAs, sign a third account in, and open a ranking screen. A screen is opened
 * either through the me tab of MainActivity or straight from an Intent whose extras pick the tab
 * and period. Each test then waits with waitForView until the expected name, room text or
 * formatted string shows in the screen's views. The backend field is the only state shared: each
 * test assigns it, and tearDown stops it only after the opened activities and main screens are
 * closed.
 */
package com.lorvofen.liaoba.view.main.activity;

import static org.junit.Assert.assertEquals;
import static com.lorvofen.liaoba.view.mine.activity.MineJobsTest.closeMains;
import static com.lorvofen.liaoba.view.mine.activity.MineJobsTest.opened;
import static com.lorvofen.liaoba.view.mine.activity.MineJobsTest.startMain;
import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitForView;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;

import androidx.test.core.app.ApplicationProvider;

import app.util.AppHelper;
import app.util.StringFormats;
import backend.StandInBackend;
import chatroom2.ChatRoomManager;

import com.lorvofen.liaoba.view.mine.activity.CpRankListActivity;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.view.main.wedget.TotalRankingTopView;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rankings against the backend stand-in, entered from the me tab. */
@RunWith(RobolectricTestRunner.class)
public class RankingJobsTest {

    /**
     * Assigned as the first step of every test; tearDown calls stop on it with no null check, so a
     * test must set it before anything else can throw.
     */
    private StandInBackend backend;

    @After
    public void tearDown() {
        // Activities opened through StartApp and the main screens are closed before the backend
        // they read from is stopped, and logout comes last so the next test starts with no
        // signed-in account.
        StartApp.closeOpened();
        closeMains();
        backend.stop();
        AppHelper.logout();
    }

    /** The me tab's ranking button opens the charm ranking, led by the receiver of the hour's gifts. */
    @Test
    public void theCharmRankingLeadsWithTheGiftsReceiver() throws Exception {
        // Ivy and Otto exist only on the backend; Nora, a third account, is the one signed in, so
        // the leader shown is someone other than the viewer.
        backend = StartApp.startBackend();
        String ivy = backend.signUp("ivy@example.com", "pw", "Ivy").getString("user_id");
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        // Gift 32 from Otto to Ivy carries no room_id, so it counts for Ivy as a receiver and not
        // for any room.
        backend.callAs(otto, "SendGift/", new JSONObject().put("gift_id", "32").put("beneficiary", ivy));
        StartApp.signIn(backend, "nora@example.com", "Nora");
        ChatRoomManager.getInstance().soundEnabled = true;

        MainActivity main = startMain();
        click(main.findViewById(R.id.main_me_tab));
        // The ranking button is waited for because it exists only once the me tab's page has been
        // shown after the tab click.
        click(waitForView(() -> main.findViewById(R.id.image_ranking)));
        // Picks up the TotalRankingActivity that the main screen started from the button, rather
        // than opening a new one.
        TotalRankingActivity ranking = opened(main, TotalRankingActivity.class);
        // view_top1 is the first-place slot; the test passes once Ivy's name is found inside it.
        waitForView(() -> findText(ranking.findViewById(R.id.view_top1), "Ivy"));
    }

    /** The rankings' room tab is led by the room where the gifts were given. */
    @Test
    public void theRoomRankingLeadsWithTheRoomOfTheGifts() throws Exception {
        backend = StartApp.startBackend();
        String ivy = backend.signUp("ivy@example.com", "pw", "Ivy").getString("user_id");
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        // The gift below names Ivy's own room, so it is counted for that room.
        String room = backend.roomOf(ivy).getString("room_id");
        backend.callAs(otto, "SendGift/", new JSONObject().put("gift_id", "32").put("beneficiary", ivy).put("room_id", room));
        StartApp.signIn(backend, "nora@example.com", "Nora");
        // The ranking is opened directly rather than through the me tab; current_type 3 selects
        // the tab that lists rooms.
        Intent rooms = new Intent(ApplicationProvider.getApplicationContext(), TotalRankingActivity.class).putExtra("current_type", 3);
        TotalRankingActivity ranking = StartApp.open(TotalRankingActivity.class, rooms);
        waitForView(() -> findText(ranking.getWindow().getDecorView(), "Ivy's room"));
    }

    /** The rooms' ranking of the month shows the month's first-place medal under the leading room. */
    @Test
    public void theRoomRankingOfTheMonthShowsTheLeadersMedal() throws Exception {
        backend = StartApp.startBackend();
        String ivy = backend.signUp("ivy@example.com", "pw", "Ivy").getString("user_id");
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        backend.callAs(otto, "SendGift/", new JSONObject().put("gift_id", "32").put("beneficiary", ivy).put("room_id", backend.roomOf(ivy).getString("room_id")));
        StartApp.signIn(backend, "nora@example.com", "Nora");
        // Same room tab as above, with current_time_type 3 as the second extra choosing the
        // period.
        Intent rooms = new Intent(ApplicationProvider.getApplicationContext(), TotalRankingActivity.class).putExtra("current_type", 3).putExtra("current_time_type", 3);
        TotalRankingActivity ranking = StartApp.open(TotalRankingActivity.class, rooms);
        View top = waitForView(() -> findText(ranking.getWindow().getDecorView(), "Ivy's room"));
        while (!(top instanceof TotalRankingTopView)) top = (View) top.getParent();
        TextView medal = top.findViewById(R.id.room_url_medal);
        // The medal is drawn as an image inside the text, so exactly one ImageSpan across the
        // whole text means one medal was shown.
        assertEquals(1, ((Spanned) medal.getText()).getSpans(0, medal.length(), ImageSpan.class).length);
    }

    /** A country's charm ranking of the day is led by its people who got gifts today. */
    @Test
    public void aCountrysCharmRankingOfTheDayShowsTheReceiver() throws Exception {
        backend = StartApp.startBackend();
        String ivy = backend.signUp("ivy@example.com", "pw", "Ivy").getString("user_id");
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        // Sets Ivy's country to "2", the same id as the CountryBean passed below, so she falls
        // inside that country's ranking.
        backend.callAs(ivy, "change_user/new_user", new JSONObject().put("nickname", "Ivy").put("sex", 2).put("country", "2"));
        backend.callAs(otto, "SendGift/", new JSONObject().put("gift_id", "32").put("beneficiary", ivy));
        StartApp.signIn(backend, "nora@example.com", "Nora");
        // rank_type 1 opens the country page on its charm list; the CountryBean supplies the
        // country id the page asks for.
        Intent charm = new Intent(ApplicationProvider.getApplicationContext(), CountryUserRankingListActivity.class)
                .putExtra("country", new CountryBean("2", "Saudi Arabia", "")).putExtra("rank_type", 1);
        CountryUserRankingListActivity ranking = StartApp.open(CountryUserRankingListActivity.class, charm);
        waitForView(() -> findText(ranking.getWindow().getDecorView(), "Ivy"));
    }

    /** A country's charm ranking, opened on its tab, explains the charm ranking from its description icon. */
    @Test
    public void aCountrysCharmRankingDescribesTheCharm() throws Exception {
        backend = StartApp.startBackend();
        StartApp.signIn(backend, "nora@example.com", "Nora");
        Intent charm = new Intent(ApplicationProvider.getApplicationContext(), CountryUserRankingListActivity.class)
                .putExtra("country", new CountryBean("2", "Saudi Arabia", "")).putExtra("rank_type", 1);
        CountryUserRankingListActivity ranking = StartApp.open(CountryUserRankingListActivity.class, charm);
        // The description icon is the toolbar's action menu item, found by menuIcon; waitForView
        // retries while the menu is not yet inflated and menuIcon returns null.
        StartApp.tap(waitForView(() -> menuIcon(ranking.findViewById(R.id.toolbar))));
        // The tap opens a dialog, and the test passes once the latest dialog shows the charm
        // description string.
        waitForView(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ranking.getString(R.string.ranking_country_user_desc2)));
    }

    /**
     * Depth-first search for the first ActionMenuItemView in child order, returning null when none
     * is found. A leaf view fails the instanceof check at once, so the loop only walks view
     * groups.
     */
    private static View menuIcon(View view) {
        if (view instanceof ActionMenuItemView) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = menuIcon(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A proposal accepted makes a couple: the CP tab is led by it once a gift went between the two, and the ring ranking lists its ring. */
    @Test
    public void theCoupleRankingsShowACoupleOfAnAcceptedProposal() throws Exception {
        backend = StartApp.startBackend();
        String ivy = backend.signUp("ivy@example.com", "pw", "Ivy").getString("user_id");
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        // Otto buys item 301 for Ivy and Ivy then accepts with invite_special type 1; the couple
        // exists before the gift, so the gift counts toward it.
        backend.callAs(otto, "shop/buy", new JSONObject().put("id", "301").put("other_id", ivy));
        backend.callAs(ivy, "special/invite_special", new JSONObject().put("id", otto).put("type", "1"));
        backend.callAs(otto, "SendGift/", new JSONObject().put("gift_id", "32").put("beneficiary", ivy));
        StartApp.signIn(backend, "nora@example.com", "Nora");
        // current_type 2 opens the tab where couples are ranked.
        Intent couples = new Intent(ApplicationProvider.getApplicationContext(), TotalRankingActivity.class).putExtra("current_type", 2);
        TotalRankingActivity ranking = StartApp.open(TotalRankingActivity.class, couples);
        // Both partners' names must appear inside the same first-place slot.
        waitForView(() -> findText(ranking.findViewById(R.id.view_top1), "Otto"));
        waitForView(() -> findText(ranking.findViewById(R.id.view_top1), "Ivy"));
        // The ring ranking is opened with the ranking screen as its context, as a move from that
        // screen would start it.
        CpRankListActivity rings = StartApp.open(CpRankListActivity.class, new Intent(ranking, CpRankListActivity.class));
        // The expected text is the ring-count resource formatted with "1", the single ring bought
        // above.
        waitForView(() -> findText(rings.getWindow().getDecorView(), StringFormats.formatResource(R.string.cp_house_ring_ranking_num, "1")));
    }
}
