/*
 * Robolectric tests that drive PropMallActivity against a StandInBackend started fresh in each
 * test. Each test signs a user in, opens the mall either directly or through pickTheCancelCard,
 * and taps through its lists and dialogs. It then checks the requests the backend received, or the
 * stored user and device state. The backend and controller fields are set by the tests and read by
 * tearDown, which shuts both down after every test. The private helpers locate views by fragment
 * arguments, inside shown dialog fragments, or as shown TextViews whose text starts with a given
 * prefix.
 */
package com.lorvofen.liaoba.view.mine.activity;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelper;
import backend.StandInBackend;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The prop mall: a special relation picked with the mall's cancel card is cancelled through the
 * server; a headwear bought there is listed among one's props and worn from there.
 */
@RunWith(RobolectricTestRunner.class)
public class PropMallTest {

    /**
     * Started inside each test rather than in a setup method, so it stays null if a test fails
     * before starting it; tearDown checks for that.
     */
    private StandInBackend backend;
    /**
     * Assigned either by the test itself or by pickTheCancelCard; tearDown winds the mall through
     * pause, stop and destroy only if it was built.
     */
    private ActivityController<PropMallActivity> controller;

    @After
    public void tearDown() {
        // Screens opened through StartApp are closed first, then the mall, then the backend, and
        // finally the session is logged out so the next test starts signed out.
        StartApp.closeOpened();
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    /**
     * Mia picks a type-2 relation with Bob through the cancel card. Confirming the 300.00 dialog
     * must send special/cancel_special, while shop/buy is never called.
     */
    @Test
    public void cancellingASpecialRelationAsksTheServerToCancelIt() throws Exception {
        backend = StartApp.startBackend();
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        // Pick the relation cancel card, then the relation to cancel from the relation list.
        ShadowActivity.IntentForResult pick = pickTheCancelCard();
        PropMallActivity mall = controller.get();
        // Tapping buy on the cancel card does not buy at once; it starts SpecialRelationActivity
        // for a result.
        assertEquals(SpecialRelationActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The bean is built from JSON through Gson, so its fields are filled under their JSON
        // names, just as a real relation row would be.
        SpecialRelationBean relation = new Gson().fromJson(new JSONObject().put("type", 2).put("user_id", mia)
                .put("other_id", bob).put("createtime", "1699990000").toString(), SpecialRelationBean.class);
        // Hands the relation back to the mall under the extra "special_relation", as the relation
        // list would on returning RESULT_OK.
        shadowOf(mall).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("special_relation", relation));

        // The cancel dialog's confirm button names the price; confirming asks the server to cancel.
        TextView confirm = (TextView) waitForView(() -> {
            // Every shown dialog is scanned, not only the latest, and only ones still showing
            // count; the match is by prefix of the confirm string formatted with "300.00".
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View found = d.isShowing() ? textStarting(d.getWindow().getDecorView(), mall.getString(R.string.special_relation_cancel_confirm, "300.00")) : null;
                if (found != null) return found;
            }
            return null;
        });
        assertTrue(confirm.getText().toString().contains("300"));
        click(confirm);
        // The cancel request is sent asynchronously, so the test waits for it before reading it.
        waitFor(() -> !backend.received("special", "cancel_special").isEmpty());
        JSONObject cancel = backend.received("special", "cancel_special").get(0);
        // The request carries the id "207" and the picked relation's other_id. Its type is the
        // string "2", although the bean was given the number 2.
        assertEquals("207", cancel.getString("id"));
        assertEquals(bob, cancel.getString("other_id"));
        assertEquals("2", cancel.getString("type"));
        // Proves the card is paid for within the cancel request, not through a separate shop
        // purchase.
        assertTrue(backend.received("shop", "buy").isEmpty());
    }

