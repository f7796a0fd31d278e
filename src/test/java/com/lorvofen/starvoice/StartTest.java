package com.lorvofen.starvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.lorvofen.liaoba.view.login.activity.ChoseLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README's start command, StartApp) with nobody logged in: from the launcher activity it
 * ends on the login choice screen, which stays open, and whose sign-in choices are shown and answer a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withNobodyLoggedInStartEndsOnVisibleLoginChoices() throws Exception {
        Activity shown = StartApp.launch();

        assertEquals(ChoseLoginActivity.class, shown.getClass());
        assertFalse("the login choice screen closes itself", shown.isFinishing());
        for (int id : new int[] {R.id.google_login, R.id.facebook_login, R.id.mobile_login, R.id.mail_login}) {
            View choice = shown.findViewById(id);
            String name = shown.getResources().getResourceEntryName(id);
            assertTrue(name + " not shown", choice != null && choice.isShown());
            assertTrue(name + " does nothing when tapped", choice.hasOnClickListeners());
        }
    }
}
