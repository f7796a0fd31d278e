package com.lorvofen.liaoba.view.chatRoom;

import static com.lorvofen.starvoice.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.chatroom.fragment.ChatRoomDetailMemberFragment;
import app.chatroom.fragment.DynamicEmojiFragment;
import app.chatroom2.ChatRoomOperation;
import app.retry.RetryState;
import app.socket.handler.BaseBeanHandler;
import app.socket.push.BeanRegistry;
import app.socket.push.SocketMessageHandler;
import app.notification.ChatRoomNavigator;
import app.util.AppHelper;
import app.util.StringFormats;
import backend.StandInBackend;
import chatroom.event.ChatRoomEntry;
import chatroom2.ChatRoomManager;
import chatroom2.RoomRole;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.socket.bean.BaseBeanData;
import com.lorvofen.liaoba.socket.bean.send.LoginBean;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;
import com.stfalcon.chatkit.messages.MessageInput;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import rtc.RtcHolder;

/**
 * A member in a voice room, against the backend stand-in: the room joins its channel on the chat
 * socket, shows the seats the channel sends, takes a seat on a tap or when the owner invites him (and a room role the owner offers),
 * sends and receives room chat over the socket, and leaves when the owner puts him out.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChannelTest {

    private StandInBackend backend;
    private ActivityController<ChatRoomActivity> controller;
    private String mia;
    private String room;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        mia = backend.signUp("mia@example.com", "pw", "Mia").getString("user_id");
        room = backend.roomOf(mia).getString("room_id");
    }

    @After
    public void tearDown() {
        leave(controller, backend);
    }

    public static void leave(ActivityController<ChatRoomActivity> controller, StandInBackend backend) {
        if (controller != null) controller.pause().stop().destroy();
        ChatRoomManager.getInstance().leaveRoom();
        RtcHolder holder = BaseApplication.getInstance().getAppManager();
        if (holder != null) holder.leaveChannel();
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    /** Enters the room from the app's entry as the signed-in user and waits for its channel. */
    public static ActivityController<ChatRoomActivity> enter(String roomId) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChatRoomNavigator.joinRoom(from, roomId);
        ActivityController<ChatRoomActivity> controller = Robolectric.buildActivity(ChatRoomActivity.class,
                shadowOf(from).getNextStartedActivity().setClass(from, ChatRoomActivity.class)).setup();
        waitFor(() -> ChatRoomManager.getInstance().isJoined());
        return controller;
    }

    /** A guest joins the room as a member from its detail card (the header's avatar), as the room asks before seats and chat. */
    public static void joinAsMember(Activity screen) throws Exception {
        StartApp.click(screen.findViewById(R.id.chat_room_avatar));
        StartApp.click(StartApp.waitForView(() -> StartApp.findShown(screen.getWindow().getDecorView(), R.id.tv_join)));
        waitFor(() -> ChatRoomManager.getInstance().getRoleLevel() == RoomRole.MEMBER.getLevel());
    }

    /** Takes seat (from 1) of the room as the account does. */
    static void seat(StandInBackend backend, String userId, String roomId, int seat) throws Exception {
        backend.callAs(userId, "room/on_seat", new JSONObject().put("room_id", roomId).put("seat", "seat" + seat));
    }

    /** A socket login the server never answers is resent each round until the sixth gives it up, telling the session status 300. */
    @Test
    public void aSocketLoginNeverAnsweredIsGivenUpWithStatus300() throws Exception {
        StartApp.signIn(backend, "leo@example.com", "Leo");
        controller = enter(room);
        SocketMessageHandler session = SocketMessageHandler.getInstance();
        waitFor(() -> session.getLastStatus() == 1);
        BaseBeanHandler retry = BeanRegistry.getInstance().getMessageHandler(LoginBean.MessageName);
        BaseBeanData login = new BaseBeanData(LoginBean.MessageName, "{}", String.valueOf(System.currentTimeMillis() - 70000), "");
        List<RetryState> rounds = new ArrayList<>();
        while (rounds.size() < 10 && !rounds.contains(RetryState.REMOVE)) rounds.add(retry.handleBeanData(login, null, session, null));
        assertEquals(List.of(RetryState.RESEND, RetryState.RESEND, RetryState.RESEND, RetryState.RESEND, RetryState.RESEND, RetryState.REMOVE), rounds);
        assertEquals(300, session.getLastStatus());
    }

    @Test
    public void aMemberTakesAFreeSeatAndIsShownOnIt() throws Exception {
        seat(backend, mia, room, 1);
        String leo = StartApp.signIn(backend, "leo@example.com", "Leo").getString("user_id");
        controller = enter(room);
        assertEquals(room, backend.received("socket", "JoinChannel").get(0).optString("room_id"));
        // the header counts the one online (Leo)
        assertEquals("1", ((TextView) controller.get().findViewById(R.id.chat_room_online_tv)).getText().toString());
        // no lottery runs: its float is hidden
        assertEquals(View.GONE, controller.get().findViewById(R.id.float_lottery).getVisibility());
        // Ana comes in: the room's online list is pushed, the header counts two
        String ana = backend.signUp("ana@example.com", "pw", "Ana").getString("user_id");
        backend.callAs(ana, "room/joinroom", new JSONObject().put("room_id", room));
        waitFor(() -> "2".contentEquals(((TextView) controller.get().findViewById(R.id.chat_room_online_tv)).getText()));
        // and shows their avatars
        RecyclerView online = controller.get().findViewById(R.id.chat_room_online_recycler);
        waitFor(() -> online.getAdapter().getItemCount() == 2);
        // Mia sets the room's notice: the billboard shows it
        backend.callAs(mia, "room/setroominfo", new JSONObject().put("room_id", room).put("type", "room_report").put("operation", "Owls only"));
        waitFor(() -> "Owls only".contentEquals(((TextView) controller.get().findViewById(R.id.chat_room_billboard_tv)).getText()));

        // the channel sends the seats: Mia (the owner) on the first, the others free
        ViewGroup seatArea = controller.get().findViewById(R.id.seat_content_view);
        waitFor(() -> findText(seatArea, "Mia") != null);

        // Leo, a guest, joins as a member; then he taps the third seat: the server is asked for it and the channel shows him there
        joinAsMember(controller.get());
        clickSeat(seatArea, 2);
        waitFor(() -> !backend.received("room", "on_seat").isEmpty());
        assertEquals("seat3", backend.received("room", "on_seat").get(0).optString("seat"));
        waitFor(() -> findText(seatArea, "Leo") != null);
        assertTrue(ChatRoomManager.getInstance().isOnSeat(leo));
        // the room card's members tab lists him, not Ana (a guest)
        ((ViewPager) controller.get().findViewById(R.id.detail_view_pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ChatRoomDetailMemberFragment
                && f.getView() != null && findText(f.getView(), "Leo") != null && findText(f.getView(), "Ana") == null));
    }

    /** The room card's members tab counts the room's members (its owner and admins apart) in its header, one who joined after entry too. */
    @Test
    public void theRoomCardCountsItsMembers() throws Exception {
        String leo = backend.signUp("leo@example.com", "pw", "Leo").getString("user_id");
        backend.callAs(leo, "room/tomember", new JSONObject().put("room_id", room));
        StartApp.signIn(backend, "ana@example.com", "Ana");
        controller = enter(room);
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        backend.callAs(bob, "room/tomember", new JSONObject().put("room_id", room));
        // the card loads the room as it is when it shows: its owner, Leo and Bob
        StartApp.click(controller.get().findViewById(R.id.chat_room_avatar));
        TextView count = controller.get().findViewById(R.id.room_member_number);
        waitFor(() -> StringFormats.formatResource(R.string.chat_room_member_number, 3).contentEquals(count.getText()));
        ((ViewPager) controller.get().findViewById(R.id.detail_view_pager)).setCurrentItem(1);
        String header = controller.get().getString(R.string.chat_room_operation_member) + "(2)";
        waitFor(() -> controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ChatRoomDetailMemberFragment
                && f.getView() != null && findText(f.getView(), header) != null));
    }

    @Test
    public void roomChatGoesOutAndComesInOverTheSocket() throws Exception {
        StartApp.signIn(backend, "leo@example.com", "Leo");
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        joinAsMember(screen);

        MessageInput input = screen.findViewById(R.id.message_input);
        input.getInputEditText().setText("hello owls");
        input.getButton().performClick();
        waitFor(() -> !backend.received("socket", "SendToChatRoom").isEmpty());
        JSONObject sent = backend.received("socket", "SendToChatRoom").get(0);
        assertEquals(room, sent.optString("room_id"));
        // a text message (type 1): what the other members' rooms show
        JSONObject line = new JSONObject(sent.getString("content")).getJSONObject("message_content");
        assertEquals("hello owls", line.getString("text"));
        assertEquals(1, line.getInt("message_type"));

        // Mia answers; her message reaches Leo's room
        backend.chatAs(mia, room, "welcome Leo");
        View list = screen.findViewById(R.id.messages_list_container2);
        waitFor(() -> findText(list, "welcome Leo") != null);
    }

    @Test
    public void aMemberKickedOutLeavesTheRoom() throws Exception {
        String leo = StartApp.signIn(backend, "leo@example.com", "Leo").getString("user_id");
        controller = enter(room);
        backend.callAs(mia, "room/KickRoom", new JSONObject().put("room_id", room).put("other_id", leo).put("type", 1));
        waitFor(() -> controller.get().isFinishing());
        assertEquals("", ChatRoomManager.getInstance().getRoomId());
        waitFor(() -> !backend.received("room", "leaveroom").isEmpty());
    }

    @Test
    public void aMemberInvitedToASeatOrARoleTakesItOnYes() throws Exception {
        String leo = StartApp.signIn(backend, "leo@example.com", "Leo").getString("user_id");
        controller = enter(room);
        backend.callAs(mia, "room/invite_seat", new JSONObject().put("room_id", room).put("other_id", leo).put("seat", 3));
        sayYes("Mia: " + ChatRoomOperation.INVITE_TO_UP_SEAT.getLabel());
        waitFor(() -> !backend.received("room", "on_seat").isEmpty());
        assertEquals("seat3", backend.received("room", "on_seat").get(0).optString("seat"));
        waitFor(() -> ChatRoomManager.getInstance().isOnSeat(leo));

        // made an admin (level 3): Leo's room takes the admin's menus
        backend.callAs(mia, "room/InviteRoomAdmin", new JSONObject().put("room_id", room).put("other_id", leo));
        sayYes("Mia: " + ChatRoomOperation.MEMBER_CONTROL_AUTH_ADMIN.getLabel());
        waitFor(() -> !backend.received("room", "BecomeRoomRole").isEmpty());
        assertEquals("3", backend.received("room", "BecomeRoomRole").get(0).optString("type"));
        waitFor(() -> ChatRoomManager.getInstance().getRoomRole() == RoomRole.ADMIN);
    }

    @Test
    public void aMembersCardOfTheOwnerOffersNoManagersTools() throws Exception {
        StartApp.signIn(backend, "leo@example.com", "Leo");
        controller = enter(room);
        ChatRoomUser owner = new ChatRoomUser();
        owner.setId(mia);
        owner.setName("Mia");
        ChatRoomManager.getInstance().getUserManager().showUserProfile(owner);
        waitFor(() -> backend.received("room", "UserAuth").stream().anyMatch(c -> mia.equals(c.optString("other_id"))));
        View card = StartApp.waitForView(() -> {
            Fragment shown = controller.get().getSupportFragmentManager().findFragmentByTag("user_detail");
            return shown instanceof DialogFragment && ((DialogFragment) shown).getDialog() != null ? ((DialogFragment) shown).getDialog().getWindow().getDecorView() : null;
        });
        StartApp.waitForView(() -> StartApp.findShown(card, R.id.chat_room_send_msg));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(StartApp.findShown(card, R.id.view_chat_room_tool));
        assertNull(StartApp.findShown(card, R.id.chat_tool_kill_room));
    }

    /** A member's card of a member without SVIP lies on its light ground: her ID and the rows' words read on it, her name on its own. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCardWithoutSvipReadsOnItsLightGround() throws Exception {
        View card = cardOfSeatedMia();
        TextView no = (TextView) StartApp.waitForView(() -> StartApp.findShown(card, R.id.user_no));
        waitFor(() -> no.length() > 0 && ((ImageView) card.findViewById(R.id.bg_img)).getDrawable() instanceof BitmapDrawable);
        Bitmap ground = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.bg_img)).getDrawable()).getBitmap();
        int under = ground.getPixel(ground.getWidth() / 2, ground.getHeight() / 2);
        assertTrue(ColorUtils.calculateContrast(no.getCurrentTextColor(), under) >= 3);
        assertTrue(ColorUtils.calculateContrast(((TextView) card.findViewById(R.id.chat_room_follow)).getCurrentTextColor(), under) >= 3);
        StartApp.assertReads(card.findViewById(R.id.user_name));
    }

    /** A hidden SVIP's card opens the SVIP details at a touch on its "More details". */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aHiddenSvipsCardOpensMoreDetailsAtATouch() throws Exception {
        backend.grant(mia, "rank_hint", 1);
        View card = cardOfSeatedMia();
        TextView more = (TextView) StartApp.waitForView(() -> StartApp.findShown(card, R.id.text_mystery_2));
        waitFor(() -> more.length() > 0);
        StartApp.tap(card.findViewById(R.id.group_mystery));
        assertEquals(SVIPDetailActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Leo enters the room where Mia sits on the first seat and taps her there: her card's window. */
    private View cardOfSeatedMia() throws Exception {
        seat(backend, mia, room, 1);
        StartApp.signIn(backend, "leo@example.com", "Leo");
        controller = enter(room);
        waitFor(() -> ChatRoomManager.getInstance().isOnSeat(mia));
        clickSeat(controller.get().findViewById(R.id.seat_content_view), 0);
        return StartApp.waitForView(() -> {
            Fragment shown = controller.get().getSupportFragmentManager().findFragmentByTag("user_detail");
            return shown instanceof DialogFragment && ((DialogFragment) shown).getDialog() != null ? ((DialogFragment) shown).getDialog().getWindow().getDecorView() : null;
        });
    }

    /** Answers yes to the shown question once it asks what it is given. */
    private void sayYes(String question) throws InterruptedException {
        String yes = controller.get().getString(R.string.sure);
        StartApp.click(StartApp.waitForView(() -> {
            Dialog asked = ShadowDialog.getLatestDialog();
            return asked == null || !asked.isShowing() || StartApp.findText(asked.getWindow().getDecorView(), question) == null
                    ? null : StartApp.findText(asked.getWindow().getDecorView(), yes);
        }));
    }

    /**
     * The input's Photo (its menu's album) and Flash, each showing its picture, open the picker for the owner at level 7;
     * the pictures picked go to the room, which shows them sent, with no "Not sent" over them.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theInputsPhotoAndFlashSendThePicturesPicked() throws Exception {
        backend.grant(mia, "wealth_level", 7);
        AppHelper.saveUser(new com.google.gson.Gson().fromJson(backend.session(mia).toString(), com.lorvofen.liaoba.bean.User.class));
        AppHelper.putBoolean("isLogin", true);
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        for (int tool : new int[] {R.id.chat_room_input_pic, R.id.chat_room_input_flash_pic, R.id.chat_room_input_dice}) {
            assertNotNull(((android.widget.ImageView) screen.findViewById(tool)).getDrawable());
        }
        StartApp.pickerReady();
        StartApp.tap(screen.findViewById(R.id.chat_room_input_pic));
        // its menu's album
        StartApp.tap(StartApp.waitForView(() -> {
            Dialog menu = ShadowDialog.getLatestDialog();
            return menu == null || !menu.isShowing() ? null : StartApp.findText(menu.getWindow().getDecorView(), ChatRoomOperation.PHOTO_GRAPH.getLabel());
        }));
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        StartApp.pickInOpened(screen, "owl.png");
        StartApp.pickerReady();
        StartApp.tap(screen.findViewById(R.id.chat_room_input_flash_pic));
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        StartApp.pickInOpened(screen, "lark.png");
        // both uploaded go to the room, whose rows show them sent: neither reads "Not sent"
        waitFor(() -> backend.received("socket", "SendToChatRoom").size() == 2);
        waitFor(() -> ChatRoomManager.getInstance().getMessages().stream().filter(m -> m.getImage() != null && m.getStatus() == 0).count() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        List<View> rows = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), R.id.send_status, rows);
        assertEquals(2, rows.size());
        assertNull(StartApp.findText(screen.getWindow().getDecorView(), screen.getString(R.string.send_status)));
        // the flash picture's row is marked as one, to be tapped to view
        assertNotNull(StartApp.findText(screen.getWindow().getDecorView(), screen.getString(R.string.flash_photo_status_unread)));
    }

    @Test
    public void anEmojiFromTheEmojiPanelGoesToTheRoomOnTheSendersSeat() throws Exception {
        String leo = StartApp.signIn(backend, "leo@example.com", "Leo").getString("user_id");
        seat(backend, leo, room, 2);
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        waitFor(() -> ChatRoomManager.getInstance().isOnSeat(leo));
        joinAsMember(screen);
        StartApp.click(screen.findViewById(R.id.chat_room_bottom_em));
        // the first page's first emoji (the room's first face from the server, before the app's own)
        RecyclerView emojis = (RecyclerView) StartApp.waitForView(() -> {
            for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
                if (page instanceof DynamicEmojiFragment && page.getView() != null) {
                    RecyclerView list = page.getView().findViewById(R.id.recycler);
                    // the emojis, not the loading view shown until they come
                    if (list != null && list.getChildCount() > 0 && list.getChildViewHolder(list.getChildAt(0)).getItemViewType() != BaseQuickAdapter.EMPTY_VIEW) return list;
                }
            }
            return null;
        });
        StartApp.click(emojis.getChildAt(0));
        waitFor(() -> !backend.received("socket", "SendToChatRoom").isEmpty());
        JSONObject seatOperation = new JSONObject(backend.received("socket", "SendToChatRoom").get(0).getString("content")).getJSONObject("seat_operation");
        assertEquals(1, seatOperation.getInt("seat_position"));
        assertEquals("https://cdn.example/faces/clap.svga", seatOperation.getString("emoji_svga"));
    }

    /** A picture whose upload fails stays here marked failed; once its file is back, a tap on the mark sends it to the room. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aPictureWhoseUploadFailsStaysHereMarkedFailedAndItsMarkSendsItAgain() throws Exception {
        StartApp.signIn(backend, "leo@example.com", "Leo");
        controller = enter(room);
        // what the picker hands on, a file no longer on the device: its upload fails
        File owl = new File(controller.get().getCacheDir(), "owl.png");
        controller.get().getPresenter().uploadImage(owl.getPath(), false, "");
        waitFor(() -> !ChatRoomManager.getInstance().getMessages().isEmpty()
                && ChatRoomManager.getInstance().getMessages().get(0).getStatus() == -1);
        assertTrue(backend.received("socket", "SendToChatRoom").isEmpty());
        // the file is back: the row's failed mark sends the picture again, uploaded, to the room
        try (FileOutputStream out = new FileOutputStream(owl)) {
            Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StartApp.tap(StartApp.waitForView(() -> StartApp.findShown(controller.get().getWindow().getDecorView(), R.id.send_status)));
        waitFor(() -> backend.received("socket", "SendToChatRoom").size() == 1);
        assertEquals(0, ChatRoomManager.getInstance().getMessages().get(0).getStatus());
        JSONObject sent = new JSONObject(backend.received("socket", "SendToChatRoom").get(0).getString("content")).getJSONObject("message_content");
        assertTrue(sent.getJSONObject("image").getString("url").startsWith("https://cdn.example/chatroom/image/"));
    }

    /**
     * Mia's picture and flash photo, sent to the room, open in the room's picture viewer on a tap; the flash
     * photo's row then reads as viewed.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aPictureAndAFlashPhotoSentToTheRoomOpenOnATap() throws Exception {
        StartApp.signIn(backend, "leo@example.com", "Leo");
        controller = enter(room);
        ChatRoomActivity screen = controller.get();
        String picture = backend.baseUrl() + "/files/theme_301.png", flash = backend.baseUrl() + "/files/theme_302.png";
        backend.sendAs(mia, room, new JSONObject().put("message_type", 2).put("text", "").put("image", new JSONObject().put("url", picture)));
        backend.sendAs(mia, room, new JSONObject().put("message_type", 19).put("text", "").put("image", new JSONObject().put("url", flash)));
        View list = screen.findViewById(R.id.messages_list_container2);
        View tag = StartApp.waitForView(() -> StartApp.findText(list, screen.getString(R.string.flash_photo_status_unread)));
        View flashRow = (View) tag.getParent();
        List<View> pictures = new ArrayList<>();
        collect(list, R.id.image, pictures);
        assertEquals(2, pictures.size());
        for (View shown : pictures) {
            String url = shown.getParent() == flashRow ? flash : picture;
            StartApp.tap(shown);
            Dialog viewer = ShadowDialog.getLatestDialog();
            waitFor(() -> viewer.isShowing() && RoomSettingsTest.shownPicture(viewer.findViewById(R.id.image)).equals(url));
            // a tap on the picture closes the viewer
            StartApp.tap(viewer.findViewById(R.id.image));
            assertFalse(viewer.isShowing());
        }
        waitFor(() -> StartApp.findText(list, screen.getString(R.string.flash_photo_status_clear)) != null);
        assertNull(StartApp.findText(list, screen.getString(R.string.flash_photo_status_unread)));
    }

    static View findText(View view, String text) {
        if (view == null) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the avatar of seat index (0-based) in the seat area. */
    static void clickSeat(ViewGroup seatArea, int index) {
        List<View> avatars = new ArrayList<>();
        collect(seatArea, R.id.seat_member_avatar, avatars);
        avatars.get(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, int id, List<View> out) {
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }
}
