package com.welnotec.live;

import static com.lorvofen.starvoice.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.util.AppHelper;
import app.util.StringFormats;
import backend.StandInBackend;

import com.lorvofen.feature.live.bean.LiveGift;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;
import com.welnotec.live.viewmodel.ChatLiveViewModel;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The live view model's requests carry each value where the server reads it: going live from the
 * preview, a room setting, a switch of the live's mode, a mic hang-up; its gift set holds the
 * server's gifts as soon as it is asked for. The preview's hint shows the fan-gathering numbers.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSlipsTest {

    private StandInBackend backend;
    private String mia;
    private String roomId;
    private ActivityController<ChatLiveActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        roomId = backend.liveOf(mia).getString("room_id");
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        backend.stop();
        AppHelper.logout();
    }

    /** The live screen's view model, as the live preview and the live room's dialogs get it. */
    private ChatLiveViewModel model() {
        controller = Robolectric.buildActivity(ChatLiveActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return new ViewModelProvider(controller.get()).get("LiveViewModel", ChatLiveViewModel.class);
    }

    private JSONObject sent(String op) throws InterruptedException {
        waitFor(() -> !backend.received("room_live", op).isEmpty());
        return backend.received("room_live", op).get(0);
    }

    @Test
    public void startingALiveFromThePreviewSendsTheRoomAndItsType() throws Exception {
        // The preview's start button hands the chosen room's type and id to the live view model.
        model().startRoomLive("1", null, false, roomId);
        JSONObject start = sent("start_live_room");
        assertEquals(roomId, start.optString("room_id"));
        assertEquals("1", start.optString("type"));
    }

    @Test
    public void aRoomSettingSendsTheRoomAndTheSetting() throws Exception {
        // The settings dialog's gift-effect switch: setting 3, value "0", the live's room.
        model().setLiveRoom("3", "0", roomId);
        JSONObject set = sent("live_room_set");
        assertEquals(roomId, set.optString("room_id"));
        assertEquals("3", set.optString("type"));
        assertEquals("0", set.optString("operation"));
    }

    @Test
    public void switchingTheLivesModeSendsTheRoom() throws Exception {
        // The preview opened to switch a running live: the camera page, the live's room.
        model().switchLiveMode(null, roomId, false);
        assertEquals(roomId, sent("change_stream").optString("room_id"));
    }

    @Test
    public void hangingUpTheMicSendsTheRoomAndEndsTheLink() throws Exception {
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        backend.callAs(bob, "room_live/live_link", new JSONObject().put("room_id", roomId).put("type", 1));
        backend.callAs(mia, "room_live/live_link_accept", new JSONObject().put("room_id", roomId).put("other_id", bob));
        // closeConnectMic: the user's own id, the mic's user, the live's room.
        model().disconnectMic(mia, bob, roomId);
        assertEquals(roomId, sent("disconnect_live_link").optString("room_id"));
        JSONObject join = new JSONObject().put("room_id", roomId);
        waitFor(() -> ((JSONObject) backend.callAs(mia, "room_live/join_room", join)).optJSONArray("link_info").length() == 0);
    }

    @Test
    public void theGiftSetHoldsTheServersGifts() throws Exception {
        ChatLiveViewModel live = new ChatLiveViewModel();
        List<LiveGift> gifts = (List<LiveGift>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> live.getLiveGiftSetList(roomId, continuation));
        assertEquals(3, gifts.size());
        assertEquals("Rose", gifts.get(0).getName());
    }

    @Test
    public void theLivePreviewHintShowsTheGatherNumbers() throws Exception {
        AppHelper.putInt("room_live_to_gather_fan_num", 5);
        AppHelper.putInt("room_live_to_gather_fan_count", 2);
        model();
        String hint = ((TextView) controller.get().findViewById(R.id.mTvFans)).getText().toString();
        assertEquals(StringFormats.formatResourceMessage(R.string.live_gather_fan_num_hint, "3", "5"), hint);
    }
}
