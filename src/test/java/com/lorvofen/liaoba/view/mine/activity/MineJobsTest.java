package com.lorvofen.liaoba.view.mine.activity;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.tap;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.AppNavigator;
import app.util.AppHelper;
import app.util.RoomBadgeUtils;
import app.util.StarChatStore;
import app.util.StringFormats;
import backend.StandInBackend;
import chatroom2.ChatRoomManager;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.login.activity.LoginJobsTest;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.main.fragment.MineFragment;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The me tab's jobs against the backend stand-in, entered from the main screen's me tab. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    private StandInBackend backend;
    private JSONObject me;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        me = StartApp.signIn(backend, "nora@example.com", "Nora");
        // The flag the profile screen sets once the details are complete.
        ChatRoomManager.getInstance().soundEnabled = true;
    }

    @After
    public void tearDown() {
        StartApp.closeOpened();
        closeMains();
        backend.stop();
        AppHelper.logout();
    }

    private static final List<ActivityController<MainActivity>> mains = new ArrayList<>();

    /** The main screen, as the launcher opens it for a signed-in account; closed by closeMains(). */
    public static MainActivity startMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        mains.add(main);
        return main.get();
    }

    /** Closes the main screens a test opened (their pages would else answer the next test's events). */
    public static void closeMains() {
        for (ActivityController<MainActivity> main : mains) main.pause().stop().destroy();
        mains.clear();
    }

    /** The main screen with the me tab open. */
    private Activity meTab() throws InterruptedException {
        MainActivity main = startMain();
        click(main.findViewById(R.id.main_me_tab));
        waitForView(() -> main.findViewById(R.id.mine_detail));
        return main;
    }

    /** The activity of the given type that the screen started last, brought up (closed by StartApp.closeOpened()). */
    public static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent next, found = null;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (type.getName().equals(next.getComponent().getClassName())) found = next;
        }
        assertNotNull(type.getSimpleName() + " did not open", found);
        return StartApp.open(type, found);
    }

    /** The me tab's mode switch stores the other mode and recreates the main screen, which shows it chosen. */
    @Test
    public void theModeSwitchRecreatesTheScreenInTheOtherMode() throws Exception {
        Activity main = meTab();
        click(main.findViewById(R.id.image_mode_select));
        MainActivity again = mains.get(0).get();
        assertNotSame(main, again);
        waitFor(() -> again.findViewById(R.id.image_mode_select) != null && again.findViewById(R.id.image_mode_select).isSelected());
        StarChatStore.getInstance().putBoolean("uimode", false, 0);
    }

    /** The profile's nickname, edited from the me tab's details, is saved and shown. */
    @Test
    public void anEditedNicknameIsSavedAndShown() throws Exception {
        Activity main = meTab();
        // Once the me tab has loaded the user, the details page loads it once more. It shows the stored user at
        // once, then that load's reply: an edit made before the reply came would be undone by it.
        waitFor(() -> MineFragment.lastUserRefreshTime != 0);
        User stored = AppHelper.getCachedUser();
        click(main.findViewById(R.id.mine_detail));
        MyInfoActivity info = opened(main, MyInfoActivity.class);
        TextLay nickname = info.findViewById(R.id.user_nickname);
        waitFor(() -> info.getViewModel().getUser().getValue() != stored);
        waitFor(() -> "Nora".equals(nickname.getContent()));

        click(nickname);
        Intent asked = shadowOf(info).peekNextStartedActivity();
        MyInfoTextEditActivity edit = opened(info, MyInfoTextEditActivity.class);
        ((EditText) edit.findViewById(R.id.info_edit)).setText("Nora B");
        click(findText(edit.getWindow().getDecorView(), "Sure"));
        shadowOf(info).receiveResult(asked, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        waitFor(() -> "Nora B".equals(nickname.getContent()));
        assertEquals("Nora B", backend.user(me.getString("user_id")).getString("nickname"));
    }

    /** An avatar picked on the profile's details is uploaded and saved to the account. */
    @Test
    public void aPickedAvatarIsUploadedAndSaved() throws Exception {
        Activity main = meTab();
        click(main.findViewById(R.id.mine_detail));
        MyInfoActivity info = opened(main, MyInfoActivity.class);
        waitFor(() -> "Nora".equals(((TextLay) info.findViewById(R.id.user_nickname)).getContent()));

        StartApp.pick(info, "nora.png");
        waitFor(() -> backend.user(me.optString("user_id")).optString("avatar").startsWith("https://cdn.example/user/avatar/"));
    }

    /** One's own profile, opened from the me tab's avatar, offers the special relationships (none yet): their picture opens that page. */
    @Test
    public void theOwnProfileOpensTheSpecialRelationships() throws Exception {
        Activity main = meTab();
        click(main.findViewById(R.id.mine_avatar));
        UserDetailActivity profile = opened(main, UserDetailActivity.class);
        click(waitForView(() -> findShown(profile.getWindow().getDecorView(), R.id.image_special)));
        opened(profile, SpecialRelationActivity.class);
    }

    /** Pictures added to the album from its add cell on one's own profile are uploaded and saved; the album hands them back. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void picturesAddedToTheAlbumAreSaved() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserDetailActivity.start(from, me.getString("user_id"));
        UserDetailActivity profile = opened(from, UserDetailActivity.class);
        waitForView(() -> findText(profile.getWindow().getDecorView(), "Nora"));
        click(profile.findViewById(R.id.img_toolbar_menu_right));
        MyAlbumActivity album = opened(profile, MyAlbumActivity.class);
        // the empty album's add cell: its picture, no status and no delete mark
        ImageView add = (ImageView) waitForView(() -> findShown(album.findViewById(R.id.recycler), R.id.image));
        assertNotNull(add.getDrawable());
        assertNull(findShown((View) add.getParent(), R.id.tv_status));
        assertNull(findShown((View) add.getParent(), R.id.del));
        StartApp.tap(add);
        StartApp.pick(album, "beach.png", "hills.png");
        click(findText(album.getWindow().getDecorView(), album.getString(R.string.save)));

        waitFor(() -> backend.user(me.optString("user_id")).has("album_list"));
        assertEquals(2, backend.user(me.getString("user_id")).getJSONArray("album_list").length());
        waitFor(() -> shadowOf(album).getResultIntent() != null);
        assertEquals(2, shadowOf(album).getResultIntent().getParcelableArrayListExtra("user_album").size());
    }

    /** A saved album picture shows as saved (not as still to upload); deleted by its mark, it leaves the account's album. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aSavedAlbumPictureIsDeleted() throws Exception {
        String uid = me.getString("user_id");
        backend.callAs(uid, "change/upload_album", new JSONObject().put("image_arr", new JSONArray().put("https://cdn.example/user/album/beach.png")));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserDetailActivity.start(from, uid);
        UserDetailActivity profile = opened(from, UserDetailActivity.class);
        waitForView(() -> findText(profile.getWindow().getDecorView(), "Nora"));
        click(profile.findViewById(R.id.img_toolbar_menu_right));
        MyAlbumActivity album = opened(profile, MyAlbumActivity.class);
        View del = waitForView(() -> findShown(album.getWindow().getDecorView(), R.id.del));
        View row = del;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertNull(findShown(row, R.id.tv_status));
        assertNotNull(((ImageView) del).getDrawable());
        StartApp.tap(del);
        click(waitForView(() -> ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.confirm)));
        waitFor(() -> backend.user(uid).optJSONArray("album_list").length() == 0);
    }

    /**
     * Two public labels picked on the labels page from the profile's details read on their picked ground and are saved
     * on the account, whose labels page then starts from them.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedLabelIsSavedOnTheAccount() throws Exception {
        Activity main = meTab();
        click(main.findViewById(R.id.mine_detail));
        MyInfoActivity info = opened(main, MyInfoActivity.class);
        waitFor(() -> "Nora".equals(((TextLay) info.findViewById(R.id.user_nickname)).getContent()));
        click(info.findViewById(R.id.user_label));
        Intent asked = shadowOf(info).peekNextStartedActivity();
        MyLabelActivity labels = opened(info, MyLabelActivity.class);
        View ranking = labels.findViewById(R.id.label_recycler);
        for (String name : new String[] {"Night owl", "Gamer"}) {
            StartApp.tap(waitForView(() -> findText(ranking, name)));
            TextView picked = (TextView) findText(ranking, name);
            Bitmap ground = Bitmap.createBitmap(picked.getWidth(), picked.getHeight(), Bitmap.Config.ARGB_8888);
            picked.draw(new Canvas(ground));
            assertTrue(name + " does not read on its ground", androidx.core.graphics.ColorUtils.calculateContrast(picked.getCurrentTextColor(), ground.getPixel(1, 1)) >= 3);
        }
        click(findText(labels.getWindow().getDecorView(), labels.getString(R.string.save)));
        waitFor(labels::isFinishing);
        JSONArray saved = backend.user(me.getString("user_id")).getJSONArray("label_list");
        assertEquals("Night owl", saved.getJSONObject(0).getString("label_name"));
        assertEquals("Gamer", saved.getJSONObject(1).getString("label_name"));
        // The details, told of the change, reload the account: its labels page now starts from the saved label.
        int loads = backend.received("usercenter", "").size();
        shadowOf(info).receiveResult(asked, shadowOf(labels).getResultCode(), shadowOf(labels).getResultIntent());
        waitFor(() -> backend.received("usercenter", "").size() > loads);
        // (opened again until the details hold the reloaded account)
        waitFor(() -> {
            click(info.findViewById(R.id.user_label));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return findText(opened(info, MyLabelActivity.class).findViewById(R.id.my_recycler), "Night owl") != null;
        });
    }

    /** The settings' feedback page shows the FAQ, and the feedback the account sent among its own. */
    @Test
    public void theFeedbackPageShowsTheFaqAndTheFeedbackSent() throws Exception {
        backend.callAs(me.getString("user_id"), "index_center_service/submit", new JSONObject().put("type", "1").put("question_des", "My coins did not arrive after the recharge"));
        // (the page is offered from wealth level 5: a new session of the account granted it)
        backend.grant(me.getString("user_id"), "wealth_level", 5);
        AppHelper.saveUser(new Gson().fromJson(backend.session(me.getString("user_id")).toString(), User.class));
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(settings.findViewById(R.id.set_feedback_mine));
        FeedbackNewActivity feedback = opened(settings, FeedbackNewActivity.class);
        waitForView(() -> findText(feedback.getWindow().getDecorView(), "How do I recharge coins?"));
        click(findText(feedback.getWindow().getDecorView(), feedback.getString(R.string.my_feedback)));
        waitForView(() -> findText(feedback.getWindow().getDecorView(), "My coins did not arrive after the recharge"));
    }

    /**
     * A super admin bans a user from their profile (a reason, a description, a picture as evidence);
     * at active level 10 the settings open the order hall, whose recently banned tab lists the ban,
     * and its detail shows the admin and the reason; its admin operation opens the super admin's bans.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aBanIsListedInTheOrderHall() throws Exception {
        JSONObject otto = backend.signUp("otto@example.com", "pw", "Otto");
        backend.grant(me.getString("user_id"), "is_super", 1);
        backend.grant(me.getString("user_id"), "active_level", 10);
        AppHelper.saveUser(new Gson().fromJson(backend.session(me.getString("user_id")).toString(), User.class));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserDetailActivity.start(from, otto.getString("user_id"));
        UserDetailActivity profile = opened(from, UserDetailActivity.class);
        waitForView(() -> findText(profile.getWindow().getDecorView(), "Otto"));
        click(profile.findViewById(R.id.img_toolbar_menu_right));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), profile.getString(R.string.super_admin_operation_banned_id)));
        Dialog form = ShadowDialog.getLatestDialog();
        click(findText(form.getWindow().getDecorView(), profile.getString(R.string.banned_type3)));
        ((EditText) form.findViewById(R.id.reason_description)).setText("Spam in every room");
        click(form.findViewById(R.id.select_img));
        StartApp.pick(profile, "proof.png");
        waitFor(() -> ((ImageView) form.findViewById(R.id.select_img)).getDrawable() != null);
        click(form.findViewById(R.id.confirm_center));
        waitFor(() -> !backend.received("message", "super").isEmpty());

        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(settings.findViewById(R.id.set_order_hall));
        OrderHallActivity hall = opened(settings, OrderHallActivity.class);
        click(findText(hall.getWindow().getDecorView(), hall.getString(R.string.order_recently_banned)));
        String row = "Otto(ID:" + otto.getString("user_no") + ")";
        clickRowOf(waitForView(() -> findText(hall.getWindow().getDecorView(), row)));
        OrderHallAppealDetailActivity detail = opened(hall, OrderHallAppealDetailActivity.class);
        waitForView(() -> findText(detail.getWindow().getDecorView(), detail.getString(R.string.banned_type3)));
        assertEquals("Nora", ((TextView) detail.findViewById(R.id.super_admin)).getText().toString());
        StartApp.tap(waitForView(() -> findShown(detail.getWindow().getDecorView(), R.id.admin_operation)));
        String longest = detail.getString(R.string.super_admin_operation_banned_with_time, "3650");
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && findText(d.getWindow().getDecorView(), longest) != null));
    }

    /** The order hall's search looks a banned user up by the number typed, once the typing pauses, and shows them. */
    @Test
    public void theOrderHallsSearchFindsTheNumberTyped() throws Exception {
        JSONObject otto = backend.signUp("otto@example.com", "pw", "Otto");
        backend.grant(me.getString("user_id"), "is_super", 1);
        backend.grant(me.getString("user_id"), "active_level", 10);
        AppHelper.saveUser(new Gson().fromJson(backend.session(me.getString("user_id")).toString(), User.class));
        backend.callAs(me.getString("user_id"), "message/super", new JSONObject().put("operation_type", "2").put("other_id", otto.getString("user_id")));
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        StartApp.tapScrolledTo(settings.findViewById(R.id.set_order_hall));
        OrderHallActivity hall = opened(settings, OrderHallActivity.class);
        tap(hall.findViewById(R.id.icon_search));
        ((EditText) waitForView(() -> shownIn(R.id.input_edit))).setText(otto.getString("user_no"));
        waitFor(() -> shownIn(R.id.tv_name) != null && "Otto".contentEquals(((TextView) shownIn(R.id.tv_name)).getText()));
    }

    /** The invitation entry sends a new account, which has no inviter yet, to the page where it names one. */
    @Test
    public void theInvitationSendsANewAccountToNameItsInviter() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AppNavigator.openInvitation(from, new CompositeDisposable());
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals(BeInvitedActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** A follower is counted on the me tab, and its count opens the fans list showing them. */
    @Test
    public void theFansCountOpensTheFans() throws Exception {
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        backend.callAs(otto, "friends/operation_follow", new JSONObject().put("follow", me.getString("user_id")).put("type", "1"));
        Activity main = meTab();
        waitFor(() -> "1".contentEquals(((TextView) main.findViewById(R.id.mine_fans_count)).getText()));

        click(main.findViewById(R.id.mine_fans_count));
        UserListCommonActivity fans = opened(main, UserListCommonActivity.class);
        waitForView(() -> findText(fans.getWindow().getDecorView(), "Otto"));
    }

    /** Those who looked at the profile are counted on the me tab and listed among the visitors; a premium subscriber's search shows the one it finds, or the empty hint. */
    @Test
    public void aVisitorIsListedAndFoundBySearch() throws Exception {
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        String finn = backend.signUp("finn@example.com", "pw", "Finn").getString("user_id");
        backend.callAs(otto, "usercenter/", new JSONObject().put("customer_id", me.getString("user_id")));
        backend.callAs(finn, "usercenter/", new JSONObject().put("customer_id", me.getString("user_id")));
        backend.grant(me.getString("user_id"), "is_premium", 1);
        Activity main = meTab();
        waitFor(() -> "2".contentEquals(((TextView) main.findViewById(R.id.mine_visitor_count)).getText()) && RoomBadgeUtils.isSubPremium());

        click(main.findViewById(R.id.mine_visitor_count));
        VisitorsListActivity visitors = opened(main, VisitorsListActivity.class);
        View row = waitForView(() -> findText(visitors.getWindow().getDecorView(), "Otto"));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // the visit was made just now (seconds ago)
        String ago = ((TextView) row.findViewById(R.id.text_visitor)).getText().toString();
        assertTrue(ago, ago.matches("\\d+s"));

        // the search lists the visitors it finds, none for "zzz"
        EditText search = ((InputLayoutView) visitors.findViewById(R.id.search)).getEditText();
        RecyclerView found = visitors.findViewById(R.id.recycler_search);
        search.setText("Finn");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitForView(() -> findText(found, "Finn"));
        assertNull(findText(found, "Otto"));
        search.setText("zzz");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> findText(found, "Finn") == null && findText(found, "Otto") == null);
    }

    /** A user blocked from their profile's menu is listed in the settings' blacklist, and removed from it there. */
    @Test
    public void aBlockedUserIsListedAndRemoved() throws Exception {
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserDetailActivity.start(from, otto);
        UserDetailActivity profile = opened(from, UserDetailActivity.class);
        waitForView(() -> findText(profile.getWindow().getDecorView(), "Otto"));
        click(profile.findViewById(R.id.img_toolbar_menu_right));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), profile.getString(R.string.add_black_list)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        String mine = me.getString("user_id");
        waitFor(() -> !backend.received("change_info", "setblack").isEmpty());

        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(settings.findViewById(R.id.set_black_list));
        BlockedListActivity blocked = opened(settings, BlockedListActivity.class);
        String row = "Otto  ID:" + backend.user(otto).getString("user_no");
        View name = waitForView(() -> findText(blocked.getWindow().getDecorView(), row));
        click(((View) name.getParent()).findViewById(R.id.remove));
        waitFor(() -> findText(blocked.getWindow().getDecorView(), row) == null);
        assertEquals("[]", backend.callAs(mine, "list/black_list", new JSONObject()).toString());
    }

    /**
     * A new account is at level 0 and may not bind a phone from the settings' accounts (level 10);
     * once its contribution reaches level 10, the user centre's next read lets it through.
     */
    @Test
    public void bindingAPhoneWaitsForLevelTen() throws Exception {
        Activity main = meTab();
        click(main.findViewById(R.id.image_level));
        Activity levels = opened(main, UserLevelActivity.class);
        waitForView(() -> findText(levels.getWindow().getDecorView(), "LV 0"));
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(settings.findViewById(R.id.account_bind));
        AccountBindActivity accounts = opened(settings, AccountBindActivity.class);
        String refused = StringFormats.formatResource(R.string.auth_active_level, "10");
        waitFor(() -> {
            click(accounts.findViewById(R.id.mobile));
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && findText(shown.getWindow().getDecorView(), refused) != null;
        });

        backend.grant(me.getString("user_id"), "active_value", 1000);
        click(main.findViewById(R.id.image_level));
        opened(main, UserLevelActivity.class);
        waitFor(() -> AppHelper.getActiveLevel() == 10);
        click(accounts.findViewById(R.id.mobile));
        opened(accounts, MobileBindActivity.class);
    }

    /**
     * An account of a mail, at level 10, binds a phone from the settings' accounts under a country picked from the
     * country row, with the code asked by SMS; it is asked no password.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aPhoneIsBoundUnderAPickedCountry() throws Exception {
        String uid = me.getString("user_id");
        backend.grant(uid, "active_value", 1000);
        backend.grant(uid, "active_level", 10);
        AppHelper.saveUser(new Gson().fromJson(backend.session(uid).toString(), User.class));
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(settings.findViewById(R.id.account_bind));
        AccountBindActivity accounts = opened(settings, AccountBindActivity.class);
        // (taps are ignored until the screen holds the bind list's answer)
        waitFor(() -> {
            click(accounts.findViewById(R.id.mobile));
            return shadowOf(accounts).peekNextStartedActivity() != null;
        });
        MobileBindActivity bind = opened(accounts, MobileBindActivity.class);
        assertNull(findShown(bind.getWindow().getDecorView(), R.id.password));
        assertEquals(bind.getString(R.string.register_getCode), ((TextView) bind.findViewById(R.id.get_code)).getText().toString());

        StartApp.tap(bind.findViewById(R.id.ll_chose_country));
        Intent asked = shadowOf(bind).peekNextStartedActivityForResult().intent;
        CountrySelectActivity countries = opened(bind, CountrySelectActivity.class);
        clickRowOf(waitForView(() -> findText(countries.getWindow().getDecorView(), "Saudi Arabia")));
        shadowOf(bind).receiveResult(asked, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("+966", ((TextView) bind.findViewById(R.id.area_code)).getText().toString());
        ((EditText) bind.findViewById(R.id.mobile_edit)).setText("501234567");
        StartApp.tap(bind.findViewById(R.id.get_code));
        LoginJobsTest.passTheCodeCheck();
        waitFor(() -> backend.code("501234567") != null);
        ((EditText) bind.findViewById(R.id.code_edit)).setText(backend.code("501234567"));
        StartApp.tap(bind.findViewById(R.id.bind_submit));
        waitFor(bind::isFinishing);
        assertEquals("966", backend.received("change_info", "setmobile").get(0).getString("region"));
        assertEquals(uid, backend.account("501234567").getString("user_id"));
    }

    /** The me tab's task button lists the day's tasks; a task's reward is claimed once: the coins reach the account. */
    @Test
    public void aTasksRewardIsClaimed() throws Exception {
        Activity main = meTab();
        click(main.findViewById(R.id.image_tasks));
        TasksActivity tasks = opened(main, TasksActivity.class);
        View name = waitForView(() -> findText(tasks.getWindow().getDecorView(), tasks.getString(R.string.task_type2)));
        View row = (View) name.getParent();
        double coins = backend.user(me.getString("user_id")).getDouble("credit1");
        assertEquals("Get", ((TextView) row.findViewById(R.id.action)).getText().toString());

        click(row.findViewById(R.id.action));
        waitFor(() -> "Done".contentEquals(((TextView) row.findViewById(R.id.action)).getText()));
        assertEquals(coins + 30, backend.user(me.getString("user_id")).getDouble("credit1"), 0);
    }

    /** The main screen offers the day's check-in; checking in brings its gold and marks the day. */
    @Test
    public void theDailyCheckInBringsItsGold() throws Exception {
        double coins = backend.user(me.getString("user_id")).getDouble("credit1");
        startMain();
        View check = waitForView(() -> shownIn(R.id.btn_check));
        click(check);

        TextView reward = check.getRootView().findViewById(R.id.text_reward_gold);
        waitFor(() -> StringFormats.formatResource(R.string.daily_check_in_reward_gold, "20").contentEquals(reward.getText()));
        assertEquals(coins + 20, backend.user(me.getString("user_id")).getDouble("credit1"), 0);
        assertEquals(1, ((JSONObject) backend.callAs(me.getString("user_id"), "task/sign_history", new JSONObject())).getInt("is_sign"));
    }

    /** The me tab's SVIP entry opens the SVIP page with a tab for each SVIP level. */
    @Test
    public void theSvipPageShowsItsLevels() throws Exception {
        Activity main = meTab();
        click(main.findViewById(R.id.image_mine_svip));
        SVIPDetailActivity svip = opened(main, SVIPDetailActivity.class);
        waitForView(() -> findText(svip.getWindow().getDecorView(), svip.getString(R.string.svip) + 3));
    }

    /** The me tab's game entry opens the game level page at the account's level, with that level's privileges. */
    @Test
    public void theGameLevelPageShowsTheAccountsLevel() throws Exception {
        Activity main = meTab();
        click(main.findViewById(R.id.fragment_mine_game));
        GameLevelDetailActivity levels = opened(main, GameLevelDetailActivity.class);
        waitForView(() -> findText(levels.getWindow().getDecorView(), levels.getString(R.string.game_level_logo)));
    }

    /** The profile's state is picked among its country's states, and kept. */
    @Test
    public void theStateIsPickedAmongTheCountrysStates() throws Exception {
        String uid = me.getString("user_id");
        backend.callAs(uid, "change_user/new_user", new JSONObject().put("nickname", "Nora").put("sex", 2).put("country", "2"));
        Activity main = meTab();
        waitFor(() -> MineFragment.lastUserRefreshTime != 0);
        click(main.findViewById(R.id.mine_detail));
        MyInfoActivity info = opened(main, MyInfoActivity.class);
        click(waitForView(() -> findShown(info.getWindow().getDecorView(), R.id.user_state)));
        Intent pick = shadowOf(info).getNextStartedActivity();
        Activity states = StartApp.open(CountryStateSelectActivity.class, pick);
        clickRowOf(waitForView(() -> findText(states.getWindow().getDecorView(), "Riyadh")));
        click(waitForView(() -> ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.confirm)));
        shadowOf(info).receiveResult(pick, shadowOf(states).getResultCode(), shadowOf(states).getResultIntent());
        waitFor(() -> "Riyadh".equals(backend.user(uid).optString("province_name")));
    }

    /** A country picked in the profile's details is kept as its name, id and flag: the details show its name. */
    @Test
    public void aCountryPickedInTheDetailsShowsByName() throws Exception {
        Activity main = meTab();
        waitFor(() -> MineFragment.lastUserRefreshTime != 0);
        click(main.findViewById(R.id.mine_detail));
        MyInfoActivity info = opened(main, MyInfoActivity.class);
        click(waitForView(() -> findShown(info.getWindow().getDecorView(), R.id.user_country)));
        Intent pick = shadowOf(info).getNextStartedActivity();
        Activity countries = StartApp.open(CountrySelectActivity.class, pick);
        clickRowOf(waitForView(() -> findText(countries.getWindow().getDecorView(), "Saudi Arabia")));
        click(waitForView(() -> shownIn(R.id.confirm)));
        shadowOf(info).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        waitFor(() -> "Saudi Arabia".equals(((TextLay) info.findViewById(R.id.user_country)).getContent()));
        assertEquals("2", backend.user(me.getString("user_id")).getString("country_id"));
    }

    /** A medal whose measure is reached is had from the me tab's medal wall; the wall then shows it had. */
    @Test
    public void aReachedMedalIsHad() throws Exception {
        backend.grant(me.getString("user_id"), "charm_value", 1000);
        Activity main = meTab();
        click(main.findViewById(R.id.image_medal));
        MedalsActivity medals = opened(main, MedalsActivity.class);
        clickRowOf(waitForView(() -> findText(medals.getWindow().getDecorView(), "Charming I")));
        click(waitForView(() -> shownIn(R.id.active)));
        waitFor(() -> !backend.received("shop", "get_honour").isEmpty());
        MedalsActivity again = StartApp.open(MedalsActivity.class, new Intent(main, MedalsActivity.class));
        clickRowOf(waitForView(() -> findText(again.getWindow().getDecorView(), "Charming I")));
        waitFor(() -> again.getString(R.string.activated).contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.active)).getText()));
    }

    /** The view of the given id in a shown dialog, or null. */
    public static View shownIn(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? findShown(dialog.getWindow().getDecorView(), id) : null;
            if (found != null) return found;
        }
        return null;
    }
}
