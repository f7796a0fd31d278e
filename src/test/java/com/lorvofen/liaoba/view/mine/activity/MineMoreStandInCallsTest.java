package com.lorvofen.liaoba.view.mine.activity;

import static com.lorvofen.liaoba.view.mine.activity.MineJobsTest.closeMains;
import static com.lorvofen.liaoba.view.mine.activity.MineJobsTest.opened;
import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelper;
import backend.StandInBackend;
import chatroom2.ChatRoomManager;

import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The me tab's remaining calls the stand-in now keeps and answers: the SVIP points a recharge earns. */
@RunWith(RobolectricTestRunner.class)
public class MineMoreStandInCallsTest {

    /**
     * Started anew for each test in setUp and stopped in tearDown.
     */
    private StandInBackend backend;
    /**
     * The signed-in user's id, the other_id every agent recharge is paid to.
     */
    private String mine;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        mine = StartApp.signIn(backend, "nora@example.com", "Nora").getString("user_id");
        ChatRoomManager.getInstance().soundEnabled = true;
    }

    @After
    public void tearDown() {
        StartApp.closeOpened();
        closeMains();
        backend.stop();
        AppHelper.logout();
    }

    /** A coin package an agent passes the user earns SVIP points: the SVIP page's points record lists the recharge, its points and total. */
    @Test
    public void aRechargeShowsOnTheSvipPointsRecord() throws Exception {
        String agent = backend.signUp("sea@example.com", "pw", "Sea").getString("user_id");
        // Gives the agent enough credit1 to pay for both packages.
        backend.grant(agent, "credit1", 10_000);
        // Package 402 goes first and 401 second, so 401 is the newest. That makes the list read
        // +700 (401), then +3500 (402), and the header 4200 = 3500 + 700.
        backend.callAs(agent, "recharge/", new JSONObject().put("pay_type", "agent_pay").put("other_id", mine).put("id", "402"));
        backend.callAs(agent, "recharge/", new JSONObject().put("pay_type", "agent_pay").put("other_id", mine).put("id", "401"));

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SVIPDetailActivity.Companion.start(from);
        SVIPDetailActivity page = StartApp.opened(opened(from, SVIPDetailActivity.class));
        waitFor(() -> !backend.received("transfer", "recharge_svip_info").isEmpty());
        // the points total passed on once the page has its detail
        waitFor(() -> page.getViewModel().getDetail().getValue() != null);
        click(page.findViewById(R.id.image_record));
        SVIPPointsDetailActivity points = StartApp.opened(opened(page, SVIPPointsDetailActivity.class));
        RecyclerView list = points.findViewById(R.id.recycler);
        // Measuring and laying out the list on each poll, at 1080 by 4000 pixels, binds its rows
        // so findText can see them once the data arrives.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return findText(list, "+700") != null;
        });
        // the newest first: 700 points, then 3500; the header the total
        assertNotNull(findText(list, "+3500"));
        assertNotNull(findText(list, "4200"));
        // Position 0 holds the header with the total, so the newest recharge is at position 1.
        TextView first = (TextView) findShown(list.getLayoutManager().findViewByPosition(1), R.id.tv_value);
        assertEquals("+700", first.getText().toString());
    }
}
