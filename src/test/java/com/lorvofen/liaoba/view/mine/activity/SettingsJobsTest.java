package com.lorvofen.liaoba.view.mine.activity;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.test.core.app.ApplicationProvider;
import app.util.AppHelper;
import backend.StandInBackend;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.login.activity.LoginJobsTest;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen's jobs against the backend stand-in, opened from the me tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    private StandInBackend backend;
    private JSONObject me;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        me = StartApp.signIn(backend, "nora@example.com", "Nora");
    }

    @After
    public void tearDown() {
        StartApp.closeOpened();
        MineJobsTest.closeMains();
        backend.stop();
        AppHelper.logout();
    }

    /** The settings screen, as the me tab's settings row opens it. */
    private SetActivity settings() throws Exception {
        return settings(MineJobsTest.startMain());
    }

    private static SetActivity settings(MainActivity main) throws Exception {
        click(main.findViewById(R.id.main_me_tab));
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.fragment_mine_setting)));
        return StartApp.opened(MineJobsTest.opened(main, SetActivity.class));
    }

    /** Taps a switch (it has no click listener of its own: its change is what the screen hears). */
    private static void toggle(View view) {
        assertTrue(view.isShown() && view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with this id shown on the screen or in its latest dialog. */
    private static View shown(SetActivity screen, int id) {
        View found = findShown(screen.getWindow().getDecorView(), id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (found == null && dialog != null && dialog.isShowing()) found = findShown(dialog.getWindow().getDecorView(), id);
        return found;
    }

    /** Each row is named; the banner application row shows only for a super admin. */
    @Test
    public void theRowsAreNamedAndTheBannerRowIsASuperAdminsOnly() throws Exception {
        SetActivity screen = settings();
        View root = screen.getWindow().getDecorView();
        assertNotNull(findText(root, screen.getString(R.string.set_cache)));
        assertNotNull(findText(root, screen.getString(R.string.set_gift_broadcast_notice)));
        assertNull(findShown(root, R.id.set_banner_apply));

        backend.grant(me.getString("user_id"), "is_super", 1);
        AppHelper.saveUser(new Gson().fromJson(backend.session(me.getString("user_id")).toString(), User.class));
        SetActivity again = settings();
        assertNotNull(findText(again.getWindow().getDecorView(), again.getString(R.string.banner_apply)));
    }

    /** The cache row shows the cache's size; clearing it (after the question) shows it empty. */
    @Test
    public void theCacheRowShowsItsSizeAndClearingEmptiesIt() throws Exception {
        SetActivity screen = settings();
        TextLay cache = screen.findViewById(R.id.set_cache);
        assertTrue("no size: " + cache.getContent(), cache.getContent().endsWith("B"));
        click(cache);
        // the question's dialog (another the main screen shows meanwhile may lie above it)
        click(ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && findText(d.getWindow().getDecorView(), screen.getString(R.string.set_clear_cache_hint)) != null).findFirst().get().findViewById(R.id.confirm));
        waitFor(() -> "0B".equals(cache.getContent()));
    }

    /** The gift broadcasts switched off stay off when the settings open again. */
    @Test
    public void giftBroadcastsTurnedOffStayOff() throws Exception {
        SetActivity screen = settings();
        CompoundButton broadcasts = screen.findViewById(R.id.set_gift_broadcast_notice);
        assertTrue(broadcasts.isChecked());
        toggle(broadcasts);
        assertFalse(broadcasts.isChecked());
        assertFalse(((CompoundButton) settings().findViewById(R.id.set_gift_broadcast_notice)).isChecked());
    }

    /** The add-friend level set, then confirmed unchanged, is sent again as it was and still shown. */
    @Test
    public void theAddFriendLevelConfirmedUnchangedIsKept() throws Exception {
        SetActivity screen = settings();
        TextLay level = screen.findViewById(R.id.set_add_friend_requirement);
        click(level);
        ((EditText) shown(screen, R.id.requirement)).setText("5");
        click(shown(screen, R.id.confirm));
        waitFor(() -> "5".equals(level.getContent()));

        click(level);
        assertEquals("5", ((EditText) shown(screen, R.id.requirement)).getText().toString());
        click(shown(screen, R.id.confirm));
        waitFor(() -> backend.received("change_user", "apply_level").size() == 2);
        assertEquals("5", backend.received("change_user", "apply_level").get(1).getString("apply_level"));
        waitFor(() -> "5".equals(level.getContent()));
    }

    /** The blocked users' search finds one of them by number. */
    @Test
    public void theBlockedListFindsAUserByNumber() throws Exception {
        for (String name : new String[] {"Bob", "Otto"}) {
            String id = backend.signUp(name.toLowerCase() + "@example.com", "pw", name).getString("user_id");
            backend.callAs(me.getString("user_id"), "change_info/setblack", new JSONObject().put("black_id", id).put("type", "1"));
        }
        String otto = backend.account("otto@example.com").getString("user_no");
        SetActivity screen = settings();
        click(screen.findViewById(R.id.set_black_list));
        BlockedListActivity blocked = StartApp.opened(MineJobsTest.opened(screen, BlockedListActivity.class));
        waitFor(() -> shows(blocked, "Bob  ID:"));
        EditText search = findEdit(blocked.findViewById(R.id.search));
        search.setText(otto);
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> !shows(blocked, "Bob  ID:"));
        assertTrue(shows(blocked, "Otto  ID:" + otto));
    }

    /** The blocked users' search is typed into: a tap on its field brings up the keyboard. */
    @Test
    public void aTapOnTheBlockedListsSearchBringsUpTheKeyboard() throws Exception {
        SetActivity screen = settings();
        click(screen.findViewById(R.id.set_black_list));
        BlockedListActivity blocked = StartApp.opened(MineJobsTest.opened(screen, BlockedListActivity.class));
        StartApp.tap(findEdit(blocked.findViewById(R.id.search)));
        assertTrue(shadowOf((InputMethodManager) blocked.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }

    /** Whether a text shown on the screen holds this. */
    private static boolean shows(android.app.Activity screen, String part) {
        return StartApp.visibleTexts(screen.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(part));
    }

    /** The text field inside a view. */
    private static EditText findEdit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Following into rooms turned on and the add-friend level are the account's: the next start shows them as set. */
    @Test
    public void theSettingsAreKeptForTheNextStart() throws Exception {
        SetActivity screen = settings();
        toggle(screen.findViewById(R.id.set_go_after_status));
        waitFor(() -> screen.findViewById(R.id.set_go_after_status).isEnabled());
        click(screen.findViewById(R.id.set_add_friend_requirement));
        ((EditText) shown(screen, R.id.requirement)).setText("7");
        click(shown(screen, R.id.confirm));
        waitFor(() -> "7".equals(((TextLay) screen.findViewById(R.id.set_add_friend_requirement)).getContent()));
        StartApp.closeOpened();
        MineJobsTest.closeMains();

        // the next start: the main screen loads the account from the server and keeps its settings
        AppHelper.putString("user_add_friend_level", "");
        MainActivity main = MineJobsTest.startMain();
        waitFor(() -> !AppHelper.getString("user_add_friend_level", "").isEmpty());
        SetActivity next = settings(main);
        waitFor(() -> ((CompoundButton) next.findViewById(R.id.set_go_after_status)).isChecked());
        assertEquals("7", ((TextLay) next.findViewById(R.id.set_add_friend_requirement)).getContent());
    }

    /** Before another phone is bound, the code sent to the bound one is checked: a wrong one is refused, the right one, asked from Get code, opens the new phone's binding. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theBoundPhonesCodeOpensTheNewPhonesBinding() throws Exception {
        String uid = me.getString("user_id");
        backend.callAs(uid, "send_sms/", new JSONObject().put("mobile", "5550001"));
        backend.callAs(uid, "change_info/setmobile", new JSONObject().put("mobile", "5550001").put("code", backend.code("5550001")));
        MobileBindFistActivity first = StartApp.open(MobileBindFistActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MobileBindFistActivity.class)
                .putExtra("mobile", "5550001").putExtra("region", "20"));
        ((EditText) first.findViewById(R.id.code_edit)).setText("000000");
        click(first.findViewById(R.id.bind_submit));
        waitFor(() -> "wrong code".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        TextView getCode = first.findViewById(R.id.get_code);
        assertEquals(first.getString(R.string.register_getCode), getCode.getText().toString());
        StartApp.tap(getCode);
        LoginJobsTest.passTheCodeCheck();
        waitFor(() -> backend.code("5550001") != null);
        ((EditText) first.findViewById(R.id.code_edit)).setText(backend.code("5550001"));
        click(first.findViewById(R.id.bind_submit));
        waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        assertEquals(MobileBindActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }
}
