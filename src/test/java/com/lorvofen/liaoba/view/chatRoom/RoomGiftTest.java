package com.lorvofen.liaoba.view.chatRoom;

import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.clickSeat;
import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.enter;
import static com.lorvofen.liaoba.view.chatRoom.RoomChannelTest.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.util.DateUtils;
import app.util.StringFormats;
import backend.StandInBackend;
import chatroom2.ChatRoomManager;

import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.mine.activity.AccountDetailActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Gifts in the room, against the backend stand-in: a gift given in the room shows its banner and the receiver's seat charm; the
 * gift button of a member's card opens the gift panel with that member as receiver; a gift from the panel's bag is taken from the
 * backpack; a gift to everyone on the seats reaches each of them.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftTest {

    private StandInBackend backend;
    private ActivityController<ChatRoomActivity> controller;
    private String mia;
    private String leo;
    private String room;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
        mia = backend.signUp("mia@example.com", "pw", "Mia").getString("user_id");
        leo = backend.signUp("leo@example.com", "pw", "Leo").getString("user_id");
        room = backend.roomOf(mia).getString("room_id");
        RoomChannelTest.seat(backend, mia, room, 1);
        RoomChannelTest.seat(backend, leo, room, 2);
    }

    @After
    public void tearDown() {
        RoomChannelTest.leave(controller, backend);
    }

    @Test
    public void aGiftShowsItsBannerAndTheReceiversCharm() throws Exception {
        StartApp.signIn(backend, "leo@example.com", "Leo");
        ViewGroup seatArea = enterSeeingLeo();
        ChatRoomActivity screen = controller.get();

        // Mia gives Leo three roses (10 coins each)
        backend.callAs(mia, "SendGift/", new JSONObject().put("room_id", room).put("beneficiary", leo)
                .put("gift_id", "31").put("gift_number", 3));
        ViewGroup banners = screen.findViewById(R.id.effect_layout);
        waitFor(() -> findText(banners, "Mia") != null && findText(banners, "Leo") != null);
        // her first send of them: combo 1, the banner counts 1 x 3
        assertNotNull(findText(banners, "x3  "));
        waitFor(() -> findText(seatArea, "30") != null);

        // a rocket comes with its effect, for the room to play
        backend.grant(mia, "credit1", 1000);
        backend.callAs(mia, "SendGift/", new JSONObject().put("room_id", room).put("beneficiary", leo).put("gift_id", "42"));
        waitFor(() -> ChatRoomManager.getInstance().getMessages().stream().anyMatch(m -> m.getGift() != null
                && m.getGift().getEffect_url().endsWith("rocket.svga")));
    }

    @Test
    public void aMembersCardGivesHimAGift() throws Exception {
        StartApp.signIn(backend, "mia@example.com", "Mia");
        ViewGroup seatArea = enterSeeingLeo();
        ChatRoomActivity screen = controller.get();

        clickSeat(seatArea, 1);
        View[] panel = new View[1];
        waitFor(() -> {
            Fragment card = screen.getSupportFragmentManager().findFragmentByTag("user_detail");
            View gift = card instanceof DialogFragment && ((DialogFragment) card).getDialog() != null
                    ? ((DialogFragment) card).getDialog().getWindow().getDecorView().findViewById(R.id.chat_room_give_gift) : null;
            if (gift != null && gift.getVisibility() == View.VISIBLE) gift.performClick();
            return (panel[0] = giftPanel()) != null;
        });
        waitFor(() -> "Leo".contentEquals(((TextView) panel[0].findViewById(R.id.member_select)).getText()));
        assertEquals(leo, ChatRoomManager.getInstance().getSeatList().get(1).getUser_id());
    }

    @Test
    public void aGiftFromTheBackpackIsTakenFromIt() throws Exception {
        StartApp.signIn(backend, "mia@example.com", "Mia");
        ViewGroup seatArea = enterSeeingLeo();
        ChatRoomActivity screen = controller.get();

        // the gift panel's bag lists her backpack (three hearts to start with)
        StartApp.click(screen.findViewById(R.id.chat_room_bottom_gift));
        View panel = StartApp.waitForView(() -> giftPanel());
        panel.findViewById(R.id.radio_bag).performClick();
        View bag = panel.findViewById(R.id.bag_view_pager);
        StartApp.clickRowOf(StartApp.waitForView(() -> StartApp.findText(bag, "Heart")));
        assertNotNull(StartApp.findText(bag, "x3"));
        // with its time left: it expires after now
        String now = StringFormats.formatResource(R.string.prop_expire_content, DateUtils.formatTimestamp(System.currentTimeMillis() / 1000, "yyyy-MM-dd HH:mm"));
        assertTrue(((TextView) StartApp.findShown(bag, R.id.prop_expired)).getText().toString().compareTo(now) > 0);
        StartApp.click(panel.findViewById(R.id.ll_member_select));
        StartApp.clickRowOf(StartApp.waitForView(() -> StartApp.findText(panel.findViewById(R.id.seat_member), "Leo")));
        StartApp.click(panel.findViewById(R.id.gift_give));
        waitFor(() -> !backend.received("BackpackGift", "").isEmpty());
        assertEquals(leo, backend.received("BackpackGift", "").get(0).optString("beneficiary"));
        assertEquals(50, backend.user(leo).getDouble("charm_value"), 0);
        waitFor(() -> StartApp.findText(bag, "x2") != null);
    }

    /** The bag's Details, beside its tabs, opens the props' detail under its column headings. */
    @Test
    public void theBagsDetailsOpensThePropsDetail() throws Exception {
        StartApp.signIn(backend, "mia@example.com", "Mia");
        View detail = openBagsDetails();
        for (int title : new int[] {R.id.title1, R.id.title2, R.id.title3}) StartApp.assertReads(detail.findViewById(title));
        // the prop's expiry date reads
        StartApp.assertReads(StartApp.waitForView(() -> StartApp.findShown(detail, R.id.text_time)));
    }

    /** The bag's Details shows the end date of a prop ending within the week red, of one ending later grey. */
    @Test
    public void theBagsDetailsShowsADateWithinTheWeekRed() throws Exception {
        String me = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        long now = System.currentTimeMillis() / 1000;
        for (int days : new int[] {2, 6, 29}) {
            backend.grantBackpack(me, new JSONObject().put("prop_id", "90" + days).put("type", "2").put("prop_type", "9").put("name", "Card " + days)
                    .put("number", "1").put("effective_time", String.valueOf(days)).put("expired_time", String.valueOf(now + days * 86_400L)));
        }
        View detail = openBagsDetails();
        for (int days : new int[] {2, 6, 29}) {
            String date = DateUtils.formatTimestamp(now + days * 86_400L, "yyyy-MM-dd HH:mm");
            TextView shown = (TextView) StartApp.waitForView(() -> StartApp.findText(detail, date));
            assertEquals(days < 7 ? detail.getContext().getColor(R.color.my_red) : 0xFF888888, shown.getCurrentTextColor());
        }
    }

    @Test
    public void aGiftToEveryoneOnTheSeatsReachesEachOfThem() throws Exception {
        JSONObject zoe = StartApp.signIn(backend, "zoe@example.com", "Zoe");
        ViewGroup seatArea = enterSeeingLeo();
        ChatRoomActivity screen = controller.get();

        // a rose (10 coins) to everyone on the seats: Mia and Leo
        StartApp.click(screen.findViewById(R.id.chat_room_bottom_gift));
        View panel = StartApp.waitForView(() -> giftPanel());
        StartApp.clickRowOf(StartApp.waitForView(() -> StartApp.findText(panel, "Rose")));
        StartApp.click(panel.findViewById(R.id.ll_member_select));
        StartApp.clickRowOf(StartApp.waitForView(() -> StartApp.findText(panel.findViewById(R.id.seat_member),
                screen.getString(R.string.chat_room_all_of_user_on_seat))));
        StartApp.click(panel.findViewById(R.id.gift_give));
        waitFor(() -> !backend.received("SendGift", "").isEmpty());
        assertEquals("3", backend.received("SendGift", "").get(0).optString("type"));
        waitFor(() -> backend.user(zoe.optString("user_id")).optDouble("credit1") == zoe.optDouble("credit1") - 20);
        assertEquals(10, backend.user(mia).getDouble("charm_value"), 0);
        assertEquals(10, backend.user(leo).getDouble("charm_value"), 0);
    }

    /** A gift the coins can't pay: the server refuses it as too few coins (411), the room shows the low-credit prompt, and its button opens the wallet. */
    @Test
    public void aGiftOverTheBalanceOpensTheLowCreditPromptAndItsButtonTheWallet() throws Exception {
        JSONObject zoe = StartApp.signIn(backend, "zoe@example.com", "Zoe");
        backend.grant(zoe.getString("user_id"), "credit1", 5);
        enterSeeingLeo();
        ChatRoomActivity screen = controller.get();

        // a rose (10 coins) to Leo
        StartApp.click(screen.findViewById(R.id.chat_room_bottom_gift));
        View panel = StartApp.waitForView(() -> giftPanel());
        StartApp.clickRowOf(StartApp.waitForView(() -> StartApp.findText(panel, "Rose")));
        StartApp.click(panel.findViewById(R.id.ll_member_select));
        StartApp.clickRowOf(StartApp.waitForView(() -> StartApp.findText(panel.findViewById(R.id.seat_member), "Leo")));
        StartApp.click(panel.findViewById(R.id.gift_give));
        String hint = screen.getString(R.string.mine_credit_is_running_hint);
        View prompt = StartApp.waitForView(() -> ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .map(dialog -> dialog.getWindow().getDecorView()).filter(view -> StartApp.findText(view, hint) != null).findFirst().orElse(null));
        StartApp.click(StartApp.findShown(prompt, R.id.confirm));
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(AccountDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5, backend.user(zoe.getString("user_id")).getDouble("credit1"), 0);
    }

    /** Enters the room as the signed-in account and waits until Leo shows on his seat; returns the seat area. */
    private ViewGroup enterSeeingLeo() throws Exception {
        controller = enter(room);
        ViewGroup seatArea = controller.get().findViewById(R.id.seat_content_view);
        waitFor(() -> findText(seatArea, "Leo") != null);
        return seatArea;
    }

    /** The signed-in account, in Mia's room, opens the Details beside the gift panel's bag by a touch; returns the shown props' detail. */
    private View openBagsDetails() throws Exception {
        enterSeeingLeo();
        StartApp.click(controller.get().findViewById(R.id.chat_room_bottom_gift));
        View panel = StartApp.waitForView(() -> giftPanel());
        panel.findViewById(R.id.radio_bag).performClick();
        View details = StartApp.waitForView(() -> StartApp.findShown(panel, R.id.btn_detail));
        // (the panel's pager turns to the bag)
        waitFor(() -> { int[] at = new int[2]; details.getLocationInWindow(at); return at[0] >= 0 && at[0] + details.getWidth() <= panel.getWidth(); });
        StartApp.tap(details);
        return StartApp.waitForView(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.title1) != null
                ? ShadowDialog.getLatestDialog().getWindow().getDecorView() : null);
    }

    private static View giftPanel() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View content = dialog.getWindow().getDecorView();
            if (dialog.isShowing() && content.findViewById(R.id.gift_give) != null) return content;
        }
        return null;
    }
}
