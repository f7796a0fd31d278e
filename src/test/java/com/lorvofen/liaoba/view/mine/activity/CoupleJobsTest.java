package com.lorvofen.liaoba.view.mine.activity;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.next;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.util.AppHelper;
import app.util.DateUtils;
import app.util.StringFormats;
import backend.StandInBackend;

import com.luck.picture.lib.utils.DoubleUtils;
import com.lorvofen.liaoba.databinding.ActivityCoupleHouseBinding;
import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.lorvofen.liaoba.tencentIM.ChatManager;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.view.chatRoom.RoomSettingsTest;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.common.wedget.elrerel.DebugActivity;
import com.lorvofen.liaoba.view.main.activity.HomeJobsTest;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.main.fragment.MineFragment;
import com.lorvofen.liaoba.view.mine.views.CpLevelView;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;
import com.tencent.imsdk.v2.V2TIMManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;


import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Couples against the backend stand-in: from the me tab's CP square, a proposal to a friend buys
 * the ring for them and opens their chat; the one proposed to accepts it from the chat, and the CP
 * square then shows the couple and opens its house; their privileges page names their level.
 */
@RunWith(RobolectricTestRunner.class)
public class CoupleJobsTest {

    private StandInBackend backend;

    @After
    public void tearDown() {
        StartApp.closeOpened();
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    /** The banner screen's CP blessing sent by another: its banner names the sender with his ID. */
    @Test
    public void aCpGiftByAnotherShowsItsBannerWithTheSendersId() throws Exception {
        backend = StartApp.startBackend();
        StartApp.signIn(backend, "mia@example.com", "Mia");
        Activity banners = StartApp.open(DebugActivity.class, new Intent(ApplicationProvider.getApplicationContext(), DebugActivity.class));
        StartApp.tapScrolledTo(banners.findViewById(R.id.r_couple_bless));
        StartApp.tap(banners.findViewById(R.id.is_other_bless));
        StartApp.tap(banners.findViewById(R.id.show));
        TextView id = (TextView) waitForView(() -> findShown(banners.getWindow().getDecorView(), R.id.user_no));
        assertEquals("ID:" + AppHelper.getUserNo(), id.getText().toString());
    }

    @Test
    public void aProposalBuysTheRingForAFriendAndOpensTheirChat() throws Exception {
        backend = StartApp.startBackend();
        JSONObject mia = StartApp.signIn(backend, "mia@example.com", "Mia");
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        backend.callAs(mia.getString("user_id"), "friends/operation_follow", new JSONObject().put("follow", bob).put("type", "1"));
        backend.callAs(bob, "friends/operation_follow", new JSONObject().put("follow", mia.getString("user_id")).put("type", "1"));

        Activity square = cpSquare();
        click(waitForView(() -> findShown(square.getWindow().getDecorView(), R.id.layout_couple_mine)));
        Activity propose = next(square);
        TextView button = propose.findViewById(R.id.btn_propose);
        // the button gives the ring's price
        waitFor(() -> button.getText().toString().contains("520"));
        click(button);
        Activity friends = next(propose);
        clickRowOf(waitForView(() -> findText(friends.getWindow().getDecorView(), "Bob")));
        shadowOf(propose).receiveResult(friends.getIntent(),
                shadowOf(friends).getResultCode(), shadowOf(friends).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), propose.getString(R.string.sure)));

