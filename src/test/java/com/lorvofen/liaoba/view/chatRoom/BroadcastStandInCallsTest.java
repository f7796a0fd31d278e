package com.lorvofen.liaoba.view.chatRoom;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.util.AppHelper;
import app.util.RoomBadgeUtils;
import app.util.StringFormats;
import backend.StandInBackend;
import chatroom2.ChatRoomManager;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.chatRoom.activity.BroadcastSquareActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.main.activity.CommonActivity;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.main.adapter.NewHomeDiscoverAdapter;
import com.lorvofen.liaoba.view.main.fragment.BroadcastFragment;
import com.lorvofen.liaoba.view.common.activity.PictureSelectHelper;
import com.lorvofen.liaoba.view.common.activity.PictureSelectorCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.liaoba.view.chatRoom.games.RoomToolsTest;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rtc.RtcHolder;

/** The broadcasts against the backend stand-in: sent from a room, listed in the broadcast square and the discover page, pinned and taken off by those allowed. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastStandInCallsTest {

    private StandInBackend backend;
    private String mine;
    private ActivityController<ChatRoomActivity> room;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        mine = StartApp.signIn(backend, "nora@example.com", "Nora").getString("user_id");
    }

    @After
    public void tearDown() {
        StartApp.closeOpened();
        closeMains();
        if (room != null) room.pause().stop().destroy();
        ChatRoomManager.getInstance().leaveRoom();
        RtcHolder holder = BaseApplication.getInstance().getAppManager();
        if (holder != null) holder.leaveChannel();
        backend.stop();
        AppHelper.logout();
    }

    /** The account as the operators now made it, as its next sign-in stores it. */
    private void signInAgain() {
        AppHelper.saveUser(new Gson().fromJson(backend.session(mine).toString(), User.class));
    }

    /** Otto's broadcast sent from his room (with the square's send, as his app sends it). */
    private String ottoBroadcasts(String... contents) throws Exception {
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        String ottoRoom = backend.roomOf(otto).getString("room_id");
        for (String content : contents) {
            assertNotNull(backend.callAs(otto, "room/gathertrumpet", new JSONObject().put("room_id", ottoRoom).put("content", content)));
        }
        return otto;
    }

    /** The shown discover page's list, or null. */
    private static View discoverList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof NewHomeDiscoverAdapter && view.isShown()) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = discoverList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown dialog (the latest first) holding a shown view with this id, or null. */
    private static View dialogWith(int id) {
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        Collections.reverse(dialogs);
        for (Dialog dialog : dialogs) {
            View found = dialog.isShowing() ? findShown(dialog.getWindow().getDecorView(), id) : null;
            if (found != null) return dialog.getWindow().getDecorView();
        }
        return null;
    }

    /** The shown dialog (the latest first) showing this text, or null. */
    private static View dialogShowing(String text) {
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        Collections.reverse(dialogs);
        for (Dialog dialog : dialogs) {
            if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null) return dialog.getWindow().getDecorView();
        }
        return null;
    }

    /** The list row (under a RecyclerView) that holds the view. */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The contents the world broadcasts' list answers the account now. */
    private List<String> listed() throws Exception {
        List<String> contents = new ArrayList<>();
        JSONArray list = (JSONArray) backend.callAs(mine, "index_find/message_list", new JSONObject().put("page", 1).put("type", 0));
        for (int i = 0; i < list.length(); i++) contents.add(list.optJSONObject(i).optString("content"));
        return contents;
    }

    private BroadcastSquareActivity openSquare() {
        return StartApp.open(BroadcastSquareActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), BroadcastSquareActivity.class).putExtra("type", 4));
    }

    /** Confirms the confirm dialog showing this text. */
    private static void confirm(String text) throws InterruptedException {
        View dialog = waitForView(() -> dialogShowing(text));
        click(dialog.findViewById(R.id.confirm));
    }

    /**
     * An SVIP of wealth level 10 opens the broadcast from their room's tools and sends one; the
     * broadcast square, opened again, lists it (and the account's own list has it too).
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBroadcastSentFromTheRoomIsListedInTheBroadcastSquare() throws Exception {
        backend.grant(mine, "contribution_value", 10_000); // (wealth level 10, as the session and the user centre read it)
        backend.grant(mine, "wealth_level", 10);
        backend.grant(mine, "s_vip", 1);
        backend.grant(mine, "s_vip_time", System.currentTimeMillis() / 1000 + 86_400);
        signInAgain();
        startMain();
        waitFor(() -> RoomBadgeUtils.getSvipLevel() == 1);
        room = RoomChannelTest.enter(backend.roomOf(mine).getString("room_id"));
        ChatRoomActivity screen = room.get();
        RoomToolsTest.tapTool(screen, R.string.broadcast);
        BroadcastSquareActivity square = (BroadcastSquareActivity) StartApp.next(screen);
        ((EditText) square.findViewById(R.id.edit_content)).setText("Party in my room!");
        // the square's Send and Close, found by their words
        StartApp.tap(findText(square.getWindow().getDecorView(), square.getString(R.string.send)));
        waitFor(() -> !backend.received("room", "gathertrumpet").isEmpty() && square.findViewById(R.id.btn_send).isEnabled());
        StartApp.tap(findText(square.getWindow().getDecorView(), square.getString(R.string.close)));
        assertTrue(square.isFinishing());
        BroadcastSquareActivity again = openSquare();
        View line = waitForView(() -> findText(again.getWindow().getDecorView(), "Party in my room!"));
        assertEquals("Nora", ((TextView) rowOf(line).findViewById(R.id.nickname)).getText().toString());
        JSONArray own = (JSONArray) backend.callAs(mine, "index_find/message_list", new JSONObject().put("page", 1).put("type", 1));
        assertEquals(1, own.length());
    }

    /**
     * A super admin finds Otto's broadcast on the discover page; its row opens the broadcast list,
     * where the admin deletes it: the list (and the lists read again) no longer have it.
     */
    @Test
    public void aSuperAdminDeletesABroadcastFromTheDiscoverPagesList() throws Exception {
        ottoBroadcasts("Come sing with Otto");
        backend.grant(mine, "is_super", 1);
        backend.grant(mine, "contribution_value", 10_000); // (wealth level 10, as the session and the user centre read it)
        backend.grant(mine, "wealth_level", 10);
        signInAgain();
        MainActivity main = startMain();
        ViewPager2 pages = (ViewPager2) waitForView(() -> findShown(main.getWindow().getDecorView(), R.id.fragment_main_pager));
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() > 2);
        pages.setCurrentItem(2, false);
        // the discover page's list (its head first, then the broadcasts' row)
        RecyclerView discover = (RecyclerView) waitForView(() -> discoverList(main.getWindow().getDecorView()));
        waitFor(() -> discover.getAdapter().getItemCount() > 1);
        discover.scrollToPosition(1);
        View line = waitForView(() -> findText(main.getWindow().getDecorView(), "Come sing with Otto"));
        View row = rowOf(line);
        while (((View) row.getParent()).getId() == R.id.broadcast_recycler) row = rowOf((View) row.getParent());
        click(row);
        CommonActivity list = opened(main, CommonActivity.class);
        View shown = waitForView(() -> findText(list.getWindow().getDecorView(), "Come sing with Otto"));
        click(rowOf(shown).findViewById(R.id.user_avatar));
        View menu = waitForView(() -> dialogShowing(list.getString(R.string.delete)));
        clickRowOf(findText(menu, list.getString(R.string.delete)));
        confirm(list.getString(R.string.delete_hint));
        waitFor(() -> findText(list.getWindow().getDecorView(), "Come sing with Otto") == null);
        assertEquals(1, backend.received("index_find", "delete_message").size());
        assertEquals(List.of(), listed());
    }

    /** An SVIP of level 7 long-presses Otto's broadcast in the square and deletes it from its details. */
    @Test
    public void anSvipOfLevelSevenDeletesABroadcastFromItsDetails() throws Exception {
        ottoBroadcasts("Otto's old news", "Otto's news");
        backend.grant(mine, "s_vip", 7);
        backend.grant(mine, "s_vip_time", System.currentTimeMillis() / 1000 + 86_400);
        signInAgain();
        startMain();
        waitFor(() -> RoomBadgeUtils.getSvipLevel() == 7);
        BroadcastSquareActivity square = openSquare();
        View line = waitForView(() -> findText(square.getWindow().getDecorView(), "Otto's news"));
        rowOf(line).performLongClick();
        View details = waitForView(() -> dialogWith(R.id.delete));
        click(details.findViewById(R.id.delete));
        confirm(square.getString(R.string.delete_hint));
        waitFor(() -> findText(square.getWindow().getDecorView(), "Otto's news") == null);
        assertEquals(1, backend.received("super_power", "svip_power").size());
        assertEquals(List.of("Otto's old news"), listed());
    }

    /** A premium subscriber pins Otto's older broadcast from its details: the square, opened again, shows it first, marked on top. */
    @Test
    public void aPremiumSubscriberPinsABroadcastToTheTop() throws Exception {
        ottoBroadcasts("Otto's first", "Otto's second");
        backend.grant(mine, "is_premium", 1);
        signInAgain();
        startMain();
        waitFor(() -> RoomBadgeUtils.isSubPremium());
        BroadcastSquareActivity square = openSquare();
        RecyclerView rows = square.findViewById(R.id.recycler);
        waitFor(() -> rows.getChildCount() == 2 && findText(rows.getChildAt(0), "Otto's second") != null);
        View first = findText(rows, "Otto's first");
        rowOf(first).performLongClick();
        View details = waitForView(() -> dialogWith(R.id.top));
        click(details.findViewById(R.id.top));
        confirm(StringFormats.formatResource(R.string.premium_broadcast_top_hint, "200"));
        waitFor(() -> !backend.received("index_find", "set_top_message").isEmpty());
        BroadcastSquareActivity again = openSquare();
        RecyclerView pinned = again.findViewById(R.id.recycler);
        waitFor(() -> pinned.getChildCount() == 2 && findText(pinned.getChildAt(0), "Otto's first") != null);
        assertEquals(View.VISIBLE, pinned.getChildAt(0).findViewById(R.id.image_top).getVisibility());
        assertEquals(List.of("Otto's first", "Otto's second"), listed());
    }

    /**
     * A super admin bans Otto from broadcasting from the broadcast list's menu (a reason and a
     * picture as evidence): the ban's dialog, opened again, shows its period and one violation,
     * and Otto's next broadcast is refused.
     */
    @Test
    public void aSuperAdminsBroadcastBanShowsInTheBanDialogAndStopsTheSender() throws Exception {
        String otto = ottoBroadcasts("Otto shouts again");
        backend.grant(mine, "is_super", 1);
        signInAgain();
        CommonActivity list = StartApp.open(CommonActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CommonActivity.class).putExtra("activity_type", 3));
        View shown = waitForView(() -> findText(list.getWindow().getDecorView(), "Otto shouts again"));
        click(rowOf(shown).findViewById(R.id.user_avatar));
        View menu = waitForView(() -> dialogShowing(list.getString(R.string.broadcast_banned)));
        clickRowOf(findText(menu, list.getString(R.string.broadcast_banned)));
        View form = waitForView(() -> dialogWith(R.id.reason_description));
        // (no ban yet: neither its period nor its count is shown)
        assertEquals(View.GONE, form.findViewById(R.id.times).getVisibility());
        ((EditText) form.findViewById(R.id.reason_description)).setText("Insults in the broadcasts");
        click(form.findViewById(R.id.select_img));
        pick(list, (BroadcastFragment) list.getSupportFragmentManager().findFragmentByTag(BroadcastFragment.class.getSimpleName()), "proof.png");
        waitFor(() -> ((ImageView) form.findViewById(R.id.select_img)).getDrawable() != null);
        click(findText(form, list.getString(R.string.sure)));
        waitFor(() -> !backend.received("message", "super").isEmpty());
        assertEquals("4", backend.received("message", "super").get(0).optString("operation_type"));
        // the ban, asked again, shows its period and the one violation
        waitFor(() -> dialogWith(R.id.reason_description) == null);
        click(rowOf(findText(list.getWindow().getDecorView(), "Otto shouts again")).findViewById(R.id.user_avatar));
        View again = waitForView(() -> dialogShowing(list.getString(R.string.broadcast_banned)));
        clickRowOf(findText(again, list.getString(R.string.broadcast_banned)));
        View banned = waitForView(() -> dialogShowing(StringFormats.formatResource(R.string.order_volation_times, 1)));
        assertEquals(View.VISIBLE, banned.findViewById(R.id.time).getVisibility());
        String ottoRoom = backend.roomOf(otto).getString("room_id");
        assertNull(backend.callAs(otto, "room/gathertrumpet", new JSONObject().put("room_id", ottoRoom).put("content", "Still here")));
    }

    /** The user picks this picture (a 100 px PNG made in the cache) in the fragment's picture picker, which hands it to the fragment. */
    private static void pick(Activity screen, PictureSelectorCallback fragment, String name) throws Exception {
        File file = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/png");
        media.setWidth(100);
        media.setHeight(100);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        PictureSelectHelper picker = new PictureSelectHelper(screen);
        picker.setListener(fragment);
        picker.onResult(picked);
    }
}
