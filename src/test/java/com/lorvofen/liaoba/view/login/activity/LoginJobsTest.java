package com.lorvofen.liaoba.view.login.activity;

import static com.lorvofen.liaoba.view.mine.activity.MineJobsTest.opened;
import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.clickRowOf;
import static com.lorvofen.starvoice.StartApp.findShown;
import static com.lorvofen.starvoice.StartApp.findText;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.util.AppHelper;
import backend.StandInBackend;
import com.google.gson.Gson;

import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.widget.CodeView;
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.mine.activity.AccountBindActivity;
import com.lorvofen.liaoba.view.mine.activity.AccountBindMailActivity;
import com.lorvofen.liaoba.view.mine.activity.AccountDelConditionActivity;
import com.lorvofen.liaoba.view.mine.activity.AccountDelConfirmActivity;
import com.lorvofen.liaoba.view.mine.activity.AccountUnBindActivity;
import com.lorvofen.liaoba.view.mine.activity.AccountUnBindVerifyActivity;
import com.lorvofen.liaoba.view.mine.activity.ChangePwdNewActivity;
import com.lorvofen.liaoba.view.mine.activity.CountrySelectActivity;
import com.lorvofen.liaoba.view.mine.activity.MailLoginForgetActivity;
import com.lorvofen.liaoba.view.mine.activity.SetActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Account jobs of the login screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = StartApp.startBackend();
    }

    @After
    public void tearDown() {
        // The screens are closed before the backend they call is stopped, and the saved sign-in is
        // undone last, so the next test starts signed out.
        StartApp.closeOpened();
        backend.stop();
        AppHelper.logout();
    }

    /** A forgotten mail password is reset with the mailed code, signed out; the new one signs in. */
    @Test
    public void aForgottenMailPasswordIsResetWithTheMailedCode() throws Exception {
        // The password is stored in the same buildSignature form the checks below send, so the
        // plain text typed on screen is what has to match.
        backend.signUp("known@example.com", AppHelper.buildSignature("secret1"), "Known");
        MailLoginActivity mail = Robolectric.buildActivity(MailLoginActivity.class).setup().get();
        click(mail.findViewById(R.id.loginForget));
        // The intent is peeked, not taken, before opened consumes it: receiveResult below needs
        // this same intent to route the forget screen's result back to the mail screen.
        Intent asked = shadowOf(mail).peekNextStartedActivity();
        MailLoginForgetActivity forget = opened(mail, MailLoginForgetActivity.class);
        ((EditText) forget.findViewById(R.id.email)).setText("known@example.com");
        click(forget.findViewById(R.id.get_code));
        waitFor(() -> backend.code("known@example.com") != null);
        ((EditText) forget.findViewById(R.id.code_edit)).setText(backend.code("known@example.com"));
        ((EditText) forget.findViewById(R.id.password)).setText("secret2");
        click(forget.findViewById(R.id.bind_submit));
        waitFor(forget::isFinishing);
        // Robolectric does not deliver the finished screen's result by itself, so it is handed to
        // the mail screen here; the address it carries is what fills the account field checked
        // next.
        shadowOf(mail).receiveResult(asked, shadowOf(forget).getResultCode(), shadowOf(forget).getResultIntent());

        assertEquals("known@example.com", ((EditText) mail.findViewById(R.id.loginAccount)).getText().toString());
        ((EditText) mail.findViewById(R.id.loginPwd)).setText("secret2");
        click(mail.findViewById(R.id.login_login));
        // A successful sign-in shows only as the next started screen, which must be MainActivity.
        waitFor(() -> shadowOf(mail).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(mail).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signed in, the settings' password change takes the old password and the new one then signs in. */
    @Test
    public void thePasswordIsChangedFromTheSettings() throws Exception {
        JSONObject me = backend.signUp("nora@example.com", AppHelper.buildSignature("secret1"), "Nora");
        AppHelper.saveUser(new Gson().fromJson(me.toString(), User.class));
        AppHelper.putBoolean("isLogin", true);
        AppHelper.putBoolean("is_mail_login", true);
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(settings.findViewById(R.id.set_modify));
        ChangePwdNewActivity change = opened(settings, ChangePwdNewActivity.class);
        ((EditText) change.findViewById(R.id.password)).setText("secret1");
        ((EditText) change.findViewById(R.id.password_new1)).setText("secret2");
        ((EditText) change.findViewById(R.id.password_new2)).setText("secret2");
        click(change.findViewById(R.id.submit));
        waitFor(change::isFinishing);

        JSONObject signIn = new JSONObject().put("mobile", "nora@example.com").put("password", AppHelper.buildSignature("secret2"));
        assertNotNull("the new password is refused", backend.callAs(me.getString("user_id"), "login_new/mobile", signIn));
    }

    /** From the login choice the phone screen signs in with a number and the country code chosen from the countries list. */
    @Test
    public void aPhoneSignsInWithTheChosenCountryCode() throws Exception {
        ChoseLoginActivity chose = Robolectric.buildActivity(ChoseLoginActivity.class).setup().get();
        click(chose.findViewById(R.id.mobile_login));
        LoginActivity login = opened(chose, LoginActivity.class);
        click(login.findViewById(R.id.ll_chose_country));
        // Same peek-before-opened pattern as above, so the chosen country can be handed back to
        // the login screen.
        Intent asked = shadowOf(login).peekNextStartedActivity();
        CountrySelectActivity countries = opened(login, CountrySelectActivity.class);
        clickRowOf(waitForView(() -> findText(countries.getWindow().getDecorView(), "Saudi Arabia")));
        shadowOf(login).receiveResult(asked, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        ((EditText) login.findViewById(R.id.loginAccount)).setText("501234567");
        ((EditText) login.findViewById(R.id.loginPwd)).setText("secret1");
        click(login.findViewById(R.id.login_login));

        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Picking Saudi Arabia makes the request carry region "966" while the typed number goes
        // without it.
        assertEquals("966", backend.received("login_new", "mobile").get(0).getString("region"));
        assertEquals(backend.account("501234567").getString("user_id"), AppHelper.getUserId());
    }
    /**
     * An account whose coins are spent asks for its deletion from the settings and signs out; a
     * later sign-in is asked about it, keeps the account and goes on.
     */
    @Test
    public void aDeletedAccountIsKeptAtTheNextSignIn() throws Exception {
        JSONObject me = backend.signUp("nora@example.com", AppHelper.buildSignature("secret1"), "Nora");
        AppHelper.saveUser(new Gson().fromJson(me.toString(), User.class));
        AppHelper.putBoolean("isLogin", true);
        String otto = backend.signUp("otto@example.com", "pw", "Otto").getString("user_id");
        // Nora spends her coins on a gift to Otto; this is what lets the third deletion condition
        // show as met further on.
        backend.callAs(me.getString("user_id"), "SendGift/", new JSONObject().put("gift_id", "42").put("gift_number", "10").put("beneficiary", otto));
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(settings.findViewById(R.id.account_bind));
        AccountBindActivity account = opened(settings, AccountBindActivity.class);
        // taps are ignored until the screen holds the bind list's answer
        waitFor(() -> {
            click(account.findViewById(R.id.del_account));
            return shadowOf(account).peekNextStartedActivity() != null;
        });
        AccountDelConditionActivity conditions = opened(account, AccountDelConditionActivity.class);
        // Next is pressed only once the third condition shows as selected, meaning the screen has
        // loaded the account's state.
        waitFor(() -> conditions.findViewById(R.id.text_condition_3).isSelected());
        click(conditions.findViewById(R.id.btn_next));
        AccountDelConfirmActivity confirm = opened(conditions, AccountDelConfirmActivity.class);
        ((CompoundButton) confirm.findViewById(R.id.check_read)).setChecked(true);
        click(confirm.findViewById(R.id.btn_del));
        // Sure in the confirmation dialog that the delete button raised.
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), confirm.getString(R.string.sure)));
        // The logout button appears only after the deletion went through; tapping it must leave
        // the app signed out and back on the login choice.
        click(waitForView(() -> findShown(confirm.getWindow().getDecorView(), R.id.btn_logout)));
        assertFalse(AppHelper.isLogin());
        opened(confirm, ChoseLoginActivity.class);

        MailLoginActivity mail = Robolectric.buildActivity(MailLoginActivity.class).setup().get();
        ((EditText) mail.findViewById(R.id.loginAccount)).setText("nora@example.com");
        ((EditText) mail.findViewById(R.id.loginPwd)).setText("secret1");
        click(mail.findViewById(R.id.login_login));
        // Signing in again with the old password raises a dialog about the pending deletion;
        // choosing to keep the account lets the sign-in carry on to MainActivity.
        click(waitForView(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), mail.getString(R.string.keep_account))));
        waitFor(() -> shadowOf(mail).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(mail).getNextStartedActivity().getComponent().getClassName());
    }

    /** From the phone sign-in's "forgot", a new number sets its password with the code sent to it by SMS, and then signs in. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aNewNumberSetsItsPasswordWithTheSentCodeAndSignsIn() throws Exception {
        // The test runs on the 411x891 dp screen set by its Config annotation.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.loginForget));
        RegisterActivity reset = opened(login, RegisterActivity.class);
        ((EditText) reset.findViewById(R.id.account)).setText("501234567");
        click(reset.findViewById(R.id.registerGetCode));
        // This must follow the get-code tap right away, because passTheCodeCheck works on the
        // latest dialog shown.
        passTheCodeCheck();
        waitFor(() -> backend.code("501234567") != null);
        // The SMS request recorded for this flow carries send_type "0".
        assertEquals("0", backend.received("send_sms", "").get(0).optString("send_type"));
        ((EditText) reset.findViewById(R.id.registerCode)).setText(backend.code("501234567"));
        ((EditText) reset.findViewById(R.id.register_password)).setText("secret1");
        click(reset.findViewById(R.id.register_next));
        waitFor(reset::isFinishing);

        JSONObject signIn = new JSONObject().put("mobile", "501234567").put("password", AppHelper.buildSignature("secret1"));
        // An empty user id makes this an anonymous sign-in attempt, as from a fresh install.
        assertNotNull("the new number does not sign in", backend.callAs("", "login_new/mobile", signIn));
    }

    /** An account of a phone binds a mail with the mailed code; the account screen then lists it, and it signs in. */
    @Test
    public void aBoundMailIsListedAndSignsIn() throws Exception {
        StartApp.signIn(backend, "501234567", "Nora");
        AccountBindActivity account = Robolectric.buildActivity(AccountBindActivity.class).setup().get();
        waitFor(() -> !backend.received("list", "bind_list").isEmpty());
        click(account.findViewById(R.id.mail));
        AccountBindMailActivity bind = opened(account, AccountBindMailActivity.class);
        ((EditText) bind.findViewById(R.id.email)).setText("nora@example.com");
        click(bind.findViewById(R.id.get_code));
        waitFor(() -> backend.code("nora@example.com") != null);
        ((EditText) bind.findViewById(R.id.code_edit)).setText(backend.code("nora@example.com"));
        click(bind.findViewById(R.id.bind_submit));
        waitFor(bind::isFinishing);

        AccountBindActivity again = Robolectric.buildActivity(AccountBindActivity.class).setup().get();
        // A freshly opened account screen must show the bound address, masked as the app masks
        // accounts, in its mail row.
        waitForView(() -> findText(again.findViewById(R.id.mail), AppHelper.maskAccount("nora@example.com")));
        JSONObject signIn = new JSONObject().put("mobile", "nora@example.com").put("password", "pw-501234567");
        assertNotNull("the bound mail does not sign in", backend.callAs("", "login_new/mobile", signIn));
    }

    /** A bound mail is let go from the account screen with the code sent to the account's phone, asked from Get code. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aBoundMailIsUnboundWithThePhonesCode() throws Exception {
        String me = StartApp.signIn(backend, "501234567", "Nora").getString("user_id");
        backend.callAs(me, "send_sms/", new JSONObject().put("mailbox", "nora@example.com"));
        backend.callAs(me, "change_info/setmailbox", new JSONObject().put("mailbox", "nora@example.com").put("code", backend.code("nora@example.com")));
        AccountBindActivity account = Robolectric.buildActivity(AccountBindActivity.class).setup().get();
        // The masked address in the mail row opens the unbind screen for that mail.
        click(waitForView(() -> findText(account.findViewById(R.id.mail), AppHelper.maskAccount("nora@example.com"))));
        AccountUnBindActivity unbind = opened(account, AccountUnBindActivity.class);
        click(unbind.findViewById(R.id.unBind));
        // Sure in the dialog that confirms the unbind.
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), unbind.getString(R.string.sure)));
        AccountUnBindVerifyActivity verify = opened(unbind, AccountUnBindVerifyActivity.class);
        // (the choice offered as the screen opens put aside)
        StartApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_cancel));
        StartApp.tap(verify.findViewById(R.id.send_code));
        passTheCodeCheck();
        // The code goes to the account's phone number, not to the mail being unbound.
        waitFor(() -> backend.code("501234567") != null);
        ((CodeView) verify.findViewById(R.id.code_view)).getEtCode().setText(backend.code("501234567"));
        click(verify.findViewById(R.id.unbind));
        waitFor(verify::isFinishing);

        assertNull("the mail still signs in", backend.account("nora@example.com"));
    }

    /** Chooses a code by SMS in the channel dialog, by a tap on its word, and passes the slider check as its page reports it. */
    public static void passTheCodeCheck() {
        // The latest dialog must be the channel choice raised by the get-code tap just before; a
        // later dialog would break the lookups below.
        Dialog choice = ShadowDialog.getLatestDialog();
        StartApp.tap(findText(choice.getWindow().getDecorView(), choice.getContext().getString(R.string.sms)));
        // Allow opens a new dialog whose BridgeWebView hosts the slider check, so the latest
        // dialog is fetched again rather than reusing choice.
        StartApp.tap(choice.findViewById(R.id.button_allow));
        BridgeWebView page = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        // The slider page's report is given straight to the getSlideData handler: ret 0 with a
        // ticket and randstr, and no callback.
        page.getHandler("getSlideData").handle("{\"ret\":0,\"ticket\":\"t\",\"randstr\":\"r\"}", null);
    }
}