        waitFor(() -> !backend.received("shop", "buy").isEmpty());
        JSONObject buy = backend.received("shop", "buy").get(0);
        assertEquals("301", buy.optString("id"));
        assertEquals(bob, buy.optString("other_id"));
        // (the chat opens once the purchase's answer is back)
        waitFor(() -> shadowOf(propose).peekNextStartedActivity() != null);
        assertEquals(mia.getDouble("credit1") - 520, backend.user(mia.getString("user_id")).getDouble("credit1"), 0);
        Intent chat = shadowOf(propose).getNextStartedActivity();
        assertEquals("com.lorvofen.starvoice.tim_start_chat", chat.getAction());
        assertTrue(chat.getBundleExtra("tim_chat_info").getString("tim_chat_id").endsWith(bob));
    }

    @Test
    public void aProposalAcceptedInTheChatMakesACoupleTheSquareShows() throws Exception {
        backend = StartApp.startBackend();
        String mia = backend.signUp("mia@example.com", "pw", "Mia").getString("user_id");
        String bob = StartApp.signIn(backend, "bob@example.com", "Bob").getString("user_id");
        backend.callAs(mia, "shop/buy", new JSONObject().put("id", "301").put("other_id", bob));
        // Bob's IM gets what the server sent him, and he opens his chat with Mia.
        TencentImManager im = TencentImManager.getInstance();
        im.login2(bob, "sig", code -> { });
        im.registerCustomMessages();
        for (JSONObject sent : backend.ims(bob)) {
            String from = im.addServerPrefix(sent.getString("from"));
            V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(V2TIMManager.getMessageManager()
                    .createCustomMessage(sent.getString("data").getBytes(StandardCharsets.UTF_8)), from, from, null);
        }
        Activity from = StartApp.open(Activity.class, null);
        ChatManager.getInstance().startC2CChat(from, mia, "Mia");
        Intent started = shadowOf(from).getNextStartedActivity();
        Activity chat = StartApp.open(ChatActivity.class, new Intent(started).setClass(from, ChatActivity.class));
        String invite = StringFormats.formatResource(R.string.mall_special_invite_hint2, chat.getString(R.string.ranking_cp));
        click(waitForView(() -> findText(chat.getWindow().getDecorView(), invite)));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), chat.getString(R.string.sure)));
        waitFor(() -> !backend.received("special", "invite_special").isEmpty());

        Activity square = cpSquare();
        // (the header shows the couple in place of the proposal button)
        waitFor(() -> findShown(square.getWindow().getDecorView(), R.id.text_proposal) == null);
        assertTrue(findShown(square.getWindow().getDecorView(), R.id.group_my_couple) != null);
        click(findShown(square.getWindow().getDecorView(), R.id.layout_couple_mine));
        Activity house = next(square);
        waitForView(() -> findShown(house.getWindow().getDecorView(), R.id.group_couple_info));
        // the couple's privileges page names their couple level
        CpPrivilegeActivity.start(house, bob);
        Activity privileges = next(house);
        TextView level = privileges.findViewById(R.id.mTvCpName);
        waitFor(() -> privileges.getString(R.string.love_cp).contentEquals(level.getText()));
        // and the day its level lasts to: 30 days from the couple's making
        long made = ((JSONObject) backend.callAs(bob, "special/special_cabin", new JSONObject().put("target_id", bob))).getJSONObject("cp_info").getLong("createtime");
        TextView until = privileges.findViewById(R.id.time);
        waitFor(() -> until.getText().toString().endsWith(DateUtils.formatTimestamp(made + 30 * 86_400, "yyyy/MM/dd")));
    }

    /** The couple's privileges page marks their level (1) among its level marks and, paged on, the level viewed (2); the marks take taps where the page lets them. */
    @Test
    public void thePrivilegesPageMarksTheCouplesLevelAndTheViewedOne() throws Exception {
        String bob = aCouple()[1];
        Activity from = StartApp.open(Activity.class, null);
        CpPrivilegeActivity.start(from, bob);
        Activity privileges = next(from);
        CpLevelView marks = privileges.findViewById(R.id.cpLevel);
        ImageView one = marks.findViewById(R.id.level1), two = marks.findViewById(R.id.level2);
        waitFor(() -> one.isShown() && shadowOf(one.getDrawable()).getCreatedFromResId() == R.drawable.cp_level_icon_select);
        click(privileges.findViewById(R.id.rightButton));
        waitFor(() -> shadowOf(two.getDrawable()).getCreatedFromResId() == R.drawable.cp_level_icon_select);
        assertEquals(R.drawable.cp_level_icon, shadowOf(one.getDrawable()).getCreatedFromResId());
        List<Integer> tapped = new ArrayList<>();
        marks.setListener(level -> { tapped.add(level); return kotlin.Unit.INSTANCE; });
        marks.updateLevel(1, true);
        click(one);
        assertEquals(List.of(1), tapped);
    }

    /** The ring box's header names the CP ranking on a ground of its own; a tap on it opens the ranking. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theRingBoxsHeaderOpensTheCpRanking() throws Exception {
        backend = StartApp.startBackend();
        StartApp.signIn(backend, "mia@example.com", "Mia");
        Activity square = cpSquare();
        click(waitForView(() -> findShown(square.getWindow().getDecorView(), R.id.layout_couple_mine)));
        Activity propose = next(square);
        click(propose.findViewById(R.id.mIvPrivilegeCpShop));
        Activity box = next(propose);
        View entry = waitForView(() -> findText(box.getWindow().getDecorView(), box.getString(R.string.mIvPrivilegeCpRanking)));
        StartApp.assertReads(entry);
        StartApp.tap(entry);
        assertEquals(CpRankListActivity.class.getName(), shadowOf(box).getNextStartedActivity().getComponent().getClassName());
    }

    /** Mia and Bob become a couple (her ring, his yes); Bob is signed in on this device. */
    private String[] aCouple() throws Exception {
        backend = StartApp.startBackend();
        String mia = backend.signUp("mia@example.com", "pw", "Mia").getString("user_id");
        String bob = StartApp.signIn(backend, "bob@example.com", "Bob").getString("user_id");
        backend.callAs(mia, "shop/buy", new JSONObject().put("id", "301").put("other_id", bob));
        backend.callAs(bob, "special/invite_special", new JSONObject().put("id", mia).put("type", "1"));
        return new String[] {mia, bob};
    }

    /** The CP square's banner shows the week's top couple with their ring; a tap opens the week's couples page. */
    @Test
    public void theSquaresBannerOpensTheWeeksCouples() throws Exception {
        String[] couple = aCouple();
        backend.callAs(couple[0], "SendGift/", new JSONObject().put("gift_id", "32").put("beneficiary", couple[1]));
        StartApp.open(MainActivity.class, null);
        HomeJobsTest.freshHosts(backend);
        Activity square = cpSquare();
        ImageView ring = (ImageView) waitForView(() -> findShown(square.getWindow().getDecorView(), R.id.image_couple_ring));
        waitFor(() -> RoomSettingsTest.shownPicture(ring).equals(backend.baseUrl() + "/files/ring_301.png"));
        click(findShown(square.getWindow().getDecorView(), R.id.layout_couple_banner));
        assertEquals(backend.h5Url() + "/week_cp", MineJobsTest.opened(square, WebViewActivity.class).getIntent().getStringExtra("url"));
    }

    /** A blessing a visitor left in the couple's house is listed on the house's comment page. */
    @Test
    public void aBlessingLeftInTheHouseIsListed() throws Exception {
        String bob = aCouple()[1];
        String sea = backend.signUp("sea@example.com", "pw", "Sea").getString("user_id");
        backend.callAs(sea, "special/bless_message", new JSONObject().put("target_id", bob).put("content", "Congratulations!"));
        Activity house = house(bob);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) house.findViewById(R.id.tab_layout)).getChildAt(0);
        click(waitForView(() -> tabs.getChildAt(1)));
        waitForView(() -> findText(house.getWindow().getDecorView(), "Congratulations!"));
    }

    /** A gift given in the couple's house blesses them: the house's blessing page lists its giver. */
    @Test
    public void aGiftInTheHouseListsItsGiver() throws Exception {
        String bob = aCouple()[1];
        String sea = backend.signUp("sea@example.com", "pw", "Sea").getString("user_id");
        backend.callAs(sea, "video/send_gift_video", new JSONObject().put("beneficiary", bob).put("gift_id", "31").put("gift_number", 1).put("type", 5));
        Activity house = house(bob);
        waitForView(() -> findText(house.getWindow().getDecorView(), "Sea"));
    }

    /** Visits to the couple's house are counted on its visitors button and listed among its visitors, as made seconds ago; the visitors' search shows the one it finds, or the empty hint. */
    @Test
    public void aVisitToTheHouseIsListedWithItsTimeAndFoundBySearch() throws Exception {
        String bob = aCouple()[1];
        String sea = backend.signUp("sea@example.com", "pw", "Sea").getString("user_id");
        String tom = backend.signUp("tom@example.com", "pw", "Tom").getString("user_id");
        backend.callAs(sea, "special/special_cabin", new JSONObject().put("target_id", bob));
        backend.callAs(tom, "special/special_cabin", new JSONObject().put("target_id", bob));
        Activity house = house(bob);
        View info = waitForView(() -> findShown(house.getWindow().getDecorView(), R.id.group_couple_info));
        TextView visits = DataBindingUtil.<ActivityCoupleHouseBinding>findBinding(info).textVisitors;
        waitFor(() -> "2".contentEquals(visits.getText()));
        // (its level pill, read with them, shows the couple's love: the points it holds, none yet)
        assertEquals("0", DataBindingUtil.<ActivityCoupleHouseBinding>findBinding(info).cpLevelValue.getText().toString());
        click(visits);
        Activity visitors = next(house);
        View row = waitForView(() -> findText(visitors.getWindow().getDecorView(), "Sea"));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        String ago = ((TextView) row.findViewById(R.id.text_visitor)).getText().toString();
        assertTrue(ago, ago.matches("\\d+s"));

        EditText search = ((InputLayoutView) visitors.findViewById(R.id.search)).getEditText();
        search.setText("Tom");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        View found = waitForView(() -> findText(visitors.findViewById(R.id.recycler_search), "Tom"));
        assertTrue(found.getHeight() > 0 && findText(visitors.getWindow().getDecorView(), "Sea") == null);
        search.setText("zzz");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitForView(() -> findText(visitors.getWindow().getDecorView(), visitors.getString(R.string.empty_hint)));
    }

    /** The house of the user's couple, as its pages open it. */
    private static Activity house(String user) throws Exception {
        Activity from = StartApp.open(Activity.class, null);
        CoupleHouseActivity.Companion.start(from, user);
        return StartApp.open(CoupleHouseActivity.class, shadowOf(from).getNextStartedActivity());
    }

    /** The theme grid's "add theme" entry opens the picture picker; the picture picked becomes the house's background. */
    @Test
    public void theAddThemeEntryUploadsTheCouplesOwnBackground() throws Exception {
        String bob = aCouple()[1];
        JSONObject cabin = (JSONObject) backend.callAs(bob, "special/special_cabin", new JSONObject().put("target_id", bob));
        ArrayList<String> themes = new ArrayList<>(List.of(cabin.getJSONArray("background_list").getString(0)));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CoupleThemeActivity.class).putStringArrayListExtra("couple_theme_list", themes);
        Activity grid = StartApp.open(CoupleThemeActivity.class, intent);
        RecyclerView list = grid.findViewById(R.id.recycler);
        // (the picker takes a tap within 800 ms of its last, by the test clock, as a double tap: no earlier tap here)
        java.lang.reflect.Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, Long.MIN_VALUE / 2);
        click(waitForView(() -> list.getChildAt(0)));
        waitFor(() -> shadowOf(grid).peekNextStartedActivity() != null);
        StartApp.pick(grid, "us.png");
        waitFor(grid::isFinishing);
        JSONObject after = (JSONObject) backend.callAs(bob, "special/special_cabin", new JSONObject().put("target_id", bob));
        assertTrue(after.getJSONObject("cp_info").getString("background_url").startsWith("https://cdn.example/user/cp_home_theme/"));
    }

    /** A noble of the privilege's noble level turns its switch on from the noble privileges page. */
    @Test
    public void aNobleTurnsOnItsPrivilegesSwitch() throws Exception {
        backend = StartApp.startBackend();
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        backend.grant(mia, "vip", 10);
        backend.grant(mia, "vip_time", System.currentTimeMillis() / 1000 + 86_400);
        // the main screen reads the account at its start, its noble level with it
        StartApp.open(MainActivity.class, null);
        waitFor(() -> AppHelper.getInt("user_noble_level", 0) == 10);
        Activity from = StartApp.open(Activity.class, null);
        NoblePrivilegeDetailActivity.Companion.start(from, 0);
        Activity page = StartApp.open(NoblePrivilegeDetailActivity.class, shadowOf(from).getNextStartedActivity());
        click(waitForView(() -> findShown(page.getWindow().getDecorView(), R.id.switch_click)));
        waitFor(() -> !backend.received("deploy", "vip_power").isEmpty());
        assertEquals("1", backend.received("deploy", "vip_power").get(0).optString("operate"));
    }

    /** Signs Mia in as an SVIP 5, as the main screen reads her level at its start; returns her id. */
    private String signInSvip5() throws Exception {
        backend = StartApp.startBackend();
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        backend.grant(mia, "s_vip", 5);
        backend.grant(mia, "s_vip_time", System.currentTimeMillis() / 1000 + 86_400);
        StartApp.open(MainActivity.class, null);
        waitFor(() -> AppHelper.getInt("user_svip_level", 0) == 5);
        return mia;
    }

    /** The SVIP privileges page at this privilege, opened as its entry opens it. */
    private static Activity svipPrivilegePage(int privilege) {
        Activity from = StartApp.open(Activity.class, null);
        SVIPPrivilegeDetailActivity.Companion.start(from, privilege);
        return StartApp.open(SVIPPrivilegeDetailActivity.class, shadowOf(from).getNextStartedActivity());
    }

    /** An SVIP 5 sends a custom nameplate from the SVIP privileges page, which then shows it under review. */
    @Test
    public void aCustomNameplateSentShowsUnderReview() throws Exception {
        String mia = signInSvip5();
        Activity page = svipPrivilegePage(17);
        click(waitForView(() -> findText(page.getWindow().getDecorView(), page.getString(R.string.svip_privilege_detail_desc17_2))));
        // the form among the shown dialogs: the main screen's first-run popups may come over it
        android.app.Dialog form = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.btn_upload) != null).findFirst().get();
        ViewGroup fields = (ViewGroup) form.findViewById(R.id.btn_upload).getParent();
        for (int i = 0; i < fields.getChildCount(); i++) if (fields.getChildAt(i) instanceof android.widget.EditText) ((TextView) fields.getChildAt(i)).setText("Night owl");
        click(form.findViewById(R.id.btn_upload));
        waitFor(() -> !backend.received("transfer", "svip_medal_apply").isEmpty());
        waitForView(() -> findText(page.getWindow().getDecorView(), page.getString(R.string.under_review)));
        assertEquals("Night owl", backend.user(mia).getString("custom_nameplate_content"));
    }

    /** An SVIP 5's custom banner and custom medal forms each offer Choose, which opens the picture picker, then Upload, which sends the picture picked. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theCustomBannerAndMedalFormsSendThePicturePicked() throws Exception {
        signInSvip5();
        for (int[] form : new int[][] {{31, R.string.svip_privilege_detail_desc31_1}, {14, R.string.svip_privilege_detail_desc14_1}}) {
            Activity page = svipPrivilegePage(form[0]);
            click(waitForView(() -> findText(page.getWindow().getDecorView(), page.getString(form[1]))));
            View choose = waitForView(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.btn_select) != null)
                    .map(d -> (View) d.findViewById(R.id.btn_select)).findFirst().orElse(null));
            StartApp.pickerReady();
            StartApp.tap(choose);
            org.junit.Assert.assertNotNull(shadowOf(page).getNextStartedActivity());
            // the picker hands the picture picked to the form, which offers Upload
            StartApp.pickInOpened(page, "mine.png");
            View upload = choose.getRootView().findViewById(R.id.btn_upload);
            StartApp.assertReads(choose.getRootView().findViewById(R.id.title));
            StartApp.assertReads(waitForView(() -> findText(upload, page.getString(R.string.btn_upload))));
            StartApp.tap(upload);
            String op = form[0] == 31 ? "svip_banner_apply" : "svip_medal_apply";
            waitFor(() -> !backend.received("transfer", op).isEmpty());
            ((android.app.Dialog) ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.btn_select) == choose).findFirst().get()).dismiss();
        }
    }

    /** The CP square, opened from the me tab. */
    private static Activity cpSquare() throws Exception {
        AppCompatActivity main = StartApp.open(AppCompatActivity.class, null);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.image_cp)));
        return next(main);
    }
}
