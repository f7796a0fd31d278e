/*
 * Drives the app's chat screens under Robolectric against a StandInBackend and checks which lines
 * they show. Group lines are put straight into the IM SDK's local storage, and the screens are
 * then driven with StartApp's helpers. setUp starts a fresh backend and signs up Owl, whose id is
 * the sender of every seeded line. Each chat is opened by catching the intent the previous screen
 * started and launching the activity it resolves to by hand. Lines are found by their text,
 * searching the window and, if needed, each position of the message list. After a screen is
 * finished and reopened, a check that a line is absent runs only once another line has shown.
 */
package com.lorvofen.liaoba.view.group.activity;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.next;
import static com.lorvofen.starvoice.StartApp.open;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.catalog.Catalogs;
import app.chatroom.fragment.DynamicEmojiFragment;
import app.util.AppHelper;
import backend.StandInBackend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.view.chatRoom.RoomChannelTest;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The lines of the operators' channel and of a group, as the IM service keeps them and the
 * backend stand-in reads and recalls them: the channel's history when it is opened, a line its
 * super admin deletes, a line a group's owner revokes; and the faces of a room's emoji panel.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelMessagesStandInCallsTest {

    /**
     * Group id that the seeded channel lines go to; the tests expect lines put here to show in the
     * channel opened from the "Public hall" row.
     */
    private static final String HALL = "@TGS#aPublicHall";

    private StandInBackend backend;
    /**
     * Owl's user_id from signUp; it becomes the IM sender of every line owlSays stores.
     */
    private String owl;
    /**
     * Set only by the emoji-panel test; tearDown uses it to choose between leaving the room and
     * stopping the backend itself.
     */
    private ActivityController<ChatRoomActivity> room;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        owl = backend.signUp("owl@example.com", "pw", "Owl").getString("user_id");
    }

    @After
    public void tearDown() {
        StartApp.closeOpened();
        // A test that entered a voice room hands the backend to RoomChannelTest.leave rather than
        // stopping it here; otherwise the backend is stopped, if setUp got as far as starting it.
        if (room != null) RoomChannelTest.leave(room, backend);
        else if (backend != null) backend.stop();
        AppHelper.logout();
    }

    /** A line Owl said in this group, as the IM service delivers it (with the sender's data the app puts on every line). */
    private V2TIMMessage owlSays(String group, String text) throws Exception {
        // Builds a text message and tags it with the same cloud custom data the app puts on its
        // own lines, so the chat renders it like one of them.
        V2TIMMessage line = V2TIMManager.getMessageManager().createTextMessage(text);
        line.setCloudCustomData(new JSONObject().put("role", 3).toString());
        // Stored as Owl's line in the group's local history with no callback; the sender id goes
        // through addServerPrefix so it is in the IM form of Owl's id.
        V2TIMManager.getMessageManager().insertGroupMessageToLocalStorage(line, group, TencentImManager.getInstance().addServerPrefix(owl), null);
        return line;
    }

    /** The signed-in user opens the channel from the channels page; its chat screen once its notice shows. */
    private Activity opensTheChannel() throws Exception {
        // The IM must be logged in as the current user before the chat loads its history; the
        // login result is ignored.
        TencentImManager.getInstance().login2(AppHelper.getUserId(), "sig", code -> { });
        Activity channels = open(AVChatChannelDetailActivity.class, null);
        click(waitForView(() -> findText(channels.getWindow().getDecorView(), "Public hall")));
        // Robolectric records a started activity without launching it. So the test waits for the
        // intent, resolves its class name through the PackageManager and opens that class with an
        // explicit copy of the intent.
        waitFor(() -> shadowOf(channels).peekNextStartedActivity() != null);
        Intent chat = shadowOf(channels).getNextStartedActivity();
        String screen = ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(chat, 0).activityInfo.name;
        Activity room = open(Class.forName(screen).asSubclass(Activity.class), new Intent(chat).setClassName(channels, screen));
        // The channel's notice text is the sign that the chat screen has finished loading.
        waitForView(() -> findText(room.getWindow().getDecorView(), "Welcome to the hall: say hello to everyone"));
        return room;
    }

    /** The view with this text in a shown dialog, or null. */
    private static View shownText(String text) {
        // getShownDialogs also keeps dialogs that were dismissed, so only those still showing are
        // searched; the first match wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            View found = findText(dialog.getWindow().getDecorView(), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The chat's line with this text, scrolled into its list's view, or null. */
    private static View line(Activity chat, String text) {
        View shown = findText(chat.getWindow().getDecorView(), text);
        RecyclerView list = messages(chat.getWindow().getDecorView());
        // Scrolls through the positions one at a time and stops at the first where the text is
        // bound. Idling the main looper lets the RecyclerView lay out the newly scrolled rows
        // before the next search. With no list or no adapter the loop does not run and the direct
        // search's result, possibly null, is returned.
        for (int i = 0; shown == null && list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            shown = findText(chat.getWindow().getDecorView(), text);
        }
        return shown;
    }

    /**
     * Depth-first search of the view tree that returns the first MessageRecyclerView found, or
     * null.
     */
    private static MessageRecyclerView messages(View view) {
        if (view instanceof MessageRecyclerView) return (MessageRecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            MessageRecyclerView found = messages(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static void longClickRowOf(View view) {
        while (!view.isLongClickable()) view = (View) view.getParent();
        view.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The channel opens on its history: Owl's line, and Mia's own line, said before, is there when she opens it again. */
    @Test
    public void theChannelOpensOnTheLinesSaidInIt() throws Exception {
        // Stored before anyone signs in, so it can only reach the chat through the history loaded
        // when the channel opens.
        owlSays(HALL, "owls were here");
        StartApp.signIn(backend, "mia@example.com", "Mia");
        Activity room = opensTheChannel();
        waitForView(() -> line(room, "owls were here"));
        EditText input = room.findViewById(R.id.chat_message_input);
        input.setText("mia says hi");
        click(room.findViewById(R.id.send_btn));
        // The input is cleared once the app has taken the line for sending; finishing the chat
        // before that could lose it.
        waitFor(() -> input.getText().length() == 0);
        room.finish();

        // Reopening loads the history afresh, so both Mia's sent line and Owl's stored line must
        // come back from it.
        Activity again = opensTheChannel();
        waitForView(() -> line(again, "mia says hi"));
        waitForView(() -> line(again, "owls were here"));
    }

    /** A super admin deletes Owl's line from its menu: the open channel drops it and, opened again, no longer shows it; its other lines stay. */
    @Test
    public void aLineTheSuperAdminDeletesLeavesTheChannel() throws Exception {
        owlSays(HALL, "owl's spam");
        owlSays(HALL, "owl's good line");
        // Mia is made through the backend rather than the sign-in screen, so that is_super is
        // granted first. Her session is then stored and isLogin set, so the app opens as her.
        String mia = backend.signUp("mia@example.com", "pw", "Mia").getString("user_id");
        backend.grant(mia, "is_super", 1);
        AppHelper.saveUser(new Gson().fromJson(backend.session(mia).toString(), User.class));
        AppHelper.putBoolean("isLogin", true);
        Activity room = opensTheChannel();

        longClickRowOf(waitForView(() -> line(room, "owl's spam")));
        // The long click opens a dialog whose row with the delete string is the super admin's
        // delete action.
        clickRowOf(waitForView(() -> shownText(room.getString(R.string.delete))));
        waitFor(() -> line(room, "owl's spam") == null);
        room.finish();

        Activity again = opensTheChannel();
        waitForView(() -> line(again, "owl's good line"));
        // Checked only after the other line has shown, so the reopened list has loaded and the
        // absence is not just an unloaded list.
        assertNull(line(again, "owl's spam"));
    }

    /** A group's owner revokes a member's line in the group's chat: opened again, the chat no longer shows it. */
    @Test
    public void aLineTheGroupsOwnerRevokesLeavesTheGroupsChat() throws Exception {
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        backend.callAs(mia, "group/create_group", new JSONObject().put("name", "Mia Club").put("introduction", "day talk").put("member_list", "[]"));
        // Index 0 is Mia's group, because this test's setUp creates no groups.
        String group = backend.list("groups").getJSONObject(0).getString("id");
        backend.callAs(owl, "group/add_group_member", new JSONObject().put("group_id", group));
        owlSays(group, "owl off topic");
        owlSays(group, "owl on topic");
        // Logs the IM in as Mia, so the chat opened next loads the group's history as her.
        TencentImManager.getInstance().login2(AppHelper.getUserId(), "sig", code -> { });

        Activity chat = opensTheGroupsChat();
        longClickRowOf(waitForView(() -> line(chat, "owl off topic")));
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        // The revoke entry is expected to be the popup menu's last item; its title is asserted
        // before it is used.
        android.view.MenuItem revoke = menu.getMenu().getItem(menu.getMenu().size() - 1);
        assertEquals("Revoke", revoke.getTitle().toString());
        // The menu's listener is called directly with the item, which is what selecting the entry
        // would do.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(revoke);
        // Waits until the backend has received the delete call before finishing, so reopening sees
        // the line gone.
        waitFor(() -> !backend.received("group", "delete_group_msg").isEmpty());
        chat.finish();

        Activity again = opensTheGroupsChat();
        waitForView(() -> line(again, "owl on topic"));
        assertNull(line(again, "owl off topic"));
    }

    /** The owner opens the group's page from the recommended groups, and its chat from there. */
    private Activity opensTheGroupsChat() throws Exception {
        Activity list = open(GroupRecommendActivity.class, null);
        clickRowOf(waitForView(() -> findText(list.getWindow().getDecorView(), "Mia Club")));
        Activity page = next(list);
        click(waitForView(() -> findText(page.getWindow().getDecorView(), page.getString(R.string.chat_room_message_type))));
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent intent = shadowOf(page).getNextStartedActivity();
        String screen = ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        Activity chat = open(Class.forName(screen).asSubclass(Activity.class), new Intent(intent).setClassName(page, screen));
        // The title is the group's name with its member count: Mia, who created it, and Owl, who
        // joined, make 2.
        waitFor(() -> "Mia Club(2)".contentEquals(chat.getTitle()));
        return chat;
    }

    /** The room's emoji panel shows the faces of each tab: everyone's (before the app's own), then the SVIPs'. */
    @Test
    public void theRoomsEmojiPanelShowsTheFacesOfEachTab() throws Exception {
        String leo = backend.signUp("leo@example.com", "pw", "Leo").getString("user_id");
        // Leo's own room, which Mia then enters as a visitor.
        String roomId = backend.roomOf(leo).getString("room_id");
        StartApp.signIn(backend, "mia@example.com", "Mia");
        room = RoomChannelTest.enter(roomId);
        ChatRoomActivity screen = room.get();
        // The bottom emoji button opens the panel whose tabs are DynamicEmojiFragments.
        click(screen.findViewById(R.id.chat_room_bottom_em));

        BaseQuickAdapter<DynamicEmoji, ?> everyone = facesOfTab(screen, 0);
        // Tab 0 holds the two faces the backend serves plus every face in the app's catalog; the
        // assertions show the served ones come first.
        waitFor(() -> everyone.getData().size() == 2 + Catalogs.getDynamicEmojis().size());
        assertEquals("https://cdn.example/faces/clap.png", everyone.getData().get(0).getFaceImage());
        assertEquals("https://cdn.example/faces/laugh.svga", everyone.getData().get(1).getFaceSvga());

        ViewPager2 pager = (ViewPager2) waitForView(() -> shownId(R.id.emoji_view_pager));
        // Switching without smooth scrolling makes the pager create the second tab's fragment at
        // once, so facesOfTab can find it.
        pager.setCurrentItem(1, false);
        BaseQuickAdapter<DynamicEmoji, ?> svip = facesOfTab(screen, 1);
        waitFor(() -> svip.getData().size() == 1);
        assertEquals("https://cdn.example/faces/crown.png", svip.getData().get(0).getFaceImage());
    }

    /**
     * Like shownText but matches a view id through StartApp.findShown, in dialogs still showing.
     */
    private static View shownId(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            View found = StartApp.findShown(dialog.getWindow().getDecorView(), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The list of the emoji panel's tab of this type, once its fragment is made. */
    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<DynamicEmoji, ?> facesOfTab(AppCompatActivity screen, int type) throws Exception {
        // A one-slot array, because the lambda cannot assign a local variable. Among several
        // fragments of the same type, the last one in the manager's list is kept.
        Fragment[] tab = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // A fragment counts only once its view exists, since its RecyclerView is read from
                // that view right after.
                if (f instanceof DynamicEmojiFragment && f.getArguments() != null && f.getArguments().getInt("type") == type && f.getView() != null) tab[0] = f;
            }
            return tab[0] != null;
        });
        RecyclerView list = tab[0].getView().findViewById(R.id.recycler);
        // Unchecked cast: the tab's list is assumed to use a BaseQuickAdapter of DynamicEmoji.
        return (BaseQuickAdapter<DynamicEmoji, ?>) list.getAdapter();
    }
}