    /** A couple, their row in the relation list naming their level, cancelled with the cancel card is over (paid), and the device forgets the partner its couple house keeps. */
    @Test
    public void aCancelledCoupleIsOverAndForgottenOnTheDevice() throws Exception {
        // Setup: Bob buys prop 301 naming Mia, and Mia then sends special/invite_special of type 1
        // to Bob. This gives the relation list a row for Bob showing the ranking_cp level.
        backend = StartApp.startBackend();
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        JSONObject mia = StartApp.signIn(backend, "mia@example.com", "Mia");
        backend.callAs(bob, "shop/buy", new JSONObject().put("id", "301").put("other_id", mia.getString("user_id")));
        backend.callAs(mia.getString("user_id"), "special/invite_special", new JSONObject().put("id", bob).put("type", "1"));
        Activity from = StartApp.open(Activity.class, null);
        // Opening the couple house from a blank activity makes the app store Bob as
        // user_couple_id; the wait at the next step ensures that is done before the cancel.
        CoupleHouseActivity.Companion.start(from, mia.getString("user_id"));
        StartApp.open(CoupleHouseActivity.class, shadowOf(from).getNextStartedActivity());
        waitFor(() -> bob.equals(AppHelper.getString("user_couple_id", "")));

        ShadowActivity.IntentForResult pick = pickTheCancelCard();
        PropMallActivity mall = controller.get();
        Activity relations = StartApp.open(SpecialRelationActivity.class, pick.intent);
        View row = waitForView(() -> findText(relations.getWindow().getDecorView(), "Bob"));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        TextView info = row.findViewById(R.id.special_relation_info);
        assertTrue(info.getText().toString(), info.getText().toString().startsWith(relations.getString(R.string.ranking_cp) + " LV1 "));
        StartApp.clickRowOf(info);
        // Passes the relation screen's own result code and intent back to the mall, as returning
        // from it would.
        shadowOf(mall).receiveResult(pick.intent, shadowOf(relations).getResultCode(), shadowOf(relations).getResultIntent());
        click(waitForView(() -> textStarting(ShadowDialog.getLatestDialog().getWindow().getDecorView(), mall.getString(R.string.special_relation_cancel_confirm, "300.00"))));
        // A finished cancel must clear the stored partner id, leaving it empty.
        waitFor(() -> AppHelper.getString("user_couple_id", "").isEmpty());
        // Once the couple is over, Bob's couple cabin query comes back null.
        assertEquals(null, backend.callAs(bob, "special/special_cabin", new JSONObject().put("target_id", bob)));
        // The exact cost is checked: Mia's starting credit1 minus 300, with a delta of 0.
        assertEquals(mia.getDouble("credit1") - 300, backend.user(mia.getString("user_id")).getDouble("credit1"), 0);
    }

    /** A proposal not yet answered is the relation list's proposal row: cancelled with the cancel card it is withdrawn (paid), and no longer to be accepted. */
    @Test
    public void aProposalPickedInTheRelationListIsWithdrawn() throws Exception {
        // Mia buys prop 301 naming Bob, and Bob never answers, so Bob's row is an open proposal.
        backend = StartApp.startBackend();
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        backend.callAs(mia, "shop/buy", new JSONObject().put("id", "301").put("other_id", bob));
        // Coins are read after the purchase, so the drop awaited below is the cancel price alone.
        double coins = backend.user(mia).getDouble("credit1");
        ShadowActivity.IntentForResult pick = pickTheCancelCard();
        PropMallActivity mall = controller.get();
        Activity relations = StartApp.open(SpecialRelationActivity.class, pick.intent);
        StartApp.clickRowOf(waitForView(() -> findText(relations.getWindow().getDecorView(), "Bob")));
        shadowOf(mall).receiveResult(pick.intent, shadowOf(relations).getResultCode(), shadowOf(relations).getResultIntent());
        click(waitForView(() -> textStarting(ShadowDialog.getLatestDialog().getWindow().getDecorView(), mall.getString(R.string.special_relation_cancel_confirm, "300.00"))));
        waitFor(() -> backend.user(mia).optDouble("credit1") == coins - 300);
        // A proposal is cancelled with type "-1", not a relation type.
        assertEquals("-1", backend.received("special", "cancel_special").get(0).getString("type"));
        // After the withdrawal, Bob's invite of Mia answers null.
        assertEquals(null, backend.callAs(bob, "special/invite_special", new JSONObject().put("id", mia).put("type", "1")));
    }

