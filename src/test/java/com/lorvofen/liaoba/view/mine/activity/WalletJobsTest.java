package com.lorvofen.liaoba.view.mine.activity;

import static com.lorvofen.liaoba.view.mine.activity.MineJobsTest.closeMains;
import static com.lorvofen.liaoba.view.mine.activity.MineJobsTest.opened;
import static com.lorvofen.liaoba.view.mine.activity.MineJobsTest.startMain;
import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.catalog.AppNavigator;
import app.catalog.NumberFormatter;
import app.mine.NoblePrivilegeFragment;
import app.mine.TransferFragment;
import app.util.AppHelper;
import app.util.RoomBadgeUtils;
import app.util.StringFormats;
import backend.StandInBackend;
import chatroom2.ChatRoomManager;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.disposables.CompositeDisposable;

/** The wallet's jobs against the backend stand-in, entered from the me tab's wallet. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    private StandInBackend backend;
    private String mine;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        mine = StartApp.signIn(backend, "nora@example.com", "Nora").getString("user_id");
        ChatRoomManager.getInstance().soundEnabled = true;
    }

    @After
    public void tearDown() {
        closeMains();
        backend.stop();
        AppHelper.logout();
    }

    /** The wallet opened from the me tab. */
    private AccountDetailActivity wallet() throws InterruptedException {
        MainActivity main = startMain();
        click(main.findViewById(R.id.main_me_tab));
        click(waitForView(() -> main.findViewById(R.id.group_wallet)));
        return opened(main, AccountDetailActivity.class);
    }

    /** Diamonds from a received gift are exchanged for coins at the server's rate; the wallet shows what is left. */
    @Test
    public void diamondsAreExchangedForCoins() throws Exception {
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        backend.callAs(otto, "SendGift/", new JSONObject().put("gift_id", "32").put("beneficiary", mine));
        double coins = backend.user(mine).getDouble("credit1");
        AccountDetailActivity wallet = wallet();
        click(waitForView(() -> findText(wallet.getWindow().getDecorView(), wallet.getString(R.string.my_diamonds))));
        TextView diamonds = (TextView) waitForView(() -> findShown(wallet.getWindow().getDecorView(), R.id.my_diamonds));
        waitFor(() -> StringFormats.formatResource(R.string.numFormat, 50.0).contentEquals(diamonds.getText()));

        click(diamonds.getRootView().findViewById(R.id.exchange));
        BalanceChangeActivity exchange = opened(wallet, BalanceChangeActivity.class);
        EditText amount = exchange.findViewById(R.id.exchange_num);
        TextView preview = exchange.findViewById(R.id.tv_exchange_num);
        // (typed again until the screen has the rate it previews with)
        waitFor(() -> {
            amount.setText("50");
            return "40.0".contentEquals(preview.getText());
        });
        click(exchange.findViewById(R.id.exchange));
        waitFor(exchange::isFinishing);
        assertEquals(0, backend.user(mine).getDouble("credit2"), 0);
        assertEquals(coins + 40, backend.user(mine).getDouble("credit1"), 0);
    }

    /** The wallet's golds page lists the recharge options a new account may buy; buying stays unpaid. */
    @Test
    public void theRechargePageListsItsOptions() throws Exception {
        AccountDetailActivity wallet = wallet();
        View gold = waitForView(() -> findText(wallet.getWindow().getDecorView(), "3500"));
        assertEquals(null, findText(wallet.getWindow().getDecorView(), "70000"));
        double coins = backend.user(mine).getDouble("credit1");
        clickRowOf(gold);
        assertEquals(coins, backend.user(mine).getDouble("credit1"), 0);
        assertEquals(0, backend.received("recharge", "").size());
    }

    /** The transfer page's coin tab, opened by an agent from the diamonds page. */
    private TransferFragment transferPage() throws InterruptedException {
        backend.grant(mine, "agent", 1);
        AccountDetailActivity wallet = wallet();
        click(waitForView(() -> findText(wallet.getWindow().getDecorView(), wallet.getString(R.string.my_diamonds))));
        // (the button works once the account's detail has shown it is an agent's)
        View transferButton = waitForView(() -> findShown(wallet.getWindow().getDecorView(), R.id.transfer));
        waitFor(transferButton::hasOnClickListeners);
        click(transferButton);
        TransferAccountsActivity transfer = opened(wallet, TransferAccountsActivity.class);
        waitFor(() -> transfer.getSupportFragmentManager().getFragments().stream().anyMatch(page -> page instanceof TransferFragment && page.getView() != null));
        return (TransferFragment) transfer.getSupportFragmentManager().getFragments().stream().filter(page -> page instanceof TransferFragment).findFirst().get();
    }

    /** A new account's recharge page offers the first-recharge gift at its discount. */
    @Test
    public void theFirstRechargeGiftShowsItsDiscount() throws Exception {
        wallet();
        TextView off = (TextView) waitForView(() -> MineJobsTest.shownIn(R.id.text_price_off));
        // the label is filled once the rewards have come back and a tab is chosen
        waitFor(() -> off.getText().length() > 0);
        assertEquals(StringFormats.formatResource(R.string.price_off_format, "50%"), off.getText().toString());
    }

    /** An agent opens the transfer page from the diamonds page: it shows the coins the agent can pass on and those passed on, their price in cents. */
    @Test
    public void anAgentOpensTheTransferPage() throws Exception {
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        for (String pack : new String[] {"401", "401", "402"}) backend.callAs(mine, "recharge/", new JSONObject().put("pay_type", "agent_pay").put("other_id", otto).put("id", pack));
        TransferFragment page = transferPage();
        TextView available = (TextView) waitForView(() -> findShown(page.getView(), R.id.tv_amount1));
        waitFor(() -> available.getText().toString().replace(",", "").startsWith("100"));
        TextLay passed = page.requireView().findViewById(R.id.tv_amount2);
        waitFor(() -> passed.getContent().replace(",", "").endsWith(StringFormats.formatResource(R.string.goldFormat, "4900") + "(＄6.97)"));
        // the day's transfers
        assertEquals("3", ((TextLay) page.requireView().findViewById(R.id.tv_times)).getContent());
    }

    /**
     * An agent whose invited agent (Otto) bought a package from them: the transfer page shows the month's sale, its team
     * button opens the team (Otto, and the transfer to him among the records) and the page's transfer to agents lists him.
     */
    @Test
    public void anAgentOpensTheirTeamFromTheTransferPage() throws Exception {
        JSONObject otto = backend.signUp("otto@example.com", "pw", "Otto");
        backend.callAs(otto.getString("user_id"), "invite/inviteuser", new JSONObject().put("invite_code", backend.user(mine).getString("user_no")));
        backend.grant(otto.getString("user_id"), "agent", 1);
        backend.callAs(mine, "recharge/", new JSONObject().put("pay_type", "agent_pay").put("other_id", otto.getString("user_id")).put("id", "401"));
        TransferFragment page = transferPage();
        TextView sale = page.requireView().findViewById(R.id.tv_sale_amount);
        waitFor(() -> sale.getText().toString().endsWith(StringFormats.formatResource(R.string.goldFormat, "700") + "(＄0.99)"));
        Activity transfer = page.requireActivity();
        click(waitForView(() -> findShown(transfer.getWindow().getDecorView(), R.id.image_agent)));
        TransferBranchActivity team = opened(transfer, TransferBranchActivity.class);
        waitForView(() -> findText(team.getWindow().getDecorView(), "Otto"));
        ((ViewPager2) team.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        String record = "Otto(ID:" + otto.getString("user_no") + ")  -" + StringFormats.formatResource(R.string.goldFormat, "700");
        waitFor(() -> {
            TextView row = (TextView) findShown(team.getWindow().getDecorView(), R.id.recordContent);
            return row != null && row.getText().toString().endsWith(record);
        });

        click(page.requireView().findViewById(R.id.transferToAgent));
        TransferBranchListActivity agents = opened(transfer, TransferBranchListActivity.class);
        waitForView(() -> findText(agents.getWindow().getDecorView(), "Otto"));
    }

    /** An agent finds a user by number and passes them a coin package: the coins move from the agent to them. */
    @Test
    public void anAgentPassesAPackageToAUserFoundById() throws Exception {
        JSONObject otto = backend.signUp("otto@example.com", "pw", "Otto");
        TransferFragment page = transferPage();
        click(page.requireView().findViewById(R.id.chose_user));
        Intent asked = shadowOf(page.requireActivity()).peekNextStartedActivity();
        TransferUserSearchActivity search = opened(page.requireActivity(), TransferUserSearchActivity.class);
        EditText number = ((InputLayoutView) search.findViewById(R.id.search)).getEditText();
        number.setText(otto.getString("user_no"));
        number.onEditorAction(EditorInfo.IME_ACTION_DONE);
        click(waitForView(() -> findText(search.getWindow().getDecorView(), "Otto")));
        shadowOf(page.requireActivity()).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        RecyclerView packages = page.requireView().findViewById(R.id.amount_recycler);
        waitFor(() -> packages.getChildCount() == 2);
        click(packages.getChildAt(1));
        click(page.requireView().findViewById(R.id.transfer));
        click(waitForView(() -> MineJobsTest.shownIn(R.id.confirm)));
        waitFor(() -> backend.user(otto.optString("user_id")).optDouble("credit1") == 8500);
        assertEquals(1500, backend.user(mine).getDouble("credit1"), 0);
        // the page shows the sale at once (its month's sale line)
        Activity transfer = page.requireActivity();
        waitFor(() -> {
            TextView sale = (TextView) findShown(transfer.getWindow().getDecorView(), R.id.tv_sale_amount);
            return sale != null && sale.getText().toString().endsWith("(＄4.99)");
        });
        // a second sale of the same package (3,500 coins) to Otto, picked no more: the page keeps its picks
        backend.grant(mine, "credit1", 3500);
        click(findShown(transfer.getWindow().getDecorView(), R.id.transfer));
        click(waitForView(() -> MineJobsTest.shownIn(R.id.confirm)));
        waitFor(() -> backend.user(otto.optString("user_id")).optDouble("credit1") == 12000);
        assertEquals(0, backend.user(mine).getDouble("credit1"), 0);
        // a third, with no coins left, is refused: the button takes a tap again
        View transferButton = findShown(transfer.getWindow().getDecorView(), R.id.transfer);
        click(transferButton);
        click(waitForView(() -> MineJobsTest.shownIn(R.id.confirm)));
        waitFor(transferButton::isEnabled);
        assertEquals(12000, backend.user(otto.optString("user_id")).optDouble("credit1"), 0);
    }

    /** The agent's sales page counts this month's package transfers by user. */
    @Test
    public void theSalesPageCountsTheMonthsTransfers() throws Exception {
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        backend.callAs(mine, "recharge/", new JSONObject().put("pay_type", "agent_pay").put("other_id", otto).put("id", "401"));
        TransferFragment page = transferPage();
        click(page.requireView().findViewById(R.id.btn_sale_info));
        Activity sales = opened(page.requireActivity(), TransferAnalyticActivity.class);
        // the month's total in dollars and the users it came from
        TextView total = (TextView) waitForView(() -> findText(sales.getWindow().getDecorView(), "$0.99"));
        assertEquals("1", ((TextView) ((View) total.getParent()).findViewById(R.id.tv_number)).getText().toString());
    }

    /** A gift sent is listed in the coin bills from the wallet's bill menu. */
    @Test
    public void theCoinBillsListAGiftSent() throws Exception {
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        backend.callAs(mine, "SendGift/", new JSONObject().put("gift_id", "32").put("beneficiary", otto));
        AccountDetailActivity wallet = wallet();
        shadowOf(wallet).clickMenuItem(1);
        WalletBillActivity bills = opened(wallet, WalletBillActivity.class);
        click(bills.findViewById(R.id.gift_expand_record));
        BillDetailsActivity coins = opened(bills, BillDetailsActivity.class);
        View row = waitForView(() -> findText(coins.findViewById(R.id.record_list), "Gift Heart"));
        assertEquals("-" + StringFormats.getStringFormat(R.string.record_money_format_un_know, 50.0),
                ((TextView) ((View) row.getParent()).findViewById(R.id.money)).getText().toString());
    }

    /** An agent's sale to the user is listed in the recharge records under From agents, and not under Store. */
    @Test
    public void anAgentsSaleIsListedUnderItsOwnTab() throws Exception {
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        backend.grant(otto, "agent", 1);
        backend.callAs(otto, "recharge/", new JSONObject().put("pay_type", "agent_pay").put("other_id", mine).put("id", "401"));
        AccountDetailActivity wallet = wallet();
        shadowOf(wallet).clickMenuItem(1);
        WalletBillActivity bills = opened(wallet, WalletBillActivity.class);
        click(bills.findViewById(R.id.recharge_record));
        RechargeRecordsActivity records = opened(bills, RechargeRecordsActivity.class);
        ViewPager pages = records.findViewById(R.id.viewpager);
        String sale = StringFormats.getStringFormat(R.string.record_gold_format, 700.0);
        // the Store tab, shown first: its loading gives way to no row
        View store = ((FragmentPagerItemAdapter) pages.getAdapter()).getPage(0).requireView().findViewById(R.id.record_list);
        waitFor(() -> ((RecyclerView) store).getChildCount() > 0 && findShown(store, R.id.progress_bar) == null);
        assertNull(findShown(store, R.id.money));

        click(findText(records.findViewById(R.id.tab_layout), records.getString(R.string.recharge_record_agent)));
        View agents = ((FragmentPagerItemAdapter) pages.getAdapter()).getPage(pages.getCurrentItem()).requireView().findViewById(R.id.record_list);
        waitForView(() -> findText(agents, sale));
    }

    /** The task page counts the days checked in in a row. */
    @Test
    public void theTaskPageCountsTheCheckInDays() throws Exception {
        backend.callAs(mine, "task/sign", new JSONObject());
        MainActivity main = startMain();
        click(main.findViewById(R.id.main_me_tab));
        click(waitForView(() -> main.findViewById(R.id.image_tasks)));
        TasksActivity tasks = opened(main, TasksActivity.class);
        String counted = StringFormats.formatResource(R.string.task_progress_dialog_continuity, "1");
        waitForView(() -> findText(tasks.getWindow().getDecorView(), counted));
    }

    /** A guild leader transfers beans to a friend picked from the friends list; the server moves them. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void beansAreTransferredToAFriend() throws Exception {
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        backend.callAs(otto, "friends/operation_follow", new JSONObject().put("follow", mine).put("type", "1"));
        backend.callAs(mine, "friends/operation_follow", new JSONObject().put("follow", otto).put("type", "1"));
        backend.grant(mine, "live_guild_role", 1);
        backend.grant(mine, "credit5", 100);
        AccountDetailActivity wallet = wallet();
        click(waitForView(() -> findText(wallet.getWindow().getDecorView(), wallet.getString(R.string.beans))));
        // the Beans card shows the balance, which the transfer reads
        TextView card = (TextView) waitForView(() -> findShown(wallet.getWindow().getDecorView(), R.id.text_bean));
        waitFor(() -> StringFormats.getString(R.string.numFormat2, 100.0).contentEquals(card.getText()));
        StartApp.tap(waitForView(() -> findShown(wallet.getWindow().getDecorView(), R.id.layout_transfer)));
        View dialog = MineJobsTest.shownIn(R.id.edit_bean).getRootView();
        assertEquals(StringFormats.getString(R.string.numFormat2, 100.0), ((TextView) dialog.findViewById(R.id.text_bean)).getText().toString());

        StartApp.tap(dialog.findViewById(R.id.layout_select_user));
        Intent asked = shadowOf(wallet).peekNextStartedActivity();
        UserListCommonActivity friends = opened(wallet, UserListCommonActivity.class);
        clickRowOf(waitForView(() -> findText(friends.getWindow().getDecorView(), "Otto")));
        shadowOf(wallet).receiveResult(asked, shadowOf(friends).getResultCode(), shadowOf(friends).getResultIntent());
        assertEquals(backend.user(otto).getString("user_no"), ((TextView) dialog.findViewById(R.id.text_user_no)).getText().toString());
        ((EditText) dialog.findViewById(R.id.edit_bean)).setText("30");
        click(dialog.findViewById(R.id.confirm));

        waitFor(() -> backend.user(otto).optDouble("credit5") == 30);
        assertEquals(70, backend.user(mine).getDouble("credit5"), 0);
    }

    /** The invitation page names an inviter by their code (their number); the page then shows them. */
    @Test
    public void anInviterIsNamedByTheirCode() throws Exception {
        JSONObject otto = backend.signUp("otto@example.com", "pw", "Otto");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppNavigator.openInvitation(host, new CompositeDisposable());
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        BeInvitedActivity page = opened(host, BeInvitedActivity.class);
        EditText code = (EditText) waitForView(() -> findShown(page.getWindow().getDecorView(), R.id.edit_code));
        code.setText(otto.getString("user_no"));
        click(page.findViewById(R.id.btn_submit));
        click(waitForView(() -> MineJobsTest.shownIn(R.id.confirm)));
        TextView inviter = page.findViewById(R.id.inviter_nick);
        waitFor(() -> "Otto".contentEquals(inviter.getText()));
        assertEquals(otto.getString("user_id"), backend.user(mine).getString("inviter_id"));
    }

    /**
     * The me tab's noble page sells the first level for coins: the buyer is a noble of it at once. A card Otto gives is
     * shown under "my noble" there and put to use.
     */
    @Test
    public void aNobleIsBoughtAndAGivenCardUsed() throws Exception {
        AppHelper.putLong("user_noble_level_time", 0);
        MainActivity main = startMain();
        click(main.findViewById(R.id.main_me_tab));
        click(waitForView(() -> main.findViewById(R.id.image_noble)));
        NobleDetailsActivity nobles = opened(main, NobleDetailsActivity.class);
        click(waitForView(() -> findShown(nobles.getWindow().getDecorView(), R.id.buy)));
        click(waitForView(() -> MineJobsTest.shownIn(R.id.confirm)));
        waitFor(() -> backend.user(mine).optInt("vip") == 1 && RoomBadgeUtils.getNobleLevelEffective() == 1);
        assertEquals(4000, backend.user(mine).getDouble("credit1"), 0);
        // "my noble" on the same page: the card just bought, by its level, already in use
        String name = RoomBadgeUtils.getNobleName(1);
        click(nobles.findViewById(R.id.btn_my));
        waitFor(() -> MineJobsTest.shownIn(R.id.tips) != null && ((TextView) MineJobsTest.shownIn(R.id.tips)).getText().toString().contains(name));
        click(MineJobsTest.shownIn(R.id.confirm));
        waitFor(() -> StringFormats.formatResource(R.string.vip_activated, name).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, backend.received("shop", "use_vip").size());

        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        backend.callAs(otto, "shop/buy", new JSONObject().put("id", "602").put("other_id", mine));
        NobleDetailsActivity again = StartApp.open(NobleDetailsActivity.class, new Intent(main, NobleDetailsActivity.class));
        // (tapped again until the page has the cards held)
        waitFor(() -> {
            click(again.findViewById(R.id.btn_my));
            return MineJobsTest.shownIn(R.id.confirm) != null;
        });
        click(MineJobsTest.shownIn(R.id.confirm));
        waitFor(() -> backend.user(mine).optInt("vip") == 2 && RoomBadgeUtils.getNobleLevelEffective() == 2);
        StartApp.closeOpened();
    }

    /** A noble's page shows the week's gold packs of its level with their time (the claim, once in the window, grants the gold); a lower level's page shows none. */
    @Test
    public void aNoblesPageShowsTheWeeksPacks() throws Exception {
        backend.grant(mine, "vip", 9);
        AppHelper.putInt("user_noble_level", 9);
        AppHelper.putLong("user_noble_level_time", System.currentTimeMillis() / 1000 + 86_400);
        NobleDetailsActivity nobles = Robolectric.buildActivity(NobleDetailsActivity.class).setup().get();
        View header = packs(nobles, 9);
        View pack = (View) header.getParent();
        TextView gold = pack.findViewById(R.id.text_fri_4);
        waitFor(() -> NumberFormatter.formatShort("100000", null).contentEquals(gold.getText()));
        assertEquals(StringFormats.formatResource(R.string.noble_privilege_gift_pack_3, "00:00-23:59"),
                ((TextView) pack.findViewById(R.id.text_fri_3)).getText().toString());
        assertTrue(findShown(pack, R.id.text_wed_receive) != null && findShown(pack, R.id.text_fri_receive) != null);
        // (no empty rows: every text of the Friday pack says something)
        for (int i = 0; i < ((ViewGroup) header).getChildCount(); i++) {
            View row = ((ViewGroup) header).getChildAt(i);
            assertTrue(!(row instanceof TextView) || ((TextView) row).length() > 0);
        }
        ((ViewPager2) nobles.findViewById(R.id.view_page)).setCurrentItem(6, false);
        View lower = (View) packs(nobles, 7).getParent();
        waitFor(lower::isShown);
        assertNull(findShown(lower, R.id.text_wed_receive));
        assertNull(findShown(lower, R.id.text_fri_receive));
    }

    /** The gold packs' header on the noble page of this level, once shown: its Friday pack's group. */
    private static View packs(NobleDetailsActivity nobles, int level) throws InterruptedException {
        return waitForView(() -> nobles.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof NoblePrivilegeFragment && page.getView() != null && page.requireArguments().getInt("type") == level)
                .map(page -> (View) page.requireView().findViewById(R.id.group_fri)).filter(group -> group != null).findFirst().orElse(null));
    }
}
