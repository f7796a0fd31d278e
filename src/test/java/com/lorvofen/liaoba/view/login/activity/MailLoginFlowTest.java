/*
 * Drives the e-mail sign-in and register screens under Robolectric against a StandInBackend
 * started fresh for each test, then checks what the app sent and the session AppHelper holds
 * afterwards. signIn follows the Intent the choice screen records to build the mail screen, fills
 * both fields and clicks login. The result arrives later, so each test waits for a started
 * activity or a toast before asserting. The register test only checks that a second, captcha
 * dialog shows and reads the text of the bundled check page.
 */
package com.lorvofen.liaoba.view.login.activity;

import static com.lorvofen.starvoice.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import app.util.AppHelper;
import backend.StandInBackend;

import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in by e-mail: from the login choice screen the user opens the mail screen, types account and
 * password and submits; the first sign-in of a mail signs it up and opens MainActivity, and a
 * wrong password for a known mail is refused. Getting a code to register shows the SMS check page.
 */
@RunWith(RobolectricTestRunner.class)
public class MailLoginFlowTest {

    /**
     * Created anew in setUp for each test; the tests read back the requests it received and the
     * accounts it holds.
     */
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
        // Clears the signed-in state a successful sign-in leaves in AppHelper, so the next test
        // starts logged out.
        AppHelper.logout();
    }

    private MailLoginActivity signIn(String account, String password) {
        ChoseLoginActivity chose = Robolectric.buildActivity(ChoseLoginActivity.class).setup().get();
        chose.findViewById(R.id.mail_login).performClick();
        // Robolectric records started activities instead of launching them; this call takes the
        // recorded Intent off the queue.
        Intent toMail = shadowOf(chose).getNextStartedActivity();
        assertNotNull("the mail button opened nothing", toMail);
        assertEquals(MailLoginActivity.class.getName(), toMail.getComponent().getClassName());
        // Building from toMail hands the mail screen whatever extras the choice screen put in its
        // Intent.
        MailLoginActivity mail = Robolectric.buildActivity(MailLoginActivity.class, toMail).setup().get();
        ((EditText) mail.findViewById(R.id.loginAccount)).setText(account);
        ((EditText) mail.findViewById(R.id.loginPwd)).setText(password);
        // Only starts the sign-in; the outcome shows up later, so callers must wait before
        // asserting.
        mail.findViewById(R.id.login_login).performClick();
        return mail;
    }

    @Test
    public void firstMailSignInSignsUpAndOpensMain() throws Exception {
        MailLoginActivity mail = signIn(" someone@example.com ", "secret1");
        // peekNextStartedActivity leaves the Intent queued, so getNextStartedActivity below can
        // still take it.
        waitFor(() -> shadowOf(mail).peekNextStartedActivity() != null);

        Intent next = shadowOf(mail).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The typed password goes out as AppHelper.buildSignature of the text, not as plain text,
        // in the first recorded "login_new"/"mobile" request.
        assertEquals(AppHelper.buildSignature("secret1"), backend.received("login_new", "mobile").get(0).getString("password"));
        assertEquals("1", backend.received("login_new", "mobile").get(0).getString("type"));
        assertTrue(AppHelper.isLogin());
        assertEquals(backend.account("someone@example.com").getString("user_id"), AppHelper.getUserId());
        assertFalse(AppHelper.getToken().isEmpty());
        assertTrue(mail.isFinishing());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        // Stores the known account with the signature of "secret1", the same form the app sends,
        // so a signed "secret2" cannot match it.
        backend.signUp("known@example.com", AppHelper.buildSignature("secret1"), "Known");
        MailLoginActivity mail = signIn("known@example.com", "secret2");
        waitFor(() -> "wrong password".equals(ShadowToast.getTextOfLatestToast()));

        // Nothing was started and the screen stays open after the refusal.
        assertNull(shadowOf(mail).peekNextStartedActivity());
        assertFalse(AppHelper.isLogin());
        assertFalse(mail.isFinishing());
    }

    /**
     * Getting a code on the register screen shows the SMS check dialog, whose page (shipped in the
     * assets) answers the dialog's "getSlideData" handler with ret (0 = passed), ticket and randstr.
     */
    @Test
    public void getCodeOnRegisterShowsTheCheckPage() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.account)).setText("5551234");
        StartApp.click(register.findViewById(R.id.registerGetCode));
        Dialog choice = ShadowDialog.getLatestDialog();
        StartApp.click(choice.findViewById(R.id.button_allow));
        Dialog captcha = ShadowDialog.getLatestDialog();
        assertTrue(captcha != choice && captcha.isShowing());
        assertTrue(captcha.findViewById(R.id.webView).isShown());
        String page;
        // try-with-resources closes the asset stream; the page's script is only searched as text,
        // never run.
        try (InputStream in = register.getAssets().open("sms_verify/captcha.html")) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page.contains("WebViewJavascriptBridge.callHandler('getSlideData'"));
        assertTrue(page.contains("{ ret: 0, ticket: "));
        assertTrue(page.contains("randstr: "));
    }
}