    /**
     * Buys the first headwear on page type 3 for 500 coins, then uses it from the props screen and
     * checks the backpack marks it in use.
     */
    @Test
    public void aBoughtHeadwearIsListedAmongMyPropsAndWorn() throws Exception {
        backend = StartApp.startBackend();
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        double coins = backend.user(mia).getDouble("credit1");
        // Built without a current_page extra, unlike pickTheCancelCard.
        controller = Robolectric.buildActivity(PropMallActivity.class).setup();
        PropMallActivity mall = controller.get();
        RecyclerView headwear = (RecyclerView) waitForView(() -> list(mall, 3, R.id.recycler));
        // Rows become clickable only once loaded, so the wait avoids tapping an empty list.
        waitFor(() -> headwear.getChildCount() > 0 && headwear.getChildAt(0).isClickable());
        click(headwear.getChildAt(0));
        click(mall.findViewById(R.id.buy));
        // The purchase confirm sits in a dialog fragment of the mall, not in a plain dialog.
        click(waitForView(() -> shownIn(mall, R.id.confirm)));
        waitFor(() -> backend.user(mia).optDouble("credit1") == coins - 500);

        click(mall.findViewById(R.id.prop_of_mine));
        Activity mine = StartApp.next(mall);
        RecyclerView held = (RecyclerView) waitForView(() -> list(mine, 3, R.id.recycler));
        // Exactly one held prop is expected: the headwear just bought.
        waitFor(() -> held.getChildCount() == 1 && held.getChildAt(0).isClickable());
        click(held.getChildAt(0));
        // Using a prop takes two dialog steps, the use button and then the sure confirmation.
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), mine.getString(R.string.backpack_prop_use)));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), mine.getString(R.string.sure)));
        waitFor(() -> held.getChildAt(0).findViewById(R.id.tv_in_use).getVisibility() == View.VISIBLE);
        // The backend's backpack list must agree with the screen, marking the first item with
        // is_use 1.
        assertEquals(1, ((org.json.JSONArray) backend.callAs(mia, "honorcenter/backpack_list", new JSONObject())).getJSONObject(0).getInt("is_use"));
    }

    /** The list of the screen's page of the given type (mall_type, or type on my props), once shown. */
    private static View list(Activity screen, int type, int id) {
        // Reads "type" if the arguments hold it, otherwise "mall_type". Bundle.getInt returns 0
        // for a missing key, so a fragment with neither key matches type 0; fragments without
        // arguments or a view are skipped.
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            Bundle args = f.getArguments();
            if (args != null && args.getInt(args.containsKey("type") ? "type" : "mall_type") == type && f.getView() != null) return f.getView().findViewById(id);
        }
        return null;
    }

    /** The view of the given id in a shown dialog fragment of the mall, or null. */
    private static View shownIn(PropMallActivity mall, int id) {
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            // Only DialogFragments are searched, and only their shown views count.
            View found = f instanceof androidx.fragment.app.DialogFragment ? StartApp.findShown(f.getView(), id) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** Opens the mall's special relation page and buys its relation cancel card: the relation list it asks for. */
    private ShadowActivity.IntentForResult pickTheCancelCard() throws Exception {
        // current_page 4 opens the special relation page; its list is then found by mall_type 7.
        controller = Robolectric.buildActivity(PropMallActivity.class, new Intent().putExtra("current_page", 4)).setup();
        PropMallActivity mall = controller.get();
        RecyclerView props = (RecyclerView) waitForView(() -> specialRelationList(mall));
        waitFor(() -> props.getChildCount() > 0 && props.getChildAt(0).isClickable());
        click(props.getChildAt(0));
        click(mall.findViewById(R.id.buy));
        // Returns the intent the mall started for a result and takes it off the shadow's queue.
        return shadowOf(mall).getNextStartedActivityForResult();
    }

    private static RecyclerView specialRelationList(PropMallActivity mall) {
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("mall_type") == 7 && f.getView() != null) {
                return f.getView().findViewById(R.id.recycler);
            }
        }
        return null;
    }

    private static View textStarting(View view, String text) {
        // Searches depth-first and returns the first match. The isShown check keeps text in hidden
        // or dismissed windows from matching.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text) && view.isShown()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textStarting(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
