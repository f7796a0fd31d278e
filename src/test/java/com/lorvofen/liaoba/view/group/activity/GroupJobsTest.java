/*
 * Drives the group screens under Robolectric against a StandInBackend: joining, creating and
 * sharing groups, settings, the member manager, notices, channels and group chats. setUp starts
 * the backend, signs up Owl and has Owl create Owl Club, whose id most tests use. Helpers build on
 * one another: miaAsksToJoin builds on miaOpensTheGroup, and owlManagesSea on owlOpensTheSettings
 * and opensTheSettings. opensTheSettings stores a backend session as the signed-in user instead of
 * going through sign-in. Tests end by checking what the backend received, the backend's state
 * through callAs, or the IM history. Activities started by a screen are not launched by
 * Robolectric, so tests take them from the shadow and open them through next or chatOf.
 */
package com.lorvofen.liaoba.view.group.activity;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.next;
import static com.lorvofen.starvoice.StartApp.open;
import static com.lorvofen.starvoice.StartApp.tap;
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
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.test.core.app.ApplicationProvider;

import app.util.AppHelper;
import app.util.DateUtils;
import app.util.StringFormats;
import backend.StandInBackend;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.mine.activity.ApplicationNoticeActivity;
import com.lorvofen.liaoba.view.mine.activity.PersonBlackListActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Groups against the backend stand-in: join one found in the recommended groups and say a line in
 * its chat; create one with an avatar; its owner asks to verify joins; the member manager lists its
 * owner and its members apart.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {

    private StandInBackend backend;
    private String owl;
    private String group;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        owl = backend.signUp("owl@example.com", "pw", "Owl").getString("user_id");
        JSONObject create = new JSONObject().put("name", "Owl Club").put("introduction", "night talk").put("member_list", "[]");
        backend.callAs(owl, "group/create_group", create);
        // Owl Club is the backend's first group, because setUp creates it before anything else.
        group = backend.list("groups").getJSONObject(0).getString("id");
    }

    @After
    public void tearDown() {
        StartApp.closeOpened();
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    /** Mia finds the group among the recommended ones and opens its page. */
    private Activity miaOpensTheGroup() throws Exception {
        Activity list = open(GroupRecommendActivity.class, null);
        clickRowOf(waitForView(() -> findText(list.getWindow().getDecorView(), "Owl Club")));
        // next gives the screen the clicked row started.
        Activity page = next(list);
        // The introduction text shows once the page has loaded the group.
        waitForView(() -> findText(page.getWindow().getDecorView(), "night talk"));
        return page;
    }

    /** Mia opens the group's page and asks to join. */
    private Activity miaAsksToJoin() throws Exception {
        StartApp.signIn(backend, "mia@example.com", "Mia");
        Activity page = miaOpensTheGroup();
        // Signing in first matters: the join is sent as Mia, whose page shows the apply button.
        click(waitForView(() -> findText(page.getWindow().getDecorView(), page.getString(R.string.family_apply_join))));
        // The join call is awaited so the following checks see the backend's membership.
        waitFor(() -> !backend.received("group", "add_group_member").isEmpty());
        return page;
    }

    @Test
    public void aRecommendedGroupIsJoinedFromItsPageAndItsChatTakesALine() throws Exception {
        Activity page = miaAsksToJoin();

        // After joining, the page shows its chat entry. The test expects the chat intent to be
        // started by then, since it reads it without waiting.
        waitForView(() -> findText(page.getWindow().getDecorView(), page.getString(R.string.chat_room_message_type)));
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals("com.lorvofen.starvoice.tim_start_chat", chat.getAction());
        assertEquals(group, backend.received("group", "add_group_member").get(0).optString("group_id"));
        // The chat intent carries the group id inside its tim_chat_info bundle.
        assertEquals(group, chat.getBundleExtra("tim_chat_info").getString("tim_chat_id"));

        // The group's chat (the IM signed in as the app does after sign-in): a line typed there reaches the group.
        TencentImManager.getInstance().login2(AppHelper.getUserId(), "sig", code -> { });
        Activity room = chatOf(page, chat);
        // The chat's title is the name with the member count: Owl and Mia make 2.
        waitFor(() -> "Owl Club(2)".contentEquals(room.getTitle()));
        EditText input = room.findViewById(R.id.chat_message_input);
        input.setText("hello owls");
        click(room.findViewById(R.id.send_btn));
        List<String> history = new ArrayList<>();
        // The history is requested once. The callback fills the list with every text element, and
        // waitFor polls that list for the typed line; errors are ignored.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(group, 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override public void onSuccess(List<V2TIMMessage> messages) {
                for (V2TIMMessage m : messages) if (m.getTextElem() != null) history.add(m.getTextElem().getText());
            }
            @Override public void onError(int code, String desc) { }
        });
        waitFor(() -> history.contains("hello owls"));
        waitForView(() -> findText(room.getWindow().getDecorView(), "hello owls"));
    }

    /** The contacts (the messages tab's second page) begin with the entry to the account's groups. */
    @Test
    public void theContactsOpenMyGroups() throws Exception {
        StartApp.signIn(backend, "mia@example.com", "Mia");
        MainActivity main = open(MainActivity.class, null);
        // The messages tab is opened first; the contact tab's label is searched only inside
        // fragment_main_tab, so a label elsewhere is not clicked.
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.main_msg_tab)));
        click(waitForView(() -> findText(findShown(main.getWindow().getDecorView(), R.id.fragment_main_tab), main.getString(R.string.contact))));
        click(waitForView(() -> findText(main.getWindow().getDecorView(), main.getString(R.string.contact_group_chat))));
        // The entry is only checked to start MyGroupActivity; the screen itself is not opened.
        assertEquals(MyGroupActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The contacts' search lists the friends it names: "Cleo" Cleo alone, "zzz" none. */
    @Test
    public void theContactsSearchListsTheFriendsItNames() throws Exception {
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        for (String name : new String[] {"Bob", "Cleo", "Dan"}) {
            String friend = backend.signUp(name.toLowerCase() + "@example.com", "pw", name).getString("user_id");
            // Each of Bob, Cleo and Dan follows Mia and is followed by her, so all three are her
            // friends.
            backend.callAs(mia, "friends/operation_follow", new JSONObject().put("follow", friend).put("type", "1"));
            backend.callAs(friend, "friends/operation_follow", new JSONObject().put("follow", mia).put("type", "1"));
        }
        MainActivity main = open(MainActivity.class, null);
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.main_msg_tab)));
        click(waitForView(() -> findText(findShown(main.getWindow().getDecorView(), R.id.fragment_main_tab), main.getString(R.string.contact))));
        View page = findShown(main.getWindow().getDecorView(), R.id.fragment_main_pager);
        // Bob showing means the contact list has loaded before searching.
        waitForView(() -> findText(page, "Bob"));
        EditText search = ((InputLayoutView) findShown(page, R.id.search)).getEditText();
        search.setText("Cleo");
        // The search runs on the IME done action, not on every keystroke.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        View found = waitForView(() -> findShown(page, R.id.recycler_search));
        waitForView(() -> findText(found, "Cleo"));
        assertNull(findText(found, "Bob"));
        assertNull(findText(found, "Dan"));

        search.setText("zzz");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // With "zzz", the test waits for Cleo's row to go from the search results and then checks
        // that none of the three names is left.
        waitFor(() -> findText(found, "Cleo") == null);
        assertNull(findText(found, "Bob"));
        assertNull(findText(found, "Dan"));
    }

    /** Mia creates a group with an avatar from the group list: the avatar is uploaded, the create call carries its URL and the group's chat opens. */
    @Test
    public void aGroupIsCreatedWithAnAvatarAndItsChatOpens() throws Exception {
        StartApp.signIn(backend, "mia@example.com", "Mia");
        Activity list = open(GroupRecommendActivity.class, null);
        click(waitForView(() -> findShown(list.getWindow().getDecorView(), R.id.btn_create)));
        Activity form = next(list);
        // Puts the picked image sea.png into the form as its avatar.
        StartApp.pick(form, "sea.png");
        // the form: create button, avatar, name, introduction
        ViewGroup fields = (ViewGroup) form.findViewById(R.id.img_group_avatar).getParent();
        ((EditText) fields.getChildAt(2)).setText("Sea Club");
        ((EditText) fields.getChildAt(3)).setText("waves");
        // Child 0 is the create button.
        click(fields.getChildAt(0));

        // The form finishes once the group is created.
        waitFor(form::isFinishing);
        // Index 1, since setUp's Owl Club is index 0.
        JSONObject created = backend.list("groups").getJSONObject(1);
        assertEquals("Sea Club", created.getString("name"));
        // The stored face_url must be one the backend's avatar upload produced, which shows the
        // create call carried the uploaded URL.
        assertTrue(created.getString("face_url").startsWith("https://cdn.example/group/avatar/"));
        // The chat opened from the form is for the new group's id.
        assertEquals(created.getString("id"), shadowOf(form).getNextStartedActivity().getBundleExtra("tim_chat_info").getString("tim_chat_id"));
    }

    /** Owl signs in (a session of the account that owns the group, as a mail sign-in stores it) and opens the group's settings. */
    private Activity owlOpensTheSettings() throws Exception {
        return opensTheSettings(owl);
    }

    /** The user signs in (a session of the account) and opens the group's settings. */
    private Activity opensTheSettings(String user) throws Exception {
        // The group's info is fetched as this user, so the GroupBean extra holds what that user is
        // allowed to see.
        JSONObject owned = (JSONObject) backend.callAs(user, "group/group_info", new JSONObject().put("id", group));
        // A stored session plus the isLogin flag makes the app treat the user as signed in.
        AppHelper.saveUser(new Gson().fromJson(backend.session(user).toString(), User.class));
        AppHelper.putBoolean("isLogin", true);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GroupSettingActivity.class)
                .putExtra("group_info", new Gson().fromJson(owned.toString(), GroupBean.class));
        return open(GroupSettingActivity.class, intent);
    }

    /** Owl opens the member manager from the settings on its members' tab, with Sea a member. */
    private Activity owlManagesSea() throws Exception {
        // Sea joins first, so the member manager has a member besides the owner.
        String sea = backend.signUp("sea@example.com", "pw", "Sea").getString("user_id");
        backend.callAs(sea, "group/add_group_member", new JSONObject().put("group_id", group));
        Activity settings = owlOpensTheSettings();
        click(waitForView(() -> findShown(settings.getWindow().getDecorView(), R.id.text_group_member_amount)));
        Activity members = next(settings);
        // Switches the manager to its members tab, where Sea is listed.
        members.findViewById(R.id.radio_member).performClick();
        // Clicking Sea's row opens the member-action dialog that callers read through
        // getLatestDialog.
        clickRowOf(waitForView(() -> findText(members.getWindow().getDecorView(), "Sea")));
        return members;
    }

    /** The owner names a member admin in the member manager; the group then lists them among its managers. */
    @Test
    public void theOwnerNamesAMemberAdmin() throws Exception {
        Activity members = owlManagesSea();
        // The latest dialog is the one Sea's row opened; the test picks its add-admin entry.
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), members.getString(R.string.group_member_manager_add_admin)));
        waitFor(() -> !backend.received("group", "modify_group_member").isEmpty());
        // The backend's member list with type "2" is expected to include Sea once she is an admin;
        // only the quoted name in the raw JSON is checked.
        JSONObject managers = (JSONObject) backend.callAs(owl, "group/group_member_list", new JSONObject().put("id", group).put("type", "2"));
        assertTrue(managers.getJSONArray("list").toString().contains("\"Sea\""));
    }

    /** Back on the admins' tab after the members', the member manager shows the admins' list alone. */
    @Test
    public void theAdminsTabAfterTheMembersShowsTheAdminsAlone() throws Exception {
        Activity settings = owlOpensTheSettings();
        click(waitForView(() -> findShown(settings.getWindow().getDecorView(), R.id.text_group_member_amount)));
        androidx.fragment.app.FragmentActivity members = (androidx.fragment.app.FragmentActivity) next(settings);
        // tap is used for both radios, switching to the members tab and then back to the admins
        // tab.
        tap(members.findViewById(R.id.radio_member));
        tap(members.findViewById(R.id.radio_admin));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After switching back, exactly one GroupMemberManagerFragment may be attached; a second
        // would mean the tabs' lists overlapped.
        assertEquals(1, members.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof app.chatroom.ui.GroupMemberManagerFragment).count());
    }

    /** The owner puts a member out onto the group's black list: out of the group, listed on its black list, found there by its search. */
    @Test
    public void aMemberPutOutIsOnTheGroupsBlackList() throws Exception {
        Activity members = owlManagesSea();
        // The delete entry of Sea's dialog opens a confirm dialog.
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), members.getString(R.string.delete)));
        android.app.Dialog sure = ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) sure.findViewById(R.id.checkBox)).setChecked(true);
        click(sure.findViewById(R.id.confirm));
        waitFor(() -> !backend.received("group", "delete_group_member").isEmpty());
        JSONObject info = (JSONObject) backend.callAs(owl, "group/group_info", new JSONObject().put("id", group));
        // After the removal only the owner is counted, so total_number is 1.
        assertEquals(1, info.getInt("total_number"));
        Activity blocked = open(PersonBlackListActivity.class, new Intent().putExtra("group_id", group));
        // The row text is the name followed by the formatted user number that the backend gave
        // Sea's account.
        String sea = "Sea " + StringFormats.formatResource(R.string.user_id_format, backend.account("sea@example.com").getString("user_no"));
        waitForView(() -> findText(blocked.getWindow().getDecorView(), sea));
        EditText search = ((InputLayoutView) findShown(blocked.getWindow().getDecorView(), R.id.search)).getEditText();
        search.setText("Sea");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The search results appear in their own recycler_search list, which must contain Sea's
        // row.
        View found = waitForView(() -> findShown(blocked.getWindow().getDecorView(), R.id.recycler_search));
        waitForView(() -> findText(found, sea));
    }

    /** The settings share the group to the groups ticked in the group list: their chats get the group's card. */
    @Test
    public void aGroupIsSharedToTheGroupsTicked() throws Exception {
        backend.callAs(owl, "group/create_group", new JSONObject().put("name", "Sea Club").put("introduction", "waves").put("member_list", "[]"));
        // Index 1 is the second group made, Sea Club, the one the share targets.
        String sea = backend.list("groups").getJSONObject(1).getString("id");
        Activity settings = owlOpensTheSettings();
        // The IM is logged in as Owl so the share can send the card message and the history can be
        // read.
        TencentImManager.getInstance().login2(owl, "sig", code -> { });
        click(waitForView(() -> findShown(settings.getWindow().getDecorView(), R.id.img_toolbar_menu_right)));
        // The toolbar's right menu opens a dialog whose groups row leads to the account's group
        // list, in picking mode.
        clickRowOf(waitForView(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), settings.getString(R.string.groups))));
        Activity mine = next(settings);
        // The check button is on the row that holds the title, its parent.
        View row = (View) waitForView(() -> findText(mine.getWindow().getDecorView(), "Sea Club")).getParent();
        click(row.findViewById(R.id.btn_check));
        click(mine.findViewById(R.id.btn_share));
        // Robolectric does not return results by itself. So the picker's result code and intent
        // are fed to the settings screen, which then sends the card.
        shadowOf(settings).receiveResult(mine.getIntent(), shadowOf(mine).getResultCode(), shadowOf(mine).getResultIntent());
        List<String> shared = new ArrayList<>();
        // Each poll asks the history again and decodes every custom element's data as a string. It
        // ends once one of them names Owl Club.
        waitFor(() -> {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(sea, 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
                @Override public void onSuccess(List<V2TIMMessage> messages) {
                    for (V2TIMMessage m : messages) if (m.getCustomElem() != null) shared.add(new String(m.getCustomElem().getData()));
                }
                @Override public void onError(int code, String desc) { }
            });
            return shared.stream().anyMatch(m -> m.contains("Owl Club"));
        });
    }

    /** A member shows the group on their profile from its settings: their profile's groups row lists it, and its sort screen too. */
    @Test
    public void aMemberShowsTheGroupOnTheirProfile() throws Exception {
        String mia = backend.signUp("mia@example.com", "pw", "Mia").getString("user_id");
        backend.callAs(mia, "group/add_group_member", new JSONObject().put("group_id", group));
        Activity settings = opensTheSettings(mia);
        CompoundButton show = (CompoundButton) waitForView(() -> findShown(settings.getWindow().getDecorView(), R.id.switch_show_profile));
        // The switch is enabled only after the settings have loaded the member's state; changing
        // it earlier would be lost.
        waitFor(show::isEnabled);
        show.setChecked(true);
        // The group_show call to the backend confirms the change was sent.
        waitFor(() -> !backend.received("group", "group_show").isEmpty());
        // A plain Activity gives UserDetailActivity.start a context to start from, and next takes
        // the profile it started.
        Activity from = open(Activity.class, null);
        UserDetailActivity.start(from, mia);
        Activity profile = next(from);
        waitForView(() -> findText(profile.getWindow().getDecorView(), "Owl Club"));
        // group_sort on the profile opens the screen that lists and sorts the shown groups.
        click(profile.findViewById(R.id.group_sort));
        Activity groups = next(profile);
        waitForView(() -> findText(groups.getWindow().getDecorView(), "Owl Club"));
    }

    /** A join question is opened for editing from its pencil and deleted there. */
    @Test
    public void aJoinQuestionIsEditedFromItsPencilAndDeleted() throws Exception {
        // (a group that asks its owner to let members in asks its questions)
        backend.callAs(owl, "group/modify_group_info", new JSONObject().put("group_id", group).put("type", 2).put("operation", 1));
        // The one question the settings row is expected to count.
        backend.callAs(owl, "group/create_group_question", new JSONObject().put("id", group).put("content", "Favourite bird?"));
        Activity settings = owlOpensTheSettings();
        // the question row counts the group's questions once the settings have loaded them
        waitForView(() -> findText(settings.getWindow().getDecorView(), StringFormats.formatResource(R.string.group_question_format, 1)));
        click(findShown(settings.getWindow().getDecorView(), R.id.text_group_question));
        Activity questions = next(settings);
        View row = (View) waitForView(() -> findText(questions.getWindow().getDecorView(), "Favourite bird?")).getParent();
        // The pencil is found on the row that holds the question text.
        click(row.findViewById(R.id.image_question_edit));
        Activity edit = next(questions);
        // On the edit screen, the toolbar's right button deletes the question.
        click(findShown(edit.getWindow().getDecorView(), R.id.img_toolbar_menu_right));
        waitFor(() -> !backend.received("group", "delete_group_question").isEmpty());
        JSONObject info = (JSONObject) backend.callAs(owl, "group/group_info", new JSONObject().put("id", group));
        // An empty question_list shows the backend removed it.
        assertEquals(0, info.getJSONArray("question_list").length());
    }

    @Test
    public void anOwnerWhoVerifiesJoinsGetsAnApplication() throws Exception {
        Activity settings = owlOpensTheSettings();
        // text_group_verify opens the join-verification screen.
        click(waitForView(() -> findShown(settings.getWindow().getDecorView(), R.id.text_group_verify)));
        Activity verify = next(settings);
        // Turns verification on, then confirms with the sure button; the screen finishes once
        // saved.
        verify.findViewById(R.id.radio_on).performClick();
        click(findText(verify.getWindow().getDecorView(), verify.getString(R.string.sure)));
        waitFor(verify::isFinishing);
        // Owl is logged out so miaAsksToJoin can sign Mia in on a fresh session.
        AppHelper.logout();

        Activity page = miaAsksToJoin();
        // With verification on, the join becomes an application: the page shows under-review and
        // no chat is started.
        waitForView(() -> findText(page.getWindow().getDecorView(), page.getString(R.string.under_review)));
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void theMemberCountOnAGroupsPageListsItsMembers() throws Exception {
        JSONObject mia = StartApp.signIn(backend, "mia@example.com", "Mia");
        // Sea and Mia join, making three members with Owl.
        for (String member : new String[] {backend.signUp("sea@example.com", "pw", "Sea").getString("user_id"), mia.getString("user_id")}) {
            backend.callAs(member, "group/add_group_member", new JSONObject().put("group_id", group));
        }
        Activity page = miaOpensTheGroup();
        // the member section's grid: Owl, Sea and Mia, no more; a face opens its member's page
        androidx.recyclerview.widget.RecyclerView grid = (androidx.recyclerview.widget.RecyclerView) waitForView(() -> findShown(page.getWindow().getDecorView(), R.id.recycler_mem));
        waitFor(() -> grid.getChildCount() > 0);
        // Exactly three faces: one for each member.
        assertEquals(3, grid.getChildCount());
        StartApp.tap(grid.getChildAt(0));
        // The first face starts UserDetailActivity; the intent is only checked, not opened.
        assertEquals(UserDetailActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // the member section's count (the top card shows one too)
        View section = (View) grid.getParent();
        click(section.findViewById(R.id.mem_num));
        Activity members = next(page);
        // Owl's name showing means the manager has loaded; it opens on the tab that lists Owl.
        waitForView(() -> findText(members.getWindow().getDecorView(), "Owl"));
        members.findViewById(R.id.radio_member).performClick();
        waitForView(() -> findText(members.getWindow().getDecorView(), "Sea"));
        // On the members tab Owl, the owner, is not listed; only Sea is checked for.
        assertEquals(null, findText(members.getWindow().getDecorView(), "Owl"));
    }

    /** A joined group is listed among the account's groups (no share button: nothing is being picked), and its row opens the group's chat. */
    @Test
    public void aJoinedGroupIsListedAmongMyGroupsAndOpensItsChat() throws Exception {
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        backend.callAs(mia, "group/add_group_member", new JSONObject().put("group_id", group));
        Activity mine = open(MyGroupActivity.class, null);
        clickRowOf(waitForView(() -> findText(mine.getWindow().getDecorView(), "Owl Club")));
        // Opened without picking, the list has no share button.
        assertNull(findShown(mine.getWindow().getDecorView(), R.id.btn_share));
        Intent chat = shadowOf(mine).getNextStartedActivity();
        assertEquals(group, chat.getBundleExtra("tim_chat_info").getString("tim_chat_id"));
    }

    /** The owner lets a waiting application in from the group notices; the applicant is then a member. */
    @Test
    public void anOwnerApprovesAnApplicationFromTheNotices() throws Exception {
        // Turns on the owner's approval of joins, so Mia's join waits as an application.
        backend.callAs(owl, "group/modify_group_info", new JSONObject().put("group_id", group).put("type", 2).put("operation", 1));
        String mia = backend.signUp("mia@example.com", "pw", "Mia").getString("user_id");
        backend.callAs(mia, "group/add_group_member", new JSONObject().put("group_id", group));
        // The stored session makes Owl the signed-in user who sees the notices.
        AppHelper.saveUser(new Gson().fromJson(backend.session(owl).toString(), User.class));
        AppHelper.putBoolean("isLogin", true);
        // Set before opening, so the notices open on tab 2 where the group applications are
        // listed.
        ApplicationNoticeActivity.Companion.setInitialTab(2);
        Activity notices = open(ApplicationNoticeActivity.class, null);
        waitForView(() -> findText(notices.getWindow().getDecorView(), "Mia"));
        click(findShown(notices.getWindow().getDecorView(), R.id.img_toolbar_menu_right));
        // The toolbar menu's approve-all entry lets every waiting application in.
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), notices.getString(R.string.approve_all)));
        JSONObject info = new JSONObject().put("id", group);
        // Polls Mia's view of the group until the backend reports identity 3 for her.
        waitFor(() -> ((JSONObject) backend.callAs(mia, "group/group_info", info)).optInt("identity") == 3);
    }

    /** The chat screen that the intent (the app's chat action) opens. */
    private static Activity chatOf(Activity from, Intent chat) throws Exception {
        // Resolves the app's implicit chat intent to its activity, then opens that class with an
        // explicit copy of the intent.
        String screen = ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(chat, 0).activityInfo.name;
        return open(Class.forName(screen).asSubclass(Activity.class), new Intent(chat).setClassName(from, screen));
    }

    /** Mia opens the operators' channel from the channels page, its notice shown. */
    private Activity miaOpensTheChannel() throws Exception {
        // The IM is logged in as the current user before the channel's chat loads.
        TencentImManager.getInstance().login2(AppHelper.getUserId(), "sig", code -> { });
        Activity channels = open(AVChatChannelDetailActivity.class, null);
        click(waitForView(() -> findText(channels.getWindow().getDecorView(), "Public hall")));
        waitFor(() -> shadowOf(channels).peekNextStartedActivity() != null);
        Activity room = chatOf(channels, shadowOf(channels).getNextStartedActivity());
        // The notice text marks the chat as loaded.
        waitForView(() -> findText(room.getWindow().getDecorView(), "Welcome to the hall: say hello to everyone"));
        return room;
    }

    /** The channels page lists the operators' channel; its row opens the channel's chat with its title and notice. */
    @Test
    public void aChannelOpensFromItsEntryWithItsNotice() throws Exception {
        StartApp.signIn(backend, "mia@example.com", "Mia");
        Activity room = miaOpensTheChannel();
        // The channel's title is its name followed by a count of 0.
        waitForView(() -> findText(room.getWindow().getDecorView(), "Public hall(0)"));
    }

    /** Everyone may speak in the channel (its chat_limit); a line ticked for its top is paid with the channel's top_gold. */
    @Test
    public void aChannelTakesALineAndAPaidTopLine() throws Exception {
        JSONObject mia = StartApp.signIn(backend, "mia@example.com", "Mia");
        Activity room = miaOpensTheChannel();
        EditText input = room.findViewById(R.id.chat_message_input);
        input.setText("hello hall");
        click(room.findViewById(R.id.send_btn));
        // The cleared input shows the first line was taken, so the paid line is a separate send.
        waitFor(() -> input.getText().length() == 0);
        // The consume-gold toggle with 100 is ticked to make the next line a paid top line.
        findText(room.getWindow().getDecorView(), StringFormats.formatResource(R.string.consume_gold_format, "100")).performClick();
        input.setText("look up");
        click(room.findViewById(R.id.send_btn));
        // Waits for the backend's group_top_cost call, so credit1 is read after the charge.
        waitFor(() -> !backend.received("group_chat", "group_top_cost").isEmpty());
        // The charge is exact: Mia's credit1 drops by 100 with no tolerance.
        assertEquals(mia.getDouble("credit1") - 100, backend.user(mia.getString("user_id")).getDouble("credit1"), 0);
    }

    /** In the group's chat "@" opens the member picker, and an admin revokes a member's line from its menu: it leaves the open chat. */
    @Test
    public void inTheGroupsChatAtPicksAMemberAndAnothersLineIsRevoked() throws Exception {
        String sea = backend.signUp("sea@example.com", "pw", "Sea").getString("user_id");
        // Sea joins before her line is stored, so the line comes from a member.
        backend.callAs(sea, "group/add_group_member", new JSONObject().put("group_id", group));
        // Sea's line, with the sender's data the app puts on every line it sends
        V2TIMMessage line = V2TIMManager.getMessageManager().createTextMessage("sea says hi");
        line.setCloudCustomData(new JSONObject().put("role", 3).toString());
        V2TIMManager.getMessageManager().insertGroupMessageToLocalStorage(line, group, TencentImManager.getInstance().addServerPrefix(sea), null);
        Activity page = miaAsksToJoin();
        waitForView(() -> findText(page.getWindow().getDecorView(), page.getString(R.string.chat_room_message_type)));
        // Owl changes Mia's member type to 1 as the backend's group owner; the test then expects
        // Mia to be allowed to revoke Sea's line.
        backend.callAs(owl, "group/modify_group_member", new JSONObject().put("group_id", group).put("other_id", AppHelper.getUserId()).put("type", 1));
        TencentImManager.getInstance().login2(AppHelper.getUserId(), "sig", code -> { });
        Activity room = chatOf(page, shadowOf(page).getNextStartedActivity());
        // The title counts Owl, Sea and Mia: 3.
        waitFor(() -> "Owl Club(3)".contentEquals(room.getTitle()));
        ((EditText) room.findViewById(R.id.chat_message_input)).setText("@");
        // Typing "@" alone starts the member picker, which must be GroupMemberActivity and list
        // Owl.
        Activity picker = next(room);
        assertEquals(GroupMemberActivity.class, picker.getClass());
        waitForView(() -> findText(picker.getWindow().getDecorView(), "Owl"));

        // the line's sender is named from the account's profile, and the name opens their member card, which gives the day they joined
        click(waitForView(() -> findText(room.getWindow().getDecorView(), "Sea")));
        waitFor(() -> !backend.received("group", "group_member_info").isEmpty());
        // The card's join day is today, formatted from the current time in seconds, as Sea joined
        // during this test.
        String joined = room.getString(R.string.join_time) + ": " + DateUtils.formatTimestamp(System.currentTimeMillis() / 1000, "yyyy.MM.dd");
        // The card may be shown in the window or in a dialog, so both are searched until the text
        // appears.
        waitForView(() -> {
            View found = findText(room.getWindow().getDecorView(), joined);
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (found == null && d.isShowing()) found = findText(d.getWindow().getDecorView(), joined);
            return found;
        });
        View row = findText(room.getWindow().getDecorView(), "sea says hi");
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem revoke = menu.getMenu().getItem(menu.getMenu().size() - 1);
        assertEquals("Revoke", revoke.getTitle().toString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(revoke);
        waitFor(() -> !backend.received("group", "delete_group_msg").isEmpty());
        // The backend's revoke call names Sea, the line's sender, as other_id.
        assertEquals(sea, backend.received("group", "delete_group_msg").get(0).getString("other_id"));
        // The revoked line then leaves the open chat without reopening it.
        waitFor(() -> findText(room.getWindow().getDecorView(), "sea says hi") == null);
    }

    /** A member's line without the sender's data (a line the app did not send) still opens their member card from their name. */
    @Test
    public void aLineWithoutSenderDataOpensItsSendersCard() throws Exception {
        // A bare text message with no cloud custom data, stored as Owl's line.
        V2TIMManager.getMessageManager().insertGroupMessageToLocalStorage(V2TIMManager.getMessageManager().createTextMessage("owl says hi"),
                group, TencentImManager.getInstance().addServerPrefix(owl), null);
        Activity page = miaAsksToJoin();
        waitForView(() -> findText(page.getWindow().getDecorView(), page.getString(R.string.chat_room_message_type)));
        TencentImManager.getInstance().login2(AppHelper.getUserId(), "sig", code -> { });
        Activity room = chatOf(page, shadowOf(page).getNextStartedActivity());
        waitForView(() -> findText(room.getWindow().getDecorView(), "owl says hi"));
        // Tapping the sender's name must still open their card.
        tap(waitForView(() -> findText(room.getWindow().getDecorView(), "Owl")));
        waitForView(() -> {
            // Done once a showing dialog contains Owl's name, taken as the member card.
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && findText(d.getWindow().getDecorView(), "Owl") != null) return d.getWindow().getDecorView();
            return null;
        });
    }

    /** A group's conversation in the messages is listed under the group's name, and opens its chat under that name. */
    @Test
    public void aGroupsConversationIsListedAndOpenedUnderItsName() throws Exception {
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        backend.callAs(mia, "group/add_group_member", new JSONObject().put("group_id", group));
        // The IM is logged in as Mia before the line is stored and the messages tab opens.
        TencentImManager.getInstance().login2(mia, "sig", code -> { });
        V2TIMManager.getMessageManager().insertGroupMessageToLocalStorage(V2TIMManager.getMessageManager().createTextMessage("night owls"),
                group, TencentImManager.getInstance().addServerPrefix(owl), null);
        MainActivity main = open(MainActivity.class, null);
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.main_msg_tab)));
        View row = waitForView(() -> findText(main.getWindow().getDecorView(), "night owls"));
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        // The row shows the group's name alongside the last line.
        assertTrue(findText(row, "Owl Club") != null);
        click(row);
        // The chat is opened under the group's name, passed as tim_chat_title.
        assertEquals("Owl Club", shadowOf(main).getNextStartedActivity().getBundleExtra("tim_chat_info").getString("tim_chat_title"));
    }
}
