package com.lorvofen.liaoba.view.main.activity;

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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.util.AppHelper;
import backend.StandInBackend;
import chatroom2.ChatRoomManager;

import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.main.fragment.HomeMineRoomFragment;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import rtc.RtcHolder;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home tab's jobs against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private StandInBackend backend;
    private String mine;
    private ActivityController<ChatRoomActivity> room;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        mine = StartApp.signIn(backend, "nora@example.com", "Nora").getString("user_id");
        ChatRoomManager.getInstance().soundEnabled = true;
    }

    @After
    public void tearDown() {
        closeMains();
        if (room != null) room.pause().stop().destroy();
        ChatRoomManager.getInstance().leaveRoom();
        RtcHolder holder = BaseApplication.getInstance().getAppManager();
        if (holder != null) holder.leaveChannel();
        backend.stop();
        AppHelper.logout();
    }

    /** The home tab's search finds a room by its name; tapping it enters the room. */
    @Test
    public void aRoomIsFoundByNameAndEntered() throws Exception {
        JSONObject otto = backend.roomOf(backend.signUp("otto@example.com", "pw", "Otto").getString("user_id"));
        MainActivity main = startMain();
        click(waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.fragment_main_img)));
        SearchActivity search = opened(main, SearchActivity.class);
        EditText edit = search.findViewById(R.id.edit_search);
        edit.setText("Otto");
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);

        clickRowOf(waitForView(() -> findText(search.getWindow().getDecorView(), "Otto's room")));
        Intent started = shadowOf(search).getNextStartedActivity();
        assertNotNull("the room did not open", started);
        room = Robolectric.buildActivity(ChatRoomActivity.class, new Intent(started).setClass(search, ChatRoomActivity.class)).setup();
        ChatRoomActivity entered = room.get();
        waitFor(() -> "Otto's room".contentEquals(((TextView) entered.findViewById(R.id.chat_room_title)).getText()));
        assertEquals(otto.getString("room_id"), backend.received("room", "joinroom").get(0).getString("room_id"));
    }

    /** A room the account was in (from another device) is listed under the home tab's mine, recently. */
    @Test
    public void aRecentRoomIsListed() throws Exception {
        String otto = backend.roomOf(backend.signUp("otto@example.com", "pw", "Otto").getString("user_id")).getString("room_id");
        backend.callAs(mine, "room/joinroom", new JSONObject().put("room_id", otto));
        backend.callAs(mine, "room/leaveroom", new JSONObject().put("room_id", otto));
        MainActivity main = startMain();
        click(waitForView(() -> findText(main.getWindow().getDecorView(), main.getString(R.string.mine))));
        View row = waitForView(() -> findText(recently(main.getSupportFragmentManager()), "Otto's room"));
        // (not among the recommended rooms below the list)
        for (View v = row; v.getParent() instanceof View; v = (View) v.getParent()) assertNotEquals(R.id.recommend_recycler, v.getId());
    }

    /** The events' square creates an event in the account's own room once its time open reaches room level 5. */
    @Test
    public void anEventIsReleasedInAnOwnRoomOfLevelFive() throws Exception {
        JSONObject own = backend.roomOf(mine);
        backend.grant(own.getString("room_id"), "ontime", 1601);
        ActivitySquareActivity square = Robolectric.buildActivity(ActivitySquareActivity.class).setup().get();
        click(findShown(square.getWindow().getDecorView(), R.id.img_toolbar_menu_right));
        ActivityCreateActivity form = opened(square, ActivityCreateActivity.class);
        waitForView(() -> findText(form.getWindow().getDecorView(), own.optString("room_number")));
        ((EditText) form.findViewById(R.id.et_title)).setText("Karaoke night");
        click(form.findViewById(R.id.time_start));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(form.findViewById(R.id.activity_release));

        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(ActivityPosterActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    /** The view of the shown "recently" list (a HomeMineRoomFragment) among the fragments, or null. */
    private static View recently(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof HomeMineRoomFragment && fragment.isVisible()) return fragment.getView();
            View found = fragment.isAdded() ? recently(fragment.getChildFragmentManager()) : null;
            if (found != null) return found;
        }
        return null;
    }
}
