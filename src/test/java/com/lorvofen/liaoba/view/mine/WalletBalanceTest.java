/*
 * Signs Mia in, opens WalletActivity through an ActivityController and waits until its put_forward
 * button is enabled, the sign used here that the account detail has arrived. It then compares the
 * shown diamond text with the backend's credit2 for Mia and checks that the usercenter request
 * named her as customer.
 */
package com.lorvofen.liaoba.view.mine;

import static com.lorvofen.starvoice.StartApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import app.util.AppHelper;
import backend.StandInBackend;

import com.lorvofen.liaoba.view.mine.activity.WalletActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A signed-in user opens the wallet: the real screen asks the app's server for the user's own
 * detail and shows the diamond balance the server holds for the account.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletBalanceTest {

    private StandInBackend backend;
    private ActivityController<WalletActivity> controller;

    @After
    public void tearDown() {
        // Each part is null-checked so tearDown still runs when the test failed before creating
        // it.
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    @Test
    public void walletShowsTheBalanceTheServerHolds() throws Exception {
        backend = StartApp.startBackend();
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");

        controller = Robolectric.buildActivity(WalletActivity.class).setup();
        WalletActivity wallet = controller.get();

        waitFor(() -> wallet.findViewById(R.id.put_forward).isEnabled());
        // The expected text is built with the same numFormat resource, so the check is against the
        // backend's credit2 value rather than a fixed formatting.
        assertEquals(wallet.getString(R.string.numFormat, backend.user(mia).getDouble("credit2")),
                ((TextView) wallet.findViewById(R.id.my_diamonds)).getText().toString());
        // Only the first usercenter request is read; it must name Mia as the customer_id.
        JSONObject asked = backend.received("usercenter", "").get(0);
        assertEquals(mia, asked.getString("customer_id"));
    }
}
