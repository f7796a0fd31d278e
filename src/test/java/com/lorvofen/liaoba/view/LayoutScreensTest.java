package com.lorvofen.liaoba.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.chatroom.dialog.ConversationDialog;
import app.dialog2.CommonTipsDialog;
import app.util.AppHelper;
import backend.StandInBackend;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.group.GroupQuestionBean;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomRewardsDetailActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.NewRoomSupportActivity;
import com.lorvofen.liaoba.view.community.activity.VotePostActivity;
import com.lorvofen.liaoba.view.community.view.VotePostView;
import com.lorvofen.liaoba.view.group.activity.AVChatRoomPropsActivity;
import com.lorvofen.liaoba.view.group.activity.GroupApplyActivity;
import com.lorvofen.liaoba.view.main.activity.FamilyRankingActivity;
import com.lorvofen.liaoba.view.main.activity.LoginFeedbackActivity;
import com.lorvofen.liaoba.view.main.activity.PosterListActivity;
import com.lorvofen.liaoba.view.main.fragment.FamilyRankingVpFragment;
import com.lorvofen.liaoba.view.main.fragment.HomeAttentionListFragment;
import com.lorvofen.liaoba.view.main.fragment.NearbyListFragment;
import com.lorvofen.liaoba.view.mine.activity.SubsPremiumDetailsActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;
import com.welnotec.live.ChatLiveActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Screens that could not open, or opened with dead controls, because their layouts held other
 * views than their bindings and code use. Each test opens a screen with one kind of fault, as a
 * signed-in user against the backend stand-in (the live room with another user's live under way).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutScreensTest {

    private StandInBackend backend;
    private String mia;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        backend = StartApp.startBackend();
        mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : controllers) {
            try { c.pause().stop().destroy(); } catch (RuntimeException ignored) { }
        }
        backend.stop();
        AppHelper.logout();
    }

    /** A ConstraintLayout Group the screen shows or hides: the skill screen opens and shows its user group. */
    @Test
    public void groupTheScreenTogglesIsAGroup() throws Exception {
        Activity props = open(AVChatRoomPropsActivity.class, "group_id", "7");
        View group = props.findViewById(R.id.group_user);
        assertTrue(group instanceof Group);
        assertEquals(View.VISIBLE, group.getVisibility());
    }

    /** Included layouts the bindings bind: the room support page shows the user in its owner row, and a tips dialog gets the buttons of its included merge layout. */
    @Test
    public void includedLayoutsAreBound() throws Exception {
        Activity support = open(NewRoomSupportActivity.class, "roomId", backend.roomOf(mia).optString("room_id"));
        View owner = support.findViewById(R.id.item_owner);
        assertEquals("Mia", ((TextView) owner.findViewById(R.id.name)).getText().toString());

        FragmentActivity host = open(FragmentActivity.class);
        CommonTipsDialog tips = CommonTipsDialog.create("Leave the room?", false, true, "", "");
        tips.show(host.getSupportFragmentManager(), "tips");
        idle();
        View cancel = tips.requireView().findViewById(R.id.cancel);
        assertTrue(cancel.isShown());
        cancel.performClick();
        idle();
        assertFalse(tips.isAdded());
    }

    /** Buttons inside their RadioGroup: the nearby list re-orders them for a female user, and a tap on the male tab shows that tab's list. */
    @Test
    public void radioGroupListenerFires() throws Exception {
        // Mia's profile gives her sex as 1, and the app holds her profile as the server sends it.
        backend.callAs(mia, "change_user/sex", new JSONObject().put("sex", "1"));
        AppHelper.saveUser(new Gson().fromJson(backend.user(mia).toString(), User.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), "location"), new Binder());
        FragmentActivity host = open(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NearbyListFragment()).commitNow();
        idle();
        RadioGroup tabs = host.findViewById(R.id.radio_group);
        assertEquals(R.id.radio_female, tabs.getChildAt(1).getId());
        RecyclerView list = host.findViewById(R.id.recycler_view);
        RecyclerView.Adapter<?> all = list.getAdapter();
        host.findViewById(R.id.radio_male).performClick();
        idle();
        assertEquals(R.id.radio_male, tabs.getCheckedRadioButtonId());
        assertNotNull(list.getAdapter());
        assertTrue(list.getAdapter() != all);
    }

    /** ViewPager2 pages fill the pager: the premium page shows its first privilege card. */
    @Test
    public void viewPager2PagesFillThePager() {
        Activity premium = open(SubsPremiumDetailsActivity.class);
        ViewPager2 pager = premium.findViewById(R.id.mPrivileges);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        assertTrue(pages.getChildCount() > 0);
    }

    /** Children, ids and nesting the code relies on: the vote editor starts with two options, the room's conversation dialog holds the conversation list, family ranking shows its pages, the poster grid sits in its refresh layout. */
    @Test
    public void childrenAndIdsTheCodeLooksUpAreThere() {
        Activity vote = open(VotePostActivity.class);
        ViewGroup options = vote.findViewById(R.id.options);
        assertEquals(2, options.getChildCount());
        assertTrue(options.getChildAt(0) instanceof VotePostView);

        FragmentActivity host = open(FragmentActivity.class);
        ConversationDialog dialog = new ConversationDialog();
        dialog.show(host.getSupportFragmentManager(), "conversations");
        idle();
        View container = dialog.requireView().findViewById(R.id.fragment);
        assertNotNull(container);
        assertTrue(((ViewGroup) container).getChildCount() > 0);

        FragmentActivity ranking = open(FamilyRankingActivity.class);
        assertTrue(ranking.getSupportFragmentManager().findFragmentByTag("family_ranking") instanceof FamilyRankingVpFragment);

        Intent posters = new Intent(RuntimeEnvironment.getApplication(), PosterListActivity.class)
                .putExtra("images", new String[]{"https://example.com/a.png", "https://example.com/b.png"});
        RecyclerView grid = open(PosterListActivity.class, posters).findViewById(R.id.recycler_fragment);
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    /** The live room's cover: its bottom controls are shown, and the connect-mic control opens the list of mic requests. */
    @Test
    public void liveCoverControlsAreShownAndWork() throws Exception {
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        Activity live = open(ChatLiveActivity.class, "room_id", backend.liveOf(bob).optString("room_id"));
        View connect = live.findViewById(R.id.mBtnConnectMic);
        assertTrue(connect.isShown());
        assertTrue(live.findViewById(R.id.mBtnGift).isShown());
        assertTrue(live.findViewById(R.id.mLcChatList).isShown());
        Dialog before = ShadowDialog.getLatestDialog();
        connect.performClick();
        idle();
        Dialog requests = ShadowDialog.getLatestDialog();
        assertTrue(requests != before && requests.isShowing());
        assertNotNull(requests.findViewById(R.id.btn_action));
        requests.dismiss();
        // the top's viewer count, a number from the start, opens the viewers
        StartApp.tap(live.findViewById(R.id.mTvLiveNum));
        Dialog viewers = ShadowDialog.getLatestDialog();
        assertTrue(viewers != requests && viewers.isShowing());
    }

    /** A button the code only enables starts disabled: login feedback can be sent once the description is 20 characters long. */
    @Test
    public void buttonStartsInTheStateTheCodeExpects() {
        Activity feedback = open(LoginFeedbackActivity.class);
        View send = feedback.findViewById(R.id.confirm);
        assertFalse(send.isEnabled());
        ((EditText) feedback.findViewById(R.id.feed_back_content)).setText("my account is locked since today");
        idle();
        assertTrue(send.isEnabled());
    }

    /** Views of the types the code casts them to: the rooms-I-follow list gets its my-room header, and the room reward page opens in its scroll view. */
    @Test
    public void viewsHaveTheTypesTheCodeCasts() throws Exception {
        FragmentActivity host = open(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeAttentionListFragment()).commitNow();
        idle();
        assertTrue(host.findViewById(R.id.my_room) instanceof RecyclerView);
        assertTrue(host.findViewById(R.id.create_room2) instanceof TextView);

        Activity rewards = open(ChatRoomRewardsDetailActivity.class, "room_id", backend.roomOf(mia).optString("room_id"));
        assertNotNull(rewards.findViewById(R.id.text_income_day));
    }

    /** The group application: rows of questions not asked start hidden (the submit reads their visibility), and a typed answer reaches its counter without the text binding rebinding for ever. */
    @Test
    public void groupApplicationShowsOnlyTheQuestionsAsked() {
        GroupQuestionBean question = new GroupQuestionBean("1", "1", "Why join?", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupApplyActivity.class)
                .putExtra("group_id", "9")
                .putParcelableArrayListExtra("group_question", new ArrayList<>(Collections.singletonList(question)));
        Activity apply = open(GroupApplyActivity.class, intent);
        assertEquals(View.GONE, apply.findViewById(R.id.v_q2).getVisibility());
        assertEquals(View.GONE, apply.findViewById(R.id.v_q3).getVisibility());
        ((EditText) apply.findViewById(R.id.content1)).setText("music");
        idle();
        assertEquals("5/100", ((TextView) apply.findViewById(R.id.text_count1)).getText().toString());
    }

    <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return open(screen, intent);
    }

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent);
        controllers.add(c);
        c.setup();
        idle();
        return c.get();
    }

    static void idle() {
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }
}
