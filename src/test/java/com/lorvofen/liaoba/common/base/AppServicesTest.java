/*
 * Checks the application's start-up, its IM wiring and its RTC wiring in Robolectric, in three
 * independent tests. The first checks that the application object is BaseApplication's singleton
 * and that building an activity sets its foreground flag. The second logs into IM as 1001, sends a
 * SuperLikeMessage to 2002, and looks in that conversation's history for a TipsMessage carrying
 * the approval tip. The third registers a room-event handler with the app's registry and waits for
 * a joinChannel call to trigger a client-role change.
 */
package com.lorvofen.liaoba.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.rtc.RtcChannelController;
import bf.RoomEventCallback;

import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.tencentIM.custom.message.SuperLikeMessage;
import com.lorvofen.starvoice.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start-up and its remote services over the stand-ins: BaseApplication.onCreate runs
 * through them; a message the app sends reaches the app's own IM listener; a channel join reaches
 * the room's RTC handler.
 */
@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {

    @Test
    public void applicationIsTheAppsAndItsStartupRanThrough() {
        // The cast fails with a ClassCastException if the test application is not a
        // BaseApplication.
        BaseApplication app = (BaseApplication) ApplicationProvider.getApplicationContext();
        assertSame(app, BaseApplication.getInstance());

        // The main-process set-up registers the app for activity callbacks (foreground tracking).
        Robolectric.buildActivity(Activity.class).setup();
        // The flag can only turn true if the application was registered for activity callbacks,
        // which is what shows its main-process set-up ran.
        assertTrue("onCreate did not reach its main-process set-up", app.isForeground);
    }

    @Test
    public void sentSuperLikeApprovalReachesTheAppsListenerWhichAddsTheTip() throws Exception {
        TencentImManager im = TencentImManager.getInstance();
        List<Integer> login = new ArrayList<>();
        // The callback collects result codes; after the looper idles, the list must hold exactly
        // one code, 0.
        im.login2("1001", "sig", login::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0), login);
        // Registers the custom message types before any custom message is sent.
        im.registerCustomMessages();

        SuperLikeMessage approval = new SuperLikeMessage();
        approval.setType(2);
        im.sendCustomToUser(approval, "2002");
        // Idling runs the send and the listener's reaction to it on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        // The app's listener answers a self-sent approval with a local tip in that conversation.
        String tip = ApplicationProvider.getApplicationContext().getString(R.string.message_super_like_approved_tips);
        List<String> history = new ArrayList<>();
        // The conversation is looked up by 2002 with the server prefix applied; up to 20 messages
        // are read, and each custom element's data is decoded as UTF-8.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(im.addServerPrefix("2002"), 20, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override public void onSuccess(List<V2TIMMessage> messages) {
                        for (V2TIMMessage m : messages) {
                            if (m.getCustomElem() != null) history.add(new String(m.getCustomElem().getData(), StandardCharsets.UTF_8));
                        }
                    }
                    // An error is recorded as text, so the failed assertion's message shows the
                    // code.
                    @Override public void onError(int code, String desc) { history.add("error " + code); }
                });
        shadowOf(Looper.getMainLooper()).idle();
        // Matches by substring on the custom data: it must name TipsMessage and contain the
        // localized tip text.
        assertTrue("no tip in " + history, history.stream().anyMatch(h -> h.contains("TipsMessage") && h.contains(tip)));
    }

    @Test
    public void channelJoinReachesTheRoomHandlerWhichMakesTheUserASpeaker() throws Exception {
        BaseApplication app = BaseApplication.getInstance();
        // Counted down once, so await below returns true only if the expected role change arrived
        // within the timeout.
        CountDownLatch becameSpeaker = new CountDownLatch(1);
        app.getAppManager().getEventRegistry().addHandler(new RoomEventCallback() {
            @Override public void onClientRoleChanged(int oldRole, int newRole) {
                // Only the change from role 2 to role 1 counts; any other role change is ignored.
                if (oldRole == 2 && newRole == 1) becameSpeaker.countDown();
            }
        });

        // Built with a null argument and released after the checks.
        RtcChannelController controller = new RtcChannelController(null);
        controller.joinChannel("room_9", "token");

        // The controller joins as audience; its handler's onJoinChannelSuccess makes an unmuted
        // user a broadcaster.
        assertTrue(becameSpeaker.await(5, TimeUnit.SECONDS));
        // The joined channel's name must be recorded in the app manager's engine config.
        assertEquals("room_9", app.getAppManager().getEngineConfig().getChannelName());
        controller.release();
    }
}
