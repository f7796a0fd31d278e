package com.lorvofen.liaoba.view.main.activity;

import static com.lorvofen.liaoba.view.mine.activity.MineJobsTest.closeMains;
import static com.lorvofen.liaoba.view.mine.activity.MineJobsTest.opened;
import static com.lorvofen.liaoba.view.mine.activity.MineJobsTest.startMain;
import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitForView;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.util.AppHelper;
import backend.StandInBackend;
import chatroom2.ChatRoomManager;

import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rankings against the backend stand-in, entered from the me tab. */
@RunWith(RobolectricTestRunner.class)
public class RankingJobsTest {

    private StandInBackend backend;

    @After
    public void tearDown() {
        StartApp.closeOpened();
        closeMains();
        backend.stop();
        AppHelper.logout();
    }

    /** The me tab's ranking button opens the charm ranking, led by the receiver of the hour's gifts. */
    @Test
    public void theCharmRankingLeadsWithTheGiftsReceiver() throws Exception {
        backend = StartApp.startBackend();
        String ivy = backend.signUp("ivy@example.com", "pw", "Ivy").getString("user_id");
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        backend.callAs(otto, "SendGift/", new JSONObject().put("gift_id", "32").put("beneficiary", ivy));
        StartApp.signIn(backend, "nora@example.com", "Nora");
        ChatRoomManager.getInstance().soundEnabled = true;

        MainActivity main = startMain();
        click(main.findViewById(R.id.main_me_tab));
        click(waitForView(() -> main.findViewById(R.id.image_ranking)));
        TotalRankingActivity ranking = opened(main, TotalRankingActivity.class);
        waitForView(() -> findText(ranking.findViewById(R.id.view_top1), "Ivy"));
    }

    /** The rankings' room tab is led by the room where the gifts were given. */
    @Test
    public void theRoomRankingLeadsWithTheRoomOfTheGifts() throws Exception {
        backend = StartApp.startBackend();
        String ivy = backend.signUp("ivy@example.com", "pw", "Ivy").getString("user_id");
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        String room = backend.roomOf(ivy).getString("room_id");
        backend.callAs(otto, "SendGift/", new JSONObject().put("gift_id", "32").put("beneficiary", ivy).put("room_id", room));
        StartApp.signIn(backend, "nora@example.com", "Nora");
        Intent rooms = new Intent(ApplicationProvider.getApplicationContext(), TotalRankingActivity.class).putExtra("current_type", 3);
        TotalRankingActivity ranking = StartApp.open(TotalRankingActivity.class, rooms);
        waitForView(() -> findText(ranking.getWindow().getDecorView(), "Ivy's room"));
    }
}
