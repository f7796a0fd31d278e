/*
 * Runs the app's RtcHolder under Robolectric with a recording RoomEventCallback and checks what
 * joinChannel and leaveChannel return and deliver. Each test builds a fresh holder through
 * startHolder. startHolder starts the holder, waits until it is ready, and only then adds the room
 * to its event registry. Callbacks become strings in the room's list. expect and await let a test
 * block for up to five seconds on one named event instead of sleeping.
 */
package rtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import bf.RoomEventCallback;
import io.agora.rtc.IRtcEngineEventHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's RTC holder (the one BaseApplication.getAppManager() creates) over the RTC stand-in: a
 * channel join reaches the room handlers registered in its event registry; the rules of joining
 * and leaving it rests on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtcHolderJoinTest {

    /** A room handler as the screens register one: records the events it is told of. */
    private static class Room implements RoomEventCallback {
        /**
         * Entries read join:<channel>:<uid>, connected:<channel> or leave; a copy-on-write list
         * lets the test read it while callbacks append.
         */
        final List<String> events = new CopyOnWriteArrayList<>();
        volatile CountDownLatch awaited = new CountDownLatch(1);
        volatile String awaitedEvent = "";

        /**
         * Swaps in a fresh latch for the new event, then scans the events already recorded, so an
         * event that arrived before expect still releases await.
         */
        void expect(String event) {
            awaitedEvent = event;
            awaited = new CountDownLatch(1);
            for (String e : events) if (e.equals(event)) awaited.countDown();
        }

        void record(String event) {
            events.add(event);
            if (event.equals(awaitedEvent)) awaited.countDown();
        }

        boolean await() throws InterruptedException {
            return awaited.await(5, TimeUnit.SECONDS);
        }

        /**
         * The uid goes into the string so a test can check the local user, for example
         * join:room_7:4242.
         */
        @Override public void onJoinChannelSuccess(String channel, int uid, int elapsed) { record("join:" + channel + ":" + uid); }
        @Override public void onChannelConnected(String channel) { record("connected:" + channel); }
        @Override public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) { record("leave"); }
    }

    private RtcHolder startHolder(Room room) {
        Application app = ApplicationProvider.getApplicationContext();
        RtcHolder holder = new RtcHolder(app);
        holder.start();
        holder.awaitReady();
        holder.getEventRegistry().addHandler(room);
        return holder;
    }

    @Test
    public void joiningAChannelReachesTheRoomHandlerWithTheLocalUser() throws Exception {
        Room room = new Room();
        RtcHolder holder = startHolder(room);
        // Set before the join call, so that await then waits for the connect of this channel.
        room.expect("connected:room_7");

        assertEquals(0, holder.joinChannel("room_7", 4242, "token"));

        assertTrue("join not delivered: " + room.events, room.await());
        assertTrue(room.events.contains("join:room_7:4242"));
        assertTrue(holder.isInChannel());
        assertEquals("room_7", holder.getEngineConfig().getChannelName());
    }

    @Test
    public void joinRules_emptyNameRefused_otherChannelLeftFirst_foreignLeaveIgnored() throws Exception {
        Room room = new Room();
        RtcHolder holder = startHolder(room);

        assertEquals(-1, holder.joinChannel("", 1, "token"));
        assertFalse(holder.isInChannel());

        room.expect("connected:a");
        holder.joinChannel("a", 1, "token");
        assertTrue(room.await());

        // Leaving a channel that is not the current one changes nothing.
        holder.leaveChannel("b");
        assertEquals("a", holder.getEngineConfig().getChannelName());

        // Joining another channel leaves the first one, then joins.
        room.expect("connected:b");
        holder.joinChannel("b", 1, "token");
        assertTrue("second join not delivered: " + room.events, room.await());
        // Both order checks read one list; for example join:a:1, connected:a, leave, join:b:1,
        // connected:b gives indexes 1 < 2 < 4, while a missing leave gives -1 and fails the first
        // check.
        assertTrue(room.events.indexOf("leave") > room.events.indexOf("connected:a"));
        assertTrue(room.events.indexOf("leave") < room.events.indexOf("connected:b"));

        // Without an argument it leaves whatever channel is current, here b.
        holder.leaveChannel();
        assertFalse(holder.isInChannel());
    }
}
