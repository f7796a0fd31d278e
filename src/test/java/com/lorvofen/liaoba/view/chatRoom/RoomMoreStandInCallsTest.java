package com.lorvofen.liaoba.view.chatRoom;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.chatroom.fragment.HotMusicFragment;
import app.music.ChatRoomMusicManager;
import app.music.PlayState;
import app.util.AppHelper;
import backend.StandInBackend;
import cache.CacheManager;
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomLocalMusicActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomMusicActivity;
import com.lorvofen.liaoba.view.chatRoom.adapter.MusicHotListAdapter;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;
import com.lorvofen.liaoba.view.mine.activity.MineJobsTest;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The voice room's other calls against the backend stand-in: the room music's hot tab lists the
 * stand-in's songs, the most downloaded first, its search finds them by name or singer, and a song
 * downloaded from it is counted; songs downloaded from it are the room player's.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMoreStandInCallsTest {

    private StandInBackend backend;
    private ActivityController<ChatRoomActivity> controller;
    private String mia;
    private String leo;
    private String room;
    private View hotPage;
    private ChatRoomMusicActivity music;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        leo = backend.signUp("leo@example.com", "pw-leo", "Leo").getString("user_id");
        mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        // the hot music tab asks for level 7: Mia's contribution reaches wealth level 9, which the main screen reads
        backend.grant(mia, "contribution_value", 8100);
        MineJobsTest.startMain();
        waitFor(() -> AppHelper.getWealthLevel() == 9);
        MineJobsTest.closeMains();
        room = backend.roomOf(mia).getString("room_id");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        StartApp.closeOpened();
        RoomChannelTest.leave(controller, backend);
    }

    /** The decor view of the newest shown dialog that has a view of this id, or null. */
    private static View dialogWith(int id) {
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        Collections.reverse(dialogs);
        for (Dialog dialog : dialogs) {
            View found = dialog.isShowing() ? findShown(dialog.getWindow().getDecorView(), id) : null;
            if (found != null) return dialog.getWindow().getDecorView();
        }
        return null;
    }

    /** Opens the room's music from its tools sheet and turns to the hot tab; answers the hot tab's list. */
    private RecyclerView openHotMusic() throws Exception {
        controller = RoomChannelTest.enter(room);
        ChatRoomActivity screen = controller.get();
        click(screen.findViewById(R.id.chat_room_bottom_more_tools));
        View sheet = waitForView(() -> dialogWith(R.id.recycler));
        clickRowOf(waitForView(() -> findText(sheet, screen.getString(R.string.music))));
        music = (ChatRoomMusicActivity) StartApp.next(screen);
        ViewPager pager = music.findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        pager.setCurrentItem(1, false);
        HotMusicFragment[] hot = new HotMusicFragment[1];
        waitFor(() -> {
            for (Fragment page : music.getSupportFragmentManager().getFragments()) if (page instanceof HotMusicFragment && page.getView() != null) hot[0] = (HotMusicFragment) page;
            return hot[0] != null;
        });
        hotPage = hot[0].getView();
        return hotPage.findViewById(R.id.recycler);
    }

    /** The songs' names the list shows, in its order. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (HotMusicBean song : ((MusicHotListAdapter) list.getAdapter()).getData()) names.add(song.getName());
        return names;
    }

    /**
     * Leo downloaded "Desert Rain" twice and "Night Drive" once, Mia "Golden Hour": Mia's hot tab
     * lists the songs the most downloaded first, hers marked as downloaded; typing a singer's name in its search leaves that singer's songs.
     */
    @Test
    public void theHotMusicTabListsTheMostDownloadedFirstAndSearchesBySinger() throws Exception {
        backend.callAs(leo, "audio/add_count", new JSONObject().put("id", "4"));
        backend.callAs(leo, "audio/add_count", new JSONObject().put("id", "4"));
        backend.callAs(leo, "audio/add_count", new JSONObject().put("id", "2"));
        backend.callAs(mia, "audio/add_count", new JSONObject().put("id", "3"));
        RecyclerView list = openHotMusic();
        waitFor(() -> list.getAdapter().getItemCount() >= 4);
        assertEquals(List.of("Desert Rain", "Night Drive", "Golden Hour", "Summer Breeze"), names(list).subList(0, 4));
        // the song Mia downloaded is marked as on her device (status 1), the others not
        List<Integer> held = new ArrayList<>();
        for (HotMusicBean song : ((MusicHotListAdapter) list.getAdapter()).getData()) held.add(song.getStatus());
        assertEquals(List.of(0, 0, 1, 0), held);
        waitForView(() -> findText(list, "Desert Rain"));
        waitForView(() -> findText(list, "Omar Said"));
        // the search by the singer: her two songs, the shorter name first
        ((EditText) hotPage.findViewById(R.id.edit_search)).setText("lina hart");
        waitFor(() -> !backend.received("audio", "query").isEmpty() && names(list).size() == 2);
        assertEquals(List.of("Golden Hour", "Summer Breeze"), names(list));
        // Cancel beside the search empties it: the list is the hot songs again
        StartApp.tap(hotPage.findViewById(R.id.search_cancel));
        waitFor(() -> names(list).size() >= 4);
        ((EditText) hotPage.findViewById(R.id.edit_search)).setText("lina hart");
        waitFor(() -> names(list).size() == 2);
        // Mia downloads "Summer Breeze" from the list: once its file is on her device, the download is counted
        View row = waitForView(() -> findText(list, "Summer Breeze"));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row.findViewById(R.id.action));
        waitFor(() -> !backend.received("audio", "add_count").isEmpty());
        assertEquals("1", backend.received("audio", "add_count").get(0).optString("id"));
        // its row now shows it as on her device (what keeps a second tap from downloading it again)
        waitFor(() -> {
            View song = findText(list, "Summer Breeze");
            while (song != null && !(song.getParent() instanceof RecyclerView)) song = (View) song.getParent();
            return song != null && shadowOf(((ImageView) song.findViewById(R.id.action)).getDrawable()).getCreatedFromResId() == R.drawable.chat_room_music_icon_ensure_pre;
        });
    }

    /**
     * Mia downloads two songs from the hot tab: the device's media store keeps each under its own id, her music list
     * holds both, and the room's player plays the first, then the other.
     */
    @Test
    public void twoDownloadedSongsAreTheRoomPlayersSongs() throws Exception {
        // the songs an earlier test saved or played were its own device's
        CacheManager.getInstance().remove("my_music_list");
        ChatRoomMusicManager.getInstance().stopMusic();
        ChatRoomMusicManager.getInstance().setCurrentMusic(null);
        RecyclerView list = openHotMusic();
        waitFor(() -> list.getAdapter().getItemCount() >= 4);
        for (String name : new String[] {"Summer Breeze", "Golden Hour"}) {
            View row = waitForView(() -> {
                list.scrollToPosition(names(list).indexOf(name));
                return findText(list, name);
            });
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            click(row.findViewById(R.id.action));
        }
        waitFor(() -> backend.received("audio", "add_count").size() == 2);
        waitFor(() -> MusicLoader.playList.size() == 2);
        assertNotEquals(MusicLoader.playList.get(0).getMusicId(), MusicLoader.playList.get(1).getMusicId());

        music.finish();
        shadowOf(Looper.getMainLooper()).idle();
        click(controller.get().findViewById(R.id.chat_room_music_iv));
        View player = waitForView(() -> dialogWith(R.id.music_play));
        TextView title = player.findViewById(R.id.music_title);
        waitFor(() -> title.getText().toString().endsWith(".mp3"));
        click(player.findViewById(R.id.music_play));
        ChatRoomMusicManager songs = ChatRoomMusicManager.getInstance();
        assertEquals(PlayState.PLAY, songs.getPlayStatus());
        String first = songs.getCurrentMusic().getTitle();
        click(player.findViewById(R.id.next_one));
        assertEquals(PlayState.PLAY, songs.getPlayStatus());
        assertEquals(Set.of("Summer Breeze.mp3", "Golden Hour.mp3"), Set.of(first, songs.getCurrentMusic().getTitle()));

        // the phone's music lists both, both picked: Select all unpicks them, a second tap picks them again
        ChatRoomLocalMusicActivity local = StartApp.open(ChatRoomLocalMusicActivity.class, new Intent(controller.get(), ChatRoomLocalMusicActivity.class));
        android.widget.RadioButton all = local.findViewById(R.id.radioCheck);
        waitFor(() -> ((RecyclerView) local.findViewById(R.id.recycler)).getChildCount() == 2 && all.isChecked());
        StartApp.tap(local.findViewById(R.id.pick_all));
        assertFalse(all.isChecked());
        assertEquals(0, MusicLoader.playList.size());
        StartApp.tap(local.findViewById(R.id.pick_all));
        assertEquals(2, MusicLoader.playList.size());
    }
}
